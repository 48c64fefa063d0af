/*
 * Looks up an order by tracking number and opens a detail screen for it. The number can be typed,
 * passed in through the "orderNo" extra, scanned by camera, or delivered by a scanner broadcast.
 * The broadcast receiver is registered only between onResume and onPause. obtainiAction rejects an
 * empty field and then calls obtainInfo, which sends the request. A reply with flag "2" and
 * details becomes a DeleteOrderBean handed to DeleteOrderDetailActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DeleteOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DeleteOrderDetailResp;
import com.syteto.sanFangDelivery.network.response.DeleteOrderResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DeleteOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import rx.Subscriber;

public class DeleteOrderActivity extends BizActivity {
    EditText orderno_et; //订单号

    /**
     * Built in initView but registered only in onResume and removed in onPause, so scans are
     * ignored while the screen is not in front.
     */
    private BroadcastReceiver mReceiver; //扫码广播接收器


    private String orderNo = "";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delete_order;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("删除订单");

        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // Same right-drawable hit test as the sign screen: only a tap between
                        // width minus total right padding and width minus right padding starts a
                        // camera scan.
                        boolean touchable = event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())
                                && (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        orderno_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips a trailing "///". "AB12///" becomes "AB12"; setText runs this watcher
                // again, so "A//////" becomes "A///" and then "A". A text of exactly "///" is
                // kept, because its length is not over 3.
                if (s.toString().length() > 3) {
                    String content = s.toString();
                    String result = content.substring(content.length() - 3, content.length());
                    if (result.equals("///")) {
                        orderno_et.setText(content.substring(0, content.length() - 3));
                    }
                }
            }
        });

        //nlscan（扫码枪）
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the first barcode and the scan state feed the field.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");

                if ("ok".equals(scanStatus)) {
                    // The result is applied only when the state is "ok" and the order field has
                    // focus; results containing "http" are rejected with a toast.
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult_1);
                        }

                    }
                }
            }
        };

        // Sends a scan configuration broadcast once per initView, before any results are received.
        Intent intentCfg = new Intent("ACTION_BAR_SCANCFG");
        intentCfg.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intentCfg);

        // A caller can pre-fill the order number; a missing extra leaves the field as it is.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            orderno_et.setText(orderNo);
        }
    }

    void obtainiAction() {
        // An empty field stops here with a prompt, so no request is sent without a tracking
        // number.
        if (orderno_et.getText().toString().length() == 0){
            ToastTools.showToast("请输入订单号");
            return;
        }else {
            obtainInfo();
        }
    }

    private void obtainInfo(){
        DeleteOrderReq req = new DeleteOrderReq();
        ReqHeader header = new ReqHeader();
        // The header carries the login credentials and the typed tracking number, and a null
        // version or user id is sent as an empty string.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setTrackingNum(orderno_et.getText().toString());
        req.setReqHeader(header);

        webService.Execute(91, req.getStringXml(), new Subscriber<DeleteOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastTools.showToast("查询失败，请稍后重试");

            }

            @Override
            public void onNext(DeleteOrderResp deleteOrderResp) {
                // Only flag "2" is handled; a null detail shows a no-such-order toast, and any
                // other flag does nothing.
                if (deleteOrderResp.respHeader.flag.equals("2")){
                    if (deleteOrderResp.getDetailResp()!= null){
                        DeleteOrderDetailResp resp = deleteOrderResp.getDetailResp();
                        DeleteOrderBean bean = new DeleteOrderBean(resp.getOrderID(),resp.getTrackingNum(),resp.getNum(),
                                resp.getEntrustDate(),resp.getCphone(),resp.getCargoName(),resp.getCollectingMon(),
                                resp.getPickMon(),resp.getNowMon(),resp.getProductionMon(),resp.getReturnMon(),
                                resp.getMonthMon(),resp.getCollRate(),resp.getDeliveryMon(),resp.getNote(),resp.getEndCity());
                        // Each successful lookup opens the detail screen with the bean serialized
                        // under "orderBean".
                        nextActivity(bean);
                    }else {
                        ToastTools.showToast("无此订单信息");
                    }
                }
            }
        });
    }

    private void nextActivity(DeleteOrderBean bean){
        Intent intent = new Intent(this, DeleteOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                orderno_et.setText(scanResult);
            }
        }
    }

    private void registerReceiver() {
        // The receiver listens only for the scanner result action.
        final IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

    }

    private void unRegisterReceiver() {
        // Any exception from unregistering is swallowed, so a pause without a matching
        // registration does not crash.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here pairs with the unregister in onPause and keeps the receiver active only
        // while the screen is shown.
        registerReceiver();
    }
}
