/*
 * Result screen that shows three totals from a HuowuBean taken from the Intent, then offers
 * another run or a return to the main screen. The title head and the next screen come from
 * getTitleHead and getNextClass, which HuoWUResult_QuanActivity overrides. A receiver for the
 * "finish" action is registered in initView and unregistered in onDestroy; it closes the screen
 * when that action is broadcast.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HuowuBean;

public class HuoWUResultActivity extends BizActivity {
    TextView tv_ds;
    TextView tv_zdshk;
    TextView tv_success;
    TextView tv_zdfje;
    private BroadcastReceiver receiver;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTitleHead() + "成功");
        tv_success.setText(getTitleHead() + "成功");
        // The starting Intent must carry a HuowuBean under billing_step_one; without it, dataInfo
        // is null and the next line throws.
        HuowuBean dataInfo = (HuowuBean) getIntent().getSerializableExtra("billing_step_one");
        tv_ds.setText("  " + dataInfo.getHkds());
        tv_zdshk.setText("  " + dataInfo.getDs());//自动回款总金额
        tv_zdfje.setText("  " + dataInfo.getDf());//自动打付交易总金额
        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);
    }

    public void goAgain(View v) {
        Intent intent = new Intent();
        intent.setAction("finish");
        // No finish() call is made here, because this screen's own FinishReceive closes it when
        // the broadcast arrives, which may be after the next activity has started.
        sendBroadcast(intent);
        startNextActivity(getNextClass());
    }

    public void goMain(View v) {
        startNextActivity(MainActivity.class);
        finish();
    }

    protected Class getNextClass() {
        return HuoWuFaYunActivity.class;
    }

    private class FinishReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    protected String getTitleHead() {
        return "代收回款";
    }
}
