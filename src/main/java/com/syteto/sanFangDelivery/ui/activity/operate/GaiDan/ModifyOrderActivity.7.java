package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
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

public class ModifyOrderActivity extends BizActivity {

    // Credentials for the NFC ID card reader service
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";

    RadioButton daofuRb;
    RadioGroup fkfsRg;
    RadioButton ztRb;
    RadioButton shRb;
    RadioGroup shfsRg;
    RadioButton yesRb;
    RadioButton noRb;
    RadioGroup ttzfhRg;
    RadioButton kjRb;
    RadioButton pjRb;
    RadioGroup shixiaoRg;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton zyjRb;
    RadioGroup ysfsRg;
    RadioButton qyRb;
    RadioButton hkRb;
    RadioButton tlRb;
    EditText dsEt;
    EditText qtfEt;
    TextView tv_hm;
    private EditOrderBean orderBean;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    /**
     * Defaults used until the matching radio group changes. The listeners overwrite them with the
     * checked button's label text, so the stored value is whatever text that button shows.
     */
    String mFklx = "代收放";
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;

    /**
     * The receiver is registered before NFC setup. NFC exceptions are only printed, so a failed
     * dispatch does not break resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();

        try {
            // The pending intent is only created by getNFC when the device has an NFC adapter that
            // is switched on. When it is null, foreground dispatch and tag reading are skipped.
            if (mNfcPendingIntent != null) {
                // Null filters and tech lists send every discovered tag to this activity while it
                // is in the foreground.
                mNfcAdapter.enableForegroundDispatch(this,
                        mNfcPendingIntent, null, null);
                resolvIntent(this.getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Android calls onNewIntent before onResume. Storing the tag intent here lets the
            // following onResume hand it to resolvIntent.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called from onResume with the activity's current intent. Only tag or tech discovery actions
     * start a read, so the launch intent or any other action is ignored. Each qualifying call
     * starts a new NFCReadTask.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String intentAction = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intentAction)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intentAction)) {

                new NFCReadTask(intent, this).execute();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getNFC(){
        // The handler is created before the adapter check, so it exists even on devices without
        // NFC.
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        // When NFC is switched off, the user is sent to the system NFC settings and this screen
        // closes. The user has to reopen it after enabling NFC.
        if ((mNfcAdapter != null) && (!mNfcAdapter.isEnabled())) {
            Intent setnfc = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(setnfc);
            this.finish();
            return;
        }
        // SINGLE_TOP makes tag intents come back to this instance through onNewIntent instead of
        // starting another copy of the activity.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // The reader helper posts its results to uiHandler. Message 1000 carries a String in obj.
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler,
                appKey, appSecret, true);
    }
    private NFCReaderHelper mNFCReaderHelper;

    private Handler uiHandler = null;
    class MyHandler extends Handler {
        private ModifyOrderActivity activity;
        MyHandler(ModifyOrderActivity act) {
            activity = act;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    String roomid = (String) msg.obj;
                }
                break;
            }
        }
    }

    void initRadioGroupListener(){
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every fee-payer change re-sends the payment choice through uploadFuKuanFangshi.
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan:
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                }
            }
        });
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                }
            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only xianfu shows the pay type details, and every other choice hides them. All
                // choices then recompute fees through dealFeiAction.
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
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
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb:
                        mShfs = shRb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        mShfs = ztRb.getText().toString();
                        break;
                }
            }
        });
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Choosing "no" clears qtfEt. Choosing "yes" opens the notice selection
                    // instead.
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        qtfEt.setText("");
                        break;
                    case R.id.yes_rb:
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
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });
    }

    RadioGroup rg_fklx;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;


    private String limitPrice = "";//最低一票计价

    private ShowTipPopViewOne tipPopView;

    /**
     * With no matching station, the fees and minimum price are cleared. In that case dsEt keeps
     * whatever enabled state it had before.
     */
    private void setGBFAndBXF(String orderJYD, int result) {
        selectCalStationResp = findJYDforData(orderJYD, result);
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            // limitPrice comes from the station's minimum price and is emptied together with the
            // fees.
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);

            //根据所选站点的Info1判断当前站点能否录入代收款
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null) {
                // Only this exact Info1 text locks the collection field. The field is also
                // emptied.
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    //当订单存在代收款的时候，才需要提醒修改代收款为0；若原先的运单也没有代收，那么就不需要提示
                    if (orderBean.getDshk() != null) {
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："+orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }
            }
        }
    }

    /**
     * 收集所选线路下的经由地
     */
    private void selectXianluUpdataJYD(String selectXianlu) {
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
            if (selectXianlu.equals(detailResp.getCalCusStation())) {
                tempList.add(detailResp.getCusStation());
            }
        }
    }

    TextView hmEt;

    public void showGoodsNameDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, but GoodsNameType is stored 1-based so that -1 can
                        // mean nothing chosen. For example, tapping the third item stores 3 and
                        // shows GoodsNameArr[2].
                        GoodsNameType = which+1;
                        if(GoodsNameType!=-1){
                            tv_hm.setText(GoodsNameArr[GoodsNameType-1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog d=singleChoiceDialog.create();
        d.show();
        d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private String mProductionMon = "";
    private String mInsuranceMon = "";
    EditText bxfEt;
    EditText gbfEt;

    /**
     * 根据经由地信息查询对应的站点信息，type为1时按经由地匹配，否则按线路匹配
     */
    private CalStationInfoDetailResp findJYDforData(String jyd, int result) {
        // When result is 1, jyd is compared with getCusStation. Any other value compares it with
        // getCalCusStation.
        if (result == 1) {
            if (jyd == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (jyd.equals(detailResp.getCusStation())) {
                    return detailResp;
                }
            }
        } else {
            if (jyd == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (jyd.equals(detailResp.getCalCusStation())) {
                    return detailResp;
                }
            }
        }

        return null;
    }

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    RadioButton yuejie_rb;
    RadioButton yucunxianfu_rb;

    public void doSubscribe(){
        // Observed on the main thread, so setText runs on the UI thread.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        // Only type 1 events update hmEt. Events of other types on the same bus
                        // are ignored here.
                        if(model.getType()==1) {
                            hmEt.setText(model.getName());
                        }
                    }
                });
        // The subscription is registered with RxBus under this activity.
        RxBus.getInstance().addSubscription(this,subscription);
    }

    /**
     * 加载经由地信息，成功后再加载到站信息
     */
    private void initJingYouDi() {
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version or user id is sent as an empty string, so the header never carries null.
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id")==null?"":
                SpUtils.getString(this,"user_id"));
        // Banner and order number are set only on this request, not on the service 39 request in
        // initDaoZhan.
        head.setBanner("改单");
        head.setOrderNo(orderBean.getOrderNo());
        req.setReqHeader(head);
        webService.Execute(37, req.getStringXml(),
                new Subscriber<CalStationInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取经由地信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载经由地信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CalStationInfoResp calStationInfoResp) {
                        Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                        dismissDialog();
                        if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                            // The list is replaced wholesale, so findJYDforData and
                            // selectXianluUpdataJYD only see the latest response.
                            mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                            List<String> calCusStationList = new ArrayList<>();
                            for (CalStationInfoDetailResp calStation : mCalStationInfoDetailRespList) {
                                calCusStationList.add(calStation.getCalCusStation());
                            }
                            initDaoZhan();
                        } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    private CalStationInfoDetailResp selectCalStationResp;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList= new ArrayList<>();

    /**
     * Service 39 uses the same flag codes as service 37. Only "2" stores the stations and goes on
     * to initData(0).
     */
    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id")==null?"":
                SpUtils.getString(this,"user_id"));
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(),
                new Subscriber<TransStationInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取到站信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载到站信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(TransStationInfoResp transStationInfoResp) {
                        Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                        dismissDialog();
                        if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                            transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                            initData(0);
                        } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

}
