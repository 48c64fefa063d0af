/*
 * Shows the loan-success screen and lets the user start another loan or return to the main screen.
 * initView registers a receiver for the "finish" broadcast, and onDestroy unregisters it. goAgain
 * sends that broadcast, so this screen and any other open screen listening for "finish" close
 * before the loan screen opens again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan.PuTongFangkuanActivity;

import butterknife.OnClick;

public class FangKuanResultActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fang_kuan_result;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("放款成功");

        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);
    }

    @OnClick(R.id.btn_again)
    public void goAgain(View view) {
        Intent intent = new Intent();
        intent.setAction("finish");
        // This activity's own receiver also gets the broadcast, which is how this screen closes on
        // this path without an explicit finish call.
        sendBroadcast(intent);
        startNextActivity(PuTongFangkuanActivity.class);
    }
    @OnClick(R.id.btn_goMain)
    public void goMain(View view) {
        // Finishing after the start leaves this screen off the back stack.
        startNextActivity(MainActivity.class);
        finish();
    }

    private BroadcastReceiver receiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registered in initView, so the receiver must be unregistered here to avoid leaking it
        // after the activity is gone.
        unregisterReceiver(receiver);
    }

    private class FinishReceive extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
