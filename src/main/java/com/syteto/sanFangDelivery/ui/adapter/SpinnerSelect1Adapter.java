package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect1DetailResp;

import java.util.List;

/**
 * Spinner adapter of headquarters shown by company name, with two reverse lookups. One matches the
 * displayed name and one the headquarters id, and both fall back to 0.
 */
public class SpinnerSelect1Adapter extends AbsCommonAdapter<HeadquartersIdSelect1DetailResp> {

    public SpinnerSelect1Adapter(List<HeadquartersIdSelect1DetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, HeadquartersIdSelect1DetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCompany());
    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getCompany().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
    /**
     * Matches getHeadquartersId instead of the displayed text, so a caller can preselect a row
     * from a stored id. Like the name lookup, the first match wins and a miss returns 0.
     */
    public int getItemIndexFromKeyID(String key) {
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getHeadquartersId().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
