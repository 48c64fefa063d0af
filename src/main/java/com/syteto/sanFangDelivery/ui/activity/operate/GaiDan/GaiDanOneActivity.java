/*
 * Drives the first screen of editing an existing waybill. It loads the goods-name, route, station,
 * area and transfer lists, fills the form from the logged-in user and then from the EditOrderBean
 * in the intent, and in nextStep compares the form with that bean to build a change text for
 * GaiDanTwoActivity. Online, initView starts a chain, getStationInfoFromServer then initJingYouDi
 * then initDaoZhan, which ends in initData(0). Offline, the lists come from the local database and
 * the SaveObjectUtils cache. Shared fields hold the 1-based selection indexes, the arrays they
 * index, and the queryType, hasQueryData and temp* values that link the text watchers to the
 * lookup popups.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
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
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.JydEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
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
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.activity.bean.WeixinInoviceBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseBaoZhuangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseNameActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseWeiTuoDanHaoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.HomeAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.dsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Members used here but not declared, such as webService, configPre, showToast, subscribeOnCreate,
 * ExecWebRequest, startScan, request001, request002, checkWeight, setProvince,
 * customerCodeEntityDao and queryGoodName, are inherited from BizActivity. The ButterKnife
 * bindings below are filled before initView runs, because initView reads and writes these views
 * directly.
 */
public class GaiDanOneActivity extends BizActivity {

    /**
     * Any edit to this field runs its TextWatcher in initView, which clears isCheckdHuiYuan and
     * re-enables the sender fields. Code that fills the form must therefore set this text before
     * it locks those fields.
     */
    @BindView(R.id.et_khdm)
    EditText khdmEt;
    @BindView(R.id.et_dwmc)
    EditText dwmcEt;
    @BindView(R.id.et_fhrxm)
    EditText fhrxmEt;
    @BindView(R.id.et_sjh)
    EditText sjhEt;
    @BindView(R.id.et_fhdz)
    EditText fhdzEt;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.cv_fkxx)
    CardView fkxxCv;
    @BindView(R.id.et_shrxm)
    EditText shrEt;
    @BindView(R.id.et_shdh)
    EditText shdhEt;
    @BindView(R.id.et_ds)
    EditText dsEt;
    /**
     * hmEt and tv_hm are bound to the same id, R.id.tv_hm, so both names refer to one TextView.
     * The goods-category dialog and the goods-name RxBus event write into the same view.
     */
    @BindView(R.id.tv_hm)
    TextView hmEt;
    @BindView(R.id.et_js)
    EditText jsEt;
    @BindView(R.id.et_hd)
    EditText hdEt;
    @BindView(R.id.et_xxdz)
    EditText xxdzEt;
    @BindView(R.id.et_shdw)
    EditText shdwEt;
    @BindView(R.id.et_sxf)
    EditText sxfEt;
    @BindView(R.id.et_tj)
    EditText tjEt;
    @BindView(R.id.pd_code)
    EditText pdhCode;
    /**
     * jydSp and tv_jyd are both bound to R.id.tv_jyd, so they are one TextView. Whichever setText
     * runs last decides what the shared view shows and what later reads of either name return.
     */
    @BindView(R.id.tv_jyd)
    TextView jydSp;
    /**
     * dzsEt is a TextView, despite the Et suffix. It shows "无中转" after each route change, the
     * transfer name chosen through the RxBus type 2 event, or the order's own CusDest.
     */
    @BindView(R.id.tv_djd)
    TextView dzsEt;
    @BindView(R.id.ll_fangkuang)
    LinearLayout ll_fangkuang;
    @BindView(R.id.et_fkhm)
    EditText fkhmEt;
    @BindView(R.id.ydh_code)
    EditText ydhCode;
    @BindView(R.id.et_fkzh)
    EditText fkzhEt;
    @BindView(R.id.et_fksjh)
    EditText fksjhEt;
    @BindView(R.id.spinner_dzqy)
    Spinner dzqySp;
    @BindView(R.id.spinner_cygs)
    Spinner cygsSp;
    @BindView(R.id.spinner_ds)
    Spinner dsSp;
    @BindView(R.id.tv_cus_code)
    Button btnQuery;
    @BindView(R.id.tv_weituodanhao)
    TextView tv_weituodanhao;
    @BindView(R.id.tv_baozhuang)
    TextView tv_baozhuang;
    /**
     * tv_hm is the same view as hmEt. initUpData reads it twice: once against the fixed text "汽配"
     * and once against the order's cargo name.
     */
    @BindView(R.id.tv_hm)
    TextView tv_hm;
    /**
     * tv_jyd is the same view as jydSp. queryKHDMMethod and checkDaZhiHui send its current text as
     * the province in their request headers.
     */
    @BindView(R.id.tv_jyd)
    TextView tv_jyd;
    /**
     * srCaridEt receives the ID number from three sources: the logged-in user in initData, OCR in
     * loadImg and an NFC card read in NFCReadTask. setFHRinfo writes to it only while isIdCard is
     * false.
     */
    @BindView(R.id.et_srcarid)
    EditText srCaridEt;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.btn_takephoto)
    Button btnTakePhoto;
    @BindView(R.id.iv_fangkuanxinxi)
    ImageView iv_fangkuanxinxi;
    @BindView(R.id.tb_fangkuan)
    TableLayout fkxxTl;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * rg_fklx holds three radio buttons. The listener set in initRadioGroupListener copies the
     * checked button's text into mFklx, and nextStep uses that text to choose its branch.
     */
    @BindView(R.id.rg_fklx)
    RadioGroup rg_fklx;
    @BindView(R.id.rb_daishoufan)
    RadioButton rb_daishoufan;
    @BindView(R.id.rb_yufan)
    RadioButton rb_yufan;
    @BindView(R.id.rb_konghuofan)
    RadioButton rb_konghuofan;
    /**
     * backReceiver and againReceiver are created and registered for the "back" and "again" actions
     * in initReceiver.
     */
    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    /**
     * exitTime holds the time of the last back press in milliseconds. exit() compares it with the
     * current time to require a second press within 2000 ms.
     */
    private long exitTime = 0;
    /**
     * CusCodeList, ReveiveCustomerList and SendCustomerList are cleared and refilled by each
     * offline database lookup. The same list instance is then handed to its popup.
     */
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private HomeAdapter mAdapter;
    private Dao dao;
    private String uuid;
    /**
     * type records the kind of the last offline sender or receiver lookup: 1 for search by phone,
     * 3 for search by name.
     */
    private int type;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> mDatas;
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    /**
     * isCheckdHuiYuan is true only after a customer code has been matched, online in
     * queryKHDMMethod or offline in huiYuan. nextStep accepts a non-empty customer code only while
     * this flag is set, and any later edit to khdmEt clears it.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * isIdCard is set once an NFC card has been read. From then on, setFHRinfo no longer
     * overwrites the ID number and name taken from the card.
     */
    boolean isIdCard = false;
    private Handler uiHandler = null;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan_one;
    }

    /**
     * mFklx starts as "代收放" and then follows the checked radio button's text. nextStep checks it
     * for "预付" and "大智汇"; any other value takes the plain path.
     */
    String mFklx = "代收放";

    /**
     * Each call flips Goneflag_fangkuanxinxi and shows or hides fkxxTl with the matching arrow
     * image. Starting from false, the first call shows the table and the second hides it.
     */
    void fanKuanXinXI() {
        if (Goneflag_fangkuanxinxi) {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }

    }

    /**
     * Each receiver gets its own IntentFilter with a single action. A "back" broadcast finishes
     * this screen. An "again" broadcast clears the receiver and cargo fields so another entry can
     * start.
     */
    private void initReceiver() {
        backReceiver = new BackReceive();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("back");//设置意图过滤器的action
        registerReceiver(backReceiver, iFilter);//注册动态广播
        againReceiver = new AgainReceive();
        IntentFilter againFilter = new IntentFilter();
        againFilter.addAction("again");//设置意图过滤器的action
        registerReceiver(againReceiver, againFilter);//注册动态广播
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("改单");
        // jydSp still holds its layout text at this point, so this first setProvince call uses
        // that text. It is called again each time the route changes.
        setProvince(jydSp.getText().toString());

        initRadioGroupListener();
        // Only the first character of the stored "remark" decides whether the ll_fangkuang block
        // is shown: "0" shows it, anything else hides it. An empty stored value makes substring
        // throw here.
        remarks1 = SpUtils.getString(this, "remark").substring(0, 1);
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        // The two payment options must be added before setStationSpinnerInfo runs, because it
        // builds dsAdapter from dsList. Both the online and the offline path reach that call after
        // this point.
        dsList.add("货款");
        dsList.add("承兑");
        initReceiver();
        // uuid is later joined with the current time in milliseconds to form the Kaitou id in
        // initUpData. AgainReceive reloads it from the same preference.
        uuid = SpUtils.getString(this, "user_id");
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        // ID cards are read over NFC. Without NFC hardware the pending intent stays null, so
        // onResume skips the reading. SINGLE_TOP brings a tag back to this screen in onNewIntent.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter != null) {
            mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            mNFCReaderHelper = new NFCReaderHelper(this, new Handler(), appKey, appSecret, true);
        }
        // This call replaces the "改单" title set at the start of initView, so the screen shows
        // "开票".
        setTitle("开票");
        // These preferences hold the 1-based selection indexes that nextStep saved for the last
        // order. A non-numeric stored value makes Integer.parseInt throw; an empty or missing one
        // leaves the index at -1.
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
        // The four popups are created before the text watchers below are attached, because the
        // watchers and lookups call reloadData and showPopupWindow on them.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // The "connect" preference, true by default, selects the source of the lists. The online
        // path only starts the server chain and the goods-name request; the offline path builds
        // every list here and calls initData(0) itself.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // The offline goods list is rebuilt from the local GoodNameEntity table. Categories go
            // into oneList in first-seen order, without duplicates.
            goodsNameList.clear();
            List<GoodNameEntity> goodNameEntities = queryGoodName();
            for (GoodNameEntity entity : goodNameEntities) {
                GoodsNameDetailResp detailresp = new GoodsNameDetailResp();
                detailresp.setCategory(entity.getCategory());
                detailresp.setCargoname(entity.getCargoname());
                goodsNameList.add(detailresp);
            }
            for (GoodsNameDetailResp GoodsName : goodsNameList) {
                if (!oneList.contains(GoodsName.Category)) {
                    oneList.add(GoodsName.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // An unset index falls back to the first category. Unlike JydType, this index gets no
            // range clamp, so a saved value must still fit GoodsNameArr; an empty category list
            // makes GoodsNameArr[0] throw.
            if (-1 == GoodsNameType) {
                GoodsNameType = 1;
            }
            for (GoodsNameDetailResp GoodsName : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(GoodsName.Category)) {
                    twoList.add(GoodsName.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            // Station, pay-type, area and transfer responses are read back from the
            // SaveObjectUtils store "name" under their keys. The transfer entry is dereferenced at
            // once, so it must already be in the cache.
            SaveObjectUtils saveGetObjectUtils = new SaveObjectUtils(this, "name");
            mTempStationInfoResp = saveGetObjectUtils.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = saveGetObjectUtils.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = saveGetObjectUtils.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp transStationInfoResp = saveGetObjectUtils.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
            setStationSpinnerInfo();

            mCalStationInfoDetailRespList.clear();
            List<JydEntity> calStationInfoDetailResps = queryJyd();
            for (JydEntity detailresp : calStationInfoDetailResps) {
                CalStationInfoDetailResp entity = new CalStationInfoDetailResp();
                entity.setCalCusStation(detailresp.getCalCusStation());
                entity.setCusStation(detailresp.getCusStation());
                mCalStationInfoDetailRespList.add(entity);
            }
            // canUser_jyd collects every station name, and setSHRinfo and the receiver popup only
            // accept a stored station found there. oneList_jyd keeps each route group once, in
            // first-seen order.
            for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
                canUser_jyd.add(GoodsName.CusStation);
                if (!oneList_jyd.contains(GoodsName.getCalCusStation())) {
                    oneList_jyd.add(GoodsName.getCalCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            if (-1 == JydType) {
                JydType = 1;
            }
            // An index at or past the array length resets to 1. For example, with 3 groups a saved
            // JydType of 3 becomes 1, so only indexes 1 and 2 are restored.
            JydType = JydType >= JydArr.length ? 1 : JydType;
            twoList_jyd.clear();
            for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(GoodsName.getCalCusStation())) {
                    twoList_jyd.add(GoodsName.getCusStation());
                }
            }
            Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);
            if (-1 == Jyd2Type) {
                Jyd2Type = 1;
            }
            // The same clamp applies to stations: with Jyd2Arr of length 4, a saved Jyd2Type of 5
            // or 4 becomes 1.
            Jyd2Type = Jyd2Type >= Jyd2Arr.length ? 1 : Jyd2Type;
            threeList_jyd.clear();
            // The third level lists the transfer destinations whose station equals the selected
            // station. Jyd3Arr and Jyd3Type change only when at least one match exists; otherwise
            // they keep their earlier values.
            for (TransStationInfoDetailResp GoodsName : transStationInfoDetailRespList) {
                if (Jyd2Arr[Jyd2Type - 1].equals(GoodsName.getCusStation())) {
                    threeList_jyd.add(GoodsName.getCusDest());
                }
            }
            if (threeList_jyd.size() != 0) {
                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                Jyd3Type = 1;
            }
            // The transfer text starts as "无中转" here. It changes when the user picks a transfer
            // through tvJyd3 and the RxBus type 2 event arrives.
            dzsEt.setText("无中转");
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        // Only ACTION_UP inside the right compound drawable starts the scanner. With a width of
        // 300 px, total right padding of 60 px and right padding of 10 px, x must lie strictly
        // between 240 and 290. Returning false lets the EditText handle the touch as usual.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (pdhCode.getWidth() - pdhCode.getTotalPaddingRight())
                                && (event.getX() < ((pdhCode.getWidth() - pdhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        // Same right-drawable hit test as pdhCode, but the scan goes out under request002, and
        // onActivityResult puts that result into ydhCode.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight())
                                && (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        // When the first character is typed into the focused piece-count field, the scroll view is
        // posted to the bottom and focus kept there. Posting lets the scroll run after the current
        // layout pass.
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is for a length of exactly 1, so the scroll runs when the field goes
                // from empty to one character, not on every keystroke.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }

            }
        });
        // Any change to the customer code drops the member state. The sender fields become
        // editable again, the payment type returns to "代收放", and the other two radio options are
        // hidden until a code is matched again.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
                fhrxmEt.setEnabled(true);
                sjhEt.setEnabled(true);
                fhdzEt.setEnabled(true);
                fkhmEt.setEnabled(true);
                fkzhEt.setEnabled(true);
                fksjhEt.setEnabled(true);
                dwmcEt.setEnabled(true);
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
            }
        });
        // The four lookup watchers share one pattern. When the text was empty before an edit,
        // beforeTextChanged clears hasQueryData so the next query goes to the server. After that,
        // later keystrokes only pass the new text to the popup cache through showData(1, ...).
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
                // The lookup starts at 4 characters, and only while this field has focus, so text
                // set by code on an unfocused field does not start a query.
                if (s.toString().length() > 3 && sjhEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanOneActivity.this, "connect", true)) {
                        //联网
                        if (!tempfhdhEt.equals(s.toString())) {
                            queryType = 2;
                            /**
                             * 连接服务器查询
                             */
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }

                    } else {
                        // Offline, the local sender table is searched by phone (type 1) for the
                        // current undertaker name.
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), "", s.toString(), 1);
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
                // The sender-name lookup starts at 2 characters and uses queryType 3. The server
                // is asked only on the first query, and the cache on later keystrokes.
                if (s.toString().length() > 1 && fhrxmEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanOneActivity.this, "connect", true)) {
                        if (!tempfhrxmEt.equals(s.toString())) {
                            queryType = 3;
                            /**
                             * 连接服务器查询
                             */
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline, the local sender table is searched by name (type 3).
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), s.toString(), "", 3);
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
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanOneActivity.this, "connect", true)) {
                        // tempshrEt is cleared before the comparison, so any text of 2 or more
                        // characters differs from it. The else branch here is not reached, and
                        // each qualifying edit queries the server or the cache.
                        tempshrEt = "";
                        if (!tempshrEt.equals(s.toString()) && shrEt.hasFocus()) {
                            queryType = 4;
                            /**
                             * 连接服务器查询
                             */
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline, the local receiver table is searched by name (type 3). The
                        // popup that opens is anchored to shrEt.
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
                // The receiver-phone lookup uses queryType 1 and starts at 4 characters.
                // tempshdhEt blocks the query that the pick's own setText would otherwise start.
                if (s.toString().length() > 3 && shdhEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanOneActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString()) && shdhEt.hasFocus()) {
                            queryType = 1;
                            /**
                             * 连接服务器查询
                             */
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline, the local receiver table is searched by phone (type 1). The
                        // popup that opens is anchored to shdhEt.
                        getReveiveCustomerByName(configPre.getUndertakerName(), "", s.toString(), 1);
                    }
                }
            }
        });
        // A server lookup result is chosen here. setKhdmData fills the matching side of the form.
        // For a customer-code lookup (queryType 0) with a non-empty code, initYuFang(..., true,
        // ...) only updates which payment radio buttons are visible. The pick is then kept for
        // nextStep.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {

                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    /**
                     * 预付
                     */
                    initYuFang("", true, s);

                }
                customerInfoDetailResp = s;
            }
        });
        // An offline customer-code pick fills every sender and payment-account field. Setting
        // khdmEt fires its watcher, so these fields stay editable and isCheckdHuiYuan stays false
        // after this callback.
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity s) {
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

        // An offline receiver pick. Its station is applied only when the station list is loaded
        // and canUser_jyd contains the name; the area selection needs an area adapter.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity s) {
                shdwEt.setText(s.getCusCom());
                shrEt.setText(s.getCusName());
                shdhEt.setText(s.getCusTel());

                if (s.getCusStation() == null || s.getCusStation().equals("")) {

                } else {
                    if (mStationSpAdapter != null && canUser_jyd.contains(s.getCusStation())) {
                        jydSp.setText(s.getCusStation());
                        setProvince(jydSp.getText().toString());
                        String station = s.getCusStation();
                        // setStationAreaSpInfo resets hasJyd to false. The assignment below sets
                        // it back to true after the station has been applied.
                        setStationAreaSpInfo(station);
                        dzsEt.setText("" + s.getCusDest());
                    }
                    hasJyd = true;

                    if (s.getCusArea() == null || s.getCusArea().equals("")) {

                    } else {
                        // hasDzqy and tempDzqy stay set after this direct selection, so the next
                        // setStationAreaSpInfo call reselects this area once and then clears the
                        // flag.
                        hasDzqy = true;
                        tempDzqy = s.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setSelection(mStationAreaSpAdapter.getItemIndexFromKey(s.getCusArea()));
                        }

                    }
                }
                xxdzEt.setText(s.getCusAdd());

                jsEt.requestFocus();
            }
        });

        // An offline sender pick fills the sender and payment-account fields but leaves the
        // customer code unchanged, so member state is not touched.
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

        // The RxBus subscription is set up last, after all views it writes to are configured.
        // onDestroy removes it.
        doSubscribe();


    }

    /**
     * The order being edited is read from the "orderBean" extra, so the intent must carry that
     * extra. Its order number goes into pdhCode, and getUserInfo sends that number to the server.
     */
    private void weixinInvoiceData() {
        Bundle extras = getIntent().getExtras();
        orderBean = (EditOrderBean) extras.getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }

    /**
     * Two cases pass the first check: an empty customer code, or a code confirmed by a lookup. The
     * piece count must then be a non-zero integer; text that is not a number makes
     * Integer.parseInt throw.
     */
    public void nextStep() {
        if (khdmEt.getText().toString().trim().isEmpty() || isCheckdHuiYuan) {
            if (jsEt.getText().toString().trim().isEmpty()) {
                ToastTools.showToast("件数不能为空.");
                return;
            } else if (Integer.parseInt(jsEt.getText().toString().trim()) == 0) {
                ToastTools.showToast("件数不能为0.");
                return;
            }
            // The current selection indexes are saved before leaving, and initView reads them back
            // on the next visit.
            SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
            SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
            SpUtils.putString(this, "jydone", String.valueOf(JydType));
            SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));
            // "预付" and "大智汇" go through initYuFang's limit or eligibility check. Other payment
            // types with a customer code go through it unchanged. With no customer code, the
            // screen moves on with no customer data.
            if (mFklx.equals("预付")) {
                initYuFang("预付", false, customerInfoDetailResp);
            } else if (mFklx.equals("大智汇")) {
                initYuFang("大智汇", false, customerInfoDetailResp);
            } else {
                if (khdmEt.getText().toString().length() > 0) {
                    initYuFang("代收放", false, customerInfoDetailResp);
                } else {
                    initUpData(null);
                }
            }
        } else {
            ToastTools.showToast("客户代码不存在");
        }
    }

    /**
     * Only types 0 and 1002 refresh the sender side from the logged-in user. onActivityResult
     * passes the result code here, so other codes only reset the route and the receiver and cargo
     * fields.
     */
    private void initData(int s) {
        int type = s;
        // MainActivity._loginRespData is a static field; if it is null this method stops before
        // touching the form.
        if (MainActivity._loginRespData == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginRespData = MainActivity._loginRespData;

        if (type == 0 || type == 1002) {
            //更新登录用户信息
            if (loginRespData != null) {
                // Setting khdmEt fires its watcher first, which re-enables the fields and clears
                // isCheckdHuiYuan, so the logged-in code counts as unconfirmed.
                khdmEt.setText(loginRespData.cusNo);
                dwmcEt.setText(loginRespData.cusCom);
                fhrxmEt.setText(loginRespData.cusName);
                sjhEt.setText(loginRespData.cusTel);
                fhdzEt.setText(loginRespData.cusAdd);

                fkzhEt.setText(loginRespData.getFkzh());
                fkhmEt.setText(loginRespData.getFkhm());
                fksjhEt.setText(loginRespData.getFksjh());
                srCaridEt.setText(loginRespData.getSrcarid());
                SpUtils.getString(this, "remark");
                // The full "remark" value chooses the photo button. For "00" and "10" the button
                // reads "拍照识别" and OCR can fill the sender name. For "11" and "01" it reads
                // "身份证照", and loadImg then skips OCR, because it checks this button text.
                if (SpUtils.getString(this, "remark").equals("00")) {

                    btnTakePhoto.setText("拍照识别");
                    fhrxmEt.setHint("可拍照识别");
                } else if (SpUtils.getString(this, "remark").equals("10")) {

                    btnTakePhoto.setText("拍照识别");
                    fhrxmEt.setHint("可拍照识别");
                } else if (SpUtils.getString(this, "remark").equals("11")) {
                    btnTakePhoto.setText("身份证照");
                    srCaridEt.setHint("输入身份证号");

                } else if (SpUtils.getString(this, "remark").equals("01")) {
                    btnTakePhoto.setText("身份证照");
                    srCaridEt.setHint("输入身份证号");
                }
                // weixinInvoiceData reads pdhCode at once, when it builds its request, so clearing
                // pdhCode and ydhCode a few lines below does not change the number sent.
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
            ydhCode.setText("");

        }
        // The station falls back to the first entry when no index is set. Jyd2Arr must already be
        // built by initJingYouDi or the offline branch, or this line throws.
        String jyda = "";
        if (-1 == Jyd2Type) {
            jyda = Jyd2Arr[0];
        } else {
            jyda = Jyd2Arr[Jyd2Type - 1];
        }
        jydSp.setText(jyda);
        // The first route entry whose station matches gives the group name. tv_jyd is the same
        // view as jydSp, so that group name replaces the station text set just above, and
        // setProvince then reads the group.
        for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
            if (calStationInfoDetailResp.getCusStation().equals(jyda)) {
                tv_jyd.setText(calStationInfoDetailResp.getCalCusStation());
                break;
            }
        }
        setProvince(jydSp.getText().toString());
        String s1 = jyda;
        // The area spinner is rebuilt for the station name, not for the group now shown in the
        // shared view.
        setStationAreaSpInfo(s1);
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");
        // Clearing the temp values means the next text in any lookup field differs from them, so
        // lookups can start again.
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        khdmEt.requestFocus();

        clearPhotos();

    }


    /**
     * When the button does not read "身份证照" and the name or ID number is still empty, a toast
     * appears and a background thread sends the photo as Base64 to webService.ocrPost. The result
     * is applied on the UI thread.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }

        OcrInfo = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // cutImgAction runs on the worker thread before the image path is read, so the
                // later read of the file sees the result of that call.
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String imgPath = photoConfig.getPhotoFileUri().getPath();
                            String base64Str = Base64Utils.base64FromImagePathNoWrap(imgPath);
                            OcrInfo = webService.ocrPost(base64Str);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first two entries of the OCR result are used. An empty first entry
                        // gives the toast "识别失败". The photo is shown whether or not recognition
                        // worked.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        setImg(photoConfig.getPhotoFileUri());
                    }
                });

            }
        }).start();

    }

    /**
     * setPhotos runs first, and the photo fills the first slot that holds no listeners, trying
     * img1, then img2, then img3. Each listener captures uri, so preview and delete act on this
     * photo.
     */
    private void setImg(Uri uri) {
        // setPhotos runs before the slot search, and an exception while showing the photo is only
        // logged. A file that cannot be decoded leaves the slot with a null bitmap but with
        // listeners attached.
        photoConfig.setPhotos();
        try {
            if (!img1.hasOnClickListeners()) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img1, uri);
                        return true;
                    }
                });
            } else if (!img2.hasOnClickListeners()) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img2, uri);
                        return true;
                    }
                });
            } else if (!img3.hasOnClickListeners()) {
                img3.setImageBitmap(getBitmap(uri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img3, uri);
                        return true;
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * photoConfig and all three slots are cleared. Removing the click listeners matters because
     * setImg uses hasOnClickListeners to find a free slot.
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
     * Removing both listeners frees this slot, so the next setImg can fill it again.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * BitmapFactory.decodeFile returns null for a path it cannot decode. An exception is logged
     * and also gives null.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Photos stop at three, checked through photoConfig.getPhotoNum. Without camera permission the
     * method returns before showing the dialog. Choice 0 opens the camera and choice 1 opens the
     * album.
     */
    void startPhoto() {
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
                switch (which) {
                    case 0: {
                        //拍摄
                        takePhotos();
                        break;
                    }
                    case 1: {
                        //从相册选择
                        getPhotoFromAlbum();
                        break;
                    }
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 拍摄
     */
    private void takePhotos() {
        // The camera is started only when photoConfig produced an output uri. The camera writes
        // there, and loadImg later reads that same uri.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 从相册选择
     */
    private void getPhotoFromAlbum() {
        // The album pick returns a content uri. onActivityResult turns it into a file path through
        // the DATA column.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//相片类型
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * GoodsNameArr, JydArr, Jyd2Arr and Jyd3Arr hold the three levels of the route lists and the
     * goods categories. They stay null until a load succeeds, and each is indexed with its
     * matching 1-based *Type field minus one.
     */
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] Jyd2Arr = null;
    private String[] Jyd3Arr = null;
    /**
     * mCalStationInfoDetailRespList maps each station to its route group. The server or the
     * offline table fills it, and it is scanned every time a group is chosen.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList;
    /**
     * oneList_jyd and canUser_jyd are only added to, so a second route load keeps the entries from
     * the first.
     */
    private List<String> oneList_jyd = new ArrayList<>();
    private List<String> canUser_jyd = new ArrayList<>();
    private List<String> twoList;
    private List<String> twoList_jyd = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    StationInfoResp mTempStationInfoResp = null;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * Each temp value holds the text most recently applied from a lookup pick, so the watcher on
     * that field can tell its own setText from user typing.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * hasQueryData becomes true once a popup has been filled, and then becomes false when a field
     * is cleared or a picked value comes back through its watcher. While it is true, watchers use
     * the cached popup data instead of the server.
     */
    boolean hasQueryData = false;
    List<String> dsList = new ArrayList<>();
    /**
     * queryType codes: 0 is customer code, 1 is receiver phone, 2 is sender phone (the default
     * branch everywhere), 3 is sender name and 4 is receiver name. It chooses the request fields,
     * the popup anchor and how a pick is applied.
     */
    int queryType = 0;
    /**
     * hasDzqy and tempDzqy pass an area choice to the next setStationAreaSpInfo call, which
     * selects that area once and then clears the flag.
     */
    boolean hasJyd = false, hasDzqy = false;
    String tempDzqy = "";

    /**
     * Goods names are requested through webService.Execute with the standard header. Flag "2"
     * builds the category array and the names of the selected category; "4", "1" and other flags
     * show their own toasts.
     */
    private void initGoodsName() {
        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanOneActivity.this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);
        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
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
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                dismissDialog();
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp GoodsName : goodsNameList) {
                        // oneList is not cleared first, so categories from an earlier load stay
                        // and new ones are added after them.
                        if (!oneList.contains(GoodsName.Category)) {
                            oneList.add(GoodsName.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    if (-1 == GoodsNameType) {
                        GoodsNameType = 1;
                    }
                    for (GoodsNameDetailResp GoodsName : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(GoodsName.Category)) {
                            twoList.add(GoodsName.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    private String[] mGoodsName2Arr = null;

    /**
     * Keeps only the areas of this station. A station without areas empties the list.
     */
    private void setStationAreaSpInfo(String station) {
        // hasJyd is cleared every time the area list is rebuilt. Callers that applied a station on
        // purpose set it again afterwards.
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<StationAreaInfoDetailResp>();
        if (mTempStationAreaInfoResp != null) {
            List<StationAreaInfoDetailResp> stationinfodetaillist = mTempStationAreaInfoResp.getStationInfoDetailList();
            for (StationAreaInfoDetailResp stationinfodetailresp : stationinfodetaillist) {
                if (stationinfodetailresp.getStation().equals(station)) {
                    tempList.add(stationinfodetailresp);
                }
            }
        }
        if (tempList.size() > 0) {
            mStationAreaSpAdapter = new StationAreaSpAdapter(tempList);
            mStationAreaSpAdapter.setStation(station);
            dzqySp.setAdapter(mStationAreaSpAdapter);
        } else {
            mStationAreaSpAdapter = null;
            dzqySp.setAdapter(null);
        }
        // A pending area from setSHRinfo or a receiver pick is applied once, and only when the new
        // station has areas. The flag is cleared either way, so the choice does not carry over.
        if (hasDzqy) {//设置预先数据
            if (mStationAreaSpAdapter != null) {
                dzqySp.setSelection(mStationAreaSpAdapter.getItemIndexFromKey(tempDzqy));
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    /**
     * 经由地
     */
    private int JydType = -1;
    /**
     * Jyd2Type, Jyd3Type, GoodsNameType and GoodsName2Type use the same scheme as JydType: -1
     * means not chosen, and 1 means the first array entry.
     */
    private int Jyd2Type = -1;
    private int Jyd3Type = -1;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    /**
     * Three requests run in sequence, each started after the one before it: stations, then pay
     * types, then station areas. Each response is stored before the next request, and the
     * subscriber only receives the area response. Any error in the chain goes to onError and stops
     * the rest.
     */
    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanOneActivity.this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);

        subscribeOnCreate(Observable.just(
                stationInfoReq.getStringXml()
        ).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String requestEntity) {
                return ExecWebRequest(6, requestEntity);
            }
        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp resp) {
                mTempStationInfoResp = resp;
                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                mSignPayTypeResp = (SignPayTypeResp) o;
                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
            }
        })

                , new Subscriber<StationAreaInfoResp>() {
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

                    @Override
                    public void onNext(StationAreaInfoResp resp) {

                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                        dismissDialog();
                        // On success the station spinners are built first, then initJingYouDi
                        // continues the chain. initJingYouDi calls initDaoZhan, and initDaoZhan
                        // ends in initData(0).
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp = resp;
                            setStationSpinnerInfo();
                            initJingYouDi();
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

    StationSpinnerAdapter mStationSpAdapter;

    CygsSpinnerAdapter mCygsSpinnerAdapter;

    dsSpinnerAdapter dsAdapter;

    StationAreaSpAdapter mStationAreaSpAdapter;
    SignPayTypeResp mSignPayTypeResp;

    /**
     * mStationSpAdapter is built here but not set on a spinner; elsewhere it only serves as a
     * check that stations are loaded. The carrier spinner uses the distinct list. The
     * payment-method spinner is set even when no stations came back.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }

        dsAdapter = new dsSpinnerAdapter(dsList);
        dsSp.setAdapter(dsAdapter);
    }

    /**
     * The area request uses its own header type, with the same user, password, time, version and
     * user-id fields and the type "登陆".
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanOneActivity.this, "user_id") : "");
        reqHeader.setType("登陆");

        stationAreaInfoReq.setReqHeader(reqHeader);
        return stationAreaInfoReq;
    }

    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") == null ? "" : SpUtils.getString(GaiDanOneActivity.this, "user_id"));
        reqHeader.setType("");

        signPayTypeReq.setReqHeader(reqHeader);
        return signPayTypeReq;
    }

    /**
     * Route groups and stations are requested. Flag "2" rebuilds JydArr and Jyd2Arr with the same
     * clamps as the offline branch, then requests transfers and loads the order data.
     */
    private void initJingYouDi() {
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanOneActivity.this, "user_id") : "");
        calStationInfoReq.setReqHeader(reqHeader);
        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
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

                    for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
                        canUser_jyd.add(GoodsName.CusStation);
                        if (!oneList_jyd.contains(GoodsName.getCalCusStation())) {
                            oneList_jyd.add(GoodsName.getCalCusStation());
                        }
                    }
                    JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
                    if (-1 == JydType) {
                        JydType = 1;
                    }
                    JydType = JydType >= JydArr.length ? 1 : JydType;
                    twoList_jyd.clear();
                    for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(GoodsName.getCalCusStation())) {
                            twoList_jyd.add(GoodsName.getCusStation());
                        }
                    }
                    Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);
                    initDaoZhan();
                    // weixinInvoiceData is also reached from initData(0), which runs when
                    // initDaoZhan succeeds, so online the order lookup can be sent more than once.
                    weixinInvoiceData();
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

    boolean Goneflag_hm = false;
    List<String> baozhaungList = new ArrayList<>();

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * The names are recomputed for the current category and sent to ChoseNameActivity. The chosen
     * name returns as an RxBus GoodsNameBean of type 1 and is written to hmEt.
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp GoodsName : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(GoodsName.Category)) {
                twoList.add(GoodsName.Cargoname);
            }
        }
        Intent intent1 = new Intent(GaiDanOneActivity.this, ChoseNameActivity.class);
        Bundle b1 = new Bundle();
        b1.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent1.putExtras(b1);
        startActivity(intent1);
    }

    boolean Goneflag_jyd = false;

    /**
     * The six packaging options are rebuilt on each call and passed to ChoseBaoZhuangActivity
     * under the same "GoodsNameChoose" key. The choice returns as RxBus type 3.
     */
    void tv_baozhuang() {
        baozhaungList.clear();
        baozhaungList.add("纸箱");
        baozhaungList.add("编织袋");
        baozhaungList.add("木架");
        baozhaungList.add("膜");
        baozhaungList.add("铁");
        baozhaungList.add("无包装");
        Intent intent1 = new Intent(GaiDanOneActivity.this, ChoseBaoZhuangActivity.class);
        Bundle b1 = new Bundle();
        b1.putSerializable("GoodsNameChoose", (Serializable) baozhaungList);
        intent1.putExtras(b1);
        startActivity(intent1);
    }

    /**
     * The chosen value returns as an RxBus GoodsNameBean of type 4 and is written to
     * tv_weituodanhao.
     */
    void tv_weituodanhao() {
        Intent intent1 = new Intent(GaiDanOneActivity.this, ChoseWeiTuoDanHaoActivity.class);
        startActivity(intent1);
    }

    void tvJyd() {
        showJydDialog();
    }

    /**
     * The station list is rebuilt for the current group, and Jyd2Type is reset to 1 before the
     * dialog opens. Closing the dialog without a pick therefore leaves the first station selected
     * in the field even though the shown text is unchanged.
     */
    void tvJyd2() {
        if (JydType == -1) {
            ToastTools.showToast("请优先获取经由地");
            return;
        }
        twoList_jyd.clear();
        for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(GoodsName.getCalCusStation())) {
                twoList_jyd.add(GoodsName.getCusStation());
            }
        }
        Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);
        Jyd2Type = 1;
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(GaiDanOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(Jyd2Arr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so adding 1 gives the 1-based index. For example, the
                        // third item gives Jyd2Type 3 and Jyd2Arr[2].
                        Jyd2Type = which + 1;
                        if (Jyd2Type != -1) {
                            jydSp.setText(Jyd2Arr[Jyd2Type - 1]);
                            setProvince(jydSp.getText().toString());
                            String station = Jyd2Arr[Jyd2Type - 1];
                            setStationAreaSpInfo(station);
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp GoodsName : transStationInfoDetailRespList) {
                                if (Jyd2Arr[Jyd2Type - 1].equals(GoodsName.getCusStation())) {
                                    threeList_jyd.add(GoodsName.getCusDest());
                                }
                            }
                            if (threeList_jyd.size() != 0) {
                                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                                Jyd3Type = 1;
                            }
                            dzsEt.setText("无中转");
                            dialog.dismiss();
                        }
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);// 设置正面按钮字体的颜色
    }

    /**
     * GoodsNameArr must already be loaded. The preselected item 0 is only visual; GoodsNameType
     * changes only when an item is clicked.
     */
    public void showGoodsNameDialog() {

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(GaiDanOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);// 设置正面按钮字体的颜色
    }

    /**
     * Choosing a group resets the station to its first entry, rebuilds the area list and the
     * transfer list, resets the transfer text and then asks the server for the group's 大智汇 status.
     * A group with no stations makes Jyd2Arr[0] throw.
     */
    public void showJydDialog() {

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(GaiDanOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which + 1;
                        if (JydType != -1) {
                            tv_jyd.setText(JydArr[JydType - 1]);
                            setProvince(JydArr[JydType - 1]);
                            twoList_jyd.clear();
                            for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
                                if (JydArr[JydType - 1].equals(GoodsName.getCalCusStation())) {
                                    twoList_jyd.add(GoodsName.getCusStation());
                                }
                            }
                            Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);
                            Jyd2Type = 1;
                            jydSp.setText(Jyd2Arr[Jyd2Type - 1]);
                            setProvince(jydSp.getText().toString());
                            String station = Jyd2Arr[Jyd2Type - 1];
                            setStationAreaSpInfo(station);
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp GoodsName : transStationInfoDetailRespList) {
                                if (Jyd2Arr[Jyd2Type - 1].equals(GoodsName.getCusStation())) {
                                    threeList_jyd.add(GoodsName.getCusDest());
                                }
                            }
                            if (threeList_jyd.size() != 0) {
                                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                                Jyd3Type = 1;
                            }
                            dzsEt.setText("无中转");
                            checkDaZhiHui();
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);// 设置正面按钮字体的颜色
    }

    /**
     * Online, the code is checked by queryKHDMMethod with queryType 0. Offline, up to six local
     * rows whose code contains the text are loaded, and any row with an exactly equal code fills
     * and locks the sender fields.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        if (SpUtils.getBoolean(this, "connect", true)) {//在线获取
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {//离线获取
            getCusCode(configPre.getUndertakerName(), khdm);
            for (CustomerCodeEntity resp : CusCodeList) {
                if (khdm.equals(resp.getCusNo())) {
                    // khdmEt is set before the fields are disabled, because its watcher re-enables
                    // them and clears isCheckdHuiYuan.
                    khdmEt.setText(resp.getCusNo());
                    dwmcEt.setText(resp.getCusCom());
                    fhrxmEt.setText(resp.getCusName());
                    sjhEt.setText(resp.getCusTel());
                    fhdzEt.setText(resp.getCusAdd());
                    fkzhEt.setText(resp.getFkzh());
                    fkhmEt.setText(resp.getFkhm());
                    fksjhEt.setText(resp.getFksjh());
                    sjhEt.setEnabled(false);
                    dwmcEt.setEnabled(false);
                    fhrxmEt.setEnabled(false);
                    fhdzEt.setEnabled(false);
                    fkzhEt.setEnabled(false);
                    fkhmEt.setEnabled(false);
                    fksjhEt.setEnabled(false);
                    isCheckdHuiYuan = true;
                    shdhEt.requestFocus();
                }
            }
        }
    }

    /**
     * The parameter holds the customer code to look up. The request also sends tv_jyd's text as
     * the province, and only a response entry whose CusNo equals the text exactly is applied.
     */
    private void queryKHDMMethod(String Undertakername) {
        final String queryStr = Undertakername;
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        if (queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (queryType == 1) {
            reqHeader.setType("收货人");
            reqHeader.setCusTel(queryStr);
        } else if (queryType == 3) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (queryType == 4) {
            reqHeader.setType("收货人");
            reqHeader.setCusName(queryStr);
        } else {
            reqHeader.setType("发货人");
            reqHeader.setCusTel(queryStr);
        }
        reqHeader.setProvince(tv_jyd.getText().toString());
        customerInfoReq.setReqHeader(reqHeader);

        subscribeOnCreate(Observable.just(
                customerInfoReq.getStringXml()
        ).flatMap(new Func1<String, Observable<?>>() {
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
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        if (queryStr.equals(resp.getCusNo())) {
                            // setText on khdmEt runs its watcher first, so the disabling, the
                            // visible radio buttons and isCheckdHuiYuan = true that follow are the
                            // state that remains.
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            sjhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());
                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());

                            fhrxmEt.setEnabled(false);
                            sjhEt.setEnabled(false);
                            fhdzEt.setEnabled(false);
                            fkhmEt.setEnabled(false);
                            fkzhEt.setEnabled(false);
                            fksjhEt.setEnabled(false);
                            dwmcEt.setEnabled(false);
                            shdhEt.requestFocus();
                            isCheckdHuiYuan = true;
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            // initYuFang with isHead true then hides 预付 or 大智汇 again when this
                            // customer's limit or flag does not allow it.
                            initYuFang("", true, resp);
                        }
                    }
                } else if ("4".equals(list.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    private CustomerInfoDetailResp customerInfoDetailResp;

    private void initYuFang(String Type, boolean isHead, CustomerInfoDetailResp resp) {

        // In head mode a Prelimit above 0 shows the 预付 option, and IsWisdom "是" shows the 大智汇
        // option. Hiding either one checks 代收放 again. A Prelimit that is not an integer makes
        // parseInt throw.
        if (isHead) {
            if (Integer.parseInt(resp.getPrelimit()) > 0) {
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
        } else {
            // 预付 is allowed only while Alimit plus the amount typed into dsEt stays within
            // Prelimit. For example, with Alimit 800 and Prelimit 1000, an amount of 150 gives 950
            // and continues, while 250 gives 1050 and shows the toast. An empty amount counts as
            // 0.
            if (Type.equals("预付")) {
                double queryyu = Double.parseDouble(resp.getAlimit());
                double odersub = Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim());
                if ((queryyu + odersub) <= Double.parseDouble(resp.getPrelimit())) {
                    initUpData(resp);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                    return;
                }
            } else if (Type.equals("大智汇")) {
                if (resp.getIsWisdom().equals("是")) {
                    initUpData(resp);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                    return;
                }
            } else {
                initUpData(resp);
            }
        }
    }

    /**
     * Every change entry has the form "修改<field>,由:<old>改为：+<new>;". When the order value is null,
     * old is left empty and a non-empty field still counts as a change. For example, order pieces
     * "3" and field "5" give "修改件数,由:3改为：+5;".
     */
    private void initUpData(CustomerInfoDetailResp respHeader) {
        String jyd = jydSp.getText().toString().trim();
        // "请选择" in the station view blocks the step; the station text is also passed on as the
        // route in ShouHuoRen.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        String changeStr = "";
        String daimahao_, fahuoren_, fahuodianhua_, fahuodanwei_, fahuodizhi_, shouhuoren_, shouhuodianhua_, shouhuodanwei_, chengyunfang_, jingyoudi_,
                xiangxidizhi_, huoming_, huoming1_, huidan_, jianshu_, daishou_, zhongliang_, tiji_;
        daimahao_ = "";
        if (orderBean.getCusNo() == null) {
            if (!khdmEt.getText().toString().equals("")) {
                daimahao_ = "修改代码号,由:" + "改为：+" + khdmEt.getText().toString() + ";";
            }
        } else {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                daimahao_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：+" + khdmEt.getText().toString() + ";";
            }
        }
        fahuoren_ = "";
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:" + "改为：+" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fahuoren_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：+" + fhrxmEt.getText().toString() + ";";
            }
        }
        fahuodianhua_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:" + "改为：+" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                fahuodianhua_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：+" + sjhEt.getText().toString() + ";";
            }
        }
        fahuodanwei_ = "";
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:" + "改为：+" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                fahuodanwei_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：+" + dwmcEt.getText().toString() + ";";
            }
        }
        fahuodizhi_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:" + "改为：+" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                fahuodizhi_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：+" + fhdzEt.getText().toString() + ";";
            }
        }
        shouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:" + "改为：+" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                shouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：+" + shrEt.getText().toString() + ";";
            }
        }
        shouhuodianhua_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货电话,由:" + "改为：+" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                shouhuodianhua_ = "修改收货电话,由:" + orderBean.getRCusTel() + "改为：+" + shdhEt.getText().toString() + ";";
            }
        }
        shouhuodanwei_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:" + "改为：+" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                shouhuodanwei_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：+" + shdwEt.getText().toString() + ";";
            }
        }
        // The carrier entry compares with the fixed name "创新", not with the order, so it appears
        // whenever another carrier is selected.
        chengyunfang_ = "";
        if (cygsSp.getSelectedItem() != null) {
            if (!((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
                chengyunfang_ = "修改承运方,由:" + "创新改为：+" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
            }
        }
        jingyoudi_ = "";
        // Station and transfer are compared as one joined string. For example, "A"+"无中转" differs
        // from "A"+"B", so a changed transfer alone records a route change.
        String s2 = jydSp.getText().toString() + dzsEt.getText().toString();
        if (!s2.equals(orderBean.getCusStation() + orderBean.getCusDest())) {
            jingyoudi_ = "修改经由地,由:" + orderBean.getCusStation() + orderBean.getCusDest() + "改为：+" + s2 + ";";
        }
        // The address entry appears whenever xxdzEt is non-empty, even when it equals the order's
        // address. The goods-category entry below compares with the fixed text "汽配".
        xiangxidizhi_ = "";
        if (!xxdzEt.getText().toString().equals("")) {
            xiangxidizhi_ = "修改详细地址,由:" + "改为：+" + xxdzEt.getText().toString() + ";";
        }
        huoming_ = "";
        if (!tv_hm.getText().toString().equals("汽配")) {
            huoming_ = "修改货名标题,由:汽配改为：+" + tv_hm.getText().toString() + ";";
        }
        huoming1_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming1_ = "修改货名,由:" + "改为：+" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming1_ = "修改货名,由:" + orderBean.getCargoName() + "改为：+" + hmEt.getText().toString() + ";";
            }
        }
        huidan_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:" + "改为：+" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                huidan_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：+" + hdEt.getText().toString() + ";";
            }
        }
        jianshu_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:" + "改为：+" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                jianshu_ = "修改件数,由:" + orderBean.getJs() + "改为：+" + jsEt.getText().toString() + ";";
            }
        }
        daishou_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:" + "改为：+" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                daishou_ = "修改代收,由:" + orderBean.getDshk() + "改为：+" + dsEt.getText().toString() + ";";
            }
        }
        zhongliang_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zhongliang_ = "修改重量,由:" + "改为：+" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zhongliang_ = "修改重量,由:" + orderBean.getWet() + "改为：+" + sxfEt.getText().toString() + ";";
            }
        }
        tiji_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:" + "改为：+" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tiji_ = "修改体积,由:" + orderBean.getVol() + "改为：+" + tjEt.getText().toString() + ";";
            }
        }

        changeStr = changeStr + daimahao_
                + fahuoren_ + fahuodianhua_
                + fahuodanwei_ + fahuodizhi_
                + shouhuoren_ + shouhuodianhua_
                + shouhuodanwei_ + chengyunfang_
                + jingyoudi_ + xiangxidizhi_
                + huoming_
                + huoming1_
                + huidan_ + jianshu_ + daishou_ + zhongliang_ + tiji_;
        String shr = shrEt.getText().toString().trim();
        String khdm = khdmEt.getText().toString().trim();
        String dwmc = dwmcEt.getText().toString().trim();
        String fhrxm = fhrxmEt.getText().toString().trim();
        String fhrdh = sjhEt.getText().toString().trim();
        String fhdz = fhdzEt.getText().toString().trim();
        String shdw = shdwEt.getText().toString().trim();
        String shdh = shdhEt.getText().toString().trim();
        // An empty amount field is sent as "0"; the other values go on trimmed and may be empty.
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
        String zl = sxfEt.getText().toString().trim();
        String hm = hmEt.getText().toString().trim();
        String js = jsEt.getText().toString().trim();
        String hd = hdEt.getText().toString().trim();
        String tj = tjEt.getText().toString().trim();
        String dzqy = "";

        if (dzqySp.toString().trim() == null || dzqySp.toString().trim().equals("")) {
            ToastTools.showToast("到站区域不能为空");
            return;
        } else {
            // The selected area gives dzqy. Without an area adapter no item is selected, and dzqy
            // stays "".
            StationAreaInfoDetailResp stationAreaInfoDetailResp = (StationAreaInfoDetailResp) dzqySp.getSelectedItem();
            if (stationAreaInfoDetailResp != null) {
                dzqy = stationAreaInfoDetailResp.getSubStation();
            }
        }
        String shdz = xxdzEt.getText().toString().trim();
        String cyf = "";
        if (cygsSp.getSelectedItem() != null) {
            cyf = ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom;
        }
        String dsfs = "";
        if (dsSp.getSelectedItem() != null) {
            dsfs = dsSp.getSelectedItem().toString();
        }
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
        // checkWeight returns false to stop the step.
        if (checkWeight(zl)) {
        } else {
            return;
        }
        if (js.isEmpty()) {
            showToast("件数不能为空");
            return;
        }
        Calendar cal = Calendar.getInstance();
        String pdh = "";
        // The queue number comes from weixinInoviceBean when it is set, and a non-empty pdhCode
        // replaces it.
        if (weixinInoviceBean != null) {
            pdh = weixinInoviceBean.getYdh();
        }

        if (pdhCode.getText().toString().length() > 0) {
            pdh = pdhCode.getText().toString().trim();
        }
        // The third Kaitou value is uuid followed by the current time in milliseconds, for example
        // "u1" and 1700000000000 give "u11700000000000".
        Kaitou kaitou = new Kaitou(pdh, ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), tv_weituodanhao.getText().toString().trim());
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        Fahuoren fahuoren = new Fahuoren(et_name.getText().toString().trim(), khdm, fhrxm, fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(),
                fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, dsfs, tv_baozhuang.getText().toString().trim(), mFklx);
        // The 大智汇 fee data is built only when customer data exists. GoStepTwo receives null
        // otherwise.
        DaZhiHui daZhiHui = null;
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(),
                    respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        Intent intent = new Intent(GaiDanOneActivity.this, GaiDanTwoActivity.class);
        // The step-two payload, the original orderBean, the group text as "province" and the
        // change text all go to GaiDanTwoActivity, which compares or submits them.
        GoStepTwo mGoStepTwo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo,
                mSnCustomerInfoDetailResp != null ? mSnCustomerInfoDetailResp : null,
                mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        Bundle b1 = new Bundle();
        b1.putSerializable("billing_step_one", mGoStepTwo);
        b1.putSerializable("orderBean", orderBean);
        intent.putExtras(b1);
        intent.putExtra("province", tv_jyd.getText().toString());
        intent.putExtra("changeStr", changeStr);
        startActivity(intent);
    }

    /**
     * The first press shows a toast and records the time; a second press within 2000 ms finishes
     * the screen. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms
     * only show the toast again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed here. Only its first ACTION_DOWN, with repeat count 0,
        // calls exit(), so holding the key counts as one press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    private class BackReceive extends BroadcastReceiver {
        public BackReceive() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * For the "again" action, the sender side and route stay as they are while the receiver and
     * cargo fields are emptied. uuid is reloaded so the next Kaitou id uses the current user.
     */
    private class AgainReceive extends BroadcastReceiver {
        public AgainReceive() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(GaiDanOneActivity.this, "user_id");
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();
        }
    }

    /**
     * The temp value is stored before the fields are filled. When the pick's setText reaches the
     * field's watcher, the text equals it, so no new lookup starts and hasQueryData is reset
     * instead.
     */
    private void setKhdmData(CustomerInfoDetailResp customerInfoDetailResp) {
        if (queryType == 0) {//客户代码获取
            tempkhdmEt = customerInfoDetailResp.getCusNo();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {//收货电话获取
            tempshdhEt = customerInfoDetailResp.getCusTel();
            setSHRinfo(customerInfoDetailResp);
            jsEt.requestFocus();
        } else if (queryType == 3) {//发货人获取
            tempfhrxmEt = customerInfoDetailResp.getCusName();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {//收货人获取
            tempshrEt = customerInfoDetailResp.getCusName();
            setSHRinfo(customerInfoDetailResp);
            jsEt.requestFocus();
        } else {//default发货电话获取
            tempfhdhEt = customerInfoDetailResp.getCusTel();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        shdwEt.setText(customerInfoDetailResp.getCusCom());
        shrEt.setText(customerInfoDetailResp.getCusName());
        shdhEt.setText(customerInfoDetailResp.getCusTel());
        // A result without a station fills only the name, company, phone and address. A station
        // found in canUser_jyd also sets the area list, the transfer and the province; a carrier
        // sets the carrier spinner.
        if (customerInfoDetailResp.cusStation == null || customerInfoDetailResp.cusStation.equals("")) {

        } else {
            if (mStationSpAdapter != null && canUser_jyd.contains(customerInfoDetailResp.getCusStation())) {
                jydSp.setText(customerInfoDetailResp.getCusStation());
                String station = customerInfoDetailResp.getCusStation();
                setStationAreaSpInfo(station);
                dzsEt.setText(customerInfoDetailResp.cusDest + "");
                setProvince(jydSp.getText().toString());
            }
            hasJyd = true;

            if (customerInfoDetailResp.cusArea == null || customerInfoDetailResp.cusArea.equals("")) {

            } else {
                hasDzqy = true;
                tempDzqy = customerInfoDetailResp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setSelection(mStationAreaSpAdapter.getItemIndexFromKey(customerInfoDetailResp.cusArea));
                }
            }

            if (customerInfoDetailResp.underCom == null || customerInfoDetailResp.underCom.equals("")) {

            } else {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(customerInfoDetailResp.underCom));
                }
            }
        }
        xxdzEt.setText(customerInfoDetailResp.getCusAdd());
    }

    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        dwmcEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());

        // Once an ID card has been read, the ID number and name from the card stay and the
        // customer's stored values are ignored.
        if (isIdCard) {

        } else {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }
    }

    /**
     * Posted by the piece-count watcher: scrolls to the bottom and keeps focus on the piece-count
     * field.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.fullScroll(ScrollView.FOCUS_DOWN);
            jsEt.requestFocus();
        }
    };

    /**
     * 根据排队号获取开单信息
     */
    void getUserInfo() {
        // The queue number must be non-empty. The request then sends it with the standard header,
        // and flag "2" passes the detail to setSnDataInfo.
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanOneActivity.this, "user_id") : "");
        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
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

    /**
     * remark1 picks the route group, and when the loaded routes hold it the station is reset to
     * that group's first entry. After that, every field, including station and transfer text, is
     * overwritten from orderBean, so the order's own values are what the user sees.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (snCustomerInfoDetailResp != null) {
            // A null remark1 sets the group view to "线路". A found remark1 selects that group's
            // first station, rebuilds area and transfer lists, and checks 大智汇 status.
            if (snCustomerInfoDetailResp.remark1 == null) {
                tv_jyd.setText("线路");
            } else if (returnJydIndex(snCustomerInfoDetailResp.getRemark1()) == -1) {
                // A route group missing from the loaded routes is shown, but picks no station.
                tv_jyd.setText(snCustomerInfoDetailResp.getRemark1());
                setProvince(snCustomerInfoDetailResp.getRemark1());
                checkDaZhiHui();
            } else {
                tv_jyd.setText(snCustomerInfoDetailResp.getRemark1());
                setProvince(snCustomerInfoDetailResp.getRemark1());
                twoList_jyd.clear();
                // returnJydIndex already matched here, so JydType is in range for JydArr.
                JydType = returnJydIndex(snCustomerInfoDetailResp.getRemark1());
                for (CalStationInfoDetailResp GoodsName : mCalStationInfoDetailRespList) {
                    if (JydArr[JydType - 1].equals(GoodsName.getCalCusStation())) {
                        twoList_jyd.add(GoodsName.getCusStation());
                    }
                }
                Jyd2Arr = twoList_jyd.toArray(new String[twoList_jyd.size()]);
                Jyd2Type = 1;
                jydSp.setText(Jyd2Arr[Jyd2Type - 1]);
                setProvince(jydSp.getText().toString());
                String station = Jyd2Arr[Jyd2Type - 1];
                setStationAreaSpInfo(station);
                threeList_jyd.clear();
                for (TransStationInfoDetailResp GoodsName : transStationInfoDetailRespList) {
                    if (Jyd2Arr[Jyd2Type - 1].equals(GoodsName.getCusStation())) {
                        threeList_jyd.add(GoodsName.getCusDest());
                    }
                }
                if (threeList_jyd.size() != 0) {
                    Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                    Jyd3Type = 1;
                }
                dzsEt.setText("无中转");
                checkDaZhiHui();
            }
        }
        ydhCode.setText(orderBean.getOrderNo());
        // An order customer code "无" counts as no code and leaves khdmEt empty. Setting khdmEt
        // fires its watcher, which unlocks the sender fields.
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        } else {
            khdmEt.setText("");
        }
        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        if (orderBean.getSCusName() == null) {
            dwmcEt.setText("");
        } else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
        }
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
    }

    /**
     * 经由地在列表中的位置（从1开始），找不到返回-1
     */
    private int returnJydIndex(String jyd) {
        // JydArr must be loaded first. For example, with JydArr {"A","B"}, "B" returns 2 and "C"
        // returns -1.
        for (int i = 0; i < JydArr.length; i++) {
            if (JydArr[i].equals(jyd)) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * 扫描
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 passes its result code to initData, which refreshes the logged-in
        // sender only for 0 or 1002. Both branches make the same call.
        switch (requestCode) {
            case 1000: {
                switch (resultCode) {
                    case 1001:
                        initData(resultCode);
                        break;
                    default:
                        initData(resultCode);
                        break;

                }
                break;
            }
        }
        // Scan results come back as an HmsScan under "SCAN_RESULT"; request001 fills the queue
        // number, and request002 fills the order number and moves focus to the customer code.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj == null || obj.getOriginalValue() == null) {

            } else {
                String title = obj.getOriginalValue();
                pdhCode.setText(title);
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj == null || obj.getOriginalValue() == null) {

            } else {
                String title = obj.getOriginalValue();
                ydhCode.setText(title);
                khdmEt.requestFocus();
            }
        } else if (resultCode == RESULT_CANCELED) {

        } else {//拍照或相册选择
            // takePhotos sets EXTRA_OUTPUT, so the camera writes the image to photoConfig's uri
            // and normally returns no data intent; it is loaded whether or not one comes back.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {//拍照
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {//相册
                try {
                    Uri uriImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        // The first 10 characters of the uri string are dropped, and a rest
                        // starting with "com.sec.android.gallery3d" returns without loading a
                        // photo. A uri shorter than 10 characters makes substring throw, which the
                        // catch turns into a toast.
                        String selectUri = uriStr.substring(10, uriStr.length());
                        if (selectUri.startsWith("com.sec.android.gallery3d")) {//截取路径标识，来进行相关处理
                            return;
                        }
                    }
                    // The DATA column of the picked item gives a file path. It becomes
                    // photoConfig's uri, and loadImg decodes the file from that path.
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);//Returns the zero-relative index of the requested column，读取多媒体相关数据
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));//通过图片支持绝对路径设置图片URI
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private WeixinInoviceBean weixinInoviceBean;
    private EditOrderBean orderBean;
    private String remarks1;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    /**
     * photoConfig is created when the field is initialised and keeps this activity's photo list,
     * its current uri and the Base64 images sent in Fahuoren.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);

    /**
     * Maps a selected position to the station at that position in the full station list and
     * rebuilds the area list for it. The position must be valid for getStationInfoDetailList.
     */
    AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String station = ((StationInfoDetailResp) mTempStationInfoResp.getStationInfoDetailList().get(position)).cusStation;
            setStationAreaSpInfo(station);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Type 1 matches the phone and type 3 matches the name, each with LIKE '%text%' and an exact
     * undertaker name. The "0,6" limit returns at most six rows. An empty result opens no popup.
     */
    private void getSendCustomerByNameOrTel(String Undertakername, String name, String tel, int type) {
        this.type = type;
        SendCustomerList.clear();
        String selectionStr = SendCustomerEntityDao.Properties.CusTel.columnName + " like ?" + " and " + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?";
        String whereStr = tel;
        if (type == 3) {
            selectionStr = SendCustomerEntityDao.Properties.CusName.columnName + " like ?" + " and " + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?";
            whereStr = name;
        }
        String selectioinArgs[] = new String[]{
                "%" + whereStr + "%",
                Undertakername
        };
        Cursor cursor = dao.query("SEND_CUSTOMER_ENTITY"
                , new String[]{
                        SendCustomerEntityDao.Properties.Id.columnName
                        , SendCustomerEntityDao.Properties.CusCom.columnName
                        , SendCustomerEntityDao.Properties.CusName.columnName
                        , SendCustomerEntityDao.Properties.DownLoadId.columnName
                        , SendCustomerEntityDao.Properties.Identify.columnName
                        , SendCustomerEntityDao.Properties.CusTel.columnName
                        , SendCustomerEntityDao.Properties.CusAdd.columnName
                        , CustomerCodeEntityDao.Properties.Fkhm.columnName
                        , CustomerCodeEntityDao.Properties.Fkzh.columnName
                        , CustomerCodeEntityDao.Properties.Fksjh.columnName
                        , SendCustomerEntityDao.Properties.ProvierName.columnName
                        , SendCustomerEntityDao.Properties.BlankOne.columnName
                        , SendCustomerEntityDao.Properties.BlankTwo.columnName
                        , SendCustomerEntityDao.Properties.BlankThree.columnName
                }, selectionStr
                , selectioinArgs, null, null, null, "0,6");
        List<SendCustomerEntity> CacheList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String downLoadId, ident;
            downLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            ident = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            Long id = cursor.getLong(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName));
            String CusCom = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName));
            String CusName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName));
            String CusTel = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName));
            String CusAdd = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName));
            String Fkhm = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName));
            String Fkzh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName));
            String Fksjh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName));
            String provierName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName));
            String blankTwo = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName));
            String blankThree = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName));

            SendCustomerEntity Entity = new SendCustomerEntity(id, configPre.getUserName(), downLoadId, ident, CusCom, CusName, CusTel, CusAdd, Fkhm, Fkzh, Fksjh, provierName, BlankOne, blankTwo, blankThree);
            SendCustomerList.add(Entity);
        }
        cursor.close();
        SendCusByNameShowData(0, SendCustomerList, type);
    }

    /**
     * With SearchType 0 an empty list returns early. Type 1 anchors the popup to the sender phone
     * field and type 3 to the sender name field.
     */
    private void SendCusByNameShowData(int SearchType, List<SendCustomerEntity> customerInfoDetailResps, int type) {
        if (SearchType == 0 && (customerInfoDetailResps == null || customerInfoDetailResps.size() == 0)) {
            return;
        }
        popupWindowsSendCus.reloadData(customerInfoDetailResps, type);
        if (type == 1) {
            popupWindowsSendCus.showPopupWindow(sjhEt);
        } else if (type == 3) {
            popupWindowsSendCus.showPopupWindow(fhrxmEt);
        }
    }

    /**
     * Same pattern as the sender lookup, applied to receiver rows. Each row also keeps its
     * station, transfer and area, which the receiver popup callback applies.
     */
    private void getReveiveCustomerByName(String Undertakername, String name, String tel, int type) {
        this.type = type;
        ReveiveCustomerList.clear();
        String selectionStr = ReveiveCustomerEntityDao.Properties.CusTel.columnName + " like ?" + " and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?";
        String whereStr = tel;
        if (type == 3) {
            selectionStr = ReveiveCustomerEntityDao.Properties.CusName.columnName + " like ?" + " and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?";
            whereStr = name;
        }
        String selectioinArgs[] = new String[]{
                "%" + whereStr + "%",
                Undertakername
        };
        Cursor cursor = dao.query("REVEIVE_CUSTOMER_ENTITY"
                , new String[]{
                        ReveiveCustomerEntityDao.Properties.Id.columnName
                        , ReveiveCustomerEntityDao.Properties.CusCom.columnName
                        , ReveiveCustomerEntityDao.Properties.CusName.columnName
                        , ReveiveCustomerEntityDao.Properties.CusTel.columnName
                        , ReveiveCustomerEntityDao.Properties.DownLoadId.columnName
                        , ReveiveCustomerEntityDao.Properties.Identify.columnName
                        , ReveiveCustomerEntityDao.Properties.CusAdd.columnName
                        , ReveiveCustomerEntityDao.Properties.CusStation.columnName
                        , ReveiveCustomerEntityDao.Properties.CusDest.columnName
                        , ReveiveCustomerEntityDao.Properties.CusArea.columnName
                        , ReveiveCustomerEntityDao.Properties.ProvierName.columnName
                        , ReveiveCustomerEntityDao.Properties.BlankOne.columnName
                        , ReveiveCustomerEntityDao.Properties.BlankTwo.columnName
                        , ReveiveCustomerEntityDao.Properties.BlankThree.columnName
                }, selectionStr
                , selectioinArgs, null, null, null, "0,6");
        List<ReveiveCustomerEntity> CacheList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String downLoadId, ident;
            Long id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
            String CusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
            String CusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
            String CusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
            downLoadId = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
            ident = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
            String CusAdd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
            String CusStation = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
            String CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
            String CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));

            String provierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
            String blankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
            String blankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));

            ReveiveCustomerEntity Entity = new ReveiveCustomerEntity(id, configPre.getUserName(), downLoadId, ident, CusCom, CusName, CusTel, CusAdd, CusStation, CusDest, CusArea, provierName, BlankOne, blankTwo, blankThree);
            ReveiveCustomerList.add(Entity);
            Log.d("cuslookup", CusName);
        }
        cursor.close();

        ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
    }

    private void ReveiveCusByNameShowData(int SearchType, List<ReveiveCustomerEntity> customerInfoDetailResps, int type) {
        if (SearchType == 0 && (customerInfoDetailResps == null || customerInfoDetailResps.size() == 0)) {
            return;
        }
        popupWindowsReceiveCus.reloadData(customerInfoDetailResps, type);
        if (type == 1) {
            popupWindowsReceiveCus.showPopupWindow(shdhEt);
        } else if (type == 3) {
            popupWindowsReceiveCus.showPopupWindow(shrEt);
        }
    }

    /**
     * Same request shape as queryKHDMMethod, but with no province. Flag "2" passes all returned
     * entries to showData as a new list, unfiltered.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        if (queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (queryType == 1) {
            reqHeader.setType("收货人");
            reqHeader.setCusTel(queryStr);
        } else if (queryType == 3) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (queryType == 4) {
            reqHeader.setType("收货人");
            reqHeader.setCusName(queryStr);
        } else {
            reqHeader.setType("发货人");
            reqHeader.setCusTel(queryStr);
        }
        customerInfoReq.setReqHeader(reqHeader);

        subscribeOnCreate(Observable.just(
                customerInfoReq.getStringXml()
        ).flatMap(new Func1<String, Observable<?>>() {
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
                if ("2".equals(resp.respHeader.getFlag())) {
                    showData(0, resp.getCustomerInfoDetailList(), queryStr);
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
     * An empty lookup result returns without a popup. Otherwise the popup anchored to khdmEt is
     * reloaded, and the current queryType is passed along.
     */
    private void CusCodeshowData(int SearchType, List<CustomerCodeEntity> customerInfoDetailResps, String Undertakername) {
        if (SearchType == 0 && (customerInfoDetailResps == null || customerInfoDetailResps.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(customerInfoDetailResps, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    /**
     * With SearchType 0, a non-empty server list replaces the popup data. With SearchType 1, the
     * list is null, and cacheLoad receives the typed text and queryType instead. Setting
     * hasQueryData sends later keystrokes to the cache path.
     */
    private void showData(int SearchType, List<CustomerInfoDetailResp> customerInfoDetailResps, String Undertakername) {
        if (SearchType == 0 && (customerInfoDetailResps == null || customerInfoDetailResps.size() == 0)) {
            return;
        }
        hasQueryData = true;
        if (SearchType == 0) {
            popupWindows.reloadData(customerInfoDetailResps, queryType, Undertakername);
        } else {
            popupWindows.cacheLoad(Undertakername, queryType, customerInfoDetailResps);
        }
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

    /**
     * Loads up to six local customer-code rows whose code contains the text and whose undertaker
     * name matches exactly, then shows them in the code popup.
     */
    private void getCusCode(String Undertakername, String num) {
        String numstr = num;
        CusCodeList.clear();
        String selectionStr = CustomerCodeEntityDao.Properties.CusNo.columnName + " like ?" + " and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?";
        String selectioinArgs[] = new String[]{
                "%" + numstr + "%",
                Undertakername
        };
        Cursor cursor = dao.query("CUSTOMER_CODE_ENTITY"
                , new String[]{
                        CustomerCodeEntityDao.Properties.CusNo.columnName
                        , CustomerCodeEntityDao.Properties.Id.columnName
                        , CustomerCodeEntityDao.Properties.DownLoadId.columnName
                        , CustomerCodeEntityDao.Properties.Identify.columnName
                        , CustomerCodeEntityDao.Properties.CusCom.columnName
                        , CustomerCodeEntityDao.Properties.CusName.columnName
                        , CustomerCodeEntityDao.Properties.CusTel.columnName
                        , CustomerCodeEntityDao.Properties.CusAdd.columnName
                        , CustomerCodeEntityDao.Properties.Fkhm.columnName
                        , CustomerCodeEntityDao.Properties.Fkzh.columnName
                        , CustomerCodeEntityDao.Properties.Fksjh.columnName
                        , CustomerCodeEntityDao.Properties.ProvierName.columnName
                        , CustomerCodeEntityDao.Properties.BlankOne.columnName
                        , CustomerCodeEntityDao.Properties.BlankTwo.columnName
                        , CustomerCodeEntityDao.Properties.BlankThree.columnName
                }, selectionStr
                , selectioinArgs, null, null, null, "0,6");
        List<CustomerCodeEntity> CacheList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
            String CusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
            String CusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
            String downLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            String ident = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            String CusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
            String CusTel = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
            String CusAdd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
            String Fkhm = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
            String Fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
            String Fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
            String provierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
            String blankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
            String blankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));
            CustomerCodeEntity Entity = new CustomerCodeEntity(id, configPre.getUserName(), downLoadId, ident, CusNo, CusCom, CusName, CusTel, CusAdd, Fkhm, Fkzh, Fksjh, provierName, BlankOne, blankTwo, blankThree);
            CusCodeList.add(Entity);
            Log.d("cuslookup", CusNo);
        }
        cursor.close();
        CusCodeshowData(0, CusCodeList, num);
    }

    List<CustomerCodeEntity> loadUndertakerName(String queryStr) {
        return queryKHDM(queryStr);
    }

    /**
     * Uses the greenDAO query builder for an exact match on ProvierName and returns every matching
     * customer-code row, with no limit.
     */
    protected List<CustomerCodeEntity> queryKHDM(String queryStr) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(queryStr));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    /**
     * Removes the RxBus subscription added in doSubscribe, so events from choosers no longer reach
     * this screen after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Chooser activities send GoodsNameBean events. Type 1 goes to the goods name, 2 to the
     * transfer, 3 to the packaging and 4 to the order field. The bus is subscribed on the io
     * scheduler, but the callback runs on the main thread, so views can be set directly.
     */
    public void doSubscribe() {
        Subscription InputSub = RxBus.getInstance().tObservable(GoodsNameBean.class)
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

        RxBus.getInstance().addSubscription(this, InputSub);
    }

    /**
     * Last step of the online load. The transfers are stored, the station index is clamped, the
     * transfer list is built for the current station and initData(0) fills the form.
     */
    public void initDaoZhan() {
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(GaiDanOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanOneActivity.this, "user_id") : "");
        transStationInfoReq.setReqHeader(reqHeader);
        webService.Execute(39, transStationInfoReq.getStringXml(), new Subscriber<TransStationInfoResp>() {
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
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    if (-1 == Jyd2Type) {
                        Jyd2Type = 1;
                    }
                    // The same clamp as the route indexes: with Jyd2Arr of length 2, a Jyd2Type of
                    // 2 becomes 1.
                    Jyd2Type = Jyd2Type >= Jyd2Arr.length ? 1 : Jyd2Type;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp GoodsName : transStationInfoDetailRespList) {
                        if (Jyd2Arr[Jyd2Type - 1].equals(GoodsName.getCusStation())) {
                            threeList_jyd.add(GoodsName.getCusDest());
                        }
                    }
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        Jyd3Type = 1;
                    }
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

    /**
     * Rebuilds the transfer list for the current station and opens ChooseZhongZhuanZhanActivity;
     * the choice returns as RxBus type 2 into dzsEt. Jyd2Type must be 1 or more here.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp GoodsName : transStationInfoDetailRespList) {
            if (Jyd2Arr[Jyd2Type - 1].equals(GoodsName.getCusStation())) {
                threeList_jyd.add(GoodsName.getCusDest());
            }
        }
        Intent intent1 = new Intent(GaiDanOneActivity.this, ChooseZhongZhuanZhanActivity.class);
        Bundle b1 = new Bundle();
        b1.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent1.putExtras(b1);
        startActivity(intent1);
    }

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList;

    /**
     * Foreground dispatch is enabled only when NFC exists. onNewIntent stores each new tag intent
     * with setIntent, so it is read here when the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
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
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only tech- or tag-discovered intents start a read; other intents, such as the launch intent,
     * are ignored here.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                NFCReadTask task = new NFCReadTask(intent, this);
                task.execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the card on a background thread and returns "uuid,cardInfo". onPostExecute splits that
     * string at the first comma and fills the form on the UI thread.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            super();
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            String strCardInfo = "";
            beginTime = System.currentTimeMillis();
            strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            String uuid = null;
            try {
                uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }
            // Only card data longer than 1600 characters is parsed. The sender name is filled only
            // when empty, while et_name and the ID number always take the card values.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;
            }
        }
    }

    /**
     * The text of the checked radio button becomes mFklx; a checked id outside these three cases
     * leaves mFklx unchanged.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan: {
                        mFklx = rb_daishoufan.getText().toString();
                        break;
                    }
                    case R.id.rb_konghuofan: {
                        mFklx = rb_konghuofan.getText().toString();
                        break;
                    }
                    case R.id.rb_yufan: {
                        mFklx = rb_yufan.getText().toString();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether the group in tv_jyd allows 大智汇 for the current customer code. Flag
     * "2" with customer data replaces customerInfoDetailResp, so nextStep uses this newer data.
     */
    private void checkDaZhiHui() {
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setProvince(tv_jyd.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(reqHeader);
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                if (wisdomByProvinceResp.respHeader.flag.equals("2")) {
                    if (wisdomByProvinceResp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                    }
                }
            }
        });
    }

    /**
     * IsWisdom "是" shows the 大智汇 option; any other value hides it and checks 代收放 again, so a
     * hidden option cannot stay selected.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp customerInfoDetailResp) {
        if (customerInfoDetailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }
}
