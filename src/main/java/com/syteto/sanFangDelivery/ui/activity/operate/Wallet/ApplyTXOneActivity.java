/*
 * Confirms a submitted withdrawal by showing the expected arrival time, the amount and the bank
 * name taken from the intent extras. The back button returns to WalletActivity and closes this
 * screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class ApplyTXOneActivity extends BizActivity {

    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_apply_txone;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("余额提现");

        // Two hours in milliseconds (2 × 60 × 60 × 1000 = 7,200,000). The shown arrival time is
        // the current time plus this value.
        long mills = 2 * 60 * 60 * 1000;
        // getCurrentMills returns a string, so it is parsed to a long before the offset is added.
        long t = Long.parseLong(DateUtils.getCurrentMills()) + mills;
        String dateStr = DateUtils.millsToTimeDate(t, "MM-dd HH:mm");
        time_tv.setText("预计" + dateStr + "前到账");

        String money = getIntent().getStringExtra("money");
        money_tv.setText("￥" + money);
        String bank = getIntent().getStringExtra("bank");
        bank_tv.setText(bank);
    }

    @OnClick(R.id.back_btn)
    void backAction() {
        Intent intent = new Intent(this,WalletActivity.class);
        // CLEAR_TOP removes the screens above an existing WalletActivity in the stack, including
        // the request form, instead of stacking a new wallet screen on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
