package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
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

public class GaiDanFYFOneActivity extends BizActivity {
    // 收货人信息
    EditText shrEt;  // 收货人
    EditText sjhEt;  // 手机号
    EditText khdmEt;  // 客户代码
    EditText shdwEt;   // 收货单位
    TextView hmEt;        // 货名
    EditText jsEt;    // 件数
    EditText shdhEt;  // 收货电话
    EditText dsEt;     // 代收
    EditText sxfEt;   // 重量
    EditText hdEt;     // 回单
    EditText xxdzEt;      // 收货地址
    TextView dzqySp;
    TextView dzsEt;
    EditText fhdzEt;  // 发货地址
    EditText srCaridEt;
    // 发货人信息
    EditText fhrxmEt;  // 发货人姓名
    EditText et_name;
    EditText fksjhEt;
    EditText dwmcEt;   // 单位名称
    EditText fkzhEt;
    EditText fkhmEt;
    // 开单信息
    EditText pdhCode;   // 派单号
    EditText ydhCode;    // 运单号
    // 支付方式
    RadioButton xianfuRb;      // 现付
    RadioButton huifuRb;       // 回付
    EditText tjEt;        // 体积
    RadioButton daofuRb;       // 到付
    RadioButton zyjRb;
    RadioButton rb_daishoufan;  // 代收款
    RadioButton yucunxianfu_rb; //预存现付
    // 属性信息
    EditText yfEt;  // 运费
    EditText daofu_et;   // 到付
    EditText koufu_et;   // 扣付
    /**
     * This is the default fee type until changed; the payment logic branches on this exact text.
     */
    String mFklx = "代收放";
    SignPayTypeResp mSignPayTypeResp;
    Toolbar toolbar;
    /**
     * 其他信息
     **/
    private ShouHuoRen shouHuoRen;
    private Fahuoren fahuoren;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;
    private SnCustomerInfoDetailResp comeResp;
    private String limitPrice = "";
    private int type;
    private EditOrderBean orderBean;
    private String uuid;
    private boolean isOperation = false;
    private BroadcastReceiver mReceiver;

    /**
     * This scrolls to a fixed offset of 1400 px and then puts the cursor in the piece-count box.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 将滚动条移动到软键盘的下边缘
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Built at field setup with this activity. Its Base64 image is sent with the sender data.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * This holds the text of the checked payment button and starts as to-pay.
     */
    String mFkfs = "到付";
    /**
     * The required-field checks run only when type is 0. Every other type builds and forwards the
     * data without checking.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString(), // 收货人
                khdm = khdmEt.getText().toString(), // 客户代码
                dwmc = dwmcEt.getText().toString(), // 单位名称
                fhrxm = fhrxmEt.getText().toString(), // 发货人
                fhrdh = sjhEt.getText().toString(), // 发货人电话
                fhdz = fhdzEt.getText().toString(), // 发货人地址
                shdw = shdwEt.getText().toString(), // 收货单位
                shdh = shdhEt.getText().toString(), // 收货电话
                ds = (!dsEt.getText().toString().trim().isEmpty() && dsEt.getText().toString().trim().length() > 0) ?
                        dsEt.getText().toString().trim() : "0", // 代收
                zl = sxfEt.getText().toString(), // 重量
                hm = hmEt.getText().toString(), // 货名
                js = jsEt.getText().toString(), // 件数
                hd = hdEt.getText().toString(), // 回单
                tj = tjEt.getText().toString(), // 体积
                shdz = xxdzEt.getText().toString(), // 详细地址
                dzqy = dzqySp.getText().toString().trim(),
                cyf = "";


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
        /**
         * 处理开单信息
         */
        Kaitou kaitou=null;
        // The third value joins uuid with the current time in milliseconds. For example, "u1"
        // followed by 1000 gives "u11000".
        kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
/**
 * 处理收货人信息
 */
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        /**
         * 处理发货人信息
         */
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());

        /**
         * 处理货物信息
         */
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);

        GoStepTwo dataInfo = null;
        /**
         * 构建向第二个页面传递的对象
         */
        DaZhiHui daZhiHui = null;
        // daZhiHui exists only when a customer response was given; otherwise null is passed on.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }

        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);

        // The type argument doubles as FirmReg, so type 0 uploads and type 1 prepares the payment
        // section.
        twoPageView(dataInfo, limitPrice, type);


    }

    /**
     * FirmReg 0 stores the data and uploads at once. FirmReg 1 stores it and then sets up which
     * payment options are visible. type is always overwritten from oneDataInfo, not kept from the
     * caller.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int FirmReg) {
        if (FirmReg == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (FirmReg == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            // Type 1 takes the four parts built on the first page. Type 2 refills the form from
            // the carried response instead.
            if (type == 1) {
                fahuoren = dataInfo.getFahuoren();
                shouHuoRen = dataInfo.getShouHuoRen();
                kaitou = dataInfo.getKaitou();
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            /**
             * 如果是大智汇
             */
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            // Any daZhiHui data makes prepaid cash payment possible, depending on the balance
            // below. Without it, prepaid cash payment is always hidden.
            if (daZhiHui != null) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    // "1" means only cash payment is allowed, so to-pay and the zyj option are
                    // hidden.
                    if (daZhiHui.getOnlyNowPay().equals("1")) {//true  只能现付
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
                    // A collected amount of "0" hides return payment through checkKoufu. Any other
                    // value shows it.
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }


                // getAccount must be numeric, because parseDouble throws on null or non-numeric
                // text. A positive balance shows prepaid cash payment and selects it.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {//如果余额大于0
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {//如果余额小于等于0
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }

            } else {//非大智汇的处理
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {//不是代收就不显示
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }

            // Back navigation only sends the "again" broadcast; it does not finish this screen
            // itself.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });


            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };

            // The freight watcher re-chooses the payment option on every edit. It compares the
            // typed amount with the balance, and mFkfs always follows the checked button's text.
            yfEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {//输入框的运费
                    if (daZhiHui != null) {

                        if (huowuInfo.getFklx().equals("大智汇")) {

                            double free = 2;
                            double min = 2;
                            Double.parseDouble(daZhiHui.getMinFee());
                            double max = Double.parseDouble(daZhiHui.getMaxFee());
                            //代收金额
                            double ds = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked example with min fixed at 2: a collected amount of 2500 gives
                            // dsInt 2 and falls in [2100, 3100), so free = 2 + 2 × 2 = 6, or max
                            // if that is lower. Below 100 the fee is min. Amounts outside both
                            // ranges keep the starting value of 2.
                            int dsInt = (int) (ds / 1000);
                            if (ds < 100) {
                                free = min;
                            } else if (ds >= (100 + (dsInt * 1000)) && ds < (1100 + (dsInt * 1000))) {
                                // 代收每满1000手续费加一次，不超过上限
                                if ((min + dsInt * min) > max) {
                                    free = max;
                                } else {
                                    free = min + dsInt * min;
                                }
                            }
                            // The 50 ceiling is applied after the max check, so it also caps a max
                            // above 50.
                            if (free > 50) {//手续费最多50
                                free = 50;
                            }
                            // An empty freight box counts as 0. Any other text must parse as a
                            // number, or parseDouble throws NumberFormatException.
                            double fp = s.length() > 0 ? Double.parseDouble(s.toString()) : 0.0;
                            // The account balance must hold freight plus fee. For example, freight
                            // 20 and fee 6 need a balance of at least 26, or only cash payment is
                            // left.
                            if ((fp + free) > Double.parseDouble(daZhiHui.getAccount())) {//运费加手续费超过余额时只能现付
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // This only matches when cash payment is the single visible option
                                // and is checked.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        //每次editText有变化的时候，则移除上次发出的延迟线程
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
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
                            // In collect-and-release mode the freight alone is compared with the
                            // balance; no fee is added.
                            if (yucunxianfu_rb.isChecked()) {
                                double fp = s.length() > 0 ? Double.parseDouble(s.toString()) : 0.0;
                                if (fp > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }

                            } else {//如果未选预存现付，需要比较一下账户余额，如果不够，则隐藏掉预存现付

                                double fp = s.length() > 0 ? Double.parseDouble(s.toString()) : 0.0;
                                if (fp > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {//如果余额大于0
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
     * When the collected amount is 0, the deduction is folded into to-pay. For example, to-pay 10
     * and deduction 5.5 become "15.50" and "0". Otherwise both boxes are reset from orderBean's
     * info4 and info7. Non-empty boxes must hold numbers, or parseFloat throws.
     */
    private void daiShouIsZero() {
        float dsF1 = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }

        float dfF = 0;
        if (daofu_et.getText().toString().length() > 0) {
            dfF = Float.parseFloat(daofu_et.getText().toString());
        }

        float kfF = 0;
        if (koufu_et.getText().toString().length() > 0) {
            kfF = Float.parseFloat(koufu_et.getText().toString());
        }
        if (dsF1 == 0) {
            float fyF = dfF + kfF;
            daofu_et.setText(String.format("%.2f", fyF));
            koufu_et.setText("0");
        } else {
            daofu_et.setText(orderBean.getInfo4());
            koufu_et.setText(orderBean.getInfo7());
        }
    }

    /**
     * Cash, to-pay and zyj are always shown. Return payment appears only when collect-and-release
     * is checked and the collected amount is above 0.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            Float dtf = new Float(0.0);
            // The collected amount must be numeric here, or parseFloat throws
            // NumberFormatException.
            if (Float.valueOf(Float.parseFloat(ds)) > dtf) {
                huifuRb.setVisibility(View.VISIBLE);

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
     * An empty waybill number stops with a toast before any request. isOperation changes only on
     * flag "1" (allowed) or "2" (refused, with the server message). Other flags and errors leave
     * it as it was.
     */
    private void checkPOrderNo() {
        String ydh = ydhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        final CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        // A missing version name or user id is sent as an empty string, not null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());
        req.setReqHeader(header);
        // Request code 42 is the order-number check, typed "开票".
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
                    showMessageDialog(GaiDanFYFOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }
    /**
     * This works like checkPOrderNo for an already known number, but it skips the empty check.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        final CheckOrderNoReq req = new CheckOrderNoReq();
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
                    showMessageDialog(GaiDanFYFOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    private void registerReceiver() {
        // Results from the barcode scanner arrive as this broadcast action.
        IntentFilter mFilter=new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver,mFilter);
    }

    private void unRegisterReceiver() {


        // Unregistering a receiver that is not registered throws IllegalArgumentException, so any
        // failure here is ignored.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }

    }
}
