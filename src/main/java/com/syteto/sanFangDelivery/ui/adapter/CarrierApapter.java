/*
 * Shows a list of plain strings, one per row, in the name field of the shared detail-row layout.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

public class CarrierApapter extends AbsCommonAdapter<String> {

    public CarrierApapter(List<String> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, String ci, final int position) {
        TextView driverTv = (TextView) holder.getView(R.id.name_tv);
        driverTv.setText(ci);
    }


}
