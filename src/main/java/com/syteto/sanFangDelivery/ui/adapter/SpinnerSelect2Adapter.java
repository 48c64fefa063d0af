package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect2DetailResp;

import java.util.List;

/**
 * Spinner adapter of companies shown by getCompanyName, with reverse lookups by that name and by
 * getInterId. Both return the first matching position, or 0.
 */
public class SpinnerSelect2Adapter extends AbsCommonAdapter<HeadquartersIdSelect2DetailResp> {

    public SpinnerSelect2Adapter(List<HeadquartersIdSelect2DetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, HeadquartersIdSelect2DetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCompanyName());
    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getCompanyName().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
    /**
     * Looks up by InterId rather than the shown name, for callers that hold only the id. Example:
     * items with ids 5, 7 and 7 and a key of 7 give 1.
     */
    public int getItemIndexFromKeyID(String key) {
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getInterId().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
