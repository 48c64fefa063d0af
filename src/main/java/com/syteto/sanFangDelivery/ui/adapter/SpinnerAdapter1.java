/*
 * String spinner adapter like the plain one, except that each row hides its bg_view.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

public class SpinnerAdapter1 extends AbsCommonAdapter<String> {

    public SpinnerAdapter1(List<String> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        // Hidden with GONE, so bg_view also takes no layout space in the row.
        holder.getView(R.id.bg_view).setVisibility(View.GONE);
        tv_name.setText(item);


    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // Returns the first index whose string equals key, or 0 when none does, so 0 is also the
        // answer for a miss.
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
