/*
 * Binds each station record into a multi-check list row with its name and sign, and sets the
 * checkbox from the record's own checked flag, so a reused row shows the record's state and not
 * the view's.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;

import java.util.List;

/**
 * description ：据点多选列表
 */
public class StationListViewAdapter extends AbsCommonAdapter<StationInfoDetailResp> {

    public StationListViewAdapter(List<StationInfoDetailResp> items) {
        super(items, R.layout.item_multi_check);
    }

    /**
     * No listener is attached to the checkbox here, so a tick only changes when the record's flag
     * changes and the list is bound again.
     */
    @Override
    public void convert(ViewHolder holder, StationInfoDetailResp item, int position) {
        // 据点名称
        ((TextView) holder.getView(R.id.item_station_name)).setText(item.getCusStation());
        // 据点标识
        ((TextView) holder.getView(R.id.item_station_num)).setText(item.getStationSign());

        ((CheckBox) holder.getView(R.id.item_cb)).setChecked(item.getIsChecked());
    }

}
