package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Change-order screen (title 改单). It fills sender, receiver, station and goods fields by lookup,
 * either from the server or, when "connect" is false, from the local Dao and objects cached in
 * SaveObjectUtils.
 */
public class GaiDanFYFOneActivity extends BizActivity {
    EditText pdhCode;//派单号
    EditText ydhCode;//运单号
    Button btnQuery;
    EditText khdmEt;//client ID
    EditText dwmcEt;//unit Name
    EditText fhrxmEt;//sender name
    ScrollView sv;
    EditText sjhEt;//sender phone
    EditText shdhEt;//receiver phone
    EditText shdwEt;//receiverUnit
    EditText shrEt;//receiver
    TextView dzqySp;//Destination region

    EditText fhdzEt;//sender address
    EditText jsEt;//number
    TextView jydSp;//Trans station
    TextView dzsEt;//destination
    EditText fkzhEt;//account No.
    EditText fkhmEt;//Account Name
    EditText fksjhEt;//account phone
    EditText xxdzEt;//Detailed address
    LinearLayout ll_fangkuang;
    RadioButton rb_konghuofan;
    EditText dsEt;
    EditText arrive_et;
    RadioButton rb_daishoufan;
    RadioButton rb_yufan;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    SignPayTypeResp mSignPayTypeResp;
    boolean hasQueryData = false;
    /**
     * Each text field's watcher sets its own value before a server lookup: client ID 0, receiver
     * phone 1, sender phone 2, sender name 3, receiver name 4.
     */
    int queryType = 0;//0:client id;1:receiver phone;2:sender phone;3:sender name;4:receiver name
    PopupWindows popupWindows;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String remarks1;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private List<String> oneList;
    private List<String> twoList;
    StationSpinnerAdapter mStationSpAdapter;
    boolean hasJyd = false;
    boolean hasDzqy = false;
    StationAreaSpAdapter mStationAreaSpAdapter;
    String tempDzqy = "";
    private ShowTipPopViewOne tipPopView;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] mGoodsName2Arr = null;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private Dao dao;
    private SaveObjectUtils util;
    private String uuid;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();//可用的Trans station
    private List<CustomerCodeEntity> CusCodeList;//customer id
    private List<ReveiveCustomerEntity> ReveiveCustomerList;//receiver info
    private List<SendCustomerEntity> SendCustomerList;//sender info
    private boolean isCheckdHuiYuan = false;//是否查询过会员
    /**
     * Code Scanning
     */
    private BroadcastReceiver mReceiver;

    boolean isCheckKHDM = false;
    //scrolls down to the piece count field
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fixed offset in pixels that brings the piece count field into view.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    StationInfoResp mTempStationInfoResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;

    @Override
    protected void initView() {
        super.initView();
        weixinInvoiceData();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(GaiDanFYFOneActivity.this, "name");
        CustomerInfoDetailResp mLoginResp = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        // Only the first character of the login remarks is used, and "0" shows ll_fangkuang. The
        // remarks must hold at least one character, or substring throws.
        remarks1 = mLoginResp.getRemarks().substring(0, 1);
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("改单");
        tipPopView = new ShowTipPopViewOne(this, new int[]{com.syteto.sanFangDelivery.R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });
        // Saved selections are 1-based indexes (they are read as Arr[Type - 1]). A missing or
        // empty key leaves -1. A non-numeric value makes parseInt throw.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        if (SpUtils.getString(this, "jydone") != null && !"".equals(SpUtils.getString(this, "jydone"))) {
            JydType = Integer.parseInt(SpUtils.getString(this, "jydone"));
        }
        if (SpUtils.getString(this, "jydtwo") != null && !"".equals(SpUtils.getString(this, "jydtwo"))) {
            Jyd2Type = Integer.parseInt(SpUtils.getString(this, "jydtwo"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // "connect" defaults to true, so a device that has never stored it takes the online path.
        if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {

            //离线任务加载
            goodsNameList.clear();
            List<GoodNameEntity> goodNameList = queryGoodName();
            for (GoodNameEntity item : goodNameList) {
                GoodsNameDetailResp mGoodsNameDetailResp = new GoodsNameDetailResp();
                mGoodsNameDetailResp.setCategory(item.getCategory());
                mGoodsNameDetailResp.setCargoname(item.getCargoname());
                goodsNameList.add(mGoodsNameDetailResp);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                // Categories are de-duplicated in first-seen order, so a saved index keeps
                // pointing at the same category while the data keeps its order.
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // With no saved choice the first category is used. There must be at least one
            // category, and any saved index must not exceed the category count.
            if (-1 == GoodsNameType) GoodsNameType = 1;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);


            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp zhongzhuansResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = zhongzhuansResp.getWaitSignInfoResp();

            setStationSpinnerInfo();
            // canUser_jyd keeps every station, duplicates included, and is only used to test
            // membership. oneList_jyd is de-duplicated and indexed by JydType.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            if (-1 == JydType) JydType = 1;
            threeList_jyd.clear();
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                    threeList_jyd.add(item.getCusDest());
                }
            }
            // Jyd3Arr is only built when the selected station has destinations. Otherwise it stays
            // null and Jyd3Type stays -1.
            if (threeList_jyd.size() != 0) {
                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                Jyd3Type = 1;
            }
            dzsEt.setText("无中转");
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand compound drawable. Only a tap that lands on the
                    // icon starts a scan. For example, with width 600, total right padding 80 and
                    // right padding 16, x must lie between 520 and 584.
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (motionEvent.getX() > (pdhCode.getWidth()
                                - pdhCode.getTotalPaddingRight()))
                                && (motionEvent.getX() < (pdhCode.getWidth() - pdhCode
                                .getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, for focus and cursor
                // placement.
                return false;
            }
        });
        pdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text ending in "///" marks the end of an entry. The suffix is stripped and focus
                // moves to the query button, so "ABC123///" becomes "ABC123". setText fires this
                // watcher again, but the stripped text no longer ends in "///". A lone "///" is
                // not stripped because the length must exceed 3.
                if (s.toString().length() > 3) {
                    String str = s.toString();
                    String end = str.substring(str.length() - 3, str.length());
                    if (end.equals("///")) {
                        pdhCode.setText(str.substring(0, str.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (motionEvent.getX() > (ydhCode.getWidth()
                                - ydhCode.getTotalPaddingRight()))
                                && (motionEvent.getX() < (ydhCode.getWidth() - ydhCode
                                .getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        final Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                checkPOrderNo();
            }
        };
        ydhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing while the field has focus schedules a waybill check, and only once
                // the text is longer than 3 characters.
                if (ydhCode.hasFocus()) {
                    if (s.toString().length() > 3) {
                        String str = s.toString();
                        String end = str.substring(str.length() - 3, str.length());
                        if (end.equals("///")) {
                            ydhCode.setText(str.substring(0, str.length() - 3));
                        }
                        if (delayRun != null) {
                            //每次editText有变化的时候，则移除上次发出的延迟线程
                            handler.removeCallbacks(delayRun);
                        }
                        // Debounce: each change cancels the pending check and reposts it, so
                        // checkPOrderNo runs once, 800 ms after the last change.
                        handler.postDelayed(delayRun, 800);
                    }
                }
            }
        });
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String state = intent.getStringExtra("SCAN_STATE");
                // A scan is accepted only when the state is "ok". It goes to whichever of the two
                // order fields has focus and is dropped if neither does. A value containing "http"
                // is rejected as the wrong format.
                if ("ok".equals(state)) {
                    if (pdhCode.hasFocus()) {
                        if (data_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            pdhCode.setText(data_1);
                            btnQuery.requestFocus();
                        }
                    } else if (ydhCode.hasFocus()) {
                        if (data_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            ydhCode.setText(data_1);
                            // Unlike the dispatch number, a scanned waybill number is checked at
                            // once rather than by moving focus.
                            checkPOrderNo();
                        }
                    }
                }
            }
        };
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The scroll runs only when the piece count goes to exactly one character while
                // focused, which is the first digit. post defers it until the pending layout pass.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }

            }
        });
        //客户ID监听
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the old text. Starting from an empty field clears
                // hasQueryData, so the next qualifying entry goes to the server again.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the client ID drops the member state: fields are re-enabled, 代收 is
                // selected, and the 预 and 空货 options are hidden. Only picking a customer from the
                // popup locks them again.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Minimum lengths before a lookup: client ID over 2 characters, phones over 3,
                // names over 1.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
                        // When the text equals the stored temp value, no lookup is made and
                        // hasQueryData is cleared.
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
                            queryType = 0;
                            // The first qualifying entry queries the server. Later ones call
                            // showData instead of querying again until hasQueryData is cleared.
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }

                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        ToastTools.showToast("不联网的");
                        // Offline, the client ID is looked up in local customer codes for the
                        // current undertaker.
                        getCusCode(configPre.getUndertakerName(), s.toString());
                    }

                }
            }
        });
        //sender phone
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 3 && sjhEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
                        if (!tempfhdhEt.equals(s.toString()) && sjhEt.hasFocus()) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }

                    } else {
                        // The trailing argument tells the local lookup which criterion is filled
                        // in: 1 with a phone and an empty name, 3 with a name and an empty phone.
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), "", s.toString(), 1);
                    }

                }
            }
        });
        //sender name
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
                        if (!tempfhrxmEt.equals(s.toString()) && fhrxmEt.hasFocus()) {
                            queryType = 3;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }

                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), s.toString(), "", 3);
                    }

                }
            }
        });
        //receiver name
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
                        if (!tempshrEt.equals(s.toString()) && shrEt.hasFocus()) {
                            queryType = 4;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }

                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getReveiveCustomerByName(configPre.getUndertakerName(), s.toString(), "", 3);
                    }

                }
            }
        });
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 3 && shdhEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }

                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        getReveiveCustomerByName(configPre.getUndertakerName(), "", s.toString(), 1);
                    }

                }
            }
        });
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp customerInfoDetailResp) {
                setKhdmData(customerInfoDetailResp);
                // The member lock applies only when a client ID is present and the lookup came
                // from the client ID field. A pick made from a phone or name lookup fills fields
                // but leaves them editable.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // The chosen customer is kept even when the lock above did not apply.
                GaiDanFYFOneActivity.this.customerInfoDetailResp = customerInfoDetailResp;
            }
        });
        //常用客ID
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity customerCodeEntity) {
                // Setting khdmEt fires its watcher, which resets member state and the radio
                // buttons. No lookup follows unless khdmEt has focus.
                khdmEt.setText(customerCodeEntity.getCusNo());
                dwmcEt.setText(customerCodeEntity.getCusCom());
                fhrxmEt.setText(customerCodeEntity.getCusName());
                sjhEt.setText(customerCodeEntity.getCusTel());
                fhdzEt.setText(customerCodeEntity.getCusAdd());
                fkzhEt.setText(customerCodeEntity.getFkzh());
                fkhmEt.setText(customerCodeEntity.getFkhm());
                fksjhEt.setText(customerCodeEntity.getFksjh());
                shdhEt.requestFocus();
            }
        });
        //常用receiver
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity reveiveCustomerEntity) {
                shdwEt.setText(reveiveCustomerEntity.getCusCom());

                shrEt.setText(reveiveCustomerEntity.getCusName());
                shdhEt.setText(reveiveCustomerEntity.getCusTel());
                // The station is applied only when the station adapter exists and the station is
                // one of the available stations. The area text waits for the area adapter.
                if (reveiveCustomerEntity.getCusStation() != null && !reveiveCustomerEntity.getCusStation().equals("")) {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(reveiveCustomerEntity.getCusStation())) {
                            jydSp.setText(reveiveCustomerEntity.getCusStation());
                            String stationId = reveiveCustomerEntity.getCusStation();
                            setStationAreaSpInfo(stationId);

                        }
                    }
                    dzsEt.setText(reveiveCustomerEntity.getCusDest() + "");
                    hasJyd = true;
                    if (reveiveCustomerEntity.getCusArea() != null && !reveiveCustomerEntity.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = reveiveCustomerEntity.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(reveiveCustomerEntity.getCusArea());
                        }
                    }
                }
                // These run even when the station checks above fail, so the destination, address
                // and area text always follow the chosen receiver.
                dzsEt.setText(reveiveCustomerEntity.getCusDest() + "");
                xxdzEt.setText(reveiveCustomerEntity.getCusAdd());
                dzqySp.setText(reveiveCustomerEntity.getCusArea());
                jsEt.requestFocus();
            }
        });
        //常用sender
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity sendCustomerEntity) {
                dwmcEt.setText(sendCustomerEntity.getCusCom());
                fhrxmEt.setText(sendCustomerEntity.getCusName());
                sjhEt.setText(sendCustomerEntity.getCusTel());
                fhdzEt.setText(sendCustomerEntity.getCusAdd());
                fkzhEt.setText(sendCustomerEntity.getFkzh());
                fkhmEt.setText(sendCustomerEntity.getFkhm());
                fksjhEt.setText(sendCustomerEntity.getFksjh());
                shdhEt.requestFocus();
            }
        });
        doSubscribe();
        doSubscribe1();
        initConfig();
        getSkfsFromServer();
        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the 代收 amount rechecks the deduction option and the zero-amount
                // handling.
                checkKoufu();
                daiShouIsZero();
            }
        });
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change that leaves the field non-empty triggers a new arrival search.
                // Clearing the field does not.
                if (s.toString().length() > 0) {
                    searchArriver();
                }

            }
        });

    }
}
