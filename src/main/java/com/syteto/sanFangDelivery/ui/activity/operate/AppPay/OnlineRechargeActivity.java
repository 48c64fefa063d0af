package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.PayApplyOrderHeader;
import com.syteto.sanFangDelivery.network.request.entity.PayApplyOrderV3Req;
import com.syteto.sanFangDelivery.network.response.PayApplyOrderV3Resp;
import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;

/**
 * 在线充值 with WeChat Pay in the app: the amount is picked (100 … 5000) or typed, the server is
 * asked for a payment order (PayApplyOrderV3, code 218) and the order it returns is handed to
 * WeChat. The amount in fen and the order number are kept in the settings for the result screen
 * (AppPaySuccessActivity), whose 返回 comes back here. The same screen as the mini-program top-up
 * (OnlineRechargeOneActivity), paid another way.
 */
public class OnlineRechargeActivity extends BizActivity implements View.OnClickListener {
    EditText money_et;
    LinearLayout ll_100;
    LinearLayout ll_200;
    LinearLayout ll_500;
    LinearLayout ll_1000;
    LinearLayout ll_2000;
    LinearLayout ll_5000;
    Button sure_btn;
    LinearLayout back_ll;
    private float moneyCount = 0;
    private IWXAPI wxapi;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_online_recharge;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在线充值");
        money_et = (EditText) findViewById(R.id.money_et);
        ll_100 = (LinearLayout) findViewById(R.id.ll_100);
        ll_200 = (LinearLayout) findViewById(R.id.ll_200);
        ll_500 = (LinearLayout) findViewById(R.id.ll_500);
        ll_1000 = (LinearLayout) findViewById(R.id.ll_1000);
        ll_2000 = (LinearLayout) findViewById(R.id.ll_2000);
        ll_5000 = (LinearLayout) findViewById(R.id.ll_5000);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        back_ll = (LinearLayout) findViewById(R.id.back_ll);
        ll_100.setOnClickListener(this);
        ll_200.setOnClickListener(this);
        ll_500.setOnClickListener(this);
        ll_1000.setOnClickListener(this);
        ll_2000.setOnClickListener(this);
        ll_5000.setOnClickListener(this);
        sure_btn.setOnClickListener(this);
        back_ll.setOnClickListener(this);
        money_et.addTextChangedListener(new TextChange());

        //获取到微信api的实例
        wxapi = WXAPIFactory.createWXAPI(this, null);
        //将APPID注册到微信中
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_100) {
            moneyCount = 100;
            payOrderAction();
        } else if (id == R.id.ll_200) {
            moneyCount = 200;
            payOrderAction();
        } else if (id == R.id.ll_500) {
            moneyCount = 500;
            payOrderAction();
        } else if (id == R.id.ll_1000) {
            moneyCount = 1000;
            payOrderAction();
        } else if (id == R.id.ll_2000) {
            moneyCount = 2000;
            payOrderAction();
        } else if (id == R.id.ll_5000) {
            moneyCount = 5000;
            payOrderAction();
        } else if (id == R.id.sure_btn) {
            sureAction();
        } else if (id == R.id.back_ll) {
            finish();
        }
    }

    /**
     * 判断是否是数字（最多两位小数）
     */
    public boolean isOnlyPointNumber(String str) {
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 确定充值: the typed amount, which TextChange keeps to digits with at most two decimals.
     */
    void sureAction() {
        String str = money_et.getText().toString();
        if (str.length() == 0) {
            ToastTools.showToast("请输入金额");
            return;
        }
        moneyCount = Float.parseFloat(str);
        if (moneyCount == 0) {
            ToastTools.showToast("充值金额应大于0");
            return;
        }
        payOrderAction();
    }

    /**
     * 申请微信支付订单
     */
    private void payOrderAction() {
        Calendar cal = Calendar.getInstance();
        // The order number is the user id followed by the time in milliseconds, as the
        // mini-program top-up makes it.
        final long orderMillis = cal.getTimeInMillis();
        final String orderNo = SpUtils.getString(this, "user_id") + orderMillis;
        final String money = String.format("%.2f", moneyCount);
        PayApplyOrderV3Req req = new PayApplyOrderV3Req();
        PayApplyOrderHeader header = new PayApplyOrderHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setPay_money(money);
        header.setPay_orderNo(orderNo);
        req.setReqHeader(header);
        // Disabled while the order is asked for; enabled again unless WeChat was opened.
        sure_btn.setEnabled(false);
        showLoadingDialog("获取支付信息...", "");
        webService.Execute(218, req.getStringXml(), new Subscriber<PayApplyOrderV3Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(PayApplyOrderV3Resp resp) {
                dismissDialog();
                RespHeader head = resp.getRespHeader();
                // Only flag "2" with a prepay id is an order WeChat can pay; anything else shows
                // the server's message.
                if ("2".equals(head.getFlag()) && head.prepay_id != null && head.prepay_id.length() > 0) {
                    sendPayAction(head, orderNo, orderMillis);
                } else {
                    ToastTools.showToast(head.getMessage() == null || head.getMessage().length() == 0 ? "获取支付信息失败" : head.getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * 调起微信支付. WeChat answers the app's WXPayEntryActivity, which opens AppPaySuccessActivity
     * with the result code; that screen reads the amount (in fen) and the order number kept here.
     */
    private void sendPayAction(RespHeader head, String orderNo, long orderMillis) {
        configPre.setMoney_fen(Math.round(moneyCount * 100));
        configPre.setPay_orderno(orderNo);
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = head.mchid;
        req.prepayId = head.prepay_id;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = head.nonce_str;
        // The seconds of the order's time, which its number carries.
        req.timeStamp = String.valueOf(orderMillis / 1000);
        req.sign = head.sign;
        wxapi.sendReq(req);
    }

    /**
     * 监听输入框: a character that breaks the two-decimals rule is taken out again.
     */
    public class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int selectionStart = money_et.getSelectionStart();
            int selectionEnd = money_et.getSelectionEnd();
            if (!isOnlyPointNumber(s.toString())) {
                if (s.length() > 0 && selectionStart > 0) {
                    s.delete(selectionStart - 1, selectionEnd);
                    money_et.setText(s);
                    money_et.setSelection(s.length());
                }
            }
        }
    }
}
