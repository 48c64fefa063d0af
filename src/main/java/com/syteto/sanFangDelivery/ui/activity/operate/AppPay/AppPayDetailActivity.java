/*
 * Loads the renewal offers for the type passed in, lists them, remembers the tapped one, and on 支付
 * turns its price into a payment order request and then a WeChat PayReq. Control runs initView,
 * then loadData, then loadView once a good reply arrives. The row listener sets selected, and
 * payAction needs it before it sends anything. selected, dataList and wxapi are shared between the
 * listeners and the two server callbacks, and the WeChat API is registered in initView before any
 * payment can be sent.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ContinuationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.PayApplyOrderHeader;
import com.syteto.sanFangDelivery.network.request.entity.PayApplyOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ContinuationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ContinuationInfoResp;
import com.syteto.sanFangDelivery.network.response.PayApplyOrderResp;
import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

/**
 * App续费, second step: the renewal offers (ContinuationInfo, code 212) for what AppPayActivity
 * showed as expiring ("money_type", sent as Type), one row each with its type, price, discount and
 * remark. A tapped row is the one paid: 支付 asks the server for a WeChat payment order
 * (PayApplyOrder, code 213) for its price and hands it to WeChat, keeping the amount in fen and
 * the order number for the result screen as the top-up does.
 */
public class AppPayDetailActivity extends BizActivity {

    TextView name_tv;
    ListView lv_content;
    TextView money_tv;
    Button pay_btn;

    /**
     * Never null after initView: a missing extra becomes empty text, which both the name view and
     * the request's Type receive.
     */
    private String moneyType = "";
    /**
     * Empty until a good reply replaces it whole; the row listener indexes into it by position, so
     * it must be the same list the adapter shows.
     */
    private List<ContinuationInfoDetailResp> dataList = new ArrayList<>();
    /**
     * Null until a row is tapped; payAction refuses to pay while it is.
     */
    private ContinuationInfoDetailResp selected;
    private BaseAdapter adapter;
    private IWXAPI wxapi;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_app_pay_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("App续费");
        name_tv = (TextView) findViewById(R.id.name_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        money_tv = (TextView) findViewById(R.id.choose_money_tv);
        pay_btn = (Button) findViewById(R.id.pay_btn);

        moneyType = getIntent().getStringExtra("money_type");
        if (moneyType == null) {
            moneyType = "";
        }
        name_tv.setText(moneyType);
        // The tapped row becomes the offer to pay, and its price text is shown as the chosen
        // amount.
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = dataList.get(position);
                money_tv.setText(selected.getContinuationMon());
            }
        });
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payAction();
            }
        });

        // Registered before loadData, so the API is ready by the time a payment reply reaches
        // sendReq.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        loadData();
    }

    private void loadData() {
        ContinuationInfoReq req = new ContinuationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType(moneyType);
        req.setReqHeader(reqHeader);
        // The loading dialog is closed by onNext, or replaced by the error dialog in onError.
        showLoadingDialog("获取数据中...", "");
        webService.Execute(212, req.getStringXml(), new Subscriber<ContinuationInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取数据失败", "");
            }

            @Override
            public void onNext(ContinuationInfoResp t) {
                dismissDialog();
                // A list is shown only for flag "2" with at least one offer; any other reply
                // leaves dataList as it was and only toasts.
                if (t.respHeader.flag.equals("2") && t.getContinuationInfoDetailResps() != null && t.getContinuationInfoDetailResps().size() > 0) {
                    // The list is replaced before the adapter is built on it, so the positions the
                    // row listener gets match dataList.
                    dataList = t.getContinuationInfoDetailResps();
                    loadView();
                } else {
                    ToastTools.showToast("没有续费信息");
                }
            }
        });
    }

    /**
     * Builds a fresh adapter over dataList on each call, filling in the type, price, discount and
     * remark of each row.
     */
    private void loadView() {
        adapter = new CommonAdapter<ContinuationInfoDetailResp>(this, dataList, R.layout.app_pay_detail_item) {
            @Override
            public void convert(ViewHolder holder, ContinuationInfoDetailResp item, int position) {
                holder.setText(R.id.type_tv, item.getContinuationType());
                holder.setText(R.id.money_tv, item.getContinuationMon());
                holder.setText(R.id.discount_tv, item.getDiscount());
                holder.setText(R.id.remark_tv, item.getRemark());
            }
        };
        lv_content.setAdapter(adapter);
    }

    /**
     * Checks for a chosen offer and a numeric price before anything is sent; both failures only
     * toast and leave the button enabled.
     */
    private void payAction() {
        if (selected == null) {
            ToastTools.showToast("请选择续费类型");
            return;
        }
        final float money;
        try {
            // For example "99.5" parses to 99.5, is sent as "99.50" and kept as 9950 fen; text
            // that is not a number stops here.
            money = Float.parseFloat(selected.getContinuationMon());
        } catch (Exception e) {
            ToastTools.showToast("续费金额有误");
            return;
        }
        // One timestamp serves twice: after the user id in the order number, and in seconds as the
        // WeChat timeStamp, so 1234567 ms gives "1234".
        final long orderMillis = Calendar.getInstance().getTimeInMillis();
        final String orderNo = SpUtils.getString(this, "user_id") + orderMillis;
        PayApplyOrderReq req = new PayApplyOrderReq();
        PayApplyOrderHeader header = new PayApplyOrderHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setPay_money(String.format("%.2f", money));
        header.setPay_orderNo(orderNo);
        req.setReqHeader(header);
        // Disabled until the server answers; onError and a refused reply enable it again, while a
        // sent PayReq leaves it disabled.
        pay_btn.setEnabled(false);
        showLoadingDialog("获取支付信息...", "");
        webService.Execute(213, req.getStringXml(), new Subscriber<PayApplyOrderResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                pay_btn.setEnabled(true);
            }

            @Override
            public void onNext(PayApplyOrderResp resp) {
                dismissDialog();
                RespHeader head = resp.getRespHeader();
                // Only flag "2" with a prepay id is an order WeChat can pay.
                if ("2".equals(head.getFlag()) && head.prepay_id != null && head.prepay_id.length() > 0) {
                    // The amount and order number are stored before WeChat opens, since the result
                    // screen reads them from the settings rather than from this activity.
                    configPre.setMoney_fen(Math.round(money * 100));
                    configPre.setPay_orderno(orderNo);
                    PayReq payReq = new PayReq();
                    payReq.appId = "YOUR_WECHAT_APP_ID";
                    payReq.partnerId = head.mchid;
                    payReq.prepayId = head.prepay_id;
                    // The fixed package value that WeChat's app payment expects; the sign comes
                    // from the server together with the prepay id.
                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = head.nonce_str;
                    payReq.timeStamp = String.valueOf(orderMillis / 1000);
                    payReq.sign = head.sign;
                    wxapi.sendReq(payReq);
                } else {
                    // Shows the server's message when there is one, otherwise a generic failure
                    // text.
                    ToastTools.showToast(head.getMessage() == null || head.getMessage().length() == 0 ? "获取支付信息失败" : head.getMessage());
                    pay_btn.setEnabled(true);
                }
            }
        });
    }
}
