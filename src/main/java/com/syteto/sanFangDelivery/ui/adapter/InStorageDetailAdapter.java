/*
 * Shows stock-in entries, splitting each entry's piece count into large packs, medium packs and
 * loose pieces, and formats the packing and pallet lines from the record. The pallet line reads
 * boxes per layer times layers equals boxes per pallet, with that total shown as received rather
 * than computed.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;

import java.util.List;

public class InStorageDetailAdapter extends AbsCommonAdapter<StoreInfoDetailResp> {

    public InStorageDetailAdapter(List<StoreInfoDetailResp> items) {
        super(items, R.layout.list_in_storage_item_detail_layout);
    }

    @Override
    public void convert(ViewHolder holder, StoreInfoDetailResp sid, final int position) {
        if (sid != null) {
            // The piece count Innum is divided by the large pack size, and the remainder by the
            // medium pack size. Example: 125 pieces with a large pack of 50 and a medium pack of
            // 10 give 2 large with 25 left, then 2 medium and 5 loose.
            int Stocknum = Integer.parseInt(sid.Innum);
            int bigPackingNum = Integer.parseInt(sid.ExPackingNum);
            int bigzhengshu = Stocknum / bigPackingNum;
            int bigyushu = Stocknum % bigPackingNum;
            int middlePackingNum = Integer.parseInt(sid.PackingNum);
            int middlezhengshu = bigyushu / middlePackingNum;
            int middleyushu = bigyushu % middlePackingNum;
            ((TextView) holder.getView(R.id.rkdh_et)).setText(sid.orderno);
            ((TextView) holder.getView(R.id.khmc_et)).setText(sid.CusName);
            ((TextView) holder.getView(R.id.wlh_et)).setText(sid.MaterialNum);
            ((TextView) holder.getView(R.id.hwmc_et)).setText(sid.MaterialName);
            ((TextView) holder.getView(R.id.rkjs_et)).setText(sid.Innum);
            ((TextView) holder.getView(R.id.bsid_et)).setText(sid.bsid);
            ((TextView) holder.getView(R.id.bzgg_et_middle)).setText("中:" + sid.PackingNum + sid.Package + ", " + "大:" + sid.ExPackingNum + sid.ExPackage);
            ((TextView) holder.getView(R.id.bzs_et)).setText("大:" + bigzhengshu + ","
                    + "中:" + middlezhengshu + ","
                    + "零数:" + middleyushu);
            ((TextView) holder.getView(R.id.et_matuo)).setText(sid.TraysFloorPcs + "箱"
                    + " * " + sid.TraysFloor + "层"
                    + " = " + sid.TraysNum + "箱/托" );

        }
    }

}
