package com.syteto.sanFangDelivery.ui.activity.operate;

import android.widget.BaseAdapter;

import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;
import com.syteto.sanFangDelivery.ui.adapter.OutStorageDetailAdapter;

import java.util.List;

/**
 * 出库 (warehouse menu): the 入库 screen's query with Otype "出库"; the picked row is kept in this
 * class's mSelectInfo, which OutStorageConfirmActivity reads.
 */
public class OutStorageActivity extends InStorageActivity {

    /** The row picked in the list; OutStorageConfirmActivity reads it. */
    public static StoreInfoDetailResp mSelectInfo = null;

    @Override
    protected String getType() {
        return "出库";
    }

    @Override
    protected BaseAdapter createAdapter(List<StoreInfoDetailResp> list) {
        return new OutStorageDetailAdapter(list);
    }

    @Override
    protected void select(StoreInfoDetailResp item) {
        mSelectInfo = item;
        startNextActivity(OutStorageConfirmActivity.class);
    }
}
