/*
 * Binds each station entry to a single-text row of data_detail_item for a city popup list.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.StationInfoByEndCityBean;

import java.util.List;

public class PopCityCityApapter extends AbsCommonAdapter<StationInfoByEndCityBean> {

    public PopCityCityApapter(List<StationInfoByEndCityBean> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, StationInfoByEndCityBean item, int position) {
        TextView driverTv = holder.getView(R.id.name_tv);
        // The row shows three values joined by hyphens, such as A-B-12 for calculated station A,
        // station B and minimum price 12.
        driverTv.setText(item.getCalCusStation()+"-"+item.getCusStation()+"-"+item.getMiniPrice());
    }
}
