/*
 * Feeds station records into a drop-down that shows only each station's name. It also maps a name
 * back to its position so a caller can preselect an entry.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;

import java.util.List;

/**
 * description ：据点下拉列表
 */
public class StationSpinnerAdapter extends AbsCommonAdapter<StationInfoDetailResp> {

    public StationSpinnerAdapter(List<StationInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, StationInfoDetailResp item, int position) {
        // 据点名称
        TextView tv_name = (TextView) holder.getView(R.id.name_tv);
        tv_name.setText(item.getCusStation());
    }

    // 通过关键字获取索引
    public int getItemIndexFromKey(String key) {
        // Scans in order and keeps the first record whose name equals key. With no match or an
        // empty list it returns 0, the same result as a match on the first entry: names [A, B, B]
        // give 1 for B and 0 for C.
        int index = 0;

        int size = items.size();

        for (int i = 0; i < size; i++) {

            if (items.get(i).getCusStation().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
