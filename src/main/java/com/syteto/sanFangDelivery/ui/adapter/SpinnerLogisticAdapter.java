/*
 * Spinner adapter that shows each logistics record's province in larger text and can look up a
 * province name's position.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;

import java.util.List;

public class SpinnerLogisticAdapter extends AbsCommonAdapter<LogisticsInfoResp1> {

    public SpinnerLogisticAdapter(List<LogisticsInfoResp1> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, LogisticsInfoResp1 item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        // TextView.setTextSize with a bare number uses scaled pixels, so the size 18 follows the
        // user's font-size setting.
        tv_name.setTextSize(18);
        tv_name.setText(item.getDzProvince());
    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // Compares key with each item's getDzProvince in order; if nothing matches, the result
        // falls back to 0.
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getDzProvince().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
