/*
 * Drives a form that reopens an existing order, passed in as the "orderBean" extra, fills its
 * sender, receiver, goods and fee fields, and ends by posting the order ID with the reason text
 * (request 203) before opening BackJiHuoSuccessActivity. initView fills the form from orderBean
 * first. When the "connect" preference is on, it then chains the station, pay-type, area, route
 * and destination requests (6, 14, 7, 37, 39), whose last step calls initData(0); offline it
 * rebuilds the same lists from the local database and cached objects. Typing in the code, phone or
 * name fields starts customer lookups whose target is held in the shared queryType field, and
 * popup picks come back through setKhdmData. The payment and collection choices are mirrored in
 * the string fields mFkfs and mFklx, which the radio listeners, twoPageView and the yfEt watcher
 * rewrite. Photos with OCR, NFC card reads, barcodes from a scanner broadcast or the HMS scan
 * screen, and RxBus events all write into the same form fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ChoseNameActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupCityWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import java.util.Date;
import android.view.KeyEvent;
import android.widget.Toast;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.utils.StringUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import android.app.Activity;
import android.database.Cursor;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import android.graphics.Color;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.utils.RxBus;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import java.util.Calendar;
import android.content.IntentFilter;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReturnNewOrderUploadReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.ReturnNewOrderUploadResp;
import android.os.AsyncTask;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.PackageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;

/**
 * Keeps all form state in fields that the network callbacks, text watchers, popup listeners and
 * RxBus subscribers below read and write, so the order in which those callbacks fire decides what
 * the form finally shows.
 */
public class BackJiHuoOneActivity extends BizActivity {
    /**
     * Passed with appSecret to the NFC reader helper constructor in initView, and only when the
     * device reports an NFC adapter; nothing else here reads either value.
     */
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * Object cache opened under the name "name". It supplies the cached login ("_loginRespData")
     * that initData requires and, offline, the saved station, pay-type, area and transfer-station
     * responses.
     */
    private SaveObjectUtils util;
    /**
     * Single tip dialog built once in initView, with only a cancel button that dismisses it;
     * setGBFAndBXF reuses it to warn that the chosen station does not allow a collection amount.
     */
    private ShowTipPopViewOne tipPopView;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    /**
     * Filled from the local customer-code table by huiYuan when offline, then scanned for an exact
     * customer-number match.
     */
    private List<CustomerCodeEntity> CusCodeList;
    private Dao dao;
    /**
     * Null on devices without NFC; initView then leaves mNfcPendingIntent and mNFCReaderHelper
     * null as well, and onResume tests the pending intent before it touches this adapter.
     */
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    /**
     * Scanner broadcast receiver built in initView, registered in onResume and unregistered in
     * onPause, so scan results are taken only while this screen is in front.
     */
    private BroadcastReceiver mReceiver;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * Station list from request 6, or from the cache key "mstationinforesp" offline;
     * setStationSpinnerInfo builds both station adapters from it.
     */
    StationInfoResp mTempStationInfoResp;
    /**
     * Collection type label: "代收放", "预付" or "大智汇" as written by setSnDataInfo, or the text of the
     * checked rg_fklx button. uploadFuKuanFangshi branches on it and nextActionSuccess stores it
     * in HuowuInfo.
     */
    String mFklx = "代收放";

    Toolbar toolbar;
    Button fuKuanBtn, getfkfsBtn;
    EditText gbfEt;
    EditText yfEt;

    /*
    * 保价费
    * */
    EditText bxfEt;
    EditText srCaridEt, dbjzEt;
    Button btnTakePhoto, btnUpload, btnQuery;
    EditText shdhEt, shfEt, sjhEt, xfEt, bzfEt, thfEt, shdwEt, shCity_et, shAddress_et,

            shrEt;

    ImageView iv_fangkuanxinxi, iv_qita;
    ImageView img1, img2, img3;

    CardView fkxxCv;
    TableLayout fkxxTl;

    EditText khdmEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    TextView tv_hm;

    EditText fhdzEt;
    EditText qtfEt;
    EditText qfEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    LinearLayout fuKuan_ll;


    /**
     * Written by the OCR worker thread in loadImg and read on the UI thread afterwards; index 0
     * holds the name, index 1 the ID number, and null means OCR did not run or failed.
     */
    List<String> OcrInfo = null;		// OCR 结果

    TextView bzEt;
    EditText jsEt, hdEt, dsCode_et, pdhCode, bxLogistic_et, et_name;
    EditText ydhCode, tjEt, sxfEt, daofu_et, xianfu_et, qianfu_et, koufu_et;
    EditText xsOrder_et, yuejie_et;
    TextView hmEt;
    RadioGroup fkfsRg, ysfsRg, shfsRg, ttzfhRg, rg_fklx, shixiaoRg, dyhqRg,
            dyfhxzRg, dyfhlRg;
    RadioButton zyjRb, qyRb, shRb, tlRb, hkRb, pjRb, ztRb, kjRb, daofuRb, huifuRb, xianfuRb,
            rb_daishoufan, rb_konghuofan, rb_yufan, yuejie_rb, yucunxianfu_rb, dyhqYesRb,
            dyhqNoRb, dyfhxzYesRb, dyfhxzNoRb, dyfhlYesRb, dyfhlNoRb;
    RadioButton yesRb, noRb;

    ScrollView sv;
    Spinner cygsSp, skfsSp;

    /**
     * Flat goods entries, each carrying a Category and a Cargoname; oneList, twoList, GoodsNameArr
     * and mGoodsName2Arr are all derived from this list.
     */
    private List<GoodsNameDetailResp> goodsNameList;        // 货物信息实体类集合
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * Sub-station names of the station last passed to setStationAreaSpInfo; the array keeps its
     * old value when that station has no area rows.
     */
    private String[] mStationAreaArr;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * Cargo names of the category at GoodsNameType; initData shows entry GoodsName2Type - 1, or
     * entry 0 while that index is -1.
     */
    private String[] mGoodsName2Arr = null;              // 第二级名称数组

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private PopupCityWindows cityWindows;

    TextView dzProvice_tv, package_tv, zzfTitle_tv, qtfTitle_tv, byfTitle_tv1, byfTitle_tv2, logistic_tv;
    EditText byf_et1, byf_et2, qtf_et1;
    EditText reason_et;
    LinearLayout zzf_ll, qtf_ll, byf_ll1, byf_ll2, pay_ll;

    /**
     * Copied from GoStepTwo.getType in twoPageView; with pageTag 1 it decides whether HuowuInfo or
     * the booking record is taken from the GoStepTwo.
     */
    private int type;

    /**
     * mFkfs holds the label text of the checked payment button. It must be updated whenever the
     * checked radio changes.
     */
    String mYsfs = "汽运", mFkfs = "到付", mShfs = "自提", mTtzfh = "否", mShiXiao = "普件";
    EditText dsEt;

    LinearLayout ll_qita;

    LinearLayout  ll_fangkuang;
    /**
     * True while fkxxTl is expanded; fanKuanXinXI flips it together with the table visibility and
     * the arrow icon.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * Same role for ll_qita, flipped by qita.
     */
    boolean Goneflag_qita = false;

    private HuowuInfo huowuInfo;
    /**
     * Taken from the matched station's getMiniPrice in setGBFAndBXF, emptied when no station
     * matches, and handed on to twoPageView by nextActionSuccess.
     */
    private String limitPrice;//最低价格
    private String remarks1;

    /**
     * Last value picked from the lookup popup for each searchable field. setKhdmData stores it
     * before filling the field, so the focused field's watcher sees its text equal to this value,
     * skips the server query and only resets hasQueryData. initData empties all five.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * Created only when NFC hardware exists; NFCReadTask uses it to read the card and parse the
     * person data.
     */
    private NFCReaderHelper mNFCReaderHelper;

    /**
     * False until showData has opened the popup once. While true, further typing filters the
     * popup's cached rows (showData with 1) instead of calling the server; it drops back to false
     * when a field was empty before an edit or its text equals the last pick.
     */
    boolean hasQueryData = false;
    /**
     * Other values: 1 receiver phone, 2 sender phone (the fallback branch), 3 sender name, 4
     * receiver name. The watchers set it before a lookup, and getInfoFromServer, showData and
     * setKhdmData all branch on it, so it has to stay the same between a query and the popup pick
     * that answers it.
     */
    int queryType = 0; //0-发货人编码
    /**
     * Set after an NFC read succeeds; from then on setFHRinfo leaves the ID name and number alone,
     * so card data is not replaced by a customer record.
     */
    boolean isIdCard = false;//是否读取卡
    /**
     * Customer record last matched by code. The popup callback, queryKHDMMethod and checkDaZhiHui
     * replace it, and uploadFuKuanFangshi passes it to initYuFang.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;

    /**
     * oneList holds the distinct categories in first-seen order; twoList holds the cargo names of
     * one category and is cleared before each rebuild.
     */
    private List<String> oneList;
    private List<String> twoList;
    /**
     * Logistics rows from request 193; dealLogisticData derives proviceList and logisticList from
     * them.
     */
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private String[] proviceList=null;//到站省列表
    private String[] logisticList=null;//物流公司列表

    private String[] GoodsNameArr = null;                // 第一级名称数组
    /**
     * 1-based index into GoodsNameArr, -1 while nothing is chosen; for example, picking the first
     * dialog item stores 1, and GoodsNameArr[GoodsNameType - 1] then reads entry 0. This value and
     * GoodsName2Type are saved under "goodsnameone" and "goodsnametwo" by uploadFuKuanFangshi and
     * restored in initView.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;                   // 第二级菜单
    /**
     * 1-based picks from the province and company dialogs, 0 until a choice is made.
     */
    private int selectProType = 0;
    private int selectLogisticType = 0;

    /**
     * Order being edited, read from the intent's extras in weixinInvoiceData. setGaiDanData,
     * initJingYouDi, setGBFAndBXF and nextStep all dereference it, so the screen needs this extra
     * in order to start.
     */
    private EditOrderBean orderBean;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();

    /**
     * Route stations from request 37; findJYDforData searches them by cusStation or by
     * calCusStation.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * Both values are copied from the station that setGBFAndBXF matched, and emptied when none
     * matches.
     */
    private String mProductionMon = "";//干保费
    private String mInsuranceMon = "";//报险费
    /**
     * True once the typed code has matched a customer; any edit of khdmEt sets it back to false.
     */
    private boolean isCheckdHuiYuan = false;

    SignPayTypeResp mSignPayTypeResp ;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout payTypeLl;

    /**
     * Positions in this list equal the positions in skfsSp, because setPayTypeInfo builds the
     * adapter from this same list; findPayInfoStyle returns 0 while the list is empty.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Set when a code lookup, or a popup pick made with queryType 0, confirms the customer code.
     */
    boolean isCheckKHDM = false;
    /**
     * Booking record last applied by setSnDataInfo.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Station row matched by the last setGBFAndBXF call, or null; its fee, insurance amount and
     * minimum price fill the form.
     */
    private CalStationInfoDetailResp selectCalStationResp;

    /**
     * User id from preferences; nextActionSuccess appends the current time in milliseconds to it
     * to build the Kaitou identifier.
     */
    private String uuid;
    /**
     * Result of the last order-number check: true on flag "1", false on flag "2", unchanged on any
     * other flag or on error.
     */
    private boolean isOperation = false;
    private SnCustomerInfoDetailResp comeResp;
    private GoStepTwo dataInfo;
    /**
     * Posted by the jsEt watcher when the first character is typed; it scrolls the form to y =
     * 1400 and keeps the focus on jsEt.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Owns the current photo file uri, the photo count and the Base64 images that
     * nextActionSuccess places in Fahuoren.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);	//用于拍照

    /**
     * The flag records whether fkxxTl is visible, so each call either opens a collapsed table with
     * a down arrow or closes an open one with a right arrow.
     */
    void fanKuanXinXI() {
        if (Goneflag_fangkuanxinxi) {
            Goneflag_fangkuanxinxi = false;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = true;
            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }
    }

    /**
     * Opens the category picker; a pick sets GoodsNameType and tv_hm.
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Needs a category first: GoodsNameType stays -1 until the dialog, the saved preference or a
     * goods-name load sets it. The names of that category are gathered again from goodsNameList
     * and passed to ChoseNameActivity under "GoodsNameChoose"; doSubscribe writes GoodsNameBean
     * events of type 1 into hmEt.
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // GoodsNameType is 1-based, so category 2 is compared against GoodsNameArr[1].
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // twoList is an ArrayList, which implements Serializable, so this cast holds.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * Online, it looks the typed code up on the server with queryType 0. Offline, it scans every
     * cached customer-code row for an exact customer-number match, fills and locks the sender
     * fields from each match, and so the last of several duplicate rows wins.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;
        // The "connect" preference defaults to true, so an unset preference counts as online.
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            // Offline: look the customer code up in the local cache
            CusCodeList = getkhdmDaoQueryBuilder().list();
            // The loop does not stop at the first match; each matching row overwrites the fields
            // in turn.
            for (CustomerCodeEntity resp : CusCodeList) {
                if (khdm.equals(resp.getCusNo())) {
                    khdmEt.setText(resp.getCusNo());
                    dwmcEt.setText(resp.getCusCom());
                    fhrxmEt.setText(resp.getCusName());
                    sjhEt.setText(resp.getCusTel());
                    fhdzEt.setText(resp.getCusAdd());
                    fkzhEt.setText(resp.getFkzh());
                    fkhmEt.setText(resp.getFkhm());
                    fksjhEt.setText(resp.getFksjh());
                    shdhEt.requestFocus();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
            }
        }
    }

    /**
     * Sends request 4 with the header fields chosen by queryType, and applies only rows whose
     * customer number equals queryStr exactly. A name or phone search through this path therefore
     * fills nothing unless that text is also a customer number. Flag 2 is success; flags 4 and 1
     * and any other flag each show their own toast.
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // queryType selects sender/receiver and whether to match by code, phone or name
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        // The XML body is built before subscription; ExecWebRequest with id 4 is the same customer
        // query that getInfoFromServer sends.
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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
                // Failures are printed and reported with a toast, and the form keeps whatever
                // it held before.
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // A match fills and locks the sender fields and shows both extra collection
                // options. initYuFang then hides them again from the record's prelimit and
                // isWisdom values, and checkDaZhiHui refreshes rb_konghuofan asynchronously
                // afterwards.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());
                            fhrxmEt.setText(resp.getCusName());
                            sjhEt.setText(resp.getCusTel());
                            fhdzEt.setText(resp.getCusAdd());
                            fkzhEt.setText(resp.getFkzh());
                            fkhmEt.setText(resp.getFkhm());
                            fksjhEt.setText(resp.getFksjh());
                            shdhEt.requestFocus();
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);
                            checkDaZhiHui();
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

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_back_ji_huo_one;
    }

    /**
     * weixinInvoiceData runs before initRadioGroupListener, so the buttons checked while the form
     * is first filled from orderBean do not fire the listeners yet; setGaiDanData writes mFkfs and
     * the other mirror strings directly for that reason.
     */
    @Override
    protected void initView() {
        super.initView();
        weixinInvoiceData();
        initRadioGroupListener();
        util = new SaveObjectUtils(this,"name");
        uuid = SpUtils.getString(this,"user_id");
        util.getObject("_loginRespData",CustomerInfoDetailResp.class);
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        dao = new Dao(this);
        // ID cards are read over NFC. Without NFC hardware the pending intent stays null, so
        // onResume skips the reading. SINGLE_TOP brings a tag back to this screen in onNewIntent.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter != null) {
            // FLAG_MUTABLE lets the system add the discovered tag to this intent when it delivers
            // it through foreground dispatch.
            mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            mNFCReaderHelper = new NFCReaderHelper(this, new Handler(), appKey, appSecret, true);
        }
        setTitle("退回集货");
        tipPopView = new ShowTipPopViewOne(this, new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });

        // Restores the 1-based category and name indexes saved by uploadFuKuanFangshi. A saved
        // "-1" parses back to -1, meaning unset, and a missing or empty value leaves the defaults.
        if (SpUtils.getString(this,"goodsnameone") != null && !"".equals(SpUtils.getString(this,"goodsnameone"))){
            GoodsNameType = Integer.parseInt(SpUtils.getString(this,"goodsnameone"));
        }
        if (SpUtils.getString(this,"goodsnametwo") != null && !"".equals(SpUtils.getString(this,"goodsnametwo"))){
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this,"goodsnametwo"));
        }
        goodsNameList = new ArrayList<>();
        // The four lookup popups are created once with the same 520 by 460 size and reused for
        // every query.
        popupWindows = new PopupWindows(this,520,460);
        popupWindowsCusCode = new PopupWindowsCusCode(this,520,460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this,520,460);
        popupWindowsSendCus = new PopupWindowsSendCus(this,520,460);

        // Online, the request chain and the goods-name load fill the lists and end in initData(0).
        // Offline, the same lists are rebuilt here from the local goods table and the object
        // cache, and initData(0) runs directly.
        if (SpUtils.getBoolean(this,"connect",true)){
            getStationInfoFromServer();
            initGoodsName();
        }else{
            goodsNameList.clear();
            List<GoodNameEntity> goodNameEntities = queryGoodName();
            for (GoodNameEntity goodNameEntity:goodNameEntities){
                GoodsNameDetailResp goodsNameDetailResp = new GoodsNameDetailResp();
                goodsNameDetailResp.setCategory(goodNameEntity.getCategory());
                goodsNameDetailResp.setCargoname(goodNameEntity.getCargoname());
                goodsNameList.add(goodsNameDetailResp);
            }
            for (GoodsNameDetailResp goodsNameDetailResp:goodsNameList){
                // Distinct categories keep first-seen order, so the dialog lists them in table
                // order.
                if (!oneList.contains(goodsNameDetailResp.Category)) {
                    oneList.add(goodsNameDetailResp.Category);
                }
            }
            GoodsNameArr = (String[]) oneList.toArray(new String[oneList.size()]);

            //===================初始化货物明细联动
            twoList.clear();
            // An unset category falls back to 1, the first entry; for example, with categories [A,
            // B] and nothing saved, twoList receives the names filed under A.
            GoodsNameType = -1 == GoodsNameType?1:GoodsNameType;
            for (GoodsNameDetailResp goodsNameDetailResp:goodsNameList){
                if (GoodsNameArr[GoodsNameType-1].equals(goodsNameDetailResp.Category)) {
                    twoList.add(goodsNameDetailResp.Cargoname);
                }
            }
            mGoodsName2Arr = (String[]) twoList.toArray(new String[twoList.size()]);

            // Offline lists come from the object cache under these keys; the transfer-station
            // response is used without a null check, so the cache has to hold it already.
            mTempStationInfoResp = (StationInfoResp) util.getObject("mstationinforesp",StationInfoResp.class);
            mSignPayTypeResp = (SignPayTypeResp) util.getObject("msignpaytyperesp",SignPayTypeResp.class);
            mTempStationAreaInfoResp = (StationAreaInfoResp) util.getObject("mtempstationareainforesp",StationAreaInfoResp.class);
            TransStationInfoResp mTransStationInfoResp  = (TransStationInfoResp) util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = mTransStationInfoResp.getWaitSignInfoResp();
            setStationSpinnerInfo();
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }

        khdmEt.requestFocus();

        // The ll_fangkuang section is shown only when remarks1 is the text "0"; while remarks1 is
        // null the section stays hidden.
        if ("0".equals(remarks1)){
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else{
            ll_fangkuang.setVisibility(View.GONE);
        }

        // Tapping the right-hand drawable of pdhCode opens the scan screen with request001;
        // returning false keeps normal focus and cursor handling for every touch.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (null != pdhCode.getCompoundDrawables()[2]) {

                        //判断点击区域是否是图标
                        boolean eventX = event.getX() > pdhCode.getWidth() - pdhCode.getTotalPaddingRight()
                                && event.getX() < pdhCode.getWidth() - pdhCode.getPaddingRight();

                        // The icon area lies between the width minus the total right padding and
                        // the width minus the plain right padding; for example, width 600, total
                        // padding 80 and padding 16 mean that x from 520 to 584 opens the scanner.
                        if (eventX) {

                            startScan(request001);

                        }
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
                // Input ending in three slashes is trimmed and the focus moves to btnQuery; for
                // example, "A123///" becomes "A123". The length must exceed 3 so that at least one
                // character is left, and the setText call re-enters this watcher with text that no
                // longer ends in slashes.
                if (s.toString().length() > 3){
                    String code = s.toString();
                    if (code.substring(code.length()-3,code.length()).equals("///")){
                        pdhCode.setText(code.substring(0,code.length()-3));
                        btnQuery.requestFocus();
                    }
                }

            }
        });

        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (null != ydhCode.getCompoundDrawables()[2]) {

                        //判断点击区域是否是图标
                        boolean eventX = event.getX() > ydhCode.getWidth() - ydhCode.getTotalPaddingRight()
                                && event.getX() < ydhCode.getWidth() - ydhCode.getPaddingRight();

                        if (eventX) {
                            // Same icon test as for pdhCode, but the scan result comes back under
                            // request002 and goes into ydhCode.
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });

        // Handler on the UI thread that debounces the order-number check.
        final Handler handler = new Handler();
        Runnable delayRun = new Runnable() {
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

                // Only typing while ydhCode has focus starts a check, so setText calls made while
                // another field holds focus do not query the server.
                if (ydhCode.hasFocus()) {

                    if (s.toString().length() > 3) {
                        String code = s.toString();
                        if (code.substring(code.length() - 3, code.length()).equals("///")) {
                            ydhCode.setText(code.substring(0, code.length() - 3));
                        }

                        // Each change cancels the pending check and posts a new one, so the check
                        // runs once, 800 ms after the last change; for example, ten characters
                        // typed quickly give one request. Texts of three characters or fewer never
                        // schedule a check.
                        if (delayRun != null) {
                            //每次editText有变化的时候，则移除上次发出的延迟线程
                            handler.removeCallbacks(delayRun);
                        }

                        //延迟800ms，如果不再输入字符，则执行该线程的run方法
                        handler.postDelayed(delayRun, 800);
                    }

                }

            }
        });

        // Reads the first barcode and the scan state from the scanner broadcast. Only state "ok"
        // is used, and the value goes to whichever code field holds focus, or nowhere if neither
        // does.
        mReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                String  scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String recvBarCodeState = intent.getStringExtra("SCAN_STATE");

                if ("ok".equals(recvBarCodeState)){

                    if (pdhCode.hasFocus()) {

                        // Values containing "http" are refused with a toast, so link-style codes
                        // never reach pdhCode.
                        if (scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            pdhCode.setText(scanResult_1);
                            btnQuery.requestFocus();
                        }

                    }else if (ydhCode.hasFocus()){

                        if (scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            ydhCode.setText(scanResult_1);
                            // A scanned order number is checked at once instead of going through
                            // the debounce.
                            checkPOrderNo();
                        }
                    }

                }

            }
        };

        // Sends the scanner configuration broadcast with EXTRA_SCAN_MODE set to 3 before any scan
        // result is expected.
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
                // Only the first character typed while jsEt has focus scrolls the form, so later
                // digits do not move the view again.
                if (s.toString().length() == 1 && jsEt.hasFocus()){
                    sv.post(runnable);
                }
            }
        });

        // Every edit of the code unlocks the sender fields, re-runs checkKoufu, falls back to
        // rb_daishoufan and hides rb_yufan and rb_konghuofan until a new lookup shows them again.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // An edit that starts from an empty field clears hasQueryData, so the next lookup
                // goes to the server instead of filtering old rows.
                if (s.toString().length() == 0){
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                // If rb_daishoufan was not checked yet, this fires the rg_fklx listener, which
                // runs uploadFuKuanFangshi with the new mFklx.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                //客户代码大于等于3个字符则查询会员客户信息
                if (s.toString().length() > 2 && khdmEt.hasFocus()){

                    // For example, "AB" starts no lookup and "ABC" does; the focus test keeps
                    // setText calls on an unfocused field from starting one. Offline, no lookup
                    // runs from typing at all.
                    if (SpUtils.getBoolean(BackJiHuoOneActivity.this,"connect",true)){
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus() ){
                            queryType = 0;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }else{
                            // The text equals the value just picked from the popup, so no query
                            // runs and the next edit starts afresh.
                            hasQueryData = false;
                        }
                    }

                }
            }
        });

        // Sender phone search uses queryType 2, the fallback branch of the query builders, once
        // more than three characters are typed; for example, "138" waits and "1381" searches.
        sjhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.toString().length() == 0){
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //发货人电话大于等于4个字符则查询库中客户信息
                if (s.toString().length() > 3  && sjhEt.hasFocus()) {

                    if (SpUtils.getBoolean(BackJiHuoOneActivity.this, "connect", true)) {
                        if (!tempfhdhEt.equals(s.toString())  && sjhEt.hasFocus() ) {
                            queryType = 2;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }

                }
            }
        });

        // Sender name search uses queryType 3 and starts at two characters.
        fhrxmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.toString().length() == 0){
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //大于等于2个字符则查询客户信息
                if (s.toString().length() > 1  && fhrxmEt.hasFocus()) {

                    if (SpUtils.getBoolean(BackJiHuoOneActivity.this, "connect", true)) {
                        if (!tempfhrxmEt.equals(s.toString())  && fhrxmEt.hasFocus() ) {
                            queryType = 3;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }

                }
            }
        });

        // Receiver name search uses queryType 4 and starts at two characters.
        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.toString().length() == 0){
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //收件人姓名大于等于2个字符则查询库中客户信息
                if (s.toString().length() > 1  && shrEt.hasFocus()) {

                    if (SpUtils.getBoolean(BackJiHuoOneActivity.this, "connect", true)) {
                        if (!tempshrEt.equals(s.toString())  && shrEt.hasFocus() ) {
                            queryType = 4;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }

                }
            }
        });

        // Receiver phone search uses queryType 1 and starts at four characters.
        shdhEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.toString().length() == 0){
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //收件人电话大于等于4个字符则查询库中客户信息
                if (s.toString().length() > 3  && shdhEt.hasFocus()) {

                    if (SpUtils.getBoolean(BackJiHuoOneActivity.this, "connect", true)) {
                        if (!tempshdhEt.equals(s.toString())  && shdhEt.hasFocus() ) {
                            queryType = 1;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        } else {
                            hasQueryData = false;
                        }
                    }

                }
            }
        });

        // A pick fills the side chosen by queryType. For a code search with a non-empty code it
        // also marks the code confirmed, sets the collection options from the record and locks the
        // sender fields; the record is stored only after initYuFang has used it.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp customerInfoDetailResp) {
                setKhdmData(customerInfoDetailResp);

                if(khdmEt.getText().toString().trim().length()>0&&queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("",true,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }

                //保存返回的客户详细信息
                BackJiHuoOneActivity.this.customerInfoDetailResp = customerInfoDetailResp;
            }
        });

        // Local customer-code picks fill the sender and payment-account fields without locking
        // them, then move the focus to the receiver phone.
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity mCustomerCodeEntity) {
                khdmEt.setText(mCustomerCodeEntity.getCusNo());
                dwmcEt.setText(mCustomerCodeEntity.getCusCom());
                fhrxmEt.setText(mCustomerCodeEntity.getCusName());
                sjhEt.setText(mCustomerCodeEntity.getCusTel());
                fhdzEt.setText(mCustomerCodeEntity.getCusAdd());

                fkzhEt.setText(mCustomerCodeEntity.getFkzh());
                fkhmEt.setText(mCustomerCodeEntity.getFkhm());
                fksjhEt.setText(mCustomerCodeEntity.getFksjh());

                shdhEt.requestFocus();
            }
        });

        // Receiver picks fill the company, name and phone, then move on to jsEt.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity customerInfoDetailResp) {

                shdwEt.setText(customerInfoDetailResp.getCusCom());
                shrEt.setText(customerInfoDetailResp.getCusName());
                shdhEt.setText(customerInfoDetailResp.getCusTel());
                jsEt.requestFocus();

            }
        });

        // Sender picks fill the sender and payment-account fields but leave khdmEt as it was.
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity customerInfoDetailResp) {
                dwmcEt.setText(customerInfoDetailResp.getCusCom());
                fhrxmEt.setText(customerInfoDetailResp.getCusName());
                sjhEt.setText(customerInfoDetailResp.getCusTel());
                fhdzEt.setText(customerInfoDetailResp.getCusAdd());

                fkzhEt.setText(customerInfoDetailResp.getFkzh());
                fkhmEt.setText(customerInfoDetailResp.getFkhm());
                fksjhEt.setText(customerInfoDetailResp.getFksjh());

                shdhEt.requestFocus();
            }
        });

        // Both RxBus subscriptions are registered under this activity and removed together in
        // onDestroy.
        doSubscribe();
        doSubscribe1();

        initConfig();
        // Pay types are fetched here on their own as well as inside the online station chain;
        // whichever response comes last sets mSignPayTypeResp.
        getSkfsFromServer();

        // There is no focus test here, so collection amounts set in code, such as from orderBean
        // or the booking record, also refresh huifuRb and the koufu_et state.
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


        // Logistics companies load independently; dealLogisticData then prefers the order's
        // station and company labels over the first list entries.
        obtainLogistic();

    }


    /**
     * Needs the intent extras to hold "orderBean". Fills pdhCode and the form from the order and
     * applies the fee-lock rules, then hides the four optional fee rows so that shouOtherMon shows
     * only as many rows as there are cached fee names. The rows are hidden before they are shown
     * because initData calls this again, and rows from an earlier call would otherwise stay
     * visible.
     */
    private void weixinInvoiceData() {        //修改运单
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");

        pdhCode.setText(orderBean.getOrderNo());
        setGaiDanData();
        dealFeiAction();
        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();

    }

    /**
     * Fee inputs are locked and reset to the order's values only when Info1 is "1", the order was
     * paid "现付", mFkfs is still "现付" and the freight is non-zero; every other case unlocks them.
     * For example, switching such an order to daofuRb unlocks all six.
     */
    private void dealFeiAction() {
        if (orderBean != null) {
            if (orderBean.getInfo1() != null && orderBean.getInfo1().equals("1")) {
                if (orderBean.getPayment() != null) {
                    if (orderBean.getPayment().equals("现付")) {
                        if (mFkfs.equals("现付")) {
                            if (isZeroAction()) {
                                canEnableInput();
                            } else {
                                noEnableInput();
                                setFeiYongInitData();
                            }
                        } else {
                            canEnableInput();
                        }

                    } else {
                        canEnableInput();
                    }
                } else {
                    canEnableInput();
                }

            } else {
                canEnableInput();
            }

            // xfEt is locked on its own whenever Info2 is "1", independently of the fee rules
            // above.
            if (orderBean.getInfo2() != null && orderBean.getInfo2().equals("1")) {
                xfEt.setEnabled(false);
            } else {
                xfEt.setEnabled(true);
            }

        }
    }

    /**
     * Empty freight counts as 0; any other text has to parse as a float.
     */
    private boolean isZeroAction() {
        float yf = 0f;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (yf == 0f) {
            return true;
        }
        return false;
    }

    /**
     * Locks the six fee inputs that setFeiYongInitData refills.
     */
    private void noEnableInput() {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }

    private void noEnableInputOne() {
        float yf = 0f;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (yf == 0f) {
            yfEt.setEnabled(true);
        } else {
            yfEt.setEnabled(false);
        }

        float thf = 0f;
        if (thfEt.getText().toString().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (thf == 0f) {
            thfEt.setEnabled(true);
        } else {
            thfEt.setEnabled(false);
        }

        float shf = 0f;
        if (shfEt.getText().toString().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (shf == 0f) {
            shfEt.setEnabled(true);
        } else {
            shfEt.setEnabled(false);
        }

        float bzf = 0f;
        if (bzfEt.getText().toString().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if (bzf == 0f) {
            bzfEt.setEnabled(true);
        } else {
            bzfEt.setEnabled(false);
        }

        float qtf = 0f;
        if (qtfEt.getText().toString().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (qtf == 0f) {
            qtfEt.setEnabled(true);
        } else {
            qtfEt.setEnabled(false);
        }

        float gbf = 0f;
        if (gbfEt.getText().toString().length() > 0) {
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if (gbf == 0f) {
            gbfEt.setEnabled(true);
        } else {
            gbfEt.setEnabled(false);
        }
    }

    private void canEnableInput() {
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }

    /**
     * Mon1 to Mon6 go to yfEt, gbfEt, thfEt, shfEt, bzfEt and qtfEt, the same mapping that
     * setGaiDanData uses.
     */
    private void setFeiYongInitData() {
        yfEt.setText(orderBean.getMon1());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        gbfEt.setText(orderBean.getMon2());
    }


    /**
     * Builds the next-step data with no route station; status becomes the nextActionSuccess type,
     * where 0 validates the form and 1 does not.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int status) {
        nextActionSuccess(respHeader, "", status);
    }


    /**
     * Stops with a toast when no login is cached. For isShowDialog 0 or 1002 it first refills the
     * sender from the login record and re-runs weixinInvoiceData. Every call then clears the
     * receiver and goods fields, the five pick memories and the station fees, and finally
     * setGaiDanData writes the order back, so order values win over anything cleared here.
     */
    private void initData(int isShowDialog) {
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp userInfoObj = (CustomerInfoDetailResp) util.getObject("_loginRespData",
                CustomerInfoDetailResp.class);
        // 0 comes from the load paths; onActivityResult passes its result code for request 1000.
        if (isShowDialog == 0 || isShowDialog == 1002) {
            if (userInfoObj != null) {
                khdmEt.setText(userInfoObj.cusNo);
                dwmcEt.setText(userInfoObj.cusCom);
                fhrxmEt.setText(userInfoObj.cusName);
                sjhEt.setText(userInfoObj.cusTel);
                fhdzEt.setText(userInfoObj.cusAdd);
                fkzhEt.setText(userInfoObj.getFkzh());
                fkhmEt.setText(userInfoObj.getFkhm());
                fksjhEt.setText(userInfoObj.getFksjh());
                et_name.setText(userInfoObj.getSrname());
                srCaridEt.setText(userInfoObj.getSrcarid());

                // The login's remarks code picks which field gets a hint: "00" and "10" hint
                // fhrxmEt, "11" and "01" hint srCaridEt, and any other code changes nothing;
                // getRemarks must not return null here.
                if (userInfoObj.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");

                } else if (userInfoObj.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (userInfoObj.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (userInfoObj.getRemarks().equals("01")) {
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
            ydhCode.setText("");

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
        // Shows the saved category and name, or the first of each while the index is -1; for
        // example, GoodsNameType 2 shows GoodsNameArr[1]. mGoodsName2Arr must then hold at least
        // one name.
        if (null != GoodsNameArr && 0 < GoodsNameArr.length) {
            String type = -1 == GoodsNameType ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
            String type2 = -1 == GoodsName2Type ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
            tv_hm.setText(type);
            hmEt.setText(type2);
        }
        sjhEt.requestFocus();
        clearPhotos();
        setGaiDanData();
    }


    /**
     * OCR runs only when the photo button is not labelled "身份证照" and the sender name or ID number
     * is still empty. A worker thread processes the photo and sends its Base64 form to ocrPost,
     * then returns to the UI thread to fill the fields and show the image. Errors are only
     * printed, so the photo is still shown.
     */
    private void loadImg() {
        OcrInfo = null;
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                photoConfig.cutImgAction();

                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String uri =  photoConfig.getPhotoFileUri().getPath();
                            OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(uri));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At least two entries are needed, the name first and the ID number
                        // second; an empty name is reported as a failure and leaves both fields as
                        // they were.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The photo is shown whether OCR ran, succeeded or failed.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });

            }
        }).start();


    }

    private void setImg(Uri uri) {

        // setPhotos counts this photo, which then fills the first slot that holds no listeners,
        // trying img1, then img2, then img3.
        photoConfig.setPhotos();
        try {
            // A slot counts as taken while it has a click listener; clearPhotos and delPhoto
            // remove the listeners to free it. Each listener keeps its own uri, so preview and
            // delete act on that slot's file.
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
                        // Returning true consumes the long press, so no preview opens as well.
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the photo store and frees all three slots by dropping their images and listeners,
     * which is exactly what setImg tests.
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
     * Removes one photo from the store and frees its slot, so the next photo can reuse it.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }
    /**
     * Decodes the file at the uri's path; a failed decode returns null, which leaves the slot
     * blank.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Stops without a prompt when camera permission is missing or three photos are already held;
     * otherwise item 0 opens the camera and item 1 the album.
     */
    void startPhoto() {
        if(!checkCameraPermission()){
            return;
        }

        if(3 == photoConfig.getPhotoNum()){
            showToast("最多只能拍三张");
            return;
        }

        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍摄照片","从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:
                                takePhotos();
                                break;
                            case 1:
                                getPhotoFromAlbum();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .show();



    }

    /**
     * The camera writes into the file uri that photoConfig prepares, and onActivityResult later
     * loads it from there; if no uri could be prepared, no camera opens.
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();

        if(photoConfig.getPhotoFileUri() != null){
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());//将图片的uri对象传递给Intent
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * The picked image comes back under REQUEST_CODE_PICK_IMAGE and is turned into a file path in
     * onActivityResult.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//相片类型  
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Loads goods names with request 24. On flag 2 it appends new categories to oneList, which is
     * not cleared, so repeated loads keep earlier categories; it then rebuilds the names of the
     * chosen category, falling back to category 1.
     */
    private void initGoodsName() {
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader rH = new ReqHeader();
        rH.setUserName(configPre.getUserName());
        rH.setPassword(configPre.getPassword());
        rH.setSendTime(DateUtils.dateTimeFormat(new Date()));
        rH.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        rH.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(rH);


        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试", "");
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

                    for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {     //第一级
                        if (!oneList.contains(goodsNameDetailResp.Category)) {
                            oneList.add(goodsNameDetailResp.Category);
                        }
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                    twoList.clear();

                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;

                    for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {     //第二级
                        if (GoodsNameArr[GoodsNameType - 1].equals(goodsNameDetailResp.Category)) {
                            twoList.add(goodsNameDetailResp.Cargoname);
                        }
                    }

                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                }
            }
        });
    }

    /**
     * Keeps the area rows whose station equals the given one and lists their sub-station names;
     * with no area data or no match, mStationAreaArr is left unchanged.
     */
    private void setStationAreaSpInfo(String station) {
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    tempList.add(item);
                }
            }
        }
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp detailResp : tempList) {
                dzqyList.add(detailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String s = mStationAreaArr[0];
        }
    }

    /**
     * Chains requests 6, 14 and 7, storing each result in its field before the next request goes
     * out, so the subscriber sees only the area response. An error at any stage ends the chain
     * with one error dialog. Only the flags of the final response are checked; on success the
     * station spinner is built and initJingYouDi continues to routes, destinations and finally
     * initData(0).
     */
    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);

        Log.d("StationInfoReq", "request sent");
        // Stations, then sign pay types, then station areas
        subscribeOnCreate(Observable
                        .just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        })
                        .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                // Kept for setStationSpinnerInfo, which runs only after the final
                                // step succeeds.
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                // The pay-type result is cast and stored before the area request
                                // goes out.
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
                        showErrorDialog("下载站点数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StationAreaInfoResp resp) {
                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                        dismissDialog();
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

    /**
     * Needs a non-empty station list. cygsSp shows the distinct station list, while the full-list
     * adapter is only kept, and setSnDataInfo tests it for null.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * Area request with the same login header and type "登陆" as the station request.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    /**
     * Local customer-code rows whose ProvierName equals the given name.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        List<CustomerCodeEntity> shiplist = shipQb.list();
        return shiplist;
    }

    /**
     * A fresh builder on each call, so a where clause added by queryKHDM does not carry into
     * huiYuan's full listing.
     */
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        return shipQb;
    }

    /**
     * Same header mapping as queryKHDMMethod, but a success hands the whole result to showData,
     * which ignores an empty list. queryType is read again when the response arrives, so the popup
     * anchors to the field of the latest lookup.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Log.d("reqiestt", "request sent");
        subscribeOnCreate(
                Observable
                        .just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        }),
                new Subscriber<CustomerInfoResp>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("查询失败，请重试");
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
     * localOrNet 0 loads fresh server rows and returns early when there are none; 1 filters the
     * popup's cached rows by searchkey. Either way hasQueryData turns true and the popup opens
     * under the field that matches queryType.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0))
            return;
        hasQueryData = true;
        if (localOrNet == 0) {
            popupWindows.reloadData(resps, queryType, searchkey);
        } else {
            popupWindows.cacheLoad(searchkey, queryType, resps);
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
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long exitTime = 0;

    /**
     * Two back presses within 2000 ms close the screen; for example, presses at 10000 and 11500 ms
     * finish it, while presses at 10000 and 12500 ms show the toast twice.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Every back key event is consumed, key-up and repeats included, so only the first key-down
     * reaches exit and the default back handling never runs from the key.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores the picked value in the memory of the searched field before filling it, so that
     * field's watcher sees its own text unchanged and skips a new query. Sender searches then move
     * the focus to the receiver phone, receiver searches to jsEt.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    /**
     * Fills the whole receiver side from one record, including the destination labels and
     * dsCode_et.
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        dzProvice_tv.setText(resp.getCusStation());
        logistic_tv.setText(resp.getProvince());
        shCity_et.setText(resp.getCusDest());
        shAddress_et.setText(resp.getCusAdd());
        dsCode_et.setText(resp.getCusNo());
        bxLogistic_et.setText(resp.getRemark1());
    }

    /**
     * Fills the sender side but keeps the ID name and number once a card has been read. It ends
     * with uploadFuKuanFangshi, which builds the next-step data from the new fields.
     */
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());

        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        uploadFuKuanFangshi();
    }

    /**
     * Requires pdhCode to be non-empty; request 9 returns the booking record, and flag 2 hands it
     * to setSnDataInfo.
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
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        Log.d("SnCustomerInfo", "request sent");
        webService.Execute(9,
                req.getStringXml(),
                new Subscriber<SnCustomerInfoResp>() {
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




    /**
     * Request 1000 calls initData with its result code in either case. Scan results go into
     * pdhCode or ydhCode, photo results are handled only when not cancelled, and request 3333 sets
     * the package label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        if(requestCode == request001 && resultCode == Activity.RESULT_OK ) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            // HmsScan keeps the scanned text in getOriginalValue; a missing result object leaves
            // the field unchanged.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();
            }
        }else if(requestCode == request002 && resultCode == Activity.RESULT_OK){
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        }else if (resultCode != RESULT_CANCELED) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // With or without data, the camera wrote to the file uri already held by
                // photoConfig, so it is loaded from there.
                loadImg();
            }

            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    try {
                        // 取得返回的Uri,基本上选择照片的时候返回的是以照片的ID命名的uri
                        Uri uriImage = data.getData();
                        //以下为获取路径代码，可使用
                        if (uriImage != null) {
                            //try get imagePath from uriImage
                            String uriStr = uriImage.toString();
                            String imgId = uriStr.substring(10, uriStr.length());//substring() 方法返回字符串的子字符串。
                            String pre = "com.sec.android.gallery3d";
                            if (imgId.startsWith(pre)) {
                                return;
                            }
                        }
                        // Reads the file path from the DATA column; the cursor is closed even when
                        // reading fails, and any failure in this block ends in the toast instead
                        // of an exception.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                        String picturePath;
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        //加载图片
                        photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                        // The bare path was parsed into a uri whose getPath returns that same
                        // path, which getBitmap and the OCR upload both read.
                        loadImg();
                    } catch (Exception e) {
                        Toast.makeText(BackJiHuoOneActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // The screen opened by packageAction returns its text under "package".
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            String str = data.getStringExtra("package");
            package_tv.setText(str);
        }
    }

    /**
     * 用客户信息填充表单
     **/
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        // Null records are ignored. Otherwise the record fills the sender, receiver, account and
        // ID fields, maps getRemark4 to mFklx and its radio, loads the station's areas when a
        // station is given and the station adapter exists, then checks the filled order number;
        // getRemark4 must not be null.
        if (snCustomerInfoDetailResp != null) {


            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            dwmcEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());

            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());

            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());


            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());


            ydhCode.setText(snCustomerInfoDetailResp.getYdh());

            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());

            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());

            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());


            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());


            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // An unknown getRemark4 value leaves mFklx and the radio as they were.
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            //目的站
            if (snCustomerInfoDetailResp.cusStation != null) {
                // An empty station name skips the area lookup, as does a station adapter that has
                // not been built yet.
                if (!snCustomerInfoDetailResp.cusStation.equals("") && mStationSpAdapter != null) {
                    String station = snCustomerInfoDetailResp.cusStation;
                    setStationAreaSpInfo(station);
                }
            }

            //代收货款
            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            //实重
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            //件数
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            //货名
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            //体积
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            checkPOrderNo();

        }
    }

    /**
     * 设置改单的数据
     */
    private void setGaiDanData() {
        // Writes every order field into the form, chooses how payment entry is shown, mirrors the
        // radio choices into the strings and finally attaches the fee watchers. Info3 to Info7 are
        // the amounts for xianfu_et, daofu_et, qianfu_et, yuejie_et and koufu_et, and a null
        // amount counts as 0.
        ydhCode.setText(orderBean.getOrderNo());  // 运单号
        xsOrder_et.setText(orderBean.getYdh());  //销售单号
        //至多一项运费非0时显示付款方式单选框，否则显示各项运费输入框
        float info3 = 0;
        if (orderBean.getInfo3() != null) {
            info3 = Float.parseFloat(orderBean.getInfo3());
        }
        float info4 = 0;
        if (orderBean.getInfo4() != null) {
            info4 = Float.parseFloat(orderBean.getInfo4());
        }
        float info5 = 0;
        if (orderBean.getInfo5() != null) {
            info5 = Float.parseFloat(orderBean.getInfo5());
        }
        float info6 = 0;
        if (orderBean.getInfo6() != null) {
            info6 = Float.parseFloat(orderBean.getInfo6());
        }
        float info7 = 0;
        if (orderBean.getInfo7() != null) {
            info7 = Float.parseFloat(orderBean.getInfo7());
        }

        // For example, Info3 "30" with all others 0 keeps the radio group, while Info3 "20" with
        // Info4 "10" switches to the split inputs.
        if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            //所有的都等于0则只用显示的是到付,现付的RadioButton
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 != 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 != 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 == 0 && info5 != 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 != 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 != 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }


        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());

        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());


        // The text "无" marks an order without a customer code, so the field is left empty.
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
        if (orderBean.getCusDest() == null) {
            shCity_et.setText("");
        } else {
            shCity_et.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd() == null) {
            shAddress_et.setText("");
        } else {
            shAddress_et.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            dsCode_et.setText(orderBean.getCusNo());
        } else {
            dsCode_et.setText("");
        }

        if (orderBean.getRemark1() == null) {
            bxLogistic_et.setText("");
        } else {
            bxLogistic_et.setText(orderBean.getRemark1());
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
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        //对运输方式单选框按钮赋值
        if (orderBean.getYsfs() != null) {
            // A null mode checks tlRb; an unknown value leaves the current choice in place.
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            } else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            } else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        } else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }

        //对付款方式选择框按钮赋值
        if (orderBean.getPayment() != null) {
            // Both "回付" and "欠付" check zyjRb and "扣付" checks huifuRb; null falls back to daofuRb,
            // and an unknown value changes nothing.
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            } else if (orderBean.getPayment().equals("欠付")) {
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        } else {
            daofuRb.setChecked(true);
            mFkfs = "到付";
        }

        //对结算方式赋值
        int payIndex = findPayInfoStyle(orderBean.getPayInfo());
        // Position 0 when the pay types have not loaded yet or none matches.
        skfsSp.setSelection(payIndex);

        //对通知放货是否按钮赋值
        if (orderBean.getIsControl().equals("true")) {
            // getIsControl must not be null; "true" also requests the extra fee, which lands in
            // qtfEt when the response arrives, and any other value clears qtfEt.
            yesRb.setChecked(true);
            mTtzfh = "是";

            //如果选择了通知放货
            selectNoticeFangHuo();

        } else {
            noRb.setChecked(true);
            mTtzfh = "否";
            qtfEt.setText("");
        }

        //对送货方式单选框按钮赋值
        if (orderBean.getSfsh().equals("自提")) {
            // Anything other than "自提" counts as sh_rb, and anything other than "普件" as kj_rb;
            // both values must not be null.
            ztRb.setChecked(true);
            mShfs = "自提";
        } else {
            shRb.setChecked(true);
            mShfs = "送货";

        }

        //对时效按钮框按钮赋值
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao = "普件";
        } else {
            kjRb.setChecked(true);
            mShiXiao = "快件";
        }

        if (orderBean.getHwbz() == null) {
            package_tv.setText("无包装");
        } else {
            package_tv.setText(orderBean.getHwbz());
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        // A missing remark shows the text "备注".
        bzEt.setText(orderBean.getRemark() == null ? "备注" : orderBean.getRemark());

        //费用输入框的设置
        setFeiYongInput();
    }

    //费用输入框数据处理方法
    private void setFeiYongInput(){

        // Each of the five split-payment fields recalculates only while it has focus, so the
        // remainder dealInputFeiYong writes into another field does not set off that field's
        // watcher.
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(daofu_et.hasFocus())
                    dealInputFeiYong();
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
                if(xianfu_et.hasFocus()) {
                    dealInputFeiYong();

                    String editXfFeiyong = s.toString();
                    float xFeiyong = 0;
                    if (editXfFeiyong.length() > 0) {
                        xFeiyong = Float.parseFloat(editXfFeiyong);
                    }
                    // Any positive amount shows the pay-type row; zero or empty hides it and
                    // resets the spinner.
                    if (xFeiyong > 0) {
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
                if(koufu_et.hasFocus())
                    dealInputFeiYong();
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
                if(qianfu_et.hasFocus())
                    dealInputFeiYong();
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
                if(yuejie_et.hasFocus())
                    dealInputFeiYong();
            }
        });
    }


    /**
     * Adds the ten fee fields, rounds the total to two decimals through String.format and parses
     * it back, then writes into one other split field what is left after the rest. The focused
     * field decides the target: daofu to xianfu, xianfu to qianfu or, with a collection amount,
     * koufu, koufu to qianfu, qianfu to yuejie, yuejie to daofu. A negative remainder only shows a
     * toast, and empty fields count as 0.
     */
    private void dealInputFeiYong() {
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        float yfF = 0;
        if (yfEt.getText().toString().length() > 0) {
            yfF = Float.parseFloat(yfEt.getText().toString());
        }
        float bxfF = 0;
        if (bxfEt.getText().toString().length() > 0) {
            bxfF = Float.parseFloat(bxfEt.getText().toString());
        }

        float gbfF = 0;
        if (gbfEt.getText().toString().length() > 0) {
            gbfF = Float.parseFloat(gbfEt.getText().toString());
        }
        float thfF = 0;
        if (thfEt.getText().toString().length() > 0) {
            thfF = Float.parseFloat(thfEt.getText().toString());
        }
        float shfF = 0;
        if (shfEt.getText().toString().length() > 0) {
            shfF = Float.parseFloat(shfEt.getText().toString());
        }
        float bzfF = 0;
        if (bzfEt.getText().toString().length() > 0) {
            bzfF = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtfF = 0;
        if (qtfEt.getText().toString().length() > 0) {
            qtfF = Float.parseFloat(qtfEt.getText().toString());
        }

        float qtf1 = 0;
        if (qtf_et1.getText().toString().length() > 0) {
            qtf1 = Float.parseFloat(qtf_et1.getText().toString());
        }
        float byfF1 = 0;
        if (byf_et1.getText().toString().length() > 0) {
            byfF1 = Float.parseFloat(byf_et1.getText().toString());
        }
        float byfF2 = 0;
        if (byf_et2.getText().toString().length() > 0) {
            byfF2 = Float.parseFloat(byf_et2.getText().toString());
        }
        // For example, yfEt 100 and bxfEt 5 with every other fee empty give a total of 105.00.
        float allF1 = yfF + bxfF + gbfF + thfF + shfF + bzfF + qtfF + qtf1 + byfF1 + byfF2;
        String allStr = String.format("%.2f", allF1);
        float allF = Float.parseFloat(allStr);
        float dfF = 0;
        if (daofu_et.getText().toString().length() > 0) {
            dfF = Float.parseFloat(daofu_et.getText().toString());
        }
        float xfF = 0;
        if (xianfu_et.getText().toString().length() > 0) {
            xfF = Float.parseFloat(xianfu_et.getText().toString());
        }
        float qfF = 0;
        if (qianfu_et.getText().toString().length() > 0) {
            qfF = Float.parseFloat(qianfu_et.getText().toString());
        }
        float yjF = 0;
        if (yuejie_et.getText().toString().length() > 0) {
            yjF = Float.parseFloat(yuejie_et.getText().toString());
        }
        float kfF = 0;
        if (koufu_et.getText().toString().length() > 0) {
            kfF = Float.parseFloat(koufu_et.getText().toString());
        }
        // For example, a total of 105 with 60 typed into daofu_et and the others 0 writes 45.00
        // into xianfu_et.
        if (daofu_et.hasFocus()) {
            float shengYuF = allF - dfF - kfF - qfF - yjF;
            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                xianfu_et.setText(String.format("%.2f", shengYuF));
            }
        } else if (xianfu_et.hasFocus()) {
            // With no collection amount the remainder goes to qianfu_et, otherwise to koufu_et.
            if (dsF == 0) {
                float shengYuF = allF - dfF - xfF - yjF;
                if (shengYuF < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                } else {
                    qianfu_et.setText(String.format("%.2f", shengYuF));
                }
            } else {
                float shengYuF = allF - dfF - xfF - qfF - yjF;
                if (shengYuF < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                } else {
                    koufu_et.setText(String.format("%.2f", shengYuF));
                }
            }

        } else if (koufu_et.hasFocus()) {
            float shengYuF = allF - dfF - xfF - kfF - yjF;


            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                qianfu_et.setText(String.format("%.2f", shengYuF));
            }

        } else if (qianfu_et.hasFocus()) {
            float shengYuF = allF - dfF - xfF - kfF - qfF;
            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                yuejie_et.setText(String.format("%.2f", shengYuF));
            }

        } else if (yuejie_et.hasFocus()) {
            float shengYuF = allF - xfF - kfF - qfF - yjF;
            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                daofu_et.setText(String.format("%.2f", shengYuF));
            }

        }
    }


    /**
     * Returns the spinner position of the first pay type whose account type equals payInfo, or 0
     * when none does.
     */
    private int findPayInfoStyle(String payInfo) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp detailResp = payTypeDetailRespList.get(i);
            if (detailResp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Pay-type request with an empty type; both the station chain and getSkfsFromServer send it.
     */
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
        return req;
    }


    /**
     * Lists GoodsNameArr with item 0 preselected; a pick stores which + 1, so the first item gives
     * 1, and shows that category in tv_hm.
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr,
                0,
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

        final android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }


    /**
     * Finds the station row, for type 1 by cusStation and otherwise by calCusStation. No match
     * clears both fees, the minimum price and the stored values. A match fills the fees and
     * enables dsEt, unless its Info1 is "不允许录入代收", which disables and empties dsEt and, when the
     * order had a collection amount, shows that old amount in the tip.
     */
    private void setGBFAndBXF(String calCusStation, int type) {
        CalStationInfoDetailResp resp = findJYDforData(calCusStation, type);
        selectCalStationResp = resp;
        if (null == resp){
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        }else {
            mProductionMon = resp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null && selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                dsEt.setEnabled(false);
                dsEt.setText("");
                if (orderBean.getDshk() != null) {
                    tipPopView.show();
                    tipPopView.setMessage("改之前运单代收：" + orderBean.getDshk() + "，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                }
            }
        }

    }

    /**
     * A null key returns the first row, which must exist; a key with no match returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String calCusStation, int type) {
        if (type == 1) {
            //经由地
            if (calCusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCusStation())) {
                    return detailResp;
                }
            }
        } else {
            //到站
            if (calCusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCalCusStation())) {
                    return detailResp;
                }
            }
        }
        return null;
    }

    //获取经由地信息
    private void initJingYouDi() {
        // Requests route stations with request 37 for this order number under banner "改单". Only
        // flag 2 continues to initDaoZhan; any other flag stops the load chain without a message.
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setBanner("改单");
        head.setOrderNo(orderBean.getOrderNo());
        req.setReqHeader(head);
        Log.d("calllll", "request sent");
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
            //数据返回
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {//连接成功，解析数据
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    List<String> xianluTempList = new ArrayList<String>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        xianluTempList.add(item.getCalCusStation());
                    }

                    initDaoZhan();
                }
            }
        });
    }

    /**
     * GoodsNameBean events of type 1 set hmEt and other types are ignored; delivery on the main
     * thread lets the subscriber touch views.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())        //发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //回调在主线程
                .subscribe(new Action1<GoodsNameBean>() {

                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1){
                            hmEt.setText(model.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Destinations from request 39; on flag 2 it stores the list and runs initData(0), the last
     * step of the online load.
     */
    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        //填充包头
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        //包头赋值给请求内容
        req.setReqHeader(head);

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
            //数据返回
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {//Flag=2 代表调用方法成功，进行解析并显示
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    initData(0);

                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {//Flag=4 该员工号禁止
                    showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {//Flag=1 用户名或密码错误
                    showToast("用户名或密码错误");
                } else {//其他 服务器异常，请稍后重试
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Registers the scanner receiver, then, where NFC exists, routes tags to this screen and
     * processes the current intent. Because onNewIntent stores a new tag intent with setIntent, a
     * tag that arrives while the screen is open is read in the onResume that follows.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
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
     * Only tag and tech discovery intents start a read; with null filters passed to
     * enableForegroundDispatch, tags arrive as ACTION_TAG_DISCOVERED.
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
     * Each group copies the checked button's label into its mirror string. A new collection type
     * re-runs uploadFuKuanFangshi; a new payment shows the pay-type row only for xianfu_rb and
     * re-applies the fee locks through dealFeiAction; yesRb fetches the extra fee into qtfEt and
     * noRb clears it.
     */
    void initRadioGroupListener() {


        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_daishoufan:
                        mFklx=rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;

                    case R.id.rb_yufan:
                        mFklx=rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;


                    case R.id.rb_konghuofan:
                        mFklx=rb_konghuofan.getText().toString();
                        uploadFuKuanFangshi();
                        break;


                }
            }
        });


        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                }
            }
        });

        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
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
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
                        selectNoticeFangHuo();
                        break;
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        qtfEt.setText("");

                        break;
                }
            }
        });


        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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

    /**
     * 初步运费方式的显示
     */
    public void initYuFang(String Type,boolean isHead,String khdm,int type,CustomerInfoDetailResp resp) {
        //是否开启了预返及大智汇信息
        if (isHead){
            // With isHead the record decides which options show: rb_yufan needs a positive
            // prelimit and rb_konghuofan needs isWisdom "是". Hiding either one falls back to
            // rb_daishoufan, and type 1 then builds the next-step data. Without isHead the chosen
            // Type is checked first.
            int prelimit=0;
            if (resp.getPrelimit()!=null){
                prelimit=Integer.parseInt(resp.getPrelimit());
            }

            if (prelimit>0){
                rb_yufan.setVisibility(View.VISIBLE);
            }else{
                rb_yufan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }


            if (resp.getIsWisdom().equals("是")){
                rb_konghuofan.setVisibility(View.VISIBLE);
            }else{
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }

            if (type==1){
                        initUpData(resp,type);
            }
        }else{
            //根据不同显示填充数据
            //判断是否是预返,要判断查询出来的额度是否大于可使用金额
            if (Type.equals("预付")){
                // "预付" is allowed while the typed collection plus the amount already used stays
                // within prelimit; for example, 300 typed with alimit 500 and prelimit 1000 gives
                // 800 and passes, while 600 typed gives 1100 and is refused.
                double alimit =0;
                if (resp.getAlimit()!=null){
                    alimit=Double.parseDouble(resp.getAlimit());
                }

                double limit= Double.parseDouble(dsEt.getText().toString().trim().equals("")?"0":dsEt.getText().toString().trim())+alimit;

                if (limit<=Double.parseDouble(resp.getPrelimit())){
                    initUpData(resp,type);

                }else{
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }


            }else if(Type.equals("大智汇")){

                // "大智汇" needs isWisdom "是"; resp must not be null in this branch or in the "预付"
                // branch.
                if(resp.getIsWisdom().equals("是")){
                    initUpData(resp,type);
                }else{
                    ToastTools.showToast("此单不能使用大智汇");
                }
            }else{
                initUpData(resp,type);
            }
        }
    }

    /**
     * Reads the form into the next-step objects. Type 0 first requires the sender name, the sender
     * phone, the receiver phone, a weight accepted by checkWeight and a piece count; type 1 skips
     * these checks. An empty collection amount becomes "0", and DaZhiHui is built only from a
     * non-null record.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader,String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = dsEt.getText().toString().trim().length() > 0?dsEt.getText().toString().trim():"0";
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
            if (js.isEmpty()){
                showToast("件数不能为空");
                return;
            }
        }
        Calendar cal = Calendar.getInstance();
        // The third Kaitou value joins uuid and the current milliseconds as text; for example,
        // uuid "u7" at 1000 ms gives "u71000".
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(),uuid+ cal.getTimeInMillis(),"");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", "");
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz,srCaridEt.getText().toString().trim(),fkzhEt.getText().toString().trim(),fkhmEt.getText().toString().trim(),fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui=null;
        if (respHeader!=null){
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo dataInfo ;
            dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader==null?null:daZhiHui);

        twoPageView(dataInfo, limitPrice, type);
    }


    /**
     * Kept so that twoPageView can remove the previous watcher before adding a new one, which
     * leaves exactly one watcher of this kind on yfEt.
     */
    private TextWatcher yfWatcher;
    /**
     * pageTag 0 only stores the data. pageTag 1 also sets the payment options from DaZhiHui and
     * the collection type, points the toolbar navigation at the "again" broadcast, and installs
     * yfWatcher, which re-picks among yucunxianfu_rb, xianfuRb and daofuRb as the freight changes.
     */
    private void twoPageView(GoStepTwo data, String limitPrice, final int pageTag) {
        if (pageTag == 0) {
            dataInfo = data;
            this.limitPrice = limitPrice;
            type = data.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
        } else if (pageTag == 1) {
            dataInfo = data;
            this.limitPrice = limitPrice;
            type = data.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            if (daZhiHui != null) {
                // For "大智汇", daofuRb and zyjRb are hidden and xianfuRb is checked; unless
                // OnlyNowPay is "1", yucunxianfu_rb is offered as well. Other collection types
                // show daofuRb and check it.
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
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // A positive account balance then shows and checks yucunxianfu_rb; with no balance
                // it is hidden, and "大智汇" falls back to xianfuRb.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    //有余额
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);

                } else {
                    //无余额
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }
            } else {
                // Without DaZhiHui data yucunxianfu_rb is hidden in both branches and daofuRb is
                // checked.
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


            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });

            // Debounces showPayTypeInfo by 800 ms, for the case where the freight leaves xianfuRb
            // as the only visible and checked choice.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();  //显示付款方式
                }
            };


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
                    if(daZhiHui!=null){
                        if(huowuInfo.getFklx().equals("大智汇")) {
                            double min_shouxufei = 2;
                            min_shouxufei = Double.parseDouble(daZhiHui.getMinFee());
                            double max_shouxufei = Double.parseDouble(daZhiHui.getMaxFee());
                            //代收货款
                            double daishou = Double.parseDouble(huowuInfo.getDaishou());
                            //手续费
                            double shouxufei = 2;
                            // Fee steps by thousands of collected amount. Example: daishou 2500
                            // gives cishu 2, which falls in [2100, 3100), so the fee is (2 + 1) *
                            // 2 = 6 unless the max fee is lower. Below 100 the fee is the
                            // account's minimum fee.
                            int cishu = (int) ((daishou - 100) / 1000);
                            if (daishou < 100) {
                                shouxufei = min_shouxufei;
                            } else {
                                if (daishou >= cishu * 1000 + 100 && daishou < cishu * 1000 + 1100) {
                                    if ((cishu + 1) * 2 > max_shouxufei) {
                                        shouxufei = max_shouxufei;
                                    }else {
                                        shouxufei = (cishu + 1) * 2;
                                    }
                                }
                            }
                            // Whatever the steps give, the fee never exceeds 50; for example,
                            // daishou 30000 gives cishu 29 and a step fee of 60, which becomes 50
                            // when the maximum fee is above 60.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }
                            // Freight plus fee above the balance hides yucunxianfu_rb and checks
                            // xianfuRb; for example, freight 40, fee 6 and balance 45 give 46 and
                            // switch. Otherwise a positive balance checks yucunxianfu_rb and a
                            // zero balance checks daofuRb.
                            if(Double.parseDouble(s.toString().length()>0?s.toString():"0")+shouxufei>Double.parseDouble(daZhiHui.getAccount())){
                                //超出余额
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // The delayed pay-type row appears only when xianfuRb is the
                                // single visible option and is checked.
                                if (daofuRb.getVisibility() == View.GONE &&
                                        xianfuRb.getVisibility() == View.VISIBLE &&
                                        yucunxianfu_rb.getVisibility() == View.GONE &&
                                        huifuRb.getVisibility() == View.GONE &&
                                        zyjRb.getVisibility() == View.GONE &&
                                        xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        //每次输入时，首先移除上一次的回调
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);

                                }
                            }else {
                                if(Double.parseDouble(daZhiHui.getAccount())>0){
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }

                            }
                        }else if(huowuInfo.getFklx().equals("代收放")){
                            // For "代收放" only the freight is compared with the balance: above it
                            // checks daofuRb, within it keeps or picks yucunxianfu_rb while the
                            // balance is positive.
                            if(yucunxianfu_rb.isChecked()){
                                if(Double.parseDouble(s.toString().length()>0?s.toString():"0")>Double.parseDouble(daZhiHui.getAccount())){
                                    //超出余额
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            }else {
                                if(Double.parseDouble(s.toString().length()>0?s.toString():"0")>Double.parseDouble(daZhiHui.getAccount())){
                                    //超出余额
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                }else {
                                    if(Double.parseDouble(daZhiHui.getAccount())>0){
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);
                                        mFkfs = yucunxianfu_rb.getText().toString();
                                    }else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }
                        }
                    }else {
                        // Without DaZhiHui the watcher only decides whether yucunxianfu_rb is
                        // visible.
                        if(huowuInfo.getFklx().equals("大智汇")){
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                        }else {
                            yucunxianfu_rb.setVisibility(View.GONE);
                        }
                    }
                }
            };
            yfEt.addTextChangedListener(yfWatcher);
        }
    }

    //代收货款为0时，禁用扣付并置为0
    private void daiShouIsZero() {
        // For example, "" or "0" disables koufu_et and sets it to "0", while "12.5" enables it.
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    /**
     * Makes xianfuRb, daofuRb and zyjRb visible again; huifuRb ends hidden in every branch,
     * whatever the collection amount.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();

        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            float dsFloat = 0;
            dsFloat = Float.parseFloat(ds);
            if (dsFloat > 0) {
                huifuRb.setVisibility(View.GONE);
            } else {
                huifuRb.setVisibility(View.GONE);
            }
        } else {
            huifuRb.setVisibility(View.GONE);
        }
    }

    /**
     * Button action that runs the same order-number check as the debounced watcher.
     */
    void ydhAction() {
        checkPOrderNo();    //查询运单是否可操作
    }

    // 查询运单是否可操作
    private void checkPOrderNo() {
        // Empty order numbers are refused with a toast. Request 42 with type "开票" asks whether the
        // order can be handled: flag "1" sets isOperation, flag "2" clears it and shows the
        // server's message, and other flags change nothing.
        String ydh = ydhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(BackJiHuoOneActivity.this) == null ? "" : AppUtils.getVersionName(BackJiHuoOneActivity.this));
        header.setUserID(SpUtils.getString(BackJiHuoOneActivity.this, "user_id") != null ? SpUtils.getString(BackJiHuoOneActivity.this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydhCode.getText().toString());
        req.setReqHeader(header);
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
                    showMessageDialog(BackJiHuoOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    private void checkPOrderNoForWeiXin(String ydh) {
        CheckOrderNoReq req = new CheckOrderNoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(BackJiHuoOneActivity.this) == null ? "" : AppUtils.getVersionName(BackJiHuoOneActivity.this));
        header.setUserID(SpUtils.getString(BackJiHuoOneActivity.this, "user_id") != null ? SpUtils.getString(BackJiHuoOneActivity.this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);
        req.setReqHeader(header);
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
                    showMessageDialog(BackJiHuoOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for the scanner result action while the screen is resumed.
     */
    private void registerReceiver() {     //注册扫描枪
        IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * swallowed here, so a second onPause does nothing.
     */
    private void unRegisterReceiver() {     //注销扫描枪
        try {
            BackJiHuoOneActivity.this.unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Resets the pay-type spinner to position 0 before hiding the row, so a hidden row does not
     * keep an old choice.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);  //复原
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }


    /**
     * Posts request 203 with the order ID and the reason text; only flag "2" opens the success
     * screen, and other flags give no message.
     */
    public void nextStep() {
        ReturnNewOrderUploadReq req = new ReturnNewOrderUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(BackJiHuoOneActivity.this) == null ? "" : AppUtils.getVersionName(BackJiHuoOneActivity.this));
        header.setUserID(SpUtils.getString(BackJiHuoOneActivity.this, "user_id") != null ? SpUtils.getString(BackJiHuoOneActivity.this, "user_id") : "");
        header.setOrderID(orderBean.getID());
        header.setDescribe(reason_et.getText().toString());
        req.setReqHeader(header);
        webService.Execute(203, req.getStringXml(), new Subscriber<ReturnNewOrderUploadResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReturnNewOrderUploadResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    nextAction();
                }
            }
        });
    }

    /**
     * 跳转到下一页
     */
    private void nextAction() {
        // Passes the order number on under "orderNO".
        Intent intent = new Intent(this, BackJiHuoSuccessActivity.class);
        intent.putExtra("orderNO", orderBean.getOrderNo());
        startActivity(intent);
    }


    /**
     * 初始化设置
     */
    private void initConfig() {
        //打印封条类
        if (configPre.getDyfhl()) {
            // Each of the three print-option groups gets one button checked from configPre, so
            // none of the groups starts empty.
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }
        //封条信息类
        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }
        //打印回签类
        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }


    /**
     * Fetches pay types alone with request 14; on flag 2 it stores them and fills skfsSp, and
     * other flags only close the dialog.
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        Observable<String> o1 = Observable.just(req.getStringXml());
        subscribeOnCreate(o1.flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String body) {
                return ExecWebRequest(14, body);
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
                }
            }
        });
    }


    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // Null or empty results keep the old list and adapter; otherwise list and adapter are
        // replaced together, so spinner positions match findPayInfoStyle.
        if (signPayTypeResp == null||signPayTypeResp.getSignPayTypeDetailResps()==null||signPayTypeResp.getSignPayTypeDetailResps().size()<=0)return;
        payTypeDetailRespList=signPayTypeResp.getSignPayTypeDetailResps();//数据

        payTypeSpAdapter=new SignPayTypeSpAdapter(payTypeDetailRespList);
        skfsSp.setAdapter(payTypeSpAdapter);

    }

    /**
     * Toggles ll_qita and its arrow, with Goneflag_qita tracking the visible state.
     */
    void qita() {
        if (Goneflag_qita) {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }


    /**
     * Drops every RxBus subscription that doSubscribe and doSubscribe1 registered under this
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销订阅者
        RxBus.getInstance().unSubscribe(this);
    }


    /**
     * Any String posted on RxBus becomes the remark text, whatever its sender.
     */
    public void doSubscribe1(){
        //接收备注文本
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override public void call( String model) {
                        bzEt.setText(model);
                    }
                });
        //将订阅者RxBusSubscriber的对象添加到监听
        RxBus.getInstance().addSubscription(this, subscription);
    }


    /**
     * 打开客户备注
     */
    void beizhu() {
        // Opens the remark editor with the current remark under "note".
        Intent intent =new Intent(this, BeiZhuActivity.class);
        intent.putExtra("note", bzEt.getText().toString());
        startActivity(intent);
    }

    /**
     * Sends the "again" broadcast after the default back handling; twoPageView points the toolbar
     * navigation at the same broadcast.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }


    /**
     * Closes the screen without sending the "again" broadcast.
     */
    void backAction() {
        finish();
    }


    /**
     * 按付款方式上传数据
     */
    private void uploadFuKuanFangshi() {
        // Saves the goods-name indexes first so that initView can restore them; an unset category
        // is saved as "-1". Then "预付" and "大智汇" are checked by initYuFang, a filled code goes
        // through initYuFang as "代收放", and an empty code builds the data with no customer record.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }
        else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else {
            initUpData(null, 1);
        }
    }


    /**
     * 大智汇信息
     */
    private void checkDaZhiHui() {
        // Request 59 with an empty province and the typed code. A flag "2" response that carries a
        // record replaces customerInfoDetailResp and updates rb_konghuofan; errors show a dialog.
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")); //用户id
        header.setProvince("");
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);

        Log.d("wisdomreq","request sent");
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                if (resp.respHeader.flag.equals("2")&&resp.getCustomerInfoDetailResp()!=null) {
                    customerInfoDetailResp=resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    /**
     * 大智汇信息并展示
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        // rb_konghuofan shows only for isWisdom "是"; otherwise it is hidden and rb_daishoufan is
        // checked.
        if (detailResp.getIsWisdom().equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);
        }else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }

    }

    /**
     * Unlocks the seven sender and payment-account fields; the khdmEt watcher calls it on every
     * edit.
     */
    private void editEnabled(){
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);

        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    /**
     * Locks the same seven fields once a code match has filled them.
     */
    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);

        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }


    /**
     * The chosen package comes back under request 3333.
     */
    void packageAction() {
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent, 3333);
    }

    /**
     * 通知放货
     */
    private void selectNoticeFangHuo() {

        // Request 163 carries the sender and receiver names and phones, with the place fields left
        // empty. On flag "2" with a value, qtfEt receives the extra fee when the response arrives,
        // which can be after other fee edits.
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")); //用户id
        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        header.setProvince("");//省份
        header.setConveyorCity("");
        header.setEndCity("");

        header.setCDirAreaName("");
        header.setReceivTel(shdhEt.getText().toString());
        header.setReceiver(shrEt.getText().toString());

        req.setReqHeader(header);

        Log.d("ControlAddMonReq","request sent");
        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ControlAddMonResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")&&resp.getRespHeader().getAddMon()!=null)
                qtfEt.setText(resp.getRespHeader().getAddMon());
            }
        });
    }

    /**
     * 切换付款输入布局的显示
     */
    void fukuanInput() {
        // Exactly one of fuKuan_ll and fkfsRg is visible after each call.
        if (fuKuan_ll.getVisibility() == View.GONE) {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else
        {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    //获取其他费用
    private void shouOtherMon() {
        // Fee names cached under "other_mon_name"; with none, the four optional rows stay hidden
        // as weixinInvoiceData left them.
        List<OtherMonBean> otherNamesRespList1 = (List<OtherMonBean>) ObjectSaveUtils.getObject(BackJiHuoOneActivity.this, "other_mon_name");
        if (otherNamesRespList1 == null || otherNamesRespList1.size() == 0) {
            return ;
        }
        // 展示数据
        dealOtherMonData(otherNamesRespList1);
    }

    //按费用数量显示费用名称
    private void dealOtherMonData(List<OtherMonBean> otherNamesRespList) {
        // The first entry's show flag decides fuKuanBtn. Rows then appear in fixed order, one per
        // name: 1 shows zzf_ll, 2 adds qtf_ll, 3 adds byf_ll1, 4 adds byf_ll2; a count above four
        // matches no branch, so no row appears.
        OtherMonBean bean = otherNamesRespList.get(0);
        if (bean.getShow().equals("显示")) {
            fuKuanBtn.setVisibility(View.VISIBLE);
        } else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if (otherNamesRespList.size() == 1) {
            OtherMonBean oneResp = otherNamesRespList.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
        } else if (otherNamesRespList.size() == 2) {
            OtherMonBean oneResp = otherNamesRespList.get(0);
            OtherMonBean twoResp = otherNamesRespList.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

        } else if (otherNamesRespList.size() == 3) {
            OtherMonBean oneResp = otherNamesRespList.get(0);
            OtherMonBean twoResp = otherNamesRespList.get(1);
            OtherMonBean threeResp = otherNamesRespList.get(2);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

        } else if (otherNamesRespList.size() == 4) {

            OtherMonBean oneResp = otherNamesRespList.get(0);
            OtherMonBean twoResp = otherNamesRespList.get(1);
            OtherMonBean threeResp = otherNamesRespList.get(2);
            OtherMonBean fourResp = otherNamesRespList.get(3);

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

    //获取物流公司列表
    private void obtainLogistic() {
        // Request 193 under banner "Air开单"; on flag 2 the rows replace logisticRespList when
        // present, and errors are only printed.
        LogisticsInfoReq req = new LogisticsInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("Air开单");

        req.setReqHeader(header);

        Log.d("LogisticsInfoReq","request sent");
        webService.Execute(193, req.getStringXml(), new Subscriber<LogisticsInfoResp>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LogisticsInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getLogisticsInfoResp1s() !=null){
                        logisticRespList=resp.getLogisticsInfoResp1s();
                    }

                    dealLogisticData();
                }

            }
        });
    }


    /**
     * Lists the distinct provinces in first-seen order and shows the first one with its first
     * company; for example, rows (P1, A), (P2, B), (P1, C) give provinces [P1, P2] and companies
     * [A, C]. An order then overrides both labels with its own station and province and rebuilds
     * the company list for its station.
     */
    private void dealLogisticData() {
        //处理到站省
        List<String> list=new ArrayList<>();
        for (LogisticsInfoResp1 item : logisticRespList) {
            if (!list.contains(item.getDzProvince())){
                list.add(item.getDzProvince());
            }

        }

        proviceList= list.toArray(new String[list.size()]);



        if (proviceList.length>0){
            dzProvice_tv.setText(proviceList[0]);//显示第一个


            String pro=proviceList[0];
            List<String> list1=new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)){
                    list1.add(item.getLogComName());
                }

            }
            logisticList=list1.toArray(new String[list1.size()]);
            if (logisticList.length>0){
                logistic_tv.setText(logisticList[0]);//显示第一个
            }

        }


        if (orderBean!=null){
            dzProvice_tv.setText(orderBean.getCusStation());
            logistic_tv.setText(orderBean.getProvince());

            String pro =orderBean.getCusStation();
            List<String> list1=new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)){
                    list1.add(item.getLogComName());
                }
            }
            logisticList=list1.toArray(new String[list1.size()]);
        }

    }

    /**
     * Province picker with item 0 preselected; a pick shows that province, rebuilds its company
     * list and shows the first company.
     */
    void dzProvice() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("选择到站省");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(proviceList, 0, //
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        selectProType=which+1;
                        if (selectProType != -1) {
                            dzProvice_tv.setText(proviceList[selectProType-1]);

                            String pro=proviceList[selectProType-1];
                            List<String> list=new ArrayList<>();
                            for (LogisticsInfoResp1 item : logisticRespList) {
                                if (item.getDzProvince().equals(pro)){
                                    list.add(item.getLogComName());
                                }
                            }
                            logisticList=list.toArray(new String[list.size()]);
                            if (logisticList.length>0){
                                logistic_tv.setText(logisticList[0]);
                            }
                        }

                        dialog.dismiss();
                    }
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Company picker over logisticList for the chosen province; a pick stores which + 1 and shows
     * that company.
     */
    void selctLogistic() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("选择物流公司");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0, //
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        selectLogisticType=which+1;
                        if (selectLogisticType != -1) {
                            logistic_tv.setText(logisticList[selectLogisticType-1]);

                        }

                        dialog.dismiss();
                    }
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Reads an ID card from a tag intent off the UI thread and writes the result into the form in
     * onPostExecute.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;

        }

        @Override
        protected String doInBackground(Void... params) {
            // Returns the card UUID and the card data joined by a comma; a null card string
            // becomes the text "null" through concatenation.
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;

        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            // 结果格式为 "uuid,卡信息"
            try {
                // Keeps the text between the first and second comma; with no comma, the catch
                // leaves the whole string in place.
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }
            UserInfo userInfo;
            if (strCardInfo != null) {

                // Only results longer than 1600 characters are parsed; shorter ones, such as
                // "null", change nothing.
                if (strCardInfo.length() > 1600) {
                    userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                    //当寄件人为空时赋值
                    fhrxmEt.requestFocus();
                    // fhrxmEt has just taken focus, so filling it runs its watcher, which can
                    // start a sender-name lookup when online.
                    if(fhrxmEt.length() == 0||fhrxmEt==null||fhrxmEt.equals("")) {
                        fhrxmEt.setText(userInfo.name);
                    }
                    // The card name and ID number are always written here, and isIdCard keeps
                    // setFHRinfo from overwriting them later.
                    et_name.setText(userInfo.name);
                    srCaridEt.setText(userInfo.id);//读卡设置身份证
                    isIdCard=true;
                }
            }
        }
    }

}
