package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoByEndCityReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoByEndCityDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoByEndCityResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.PackageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupCityWindows;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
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

public class GaiDanFYFOneActivity extends BizActivity {

    TextView xianlu_tv;
    TextView jydSp;
    EditText arrive_et;
    LinearLayout input_arriver_ll;
    EditText khdmEt;
    TextView dzsEt;
    EditText gbfEt;
    EditText bxfEt;
    LinearLayout ll_qita;
    EditText sjhEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;

    TextView bzEt;
    ImageView iv_qita;

    RadioGroup dyfhlRg;
    RadioButton daofuRb;
    RadioGroup dyhqRg;
    RadioGroup dyfhxzRg;

    EditText dbjzEt;
    EditText dsEt;
    EditText shfEt;
    Spinner skfsSp;
    EditText qtfEt;

    RadioButton yesRb;
    RadioButton noRb;
    EditText xfEt;
    EditText qfEt;

    RadioButton qyRb;
    RadioButton shRb;
    RadioButton ztRb;
    EditText bzfEt;
    EditText thfEt;
    RadioButton pjRb;

    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;

    SignPayTypeResp mSignPayTypeResp;

    private EditOrderBean orderBean;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    private PopupCityWindows cityWindows;
    private ShowTipPopViewOne tipPopView;

    private boolean isArriver = false;

    String mFklx = "代收放";

    private String limitPrice = "";

    private int GoodsNameType = -1;             //货物名称类型
    private int GoodsName2Type = -1;            //货物类型

    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int JydType = -1;                   //经转点类型
    private int Jyd2Type = -1;
    private int Jyd3Type = -1;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<TransStationInfoDetailResp>();
    private List<String> threeList_jyd = new ArrayList<String>();

    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<SignPayTypeDetailResp>();

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    private CustomerInfoDetailResp customerInfoDetailResp;

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Every String posted on the RxBus replaces the note text. The subscription is registered
     * under this activity and removed in onDestroy.
     */
    public void doSubscribe1() {//订阅
        Subscription rxSubscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }


    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out after the activity has already begun finishing.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    /**
     * Presets the three option groups from the stored configuration. Each group always ends up
     * with exactly one button checked.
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

        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<SignPayTypeResp>>() {
            @Override
            public Observable<SignPayTypeResp> call(String s) {
                // Request 14 returns the signing pay types.
                return ExecWebRequest(14, s);
            }
        }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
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
                // The loading dialog is dismissed only here. onError shows the error dialog
                // instead.
                dismissDialog();
                // Flag "2" is success, "4" means the staff number is banned and "1" means bad
                // credentials. Any other flag counts as a server error.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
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
     * Clears the fee fields and resets every option group to its default before hiding the
     * pay-type section.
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

    private void setSnDataInfo1(SnCustomerInfoDetailResp resp) {
        if (resp != null) {
            mSnCustomerInfoDetailResp = resp;
            dbjzEt.setText(resp.getTbjz());
            // Anything but an exact "是", including null, checks noRb.
            if ("是".equals(resp.getTtz())) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            setfkfs(resp.getFkfs());
            setYsfs(resp.getYsfs());
            // Any value other than "送货" checks ztRb.
            if (resp.getSfsh().equals("送货")) {
                shRb.setChecked(true);
            } else {
                ztRb.setChecked(true);
            }
            bzEt.setText(resp.getBz());
        }
    }

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
                && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
            payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
            skfsSp.setAdapter(payTypeSpAdapter);
        }
    }

    void backAction() {
        Intent intent = new Intent(this, GaiDanFYFActivity.class);
        // CLEAR_TOP returns to an existing GaiDanFYFActivity in the task and removes the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    void qita() {
        // Flips the flag and switches visibility together with the arrow icon, so the icon always
        // reflects the section's state.
        if (Goneflag_qita) {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    /**
     * True while ll_qita is shown, despite the name. It starts false, matching a hidden section.
     */
    boolean Goneflag_qita = false;

    void beizhu(){
        Intent intent = new Intent(this, BeiZhuActivity.class);
        // Passes the current note so the note screen opens with it prefilled.
        intent.putExtra("note",bzEt.getText().toString());
        startActivity(intent);
    }

    private void uploadFuKuanFangshi() {
        // Choice positions are stored as strings. "-1" means nothing has been chosen yet.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            // The length test is on the untrimmed text, so a code made only of spaces still goes
            // to initYuFang, with an empty string.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }
        }
    }

    private void checkDaZhiHui() {
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The province sent is whatever the route text view currently shows.
        header.setProvince(xianlu_tv.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);

        Log.d("wisdomreq", req.getStringXml());
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                // Only a "2" flag with a customer detail updates customerInfoDetailResp. Other
                // flags are ignored without any message.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                    }
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            // Checking rb_daishoufan keeps a hidden rb_konghuofan from staying selected.
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * The shipper and payer fields are always enabled or disabled together as one group.
     */
    private void editEnabled() {
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    private void searchArriver() {
        String city =  arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setEndCity(city);
        req.setReqHeader(header);
        Log.d("ssss++", req.getStringXml());
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoByEndCityResp resp) {
                if (resp.respHeader.getFlag().equals("2"))
                {
                    // An empty list still opens the popup when the flag is "2".
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if (resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0)
                    {
                        for (StationInfoByEndCityDetailResp detailResp: resp.getEndCityDetailResps()  ) {
                            StationInfoByEndCityBean   bean = new StationInfoByEndCityBean(detailResp.getCusStation()
                            ,detailResp.getCalCusStation(),detailResp.getStationSign(),detailResp.getUnderCom(),
                                    detailResp.getmProductionMon(),detailResp.getmInsuranceMon(),detailResp.getMiniPrice());
                            cityBeans.add(bean);
                        }
                    }
                    // The popup is rebuilt and shown only if arrive_et can take focus, so a
                    // response arriving after the user has moved on shows nothing.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(cityBeans);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    void arriverAction() {
        // XOR with true flips the flag.
        isArriver = isArriver ^ true;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);

        } else {
            input_arriver_ll.setVisibility(View.GONE);
            // Hiding the input also clears it, so a stale city is not searched later.
            arrive_et.setText("");
        }
    }

    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width1 = arrive_et.getWidth();
        // The popup matches the input's current width and has a fixed height of 300.
        cityWindows = new PopupCityWindows(this,width1,300,beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                xianlu_tv.setText(data.getCalCusStation());
                jydSp.setText(data.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                // The station's minimum price is kept as a string and replaced on each pick.
                limitPrice = data.getMiniPrice();
                // Re-enabled on every pick so that a restriction from an earlier station does not
                // carry over to one that allows collection.
                dsEt.setEnabled(true);
                if (data.getInfo1() != null && data.getInfo1().equals("不允许录入代收"))
                {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    // The tip is shown only when the order being edited already had a collection
                    // amount, which the clearing above has just dropped.
                    if (orderBean.getDshk() != null)
                    {
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："+orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }

                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    /*
    对应到站区域，配送到站信息
      */

    private void pipeiDaoZhanQuYu(String dzq){      //dzq 到站区域
        setStationAreaSpInfo(dzq);
        setGBFAndBXF(dzq, 1);

        //经转点2根据经转点1和到站区域匹配
        threeList_jyd.clear();
        // JydType is a 1-based position: JydType 1 reads JydArr[0]. JydArr must be filled and
        // JydType at least 1 before a station is picked here, because the initial values are null
        // and -1.
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        // With no matching destination, Jyd3Arr and Jyd3Type keep whatever the previous station
        // selection left in them.
        if (threeList_jyd.size() != 0) {
            Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);

            // Preselects the first matching destination.
            Jyd3Type = 1;
        }
    }

    void packageAction(){
        Intent intent = new Intent(this, PackageActivity.class);
        // The result comes back to onActivityResult under request code 3333.
        startActivityForResult(intent, 3333);
    }
}
