/*
 * Spinner adapter that shows each payment option by its type name and can look up a type name's
 * position.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;

import java.util.List;

public class SpinnerPayTypeAdapter extends AbsCommonAdapter<GetOutPayInfoResp1> {

    public SpinnerPayTypeAdapter(List<GetOutPayInfoResp1> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, GetOutPayInfoResp1 item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getTypeName());
    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // The first matching getTypeName wins. If nothing matches, the index stays 0, which
        // selects the first option.
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getTypeName().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
