/*
 * Shows a confirmation screen whose back button returns to OrderPushActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderPush;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class OrderPushSuccessActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_push_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单推送成功!");
    }

    void backAction(){
        Intent intent = new Intent(this,OrderPushActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if OrderPushActivity is already in the task, the
        // activities above it are closed rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
