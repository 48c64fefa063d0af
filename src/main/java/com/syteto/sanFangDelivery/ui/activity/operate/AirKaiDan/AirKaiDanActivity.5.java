package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private BluetoothAdapter mBluetooth;
    LinearLayout goods_ll_two;
    TableLayout storage_tl;


    RadioGroup rg_fklx;//付款类型
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    String mFklx = "代收放";//付款类型

    TextView hmEt;
    RadioGroup ysfsRg;//运输方式
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton tlRb;
    String mYsfs = "汽运";//运输方式

    RadioGroup fkfsRg;//付款方式
    RadioButton zyjRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton daofuRb;
    RadioButton yuejie_rb;
    RadioButton yucunxianfu_rb;
    EditText yfEt;
    String mFkfs = "到付";//付款方式


    RadioGroup shfsRg;//送货方式
    RadioButton shRb;
    RadioButton ztRb;
    String mShfs = "自提";//送货方式

    RadioGroup ttzfhRg;//通知放货
    RadioButton yesRb;
    RadioButton noRb;
    String mTtzfh = "否";//通知放货
    RadioGroup shixiaoRg;//时效
    RadioButton kjRb;
    RadioButton pjRb;
    String mShiXiao = "普件";//时效

    /**
     * Row index in storage_tl for the next parts name; 0 is the first row.
     */
    private int peiJianInt = 0;

    class MyHandler extends Handler {

        private AirKaiDanActivity activity;

        MyHandler(AirKaiDanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                String obj = (String) msg.obj;
            }
        }
    }


    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private String srcarid = "0";

    /**
     * 根据所选的线路更新经由地
     */
    private void selectXianluUpdataJYD(String mXianlu) {
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
            // Collects each 经由地 of the chosen route once, in order of first appearance; mXianlu
            // must not be null.
            if (mXianlu.equals(calStationInfoDetailResp.getCalCusStation()) && (!tempList.contains(calStationInfoDetailResp.getCusStation()))) {
                tempList.add(calStationInfoDetailResp.getCusStation());
            }
        }
    }

    /**
     * 根据所选的线路更新经由地
     */
    private void selectXianluUpdataJYD1(String mXianlu, String jydStr) {
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
            if (mXianlu.equals(calStationInfoDetailResp.getCalCusStation()) && (!tempList.contains(calStationInfoDetailResp.getCusStation()))) {
                tempList.add(calStationInfoDetailResp.getCusStation());
            }
        }
    }

    /**
     * 根据所选经由地（i == 1）或线路查找对应的数据
     */
    private CalStationInfoDetailResp findJYDforData(String mJydStr, int i) {
        // i == 1 matches on CusStation (经由地); any other value matches on CalCusStation (线路).
        if (i == 1) {
            if (mJydStr == null) {
                // A null key returns the first record, which requires a non-empty list; a non-null
                // key with no match returns null.
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calStationInfoDetailResps : mCalStationInfoDetailRespList) {
                if (mJydStr.equals(calStationInfoDetailResps.getCusStation())) {
                    return calStationInfoDetailResps;
                }
            }
        } else {

            if (mJydStr == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calStationInfoDetailResps : mCalStationInfoDetailRespList) {
                if (mJydStr.equals(calStationInfoDetailResps.getCalCusStation())) {
                    return calStationInfoDetailResps;
                }
            }
        }
        return null;
    }

    private void initJingYouDi() {
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Missing version or user id is sent as an empty string rather than null.
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("CalStationInfoReq+++", req.getStringXml());

        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {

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
                // Closes the loading dialog before the flag is checked, so it closes on every
                // reply; onError shows its own dialog instead.
                dismissDialog();

                // Flag "2" is success, "4" a banned employee number, "1" a bad user name or
                // password; anything else is shown as a server error.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    // Replaces the whole cached list with the server result, so lookups always use
                    // the latest response.
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    //收集线路（每条线路只取一次）
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                        // Deduplicates on the route name alone, so only the first record of each
                        // route is kept even when later records carry different amounts.
                        if (!isRepeateXianlu(xianluTempList, calStationInfoDetailResp.getCalCusStation())) {
                            // Entry format is route:production:insurance:hint:cargoValue; the
                            // comparator and isRepeateXianlu both rely on this field order.
                            xianluTempList.add(calStationInfoDetailResp.getCalCusStation() + ":" + calStationInfoDetailResp.getmProductionMon() + ":" + calStationInfoDetailResp.getmInsuranceMon() + ":" + calStationInfoDetailResp.getHint() + ":" + calStationInfoDetailResp.getCargoValueMon());
                        }
                    }
                    //去重
                    HashSet<String> xianSet = new HashSet<>(xianluTempList);
                    List<String> xlList = new ArrayList<>();
                    xlList.addAll(xianSet);
                    //排序
                    Collections.sort(xlList, new Comparator<String>() {
                        @Override
                        public int compare(String lhs, String rhs) {
                            String[] lhsData = lhs.split(":");
                            String[] rhsData = rhs.split(":");
                            // Orders routes lexicographically by the fourth colon field, the hint,
                            // so "10" sorts before "9". split drops trailing empty strings, and a
                            // ':' inside a station name shifts the fields, so index 3 exists only
                            // when the entry has at least four fields.
                            return lhsData[3].compareTo(rhsData[3]);
                        }
                    });

                    // The station request starts only after route data loads successfully, so the
                    // two requests run one after the other.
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

    private boolean isRepeateXianlu(List<String> list, String calCusStation) {
        // An empty list never contains a repeat, so the first record is always added.
        if (list.size() == 0) {
            return false;
        }

        for (String jieGuoStr : list) {
            String[] jieguo = jieGuoStr.split(":");
            // Only field 0, the route name, is compared; the amount fields are ignored.
            if (jieguo[0].equals(calCusStation)) {
                return true;
            }
        }
        return false;
    }

    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        //如果是货名则显示出来
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        }

                        if (goods_ll_two.getVisibility() == View.VISIBLE) {
                            //找到对应的行数
                            TableRow tl_tr = (TableRow) storage_tl.getChildAt(peiJianInt);
                            if (tl_tr != null) {
                                TextView peijian_tv = (TextView) tl_tr.findViewById(R.id.peijian_tv);
                                peijian_tv.setText(model.getName());
                            }
                        }
                    }
                });
        // The subscription is registered with RxBus under this activity.
        RxBus.getInstance().addSubscription(this, subscription);
    }


    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();


    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("TransStationInfoReq++", req.getStringXml());

        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {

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
                    // Runs only after the station list is stored, so initData sees the new data.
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


    private Handler uiHandler = null;
    private NFCReaderHelper mNFCReaderHelper;

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            // Foreground dispatch is enabled only when getNFC built the pending intent, meaning
            // NFC exists and is on.
            if (mNfcPendingIntent != null) {
                String[][] techList = null;
                // Null filters and tech lists send every discovered tag to this activity while it
                // is in the foreground.
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, techList);
                // Handles the intent stored by onNewIntent, which Android calls before onResume.
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //初始化要连接的蓝牙设备对象   默认android手机连接蓝牙设备（蓝牙适配器）
        mBluetooth = BluetoothAdapter.getDefaultAdapter();

        beginDiscovery();
        obtainMoney();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Stores the tag intent so the following onResume reads it through getIntent().
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            // Only tag discovery actions start a read; the launch intent and other actions are
            // ignored.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                //实例化AsyncTask类
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;

    private void getNFC() {
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // With no NFC hardware the pending intent stays null, so onResume skips dispatch.
        if (mNfcAdapter == null) {
            return;
        }
        // When NFC is off, this opens the NFC settings screen and closes this activity.
        if ((mNfcAdapter != null) && (!mNfcAdapter.isEnabled())) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }

        // SINGLE_TOP delivers tag intents to onNewIntent on this instance instead of starting a
        // new one.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        //注册 AppKey & AppSecret
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey, appSecret, true);
    }


    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan://代收放
                        // The stored value is the button's label text, in the same form as the
                        // string defaults above.
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_yufan://预放
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan://空货放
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
                switch (checkedId) {
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        // Only 现付 shows the pay type info; every other choice hides it.
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        // 到付 locks the freight field only when srcarid is "1", and srcarid starts
                        // at "0". Any other choice re-enables the field.
                        if (srcarid.equals("1")) {
                            yfEt.setEnabled(false);
                        }
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        yfEt.setEnabled(true);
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
                        // Runs for both yes and no, so the form is refreshed after every change.
                        selectNoticeFangHuo();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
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


}
