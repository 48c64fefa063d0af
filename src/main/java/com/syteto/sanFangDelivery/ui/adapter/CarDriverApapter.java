/*
 * Shows one field of a vehicle-and-driver record per list row, with the field chosen by a mode
 * that all rows share and that is set through setType.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CarDriverInfoDetailResp;

import java.util.List;

public class CarDriverApapter extends AbsCommonAdapter<CarDriverInfoDetailResp> {

    /**
     * Starts at 0, which no case below matches, so rows get no text until setType is given a value
     * from 1 to 4.
     */
    private int type = 0;
    public CarDriverApapter(List<CarDriverInfoDetailResp> items) {
        super(items, R.layout.data_detail_item);
    }

    public void setType(int type){
        this.type = type;
    }
    @Override
    public void convert(ViewHolder holder, CarDriverInfoDetailResp cdid, final int position) {
        TextView driverTv = (TextView) holder.getView(R.id.name_tv);
        // Modes map as 1 car number, 2 driver name, 3 owner, 4 telephone; any other value sets no
        // text.
        switch (type) {
            case 1:
                driverTv.setText(cdid.getCarno());
                break;
            case 2:
                driverTv.setText(cdid.getDriverName());
                break;
            case 3:
                driverTv.setText(cdid.getOwner());
                break;
            case 4:
                driverTv.setText(cdid.getTel());
                break;
        }
    }


}
