/*
 * Runs batch sign-off for the deliveries held in MoreSignActivity.mSelectList: it totals their
 * amounts, loads pay methods into skfsSp, optionally collects a QR-code payment, uploads the sign
 * record, fetches each order's print data and prints over Bluetooth before opening
 * MoreSignSuccessActivity. Control goes upData → obtainUMEQRCode → either uploadService directly
 * or umePayAction → showQRCodeView → a polling Timer whose messages reach queryPayResultService on
 * the main thread; a confirmed payment runs payResultSuccess → uploadService → dayin → print →
 * printData, and a finished print ends in initUi. Bluetooth discovery begun in onResume fills
 * mDeviceList, which linkBlueAction matches against saved printer records. Photos, a scanned
 * sign-info lookup and an NFC card read fill the form fields that getScanUploadReq reads.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.GetSignInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayBarCodeReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayResultReq;
import com.syteto.sanFangDelivery.network.response.GetSignInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.UmsPayBarCodeResp;
import com.syteto.sanFangDelivery.network.response.UmsPayResultResp;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.PayQRCodePopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 签收
 */
public class MoreSignTwoActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    /**
     * Polling period in seconds for the payment-result timer; with 5, queries follow each other
     * every 5000 ms after the first delay.
     */
    private static int sec = 5;
    /**
     * These view fields are package-visible so the generated binder can assign them, and they are
     * null again after its unbind.
     */
    CheckBox cb_qianshou;
    RadioButton yesRb;
    RadioButton noRb;
    RadioGroup gpsRg;
    Button btn_next;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    Button btnTakePhoto;
    TextView tv_zongdanshu;
    TextView tv_daofuheji;
    TextView tv_daishouheji;
    TextView tv_tishi;
    TextView tv_zongyingshou;
    EditText et_sfz;
    EditText sign_name_et;
    EditText address_et;

    Spinner skfsSp;

    MyGridView gridview1;

    String remarks1;
    private String dianhua;
    private String ydh;
    private String isCollection;
    private String danhao;
    private int cishu;
    private GvAdapter gvAdapter1;
    private BluetoothAdapter mBluetooth;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BluetoothSocket mBlueSocket;
    private NFCReaderHelper mNFCReaderHelper;
    /**
     * Amount due including the pay-type rate; the spinner listener recomputes it on each selection
     * and getScanUploadReq sends it through setZl.
     */
    private double yingshouheji;
    /**
     * Plain sum of SumPrice over the selected orders, filled by initData.
     */
    private double zongyingshou;
    /**
     * Per-mille surcharge from the selected pay type, as a string; "0" when nothing is selected.
     */
    private String rate;
    private String selectOrderNos;//订单号（复选情况下使用）,多条","隔开
    /**
     * Signature image URLs from scan lookups; only the first entry goes into the upload.
     */
    private List<String> photoList1 = new ArrayList<>();

    /**
     * Print data gathered by dayin, one entry per successful order response; printing starts when
     * its size equals the selection size.
     */
    List<OrderUpDetailResp> dayinList = new ArrayList<>();
    private OrderUpDetailResp printInfoResp;
    protected WaitSignInfoDetailResp mWaitSignInfoDetailResp;
    /**
     * payUrl and queryID come from the QR-code request; showQRCodeView treats "Error" and "OK" in
     * payUrl as special cases, and queryID identifies the payment in every result query.
     */
    private String payUrl = "";
    private String queryID = "";
    /**
     * String form of zongyingshou taken once in initView; the spinner listener always applies the
     * rate to this base, so switching pay types never compounds the surcharge.
     */
    private String yuanbenheji;
    private Timer resultTimer;
    /**
     * Counts timed result responses, starting at 1; together with countEnd it bounds how long
     * polling lasts.
     */
    private int count = 1;
    /**
     * Stays at 1 until the first successful response of a payment code. Responses still in
     * flight after the timer is cancelled therefore do not start a second upload.
     */
    private int successCount = 1;
    /**
     * When count reaches 34, i.e. after 33 timed responses without success, polling stops as a
     * failure; the 33rd query runs at 10 s + 32 × 5 s = 170 s after the code is shown.
     */
    private int countEnd = 34;
    /**
     * Created on the main thread during construction, so the Timer thread's message 0 runs
     * queryPayResultService(1) on the UI thread, where the views and network callbacks are used.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                queryPayResultService(1);
            }
        }
    };

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量签收");
        SpUtils.getString(MoreSignTwoActivity.this, "remark");
        // The extras are read as Serializable and cast to String; a missing extra leaves the field
        // null.
        ydh = (String) getIntent().getSerializableExtra("more_sign_ydh");
        dianhua = (String) getIntent().getSerializableExtra("more_sign_tel");
        danhao = (String) getIntent().getSerializableExtra("MORE_SIGN_DANHAO");
        // initData has to run before yuanbenheji is taken because it fills zongyingshou; two
        // orders with SumPrice 10 and 5.5 give the base "15.5".
        initData();
        yuanbenheji = zongyingshou + "";
        // Loads pay methods at once; until a request succeeds the spinner stays empty and upData
        // refuses to continue.
        getSkfsFromServer();
        cb_qianshou.setChecked(configPre.getDyqsl());
        // The radio choice is saved in configPre immediately, and getScanUploadReq reads it back
        // to decide whether coordinates are sent.
        gpsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.yes_rb == checkedId) {
                    configPre.setSignGps(true);
                } else {
                    configPre.setSignGps(false);
                }
            }
        });
        skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                skfsSp.setSelection(position, true);
                // Example: base "100" and rate "6" give 100 + 100 × 6 / 1000 = 100.6, which is
                // formatted by doubleToString into the total shown.
                rate = skfsSp.getSelectedItem() == null ? "0" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
                if (yuanbenheji != null) {
                    String yshj = yuanbenheji;
                    yingshouheji = Double.parseDouble(yshj) + (Double.parseDouble(yshj)
                            * Double.parseDouble(rate) / 1000);
                    tv_zongyingshou.setText(ZxingUtils.doubleToString(yingshouheji));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The saved choice is applied after the listener is set, so checking the button writes the
        // same value back to configPre.
        if (configPre.getSignGps()) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        // Eight seconds with one-second ticks; printData starts it to keep the next button
        // disabled while printing runs.
        timer = new TimeCount(8000, 1000);
        initBluePrint();
        // The popup's fail button ends the payment with type 3; its success button stops polling
        // and runs one manual query of type 2.
        payQrCodePopView = new PayQRCodePopView(this, new int[]{R.id.fail_btn, R.id.success_btn});
        payQrCodePopView.setOnCenterItemClickListener(new PayQRCodePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(PayQRCodePopView dialog, View view) {
                if (view.getId() == R.id.fail_btn) {
                    payResultError(3);
                } else if (view.getId() == R.id.success_btn) {
                    // Cancelling first keeps timed queries from racing the manual one; resultTimer
                    // exists here because otainPayResult runs right after the popup is shown.
                    resultTimer.cancel();
                    queryPayResultService(2);
                }
            }
        });
    }

    private void initData() {
        double daofuheji = 0;
        double daishouheji = 0;
        zongyingshou = 0;
        String tixing = "";
        // Sums the string amounts of every selected order; a null or non-numeric PickMon,
        // CollectingMon or SumPrice throws here.
        for (WaitSignInfoDetailResp code : MoreSignActivity.mSelectList) {
            daofuheji += Double.parseDouble(code.PickMon);
            daishouheji += Double.parseDouble(code.CollectingMon);
            zongyingshou += Double.parseDouble(code.SumPrice);
            // Remarks are joined with five spaces after each, and a null remark contributes only
            // the spaces.
            tixing += code.getRemarks() == null ? "     " : (code.getRemarks() + "     ");
        }
        // The total due is not set here; tv_zongyingshou is filled by the spinner listener once a
        // pay type gets selected.
        tv_zongdanshu.setText(MoreSignActivity.mSelectList.size() + "");
        tv_daofuheji.setText(ZxingUtils.doubleToString(daofuheji));
        tv_daishouheji.setText(ZxingUtils.doubleToString(daishouheji));
        tv_tishi.setText(tixing);
    }

    void getSkfsFromServer() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("批量签收");
        req.setReqHeader(header);
        // Request type 14 returns the pay-type list; the loading dialog opens in onStart and
        // closes in onNext, while onError replaces it with an error dialog.
        subscribeOnCreate(
                Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(14, s);
                            }
                        }), new Subscriber<SignPayTypeResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取付款方式", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SignPayTypeResp signPayTypeResp) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                        dismissDialog();
                        // Flag "2" is success; going by the messages shown, "4" and "1" are login
                        // rejections and anything else is treated as a server error.
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                            setPayTypeInfo(signPayTypeResp.getSignPayTypeDetailResps());
                        } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                }
        );
    }


    private void setPayTypeInfo(List<SignPayTypeDetailResp> signPayTypeDetailResps) {
        // A null or empty list keeps whatever adapter the spinner already had.
        if (signPayTypeDetailResps != null && signPayTypeDetailResps.size() > 0) {
            // 所选订单的挂账许可
            List<String> list = new ArrayList<>();
            for (WaitSignInfoDetailResp detailResp : MoreSignActivity.mSelectList) {
                if (!list.contains(detailResp.getPickToBillAllow())) {
                    list.add(detailResp.getPickToBillAllow());
                }
            }
            if (list.contains("不允许挂账")) {
                for (int i = 0; i < signPayTypeDetailResps.size(); i++) {
                    SignPayTypeDetailResp detailResp = signPayTypeDetailResps.get(i);
                    if (detailResp.getPayAccountType().equals("挂账")) {
                        signPayTypeDetailResps.remove(detailResp);
                        // Stepping i back after a removal makes the loop re-check index i, where
                        // the next element has just shifted.
                        i--;
                    }
                }
                SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
                skfsSp.setAdapter(adapter);
            } else if (list.contains("挂账")) {
                List<SignPayTypeDetailResp> list1 = new ArrayList<>();
                for (int i = 0; i < signPayTypeDetailResps.size(); i++) {
                    SignPayTypeDetailResp detailResp = signPayTypeDetailResps.get(i);
                    if (detailResp.getPayAccountType().equals("挂账")) {
                        // Inserting at index 0 puts 挂账 entries first in reverse server order, e.g.
                        // [X, G1, G2] becomes [G2, G1, X] when G1 and G2 are 挂账.
                        list1.add(0, detailResp);
                    } else {
                        list1.add(detailResp);
                    }
                }
                SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(list1);
                skfsSp.setAdapter(adapter);
            } else {
                SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
                skfsSp.setAdapter(adapter);
            }
        }
    }

    /**
     * Handler of the next button: a pay type must be selected, then a saved printer is chosen from
     * the discovered devices and the payment or upload path begins.
     */
    public void upData() {
        if (skfsSp.getSelectedItem() == null) {
            showToast("请重新获取付款方式");
            return;
        }
        // linkBlueAction only stores settings of the first saved printer found in mDeviceList; it
        // opens no connection and does not wait.
        linkBlueAction();
        obtainUMEQRCode();
    }

    private void uploadService() {
        // Pay type and rate are read again here, so the upload uses the selection current at
        // upload time.
        isCollection = skfsSp.getSelectedItem() == null ? "" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        rate = skfsSp.getSelectedItem() == null ? "0" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
        String qianshou = sign_name_et.getText().toString().trim();
        if (qianshou.isEmpty()) {
            ToastTools.showToast("签收人不能为空");
            return;
        }
        subscribeOnCreate(
                Observable.create(new Observable.OnSubscribe<ScanUploadReq>() {
                    @Override
                    public void call(Subscriber<? super ScanUploadReq> subscriber) {
                        subscriber.onNext(getScanUploadReq());
                    }
                }).flatMap(new Func1<ScanUploadReq, Observable<ScanUploadResp>>() {
                    @Override
                    public Observable<ScanUploadResp> call(ScanUploadReq scanUploadReq) {
                        return ExecWebRequest(3, scanUploadReq.getStringXml());
                    }
                })
                , new Subscriber<ScanUploadResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在上传数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("上传失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ScanUploadResp scanUploadResp) {
                        Log.e("ExecWebRequest", "返回:" + scanUploadResp);
                        dismissDialog();
                        // Only flag "2" moves on to dayin, which fetches print data and leads to
                        // the success page; every other flag leaves the user on this page.
                        if ("2".equals(scanUploadResp.respHeader.getFlag())) {
                            showToast("上传成功");
                            dayin();
                        } else if ("4".equals(scanUploadResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(scanUploadResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else if ("5".equals(scanUploadResp.respHeader.getFlag())) {
                            showToast("单号非法,不允许上传");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                }
        );
    }

    private void obtainUMEQRCode() {
        SignPayTypeDetailResp detailResp = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
        String payStyle = detailResp == null ? "" : detailResp.getPayAccountType();
        // Any pay type other than 银联码, including no selection, uploads straight away; 银联码 first
        // requests a payment code.
        if (!payStyle.equals("银联码")) {
            ToastTools.showToast("不是银联码");
            uploadService();
        } else {
            umePayAction();
        }
    }

    private void umePayAction() {
        selectOrderNos = "";
        // Joins tracking numbers with commas and no trailing comma, e.g. A1, B2, C3 gives
        // "A1,B2,C3"; queryPayResultService sends the same string.
        for (int i = 0; i < MoreSignActivity.mSelectList.size(); i++) {
            WaitSignInfoDetailResp detailResp = MoreSignActivity.mSelectList.get(i);
            if (i == MoreSignActivity.mSelectList.size() - 1) {
                selectOrderNos += detailResp.getTrackingNum();
            } else {
                selectOrderNos += detailResp.getTrackingNum() + ",";
            }
        }
        // The amount is the text in tv_zongyingshou, i.e. the rate-adjusted total as displayed,
        // not a recomputed number.
        String paymon = tv_zongyingshou.getText().toString();
        UmsPayBarCodeReq req = new UmsPayBarCodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(selectOrderNos);
        header.setPayMon(paymon);
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("批量签收");
        req.setReqHeader(header);
        // Request type 100; a flag other than "2" is only logged, and an error shows a toast
        // asking to press upload again.
        webService.Execute(100, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
            }

            @Override
            public void onNext(UmsPayBarCodeResp umsPayBarCodeResp) {
                if (umsPayBarCodeResp.respHeader.getFlag().equals("2")) {
                    payUrl = umsPayBarCodeResp.respHeader.getPayUrl();
                    queryID = umsPayBarCodeResp.respHeader.getQueryId();
                    showQRCodeView();
                }
                Log.d("resp", String.valueOf(umsPayBarCodeResp));
            }
        });
    }

    private void showQRCodeView() {
        String paymon = tv_zongyingshou.getText().toString();
        // payUrl "Error" aborts, "OK" means no scan is needed, and any other value is shown as the
        // code in the popup, after which polling starts.
        if (payUrl.equals("Error")) {
            ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
            return;
        }
        // 无需扫码支付，直接上传
        if (payUrl.equals("OK")) {
            uploadService();
            return;
        }
        payQrCodePopView.show();
        payQrCodePopView.obtainTitleAndInfo("银联支付码", payUrl, paymon);
        otainPayResult();
    }

    private void otainPayResult() {
        // 10秒后开始，每隔sec秒查询一次支付结果
        successCount = 1;
        // A new Timer is made on each call and replaces the field; its thread only posts message
        // 0, leaving the query itself to resultHandler.
        resultTimer = new Timer();
        resultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                resultHandler.sendMessage(message);
            }
        }, 10000, sec * 1000);
    }

    /**
     * 查询支付结果，type 1为定时查询，2为手动确认
     */
    private void queryPayResultService(final int type) {
        // Both query types send the order list and queryID from the code request, via request type
        // 101.
        UmsPayResultReq req = new UmsPayResultReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(selectOrderNos);
        header.setQueryId(queryID);
        req.setReqHeader(header);
        webService.Execute(101, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network error shows a dialog but does not cancel the timer, so timed polling
                // carries on.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp umsPayResultResp) {
                // Timed path: a success cancels polling and uploads only while successCount is 1;
                // anything else just counts toward countEnd.
                if (type == 1) {
                    count++;
                    if (umsPayResultResp.respHeader.getFlag().equals("2")) {
                        resultTimer.cancel();
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else if (count == countEnd) {
                        resultTimer.cancel();
                        payResultError(type);
                    }
                } else if (type == 2) {
                    resultTimer.cancel();
                    if (umsPayResultResp.respHeader.getFlag().equals("2")) {
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else {
                        payResultError(type);
                    }
                }
            }
        });
    }

    /**
     * Closes the popup and uploads; the timer is cancelled again here because both query paths
     * reach this method.
     */
    private void payResultSuccess() {
        ToastTools.showToast("支付成功", 3);
        payQrCodePopView.dismiss();
        uploadService();
        if (resultTimer != null) {
            resultTimer.cancel();
        }
    }

    private void payResultError(int type) {
        // Type 1 is a polling timeout, 2 a failed manual query and 3 the popup's fail button; only
        // type 3 closes the popup, the others leave the code on screen with polling stopped.
        if (type == 1) {
            ToastTools.showToast("支付失败无法签收!");
        } else if (type == 2) {
            ToastTools.showToast("未获取到支付结果!");
        } else if (type == 3) {
            ToastTools.showToast("支付失败无法签收!");
            payQrCodePopView.dismiss();
        }
        if (resultTimer != null) {
            resultTimer.cancel();
        }
    }

    public void dayin() {
        showLoadingDialog("正在打印签收单", "");
        // Builds one print-data request per selected order and sends each through
        // webService.client.OrderInfo; the filter below drops every response whose flag is not
        // "2".
        Observable.from(MoreSignActivity.mSelectList)
                .map(new Func1<WaitSignInfoDetailResp, OrderReprintReq>() {
                    @Override
                    public OrderReprintReq call(WaitSignInfoDetailResp waitSignInfoDetailResp) {
                        // Overwritten for each order, so after mapping it holds the last order in
                        // the list.
                        mWaitSignInfoDetailResp = waitSignInfoDetailResp;
                        return getXMLCode(waitSignInfoDetailResp);
                    }
                })
                .flatMap(new Func1<OrderReprintReq, Observable<OrderUpResp>>() {
                    @Override
                    public Observable<OrderUpResp> call(OrderReprintReq req) {
                        return webService.client.OrderInfo(req.getStringXml());
                    }
                })
                .filter(new Func1<OrderUpResp, Boolean>() {
                    @Override
                    public Boolean call(OrderUpResp respEntity) {
                        return "2".equals(respEntity.getRespHeader().getFlag());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderUpResp>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("请求异常", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OrderUpResp respEntity) {
                        Log.e("ExecWebRequest", "返回:" + respEntity);
                        if ("2".equals(respEntity.getRespHeader().getFlag())) {
                            printInfoResp = respEntity.getOrderUpDetailResp();
                            // If a response is filtered out, the count never reaches the selection
                            // size, print is not called and onCompleted only closes the dialog.
                            dayinList.add(printInfoResp);
                            // 全部订单信息获取完毕后打印
                            if (dayinList.size() == MoreSignActivity.mSelectList.size()) {
                                print();
                            }
                        } else if ("4".equals(respEntity.getRespHeader().getFlag())) {
                            showToast("该员工号禁止登陆");
                        } else if ("1".equals(respEntity.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    private OrderReprintReq getXMLCode(WaitSignInfoDetailResp waitSignInfoDetailResp) {
        // Builds a print-data request keyed by the order's tracking number, with the same login
        // header fields as the other requests.
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(waitSignInfoDetailResp.getTrackingNum());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        return req;
    }

    void signAction() {
        // Opens the scanner with request002; the result comes back through onActivityResult to
        // obtainSignInfo.
        startScan(request002);
    }

    private ScanUploadReq getScanUploadReq() {
        ScanUploadReq req = new ScanUploadReq();

        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx("批量签收");
        body.setYsh(sign_name_et.getText().toString().trim());
        String orderid = "";
        // Order ids are joined with a comma after each, e.g. ids 7 and 9 give "7,9,", trailing
        // comma included.
        for (WaitSignInfoDetailResp waitSignInfoDetailResp : MoreSignActivity.mSelectList) {
            orderid += waitSignInfoDetailResp.getOrderId() + ",";
        }
        body.setPsqmdz(orderid);
        body.setCsbh(isCollection);
        body.setZhno(et_sfz.getText().toString().trim());
        // Sends the rate-adjusted total computed by the spinner listener, not zongyingshou.
        body.setZl(ZxingUtils.doubleToString(yingshouheji));

        // The value is "1" followed by the danhao extra; when that extra is missing the
        // concatenation gives "1null".
        body.setBqbh("1" + danhao);

        body.setSmsj(DateUtils.dateTimeFormat(new Date()));

        // The photos go as the string produced by photoConfig.getBase64Img.
        body.setUnderPhoto(photoConfig.getBase64Img());

        // 经纬度
        if (configPre.getSignGps()) {
            body.setLatitude(BillingApplication.Latitude);
            body.setLongitude(BillingApplication.Longitude);
        }
        // 签收地址
        body.setReceivAdd(address_et.getText().toString());

        // Only the first signature URL from a scan lookup is sent, and an empty string when there
        // is none.
        if (photoList1.size() > 0) {
            body.setSignURL(photoList1.get(0));
        } else {
            body.setSignURL("");
        }

        req.setReqHeader(header);
        req.setReqBody(body);

        return req;
    }

    PendingIntent mNfcPendingIntent;
    NfcAdapter mNfcAdapter;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // NFC dispatch is enabled only once getNFC has created mNfcPendingIntent; the current
            // intent is then checked for a card.
            if (null != mNfcPendingIntent) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Without a Bluetooth adapter, enabling and discovery are skipped; otherwise the adapter
        // is switched on if needed and a scan begins, with results arriving through
        // BluetoothReceiver.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()) {
            mBluetooth.enable();
        }
        beginDiscovery();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Only stores the new intent; resolvIntent reads it on the following onResume.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts an NFCReadTask for tech- or tag-discovered actions and ignores every other action.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private BluePrintManager printManager;

    private BluetoothReceiver blueReceiver;

    private TimeCount timer;
    /**
     * Keeps the next button unclickable and labelled as printing from the first tick, then
     * restores the print label after 8 s.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btn_next.setText("打印");
            btn_next.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btn_next.setClickable(false);
            btn_next.setText("打印中...");
        }
    }

    private void initBluePrint() {
        // Print results return here: "打印完成" or "0" leads to initUi and the success page, while
        // onFail shows the message and keeps the user on this page.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                dismissDialog();
                if (msg.equals("打印完成")) {
                    initUi();
                }
                if ("0".equals(msg)) {
                    initUi();
                }
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");
            }
        });
    }

    private void initUi() {
        // Passes the selection list and the pay type to MoreSignSuccessActivity and closes this
        // page; the cast requires mSelectList's runtime class to be Serializable or it throws.
        String payType = skfsSp.getSelectedItem() == null ? "" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();

        Intent intent = new Intent(MoreSignTwoActivity.this, MoreSignSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailResps", (Serializable) MoreSignActivity.mSelectList);
        intent.putExtras(bundle);
        intent.putExtra("payType", payType);
        startActivity(intent);
        finish();
    }

    private void print() {
        // Without print data or with the checkbox unticked, printing is skipped and the success
        // page opens at once.
        if (check()) {
            printData();
        } else {
            initUi();
        }
    }

    boolean check() {
        // printInfoResp is the most recent order data stored by dayin.
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        }
        if (!cb_qianshou.isChecked()) {
            ToastTools.showToast("没有勾选签收联");
            return false;
        }
        return true;
    }

    public void printData() {
        // For the default "more_persen" printer type the saved Bluetooth address must pass
        // checkBlueAddress; any other type skips that check.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        timer.start();
        for (OrderUpDetailResp item : dayinList) {
            // Each order is marked with the checkbox state before the whole list goes to
            // bluePrint.
            item.setPrintSinged(cb_qianshou.isChecked());
        }
        printManager.bluePrint(dayinList);
    }

    @Override
    public void finish() {
        // Printer shutdown runs on a background thread so closing the connection does not hold up
        // finishing; printManager is nulled on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        // Stopping the countdown keeps its ticks from touching btn_next after the page closes.
        timer.cancel();
        super.finish();
    }

    void startPhoto() {
        // Requires camera permission and fewer than three stored photos, then offers capture or a
        // gallery pick.
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }


        new AlertDialog.Builder(MoreSignTwoActivity.this)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {

                            case 0:
                                takePhotos();
                                break;
                            case 1:
                                getPhotoFromAlbum();
                                break;
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Created in a field initializer with this activity as context; it holds the current photo uri
     * and the stored photos.
     */
    PhotoConfig photoConfig = new PhotoConfig(MoreSignTwoActivity.this);

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        // The camera opens only if initPhotoFileUri prepared an output uri.
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }


    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The raw scan value goes to obtainSignInfo; a null result object or value is ignored.
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                obtainSignInfo(scanResult);
            }
        }
        if (resultCode != RESULT_CANCELED) {
            // A capture with EXTRA_OUTPUT writes the prepared file, so it is loaded whether or
            // not data comes back.
            if (PhotoConfig.PHOTO_REQUEST_ACTION == requestCode) {
                loadImg();
            }

            if (PhotoConfig.REQUEST_CODE_PICK_IMAGE == requestCode && null != data) {
                try {
                    Uri uriImage = data.getData();

                    if (null != uriImage) {
                        String uriStr = uriImage.toString();
                        if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // The file path is read from the DATA column of the first row; a null cursor
                    // or missing column throws and ends in the toast below.
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    // The path string becomes the photo uri, which loadImg and getBitmap then read
                    // through getPath.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(MoreSignTwoActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // cutImgAction runs off the main thread, and the image is placed on the UI thread
                // only after it returns.
                photoConfig.cutImgAction();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();

    }

    /**
     * The photo fills the first slot without a click listener: img1, img2 or img3. A tap previews
     * the photo, and a long press offers deletion.
     */
    private void setImg(final Uri uri) {
        // The photo is recorded in photoConfig before a free slot is looked for.
        photoConfig.setPhotos();
        try {
            if (!img1.hasOnClickListeners()) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img1, uri);
                        return true;
                    }
                });
            } else if (!img2.hasOnClickListeners()) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img2, uri);
                        return true;
                    }
                });
            } else if (!img3.hasOnClickListeners()) {
                img3.setImageBitmap(getBitmap(uri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img3, uri);
                        return true;
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void clearPhotos() {
        // Resets photoConfig and empties all three slots; removing their click listeners is what
        // lets setImg use them again.
        photoConfig.clear();
        img1.setImageBitmap(null);
        img1.setOnClickListener(null);
        img1.setOnLongClickListener(null);
        img2.setImageBitmap(null);
        img2.setOnClickListener(null);
        img2.setOnLongClickListener(null);
        img3.setImageBitmap(null);
        img3.setOnClickListener(null);
        img3.setOnLongClickListener(null);
    }

    @Override
    public void delPhoto(ImageView img, Uri uri) {
        // Removing the click listener is what marks this slot free for the next setImg.
        photoConfig.delPhotos(uri);
        img.setImageBitmap(null);
        img.setOnClickListener(null);
        img.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {

        Bitmap bitmap = null;
        try {
            // Decodes from the uri's path; decodeFile returns null for a file it cannot read,
            // which leaves the slot blank.
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    class MyHandler extends Handler {
        private MoreSignTwoActivity activity;

        MyHandler(MoreSignTwoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1000) {
                String r = (String) msg.obj;
            }
        }
    }

    private Handler uiHandler = null;

    private void getNFC() {
        uiHandler = new MyHandler(this);
        // When NFC exists but is off, the user is sent to NFC settings and this page closes; when
        // it is on, a single-top pending intent is prepared so card intents return to this
        // activity, and the card reader is created.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) return;
        if (null != mNfcAdapter && !mNfcAdapter.isEnabled()) {
            Toast.makeText(this, "请在系统设置中先启用NFC功能", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            finish();
        } else {
            mNfcPendingIntent = PendingIntent
                    .getActivity(
                            this,
                            0,
                            new Intent(this, getClass())
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            0);
            mNFCReaderHelper = new NFCReaderHelper(this, uiHandler,
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET", true);
        }
    }

    private PayQRCodePopView payQrCodePopView;

    private void obtainSignInfo(String scanInfo) {
        GetSignInfoReq req = new GetSignInfoReq();
        req.setBarInfo(scanInfo);
        req.setBanner("批量签收");
        Log.d("GetSignInfoReq", "request built");
        // Request type 158 looks up sign info for the scanned text; flag "2" fills the form, other
        // flags show the response remarks, and errors are only logged.
        webService.Execute(158, req.getStringXml(), new Subscriber<GetSignInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetSignInfoResp getSignInfoResp) {
                if (getSignInfoResp.getFlag().equals("2")) {
                    loadSignInfo(getSignInfoResp);
                } else {
                    ToastTools.showToast(getSignInfoResp.getRemarks());
                }
            }
        });
    }

    private void loadSignInfo(GetSignInfoResp resp) {
        sign_name_et.setText(resp.getSignName());

        if (resp.getSignURL() != null && resp.getSignURL().length() > 0) {
            gridview1.setVisibility(View.VISIBLE);
            // Each successful lookup appends its URL, so repeated scans grow photoList1 while only
            // its first entry is uploaded; a new adapter is set on every lookup.
            photoList1.add(resp.getSignURL());
            gvAdapter1 = new GvAdapter(this, photoList1);
            gridview1.setAdapter(gvAdapter1);
            // 查看图片
            gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    photoNetWorkPreviewFitXY(MoreSignTwoActivity.this,
                            photoList1.get(position));
                }
            });
        } else {
            gridview1.setVisibility(View.GONE);
        }


    }

    private void beginDiscovery() {
        // The list is cleared only when a new discovery starts, so devices found earlier stay
        // while a scan is already running.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so discovery results are received only while
        // the page is visible.
        blueReceiver = new BluetoothReceiver();
        IntentFilter foundFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        foundFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        foundFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, foundFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        // Returns the saved record whose address and printer name both match the found device, or
        // null when there are no records or none matches.
        List<BluetoothBean> list1 = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (list1 != null && list1.size() > 0) {
            for (int i = 0; i < list1.size(); i++) {
                BluetoothBean bean = list1.get(i);
                if (device.getAddress().equals(bean.getAddress())) {
                    if (device.getName().equals(bean.getMacName())) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    private void linkBlueAction() {
        // Walks saved records in order and links the first one that findPiPei finds among
        // discovered devices; with no match the printer settings stay unchanged.
        List<BluetoothBean> list1 = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (list1 != null && list1.size() > 0) {
            for (int i = 0; i < list1.size(); i++) {
                BluetoothBean bean = list1.get(i);
                BlueDevice device = findPiPei(bean);
                if (device != null) {
                    startLink(bean);
                    break;
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice device : mDeviceList) {
                if (device.address.equals(bean.getAddress())) {
                    // A match needs address, name and saved Bluetooth name to agree; getBlueName
                    // is set only when findNameForAddeess found a record during discovery.
                    if (device.name.equals(bean.getMacName()) && device.getBlueName().equals(bean.getBluetoothName())) {
                        return device;
                    }
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean bean) {
        // Saves the chosen printer's address, name and type for the print manager and clears
        // need_connect_blueprint.
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }

    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        // The socket is kept so onPause and onDestroy can close it.
        mBlueSocket = socket;
        refreshAddress(address);
    }

    private void refreshAddress(String address) {
        // Every entry with this address is marked, covering duplicates from repeated discovery
        // events.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling and drops any queued query message, so no payment query runs after the
        // page is gone.
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        resultHandler.removeMessages(0);
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ToastTools.showToast("aaa");
        // Discovery and the socket are released on pause; onResume begins a new discovery but does
        // not reopen the socket.
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }

        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_FOUND is handled; bond state minus 10 maps BOND_NONE (10), BOND_BONDING
            // (11) and BOND_BONDED (12) to 0, 1 and 2.
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bean = findNameForAddeess(device);
                BlueDevice item = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                if (bean != null) {
                    item.setBlueName(bean.getBluetoothName());
                }
                mDeviceList.add(item);
            }
        }
    }

    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Card data and UUID are read off the main thread and joined as "uuid,cardInfo" for
            // onPostExecute to split.
            beginTime = (new Date()).getTime();

            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);

            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            String first = "";
            try {
                // If splitting fails, strCardInfo keeps the whole joined string.
                first = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception ex) {

            }

            // Only card data longer than 1600 characters is parsed; the parsed name and id then
            // fill the signer and id fields.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                sign_name_et.setText(userInfo.name);
                et_sfz.setText(userInfo.id);
            }
        }
    }

}
