package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import java.util.Calendar;

/**
 * Form for entering a shipment: builds a GoStepTwo from the shipper, consignee and goods fields
 * and sets which payment radio buttons are shown and checked. mFkfs always holds the label text of
 * the checked payment button.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    Toolbar toolbar;

    EditText fhrxmEt;

    EditText khdmEt;

    EditText et_name;

    EditText sjhEt;

    EditText dwmcEt;

    EditText fhdzEt;

    EditText srCaridEt;

    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;

    EditText shrEt;

    EditText khYdhCode;//客户单号

    EditText pdhCode;

    EditText shdwEt;

    EditText shdhEt;

    EditText dsEt;

    EditText sxfEt;

    TextView hmEt;


    EditText jsEt;

    EditText hdEt;

    EditText tjEt;


    RadioButton huifuRb;

    RadioButton zyjRb;

    RadioButton daofuRb;

    RadioButton xianfuRb;

    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;

    RadioButton yucunxianfu_rb;

    EditText yfEt;
    EditText koufu_et;


    /**
     * Default is "代收放", the same label that twoPageView and the fee watcher compare getFklx()
     * against.
     */
    String mFklx = "代收放";
    private String uuid;
    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;

    private int type;
    private SnCustomerInfoDetailResp comeResp;

    SignPayTypeResp mSignPayTypeResp;
    private String limitPrice = "";


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            sv.scrollTo(0, 1400);
            jsEt.requestFocus();

        }
    };
    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * Field handler and delayRun only refocus jsEt; twoPageView declares locals with the same
     * names that hide these.
     */
    Handler handler = new Handler();
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };
    String mFkfs = "到付";


    /**
     * With isHead set, only shows or hides rb_yufan and rb_konghuofan, falling back to
     * rb_daishoufan. Otherwise it checks the chosen type before calling initUpData.
     */
    public void initYuFang(String Type, boolean isHead, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            // getPrelimit() must parse as an integer here, or parseInt throws
            // NumberFormatException.
            if (resp.getPrelimit() != null) {
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            // In this branch getIsWisdom() must not be null; only the "大智汇" branch below tests for
            // null.
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1) {
                initUpData(resp, type);
            }

        } else {
            // The used amount plus this order's amount must not exceed the limit. An empty amount
            // counts as 0. For example, alimit 300 plus ds 150 gives 450, which passes a prelimit
            // of 500; ds 250 gives 550, which is rejected. getPrelimit() is parsed here without a
            // null check.
            if (Type.equals("预付")) {
                double alimit = 0;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                if (alimit + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom() != null) {
                    if (resp.getIsWisdom().equals("是")) {
                        initUpData(resp, type);
                    } else {
                        ToastTools.showToast("此单不能使用大智汇");
                    }
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(resp, type);
            }
        }

    }

    /**
     * Required-field checks run only when type is 0; other types go straight to building the data.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {

        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();

        String fhrxm = fhrxmEt.getText().toString();//发货人姓名
        String fhrdh = sjhEt.getText().toString();//发货人电话
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();

        // A blank amount is stored as "0", and later code tests it with equals("0"). Input such as
        // "0.00" would not match that test.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";//代收
        String zl = sxfEt.getText().toString();
        String hm = hmEt.getText().toString();


        String js = jsEt.getText().toString();

        String hd = hdEt.getText().toString();
        String tj = tjEt.getText().toString();

        String cyf = "";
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
        // Appending the current millisecond time to uuid makes this value differ between calls in
        // the same activity.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), khYdhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");

        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", "");

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),
                photoConfig.getBase64Img());

        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);

        DaZhiHui daZhiHui = null;

        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo dataInfo;
        // The GoStepTwo type is always 1 here, so twoPageView with page type 1 takes the huowuInfo
        // branch.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        twoPageView(dataInfo, limitPrice, type);


    }

    /**
     * Page type 0 stores the data and uploads it. Page type 1 stores it and rebuilds the payment
     * options. Any other value does nothing.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String newLimitPrice, int pageType) {
        if (pageType == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = oneDataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();


        } else if (pageType == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = oneDataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            // Only type 1 replaces huowuInfo. For other types, the field must already be non-null,
            // because getFklx() is called on it below.
            if (type == 1) {
                this.huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                this.comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                // Calls checkKoufu after hiding daofuRb. checkKoufu shows daofuRb again unless
                // rb_konghuofan is checked, so this GONE does not always last.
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
                    zyjRb.setVisibility(View.GONE);

                    daofuRb.setChecked(true);

                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                if (daZhiHui.getAccount() != null) {
                    // getAccount() must be numeric. A positive balance makes the prepaid option
                    // the default.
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

            // Back navigation sends an "again" broadcast and does not finish the activity itself.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // These locals hide the fields of the same name, so the watcher below posts
            // showPayTypeInfo, not the jsEt focus runnable.
            Handler handler = new Handler();
            Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };


            // A new watcher is added on every page-type-1 call, and every added watcher runs on
            // each edit.
            yfEt.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (daZhiHui != null) {
                        double shouxufei = 2;
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            Double.parseDouble(daZhiHui.getMinFee());
                            double maxFee = Double.parseDouble(daZhiHui.getMaxFee());
                            double jine = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked example: jine 2500 gives xiabiao 2 and falls in the range
                            // 2100 up to but not including 3100, so the fee is 6 unless maxFee is
                            // lower. Amounts from 1000k to 1000k+99 with k of 1 or more match
                            // neither branch and keep 2; for example, jine 1050 gives 2.
                            int xiabiao = (int) (jine / 1000);
                            // fee is 2 per started thousand of the collected amount, capped by the maximum fee
                            if (jine < 100) {
                                shouxufei = 2;
                            } else if (jine >= xiabiao * 1000 + 100 && jine < xiabiao * 1000 + 1100) {
                                if ((xiabiao + 1) * 2 > maxFee) {
                                    shouxufei = maxFee;
                                } else {
                                    shouxufei = (xiabiao + 1) * 2;
                                }
                            }
                            // The cap of 50 applies even when maxFee is higher.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }

                            double yufu = Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0");
                            // Prepaid amount plus fee must fit in the account. For example, yufu
                            // 40 plus fee 6 is 46, which exceeds an account of 45, so prepaid is
                            // hidden and xianfuRb is checked.
                            if (yufu + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // Acts only when xianfuRb is the single visible choice. Removing
                                // the pending callback first means quick typing shows the pay info
                                // once, 800 ms after the last edit.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE) {
                                    if (xianfuRb.isChecked()) {
                                        if (delayRun != null) {
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);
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
                                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }

                            } else {
                                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                        // Even with a positive balance, a checked rb_daishoufan
                                        // forces daofuRb.
                                        if (rb_daishoufan.isChecked()) {
                                            yucunxianfu_rb.setVisibility(View.GONE);
                                            daofuRb.setChecked(true);
                                            mFkfs = daofuRb.getText().toString();
                                        } else {
                                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                                            yucunxianfu_rb.setChecked(true);
                                            mFkfs = yucunxianfu_rb.getText().toString();
                                        }
                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    } else {
                        // Without DaZhiHui data, the prepaid option is shown only for "大智汇".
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
     * koufu_et can be edited only when the amount is positive; otherwise it is disabled and reset
     * to "0". Non-numeric text makes parseFloat throw.
     */
    private void daiShouIsZero() {
        float dsF1 = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }

        if (dsF1 > 0)
        {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }


    /**
     * Always shows xianfuRb and hides zyjRb and huifuRb. rb_konghuofan then decides between
     * current pay and prepaid. Any other case ends with daofuRb visible and checked.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        // dataInfo is null until twoPageView has stored it, so on earlier calls the only-now-pay
        // rule is skipped.
        if (dataInfo != null) {
            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (dataInfo.getDaZhiHui() != null) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }
            }
        }
        zyjRb.setVisibility(View.GONE);


        String ds = dsEt.getText().toString();
        // Every branch here hides huifuRb and checks daofuRb, whatever the amount.
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float dsF = new Float(0);
            dsF = Float.parseFloat(ds);
            if (dsF > 0)
            {
                huifuRb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            } else {
                huifuRb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            }

        } else {
            huifuRb.setVisibility(View.GONE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();

        }

        // With rb_konghuofan checked, a zero amount selects xianfuRb. A nonzero amount prefers the
        // prepaid button, but only if it is already visible, so callers must set its visibility
        // before calling.
        if (rb_konghuofan.isChecked()) {
            String dsStr = dsEt.getText().toString();
            float dsF = 0;
            if (dsStr.length() > 0)
                dsF = Float.parseFloat(dsStr);
            if (dsF == 0) {
                xianfuRb.setChecked(true);
                mFkfs = xianfuRb.getText().toString();
            } else {
                if (yucunxianfu_rb.getVisibility() == View.VISIBLE) {
                    yucunxianfu_rb.setChecked(true);
                    mFkfs = yucunxianfu_rb.getText().toString();
                } else {
                    xianfuRb.setChecked(true);
                    mFkfs = xianfuRb.getText().toString();
                }
            }
        } else {
            daofuRb.setVisibility(View.VISIBLE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();
        }


    }


    void ydhAction() {
        checkPOrderNo();
    }


}
