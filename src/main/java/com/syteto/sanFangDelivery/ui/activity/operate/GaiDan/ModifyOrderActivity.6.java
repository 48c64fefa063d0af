package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Edit screen that loads an EditOrderBean into the form and keeps the per-method payment amounts
 * summing to the fee total.
 */
public class ModifyOrderActivity extends BizActivity {
    EditText ydhCode;
    EditText kqdh_et;
    EditText xsOrder_et;
    EditText dwmcEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText shdwEt;
    EditText shdhEt;
    EditText shrEt;
    EditText shCity_et;
    EditText shAddress_et;
    EditText bxLogistic_et;
    TextView hmEt;
    EditText dsCode_et;
    EditText jsEt;
    EditText hdEt;
    EditText dsEt;
    EditText sxfEt;
    EditText tjEt;
    EditText et_name;
    EditText srCaridEt;
    EditText khdmEt;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    TextView package_tv;

    RadioButton noRb;
    RadioButton yesRb;

    EditText shfEt;
    EditText gbfEt;
    EditText thfEt;
    EditText yfEt;
    EditText dbjzEt;
    EditText bxfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText qtf_et1;
    EditText byf_et1;
    EditText byf_et2;
    EditText daofu_et;
    EditText xianfu_et;
    EditText koufu_et;
    EditText yuejie_et;
    EditText qianfu_et;
    EditText xfEt;
    EditText qfEt;
    TextView bzEt;

    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton zyjRb;
    RadioButton pjRb;
    RadioButton kjRb;
    RadioButton ztRb;
    RadioButton shRb;
    RadioButton yuejie_rb;

    LinearLayout fuKuan_ll;

    RadioGroup fkfsRg;

    Spinner skfsSp;


    private EditOrderBean orderBean;

    /**
     * The list starts empty, and findPayInfoStyle falls back to index 0 until it is filled.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * These are the defaults for the radio selections. setGaiDanData overwrites each one from the
     * order unless the order's value is unrecognised.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    /**
     * Fills every field from orderBean and attaches the payment watchers last. Null text values
     * are shown as empty fields.
     */
    private void setGaiDanData() {
        ydhCode.setText(orderBean.getOrderNo());
        xsOrder_et.setText(orderBean.getYdh());
        // Only null counts as zero here. Any other value, including an empty string, must parse as
        // a float, or Float.parseFloat throws NumberFormatException.
        float money1 = 0;
        if (orderBean.getInfo3() != null)
            money1 = Float.parseFloat(orderBean.getInfo3());
        float money2 = 0;
        if (orderBean.getInfo4() != null)
            money2 = Float.parseFloat(orderBean.getInfo4());
        float money3 = 0;
        if (orderBean.getInfo5() != null)
            money3 = Float.parseFloat(orderBean.getInfo5());
        float money4 = 0;
        if (orderBean.getInfo6() != null)
            money4 = Float.parseFloat(orderBean.getInfo6());
        float money5 = 0;
        if (orderBean.getInfo7() != null)
            money5 = Float.parseFloat(orderBean.getInfo7());
        // The single-method radio group is shown when at most one of info3 to info7 is nonzero.
        // Two or more nonzero amounts switch to the split layout with one field per method.
        // Example: info3 "50" alone shows the radio group, while info3 "50" with info4 "20" shows
        // fuKuan_ll.
        if ((money1 == 0) && (money2 == 0) && (money3 == 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 != 0) && (money2 == 0) && (money3 == 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 != 0) && (money3 == 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 == 0) && (money3 != 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 == 0) && (money3 == 0) && (money4 != 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 == 0) && (money3 == 0) && (money4 == 0) && (money5 != 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }

        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());
        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());
        kqdh_et.setText(orderBean.getRemark2());
        // The placeholder "无" is shown as an empty customer code. The same rule fills dsCode_et
        // below.
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无"))
            khdmEt.setText("");
        else
            khdmEt.setText(orderBean.getCusNo());


        if (orderBean.getSPersonName() == null)
            fhrxmEt.setText("");
        else
            fhrxmEt.setText(orderBean.getSPersonName());
        if (orderBean.getSCusTel() == null)
            sjhEt.setText("");
        else
            sjhEt.setText(orderBean.getSCusTel());
        if (orderBean.getSCusName() == null)
            dwmcEt.setText("");
        else
            dwmcEt.setText(orderBean.getSCusName());
        if (orderBean.getsCusAdd() == null)
            fhdzEt.setText("");
        else
            fhdzEt.setText(orderBean.getsCusAdd());
        if (orderBean.getRPersonName() == null)
            shrEt.setText("");
        else
            shrEt.setText(orderBean.getRPersonName());
        if (orderBean.getRCusTel() == null)
            shdhEt.setText("");
        else
            shdhEt.setText(orderBean.getRCusTel());
        if (orderBean.getRComName() == null)
            shdwEt.setText("");
        else
            shdwEt.setText(orderBean.getRComName());
        if (orderBean.getCusDest() == null)
            shCity_et.setText("");
        else
            shCity_et.setText(orderBean.getCusDest());
        if (orderBean.getRCusAdd() == null)
            shAddress_et.setText("");
        else
            shAddress_et.setText(orderBean.getRCusAdd());
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无"))
            dsCode_et.setText("");
        else
            dsCode_et.setText(orderBean.getCusNo());
        if (orderBean.getRemark1() == null)
            bxLogistic_et.setText("");
        else
            bxLogistic_et.setText(orderBean.getRemark1());
        if (orderBean.getCargoName() == null)
            hmEt.setText("");
        else
            hmEt.setText(orderBean.getCargoName());
        if (orderBean.getReturnNum() == null)
            hdEt.setText("");
        else
            hdEt.setText(orderBean.getReturnNum());
        if (orderBean.getJs() == null)
            jsEt.setText("");
        else
            jsEt.setText(orderBean.getJs());
        if (orderBean.getDshk() == null)
            dsEt.setText("");
        else
            dsEt.setText(orderBean.getDshk());
        if (orderBean.getWet() == null)
            sxfEt.setText("");
        else
            sxfEt.setText(orderBean.getWet());
        if (orderBean.getVol() == null)
            tjEt.setText("");
        else
            tjEt.setText(orderBean.getVol());
        if (orderBean.getSrName() == null)
            et_name.setText("");
        else
            et_name.setText(orderBean.getSrName());
        if (orderBean.getSrCard() == null)
            srCaridEt.setText("");
        else
            srCaridEt.setText(orderBean.getSrCard());

        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());

        // A null transport type falls back to 铁路. An unrecognised value checks no button and
        // leaves mYsfs at its current value.
        if (orderBean.getYsfs() != null) {
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            } else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            } else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        } else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }

        // A null payment falls back to 到付. An unrecognised value checks nothing and leaves mFkfs
        // unchanged.
        if (orderBean.getPayment() != null) {
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            } else if (orderBean.getPayment().equals("欠付")) {
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        } else {
            daofuRb.setChecked(true);
            mFkfs = "到付";
        }

        // The spinner position depends on what payTypeDetailRespList holds at this moment. While
        // it is still empty, the first position is selected.
        int pos = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(pos);

        // getIsControl, getSfsh and getAgeTime are compared with equals directly, so the bean must
        // carry non-null values for them.
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
            mTtzfh = "是";
            selectNoticeFangHuo();
        } else {
            noRb.setChecked(true);
            mTtzfh = "否";
            // The other-fee field was filled from mon6 above and is cleared here for orders that
            // are not controlled. That amount therefore drops out of the total that
            // dealInputFeiYong splits.
            qtfEt.setText("");
        }


        // Any value other than "自提" is treated as 送货.
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
            mShfs = "自提";
        } else {
            shRb.setChecked(true);
            mShfs = "送货";
        }
        // Any value other than "普件" is shown as 快件.
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao = "普件";
        } else {
            kjRb.setChecked(true);
            mShiXiao = "快件";
        }

        // A missing packaging value is shown as "无包装".
        if (orderBean.getHwbz() == null)
            package_tv.setText("无包装");
        else
            package_tv.setText(orderBean.getHwbz());

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        // The watchers are attached only after every field is filled, so loading the order runs no
        // recalculation and does not toggle the pay-type info.
        setFeiYongInput();

    }

    // Recalculate the split of the fee total whenever the user edits one of the payment fields.
    private void setFeiYongInput() {
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only user typing can start a recalculation. dealInputFeiYong writes into a field
                // that lacks focus, so that field's watcher fires but does nothing. Without this
                // check each write would trigger another recalculation.
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }

            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String xianfu_str = editable.toString();
                    float xianfu_float = 0;
                    if (xianfu_str.length() > 0)
                        xianfu_float = Float.parseFloat(xianfu_str);
                    // This check runs after the recalculation. A xianfu above zero shows the
                    // pay-type info, and an empty or zero field hides it.
                    if (xianfu_float > 0)
                        showPayTypeInfo();
                    else
                        hiddenPayTypeInfo();
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

    // Puts whatever remains of the fee total into the next payment field after the focused one.
    private void dealInputFeiYong() {
        float js = 0;
        String js_str = dsEt.getText().toString();
        // Empty fields count as zero. Text that is not a number, such as a lone "." or "-", makes
        // Float.parseFloat throw out of the text watcher.
        if (js_str.length() > 0)
            js = Float.parseFloat(dsEt.getText().toString());
        float moneyf1, moneyf2, moneyf3, moneyf4, moneyf5, moneyf6, moneyf7, moneyf8, moneyf9, moneyf10;
        moneyf1 = 0f;
        String moneyStr1 = yfEt.getText().toString();
        if (moneyStr1.length() > 0)
            moneyf1 = Float.parseFloat(yfEt.getText().toString());
        moneyf2 = 0f;
        String moneyStr2 = bxfEt.getText().toString();
        if (moneyStr2.length() > 0)
            moneyf2 = Float.parseFloat(bxfEt.getText().toString());
        moneyf3 = 0f;
        String moneyStr3 = gbfEt.getText().toString();
        if (moneyStr3.length() > 0)
            moneyf3 = Float.parseFloat(gbfEt.getText().toString());
        moneyf4 = 0f;
        String moneyStr4 = thfEt.getText().toString();
        if (moneyStr4.length() > 0)
            moneyf4 = Float.parseFloat(thfEt.getText().toString());
        moneyf5 = 0f;
        String moneyStr5 = shfEt.getText().toString();
        if (moneyStr5.length() > 0)
            moneyf5 = Float.parseFloat(shfEt.getText().toString());
        moneyf6 = 0f;
        String moneyStr6 = bzfEt.getText().toString();
        if (moneyStr6.length() > 0)
            moneyf6 = Float.parseFloat(bzfEt.getText().toString());
        moneyf7 = 0f;
        String moneyStr7 = qtfEt.getText().toString();
        if (moneyStr7.length() > 0)
            moneyf7 = Float.parseFloat(qtfEt.getText().toString());
        moneyf8 = 0f;
        String moneyStr8 = qtf_et1.getText().toString();
        if (moneyStr8.length() > 0)
            moneyf8 = Float.parseFloat(qtf_et1.getText().toString());
        moneyf9 = 0f;
        String moneyStr9 = byf_et1.getText().toString();
        if (moneyStr9.length() > 0)
            moneyf9 = Float.parseFloat(byf_et1.getText().toString());
        moneyf10 = 0f;
        String moneyStr10 = byf_et2.getText().toString();
        if (moneyStr10.length() > 0)
            moneyf10 = Float.parseFloat(byf_et2.getText().toString());

        // The total covers ten fee fields. dbjzEt, jsEt and dsEt are not part of it.
        float all = moneyf1 + moneyf2 + moneyf3 + moneyf4 + moneyf5 + moneyf6 + moneyf7 + moneyf8 + moneyf9 + moneyf10;

        // The round trip through "%.2f" drops float error beyond the second decimal before the
        // remainders are computed.
        String allTvStr = String.format("%.2f", all);
        float allTvDouble = Float.parseFloat(allTvStr);
        float daofu = 0;
        String daofuStr = daofu_et.getText().toString();
        if (daofuStr.length() > 0)
            daofu = Float.parseFloat(daofu_et.getText().toString());

        float xianfu = 0;
        String xianfuStr = xianfu_et.getText().toString();
        if (xianfuStr.length() > 0)
            xianfu = Float.parseFloat(xianfu_et.getText().toString());

        float qianfu = 0;
        String qianfuStr = qianfu_et.getText().toString();
        if (qianfuStr.length() > 0)
            qianfu = Float.parseFloat(qianfu_et.getText().toString());

        float yuejie = 0;
        String yuejieStr = yuejie_et.getText().toString();
        if (yuejieStr.length() > 0)
            yuejie = Float.parseFloat(yuejie_et.getText().toString());

        float koufu = 0;
        String koufuStr = koufu_et.getText().toString();
        if (koufuStr.length() > 0)
            koufu = Float.parseFloat(koufu_et.getText().toString());

        // Each branch subtracts every amount except the one it is about to overwrite, then writes
        // the remainder there. The chain runs daofu into xianfu, koufu into qianfu, qianfu into
        // yuejie and yuejie back into daofu. xianfu feeds qianfu or koufu depending on js.
        // Example: with a fee total of 100.00, typing 30 into daofu with the others empty writes
        // "70.00" into xianfu.
        if (daofu_et.hasFocus()) {
            float remanin = allTvDouble - daofu - koufu - qianfu - yuejie;

            // A negative remainder only shows a toast and returns. The target field keeps its
            // previous value, so the amounts stop adding up to the total until the user edits
            // again.
            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            xianfu_et.setText(String.format("%.2f", remanin));

        } else if (xianfu_et.hasFocus()) {
            // js is read from dsEt, not jsEt. When it is zero, koufu is left out of the
            // subtraction and the remainder goes to qianfu. Otherwise koufu is the target.
            // Example: total 100, daofu 20, xianfu 50, yuejie 0 and js 0 gives qianfu "30.00"
            // whatever koufu holds.
            if (js == 0) {
                float remanin = allTvDouble - daofu - xianfu - yuejie;

                if (remanin < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                qianfu_et.setText(String.format("%.2f", remanin));
            } else {
                float remanin = allTvDouble - daofu - xianfu - qianfu - yuejie;

                if (remanin < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                koufu_et.setText(String.format("%.2f", remanin));
            }

        } else if (koufu_et.hasFocus()) {
            float remanin = allTvDouble - daofu - xianfu - koufu - yuejie;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            qianfu_et.setText(String.format("%.2f", remanin));

        } else if (qianfu_et.hasFocus()) {
            float remanin = allTvDouble - daofu - xianfu - koufu - qianfu;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            yuejie_et.setText(String.format("%.2f", remanin));

        } else if (yuejie_et.hasFocus()) {
            float remanin = allTvDouble - xianfu - koufu - qianfu - yuejie;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            daofu_et.setText(String.format("%.2f", remanin));
        }

    }

    /**
     * Returns the index of the first entry whose account type equals payStyle. It returns 0 when
     * nothing matches, when the list is empty or when payStyle is null. Every entry needs a
     * non-null account type.
     */
    private int findPayInfoStyle(String payStyle) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp detailResp = payTypeDetailRespList.get(i);
            if (detailResp.getPayAccountType().equals(payStyle))
                return i;
        }
        return 0;
    }

    /**
     * Builds a request that carries only the header: credentials from configPre, the current send
     * time, and the version and user id. The version and user id become "" when null, and the type
     * is always empty.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq payTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        payTypeReq.setReqHeader(reqHeader);
        return payTypeReq;

    }

}
