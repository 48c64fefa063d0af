package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;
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

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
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
 * Return-shipment entry form. Online, it loads stations and goods names from the server; offline,
 * it rebuilds them from objects cached under fixed keys. Typing in the customer fields triggers
 * lookups only while that field has focus and the "connect" flag is on.
 */
public class BackDeliveryOneActivity extends BizActivity {
    EditText pdhCode;
    EditText ydhCode;
    Button btnQuery;
    EditText khdmEt;
    EditText sjhEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText dsEt;
    EditText jsEt;
    ScrollView sv;
    EditText fhrxmEt;
    EditText shrEt;
    EditText shdhEt;
    EditText fhdzEt;
    EditText dwmcEt;
    EditText shdwEt;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    LinearLayout ll_fangkuang;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private SaveObjectUtils util;
    private List<String> oneList;
    private List<String> twoList;
    private BroadcastReceiver mReceiver;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private Dao dao;
    SignPayTypeResp mSignPayTypeResp;
    StationInfoResp mTempStationInfoResp;
    private String remarks1;
    private ShowTipPopViewOne tipPopView;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    private List<GoodsNameDetailResp> goodsNameList;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String uuid;
    private String[] GoodsNameArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    boolean isCheckKHDM = false;
    // Scrolls the form down and moves focus to the piece count field
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Fixed pixel offset, independent of screen density.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;

    @Override
    protected void initView() {
        super.initView();
        weixinInvoiceData();
        initRadioGroupListener();
        util = new SaveObjectUtils(this, "name");
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("退回发运");
        // The tip dialog only closes; its cancel button triggers no other action.
        tipPopView = new ShowTipPopViewOne(this, new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });
        // The saved value must be an integer string. parseInt throws NumberFormatException on
        // anything else; null and empty are skipped.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // A missing "connect" key counts as online.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // Offline: load the locally saved data
            goodsNameList.clear();
            List<GoodNameEntity> historyList = queryGoodName();
            for (GoodNameEntity item : historyList) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                // Builds distinct categories in order of first appearance. GoodsNameArr keeps that
                // order, which the saved 1-based index relies on.
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // -1 means no category was saved, so the first category is used.
            if (-1 == GoodsNameType) {
                GoodsNameType = 1;
            }
            /** 将匹配的名称添加到数组中*/
            for (GoodsNameDetailResp item : goodsNameList) {
                // GoodsNameType is a 1-based index into GoodsNameArr, so a stored "2" selects the
                // second category. It must lie between 1 and the number of cached categories, or
                // this index is out of range.
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            // The offline path depends on these objects having been saved earlier under these
            // exact keys. zhongzhuanresp is dereferenced directly.
            mTempStationInfoResp = (StationInfoResp) util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = (SignPayTypeResp) util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = (StationAreaInfoResp) util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp zhongzhuanResp = (TransStationInfoResp) util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = zhongzhuanResp.getWaitSignInfoResp();
            setStationSpinnerInfo();
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        khdmEt.requestFocus();
        // The panel shows only when remarks1 is exactly "0"; null or any other value hides it.
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables() is the right-hand drawable. With none set,
                    // the touch falls through to normal editing.
                    if (pdhCode.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // The hit area is the right drawable's column. With width 600, total right
                    // padding 80 and right padding 10, x must lie between 520 and 590.
                    if (event.getX() > pdhCode.getWidth()
                            - pdhCode.getTotalPaddingRight()
                            && event.getX() < pdhCode.getWidth()
                            - pdhCode.getPaddingRight()) {
                        startScan(request001);
                    }
                }
                // Returns false so the EditText still handles the touch, such as focus and cursor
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
                // A trailing "///" ends the entry. "AB12///" becomes "AB12" and focus moves to the
                // query button. The length > 3 check needs at least one character before the
                // suffix. The setText call re-enters this watcher, but the shortened text no
                // longer ends in "///".
                if (s.toString().length() > 3) {
                    String input = s.toString();
                    String ss = input.substring(input.length() - 3, input.length());
                    if (ss.equals("///")) {
                        pdhCode.setText(input.substring(0, input.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    if (event.getX() > ydhCode.getWidth()
                            - ydhCode.getTotalPaddingRight()
                            && event.getX() < ydhCode.getWidth()
                            - ydhCode.getPaddingRight()) {
                        startScan(request002);
                    }
                }
                return false;
            }
        });

        // Handler() binds to the looper of the creating thread, so delayRun runs on the UI thread
        // and may touch views.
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
                // Reacts only while ydhCode has focus, so text set while focus is elsewhere never
                // schedules a check.
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String input = s.toString();
                    String ss = input.substring(input.length() - 3, input.length());
                    if (ss.equals("///")) {
                        ydhCode.setText(input.substring(0, input.length() - 3));
                    }
                    if (delayRun != null) {
                        // Debounce: every edit cancels the pending check, so checkPOrderNo runs
                        // once, 800 ms after the last keystroke. Removing this would start one
                        // check per character.
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 800);
                }
            }
        });
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only SCAN_BARCODE1 is used. The other extras are read and their values
                // discarded.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // Scans apply only when SCAN_STATE is "ok". They go to whichever of the two code
                // fields has focus and are dropped if neither does. Results containing "http" are
                // rejected as the wrong format.
                if ("ok".equals(scanStatus)) {
                    if (pdhCode.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            pdhCode.setText(scanResult_1);
                            btnQuery.requestFocus();
                        }
                    } else if (ydhCode.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            ydhCode.setText(scanResult_1);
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
                // Scrolls only on the first character, so later digits do not jump the view again.
                // post() defers the scroll until after the current layout pass.
                if (s.toString().length() == 1) {
                    if (jsEt.hasFocus()) {
                        sv.post(runnable);
                    }
                }
            }
        });

        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When the field was empty before this edit, the previous result set is discarded
                // and the next qualifying text goes to the server.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the customer code invalidates the member check. It re-enables
                // editing and resets the radio choice to daishoufan with the other two hidden.
                // Selecting from the popup sets these back afterwards.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Looks up after at least 3 characters. Text equal to tempkhdmEt does not query
                // and only clears hasQueryData. Once hasQueryData is set, further typing filters
                // locally through showData instead of calling the server.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) {
                        if (!tempkhdmEt.equals(s.toString())) {
                            if (khdmEt.hasFocus()) {
                                // queryType tells the popup callback which field started the
                                // lookup: 0 code, 1 receiver phone, 2 sender phone, 3 sender name,
                                // 4 receiver name.
                                queryType = 0;
                                if (!hasQueryData) {
                                    getInfoFromServer(s.toString());
                                } else {
                                    showData(1, null, s.toString());
                                }
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }
                }
            }
        });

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
                // Phone lookups need at least 4 characters. This field is compared against
                // tempfhdhEt.
                if (s.toString().length() > 3 && sjhEt.hasFocus() && SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) {
                    if (!tempfhdhEt.equals(s.toString())) {
                        if (sjhEt.hasFocus()) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }
                    } else {
                        hasQueryData = false;
                    }
                }
            }
        });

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
                // Name lookups start at 2 characters.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus() && SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) {
                    if (!tempfhrxmEt.equals(s.toString())) {
                        if (fhrxmEt.hasFocus()) {
                            queryType = 3;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }
                    } else {
                        hasQueryData = false;
                    }

                }
            }
        });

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
                if (s.toString().length() > 1 && shrEt.hasFocus() && SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) {
                    if (!tempshrEt.equals(s.toString())) {
                        if (shrEt.hasFocus()) {
                            queryType = 4;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }
                    } else {
                        hasQueryData = false;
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
                // Receiver phone lookups need at least 4 characters.
                if (s.toString().length() > 3 && shdhEt.hasFocus() && SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) {
                    if (!tempshdhEt.equals(s.toString())) {
                        if (shdhEt.hasFocus()) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }
                    } else {
                        hasQueryData = false;
                    }
                }

            }
        });

        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                setKhdmData(s);
                // Runs after setKhdmData, so any text change it causes (which the khdmEt watcher
                // answers by clearing isCheckdHuiYuan and re-enabling editing) is overridden here.
                // The member lock applies only to lookups started from the customer code field
                // with a non-empty code.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                // The selected customer is kept for every query type, not only code lookups.
                customerInfoDetailResp = s;
            }
        });

        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity s) {
                // These setText calls go through the field watchers, which query only for the
                // field holding focus. Focus then moves on to the receiver phone.
                khdmEt.setText(s.getCusNo());
                dwmcEt.setText(s.getCusCom());
                fhrxmEt.setText(s.getCusName());
                sjhEt.setText(s.getCusTel());
                fhdzEt.setText(s.getCusAdd());
                fkzhEt.setText(s.getFkzh());
                fkhmEt.setText(s.getFkhm());
                fksjhEt.setText(s.getFksjh());
                shdhEt.requestFocus();
            }
        });

        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity s) {
                shdwEt.setText(s.getCusCom());
                shrEt.setText(s.getCusName());
                // Focus jumps to the piece count, whose first character scrolls the form down.
                shdhEt.setText(s.getCusTel());
                jsEt.requestFocus();
            }
        });

        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity s) {
                dwmcEt.setText(s.getCusCom());
                fhrxmEt.setText(s.getCusName());
                sjhEt.setText(s.getCusTel());
                fhdzEt.setText(s.getCusAdd());
                fkzhEt.setText(s.getFkzh());
                fkhmEt.setText(s.getFkhm());
                fksjhEt.setText(s.getFksjh());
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
                // Every change to the collection amount re-evaluates the deduction and the
                // zero-amount rule, including clearing the field.
                checkKoufu();
                daiShouIsZero();
            }
        });
        obtainLogistic();
    }

}
