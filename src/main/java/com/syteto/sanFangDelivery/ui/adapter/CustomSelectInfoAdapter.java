/*
 * Lists customer addresses as custom single-choice views and reports user actions through a
 * listener given at construction. Each row is a new SingleView filled from its record, and the
 * view's check and modify events are forwarded with the record at that position plus a type code
 * that tells them apart.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.ui.view.SingleView;

import java.util.List;

public class CustomSelectInfoAdapter extends AbsCommonAdapter<CustomerInfoDetailResp> {

    OnCheckedDataListener mOnOnCheckedListener;

    public CustomSelectInfoAdapter(List<CustomerInfoDetailResp> datas, OnCheckedDataListener mOnOnCheckedListener) {
        super(datas, R.layout.item_custom_info);
        this.mOnOnCheckedListener = mOnOnCheckedListener;
    }

    /**
     * Left empty because every row is built in getView below.
     */
    @Override
    public void convert(ViewHolder holder, CustomerInfoDetailResp o, int position) {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is created on every call and convertView is ignored, so no row state carries
        // over between positions.
        SingleView singleView = new SingleView(parent.getContext());
        CustomerInfoDetailResp item = getItem(position);
        singleView.setName(item.getCusName());
        singleView.setmText2(item.getCusTel());
        singleView.setmText3(item.getCusNo());
        // Joins the province, city, district, area and street fields with no separator into one
        // address line.
        singleView.setmText4(item.cusPro+item.cusCity+item.cusDistrict+item.cusArea+item.cusAdd);
        if("1".equals(item.sfmr)){//默认项显示标记
            singleView.showFlagLl();
        }
        // Check events are forwarded with type 0 and the checked state; modify events with type 1
        // and isChecked fixed to true.
        singleView.setmOnOnCheckedListener(new SingleView.OnCheckedListener() {
            @Override
            public void checkEvent(boolean isChecked) {
                if (mOnOnCheckedListener != null)
                    mOnOnCheckedListener.checkEvent(getItem(position), isChecked,0);
            }

            @Override
            public void modifyEvent() {
                if (mOnOnCheckedListener != null)
                    mOnOnCheckedListener.checkEvent(getItem(position), true, 1);
            }
        });
        return singleView;
    }

    public interface OnCheckedDataListener {
        void checkEvent(CustomerInfoDetailResp data, boolean isChecked,int type);
    }
}
