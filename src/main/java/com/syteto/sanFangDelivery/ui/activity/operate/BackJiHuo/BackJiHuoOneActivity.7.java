package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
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

public class BackJiHuoOneActivity extends BizActivity{

    RadioGroup rg_fklx;
    RadioButton rb_daishoufan;//代收返
    RadioButton rb_yufan;//预返
    RadioButton rb_konghuofan;//空货返


    RadioGroup ysfsRg;
    RadioButton qyRb;
    RadioButton hkRb;
    RadioButton tlRb;


    RadioGroup fkfsRg;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton yuejie_rb;
    RadioButton yucunxianfu_rb;
    RadioButton zyjRb;

    RadioGroup shfsRg;
    RadioButton shRb;
    RadioButton ztRb;

    RadioGroup ttzfhRg;
    RadioButton yesRb;
    RadioButton noRb;

    RadioGroup shixiaoRg;
    RadioButton kjRb;
    RadioButton pjRb;

    EditText shrEt;

    EditText khdmEt;

    EditText dwmcEt;

    EditText shdhEt;


    EditText pdhCode;

    EditText ydhCode;

    EditText shdwEt;

    EditText srCaridEt;

    EditText fhrxmEt;

    EditText sjhEt;

    EditText et_name;

    EditText fhdzEt;

    TextView hmEt;

    EditText jsEt;

    EditText hdEt;

    EditText dsEt;

    EditText sxfEt;

    EditText tjEt;

    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText qtfEt;
    private String limitPrice;
    private String uuid;
    SignPayTypeResp mSignPayTypeResp;


    /**
     * These defaults stay in use until the matching group reports a check.
     */
    String mFklx="代收放";
    PhotoConfig photoConfig = new PhotoConfig(this);
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    /**
     * Each listener copies the checked button's text into its field. An id of -1, as sent by
     * clearCheck, matches no case, so the previous value stays.
     */
    void initRadioGroupListener() {


        // Every change of refund type also calls uploadFuKuanFangshi.
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_daishoufan:
                        mFklx=rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;

                    case R.id.rb_yufan:
                        mFklx=rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;


                    case R.id.rb_konghuofan:
                        mFklx=rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;


                }
            }
        });


        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                }
            }
        });

        // Only 现付 shows the pay-type inputs; every other choice hides them. mFkfs is updated
        // before dealFeiAction recalculates fees.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                }
            }
        });

        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                }
            }
        });

        // Choosing 是 calls selectNoticeFangHuo; choosing 否 clears qtfEt.
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        qtfEt.setText("");

                        break;
                }
            }
        });


        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.kj_rb:
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });
    }

    /**
     * 初步运费方式的显示
     */
    public void initYuFang(String Type,boolean isHead,String khdm,int type,CustomerInfoDetailResp resp) {
        //是否开启了预返及大智汇信息
        if (isHead){
            // prelimit defaults to 0 when absent. It must be an integer string, since
            // Integer.parseInt throws on anything else, such as "100.5".
            int prelimit=0;
            if (resp.getPrelimit()!=null){
                prelimit=Integer.parseInt(resp.getPrelimit());
            }

            // A prelimit of 0 or less hides 预返 and falls back to 代收返. Checking that button fires
            // the rg_fklx listener if it is already attached, which updates mFklx and calls
            // uploadFuKuanFangshi.
            if (prelimit>0){
                rb_yufan.setVisibility(View.VISIBLE);
            }else{
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }


            // getIsWisdom() must be non-null, as equals is called on it; only "是" shows 空货返.
            if (resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else{
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            // On the isHead path, form data is filled only when type is 1.
            if (type==1){
                        initUpData(resp,type);
            }
        }else{
            //根据不同显示填充数据
            //判断是否是预返,要判断查询出来的额度是否大于可使用金额
            if (Type.equals("预付")){
                // A missing alimit counts as 0.
                double alimit =0;
                if (resp.getAlimit()!=null){
                    alimit=Double.parseDouble(resp.getAlimit());
                }

                // The entered collection amount (blank counts as 0) plus alimit must not exceed
                // prelimit. For example, 300 entered with an alimit of 500 gives 800, which passes
                // against a prelimit of 1000 but is refused against 700.
                double limit= Double.parseDouble(dsEt.getText().toString().trim().equals("")?"0":dsEt.getText().toString().trim())+alimit;

                // prelimit is parsed here without a null check, so for this type it must be
                // present and numeric.
                if (limit<=Double.parseDouble(resp.getPrelimit())){
                    initUpData(resp,type);

                }else{
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }


            }else if(Type.equals("大智汇")){

                if(resp.getIsWisdom().equals("是")){
                    initUpData(resp,type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else{
                // Any other type fills the form without a limit check.
                initUpData(resp,type);
            }
        }
    }

    /**
     * Collects the form into a GoStepTwo and opens the second page. Required fields are checked
     * only when type is 0; a failed check shows a toast and returns without moving on.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader,String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        // A blank collection amount is sent as "0"; the other fields are passed as typed,
        // untrimmed.
        String ds = dsEt.getText().toString().trim().length() > 0?dsEt.getText().toString().trim():"0";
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
            if (js.isEmpty()){
                showToast("件数不能为空");
                return;
            }
        }
        Calendar cal = Calendar.getInstance();
        // The third field is uuid followed by the current time in milliseconds, so "abc" at 1234
        // gives "abc1234". Each call therefore yields a new value for the same uuid.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(),uuid+ cal.getTimeInMillis(),"");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", "");
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui=null;
        // Without a header response no DaZhiHui is built, and null is passed on.
        if (respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo dataInfo ;
            dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader==null?null:daZhiHui);

        twoPageView(dataInfo, limitPrice, type);
    }
}
