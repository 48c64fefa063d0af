package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BackDeliveryOneActivity extends BizActivity {
    RadioButton pjRb;
    RadioButton tlRb;
    RadioButton yucunxianfu_rb;



    RadioButton yuejie_rb;

    private EditOrderBean orderBean;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private CalStationInfoDetailResp selectCalStationResp;



    /**
     * The three station-derived values (production fee, insurance fee, limitPrice) are refreshed
     * together in setGBFAndBXF, and reset together when no station matches.
     */
    private String mProductionMon = "";
    //保险费总金额
    private String mInsuranceMon = "";


    private ShowTipPopViewOne tipPopView;
    private String limitPrice;


    private void setGBFAndBXF(String cusStation, int type) {
        selectCalStationResp = findJYDforData(cusStation, type);
        // With no matching station, the fee fields and limit are cleared to "". The collection
        // field keeps whatever enabled state it had.
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dsEt.setEnabled(true);
            if (selectCalStationResp != null && selectCalStationResp.getInfo1() != null) {
                // When the station forbids collection-on-delivery, the field is locked and
                // emptied. The tip is shown only if the order being edited already had a
                // collection amount.
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    if (orderBean.getDshk() != null) {
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收：" + orderBean.getDshk() + "，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }
            }

        }
    }

    private CalStationInfoDetailResp findJYDforData(String cusStation, int type) {
        // Type 1 matches on the origin station (getCusStation). Any other type matches on the
        // destination (getCalCusStation). The first match wins, and no match returns null.
        if (type == 1) {//取始发
            if (cusStation == null) {

                // A null station means "take the first entry". An empty list makes get(0) throw
                // instead of returning null.
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(resp.getCusStation())) {
                        return resp;
                    }
                }
            }
        } else {//取目的地
            if (cusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(resp.getCalCusStation())) {
                        return resp;
                    }
                }
            }
        }
        return null;
    }

    private void initJingYouDi() {
        final CalStationInfoReq reqEntity = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setBanner("改单");
        reqHeader.setOrderNo(orderBean.getOrderNo());
        reqEntity.setReqHeader(reqHeader);
        webService.Execute(37, reqEntity.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable ex) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                ex.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CalStationInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" marks success. The new list replaces the old one, so a later
                // findJYDforData searches only this response.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = resp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp stationInfo : mCalStationInfoDetailRespList) {
                        xianluTempList.add(stationInfo.getCalCusStation());
                    }
                    // The destination-station request is only sent after the route list arrives
                    // with flag "2". Any other flag ends the chain silently.
                    initDaoZhan();

                }
            }
        });


    }

    public void doSubscribe() {
        Subscription rxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean typeBean) {
                        // Only type 1 events fill the goods name field.
                        if (typeBean.getType() == 1) {
                            hmEt.setText(typeBean.getName());
                        }
                    }
                });
        // The subscription is registered under this activity so it can be released with it.
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    /**
     * 初始化到站信息
     */
    public void initDaoZhan() {
        TransStationInfoReq reqEntity = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqEntity.setReqHeader(reqHeader);
        webService.Execute(39, reqEntity.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable ex) {
                showErrorDialog("加载到站信息失败，请重试", "");

                ex.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag meanings for this request: 2 success, 4 employee blocked, 1 wrong user name
                // or password. Anything else is reported as a server error.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = resp.getWaitSignInfoResp();
                    // initData runs only after the destination list has been stored.
                    initData(0);
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            if (null != mNfcPendingIntent) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                // The current intent is re-examined on every resume. A tag delivered through
                // onNewIntent is therefore read here, because onResume follows onNewIntent.
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // This only stores the intent. Reading the tag is left to onResume, so it is not
            // started twice.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            // Only tag or tech discovery actions start a read. Other actions, including the launch
            // intent, are ignored.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, BackDeliveryOneActivity.this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    RadioGroup fkfsRg;
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioGroup rg_fklx;
    String mFklx = "代收放";
    RadioGroup ysfsRg;
    RadioButton zyjRb;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    String mYsfs = "汽运";
    RadioButton hkRb;
    RadioButton qyRb;
    String mFkfs = "到付";
    RadioGroup shfsRg;

    RadioButton shRb;
    RadioButton ztRb;
    String mShfs = "自提";
    RadioGroup ttzfhRg;

    RadioButton noRb;
    RadioButton yesRb;
    String mTtzfh = "否";
    RadioGroup shixiaoRg;

    RadioButton kjRb;
    /**
     * Each listener stores the checked button's label text, not its id. The initial field values
     * must match those labels exactly.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yufan:
                        //预付
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                }
            }
        });
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.hk_rb:
                        //航空
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        //汽运
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        //铁路
                        mYsfs = tlRb.getText().toString();
                        break;

                }
            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        //到付
                        mFkfs = daofuRb.getText().toString();
                        // Of the payment methods, only cash-on-shipment (现付) shows the pay-type
                        // block. Every choice then recalculates the fees.
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        //回付
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        //现付
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        //月结
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                }
            }
        });
        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        //送货
                        mShfs = shRb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        //自提
                        mShfs = ztRb.getText().toString();
                        break;
                }
            }
        });
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.no_rb:
                        //否
                        mTtzfh = noRb.getText().toString();
                        // Choosing "no" clears the other-fee field. Choosing "yes" opens the
                        // notice selection instead.
                        qtfEt.setText("");
                        break;
                    case R.id.yes_rb:
                        //是
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                }
            }
        });
        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kj_rb:
                        //快件
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        //普件
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });

    }
    EditText bxfEt;
    EditText gbfEt;
    EditText dsEt;
    EditText qtfEt;
    TextView hmEt;

    String mShiXiao = "普件";

    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;


    public void initYuFang(String ifFuKuan, boolean isCustomer, String customerId, int type,
                           CustomerInfoDetailResp customer) {
        if (isCustomer) {
            // Prelimit is parsed as an int, so it must be a whole number. When it is missing or
            // not above 0, the prepaid option is hidden.
            int prelimit = 0;
            if (customer.getPrelimit() != null) {
                prelimit = Integer.parseInt(customer.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                // Whenever an option is hidden, the selection is forced to collection-release
                // (代收放), so no hidden button stays checked.
                rb_daishoufan.setChecked(true);
            }
            // Customer and its IsWisdom value must be non-null here.
            if (customer.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // In the customer branch, only type 1 goes on to initUpData.
            if (type == 1) {

                initUpData(customer, type);
            }
        } else {

            // In the non-customer branch, ifFuKuan must be non-null. Values other than "预付" and
            // "大智汇" pass straight through.
            if (ifFuKuan.equals("预付")) {
                String preMonth = "0";
                if (customer.getAlimit() != null) {
                    preMonth = customer.getAlimit();
                }
                double dshkStr = 0.0;
                // An empty collection field counts as 0. Any other text must parse as a number, or
                // parseDouble throws.
                if (dsEt.getText().toString().trim().equals("")) {
                    dshkStr = 0;
                } else {
                    dshkStr = Double.parseDouble(dsEt.getText().toString().trim());
                }
                double preMonth_double = Double.parseDouble(preMonth);
                // Prelimit must be a numeric string here. A null value makes parseDouble throw,
                // unlike Alimit, which falls back to "0".
                double preList_double = Double.parseDouble(customer.getPrelimit());
                // Prepaid limit check: the collection amount plus the used amount (Alimit) must
                // not exceed Prelimit. With Prelimit 1000 and Alimit 800, a collection of 150
                // gives 950 and passes, while 250 gives 1050 and the order is refused.
                if ((dshkStr + preMonth_double) <= preList_double) {
                    initUpData(customer, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (ifFuKuan.equals("大智汇")) {
                // "大智汇" is allowed only when the customer's IsWisdom is "是".
                if (customer.getIsWisdom().equals("是")) {
                    initUpData(customer, type);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(customer, type);
            }
        }
    }

}
