/*
 * Shows the outcome of a shipment and offers two exits: back to the HuoWuDeliveryActivity screen
 * or to MainActivity. initView fills the text from a SignBean extra and registers a receiver for
 * the "finish" action that closes this activity. onDestroy unregisters that receiver.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignBean;

public class HuoWuDeliveryResultActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_result;
    }

    TextView tv_success;
    TextView tv_ydh;
    private BroadcastReceiver receiver;

    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        // The 'toResult' extra must be a SignBean; its getYdh, getShouKuanJinE and getFuKuanType
        // values fill the driver name, plate number and receiving station lines.
        SignBean dataInfo = (SignBean) getIntent().getSerializableExtra("toResult");
        setTitle("货物发运");
        tv_success.setText("发运成功");
        tv_ydh.setText("司机姓名:" + dataInfo.getYdh()+"\r\n" +
                "车牌号码:"+dataInfo.getShouKuanJinE()+"\r\n" +
                "收货分点:"+dataInfo.getFuKuanType()
        );
        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);
    }

    /**
     * The "finish" broadcast closes any activity listening for that action, this one included
     * through its own FinishReceive, and the delivery screen is then started.
     */
    public void goAgain(View view) {
        Intent intent = new Intent();
        intent.setAction(("finish"));
        this.sendBroadcast(intent);
        startNextActivity(HuoWuDeliveryActivity.class);
    }

    /**
     * Closes this activity directly without sending the "finish" broadcast.
     */
    public void goMain(View view) {
        startNextActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Finishes this activity whenever a "finish" broadcast arrives, whoever sent it.
     */
    private class FinishReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
