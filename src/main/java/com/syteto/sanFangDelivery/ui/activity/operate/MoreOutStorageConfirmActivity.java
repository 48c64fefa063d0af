package com.syteto.sanFangDelivery.ui.activity.operate;

import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.operate.picichuku.MoreOutStorageActivity;

/**
 * 批次出库 detail: the 出库 confirm screen for the row picked on MoreOutStorageActivity, uploaded as
 * its own scan type.
 */
public class MoreOutStorageConfirmActivity extends OutStorageConfirmActivity {

    @Override
    protected StoreInfoDetailResp getStoreInfoDetailResp() {
        return MoreOutStorageActivity.mSelectInfo;
    }

    @Override
    protected String getTitleHead() {
        return "批次出库详情";
    }

    @Override
    protected String getType() {
        return "批次出库";
    }
}
