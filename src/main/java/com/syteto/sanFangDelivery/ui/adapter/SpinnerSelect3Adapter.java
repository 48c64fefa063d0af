/*
 * Spinner adapter that lists receiving points by getRecePoints and can look up a point name's
 * position.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect3DetailResp;

import java.util.List;

public class SpinnerSelect3Adapter extends AbsCommonAdapter<HeadquartersIdSelect3DetailResp> {

    public SpinnerSelect3Adapter(List<HeadquartersIdSelect3DetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, HeadquartersIdSelect3DetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getRecePoints());
    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // Scans from the top and returns the first match, or 0 when key is absent, so the first
        // row is the default selection.
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getRecePoints().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
