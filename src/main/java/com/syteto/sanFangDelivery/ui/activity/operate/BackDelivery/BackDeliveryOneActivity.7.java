package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ReturnCollUploadReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ReturnCollUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.Calendar;
import rx.Subscriber;

// This file is an excerpt of the class BackDeliveryOneActivity. It covers the
// handling of the next step, the payment-method selection logic, order number
// checks, scanner broadcast registration and the pay-type and config screens.
// Members used here but declared elsewhere in the class:
//   ScrollView sv;
//   private void setSnDataInfo(SnCustomerInfoDetailResp resp);
public class BackDeliveryOneActivity extends BizActivity {
    /**
     * Collection type defaults to "代收放" until a selection changes it.
     */
    String mFklx = "代收放";

    SignPayTypeResp mSignPayTypeResp;
    private HuowuInfo huowuInfo;

    private String limitPrice;
    private int type;

    private GoStepTwo dataInfo;
    private SnCustomerInfoDetailResp comeResp;
    private String uuid;
    private BroadcastReceiver mReceiver;
    PhotoConfig photoConfig = new PhotoConfig(this);

    private EditOrderBean orderBean;
    private boolean isOperation = false;
    /**
     * The payment method starts as "到付" and is overwritten whenever a payment option is forced.
     */
    String mFkfs = "到付";

    EditText sjhEt;
    EditText hdEt;
    EditText yfEt;
    EditText ydhCode;
    EditText sxfEt;
    EditText tjEt;
    EditText khdmEt;
    EditText shrEt;
    EditText et_name;
    EditText fksjhEt;
    EditText fkhmEt;
    EditText fkzhEt;
    EditText fhdzEt;
    EditText shdhEt;
    EditText srCaridEt;
    TextView hmEt;
    RadioButton huifuRb;
    EditText pdhCode;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;
    EditText dsEt;
    EditText jsEt;

    private void nextActionSuccess(CustomerInfoDetailResp respHeader,
                                   String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // A blank daishou becomes "0", so later equals("0") checks and numeric parsing see a
        // number rather than an empty string.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();
        String js = jsEt.getText().toString();
        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();
        String cyf = "";
        // Only type 0 runs the required-field and weight checks; any other type goes on with
        // whatever the fields hold.
        if (type == 0) {
            if (fhrxm.isEmpty()) {
                showToast("发货人不能为空");
                return;
            }
            if (fhrdh.isEmpty()) {
                showToast("手机号不能为空");
                return;
            }
            if (shdh.isEmpty()) {
                showToast("收货电话不能为空");
                return;
            }
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        Calendar cal = Calendar.getInstance();

        // uuid plus the current millisecond time gives each submission a distinct id string, even
        // when the same uuid is reused.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),
                ydhCode.getText().toString().trim(),
                uuid + cal.getTimeInMillis(), "");

        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "",
                "", "");

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText()
                .toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText()
                .toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt
                .getText().toString().trim(), fksjhEt.getText().toString()
                .trim(), photoConfig.getBase64Img());

        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);

        DaZhiHui daZhiHui = null;

        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),
                    respHeader.getMinFee(), respHeader.getRate(),
                    respHeader.getMaxFee(), respHeader.getOnlyNowPay(),
                    respHeader.getAccount());
        }

        GoStepTwo dataInfo;

        // The step type is always 1 here, so twoPageView reloads huowuInfo from this object.
        // DaZhiHui is present only when a customer response was supplied.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null,
                mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);

    }

    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,
                             int type) {
        // Type 0 only stores the step data. Type 1 also rebuilds the payment options and attaches
        // the toolbar and freight listeners.
        if (type == 0) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

        } else if (type == 1) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            // huowuInfo is refreshed only when the carried type is 1. For other types it must
            // already be set, because the branches below dereference it.
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);

            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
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
                        xianfuRb.setVisibility(View.VISIBLE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    zyjRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // The balance must parse as a number. A positive balance always ends with the
                // prepaid option visible and selected, overriding the choice made above.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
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
            // Pressing back only broadcasts the "again" action; the activity is not finished here.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent();
                    in.setAction("again");
                    sendBroadcast(in);
                }
            });

            // new Handler() binds to the calling thread's Looper. Both the delayed panel display
            // and the watcher run on that thread.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }

            };
            // A new watcher is attached on every call with type 1, and earlier watchers stay
            // attached to yfEt.
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i,
                                              int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double minFee = 2;
                            double minfee2 = Double.parseDouble(daZhiHui
                                    .getMinFee());
                            double maxFee = Double.parseDouble(daZhiHui
                                    .getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo
                                    .getDaishou());
                            // The fee step is 2 per started thousand above the first 100, capped
                            // at maxFee. Example: daishou 2500 gives cishu 2, which is in [2100,
                            // 3100), so minFee = min(6, maxFee). Amounts under 100 keep minFee 2.
                            // So do amounts whose remainder after the thousands is under 100: 2050
                            // has cishu 2 but is below 2100.
                            int cishu = (int) (daishou / 1000.0);
                            if (daishou < 100) {
                                minFee = 2;
                            } else {
                                if (daishou >= cishu * 1000 + 100 && daishou < cishu * 1000 + 1100) {
                                    minFee = ((cishu + 1) * 2) > maxFee ? maxFee : ((cishu + 1) * 2);
                                }
                            }
                            // Whatever maxFee holds, minFee never exceeds 50.
                            if (minFee > 50) {
                                minFee = 50;
                            }
                            // The prepaid option stays only while the entered freight plus minFee
                            // fits the account balance. An empty field counts as 0. A non-numeric
                            // entry or balance makes parseDouble throw.
                            if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString()
                                    : "0") + minFee > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // Only when xianfuRb is the sole visible option is the pay-type
                                // panel shown. Each keystroke removes the pending post, so
                                // showPayTypeInfo runs once, 800 ms after typing stops.
                                if (daofuRb.getVisibility() == View.GONE
                                        && xianfuRb.getVisibility() == View.VISIBLE
                                        && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE
                                        && zyjRb.getVisibility() == View.GONE) {
                                    if (xianfuRb.isChecked()) {
                                        if (delayRun != null) {
                                            //每次执行前都移除之前的回调
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);//延迟800毫秒再执行
                                    }
                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(editable.toString()
                                        .length() > 0 ? editable.toString()
                                        : "0") > Double.parseDouble(daZhiHui
                                        .getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(editable.toString()
                                        .length() > 0 ? editable.toString()
                                        : "0") > Double.parseDouble(daZhiHui
                                        .getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText().toString();
                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    } else {
                        // Without DaZhiHui data, the prepaid option is shown only for "大智汇" and no
                        // selection is changed.
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * An empty daishou counts as 0. With no positive daishou, koufu_et is locked and reset to "0".
     * A non-numeric entry makes parseFloat throw.
     */
    private void daiShouIsZero() {
        float dsF1 = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF1 > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    Toolbar toolbar;

    /**
     * This makes xianfu, daofu and zyj visible, so a caller that wants any of them hidden must
     * hide it after this call. huifuRb ends hidden whichever branch runs.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);

        String ds = dsEt.getText().toString();
        // Float.parseFloat throws on a non-numeric daishou. The empty case is excluded before
        // parsing.
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float a = new Float(0);
            if (Float.valueOf(Float.parseFloat(ds)) > a) {
                huifuRb.setVisibility(View.GONE);
            } else {
                huifuRb.setVisibility(View.GONE);
            }
        } else {
            huifuRb.setVisibility(View.GONE);
        }
    }

    void ydhAction() {
        checkPOrderNo();
    }

    /**
     * The empty check runs before any request, so service 42 is never called without an order
     * number.
     */
    private void checkPOrderNo() {
        String ydh = ydhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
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
                // Flag "1" permits the operation and "2" blocks it with the server message. Any
                // other flag leaves isOperation unchanged.
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(BackDeliveryOneActivity.this, "操作异常",
                            resp.respHeader.message);
                }
            }
        });
    }

    /**
     * 微信专用判断
     */
    private void checkPOrderNoForWeiXin(String ydh) {

        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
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
                    showMessageDialog(BackDeliveryOneActivity.this, "操作异常",
                            resp.respHeader.message);
                }
            }
        });
    }

    private void registerReceiver() {
        // The action name must match what the scanner broadcasts; results arrive in mReceiver only
        // while it is registered.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws if the receiver is not registered. The exception is dropped so
        // onPause can run when registration never happened.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause means scan results are received only while the screen is in the
        // foreground.
        unRegisterReceiver();
    }

    Spinner skfsSp;
    LinearLayout payTypeLl;

    // 收款方式
    private void hiddenPayTypeInfo() {
        // The spinner is reset to its first entry before hiding, so a hidden panel never keeps an
        // earlier choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    EditText reason_et;


    RadioButton zyjRb;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton rb_daishoufan;
    RadioButton yucunxianfu_rb;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The fixed offset of 1400 pixels assumes the layout places the piece-count field near
            // that height.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    EditText koufu_et;
    EditText fhrxmEt;
    EditText dwmcEt;
    EditText shdwEt;

    /**
     * This sends the return-collection upload as service 201. orderBean must be set before this
     * runs, since its ID and order number are read.
     */
    public void nextStep() {
        ReturnCollUploadReq req = new ReturnCollUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderID(orderBean.getID());
        header.setDescribe(reason_et.getText().toString());
        req.setReqHeader(header);

        webService.Execute(201, req.getStringXml(), new Subscriber<ReturnCollUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReturnCollUploadResp returnCollUploadResp) {
                // Only flag "2" opens the success screen. Any other flag leaves the user on this
                // page with no message.
                if(returnCollUploadResp.getRespHeader().getFlag().equals("2")){
                    nextAction();
                }
            }
        });



    }

    private void nextAction() {
        Intent intent = new Intent(this,BackDeliverySuccessActivity.class);
        // The order number travels under the extra key "orderNO"; the receiving activity must read
        // the same key.
        intent.putExtra("orderNO",orderBean.getOrderNo());
        startActivity(intent);
    }



    /**
     * 按配置初始化打印选项
     */
    private void initConfig() {
        // Each stored print preference selects the yes or no button of its group, so the groups
        // always start with one option checked.
        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }
        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }

    }

}
