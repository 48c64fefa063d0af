package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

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
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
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
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.Calendar;
import rx.Subscriber;

public class ModifyOrderActivity extends BizActivity {
    Toolbar toolbar;
    EditText shrEt;
    EditText shdwEt;
    EditText shdhEt;
    EditText khdmEt;
    EditText et_name;
    EditText srCaridEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText fksjhEt;
    EditText fhdzEt;
    TextView hmEt;
    EditText tjEt;
    EditText hdEt;
    EditText sjhEt;
    EditText jsEt;
    EditText sxfEt;
    EditText dsEt;
    EditText yfEt;
    EditText koufu_et;
    EditText fkhmEt;
    EditText fkzhEt;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    RadioButton rb_daishoufan;
    RadioButton yucunxianfu_rb;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton zyjRb;
    RadioButton huifuRb;
    EditText ydhCode;
    EditText pdhCode;
    Spinner skfsSp;
    LinearLayout payTypeLl;
    /**
     * Default payment type until a header response changes it.
     */
    String mFklx = "代收放";
    SignPayTypeResp mSignPayTypeResp;
    private String uuid;
    private int type;
    private BroadcastReceiver mReceiver;
    private GoStepTwo dataInfo;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp comeResp;
    private String limitPrice = "";
    private boolean isOperation = false;
    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * Default payment method until the payment options are rebuilt.
     */
    String mFkfs = "到付";

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 键盘收起后，刷新到ed顶部
            sv.scrollTo(0, 1400);
            //让jsEt获取到焦点
            jsEt.requestFocus();
        }
    };

    /**
     * 复线 根据资金情况 显示出不同的付款类型和修改收付款度
     */
    public void initYuFang(String Type, boolean isHead, String khdm, final int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            // A null prelimit counts as 0, which hides prepaid and checks 代收放. Integer.parseInt
            // throws on text with decimals such as "500.00".
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);

            } else {
                rb_yufan.setVisibility(View.GONE);//1 />0 显示预付款否则不显示
                rb_daishoufan.setChecked(true);
            }
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);

            } else {
                rb_konghuofan.setVisibility(View.GONE);//0 是显示空货返否则不显示
                rb_daishoufan.setChecked(true);
            }
            // On the header path only type 1 fills the form from the response.
            if (type == 1) {
                initUpData(resp, type);
            }
        } else {
            // The 预付 and 大智汇 paths check their limits first. Any other payment type fills the form
            // without checks.
            if (Type.equals("预付")) {
                double alimit = 0.00;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                // The already used amount plus the collection now entered must not exceed the
                // preset limit. An empty field counts as 0. Example: used 300, entered 200, limit
                // 500 passes; entered 201 is refused.
                double alimitYu = alimit + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim());
                double defaultlimit = Double.parseDouble(resp.getPrelimit());
                if (alimitYu <= defaultlimit) {//1 alimit<=prelimit 显示预付款
                    initUpData(resp, type);
                } else {

                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom().equals("是")) {

                    initUpData(resp, type);

                } else {

                    ToastTools.showToast("此单不能使用大智汇");

                }
            } else {
                initUpData(resp, type);
            }
        }

    }


    /**
     * Builds the step-two bundle from the form fields. Only type 0 validates required fields, in
     * the order shown, and stops at the first missing one. An empty collection amount is sent as
     * "0".
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, final int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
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
            } else if (fhrdh.isEmpty()) {
                showToast("手机号不能为空");
                return;
            } else if (shdh.isEmpty()) {
                showToast("收货电话不能为空");
                return;
            } else if (!checkWeight(zl)) {
                return;
            } else if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }


        Calendar cal = Calendar.getInstance();
        // Appending the current time in milliseconds to uuid gives each submission a different
        // key.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), this.uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", "");
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(),
                fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo dataInfo;
        // The step type passed here is always 1. The 大智汇 block is attached only when a customer
        // response exists.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        twoPageView(dataInfo, limitPrice, type);



    }


    /**
     * 根据大智汇 是否许可显示不同的付款方式
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type) {
        // Type 0 stores the bundle and uploads at once. Type 1 instead rebuilds the payment
        // options for the user.
        if (type == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            uploadData();
        }
        else if (type == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();


            // huowuInfo is refreshed only for step type 1. The code below reads the field, so for
            // type 2 it uses whatever the field held before.
            if (this.type == 1) {

                this.huowuInfo = dataInfo.getHuowuInfo();

            } else if (this.type == 2) {
                this.comeResp = dataInfo.getResp();

                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            //当存在只能现付 时 代收点不能选择
            if (daZhiHui != null) {
                //当存在只能现金时,就取消付款方式的选择 否则就取消代收点和回付的显示，默认到付额度加起来小于可使用可以预付款和现付款 账户资金大于0可以预付款
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {//现付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);//只能现付显示现付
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
                    daofuRb.setChecked(true);//到付
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // This runs after the selections above and overrides them. A positive account
                // balance always ends with prepaid-cash checked.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {

                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);//选择预存现付

                } else {

                    yucunxianfu_rb.setVisibility(View.GONE);
                    // With no balance, only 大智汇 orders move the selection to cash. Other types
                    // keep pay-on-arrival.
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);//选择现付款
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

                    daofuRb.setChecked(true);//到付

                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);

                    daofuRb.setChecked(true);
                }
            }
            // Going back sends the "again" broadcast rather than closing the screen directly.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });
            Handler handler = new Handler();
            Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }

            };
            // Each type 1 call attaches another watcher. The watchers share the daZhiHui captured
            // from that call.
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (daZhiHui != null) {

                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double shouxufei = 2.00;
                            double minShou = Double.parseDouble(daZhiHui.getMinFee());
                            double maxShou = Double.parseDouble(daZhiHui.getMaxFee());
                            double daiShou = Double.parseDouble(huowuInfo.getDaishou());
                            // Fee tiers for the collected amount. Below 100 the fee is 2.
                            // Otherwise lll is the whole thousands, and the band from lll*1000+100
                            // up to lll*1000+1100 costs (lll+1)*2, limited by maxShou. Example:
                            // 2500 gives lll=2, band 2100 to 3100, fee 6. Amounts from 1000 to
                            // 1099 fall in no band and keep the fee of 2.
                            int lll = (int) (daiShou / 1000d);
                            if (daiShou < 100) {
                                shouxufei = 2.00;

                            } else if (daiShou >= (lll * 1000 + 100) && daiShou < (lll * 1000 + 1100)) {
                                shouxufei = (lll + 1) * 2 > maxShou ? maxShou : (lll + 1) * 2;
                            }
                            // Hard cap applied after the maxShou limit. With a large maxShou,
                            // 30000 would give 62 and is cut to 50.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }


                            // The typed freight plus the fee must fit in the prepaid account, or
                            // prepaid-cash is hidden and cash is selected. An empty field counts
                            // as 0. Example: freight 20 and fee 6 against an account of 25 forces
                            // cash.
                            if (Double.parseDouble((editable.toString().length() > 0 ? editable.toString() : "0")) + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);//选择现付款
                                mFkfs = xianfuRb.getText().toString();
                                // 是否只能现付
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE) {

                                    if (xianfuRb.isChecked()) {
                                        // Removing the pending callback before posting again means
                                        // fast typing triggers showPayTypeInfo only once, 800 ms
                                        // after the last change.
                                        if (delayRun != null) {
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);

                                    }

                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);//选择预存现付
                                    mFkfs = yucunxianfu_rb.getText().toString();

                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);//默认到付
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {

                            if (yucunxianfu_rb.isChecked()) {
                                // For 代收放 no fee is added. Freight equal to the balance still
                                // allows prepaid-cash; only a larger amount switches to
                                // pay-on-arrival.
                                if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {

                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);//选择到付
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);//选择预存现付
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {

                                if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {

                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);//选择到付
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);//选择预存现付
                                        mFkfs = yucunxianfu_rb.getText().toString();

                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);//默认到付
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }

                        }

                    } else if (huowuInfo.getFklx().equals("大智汇")) {
                        yucunxianfu_rb.setVisibility(View.VISIBLE);

                    } else {
                        yucunxianfu_rb.setVisibility(View.GONE);

                    }


                }
            });


        }

    }

    /**
     * 代收点为空
     **/
    private void daiShouIsZero() {
        // An empty field counts as 0. A zero or negative collection disables the deduction field
        // and resets it to "0".
        float dsF = 0.00f;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        if (dsF > 0.00f) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    /**
     * Resets cash and pay-on-arrival to visible and hides zyjRb. Every branch here leaves huifuRb
     * hidden.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.GONE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float daishou = new Float(0.00);
            daishou = Float.valueOf(Float.parseFloat(ds));
            if (daishou > 0.00f) {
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
     * Asks the server (service 42) whether the waybill number may be used. An empty number only
     * shows a toast and sends nothing.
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
                // Flag "1" allows the operation and "2" blocks it with the server message. Any
                // other flag leaves isOperation unchanged.
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }
    /**
     * Same check as checkPOrderNo, but the number comes from the argument and is not checked for
     * being empty.
     */
    private void checkPOrderNoForWeiXin(final String ydh) {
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
                    showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }


    /**
     * Listens for the hardware scanner's result broadcast.
     */
    private void registerReceiver() {
        final IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example on a second pause. The exception is ignored.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Stops scan results from arriving while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }


    private void hiddenPayTypeInfo() {
        // Resets the spinner to its first entry before hiding it, so a hidden choice is not kept.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);

    }
}
