/*
 * Checks whether the recharge was paid after the WeChat mini program was opened. Tapping confirm
 * sends request 231 with the amount and order number that OnlineRechargeOneActivity stored in
 * configPre. A reply with flag "2" and the paid status opens WalletActivity, and any other reply
 * opens MainActivity. Both paths clear the stored order number and close this screen. A failed
 * request only logs the error and leaves the screen open for another try.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.content.Intent;
import android.util.Log;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.MiniPayResultReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.MiniPayResultResp;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import rx.Subscriber;

/**
 * 小程序 支付
 */
public class OnlingZCActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_onling_zcactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("充值中");
    }

    void sureAction() {
        payApplyOK();
    }

    /**
     * 是否支付申请
     */
    private void payApplyOK() {
        // Reads the amount stored by sendPayAction; zero is sent as "0" and anything else with two
        // decimals, so 100.0 becomes "100.00".
        double money_fen = configPre.getMoney_fenF();

        String moneyS = "0";
        if (!(money_fen == 0)) {
            moneyS = String.format("%.2f", money_fen);
        }

        MiniPayResultReq resultReq = new MiniPayResultReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setMer_order_no(configPre.getMerOrderNo());
        header.setAmount(moneyS);
        resultReq.setReqHeader(header);

        webService.Execute(231, resultReq.getStringXml(), new Subscriber<MiniPayResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(MiniPayResultResp miniPayResultResp) {
                if (miniPayResultResp.respHeader.flag.equals("2")) {
                    Log.d("resp", String.valueOf(miniPayResultResp));
                    // A paid result needs both a result body and the exact paid status string; a
                    // reply without a result body is treated as unpaid.
                    if (miniPayResultResp.getResultResp1() != null && miniPayResultResp.getResultResp1().getPayStatus().equals("已支付")) {
                        nextAction();
                    } else {
                        nextActionOne();
                    }
                } else {

                    nextActionOne();
                }
            }
        });

    }

    private void nextAction() {
        // The order number is cleared before navigating, so the stored value no longer refers to
        // this finished check.
        configPre.setMerOrderNo("");
        Intent intent = new Intent(OnlingZCActivity.this, WalletActivity.class);
        // If WalletActivity is already in the task, the screens above it are closed, and finish()
        // also closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //关闭其它页面
        startActivity(intent);
        finish();
    }

    /**
     * Fallback for unpaid, rejected or unrecognised results: the same clean-up as nextAction, but
     * returning to MainActivity.
     */
    private void nextActionOne() {
        configPre.setMerOrderNo("");
        Intent intent = new Intent(OnlingZCActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //关闭其它页面
        startActivity(intent);
        finish();
    }

}
