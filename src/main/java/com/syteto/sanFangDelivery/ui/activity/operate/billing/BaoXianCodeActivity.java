package com.syteto.sanFangDelivery.ui.activity.operate.billing;

/**
 * 保险码: the insurance fee passed as "baoxian" with the insurance payment code, that is
 * PayCodeActivity's 保险费 page (which shows the code in the reply's Remarks).
 */
public class BaoXianCodeActivity extends PayCodeActivity {

    @Override
    protected void initView() {
        getIntent().putExtra("yufei", getIntent().getStringExtra("baoxian"));
        getIntent().putExtra("pageTitle", "保险费");
        super.initView();
    }
}
