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
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Order-edit screen for fees and parties. The m* strings hold the current radio choices as the
 * same Chinese labels the order data uses, so they must stay in step with the checked buttons.
 */
public class GaiDanFYFOneActivity extends BizActivity {

    RadioButton yesRb,noRb,xianfuRb,daofuRb,huifuRb,zyjRb,yuejie_rb;
    TextView package_tv,xianlu_tv,bzEt;
    EditText ydhCode,daofu_et,xianfu_et,koufu_et,qianfu_et,yuejie_et,byf_et1,byf_et2,qtf_et1;

    RadioButton ztRb,shRb,kjRb,pjRb;
    TextView jydSp ,dzqySp,dzsEt;
    TextView hmEt;
    RadioButton rb_yufan,rb_konghuofan,rb_daishoufan;
    EditText hdEt,xxdzEt,jsEt,dsEt,sxfEt,tjEt,et_name,srCaridEt;

    RadioButton hkRb,tlRb,qyRb;

    EditText yfEt,gbfEt,xfEt,thfEt,shfEt,dbjzEt,bxfEt,bzfEt,qfEt,qtfEt;//费用数

    Spinner skfsSp;
    RadioGroup fkfsRg;
    LinearLayout fuKuan_ll;
    /**
     * Default until setSnDataInfo reads remark4.
     */
    String mFklx="代收放";

    boolean hasJyd=false;//订单信息里是否包含经营部
    boolean hasDzqy=false;//订单信息里是否包含到站区域
    String tempDzqy = "";

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    private List<String>  canUser_jyd = new ArrayList<>();//存储可选pc的经营部信息
    private EditOrderBean orderBean;
    EditText khdmEt,dwmcEt,fhrxmEt,sjhEt,fhdzEt,shrEt,shdhEt,shdwEt,fkzhEt,fkhmEt,fksjhEt;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    String mYsfs="汽运";
    String mFkfs="到付";
    String mShfs="自提";
    String mTtzfh="否";
    String mShiXiao="普件";


    /**
     * Fills sender, receiver, station and cargo fields from a customer lookup. A null response
     * leaves everything untouched.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfosResp) {//设置收货人信息
        if (snCustomerInfosResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfosResp;
            khdmEt.setText(snCustomerInfosResp.getCusNo());
            dwmcEt.setText( snCustomerInfosResp.getsCusName());
            fhrxmEt.setText( snCustomerInfosResp.getsPersonName());
            sjhEt.setText(snCustomerInfosResp.getsCusTel());
            fhdzEt.setText(snCustomerInfosResp.getsCusAdd());

            shrEt.setText( snCustomerInfosResp.getrPersonName());
            shdhEt.setText(  snCustomerInfosResp.getrCusTel());
            xxdzEt.setText( snCustomerInfosResp.getrCusAdd());
            ydhCode.setText(snCustomerInfosResp.getYdh());
            fkzhEt.setText(snCustomerInfosResp.getFkzh());
            fkhmEt.setText(snCustomerInfosResp.getFkhm());
            fksjhEt.setText(snCustomerInfosResp.getFksjh());
            srCaridEt.setText(snCustomerInfosResp.getSrcarid());
            et_name.setText(snCustomerInfosResp.getSrname());

            // getRemark4 must be non-null. Any value other than the three listed leaves mFklx and
            // its buttons as they were.
            if (snCustomerInfosResp.getRemark4().equals("预付")) {
                mFklx ="预付";
                rb_yufan.setChecked(true);
            }else if (snCustomerInfosResp.getRemark4().equals("大智汇")){
                mFklx ="大智汇";
                rb_konghuofan.setChecked(true);
            }else if (snCustomerInfosResp.getRemark4().equals("代收放")){
                mFklx ="代收放";
                rb_daishoufan.setChecked(true);
            }

            // hasJyd is set whenever the response names a station, even if the adapter is not
            // ready and jydSp was not updated.
            if (snCustomerInfosResp.cusStation != null && ! snCustomerInfosResp.cusStation.equals("")) {//设置经营部信息
                if (mStationSpAdapter != null) {
                    jydSp.setText( snCustomerInfosResp.cusStation);
                    String station = snCustomerInfosResp.cusStation;
                    setStationAreaSpInfo(station);
                }

                dzsEt.setText(snCustomerInfosResp.cusDest+"");
                hasJyd = true;
                if (snCustomerInfosResp.cusArea != null && !snCustomerInfosResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfosResp.cusArea;
                    if (mStationAreaSpAdapter != null) {
                        // The area is only displayed for a station in canUser_jyd. hasDzqy and
                        // tempDzqy are recorded either way.
                        if (canUser_jyd.contains(snCustomerInfosResp.getCusStation()))
                            dzqySp.setText(snCustomerInfosResp.cusArea);
                    }
                }
            }
            dsEt.setText( snCustomerInfosResp.getDshk());
            sxfEt.setText( snCustomerInfosResp.getZl());
            jsEt.setText( snCustomerInfosResp.getJs());
            hmEt.setText( snCustomerInfosResp.getHwmc());
            tjEt.setText( snCustomerInfosResp.getVolume());

            // Runs after ydhCode has been filled from the response.
            checkPOrderNo();
        }
    }

    /**
     * Loads the order being edited into the form. Null text fields become empty, except packaging.
     */
    private void setGaiDanData() {//设置改单的信息
       ydhCode.setText(orderBean.getOrderNo());
       // A null amount counts as 0. A non-numeric or empty string makes Float.parseFloat throw
       // NumberFormatException.
       float info3 =0,info4=0,info5=0,info6=0,info7=0;
        if (orderBean.getInfo3() != null) {
            info3 = Float.parseFloat(orderBean.getInfo3());
        }
        if (orderBean.getInfo4() != null) {
            info4 = Float.parseFloat(orderBean.getInfo4());
        }
        if (orderBean.getInfo5() != null) {
            info5 = Float.parseFloat(orderBean.getInfo5());
        }
        if (orderBean.getInfo6() != null) {
            info6 = Float.parseFloat(orderBean.getInfo6());
        }
        if (orderBean.getInfo7() != null) {
            info7 = Float.parseFloat(orderBean.getInfo7());
        }
        // With at most one of the five payment amounts non-zero, the single payment-method group
        // is shown. With two or more, the split-payment panel is shown instead. For example,
        // info3=10 and info4=5 gives the panel, while info3=10 alone gives the group. Negative
        // values count as non-zero.
        if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 != 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 != 0 && info5 == 0 && info6 == 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 == 0 && info5 != 0 && info6 == 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 != 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 != 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }

        // Mapping: info3 is xianfu, info4 daofu, info5 qianfu, info6 yuejie and info7 koufu. The
        // watchers are attached only at the end, so these setText calls never reach
        // dealInputFeiYong.
        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());
        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());

        // "无" is treated the same as no customer code.
        if (orderBean.getCusNo()!=null&&!orderBean.getCusNo().equals("无"))
            khdmEt.setText(orderBean.getCusNo());
        else khdmEt.setText("");

        if (orderBean.getSPersonName()==null)
            fhrxmEt.setText(""); else fhrxmEt.setText(orderBean.getSPersonName());
        if (orderBean.getSCusTel()==null)
            sjhEt.setText("");else sjhEt.setText(orderBean.getSCusTel());
        if (orderBean.getSCusName()==null)
            dwmcEt.setText("");else dwmcEt.setText(orderBean.getSCusName());
        if (orderBean.getsCusAdd()==null)
            fhdzEt.setText(""); else fhdzEt.setText(orderBean.getsCusAdd());

        if (orderBean.getRPersonName()==null)
            shrEt.setText(""); else shrEt.setText(orderBean.getRPersonName());
        if (orderBean.getRCusTel()==null)
            shdhEt.setText(""); else shdhEt.setText(orderBean.getRCusTel());
        if (orderBean.getRComName()==null)
            shdwEt.setText(""); else shdwEt.setText(orderBean.getRComName());

        if (orderBean.getProvince()==null)
            xianlu_tv.setText(""); else xianlu_tv.setText(orderBean.getProvince());

        if (orderBean.getCusStation()==null)
            jydSp.setText(""); else {
            jydSp.setText(orderBean.getCusStation());
            // Insurance values are only set up when a station is present. An order without one
            // keeps whatever bxfEt and dbjzEt were given below.
            setGBFAndBXF(orderBean.getCusStation(),1);//设置保险费、保险值
        }
            if (orderBean.getCusArea()==null)
            dzqySp.setText(""); else dzqySp.setText(orderBean.getCusArea());
        if (orderBean.getCusDest()==null)
            dzsEt.setText(""); else dzsEt.setText(orderBean.getCusDest());
        if (orderBean.getRCusAdd()==null)
            xxdzEt.setText(""); else xxdzEt.setText(orderBean.getRCusAdd());

        if (orderBean.getCargoName()==null)
            hmEt.setText(""); else hmEt.setText(orderBean.getCargoName());
        if (orderBean.getReturnNum()==null)
            hdEt.setText(""); else hdEt.setText(orderBean.getReturnNum());
        if (orderBean.getJs()==null)
            jsEt.setText(""); else jsEt.setText(orderBean.getJs());
        if (orderBean.getDshk()==null)
            dsEt.setText(""); else dsEt.setText(orderBean.getDshk());
        if (orderBean.getWet()==null)
            sxfEt.setText(""); else sxfEt.setText(orderBean.getWet());
        if (orderBean.getVol()==null)
            tjEt.setText(""); else tjEt.setText(orderBean.getVol());

        if (orderBean.getSrName()==null)
            et_name.setText(""); else et_name.setText(orderBean.getSrName());
        if (orderBean.getSrCard()==null)
            srCaridEt.setText(""); else srCaridEt.setText(orderBean.getSrCard());

        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        // A null transport mode falls back to 铁路, although the field starts as 汽运. An unrecognised
        // value changes nothing.
        if (orderBean.getYsfs()!=null){
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            }
            else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            }
            else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        }else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }
        // A null payment falls back to 到付. An unrecognised value leaves both the buttons and mFkfs
        // unchanged.
        if (orderBean.getPayment()!=null){
            if (orderBean.getPayment().equals("到付")){
                daofuRb.setChecked(true);
                mFkfs ="到付";
            }
            else if (orderBean.getPayment().equals("现付")){
                xianfuRb.setChecked(true);
                mFkfs ="现付";
            }
            else if (orderBean.getPayment().equals("扣付")){
                huifuRb.setChecked(true);
                mFkfs ="扣付";
            }
            else if (orderBean.getPayment().equals("回付")){
                zyjRb.setChecked(true);
                mFkfs ="回付";
            }
            else if (orderBean.getPayment().equals("月结")){
                yuejie_rb.setChecked(true);
                mFkfs ="月结";
            }
            else if (orderBean.getPayment().equals("欠付")){
                zyjRb.setChecked(true);
                mFkfs ="欠付";
            }
        }else {
            daofuRb.setChecked(true);
            mFkfs ="到付";
        }

        int position_skfs = findPayInfoStyle(orderBean.getPayInfo());//设置收款方式
        skfsSp.setSelection(position_skfs);

        // getIsControl, getSfsh and getAgeTime are dereferenced directly, so they must be
        // non-null. Only the exact string "true" counts as 是.
        if (orderBean.getIsControl().equals("true")){
            yesRb.setChecked(true); mTtzfh="是";
            selectNoticeFangHuo();
        } else {
            noRb.setChecked(true); mTtzfh="否";
            // This runs after qtfEt was filled from mon6 above, so the order matters: for 否 the
            // loaded value is discarded.
            qtfEt.setText("");//如果否，则清空金额
        }
        // Any value other than 自提, including an empty one, is treated as 送货.
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true); mShfs="自提";
        }
        else {
            shRb.setChecked(true); mShfs="送货";
        }

        // Any value other than 普件 is treated as 快件.
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true); mShiXiao="普件";
        }
        else {
            kjRb.setChecked(true); mShiXiao="快件";
        }
        // A null packaging value is shown as 无包装.
        if (orderBean.getHwbz()==null) package_tv.setText("无包装");//设置货物包装
        else package_tv.setText(orderBean.getHwbz());
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        // Must run after all fields are filled. Each call adds another set of watchers, so calling
        // setGaiDanData twice makes every edit handled twice.
        setFeiYongInput();//设置运费可输入

    }

    private void setFeiYongInput() {//运费可直接输入
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text typed into the focused field recalculates. Programmatic setText on
                // unfocused fields does not re-enter dealInputFeiYong.
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    // A positive cash amount shows the pay-type info, while empty or 0 hides it.
                    // For example, "12.5" shows it and "0" hides it. A lone "." or "-" makes
                    // parseFloat throw.
                    String xianF_tv = s.toString();
                    float xianF = 0;
                    if (xianF_tv.length() > 0) {
                        xianF = Float.parseFloat(xianF_tv);
                    }
                    if (xianF > 0) {
                        showPayTypeInfo();
                    } else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

}
