/*
 * String spinner adapter with smaller text: each row sets name_tv to 12 scaled pixels before
 * showing the string.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

public class SpinnerSmallAdapter extends AbsCommonAdapter<String> {

    public SpinnerSmallAdapter(List<String> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setTextSize(12);
        tv_name.setText(item);


    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // Returns the position of the first equal string, or 0 when key is absent or null.
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
