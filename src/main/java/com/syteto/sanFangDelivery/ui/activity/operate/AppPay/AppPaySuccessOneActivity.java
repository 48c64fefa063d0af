/*
 * Shows a payment result chosen by the string "extMsg" extra and, for "success", reports the paid
 * amount to the server. initView turns a missing extMsg into "", formats the stored getMoney_fenF
 * amount to two decimals, and picks one of three displays: "success", "" as failure, or "cancel".
 * payApplyOK sends the same formatted amount with the stored order number. backAction returns to
 * OnlineRechargeOneActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.PayApplyOKReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.PayApplyOKResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class AppPaySuccessOneActivity extends BizActivity {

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

    private String extMsg = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_app_pay_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("支付结果");

        extMsg = getIntent().getStringExtra("extMsg");
        // Replacing null with "" lets the equals checks below run safely and sends a missing extra
        // to the failure branch.
        if(extMsg == null){
            extMsg = "";
        }

        double money = 0;
        money = configPre.getMoney_fenF();
        String money_s = "0";
        // A zero amount keeps "0"; any other value is formatted to two decimals, so 12.5 becomes
        // "12.50".
        if(money != 0){
            money_s = String.format("%.2f", money);
        }


        // Any extMsg other than "success", "" or "cancel" matches no branch, leaving the views as
        // laid out.
        if (extMsg.equals("success")) { // 成功
            payApplyOK(money_s);
            order_tv.setText(configPre.getPay_orderno());
            money_tv.setText(money_s);
            sh_tv.setText("三方供应链商户");
            status_tv.setText("支付成功");
            show_ll.setVisibility(View.VISIBLE);
        }else if (extMsg.equals("")) { // 失败
            order_tv.setText(configPre.getPay_orderno());
            money_tv.setText("xxxx");
            sh_tv.setText("三方供应链商户");
            status_tv.setText("支付失败");
            show_ll.setVisibility(View.GONE);
        }else if (extMsg.equals("cancel")) {// 取消
            order_tv.setText(configPre.getPay_orderno());
            sh_tv.setText("三方供应链商户");
            money_tv.setText("xxxx");
            status_tv.setText("用户取消");
            show_ll.setVisibility(View.GONE);
        }
    }

    private void payApplyOK(String money) {
        PayApplyOKReq payApplyOKReq = new PayApplyOKReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The amount goes out as the formatted string, so the server receives the same text shown
        // on screen, or "0" for a zero amount.
        reqHeader.setPay_money(money);
        reqHeader.setPay_orderNo(configPre.getPay_orderno());
        payApplyOKReq.setReqHeader(reqHeader);

        // onError is empty and a flag "2" reply is only logged, so the displayed result never
        // depends on this call.
        webService.Execute(215, payApplyOKReq.getStringXml(), new Subscriber<PayApplyOKResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(PayApplyOKResp t) {
                if (t.respHeader.flag.equals("2")) {
                    Log.d("resp", String.valueOf(t));
                }
            }
        });
    }


    @OnClick(R.id.back_btn)
    void backAction() {
        Intent intent = new Intent(this, OnlineRechargeOneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//如果栈中已经存在该活动实例，并将其他活动移除栈
        startActivity(intent);
        // finish() also removes this result screen from the stack after the recharge screen is
        // brought forward.
        finish();
    }
}
