package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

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
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.AlertDialog;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import java.util.Date;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.Toast;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import org.greenrobot.greendao.query.QueryBuilder;
import android.graphics.Color;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.utils.RxBus;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.content.IntentFilter;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReturnCollUploadReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.ReturnCollUploadResp;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import java.util.Calendar;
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
 * Extends BizActivity, from whose chain come configPre, webService, ExecWebRequest,
 * subscribeOnCreate, customerCodeEntityDao, checkWeight and the loading, error and message dialogs
 * used throughout.
 */
public class BackDeliveryOneActivity extends BizActivity {

    /**
     * Handed, together with appSecret, to the NFCReaderHelper constructor in initView; nothing
     * else in this class reads either value.
     */
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * Refilled from the local customer-code table each time huiYuan runs offline; initView only
     * starts it as an empty list.
     */
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    EditText bxLogistic_et;
    EditText bxfEt;//保险费
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    TextView bzEt;//备注
    EditText bzfEt;//包装费
    private PopupCityWindows cityWindows;
    /**
     * Holds the record from GoStepTwo.getResp when twoPageView runs with a stored type of 2; it is
     * passed straight to setSnDataInfo to refill the form.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Customer record behind the current sender, replaced by a popup pick, by an exact match in
     * queryKHDMMethod and by a successful checkDaZhiHui. uploadFuKuanFangshi passes it to
     * initYuFang, whose 预付 and 大智汇 branches read its limits and IsWisdom flag, so those choices
     * need it set.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;
    private Dao dao;
    RadioButton daofuRb;
    EditText daofu_et;
    /**
     * Latest GoStepTwo handed to twoPageView; its type and pay-type response are copied into the
     * fields below on each call.
     */
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    EditText dsCode_et;
    EditText dsEt;//代收货款 代收款
    //发货客户档案
    EditText dwmcEt;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    TextView dzProvice_tv;
    EditText et_name;
    EditText fhdzEt;
    EditText fhrxmEt;
    RadioGroup fkfsRg;
    EditText fkhmEt;
    EditText fksjhEt;
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;
    Button fuKuanBtn;
    LinearLayout fuKuan_ll;
    EditText gbfEt;//公杂费
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    EditText hdEt;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
    /**
     * Goods snapshot taken from dataInfo when the stored type is 1. The payment-option rules in
     * twoPageView and its yfEt watcher read getFklx and getDaishou from it.
     */
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView iv_fangkuanxinxi;
    ImageView iv_qita;
    EditText jsEt;
    EditText khdmEt;
    RadioButton kjRb;
    EditText koufu_et;
    /**
     * Minimum price of the matched route entry, copied from getMiniPrice by setGBFAndBXF and
     * cleared when no entry matches; nextActionSuccess forwards it to twoPageView.
     */
    private String limitPrice;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
    TextView logistic_tv;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private BroadcastReceiver mReceiver;
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Sub-station names for one station, rebuilt by setStationAreaSpInfo only when that station
     * has at least one area entry.
     */
    private String[] mStationAreaArr = null;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;

    /**
     * Distinct goods categories in first-seen order; GoodsNameArr is its array copy, and
     * GoodsNameType indexes both from 1.
     */
    private List<String> oneList ;
    private EditOrderBean orderBean;
    TextView package_tv;//包装
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    EditText pdhCode;
    RadioButton pjRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    EditText qfEt;//欠付费
    EditText qianfu_et;
    EditText qtfEt;//其它费
    TextView qtfTitle_tv;
    EditText qtf_et1;//其它费1
    LinearLayout qtf_ll;
    RadioButton qyRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    EditText reason_et;
    private String remarks1;
    RadioGroup rg_fklx;
    private CalStationInfoDetailResp selectCalStationResp;
    public EditText shAddress_et;
    EditText shCity_et;
    RadioButton shRb;
    //收货联系人
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;//送货费
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    EditText shrEt;
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    EditText sxfEt;
    EditText thfEt;//提货费
    private ShowTipPopViewOne tipPopView;
    EditText tjEt;
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;

    TextView tv_hm;//货名
    /**
     * Cargo names of the chosen category, rebuilt by hm2, initGoodsName and the offline branch of
     * initView.
     */
    private List<String> twoList ;
    /**
     * Copied from dataInfo.getType in twoPageView: 1 takes the goods snapshot from dataInfo and 2
     * refills the form from its record.
     */
    private int type;
    /**
     * Object store opened under the name "name"; it supplies the login snapshot read by initData
     * and, offline, the cached station, pay-type, area and transfer responses.
     */
    private SaveObjectUtils util;
    private String uuid;
    EditText xfEt;//现付费
    RadioButton xianfuRb;
    EditText xianfu_et;
    EditText xsOrder_et;//销售单号
    EditText ydhCode;
    RadioButton yesRb;
    EditText yfEt;//运费
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    EditText yuejie_et;
    RadioButton yuejie_rb;
    RadioButton ztRb;//自提
    RadioButton zyjRb;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;
    /**
     * Watcher currently attached to yfEt by twoPageView; kept so the next call can detach it
     * before attaching a fresh one.
     */
    private TextWatcher yfWatcher;
    /**
     * Payment kind handed on in HuowuInfo and tested by uploadFuKuanFangshi; it follows the
     * rg_fklx radio texts and the 预付, 大智汇 or 代收放 value of a record's Remark4.
     */
    String mFklx = "代收放";
    /**
     * OCR result from loadImg: index 0 is written into fhrxmEt and index 1 into srCaridEt. It is
     * reset to null on the worker thread before each recognition and read afterwards on the UI
     * thread.
     */
    List<String> OcrInfo = null;
    /**
     * True while fkxxTl is shown; fanKuanXinXI flips it together with the view.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * Values last accepted from the customer popup for each searchable field. When a watcher finds
     * its field equal to this value, the text came from the pick itself, so it clears hasQueryData
     * instead of querying again.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * True once showData has opened the popup with a result list. While it holds, further typing
     * filters that list locally through cacheLoad instead of sending a new request; it resets when
     * a field is edited from empty or a pick is echoed back.
     */
    boolean hasQueryData = false;
    /**
     * The same value steers getInfoFromServer, queryKHDMMethod, showData and setKhdmData; 2
     * reaches them only through their final else branches.
     */
    int queryType = 0; // 0:客户代码查询 1：收货人电话 2：发货人电话 3:发货人姓名 4:收货人姓名
    /**
     * Set after an NFC card read; while true, setFHRinfo leaves srCaridEt and et_name as read from
     * the card instead of copying them from a customer record.
     */
    boolean isIdCard = false;
    /**
     * Result of the last waybill check: true on flag "1", false on flag "2"; other flags leave it
     * as it was.
     */
    private boolean isOperation = false;
    /**
     * 1-based index into GoodsNameArr, -1 while nothing is chosen; restored from the
     * "goodsnameone" preference in initView and saved back by uploadFuKuanFangshi. GoodsName2Type
     * does the same for mGoodsName2Arr under "goodsnametwo".
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;//货名
    /**
     * Arrival-station entries from operation 39 in initDaoZhan, or offline from the cached
     * "zhongzhuanresp" object.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Route entries from operation 37; findJYDforData searches it by origin or destination
     * station.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();



    /**
     * Production amount of the matched route entry, mirrored into gbfEt; mInsuranceMon below does
     * the same for bxfEt, and both become empty when setGBFAndBXF finds no entry.
     */
    private String mProductionMon = "";
    //保险费总金额
    private String mInsuranceMon = "";
    /**
     * True once the sender fields were filled from a customer record and locked by editUnEnabled;
     * any edit of khdmEt clears it again.
     */
    private boolean isCheckdHuiYuan = false;
    /**
     * Entries behind the skfsSp adapter, in adapter order, so a position found by findPayInfoStyle
     * is also a spinner position. It stays empty until setPayTypeInfo receives a non-empty list.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Set when a sender code is confirmed, either by an exact match in queryKHDMMethod or by a
     * popup pick made with queryType 0.
     */
    boolean isCheckKHDM = false;//是否已查到发货客户代码
    /**
     * Last record applied by setSnDataInfo.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Scrolls the form down to y = 1400 and focuses jsEt; the jsEt watcher posts it through sv, so
     * it runs after the current text change has been handled.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Tracks the photo file uri and how many photos are held; startPhoto stops at three, and
     * getBase64Img supplies the images to Fahuoren.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * Area list from operation 7, or offline from the cached object; setStationAreaSpInfo filters
     * it by station.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * Cargo names of the current category in array form, indexed from 1 by GoodsName2Type.
     */
    private String[] mGoodsName2Arr = null;
    //运输方式
    String mYsfs="汽运";

    /**
     * Current payment method, one of the fkfsRg radio texts. dealFeiAction reads it to decide
     * whether fee fields may be edited, and twoPageView and its yfEt watcher switch it as the
     * deposit-account rules require.
     */
    String mFkfs="到付";
    //收货方式
    String mShfs = "自提";  //自提 送货
    //通知放货 是/否
    String mTtzfh="否";
    //时效
    String mShiXiao="普件";
    /**
     * True while ll_qita is shown; qita flips it with the view.
     */
    boolean Goneflag_qita = false;
    /**
     * Province and company entries from operation 193; proviceList holds the distinct provinces
     * and logisticList the companies of the province currently shown.
     */
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private String[] proviceList = null;
    private String[] logisticList = null;
    /**
     * 1-based positions of the last picks in the province and company dialogs; selectLogisticType
     * below does the same for companies.
     */
    private int selectProType = 0;
    private int selectLogisticType = 0;

    // 展开/收起放款信息
    void fanKuanXinXI() {
        // Each call flips Goneflag_fangkuanxinxi and sets fkxxTl and the arrow to match; nothing
        // else in this class touches fkxxTl, so the flag mirrors the table's visibility.
        if (Goneflag_fangkuanxinxi) {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(com.syteto.sanFangDelivery.R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !Goneflag_fangkuanxinxi;
            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(com.syteto.sanFangDelivery.R.mipmap.jiantou_down);
        }
    }

    /**
     * Opens the category dialog; the second-level list offered by hm2 depends on the category
     * chosen there.
     */
    void hm() {
        showGoodsNameDialog();
    }

    // 按已选的货物类别列出二级货名
    void hm2() {
        // GoodsNameType stays -1 until a category is picked or the goods list loads, so without
        // one there is nothing to filter by.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // GoodsNameType is 1-based, so category 2 is GoodsNameArr[1]; only cargo names whose
            // Category equals it are listed.
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The list travels as a Serializable extra under "GoodsNameChoose"; startActivity is used,
        // so no result comes back through onActivityResult.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }


    // 回显发货会员档案
    void huiYuan() {

        String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;
        // The "connect" preference defaults to true, so a device that never saved it is treated as
        // online.
        if (SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) { // 判断是否连网
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            // Offline, every row of the local customer-code table is compared; rows whose CusNo
            // equals the typed code fill and lock the sender fields, and with duplicate codes the
            // last matching row wins.
            CusCodeList = getkhdmDaoQueryBuilder().list();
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
     * Sends the customer query (operation 4) like getInfoFromServer but applies a result directly
     * instead of offering a list: only entries whose CusNo equals queryStr exactly are used.
     * huiYuan calls it with queryType 0, so the request goes out as a sender search by code.
     */
    private void queryKHDMMethod(final String queryStr) {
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
                // Failures are logged and reported with a toast, and the form stays as it was.
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is the success value here as in every response handler of this class;
                // "4", "1" and anything else each get their own toast and leave the form
                // untouched.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // An exact code match fills and locks the sender fields, reveals the 预付
                        // and 大智汇 options before initYuFang re-checks them, and records the
                        // customer for later payment checks.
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

                            customerInfoDetailResp = resp; // 记录查到的客户信息

                            // 初始化预放功能
                            initYuFang("", true, khdmEt.getText().toString().trim(), 1, resp);

                            // initYuFang above, with isCustomer true and type 1, sets the option
                            // visibility from the record and then builds step data through
                            // initUpData, which skips the form checks used for type 0.
                            // checkDaZhiHui then asks the server again for this code and may
                            // replace customerInfoDetailResp and the 大智汇 option once its answer
                            // arrives.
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

    /**
     * Layout used for this screen.
     */
    @Override
    public int getResourcesLayout() {
        return com.syteto.sanFangDelivery.R.layout.activity_back_delivery_one;
    }

    /**
     * Builds the whole screen: copies the order, wires listeners, restores goods choices, then
     * either starts the online loading chain or rebuilds state from local storage, and finally
     * attaches watchers, popups and RxBus subscriptions.
     */
    @Override
    protected void initView() {
        super.initView();
        // Reads the "orderBean" extra, so the activity needs to be started with it; this first
        // copy into the form runs before any radio or text listener registered below exists, so it
        // triggers none of them.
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
        // ID cards are read over NFC. Without NFC hardware the pending intent stays null, so
        // onResume skips the reading. SINGLE_TOP brings a tag back to this screen in onNewIntent.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter != null) {
            mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            mNFCReaderHelper = new NFCReaderHelper(this, new Handler(), appKey, appSecret, true);
        }
        setTitle("退回发运");
        tipPopView = new ShowTipPopViewOne(this, new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });
        // Goods choices saved by uploadFuKuanFangshi come back here as text; "3" restores category
        // 3 and a saved "-1" restores the unset state. A value that is not a number makes
        // Integer.parseInt throw.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }
        goodsNameList = new ArrayList<>();
        // Each popup is created at 520 by 460; popupWindows serves all five server searches, while
        // the other three only fill fields when their callbacks fire.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // Online, the station chain and the goods-name request both start here; the station chain
        // ends with initData(0) once the route and arrival requests succeed.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            // Offline: load the locally saved data
            goodsNameList.clear();
            // Saved goods names are converted to the response type so the same category and name
            // logic serves both modes.
            List<GoodNameEntity> historyList = queryGoodName();
            for (GoodNameEntity item : historyList) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // With no saved category the first one is used; an empty goods table leaves
            // GoodsNameArr empty, and indexing it with 0 below throws.
            if (-1 == GoodsNameType) {
                GoodsNameType = 1;
            }
            /** 将匹配的名称添加到数组中*/
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
            // Station, pay-type, area and transfer responses saved under these keys replace the
            // online chain before initData(0) fills the form.
            mTempStationInfoResp = (StationInfoResp) util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = (SignPayTypeResp) util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = (StationAreaInfoResp) util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp zhongzhuanResp = (TransStationInfoResp) util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = zhongzhuanResp.getWaitSignInfoResp();
            setStationSpinnerInfo();
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        // Focus starts on khdmEt, but its watcher reacts only to edits made later, so the code
        // copied from the bean is not looked up.
        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        // Opens the camera scanner (request001) when a tap lifts inside the right-hand drawable.
        // The drawable spans x between width - totalPaddingRight and width - paddingRight: with
        // width 600, total right padding 80 and plain right padding 10, taps from 521 to 589 scan.
        // Returning false lets the EditText still handle the touch itself.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (pdhCode.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    if (event.getX() > pdhCode.getWidth()
                            - pdhCode.getTotalPaddingRight()
                            && event.getX() < pdhCode.getWidth()
                            - pdhCode.getPaddingRight()) {
                        startScan(request001);
                    }
                }
                return false;
            }
        });
        // Strips a trailing "///" and moves focus to btnQuery. "12345///" becomes "12345"; the
        // setText re-enters this watcher but no longer ends in the marker. Text of three
        // characters or fewer is never stripped, so "///" alone stays.
        pdhCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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

        // Same drawable test as pdhCode, but the scan (request002) fills ydhCode.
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

        // Debounce for the waybill check: each change while ydhCode is focused cancels the pending
        // run and schedules a new one 800 ms later, so typing "12345678" quickly sends a single
        // check once typing pauses.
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
                // The focus test keeps code-driven fills, such as setGaiDanData copying the bean,
                // from starting a check unless the field happens to be focused.
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String input = s.toString();
                    String ss = input.substring(input.length() - 3, input.length());
                    if (ss.equals("///")) {
                        ydhCode.setText(input.substring(0, input.length() - 3));
                    }
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 800);
                }
            }
        });
        // Receives hardware-scanner results while registered between onResume and onPause. A
        // successful scan goes to whichever of pdhCode or ydhCode holds focus; text containing
        // "http" is refused, and a ydhCode scan is checked at once rather than through the
        // debounce.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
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
        // Sends the scanner configuration broadcast once, with EXTRA_SCAN_MODE set to 3.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        // When the first character lands in a focused jsEt, the runnable is posted to scroll the
        // form; later characters do nothing.
        jsEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    if (jsEt.hasFocus()) {
                        sv.post(runnable);
                    }
                }
            }
        });

        // Sender code watcher. beforeTextChanged clears hasQueryData when the field was empty, so
        // a fresh entry always starts with a server query.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any change, including setText from code, unlocks the sender fields, restores the
            // payment options through checkKoufu, falls back to 代收放 and hides the other two kinds
            // until a customer is confirmed again. If 代收放 was not already checked, checking it
            // fires the rg_fklx listener and so uploadFuKuanFangshi.
            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Queries start at three characters and only for a focused field while online.
                // Typing "AB" does nothing and "ABC" asks the server; once a popup has opened,
                // "ABCD" filters its cached list. Text equal to tempkhdmEt is the echo of a pick
                // and only resets hasQueryData.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) {
                        if (!tempkhdmEt.equals(s.toString())) {
                            if (khdmEt.hasFocus()) {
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

        // Sender phone search (queryType 2) from four characters, with the same caching and echo
        // rules as khdmEt, using tempfhdhEt.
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

        // Sender name search (queryType 3) from two characters, echo value tempfhrxmEt.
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

        // Receiver name search (queryType 4) from two characters, echo value tempshrEt.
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

        // Receiver phone search (queryType 1) from four characters, echo value tempshdhEt.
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

        // A popup pick is applied according to the queryType that opened it. Only a code search
        // with a non-empty khdmEt confirms the customer, runs the option checks and locks the
        // sender fields; picks from other searches just fill their section.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                customerInfoDetailResp = s;
                setKhdmData(s);
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, s);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                customerInfoDetailResp = s;
            }
        });

        // Fills the sender section from a locally stored code entry without locking the fields or
        // running payment checks.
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

        // Fills only the receiver company, name and phone, then moves focus to jsEt.
        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity s) {
                shdwEt.setText(s.getCusCom());
                shrEt.setText(s.getCusName());
                shdhEt.setText(s.getCusTel());
                jsEt.requestFocus();
            }
        });

        // Fills the sender section except khdmEt and moves focus to the receiver phone.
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

        // Both RxBus subscriptions are registered under this activity and released together in
        // onDestroy.
        doSubscribe();

        doSubscribe1();
        initConfig();
        // Fetches pay types apart from the station chain; only this response fills skfsSp, though
        // both overwrite mSignPayTypeResp.
        getSkfsFromServer();
        // Every change to dsEt, including those made by code, re-runs checkKoufu and
        // daiShouIsZero, so koufu_et is enabled only while the collection amount is above zero.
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
        // Province and company lists load in both online and offline mode; a failed request is
        // only logged.
        obtainLogistic();
    }

    /**
     * Copies the order bean into the form and applies the fee locking rules. The four extra fee
     * rows are hidden before shouOtherMon, which shows only as many as the saved configuration
     * names; the order matters because shouOtherMon never hides a row.
     */
    private void weixinInvoiceData() {
        // getExtras() is dereferenced directly, so missing extras or a missing "orderBean" make
        // these first lines throw.
        orderBean = (EditOrderBean)getIntent().getExtras().getSerializable("orderBean");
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
     * Fee fields are locked and refilled from the bean only when Info1 is "1", the bean's payment
     * is 现付, the current choice mFkfs is also 现付 and yfEt holds a non-zero amount; every other
     * combination leaves all six editable. xfEt is handled apart and is locked whenever Info2 is
     * "1".
     */
    private void dealFeiAction() {
        if (null != orderBean) {
            if (null != orderBean.getInfo1() && orderBean.getInfo1().equals("1")) {
                if (null != orderBean.getPayment()) {
                    if (orderBean.getPayment().equals("现付")) {
                        if(mFkfs.equals("现付")){
                            if(isZeroAction()){
                                canEnableInput();
                            }else{
                                noEnableInput();
                                setFeiYongInitData();
                            }
                        }else{
                            canEnableInput();
                        }
                    }else{
                        canEnableInput();
                    }
                } else {
                    canEnableInput();
                }
            } else {
                canEnableInput();
            }

            if (null != orderBean.getInfo2() && orderBean.getInfo2().equals("1")) {
                xfEt.setEnabled(false);
            } else {
                xfEt.setEnabled(true);
            }
        }
    }

    /**
     * An empty yfEt counts as zero, and so does "0.00"; text that is not a number makes
     * Float.parseFloat throw.
     */
    private boolean isZeroAction(){
        float mon1=0;
        if(yfEt.getText().toString().length()>0){
            mon1=Float.parseFloat(yfEt.getText().toString());
        }
        if(mon1==0){
            return true;
        }else
        {
            return false;
        }
    }
    /**
     * Locks the six fee fields that setFeiYongInitData refills; bxfEt, xfEt and the payment split
     * fields stay as they are.
     */
    private void noEnableInput(){
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }
    private void noEnableInputOne(){
        float mon1=0;
        if(yfEt.getText().toString().length()>0){
            mon1=Float.parseFloat(yfEt.getText().toString());
        }
        if(mon1==0){
            yfEt.setEnabled(true);
        }else{
            yfEt.setEnabled(false);
        }

        float mon2=0;
        if(thfEt.getText().toString().length()>0){
            mon2=Float.parseFloat(thfEt.getText().toString());
        }
        if(mon2==0){
            thfEt.setEnabled(true);
        }else{
            thfEt.setEnabled(false);
        }

        float mon3=0;
        if(shfEt.getText().toString().length()>0){
            mon3=Float.parseFloat(shfEt.getText().toString());
        }
        if(mon3==0){
            shfEt.setEnabled(true);
        }else{
            shfEt.setEnabled(false);
        }

        float mon4=0;
        if(bzfEt.getText().toString().length()>0){
            mon4=Float.parseFloat(bzfEt.getText().toString());
        }
        if(mon4==0){
            bzfEt.setEnabled(true);
        }else{
            bzfEt.setEnabled(false);
        }

        float mon5=0;
        if(qtfEt.getText().toString().length()>0){
            mon5=Float.parseFloat(qtfEt.getText().toString());
        }
        if(mon5==0){
            qtfEt.setEnabled(true);
        }else{
            qtfEt.setEnabled(false);
        }

        float mon6=0;
        if(gbfEt.getText().toString().length()>0){
            mon6=Float.parseFloat(gbfEt.getText().toString());
        }
        if(mon6==0){
            gbfEt.setEnabled(true);
        }else{
            gbfEt.setEnabled(false);
        }
    }
    private void canEnableInput(){
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }
    /**
     * Restores the six fees from the bean: Mon1 to yfEt, Mon2 to gbfEt, and Mon3 to Mon6 to thfEt,
     * shfEt, bzfEt and qtfEt, matching the mapping in setGaiDanData.
     */
    private void setFeiYongInitData(){
        yfEt.setText(orderBean.getMon1());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        gbfEt.setText(orderBean.getMon2());
    }
    /**
     * Builds step data with no route text; result is passed through as the type that
     * nextActionSuccess validates against.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int result) {
        nextActionSuccess(respHeader, "",result);
    }
    /**
     * Rebuilds the form after loading or after a result. A missing login snapshot stops everything
     * with a toast. Result 0 or 1002 also reloads the sender from that snapshot and clears both
     * order numbers; any other result, such as 1001, keeps the sender section.
     */
    private void initData(int result) {
        if(util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        if(result==0||result==1002) {
            if (null != loginRespData) {
                khdmEt.setText(loginRespData.cusNo);
                dwmcEt.setText(loginRespData.cusCom);
                fhrxmEt.setText(loginRespData.cusName);
                sjhEt.setText(loginRespData.cusTel);
                fhdzEt.setText(loginRespData.cusAdd);
                fkzhEt.setText(loginRespData.getFkzh());
                fkhmEt.setText(loginRespData.getFkhm());
                fksjhEt.setText(loginRespData.getFksjh());
                et_name.setText(loginRespData.getSrname());
                srCaridEt.setText(loginRespData.getSrcarid());
                // Remarks "00" and "10" put the photo hint on fhrxmEt, "11" and "01" put the id
                // hint on srCaridEt; other values change no hint, and a null value makes equals
                // throw.
                if (loginRespData.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginRespData.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginRespData.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (loginRespData.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                // Re-applies the bean over the login values and re-runs its fee rules.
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
            // For these results pdhCode ends empty, because the final setGaiDanData call writes
            // ydhCode but not pdhCode.
            pdhCode.setText("");
            ydhCode.setText("");
        }
        // Receiver and goods fields are cleared, and the temp* values reset so the next search is
        // not mistaken for the echo of an earlier pick.
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");

        tempkhdmEt="";
        tempshdhEt="";
        tempfhdhEt="";
        tempfhrxmEt="";
        tempshrEt="";

        // Looks up the origin route entry for the station passed here, copying its production and
        // insurance amounts into gbfEt and bxfEt, or clearing both when none matches.
        setGBFAndBXF("",1);

        // The goods-name labels use the saved 1-based choices, or the first entry when unset:
        // GoodsNameType 2 shows GoodsNameArr[1].
        if (GoodsNameArr != null && GoodsNameArr.length > 0) {
            String goodsName = GoodsNameType==-1?this.GoodsNameArr[0]:GoodsNameArr[GoodsNameType-1];
            String goodsName2 = GoodsName2Type==-1?this.mGoodsName2Arr[0]:this.mGoodsName2Arr[GoodsName2Type-1];
            tv_hm.setText(goodsName);
            hmEt.setText(goodsName2);
        }
        sjhEt.requestFocus();
        // Photos from an earlier order are dropped together with their slot listeners.
        clearPhotos();
        // Runs last, so fields it writes end with the bean's values; fields it leaves alone, such
        // as pdhCode, tv_hm and the fkzhEt, fkhmEt and fksjhEt account fields, keep what initData
        // put in them.
        setGaiDanData();
    }

    /**
     * Handles a new photo: on a worker thread it crops the image and sends it to OCR unless the
     * button reads 身份证照 or both name and id are already filled, then on the UI thread copies a
     * usable result into fhrxmEt and srCaridEt and shows the photo in a free slot. OCR errors are
     * only printed, so the photo is still shown.
     */
    private void loadImg() {
        if ("身份证照".equals(btnTakePhoto.getText().toString()) || ( !fhrxmEt.getText().toString().isEmpty() && !srCaridEt.getText().toString().isEmpty())) {

        } else {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                photoConfig.cutImgAction();
                OcrInfo = null;
                try {

                    if ("身份证照".equals(btnTakePhoto.getText().toString()) || (!fhrxmEt.getText().toString().isEmpty() && !srCaridEt.getText().toString().isEmpty())) {

                    } else {
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result is used only with at least two entries; a single-entry list is
                        // ignored silently, and an empty name shows 识别失败 instead.
                        if (OcrInfo != null) {
                            if (OcrInfo.size() > 1) {
                                if (OcrInfo.get(0).equals("")) {
                                    ToastTools.showToast("识别失败");
                                } else {
                                    fhrxmEt.setText(OcrInfo.get(0));
                                    srCaridEt.setText(OcrInfo.get(1));
                                }
                            }
                        }
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }
    /**
     * setPhotos counts this photo, which then fills the first slot that holds no listeners,
     * trying img1, then img2, then img3.
     */
    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        try {
            if (!img1.hasOnClickListeners()) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

                img1.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View arg0) {
                        showDelDialog(img1, uri);
                        // Returning true consumes the long press, so no preview opens as well.
                        return true;
                    }
                });
            } else if (!img2.hasOnClickListeners()) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });

                img2.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View arg0) {
                        showDelDialog(img2, uri);
                        return true;
                    }
                });
            } else if (!img3.hasOnClickListeners()) {
                img3.setImageBitmap(getBitmap(uri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View arg0) {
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
     * Clearing the listeners matters as much as the bitmaps, since setImg treats the first slot
     * without a click listener as free.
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
     * Frees one slot: with three photos, deleting img2 clears its listener, so the next photo
     * lands in img2.
     */
    @Override
    public void delPhoto(ImageView img, Uri uri) {
        photoConfig.delPhotos(uri);
        img.setImageBitmap(null);
        img.setOnClickListener(null);
        img.setOnLongClickListener(null);
    }

    /**
     * BitmapFactory.decodeFile returns null for a path it cannot decode; the slot then shows no
     * image but still gets its listeners.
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
     * Asks for camera permission first, refuses a fourth photo, then offers the camera (item 0) or
     * the album (item 1).
     */
    void startPhoto() {
        if (!checkCameraPermission())
            return;
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setItems(
                new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                takePhotos();
                                break;
                            case 1:
                                getPhotoFromAlbum();
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }
    /**
     * The output uri is prepared before the camera starts; when none can be made, nothing
     * launches. The camera writes to that uri, and onActivityResult reads it back through loadImg
     * under PHOTO_REQUEST_ACTION.
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() == null)
            return;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
        this.startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);

    }

    /**
     * The pick comes back under REQUEST_CODE_PICK_IMAGE and is resolved to a file path in
     * onActivityResult.
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        this.startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Fetches goods names (operation 24), collects distinct categories and the names of the chosen
     * category, defaulting to category 1. oneList is not cleared first, so a repeated call only
     * adds categories it has not seen.
     */
    private void initGoodsName() {
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader respHeader = new ReqHeader();
        String userName = configPre.getUserName() ;
        String password = configPre.getPassword() ;
        respHeader.setUserName(userName);
        respHeader.setPassword(password);
        respHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        respHeader.setVersion(version);
        String user_id = SpUtils.getString(this,"user_id") != null ?
                SpUtils.getString(this,"user_id"):"";
        respHeader.setUserID(user_id);
        req.setReqHeader(respHeader);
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
                // Other flags leave the earlier goods lists in place without a message.
                if("2".equals(goodsNameResp.getRespHeader().getFlag())) {

                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for(GoodsNameDetailResp item :goodsNameList){
                        if(!oneList.contains(item.Category)){
                            oneList.add(item.Category);
                        }
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    GoodsNameType = -1==GoodsNameType?1:GoodsNameType;
                    for(GoodsNameDetailResp item :goodsNameList){
                        if(GoodsNameArr[GoodsNameType-1].equals(item.Category)){
                            twoList.add(item.Cargoname);
                        }
                    }

                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

                }
            }

        });
    }
    /**
     * Collects the sub-station names of one station; when the station has none, mStationAreaArr
     * keeps its previous contents.
     */
    private void setStationAreaSpInfo(String station){
        List<StationAreaInfoDetailResp> tempList=new ArrayList<>();
        if(mTempStationAreaInfoResp!=null){
            for(StationAreaInfoDetailResp temp : mTempStationAreaInfoResp.getStationInfoDetailList()){
                if(temp.getStation().equals(station)){
                    tempList.add(temp);
                }
            }
        }
        if (tempList!=null&&tempList.size()>0) {
            List<String> dzqyList=new ArrayList<>();
            for(StationAreaInfoDetailResp temp : tempList){
                dzqyList.add(temp.getSubStation());
            }
            mStationAreaArr= dzqyList.toArray(new String[dzqyList.size()]);
            String subStation = mStationAreaArr[0];
        }
    }


    // 获取站点信息
    private void getStationInfoFromServer() {

        // Chains three calls: stations (operation 6), pay types (14) and station areas (7), each
        // starting only after the previous response arrives. Responses before the last are stored
        // without checking their flags, and a failure anywhere ends the chain in onError.
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);

        Log.d("StationInfoReq", "station info request");

        Observable<StationInfoResp> stationobservable = Observable.just(stationInfoReq.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String sendString) {
                return ExecWebRequest(6, sendString);
            }

        });

        Observable observable = stationobservable.flatMap(new Func1<StationInfoResp, Observable<?>>() {
            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {    //stationInfoResp 已在上次网络请求构造
                mTempStationInfoResp = stationInfoResp;

                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                // The pay-type response is stored without a flag check and without filling skfsSp;
                // getSkfsFromServer fills the spinner.
                mSignPayTypeResp = (SignPayTypeResp) o ;
                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());

            }
        });

        subscribeOnCreate(observable, new Subscriber<StationAreaInfoResp>() {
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

                // Success fills the station adapters and starts the route request, whose success
                // loads arrival stations and finally calls initData(0).
                if ("2".equals(resp.respHeader.getFlag())) {  //登陆成功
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
     * Builds both adapters from the station list but attaches only the distinct-station one to
     * cygsSp; mStationSpAdapter is kept so setSnDataInfo can tell that the station list has
     * loaded.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {

            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);

        }
    }

    /**
     * Area request header carrying the same credentials, version, user id and 登陆 type as the
     * station request.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader stationAreaInfoReqHeader = new StationAreaInfoReqHeader();
        stationAreaInfoReqHeader.setUserName(configPre.getUserName());
        stationAreaInfoReqHeader.setPassword(configPre.getPassword());
        stationAreaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        stationAreaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        stationAreaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        stationAreaInfoReqHeader.setType("登陆");
        stationAreaInfoReq.setReqHeader(stationAreaInfoReqHeader);

        return stationAreaInfoReq;
    }


    // 查询客户代码
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        // Filters the local table by exact equality on the ProvierName column.
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    /**
     * greenDAO hands out a fresh builder on every call, so where clauses from one query never
     * carry into the next.
     */
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        final QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        return shipQb;
    }

    /**
     * Sends a customer search (operation 4) shaped by queryType and hands the full match list to
     * showData. An empty list opens no popup and leaves hasQueryData false, so the next keystroke
     * asks the server again.
     */
    private void getInfoFromServer(String queryStr) {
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

        Log.d("reqiestt", "queryType=" + queryType);

        Observable observable = Observable.just(customerInfoReq.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String sendString) {
                return ExecWebRequest(4, sendString);

            }
        });

        subscribeOnCreate(observable, new Subscriber<CustomerInfoResp>() {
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

                if ("2".equals(resp.respHeader.getFlag())) {  //登陆成功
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
     * Shows the shared popup under the searched field. A server list (localorNet 0) replaces the
     * popup's data; otherwise the popup filters what it holds by searchkey. hasQueryData turns
     * true here, switching later keystrokes to the cached path.
     */
    private void showData(int localorNet, List<CustomerInfoDetailResp> resps, String searchkey) {

        if (localorNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }

        hasQueryData = true;

        if (localorNet == 0) {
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
     * Back must be pressed twice within 2000 ms to close. A press at 10000 ms shows the toast and
     * a second press at 11500 ms finishes, while one at 12500 ms would only show the toast again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(BackDeliveryOneActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Consumes both the down and up events of the back key; only the first down event of a press,
     * with repeat count 0, reaches exit, so holding the key does not close the screen.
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
     * Applies a popup pick to the section that was searched, storing the picked value in the
     * matching temp* field first so the watcher sees its own setText as an echo and does not
     * search again. Focus then jumps to the next section.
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
     * Fills the receiver section from a record, including arrival station, province, destination,
     * address, code and Remark1.
     */
    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        shdwEt.setText(customerInfoDetailResp.getCusCom());
        shrEt.setText(customerInfoDetailResp.getCusName());
        shdhEt.setText(customerInfoDetailResp.getCusTel());

        dzProvice_tv.setText(customerInfoDetailResp.getCusStation());
        logistic_tv.setText(customerInfoDetailResp.getProvince());

        shCity_et.setText(customerInfoDetailResp.getCusDest());
        shAddress_et.setText(customerInfoDetailResp.getCusAdd());
        dsCode_et.setText(customerInfoDetailResp.getCusNo());
        bxLogistic_et.setText(customerInfoDetailResp.getRemark1());
    }

    /**
     * Fills the sender section; the card fields are left alone after an NFC read. It ends with
     * uploadFuKuanFangshi, which re-runs the payment checks with customerInfoDetailResp, already
     * set to this record by the popup callback.
     */
    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        dwmcEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());

        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());

        if (!isIdCard) {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }

        uploadFuKuanFangshi();
    }

    /**
     * Loads an order by pdhCode (operation 9) and applies it with setSnDataInfo; an empty number
     * stops with a toast before any request.
     */
    void getUserInfo() {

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
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        Log.d("SnCustomerInfo", "snOrderNo=" + pdh);

        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {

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

        // Result 1001 and every other result reach initData unchanged; only 0 and 1002 reload the
        // sender from the login snapshot.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // The HmsScan result arrives as the SCAN_RESULT parcelable; without an original value
        // pdhCode stays unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK) {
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
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A capture result counts as success, with or without an Intent, and the image is
            // loaded from whatever photoConfig already points to.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }

            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {

                try {

                    Uri uriImage = data.getData();

                    if (uriImage != null) {
                        String filePath = uriImage.toString();
                        filePath = filePath.substring(10, filePath.length());
                        // Samsung gallery results are not resolved here
                        if (filePath.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }


                    // The _data column holds the file path, which photoConfig then uses as the
                    // photo uri.
                    String[] filePathColumn = { "_data" };

                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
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

        // Package text chosen in PackageActivity, started by packageAction with 3333.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);

        }
    }

    /**
     * Applies an order record to the form. Setting khdmEt first fires its watcher, which resets
     * the payment kind to 代收放; the Remark4 test afterwards overrides that reset for 预付 and 大智汇,
     * and any other value keeps 代收放.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp customerInfoDetailResp) {

        if (customerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = customerInfoDetailResp;
            khdmEt.setText(customerInfoDetailResp.getCusNo());
            dwmcEt.setText(customerInfoDetailResp.getsCusName());
            fhrxmEt.setText(customerInfoDetailResp.getsPersonName());
            sjhEt.setText(customerInfoDetailResp.getsCusTel());
            fhdzEt.setText(customerInfoDetailResp.getsCusAdd());

            shrEt.setText(customerInfoDetailResp.getrPersonName());
            shdhEt.setText(customerInfoDetailResp.getrCusTel());

            ydhCode.setText(customerInfoDetailResp.getYdh());
            fkzhEt.setText(customerInfoDetailResp.getFkzh());
            fkhmEt.setText(customerInfoDetailResp.getFkhm());
            fksjhEt.setText(customerInfoDetailResp.getFksjh());

            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());

            // 付款方式
           if (customerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (customerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (customerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }



           // 站点
            if (customerInfoDetailResp.cusStation != null && !customerInfoDetailResp.cusStation.equals("") && mStationSpAdapter  != null) {
                // Areas are filtered only for a non-empty station and once the station list has
                // arrived (mStationSpAdapter set).
                String cusStation = customerInfoDetailResp.cusStation;
                setStationAreaSpInfo(cusStation);
            }

            dsEt.setText(customerInfoDetailResp.getDshk());
            sxfEt.setText(customerInfoDetailResp.getZl());
            jsEt.setText(customerInfoDetailResp.getJs());
            hmEt.setText(customerInfoDetailResp.getHwmc());
            tjEt.setText(customerInfoDetailResp.getVolume());


            // Ends with a waybill check on the number the record supplied.
            checkPOrderNo();

        }
    }
    /**
     * Copies the order bean into every section of the form. Amount strings are parsed with
     * Float.parseFloat, so a non-numeric Info3 to Info7 throws, while null counts as zero.
     */
    private void setGaiDanData(){
        ydhCode.setText(orderBean.getOrderNo());
        xsOrder_et.setText(orderBean.getYdh());

        float info3 = 0f;//现付
        float info4 = 0f;//到付
        float info5 = 0f;//欠付
        float info6 = 0f;//月结
        float info7 = 0f;//扣付

        if (orderBean.getInfo3() != null) {
            info3 = Float.parseFloat(orderBean.getInfo3());
        }
        if (orderBean.getInfo4() != null) {
            info4 = Float.parseFloat(orderBean.getInfo4());
        }
        if (orderBean.getInfo5() != null) {
            info5 = Float.parseFloat(orderBean.getInfo5());
        }
        if (orderBean.getInfo6() != null) {
            info6 = Float.parseFloat(orderBean.getInfo6());
        }
        if (orderBean.getInfo7() != null) {
            info7 = Float.parseFloat(orderBean.getInfo7());
        }
        // The split-payment area fuKuan_ll appears only when two or more of the five amounts are
        // non-zero; with none or exactly one, the single-choice group fkfsRg is shown instead.
        // Info3 30 with Info4 20 gives the split view; Info4 50 alone gives the radios.
        if (info3 == 0.00 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 != 0.00 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 != 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 == 0 && info5 != 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 != 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 != 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
        else{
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
        // "无" is treated like a missing code, leaving khdmEt and dsCode_et empty.
        if (orderBean.getCusNo()!=null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        }else {
            khdmEt.setText("");
        }
        if(orderBean.getSPersonName()==null){
            fhrxmEt.setText("");
        }else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        if (orderBean.getSCusTel()==null){
            sjhEt.setText("");
        }else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        if (orderBean.getSCusName()==null){
            dwmcEt.setText("");
        }else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        if (orderBean.getsCusAdd()==null){
            fhdzEt.setText("");
        }else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
        if (orderBean.getRPersonName()==null){
            shrEt.setText("");
        }else {
            shrEt.setText(orderBean.getRPersonName());
        }
        if (orderBean.getRCusTel()==null){
            shdhEt.setText("");
        }else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        if (orderBean.getRComName()==null){
            shdwEt.setText("");
        }else {
            shdwEt.setText(orderBean.getRComName());
        }
        if (orderBean.getCusDest()==null){
            shCity_et.setText("");
        }else {
            shCity_et.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd()==null){
            shAddress_et.setText("");
        }else {
            shAddress_et.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCusNo()!=null &&  !orderBean.getCusNo().equals("无")){
            dsCode_et.setText(orderBean.getCusNo());
        }else {
            dsCode_et.setText("");
        }
        if (orderBean.getRemark1()==null){
            bxLogistic_et.setText("");
        }else {
            bxLogistic_et.setText(orderBean.getRemark1());
        }
        if (orderBean.getCargoName()==null){
            hmEt.setText("");
        }else {
            hmEt.setText(orderBean.getCargoName());
        }
        if (orderBean.getReturnNum()==null){
            hdEt.setText("");
        }else {
            hdEt.setText(orderBean.getReturnNum());
        }
        if (orderBean.getJs()==null){
            jsEt.setText("");
        }else {
            jsEt.setText(orderBean.getJs());
        }
        if (orderBean.getDshk()==null){
            dsEt.setText("");
        }else {
            dsEt.setText(orderBean.getDshk());
        }
        if (orderBean.getWet()==null){
            sxfEt.setText("");
        }else {
            sxfEt.setText(orderBean.getWet());
        }
        if (orderBean.getVol()==null){
            tjEt.setText("");
        }else {
            tjEt.setText(orderBean.getVol());
        }
        if (orderBean.getSrName()==null){
            et_name.setText("");
        }else {
            et_name.setText(orderBean.getSrName());
        }
        if (orderBean.getSrCard()==null){
            srCaridEt.setText("");
        }else {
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
        // A missing transport value selects 铁路; an unknown one leaves both the radio and mYsfs as
        // they were.
        if (orderBean.getYsfs() != null) {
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
        }else{
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }
        // Each known payment text checks a radio and sets mFkfs together; an unknown text changes
        // neither, and a missing one selects 到付.
        if (orderBean.getPayment()!=null){
            //到付/现付/扣付/回付/月结/欠付
            if(orderBean.getPayment().equals("到付")){
                daofuRb.setChecked(true);
                mFkfs="到付";
            }else if(orderBean.getPayment().equals("现付")){
                xianfuRb.setChecked(true);
                mFkfs="现付";
            }else if(orderBean.getPayment().equals("扣付")){
                huifuRb.setChecked(true);
                mFkfs="扣付";
            }else if(orderBean.getPayment().equals("回付")){
                zyjRb.setChecked(true);
                mFkfs="回付";
            }else if(orderBean.getPayment().equals("月结")){
                yuejie_rb.setChecked(true);
                mFkfs="月结";
            }else if(orderBean.getPayment().equals("欠付")){
                zyjRb.setChecked(true);
                mFkfs="欠付";
            }
        }else{
            daofuRb.setChecked(true);
            mFkfs="到付";
        }
        // On the first call from initView the pay-type list is still empty, so findPayInfoStyle
        // returns 0 and the first spinner entry is selected.
        int skfsIndex=findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);
        // Only the exact text "true" counts as yes, which also requests the extra charge into
        // qtfEt; otherwise qtfEt is cleared.
        if ((orderBean.getIsControl()).equals("true")) {
            yesRb.setChecked(true);
            mTtzfh="是";
            selectNoticeFangHuo();
        }else {
            noRb.setChecked(true);
            mTtzfh="否";
            qtfEt.setText("");
        }
        // Any delivery value except 自提 selects 送货, and any speed except 普件 selects 快件.
        if ((orderBean.getSfsh()).equals("自提")) {
            ztRb.setChecked(true);
            mShfs="自提";
        }else{
            shRb.setChecked(true);
            mShfs="送货";
        }
        if ((orderBean.getAgeTime()).equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao="普件";
        }else{
            kjRb.setChecked(true);
            mShiXiao="快件";
        }
        // A null package text shows 无包装, and a null remark shows 备注.
        if(orderBean.getHwbz()==null){
            package_tv.setText("无包装");
        }else {
            package_tv.setText(orderBean.getHwbz());
        }
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText( orderBean.getRemark() == null ? "备注" : orderBean.getRemark());

        // The payment watchers act only on a focused field, so the amounts written above do not
        // start a recalculation unless that field has focus.
        setFeiYongInput();
    }

    /**
     * Each payment field recalculates the split only while it holds focus. The values
     * dealInputFeiYong writes go into unfocused fields, so their watchers ignore them and no chain
     * of updates follows.
     */
    private  void setFeiYongInput(){
        //增加得到费用的监听器
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (daofu_et.hasFocus())
                {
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
            // Beyond the split, a positive 现付 amount opens the pay-type section, and zero or empty
            // closes and resets it.
            @Override
            public void afterTextChanged(Editable s) {
                if (xianfu_et.hasFocus())
                {
                    dealInputFeiYong();
                    String dsEtStr=s.toString();
                    float dsEtFloat=0f;
                    if(dsEtStr.length()>0){
                        dsEtFloat=Float.parseFloat(dsEtStr);
                    }
                    if(dsEtFloat>0f){
                        showPayTypeInfo();
                    }else{
                        hiddenPayTypeInfo();
                    }
                }
            }
        });

        //扣付
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus())
                {
                    dealInputFeiYong();
                }
            }
        });
        //得到欠付费
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus())
                {
                    dealInputFeiYong();
                }
            }
        });
        //月结
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus())
                {
                    dealInputFeiYong();
                }
            }
        });
    }
    // 按当前获得焦点的付款栏，把剩余金额填入下一个付款栏
    private  void dealInputFeiYong(){
        // The total fee is the sum of ten charge fields; dsEt is read only to choose the 现付 path.
        // Each focused field passes the remainder to the next: 到付 to 现付, 现付 to 扣付 or 欠付, 扣付 to 欠付,
        // 欠付 to 月结, and 月结 back to 到付, subtracting every payment field except the target.
        float yunshufei=0f;
        if(dsEt.getText().toString().length()>0){
            yunshufei=Float.parseFloat(dsEt.getText().toString());
        }
        float yfFee=0f;
        if (yfEt.getText().toString().length()>0){
            yfFee=Float.parseFloat(yfEt.getText().toString());
        }
        float bxfFee=0f;
        if(bxfEt.getText().toString().length()>0){
            bxfFee=Float.parseFloat(bxfEt.getText().toString());
        }
        float gbfFee=0f;
        if(gbfEt.getText().toString().length()>0){
            gbfFee=Float.parseFloat(gbfEt.getText().toString());
        }
        float thfFee=0f;
        if(thfEt.getText().toString().length()>0){
            thfFee=Float.parseFloat(thfEt.getText().toString());
        }

        float shfFee=0f;
        if(shfEt.getText().toString().length()>0){
            shfFee=Float.parseFloat(shfEt.getText().toString());
        }
        float bzfFee=0f;
        if(bzfEt.getText().toString().length()>0){
            bzfFee=Float.parseFloat(bzfEt.getText().toString());
        }
        float qtfFee=0f;
        if(qtfEt.getText().toString().length()>0){
            qtfFee=Float.parseFloat(qtfEt.getText().toString());
        }
        float qtf1Fee=0f;
        if(qtf_et1.getText().toString().length()>0){
            qtf1Fee=Float.parseFloat(qtf_et1.getText().toString());
        }
        float byf1Fee=0f;
        if(byf_et1.getText().toString().length()>0){
            byf1Fee=Float.parseFloat(byf_et1.getText().toString());
        }
        float byf2Fee=0f;
        if(byf_et2.getText().toString().length()>0){
            byf2Fee=Float.parseFloat(byf_et2.getText().toString());
        }

        // Example: yfEt 100 and bxfEt 5 with the rest empty give 105; typing 60 into a focused 到付
        // with the other payments empty writes 45.00 into 现付. Formatting to two decimals and
        // parsing back drops float noise before the subtraction.
        float feiYong=yfFee+bxfFee+gbfFee+thfFee+shfFee+bzfFee+qtfFee+qtf1Fee+byf1Fee+byf2Fee;
        String allFei=String.format("%.2f", feiYong);
        float feiYongF=Float.parseFloat(allFei);
        float datao=0f;
        if (daofu_et.getText().toString().length()>0){
            datao=Float.parseFloat(daofu_et.getText().toString());
        }

        float xianfu=0f;
        if (xianfu_et.getText().toString().length()>0){
            xianfu=Float.parseFloat(xianfu_et.getText().toString());
        }
        float qianfu=0f;
        if (qianfu_et.getText().toString().length()>0){
            qianfu=Float.parseFloat(qianfu_et.getText().toString());
        }
        float yuejie=0f;
        if(yuejie_et.getText().toString().length()>0){
            yuejie=Float.parseFloat(yuejie_et.getText().toString());
        }
        float koufu=0f;
        if(koufu_et.getText().toString().length()>0){
            koufu=Float.parseFloat(koufu_et.getText().toString());
        }

        if(daofu_et.hasFocus()){
            float shengyu=feiYongF-datao-koufu-qianfu-yuejie;
            // A negative remainder only shows a toast and leaves the target field unchanged.
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                xianfu_et.setText(String.format("%.2f", shengyu));
            }
        }else if(xianfu_et.hasFocus()){
            // With no collection amount the remainder goes to 欠付 and 扣付 is left out of the sum;
            // otherwise it goes to 扣付.
            if(yunshufei==0f){
                float shengyu=feiYongF-datao-xianfu-yuejie;
                if(shengyu<0f){
                    ToastTools.showToast("剩余金额已经小于0");
                }else{
                    qianfu_et.setText(String.format("%.2f", shengyu));
                }
            }else {
                float shengyu=feiYongF-datao-xianfu-qianfu-yuejie;
                if(shengyu<0f){
                    ToastTools.showToast("剩余金额已经小于0");
                }else{
                    koufu_et.setText(String.format("%.2f", shengyu));
                }
            }
        }else if(koufu_et.hasFocus()){
            float shengyu=feiYongF-datao-xianfu-koufu-yuejie;
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                qianfu_et.setText(String.format("%.2f", shengyu));
            }
        }else if(qianfu_et.hasFocus()){
            float shengyu=feiYongF-datao-xianfu-koufu-qianfu;
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                yuejie_et.setText(String.format("%.2f", shengyu));
            }
        }else if(yuejie_et.hasFocus()){
            // 到付 is left out here because it is the target.
            float shengyu=feiYongF-xianfu-koufu-qianfu-yuejie;
            if(shengyu<0f){
                ToastTools.showToast("剩余金额已经小于0");
            }else{
                daofu_et.setText(String.format("%.2f", shengyu));
            }
        }
    }
    /**
     * First position whose account type equals payInfoStyle, or 0 when nothing matches, the list
     * is empty or the value is null.
     */
    private int findPayInfoStyle(String payInfoStyle){
        int payInfoIndex=0;
        for (int i=0;i<payTypeDetailRespList.size();i++ ){
            SignPayTypeDetailResp respDetail=payTypeDetailRespList.get(i);
            if(respDetail.getPayAccountType().equals(payInfoStyle)){
                payInfoIndex=i;
                break;
            }
        }
        return    payInfoIndex;
    }
    /**
     * @description 选择货名
     */
    public void showGoodsNameDialog() {
        // Single-choice dialog over GoodsNameArr; a tap stores the 1-based position in
        // GoodsNameType and shows the category in tv_hm. The preselected row is always the first,
        // whatever was chosen before.
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType-1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog= singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);


    }
    /**
     * Pay-type request header with an empty type, shared by the station chain and
     * getSkfsFromServer.
     */
    private SignPayTypeReq getSignPayTypeReq(){
        SignPayTypeReq req=new SignPayTypeReq();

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
     * Applies the route entry for a station: its production and insurance amounts and minimum
     * price, or empty values when none matches. A matching entry re-enables dsEt unless its Info1
     * forbids collection, in which case dsEt is cleared and, if the bean carried a collection
     * amount, a tip shows the old value.
     */
    private void setGBFAndBXF(String cusStation, int type) {
        selectCalStationResp = findJYDforData(cusStation, type);
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dsEt.setEnabled(true);
            if (selectCalStationResp != null && selectCalStationResp.getInfo1() != null) {
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    if (orderBean.getDshk() != null) {
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收：" + orderBean.getDshk() + "，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }
            }

        }
    }

    /**
     * type 1 matches the origin (getCusStation), any other type the destination
     * (getCalCusStation). A null station returns the first entry, which throws on an empty list;
     * no match returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String cusStation, int type) {
        if (type == 1) {//取始发
            if (cusStation == null) {

                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(resp.getCusStation())) {
                        return resp;
                    }
                }
            }
        } else {//取目的地
            if (cusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp resp : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(resp.getCalCusStation())) {
                        return resp;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Requests route entries (operation 37) for the bean's order under banner 改单. Success stores
     * them and moves on to initDaoZhan; any other flag ends the loading chain without a message,
     * so initData(0) is not reached.
     */
    private void initJingYouDi() {
        final CalStationInfoReq reqEntity = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setBanner("改单");
        reqHeader.setOrderNo(orderBean.getOrderNo());
        reqEntity.setReqHeader(reqHeader);
        webService.Execute(37, reqEntity.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable ex) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                ex.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CalStationInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = resp.getCalStationInfoDetailResp();
                    List<String> xianluTempList = new ArrayList<>();
                    for (CalStationInfoDetailResp stationInfo : mCalStationInfoDetailRespList) {
                        xianluTempList.add(stationInfo.getCalCusStation());
                    }
                    initDaoZhan();

                }
            }
        });


    }

    /**
     * Sets hmEt from goods-name events whose type is 1; events with other types are ignored.
     */
    public void doSubscribe() {
        Subscription rxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean typeBean) {
                        if (typeBean.getType() == 1) {
                            hmEt.setText(typeBean.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    /**
     * 初始化到站信息
     */
    public void initDaoZhan() {
        // Requests arrival stations (operation 39); success stores them and calls initData(0), the
        // last step of the online loading chain.
        TransStationInfoReq reqEntity = new TransStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqEntity.setReqHeader(reqHeader);
        webService.Execute(39, reqEntity.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable ex) {
                showErrorDialog("加载到站信息失败，请重试", "");

                ex.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TransStationInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = resp.getWaitSignInfoResp();
                    initData(0);
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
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
     * Registers the scanner receiver, which onPause removes, and when NFC exists enables
     * foreground dispatch and handles the current intent. A tag arriving while the screen is open
     * comes through onNewIntent, which stores it with setIntent, and is read here on the resume
     * that follows.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        try {
            if (null != mNfcPendingIntent) {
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
     * Starts a card read only for TECH_DISCOVERED and TAG_DISCOVERED intents; the launch intent
     * and NDEF intents pass without effect.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, BackDeliveryOneActivity.this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /**
     * Wires the radio groups. Changing the payment kind re-runs uploadFuKuanFangshi; changing the
     * payment method shows or resets the pay-type section and re-applies dealFeiAction; choosing 否
     * for the notice clears qtfEt, while 是 fetches its charge. Transport, delivery and speed only
     * record the radio text.
     */
    void initRadioGroupListener() {
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yufan:
                        //预付
                        mFklx = rb_yufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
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
                        //航空
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        //汽运
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        //铁路
                        mYsfs = tlRb.getText().toString();
                        break;

                }
            }
        });
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        //到付
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        //回付
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        //现付
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        //月结
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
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
                        //送货
                        mShfs = shRb.getText().toString();
                        break;
                    case R.id.zt_rb:
                        //自提
                        mShfs = ztRb.getText().toString();
                        break;
                }
            }
        });
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.no_rb:
                        //否
                        mTtzfh = noRb.getText().toString();
                        qtfEt.setText("");
                        break;
                    case R.id.yes_rb:
                        //是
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
                        //快件
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        //普件
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });

    }


    /**
     * With isCustomer true it shows 预付 only for a positive Prelimit and 大智汇 only when IsWisdom is
     * 是, falling back to 代收放 when either is hidden, then with type 1 builds step data. Otherwise
     * it checks the chosen kind before building: 预付 needs room in the limit and 大智汇 needs IsWisdom
     * 是; any other kind proceeds directly.
     */
    public void initYuFang(String ifFuKuan, boolean isCustomer, String customerId, int type,
                           CustomerInfoDetailResp customer) {
        if (isCustomer) {
            int prelimit = 0;
            if (customer.getPrelimit() != null) {
                prelimit = Integer.parseInt(customer.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);
            } else {
                rb_yufan.setVisibility(View.GONE);
                // Checking 代收放 fires the rg_fklx listener when the choice changes, which calls
                // uploadFuKuanFangshi and so this method again with isCustomer false.
                rb_daishoufan.setChecked(true);
            }
            if (customer.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);
            } else {
                rb_konghuofan.setVisibility(View.GONE);
                rb_daishoufan.setChecked(true);
            }
            if (type == 1) {

                initUpData(customer, type);
            }
        } else {

            // 预付 passes when collection plus Alimit stays within Prelimit. Prelimit 5000, Alimit
            // 3000 and dsEt 1500 give 4500 and proceed; dsEt 2500 gives 5500 and only shows a
            // toast. An empty dsEt and a missing Alimit both count as 0.
            if (ifFuKuan.equals("预付")) {
                String preMonth = "0";
                if (customer.getAlimit() != null) {
                    preMonth = customer.getAlimit();
                }
                double dshkStr = 0.0;
                if (dsEt.getText().toString().trim().equals("")) {
                    dshkStr = 0;
                } else {
                    dshkStr = Double.parseDouble(dsEt.getText().toString().trim());
                }
                double preMonth_double = Double.parseDouble(preMonth);
                double preList_double = Double.parseDouble(customer.getPrelimit());
                if ((dshkStr + preMonth_double) <= preList_double) {
                    initUpData(customer, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (ifFuKuan.equals("大智汇")) {
                if (customer.getIsWisdom().equals("是")) {
                    initUpData(customer, type);
                } else {
                    ToastTools.showToast("此单不能使用大智汇");
                }
            } else {
                initUpData(customer, type);
            }
        }
    }

    /**
     * Collects the form into a GoStepTwo and hands it to twoPageView. type 0 first requires sender
     * name, sender phone, receiver phone, a weight accepted by checkWeight and a piece count,
     * stopping at the first failure with a toast; type 1 skips all checks. An empty collection
     * amount is sent as "0".
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader,
                                   String jyd, int type) {
        String shr = shrEt.getText().toString();
        String khdm = khdmEt.getText().toString();
        String dwmc = dwmcEt.getText().toString();
        String fhrxm = fhrxmEt.getText().toString();
        String fhrdh = sjhEt.getText().toString();
        String fhdz = fhdzEt.getText().toString();
        String shdw = shdwEt.getText().toString();
        String shdh = shdhEt.getText().toString();
        String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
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

        // The serial is uuid followed by the current time in milliseconds; uuid "u7" at 123456 ms
        // gives "u7123456".
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(),
                ydhCode.getText().toString().trim(),
                uuid + cal.getTimeInMillis(), "");

        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "",
                "", "");

        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText()
                .toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText()
                .toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt
                .getText().toString().trim(), fksjhEt.getText().toString()
                .trim(), photoConfig.getBase64Img());

        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);

        DaZhiHui daZhiHui = null;

        // Deposit data is built only when a customer record is available.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(),
                    respHeader.getMinFee(), respHeader.getRate(),
                    respHeader.getMaxFee(), respHeader.getOnlyNowPay(),
                    respHeader.getAccount());
        }

        GoStepTwo dataInfo;

        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null,
                mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);

    }

    /**
     * type 0 only stores the step data. type 1 also takes the goods snapshot or refills the form,
     * then decides which payment methods to offer and attaches a fresh yfEt watcher that keeps the
     * choice in line with the deposit account as the freight changes.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice,
                             int type) {
        if (type == 0) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

        } else if (type == 1) {
            dataInfo = oneDataInfo;
            limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            if (this.type == 1) {
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (this.type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);

            }
            // With deposit data, 大智汇 ends with zyjRb hidden and 现付 selected, while other kinds
            // show 到付 and zyjRb and select 到付; a positive balance then shows and selects the
            // deposit option. Without deposit data, the deposit option is hidden and 到付 selected.
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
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
                        xianfuRb.setVisibility(View.VISIBLE);
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                        xianfuRb.setChecked(true);
                        mFkfs = xianfuRb.getText().toString();
                    }
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    zyjRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // The balance is parsed as a double: "120.5" shows and selects yucunxianfu_rb,
                // while "0" hides it and, for 大智汇, selects 现付.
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
            // The toolbar navigation listener itself only broadcasts "again".
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent();
                    in.setAction("again");
                    sendBroadcast(in);
                }
            });

            // Debounce like the ydhCode check: the pay-type section opens 800 ms after the last
            // qualifying freight change.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }

            };
            // A new watcher is attached on every call with type 1, and the previous one is
            // removed from yfEt first.
            if (yfWatcher != null) {
                // Detaching first keeps a single freight watcher on yfEt however often this branch
                // runs.
                yfEt.removeTextChangedListener(yfWatcher);
            }
            yfWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i,
                                              int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (daZhiHui != null) {
                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double minFee = 2;
                            double minfee2 = Double.parseDouble(daZhiHui
                                    .getMinFee());
                            double maxFee = Double.parseDouble(daZhiHui
                                    .getMaxFee());
                            double daishou = Double.parseDouble(huowuInfo
                                    .getDaishou());
                            // The fee step is 2 per started thousand above the first 100, capped
                            // at maxFee. Example: daishou 2500 gives cishu 2, which is in [2100,
                            // 3100), so minFee = min(6, maxFee). Amounts under 100 take the
                            // account's minimum fee. 2050 gives cishu 1, in [1100, 2100).
                            int cishu = (int) ((daishou - 100) / 1000.0);
                            if (daishou < 100) {
                                minFee = minfee2;
                            } else {
                                if (daishou >= cishu * 1000 + 100 && daishou < cishu * 1000 + 1100) {
                                    minFee = ((cishu + 1) * 2) > maxFee ? maxFee : ((cishu + 1) * 2);
                                }
                            }
                            // Whatever the steps give, the fee never exceeds 50.
                            if (minFee > 50) {
                                minFee = 50;
                            }
                            // If freight plus fee exceeds the balance, the deposit option goes and
                            // 现付 is chosen. With balance 50 and a fee of 6, freight 40 gives 46
                            // and keeps the deposit option; freight 45 gives 51 and switches to
                            // 现付. When 现付 is then the only visible method, the pay-type section
                            // opens after the delay.
                            if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString()
                                    : "0") + minFee > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                if (daofuRb.getVisibility() == View.GONE
                                        && xianfuRb.getVisibility() == View.VISIBLE
                                        && yucunxianfu_rb.getVisibility() == View.GONE
                                        && huifuRb.getVisibility() == View.GONE
                                        && zyjRb.getVisibility() == View.GONE) {
                                    if (xianfuRb.isChecked()) {
                                        if (delayRun != null) {
                                            //每次执行前都移除之前的回调
                                            handler.removeCallbacks(delayRun);
                                        }
                                        handler.postDelayed(delayRun, 800);//延迟800毫秒再执行
                                    }
                                }
                            } else {
                                // Within the balance, a positive balance re-selects the deposit
                                // option and a zero one falls back to 到付.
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
                            // For 代收放 no fee is added: freight above the balance switches to 到付,
                            // and freight within it selects the deposit option, unless it was not
                            // selected already and the balance is zero or less, which gives 到付.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(editable.toString()
                                        .length() > 0 ? editable.toString()
                                        : "0") > Double.parseDouble(daZhiHui
                                        .getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {
                                if (Double.parseDouble(editable.toString()
                                        .length() > 0 ? editable.toString()
                                        : "0") > Double.parseDouble(daZhiHui
                                        .getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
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
                            }
                        }
                    } else {
                        // Without deposit data the watcher only shows the deposit option for 大智汇
                        // and hides it otherwise.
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
     * An empty dsEt or "0.00" disables koufu_et and writes "0" into it; "15" enables it.
     */
    private void daiShouIsZero() {
        float dsF1 = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }
        if (dsF1 > 0) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    /**
     * Brings back the 现付, 到付 and zyjRb options; huifuRb ends hidden whichever branch runs, and a
     * non-numeric amount with 代收放 checked makes Float.parseFloat throw.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);

        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            if (Float.parseFloat(ds) > 0) {
                huifuRb.setVisibility(View.GONE);
            } else {
                huifuRb.setVisibility(View.GONE);
            }
        } else {
            huifuRb.setVisibility(View.GONE);
        }
    }

    /**
     * Manual trigger for the waybill check, bypassing the 800 ms debounce.
     */
    void ydhAction() {
        checkPOrderNo();
    }

    /**
     * Checks the waybill number (operation 42, type 开票). Flag "2" sets isOperation false and shows
     * the server's message in a dialog, flag "1" sets it true; an empty number only shows a toast.
     */
    private void checkPOrderNo() {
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
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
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
                    showMessageDialog(BackDeliveryOneActivity.this, "操作异常",
                            resp.respHeader.message);
                }
            }
        });
    }

    /**
     * 微信专用判断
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
                    showMessageDialog(BackDeliveryOneActivity.this, "操作异常",
                            resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Listens for the scanner's result action; paired with unRegisterReceiver in onPause so the
     * receiver is held only while the screen is in front.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that case is ignored.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    // 收款方式
    private void hiddenPayTypeInfo() {
        // Returns skfsSp to the first entry before hiding, so a hidden section never keeps an
        // earlier choice.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the return request (operation 201) with the bean's ID and the reason typed in
     * reason_et. Only flag "2" opens the success screen; other flags give no message, and errors
     * show 数据错误.
     */
    public void nextStep() {
        ReturnCollUploadReq req = new ReturnCollUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderID(orderBean.getID());
        header.setDescribe(reason_et.getText().toString());
        req.setReqHeader(header);

        webService.Execute(201, req.getStringXml(), new Subscriber<ReturnCollUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReturnCollUploadResp returnCollUploadResp) {
                if(returnCollUploadResp.getRespHeader().getFlag().equals("2")){
                    nextAction();
                }
            }
        });



    }

    /**
     * Passes the bean's order number to BackDeliverySuccessActivity; this screen stays open below
     * it.
     */
    private void nextAction() {
        Intent intent = new Intent(this,BackDeliverySuccessActivity.class);
        intent.putExtra("orderNO",orderBean.getOrderNo());
        startActivity(intent);
    }



    /**
     * 按配置初始化打印选项
     */
    private void initConfig() {
        // Each of the three print options follows its saved boolean; no listener is attached to
        // these groups, so checking them has no other effect.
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
        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }

    }

    // 获取收款方式
    void getSkfsFromServer() {
        // Pay-type fetch (operation 14) whose success fills skfsSp through setPayTypeInfo; other
        // flags leave the spinner as it was.
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<SignPayTypeResp>>() {
            @Override
            public Observable<SignPayTypeResp> call(String s) {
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
                }
            }
        });
    }

    /**
     * Replaces the list and adapter only for a non-empty response, so an empty answer keeps the
     * previous entries.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
                && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
            payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
            skfsSp.setAdapter(payTypeSpAdapter);
        }
    }

    @Override
    public void onDestroy() {
        // Releases both RxBus subscriptions added in doSubscribe and doSubscribe1.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Every String posted on RxBus while this screen is registered replaces the remark text in
     * bzEt.
     */
    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Toggles ll_qita and its arrow; Goneflag_qita tracks the visible state.
     */
    void qita(){
        if (Goneflag_qita){
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else{
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }


    //备注信息
    void beizhu() {
        // Opens the remark editor with the current text under "note"; startActivity is used, so no
        // result comes back through onActivityResult.
        Intent intent = new Intent(this, BeiZhuActivity.class);
        intent.putExtra("note", bzEt.getText().toString());
        startActivity(intent);
    }

    /**
     * Broadcasts "again" after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    //返回
    void backAction() {
        // Returns to BackDeliveryActivity with CLEAR_TOP, removing screens above it, and closes
        // this one.
        Intent intent = new Intent(this, BackDeliveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Saves both goods choices to preferences, read back by initView, then re-checks the payment
     * kind through initYuFang. 代收放 without a sender code skips the customer checks and builds step
     * data with no record.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            //代收放：填了客户代码时按客户代码处理
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                //没有客户代码时直接上传
                initUpData(null, 1);
            }

        }
    }

    /**
     * Asks the server (operation 59) about the current sender code with an empty province. A
     * success with a record replaces customerInfoDetailResp and updates the 大智汇 option; other
     * answers change nothing, and a failure shows an error dialog.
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

                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                    }

                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        //IsWisdom=是 时显示该选项
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);

        }
        //否则隐藏，并选中代收返
        else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender fields; khdmEt itself is never locked, so editing it stays possible and,
     * through its watcher, unlocks the rest.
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


    //产品列表
    void packageAction() {
        // The chosen package comes back in onActivityResult under 3333 as the "package" extra.
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent, 3333);
    }

    //查询附加费用并填入其他费
    private void selectNoticeFangHuo() {
        // Sends the sender and receiver names and phones with empty province and city values
        // (operation 163). Only flag "2" with a non-null AddMon writes qtfEt; otherwise the field
        // keeps its value.
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        header.setProvince("");
        header.setConveyorCity("");   //运输城市
        header.setEndCity("");        //到达城市
        header.setCDirAreaName("");
        header.setReceivTel(shdhEt.getText().toString());   //收货电话
        header.setReceiver(shrEt.getText().toString());  //收货人
        req.setReqHeader(header);
        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ControlAddMonResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getRespHeader().getAddMon() != null) {
                        qtfEt.setText(resp.getRespHeader().getAddMon());
                    }

                }
            }
        });
    }

    //输入付款方式
    void fukuanInput() {
        // Switches between the split-payment area and the radio group, turning each to the
        // opposite state.
        if (fuKuan_ll.getVisibility() == View.GONE) {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        } else {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the saved extra-fee names under "other_mon_name"; with none saved, all four extra rows
     * stay hidden.
     */
    private void shouOtherMon() {
        List<OtherMonBean> list = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");

        if (list == null || list.size() == 0) {
            return;
        }
        dealOtherMonData(list);

    }

    /**
     * The first entry's 显示 flag controls fuKuanBtn. One to four entries reveal that many rows in
     * order: zzf_ll, qtf_ll, byf_ll1, byf_ll2. Five or more match no branch and reveal none.
     */
    private void dealOtherMonData(List<OtherMonBean> list) {
        OtherMonBean bean = list.get(0);
        if (bean.getShow().equals("显示")) {
            fuKuanBtn.setVisibility(View.VISIBLE);
        } else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if (list.size() == 1) {
            OtherMonBean oneResp = list.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

        } else if (list.size() == 2) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
        } else if (list.size() == 3) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        } else if (list.size() == 4) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            OtherMonBean fourResp = list.get(3);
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

    //获取物流公司
    private void obtainLogistic() {
        // Loads provinces and companies (operation 193, banner Air开单). Only flag "2" updates the
        // lists; failures are only logged.
        LogisticsInfoReq req = new LogisticsInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("Air开单");

        req.setReqHeader(header);

        webService.Execute(193, req.getStringXml(), new Subscriber<LogisticsInfoResp>() {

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
                    if (resp.getLogisticsInfoResp1s() != null) {
                        logisticRespList = resp.getLogisticsInfoResp1s();
                    }
                    dealLogisticData();
                }
            }
        });
    }

    /**
     * Builds distinct provinces in first-seen order and the companies of the first; entries (A,
     * X), (B, Y), (A, Z) give provinces [A, B] and companies [X, Z]. The bean's station and
     * province then replace what is shown, and logisticList is rebuilt for the bean's station.
     */
    private void dealLogisticData() {
        List<String> list = new ArrayList<>();
        for (LogisticsInfoResp1 item : logisticRespList) {
            if (!list.contains(item.getDzProvince())) {
                list.add(item.getDzProvince());
            }
        }

        proviceList = (String[]) list.toArray(new String[list.size()]);

        if (proviceList.length > 0) {
            dzProvice_tv.setText(proviceList[0]);
            String pro = proviceList[0];

            List<String> list1 = new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)) {
                    list1.add(item.getLogComName());
                }
            }

            logisticList = (String[]) list1.toArray(new String[list1.size()]);
            if (logisticList.length > 0) {
                logistic_tv.setText(logisticList[0]);
            }
        }

        if (orderBean != null) {
            dzProvice_tv.setText(orderBean.getCusStation());
            logistic_tv.setText(orderBean.getProvince());
            String pro = orderBean.getCusStation();
            List<String> list1 = new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)) {
                    list1.add(item.getLogComName());
                }
            }
            logisticList = (String[]) list1.toArray(new String[list1.size()]);
        }
    }

    /**
     * Picking a province rebuilds logisticList for it and shows its first company; a province with
     * no companies keeps the old company text.
     */
    void dzProvice() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("选择到站省");
        singleChoiceDialog.setSingleChoiceItems(proviceList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectProType = which + 1;
                        if (selectProType != -1) {

                            dzProvice_tv.setText(proviceList[selectProType - 1]);
                            String pro = proviceList[selectProType - 1];

                            List<String> list = new ArrayList<>();
                            for (LogisticsInfoResp1 item : logisticRespList) {
                                if (item.getDzProvince().equals(pro)) {
                                    list.add(item.getLogComName());
                                }
                            }

                            logisticList = (String[]) list.toArray(new String[list.size()]);
                            if (logisticList.length > 0) {
                                logistic_tv.setText(logisticList[0]);
                            }

                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);


    }

    /**
     * Shows the chosen company; the list offered is the one built for the province currently
     * shown.
     */
    void selctLogistic() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("选择物流公司");
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectLogisticType = which + 1;
                        if (selectLogisticType != -1) {

                            logistic_tv.setText(logisticList[selectLogisticType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);


    }

    /**
     * Reads an ID card on a worker thread and fills the card fields on the UI thread.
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
            // Both reads run off the UI thread; the uuid and card text are joined with a comma for
            // onPostExecute.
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
                // Keeps the text between the first and second comma as the card data; if the split
                // yields no second part, the catch leaves the joined string in place.
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }

            // Only card data longer than 1600 characters is parsed; shorter results are ignored.
            // The parsed name goes into fhrxmEt only when it is empty but always into et_name, and
            // isIdCard then stops setFHRinfo from overwriting the card fields.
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

}
