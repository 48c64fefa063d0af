package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
 * Screen for editing an existing waybill. Besides filling the form, it keeps the five payment
 * fields adding up to the fee total as the user types.
 */
public class BackDeliveryOneActivity extends BizActivity{
    EditText ydhCode;

    TextView tv_hm;//货名
    RadioButton ztRb;//自提
    RadioButton shRb;
    RadioButton pjRb;
    RadioButton kjRb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yesRb;
    RadioButton noRb;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    RadioButton yuejie_rb;
    EditText koufu_et;
    EditText yuejie_et;
    EditText byf_et1;
    EditText byf_et2;
    EditText qtf_et1;//其它费1
    EditText khdmEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText dwmcEt;
    EditText fhdzEt;
    EditText shrEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shCity_et;
    EditText shAddress_et;
    EditText dsCode_et;
    EditText bxLogistic_et;
    TextView hmEt;
    EditText hdEt;
    EditText jsEt;
    EditText dsEt;//代收货款 代收款
    EditText sxfEt;
    EditText tjEt;
    EditText et_name;
    EditText srCaridEt;
    EditText gbfEt;//公杂费
    EditText yfEt;//运费
    EditText thfEt;//提货费
    EditText shfEt;//送货费
    EditText bxfEt;//保险费
    EditText dbjzEt;
    EditText bzfEt;//包装费
    EditText xsOrder_et;//销售单号
    EditText xfEt;//现付费
    EditText qfEt;//欠付费
    TextView bzEt;//备注
    RadioButton zyjRb;

    LinearLayout  fuKuan_ll;
    RadioGroup fkfsRg;
    TextView package_tv;//包装
    EditText qtfEt;//其它费
    Spinner skfsSp;

    private EditOrderBean orderBean;
    /**
     * Copies an existing order into the form: numbers, parties, fees and radio choices. It
     * finishes by attaching the payment watchers.
     */
    private void setGaiDanData(){
        ydhCode.setText(orderBean.getOrderNo());
        xsOrder_et.setText(orderBean.getYdh());

        float info3 = 0f;//现付
        float info4 = 0f;//到付
        float info5 = 0f;//欠付
        float info6 = 0f;//月结
        float info7 = 0f;//扣付

        // A null amount counts as 0. Any other text must parse as a float, or
        // NumberFormatException is thrown, and an empty string also throws.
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
        // The single-choice radio group is shown when at most one of the five payment amounts is
        // non-zero. When two or more are non-zero, the split-amount layout is shown instead.
        if (info3 == 0.00 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 != 0.00 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 != 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 == 0 && info5 != 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 != 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 != 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else{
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
        // "无" is treated as no customer number and shows as an empty field.
        if (orderBean.getCusNo()!=null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        }else {
            khdmEt.setText("");
        }
        if(orderBean.getSPersonName()==null){
            fhrxmEt.setText("");
        }else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        if (orderBean.getSCusTel()==null){
            sjhEt.setText("");
        }else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        if (orderBean.getSCusName()==null){
            dwmcEt.setText("");
        }else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        if (orderBean.getsCusAdd()==null){
            fhdzEt.setText("");
        }else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
        if (orderBean.getRPersonName()==null){
            shrEt.setText("");
        }else {
            shrEt.setText(orderBean.getRPersonName());
        }
        if (orderBean.getRCusTel()==null){
            shdhEt.setText("");
        }else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        if (orderBean.getRComName()==null){
            shdwEt.setText("");
        }else {
            shdwEt.setText(orderBean.getRComName());
        }
        if (orderBean.getCusDest()==null){
            shCity_et.setText("");
        }else {
            shCity_et.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd()==null){
            shAddress_et.setText("");
        }else {
            shAddress_et.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCusNo()!=null &&  !orderBean.getCusNo().equals("无")){
            dsCode_et.setText(orderBean.getCusNo());
        }else {
            dsCode_et.setText("");
        }
        if (orderBean.getRemark1()==null){
            bxLogistic_et.setText("");
        }else {
            bxLogistic_et.setText(orderBean.getRemark1());
        }
        if (orderBean.getCargoName()==null){
            hmEt.setText("");
        }else {
            hmEt.setText(orderBean.getCargoName());
        }
        if (orderBean.getReturnNum()==null){
            hdEt.setText("");
        }else {
            hdEt.setText(orderBean.getReturnNum());
        }
        if (orderBean.getJs()==null){
            jsEt.setText("");
        }else {
            jsEt.setText(orderBean.getJs());
        }
        if (orderBean.getDshk()==null){
            dsEt.setText("");
        }else {
            dsEt.setText(orderBean.getDshk());
        }
        if (orderBean.getWet()==null){
            sxfEt.setText("");
        }else {
            sxfEt.setText(orderBean.getWet());
        }
        if (orderBean.getVol()==null){
            tjEt.setText("");
        }else {
            tjEt.setText(orderBean.getVol());
        }
        if (orderBean.getSrName()==null){
            et_name.setText("");
        }else {
            et_name.setText(orderBean.getSrName());
        }
        if (orderBean.getSrCard()==null){
            srCaridEt.setText("");
        }else {
            srCaridEt.setText(orderBean.getSrCard());
        }
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        // A null transport mode defaults to rail. An unrecognised value checks no radio button and
        // leaves mYsfs at its field default.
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
        }else{
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }
        // A null payment defaults to 到付. An unrecognised value leaves mFkfs unchanged and checks
        // no button.
        if (orderBean.getPayment()!=null){
            //到付/现付/扣付/回付/月结/欠付
            if(orderBean.getPayment().equals("到付")){
                daofuRb.setChecked(true);
                mFkfs="到付";
            }else if(orderBean.getPayment().equals("现付")){
                xianfuRb.setChecked(true);
                mFkfs="现付";
            }else if(orderBean.getPayment().equals("扣付")){
                huifuRb.setChecked(true);
                mFkfs="扣付";
            }else if(orderBean.getPayment().equals("回付")){
                zyjRb.setChecked(true);
                mFkfs="回付";
            }else if(orderBean.getPayment().equals("月结")){
                yuejie_rb.setChecked(true);
                mFkfs="月结";
            }else if(orderBean.getPayment().equals("欠付")){
                zyjRb.setChecked(true);
                mFkfs="欠付";
            }
        }else{
            daofuRb.setChecked(true);
            mFkfs="到付";
        }
        // Index 0 is selected when the pay-info type is not found or the list is still empty.
        int skfsIndex=findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);
        // IsControl, Sfsh and AgeTime are read without a null check, so the order must supply all
        // three.
        if ((orderBean.getIsControl()).equals("true")) {
            yesRb.setChecked(true);
            mTtzfh="是";
            selectNoticeFangHuo();
        }else {
            noRb.setChecked(true);
            mTtzfh="否";
            // When release is not on notice, 其它费 is cleared, which also removes it from the fee
            // total used by dealInputFeiYong.
            qtfEt.setText("");
        }
        // Any value other than "自提" selects delivery.
        if ((orderBean.getSfsh()).equals("自提")) {
            ztRb.setChecked(true);
            mShfs="自提";
        }else{
            shRb.setChecked(true);
            mShfs="送货";
        }
        // Any value other than "普件" selects express.
        if ((orderBean.getAgeTime()).equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao="普件";
        }else{
            kjRb.setChecked(true);
            mShiXiao="快件";
        }
        if(orderBean.getHwbz()==null){
            package_tv.setText("无包装");
        }else {
            package_tv.setText(orderBean.getHwbz());
        }
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText( orderBean.getRemark() == null ? "备注" : orderBean.getRemark());

        // The watchers are attached only after every field has been filled, so loading the order
        // does not start a redistribution.
        setFeiYongInput();
    }

    private  void setFeiYongInput(){
        //增加得到费用的监听器
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hasFocus guard means only typing by the user starts a redistribution. The
                // setText calls in dealInputFeiYong go to fields without focus, so their watchers
                // do nothing and the update cannot loop.
                if (daofu_et.hasFocus())
                {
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
                if (xianfu_et.hasFocus())
                {
                    dealInputFeiYong();
                    // After redistributing, the pay-type info is shown only while 现付 is above
                    // zero. Empty text counts as zero.
                    String dsEtStr=s.toString();
                    float dsEtFloat=0f;
                    if(dsEtStr.length()>0){
                        dsEtFloat=Float.parseFloat(dsEtStr);
                    }
                    if(dsEtFloat>0f){
                        showPayTypeInfo();
                    }else{
                        hiddenPayTypeInfo();
                    }
                }
            }
        });

        //扣付
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus())
                {
                    dealInputFeiYong();
                }
            }
        });
        //得到欠付费
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus())
                {
                    dealInputFeiYong();
                }
            }
        });
        //月结
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus())
                {
                    dealInputFeiYong();
                }
            }
        });
    }
    // 按当前获得焦点的付款栏，把剩余金额填入下一个付款栏
    private  void dealInputFeiYong(){
        float yunshufei=0f;
        if(dsEt.getText().toString().length()>0){
            yunshufei=Float.parseFloat(dsEt.getText().toString());
        }
        float yfFee=0f;
        if (yfEt.getText().toString().length()>0){
            yfFee=Float.parseFloat(yfEt.getText().toString());
        }
        float bxfFee=0f;
        if(bxfEt.getText().toString().length()>0){
            bxfFee=Float.parseFloat(bxfEt.getText().toString());
        }
        float gbfFee=0f;
        if(gbfEt.getText().toString().length()>0){
            gbfFee=Float.parseFloat(gbfEt.getText().toString());
        }
        float thfFee=0f;
        if(thfEt.getText().toString().length()>0){
            thfFee=Float.parseFloat(thfEt.getText().toString());
        }

        float shfFee=0f;
        if(shfEt.getText().toString().length()>0){
            shfFee=Float.parseFloat(shfEt.getText().toString());
        }
        float bzfFee=0f;
        if(bzfEt.getText().toString().length()>0){
            bzfFee=Float.parseFloat(bzfEt.getText().toString());
        }
        float qtfFee=0f;
        if(qtfEt.getText().toString().length()>0){
            qtfFee=Float.parseFloat(qtfEt.getText().toString());
        }
        float qtf1Fee=0f;
        if(qtf_et1.getText().toString().length()>0){
            qtf1Fee=Float.parseFloat(qtf_et1.getText().toString());
        }
        float byf1Fee=0f;
        if(byf_et1.getText().toString().length()>0){
            byf1Fee=Float.parseFloat(byf_et1.getText().toString());
        }
        float byf2Fee=0f;
        if(byf_et2.getText().toString().length()>0){
            byf2Fee=Float.parseFloat(byf_et2.getText().toString());
        }

        // 代收款 (dsEt) is not part of this total. It only chooses the target field when 现付 is
        // edited.
        float feiYong=yfFee+bxfFee+gbfFee+thfFee+shfFee+bzfFee+qtfFee+qtf1Fee+byf1Fee+byf2Fee;
        // Rounding to two decimals through text removes float noise. For example, 0.1f + 0.2f sums
        // to slightly over 0.3 and becomes 0.30.
        String allFei=String.format("%.2f", feiYong);
        float feiYongF=Float.parseFloat(allFei);
        float datao=0f;
        if (daofu_et.getText().toString().length()>0){
            datao=Float.parseFloat(daofu_et.getText().toString());
        }

        float xianfu=0f;
        if (xianfu_et.getText().toString().length()>0){
            xianfu=Float.parseFloat(xianfu_et.getText().toString());
        }
        float qianfu=0f;
        if (qianfu_et.getText().toString().length()>0){
            qianfu=Float.parseFloat(qianfu_et.getText().toString());
        }
        float yuejie=0f;
        if(yuejie_et.getText().toString().length()>0){
            yuejie=Float.parseFloat(yuejie_et.getText().toString());
        }
        float koufu=0f;
        if(koufu_et.getText().toString().length()>0){
            koufu=Float.parseFloat(koufu_et.getText().toString());
        }

        // Each branch takes the fee total, subtracts the payment fields and writes what is left
        // into the next field in a fixed cycle: 到付→现付, 现付→欠付 or 扣付, 扣付→欠付, 欠付→月结, 月结→到付. For
        // example, with fees of 100.00 and 30 typed into 到付 while the others are empty, 现付 becomes
        // "70.00".
        if(daofu_et.hasFocus()){
            float shengyu=feiYongF-datao-koufu-qianfu-yuejie;
            // A negative remainder only raises a toast. The target field keeps its old value.
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                xianfu_et.setText(String.format("%.2f", shengyu));
            }
        }else if(xianfu_et.hasFocus()){
            // When 代收款 is empty or zero, the remainder goes to 欠付 and 扣付 is left out of the sum.
            // Otherwise it goes to 扣付.
            if(yunshufei==0f){
                float shengyu=feiYongF-datao-xianfu-yuejie;
                if(shengyu<0f){
                    ToastTools.showToast("剩余金额已经小于0");
                }else{
                    qianfu_et.setText(String.format("%.2f", shengyu));
                }
            }else {
                float shengyu=feiYongF-datao-xianfu-qianfu-yuejie;
                if(shengyu<0f){
                    ToastTools.showToast("剩余金额已经小于0");
                }else{
                    koufu_et.setText(String.format("%.2f", shengyu));
                }
            }
        }else if(koufu_et.hasFocus()){
            float shengyu=feiYongF-datao-xianfu-koufu-yuejie;
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                qianfu_et.setText(String.format("%.2f", shengyu));
            }
        }else if(qianfu_et.hasFocus()){
            float shengyu=feiYongF-datao-xianfu-koufu-qianfu;
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                yuejie_et.setText(String.format("%.2f", shengyu));
            }
        }else if(yuejie_et.hasFocus()){
            // This branch fills 到付, so 到付 is not subtracted here.
            float shengyu=feiYongF-xianfu-koufu-qianfu-yuejie;
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                daofu_et.setText(String.format("%.2f", shengyu));
            }
        }
    }
    /**
     * Returns the position of the first entry whose account type equals payInfoStyle, or 0 when
     * nothing matches, including when payInfoStyle is null.
     */
    private int findPayInfoStyle(String payInfoStyle){
        int payInfoIndex=0;
        for (int i=0;i<payTypeDetailRespList.size();i++ ){
            SignPayTypeDetailResp respDetail=payTypeDetailRespList.get(i);
            if(respDetail.getPayAccountType().equals(payInfoStyle)){
                payInfoIndex=i;
                break;
            }
        }
        return    payInfoIndex;
    }
    //运输方式
    String mYsfs="汽运";
    //付款方式
    String mFkfs="到付";
    //通知放货 是/否
    String mTtzfh="否";
    //收货方式
    String mShfs = "自提";  //自提 送货
    //时效
    String mShiXiao="普件";
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;//货名
    /**
     * @description 选择货名
     */
    public void showGoodsNameDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // GoodsNameType holds a 1-based position, and -1 means nothing has been
                        // picked yet. The array lookup subtracts 1 again.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType-1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog= singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);


    }

    private List<SignPayTypeDetailResp> payTypeDetailRespList=new ArrayList<>();
    /**
     * Builds a request that carries only a header: the stored user name and password, the current
     * time, and the app version and user id, each replaced by "" when null. Type is sent empty.
     */
    private SignPayTypeReq getSignPayTypeReq(){
        SignPayTypeReq req=new SignPayTypeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");

        req.setReqHeader(header);

        return req;
    }

}
