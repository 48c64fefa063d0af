package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.EditOrderUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SpUtils;
import rx.Subscriber;

public class GaiDanFYFOneActivity extends BizActivity {
    EditText yuejie_et;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText koufu_et;
    EditText khdmEt;
    EditText ydhCode;
    RadioGroup fkfsRg;
    LinearLayout payTypeLl;
    Spinner skfsSp;
    EditText bzfEt;
    EditText bxfEt;
    EditText jsEt;
    EditText gbfEt;
    EditText qtfEt;
    EditText yfEt;
    EditText thfEt;
    EditText shfEt;
    EditText qtf_et1;
    EditText byf_et1;
    EditText byf_et2;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yuejie_rb;
    RadioButton zyjRb;
    RadioButton yucunxianfu_rb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    TextView xianlu_tv;
    LinearLayout fuKuan_ll;

    public void nextStep() {
        // A customer code that is typed in but not confirmed as a member blocks the next step. An
        // empty code is allowed.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        // An empty waybill number is allowed. One to three characters are rejected.
        if (ydhCode.getText().toString().length() > 0 && ydhCode.getText().toString().length() < 4) {
            ToastTools.showToast("客户运单号至少为四位");
            return;
        }
        // The types are saved before branching so that every path below sees the same values. The
        // value -1 stays when nothing was chosen.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));
        // A customer lookup runs for the "预付" and "大智汇" types, or for the default type when a
        // customer code is present. Otherwise the data is uploaded with no customer details.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }

    String mFklx = "代收放";
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String limitPrice = "";
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private boolean isCheckdHuiYuan = false;
    private int JydType = -1;
    private int Jyd2Type = -1;

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is removed on every pause.
        unRegisterReceiver();
    }

    private void hiddenPayTypeInfo() {
        // The spinner is reset to its first entry before the panel is hidden, so a hidden panel
        // keeps no earlier choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Values that are not listed leave the current radio selection unchanged.
     */
    private void setfkfs(String fukuanfs) {
        if ("到付".equals(fukuanfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fukuanfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fukuanfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fukuanfs)) {
            zyjRb.setChecked(true);
        } else if ("预存现付".equals(fukuanfs)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * Unknown transport types leave the current selection unchanged.
     */
    private void setYsfs(String type) {
        if ("铁路".equals(type)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(type)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(type)) {
            qyRb.setChecked(true);
        }
    }

    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        } else if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        //检测运费
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        } else if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        // A blank or null limitPrice becomes 0.0, so no minimum applies. With limitPrice "50", a
        // freight of 45 is refused.
        float limitYunfei = Float.parseFloat(limitPrice);
        float yunfei = Float.parseFloat(yfEt.getText().toString());
        if (yunfei < limitYunfei) {
            ToastTools.showToast("运费低于" + limitYunfei + "元，不能录单");
            return;
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        // Amounts are checked only while the split-payment panel is visible. Empty fields count as
        // 0.
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            float daofu = 0;
            float xianfu = 0;
            float qianfu = 0;
            float yuejieFlo = 0;
            float koufuChu = 0;
            if (daofu_et.getText().toString().length() > 0) {
                daofu = Float.parseFloat(daofu_et.getText().toString());
            }
            if (xianfu_et.getText().toString().length() > 0) {
                xianfu = Float.parseFloat(xianfu_et.getText().toString());
            }
            if (qianfu_et.getText().toString().length() > 0) {
                qianfu = Float.parseFloat(qianfu_et.getText().toString());
            }
            if (yuejie_et.getText().toString().length() > 0) {
                yuejieFlo = Float.parseFloat(yuejie_et.getText().toString());
            }
            if (koufu_et.getText().toString().length() > 0) {
                koufuChu = Float.parseFloat(koufu_et.getText().toString());
            }
            float sumPayPrice = daofu + xianfu + qianfu + yuejieFlo + koufuChu;
            // A single filled payment field means the matching payment type should be chosen instead
            if (daofu > 0 && xianfu == 0 && qianfu == 0 && yuejieFlo == 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu > 0 && qianfu == 0 && yuejieFlo == 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu > 0 && yuejieFlo == 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejieFlo > 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejieFlo == 0 && koufuChu > 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }
            float YE = 0;
            float SG = 0;
            float ZHEXIAN = 0;
            float BAO = 0;
            float LSF = 0;
            float TBF = 0;
            float qtf1 = 0;
            float BZFeiF = 0;
            float BYFF = 0;
            float BYFT = 0;

            // yfEt is known to be non-empty here, because the freight check above already returned
            // when it was empty.
            if (yfEt.getText().toString().length() > 0) {
                YE = Float.parseFloat(yfEt.getText().toString());

            }
            if (bxfEt.getText().toString().length() > 0) {
                BAO = Float.parseFloat(bxfEt.getText().toString());

            }
            if (gbfEt.getText().toString().length() > 0) {
                LSF = Float.parseFloat(gbfEt.getText().toString());
            }
            if (thfEt.getText().toString().length() > 0) {
                ZHEXIAN = Float.parseFloat(thfEt.getText().toString());
            }
            if (shfEt.getText().toString().length() > 0) {
                SG = Float.parseFloat(shfEt.getText().toString());
            }
            if (bzfEt.getText().toString().length() > 0) {
                BZFeiF = Float.parseFloat(bzfEt.getText().toString());
            }

            if (qtfEt.getText().toString().length() > 0) {
                TBF = Float.parseFloat(qtfEt.getText().toString());
            }
            if (qtf_et1.getText().toString().length() > 0) {
                qtf1 = Float.parseFloat(qtf_et1.getText().toString());
            }
            if (byf_et1.getText().toString().length() > 0) {
                BYFF = Float.parseFloat(byf_et1.getText().toString());
            }
            if (byf_et2.getText().toString().length() > 0) {
                BYFT = Float.parseFloat(byf_et2.getText().toString());
            }
            float sumFee = YE + BAO + LSF + ZHEXIAN + SG + BZFeiF + TBF + qtf1 + BYFF + BYFT;
            String dd = String.format("%.2f", sumFee);
            // The fee total is rounded to two decimals and parsed back before the exact float
            // comparison; the payment total is not rounded. For example, fees 10.10 + 20.25 give
            // "30.35", so the payment fields must add up to 30.35.
            if (sumPayPrice!=Float.parseFloat(dd)){
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
        }

        // The request is built before the province check. The province in the request body has to
        // be present as well as the route text.
        String from = getOrderUpReq().getStringXml();
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        webService.Execute(90, from, new Subscriber<EditOrderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderUploadResp resp) {
                // Flag "2" means success and closes the screen. Flag "4" shows the server's
                // message. Any other flag shows a generic upload error.
                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    backAction();
                } else if (resp.respHeader.flag.equals("4")) {
                    ToastTools.showToast(resp.respHeader.getMessage());
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });


    }

}
