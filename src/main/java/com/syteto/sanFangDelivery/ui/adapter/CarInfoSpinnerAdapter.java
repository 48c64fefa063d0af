/*
 * Fills a spinner with vehicle plate numbers and maps a plate back to its position so a caller can
 * preselect it.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CarInfoDetailResp;

import java.util.List;

public class CarInfoSpinnerAdapter extends AbsCommonAdapter<CarInfoDetailResp> {

    public CarInfoSpinnerAdapter(List<CarInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, CarInfoDetailResp cidr, final int position) {
        TextView tv_name = (TextView) holder.getView(R.id.name_tv);
        tv_name.setText(cidr.carNo);
    }

    //这个是获取车牌号对应的下标
    public int getItemIndexFromKey(String key) {
        // A key with no match, including null, returns 0, the first position. For plates [A, B, B]
        // and key B the loop stops at the first hit and returns 1; rows whose carNo is null are
        // skipped.
        int index = 0;
        int size = items.size();
        for (int i=0; i < size; i++){
            if(items.get(i).carNo != null && items.get(i).carNo.equals(key)){
                index = i;
                break;
            }
        }
        return index;
    }

}
