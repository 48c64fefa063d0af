/*
 * Shows a confirmation screen with a fixed title; its back button, wired by
 * SiteAccountSuccessActivity$$ViewBinder, calls backAction, which just finishes the activity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

/**
 * 网点交账成功Activity
 */
public class SiteAccountSuccessActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点交账成功");
    }

    //返回点击事件
    void backAction() {
        finish();
    }
}
