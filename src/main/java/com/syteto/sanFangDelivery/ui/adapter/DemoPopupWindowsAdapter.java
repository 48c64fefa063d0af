/*
 * Shows a list of plain strings, one per row, in the name field of the shared detail-row layout;
 * no selection or mode state is kept.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

public class DemoPopupWindowsAdapter  extends AbsCommonAdapter<String> {

    public DemoPopupWindowsAdapter(List<String> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, String gl, final int position) {
        TextView tv_goods_name = (TextView) holder.getView(R.id.name_tv);
        tv_goods_name.setText(gl);
    }
}
