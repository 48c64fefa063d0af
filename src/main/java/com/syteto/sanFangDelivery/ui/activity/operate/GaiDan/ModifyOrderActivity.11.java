package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.PackageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ModifyOrderActivity extends BizActivity{


    private SignPayTypeSpAdapter payTypeSpAdapter;
    RadioGroup fkfsRg;

    EditText bxfEt;
    TextView bzEt;
    EditText bzfEt;
    RadioButton daofuRb;
    EditText dbjzEt;
    EditText dwmcEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    ImageView iv_qita;
    EditText khdmEt;
    RadioButton pjRb;
    EditText qfEt;
    EditText qtfEt;
    RadioButton qyRb;
    EditText shdhEt;
    EditText shfEt;
    EditText shrEt;
    EditText sjhEt;
    EditText thfEt;
    EditText xfEt;

    private CustomerInfoDetailResp customerInfoDetailResp;


    void beizhu(){
        // The current note is passed under the key "note" so the next screen starts from it.
        Intent intent=new Intent(this,BeiZhuActivity.class);
        intent.putExtra("note",bzEt.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out after the default back handling has started finishing
        // this screen.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction(){
        Intent intent=new Intent(this,GaiDanActivity.class);
        // CLEAR_TOP returns to an existing GaiDanActivity and removes this screen above it,
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }



    private void uploadFuKuanFangshi(){
        // Unselected goods types are stored as the string "-1".
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));

        // The branch is chosen by mFklx, which starts as "代收放". The third argument is the trimmed
        // customer code. The length test below uses the untrimmed text, so a code of only spaces
        // still goes to initYuFang with an empty string.
        if (mFklx.equals("预付")){
            initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else if (mFklx.equals("大智汇")){
            initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else {
            if (khdmEt.getText().toString().length() > 0){
                initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
            }else {
                initUpData(null,1);
            }
        }
    }

    String mFklx = "代收放";
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton shRb;
    RadioButton ztRb;
    Spinner skfsSp;

    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    SignPayTypeResp mSignPayTypeResp;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        Observable<String> xmlObservable = Observable.just(req.getStringXml());
        Observable<StationInfoResp> respObservable = xmlObservable.flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {


                return ModifyOrderActivity.this.ExecWebRequest(14, s);
            }
        });

        // The loading dialog is dismissed in onNext only.
        subscribeOnCreate(respObservable, new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式","");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest","SignPayTypeResp:"+resp);
                dismissDialog();
                // Flag "2" means success. "4" and "1" map to a banned staff number and bad
                // credentials. Any other flag falls through to the generic server message.
                if ("2".equals(resp.respHeader.getFlag())){
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }else if ("4".equals(resp.respHeader.getFlag())){
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.respHeader.getFlag())){
                    showToast("用户名或密码错误");
                }else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Clears the fee fields and resets every radio group to its default choice before hiding the
     * pay-type section.
     */
    private void initData(){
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

    private void setSnDataInfo1(SnCustomerInfoDetailResp resp){
        if (resp != null){
            mSnCustomerInfoDetailResp = resp;
            dbjzEt.setText(mSnCustomerInfoDetailResp.getTbjz());
            // Only the exact value "是" selects yesRb. Anything else, null included, selects noRb.
            if ("是".equals(resp.getTtz()))
                yesRb.setChecked(true);
            else
                noRb.setChecked(true);

            setfkfs(resp.getFkfs());
            setYsfs(resp.getYsfs());

            if (resp.getSfsh().equals("送货"))
                shRb.setChecked(true);
            else
                ztRb.setChecked(true);

            bzEt.setText(mSnCustomerInfoDetailResp.getBz());

        }
    }

    /**
     * A null or empty detail list leaves the spinner with its previous adapter and
     * payTypeDetailRespList unchanged.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp){
        if (signPayTypeResp != null){
            if (signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
                payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
                payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
                skfsSp.setAdapter(payTypeSpAdapter);
            }
        }
    }


    LinearLayout ll_qita;
    boolean Goneflag_qita=false;
    /**
     * Goneflag_qita is true while ll_qita is shown. The arrow icon follows the same state, right
     * when collapsed and down when expanded.
     */
    void qita(){
        if (Goneflag_qita){
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else {
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the subscription registered under this activity in doSubscribe1. Without
        // it, the bus would keep a reference to a destroyed screen.
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Every String posted on the bus replaces the note text. The string is delivered on the main
     * thread because bzEt is a view.
     */
    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    private void checkDaZhiHui(){
        WisdomByProvinceReq req = new WisdomByProvinceReq();

        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setProvince("");
        // The customer code is sent untrimmed, unlike the value passed to initYuFang.
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        Log.d("wisdomreq",req.getStringXml());
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp o) {
                // The customer detail is kept and the view updated only on flag "2" with a
                // non-null detail. Other replies are ignored without a message.
                if (o.respHeader.flag.equals("2") && o.getCustomerInfoDetailResp() != null){
                    customerInfoDetailResp = o.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(customerInfoDetailResp);

                }
            }


        });
    }

    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;

    private void upDataDaZhiHuiView(CustomerInfoDetailResp resp){
        // When the customer is not "是", the konghuofan option is hidden and daishoufan is checked.
        // This keeps a hidden button from remaining the selection.
        if (resp.getIsWisdom().equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);
        }else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Toggles the same seven sender and payer fields that editUnEnabled locks. Keep the two lists
     * in step.
     */
    private void editEnabled(){
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }



    RadioGroup dyfhlRg;

    RadioGroup dyfhxzRg;


    RadioGroup dyhqRg;

    /**
     * Pre-selects the three options from the saved configuration: yes if the stored flag is true,
     * otherwise no.
     */
    private void initConfig(){
        if (configPre.getDyfhl())
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        else
            dyfhlRg.check(R.id.dyfhl_no_rb);

        if (configPre.getDyfh_xz())
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        else
            dyfhxzRg.check(R.id.dyfhxz_no_rb);

        if (configPre.getDyhq())
            dyhqRg.check(R.id.dyhq_yes_rb1);
        else
            dyhqRg.check(R.id.dyhq_no_rb);
    }

    void packageAction(){
        Intent intent=new Intent(this,PackageActivity.class);
        // The result returns to onActivityResult with request code 3333.
        startActivityForResult(intent,3333);
    }

    private void selectNoticeFangHuo(){
        ControlAddMonReq req = new ControlAddMonReq();

        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        header.setProvince("");
        header.setConveyorCity("");
        header.setEndCity("");
        header.setCDirAreaName("");
        header.setReceivTel(shdhEt.getText().toString());
        header.setReceiver(shrEt.getText().toString());
        req.setReqHeader(header);

        Log.d("ControlAddMonReq", req.getStringXml());
        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ControlAddMonResp resp) {
                // The fee field is overwritten only on flag "2" with a non-null AddMon. Otherwise
                // the user's value stays.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getRespHeader().getAddMon()!=null)
                        qtfEt.setText(resp.getRespHeader().getAddMon());
                }
            }
        });

    }

    LinearLayout fuKuan_ll;

    /**
     * The manual payment panel and the payment-type radio group are shown one at a time. Opening
     * one hides the other.
     */
    void fukuanInput(){
        if (fuKuan_ll.getVisibility()==View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    LinearLayout zzf_ll;
    TextView zzfTitle_tv;
    LinearLayout qtf_ll;
    TextView qtfTitle_tv;
    LinearLayout byf_ll1;
    TextView byfTitle_tv1;
    LinearLayout byf_ll2;
    TextView byfTitle_tv2;
    Button fuKuanBtn;

    private void shouOtherMon(){
        // The saved list under "other_mon_name" drives the optional fee rows. A null or empty list
        // returns early, so the rows and fuKuanBtn keep whatever visibility they already had.
        List<OtherMonBean> otherMonBeanList = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");
        if (otherMonBeanList == null || otherMonBeanList.size() == 0){
            return;
        }
        dealOtherMonData(otherMonBeanList);
    }

    /**
     * Entries map to rows in order: 0 to zzf, 1 to qtf, 2 to byf1 and 3 to byf2. Only the first
     * entry's show flag decides fuKuanBtn. A list of five or more toggles the button but reveals
     * no rows. Rows are only ever made visible here, never hidden.
     */
    private void dealOtherMonData(List<OtherMonBean> otherMonBeanList){
        OtherMonBean onResp0 = otherMonBeanList.get(0);
        if (onResp0.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if (otherMonBeanList.size() == 1){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());
        }else if (otherMonBeanList.size() == 2){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            OtherMonBean onResp2 = otherMonBeanList.get(1);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(onResp2.getMonName());
        }else if (otherMonBeanList.size() == 3){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            OtherMonBean onResp2 = otherMonBeanList.get(1);
            OtherMonBean onResp3 = otherMonBeanList.get(2);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(onResp2.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(onResp3.getMonName());
        }else if (otherMonBeanList.size() == 4){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            OtherMonBean onResp2 = otherMonBeanList.get(1);
            OtherMonBean onResp3 = otherMonBeanList.get(2);
            OtherMonBean onResp4 = otherMonBeanList.get(3);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(onResp2.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(onResp3.getMonName());

            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(onResp4.getMonName());
        }
    }

    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private void obtainLogistic(){
        LogisticsInfoReq req = new LogisticsInfoReq();

        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setBanner("Air开单");
        req.setReqHeader(header);

        Log.d("LogisticsInfoReq", req.getStringXml());
        // Request 193 is tagged with the banner "Air开单".
        webService.Execute(193, req.getStringXml(), new Subscriber<LogisticsInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LogisticsInfoResp resp) {
                // On flag "2", a null list keeps the previous logisticRespList, but
                // dealLogisticData still runs. Failures are only logged, with no dialog.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getLogisticsInfoResp1s() != null){
                        logisticRespList = resp.getLogisticsInfoResp1s();
                    }
                    dealLogisticData();
                }
            }
        });

    }

}
