package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.WeixinInoviceBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    EditText xsOrder_et;         // 销售单号
    EditText kqdh_et;          //空签单号
    EditText et_name;
    EditText bxLogistic_et;      //保险物流单号
    EditText byf_et1;          //备用费1
    EditText byf_et2;
    TextView logistic_tv;
    TextView package_tv;


    private String guid;

    EditText yuejie_et;
    EditText qfEt;
    EditText pdhCode;
    EditText khdmEt;
    EditText srCaridEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    TextView hmEt;
    EditText jsEt;
    EditText dbjzEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText sjhEt;

    EditText shrEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText hdEt;
    EditText dsEt;
    EditText dsCode_et;
    EditText fhdzEt;

    EditText shfEt;
    EditText sxfEt;
    EditText yfEt;
    EditText bxfEt;
    EditText gbfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText qtf_et1;
    EditText xfEt;
    TextView bzEt;
    EditText tjEt;
    Button btnUpload;
    EditText thfEt;
    RadioButton ztRb;
    RadioButton pjRb;
    RadioButton noRb;
    RadioGroup dyfhlRg;
    RadioGroup dyfhxzRg;
    RadioGroup dyhqRg;
    RadioButton qyRb;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton zyjRb;
    RadioButton yuejie_rb;
    EditText shCity_et;
    TextView dzProvice_tv;
    LinearLayout fuKuan_ll;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText koufu_et;
    EditText shAddress_et;
    RadioGroup fkfsRg;
    TableLayout storage_tl;
    RadioButton huifuRb;
    Spinner skfsSp;
    private WeixinInoviceBean weixinInoviceBean1;
    /**
     * This default payment type is sent as fklx on every upload.
     */
    String mFklx="代收放";

    private String srcarid="0";


    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig(this);

    /**
     * These defaults are sent unless a selection changes them.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";


    /**
     * Validates the form, builds the order request and uploads it with request code 85. Each
     * failed check shows a toast and returns before anything is sent.
     */
    private void uploadService() {
        // The Bluetooth link is started before any validation, so it runs even when the upload is
        // later aborted.
        linkBlueAction();

        String tbjzStr = dbjzEt.getText().toString();
        String shfWeight = shfEt.getText().toString();
        String gbfWeight = gbfEt.getText().toString();
        String yfWeight = yfEt.getText().toString();
        String bxfWeight = bxfEt.getText().toString();
        String thfWeight = thfEt.getText().toString();
        String bzfWeight = bzfEt.getText().toString();
        String qtfWeight = qtfEt.getText().toString();
        // The field value is copied at the start and sent as ttz.
        String mTtzfh = this.mTtzfh;



        OrderUpReq req = new OrderUpReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        reqHeader.setVersion(version);
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setUnderType("");
        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        // A scanned invoice's ydh takes precedence over the typed pdh code.
        if (weixinInoviceBean1 != null) {
            body.pdh = weixinInoviceBean1.getYdh();
        } else {
            body.pdh = pdhCode.getText().toString();
        }
        body.khdm = khdmEt.getText().toString();
        body.fhdw = dwmcEt.getText().toString();
        body.fhr = fhrxmEt.getText().toString();
        body.srname = et_name.getText().toString();
        body.fhdh = sjhEt.getText().toString();
        body.fklx = mFklx;
        body.fhsji = kqdh_et.getText().toString();
        body.shr = shrEt.getText().toString();
        body.shdh = shdhEt.getText().toString();


        // The srcarid field defaults to "0", so the goods name comes from hmEt unless the field is
        // set to "1". This field is separate from the srcarid value sent at body.srcarid, which is
        // read from srCaridEt.
        if (srcarid.equals("1")) {
            // 货物名称按 "货物:配件:件数" 逐行拼接，以逗号分隔
            String hwmcStr = "";
            for (int i = 0; i < storage_tl.getChildCount(); i++) {
                TableRow tableRow = (TableRow) storage_tl.getChildAt(i);
                TextView goods = (TextView) tableRow.findViewById(R.id.goods_tv);
                TextView peiJian = (TextView) tableRow.findViewById(R.id.peijian_tv);
                EditText et_js = (EditText) tableRow.findViewById(R.id.js_et);
                // An empty count is sent as "0". E.g. rows A/B with 3 and C/D left empty give
                // "A:B:3,C:D:0".
                String count = et_js.getText().toString().isEmpty() ? "0" : et_js.getText().toString();
                String str = goods.getText().toString() + ":" + peiJian.getText().toString() + ":" + count;
                // The last row gets no trailing comma.
                if (i == storage_tl.getChildCount() - 1) {
                    hwmcStr += str;
                } else {
                    hwmcStr += str + ",";
                }
            }
            body.hwmc = hwmcStr;
        } else {
            body.hwmc = hmEt.getText().toString();
        }
        body.js = jsEt.getText().toString();
        body.yf = yfWeight;
        body.bxf = bxfWeight;
        body.gbf = gbfWeight;
        // Composite payment applies only while the amounts panel is visible; otherwise the single
        // mode in mFkfs is sent.
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            String df;
            String xf;
            String qf;
            String yj;
            String kf;

            // An empty field is sent as ":0" so the composite string never has a blank part.
            if (daofu_et.getText().toString().isEmpty()) {
                df = "到付:0";
            } else {
                df = "到付:" + daofu_et.getText().toString();
            }

            if (xianfu_et.getText().toString().isEmpty()) {
                xf = "现付:0";
            } else {
                xf = "现付:" + xianfu_et.getText().toString();
            }

            if (qianfu_et.getText().toString().isEmpty()) {
                qf = "欠付:0";
            } else {
                qf = "欠付:" + qianfu_et.getText().toString();
            }

            if (yuejie_et.getText().toString().isEmpty()) {
                yj = "月结:0";
            } else {
                yj = "月结:" + yuejie_et.getText().toString();
            }

            if (koufu_et.getText().toString().isEmpty()) {
                kf = "扣付:0";
            } else {
                kf = "扣付:" + koufu_et.getText().toString();
            }

            float df1 = 0;
            float xf1 = 0;
            float qf1 = 0;
            float yj1 = 0;
            float kf1 = 0;

            // Empty fields count as 0 in the sum; only non-empty text is parsed.
            if (daofu_et.getText().toString().length() > 0) {
                df1 = Float.parseFloat(daofu_et.getText().toString());
            }

            if (xianfu_et.getText().toString().length() > 0) {
                xf1 = Float.parseFloat(xianfu_et.getText().toString());
            }

            if (qianfu_et.getText().toString().length() > 0) {
                qf1 = Float.parseFloat(qianfu_et.getText().toString());
            }

            if (yuejie_et.getText().toString().length() > 0) {
                yj1 = Float.parseFloat(yuejie_et.getText().toString());
            }

            if (koufu_et.getText().toString().length() > 0) {
                kf1 = Float.parseFloat(koufu_et.getText().toString());
            }

            float sum1 = df1 + xf1 + qf1 + yj1 + kf1;

            // 只填了一种付款方式时，改为勾选对应的单一付款方式
            if (df1 > 0 && xf1 == 0 && qf1 == 0 && yj1 == 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 > 0 && qf1 == 0 && yj1 == 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 == 0 && qf1 > 0 && yj1 == 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                // The 欠付 amount maps to zyjRb, and below the 扣付 amount maps to huifuRb; keep these
                // pairings in step with the layout's radio buttons.
                zyjRb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 == 0 && qf1 == 0 && yj1 > 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 == 0 && qf1 == 0 && yj1 == 0 && kf1 > 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }


            float yfZdh = 0;
            float bxf = 0;
            float gbf = 0;
            float thf = 0;
            float shfkd = 0;
            float bzfkd = 0;
            float qtfkd = 0;
            float qtfkd1 = 0;
            float byf1 = 0;
            float byf2 = 0;

            if (yfEt.getText().toString().length() > 0) {
                yfZdh = Float.parseFloat(yfEt.getText().toString());
            }

            if (bxfEt.getText().toString().length() > 0) {
                bxf = Float.parseFloat(bxfEt.getText().toString());
            }

            if (gbfEt.getText().toString().length() > 0) {
                gbf = Float.parseFloat(gbfEt.getText().toString());
            }

            if (thfEt.getText().toString().length() > 0) {
                thf = Float.parseFloat(thfEt.getText().toString());
            }

            if (shfEt.getText().toString().length() > 0) {
                shfkd = Float.parseFloat(shfEt.getText().toString());
            }

            if (bzfEt.getText().toString().length() > 0) {
                bzfkd = Float.parseFloat(bzfEt.getText().toString());
            }

            if (qtfEt.getText().toString().length() > 0) {
                qtfkd = Float.parseFloat(qtfEt.getText().toString());
            }

            if (qtf_et1.getText().toString().length() > 0) {
                qtfkd1 = Float.parseFloat(qtf_et1.getText().toString());
            }

            if (byf_et1.getText().toString().length() > 0) {
                byf1 = Float.parseFloat(byf_et1.getText().toString());
            }

            if (byf_et2.getText().toString().length() > 0) {
                byf2 = Float.parseFloat(byf_et2.getText().toString());
            }


            float sum2 = yfZdh + bxf + gbf + thf + shfkd + bzfkd + qtfkd + qtfkd1 + byf1 + byf2;

            // The fee sum is rounded to two decimals before the comparison, so float noise does
            // not fail an exact payment. E.g. 10.1 + 20.2 may sum to 30.300001, which rounds to
            // "30.30" and compares as 30.3.
            String sum2F = String.format("%.2f", sum2);

            // Only a payment total below the fee total stops the upload; a payment total above the
            // fee total passes despite the message. E.g. fees 100 and payments 120 are accepted,
            // while payments 99.99 are rejected.
            if (sum1 < Float.parseFloat(sum2F)) {
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
            // The composite string always carries all five parts in this fixed order, with zeros
            // filled in. E.g. 到付 60 and 现付 40 give "复合,到付:60#现付:40#欠付:0#月结:0#扣付:0".
            body.fkfs = "复合," +
                    df + "#"
                    + xf + "#"
                    + qf + "#"
                    + yj + "#"
                    + kf;
        } else {
            body.fkfs = mFkfs;
        }
        body.dshk = dsEt.getText().toString();
        body.fhdz = fhdzEt.getText().toString();
        body.shdw = shdwEt.getText().toString();
        body.sfsh = mShfs;
        body.ysfs = mYsfs;
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();
        body.tbjz = tbjzStr;
        body.shdz = shAddress_et.getText().toString();
        body.ysfx = dzProvice_tv.getText().toString();
        body.dzcity = shCity_et.getText().toString();
        body.dzqy = "";
        body.setKhdm(dsCode_et.getText().toString());
        body.shf = shfWeight;
        body.zl = sxfEt.getText().toString();
        // The placeholder text "备注" is treated as an empty remark.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom = "";
        body.tj = tjEt.getText().toString();
        body.thf = thfWeight;
        body.bzf = bzfWeight;
        body.qtf = qtfWeight;
        body.ttz = mTtzfh;
        body.ydh = xsOrder_et.getText().toString();
        body.setRemark1(bxLogistic_et.getText().toString());
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        body.guid = guid;
        body.shixiao = mShiXiao;
        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm = fkhmEt.getText().toString().trim();

        body.fksjh = fksjhEt.getText().toString().trim();
        body.srcarid = srCaridEt.getText().toString().trim();
        body.ConveyorWay = "货款";
        body.setProvince(logistic_tv.getText().toString());
        body.underPhoto = photoConfig.getBase64Img();

        if (mSnCustomerInfoDetailResp!=null){
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // In 现付 mode a pay account type from the spinner is required. A null selection means
        // getSkfsFromServer has not filled it, so the user is asked to fetch it again.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem()==null){
                showToast("请重新获取付款方式");
                return;
            }
            String s = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
            body.payinfo = s;
        }
        //货物包装
        body.hwbz = package_tv.getText().toString();

        // Empty extra-fee fields are sent as "0" rather than blank.
        body.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
        body.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
        body.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();

        req.setReqHeader(reqHeader);
        req.setReqBody(body);


        // The route check comes after the body is built but before the button is disabled and the
        // request is sent, so failing it leaves the button usable.
        if (body.getProvince() == null || body.getProvince().length() == 0) {
            ToastTools.showToast("线路不能为空");
            return;
        }

        // The button is disabled so a second tap cannot send a duplicate order. Only onError
        // re-enables it; it stays disabled after any reply reaches onNext, whatever the flag.
        btnUpload.setEnabled(false);
        btnUpload.setClickable(false);
        webService.Execute(85, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                btnUpload.setEnabled(true);
                btnUpload.setClickable(true);
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // Flag "2" means success, "4" shows the server's own message, "1" means bad
                // credentials, and anything else is a server error.
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("上传成功");
                    gotoResult(orderUpResp);
                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    ToastTools.showToast(orderUpResp.getRespHeader().getMessage());
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });

    }









    /**
     * Sets the three print option groups from saved preferences so each group always has one
     * button checked.
     */
    private void initConfig() {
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

        if (configPre.getDyhq()){
            dyhqRg.check(R.id.dyhq_yes_rb1);
        }else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }










    /******************************付款方式相关代码************************************/
    SignPayTypeResp mSignPayTypeResp;

    /**
     * Fetches pay account types with request code 14; on success setPayTypeInfo fills the choices
     * that uploadService reads in 现付 mode.
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(14, s);
            }
        }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                // The loading dialog is shown before the request starts and is dismissed in
                // onNext.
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
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    // Flag "4" here means this employee ID is forbidden, unlike the upload's use
                    // of "4".
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Clears the fee and value fields, re-checks the default radio buttons and hides the pay type
     * info, so the next order starts from a blank form.
     */
    private void initData() {
        dbjzEt.setText("");
        shfEt.setText("");
        bxfEt.setText("");
        thfEt.setText("");
        bzfEt.setText("");
        qtfEt.setText("");
        qyRb.setChecked(true);
        daofuRb.setChecked(true);
        ztRb.setChecked(true);
        noRb.setChecked(true);
        pjRb.setChecked(true);
        xfEt.setText("");
        qfEt.setText("");
        hiddenPayTypeInfo();
    }
}
