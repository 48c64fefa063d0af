/*
 * Collects the sender, receiver, route, goods and payment type for a new waybill, then opens
 * BillingStepTwoActivity with them. When "connect" is true (its default), initView starts a chain
 * of requests: stations (6), pay types (14) and station areas (7), then routes (37), then transfer
 * stations (39). Only after that chain does initData fill the sender from the login user. The
 * goods-name request (24) starts alongside the chain. Offline, loadOffline reads the same data
 * from local tables and saved replies, then runs initData. Text watchers on the code, phone and
 * name fields query customers into one shared popup, and picker screens report back through RxBus;
 * nextStep validates the form, routes it through initYuFang by payment type, and initUpData packs
 * it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.JydEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseBaoZhuangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseNameActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseWeiTuoDanHaoActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.dsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 开票, step one: sender (filled from the login user, a queue number or a customer lookup),
 * receiver, route (line, station, transfer, area), goods and payment type. nextStep hands them to
 * BillingStepTwoActivity as a GoStepTwo under "billing_step_one", with the line as "province".
 * The same form as GaiDanOneActivity, for a new waybill instead of an existing one.
 */
public class BillingStepOneActivity extends BizActivity {

    EditText khdmEt;
    EditText et_name;
    EditText ydhCode;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText dsEt;
    EditText sxfEt;
    /**
     * Shows the picked goods name; it is set by an RxBus result of type 1 or by a queue order, and
     * initUpData sends its text as the goods name.
     */
    TextView hmEt;
    EditText jsEt;
    EditText hdEt;
    /**
     * Holds the chosen station. initUpData rejects it when it is empty or still 请选择, and tvJyd3
     * filters transfer stations by its text.
     */
    TextView jydSp;
    /**
     * Holds the chosen line name. It is sent as the province in customer lookups and the 59
     * request, and is passed to step two as "province".
     */
    TextView tv_jyd;
    TextView tv_hm;
    /**
     * Holds the transfer station. selectStation resets it to 无中转, and an RxBus result of type 2 or
     * a customer record's destination replaces it.
     */
    TextView dzsEt;
    TextView tv_baozhuang;
    TextView tv_weituodanhao;
    /**
     * Spinner of the areas of the chosen station. Its adapter is null when the station has no
     * areas, and initUpData then sends an empty area.
     */
    Spinner dzqySp;
    EditText xxdzEt;
    EditText pdhCode;
    Button btnQuery;
    /**
     * Carrier spinner built from the distinct station list; initUpData sends the underCom of the
     * selected item.
     */
    Spinner cygsSp;
    Spinner dsSp;
    EditText tjEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText srCaridEt;
    CardView fkxxCv;
    ImageView iv_fangkuanxinxi;
    LinearLayout ll_fangkuang;
    TableLayout fkxxTl;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ScrollView sv;
    Button btnTakePhoto;
    /**
     * 预付 is shown only for a confirmed customer with a positive prelimit, and 大智汇 (rb_konghuofan)
     * only for a customer marked 是. rb_daishoufan is the fallback that gets checked whenever
     * either is withdrawn.
     */
    RadioButton rb_yufan;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioGroup rg_fklx;

    /** "back" closes this screen; "again" clears the receiver and goods for the next waybill. */
    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    /**
     * The user id, read again on each "again" broadcast; initUpData prefixes it to the current
     * time in milliseconds to build the third Kaitou value.
     */
    private String uuid;
    /** The payment type, the label of the checked rg_fklx button; 代收放 until one is picked. */
    String mFklx = "代收放";
    /**
     * True once the customer code was confirmed by the server (huiYuan or a pick by code); any edit
     * of the code drops it, and nextStep then refuses a non-empty code.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * The last confirmed customer, or the 59 reply for the chosen line, which replaces it.
     * nextStep passes it to initYuFang and it may still be null; in that case 预付 and 大智汇 both end
     * in a toast.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    /**
     * The order loaded by a queue number; it is passed to step two unchanged and cleared by the
     * "again" broadcast.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * The reply to request 14, stored partway through the chain (or read back from saved data
     * offline) and passed to step two.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * The raw station and area replies, kept so the spinners and area lists can be rebuilt after
     * the chain ends.
     */
    StationInfoResp mTempStationInfoResp = null;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * The two collection methods offered by dsSp. initView fills it before any data loads, so
     * setStationSpinnerInfo can always build the dsSp adapter from it.
     */
    List<String> dsList = new ArrayList<>();
    /**
     * A single popup serves all five lookups. queryType tells its callback and showData which
     * field the list belongs to.
     */
    PopupWindows popupWindows;
    /**
     * Keeps up to three photos; initUpData passes their base64 form with the sender.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);
    boolean Goneflag_fangkuanxinxi = false;
    /** Which field a lookup is for: 0 code, 1 receiver phone, 2 sender phone, 3 sender name, 4 receiver name. */
    int queryType = 0;
    /**
     * True once the popup holds server data for the current typing. Later keystrokes then go to
     * the popup's cacheLoad instead of a new request. It is reset when the field was empty before
     * an edit, or when the text equals the picked value.
     */
    boolean hasQueryData = false;
    /**
     * The last value placed in each looked-up field by a pick or by initData. LookupWatcher skips
     * a lookup when the text equals it, so filling a field does not query again.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    private List<GoodsNameDetailResp> goodsNameList = new ArrayList<>();
    /**
     * Distinct goods categories in first-seen order (oneList), and the names of the chosen
     * category (twoList), rebuilt by hm2.
     */
    private List<String> oneList = new ArrayList<>();
    private List<String> twoList = new ArrayList<>();
    private String[] GoodsNameArr = null;
    /** 1-based positions in their arrays, -1 while nothing is chosen (as GaiDanOneActivity keeps them). */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private int JydType = -1;
    private int Jyd2Type = -1;
    /**
     * JydArr holds the distinct lines, and Jyd2Arr the stations of the line at JydType; both are
     * read through 1-based positions.
     */
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    /**
     * Route rows pairing a line (CalCusStation) with a station (CusStation), from request 37 or
     * the local table.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> twoList_jyd = new ArrayList<>();
    /**
     * threeList_jyd holds the transfer destinations of the current station. canUser_jyd holds
     * every station of every route; a record's station is applied only if it is listed there.
     */
    private List<String> threeList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> baozhaungList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_step_one;
    }

    /**
     * Sets up listeners and receivers first, then starts the asynchronous load; the form is filled
     * only when that load ends. doSubscribe comes last, so picker results are handled from then
     * on.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("开票");
        // mFklx holds the checked button's label text. nextStep compares it with 预付 and 大智汇, so
        // those checks depend on the layout's button texts.
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checked = (RadioButton) group.findViewById(checkedId);
                if (checked != null) {
                    mFklx = checked.getText().toString();
                }
            }
        });
        // The first character of the login's "remark" decides whether the payment account
        // section is shown ("0"), as on the other billing screens.
        String remark = SpUtils.getString(this, "remark");
        ll_fangkuang.setVisibility(remark != null && remark.startsWith("0") ? View.VISIBLE : View.GONE);
        dsList.add("货款");
        dsList.add("承兑");
        // Registered here and unregistered in onDestroy, so they live exactly as long as this
        // screen.
        initReceiver();
        uuid = SpUtils.getString(this, "user_id");
        // The popup's pick is applied by setKhdmData first, and only then confirmed. Filling
        // khdmEt fires its watcher, which clears the confirmation, so the reverse order would
        // leave the code unconfirmed.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp resp) {
                setKhdmData(resp);
                // Only a pick from the code lookup with a non-empty code confirms the customer. A
                // pick from a sender phone or name still rewrites the code, which clears the
                // confirmation, so huiYuan must confirm it before nextStep accepts a non-empty
                // code.
                if (queryType == 0 && khdmEt.getText().toString().trim().length() > 0) {
                    confirmCustomer(resp);
                }
            }
        });
        // "connect" defaults to true; false selects the offline path, which starts no requests at
        // all.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            loadOffline();
        }
        // Code lookups start at 3 characters. Every edit of the code first resets the payment
        // types to 代收放 only, until confirmCustomer offers 预付 and 大智汇 again.
        khdmEt.addTextChangedListener(new LookupWatcher(khdmEt, 0, 3) {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the code drops its confirmation and reopens the sender fields.
                isCheckdHuiYuan = false;
                setSenderEnabled(true);
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                super.afterTextChanged(s);
            }
        });
        // Lookup types and minimum lengths: sender phone 2 and receiver phone 1 start at 4
        // characters, sender name 3 and receiver name 4 at 2.
        sjhEt.addTextChangedListener(new LookupWatcher(sjhEt, 2, 4));
        fhrxmEt.addTextChangedListener(new LookupWatcher(fhrxmEt, 3, 2));
        shrEt.addTextChangedListener(new LookupWatcher(shrEt, 4, 2));
        shdhEt.addTextChangedListener(new LookupWatcher(shdhEt, 1, 4));
        // Tapping the scan icon fills the queue number (request001) or the waybill number
        // (request002) in onActivityResult.
        scanOnRightIcon(pdhCode, request001);
        scanOnRightIcon(ydhCode, request002);
        doSubscribe();
    }

    /** A tap on the field's right-hand icon scans into it (onActivityResult). */
    private void scanOnRightIcon(final EditText field, final int request) {
        // The tap counts only when it falls on the right compound drawable. For example, width
        // 500, total right padding 80 and right padding 10 give x between 420 and 490. Returning
        // false lets the normal focus and cursor handling run as well.
        field.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && field.getCompoundDrawables()[2] != null
                        && event.getX() > field.getWidth() - field.getTotalPaddingRight()
                        && event.getX() < field.getWidth() - field.getPaddingRight()) {
                    startScan(request);
                }
                return false;
            }
        });
    }

    /**
     * Asks the server for customers once the field holds minLength characters and has focus (the
     * user typing), unless the text is the value just picked from the popup.
     */
    private class LookupWatcher implements TextWatcher {
        private final EditText field;
        private final int type;
        private final int minLength;

        LookupWatcher(EditText field, int type, int minLength) {
            this.field = field;
            this.type = type;
            this.minLength = minLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // An empty text before this edit means the user is starting over, so the next lookup
            // asks the server again instead of the cache.
            if (s.length() == 0) {
                hasQueryData = false;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The focus check keeps text set by code (picks, initData, a queue order) from
            // querying, since those fields usually lack focus. Offline, no lookup runs.
            if (s.length() < minLength || !field.hasFocus() || !SpUtils.getBoolean(BillingStepOneActivity.this, "connect", true)) {
                return;
            }
            // Text equal to the picked value means the pick itself was just written into the
            // focused field; clearing hasQueryData makes the next real edit query the server.
            if (s.toString().equals(pickedValue(type))) {
                hasQueryData = false;
                return;
            }
            // Set before the request because the reply's showData and the popup callback both read
            // queryType to know which field they serve.
            queryType = type;
            if (!hasQueryData) {
                // The first qualifying text queries the server. After the popup has data, further
                // text only goes to showData with searchType 1 and no list.
                getInfoFromServer(s.toString());
            } else {
                showData(1, null, s.toString());
            }
        }
    }

    /**
     * Type 2 (sender phone) and any unlisted type fall to tempfhdhEt.
     */
    private String pickedValue(int type) {
        switch (type) {
            case 0:
                return tempkhdmEt;
            case 1:
                return tempshdhEt;
            case 3:
                return tempfhrxmEt;
            case 4:
                return tempshrEt;
            default:
                return tempfhdhEt;
        }
    }

    private void initReceiver() {
        backReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(backReceiver, new IntentFilter("back"));
        // Clears the receiver, goods, numbers and queue order but keeps the sender and route, and
        // focuses the receiver phone for the next waybill.
        againReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                uuid = SpUtils.getString(BillingStepOneActivity.this, "user_id");
                shrEt.setText("");
                shdhEt.setText("");
                shdwEt.setText("");
                hdEt.setText("");
                jsEt.setText("");
                dsEt.setText("");
                sxfEt.setText("");
                tjEt.setText("");
                pdhCode.setText("");
                ydhCode.setText("");
                xxdzEt.setText("");
                mSnCustomerInfoDetailResp = null;
                shdhEt.requestFocus();
            }
        };
        registerReceiver(againReceiver, new IntentFilter("again"));
    }

    @Override
    public void onDestroy() {
        // Drops the RxBus subscription that doSubscribe keyed to this and both receivers from
        // initReceiver.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        unregisterReceiver(backReceiver);
        unregisterReceiver(againReceiver);
    }

    /** Picker results: 1 goods name, 2 transfer station, 3 packaging, 4 委托单号. */
    public void doSubscribe() {
        // Keyed to this so onDestroy can drop it, and observed on the main thread because the
        // handler sets views. A type outside 1 to 4 is ignored.
        Subscription sub = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());
                        } else if (model.getType() == 2) {
                            dzsEt.setText(model.getName());
                        } else if (model.getType() == 3) {
                            tv_baozhuang.setText(model.getName());
                        } else if (model.getType() == 4) {
                            tv_weituodanhao.setText(model.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, sub);
    }

    /**
     * The common header with login, send time, app version and user id; a null version or user id
     * becomes an empty string. Callers add the type and any query fields.
     */
    private ReqHeader newHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        return header;
    }

    /** Stations (6), then pay types (14), then station areas (7); then the routes. */
    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = newHeader();
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);
        // Each flatMap starts the next request only after the previous reply arrives. Intermediate
        // replies go straight into fields with no flag check, and only the last (7) reply reaches
        // the subscriber.
        subscribeOnCreate(Observable.just(stationInfoReq.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(6, s);
            }
        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
            @Override
            public Observable<?> call(StationInfoResp resp) {
                mTempStationInfoResp = resp;
                SignPayTypeReq req = new SignPayTypeReq();
                ReqHeader header = newHeader();
                header.setType("");
                req.setReqHeader(header);
                return ExecWebRequest(14, req.getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                // The chain is typed Object here, so the 14 reply is cast back to its class.
                mSignPayTypeResp = (SignPayTypeResp) o;
                StationAreaInfoReq req = new StationAreaInfoReq();
                // The area request uses its own header class, filled with the same fields as
                // newHeader and type 登陆.
                StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
                header.setUserName(configPre.getUserName());
                header.setPassword(configPre.getPassword());
                header.setSendTime(DateUtils.dateTimeFormat(new Date()));
                header.setVersion(AppUtils.getVersionName(BillingStepOneActivity.this) == null ? "" : AppUtils.getVersionName(BillingStepOneActivity.this));
                header.setUserID(SpUtils.getString(BillingStepOneActivity.this, "user_id") != null ? SpUtils.getString(BillingStepOneActivity.this, "user_id") : "");
                header.setType("登陆");
                req.setReqHeader(header);
                return ExecWebRequest(7, req.getStringXml());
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
                showErrorDialog("下载失败，请重试", "");
                e.printStackTrace();
            }

            // Only a flag of 2 on the area reply builds the spinners and goes on to the routes.
            // Any other flag shows a toast and the chain stops there, so initData does not run and
            // the form stays unfilled.
            @Override
            public void onNext(StationAreaInfoResp resp) {
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = resp;
                    setStationSpinnerInfo();
                    initJingYouDi();
                } else {
                    showFlagToast(resp.respHeader.getFlag());
                }
            }
        });
    }

    /**
     * Flag 4 means the staff number is blocked and 1 a wrong login; every other non-2 flag is
     * reported as a server error.
     */
    private void showFlagToast(String flag) {
        if ("4".equals(flag)) {
            showToast("该员工号禁止");
        } else if ("1".equals(flag)) {
            showToast("用户名或密码错误");
        } else {
            showToast("服务器异常，请稍后重试");
        }
    }

    /**
     * Only the carrier spinner receives a station adapter, built from the distinct list. With no
     * stations it keeps whatever adapter it had, while dsSp always gets dsList.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList() != null
                && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
        dsSp.setAdapter(new dsSpinnerAdapter(dsList));
    }

    /** Routes (37): the line groups and their stations; the first line is taken unless one was saved. */
    private void initJingYouDi() {
        CalStationInfoReq req = new CalStationInfoReq();
        req.setReqHeader(newHeader());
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
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    if (resp.getCalStationInfoDetailResp() != null) {
                        // A reply without rows keeps the current list. setRoutes still runs, and
                        // the transfer stations are requested only after the routes.
                        mCalStationInfoDetailRespList = resp.getCalStationInfoDetailResp();
                    }
                    setRoutes();
                    initDaoZhan();
                } else {
                    showFlagToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    /**
     * Builds the lines and the known stations from the route rows. For example, rows (A,x), (A,y),
     * (B,z) give JydArr [A,B] and canUser_jyd [x,y,z]. A position of -1, or one beyond the array,
     * becomes 1.
     */
    private void setRoutes() {
        for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
            canUser_jyd.add(item.getCusStation());
            if (!oneList_jyd.contains(item.getCalCusStation())) {
                oneList_jyd.add(item.getCalCusStation());
            }
        }
        JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
        if (JydType == -1 || JydType > JydArr.length) {
            JydType = 1;
        }
        setStationsOfLine();
    }

    /** Jyd2Arr: the stations of the line at JydType. */
    private void setStationsOfLine() {
        twoList_jyd.clear();
        // JydType is 1-based; with JydArr [A,B] and JydType 2, only rows of line B are kept. An
        // empty JydArr leaves Jyd2Arr empty.
        if (JydArr != null && JydArr.length >= JydType && JydType > 0) {
            for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCalCusStation())) {
                    twoList_jyd.add(item.getCusStation());
                }
            }
        }
        Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);
        // A saved station position beyond the new line's length falls back to 1. For example, 3 on
        // a line with two stations becomes 1.
        if (Jyd2Type == -1 || Jyd2Type > Jyd2Arr.length) {
            Jyd2Type = 1;
        }
    }

    /** Transfer stations (39), then the form is filled (initData). */
    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        req.setReqHeader(newHeader());
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    // A reply without rows keeps the current list; initData runs in either case,
                    // and online this is the only place it runs.
                    if (resp.getWaitSignInfoResp() != null) {
                        transStationInfoDetailRespList = resp.getWaitSignInfoResp();
                    }
                    initData();
                } else {
                    showFlagToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    /** Offline: goods names, routes and stations from the local tables and the saved replies. */
    private void loadOffline() {
        // Local goods rows are copied into the same shape the server returns, so setGoodsNames
        // works on either source.
        for (GoodNameEntity entity : queryGoodName()) {
            GoodsNameDetailResp detail = new GoodsNameDetailResp();
            detail.setCategory(entity.getCategory());
            detail.setCargoname(entity.getCargoname());
            goodsNameList.add(detail);
        }
        setGoodsNames();
        // The saved station, pay type, area and transfer replies stand in for requests 6, 14, 7
        // and 39; a missing transfer reply leaves the list as it was.
        SaveObjectUtils saved = new SaveObjectUtils(this, "name");
        mTempStationInfoResp = saved.getObject("mstationinforesp", StationInfoResp.class);
        mSignPayTypeResp = saved.getObject("msignpaytyperesp", SignPayTypeResp.class);
        mTempStationAreaInfoResp = saved.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
        TransStationInfoResp trans = saved.getObject("zhongzhuanresp", TransStationInfoResp.class);
        if (trans != null && trans.getWaitSignInfoResp() != null) {
            transStationInfoDetailRespList = trans.getWaitSignInfoResp();
        }
        setStationSpinnerInfo();
        for (JydEntity entity : queryJyd()) {
            CalStationInfoDetailResp detail = new CalStationInfoDetailResp();
            detail.setCalCusStation(entity.getCalCusStation());
            detail.setCusStation(entity.getCusStation());
            mCalStationInfoDetailRespList.add(detail);
        }
        // No routes request runs offline; the route table feeds setRoutes directly before the form
        // is filled.
        setRoutes();
        initData();
        ToastTools.showToast("离线任务加载完成");
    }

    /** Goods names (24): the categories, and the names of the first one. */
    private void initGoodsName() {
        GoodsNameReq req = new GoodsNameReq();
        req.setReqHeader(newHeader());
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(GoodsNameInfoResp resp) {
                // Runs without a loading dialog and does not wait for the station chain; only a
                // flag of 2 replaces the goods list.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    if (resp.getGoodsNameDetailResp() != null) {
                        goodsNameList = resp.getGoodsNameDetailResp();
                    }
                    setGoodsNames();
                } else {
                    showFlagToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    /**
     * Collects categories in first-seen order and shows the one at GoodsNameType, reset to 1 when
     * it is -1 or out of range. For example, categories [电器, 食品] with GoodsNameType -1 show 电器.
     */
    private void setGoodsNames() {
        for (GoodsNameDetailResp item : goodsNameList) {
            if (!oneList.contains(item.Category)) {
                oneList.add(item.Category);
            }
        }
        GoodsNameArr = oneList.toArray(new String[oneList.size()]);
        if (GoodsNameArr.length > 0) {
            GoodsNameType = GoodsNameType == -1 || GoodsNameType > GoodsNameArr.length ? 1 : GoodsNameType;
            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
        }
    }

    /** The login user as sender, the first station of the line, and an empty receiver and goods. */
    private void initData() {
        // The login user is read from MainActivity. If it is absent the form stays empty, and the
        // route and station fields are not set either.
        CustomerInfoDetailResp login = MainActivity._loginRespData;
        if (login == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        // Recorded as picked, so filling the code starts no customer lookup.
        tempkhdmEt = login.cusNo == null ? "" : login.cusNo;
        tempfhrxmEt = login.cusName == null ? "" : login.cusName;
        tempfhdhEt = login.cusTel == null ? "" : login.cusTel;
        // This setText fires the code watcher, which clears the confirmation and unlocks the
        // sender, so the confirmation is set again after the fields are filled.
        khdmEt.setText(login.cusNo);
        dwmcEt.setText(login.cusCom);
        fhrxmEt.setText(login.cusName);
        sjhEt.setText(login.cusTel);
        fhdzEt.setText(login.cusAdd);
        fkzhEt.setText(login.getFkzh());
        fkhmEt.setText(login.getFkhm());
        fksjhEt.setText(login.getFksjh());
        srCaridEt.setText(login.getSrcarid());
        et_name.setText(login.getSrname());
        // The login's own code counts as confirmed.
        isCheckdHuiYuan = true;
        if (JydArr != null && JydArr.length > 0) {
            // JydType is always in range here because setRoutes reset it; JydArr and Jyd2Arr are
            // only read when they are non-empty.
            tv_jyd.setText(JydArr[JydType - 1]);
        }
        if (Jyd2Arr != null && Jyd2Arr.length > 0) {
            selectStation(Jyd2Arr[Jyd2Type - 1]);
        }
        setProvince(tv_jyd.getText().toString());
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");
        pdhCode.setText("");
        ydhCode.setText("");
        // 无 is also the value initUpData sends when the 委托单号 field is blank.
        tv_weituodanhao.setText("无");
        clearPhotos();
        shdhEt.requestFocus();
    }

    /** Shows the station, its areas, and "无中转" until a transfer station is picked. */
    private void selectStation(String station) {
        jydSp.setText(station);
        setStationAreaSpInfo(station);
        // The transfer choice is reset whenever the station changes, because tvJyd3 lists only the
        // transfer destinations of the displayed station.
        dzsEt.setText("无中转");
    }

    /**
     * Keeps only the areas whose station equals the given one. With none, the spinner's adapter is
     * cleared, so initUpData reads no selected area and sends an empty string.
     */
    private void setStationAreaSpInfo(String station) {
        List<StationAreaInfoDetailResp> areas = new ArrayList<>();
        if (mTempStationAreaInfoResp != null && mTempStationAreaInfoResp.getStationInfoDetailList() != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (station.equals(item.getStation())) {
                    areas.add(item);
                }
            }
        }
        if (areas.size() > 0) {
            mStationAreaSpAdapter = new StationAreaSpAdapter(areas);
            mStationAreaSpAdapter.setStation(station);
            dzqySp.setAdapter(mStationAreaSpAdapter);
        } else {
            mStationAreaSpAdapter = null;
            dzqySp.setAdapter(null);
        }
    }

    /** The line picker: a new line takes its first station. */
    void tvJyd() {
        if (JydArr == null || JydArr.length == 0) {
            ToastTools.showToast("请优先获取经由地");
            return;
        }
        // The dialog preselects the current line, JydType - 1.
        new AlertDialog.Builder(this).setTitle("请选择线路").setSingleChoiceItems(JydArr, JydType - 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new line resets the station to its first one and asks the server again for the
                // customer's 大智汇 terms, since checkDaZhiHui sends the line as the province.
                JydType = which + 1;
                tv_jyd.setText(JydArr[which]);
                setProvince(JydArr[which]);
                Jyd2Type = 1;
                setStationsOfLine();
                if (Jyd2Arr.length > 0) {
                    selectStation(Jyd2Arr[0]);
                }
                checkDaZhiHui();
                dialog.dismiss();
            }
        }).show();
    }

    /** The station picker among the stations of the line. */
    void tvJyd2() {
        if (JydType == -1 || Jyd2Arr == null || Jyd2Arr.length == 0) {
            ToastTools.showToast("请优先获取经由地");
            return;
        }
        // The dialog preselects Jyd2Type - 1; a pick changes only the station, its areas and the
        // transfer reset.
        new AlertDialog.Builder(this).setTitle("请选择到站").setSingleChoiceItems(Jyd2Arr, Jyd2Type - 1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Jyd2Type = which + 1;
                selectStation(Jyd2Arr[which]);
                dialog.dismiss();
            }
        }).show();
    }

    /** The transfer stations of the chosen station; the pick comes back as type 2. */
    void tvJyd3() {
        // Lists the transfer destinations whose CusStation equals the displayed station. The copy
        // into a new ArrayList gives the bundle a Serializable value, and an empty list still
        // opens the picker.
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (jydSp.getText().toString().equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) new ArrayList<>(threeList_jyd));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The goods category picker. */
    void hm() {
        if (GoodsNameArr == null || GoodsNameArr.length == 0) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Picking a category sets GoodsNameType (1-based), which hm2 then uses to list that
        // category's names.
        new AlertDialog.Builder(this).setTitle("请选择货名类型").setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;
                tv_hm.setText(GoodsNameArr[which]);
                dialog.dismiss();
            }
        }).show();
    }

    /** The names of the chosen category; the pick comes back as type 1. */
    void hm2() {
        // GoodsNameType stays -1 until setGoodsNames finds at least one category, so this also
        // blocks the picker before goods names load.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsNameChoose", (Serializable) new ArrayList<>(twoList));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The packaging picker; the pick comes back as type 3. */
    void tv_baozhuang() {
        // Six fixed packaging options, sent under the same "GoodsNameChoose" key that hm2 uses.
        baozhaungList.clear();
        baozhaungList.add("纸箱");
        baozhaungList.add("编织袋");
        baozhaungList.add("木架");
        baozhaungList.add("膜");
        baozhaungList.add("铁");
        baozhaungList.add("无包装");
        Intent intent = new Intent(this, ChoseBaoZhuangActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsNameChoose", (Serializable) new ArrayList<>(baozhaungList));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** The 委托单号 picker; the pick comes back as type 4. */
    void tv_weituodanhao() {
        startActivity(new Intent(this, ChoseWeiTuoDanHaoActivity.class));
    }

    void fanKuanXinXI() {
        // The flag starts false, so the first tap shows the payment-account table and turns the
        // arrow down.
        Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
        fkxxTl.setVisibility(Goneflag_fangkuanxinxi ? View.VISIBLE : View.GONE);
        iv_fangkuanxinxi.setImageResource(Goneflag_fangkuanxinxi ? R.mipmap.jiantou_down : R.mipmap.jiantou_right);
    }

    /** Customers (4) by the typed field; a pick from the popup fills the sender or the receiver. */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq req = new CustomerInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // Maps the field to the query. Code and sender name or phone ask for 发货人; receiver phone
        // or name ask for 收货人. The line is sent as the province.
        if (queryType == 0) {
            header.setType("发货人");
            header.setCusNo(queryStr);
        } else if (queryType == 1) {
            header.setType("收货人");
            header.setCusTel(queryStr);
        } else if (queryType == 3) {
            header.setType("发货人");
            header.setCusName(queryStr);
        } else if (queryType == 4) {
            header.setType("收货人");
            header.setCusName(queryStr);
        } else {
            header.setType("发货人");
            header.setCusTel(queryStr);
        }
        header.setProvince(tv_jyd.getText().toString());
        req.setReqHeader(header);
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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
                // An empty list from a successful reply opens nothing, because showData returns
                // early for searchType 0.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showData(0, resp.getCustomerInfoDetailList(), queryStr);
                } else {
                    showFlagToast(resp.respHeader.getFlag());
                }
            }
        });
    }

    private void showData(int searchType, List<CustomerInfoDetailResp> list, String key) {
        // Returning before hasQueryData is set means the next keystroke queries the server again
        // after an empty reply.
        if (searchType == 0 && (list == null || list.size() == 0)) {
            return;
        }
        hasQueryData = true;
        if (searchType == 0) {
            popupWindows.reloadData(list, queryType, key);
        } else {
            popupWindows.cacheLoad(key, queryType, list);
        }
        // The popup is anchored to the field that started the lookup, chosen by the same queryType
        // mapping as getInfoFromServer.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /** The picked record goes to the sender (code, sender phone or name) or the receiver. */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        if (queryType == 1 || queryType == 4) {
            if (queryType == 1) {
                // The value is recorded before the field is written. The focused field's watcher
                // then sees the picked value and skips a lookup, and the other filled fields skip
                // it because they lack focus.
                tempshdhEt = resp.getCusTel();
            } else {
                tempshrEt = resp.getCusName();
            }
            setSHRinfo(resp);
            // After a receiver pick the focus moves to the piece count; after a sender pick it
            // moves to the receiver phone.
            jsEt.requestFocus();
        } else {
            if (queryType == 0) {
                tempkhdmEt = resp.getCusNo();
            } else if (queryType == 3) {
                tempfhrxmEt = resp.getCusName();
            } else {
                tempfhdhEt = resp.getCusTel();
            }
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    private void setFHRinfo(CustomerInfoDetailResp resp) {
        // Writing the code fires its watcher, which clears any confirmation and unlocks the
        // sender. Callers that confirm must do so after this call.
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        srCaridEt.setText(resp.getSrcarid());
        et_name.setText(resp.getSrname());
    }

    /** The receiver, and the record's station, transfer, area and carrier when it has a station. */
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        xxdzEt.setText(resp.getCusAdd());
        // The record's station is applied only when the routes know it, and the line in tv_jyd is
        // left as is. The record's destination, area and carrier then override the defaults that
        // selectStation set.
        if (resp.getCusStation() != null && canUser_jyd.contains(resp.getCusStation())) {
            selectStation(resp.getCusStation());
            if (resp.getCusDest() != null && !resp.getCusDest().isEmpty()) {
                dzsEt.setText(resp.getCusDest());
            }
            if (resp.getCusArea() != null && mStationAreaSpAdapter != null) {
                // The area and carrier positions come from the adapters' key lookups, and are
                // skipped when no area adapter was built.
                dzqySp.setSelection(mStationAreaSpAdapter.getItemIndexFromKey(resp.getCusArea()));
            }
            if (resp.getUnderCom() != null && mCygsSpinnerAdapter != null) {
                cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.getUnderCom()));
            }
        }
    }

    private void setSenderEnabled(boolean enabled) {
        // Locks or unlocks the sender and payment-account fields that a confirmed code fills;
        // srCaridEt and et_name are not part of this set.
        fhrxmEt.setEnabled(enabled);
        sjhEt.setEnabled(enabled);
        fhdzEt.setEnabled(enabled);
        fkhmEt.setEnabled(enabled);
        fkzhEt.setEnabled(enabled);
        fksjhEt.setEnabled(enabled);
        dwmcEt.setEnabled(enabled);
    }

    /**
     * Checks the customer code (4, 发货人 by CusNo; offline the local code table): only the record
     * whose code equals the typed one fills and locks the sender.
     */
    void huiYuan() {
        final String khdm = khdmEt.getText().toString().trim();
        if (!SpUtils.getBoolean(this, "connect", true)) {
            // Offline, each local row whose code equals the typed one fills and locks the sender,
            // so the last row wins. No match changes nothing. The payment types are not adjusted
            // and customerInfoDetailResp is kept.
            QueryBuilder<CustomerCodeEntity> qb = customerCodeEntityDao.queryBuilder();
            qb.where(CustomerCodeEntityDao.Properties.CusNo.eq(khdm));
            for (CustomerCodeEntity resp : qb.list()) {
                // Set before the code is written, so a focused code field does not start a lookup.
                // The confirmation is set after the setText that cleared it.
                tempkhdmEt = khdm;
                khdmEt.setText(resp.getCusNo());
                dwmcEt.setText(resp.getCusCom());
                fhrxmEt.setText(resp.getCusName());
                sjhEt.setText(resp.getCusTel());
                fhdzEt.setText(resp.getCusAdd());
                fkzhEt.setText(resp.getFkzh());
                fkhmEt.setText(resp.getFkhm());
                fksjhEt.setText(resp.getFksjh());
                setSenderEnabled(false);
                isCheckdHuiYuan = true;
                shdhEt.requestFocus();
            }
            return;
        }
        CustomerInfoReq req = new CustomerInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setType("发货人");
        header.setCusNo(khdm);
        header.setProvince(tv_jyd.getText().toString());
        req.setReqHeader(header);
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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
            public void onNext(CustomerInfoResp list) {
                if (!"2".equals(list.respHeader.getFlag())) {
                    showFlagToast(list.respHeader.getFlag());
                    return;
                }
                if (list.getCustomerInfoDetailList() == null) {
                    return;
                }
                // The reply may list several customers; only the first whose code equals the typed
                // one, exactly, is applied. With no such record, nothing changes and the code
                // stays unconfirmed.
                for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                    if (khdm.equals(resp.getCusNo())) {
                        tempkhdmEt = khdm;
                        setFHRinfo(resp);
                        confirmCustomer(resp);
                        shdhEt.requestFocus();
                        break;
                    }
                }
            }
        });
    }

    /** Locks the confirmed sender and offers the payment types the customer's limits allow. */
    private void confirmCustomer(CustomerInfoDetailResp resp) {
        // Must run after the sender fields are written, because writing the code clears the
        // confirmation this sets.
        setSenderEnabled(false);
        isCheckdHuiYuan = true;
        customerInfoDetailResp = resp;
        initYuFang("", true, resp);
    }

    /**
     * isHead true only adjusts which payment types are offered. Otherwise the chosen type is
     * checked: 预付 needs the used amount plus this collection within the limit, 大智汇 needs a
     * customer marked 是.
     */
    private void initYuFang(String type, boolean isHead, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            // A missing or non-numeric prelimit counts as 0, which hides 预付.
            try {
                prelimit = resp.getPrelimit() == null ? 0 : Integer.parseInt(resp.getPrelimit());
            } catch (NumberFormatException e) {
                prelimit = 0;
            }
            rb_yufan.setVisibility(prelimit > 0 ? View.VISIBLE : View.GONE);
            boolean wisdom = "是".equals(resp.getIsWisdom());
            rb_konghuofan.setVisibility(wisdom ? View.VISIBLE : View.GONE);
            // If either 预付 or 大智汇 is not offered, the checked type goes back to 代收放. For example,
            // prelimit "500" with IsWisdom 否 shows 预付, hides 大智汇 and checks 代收放.
            if (prelimit <= 0 || !wisdom) {
                rb_daishoufan.setChecked(true);
            }
            return;
        }
        if ("预付".equals(type)) {
            // The used amount plus this waybill's collection must fit the prelimit. For example,
            // Alimit "300" and a collection of 150 give 450, which passes a prelimit of 500; a
            // collection of 250 gives 550, which is refused.
            double used = resp == null || resp.getAlimit() == null ? 0 : Double.parseDouble(resp.getAlimit());
            double ds = Double.parseDouble(dsEt.getText().toString().trim().isEmpty() ? "0" : dsEt.getText().toString().trim());
            if (resp != null && used + ds <= Double.parseDouble(resp.getPrelimit())) {
                initUpData(resp);
            } else {
                ToastTools.showToast("代收额度大于可使用额度,不能录单");
            }
        } else if ("大智汇".equals(type)) {
            if (resp != null && "是".equals(resp.getIsWisdom())) {
                initUpData(resp);
            } else {
                ToastTools.showToast("此单不能使用大智汇");
            }
        } else {
            // Any other type, such as the 代收放 that nextStep passes, goes straight to initUpData
            // with whatever customer it has, possibly null.
            initUpData(resp);
        }
    }

    /** 大智汇 terms of the customer on this line (59); a customer not marked 是 loses that type. */
    private void checkDaZhiHui() {
        // With no customer code there are no terms to ask for, so the payment types are left as
        // they are.
        if (khdmEt.getText().toString().trim().isEmpty()) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = newHeader();
        // Sends today's date string instead of the full send time from newHeader.
        header.setSendTime(DateUtils.getTodayString());
        header.setProvince(tv_jyd.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                if ("2".equals(resp.respHeader.flag) && resp.getCustomerInfoDetailResp() != null) {
                    // Replaces the confirmed customer with this line's terms, so nextStep's limit
                    // and 大智汇 checks use them.
                    customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                    if ("是".equals(customerInfoDetailResp.getIsWisdom())) {
                        rb_konghuofan.setVisibility(View.VISIBLE);
                    } else {
                        rb_konghuofan.setVisibility(View.GONE);
                        rb_daishoufan.setChecked(true);
                    }
                }
            }
        });
    }

    public void nextStep() {
        // A non-empty code must be confirmed, either by huiYuan, a code pick, initData or a queue
        // order; an empty code is allowed and sends no customer terms.
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        String js = jsEt.getText().toString().trim();
        if (js.isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // Only digits are accepted, and zero is refused. For example, "05" passes as 5, while "0",
        // "1.5" and "-2" are refused.
        if (!js.matches("\\d+") || Integer.parseInt(js) == 0) {
            ToastTools.showToast("件数不能为0.");
            return;
        }
        // Saves the 1-based positions as strings before leaving; GoodsName2Type stays at its
        // starting -1 here.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));
        // 预付 and 大智汇 go through their checks. Any other type with a code goes through initYuFang
        // as 代收放, which carries the customer's terms, and without a code the form goes on with no
        // customer.
        if ("预付".equals(mFklx) || "大智汇".equals(mFklx)) {
            initYuFang(mFklx, false, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, customerInfoDetailResp);
        } else {
            initUpData(null);
        }
    }

    /** Checks the form and opens step two with it. */
    private void initUpData(CustomerInfoDetailResp respHeader) {
        String jyd = jydSp.getText().toString().trim();
        // The station comes first, then sender name, sender phone and receiver phone. checkWeight
        // decides on the weight text in sxfEt and stops the step when it returns false.
        if (jyd.isEmpty() || jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        String fhrxm = fhrxmEt.getText().toString().trim();
        String fhrdh = sjhEt.getText().toString().trim();
        String shdh = shdhEt.getText().toString().trim();
        String zl = sxfEt.getText().toString().trim();
        String js = jsEt.getText().toString().trim();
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
        String dzqy = "";
        // getSelectedItem is null when the station had no areas, which leaves the area empty.
        StationAreaInfoDetailResp area = (StationAreaInfoDetailResp) dzqySp.getSelectedItem();
        if (area != null) {
            dzqy = area.getSubStation();
        }
        String cyf = "";
        if (cygsSp.getSelectedItem() != null) {
            cyf = ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom;
        }
        String dsfs = dsSp.getSelectedItem() != null ? dsSp.getSelectedItem().toString() : "";
        // An empty collection amount is sent as "0"; the collection method is empty when dsSp has
        // no selection.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        // A queue number loaded or typed is the 派队号; the uuid is the user id and the time.
        String pdh = pdhCode.getText().toString().trim();
        // The third value joins the user id and the current milliseconds; for example, id "12" at
        // 1000 ms gives "121000". A blank 委托单号 becomes 无.
        Kaitou kaitou = new Kaitou(pdh, ydhCode.getText().toString().trim(), uuid + Calendar.getInstance().getTimeInMillis(),
                tv_weituodanhao.getText().toString().trim().isEmpty() ? "无" : tv_weituodanhao.getText().toString().trim());
        ShouHuoRen shouHuoRen = new ShouHuoRen(shrEt.getText().toString().trim(), shdh, shdwEt.getText().toString().trim(), cyf, jyd,
                dzsEt.getText().toString(), dzqy, xxdzEt.getText().toString().trim());
        Fahuoren fahuoren = new Fahuoren(et_name.getText().toString().trim(), khdmEt.getText().toString().trim(), fhrxm, fhrdh,
                dwmcEt.getText().toString().trim(), fhdzEt.getText().toString().trim(), srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hmEt.getText().toString().trim(), hdEt.getText().toString().trim(), js, ds, zl,
                tjEt.getText().toString().trim(), dsfs, tv_baozhuang.getText().toString().trim(), mFklx);
        DaZhiHui daZhiHui = null;
        // The 大智汇 terms are built only when a customer record came in, and step two receives null
        // otherwise.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(),
                    respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo stepTwo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, mSnCustomerInfoDetailResp, mSignPayTypeResp, 1, daZhiHui);
        Intent intent = new Intent(this, BillingStepTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("billing_step_one", stepTwo);
        intent.putExtras(bundle);
        intent.putExtra("province", tv_jyd.getText().toString());
        startActivity(intent);
    }

    /** The order of a queue number (9) fills the form. */
    void getUserInfo() {
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        // Fills the request's own header rather than newHeader, adding the queue number as
        // SnOrderNo.
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(SnCustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Only flag 2 fills the form; a reply without order details leaves it unchanged
                // because setSnDataInfo returns on null.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    setSnDataInfo(resp.getSnCustomerInfoDetailResp());
                } else {
                    showFlagToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    private void setSnDataInfo(SnCustomerInfoDetailResp resp) {
        if (resp == null) {
            return;
        }
        mSnCustomerInfoDetailResp = resp;
        // Writing the code fires its watcher and clears the confirmation; it is set again at the
        // end of this method.
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getsCusName());
        fhrxmEt.setText(resp.getsPersonName());
        sjhEt.setText(resp.getsCusTel());
        fhdzEt.setText(resp.getsCusAdd());
        shrEt.setText(resp.getrPersonName());
        shdhEt.setText(resp.getrCusTel());
        xxdzEt.setText(resp.getrCusAdd());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        srCaridEt.setText(resp.getSrcarid());
        et_name.setText(resp.getSrname());
        dsEt.setText(resp.getDshk());
        sxfEt.setText(resp.getZl());
        jsEt.setText(resp.getJs());
        hmEt.setText(resp.getHwmc());
        tjEt.setText(resp.getVolume());
        // The waybill number is replaced only when the order carries one; every other field is
        // overwritten even with an empty value.
        if (resp.getYdh() != null) {
            ydhCode.setText(resp.getYdh());
        }
        // The order's line (remark1) and station, when the routes know them.
        if (resp.getRemark1() != null && oneList_jyd.contains(resp.getRemark1())) {
            // The index is shifted to the 1-based form that JydType uses. The line's first station
            // is chosen, and the order's own station then replaces it when the routes know it.
            JydType = oneList_jyd.indexOf(resp.getRemark1()) + 1;
            tv_jyd.setText(resp.getRemark1());
            setProvince(resp.getRemark1());
            Jyd2Type = 1;
            setStationsOfLine();
            if (Jyd2Arr.length > 0) {
                selectStation(Jyd2Arr[0]);
            }
        }
        if (resp.getCusStation() != null && canUser_jyd.contains(resp.getCusStation())) {
            selectStation(resp.getCusStation());
        }
        // Its own code counts as confirmed, as the order was taken for that customer.
        isCheckdHuiYuan = true;
    }

    void startPhoto() {
        // Stops if the camera permission is not granted, or if three photos are already held;
        // otherwise it offers the camera or the gallery.
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes to the file URI prepared here. If none could be prepared,
                    // nothing is started.
                    photoConfig.initPhotoFileUri();
                    if (photoConfig.getPhotoFileUri() != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
                        startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        // A slot counts as free while it has no click listener, so the order is img1, img2, img3.
        // When all three are taken, no image is shown.
        ImageView slot = !img1.hasOnClickListeners() ? img1 : !img2.hasOnClickListeners() ? img2 : !img3.hasOnClickListeners() ? img3 : null;
        if (slot == null) {
            return;
        }
        final ImageView img = slot;
        img.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        // A tap previews the photo; a long press opens the delete dialog, which ends in delPhoto.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPreview(uri);
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDelDialog(img, uri);
                return true;
            }
        });
    }

    private void clearPhotos() {
        // Removing the listeners frees all three slots for setImg, since it picks slots by their
        // listeners.
        photoConfig.clear();
        for (ImageView img : new ImageView[]{img1, img2, img3}) {
            img.setImageBitmap(null);
            img.setOnClickListener(null);
            img.setOnLongClickListener(null);
        }
    }

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Clearing the listeners frees this slot for the next photo, as setImg checks them.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results go to the queue number field (request001) or the waybill number field
        // (request002); a missing result or value is ignored.
        if ((requestCode == request001 || requestCode == request002) && resultCode == RESULT_OK && data != null) {
            HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
            if (scan != null && scan.getOriginalValue() != null) {
                (requestCode == request001 ? pdhCode : ydhCode).setText(scan.getOriginalValue());
            }
        } else if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            // The camera photo at the prepared URI is cropped, then shown in the next free slot.
            photoConfig.cutImgAction();
            setImg(photoConfig.getPhotoFileUri());
        } else if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A gallery pick is resolved to its file path through the DATA column, then cropped
            // and shown like a camera photo; the cursor is closed either way.
            android.database.Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    photoConfig.setPhotoFileUri(Uri.parse(cursor.getString(0)));
                    photoConfig.cutImgAction();
                    setImg(photoConfig.getPhotoFileUri());
                }
                cursor.close();
            }
        }
    }
}
