/*
 * Shows one text field of each account record per list row, picking the field by a mode number set
 * through setType. The mode applies to every row at once, so a caller changes it and then
 * refreshes the list to see the new field.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.AccountDetailResp;

import java.util.List;

public class AccNoPopupWindowsAdapter  extends AbsCommonAdapter<AccountDetailResp> {

    private int type = 0;
    public AccNoPopupWindowsAdapter(List<AccountDetailResp> items) {
        super(items, R.layout.data_detail_item);
    }

    public void setType(int type){
        this.type = type;
    }
    @Override
    public void convert(ViewHolder holder, AccountDetailResp amd, final int position) {
        TextView tv_goods_name = (TextView) holder.getView(R.id.name_tv);
        // Any mode other than 0, 1 or 2 sets no text on the row.
        switch (type) {
            case 0:
                tv_goods_name.setText(amd.getAccountName());
                break;
            case 1:
                tv_goods_name.setText(amd.getAccount());
                break;
            case 2:
                tv_goods_name.setText(amd.getNoticeMobile());
                break;
        }
    }

}
