package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;

import java.util.List;

/**
 * Spinner adapter that lists payment account types by getPayAccountType and can look up a type
 * name's position.
 */
public class SignPayTypeSpAdapter extends AbsCommonAdapter<SignPayTypeDetailResp> {

    public SignPayTypeSpAdapter(List<SignPayTypeDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, SignPayTypeDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getPayAccountType());
    }

    private boolean isJuheMa = false;

    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // Starts at 0, so a missing key selects the first entry; with duplicate names the first
        // match wins. Example: a key matching only item 2 returns 2.
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getPayAccountType().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
