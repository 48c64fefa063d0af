/*
 * Binds each outbound-storage record to one row of list_out_storage_item_detail_layout. It copies
 * the order, customer, material and count fields into text views, and shows the outbound quantity
 * split into big packs, middle packs and loose units. The split is worked out first at the top of
 * convert so the last text view can show it.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;

import java.util.List;

public class OutStorageDetailAdapter extends AbsCommonAdapter<StoreInfoDetailResp> {


    public OutStorageDetailAdapter(List<StoreInfoDetailResp> items) {
        super(items,R.layout.list_out_storage_item_detail_layout);
    }

    @Override
    public void convert(ViewHolder holder, StoreInfoDetailResp item, int position) {
        if(item != null){
            // 出库件数按大包装拆分，余数再按中包装拆分
            int Stocknum =  Integer.parseInt(item.Outnum);
            int bigPackingNum =  Integer.parseInt(item.ExPackingNum);
            // Outnum, ExPackingNum and PackingNum must parse as decimal integers. Example: Outnum
            // 25, ExPackingNum 10 and PackingNum 3 give 2 big packs with 5 left over. The 5 then
            // gives 1 middle pack with 2 loose, shown as 大:2,中:1,零数:2.
            int bigzhengshu = Stocknum / bigPackingNum;
            int bigyushu = Stocknum % bigPackingNum;

            int middlePackingNum =  Integer.parseInt(item.PackingNum);
            int middlezhengshu = bigyushu / middlePackingNum;
            int middleyushu = bigyushu % middlePackingNum;

            ((TextView)holder.getView(R.id.rkdh_et)).setText(item.orderno);
            ((TextView)holder.getView(R.id.khmc_et)).setText(item.CusName);
            ((TextView)holder.getView(R.id.wlh_et)).setText(item.MaterialNum);
            ((TextView)holder.getView(R.id.hwmc_et)).setText(item.MaterialName);
            ((TextView)holder.getView(R.id.rkjs_et)).setText(item.Outnum);
            ((TextView)holder.getView(R.id.bsid_et)).setText(item.bsid);
            ((TextView)holder.getView(R.id.bzgg_et_middle)).setText("中:"+item.PackingNum + item.Package+", 大:"+item.ExPackingNum + item.ExPackage);
            ((TextView)holder.getView(R.id.bzs_et)).setText("大:"+bigzhengshu+",中:"+middlezhengshu+",零数:"+middleyushu);

        }

    }
}
