/*
 * Confirms that the receipt upload succeeded; its back button returns to OrderReceiverActivity
 * instead of going back to the order list screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class OrderReceiverSuccessActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_receiver_success;
    }

    void backAction() {
        Intent intent = new Intent(this, OrderReceiverActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if an OrderReceiverActivity is already in the task, every
        // activity above it is closed, including the order list screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
