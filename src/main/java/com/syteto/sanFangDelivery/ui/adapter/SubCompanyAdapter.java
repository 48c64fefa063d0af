/*
 * Lists sub-company records in a drop-down by their getHCompany text and looks up the position of
 * a given name so a caller can preselect it.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.SubCompanInfoDetailResp;

import java.util.List;

public class SubCompanyAdapter extends AbsCommonAdapter<SubCompanInfoDetailResp> {

    public SubCompanyAdapter(List<SubCompanInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, SubCompanInfoDetailResp item, int position) {
        // 子公司名称
        TextView tv_name = (TextView) holder.getView(R.id.name_tv);
        tv_name.setText(item.getHCompany());
    }

    // 通过关键字获取索引
    public int getItemIndexFromKey(String key) {
        // Compares key with each record's getHCompany value in order and keeps the first hit. When
        // nothing matches, or the list is empty, index stays 0, which cannot be told apart from a
        // match on the first record.
        int index = 0;

        int size = items.size();

        for (int i = 0; i < size; i++) {

            if (items.get(i).getHCompany().equals(key)) {
                index = i;
                break;
            }
        }

        return index;
    }
}
