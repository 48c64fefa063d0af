package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.EditOrderUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SpUtils;
import rx.Subscriber;

/**
 * Order-modification screen: checks the edited fees and the payment split, then uploads the change
 * as request 90.
 */
public class ModifyOrderActivity extends BizActivity{
    RadioGroup fkfsRg;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton yucunxianfu_rb;
    RadioButton zyjRb;
    RadioButton huifuRb;
    RadioButton yuejie_rb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    EditText yfEt;
    EditText bxfEt;
    EditText gbfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText qtf_et1;
    EditText byf_et1;
    EditText byf_et2;
    EditText jsEt;
    EditText ydhCode;
    EditText khdmEt;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText yuejie_et;
    EditText koufu_et;
    LinearLayout payTypeLl;
    LinearLayout fuKuan_ll;

    private CustomerInfoDetailResp customerInfoDetailResp;

    /**
     * Payment class that routes nextStep. "预付" and "大智汇" are handled by name, and any other value
     * takes the customer-code path.
     */
    String mFklx = "代收放";
    private String limitPrice = "";
    /**
     * -1 means no goods name has been chosen. nextStep stores the value as text, so "-1" is saved
     * in that case.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    // 设置付款方式
    private void setfkfs(String fkfs) {
        // Matching is exact, and an unknown value leaves the current selection unchanged. "月结"
        // checks zyjRb, not yuejie_rb.
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fkfs)) {
            zyjRb.setChecked(true);
        } else if ("预存现付".equals(fkfs)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    // 设置运输方式
    private void setYsfs(String ysfs) {
        // An unknown transport value leaves the current selection unchanged.
        if ("铁路".equals(ysfs)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(ysfs)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(ysfs)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * 下一步：按付款类型继续处理
     */
    public void nextStep() {
        // An empty waybill number is allowed. Only a length of one to three characters is
        // rejected.
        if (ydhCode.getText().toString().length() > 0 && ydhCode.getText().toString().length() < 4) {
            ToastTools.showToast("客户运单号至少为四位");
            return;
        }
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        if (mFklx.equals("预付")) {//预付
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            return;
        } else if (mFklx.equals("大智汇")) {//大智汇
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            return;
        }
        // With no customer code, the upload step starts directly with no customer data.
        if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }

    /**
     * 上传数据 修改
     */
    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        } else if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        // A null or empty minimum counts as 0.0, so parsing never fails on it.
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        float onePrice = Float.parseFloat(limitPrice);//最低运费
        float twoPrice;//填写的运费
        // An empty freight field counts as 0. For example, a minimum of 30 with freight 25 blocks
        // the order.
        if (yfEt.getText().toString().length() == 0) {
            twoPrice = Float.parseFloat("0");
        } else {
            twoPrice = Float.parseFloat(yfEt.getText().toString());
        }
        if (twoPrice < onePrice) {
            ToastTools.showToast("运费低于" + onePrice + "元，不能录单");
            return;
        }
        //付款方式是否正确
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            float daofu = 0;
            float xianfu = 0;
            float qianfu = 0;
            float yuejie = 0;
            float koufu = 0;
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
                yuejie = Float.parseFloat(yuejie_et.getText().toString());
            }
            if (koufu_et.getText().toString().length() > 0) {
                koufu = Float.parseFloat(koufu_et.getText().toString());
            }
            float allPrice = daofu + xianfu + qianfu + yuejie + koufu;//付款方式合计

            // When exactly one payment field is positive, the split panel is replaced by the radio
            // group with the matching button checked, so the user picks a single payment type
            // instead. qianfu maps to zyjRb and koufu to huifuRb. If every field is zero, or
            // several are positive, the sum check below decides.
            if (daofu > 0 && xianfu == 0 && qianfu == 0 && yuejie == 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu > 0 && qianfu == 0 && yuejie == 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu > 0 && yuejie == 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejie > 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejie == 0 && koufu > 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }

            //运费
            float yf = 0;
            float bxf = 0;
            float gbf = 0;
            float thf = 0;
            float shf = 0;
            float bzf = 0;
            float qtf = 0;
            float qtf1 = 0;
            float byf1 = 0;
            float byf2 = 0;
            if (yfEt.getText().toString().length() > 0) {
                yf = Float.parseFloat(yfEt.getText().toString());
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
                shf = Float.parseFloat(shfEt.getText().toString());
            }
            if (bzfEt.getText().toString().length() > 0) {
                bzf = Float.parseFloat(bzfEt.getText().toString());
            }
            if (qtfEt.getText().toString().length() > 0) {
                qtf = Float.parseFloat(qtfEt.getText().toString());
            }
            if (qtf_et1.getText().toString().length() > 0) {
                qtf1 = Float.parseFloat(qtf_et1.getText().toString());
            }
            if (byf_et1.getText().toString().length() > 0) {
                byf1 = Float.parseFloat(byf_et1.getText().toString());
            }
            if (byf_et2.getText().toString().length() > 0) {
                byf2 = Float.parseFloat(byf_et2.getText().toString());
            }

            float allPrice1 = yf + bxf + gbf + thf + shf + bzf + qtf + qtf1 + byf1 + byf2;
            // Rounding the fee total to two decimals absorbs float summing noise, so a sum like
            // 30.300001 compares as 30.30. The payment total is compared unrounded and needs exact
            // equality.
            String allPrice2 = String.format("%.2f", allPrice1);


            if (allPrice != Float.parseFloat(allPrice2)) {
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
        }
        String upStr = getOrderUpReq().getStringXml();
        // The request is built first, and it is uploaded only when it carries a non-empty
        // province.
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
        } else
            webService.Execute(90, upStr, new Subscriber<EditOrderUploadResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(EditOrderUploadResp editOrderUploadResp) {
                    // Flag "2" means success and closes the screen. Flag "4" shows the server's
                    // own message, and any other flag gets a generic upload error.
                    if (editOrderUploadResp.respHeader.flag.equals("2")) {
                        showSuccesDialog("改单成功", "");
                        backAction();
                    } else if (editOrderUploadResp.respHeader.flag.equals("4")) {
                        ToastTools.showToast(editOrderUploadResp.respHeader.getMessage());
                    } else {
                        ToastTools.showToast("上传错误");
                    }
                }
            });
    }
}
