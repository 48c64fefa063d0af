/*
 * Shows the user's wallet balance and opens the consume record, recharge and withdrawal screens.
 * The balance is requested again on every onResume, so it is fetched again when the user comes
 * back from those screens. A success response writes it into money_tv, and applyAction passes that
 * text on as the amount for the withdrawal screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletWalletMonReq;
import com.syteto.sanFangDelivery.network.response.T_WalletWalletMonResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlineRechargeOneActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import rx.Subscriber;

public class WalletActivity extends BizActivity {

    TextView money_tv;
    LinearLayout back_ll;
    TextView detail_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("钱包");
    }

    void backAction() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView makes the balance reload each time the screen
        // becomes visible.
        obtainMoney();

    }

    private void obtainMoney() {

        T_WalletWalletMonReq req = new T_WalletWalletMonReq();

        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));

        // The user id is read through SpUtils under the key user_id; the rest of the header comes
        // from configPre.
        header.setUserID(SpUtils.getString(this, "user_id"));

        req.setReqHeader(header);

        webService.Execute(225, req.getStringXml(), new Subscriber<T_WalletWalletMonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_WalletWalletMonResp resp) {

                // Only flag "2" updates the label; any other flag or an error leaves the previous
                // text in place.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    if (resp.getMonResp1() != null) {

                        money_tv.setText(resp.getMonResp1().getWalletMon());

                    } else {

                        // A success with no balance record shows 0.00 rather than keeping an old
                        // value.
                        money_tv.setText("0.00");

                    }
                }
            }
        });

    }

    void consumeAction() {

        Intent intent = new Intent(this, XFRecordActivity.class);

        startActivity(intent);
    }

    void rechargeAction() {

        Intent intent = new Intent(this, OnlineRechargeOneActivity.class);

        startActivity(intent);

    }

    void applyAction() {

        Intent intent = new Intent(this, ApplyTXActivity.class);

        // The shown text is passed as the amount, so it is whatever the last successful response
        // wrote; an empty label becomes "0.00".
        intent.putExtra("money", money_tv.getText().toString().length() == 0 ? "0.00" : money_tv.getText().toString());

        startActivity(intent);

    }


}
