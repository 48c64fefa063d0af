package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GaiDanFYFOneActivity extends BizActivity {


    EditText dsEt;
    TextView dzsEt;
    RadioGroup fkfsRg;
    RadioButton yucunxianfu_rb;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    TextView hmEt;
    RadioButton yesRb;
    RadioButton noRb;
    EditText qtfEt;
    RadioGroup ttzfhRg;

    RadioButton shRb;
    RadioButton ztRb;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    RadioButton kjRb;
    RadioButton pjRb;

    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;

    RadioGroup rg_fklx;

    RadioButton yuejie_rb;// 月结
    RadioButton zyjRb; // 转运金

    RadioButton qyRb;
    RadioButton tlRb;
    RadioButton hkRb;

    RadioGroup ysfsRg;


    /**
     * Once a listener has fired, each field holds the label text of the checked button. Until
     * then, these defaults are what gets used.
     */
    String mFklx = "代收放";//付款类型
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";//时效

    private String[] JydArr = null;
    private String[] Jyd3Arr = null;

    /**
     * 1-based index into Jyd3Arr, where -1 means not set.
     */
    private int Jyd3Type = -1;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<String>();
    private Handler uiHandler = null;
    private int JydType = -1;

    public void doSubscribe() {
        Subscription RxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        // Type 1 fills the goods name and type 2 fills the transfer station. Any
                        // other type is ignored.
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());

                        } else if (model.getType() == 2) {

                            dzsEt.setText(model.getName());
                        }
                    }
                });
        // The subscription is registered under this activity so RxBus can release it with the
        // activity.
        RxBus.getInstance().addSubscription(this, RxSubscription);
    }

    public void initDaoZhan() {
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version or user id is sent as an empty string rather than null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        transStationInfoReq.setReqHeader(reqHeader);
        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                // The loading dialog is dismissed only here. onError replaces it with an error
                // dialog instead.
                dismissDialog();
                // Flag "2" means success, "4" means the employee is blocked, and "1" means the
                // credentials were rejected. Any other value is treated as a server fault.
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

                    // JydType is a 1-based index into JydArr, and -1 means nothing has been chosen
                    // yet. In that case the first station is used, and the default is stored back
                    // into JydType.
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        // Only rows whose CusStation equals the chosen station contribute
                        // destinations. If nothing matches, Jyd3Arr and Jyd3Type keep whatever
                        // values they had before.
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = (String[]) threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        // Jyd3Type uses the same 1-based rule as JydType, so 1 selects the first
                        // element of the new Jyd3Arr.
                        Jyd3Type = 1;
                    }
                    // A successful load always resets the transfer field to 无中转, whatever was
                    // picked before.
                    dzsEt.setText("无中转");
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

    void tvJyd3() {
        threeList_jyd.clear();
        // The list is rebuilt from the cached station rows, so the chooser shows the destinations
        // of the current JydType.
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        // The ArrayList itself is put into the bundle, and ArrayList is Serializable.
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }


    //刷卡
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            // mNfcPendingIntent stays null when the device has no NFC adapter, so dispatch and tag
            // reading are skipped.
            if (mNfcPendingIntent != null) {
                // Null filters and tech lists send every tag to this activity while it is in the
                // foreground.
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, (String[][]) null);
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
            // A new tag arrives here because the pending intent uses SINGLE_TOP. Storing it lets
            // the onResume that follows pass it to resolvIntent.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Synchronized so that overlapping resume calls cannot start reads for the same intent at the
     * same time.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            // Only tag discovery intents start a read. Other actions, such as the launch intent,
            // are ignored.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ===============NFC ================

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private NFCReaderHelper mNFCReaderHelper;
    PendingIntent mNfcPendingIntent;
    NfcAdapter mNfcAdapter;

    class MyHandler extends Handler {

        private GaiDanFYFOneActivity activity = null;

        MyHandler(GaiDanFYFOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;

            // Messages with any other what value are ignored.
            if (what == 1000) {

                String str = (String) msg.obj;

            }
        }
    }


    private void getNFC() {

        uiHandler = new MyHandler(GaiDanFYFOneActivity.this);

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }

        // With NFC switched off, the screen opens the system NFC settings and closes itself. No
        // reader helper is created.
        if ((mNfcAdapter != null) && (!mNfcAdapter.isEnabled())) {
            // NFC is off: open the system NFC settings and close this screen
            Intent nfcIntent = new Intent(android.provider.Settings.ACTION_NFC_SETTINGS);
            startActivity(nfcIntent);
            finish();
            return;
        }

        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler,
                appKey, appSecret, true);
    }

    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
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
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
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
                // Only 现付 shows the pay-type details. Every payment choice recalculates the fees
                // through dealFeiAction.
                switch (checkedId) {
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
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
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
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        // Choosing 否 clears the wait-for-notice fee field.
                        qtfEt.setText("");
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


    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                // A null prelimit counts as 0, which hides the 预付 option. The value must be an
                // integer string, or parseInt throws.
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                // Setting the check through the group also fires rg_fklx's listener when the
                // selection changes, which updates mFklx and calls uploadFuKuanFangshi.
                rb_daishoufan.setChecked(true);
            }
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            // In header mode, only type 1 goes on to initUpData. Other types only adjust which
            // options are visible.
            if (type == 1) {
                initUpData(resp, type);
            }
        } else {
            // 预付 needs enough remaining prepaid limit, and 大智汇 needs IsWisdom to be 是. Every other
            // type goes straight to initUpData.
            if (Type.equals("预付")) {
                double alimit = 0;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                // A blank amount counts as 0. The sum is checked against the prepaid limit. For
                // example, amount 300 plus alimit 500 gives 800, which passes against a prelimit
                // of 1000 but is refused against 700.
                double aimNum = Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) + alimit;
                double aimNum2 = Double.parseDouble(resp.getPrelimit());
                if (aimNum <= aimNum2) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom().equals("是")) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }

            } else {
                initUpData(resp, type);
            }
        }
    }

}
