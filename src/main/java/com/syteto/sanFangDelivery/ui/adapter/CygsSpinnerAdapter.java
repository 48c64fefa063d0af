/*
 * Fills a spinner with branch-company names and maps a name back to its position so a caller can
 * preselect it.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;

import java.util.List;

public class CygsSpinnerAdapter extends AbsCommonAdapter<StationInfoDetailResp> {

    public CygsSpinnerAdapter(List<StationInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, StationInfoDetailResp cidr, final int position) {
        TextView tv_name = (TextView) holder.getView(R.id.name_tv);
        tv_name.setText(cidr.getUnderCom());
    }

    //这个是获取分公司对应的下标
    public int getItemIndexFromKey(String key) {
        // Returns the first matching position, or 0 when nothing matches, which cannot be told
        // apart from a match on the first item. For names [X, Y] and key Z the result is 0.
        int index = 0;
        int size = items.size();
        for (int i=0; i < size; i++){
            if(items.get(i).getUnderCom().equals(key)){
                index = i;
                break;
            }
        }
        return index;
    }

}
