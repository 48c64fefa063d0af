/*
 * Shows plain strings in drop-down rows and finds the position of a given string so a caller can
 * preselect it.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

public class StrSpinnerAdapter extends AbsCommonAdapter<String> {

    public StrSpinnerAdapter(List<String> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        // 据点名称
        TextView tv_name = (TextView) holder.getView(R.id.name_tv);
        tv_name.setText(item);
    }

    // 通过关键字获取索引
    public int getItemIndexFromKey(String key) {
        // The first exact match wins, and an absent key or an empty list yields 0: [X, Y, Y] gives
        // 1 for Y and 0 for Z.
        int index = 0;

        int size = items.size();

        for (int i = 0; i < size; i++) {

            if (items.get(i).equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
