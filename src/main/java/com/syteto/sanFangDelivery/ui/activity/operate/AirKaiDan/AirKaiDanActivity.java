package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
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
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.PayQRCodePopView;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AirKaiDanActivity  extends BizActivity implements BlueConnectTask.BlueConnectListener {


    private PayQRCodePopView payQrCodePopView;
    private Timer resultTimer;
    private SaveObjectUtils util;
    EditText search_et,
            pdhCode,
            shdhEt,
            shdwEt,
            shrEt,
            jsEt,
            fhrxmEt,
            fhdzEt,
            khdmEt,
            khYdhCode,
            dwmcEt,
            fksjhEt,
            fkzhEt,
            fkhmEt,
            sjhEt;
    RadioButton rb_daishoufan, rb_konghuofan, rb_yufan;
    EditText dsEt;
    LinearLayout zzf_ll, qtf_ll, byf_ll1, byf_ll2;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    Button btnQuery, btnUpload;
    private String guid;
    private String uuid;

    ScrollView sv;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private List<String> twoList;
    StationInfoResp mTempStationInfoResp;
    SignPayTypeResp mSignPayTypeResp;

    private BroadcastReceiver mReceiver;
    private TimeCount timer;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * Selects which field a lookup result belongs to: 0 customer code, 1 receiver phone, 2 sender
     * phone, 3 sender name, 4 receiver name. It is set just before each getInfoFromServer or
     * showPopDataView call.
     */
    int queryType = 0;
    /**
     * -1 means no stored choice. Otherwise this is a 1-based position in GoodsNameArr, so a stored
     * "2" selects GoodsNameArr[1].
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    /**
     * Upper bound, exclusive, on a cached result list that may be filtered locally instead of
     * asking the server again.
     */
    private int searchCount = 50;
    /**
     * One result cache per searchable field. Each is cleared when its field's text gets too short
     * or the field loses focus.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    boolean isCheckKHDM = false;
    // Scrolls down to the piece-count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    private String[] mGoodsName2Arr = null;

    // Keeps the upload button disabled while printing
    class TimeCount extends CountDownTimer {
        /**
         * With 15000 and 1000, onTick runs about once a second for 15 seconds. The button stays
         * unclickable until onFinish restores it.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("\u786e\u8ba4");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("\u6253\u5370\u4e2d...");
        }
    }

    @Override
    protected void initView() {
        super.initView();

        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();
        // setRawInputType only picks the numeric keyboard. It does not stop other characters from
        // being entered.
        search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(this, "name");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class).getRemarks();
        // guid is the user id followed by the current milliseconds, for example "42" and 123456
        // giving "42123456". It is built once each time the view is initialised.
        uuid = SpUtils.getString(this, "user_id");
        guid = uuid + DateUtils.getCurrentMills();


        btnUpload.setEnabled(true);
        btnUpload.setClickable(true);
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<String>();
        twoList = new ArrayList<String>();

        setTitle("Air\u5f00\u7968");
        // The stored value must be a decimal integer, because parseInt throws on anything else.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        goodsNameList = new ArrayList<GoodsNameDetailResp>();
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // The preference defaults to true, so when it is absent the server path is used.
        if(SpUtils.getBoolean(this,"connect",true)){
            getStationInfoFromServer();
            initGoodsName();
        }else {
            // Offline: load goods names and stations from the local cache
            goodsNameList.clear();
            for (GoodNameEntity entity : queryGoodName()) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(entity.getCategory());
                m.setCargoname(entity.getCargoname());
                goodsNameList.add(m);
            }

            // Categories keep the order in which they first appear, without duplicates.
            // GoodsNameType indexes into this order.
            for (GoodsNameDetailResp bean : goodsNameList) {
                if (!oneList.contains(bean.Category)) {
                    oneList.add(bean.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            if(-1 == GoodsNameType){// default to the first category
                GoodsNameType = 1;
            }
            // The second list holds only the cargo names of the selected category.
            for (GoodsNameDetailResp bean : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                    twoList.add(bean.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            // Offline, stations, pay types and transfer stations come from objects stored under
            // these keys.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            TransStationInfoResp object = util.getObject("zhongzhuanresp", TransStationInfoResp.class);

            transStationInfoDetailRespList = object.getWaitSignInfoResp();
            setStationSpinnerInfo();

            initData(0);
            ToastTools.showToast("\u79bb\u7ebf\u4efb\u52a1\u52a0\u8f7d\u5b8c\u6210");
        }
        shdhEt.requestFocus();

        // Tapping the right-hand drawable starts a scan
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand compound drawable. The tap counts only between that
                // drawable's left edge (width minus total right padding) and the inner right
                // padding. Returning false lets the field still handle the touch for focus and
                // cursor.
                if (event.getAction() == MotionEvent.ACTION_UP && pdhCode.getCompoundDrawables()[2] != null) {
                    boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight()) && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                    if (touchable) {
                        startScan(request001);
                    }
                }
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
                // Scanners end their input with "///". When the text ends with it and is longer
                // than three characters, the suffix is stripped and focus moves to the query
                // button, so "ABC123///" becomes "ABC123". A bare "///" is left as is. The setText
                // call re-enters this watcher, but the stripped text no longer ends in "///", so
                // there is no loop.
                if (s.toString().length() > 3) {
                    String tempStr = s.toString();
                    String lastThree = tempStr.substring(tempStr.length() - 3, tempStr.length());
                    if (lastThree.equals("///")) {
                        pdhCode.setText(tempStr.substring(0, tempStr.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

        khYdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && khYdhCode.getCompoundDrawables()[2] != null) {
                    boolean touchable = event.getX() > (khYdhCode.getWidth() - khYdhCode.getTotalPaddingRight()) && (event.getX() < ((khYdhCode.getWidth() - khYdhCode.getPaddingRight())));
                    if (touchable) {
                        startScan(request002);
                    }
                }
                return false;
            }
        });


        Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                checkPOrderNo();
            }
        };


        khYdhCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only changes made while the field has focus schedule a check, so text set into
                // an unfocused field never triggers checkPOrderNo.
                if (khYdhCode.hasFocus()) {
                    if (s.toString().length() > 3) {
                        String tempStr = s.toString();
                        String lastThree = tempStr.substring(tempStr.length() - 3, tempStr.length());
                        if (lastThree.equals("///")) {
                            // This setText re-enters the watcher while the field still has focus.
                            // The nested call posts a check, and the outer call then removes it
                            // and posts again, so only one check is left pending.
                            khYdhCode.setText(tempStr.substring(0, tempStr.length() - 3));
                        }
                        if (delayRun != null) {
                            // drop the check queued by the previous change
                            handler.removeCallbacks(delayRun);
                        }
                        handler.postDelayed(delayRun, 800);// check the order number once typing pauses
                    }
                }
            }
        });


        // Scan results arrive as a broadcast and go to whichever of the two order-number fields
        // has focus. Barcodes containing "http" are rejected with a toast.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String barcode1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String state = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(state) && pdhCode.hasFocus()) {
                    if (barcode1.contains("http")) {
                        ToastTools.showToast("\u683c\u5f0f\u4e0d\u6b63\u786e");
                    } else {
                        pdhCode.setText(barcode1);
                        btnQuery.requestFocus();
                    }
                } else if ("ok".equals(state) && khYdhCode.hasFocus()) {
                    if (barcode1.contains("http")) {
                        ToastTools.showToast("\u683c\u5f0f\u4e0d\u6b63\u786e");
                    } else {
                        khYdhCode.setText(barcode1);
                        checkPOrderNo();
                    }
                }
            }
        };

        sendBroadcast(new Intent("ACTION_BAR_SCANCFG")
                .putExtra("EXTRA_SCAN_MODE", 3));

        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the field first holds exactly one character, so the scroll
                // happens once per entry rather than on every keystroke. Posting to the ScrollView
                // defers it until after the pending layout.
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
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the customer code runs this reset, including a setText from a
                // popup. It clears account info, drops member state, re-enables editing, selects
                // rb_daishoufan and hides the other two payment options.
                clearAccountInfo();
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                // A server lookup needs at least three characters, focus, and text that differs
                // from tempkhdmEt.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (!tempkhdmEt.equals(s.toString())) {
                        if (khdmEt.hasFocus()) {
                            queryType = 0;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });

        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone lookups need six or more characters. Shorter text or lost focus empties
                // this field's cache, so the next long enough entry goes back to the server.
                if (s.toString().length() <= 5 || !sjhEt.hasFocus()) {
                    searchCustomerRespListFHDH.clear();
                    return;
                }
                // A cache holding 1 to 49 entries is filtered locally in the popup. An empty
                // cache, or one with 50 or more entries, leads to a server query unless the text
                // equals the last queried value.
                if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                    queryType = 2;
                    showPopDataView(searchCustomerRespListFHDH, s.toString());
                } else {
                    if (!tempfhdhEt.equals(s.toString())) {
                        if (sjhEt.hasFocus()) {
                            queryType = 2;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sender name lookups start at two characters, and receiver phone lookups at six.
                if (s.toString().length() <= 1 || !fhrxmEt.hasFocus()) {
                    searchCustomerRespListFHR.clear();
                    return;
                }
                if (searchCustomerRespListFHR.size() < searchCount && searchCustomerRespListFHR.size() > 0) {
                    queryType = 3;
                    showPopDataView(searchCustomerRespListFHR, s.toString());
                } else {
                    if (!tempfhrxmEt.equals(s.toString())) {
                        if (fhrxmEt.hasFocus()) {
                            queryType = 3;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });

        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 1 || !shrEt.hasFocus()) {
                    searchCustomerRespListSHR.clear();
                    return;
                }
                if (searchCustomerRespListSHR.size() < searchCount && searchCustomerRespListSHR.size() > 0) {
                    queryType = 4;
                    showPopDataView(searchCustomerRespListSHR, s.toString());
                } else {
                    if (!tempshrEt.equals(s.toString())) {
                        if (shrEt.hasFocus()) {
                            queryType = 4;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 5 || !shdhEt.hasFocus()) {
                    searchCustomerRespListSHDH.clear();
                    return;
                }
                if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                    queryType = 1;
                    showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                } else {
                    if (!tempshdhEt.equals(s.toString())) {
                        if (shdhEt.hasFocus()) {
                            queryType = 1;
                            getInfoFromServer(s.toString());
                        }
                    }
                }
            }
        });


        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                setKhdmData(s);
                // Member state is set and fields are locked only when the lookup was by customer
                // code (queryType 0) and the code field is not empty. huiYuan runs for every
                // selection.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, 1, s);
                    String RemarkType = khdmEt.getText().toString();
                    // checkDaZhiHui is skipped for an empty code and for the literal compared
                    // here.
                    if (!RemarkType.equals("") && !RemarkType.equals("\u65e0")) {
                        checkDaZhiHui();
                    }
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                huiYuan();
            }
        });

        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // Setting khdmEt fires its watcher, which resets account and payment state before
                // the remaining fields are filled. Because the popup holds focus, no server lookup
                // starts.
                khdmEt.setText(resp.getCusNo());
                dwmcEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                // Setting these fields also fires their watchers. Without focus, each one only
                // clears its own cache.
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });

        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                jsEt.requestFocus();
            }
        });

        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                dwmcEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                shdhEt.requestFocus();
            }
        });


        doSubscribe();
        doSubscribe1();
        initBluePrint();
        // Created here but not started. While it runs, the upload button stays locked.
        timer = new TimeCount(15000, 1000);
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
                // Changing the amount re-runs both checks on every edit, including an emptied
                // field.
                checkKoufu();
                daiShouIsZero();
            }
        });

        payQrCodePopView = new PayQRCodePopView(this, new int[]{R.id.fail_btn, R.id.success_btn});
        payQrCodePopView.setOnCenterItemClickListener(new PayQRCodePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(PayQRCodePopView dialog, View view) {
                // Failure reports code 3. Success first cancels the result polling timer and then
                // queries with code 2, so no poll runs after the manual query.
                if (view.getId() == R.id.fail_btn) {
                    payResultError(3);
                } else if (view.getId() == R.id.success_btn) {
                    resultTimer.cancel();
                    queryPayResultService(2);
                }
            }
        });


        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && search_et.getCompoundDrawables()[2] != null) {
                    boolean touchable = event.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight()) && (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                    if (touchable) {
                        startScan(request003);
                    }
                }
                return false;
            }
        });
        initJingYouDiOne();
        initDaoZhanOne();
        obtainAreaInfo();
        // Every field's first lookup goes to the server, because all caches start empty.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        setFeiYongInput();
        setLoginDataView();
        obtainLogistic();
    }


}
