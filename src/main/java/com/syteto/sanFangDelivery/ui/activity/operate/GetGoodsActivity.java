/*
 * Reuses the whole delivery scan flow for pickup scanning. Only the person label, title, scan type
 * and detail page differ, and the type string changes what the server request, saved entities and
 * duplicate queries carry.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.os.Bundle;

import com.syteto.sanFangDelivery.BillingApplication;

public class GetGoodsActivity extends DeliveryPieceActivity{


    @Override
    protected String getPerson() {
        return "提货人";
    }

    @Override
    protected String getType() {
        return "提货";
    }

    @Override
    protected String getTitleHead() {
        return "提货扫描";
    }

    @Override
    void showDetail() {
        Bundle bundle = new Bundle();
        // Same as the parent, but it opens the pickup detail URL.
        bundle.putStringArray("web_info_key", new String[]{"详情", BillingApplication.THSMdbUrl + "?username="+configPre.getUserName()});
        startNextActivity(WebInfoActivity.class, bundle);

    }
}
