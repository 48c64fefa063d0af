/*
 * Runs the order-entry screen. On start it loads goods names, stations, routes, pay types and
 * logistics companies through numbered web requests, or from local caches when the "connect"
 * preference is false, and fills the sender from saved login data. Typed codes, phones and names
 * are looked up by getInfoFromServer and shown in a popup chosen by queryType; a pick fills the
 * sender or receiver, and a verified customer code locks the sender and reshapes the payment
 * radios through initYuFang and twoPageView. Submitting runs nextStep, then uploadData and a
 * one-second guard, then an optional 银联码 QR payment polled every five seconds, and finally
 * uploadService, which sends the order and opens BillingResultActivity. Broadcasts "again" and
 * "back" reset or close the screen, and RxBus, NFC, scanner and Bluetooth receivers feed names,
 * notes, ID data, barcodes and printers into the same fields.
 */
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
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.bean.WeixinInoviceBean;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import android.view.KeyEvent;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import java.util.Date;
import org.greenrobot.greendao.query.QueryBuilder;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import android.database.Cursor;
import android.graphics.Color;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.nfc.NfcAdapter;
import android.os.Message;
import android.provider.Settings;
import android.widget.RadioGroup;
import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.utils.RxBus;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import androidx.appcompat.widget.Toolbar;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import java.util.Calendar;
import android.content.IntentFilter;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.ui.activity.bean.GoStepResult;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import java.io.Serializable;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayBarCodeReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayResultReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.UmsPayBarCodeResp;
import com.syteto.sanFangDelivery.network.response.UmsPayResultResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import java.util.TimerTask;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletWalletMonReq;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.T_WalletWalletMonResp;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan.WeixinInvoiceActivity;
import com.syteto.sanFangDelivery.ui.view.ProvicePopView;
import java.io.IOException;
import android.os.AsyncTask;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseNameActivity;

/**
 * Implements BlueConnectTask.BlueConnectListener, so a Bluetooth connect task can hand over a
 * socket through onBlueConnect; onDestroy closes that socket. Most of the form state sits in view
 * fields and in plain strings such as mFklx, mFkfs and mYsfs, which uploadService copies into the
 * order body.
 */
public class AirKaiDanActivity  extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Shows the QR code built from umePayAction. Its fail button reports result type 3. Its
     * success button stops the polling and then queries the payment once with type 2.
     */
    private PayQRCodePopView payQrCodePopView;
    /**
     * Polling timer created by otainPayResult. A new payment cancels it, any final payment result
     * cancels it, and onDestroy cancels it as well.
     */
    private Timer resultTimer;
    /**
     * Object store named "name". It holds the login record under "_loginRespData" and, for offline
     * use, cached station, pay-type and transfer-station replies under their own keys.
     */
    private SaveObjectUtils util;
    EditText search_et, jsEt;
    RadioButton rb_daishoufan, rb_konghuofan, rb_yufan;
    LinearLayout zzf_ll, qtf_ll, byf_ll1, byf_ll2;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    Button btnUpload;
    /**
     * uuid is the stored user id. guid is uuid followed by the current millis and is sent as
     * body.guid, one per order, which is why AgainReceive builds a new one before the next order.
     */
    private String guid;
    private String uuid;

    ScrollView sv;
    /**
     * oneList holds distinct goods categories in first-seen order and twoList holds the names
     * under the selected category; they are turned into GoodsNameArr and mGoodsName2Arr.
     */
    private List<String> oneList;
    private List<String> twoList;
    /**
     * Station reply from request 6, or from the offline cache; setStationSpinnerInfo builds the
     * carrier spinner from it.
     */
    StationInfoResp mTempStationInfoResp;

    /**
     * Scanner broadcast receiver built in initView. It is registered in onResume and unregistered
     * in onPause, so barcodes only reach the fields while the screen is in the foreground.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Selects which field a lookup result belongs to: 0 customer code, 1 receiver phone, 2 sender
     * phone, 3 sender name, 4 receiver name. It is set just before each getInfoFromServer or
     * showPopDataView call.
     */
    //用于判断查询的是那个框中的数据
    // 客户代码：0；收货人电话：1；发货人电话：2；发货人姓名：3；收货人姓名：4；
    int queryType = 0;
    /**
     * 1-based index into mGoodsName2Arr, read from the "goodsnametwo" preference; with -1 initData
     * shows the first name.
     */
    private int GoodsName2Type = -1;
    /**
     * Transfer stations from request 39, or from the "zhongzhuanresp" cache when offline.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * True once the text in khdmEt has been matched to a customer record. Every edit of khdmEt
     * resets it, huiYuan returns early while it is true, and nextStep refuses a non-empty code
     * while it is false.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * Upper bound, exclusive, on a cached result list that may be filtered locally instead of
     * asking the server again.
     */
    //匹配结果数量阈值，少于此数时显示缓存匹配
    private int searchCount = 50;
    /**
     * Last server results per search field: FHR is the sender name (queryType 3), FHDH the sender
     * phone (2), SHR the receiver name (4) and SHDH the receiver phone (1). A reply for one of
     * these types replaces its own list and clears the other three.
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Set true when a customer code is picked from the popup or verified by huiYuan.
     */
    boolean isCheckKHDM = false;
    // Scrolls down to the piece-count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Names under the chosen category. initData shows entry GoodsName2Type minus one, or entry 0
     * when the index is unset.
     */
    private String[] mGoodsName2Arr = null;

    // Keeps the upload button disabled while printing
    /**
     * While ticking, the button stays disabled with printing text. onFinish re-enables it.
     * The upload button stays unclickable and reads "打印中..." on every tick. It is re-enabled only
     * when the countdown finishes.
     */
    class TimeCount extends CountDownTimer {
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
            // The button is made unclickable again on every one-second tick, so it stays locked
            // for the whole 15-second print countdown set up in initView.
            btnUpload.setClickable(false);
            btnUpload.setText("\u6253\u5370\u4e2d...");
        }
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_air_kai_dan;
    }

    @Override
    protected void initView() {
        super.initView();

        // The four extra-fee rows start hidden. shouOtherMon then reveals one to four of them from
        // the saved "other_mon_name" list.
        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();
        // setRawInputType gives search_et the number keypad without adding a numeric key listener,
        // so scanned text that contains letters is still accepted.
        search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(this, "name");
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) != null) {
            util.getObject("_loginRespData", CustomerInfoDetailResp.class).getRemarks();
        }
        uuid = SpUtils.getString(this, "user_id");
        guid = uuid + DateUtils.getCurrentMills();


        btnUpload.setEnabled(true);
        btnUpload.setClickable(true);
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        oneList = new ArrayList<String>();
        twoList = new ArrayList<String>();

        setTitle("Air\u5f00\u7968");
        // The category and name indices saved by the previous order preselect the goods names;
        // nextStep and uploadFuKuanFangshi write them back. A saved "-1" parses to -1 and keeps
        // the default.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        goodsNameList = new ArrayList<GoodsNameDetailResp>();
        // Four popups sized 520 by 460. popupWindows serves the server and cache lookups; the
        // other three return locally stored customer-code, receiver and sender records through
        // their callbacks.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);

        // With "connect" true, which is the default, goods names and the chain of station,
        // pay-type, area, route and transfer-station requests are fetched, and that chain ends in
        // initData(0). Otherwise goods come from the local table, the rest from the
        // SaveObjectUtils cache, and initData(0) runs at once.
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
            for (GoodsNameDetailResp bean : goodsNameList) {
                // GoodsNameType is 1-based. With categories [A, B] and GoodsNameType 2, only names
                // whose category is B go into twoList.
                if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                    twoList.add(bean.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            TransStationInfoResp object = util.getObject("zhongzhuanresp", TransStationInfoResp.class);

            // The offline path expects a cached transfer-station reply stored under
            // "zhongzhuanresp".
            transStationInfoDetailRespList = object.getWaitSignInfoResp();
            setStationSpinnerInfo();

            initData(0);
            ToastTools.showToast("\u79bb\u7ebf\u4efb\u52a1\u52a0\u8f7d\u5b8c\u6210");
        }
        // Focus starts on the receiver phone field, so the first keystrokes go to the
        // receiver-phone lookup.
        shdhEt.requestFocus();

        // Tapping the right-hand drawable starts a scan
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the right compound drawable is tappable. A release whose x lies between the
                // width minus the total right padding and the width minus the plain right padding
                // falls on the icon. Returning false lets the field still take focus and place its
                // cursor as usual.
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
                // Strips a trailing "///": "ABC123///" becomes "ABC123", and focus moves to
                // btnQuery. setText runs this watcher again, but the shorter text no longer ends
                // in "///", so the watcher stops there.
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

        // Same drawable hit test as for pdhCode. A tap on the icon scans with request002, whose
        // result fills khYdhCode and moves focus to khdmEt.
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


        // Local handler and runnable that debounce the waybill check. They are separate from the
        // handler and delayRun fields that setGoodInfo uses.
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
                // Only edits made while the field has focus and holds more than three characters
                // schedule a check. Typing "12345" steadily leads to a single checkPOrderNo call
                // 800 ms after the last key.
                if (khYdhCode.hasFocus()) {
                    if (s.toString().length() > 3) {
                        String tempStr = s.toString();
                        String lastThree = tempStr.substring(tempStr.length() - 3, tempStr.length());
                        if (lastThree.equals("///")) {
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


        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only SCAN_BARCODE1 and SCAN_STATE decide what happens with the broadcast.
                String barcode1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String state = intent.getStringExtra("SCAN_STATE");
                // A successful scan goes to whichever of pdhCode or khYdhCode has focus; with
                // neither focused the scan is dropped. A value containing "http" is rejected with
                // a toast instead of being filled in.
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
                        // checkPOrderNo runs at once here. Because the field is focused, the text
                        // watcher also schedules its own delayed check for values longer than
                        // three characters.
                        checkPOrderNo();
                    }
                }
            }
        };

        // Broadcasts a scanner configuration intent with EXTRA_SCAN_MODE 3 each time initView
        // runs.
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
                // When the count goes from empty to one character while the field is focused, the
                // scroll runnable is posted. Later characters do not scroll again, because the
                // length is then above one.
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
                // Any edit of the code drops the earlier verification. The payer account fields
                // are cleared, the sender fields are unlocked, checkKoufu resets the payment
                // radios, and rb_daishoufan is checked while rb_yufan and rb_konghuofan are
                // hidden.
                clearAccountInfo();
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                // A server lookup needs more than two characters, focus, and text that differs
                // from tempkhdmEt, the code last filled from a pick. That last condition stops the
                // setText done by a pick from starting another query.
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
                // Phone searches start after six characters. A cached list of 1 to 49 entries is
                // shown locally; an empty list, or one of 50 or more, asks the server again. For
                // example, typing "138001" with no cache queries the server, and if 12 matches
                // come back, the seventh digit is answered from the cache.
                if (s.toString().length() <= 5 || !sjhEt.hasFocus()) {
                    searchCustomerRespListFHDH.clear();
                    return;
                }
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
                // Name searches start after two characters and follow the same cache rule as the
                // phone search. Shortening the text to one character, or leaving the field, clears
                // the cache, so the next search goes to the server.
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

        // Receiver-name search (queryType 4), using the two-character threshold and the 1-to-49
        // cache window.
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
        // Receiver-phone search (queryType 1), on the field that has focus when the screen opens.
        // It uses the same six-character threshold and cache window as the sender phone.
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


        // Handles a row picked in popupWindows. setKhdmData fills the field group chosen by
        // queryType first; its setText on khdmEt runs the watcher, which unlocks the sender, so
        // the lock is applied after it. For a code pick, initYuFang with isHead true decides which
        // payment types are offered and rebuilds the payment radios, and checkDaZhiHui fetches the
        // customer settings unless the code is empty or the value compared below. huiYuan then
        // verifies a code filled in by a phone or name pick.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, 1, s);
                    String RemarkType = khdmEt.getText().toString();
                    if (!RemarkType.equals("") && !RemarkType.equals("\u65e0")) {
                        checkDaZhiHui();
                    }
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                huiYuan();
            }
        });

        // khdmEt is set first, and its watcher clears the payer fields. The payer fields are
        // filled after the code, so they survive that reset.
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                khdmEt.setText(resp.getCusNo());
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

        // Fills the receiver from a stored record and moves focus to the piece count.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                jsEt.requestFocus();
            }
        });

        // Fills the sender from a stored record without touching khdmEt, so the verification state
        // of the customer code stays as it was.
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


        // After the field listeners, this sets up the RxBus subscriptions for goods names and
        // notes, the printer manager, a 15-second print countdown that ticks each second, the
        // print-option radios from configPre, and the pay-type spinner.
        doSubscribe();
        doSubscribe1();
        initBluePrint();
        timer = new TimeCount(15000, 1000);
        initConfig();
        getSkfsFromServer();

        // A change of the collection amount rebuilds the payment radios and opens the 扣付 input
        // only for amounts above zero.
        dsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkKoufu();
                daiShouIsZero();
            }
        });

        // fail_btn and success_btn are the popup's clickable items. The success path cancels the
        // polling timer before its manual query, so no more polls are scheduled.
        payQrCodePopView = new PayQRCodePopView(this, new int[]{R.id.fail_btn, R.id.success_btn});
        payQrCodePopView.setOnCenterItemClickListener(new PayQRCodePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(PayQRCodePopView dialog, View view) {
                if (view.getId() == R.id.fail_btn) {
                    payResultError(3);
                } else if (view.getId() == R.id.success_btn) {
                    resultTimer.cancel();
                    queryPayResultService(2);
                }
            }
        });


        // Third scan icon, for search_et. The scanned text is written into the field as it is, and
        // searchAction later passes it on.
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
        // These three requests fill jydList, stationBeans and areaBeans, which searchAction and
        // gotoResult pass on. After that the search caches are emptied, the payment-split watchers
        // are added, the sender is prefilled from "login_customer_info", and the logistics list is
        // fetched.
        initJingYouDiOne();
        initDaoZhanOne();
        obtainAreaInfo();
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        setFeiYongInput();
        setLoginDataView();
        obtainLogistic();
    }

    Button btnTakePhoto;
    EditText bzfEt;
    EditText daofu_et;
    EditText gbfEt;
    EditText hdEt;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    EditText koufu_et;
    EditText qianfu_et;
    EditText sxfEt;
    EditText tjEt;
    EditText xianfu_et;
    EditText yuejie_et;

    TextView tv_hm;
    EditText srCaridEt;
    EditText byf_et2;
    EditText qtf_et1;

    /**
     * Written by the OCR worker thread and read on the main thread inside runOnUiThread. It is
     * reset to null at the start of each attempt.
     */
    List<String> OcrInfo = null;
    /**
     * Customer code last filled from a pick or verified by huiYuan; the khdmEt watcher skips a
     * lookup while the text equals it.
     */
    String tempkhdmEt = "";

    private WeixinInoviceBean weixinInoviceBean;

    private WeixinInoviceBean weixinInoviceBean1;
    /**
     * Holds the current photo file URI and the taken photos, which startPhoto limits to three. Its
     * Base64 images travel both in the sender bundle and in the upload body.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);

    /**
     * Prefills the sender and kqdh_et from the customer object saved under "login_customer_info".
     * With nothing saved, the fields keep what was already there.
     */
    private void setLoginDataView() {
        CustomerInfoDetailResp customerInfoDetailResp = (CustomerInfoDetailResp) ObjectSaveUtils.getObject(AirKaiDanActivity.this, "login_customer_info");
        if (customerInfoDetailResp != null) {
            fhrxmEt.setText(customerInfoDetailResp.getCusName());
            sjhEt.setText(customerInfoDetailResp.getCusTel());
            dwmcEt.setText(customerInfoDetailResp.getCusCom());
            fhdzEt.setText(customerInfoDetailResp.getCusAdd());
            fkzhEt.setText(customerInfoDetailResp.getFkzh());
            fkhmEt.setText(customerInfoDetailResp.getFkhm());
            fksjhEt.setText(customerInfoDetailResp.getFksjh());
            kqdh_et.setText(customerInfoDetailResp.getCusMobile());
        }
    }

    /**
     * Each payment-split field recalculates only while it has focus. When dealInputFeiYong writes
     * into another field, that field has no focus, so its own watcher does nothing and the change
     * does not cascade.
     */
    private void setFeiYongInput() {
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After the split is updated, a 现付 amount above zero shows the pay-type panel.
                // Zero or empty hides the panel and resets its spinner.
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String xfStr = s.toString();
                    float xfF = 0;
                    if (xfStr.length() > 0) {
                        xfF = Float.parseFloat(xfStr);
                    }
                    if (xfF > 0) {
                        showPayTypeInfo();
                    } else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

    /**
     * Splits the fee total across the 到付, 现付, 欠付, 月结 and 扣付 fields. The field being typed in
     * decides which other field receives the remainder. Empty fields count as 0.
     */
    private void dealInputFeiYong() {
        String dsStr = dsEt.getText().toString();
        float dsF = 0;
        if (dsStr.length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        String yfF1Str = yfEt.getText().toString();
        float yfF1 = 0;
        if (yfF1Str.length() > 0) {
            yfF1 = Float.parseFloat(yfF1Str);
        }
        String bxfEtF1Str = bxfEt.getText().toString();
        float bxfEtF1 = 0;
        if (bxfEtF1Str.length() > 0) {
            bxfEtF1 = Float.parseFloat(bxfEtF1Str);
        }
        String gbfEtF1Str = gbfEt.getText().toString();
        float gbfEtF1 = 0;
        if (gbfEtF1Str.length() > 0) {
            gbfEtF1 = Float.parseFloat(gbfEtF1Str);
        }
        String thfEtF1Str = thfEt.getText().toString();
        float thfEtF1 = 0;
        if (thfEtF1Str.length() > 0) {
            thfEtF1 = Float.parseFloat(thfEtF1Str);
        }
        String shfEtF1Str = shfEt.getText().toString();
        float shfEtF1 = 0;
        if (shfEtF1Str.length() > 0) {
            shfEtF1 = Float.parseFloat(shfEtF1Str);
        }
        String bzfF2Str = bzfEt.getText().toString();
        float bzfF2 = 0;
        if (bzfF2Str.length() > 0) {
            bzfF2 = Float.parseFloat(bzfF2Str);
        }
        String qtfF1Str = qtfEt.getText().toString();
        float qtfF1 = 0;
        if (qtfF1Str.length() > 0) {
            qtfF1 = Float.parseFloat(qtfF1Str);
        }
        String qtfF2Str = qtf_et1.getText().toString();
        float qtfF2 = 0;
        if (qtfF2Str.length() > 0) {
            qtfF2 = Float.parseFloat(qtfF2Str);
        }
        String byfF2_1Str = byf_et1.getText().toString();
        float byfF2_1 = 0;
        if (byfF2_1Str.length() > 0) {
            byfF2_1 = Float.parseFloat(byfF2_1Str);
        }
        String byfF2_2Str = byf_et2.getText().toString();
        float byfF2_2 = 0;
        if (byfF2_2Str.length() > 0) {
            byfF2_2 = Float.parseFloat(byfF2_2Str);
        }
        // Sum of the ten fee fields, rounded to two decimals by the format and parse. For example,
        // freight 100 and insurance 5.5 give "105.50", which parses back to 105.5.
        String allF1Str = String.format("%.2f", yfF1 + bxfEtF1 + gbfEtF1 + thfEtF1 + shfEtF1 + bzfF2 + qtfF1 + qtfF2 + byfF2_1 + byfF2_2);
        float allF1 = Float.parseFloat(allF1Str);
        String dfEtStr = daofu_et.getText().toString();
        float dfEtF = 0;
        if (dfEtStr.length() > 0) {
            dfEtF = Float.parseFloat(dfEtStr);
        }
        String xianfuStr = xianfu_et.getText().toString();
        float xianfuF = 0;
        if (xianfuStr.length() > 0) {
            xianfuF = Float.parseFloat(xianfuStr);
        }
        String qianfStr = qianfu_et.getText().toString();
        float qianfuF = 0;
        if (qianfStr.length() > 0) {
            qianfuF = Float.parseFloat(qianfStr);
        }
        String yuejieStr = yuejie_et.getText().toString();
        float yuejieF = 0;
        if (yuejieStr.length() > 0) {
            yuejieF = Float.parseFloat(yuejieStr);
        }
        String koufuStr = koufu_et.getText().toString();
        float koufuF = 0;
        if (koufuStr.length() > 0) {
            koufuF = Float.parseFloat(koufuStr);
        }
        // Typing 到付 fills 现付 with the rest: a total of 105.5 with 到付 30 and the others empty gives
        // 现付 "75.50". A negative remainder only shows a toast and leaves the target field
        // unchanged.
        if (daofu_et.hasFocus()) {
            float result = allF1 - dfEtF - koufuF - qianfuF - yuejieF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            xianfu_et.setText(String.format("%.2f", result));
        } else if (xianfu_et.hasFocus()) {
            // With no collection amount, the rest of a 现付 entry goes to 欠付, and 扣付 is not
            // subtracted. With a collection amount, the rest goes to 扣付 instead.
            if (dsF == 0) {
                float result = allF1 - dfEtF - xianfuF - yuejieF;
                if (result < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                qianfu_et.setText(String.format("%.2f", result));
            } else {
                float result = allF1 - dfEtF - xianfuF - qianfuF - yuejieF;
                if (result < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                koufu_et.setText(String.format("%.2f", result));
            }
        } else if (koufu_et.hasFocus()) {
            float result = allF1 - dfEtF - xianfuF - koufuF - yuejieF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            qianfu_et.setText(String.format("%.2f", result));
        } else if (qianfu_et.hasFocus()) {
            float result = allF1 - dfEtF - xianfuF - koufuF - qianfuF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            yuejie_et.setText(String.format("%.2f", result));
        } else if (yuejie_et.hasFocus()) {
            float result = allF1 - xianfuF - koufuF - qianfuF - yuejieF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            daofu_et.setText(String.format("%.2f", result));
        }
    }

    /**
     * Runs only when the activity was opened with extras, and it expects a "wexinInvoiceBean"
     * entry among them. The bean is stored twice. weixinInoviceBean is cleared once setSnDataInfo
     * has used its note, while weixinInoviceBean1 stays for the upload, where its ydh replaces the
     * queue number.
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle params = getIntent().getExtras();
        if (params != null) {
            WeixinInoviceBean weixinInoviceBean = (WeixinInoviceBean) params.getSerializable("wexinInvoiceBean");
            this.weixinInoviceBean1 = weixinInoviceBean;
            this.weixinInoviceBean = weixinInoviceBean;
            Log.d("bean", "bean+++" + weixinInoviceBean);
            pdhCode.setText(weixinInoviceBean.getYdh());
            // getUserInfo reads pdhCode right now, so initData clearing pdhCode shortly afterwards
            // does not change the request. The reply fills the form whenever it arrives.
            getUserInfo();
            checkPOrderNoForWeiXin(weixinInoviceBean.getYdh());
        }
    }

    /**
     * Shortcut to nextActionSuccess with an empty route. sfType 0 validates and submits; sfType 1
     * only rebuilds the payment options.
     */
    private void initUpData(CustomerInfoDetailResp customerInfoDetailResp, int sfType) {
        nextActionSuccess(customerInfoDetailResp, "", sfType);
    }

    /**
     * Resets the form and stops with a toast when no login record is stored. Types 0 and 1002
     * (1002 can come from onActivityResult for request 1000) reload the sender from the login
     * record and clear both order numbers. Every type clears the receiver, goods, collection,
     * photo and lookup-memory fields and the route fees.
     */
    private void initData(int type) {
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp authBean = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        if (type == 0 || type == 1002) {
            if (authBean != null) {
                khdmEt.setText(authBean.cusNo);
                dwmcEt.setText(authBean.cusCom);
                fhrxmEt.setText(authBean.cusName);
                sjhEt.setText(authBean.cusTel);
                fhdzEt.setText(authBean.cusAdd);
                fkzhEt.setText(authBean.getFkzh());
                fkhmEt.setText(authBean.getFkhm());
                fksjhEt.setText(authBean.getFksjh());
                et_name.setText(authBean.getSrname());
                srCaridEt.setText(authBean.getSrcarid());
                // The remarks value picks the hints: "00" and "10" suggest a photo for the sender
                // name, while "11" and "01" ask for an ID number. Any other value leaves the hints
                // as they are.
                if (authBean.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (authBean.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (authBean.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (authBean.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                weixinInvoiceData();
            } else {
                khdmEt.setText("");
                dwmcEt.setText("");
                fhrxmEt.setText("");
                sjhEt.setText("");
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");
                clearPhotos();
                weixinInvoiceData();
            }
            pdhCode.setText("");
            khYdhCode.setText("");
        }
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";
        setGBFAndBXF("", 1);
        String tvValue;
        // GoodsNameArr and mGoodsName2Arr must already be filled, either by initGoodsName or by
        // the offline path. An index of -1 shows the first entry; otherwise the index minus one is
        // shown, so GoodsNameType 3 shows GoodsNameArr[2].
        if (GoodsNameType == -1) {
            tvValue = GoodsNameArr[0];
        } else {
            tvValue = GoodsNameArr[GoodsNameType - 1];
        }

        String hmValue;
        if (GoodsName2Type == -1) {
            hmValue = mGoodsName2Arr[0];
        } else {
            hmValue = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(tvValue);
        hmEt.setText(hmValue);
        shdhEt.requestFocus();
        clearPhotos();
    }

    /**
     * Loads the photo that photoConfig currently points at. When btnTakePhoto does not read 身份证照
     * and the sender name or ID is missing, the photo is Base64-encoded on a worker thread and
     * sent to webService.ocrPost. The UI is then updated on the main thread.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                OcrInfo = null;
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String fPath = photoConfig.getPhotoFileUri().getPath();
                            String base64 = Base64Utils.base64FromImagePathNoWrap(fPath);
                            OcrInfo = webService.ocrPost(base64);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // OCR needs at least two entries, the name followed by the ID number, and
                        // an empty name counts as a failed read. If OCR was skipped or threw,
                        // OcrInfo stays null and only the image is shown.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }

                        }
                        // The image is placed even when recognition failed.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(Uri imgUri) {
        // setPhotos counts this photo, which then fills the first slot that holds no listeners,
        // trying img1, then img2, then img3.
        photoConfig.setPhotos();
        try {
            if (!img1.hasOnClickListeners()) {
                img1.setImageBitmap(getBitmap(imgUri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(imgUri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, imgUri);
                        return true;
                    }
                });
            } else if (!img2.hasOnClickListeners()) {
                img2.setImageBitmap(getBitmap(imgUri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(imgUri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img2, imgUri);
                        return true;
                    }
                });
            } else if (!img3.hasOnClickListeners()) {
                img3.setImageBitmap(getBitmap(imgUri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(imgUri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img3, imgUri);
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties photoConfig and frees all three image slots. Removing the click listeners is what
     * marks a slot as free for setImg.
     */
    private void clearPhotos() {
        photoConfig.clear();
        img1.setImageBitmap(null);
        img1.setOnClickListener(null);
        img1.setOnLongClickListener(null);
        img2.setImageBitmap(null);
        img2.setOnClickListener(null);
        img2.setOnLongClickListener(null);
        img3.setImageBitmap(null);
        img3.setOnClickListener(null);
        img3.setOnLongClickListener(null);
    }

    /**
     * Removes one photo. photoConfig drops the URI and the slot loses its listeners, so setImg can
     * fill that slot again if it is the first free one.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the file at the URI's path at full size. Any failure gives null, which leaves the
     * slot blank even though its listeners are still attached.
     */
    private Bitmap getBitmap(Uri imgUri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imgUri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Stops when the camera permission is missing, or when photoConfig already counts three
     * photos, which matches the three image slots.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0://拍摄照片
                                takePhotos();
                                break;
                            case 1://从相册选择
                                getPhotoFromAlbum();
                                break;
                        }
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * 启动外置照相机
     */
    private void takePhotos() {
        // initPhotoFileUri creates the output URI first. The camera writes to it, and
        // onActivityResult later loads that same URI, so without a URI the camera is not started.
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(photoIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 启动相册
     */
    private void getPhotoFromAlbum() {
        // The picked image returns as REQUEST_CODE_PICK_IMAGE and is resolved to a file path in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//这里是指向图片
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    LinearLayout goods_ll_two;

    TableLayout storage_tl;
    TableRow goods_tl_one;

    /**
     * Last value filled into each field by a pick. A watcher skips its server lookup while the
     * text equals this value, and initData clears them all.
     */
    String tempshdhEt = "", tempfhdhEt = "", tempfhrxmEt = "", tempshrEt = ""; //收货人姓名
    private List<GoodsNameDetailResp> goodsNameList;//用于保存所有货物名称二级信息
    private String[] GoodsNameArr = null;//货物名称1级内容

    private String srcarid = "0";//为 "1" 时显示多行货物表

    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Area details from request 7, filtered by station in setStationAreaSpInfo.
     */
    List<StationAreaInfoDetailResp> mTempStationAreaInfoDetails = null;
    private String[] mStationAreaArr;

    /**
     * Focus request for the piece count that setGoodInfo posts on the handler field.
     */
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };

    /**
     * Request 24 for goods names. On flag 2 the reply replaces goodsNameList, new categories are
     * added to oneList, and the name list is rebuilt for the current category, which defaults to
     * 1. Flags 4 and 1 and any other flag show the ban, wrong-login and server-error toasts, the
     * same mapping the other loaders use.
     */
    private void initGoodsName() {
        GoodsNameReq mGoodsReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        mGoodsReq.setReqHeader(reqHeader);
        Log.d("GoodsNameReq", "request sent");
        webService.Execute(24, mGoodsReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(GoodsNameInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    goodsNameList = resp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp bean : goodsNameList){
                        if(!oneList.contains(bean.Category)) {
                            oneList.add(bean.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    //根据默认选项提取货物名称类型
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp bean : goodsNameList){
                        if(GoodsNameArr[GoodsNameType-1].equals(bean.Category)){
                            twoList.add(bean.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(resp.getRespHeader().getFlag())) {//被暂停使用
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }

            }



        });
    }

    /**
     * Collects the sub-stations of the given station. A record that has a province must also match
     * tempProvince, while one without a province matches on the station alone. When nothing
     * matches, mStationAreaArr keeps its earlier value.
     */
    private void setStationAreaSpInfo(String station, String tempProvince, int isWeixin) {
        List<StationAreaInfoDetailResp> tempDzInfo = new ArrayList<>();

        if (mTempStationAreaInfoDetails != null) {
            for (StationAreaInfoDetailResp detailResp : mTempStationAreaInfoDetails) {
                if (detailResp.getProvince() == null) {
                    if (detailResp.getStation().equals(station)) {
                        tempDzInfo.add(detailResp);
                    }
                } else {

                    if (detailResp.getStation().equals(station) && detailResp.getProvince().equals(tempProvince)) {
                        tempDzInfo.add(detailResp);
                    }
                }
            }
        }
        if (tempDzInfo.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempDzInfo) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
        }

    }

    /**
     * Chains three calls: request 6 for stations, then 14 for pay types, then 7 for station areas.
     * Each flatMap stores the previous reply in a field before it issues the next request. An
     * error in any step ends in the same onError dialog. Only the final reply's flag is checked;
     * success fills the spinner and calls initJingYouDi, which leads on to the transfer stations
     * and initData(0).
     */
    private void getStationInfoFromServer() {
        StationInfoReq mStationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        mStationInfoReq.setReqHeader(reqHeader);
        Log.d("StationInfoReq+++", "request sent");

        subscribeOnCreate(Observable
                .just(mStationInfoReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(6, s);
                    }
                })
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp resp) {
                        mTempStationInfoResp = resp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                })
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object resp) {
                        mSignPayTypeResp = (SignPayTypeResp) resp;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                }), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在下载站点数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("下载站点数据失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp resp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {
                    mTempStationAreaInfoDetails = resp.getStationInfoDetailList();
                    setStationSpinnerInfo();
                    initJingYouDi();
                }else if ("4".equals(resp.respHeader.getFlag())) {//被暂停使用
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
     * Needs a station reply with at least one entry. cygsSp gets the distinct-station adapter,
     * which setSHRinfo later searches by underCom.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq mStationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        mStationAreaInfoReq.setReqHeader(reqHeader);

        Log.d("StationAreaInfoReq+++", "request sent");
        return mStationAreaInfoReq;
    }

    /**
     * 按承运方名称查询客户代码
     */
    protected List<CustomerCodeEntity> queryKHDM(String kddm) {

        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();

        /**
         * 查询条件
         */
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(kddm));
        return shipQb.list();
    }

    /**
     * 获取客户代码表的查询构造器
     */
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        QueryBuilder<CustomerCodeEntity> queryBuilder;
        queryBuilder = customerCodeEntityDao.queryBuilder();

        return queryBuilder;
    }

    /**
     * Request 4 for customers. The header type and the search field follow queryType: 0 searches
     * senders by code, 1 receivers by phone, 3 senders by name, 4 receivers by name, and anything
     * else (2) senders by phone.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        if (queryType == 0) {//queryKHDM
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {//queryShouHuoDianHua
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {//queryFaHuoName
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {//queryShouHuoName
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Log.d("CustomerInfoReq1+++", "request sent");

        subscribeOnCreate(Observable
                .just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);

                // queryType is read again when the reply arrives, so the result is filed under
                // whichever field issued the latest query. A null detail list becomes an empty
                // one, which showData ignores. A flag other than 2 is shown as raw text in a
                // toast.
                if ("2".equals(resp.respHeader.getFlag())) {
                    List<CustomerInfoDetailResp> customerInfoDetailRespList = new ArrayList<>();
                    if (resp.getCustomerInfoDetailList() != null) {//判断查询不到返回信息为null的情况
                        customerInfoDetailRespList = resp.getCustomerInfoDetailList();
                    }

                    // For types 1 to 4 only the current field's list is kept and the other three
                    // are cleared. A code reply (type 0) is shown but not cached.
                    if (queryType == 1) {//queryShouHuoDianHua
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH = customerInfoDetailRespList;
                    } else if (queryType == 2) {// queryFaHuoDianHua
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH = customerInfoDetailRespList;
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 3) {// queryFaHuoName
                        searchCustomerRespListFHR = customerInfoDetailRespList;
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 4) {//queryShouHuoName
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR = customerInfoDetailRespList;
                        searchCustomerRespListSHDH.clear();
                    }

                    showData(0, customerInfoDetailRespList, queryStr);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    /**
     * 显示缓存的匹配结果
     */
    private void showPopDataView(List<CustomerInfoDetailResp> presenter, String queryStr) {
        // Hands the cached list, the query text and queryType to the popup, then anchors the popup
        // under the field for that type; queryType 2 falls through to the sender-phone field.
        popupWindows.cacheLoad(queryStr, queryType, presenter);

        if (queryType == 0) {//queryKHDM
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {//queryShouHuoDianHua
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {//queryFaHuoName
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {//queryShouHuoName
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * 加载完本地/ 网络更新然后才显示
     */
    private void showData(int isDB, List<CustomerInfoDetailResp> presenter, String queryStr) {
        // isDB 0 marks a server result, and an empty one shows nothing. For the phone fields, if
        // the text has grown past six characters while the query ran and the cache holds 1 to 49
        // entries, the popup is reloaded from the cache against the current text.
        if (isDB == 0) {
            if (presenter == null || presenter.size() == 0) {
                return;
            }
        }
        popupWindows.reloadData(presenter, queryType, queryStr);

        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            if (shdhEt.getText().length() > 6) {
                if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                }
            }

        } else if (queryType == 3) {//queryFaHuoName
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {//queryShouHuoName
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if (sjhEt.getText().length() > 6) {
                if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
                }
            }

        }

    }

    /**
     * Time of the first back press, used for the two-second exit window.
     */
    private long exitTime = 0;

    /**
     * Two back presses within two seconds close the screen. A press at 0 s only shows the toast
     * and records the time, a press at 1.5 s finishes, and a press at 2.5 s would show the toast
     * again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(AirKaiDanActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event is consumed here, both down and up, so super.dispatchKeyEvent never
        // handles this key. Only the first down without repeats counts toward exit.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Copies a picked record into the field group for queryType. It stores the picked key in the
     * matching temp field before filling, so the setText calls that follow are not treated as new
     * searches.
     */
    private void setKhdmData(CustomerInfoDetailResp khdminfo) {

        if (queryType == 0) {//queryKHDM
            tempkhdmEt = khdminfo.getCusNo();
            setFHRinfo(khdminfo);
            shdhEt.requestFocus();
        } else if (queryType == 1) {//queryShouHuoDianHua
            tempshdhEt = khdminfo.getCusTel();
            setSHRinfo(khdminfo);
            // A receiver pick also decides the goods layout from the record's srcarid.
            setGoodInfo(khdminfo.getSrcarid());
            shdhEt.setText(khdminfo.getCusTel());
        } else if (queryType == 3) {//queryFaHuoName
            tempfhrxmEt = khdminfo.getCusName();
            setFHRinfo(khdminfo);
            shdhEt.requestFocus();
        } else if (queryType == 4) {//queryShouHuoName
            tempshrEt = khdminfo.getCusName();
            setSHRinfo(khdminfo);
            jsEt.requestFocus();
            setGoodInfo(khdminfo.getSrcarid());
        } else {
            tempfhdhEt = khdminfo.getCusTel();
            setFHRinfo(khdminfo);
            shdhEt.requestFocus();
        }

    }

    /**
     * srcarid "1" switches to the multi-row goods table and starts it over with one empty row;
     * freight input is disabled while daofuRb is checked. Any other value, including null, which
     * is stored as "0", shows the single goods row and re-enables freight under daofuRb.
     */
    private void setGoodInfo(String remark) {
        if (remark == null) {
            srcarid = "0";
        } else {
            srcarid = remark;
        }


        if ("1".equals(remark)) {
            goods_tl_one.setVisibility(View.GONE);
            goods_ll_two.setVisibility(View.VISIBLE);
            storage_tl.removeAllViews();
            addGoodRow();
            if (daofuRb.isChecked()) {
                yfEt.setEnabled(false);

            }
        } else {
            goods_tl_one.setVisibility(View.VISIBLE);
            goods_ll_two.setVisibility(View.GONE);
            if (daofuRb.isChecked()) {
                yfEt.setEnabled(true);

            }
            jsEt.requestFocus();
            // Focus is requested now and again 500 ms later through the handler field. A pending
            // request is removed first, so only the newest one runs.
            if (null != delayRun) {
                handler.removeCallbacks(delayRun);
            }
            handler.postDelayed(delayRun, 500);
        }
    }
    //排队号，开单资料查询，操作按钮
    EditText pdhCode, et_name;
    //得到发件人信息
    Button btnQuery;
    TextView dzProvice_tv, logistic_tv, package_tv;
    //客户账号、户名、手机号
    EditText dsCode_et;
    //收货人信息
    EditText shdwEt, shrEt, shdhEt, shCity_et, shAddress_et;
    //货名，件数，重量，体积，价值，付款方式
    TextView hmEt;
    EditText dbjzEt;
    //货物品名，特殊货物
    RadioButton yesRb, noRb, huifuRb, zyjRb;
    //物流公司
    Spinner cygsSp;
    //运输方式
    RadioButton qyRb, hkRb, tlRb;
    /**
     * Starts as "代收放" and changes only when remark4 of a lookup equals one of the three known
     * values; any other value keeps the current choice.
     */
    //付款类型
    String mFklx = "代收放";
    //限价
    private String limitPrice = "";
    boolean isIdCard = false;
    /**
     * 1-based index into GoodsNameArr; -1 means unset.
     */
    //货物名称1级类型序号
    private int GoodsNameType = -1;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private boolean isMustPhone = false;
    //获取发件人信息的对象数据-SnCustomerInfoResp
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private String[] logisticList = null;

    /**
     * Row index in storage_tl whose 配件 cell receives the next name from doSubscribe. It is set
     * when that cell is tapped.
     */
    private int peiJianInt = 0;

    void addGood() {
        addGoodRow();
    }

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Needs a category first. The chooser gets that category's names, and the picked name returns
     * over RxBus as type 1 (doSubscribe puts it in hmEt and in the row at peiJianInt).
     */
    void hm2() {
        if (GoodsNameType == -1 || goodsNameList == null) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp bean : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                twoList.add(bean.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each row has a category picker, a 配件 picker, a count and a delete button. The listeners
     * capture the row itself, so the index for the 配件 picker is looked up with indexOfChild at tap
     * time, after any earlier deletions.
     */
    private void addGoodRow() {
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.kaidan_goods_item, null);
        row.addView(rowsView);
        final TextView goodsTV = row.findViewById(R.id.goods_tv);
        final TextView peiJianTV = row.findViewById(R.id.peijian_tv);
        final EditText jsET = row.findViewById(R.id.js_et);
        jsET.requestFocus();
        jsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcaulteNum();
            }
        });
        goodsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog1(goodsTV, jsET);
            }
        });
        peiJianTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is taken at tap time. If rows are deleted before the name comes back,
                // the name lands in whatever row then sits at this index.
                peiJianInt = storage_tl.indexOfChild(row);
                hm2();
            }
        });
        final Button deleteBtn = row.findViewById(R.id.clear_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storage_tl.removeView(row);
                calcaulteNum();
            }
        });
        storage_tl.addView(row);
    }

    /**
     * Sums the row counts into jsEt, with an empty count taken as 0: rows of 2, empty and 3 give
     * "5". nextStep later requires jsEt to equal this sum.
     */
    private void calcaulteNum() {
        int js = 0;
        for (int i = 0; i < storage_tl.getChildCount(); i++) {
            TableRow row = (TableRow) storage_tl.getChildAt(i);
            EditText jsET = row.findViewById(R.id.js_et);
            int tempJS = 0;
            if (jsET.getText().toString().length() != 0) {
                tempJS = Integer.parseInt(jsET.getText().toString());
            }
            js += tempJS;
        }
        jsEt.setText(js + "");
    }

    //设置收货人的信息
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        // A receiver record whose Fkzh is "是" makes a photo mandatory for this order: isMustPhone
        // is checked in nextStep.
        if (resp.getFkzh() != null) {
            if (resp.getFkzh().equals("是")) {
                isMustPhone = true;
            } else {
                isMustPhone = false;
            }
        } else {
            isMustPhone = false;
        }
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        // The record's station becomes the destination province, and only that province's
        // logistics companies are offered. For example, companies X in P1, Y in P2 and Z in P1
        // with station P1 give [X, Z]. logistic_tv shows the record's route.
        dzProvice_tv.setText(resp.getCusStation());
        if (logisticRespList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(resp.getCusStation())) {
                    list.add(item.getLogComName());
                }
            }
            logisticList = list.toArray(new String[list.size()]);
        }
        logistic_tv.setText(resp.getProvince());
        shCity_et.setText(resp.getCusDest());
        shAddress_et.setText(resp.getCusAdd());
        dsCode_et.setText(resp.getCusNo());
        bxLogistic_et.setText(resp.getRemark1());
        // The carrier spinner follows the record's underCom only when both the station and
        // underCom are non-empty and the adapter has been built.
        if (resp.cusStation != null && !resp.cusStation.equals("") && resp.underCom != null && !resp.underCom.equals("")) {
            if (mCygsSpinnerAdapter != null) {
                int index = mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom);
                cygsSp.setSelection(index);
            }
        }
        // Route fees are refreshed 400 ms after the last receiver fill; a fill inside that window
        // cancels the earlier run.
        if (jydDelayRun != null) {
            jydHandler.removeCallbacks(jydDelayRun);
        }
        jydHandler.postDelayed(jydDelayRun, 400);
    }

    Handler jydHandler = new Handler();
    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };

    /**
     * Calls setGBFAndBXF with an empty station. That matches only a route record whose station is
     * the empty string; otherwise the fee fields are cleared.
     */
    private void findDataforJingYouDi() {
        setGBFAndBXF("", 1);
    }

    //设置发件人的信息
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        // Fills every sender field with the code first, because the code's watcher clears the
        // payer fields and unlocks the sender. The ID fields are left alone once an NFC card has
        // been read. The method ends by re-applying the payment options through
        // uploadFuKuanFangshi.
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        kqdh_et.setText(resp.getCusMobile());
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        uploadFuKuanFangshi();
    }

    //清空付款账号信息
    private void clearAccountInfo() {
        fkzhEt.setText("");
        fkhmEt.setText("");
        fksjhEt.setText("");
    }

    /**
     * Checks the customer code in khdmEt (request 4, 发货人 by CusNo; offline the local code table).
     * Only a record whose code equals the typed one is taken: it fills the sender and locks it as
     * the popup pick by code does. Any later edit of the code drops the check again (its watcher).
     */
    void huiYuan() {
        final String khdm = khdmEt.getText().toString().trim();
        // Nothing to do for an empty code or for one that is already verified.
        if (khdm.isEmpty() || isCheckdHuiYuan) {
            return;
        }
        // Offline, the local customer-code table for the current undertaker is scanned for an
        // exact code match. Every matching row is applied in turn, and the code is locked after
        // its fields are set.
        if (!SpUtils.getBoolean(this, "connect", true)) {
            for (CustomerCodeEntity resp : queryKHDM(configPre.getUndertakerName())) {
                if (khdm.equals(resp.getCusNo())) {
                    tempkhdmEt = khdm;
                    khdmEt.setText(resp.getCusNo());
                    dwmcEt.setText(resp.getCusCom());
                    fhrxmEt.setText(resp.getCusName());
                    sjhEt.setText(resp.getCusTel());
                    fhdzEt.setText(resp.getCusAdd());
                    fkzhEt.setText(resp.getFkzh());
                    fkhmEt.setText(resp.getFkhm());
                    fksjhEt.setText(resp.getFksjh());
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                    shdhEt.requestFocus();
                }
            }
            return;
        }
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setType("发货人");
        param.setCusNo(khdm);
        request.setReqHeader(param);
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return ExecWebRequest(4, s);
            }
        }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                // A flag other than 2 is shown as-is in a toast. A null list means no customer was
                // found and leaves the code unverified, so nextStep will refuse it.
                if (!"2".equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast(resp.respHeader.getFlag());
                    return;
                }
                if (resp.getCustomerInfoDetailList() == null) {
                    return;
                }
                for (CustomerInfoDetailResp detail : resp.getCustomerInfoDetailList()) {
                    if (khdm.equals(detail.getCusNo())) {
                        // setFHRinfo sets khdmEt, whose watcher drops the check, so the locked
                        // state is applied after it.
                        tempkhdmEt = khdm;
                        setFHRinfo(detail);
                        customerInfoDetailResp = detail;
                        isCheckKHDM = true;
                        rb_yufan.setVisibility(View.VISIBLE);
                        rb_konghuofan.setVisibility(View.VISIBLE);
                        initYuFang("", true, 1, detail);
                        if (!khdm.equals("无")) {
                            checkDaZhiHui();
                        }
                        isCheckdHuiYuan = true;
                        editUnEnabled();
                        shdhEt.requestFocus();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Request 9 fetches the booking stored under the queue number in pdhCode; an empty number only
     * shows a toast. Flag 2 fills the whole form through setSnDataInfo.
     */
    void getUserInfo() {
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        Log.d("SnCustomerInfoReq++", "request sent");
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 reloads the form with the result code as the type, so result 1002 also
        // restores the sender, while any other code keeps it.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        //扫描返回
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // Each scan request reads the HmsScan parcel under SCAN_RESULT and uses its original
            // text. A cancelled scan or a missing value changes nothing.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                khYdhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (requestCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A camera result is loaded from photoConfig's current photo file, whether or not it
            // carries Intent data.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        String favoriteName = uriStr.substring(10, uriStr.length());
                        if (favoriteName.startsWith("com.sec.android.gallery3d")) {

                            return;
                        }
                    }

                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = this.getContentResolver().query(uriImage,
                            filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Result of packageAction: the chosen packaging text goes to package_tv and is later sent
        // as hwbz.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);
        }

    }

    /**
     * Fills the form from a booking record and keeps the record, whose remark1 to remark5 are
     * copied into the upload. The radios follow the record's text values, and values outside the
     * listed ones keep the current choice. A null record changes nothing.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp resp) {
        if (resp != null) {
            mSnCustomerInfoDetailResp = resp;
            khdmEt.setText(resp.getCusNo());
            dwmcEt.setText(resp.getsCusName());
            fhrxmEt.setText(resp.getsPersonName());
            sjhEt.setText(resp.getsCusTel());
            fhdzEt.setText(resp.getsCusAdd());

            shrEt.setText(resp.getrPersonName());
            shdhEt.setText(resp.getrCusTel());

            fkzhEt.setText(resp.getFkzh());
            fkhmEt.setText(resp.getFkhm());
            fksjhEt.setText(resp.getFksjh());

            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());


            if (resp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (resp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (resp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            dsEt.setText(resp.getDshk());
            sxfEt.setText(resp.getZl());
            jsEt.setText(resp.getJs());
            hmEt.setText(resp.getHwmc());
            tjEt.setText(resp.getVolume());

            // Ttz "是" checks yesRb and anything else checks noRb. If the check state changes, the
            // ttzfhRg listener asks request 163 for an extra fee.
            if (resp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }

            if (resp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (resp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (resp.getFkfs().equals("扣付")) {
                huifuRb.setChecked(true);
            } else if (resp.getFkfs().equals("欠付")) {
                zyjRb.setChecked(true);
            }

            if (resp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (resp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (resp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }

            // Route fees are looked up by the booking's station.
            setGBFAndBXF(resp.getCusStation(), 1);

            //查询排队号信息之后，按线路再次查询经由地
            if (resp.getProvince() != null) {
                // With a route on the booking, setProvince applies it and the waybill check runs;
                // checkPOrderNo only shows a toast when khYdhCode is empty.
                setProvince(resp.getProvince());
                checkPOrderNo();
                selectXianluUpdataJYD(resp.getProvince() == null ? "线路" : resp.getProvince());
            }


            // A note from the invoice bean wins over the booking's own note, but only for the
            // first booking loaded, because the bean is cleared right after.
            if (weixinInoviceBean != null) {
                if (weixinInoviceBean.getBz() != null) {
                    bzEt.setText(weixinInoviceBean.getBz());
                }
                weixinInoviceBean = null;
            } else {
                //备注信息不为空时显示
                if (resp.getBz() != null) {
                    bzEt.setText(resp.getBz());
                }
                selectXianluUpdataJYD1(resp.getUnderCom() == null ? "线路" : resp.getUnderCom(), resp.getCusStation());

            }
        }
    }

    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        req.setReqHeader(header);
        Log.d("SignPayTypeReq++", "request sent");
        return req;
    }

    /**
     * Category picker over GoodsNameArr with the first entry preselected. A tap stores which plus
     * one, so GoodsNameType stays 1-based (the third row sets 3), and shows that category in
     * tv_hm. The name list is rebuilt from it only when hm2 runs.
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第2个参数是要默认显示的项，有（0为1）排在第1位的货名
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;

                if (GoodsNameType != -1) {
                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }

                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Same picker for one table row. It also changes the shared GoodsNameType, then writes the
     * category into that row and moves focus to the row's count.
     */
    public void showGoodsNameDialog1(final TextView goodTv, final EditText js_et) {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第2个参数是要默认显示的项，有（0为1）排在第1位的货名
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;

                if (GoodsNameType != -1) {
                    goodTv.setText(GoodsNameArr[GoodsNameType - 1]);
                    js_et.requestFocus();
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Route record found by the last setGBFAndBXF call, or null when there was no match.
     */
    private CalStationInfoDetailResp selectCalStationResp;

    /**
     * Loads the route fees for a station (type 1) or for a route (any other type). A match puts
     * mProductionMon into gbfEt, mInsuranceMon into bxfEt, CargoValueMon into dbjzEt and MiniPrice
     * into limitPrice, which uploadData enforces; Info1 不允许录入代收 also clears and locks the
     * collection amount. No match clears these values and unlocks collection.
     */
    private void setGBFAndBXF(String input, int type) {
        CalStationInfoDetailResp resp = findJYDforData(input, type);
        selectCalStationResp = resp;
        if (resp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
            dsEt.setEnabled(true);
        } else {
            mProductionMon = resp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dbjzEt.setText(selectCalStationResp.getCargoValueMon());
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null) {
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                }
            }
        }
    }

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private BluetoothAdapter mBluetooth;

    RadioGroup rg_fklx;//付款类型
    RadioGroup ysfsRg;//运输方式

    RadioGroup fkfsRg;//付款方式
    RadioButton yuejie_rb;
    RadioButton yucunxianfu_rb;
    /**
     * Defaults that are sent until a radio changes them; each group's listener replaces the value
     * with the checked button's text.
     */
    String mFkfs = "到付";//付款方式

    RadioGroup shfsRg;//送货方式
    RadioButton shRb;
    RadioButton ztRb;
    String mShfs = "自提";//送货方式

    RadioGroup ttzfhRg;//通知放货
    String mTtzfh = "否";//通知放货
    RadioGroup shixiaoRg;//时效
    RadioButton kjRb;
    RadioButton pjRb;
    String mShiXiao = "普件";//时效

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    /**
     * 根据所选的线路更新经由地
     */
    private void selectXianluUpdataJYD(String mXianlu) {
        // Collects the distinct CusStation values of the records on the given route in first-seen
        // order; route R with stations S1, S2, S1 gives [S1, S2].
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
            if (mXianlu.equals(calStationInfoDetailResp.getCalCusStation()) && (!tempList.contains(calStationInfoDetailResp.getCusStation()))) {
                tempList.add(calStationInfoDetailResp.getCusStation());
            }
        }
    }

    /**
     * 根据所选的线路更新经由地
     */
    private void selectXianluUpdataJYD1(String mXianlu, String jydStr) {
        // Same collection as selectXianluUpdataJYD; jydStr carries the booking's station.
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
        // Type 1 matches on CusStation and any other type on CalCusStation, and the first match
        // wins. A null key returns the first record, and no match returns null, which makes
        // setGBFAndBXF clear the fees.
        if (i == 1) {
            if (mJydStr == null) {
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

    /**
     * Request 37 for route records. The reply replaces mCalStationInfoDetailRespList before the
     * transfer-station request runs, so routes are loaded before initData(0) resets the form.
     */
    private void initJingYouDi() {
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("CalStationInfoReq+++", "request sent");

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
                dismissDialog();

                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    //收集线路（每条线路只取一次）
                    List<String> xianluTempList = new ArrayList<>();
                    // Builds one string per route in the form route:fee:insurance:hint:value.
                    // isRepeateXianlu compares only the part before the first colon, so later
                    // records of the same route are skipped. Records (R1, hint 2), (R1, hint 1)
                    // and (R2, hint 0) give two strings, and the sort by hint as text puts R2
                    // first; as text, "10" sorts before "9".
                    for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
                        if (!isRepeateXianlu(xianluTempList, calStationInfoDetailResp.getCalCusStation())) {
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
                            return lhsData[3].compareTo(rhsData[3]);
                        }
                    });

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

    /**
     * True when an entry's part before the first colon equals the route; an empty list never
     * counts as a repeat.
     */
    private boolean isRepeateXianlu(List<String> list, String calCusStation) {
        if (list.size() == 0) {
            return false;
        }

        for (String jieGuoStr : list) {
            String[] jieguo = jieGuoStr.split(":");
            if (jieguo[0].equals(calCusStation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives GoodsNameBean posts from RxBus on the main thread. Type 1 sets the goods name.
     * While the multi-row table is shown, any posted name also goes into the 配件 cell of row
     * peiJianInt, if that row still exists. The subscription is registered under this activity and
     * released in onDestroy.
     */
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
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Request 39 for transfer stations. Success stores them and calls initData(0), the last step
     * of the online start-up chain.
     */
    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        Log.d("TransStationInfoReq++", "request sent");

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

    /**
     * Registers the scanner receiver each time the screen returns. NFC foreground dispatch is
     * enabled only when a pending intent exists, and the current intent is then checked for a tag.
     * Bluetooth discovery restarts when an adapter exists, and the wallet balance is refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            if (mNfcPendingIntent != null) {
                String[][] techList = null;
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, techList);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //初始化要连接的蓝牙设备对象   默认android手机连接蓝牙设备（蓝牙适配器）
        mBluetooth = BluetoothAdapter.getDefaultAdapter();

        if (mBluetooth != null) {
            beginDiscovery();
        }
        obtainMoney();
    }

    /**
     * A tag delivered while this activity is on top arrives here. Storing it with setIntent lets
     * the onResume that follows pass it to resolvIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only tag-discovered and tech-discovered intents start a card read. synchronized covers
     * starting the task only; the card itself is read later on the AsyncTask's thread.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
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

    /**
     * Prepares NFC reading. Without an adapter nothing is set up, and a disabled adapter opens the
     * NFC settings and closes this screen. Otherwise the card reader helper is created with
     * uiHandler.
     */
    private void getNFC() {
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (mNfcAdapter == null) {
            return;
        }
        if ((mNfcAdapter != null) && (!mNfcAdapter.isEnabled())) {
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }

        // Tags are routed back to this activity with SINGLE_TOP, so onNewIntent receives them
        // instead of a new instance of the screen being started.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        //注册 AppKey & AppSecret
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, appKey, appSecret, true);
    }

    /**
     * Each group copies the checked button's text into the field that uploadService reads.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A payment-type change also re-runs uploadFuKuanFangshi, which re-checks limits
                // and picks a default payment method.
                switch (checkedId) {
                    case R.id.rb_daishoufan://代收放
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
                // zyjRb, xianfuRb, huifuRb, yuejie_rb and yucunxianfu_rb enable freight input, and
                // only xianfuRb shows the pay-type panel. daofuRb hides the panel, disables
                // freight with the multi-row goods table, and otherwise leaves freight as it was.
                switch (checkedId) {
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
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
                // Either choice asks request 163 for an extra fee for the current sender and
                // receiver; that fee is written into qtfEt.
                switch (checkedId) {
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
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

    Toolbar toolbar;

    EditText khYdhCode;//客户单号
    /**
     * State saved by the last page-type-1 call of twoPageView: the goods info and the data bundle
     * that checkKoufu and the freight watcher read.
     */
    private HuowuInfo huowuInfo;
    private GoStepTwo dataInfo;

    private int type;
    private SnCustomerInfoDetailResp comeResp;
    private TextWatcher yfWatcher;
    /**
     * Main-thread handler for the delayed focus posted by setGoodInfo.
     */
    Handler handler = new Handler();

    /**
     * With isHead true, it shows or hides rb_yufan from prelimit and rb_konghuofan from isWisdom,
     * falls back to rb_daishoufan when an option disappears, and with type 1 rebuilds the payment
     * page. With isHead false it checks that the payment type Type is allowed for this customer
     * before it continues into initUpData, where type 0 submits.
     */
    public void initYuFang(String Type, boolean isHead, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1) {
                initUpData(resp, type);
            }

        } else {
            if (Type.equals("预付")) {
                double alimit = 0;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                // 预付 requires the used amount plus this collection to stay within prelimit. alimit
                // 300, collection 150 and prelimit 500 give 450 and pass; a collection of 250
                // gives 550 and is refused with a toast.
                if (alimit + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom() != null) {
                    if (resp.getIsWisdom().equals("是")) {
                        initUpData(resp, type);
                    } else {
                        ToastTools.showToast("此单不能使用大智汇");
                    }
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(resp, type);
            }
        }

    }

    /**
     * Collects the form into a GoStepTwo bundle. Type 0 first requires the sender name and phone,
     * the receiver phone, a weight accepted by checkWeight and a piece count. The head carries
     * both order numbers and uuid followed by the current millis, the sender carries the Base64
     * photos, and DaZhiHui is built only from a non-null customer record.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {

        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();

        String fhrxm = fhrxmEt.getText().toString();//发货人姓名
        String fhrdh = sjhEt.getText().toString();//发货人电话
        String fhdz = fhdzEt.getText().toString();

        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();

        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";//代收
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
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }

        Calendar cal = Calendar.getInstance();
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), khYdhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");

        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", "");

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(),
                photoConfig.getBase64Img());

        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);

        DaZhiHui daZhiHui = null;

        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo dataInfo;
        // jyd passes through as the receiver's route. The caller's type goes on as pageType: 0
        // uploads and 1 rebuilds the payment options.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        twoPageView(dataInfo, limitPrice, type);


    }

    /**
     * pageType 0 stores the bundle and runs uploadData. pageType 1 stores it and reshapes the
     * payment methods. With DaZhiHui data under 大智汇, daofuRb and zyjRb are hidden and xianfuRb is
     * checked; otherwise daofuRb is shown and checked. A positive account balance offers and
     * checks yucunxianfu_rb. Without DaZhiHui data, yucunxianfu_rb is hidden and daofuRb is
     * checked.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String newLimitPrice, int pageType) {
        if (pageType == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = oneDataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();


        } else if (pageType == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = newLimitPrice;
            this.type = oneDataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (type == 1) {
                this.huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                this.comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    } else {
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();

                    }

                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }
                    zyjRb.setVisibility(View.GONE);

                    daofuRb.setChecked(true);

                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                if (daZhiHui.getAccount() != null) {
                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        yucunxianfu_rb.setChecked(true);
                    } else {
                        yucunxianfu_rb.setVisibility(View.GONE);
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            xianfuRb.setChecked(true);
                        }
                    }
                } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }

                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }

            // On this page the toolbar's navigation button broadcasts "again", so AgainReceive
            // clears the form.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            Handler handler = new Handler();
            Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }
            };


            // The watcher from the previous page-type-1 call is removed before a new one is
            // added, so only one watcher runs on each edit.
            if (yfWatcher != null) {
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfWatcher = new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The rules depend on the account balance in DaZhiHui. Under 大智汇, freight plus
                    // fee must fit the balance for yucunxianfu_rb to stay; under 代收放 only the
                    // freight is compared. Both read huowuInfo as it is at the time of the edit.
                    if (daZhiHui != null) {
                        double shouxufei = 2;
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double minFee = Double.parseDouble(daZhiHui.getMinFee());
                            double maxFee = Double.parseDouble(daZhiHui.getMaxFee());
                            double jine = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked example: jine 2500 gives xiabiao 2 and falls in the range
                            // 2100 up to but not including 3100, so the fee is 6 unless maxFee is
                            // lower. Amounts from 1000k to 1000k+99 with k of 1 or more fall in
                            // the tier below; for example, jine 1050 gives 2.
                            int xiabiao = (int) ((jine - 100) / 1000);
                            // fee is 2 per started thousand of the collected amount, capped by the maximum fee
                            if (jine < 100) {
                                shouxufei = minFee;
                            } else if (jine >= xiabiao * 1000 + 100 && jine < xiabiao * 1000 + 1100) {
                                if ((xiabiao + 1) * 2 > maxFee) {
                                    shouxufei = maxFee;
                                } else {
                                    shouxufei = (xiabiao + 1) * 2;
                                }
                            }
                            // The fee never goes above 50, whatever maxFee allows. For example,
                            // jine 40000 gives tier 39 and a fee of 80, which becomes maxFee if
                            // that is lower and is then capped to 50.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }

                            // With balance 100 and fee 6, freight 94 gives 100 and keeps
                            // yucunxianfu_rb. Freight 95 gives 101, which hides it and switches to
                            // xianfuRb. If xianfuRb is then the only visible method, the pay-type
                            // panel opens 800 ms after the last edit.
                            double yufu = Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0");
                            if (yufu + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE) {
                                    if (xianfuRb.isChecked()) {
                                        if (delayRun != null) {
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);
                                    }
                                }
                            } else {
                                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }

                        } else if (huowuInfo.getFklx().equals("代收放")) {
                            // Under 代收放, freight above the balance falls back to daofuRb. At or
                            // below the balance, an already checked yucunxianfu_rb stays;
                            // otherwise it is offered only when the balance is positive and
                            // rb_daishoufan is not checked.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }

                            } else {
                                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                        if (rb_daishoufan.isChecked()) {
                                            yucunxianfu_rb.setVisibility(View.GONE);
                                            daofuRb.setChecked(true);
                                            mFkfs = daofuRb.getText().toString();
                                        } else {
                                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                                            yucunxianfu_rb.setChecked(true);
                                            mFkfs = yucunxianfu_rb.getText().toString();
                                        }
                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    } else {
                        // Without DaZhiHui data only the visibility of yucunxianfu_rb changes: it
                        // is shown under 大智汇 and hidden otherwise.
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        } else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            };
            yfEt.addTextChangedListener(yfWatcher);
        }
    }

    /**
     * 扣付 input is open only while the collection amount is above zero. At zero or empty it is
     * locked at "0", so it adds nothing to the payment split.
     */
    private void daiShouIsZero() {
        float dsF1 = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }

        if (dsF1 > 0)
        {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    /**
     * Resets the payment radios after a collection or payment-type change: xianfuRb is shown, and
     * zyjRb and huifuRb are hidden. A 大智汇 customer limited to immediate payment is set to xianfuRb
     * first. In every collection case daofuRb is then checked, and the last step moves the choice
     * for rb_konghuofan, or shows and checks daofuRb again.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        if (dataInfo != null) {
            DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (dataInfo.getDaZhiHui() != null) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {
                        daofuRb.setVisibility(View.GONE);
                        xianfuRb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                }
            }
        }
        zyjRb.setVisibility(View.GONE);


        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            float dsF = 0;
            dsF = Float.parseFloat(ds);
            if (dsF > 0)
            {
                huifuRb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            } else {
                huifuRb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
                mFkfs = daofuRb.getText().toString();
            }

        } else {
            huifuRb.setVisibility(View.GONE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();

        }

        if (rb_konghuofan.isChecked()) {
            String dsStr = dsEt.getText().toString();
            float dsF = 0;
            if (dsStr.length() > 0)
                dsF = Float.parseFloat(dsStr);
            if (dsF == 0) {
                xianfuRb.setChecked(true);
                mFkfs = xianfuRb.getText().toString();
            } else {
                if (yucunxianfu_rb.getVisibility() == View.VISIBLE) {
                    yucunxianfu_rb.setChecked(true);
                    mFkfs = yucunxianfu_rb.getText().toString();
                } else {
                    xianfuRb.setChecked(true);
                    mFkfs = xianfuRb.getText().toString();
                }
            }
        } else {
            daofuRb.setVisibility(View.VISIBLE);
            daofuRb.setChecked(true);
            mFkfs = daofuRb.getText().toString();
        }


    }

    void ydhAction() {
        checkPOrderNo();
    }

    Spinner skfsSp;

    LinearLayout payTypeLl;

    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;

    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;

    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;

    Button getfkfsBtn;
    LinearLayout pay_ll;//付款信息
    ImageView iv_fangkuanxinxi;
    TableLayout fkxxTl;

    private CustomerInfoDetailResp customerInfoDetailResp;

    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;

    private TimeCount timer; //倒计时器

    /**
     * Result of the last waybill check; it becomes true only after a reply with flag "1". nextStep
     * refuses a non-empty customer waybill while it is false, and other reply flags leave it
     * unchanged.
     */
    private boolean isOperation = false;

    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();

    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    /**
     * Time of the last accepted submit, used by the one-second guard in onNoDoubleClick.
     */
    private long lastClickTime = 0;

    /**
     * Request 42 asks whether khYdhCode may be used for 开票. Flag 2 also shows the server's message
     * in a dialog, and network errors show a data-error dialog without changing isOperation.
     */
    private void checkPOrderNo() {
        String ydh = khYdhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(khYdhCode.getText().toString());

        req.setReqHeader(header);

        Log.d("CheckOrderNoReq++", "request sent");
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(AirKaiDanActivity.this, "操作异常", resp.respHeader.message);
                }
            }

        });
    }

    /**
     * Same check for the invoice bean's number, without the empty-number toast.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);

        req.setReqHeader(header);

        Log.d("CheckOrderNoReq1++", "request sent");

        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(AirKaiDanActivity.this, "操作异常", resp.respHeader.message);
                }
            }

        });
    }

    /**
     * BillingResultActivity sends "back" (close this screen) and "again" (clear it for the next
     * order).
     */
    private void initReceiver() {
        backReceive = new BackReceive();
        againReceive = new AgainReceive();
        registerReceiver(backReceive, new IntentFilter("back"));
        registerReceiver(againReceive, new IntentFilter("again"));
    }

    private BackReceive backReceive;
    private AgainReceive againReceive;

    /**
     * Only the scanner receiver follows onResume and onPause. The back and again receivers live
     * from initView to onDestroy.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * An exception from unregistering a receiver that is not currently registered is swallowed.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Also resets the spinner to its first entry, so a later 现付 choice starts from the default pay
     * account.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Any finished print closes the screen. Progress messages are only logged, and failures are
     * shown in a toast.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                msg.equals("打印完成");

                "0".equals(msg);

                finish();

            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
            }
        });
    }

    /**
     * Opens the result page with the reply, the three print choices, the parties' names and
     * phones, type "2", the route, transfer-station and area lists, and the text in search_et.
     * Both bundles are merged into the intent's extras.
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(this, BillingResultActivity.class);

//        保存当前界面数据 start
        GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(), dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
//        保存当前界面数据 end
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText().toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        intent.putExtra("type", "2");

        Bundle bundle = new Bundle();
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);

        intent.putExtra("inputValue", search_et.getText().toString());

        startActivity(intent);
    }

    /**
     * 打印详细数据
     */
    public void printData() {
        //检查mac地址
        if ("more_persen".equals(SpUtils.getString(this,
                "blue_tooth_prent_type", "more_persen"))) {
            // With print type "more_persen", which is also the default, a valid printer MAC
            // address is required before printing.
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        // Labels run from 1 to the reply's piece count. A count that is not a number only shows a
        // toast, and printing still goes ahead.
        try {
            String endNumStr = printInfoResp.getNum();

            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();

            showSoundToast("起始件数或最终件数异常");
        }

        // The countdown keeps the upload button locked for 15 seconds while printing.
        timer.start();

        printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);
        printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb);
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);

        printManager.bluePrint(printInfoResp);
    }

    /**
     * The printer connection is closed on a separate thread. The countdown is stopped and the
     * button restored before the activity finishes.
     */
    @Override
    public void finish() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();

        timerCancel();
        super.finish();
    }

    private void timerCancel() {
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * Submit entry point. Checks run in order, and the first failure shows a toast and stops. A
     * typed customer code must be verified, a customer waybill needs at least four characters and
     * an allowed check, the multi-row table needs every count filled with a sum equal to jsEt, and
     * a photo is required when isMustPhone is set. initYuFang with type 0 then continues through
     * nextActionSuccess and twoPageView to uploadData.
     */
    public void nextStep() {
        if (!khdmEt.getText().toString().trim().isEmpty()) {
            if (!isCheckdHuiYuan) {
                ToastTools.showToast("客户代码不存在");
                return;
            }
        }

        if (khYdhCode.getText().toString().length() > 0) {
            if (khYdhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
            if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }

        if (srcarid.equals("1")) {
            int js = 0;
            for (int i = 0; i < storage_tl.getChildCount(); i++) {
                TableRow tableRow = (TableRow) storage_tl.getChildAt(i);
                EditText jsET = tableRow.findViewById(R.id.js_et);
                if (jsET.getText().toString().isEmpty()) {
                    ToastTools.showToast("件数不能为空");
                    return;
                } else {
                    int tempJS = Integer.parseInt(jsET.getText().toString());
                    js += tempJS;
                }
            }

            int jsAll = 0;
            if (jsEt.getText().toString().length() > 0) {
                jsAll = Integer.parseInt(jsEt.getText().toString());
            }

            // Rows of 2 and 3 pass with a total of 5 and fail with a total of 6.
            if (js != jsAll) {
                ToastTools.showToast("件数要相等");
                return;
            }
        }

        if (isMustPhone) {
            if (photoConfig.getPhotoNum() == 0) {
                ToastTools.showToast("请拍照");
                return;
            }
        }

        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, 0, customerInfoDetailResp);
        } else {   //代收放
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, 0, customerInfoDetailResp);
            } else {
                // Without a customer code there is no record, so the limit checks are skipped and
                // the order goes on with a null record.
                initUpData(null, 0);
            }
        }
    }

    /**
     * When the selected pay account type is 银联码, the order waits for a QR payment first. Any other
     * type, or no selection, uploads directly.
     */
    private void obtainUMEQRCode() {
        String payStyle = "";
        if (skfsSp.getSelectedItem() != null) {
            payStyle = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        if (payStyle.equals("银联码")) {
            umePayAction();
        } else {
            dataUploadService();
        }
    }

    /**
     * Requires a piece count above zero. For the single goods row, the freight must reach
     * limitPrice from the route, and an empty limit counts as 0.0; a limit of 20 with freight 15
     * is refused with a message naming 20.0.
     */
    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        if (!srcarid.equals("1")) {
            if (limitPrice == null || limitPrice.equals("")) {
                limitPrice = "0.0";
            }
            float oneLimit = Float.parseFloat(limitPrice);
            float twoPrice = Float.parseFloat(yfEt.getText().toString().length() == 0 ? "0" : yfEt.getText().toString());
            if (twoPrice < oneLimit) {
                ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
                return;
            }
        }

        onNoDoubleClick();
    }

    /**
     * Accepts a tap only when more than one second has passed since the last accepted tap, and
     * refused taps do not move the window. With taps at 0, 0.6 and 1.2 s, the first and third go
     * through.
     */
    private void onNoDoubleClick() {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (currentTime - lastClickTime > 1000) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = currentTime;

            obtainUMEQRCode();
        }
    }
    EditText xsOrder_et;         // 销售单号
    EditText kqdh_et;          //空签单号
    EditText bxLogistic_et;      //保险物流单号
    EditText byf_et1;          //备用费1
    EditText qfEt;
    EditText xfEt;
    LinearLayout fuKuan_ll;

    /**
     * These defaults are sent unless a selection changes them.
     */
    //运输方式
    String mYsfs = "汽运";

    /**
     * Builds and sends the order as request 85, after linkBlueAction picks a known printer. Fields
     * are read straight from the form. Payment uses either the compound split in fuKuan_ll or the
     * single method mFkfs. Several checks below can still stop the upload before the button is
     * locked.
     */
    private void uploadService() {
        linkBlueAction();

        String tbjzStr = dbjzEt.getText().toString();
        String shfWeight = shfEt.getText().toString();
        String gbfWeight = gbfEt.getText().toString();
        String yfWeight = yfEt.getText().toString();
        String bxfWeight = bxfEt.getText().toString();
        String thfWeight = thfEt.getText().toString();
        String bzfWeight = bzfEt.getText().toString();
        String qtfWeight = qtfEt.getText().toString();
        String mTtzfh = this.mTtzfh;



        OrderUpReq req = new OrderUpReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        reqHeader.setVersion(version);
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setUnderType("");
        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        // An invoice bean's number replaces the queue number.
        if (weixinInoviceBean1 != null) {
            body.pdh = weixinInoviceBean1.getYdh();
        } else {
            body.pdh = pdhCode.getText().toString();
        }
        body.khdm = khdmEt.getText().toString();
        body.fhdw = dwmcEt.getText().toString();
        body.fhr = fhrxmEt.getText().toString();
        body.srname = et_name.getText().toString();
        body.fhdh = sjhEt.getText().toString();
        body.fklx = mFklx;
        body.fhsji = kqdh_et.getText().toString();
        body.shr = shrEt.getText().toString();
        body.shdh = shdhEt.getText().toString();


        if (srcarid.equals("1")) {
            // 货物名称按 "货物:配件:件数" 逐行拼接，以逗号分隔
            String hwmcStr = "";
            for (int i = 0; i < storage_tl.getChildCount(); i++) {
                TableRow tableRow = (TableRow) storage_tl.getChildAt(i);
                TextView goods = (TextView) tableRow.findViewById(R.id.goods_tv);
                TextView peiJian = (TextView) tableRow.findViewById(R.id.peijian_tv);
                EditText et_js = (EditText) tableRow.findViewById(R.id.js_et);
                String count = et_js.getText().toString().isEmpty() ? "0" : et_js.getText().toString();
                String str = goods.getText().toString() + ":" + peiJian.getText().toString() + ":" + count;
                // The last row gets no trailing comma, so rows (A, X, 2) and (B, Y, empty) give
                // "A:X:2,B:Y:0".
                if (i == storage_tl.getChildCount() - 1) {
                    hwmcStr += str;
                } else {
                    hwmcStr += str + ",";
                }
            }
            body.hwmc = hwmcStr;
        } else {
            body.hwmc = hmEt.getText().toString();
        }
        body.js = jsEt.getText().toString();
        body.yf = yfWeight;
        body.bxf = bxfWeight;
        body.gbf = gbfWeight;
        // The compound payment is used while its panel is visible. Each part is written as
        // label:amount, with an empty field sent as 0.
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            String df;
            String xf;
            String qf;
            String yj;
            String kf;

            if (daofu_et.getText().toString().isEmpty()) {
                df = "到付:0";
            } else {
                df = "到付:" + daofu_et.getText().toString();
            }

            if (xianfu_et.getText().toString().isEmpty()) {
                xf = "现付:0";
            } else {
                xf = "现付:" + xianfu_et.getText().toString();
            }

            if (qianfu_et.getText().toString().isEmpty()) {
                qf = "欠付:0";
            } else {
                qf = "欠付:" + qianfu_et.getText().toString();
            }

            if (yuejie_et.getText().toString().isEmpty()) {
                yj = "月结:0";
            } else {
                yj = "月结:" + yuejie_et.getText().toString();
            }

            if (koufu_et.getText().toString().isEmpty()) {
                kf = "扣付:0";
            } else {
                kf = "扣付:" + koufu_et.getText().toString();
            }

            float df1 = 0;
            float xf1 = 0;
            float qf1 = 0;
            float yj1 = 0;
            float kf1 = 0;

            if (daofu_et.getText().toString().length() > 0) {
                df1 = Float.parseFloat(daofu_et.getText().toString());
            }

            if (xianfu_et.getText().toString().length() > 0) {
                xf1 = Float.parseFloat(xianfu_et.getText().toString());
            }

            if (qianfu_et.getText().toString().length() > 0) {
                qf1 = Float.parseFloat(qianfu_et.getText().toString());
            }

            if (yuejie_et.getText().toString().length() > 0) {
                yj1 = Float.parseFloat(yuejie_et.getText().toString());
            }

            if (koufu_et.getText().toString().length() > 0) {
                kf1 = Float.parseFloat(koufu_et.getText().toString());
            }

            float sum1 = df1 + xf1 + qf1 + yj1 + kf1;

            // 只填了一种付款方式时，改为勾选对应的单一付款方式
            if (df1 > 0 && xf1 == 0 && qf1 == 0 && yj1 == 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 > 0 && qf1 == 0 && yj1 == 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 == 0 && qf1 > 0 && yj1 == 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 == 0 && qf1 == 0 && yj1 > 0 && kf1 == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if (df1 == 0 && xf1 == 0 && qf1 == 0 && yj1 == 0 && kf1 > 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }


            // The ten fee fields are summed in the same way as in dealInputFeiYong.
            float yfZdh = 0;
            float bxf = 0;
            float gbf = 0;
            float thf = 0;
            float shfkd = 0;
            float bzfkd = 0;
            float qtfkd = 0;
            float qtfkd1 = 0;
            float byf1 = 0;
            float byf2 = 0;

            if (yfEt.getText().toString().length() > 0) {
                yfZdh = Float.parseFloat(yfEt.getText().toString());
            }

            if (bxfEt.getText().toString().length() > 0) {
                bxf = Float.parseFloat(bxfEt.getText().toString());
            }

            if (gbfEt.getText().toString().length() > 0) {
                gbf = Float.parseFloat(gbfEt.getText().toString());
            }

            if (thfEt.getText().toString().length() > 0) {
                thf = Float.parseFloat(thfEt.getText().toString());
            }

            if (shfEt.getText().toString().length() > 0) {
                shfkd = Float.parseFloat(shfEt.getText().toString());
            }

            if (bzfEt.getText().toString().length() > 0) {
                bzfkd = Float.parseFloat(bzfEt.getText().toString());
            }

            if (qtfEt.getText().toString().length() > 0) {
                qtfkd = Float.parseFloat(qtfEt.getText().toString());
            }

            if (qtf_et1.getText().toString().length() > 0) {
                qtfkd1 = Float.parseFloat(qtf_et1.getText().toString());
            }

            if (byf_et1.getText().toString().length() > 0) {
                byf1 = Float.parseFloat(byf_et1.getText().toString());
            }

            if (byf_et2.getText().toString().length() > 0) {
                byf2 = Float.parseFloat(byf_et2.getText().toString());
            }


            float sum2 = yfZdh + bxf + gbf + thf + shfkd + bzfkd + qtfkd + qtfkd1 + byf1 + byf2;

            String sum2F = String.format("%.2f", sum2);

            // A payment total that differs from the fee total stops the upload; the payment total
            // is rounded to two decimals in the same way. E.g. fees 100 with payments 120 or 99.99
            // are rejected.
            if (Float.parseFloat(String.format("%.2f", sum1)) != Float.parseFloat(sum2F)) {
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
            // 到付 "30" and 现付 "75.50" give "复合,到付:30#现付:75.50#欠付:0#月结:0#扣付:0".
            body.fkfs = "复合," +
                    df + "#"
                    + xf + "#"
                    + qf + "#"
                    + yj + "#"
                    + kf;
        } else {
            body.fkfs = mFkfs;
        }
        body.dshk = dsEt.getText().toString();
        body.fhdz = fhdzEt.getText().toString();
        body.shdw = shdwEt.getText().toString();
        body.sfsh = mShfs;
        body.ysfs = mYsfs;
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();
        body.tbjz = tbjzStr;
        body.shdz = shAddress_et.getText().toString();
        body.ysfx = dzProvice_tv.getText().toString();
        body.dzcity = shCity_et.getText().toString();
        body.dzqy = "";
        body.setKhdm(dsCode_et.getText().toString());
        body.shf = shfWeight;
        body.zl = sxfEt.getText().toString();
        // The placeholder 备注 is sent as an empty note.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom = "";
        body.tj = tjEt.getText().toString();
        body.thf = thfWeight;
        body.bzf = bzfWeight;
        body.qtf = qtfWeight;
        body.ttz = mTtzfh;
        body.ydh = xsOrder_et.getText().toString();
        body.setRemark1(bxLogistic_et.getText().toString());
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        body.guid = guid;
        body.shixiao = mShiXiao;
        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm = fkhmEt.getText().toString().trim();

        body.fksjh = fksjhEt.getText().toString().trim();
        body.srcarid = srCaridEt.getText().toString().trim();
        body.ConveyorWay = "货款";
        body.setProvince(logistic_tv.getText().toString());
        body.underPhoto = photoConfig.getBase64Img();

        // Remarks from a booking loaded by getUserInfo are copied after the form fields.
        if (mSnCustomerInfoDetailResp!=null){
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // 现付 needs a pay account selected in skfsSp; with none, the upload stops before the button
        // is locked.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem()==null){
                showToast("请重新获取付款方式");
                return;
            }
            String s = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
            body.payinfo = s;
        }
        //货物包装
        body.hwbz = package_tv.getText().toString();

        body.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
        body.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
        body.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();

        req.setReqHeader(reqHeader);
        req.setReqBody(body);


        // The route in logistic_tv is required. This check comes after the body is built but
        // before the button is locked.
        if (body.getProvince() == null || body.getProvince().length() == 0) {
            ToastTools.showToast("线路不能为空");
            return;
        }

        // The button is disabled so a second tap cannot send a duplicate order. It is re-enabled
        // by onError and by any reply whose flag is not success.
        btnUpload.setEnabled(false);
        btnUpload.setClickable(false);
        webService.Execute(85, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                btnUpload.setEnabled(true);
                btnUpload.setClickable(true);
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // After success the button stays disabled until AgainReceive re-enables it for the
                // next order. Flag 4 shows the server's own message.
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("上传成功");
                    gotoResult(orderUpResp);
                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    ToastTools.showToast(orderUpResp.getRespHeader().getMessage());
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
                if (!"2".equals(orderUpResp.getRespHeader().getFlag())) {
                    btnUpload.setEnabled(true);
                    btnUpload.setClickable(true);
                }
            }
        });

    }

    /**
     * Preselects the three print options from configPre.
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

        if (configPre.getDyhq()){
            dyhqRg.check(R.id.dyhq_yes_rb1);
        }else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    /******************************付款方式相关代码************************************/
    SignPayTypeResp mSignPayTypeResp;

    /**
     * Request 14 on its own. Success replaces mSignPayTypeResp and fills skfsSp.
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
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
                dismissDialog();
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
     * Clears the fee fields, restores the default radios qyRb, daofuRb, ztRb, noRb and pjRb, and
     * hides the pay-type panel.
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
    EditText dwmcEt;//寄件单位
    TextView bzEt;//备注
    RadioButton daofuRb;//到付
    LinearLayout ll_qita;
    ImageView iv_qita;
    EditText yfEt;//运费
    EditText bxfEt;//保险费
    EditText shfEt;//送货费
    EditText qtfEt;//其他费
    EditText dsEt;//代收金额
    EditText khdmEt;//客户代码
    EditText thfEt;//提货费
    EditText sjhEt;//寄件人电话
    //客户代码、客户姓名、客户电话、地址
    EditText fhrxmEt;//寄件人姓名
    EditText fhdzEt;//寄件人地址
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    RadioButton xianfuRb;//现付

    /**
     * From request 100. payUrl is either "Error", "OK" or the content shown as a QR code; queryID
     * identifies the payment in the result queries.
     */
    private String payUrl = "", queryID = "";
    private static int sec = 5;//设置时间间隔
    /**
     * count numbers the polling replies, successCount lets only the first success upload, and
     * polling gives up when count reaches countEnd.
     */
    private int count = 1, successCount = 1,countEnd = 34;
    /**
     * Timer ticks arrive on the timer's thread. This handler moves each message with what 0 onto
     * the main thread and runs one polling query of type 1.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                queryPayResultService(1);
            }
        }
    };

    /**
     * An empty or missing list keeps the previous adapter.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null || signPayTypeResp
                .getSignPayTypeDetailResps().size() <= 0)
            return;
        SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeResp.getSignPayTypeDetailResps());
        skfsSp.setAdapter(adapter);
    }

    boolean Goneflag_qita;

    /**
     * Toggles the extra section and swaps the arrow icon; Goneflag_qita true means the section is
     * open.
     */
    void qita() {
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
     * Any String posted on RxBus becomes the note, and "按钮可点" restores the placeholder 备注.
     */
    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance()
                .tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        if (model.equals("按钮可点")) {
                            bzEt.setText("备注");
                        } else {
                            bzEt.setText(model);
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Passes the current note to BeiZhuActivity, or an empty note while the placeholder is
     * showing.
     */
    void beizhu() {
        Intent intent = new Intent(this, BeiZhuActivity.class);
        intent.putExtra("note", bzEt.getText().toString().equals("备注") ? "" : bzEt.getText().toString());
        startActivity(intent);
    }

    /**
     * After the default handling, broadcasts "again" so that registered receivers reset the form.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction() {
        finish();
    }

    /**
     * Re-applies the payment type after a sender or type change. It saves the goods indices,
     * rebuilds the payment page through initYuFang with type 1, and picks a default. 大智汇 picks
     * xianfuRb for no collection and yucunxianfu_rb otherwise. 代收放 hides yucunxianfu_rb and picks
     * daofuRb without a customer code or xianfuRb with one.
     */
    private void uploadFuKuanFangshi()  {
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));//将种类和品类存入sp
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")){
            initYuFang("大智汇", false, 1, customerInfoDetailResp);
            //选择预存现付
            String dsStr = dsEt.getText().toString();
            float dsF = 0F;
            if (dsStr.length() > 0) {
                dsF = Float.parseFloat(dsStr);
            }
            if(dsF==0F){
                xianfuRb.setChecked(true);
            } else {
                yucunxianfu_rb.setChecked(true);
            }
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }
            yucunxianfu_rb.setVisibility(View.GONE);//代收付隐藏预存现付
            //选择现付到付

            String khdm = khdmEt.getText().toString().trim();
            if (khdm.length() == 0) {
                daofuRb.setChecked(true);
            } else {
                xianfuRb.setChecked(true);
            }
        }
    }

    /**
     * Request 59 for the customer in khdmEt. A flag 2 reply with a record replaces
     * customerInfoDetailResp, which nextStep's limit checks use, and updates the rb_konghuofan
     * option.
     */
    private void checkDaZhiHui() {
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setProvince("");
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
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
                if (resp.respHeader.flag.equals("2") && resp.getCustomerInfoDetailResp() != null) {
                    customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    /**
     * isWisdom "是" offers rb_konghuofan and, while rb_daishoufan is checked, hides yucunxianfu_rb
     * and checks daofuRb. Any other value hides rb_konghuofan and falls back to rb_daishoufan.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
            if (rb_daishoufan.isChecked()) {
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }

        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * The sender fields are editable while the code is unverified. khdmEt itself always stays
     * editable, so a new code can be typed.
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

    /**
     * Sum of seven fee fields, used as the QR payment amount; qtf_et1 and the byf fields are not
     * included. The Float is turned into text directly, so freight 100 and insurance 5.5 give
     * "105.5", and all fields empty give "0.0".
     */
    private String calculatePayFee() {
        Float yf = 0F,thf = 0F,shf = 0F,bzf = 0F,qtf = 0F,gbf = 0F,bxf = 0F,all=0F;
        if(yfEt.getText().toString().length() == 0){
            yf = Float.parseFloat("0.0");
        }else{
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if(thfEt.getText().toString().length() == 0){
            thf = Float.parseFloat("0.0");
        }else{
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if(shfEt.getText().toString().length() == 0){
            shf = Float.parseFloat("0.0");
        }else{
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if(bzfEt.getText().toString().length() == 0){
            bzf = Float.parseFloat("0.0");
        }else{
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if(qtfEt.getText().toString().length() == 0){
            qtf = Float.parseFloat("0.0");
        }else{
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if(gbfEt.getText().toString().length() == 0){
            gbf = Float.parseFloat("0.0");
        }else{
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if(bxfEt.getText().toString().length() == 0){
            bxf = Float.parseFloat("0.0");
        }else{
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        all = yf+thf+shf+bzf+qtf+gbf+bxf; //将页面金额数据汇总
        return all+"";
    }

    /**
     * Request 100 for a 银联码 payment of calculatePayFee, with uuid as the order number. Flag 2
     * stores payUrl and queryID and shows the code. An error shows a toast asking for another tap
     * on upload.
     */
    private void umePayAction()  {
        String paymon = calculatePayFee();

        UmsPayBarCodeReq req = new UmsPayBarCodeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setPayMon(paymon);
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("开单现付");

        req.setReqHeader(header);
        webService.Execute(100, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
            }

            @Override
            public void onNext(UmsPayBarCodeResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    payUrl = resp.respHeader.getPayUrl();
                    queryID =resp.respHeader.getQueryId();
                    showQRCodeView();
                }
                Log.d("resp", String.valueOf(resp));
            }
        });
    }

    /**
     * payUrl "Error" only shows a toast, and "OK" uploads at once without a code. Any other value
     * is shown as the QR content together with the amount, and polling starts.
     */
    private void showQRCodeView() {
        String paymon = calculatePayFee();
        if (payUrl.equals("Error")) {
            ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
        } else if (payUrl.equals("OK")) {

            uploadService();

        } else {
          payQrCodePopView.show();
          payQrCodePopView.obtainTitleAndInfo("银联支付码",payUrl,paymon);
          otainPayResult();
        }
    }

    private void otainPayResult() {
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        count = 1;
        successCount = 1;
        resultTimer = new Timer();
        // First query after 10 s, then every sec seconds (5 s). Each call cancels the previous
        // Timer and makes a new one, kept in resultTimer for cancelling.
        resultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                resultHandler.sendMessage(message);
            }
        }, 10000, sec * 1000);
    }

    /**
     * Request 101 for payment queryID. Type 1 is a timer poll: success stops the timer and uploads
     * once, and the 33rd reply without success, about 170 s after the code appeared, stops with an
     * error. Type 2 is the user's tap on success and gets one answer: success uploads, and
     * anything else reports that no result was found.
     */
    private void queryPayResultService(int type) {
        UmsPayResultReq req = new UmsPayResultReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(uuid);
        header.setQueryId(queryID);

        req.setReqHeader(header);
        webService.Execute(101, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp resp) {
                if (type== 1) {
                    count ++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        resultTimer.cancel();
                        if (successCount == 1) {

                            payResultSuccess();
                        }
                        successCount++;
                    } else if(count == countEnd){
                        resultTimer.cancel();
                        payResultError(type);
                    }
                } else if(type == 2){
                    resultTimer.cancel();
                     if (resp.respHeader.getFlag().equals("2")) {
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else {
                         payResultError(type);
                     }
                }
            }
        });
    }

    /**
     * Closes the popup and uploads the order, then cancels the timer, which also stops any poll
     * that was already scheduled.
     */
    private void payResultSuccess() {
        ToastTools.showToast("支付成功", 3);
        payQrCodePopView.dismiss();
        dataUploadService();
        if (resultTimer != null) {
            resultTimer.cancel();
        }
    }

    private void dataUploadService() {
        uploadService();
    }

    /**
     * Type 1 is a poll that ran out of attempts, 2 a manual query without success, and 3 the
     * user's fail button, which also closes the popup.
     */
    private void payResultError(int type) {
        if (type == 1) {
            ToastTools.showToast("支付失败无法开单!");
        } else if (type == 2) {
            ToastTools.showToast("未获取到支付结果!");
        } else if (type == 3) {
            ToastTools.showToast("支付失败无法开单!");
            payQrCodePopView.dismiss();
        }
        if (resultTimer != null) {
            resultTimer.cancel();
        }
    }

    /**
     * The packaging choice returns as request 3333 in onActivityResult.
     */
    void packageAction() {
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent, 3333);
    }

    /**
     * Request 37 again, this time only to keep the raw list in jydList for searchAction and
     * gotoResult. An error shows a dialog; other flags are ignored.
     */
    private void initJingYouDiOne() {
        CalStationInfoReq req = new CalStationInfoReq();

        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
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
            public void onNext(CalStationInfoResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCalStationInfoDetailResp() != null) {
                        jydList = resp.getCalStationInfoDetailResp();
                    }
                }
            }
        });
    }

    /**
     * Request 39 again. It appends one TranStationBean built from station, destination and inturn
     * for each record to stationBeans.
     */
    public void initDaoZhanOne() {
        TransStationInfoReq req = new TransStationInfoReq();

        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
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
            public void onNext(TransStationInfoResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {
                    if (resp.getWaitSignInfoResp() != null) {
                        for (TransStationInfoDetailResp detailResp : resp.getWaitSignInfoResp()) {
                            TranStationBean bean = new TranStationBean(detailResp.getCusStation(), detailResp
                                    .getCusDest(), detailResp.getInturn());
                            stationBeans.add(bean);
                        }
                    }
                }
            }
        });
    }

    TextView yuer_tv;

    TextView zzfTitle_tv;

    TextView qtfTitle_tv;

    TextView byfTitle_tv1;

    TextView byfTitle_tv2;

    Button fuKuanBtn;

    private ProvicePopView provicePopView;

    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();

    private BluetoothSocket mBlueSocket;

    private BluetoothReceiver blueReceiver;

    private List<String> proviceList = new ArrayList<>();

    private int selectLogisticType=0;

    /**
     * Request 6 read as a station-area reply. A flag 2 reply with a list replaces areaBeans;
     * errors are only logged.
     */
    private void obtainAreaInfo() {
        StationAreaInfoReq req = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("登陆");
        req.setReqHeader(header);
        Log.d("StationAreaInfoReq", "request sent");
        webService.Execute(6, req.getStringXml(),
                new Subscriber<StationAreaInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(StationAreaInfoResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getStationInfoDetailList()==null){
                                return;
                            }
                            areaBeans=resp.getStationInfoDetailList();
                        }
                    }
                });

    }

    /**
     * Needs the route list and at least one of the transfer-station or area lists; otherwise it
     * does nothing. The lists and the text in search_et go to WeixinInvoiceActivity along with
     * empty code and phone extras.
     */
    void searchAction(){
        if(jydList.size()==0){
            return;
        }
        if(stationBeans.size()==0){
            if(areaBeans.size()==0){
                return;
            }
        }
        Intent intent = new Intent(AirKaiDanActivity.this, WeixinInvoiceActivity.class);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh","");
        intent.putExtra("shdh", "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue",search_et.getText().toString());
        startActivity(intent);
    }

    /**
     * Starting a new discovery clears the device list first. While a discovery is already running,
     * the list and the search are left alone.
     */
    private void beginDiscovery(){
        if(!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery(){
        if(mBluetooth.isDiscovering()){
            mBluetooth.cancelDiscovery();
        }
    }

    /**
     * The Bluetooth receiver lives from onStart to onStop and collects found devices into
     * mDeviceList.
     */
    @Override
    protected void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter  intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * Matches a found device to a saved record by both address and name, and returns null when no
     * record matches.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice blueDevice){
        List<BluetoothBean> beanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beanList!=null&&beanList.size()>0){
            for(int i=0;i<beanList.size();i++){
                BluetoothBean opBean = beanList.get(i);
                if(blueDevice.getAddress().equals(opBean.getAddress())&&blueDevice.getName().equals(opBean.getMacName())){
                    return opBean;
                }
            }
        }
        return null;

    }

    /**
     * Chooses the printer for this upload from the saved records. Each pass first checks the first
     * record's label and returns without a choice when it is 芝柯打印机. Otherwise the first record
     * that matches a discovered device on address, name and label is saved as the printer.
     */
    private void linkBlueAction(){
        List<BluetoothBean> beanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beanList!=null&&beanList.size()>0){
            for (int i=0;i<beanList.size();i++){
                BluetoothBean oneBean = beanList.get(0);
                if(oneBean.getBluetoothName().equals("芝柯打印机")){
                    return;
                }
                BluetoothBean opBean = beanList.get(i);
                BlueDevice findTT = findPiPei(opBean);
                if(findTT!=null){
                    startLink(opBean);
                    return;
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean opBean){
        if(mDeviceList.size()>0){
            for(BlueDevice blueDevice:mDeviceList){
                if(blueDevice.address.equals(opBean.getAddress())&&blueDevice.name.equals(opBean.getMacName())&&blueDevice.getBlueName().equals(opBean.getBluetoothName())){
                    return blueDevice;
                }
            }
        }
        return null;
    }
    /**
     * Saves the record as the active printer in configPre and clears need_connect_blueprint; the
     * address is also stored under gpdayj.
     */
    private void startLink(BluetoothBean opBean){
        configPre.setBluetoothAddress(opBean.getAddress());
        configPre.setBluetoothPrintName(opBean.getMacName());
        configPre.setJiaBoPrintType(opBean.getType());
        SpUtils.putBoolean(this,"need_connect_blueprint",false);
        SpUtils.putString(this,"gpdayj",opBean.getAddress());
    }

    /**
     * Keeps the socket so onDestroy can close it, and marks the device with this address as
     * connected.
     */
    @Override
    public void onBlueConnect(String addr, BluetoothSocket socket) {
        mBlueSocket = socket;
        refreshAddress(addr);
    }

    private void refreshAddress(String addr){
        for (int i = 0;i<mDeviceList.size();i++){
            BlueDevice device = mDeviceList.get(i);
            if (device.address.equals(addr)){
                device.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i,device);
            }
        }
    }

    /**
     * Each found device is added with its bond state minus 10, so BOND_NONE, BOND_BONDING and
     * BOND_BONDED become 0, 1 and 2. A matching saved record supplies the label. A device reported
     * twice is added twice.
     */
    private class BluetoothReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(BluetoothDevice.ACTION_FOUND)){
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean findTT = findNameForAddeess(bluetoothDevice);
                BlueDevice blueDevice = new BlueDevice(bluetoothDevice.getName(),bluetoothDevice.getAddress(),bluetoothDevice.getBondState()-10);
                if(findTT!=null){
                    blueDevice.setBlueName(findTT.getBluetoothName());
                }
                mDeviceList.add(blueDevice);
            }
        }
    }

    /**
     * Releases the RxBus subscriptions, both broadcast receivers, the payment timer, Bluetooth
     * discovery and the printer socket.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        if (backReceive != null) {
            unregisterReceiver(backReceive);
        }
        if (againReceive != null) {
            unregisterReceiver(againReceive);
        }
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        if(mBlueSocket!=null){
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request 163 with the sender and receiver names and phones. A flag 2 reply carrying AddMon
     * writes it into qtfEt, which enters the fee totals.
     */
    private void selectNoticeFangHuo(){
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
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
        Log.d("ControlAddMonReq", "request sent");
        webService.Execute(163, req.getStringXml(),
                new Subscriber<ControlAddMonResp>() {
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
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getRespHeader().getAddMon()==null){

                                return;
                            }
                            qtfEt.setText(resp.getRespHeader().getAddMon());
                        }
                    }
                });
    }

    /**
     * Switches between the compound split panel and the single-method radios; uploadService checks
     * which of them is visible.
     */
    void  fukuanInput(){
        if(fuKuan_ll.getVisibility()==View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else{
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    private void  shouOtherMon(){
        List<OtherMonBean>otherBeans = (List<OtherMonBean>) ObjectSaveUtils.getObject(AirKaiDanActivity.this,"other_mon_name");
        if(otherBeans==null||otherBeans.size()==0){
            return;
        }
        dealOtherMonData(otherBeans);
    }

    /**
     * The first saved entry's show value controls fuKuanBtn. A list of 1 to 4 entries reveals that
     * many extra-fee rows in a fixed order, with the entry names as titles; a longer list reveals
     * none.
     */
    private void dealOtherMonData(List<OtherMonBean>otherBeans) {
        OtherMonBean controlBean=otherBeans.get(0);
        if(controlBean.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else{
            fuKuanBtn.setVisibility(View.GONE);
        }
        if(otherBeans.size()==1){
            OtherMonBean oneResp =otherBeans.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

        }else if(otherBeans.size()==2){
            OtherMonBean oneResp =otherBeans.get(0);
            OtherMonBean twoResp =otherBeans.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
        }else if(otherBeans.size()==3){
            OtherMonBean oneResp =otherBeans.get(0);
            OtherMonBean twoResp =otherBeans.get(1);
            OtherMonBean threeResp =otherBeans.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        }else if(otherBeans.size()==4){
            OtherMonBean oneResp =otherBeans.get(0);
            OtherMonBean twoResp =otherBeans.get(1);
            OtherMonBean threeResp =otherBeans.get(2);
            OtherMonBean fourResp =otherBeans.get(3);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(fourResp.getMonName());
        }
    }

    /**
     * Request 193 for destination provinces and their logistics companies. It is called at start
     * and again by AgainReceive.
     */
    private void obtainLogistic(){
        LogisticsInfoReq req = new LogisticsInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setBanner("Air开单");
        req.setReqHeader(header);
        Log.d("LogisticsInfoReq", "request sent");
        webService.Execute(193, req.getStringXml(),
                new Subscriber<LogisticsInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }
                    @Override
                    public void onNext(LogisticsInfoResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getLogisticsInfoResp1s()!=null){
                                logisticRespList=resp.getLogisticsInfoResp1s();
                            }
                            dealLogisticData();
                        }
                    }
                });

    }

    /**
     * Builds the distinct provinces in first-seen order for the picker and preselects the first
     * one together with its first company. Picking a province in the popup lists that province's
     * companies and shows the first of them.
     */
    private void dealLogisticData() {
        List<String>stringList =new ArrayList<>();
        for(LogisticsInfoResp1 logisticsInfoResp1:logisticRespList){
            if(!stringList.contains(logisticsInfoResp1.getDzProvince())){
                stringList.add(logisticsInfoResp1.getDzProvince());
            }
        }
        proviceList=stringList;
        provicePopView = new ProvicePopView(this, new int[]{R.id.cancel_btn}, proviceList);
        provicePopView.setOnCenterItemClickListener(new ProvicePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ProvicePopView dialog, View view) {
                provicePopView.dismiss();
            }
            @Override
            public void SelectProvice(String provice) {
                provicePopView.dismiss();
                Log.d("provice",provice);
                dzProvice_tv.setText(provice);
                String pro=provice;
                List<String> stringList1=new ArrayList<>();
                for(LogisticsInfoResp1 logistic:logisticRespList){
                    if(logistic.getDzProvince().equals(pro)){
                        stringList1.add(logistic.getLogComName());
                    }
                }
                logisticList=stringList1.toArray(new String[stringList1.size()]);
                if(logisticList.length>0){
                    logistic_tv.setText(logisticList[0]);
                }
            }
        });

        if(proviceList.size()>0){
            dzProvice_tv.setText(proviceList.get(0));
            String pro=proviceList.get(0);
            List<String> stringList1=new ArrayList<>();
            for(LogisticsInfoResp1 logistic:logisticRespList){
                if(logistic.getDzProvince().equals(pro)){
                    stringList1.add(logistic.getLogComName());
                }
            }
            logisticList=stringList1.toArray(new String[stringList1.size()]);
            if(logisticList.length>0){
                logistic_tv.setText(logisticList[0]);
            }
        }

    }

    /**
     * Does nothing until the logistics reply has built the picker.
     */
    void dzProvice(){
        if (provicePopView==null){
            return;
        }
        provicePopView.show();
        provicePopView.adapter.notifyDataSetChanged();
    }

    /**
     * Picks from the companies of the current province. which is 0-based; it is stored plus one in
     * selectLogisticType and read back minus one.
     */
    void selctLogistic(){
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(AirKaiDanActivity.this);
        singleChoiceDialog.setTitle("选择物流公司");
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectLogisticType = (which+1);
                if(selectLogisticType!=-1){
                    logistic_tv.setText(logisticList[selectLogisticType-1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog=singleChoiceDialog.create();
        dialog.show();
        Button btn_left=dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn_left.setTextColor(Color.BLACK);
    }

    /**
     * Request 225 for the wallet balance, sent on every onResume. A success without a balance
     * entry shows 0.00.
     */
    private void obtainMoney() {
        T_WalletWalletMonReq req = new T_WalletWalletMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id"));
        req.setReqHeader(header);
        Log.d("T_WalletWalletMonReq", "request sent");
        webService.Execute(225, req.getStringXml(),
                new Subscriber<T_WalletWalletMonResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }
                    @Override
                    public void onNext(T_WalletWalletMonResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getMonResp1()!=null){
                                yuer_tv.setText(resp.getMonResp1().getWalletMon());
                            }else{
                                yuer_tv.setText("0.00");
                            }

                        }
                    }
                });

    }

    class MyHandler extends Handler {
        private AirKaiDanActivity activity;

        MyHandler(AirKaiDanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    String result = (String) msg.obj;
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Prepares the next order while keeping the sender. It builds a new guid, re-enables upload,
     * and clears the receiver, goods, photos, fees, order numbers and payment split. It also
     * restores the default radios and the note placeholder, empties the search caches, re-applies
     * the payment type through uploadFuKuanFangshi and fetches the logistics list again.
     */
    private class AgainReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(AirKaiDanActivity.this, "user_id");
            guid = uuid + DateUtils.getCurrentMills();
            btnUpload.setEnabled(true);
            btnUpload.setClickable(true);

            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();

            pdhCode.setText("");
            khYdhCode.setText("");
            daofuRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);

            yfEt.setText("");
            bzEt.setText("备注");

            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");

            uploadFuKuanFangshi();

            // Re-runs the customer lookup only when khdmEt has focus and holds a code of more than
            // two characters that differs from the last pick.
            if (khdmEt.getText().toString().length() > 2
                    && khdmEt.hasFocus()
                    && !tempkhdmEt.equals(khdmEt.getText().toString())
                    && khdmEt.hasFocus()) {
                queryType = 0;
                getInfoFromServer(khdmEt.getText().toString());
            }

            srcarid = "0";
            goods_tl_one.setVisibility(View.VISIBLE);

            goods_ll_two.setVisibility(View.GONE);

            isMustPhone = false;

            fuKuan_ll.setVisibility(View.GONE);
            daofu_et.setText("");
            xianfu_et.setText("");
            qianfu_et.setText("");
            yuejie_et.setText("");
            koufu_et.setText("");

            searchCustomerRespListFHR.clear();
            searchCustomerRespListFHDH.clear();
            searchCustomerRespListSHR.clear();
            searchCustomerRespListSHDH.clear();

            tempshrEt = "";
            tempshdhEt = "";

            obtainLogistic();

            xsOrder_et.setText("");
            shCity_et.setText("");
            shAddress_et.setText("");
            dsCode_et.setText("");
            bxLogistic_et.setText("");
            dsEt.setText("");

        }
    }

    private class BackReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Reads an ID card from a tag intent off the main thread and fills the sender's ID fields with
     * the result.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        private long beginTime;

        private Intent mIntent = null;
        private Context context = null;


        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Returns "uuid,card data", so both values travel to onPostExecute as one string.
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            try {
                // Keeps the second comma-separated part; if the split fails, the whole string is
                // kept. Data longer than 1600 characters is parsed as a full card record.
                String s = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper
                        .parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                // The card name fills the sender name only when that field is empty, while et_name
                // and the ID field are always overwritten. isIdCard then stops later sender picks
                // from replacing them.
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {

                    fhrxmEt.setText(userInfo.name);
                }

                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);

                isIdCard = true;
            }


        }

    }
}
