/*
 * Spinner adapter that lists sub-stations by getSubStation and can look up a sub-station name's
 * position.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;

import java.util.List;

public class StationAreaSpAdapter extends AbsCommonAdapter<StationAreaInfoDetailResp> {

    public StationAreaSpAdapter(List<StationAreaInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    private String station = "";
    public void setStation(String str){
        station = str;
    }
    @Override
    public void convert(ViewHolder holder, StationAreaInfoDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        // Only the sub-station name is shown; no other field of the item reaches the row.
        tv_name.setText(item.getSubStation());


    }
    /**
     * 根据key来选择item，未找到时返回0
     */
    public int getItemIndexFromKey(String key) {
        // Matches key against getSubStation in order. The first match wins, and a miss gives 0,
        // the first row.
        int index = 0;
        int size = items.size();
        for (int i=0; i<size; i++) {
            if (items.get(i).getSubStation().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
