/*
 * Fills each vehicle row with a single line that joins the driver name and the plate number.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.T_CarInfoSelectDetailResp;

import java.util.List;

/**
 * description ：选择车辆
 */
public class TiHuoDriverAdapter extends AbsCommonAdapter<T_CarInfoSelectDetailResp> {

    public TiHuoDriverAdapter(List<T_CarInfoSelectDetailResp> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, T_CarInfoSelectDetailResp item, int position) {

        TextView driverTv = (TextView) holder.getView(R.id.name_tv);
        // The two parts are joined with a hyphen, so driver "Driver1" with plate "P123" shows
        // "Driver1-P123". A null part appears as the text null.
        driverTv.setText(item.getDriverName()+"-"+item.getCarNo());

    }
}
