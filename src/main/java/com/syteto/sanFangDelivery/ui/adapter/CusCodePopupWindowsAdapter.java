/*
 * Shows one field of each customer-code record per row, chosen by a mode that all rows share and
 * that is set through setType.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;

import java.util.List;

public class CusCodePopupWindowsAdapter  extends AbsCommonAdapter<CustomerCodeEntity> {

    private int type = 0;
    public CusCodePopupWindowsAdapter(List<CustomerCodeEntity> items) {
        super(items, R.layout.data_detail_item);
    }

    public void setType(int type){
        this.type = type;
    }
    @Override
    public void convert(ViewHolder holder, CustomerCodeEntity cd, final int position) {
        TextView tv_goods_name = (TextView) holder.getView(R.id.name_tv);
        // Mode 0 shows the customer number; modes 1 and 2 both show the telephone, and modes 3 and
        // 4 both show the name; any other mode sets no text.
        switch (type) {
            case 0:
                tv_goods_name.setText(cd.getCusNo());
                break;
            case 1:
            case 2:
                tv_goods_name.setText(cd.getCusTel());
                break;
            case 3:
            case 4:
                tv_goods_name.setText(cd.getCusName());
                break;
        }
    }
}
