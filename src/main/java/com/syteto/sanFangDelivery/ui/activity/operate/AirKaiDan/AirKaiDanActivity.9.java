package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayBarCodeReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayResultReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.network.response.UmsPayBarCodeResp;
import com.syteto.sanFangDelivery.network.response.UmsPayResultResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.view.PayQRCodePopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    EditText dwmcEt;//寄件单位
    TextView bzEt;//备注
    RadioButton daofuRb;//到付
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    LinearLayout ll_qita;
    ImageView iv_qita;
    Spinner skfsSp;
    EditText yfEt;//运费
    EditText bxfEt;//保险费
    EditText gbfEt;
    EditText shfEt;//送货费
    EditText qtfEt;//其他费
    EditText bzfEt;
    EditText dsEt;//代收金额
    EditText khdmEt;//客户代码
    EditText thfEt;//提货费
    EditText sjhEt;//寄件人电话
    EditText fhrxmEt;//寄件人姓名
    EditText fhdzEt;//寄件人地址
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    RadioButton yucunxianfu_rb;
    RadioButton xianfuRb;//现付
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String uuid;

    String mFklx = "代收放";
    
    private int GoodsNameType = -1, GoodsName2Type = -1;
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();


    private String payUrl = "", queryID = "";

    private PayQRCodePopView payQrCodePopView;
    /**
     * Static, so the polling interval is shared by every instance.
     */
    private static int sec = 5;//设置时间间隔

    private Timer  resultTimer;
    private int count = 1, successCount = 1,countEnd = 34;
    /**
     * Created on the main thread, so each tick from the background Timer thread is handed over
     * here, and the result query and its UI changes start on the main thread.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                queryPayResultService(1);
            }
        }
    };

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null || signPayTypeResp
                .getSignPayTypeDetailResps().size() <= 0)
            return;
        SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
        skfsSp.setAdapter(adapter);
    }


    boolean Goneflag_qita;


    void qita() {
        if (Goneflag_qita) {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance()
                .tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        // "按钮可点" resets the note field to its placeholder "备注"; any other text is
                        // the note itself.
                        if (model.equals("按钮可点")) {
                            bzEt.setText("备注");
                        } else {
                            bzEt.setText(model);
                        }
                    }
                });
        // Registered under this activity so RxBus holds the subscription by its owner.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    void beizhu() {
        Intent intent = new Intent(this, BeiZhuActivity.class);
        // The placeholder "备注" is sent as an empty note, so it is never stored as note text.
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out only after the default back handling has run.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        finish();
    }

    /**
     * The two goods types are saved as text, "-1" while none was chosen.
     */
    private void uploadFuKuanFangshi()  {
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));//将种类和品类存入sp
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        // Branch on the payment kind: 预付 and 大智汇 load with the customer info from checkDaZhiHui,
        // which is null until that call succeeds.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")){
            initYuFang("大智汇", false, 1, customerInfoDetailResp);
            //选择预存现付
            String dsStr = dsEt.getText().toString();
            float dsF = 0F;
            if (dsStr.length() > 0) {
                dsF = Float.parseFloat(dsStr);
            }
            // An empty or zero collection amount selects 现付; any other amount selects 预存现付.
            if(dsF==0F){
                xianfuRb.setChecked(true);
            } else {
                yucunxianfu_rb.setChecked(true);
            }
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }
            yucunxianfu_rb.setVisibility(View.GONE);//代收付隐藏预存现付
            //选择现付到付

            String khdm = khdmEt.getText().toString().trim();
            // No customer code defaults to 到付; with a code, to 现付.
            if (khdm.length() == 0) {
                daofuRb.setChecked(true);
            } else {
                xianfuRb.setChecked(true);
            }
        }
    }

    private void checkDaZhiHui() {
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setProvince("");
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                // Only flag "2" with customer details replaces customerInfoDetailResp; other
                // answers keep the earlier value.
                if (resp.respHeader.flag.equals("2") && resp.getCustomerInfoDetailResp() != null) {
                    customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        // Only "是" offers 空货返. Then, if 代收返 is selected, 预存现付 is hidden and 到付 set; otherwise 空货返
        // is hidden and 代收返 forced.
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
            if (rb_daishoufan.isChecked()) {
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }

        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }


    /**
     * The sender and payer fields are switched together; editUnEnabled locks the same seven.
     */
    private void editEnabled() {
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    /**
     * Empty fields count as 0, and text that is not a number makes Float.parseFloat throw. The
     * collection amount dsEt is not included. Example: freight "12.5", insurance "2", rest empty
     * gives "14.5"; a whole sum such as 10 comes back as "10.0".
     */
    private String calculatePayFee() {
        Float yf = 0F,thf = 0F,shf = 0F,bzf = 0F,qtf = 0F,gbf = 0F,bxf = 0F,all=0F;
        if(yfEt.getText().toString().length() == 0){
            yf = Float.parseFloat("0.0");
        }else{
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if(thfEt.getText().toString().length() == 0){
            thf = Float.parseFloat("0.0");
        }else{
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if(shfEt.getText().toString().length() == 0){
            shf = Float.parseFloat("0.0");
        }else{
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if(bzfEt.getText().toString().length() == 0){
            bzf = Float.parseFloat("0.0");
        }else{
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if(qtfEt.getText().toString().length() == 0){
            qtf = Float.parseFloat("0.0");
        }else{
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if(gbfEt.getText().toString().length() == 0){
            gbf = Float.parseFloat("0.0");
        }else{
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if(bxfEt.getText().toString().length() == 0){
            bxf = Float.parseFloat("0.0");
        }else{
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        all = yf+thf+shf+bzf+qtf+gbf+bxf; //将页面金额数据汇总
        return all+"";
    }

    private void umePayAction()  {
        String paymon = calculatePayFee();

        UmsPayBarCodeReq req = new UmsPayBarCodeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // uuid links the code request to the later result queries, which send the same order
        // number along with queryID.
        header.setOrderNo(uuid);
        header.setPayMon(paymon);
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("开单现付");

        req.setReqHeader(header);
        webService.Execute(100, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(UmsPayBarCodeResp resp) {
                // Only flag "2" stores payUrl and queryID and moves on; any other flag leaves the
                // earlier values in place and shows nothing.
                if (resp.respHeader.getFlag().equals("2")) {
                    payUrl = resp.respHeader.getPayUrl();
                    queryID =resp.respHeader.getQueryId();
                    showQRCodeView();
                }
                Log.d("resp", String.valueOf(resp));
            }
        });
    }


    private void showQRCodeView() {
        String paymon = calculatePayFee();
        // payUrl "Error" and "OK" are read as flags, not links: "Error" asks for another upload,
        // "OK" uploads at once with no code shown and no polling; anything else is shown as the
        // payment code.
        if (payUrl.equals("Error")) {
            ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
        } else if (payUrl.equals("OK")) {

            uploadService();

        } else {
          payQrCodePopView.show();
          payQrCodePopView.obtainTitleAndInfo("银联支付码",payUrl,paymon);
          otainPayResult();
        }
    }

    private void otainPayResult() {
        resultTimer = new Timer();
        // First query after 10 s, then every sec seconds (5 s). Each call makes a new Timer; only
        // the latest is kept in resultTimer for cancelling.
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


    private void queryPayResultService(int type) {
        UmsPayResultReq req = new UmsPayResultReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setQueryId(queryID);

        req.setReqHeader(header);
        webService.Execute(101, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp resp) {
                // Polling path. count starts at 1 and rises once per response, so polling stops
                // after 33 replies without success: with the first tick at 10 s and one every 5 s,
                // that is about 10 + 32 × 5 = 170 s.
                if (type== 1) {
                    count ++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        resultTimer.cancel();
                        // Requests already sent can still answer after the timer is cancelled, so
                        // only the first success uploads the waybill; later successes just raise
                        // successCount.
                        if (successCount == 1) {

                            payResultSuccess();
                        }
                        successCount++;
                    } else if(count == countEnd){
                        resultTimer.cancel();
                        payResultError(type);
                    }
                } else if(type == 2){
                    resultTimer.cancel();
                     if (resp.respHeader.getFlag().equals("2")) {
                        payResultSuccess();
                    } else {
                         payResultError(type);
                     }
                }
            }
        });
    }

    /**
     * Closes the popup and uploads the waybill; cancelling here also stops polling when success
     * comes from the one-off query.
     */
    private void payResultSuccess() {
        ToastTools.showToast("支付成功", 3);
        payQrCodePopView.dismiss();
        dataUploadService();
        if (resultTimer != null) {
            resultTimer.cancel();
        }
    }

    private void dataUploadService() {
        uploadService();
    }


    /**
     * Type 3 also closes the payment code popup; types 1 and 2 leave it open.
     */
    private void payResultError(int type) {
        if (type == 1) {
            ToastTools.showToast("支付失败无法开单!");
        } else if (type == 2) {
            ToastTools.showToast("未获取到支付结果!");
        } else if (type == 3) {
            ToastTools.showToast("支付失败无法开单!");
            payQrCodePopView.dismiss();
        }
        if (resultTimer != null) {
            resultTimer.cancel();
        }
    }

    void packageAction() {
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent, 3333);
    }

    private void initJingYouDiOne() {
        CalStationInfoReq req = new CalStationInfoReq();

        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp resp) {
                // The loading dialog is closed only on a reply; on error the error dialog is shown
                // instead. A flag other than "2" keeps the earlier list.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCalStationInfoDetailResp() != null) {
                        jydList = resp.getCalStationInfoDetailResp();
                    }
                }
            }
        });
    }

    public void initDaoZhanOne() {
        TransStationInfoReq req = new TransStationInfoReq();

        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TransStationInfoResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    if (resp.getWaitSignInfoResp() != null) {
                        // Stations are appended and the list is never cleared, so each call adds
                        // another full copy.
                        for (TransStationInfoDetailResp detailResp : resp.getWaitSignInfoResp()) {
                            TranStationBean bean = new TranStationBean(detailResp.getCusStation(), detailResp
                                    .getCusDest(), detailResp.getInturn());
                            stationBeans.add(bean);
                        }
                    }
                }
            }
        });
    }
}
