/*
 * Works like the receiving-customer popup adapter, but for sending customers. Each row's name_tv
 * shows the phone or the name, according to the mode from setType.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;

import java.util.List;

public class SendCusPopupWindowsAdapter extends AbsCommonAdapter<SendCustomerEntity> {

    /**
     * Mode selector read on every convert. 1 or 2 shows getCusTel, 3 or 4 shows getCusName, and
     * any other value leaves the text unset.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }



    public SendCusPopupWindowsAdapter(List<SendCustomerEntity> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, SendCustomerEntity item, int position) {
        TextView tv_goods_name =  holder.getView(R.id.name_tv);
        switch (type) {
            case 1:
                tv_goods_name.setText(item.getCusTel());
                break;
            case 2:
                tv_goods_name.setText(item.getCusTel());
                break;
            case 3:
                tv_goods_name.setText(item.getCusName());
                break;
            case 4:
                tv_goods_name.setText(item.getCusName());
                break;
        }
    }


}
