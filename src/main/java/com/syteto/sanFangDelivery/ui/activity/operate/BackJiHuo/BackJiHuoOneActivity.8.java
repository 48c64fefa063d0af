package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ReturnNewOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.ReturnNewOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class BackJiHuoOneActivity extends BizActivity {

    EditText reason_et;
    EditText koufu_et;

    RadioButton daofuRb;
    EditText dsEt;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;
    RadioButton huifuRb;
    LinearLayout payTypeLl;
    RadioButton rb_daishoufan;
    Spinner skfsSp;
    Toolbar toolbar;
    RadioButton xianfuRb;
    EditText yfEt;
    RadioButton yucunxianfu_rb;
    RadioButton zyjRb;
    /**
     * Holds the label text of the checked payment button. It must be updated whenever the checked
     * radio changes.
     */
    String mFkfs = "到付";

    private int type;
    private GoStepTwo dataInfo;
    private SnCustomerInfoDetailResp comeResp;
    private HuowuInfo huowuInfo;
    private EditOrderBean orderBean;

    private BroadcastReceiver mReceiver;
    private String limitPrice;


    private void twoPageView(GoStepTwo data, String limitPrice, final int pageTag) {
        // pageTag 0 only stores the page data. Radio visibility and the freight listener are set
        // up only for pageTag 1.
        if (pageTag == 0) {
            dataInfo = data;
            this.limitPrice = limitPrice;
            type = data.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
        } else if (pageTag == 1) {
            dataInfo = data;
            this.limitPrice = limitPrice;
            type = data.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            // huowuInfo is assigned only when type is 1, yet the branches below read it for every
            // type.
            if (type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                // For 大智汇, pay-on-arrival and the 自由结 option are hidden and cash-now is
                // preselected. checkKoufu runs first because it makes those buttons visible again.
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();

                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // The account balance must parse as a number, or parseDouble throws. A positive
                // balance overrides the choice above with prepaid.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    //有余额
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);

                } else {
                    //无余额
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
                // With no DaZhiHui data, prepaid is never offered and pay-on-arrival is the
                // default.
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }


            // Back navigation broadcasts "again" instead of finishing this screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // Handler and Runnable are created once per call so that every text change removes and
            // reposts the same callback.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();  //显示付款方式
                }
            };


            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(daZhiHui!=null){
                        if(huowuInfo.getFklx().equals("大智汇")) {
                            double min_shouxufei = 2;
                            double max_shouxufei = Double.parseDouble(daZhiHui.getMinFee());
                            max_shouxufei = Double.parseDouble(daZhiHui.getMaxFee());
                            //代收货款
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            //手续费
                            double shouxufei = 2;
                            // Fee steps by thousands of collected amount. Example: daishou 2500
                            // gives cishu 2, which falls in [2100, 3100), so the fee is (2 + 1) *
                            // 2 = 6 unless the max fee is lower. Values outside the range test
                            // keep the default fee of 2.
                            int cishu = (int) (daishou / 1000);
                            if (daishou < 100) {
                                shouxufei = min_shouxufei;
                            } else {
                                if (daishou >= cishu * 1000 + 100 && daishou < cishu * 1000 + 1100) {
                                    if ((cishu + 1) * 2 > max_shouxufei) {
                                        shouxufei = max_shouxufei;
                                    }else {
                                        shouxufei = (cishu + 1) * 2;
                                    }
                                }
                            }
                            // Whatever the computed or max fee, the fee never goes above 50.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }
                            // An empty freight field counts as 0. If freight plus fee exceeds the
                            // account balance, prepaid is hidden and cash-now is forced.
                            if(Double.parseDouble(s.toString().length()>0?s.toString():"0")+shouxufei>Double.parseDouble(daZhiHui.getAccount())){
                                //超出余额
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // The delayed pay-type panel only appears when cash-now is the
                                // sole visible option and is checked.
                                if (daofuRb.getVisibility() == View.GONE &&
                                        xianfuRb.getVisibility() == View.VISIBLE &&
                                        yucunxianfu_rb.getVisibility() == View.GONE &&
                                        huifuRb.getVisibility() == View.GONE &&
                                        zyjRb.getVisibility() == View.GONE &&
                                        xianfuRb.isChecked()) {
                                    // Removing the pending callback first means only the last
                                    // keystroke within 800 ms shows the panel.
                                    if (delayRun != null) {
                                        //每次输入时，首先移除上一次的回调
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);

                                }
                            }else {
                                // Within balance, prepaid is chosen only for a positive balance; a
                                // zero or negative balance falls back to pay-on-arrival.
                                if(Double.parseDouble(daZhiHui.getAccount())>0){
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }

                            }
                        }else if(huowuInfo.getFklx().equals("代收放")){
                            // For 代收放 no fee is added; freight alone is compared against the
                            // balance.
                            if(yucunxianfu_rb.isChecked()){
                                if(Double.parseDouble(s.toString().length()>0?s.toString():"0")>Double.parseDouble(daZhiHui.getAccount())){
                                    //超出余额
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            }else {
                                if(Double.parseDouble(s.toString().length()>0?s.toString():"0")>Double.parseDouble(daZhiHui.getAccount())){
                                    //超出余额
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }else {
                                    if(Double.parseDouble(daZhiHui.getAccount())>0){
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText().toString();
                                    }else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    }else {
                        // Without DaZhiHui data the prepaid option is shown only for 大智汇 and
                        // hidden for every other type.
                        if(huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    //代收货款为0时，禁用扣付并置为0
    private void daiShouIsZero() {
        // An empty field counts as 0. Zero or negative amounts disable the deduction field and
        // reset it to "0".
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    private boolean isOperation = false;
    /**
     * Scrolls to y = 1400 and moves focus to jsEt when posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Makes cash-now, pay-on-arrival and 自由结 visible again. Every branch below hides huifuRb.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();

        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float dsFloat = new Float(0);
            // A non-numeric entry makes parseFloat throw NumberFormatException.
            dsFloat = Float.valueOf(Float.parseFloat(ds));
            if (dsFloat > 0) {
                huifuRb.setVisibility(View.GONE);
            } else {
                huifuRb.setVisibility(View.GONE);
            }
        } else {
            huifuRb.setVisibility(View.GONE);
        }
    }

    void ydhAction() {
        checkPOrderNo();    //查询运单是否可操作
    }

    // 查询运单是否可操作
    private void checkPOrderNo() {
        String ydh = ydhCode.getText().toString();
        // An empty waybill number stops here with a toast, so no request is sent.
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(BackJiHuoOneActivity.this) == null ? "" : AppUtils.getVersionName(BackJiHuoOneActivity.this));
        header.setUserID(SpUtils.getString(BackJiHuoOneActivity.this, "user_id") != null ? SpUtils.getString(BackJiHuoOneActivity.this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());
        req.setReqHeader(header);
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                // Flag "1" marks the waybill as operable and "2" as blocked. Any other flag leaves
                // isOperation unchanged.
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(BackJiHuoOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Same check as checkPOrderNo, but it takes the waybill number directly, so an empty value is
     * not rejected.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(BackJiHuoOneActivity.this) == null ? "" : AppUtils.getVersionName(BackJiHuoOneActivity.this));
        header.setUserID(SpUtils.getString(BackJiHuoOneActivity.this, "user_id") != null ? SpUtils.getString(BackJiHuoOneActivity.this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);
        req.setReqHeader(header);
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(BackJiHuoOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for results from the barcode scanner broadcast.
     */
    private void registerReceiver() {     //注册扫描枪
        IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException. This
     * swallows it so onPause can run more than once.
     */
    private void unRegisterReceiver() {     //注销扫描枪
        try {
            BackJiHuoOneActivity.this.unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner receiver is dropped whenever the screen leaves the foreground.
        unRegisterReceiver();
    }

    EditText ydhCode;

    private void hiddenPayTypeInfo() {
        // Resets the spinner to its first entry before hiding, so a hidden panel never keeps an
        // old choice.
        skfsSp.setSelection(0, true);  //复原
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }


    SignPayTypeResp mSignPayTypeResp;


    public void nextStep() {
        ReturnNewOrderUploadReq req = new ReturnNewOrderUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(BackJiHuoOneActivity.this) == null ? "" : AppUtils.getVersionName(BackJiHuoOneActivity.this));
        header.setUserID(SpUtils.getString(BackJiHuoOneActivity.this, "user_id") != null ? SpUtils.getString(BackJiHuoOneActivity.this, "user_id") : "");
        // orderBean must be set before this runs, since its ID is read without a null check.
        header.setOrderID(orderBean.getID());
        header.setDescribe(reason_et.getText().toString());
        req.setReqHeader(header);
        webService.Execute(203, req.getStringXml(), new Subscriber<ReturnNewOrderUploadResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReturnNewOrderUploadResp resp) {
                // Only flag "2" counts as success and moves on. Other flags end silently without a
                // message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    nextAction();
                }
            }
        });
    }

    /**
     * 跳转到下一页
     */
    private void nextAction() {
        Intent intent = new Intent(this, BackJiHuoSuccessActivity.class);
        // The next screen reads the order number under the key "orderNO".
        intent.putExtra("orderNO", orderBean.getOrderNo());
        startActivity(intent);
    }


    /**
     * 初始化设置
     */
    private void initConfig() {
        //打印封条类
        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }
        //封条信息类
        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }
        //打印回签类
        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }


    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        Observable<String> o1 = Observable.just(req.getStringXml());
        // Request 14 returns the available payment methods. The loading dialog opened in onStart
        // is closed only in onNext.
        subscribeOnCreate(o1.flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String body) {
                return ExecWebRequest(14, body);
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
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);
                dismissDialog();
                // The response is kept and shown only when the flag is "2". Otherwise the previous
                // mSignPayTypeResp stays.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }
            }
        });
    }

}
