/*
 * Receives WeChat SDK callbacks after a mini-program launch, shows the payment outcome and then
 * asks the server for the order's payment status to pick the next screen. initView() and
 * onNewIntent() pass the current intent to IWXAPI.handleIntent, which calls back onReq or onResp
 * on this activity. For a mini-program response, onResp() fills the views through loadView() from
 * extMsg and the stored config, then payApplyOK() sends a status query. The reply leads to
 * WalletActivity via nextAction() or to OnlingZCActivity via nextActionOne().
 */
package com.syteto.sanFangDelivery.wxapi;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.MiniPayResultReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.MiniPayResultResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlineRechargeOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlingZCActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Subscriber;

/**
 * 微信支付返回
 */
public class WXEntryActivity extends BizActivity implements IWXAPIEventHandler {

    private final String TAG = "WXPayEntryActivity";

    /**
     * Created in initView(); onNewIntent() relies on it already existing.
     */
    private IWXAPI api;


    /**
     * These fields are assigned by the generated binder, which is why they are not private.
     */
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.sh_tv)
    TextView sh_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wxentry;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("微信支付");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent rather than the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any other response type is ignored, so no views change and no server query is sent.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            loadView(extraData);
            // This runs whatever extMsg said, including cancel, so the server's reply, not extMsg,
            // decides where the user goes next.
            payApplyOK();
        }
    }


    private void loadView(String extraData) {
        String errStr = extraData;
        // A null extMsg is treated as the empty string, which shows the failure state.
        if (extraData == null) {
            errStr = "";
        }
        double money = new Float(0);
        money = configPre.getMoney_fenF();
        String moneyS = "0";
        // A zero amount stays as the literal "0"; otherwise it is shown with two decimals, e.g.
        // 12.5 becomes "12.50".
        if (money != 0) {
            moneyS = String.format("%.2f", money);
        }
        // Only "success" shows the details block. Empty and "cancel" hide it and mask the amount
        // with xxxx, and any other extMsg leaves the views unchanged.
        if (errStr.equals("success")) {
            order_tv.setText(configPre.getPay_orderno());
            money_tv.setText(moneyS);
            sh_tv.setText("示例物流商户");
            status_tv.setText("支付成功");
            show_ll.setVisibility(View.VISIBLE);
        } else if (errStr.equals("")) {
            order_tv.setText(configPre.getPay_orderno());
            money_tv.setText("xxxx");
            sh_tv.setText("示例物流商户");
            status_tv.setText("支付失败");
            show_ll.setVisibility(View.GONE);
        } else if (errStr.equals("cancel")) {
            order_tv.setText(configPre.getPay_orderno());
            sh_tv.setText("示例物流商户");
            money_tv.setText("xxxx");
            status_tv.setText("用户取消");
            show_ll.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.back_btn)
    void backAction() {
        Intent intent = new Intent(WXEntryActivity.this, OnlineRechargeOneActivity.class);
        // CLEAR_TOP drops the activities above an existing OnlineRechargeOneActivity in the task,
        // and finish() then removes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    private void payApplyOK() {
        double money = new Float(0);
        money = configPre.getMoney_fenF();
        String moneyS = "0";
        // The amount is formatted the same way as in loadView(), and the result is sent as the
        // request amount.
        if (money != 0) {
            moneyS = String.format("%.2f", money);
        }

        MiniPayResultReq payReq = new MiniPayResultReq();
        ReqHeader reqHeader = new ReqHeader();
        // The header carries the stored login credentials, the send time, the app version and
        // user_id, each of the last two becoming the empty string when missing. It also carries
        // the merchant order number being checked.
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setMer_order_no(configPre.getMerOrderNo());
        reqHeader.setAmount(moneyS);
        payReq.setReqHeader(reqHeader);
        // The request goes out as XML, and every callback path except onCompleted moves the user
        // to another screen.
        webService.Execute(231, payReq.getStringXml(), new Subscriber<MiniPayResultResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                nextActionOne();
            }

            @Override
            public void onNext(MiniPayResultResp t) {
                // The order counts as paid only when the flag is "2" and the first result's pay
                // status is 已支付. Any other flag, a missing result or a network error goes to
                // nextActionOne().
                if (t.respHeader.flag.equals("2")) {
                    Log.d("resp", String.valueOf(t));
                    if (t.getResultResp1() != null && t.getResultResp1().getPayStatus().equals("已支付")) {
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
        // The stored merchant order number is cleared only after a confirmed payment;
        // nextActionOne() leaves it in place.
        configPre.setMerOrderNo("");
        Intent intent = new Intent(WXEntryActivity.this, WalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void nextActionOne() {
        // Unlike nextAction(), no intent flags are added here.
        Intent intent = new Intent(WXEntryActivity.this, OnlingZCActivity.class);
        startActivity(intent);
        finish();
    }
}
