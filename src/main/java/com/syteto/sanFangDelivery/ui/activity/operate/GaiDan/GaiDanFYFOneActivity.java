/*
 * Lets staff revise an existing waybill: the EditOrderBean in the start intent fills every field,
 * the fee inputs stay locked, and submitting sends the new values along with a readable list of
 * what changed. When online, one chain at startup downloads station, payment-type and station-area
 * data, then the route list, then the transfer stations, and ends in initData(0). That call resets
 * the form and reapplies the order's values. Offline, the same lists come from the local database
 * and from cached objects. Text watchers on the customer code, phone and name fields query the
 * server or the local tables and open popups; the pick fills the sender or receiver fields.
 * nextStep and uploadFuKuanFangshi both go through initYuFang, initUpData, nextActionSuccess and
 * twoPageView: type 0 submits through uploadData and getOrderUpReq, while type 1 only rebuilds the
 * payment buttons and the freight watcher.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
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
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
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
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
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
import android.database.Cursor;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import org.greenrobot.greendao.query.QueryBuilder;
import android.view.KeyEvent;
import android.widget.Toast;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import org.greenrobot.greendao.Property;
import android.graphics.Color;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import java.util.HashSet;
import android.os.Message;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ChooseZhongZhuanZhanActivity;
import com.syteto.sanFangDelivery.utils.RxBus;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import java.util.Calendar;
import com.syteto.sanFangDelivery.network.response.EditOrderUploadResp;
import com.syteto.sanFangDelivery.network.request.entity.EditOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoByEndCityReq;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.StationInfoByEndCityDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoByEndCityResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.PackageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import android.os.AsyncTask;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;

/**
 * Selection indexes such as GoodsNameType, JydType, xianlu and dzqyType are 1-based: every dialog
 * stores which + 1 and every reader subtracts 1, so -1 marks no choice. The m-prefixed strings
 * (mYsfs, mFkfs, mShfs, mTtzfh, mShiXiao, mFklx) hold the labels of the checked buttons, and both
 * the upload body and the change notes read them.
 */
public class GaiDanFYFOneActivity extends BizActivity{

    //广播接收返回按钮
    private class BackReceive extends BroadcastReceiver {
        /**
         * initReceiver registers this receiver for the "back" action and onDestroy removes it, so
         * any sender of that broadcast closes this screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    // ===============NFC ================

    private static String appKey = "YOUR_APP_KEY";
    /**
     * appKey and appSecret are passed with uiHandler to NFCReaderHelper when getNFC builds the
     * card reader.
     */
    private static String appSecret = "YOUR_APP_SECRET";

	////////////////////////////////////////////////////////////以下是选择客户代码
	private List<CustomerCodeEntity> CusCodeList;
    /**
     * getReveiveCustomerByName clears and refills this list on each offline receiver lookup, so
     * rows from the previous keystroke never mix in.
     */
    private List<ReveiveCustomerEntity> ReveiveCustomerList;//receiver info
    /**
     * getSendCustomerByNameOrTel refills this list the same way for offline sender lookups.
     */
    private List<SendCustomerEntity> SendCustomerList;//sender info
    private BroadcastReceiver againReceiver;
    /**
     * Time in milliseconds of the back press that showed the exit toast. exit() finishes only when
     * the next press comes within 2000 ms of it.
     */
    private long exitTime = 0;
    /**
     * Free-text destination city. Each non-empty edit sends a station search by end city through
     * searchArriver.
     */
    EditText arrive_et;
    private BroadcastReceiver backReceiver;
    /**
     * Receives focus after a queue number is typed with the slash suffix or is scanned.
     */
    Button btnQuery;
    /**
     * Its label decides whether loadImg runs OCR: OCR is skipped while it reads 身份证照. initData
     * sets it to 拍照.
     */
    Button btnTakePhoto;
    Button btnUpload;

    /**
     * 保险费
     */
    EditText bxfEt;
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    /**
     * Remark text. It is filled from the order, replaced by any String posted on the RxBus, and
     * sent as body.bz unless it still shows the 备注 placeholder.
     */
    TextView bzEt;

    /**
     * 包装费
     */
    EditText bzfEt;
    private PopupCityWindows cityWindows;
    /**
     * Holds the SN data carried by a GoStepTwo of type 2; twoPageView passes it to setSnDataInfo.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Customer record used by initYuFang for the prepaid-limit and 大智汇 checks. A successful code
     * lookup sets it, and checkDaZhiHui replaces it with its own answer.
     */
    private CustomerInfoDetailResp customerInfoDetailResp;
	Spinner cygsSp;//承运公司 下拉

	



////////////////////////////////////////////////////以下是弹出联想

	private Dao dao;
    RadioButton daofuRb;       // 到付

    /**
     * 到付
     */
    EditText daofu_et;
    /**
     * The GoStepTwo most recently passed to twoPageView; its parts drive the payment-button rules
     * there.
     */
    private GoStepTwo dataInfo;
    EditText dbjzEt;

    /* *****************************************************费用录入************************************************* */

    /**
     * 代收
     */
    EditText dsEt;
    EditText dwmcEt;//unit Name
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;

    /* *****************************************************指定到站************************************************* */
    /**
     * 到站区域 TextView
     */
    TextView dzqySp;

    /**
     * 到站
     */
    TextView dzsEt;
    EditText et_name;
    private Fahuoren fahuoren;

    EditText fhdzEt;//sender address
    // 发货人信息
    EditText fhrxmEt;  // 发货人姓名
    /**
     * Single-choice payment group. setGaiDanData shows it when at most one payment amount is
     * non-zero; otherwise the split panel fuKuan_ll takes its place.
     */
    RadioGroup fkfsRg;
    EditText fkhmEt;//Account Name
    EditText fksjhEt;//account phone
    CardView fkxxCv;
    TableLayout fkxxTl;
    EditText fkzhEt;//account No.
    Button fuKuanBtn;
    /**
     * Split payment panel. Its visibility decides how uploadData validates the amounts and how
     * getOrderUpReq writes fkfs.
     */
    LinearLayout fuKuan_ll;

    /**
     * 管理费
     */
    EditText gbfEt;
    Button getfkfsBtn;
    /**
     * Every category/name pair, from the server (request 24) or from the local GoodNameEntity
     * table. initView and hm2 derive both name lists from it.
     */
    private List<GoodsNameDetailResp> goodsNameList;
    EditText hdEt;     // 回单
    RadioButton hkRb;
    TextView hmEt;        // 货名
    RadioButton huifuRb;       // 回付
    private HuowuInfo huowuInfo;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    LinearLayout input_arriver_ll;
    ImageView iv_fangkuanxinxi;
    ImageView iv_qita;
    EditText jsEt;    // 件数

    /**
     * 经由地
     */
    TextView jydSp;
    private Kaitou kaitou;
    EditText khdmEt;//client ID
    RadioButton kjRb;

    /**
     * 扣付
     */
    EditText koufu_et;
    LinearLayout ll_fangkuang;
    LinearLayout ll_qita;
	//承运公司
	CygsSpinnerAdapter mCygsSpinnerAdapter;
    /**
     * Built by getNFC. NFCReadTask uses it to read the card data and UUID and to parse the person
     * record.
     */
    private NFCReaderHelper mNFCReaderHelper;
    NfcAdapter mNfcAdapter;
    /**
     * Non-null only after getNFC finished setup; onResume enables foreground NFC dispatch only in
     * that case.
     */
    PendingIntent mNfcPendingIntent;
    /**
     * Code Scanning
     */
    private BroadcastReceiver mReceiver;
    /**
     * Payment-type response. It is set by the startup chain, by getSkfsFromServer or, offline,
     * from the cached object, and it travels inside every GoStepTwo.
     */
    SignPayTypeResp mSignPayTypeResp;

    /**
     * 到站区域选项
     */
    private String[] mStationAreaArr;
	//到站区域
	StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
	
	//站点信息
	StationInfoResp mTempStationInfoResp ;//一级站点列表
    RadioButton noRb;

    /**
     * 一级货名列表
     */
    private List<String> oneList;
    /**
     * 上一页面传来的改单数据
     */
    private EditOrderBean orderBean;
    TextView package_tv;
    /**
     * Row holding the account-type spinner. It is shown for cash payment and hidden, with the
     * spinner reset, for the other methods.
     */
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    // 开单信息
    EditText pdhCode;   // 派单号
    RadioButton pjRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
	PopupWindowsReceiveCus popupWindowsReceiveCus;//联想
    PopupWindowsSendCus popupWindowsSendCus;
    private OrderUpDetailResp printInfoResp;
    EditText qfEt;

    /**
     * 欠付
     */
    EditText qianfu_et;

    /**
     * 其他费
     */
    EditText qtfEt;
    TextView qtfTitle_tv;

    /**
     * 其他费2
     */
    EditText qtf_et1;
    LinearLayout qtf_ll;
    RadioButton qyRb;
    RadioButton rb_daishoufan;  // 代收款
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    /**
     * First character of the login record's remarks. "0" shows the payout section ll_fangkuang;
     * any other value hides it.
     */
    private String remarks1;
    RadioGroup rg_fklx;

    /**
     * 选中的站点信息
     */
    private CalStationInfoDetailResp selectCalStationResp;
    RadioButton shRb;
    EditText shdhEt;//receiver phone
    EditText shdwEt;//receiverUnit

    /**
     * 送货费
     */
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    /**
     * 其他信息
     **/
    private ShouHuoRen shouHuoRen;
    Button showBtn;
    /**
     * 基础信息
     */
    LinearLayout show_ll;
    // 收货人信息
    EditText shrEt;  // 收货人
    EditText sjhEt;//sender phone
    /**
     * Account-type spinner filled by setPayTypeInfo. Cash uploads send its selected item's account
     * type as payinfo.
     */
    Spinner skfsSp;
    /**
     * ID number field. It can be filled by an NFC card read, OCR, the login record, a customer
     * record or the order itself.
     */
    EditText srCaridEt;
    ScrollView sv;
    EditText sxfEt;   // 重量

    /**
     * 提货费
     */
    EditText thfEt;

    /* *****************************************************************************************************************/


    // 显示提示
    private ShowTipPopViewOne tipPopView;
    EditText tjEt;        // 体积
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    /**
     * 二级货名列表
     */
    private List<String> twoList;
	/**
	 * twoPageView later overwrites this with the GoStepTwo type, which then chooses between
	 * copying the four parts (1) and loading SN data (2).
	 */
	private int type;//1 收货电话 3 收货人名字

    /**
     * Reads cached objects by key: always the login record, and offline also the station,
     * payment-type, area and transfer responses.
     */
    private SaveObjectUtils util;//临时存储客户信息对象
    /**
     * Current user id from SpUtils. It prefixes the time-based guid in both Kaitou and the upload
     * body.
     */
    private String uuid;
    EditText xfEt;
    // 支付方式
    RadioButton xianfuRb;      // 现付

    /**
     * 现付
     */
    EditText xianfu_et;

    /**
     * 线路
     */
    TextView xianlu_tv;
    EditText xxdzEt;//Detailed address
    /**
     * Waybill number. Typing into it while focused schedules checkPOrderNo after an 800 ms pause;
     * setGaiDanData fills it from the order.
     */
    EditText ydhCode;    // 运单号
    RadioButton yesRb;

    /**
     * 运费
     */
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb; //预存现付

    /**
     * 月结
     */
    EditText yuejie_et;

    RadioButton yuejie_rb;// 月结
    RadioButton ztRb;
    RadioButton zyjRb; // 转运金
    //显示其他三方字段 1-4
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;
    private boolean isArriver = false;


    /**
     * Default is 代收放; otherwise 预付 or 大智汇, taken from the checked rg_fklx button or from an SN
     * record's remark4. It decides which check initYuFang applies and goes into HuowuInfo and
     * body.fklx.
     */
    String mFklx = "代收放";//付款类型

    /**
     * This field is written on the worker thread and read on the UI thread. It is cleared before
     * each photo is read, so it never carries a value over to the next photo.
     */
        List<String> OcrInfo = null;
    /**
     * True while the payout table is shown. fanKuanXinXI flips it together with the view.
     */
    boolean Goneflag_fangkuanxinxi = false;
    /**
     * The temp fields hold the value last picked from a popup for each lookup field. Picking a
     * record calls setText on those fields, which fires their watchers; when the text equals the
     * stored value the watcher skips the lookup, so choosing a record does not reopen the popup.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * showData sets this to true once it has loaded results. While it is set, further edits filter
     * the loaded list (showData with localOrNet 1) instead of asking the server again. A field
     * becoming empty resets it.
     */
    boolean hasQueryData = false;

    /**
     * Minimum freight of the chosen station. uploadData treats empty or null as "0.0" and rejects
     * a freight below it.
     */
    private String limitPrice = "";//限价
    /**
     * queryType 2, set by the sender phone watcher, falls into the else branch of every check on
     * this field.
     */
    int queryType = 0;// 0、khdmEt 1、shdhEt 3、fhrxmEt 4、shrEt, else sjhEt

	/**
	 * hasJyd is cleared by each setStationAreaSpInfo call and set again by callers that applied a
	 * customer's station afterwards.
	 */
	boolean hasJyd = false;//是否有经由地
	boolean hasDzqy = false;//有到站区域?
	String tempDzqy = "";//暂存的到站区域
    /**
     * Set once an ID card was read over NFC. From then on setFHRinfo keeps the card's name and
     * number instead of the looked-up customer's.
     */
    boolean isIdCard = false;
    /**
     * Result of the last waybill-number check: true on flag 1, false on flag 2, unchanged on any
     * other flag.
     */
    private boolean isOperation = false;
    /**
     * 1-based index into GoodsNameArr, -1 when nothing was chosen. It is restored from the SpUtils
     * key goodsnameone and saved back by nextStep and uploadFuKuanFangshi. The second-level index
     * beside it is restored from goodsnametwo and falls back to the first name at -1.
     */
    private int GoodsNameType = -1;
    /**
     * 二级货名类型
     */
    private int GoodsName2Type = -1;

    /**
     * 服务器获取的货名类别
     */
    private String[] GoodsNameArr = null;
    /**
     * Station choices. Offline this holds every station. Online, selectXianluUpdataJYD narrows it
     * to the stations of the chosen route, and showJydDialog lists it.
     */
    private String[] JydArr = null;                                            // 经由地
    private String[] Jyd2Arr = null;
    /**
     * Transfer destinations of the selected station. It is replaced only when the new list is
     * non-empty, so a station without transfers keeps the previous array.
     */
    private String[] Jyd3Arr = null;                                           // 经由地动态数组

    private int Jyd3Type = -1;

    /* *****************************************************经由地************************************************* */

        private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<TransStationInfoDetailResp>();
    /**
     * Route rows from request 37. Each pairs a station with its route (CalCusStation) and carries
     * the management fee, insurance fee, minimum price and the Info1 collection rule.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> oneList_jyd = new ArrayList<>(); // 第一次网络请求之后保存的经由地数据
    private List<String> twoList_jyd = new ArrayList<>();
        private List<String> threeList_jyd = new ArrayList<String>();
    /**
     * A customer record's station is applied to jydSp only when it appears in this list. Entries
     * come from the station rows, online or offline.
     */
    private List<String> canUser_jyd = new ArrayList<>();//可用的Trans station
    /**
     * MyHandler instance handed to NFCReaderHelper.
     */
    private Handler uiHandler = null;

    /* *****************************************************线路部分************************************************* */
    private String[] xianluArr = null;
    /**
     * The route names xianluArr come from a HashSet in initJingYouDi, so their order follows the
     * set, not the server list.
     */
    private int type1 = -1;
    private String mProductionMon = "";//管理费  gbf
    private String mInsuranceMon = "";//保险费  bxf
    /**
     * Cleared on every customer-code edit. nextStep refuses a non-empty code until a lookup has
     * confirmed it.
     */
    private boolean isCheckdHuiYuan = false;//是否查询过会员

    /**
     * Account types behind skfsSp. findPayInfoStyle searches this list to select the order's type.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<SignPayTypeDetailResp>();
    boolean isCheckKHDM = false;
    /**
     * Kept so that twoPageView can remove the previous freight watcher before adding a new one;
     * without that, each payment refresh would stack another watcher on yfEt.
     */
    private TextWatcher yfWatcher;

	/**
	 * SN order record from getUserInfo. Its area takes priority in setStationAreaSpInfo, and its
	 * remark1 to remark5 go into the upload body.
	 */
	SnCustomerInfoDetailResp mSnCustomerInfoDetailResp  = null;
    // 滚动到件数输入框并获取焦点
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * Owns the photo file URI, the count of taken photos (at most three) and their Base64 form,
     * which is sent as underPhoto.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * Area rows for all stations; setStationAreaSpInfo filters them by station name.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    /**
     * 二级货名
     */
    private String[] mGoodsName2Arr = null;

    /* *****************************************************指定标志判断************************************************* */
    private int xianlu = -1;        // 线路
    /**
     * 经由地类型
     */
    private int JydType = -1;
    private int Jyd2Type = -1;
    /**
     * 1-based index into mStationAreaArr, set by showdzqyDialog.
     */
    private int dzqyType = -1;      // 到站区域

    /************************上传数据中需要的传递的字段******************************/
    String mYsfs = "汽运";
    /**
     * These defaults apply until setGaiDanData copies the order; after that, the radio listeners
     * overwrite each one with the checked button's label.
     */
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";//时效

    /**
     * True while the other-info section is open; qita flips it.
     */
    boolean Goneflag_qita = false;

    /**
     * 展开或收起放款信息
     */
    void fanKuanXinXI() {
        // The flag holds the state before the flip: true means the table was shown, so it is
        // hidden and the arrow turns right.
        boolean isGone = Goneflag_fangkuanxinxi;
        if (isGone) {
            Goneflag_fangkuanxinxi = !isGone;
            fkxxTl.setVisibility(View.GONE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_right);
        } else {
            Goneflag_fangkuanxinxi = !isGone;
            fkxxTl.setVisibility(View.VISIBLE);
            iv_fangkuanxinxi.setImageResource(R.mipmap.jiantou_down);
        }
    }

    /**
     * Opens the category dialog. The pick is stored in GoodsNameType and shown in tv_hm.
     */
    void hm() {
        showGoodsNameDialog();
    }

    /**
     * 按已选货名类别列出二级货名
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Rebuilds twoList from goodsNameList. With GoodsNameType 2, it keeps the names whose
        // Category equals GoodsNameArr[1]. The chosen name comes back as a GoodsNameBean of type 1
        // on the RxBus, and doSubscribe writes it into hmEt.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The list goes into the Bundle as Serializable, an interface ArrayList implements.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * Opens the route dialog, which also refreshes the station list and the fees.
     */
    void xianluAction() {
        xianluDialog();
    }

    /**
     * Opens the station dialog over JydArr.
     */
    void tvJyd2() {
        showJydDialog();
    }

    /**
     * Opens the arrival-area dialog over mStationAreaArr.
     */
    void tvdzqy() {
        showdzqyDialog();
    }

    /**
     * 返回按钮监听
     */
    private void initReceiver() {
        // onDestroy unregisters both receivers, so this must run exactly once per creation. The
        // "again" receiver resets the form for another entry.
        backReceiver = new BackReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("back");
        registerReceiver(backReceiver, filter);

        againReceiver = new AgainReceive();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("again");
        registerReceiver(againReceiver, filter1);
    }

    /**
     * 按客户代码查询会员
     */
    void huiYuan() {
        // Online, the code goes to the server with queryType 0, and queryKHDMMethod applies only
        // an exact match. Offline, getCusCode loads up to six local rows containing the code into
        // CusCodeList and may open the popup. The loop below then fills and locks the sender
        // fields only for the row whose code equals the input.
        String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;

        if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
            this.queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            getCusCode(configPre.getUndertakerName(), khdm);
            for (CustomerCodeEntity resp:CusCodeList) {
                if(khdm.equals(resp.getCusNo())) {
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
     * Sends one customer query and applies the answer only when a returned customer number equals
     * queryStr exactly, since the server may return several rows. A match fills and locks the
     * sender fields, shows the two extra payment categories, and keeps the record. It then runs
     * initYuFang with isHead true, which may hide those categories again and, with type 1,
     * refreshes the payment buttons. Finally checkDaZhiHui asks for the route-specific flag.
     */
    private void queryKHDMMethod(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        // Types 0 and 3 ask for senders by code or by name; 1 and 4 ask for receivers by phone or
        // by name. Any other value, such as 2, asks for a sender by phone.
        param.attributeInit();
        // 登陆工号
        param.setUserName(configPre.getUserName());
        // 登陆密码
        param.setPassword(configPre.getPassword());
        // 类型
        if (this.queryType == 0) {
            param.setType("发货人");
            // 客户代码
            param.setCusNo(queryStr);
        } else if (this.queryType == 1) {
            param.setType("收货人");
            // 客户电话
            param.setCusTel(queryStr);
        } else if (this.queryType == 3) {
            param.setType("发货人");
            // 个人姓名
            param.setCusName(queryStr);
        } else if (this.queryType == 4) {
            param.setType("收货人");
            // 个人姓名
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            // 默认查询电话
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        // Uses request code 4, the same customer query that getInfoFromServer sends.
        subscribeOnCreate(Observable.just(request.getStringXml())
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
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);

                /**
                 * @Description 判断flag
                 */
                if ("2".equals(list.respHeader.getFlag())) {

                    for(CustomerInfoDetailResp resp:list.getCustomerInfoDetailList()) {
                        // Only an exact code match is applied; a row whose code merely contains
                        // the input is ignored.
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

                            // Both extra categories are shown first; initYuFang below hides each
                            // again when the record has no positive prelimit or is not marked 是
                            // for wisdom.
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            customerInfoDetailResp = resp;

                            // With isHead true and type 1, the payment view is rebuilt for this
                            // customer without submitting.
                            initYuFang("",true,khdmEt.getText().toString().trim(),1,resp);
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
        return R.layout.activity_gai_dan_fyfone;
    }

    /**
     * Setup order matters here. weixinInvoiceData fills the form from the order before the lookup
     * watchers exist, so that first fill starts no query. Receivers, login data, popups and the
     * startup downloads come next; then the watchers are attached, followed by the RxBus
     * subscriptions, the three yes/no preferences and the payment-type request.
     */
    @Override
    protected void initView() {
        super.initView();
        weixinInvoiceData();
        initRadioGroupListener();
        initReceiver();
        util = new SaveObjectUtils(GaiDanFYFOneActivity.this, "name");
        CustomerInfoDetailResp mLoginResp = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        // Needs a stored login record with non-empty remarks; only the first character is checked.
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
        // Restores the 1-based selections that nextStep and uploadFuKuanFangshi saved; an empty or
        // missing value leaves -1.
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
        // All four lookup popups share the size 520 × 460.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);
        // The connect flag defaults to true when it was never stored, so a fresh install takes the
        // online path.
        if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {

            //离线任务加载
            goodsNameList.clear();
            // Offline, goods names come from the local table, and the category and second-level
            // arrays are built the same way as in initGoodsName.
            List<GoodNameEntity> goodNameList = queryGoodName();
            for (GoodNameEntity item : goodNameList) {
                GoodsNameDetailResp mGoodsNameDetailResp = new GoodsNameDetailResp();
                mGoodsNameDetailResp.setCategory(item.getCategory());
                mGoodsNameDetailResp.setCargoname(item.getCargoname());
                goodsNameList.add(mGoodsNameDetailResp);
            }
            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category)) {
                    oneList.add(item.Category);
                }
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // Defaults to the first category. For GoodsNameType 1, the second-level array holds
            // the names filed under GoodsNameArr[0].
            if (-1 == GoodsNameType) GoodsNameType = 1;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);


            // Offline, the station, payment-type, area and transfer responses are read from
            // objects cached under these keys. The code uses them directly, so they must have been
            // saved before.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);
            TransStationInfoResp zhongzhuansResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = zhongzhuansResp.getWaitSignInfoResp();

            setStationSpinnerInfo();
            // Every station is marked usable in canUser_jyd and added once to oneList_jyd, which
            // becomes JydArr.
            for (StationInfoDetailResp item : mTempStationInfoResp.getStationInfoDetailList()) {
                canUser_jyd.add(item.getCusStation());
                if (!oneList_jyd.contains(item.getCusStation())) {
                    oneList_jyd.add(item.getCusStation());
                }
            }
            JydArr = oneList_jyd.toArray(new String[oneList_jyd.size()]);
            if (-1 == JydType) JydType = 1;
            threeList_jyd.clear();
            // Collects the transfer destinations listed for the selected station. For example,
            // JydType 1 keeps the rows whose station equals JydArr[0].
            for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                if (JydArr[JydType - 1].equals(item.getCusStation())) {
                    threeList_jyd.add(item.getCusDest());
                }
            }
            if (threeList_jyd.size() != 0) {
                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                Jyd3Type = 1;
            }
            // The destination starts as 无中转 (no transfer); the transfer chooser can replace it
            // later.
            dzsEt.setText("无中转");
            // Same final step as the online chain: reset the form and reapply the order's values.
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }
        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }
        // A tap ending on the right-hand drawable opens the camera scanner with request001. The
        // drawable spans from the width minus the total right padding to the width minus the plain
        // right padding. With width 600, total padding 80 and padding 10, taps with x between 520
        // and 590 count. Returning false lets the field handle the touch as usual.
        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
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
                // A value ending in three slashes is cut back and focus moves to the query button;
                // "AB1234///" becomes "AB1234". The setText call re-enters this watcher, but the
                // new text no longer ends in slashes.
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
        // Debounce for the waybill check. Each qualifying edit cancels the pending run and
        // schedules a new one 800 ms later, so checkPOrderNo runs once typing pauses.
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
                // Only edits made while the field has focus count, so values set by code, such as
                // those from setGaiDanData, do not start a check.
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
                        handler.postDelayed(delayRun, 800);
                    }
                }
            }
        });
        // Receives results from the hardware scanner. onResume registers it for the scanner result
        // action and onPause removes it. A value goes to whichever of the two number fields has
        // focus, and values containing http are refused. A scanned waybill number is checked at
        // once, without the 800 ms delay.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String state = intent.getStringExtra("SCAN_STATE");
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
                            checkPOrderNo();
                        }
                    }
                }
            }
        };
        // Broadcasts ACTION_BAR_SCANCFG with EXTRA_SCAN_MODE 3 to whatever listens for that
        // action.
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
                // Fires only when the first character is typed into the focused field, so later
                // digits do not scroll again.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }

            }
        });
        //客户ID监听
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Empty text before a change means a new search is starting, so the next lookup
                // goes to the server instead of the loaded list.
                if (s.toString().length() == 0) {
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the code undoes the previous confirmation. The sender fields
                // unlock, the payment buttons are recomputed, and the category falls back to 代收放
                // with the other two hidden. This also happens for changes made by code.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                // Checking 代收放 fires the rg_fklx listener when the checked button changes, which
                // reruns uploadFuKuanFangshi.
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);
                // Lookups start at three characters and only for typing in the focused field. If
                // the text equals tempkhdmEt, it was just set from a popup pick, so no query is
                // made and hasQueryData is reset for the next real edit.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(GaiDanFYFOneActivity.this, "connect", true)) {
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus()) {
                            queryType = 0;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }

                        } else {
                            hasQueryData = false;
                        }
                    } else {
                        // Offline, the code is matched against the local customer-code table, at
                        // most six rows.
                        ToastTools.showToast("不联网的");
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
                // A phone lookup needs four characters. queryType 2 sends every request and popup
                // down its else branch, which treats the text as a sender phone.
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
                        // Offline search of the local sender table by phone: type 1, with the
                        // popup under sjhEt.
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
                // Names need two characters; queryType 3 searches senders by name.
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
                        // Offline search of the local sender table by name: type 3, with the popup
                        // under fhrxmEt.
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
                // queryType 4 searches receivers by name, again from two characters.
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
                        // Offline, the local receiver table is searched by name with type 3.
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
                // queryType 1 searches receivers by phone, starting at four characters.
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
                        // Offline, the local receiver table is searched by phone with type 1.
                        getReveiveCustomerByName(configPre.getUndertakerName(), "", s.toString(), 1);
                    }

                }
            }
        });
        // Applies a server popup pick through setKhdmData, which fills the sender or receiver
        // fields according to queryType. The record is kept in every case.
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp customerInfoDetailResp) {
                setKhdmData(customerInfoDetailResp);
                // Only a code search with a non-empty code also confirms the customer, locks the
                // sender fields and checks for the extra payment categories.
                if (khdmEt.getText().toString().trim().length() > 0 && queryType == 0) {
                    isCheckKHDM = true;
                    initYuFang("", true, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
                    checkDaZhiHui();
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
                GaiDanFYFOneActivity.this.customerInfoDetailResp = customerInfoDetailResp;
            }
        });
        //常用客ID
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            // A local customer-code pick fills the sender and payout fields and moves focus to the
            // receiver phone.
            @Override
            public void callback(CustomerCodeEntity customerCodeEntity) {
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
            // A local receiver pick fills name, phone and unit. Its station is applied only when
            // the station adapter exists and the station is usable.
            @Override
            public void callback(ReveiveCustomerEntity reveiveCustomerEntity) {
                shdwEt.setText(reveiveCustomerEntity.getCusCom());

                shrEt.setText(reveiveCustomerEntity.getCusName());
                shdhEt.setText(reveiveCustomerEntity.getCusTel());
                if (reveiveCustomerEntity.getCusStation() != null && !reveiveCustomerEntity.getCusStation().equals("")) {
                    if (mStationSpAdapter != null) {
                        if (canUser_jyd.contains(reveiveCustomerEntity.getCusStation())) {
                            jydSp.setText(reveiveCustomerEntity.getCusStation());
                            String stationId = reveiveCustomerEntity.getCusStation();
                            setStationAreaSpInfo(stationId);

                        }
                    }
                    dzsEt.setText(reveiveCustomerEntity.getCusDest() + "");
                    // The area goes into tempDzqy with hasDzqy set, so the next
                    // setStationAreaSpInfo call applies it.
                    hasJyd = true;
                    if (reveiveCustomerEntity.getCusArea() != null && !reveiveCustomerEntity.getCusArea().equals("")) {
                        hasDzqy = true;
                        tempDzqy = reveiveCustomerEntity.getCusArea();
                        if (mStationAreaSpAdapter != null) {
                            dzqySp.setText(reveiveCustomerEntity.getCusArea());
                        }
                    }
                }
                // The three setText calls here run whatever the station check decided, so
                // destination, address and area end up as the record's values.
                dzsEt.setText(reveiveCustomerEntity.getCusDest() + "");
                xxdzEt.setText(reveiveCustomerEntity.getCusAdd());
                dzqySp.setText(reveiveCustomerEntity.getCusArea());
                jsEt.requestFocus();
            }
        });
        //常用sender
        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            // A local sender pick fills the sender and payout fields but leaves the customer code
            // as it is.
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
        // RxBus subscriptions for names returned by the chooser screens and for the remark text.
        doSubscribe();
        doSubscribe1();
        initConfig();
        getSkfsFromServer();
        // Each collection change recomputes the visible payment buttons and, through
        // daiShouIsZero, either merges or restores the on-arrival and deducted amounts.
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
        arrive_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends a search; there is no delay between keystrokes.
                if (s.toString().length() > 0) {
                    searchArriver();
                }

            }
        });

    }

    /**
     * Needs the start intent to carry an EditOrderBean under orderBean. The four optional fee rows
     * are hidden first; shouOtherMon then reveals as many as there are configured names. pdhCode
     * starts with the order number.
     */
    private void weixinInvoiceData() {
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());

        setGaiDanData();//设置改单数据
        dealFeiAction();//处理费用项是否可点击
        //微信下单屏蔽某些控件
        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();

    }

    /**
     * 锁定费用项不可输入
     */
    private void dealFeiAction() {
        // The fee inputs and payment buttons are disabled here and again on every payment-method
        // change, so users cannot type into them; their values come from the order or from code.
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
        bxfEt.setEnabled(false);
        xfEt.setEnabled(false);
        qfEt.setEnabled(false);
        daofuRb.setEnabled(false);//到付
        xianfuRb.setEnabled(false);//现付
        yucunxianfu_rb.setEnabled(false);//预存现付
        huifuRb.setEnabled(false);//回付
        zyjRb.setEnabled(false);
        yuejie_rb.setEnabled(false);//月结
        qtf_et1.setEnabled(false);//其他费
        byf_et1.setEnabled(false);
        byf_et2.setEnabled(false);
        xianfu_et.setEnabled(false);//现付
        daofu_et.setEnabled(false);//到付
        koufu_et.setEnabled(false);//扣付
        qianfu_et.setEnabled(false);//欠付
        yuejie_et.setEnabled(false);//月结

    }



    /**
     * Toggles the basic-info block between shown and hidden.
     */
    void showView(){
        if (show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
        }else {
            show_ll.setVisibility(View.GONE);
        }
    }


    /**
     * 判断经由地是否有选择
     */
    private void initUpData(CustomerInfoDetailResp respHeader,int type) {
        // 请选择 is the placeholder meaning "please choose"; while it shows, no upload data is built.
        String jyd = jydSp.getText().toString().trim();
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }

        //存储上传信息
        nextActionSuccess(respHeader,jyd,type);

    }

    /**
     * 根据登录信息初始化部分数据
     *
     * @param result
     */
    private void initData(int result) {
        // Result 0 comes from initDaoZhan and from the offline setup. onActivityResult passes the
        // result code for request 1000. Only 0 or 1002 refill the sender from the login record.
        // Then the receiver and cargo fields are cleared, the station and its fees reset to the
        // current JydType, and setGaiDanData at the end puts the order's values back over these
        // defaults.
        if (util.getObject("_loginRespData",CustomerInfoDetailResp.class)==null){
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData",CustomerInfoDetailResp.class);

        if (result == 0 || result == 1002) {
            if (loginRespData != null) {
                khdmEt.setText(loginRespData.cusNo);//客户代码
                dwmcEt.setText(loginRespData.cusCom);//单位名称
                fhrxmEt.setText(loginRespData.cusName);//发货联系人
                sjhEt.setText(loginRespData.cusTel);//手机号
                fhdzEt.setText(loginRespData.cusAdd);//发货地址
                fkzhEt.setText(loginRespData.getFkzh());
                fkhmEt.setText(loginRespData.getFkhm());
                fksjhEt.setText(loginRespData.getFksjh());
                et_name.setText(loginRespData.getSrname());
                srCaridEt.setText(loginRespData.getSrcarid());//身份证号

                // Each of the four codes sets the photo button label. 00 and 10 also put a hint on
                // the sender name; 11 and 01 put one on the ID number. Any other code changes
                // nothing. getRemarks must not be null.
                if (loginRespData.getRemarks().equals("00")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }else if (loginRespData.getRemarks().equals("10")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }else if (loginRespData.getRemarks().equals("11")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }else if (loginRespData.getRemarks().equals("01")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                // weixinInvoiceData runs again here, so the order's values and the locked fee
                // fields are reapplied before the resets below.
                weixinInvoiceData();
            } else {
                khdmEt.setText("");//客户代码
                dwmcEt.setText("");//单位名称
                fhrxmEt.setText("");//发货联系人
                sjhEt.setText("");//手机号
                fhdzEt.setText("");//发货地址
                fkzhEt.setText("");//付款账户
                fkhmEt.setText("");//付款户名
                fksjhEt.setText("");//付款手机号
                srCaridEt.setText("");//身份证号
                clearPhotos();//清除拍摄照片
                weixinInvoiceData();
            }
            // pdhCode stays empty after this method, because setGaiDanData at the end refills only
            // ydhCode.
            pdhCode.setText("");
            ydhCode.setText("");

        }

        //其他数据设置默认值
        shdwEt.setText("");//收货单位
        shrEt.setText("");//收货人
        shdhEt.setText("");//收货电话
        dsEt.setText("");//代收
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");//详细地址


        // Clearing the popup memories makes the next edit of each field a real lookup.
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        String jyda;

        //未选择经由地时取第一项
        if (JydType == -1) {

            jyda = JydArr[0];
        } else {//经由地类型减一对应从服务器获取的数组
            // For example, JydType 3 picks JydArr[2].
            jyda = JydArr[JydType - 1];
        }

        jydSp.setText(jyda);//设置经由地

        // The chosen station drives its arrival areas and, through setGBFAndBXF with type 1, the
        // management fee, insurance fee and minimum price.
        String start = jyda;
        String CusStation = start;

        //设置发站-区县-镇
        setStationAreaSpInfo(CusStation);

        //通过发站，设置改包费、保险费
        setGBFAndBXF(CusStation, 1);

        // Both goods names fall back to the first entry when no index was saved; mGoodsName2Arr
        // must be filled whenever GoodsNameArr is.
        if (GoodsNameArr != null && GoodsNameArr.length > 0) {

            //设置货名类别信息
            String goodsName = GoodsNameArr[GoodsNameType == -1 ? 0
                    : GoodsNameType - 1];

            //设置二级货名信息
            String goodsName2 = mGoodsName2Arr[GoodsName2Type == -1 ? 0
                    : GoodsName2Type - 1];
            tv_hm.setText(goodsName);
            hmEt.setText(goodsName2);
        }


        sjhEt.requestFocus();//将光标移至手机号编辑

        // Photos are cleared before the order is reapplied.
        clearPhotos();
        setGaiDanData();//设置获取的改单数据

    }

    /**
     * The toast appears only when OCR will run: the button label is not 身份证照 and either the sender
     * name or the ID number is still empty. Cropping and OCR run on a worker thread, and OcrInfo
     * is reset first. Back on the UI thread, at least two entries are needed: an empty first entry
     * shows a failure toast, otherwise the first two fill name and ID. The photo is added to a
     * slot in every case.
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
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String imgPath = photoConfig.getPhotoFileUri().getPath();
                            // The image file is sent as Base64 without line breaks. ocrPost
                            // returns the list the UI thread reads.
                            OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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

    private void setImg(final Uri uri) {
        // setPhotos counts this photo, which then fills the first slot that holds no listeners,
        // trying img1, then img2, then img3.
        photoConfig.setPhotos();
        try {
            if (!img1.hasOnClickListeners()){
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
                        showDelDialog(img1,uri);
                        // Returning true consumes the long press, so releasing the finger does
                        // not also fire the click listener and open the preview.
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
                        showDelDialog(img2,uri);
                        return true;
                    }
                });
            }else if (!img3.hasOnClickListeners()) {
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
                        showDelDialog(img3,uri);
                        return true;
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 清除图片
     */
    private void clearPhotos() {
        // Removing the listeners matters: setImg treats a slot with a click listener as taken, so
        // clearing them frees all three slots.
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
     * Frees one slot. The photo leaves photoConfig and the view loses its image and listeners, so
     * the next setImg can reuse it.
     */
    @Override
    public void delPhoto(final ImageView imageView, final Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }


    /**
     * Decodes the file behind the URI's path. The result is null when the file cannot be read,
     * which leaves the slot blank but still gives it listeners.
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
     * 选择拍照或从相册选择图片
     */
    void startPhoto() {
        // Stops without camera permission or when three photos already exist, matching the three
        // image slots. Choice 0 takes a photo and choice 1 picks from the album; both return
        // through onActivityResult.
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] strings = new String[]{"拍摄照片", "从相册选择"};
        builder.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhotos();
                        break;
                    case 1:
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    //相机拍照
    private void takePhotos() {
        // The output file URI is created first. The camera writes there, and loadImg later reads
        // the same URI from photoConfig. Without a URI the camera is not started.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    //选择相册
    private void getPhotoFromAlbum() {
        // onActivityResult resolves the picked image's content URI to a file path.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }


    /**
     * 获取货品名称
     */
    private void initGoodsName() {

        GoodsNameReq req = new GoodsNameReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(GaiDanFYFOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanFYFOneActivity.this, "user_id") : "");
        req.setReqHeader(head);


        // Request 24 returns category/name pairs. Categories go into oneList without duplicates,
        // and the second-level array holds the names under the current category, which defaults to
        // the first.
        webService.Execute(24, req.getStringXml(),
                new Subscriber<GoodsNameInfoResp>() {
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
                        showErrorDialog("加载货物信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GoodsNameInfoResp goodsNameResp) {
                        Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                        dismissDialog();
                        if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                            //查询货名
                            goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                            for (GoodsNameDetailResp l : goodsNameList) {
                                if (!oneList.contains(l.Category)) {
                                    oneList.add(l.Category);
                                }
                            }

                            /*
                             * 一级货名
                             */
                            GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                            twoList.clear();
                            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                            for (GoodsNameDetailResp l : goodsNameList) {
                                if (GoodsNameArr[GoodsNameType-1].equals(l.Category)) {
                                    twoList.add(l.Cargoname);
                                }
                            }

                            /**
                             * 二级货名
                             */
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

	/**
	 * Lists the arrival areas of a station and shows the first one, or the SN order's area when it
	 * has one. Example: rows (A, a1), (A, a2), (B, b1) with station A give mStationAreaArr [a1,
	 * a2] and show a1. A station without rows leaves the previous array and text. An area held in
	 * tempDzqy is applied afterwards when mStationAreaSpAdapter exists, and hasDzqy is consumed
	 * either way.
	 */
	private void setStationAreaSpInfo(String station) {

		// hasJyd is cleared here; callers that apply a customer's station set it again afterwards.
		hasJyd = false;
		
		List<StationAreaInfoDetailResp> tempList = new ArrayList<StationAreaInfoDetailResp>();
		if(mTempStationAreaInfoResp!=null)
		{
			for(StationAreaInfoDetailResp item:mTempStationAreaInfoResp.getStationInfoDetailList())
			{
				if(item.getStation().equals(station))
				{
					tempList.add(item);
				}
			}
		}
		if(tempList.size()>0)
		{
			ArrayList<String> dzqyList = new ArrayList<String>();
			for(StationAreaInfoDetailResp stationAreaInfoDetailResp:tempList)
			{
				dzqyList.add(stationAreaInfoDetailResp.getSubStation());
			}

			mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
			
			String dzqy=mStationAreaArr[0];
			if(mSnCustomerInfoDetailResp!=null&&mSnCustomerInfoDetailResp.getCusArea()!=null&&!mSnCustomerInfoDetailResp.getCusArea().equals(""))
			{
				dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
			}
			else
			{
				dzqySp.setText(dzqy);
			}
		}
		//设置暂存的到站区域
		if(hasDzqy)
		{
			if(mStationAreaSpAdapter!=null)
			{

				dzqySp.setText(tempDzqy);
				jsEt.requestFocus();
			}
			hasDzqy = false;
		}
		
	}


	/**
	 * 获取站点信息 1
	 */

	private void getStationInfoFromServer() {
		// Runs three requests in sequence: station info (6), payment types (14) and station areas
		// (7). Each flatMap stores its response in a field before starting the next request, so
		// the subscriber sees only the area response. A failure in any step ends in onError. On
		// success the carrier spinner is built and initJingYouDi continues the startup chain.
		StationInfoReq req = new StationInfoReq();
		ReqHeader header = new ReqHeader();
		header.attributeInit();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateTimeFormat(new Date()));
		header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));//String
		header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));//String
		header.setType("登陆");// 校验
		req.setReqHeader(header);

		subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {//将req转为xml 并且返回一个Observable<StationInfoResp>
			@Override
			public Observable<StationInfoResp> call(String s) {
				return ExecWebRequest(6, s);//站点信息
			}

		}).flatMap(new Func1<StationInfoResp, Observable<?>>() {//将上面得到的对象 再来进行操作

			@Override
			public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
				mTempStationInfoResp = stationInfoResp;

				return ExecWebRequest(14, getSignPayTypeReq().getStringXml());//获得 SignPayTypeResp
			}
		}).flatMap(new Func1<Object, Observable<?>>() {//将得到的 SignPayTypeResp 进行操作
			@Override
			public Observable<?> call(Object o) {
				mSignPayTypeResp = (SignPayTypeResp)o;
				return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());//站点区域信息
			}
		}), new Subscriber<StationAreaInfoResp>() {//将 StationAreaInfoResp 进行操作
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
				dismissDialog();//对话框消失
				if ("2".equals(resp.respHeader.getFlag())) {//这是基本的校验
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
	 * Builds the station and carrier adapters only from a non-empty station list; only the carrier
	 * spinner gets its adapter set here.
	 */
	private void setStationSpinnerInfo() {

		if(mTempStationInfoResp!=null&&mTempStationInfoResp.getStationInfoDetailList().size()>0)
		{
			//更新一级站点列表
			mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
			//承运公司
			mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
			cygsSp.setAdapter(mCygsSpinnerAdapter);
		}
	}


	/**
	 * 获取站点区域信息  2
	 */
	private StationAreaInfoReq getStationAreaInfoReq() {

		// The area request header carries the same credentials, time, version and user id as the
		// other requests, with the type 登陆.
		StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
		StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateTimeFormat(new Date()));
		header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));//String
		header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));//String
		header.setType("登陆");//校验
		stationAreaInfoReq.setReqHeader(header);
		return stationAreaInfoReq;
	}

	/**
	 * Searches the local receiver table for rows whose name (type 3) or phone (any other type)
	 * contains the text, limited to the given provider and to six rows; "0,6" means offset 0,
	 * count 6. The rows are rebuilt into entities with the current user name, and the popup opens
	 * when any were found.
	 */
	private void getReveiveCustomerByName(String undertakerName, String name, String tel, int type) {

		this.type = type;
		ReveiveCustomerList.clear();
		// For example, the phone fragment 1380 becomes %1380% and matches any phone containing it.
		String[] selectioinArgs = {"%" + (type == 3 ? name : tel) + "%", undertakerName};
		Cursor cursor = dao.query("REVEIVE_CUSTOMER_ENTITY",
				new String[]{ReveiveCustomerEntityDao.Properties.Id.columnName,
						ReveiveCustomerEntityDao.Properties.CusCom.columnName,
						ReveiveCustomerEntityDao.Properties.CusName.columnName,
						ReveiveCustomerEntityDao.Properties.CusTel.columnName,
						ReveiveCustomerEntityDao.Properties.DownLoadId.columnName,
						ReveiveCustomerEntityDao.Properties.Identify.columnName,
						ReveiveCustomerEntityDao.Properties.CusAdd.columnName,
						ReveiveCustomerEntityDao.Properties.CusStation.columnName,
						ReveiveCustomerEntityDao.Properties.CusDest.columnName,
						ReveiveCustomerEntityDao.Properties.CusArea.columnName,
						ReveiveCustomerEntityDao.Properties.ProvierName.columnName,
						ReveiveCustomerEntityDao.Properties.BlankOne.columnName,
						ReveiveCustomerEntityDao.Properties.BlankTwo.columnName,
						ReveiveCustomerEntityDao.Properties.BlankThree.columnName},
				(type == 3 ? ReveiveCustomerEntityDao.Properties.CusName.columnName : ReveiveCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
				selectioinArgs, null, null, null, "0,6");
		List<ReveiveCustomerEntity> str = new ArrayList<>();
		while (cursor.moveToNext()) {
			Long id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
			String CusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
			String CusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
			String CusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
			String DownLoadId = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
			String Identify = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
			String CusAdd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
			String CusStation = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
			String CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
			String CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));
			String ProvierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
			String blankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
			String blankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
			String blankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));

			ReveiveCustomerList.add(new ReveiveCustomerEntity(id, configPre.getUserName(), DownLoadId, Identify, CusCom, CusName, CusTel, CusAdd, CusStation, CusDest, CusArea, ProvierName, blankOne, blankTwo, blankThree));
			Log.d("dev_user", CusName);
		}
		// The cursor is closed before the popup opens.
		cursor.close();
		ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
	}

	/**
	 * A local search with no rows shows nothing. Type 1 anchors the popup under the receiver
	 * phone, type 3 under the receiver name; other types reload the popup without showing it.
	 */
	private void ReveiveCusByNameShowData(int localOrNet, List<ReveiveCustomerEntity> resps, int type) {
		if( localOrNet == 0 && (resps==null || resps.size()==0))
			return;
		popupWindowsReceiveCus.reloadData(resps, type);
		if(type==1)
		popupWindowsReceiveCus.showPopupWindow(shdhEt);
		else if (type == 3) {
			popupWindowsReceiveCus.showPopupWindow(shrEt);
		}
		
	}

	/**
	 * @param undertakerName  承运商的名字
	 * @param num   客户代码
	 */
	private void getCusCode(String undertakerName, String num) {

		// Same pattern for customer codes: codes containing num for this provider, at most six
		// rows, then CusCodeshowData opens the popup when any exist.
		CusCodeList.clear();
		String[] selectioinArgs = {"%" + num + "%", undertakerName};
		Cursor cursor = dao.query("CUSTOMER_CODE_ENTITY",
				new String[]{CustomerCodeEntityDao.Properties.CusNo.columnName,
						CustomerCodeEntityDao.Properties.Id.columnName,
						CustomerCodeEntityDao.Properties.DownLoadId.columnName,
						CustomerCodeEntityDao.Properties.Identify.columnName,
						CustomerCodeEntityDao.Properties.CusCom.columnName,
						CustomerCodeEntityDao.Properties.CusName.columnName,
						CustomerCodeEntityDao.Properties.CusTel.columnName,
						CustomerCodeEntityDao.Properties.CusAdd.columnName,
						CustomerCodeEntityDao.Properties.Fkhm.columnName,
						CustomerCodeEntityDao.Properties.Fkzh.columnName,
						CustomerCodeEntityDao.Properties.Fksjh.columnName,
						CustomerCodeEntityDao.Properties.ProvierName.columnName,
						CustomerCodeEntityDao.Properties.BlankOne.columnName,
						CustomerCodeEntityDao.Properties.BlankTwo.columnName,
						CustomerCodeEntityDao.Properties.BlankThree.columnName
				},
				CustomerCodeEntityDao.Properties.CusNo.columnName + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
				selectioinArgs, null, null, null, "0,6");//最多取6条

		List<CustomerCodeEntity> str = new ArrayList<>();
		while (cursor.moveToNext()) {
			Long id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
			String CusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
			String CusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
			String DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
			String Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
			String CusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
			String CusTel = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
			String CusAdd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
			String fkhm = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
			String fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
			String fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
			String ProvierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
			String blankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
			String blankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
			String blankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));

			CusCodeList.add(new CustomerCodeEntity(id, configPre.getUserName(), DownLoadId, Identify, CusNo, CusCom, CusName, CusTel, CusAdd, fkhm, fkzh, fksjh, ProvierName, blankOne, blankTwo, blankThree));
			Log.d("dev_user", CusNo);
		}
		cursor.close();
		CusCodeshowData(0, CusCodeList, num);
	}

////////////////////////////客户代码


	/**
	 * 根据承运商名称，获取该承运商的客户代码
	 */
	List<CustomerCodeEntity> loadUndertakerName(String undertakerName) {
		return   queryKHDM(undertakerName);
	}

	/**
	 * Loads every customer code of one provider through greenDAO, without the six-row limit of
	 * getCusCode.
	 */
	protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
		QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
		shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
		return shipQb.list();
	}

	protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
		return customerCodeEntityDao.queryBuilder();
	}



    /**
     * Local sender search by name when type is 3 and by phone otherwise, within the provider and
     * limited to six rows; the result goes to the sender popup.
     */
    private void getSendCustomerByNameOrTel(String undertakerName, String name, String tel, int type) {
        this.type = type;
        this.SendCustomerList.clear();
        String[] selectioinArgs = new String[2];
        selectioinArgs[0] = "%" + (type == 3 ? name : tel) + "%";
        selectioinArgs[1] = undertakerName;
        Cursor cursor = this.dao.query("SEND_CUSTOMER_ENTITY", new String[]{SendCustomerEntityDao.Properties.Id.columnName, SendCustomerEntityDao.Properties.CusCom.columnName, SendCustomerEntityDao.Properties.CusName.columnName, SendCustomerEntityDao.Properties.DownLoadId.columnName, SendCustomerEntityDao.Properties.Identify.columnName, SendCustomerEntityDao.Properties.CusTel.columnName, SendCustomerEntityDao.Properties.CusAdd.columnName, CustomerCodeEntityDao.Properties.Fkhm.columnName, CustomerCodeEntityDao.Properties.Fkzh.columnName, CustomerCodeEntityDao.Properties.Fksjh.columnName, SendCustomerEntityDao.Properties.ProvierName.columnName, SendCustomerEntityDao.Properties.BlankOne.columnName, SendCustomerEntityDao.Properties.BlankTwo.columnName, SendCustomerEntityDao.Properties.BlankThree.columnName}, (type == 3 ? SendCustomerEntityDao.Properties.CusName.columnName : SendCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?", selectioinArgs, null, null, null, "0,6");
        while (cursor.moveToNext()) {
            this.SendCustomerList.add(new SendCustomerEntity(Long.valueOf(cursor.getLong(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName))), configPre.getUserName(), cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName)), cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName)), cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName))));
        }
        cursor.close();
        SendCusByNameShowData(0, this.SendCustomerList, type);
    }

    /**
     * Opens the sender popup unless a local search found nothing. Type 1 anchors it under the
     * sender phone, type 3 under the sender name.
     */
    private void SendCusByNameShowData(int localOrNet, List<SendCustomerEntity> resps, int type) {
        if (localOrNet != 0 || (resps != null && resps.size() != 0)) {
            this.popupWindowsSendCus.reloadData(resps, type);
            if (type == 1) {
                this.popupWindowsSendCus.showPopupWindow(this.sjhEt);
            } else if (type == 3) {
                this.popupWindowsSendCus.showPopupWindow(this.fhrxmEt);
            }
        }
    }

    /**
     * Sends the same request as queryKHDMMethod, but the whole returned list goes to showData,
     * which opens the popup for the user to choose from. A failed request shows a retry toast.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());

        if (this.queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (this.queryType == 1) {
            reqHeader.setType("收货人");
            reqHeader.setCusTel(queryStr);
        } else if (this.queryType == 3) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (this.queryType == 4) {
            reqHeader.setType("收货人");
            reqHeader.setCusName(queryStr);
        } else {
            reqHeader.setType("发货人");
            reqHeader.setCusTel(queryStr);
        }
        customerInfoReq.setReqHeader(reqHeader);

        Log.d("reqiestt", "request built");

        subscribeOnCreate(Observable.just(customerInfoReq.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return GaiDanFYFOneActivity.this.ExecWebRequest(4, s);
            }
        }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GaiDanFYFOneActivity.this.showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp customerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                if ("2".equals(customerInfoResp.respHeader.getFlag())) {

                    GaiDanFYFOneActivity.this.showData(0, customerInfoResp.getCustomerInfoDetailList(), queryStr);
                } else if ("4".equals(customerInfoResp.respHeader.getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("该员工号禁止");
                } else if ("1".equals(customerInfoResp.respHeader.getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("用户名或密码错误");
                } else {
                    GaiDanFYFOneActivity.this.showToast("服务器异常，请稍后重试");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Opens the customer-code popup under the code field when a local search found rows.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        this.popupWindowsCusCode.reloadData(resps, this.queryType);
        this.popupWindowsCusCode.showPopupWindow(this.khdmEt);
    }

    /**
     * localOrNet 0 means a fresh server list, which reloads the popup. Any other value filters
     * what the popup already holds by the new text, which is how typing after a first result
     * avoids extra requests. The popup appears under the field that matches queryType.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        this.hasQueryData = true;
        if (localOrNet == 0) {
            this.popupWindows.reloadData(resps, this.queryType, searchkey);
        } else {
            this.popupWindows.cacheLoad(searchkey, this.queryType, resps);
        }

        if (this.queryType == 0) {
            this.popupWindows.showPopupWindow(this.khdmEt);
        } else if (this.queryType == 1) {
            this.popupWindows.showPopupWindow(this.shdhEt);
        } else if (this.queryType == 3) {
            this.popupWindows.showPopupWindow(this.fhrxmEt);
        } else if (this.queryType == 4) {
            this.popupWindows.showPopupWindow(this.shrEt);
        } else {
            this.popupWindows.showPopupWindow(this.sjhEt);
        }
    }

    /**
     * Two back presses within 2000 ms close the screen. A press at 10000 ms shows the toast;
     * another at 11500 ms finishes, while one at 12500 ms shows the toast again and restarts the
     * window.
     */
    private  void exit(){
        if(System.currentTimeMillis() - exitTime > 2000){
            Toast.makeText(GaiDanFYFOneActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Repeats from a held key are ignored. Both down and up are consumed, so the base class
        // never handles back itself.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Stores the picked value in the matching temp field before filling, so the watchers fired by
     * the fill see that value and skip a new lookup. Sender searches (0, 2, 3) fill the sender and
     * move to the receiver phone; receiver searches (1, 4) fill the receiver and move to the piece
     * count.
     */
    private void setKhdmData(CustomerInfoDetailResp customerInfoDetailResp) {
        if (this.queryType == 0) {
            this.tempkhdmEt = customerInfoDetailResp.getCusNo();
            setFHRinfo(customerInfoDetailResp);
            this.shdhEt.requestFocus();
        } else if (this.queryType == 1) {
            this.tempshdhEt = customerInfoDetailResp.getCusTel();
            setSHRinfo(customerInfoDetailResp);
            this.jsEt.requestFocus();
        } else if (this.queryType == 3) {
            this.tempfhrxmEt = customerInfoDetailResp.getCusName();
            setFHRinfo(customerInfoDetailResp);
            this.shdhEt.requestFocus();
        } else if (this.queryType == 4) {
            this.tempshrEt = customerInfoDetailResp.getCusName();
            setSHRinfo(customerInfoDetailResp);
            this.jsEt.requestFocus();
        } else {
            this.tempfhdhEt = customerInfoDetailResp.getCusTel();
            setFHRinfo(customerInfoDetailResp);
            this.shdhEt.requestFocus();
        }
    }

    /**
     * Fills the receiver. The last three lines run in every case, so destination, area and address
     * take the record's values even when its station was not applied.
     */
    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        this.shdwEt.setText(customerInfoDetailResp.getCusCom());
        this.shrEt.setText(customerInfoDetailResp.getCusName());
        this.shdhEt.setText(customerInfoDetailResp.getCusTel());

        // Station, area and carrier are handled only when the record has a station; the station
        // itself also needs the adapter and a place in canUser_jyd.
        if (!(customerInfoDetailResp.cusStation == null || customerInfoDetailResp.cusStation.equals(""))) {
            if (this.mStationSpAdapter != null && this.canUser_jyd.contains(customerInfoDetailResp.getCusStation())) {//如果可操作的经营点包括它
                this.jydSp.setText(customerInfoDetailResp.getCusStation());
                setStationAreaSpInfo(customerInfoDetailResp.getCusStation());
            }
            this.hasJyd = true;
            if (!(customerInfoDetailResp.cusArea == null || customerInfoDetailResp.cusArea.equals(""))) {
                this.hasDzqy = true;
                this.tempDzqy = customerInfoDetailResp.cusArea;
                if (this.mStationAreaSpAdapter != null) {
                    this.dzqySp.setText(customerInfoDetailResp.cusArea);
                }
            }

            if (!(customerInfoDetailResp.underCom == null || customerInfoDetailResp.underCom.equals(""))) {
                if (this.mCygsSpinnerAdapter != null) {
                    // Selects the carrier through the index the carrier adapter returns for that
                    // key.
                    this.cygsSp.setSelection(this.mCygsSpinnerAdapter.getItemIndexFromKey(customerInfoDetailResp.underCom));
                }
            }
        }
        this.dzsEt.setText("" + customerInfoDetailResp.cusDest);
        this.dzqySp.setText(customerInfoDetailResp.getCusArea());
        this.xxdzEt.setText(customerInfoDetailResp.getCusAdd());
    }

    /**
     * Fills the sender and payout fields. The ID name and number are kept when an ID card was
     * read. uploadFuKuanFangshi then reruns the payment-category check with type 1, which rebuilds
     * the payment buttons for the new sender.
     */
    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        this.khdmEt.setText(customerInfoDetailResp.getCusNo());
        this.dwmcEt.setText(customerInfoDetailResp.getCusCom());
        this.fhrxmEt.setText(customerInfoDetailResp.getCusName());
        this.sjhEt.setText(customerInfoDetailResp.getCusTel());
        this.fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        this.fkzhEt.setText(customerInfoDetailResp.getFkzh());
        this.fkhmEt.setText(customerInfoDetailResp.getFkhm());
        this.fksjhEt.setText(customerInfoDetailResp.getFksjh());
        if (!isIdCard) {
            this.srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            this.et_name.setText(customerInfoDetailResp.getSrname());
        }
        uploadFuKuanFangshi();
    }

    /**
     * Loads the customer data behind a queue number (request 9) and fills the form through
     * setSnDataInfo; an empty queue number stops with a toast.
     */
    void getUserInfo() {
        String pdh = this.pdhCode.getText().toString().trim();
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
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        Log.d("SnCustomerInfo", "request built");

        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GaiDanFYFOneActivity.this.showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                GaiDanFYFOneActivity.this.dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    GaiDanFYFOneActivity.this.setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("用户名或密码错误");
                } else {
                    GaiDanFYFOneActivity.this.showToast("服务器异常，请稍后重试");
                }
            }

            @Override
            public void onStart() {
                GaiDanFYFOneActivity.this.showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }
        });
    }

    /**
     * Request 1000 calls initData with the result code in both branches. Scan results, camera and
     * album images, and the package screen (3333) are handled below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // A queue-number scan fills pdhCode and moves focus to the query button.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String originalValue = hmsScan.getOriginalValue();
                pdhCode.setText(originalValue);
                btnQuery.requestFocus();

            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {//扫描运单
            // A waybill scan fills ydhCode and moves focus to the customer code.
            HmsScan hmsScan = intent.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String originalValue = hmsScan.getOriginalValue();
                ydhCode.setText(originalValue);
                khdmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A camera capture, with or without an intent, is read by loadImg from the file URI
            // already held by photoConfig.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && intent != null) {
                try {
                    Uri imageUri = intent.getData();
                    if (imageUri != null && imageUri.toString().substring(10, imageUri.toString().length()).startsWith("com.sec.android.gallery3d")) {
                        return;
                    }

                    String[] filePathColumn = {"_data"};
                    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The package screen returns its choice under the key package.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String stringExtra = intent.getStringExtra("package");
            this.package_tv.setText(stringExtra);
        }
    }


    /**
     * Fills the sender, receiver, payout, ID and cargo fields from a queue-number record and
     * remembers it. remark4 picks the payment category and its button, so it must not be null.
     * Finally the loaded waybill number is checked.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfosResp) {//设置收货人信息
        if (snCustomerInfosResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfosResp;
            khdmEt.setText(snCustomerInfosResp.getCusNo());
            dwmcEt.setText( snCustomerInfosResp.getsCusName());
            fhrxmEt.setText( snCustomerInfosResp.getsPersonName());
            sjhEt.setText(snCustomerInfosResp.getsCusTel());
            fhdzEt.setText(snCustomerInfosResp.getsCusAdd());

            shrEt.setText( snCustomerInfosResp.getrPersonName());
            shdhEt.setText(  snCustomerInfosResp.getrCusTel());
            xxdzEt.setText( snCustomerInfosResp.getrCusAdd());
            ydhCode.setText(snCustomerInfosResp.getYdh());
            fkzhEt.setText(snCustomerInfosResp.getFkzh());
            fkhmEt.setText(snCustomerInfosResp.getFkhm());
            fksjhEt.setText(snCustomerInfosResp.getFksjh());
            srCaridEt.setText(snCustomerInfosResp.getSrcarid());
            et_name.setText(snCustomerInfosResp.getSrname());

            if (snCustomerInfosResp.getRemark4().equals("预付")) {
                mFklx ="预付";
                rb_yufan.setChecked(true);
            }else if (snCustomerInfosResp.getRemark4().equals("大智汇")){
                mFklx ="大智汇";
                rb_konghuofan.setChecked(true);
            }else if (snCustomerInfosResp.getRemark4().equals("代收放")){
                mFklx ="代收放";
                rb_daishoufan.setChecked(true);
            }

            // The station is applied only when the adapter exists. The area is held for
            // setStationAreaSpInfo, and it is shown directly only when the station is usable.
            if (snCustomerInfosResp.cusStation != null && ! snCustomerInfosResp.cusStation.equals("")) {//设置经营部信息
                if (mStationSpAdapter != null) {
                    jydSp.setText( snCustomerInfosResp.cusStation);
                    String station = snCustomerInfosResp.cusStation;
                    setStationAreaSpInfo(station);
                }

                dzsEt.setText(snCustomerInfosResp.cusDest+"");
                hasJyd = true;
                if (snCustomerInfosResp.cusArea != null && !snCustomerInfosResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfosResp.cusArea;
                    if (mStationAreaSpAdapter != null) {
                        if (canUser_jyd.contains(snCustomerInfosResp.getCusStation()))
                            dzqySp.setText(snCustomerInfosResp.cusArea);
                    }
                }
            }
            dsEt.setText( snCustomerInfosResp.getDshk());
            sxfEt.setText( snCustomerInfosResp.getZl());
            jsEt.setText( snCustomerInfosResp.getJs());
            hmEt.setText( snCustomerInfosResp.getHwmc());
            tjEt.setText( snCustomerInfosResp.getVolume());

            checkPOrderNo();
        }
    }

    /**
     * Copies the order into the form. The five payment amounts decide the layout: with at most one
     * non-zero, the single-choice group shows; with two or more, the split panel shows. For
     * example, info3 10 and info4 5 give two non-zero amounts and open the panel.
     */
    private void setGaiDanData() {//设置改单的信息
       ydhCode.setText(orderBean.getOrderNo());
       float info3 =0,info4=0,info5=0,info6=0,info7=0;
        // Each amount is parsed as a float. A null amount counts as 0, but a non-numeric one
        // throws.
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
        if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 != 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 != 0 && info5 == 0 && info6 == 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 == 0 && info5 != 0 && info6 == 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 != 0 && info7 == 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 != 0){
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }

        // info4 is on-arrival, info3 cash, info7 deducted, info5 owed and info6 monthly; info8 to
        // info10 feed the optional fee rows.
        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());
        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());

        // 无 counts as no customer code.
        if (orderBean.getCusNo()!=null&&!orderBean.getCusNo().equals("无"))
            khdmEt.setText(orderBean.getCusNo());
        else khdmEt.setText("");

        if (orderBean.getSPersonName()==null)
            fhrxmEt.setText(""); else fhrxmEt.setText(orderBean.getSPersonName());
        if (orderBean.getSCusTel()==null)
            sjhEt.setText("");else sjhEt.setText(orderBean.getSCusTel());
        if (orderBean.getSCusName()==null)
            dwmcEt.setText("");else dwmcEt.setText(orderBean.getSCusName());
        if (orderBean.getsCusAdd()==null)
            fhdzEt.setText(""); else fhdzEt.setText(orderBean.getsCusAdd());

        if (orderBean.getRPersonName()==null)
            shrEt.setText(""); else shrEt.setText(orderBean.getRPersonName());
        if (orderBean.getRCusTel()==null)
            shdhEt.setText(""); else shdhEt.setText(orderBean.getRCusTel());
        if (orderBean.getRComName()==null)
            shdwEt.setText(""); else shdwEt.setText(orderBean.getRComName());

        if (orderBean.getProvince()==null)
            xianlu_tv.setText(""); else xianlu_tv.setText(orderBean.getProvince());

        if (orderBean.getCusStation()==null)
            jydSp.setText(""); else {
            jydSp.setText(orderBean.getCusStation());
            // setGBFAndBXF fills the management and insurance fees from route data. The lines
            // further down overwrite both with the order's amounts, so the order's values are what
            // show.
            setGBFAndBXF(orderBean.getCusStation(),1);//设置保险费、保险值
        }
            if (orderBean.getCusArea()==null)
            dzqySp.setText(""); else dzqySp.setText(orderBean.getCusArea());
        if (orderBean.getCusDest()==null)
            dzsEt.setText(""); else dzsEt.setText(orderBean.getCusDest());
        if (orderBean.getRCusAdd()==null)
            xxdzEt.setText(""); else xxdzEt.setText(orderBean.getRCusAdd());

        if (orderBean.getCargoName()==null)
            hmEt.setText(""); else hmEt.setText(orderBean.getCargoName());
        if (orderBean.getReturnNum()==null)
            hdEt.setText(""); else hdEt.setText(orderBean.getReturnNum());
        if (orderBean.getJs()==null)
            jsEt.setText(""); else jsEt.setText(orderBean.getJs());
        if (orderBean.getDshk()==null)
            dsEt.setText(""); else dsEt.setText(orderBean.getDshk());
        if (orderBean.getWet()==null)
            sxfEt.setText(""); else sxfEt.setText(orderBean.getWet());
        if (orderBean.getVol()==null)
            tjEt.setText(""); else tjEt.setText(orderBean.getVol());

        if (orderBean.getSrName()==null)
            et_name.setText(""); else et_name.setText(orderBean.getSrName());
        if (orderBean.getSrCard()==null)
            srCaridEt.setText(""); else srCaridEt.setText(orderBean.getSrCard());

        // Fee amounts are copied as text, so getOrderUpReq can compare them character by
        // character.
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        // A known transport label checks its button. A null mode defaults to 铁路 (rail), and any
        // other text leaves mYsfs unchanged.
        if (orderBean.getYsfs()!=null){
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            }
            else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            }
            else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        }else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }
        // When setChecked changes the checked button, the fkfsRg listener writes that button's
        // label into mFkfs and locks the fees; the assignment right after then decides mFkfs. 扣付
        // checks huifuRb, while both 回付 and 欠付 check zyjRb. A null payment defaults to 到付.
        if (orderBean.getPayment()!=null){
            if (orderBean.getPayment().equals("到付")){
                daofuRb.setChecked(true);
                mFkfs ="到付";
            }
            else if (orderBean.getPayment().equals("现付")){
                xianfuRb.setChecked(true);
                mFkfs ="现付";
            }
            else if (orderBean.getPayment().equals("扣付")){
                huifuRb.setChecked(true);
                mFkfs ="扣付";
            }
            else if (orderBean.getPayment().equals("回付")){
                zyjRb.setChecked(true);
                mFkfs ="回付";
            }
            else if (orderBean.getPayment().equals("月结")){
                yuejie_rb.setChecked(true);
                mFkfs ="月结";
            }
            else if (orderBean.getPayment().equals("欠付")){
                zyjRb.setChecked(true);
                mFkfs ="欠付";
            }
        }else {
            daofuRb.setChecked(true);
            mFkfs ="到付";
        }

        // Selects the order's account type in the spinner, or the first entry when it is not
        // listed.
        int position_skfs = findPayInfoStyle(orderBean.getPayInfo());//设置收款方式
        skfsSp.setSelection(position_skfs);

        // getIsControl, getSfsh and getAgeTime must not be null. A "true" control flag asks the
        // server for the extra fee; otherwise the other-fee field is cleared.
        if (orderBean.getIsControl().equals("true")){
            yesRb.setChecked(true); mTtzfh="是";
            selectNoticeFangHuo();
        } else {
            noRb.setChecked(true); mTtzfh="否";
            qtfEt.setText("");//如果否，则清空金额
        }
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true); mShfs="自提";
        }
        else {
            shRb.setChecked(true); mShfs="送货";
        }

        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true); mShiXiao="普件";
        }
        else {
            kjRb.setChecked(true); mShiXiao="快件";
        }
        // A missing package defaults to 无包装, which getOrderUpReq also treats as the original
        // value.
        if (orderBean.getHwbz()==null) package_tv.setText("无包装");//设置货物包装
        else package_tv.setText(orderBean.getHwbz());
        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        setFeiYongInput();//设置运费可输入

    }

    /**
     * Adds the payment-field watchers. Each acts only while its own field has focus, so the values
     * that dealInputFeiYong writes into other fields do not start another round.
     */
    private void setFeiYongInput() {//运费可直接输入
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
                // A positive cash amount shows the account-type row; zero or empty hides it and
                // resets the spinner.
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String xianF_tv = s.toString();
                    float xianF = 0;
                    if (xianF_tv.length() > 0) {
                        xianF = Float.parseFloat(xianF_tv);
                    }
                    if (xianF > 0) {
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
     * 计算费用
     */
    private void dealInputFeiYong() {
        // Sums the ten fee fields, rounded to two decimals, and writes what remains after the
        // other payment fields into one target chosen by the focused field. On-arrival fills cash;
        // cash fills owed when there is no collection and deducted otherwise; deducted fills owed;
        // owed fills monthly; monthly fills on-arrival. Empty fields count as 0. A negative
        // remainder shows a toast and changes nothing.
        float ds = 0;//代收
        if (dsEt.getText().toString().length() > 0)
            ds = Float.parseFloat(dsEt.getText().toString());

        float yljs = 0;//运费
        if (yfEt.getText().toString().length() > 0)
            yljs = Float.parseFloat(yfEt.getText().toString());

        float bxf = 0;
        if (bxfEt.getText().toString().length() > 0)
            bxf = Float.parseFloat(bxfEt.getText().toString());

        float gbf = 0;//管理费
        if (gbfEt.getText().toString().length() > 0)
            gbf = Float.parseFloat(gbfEt.getText().toString());

        float thf = 0;//提货费
        if (thfEt.getText().toString().length() > 0)
            thf = Float.parseFloat(thfEt.getText().toString());

        float shf = 0;//送货费
        if (shfEt.getText().toString().length() > 0)
            shf = Float.parseFloat(shfEt.getText().toString());

        float bzf = 0;//包装费
        if (bzfEt.getText().toString().length() > 0)
            bzf = Float.parseFloat(bzfEt.getText().toString());

        float other_money = 0;//其他费
        if (qtfEt.getText().toString().length() > 0)
            other_money = Float.parseFloat(qtfEt.getText().toString());

        float other_money1 = 0;//其他费2
        if (qtf_et1.getText().toString().length() > 0)
            other_money1 = Float.parseFloat(qtf_et1.getText().toString());

        float bei_yifa_1 = 0;
        if (byf_et1.getText().toString().length() > 0)
            bei_yifa_1 = Float.parseFloat(byf_et1.getText().toString());

        float bei_yifa_2 = 0;
        if (byf_et2.getText().toString().length() > 0)
            bei_yifa_2 = Float.parseFloat(byf_et2.getText().toString());

        // Example: freight 80, insurance 5 and management 15 give 100. With on-arrival 60 focused
        // and deducted, owed and monthly empty, cash becomes 40.00.
        float zj = yljs + bxf + gbf + thf + shf + bzf + other_money + other_money1 + bei_yifa_1 + bei_yifa_2;

        // Formatting and then parsing rounds the float sum to two decimals before subtracting.
        String str = String.format("%.2f", zj);

        float zj1 = Float.parseFloat(str);

        float daofu = 0;
        if (daofu_et.getText().toString().length() > 0)
            daofu = Float.parseFloat(daofu_et.getText().toString());
        float xianfu = 0;
        if (xianfu_et.getText().toString().length() > 0)
            xianfu = Float.parseFloat(xianfu_et.getText().toString());

        float qianfu = 0;
        if (qianfu_et.getText().toString().length() > 0)
            qianfu = Float.parseFloat(qianfu_et.getText().toString());

        float yuejie = 0;
        if (yuejie_et.getText().toString().length() > 0)
            yuejie = Float.parseFloat(yuejie_et.getText().toString());

        float koufu = 0;
        if (koufu_et.getText().toString().length() > 0)
            koufu = Float.parseFloat(koufu_et.getText().toString());

        // The target's own old value is left out of each remainder, so retyping replaces it. With
        // no collection, the cash branch also leaves out deducted.
        if (daofu_et.hasFocus()) {
            float shengyu = zj1 - daofu - koufu - qianfu - yuejie;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                xianfu_et.setText(String.format("%.2f", shengyu));
            }
        } else if (xianfu_et.hasFocus()) {  //现付焦点
            if (ds == 0) {
                float shengyu = zj1 - daofu - xianfu - yuejie;
                if (shengyu < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                } else {
                    qianfu_et.setText(String.format("%.2f", shengyu));
                }
            } else {
                float shengyu = zj1 - daofu - xianfu - qianfu - yuejie;
                if (shengyu < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                } else {
                    koufu_et.setText(String.format("%.2f", shengyu));
                }
            }
        } else if (koufu_et.hasFocus()) {
            float shengyu = zj1 - daofu - xianfu - koufu - yuejie;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                qianfu_et.setText(String.format("%.2f", shengyu));
            }
        } else if (qianfu_et.hasFocus()) {
            float shengyu = zj1 - daofu - xianfu - koufu - qianfu;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                yuejie_et.setText(String.format("%.2f", shengyu));
            }

        } else if (yuejie_et.hasFocus()) {
            float shengyu = zj1 - xianfu - koufu - qianfu - yuejie;
            if (shengyu < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            } else {
                daofu_et.setText(String.format("%.2f", shengyu));
            }
        }
    }


    /**
     * Index of the first account type equal to str, or 0 when none matches or the list is empty.
     * getPayAccountType must not return null.
     */
    private int findPayInfoStyle(String str) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp bean = payTypeDetailRespList.get(i);
            if (bean.getPayAccountType().equals(str)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 构建付款方式请求
     *
     * @return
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

    // 货名类别
    public void showGoodsNameDialog() {
        // Opens with the first category preselected, whatever was chosen before. A tap stores
        // which + 1 and shows that category; the second-level list is rebuilt only in hm2.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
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
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /**
     * A tapped route becomes the route text, narrows the stations to that route, and takes its
     * fees from the first row for that route (a type 2 lookup).
     */
    public void xianluDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                xianlu = which + 1;
                if (xianlu != -1) {
                    xianlu_tv.setText(xianluArr[xianlu - 1]);
                    String xianlu_item = xianluArr[xianlu - 1];
                    selectXianluUpdataJYD(xianlu_item);
                    setGBFAndBXF(xianlu_item, 2);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /**
     * 选择经由地或线路后 更新管理费、保险费和限价
     *
     * @param cusStation
     */
    private void setGBFAndBXF(String cusStation, int type) {
        // Type 1 matches the station name; any other type matches the route name. A match sets the
        // management fee, insurance fee and minimum price, and re-enables collection unless Info1
        // says 不允许录入代收 (collection not allowed). In that case collection is cleared and, if the
        // original order had one, a tip says it drops to 0. No match clears the three values and
        // the fee fields.
        CalStationInfoDetailResp bean = findJYDforData(cusStation, type);
        selectCalStationResp = bean;
        if (bean == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();//限定价
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            // 限制某些地方的代收
            // 视图状态渲染
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null
                    && selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                dsEt.setEnabled(false);
                dsEt.setText("");
                if (orderBean.getDshk() != null) {
                    // 弹窗提示
                    tipPopView.show();
                    tipPopView.setMessage("改之前运单代收：" + orderBean.getDshk() + "，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                }
            }
        }
    }

    /**
     * 更新可选经由地项
     *
     * @param carCusStation 线路
     */
    private void selectXianluUpdataJYD(String carCusStation) {
        // Keeps the stations whose route equals the chosen one, then selects the first and
        // refreshes its arrival areas.
        List<String> cusStations = new ArrayList<>();
        for (CalStationInfoDetailResp bean : mCalStationInfoDetailRespList) {
            if (carCusStation.equals(bean.getCalCusStation())) {
                cusStations.add(bean.getCusStation());
            }
        }
        if (cusStations.size() > 0) {
            JydArr = cusStations.toArray(new String[cusStations.size()]);
        } else {
            JydArr = new String[]{};
        }
        // 设置默认选项
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0]);
    }

    /**
     * 经由地弹出框
     */
    public void showJydDialog() {
        // Tapping a station selects it, refreshes its areas and fees, recomputes its transfer
        // destinations, and resets the destination to 无中转.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JydType = which + 1;
                if (JydType != -1) {
                    jydSp.setText(JydArr[JydType - 1]);
                    String cusStation = JydArr[JydType - 1];
                    setStationAreaSpInfo(cusStation);
                    setGBFAndBXF(cusStation, 1);
                    threeList_jyd.clear();
                    // 获取所选项下的子项
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }

                    // An empty transfer list keeps the previous Jyd3Arr.
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                        Jyd3Type = 1;
                    }

                    dzsEt.setText("无中转");
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /**
     * 参数为1 代表传进来的是目的地------》查询，否则代表传进来的是线路------》查询
     *
     * @param cusStation
     * @param type
     */
    private CalStationInfoDetailResp findJYDforData(String cusStation, int type) {
        //cusStation为目的地，为空时取第一项
        if (type == 1) {
            // Returns the first row whose station (type 1) or route (other types) equals
            // cusStation, or the first row overall for null. For example, rows (S1, R1) and (S2,
            // R1) looked up with R1 and type 2 give the S1 row.
            if (cusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp bean : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(bean.getCusStation())) {
                        return bean;
                    }
                }
            }
        } else {
            //cusStation为计算站点
            if (cusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            } else {
                for (CalStationInfoDetailResp bean : mCalStationInfoDetailRespList) {
                    if (cusStation.equals(bean.getCalCusStation())) {
                        return bean;
                    }
                }
            }
        }

        // Null when no row matches; setGBFAndBXF then clears the fees.
        return null;
    }

    // 到站区域
    public void showdzqyDialog() {
        // Lists mStationAreaArr with the first entry preselected; a tap shows the chosen area.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dzqyType = which + 1;
                if (dzqyType != -1) {
                    dzqySp.setText(mStationAreaArr[dzqyType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = singleChoiceDialog.create();
        dialog1.show();
        Button positiveButton = dialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    /*
     * 初始化 可选经由地
     * */
    private void initJingYouDi() {
        // Request 37 sends the order number with the 改单 banner and returns station/route rows.
        // Routes are de-duplicated. The first route and its first station are selected, then
        // initDaoZhan continues the chain.
        CalStationInfoReq bReq = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("改单");
        header.setOrderNo(orderBean.getOrderNo());
        bReq.setReqHeader(header);
        Log.d("calllll", "request built");
        webService.Execute(37, bReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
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
            public void onNext(CalStationInfoResp bResp) {
                Log.e("ExecWebRequest", "返回:" + bResp);
                dismissDialog();
                if ("2".equals(bResp.getRespHeader().getFlag())) {
                    mCalStationInfoDetailRespList = bResp.getCalStationInfoDetailResp();
                    List<String> threeList = new ArrayList<>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        // Each station is added to canUser_jyd and, once, to oneList_jyd; each
                        // route goes into a list that is de-duplicated below.
                        canUser_jyd.add(item.CusStation);
                        if (!oneList_jyd.contains(item.getCusStation())) {
                            oneList_jyd.add(item.getCusStation());
                        }
                        threeList.add(item.getCalCusStation());
                    }
                    // 去重得到线路列表
                    HashSet<String> xianluSet = new HashSet<>(threeList);
                    xianluArr = xianluSet.toArray(new String[xianluSet.size()]);
                    xianlu_tv.setText(xianluArr[0]);
                    selectXianluUpdataJYD(xianluArr[0]);
                    initDaoZhan();
                } else if ("4".equals(bResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(bResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }

        });
    }

    /**
     * GoodsNameBean events come back from the chooser screens: type 1 sets the cargo name, type 2
     * the destination. They are delivered on the main thread, and the subscription is tied to this
     * activity and dropped in onDestroy.
     */
    public void doSubscribe() {
        Subscription RxSubscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {
                            hmEt.setText(model.getName());

                        } else if (model.getType() == 2) {

                            dzsEt.setText(model.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, RxSubscription);
    }

    /**
     * Request 39 loads transfer rows. The destinations of the selected station (the first station
     * when none is chosen) fill Jyd3Arr, and the destination resets to 无中转. initData(0) then ends
     * the startup chain by resetting the form and reapplying the order.
     */
    public void initDaoZhan() {
        TransStationInfoReq transStationInfoReq = new TransStationInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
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
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();

                    // With no station chosen yet, index 1 is used and stored.
                    JydType = -1 == JydType ? 1 : JydType;
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    if (threeList_jyd.size() != 0) {
                        Jyd3Arr = (String[]) threeList_jyd.toArray(new String[threeList_jyd.size()]);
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
     * Passes the transfer destinations of the selected station to the chooser; the choice comes
     * back as a type 2 GoodsNameBean. JydType must be at least 1 here.
     */
    void tvJyd3() {
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        Intent intent = new Intent(this, ChooseZhongZhuanZhanActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("ZhongZhuanZhanChoose", (Serializable) threeList_jyd);
        intent.putExtras(mbundle);
        startActivity(intent);
    }


    //刷卡
    @Override
    public void onResume() {
        super.onResume();
        // The scanner receiver is registered on every resume and removed on every pause. NFC
        // dispatch and the tag check run only after getNFC has set the pending intent;
        // resolvIntent reads the intent stored by onNewIntent.
        registerReceiver();
        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, (String[][]) null);
                resolvIntent(this.getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With the single-top pending intent, a card tap arrives here. setIntent stores it so the next
     * onResume passes it to resolvIntent.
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
     * Starts a card read only for tech- or tag-discovered intents and ignores other actions.
     * synchronized serializes calls on this activity.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent, this).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Message handler passed to the NFC reader. For what 1000 it reads the message text and does
     * nothing more with it.
     */
    class MyHandler extends Handler {

        private GaiDanFYFOneActivity activity = null;

        MyHandler(GaiDanFYFOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;

            if (what == 1000) {

                String str = (String) msg.obj;

            }
        }
    }


    /**
     * Sets up NFC reading. Without an adapter it returns quietly. With the adapter switched off,
     * it opens the system NFC settings and closes this screen. Otherwise it builds a single-top
     * pending intent back to this activity for foreground dispatch, plus the reader helper.
     */
    private void getNFC() {

        uiHandler = new MyHandler(GaiDanFYFOneActivity.this);

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }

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

    /**
     * Each group copies the checked button's label into its field, which the upload body and the
     * change notes read. Changing the payment category reruns uploadFuKuanFangshi. Changing the
     * payment method shows the account-type row only for cash and locks the fee fields again.
     */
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
                    // Yes asks the server for the extra fee through selectNoticeFangHuo; No clears
                    // the other fee.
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


    /**
     * isHead true sets up a newly found customer: a positive prelimit shows 预付 and IsWisdom 是
     * shows 大智汇, and each falls back to 代收放 otherwise; type 1 then refreshes the payment view.
     * isHead false checks the current category before going on to initUpData with the given type.
     * resp must not be null on either path.
     */
    public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {
        if (isHead) {
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                // prelimit must be a whole number when present.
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
            // 预付 needs collection plus alimit to stay within prelimit. For example, collection
            // 300, alimit 500 and prelimit 1000 give 800 and pass; collection 600 gives 1100 and
            // is refused.
            if (Type.equals("预付")) {
                double alimit = 0;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                double aimNum = Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim()) + alimit;
                double aimNum2 = Double.parseDouble(resp.getPrelimit());
                if (aimNum <= aimNum2) {
                    initUpData(resp, type);
                } else {
                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                // 大智汇 needs IsWisdom 是. Any other category goes straight on.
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
    /**
     * Collects the form into the parts of a GoStepTwo. Type 0 (submit) requires sender, sender
     * phone, receiver phone, a valid weight and a piece count; type 1 skips those checks. Kaitou
     * gets a guid made of uuid plus the current time, Fahuoren carries the photos as Base64, and
     * HuowuInfo carries mFklx with an empty collection sent as 0.
     */
    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
        String shr = shrEt.getText().toString(), // 收货人
                khdm = khdmEt.getText().toString(), // 客户代码
                dwmc = dwmcEt.getText().toString(), // 单位名称
                fhrxm = fhrxmEt.getText().toString(), // 发货人
                fhrdh = sjhEt.getText().toString(), // 发货人电话
                fhdz = fhdzEt.getText().toString(), // 发货人地址
                shdw = shdwEt.getText().toString(), // 收货单位
                shdh = shdhEt.getText().toString(), // 收货电话
                ds = (!dsEt.getText().toString().trim().isEmpty() && dsEt.getText().toString().trim().length() > 0) ?
                        dsEt.getText().toString().trim() : "0", // 代收
                zl = sxfEt.getText().toString(), // 重量
                hm = hmEt.getText().toString(), // 货名
                js = jsEt.getText().toString(), // 件数
                hd = hdEt.getText().toString(), // 回单
                tj = tjEt.getText().toString(), // 体积
                shdz = xxdzEt.getText().toString(), // 详细地址
                dzqy = dzqySp.getText().toString().trim(),
                cyf = "";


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
            // checkWeight shows its own message when it returns false.
            if (!checkWeight(zl)) {
                return;
            }
            if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }
        Calendar cal = Calendar.getInstance();
        /**
         * 处理开单信息
         */
        Kaitou kaitou=null;
        kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), uuid + cal.getTimeInMillis(), "");
/**
 * 处理收货人信息
 */
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);
        /**
         * 处理发货人信息
         */
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());

        /**
         * 处理货物信息
         */
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);

        GoStepTwo dataInfo = null;
        /**
         * 构建向第二个页面传递的对象
         */
        DaZhiHui daZhiHui = null;
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }

        // The GoStepTwo type is 1, which twoPageView copies into this.type. A DaZhiHui is built
        // only when a customer record was passed.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);

        twoPageView(dataInfo, limitPrice, type);


    }

    /**
     * FirmReg 0 stores the data and submits through uploadData. FirmReg 1 stores it and rebuilds
     * the payment-method buttons and the freight watcher from the category and, when present, the
     * account data in DaZhiHui.
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int FirmReg) {
        if (FirmReg == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            uploadData();
        } else if (FirmReg == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = oneDataInfo.getType();
            mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
            // nextActionSuccess builds type 1, so the four parts are copied into the fields that
            // the freight watcher reads.
            if (type == 1) {
                fahuoren = dataInfo.getFahuoren();
                shouHuoRen = dataInfo.getShouHuoRen();
                kaitou = dataInfo.getKaitou();
                huowuInfo = dataInfo.getHuowuInfo();
            } else if (type == 2) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }

            /**
             * 如果是大智汇
             */
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            // For 大智汇, cash is checked and zyjRb hidden. Unless OnlyNowPay is 1, prepaid cash and
            // cash are also made visible. Other categories show on-arrival and transfer, show
            // huifuRb when there is collection, and check on-arrival.
            if (daZhiHui != null) {
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {//true  只能现付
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
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    daofuRb.setChecked(true);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }


                // The account balance must parse as a number. A positive balance shows and selects
                // prepaid cash; otherwise prepaid cash is hidden and 大智汇 falls back to cash.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {//如果余额大于0
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                } else {//如果余额小于等于0
                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);
                    }
                }

            } else {//非大智汇的处理
                // Without DaZhiHui, prepaid cash is hidden and on-arrival checked. huifuRb appears
                // only for 代收放 with a non-zero collection.
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {//不是代收就不显示
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }

            }

            // The toolbar's back arrow now sends the "again" broadcast, which AgainReceive handles
            // by resetting the form for a new entry.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });


            // Shows the account-type row 800 ms after the last qualifying freight edit; each edit
            // cancels the earlier pending run.
            final Handler handler = new Handler();
            final Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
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
                public void afterTextChanged(Editable s) {//输入框的运费
                    // Re-evaluates on each freight edit whether the account balance covers the
                    // freight.
                    if (daZhiHui != null) {

                        if (huowuInfo.getFklx().equals("大智汇")) {

                            double free = 2;
                            double min = 2;
                            double minFee = Double.parseDouble(daZhiHui.getMinFee());
                            double max = Double.parseDouble(daZhiHui.getMaxFee());
                            //代收金额
                            double ds = Double.parseDouble(huowuInfo.getDaishou());
                            // Worked example with min fixed at 2: a collected amount of 2500 gives
                            // dsInt 2 and falls in [2100, 3100), so free = 2 + 2 × 2 = 6, or max
                            // if that is lower. Below 100 the fee is the account's minFee. 2050
                            // gives dsInt 1 and falls in [1100, 2100), so free = 4.
                            int dsInt = (int) ((ds - 100) / 1000);
                            if (ds < 100) {
                                free = minFee;
                            } else if (ds >= (100 + (dsInt * 1000)) && ds < (1100 + (dsInt * 1000))) {
                                // 代收每满1000手续费加一次，不超过上限
                                if ((min + dsInt * min) > max) {
                                    free = max;
                                } else {
                                    free = min + dsInt * min;
                                }
                            }
                            if (free > 50) {//手续费最多50
                                free = 50;
                            }
                            // fp is the freight typed, 0 when empty. For example, balance 100,
                            // freight 96 and fee 6 give 102, which exceeds the balance, so prepaid
                            // cash is hidden and cash checked.
                            double fp = s.length() > 0 ? Double.parseDouble(s.toString()) : 0.0;
                            if ((fp + free) > Double.parseDouble(daZhiHui.getAccount())) {//运费加手续费超过余额时只能现付
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);
                                mFkfs = xianfuRb.getText().toString();
                                // The delayed account row appears only when cash is the only
                                // visible option and is checked.
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                                    if (delayRun != null) {
                                        //每次editText有变化的时候，则移除上次发出的延迟线程
                                        handler.removeCallbacks(delayRun);
                                    }
                                    handler.postDelayed(delayRun, 800);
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
                            // For 代收放, only the freight is compared with the balance; no handling
                            // fee is added.
                            if (yucunxianfu_rb.isChecked()) {
                                double fp = s.length() > 0 ? Double.parseDouble(s.toString()) : 0.0;
                                if (fp > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }

                            } else {//如果未选预存现付，需要比较一下账户余额，如果不够，则隐藏掉预存现付

                                double fp = s.length() > 0 ? Double.parseDouble(s.toString()) : 0.0;
                                if (fp > Double.parseDouble(daZhiHui.getAccount())) {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {//如果余额大于0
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
                        // Without DaZhiHui, only 大智汇 keeps prepaid cash visible.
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
     * With zero collection, the deducted amount is merged into on-arrival: on-arrival 30 and
     * deducted 20 become 50.00 and 0. With a collection, both fields go back to the order's
     * original values.
     */
    private void daiShouIsZero() {
        float dsF1 = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF1 = Float.parseFloat(dsEt.getText().toString());
        }

        float dfF = 0;
        if (daofu_et.getText().toString().length() > 0) {
            dfF = Float.parseFloat(daofu_et.getText().toString());
        }

        float kfF = 0;
        if (koufu_et.getText().toString().length() > 0) {
            kfF = Float.parseFloat(koufu_et.getText().toString());
        }
        if (dsF1 == 0) {
            float fyF = dfF + kfF;
            daofu_et.setText(String.format("%.2f", fyF));
            koufu_et.setText("0");
        } else {
            daofu_et.setText(orderBean.getInfo4());
            koufu_et.setText(orderBean.getInfo7());
        }
    }

    /**
     * Shows cash, on-arrival and transfer. huifuRb is shown only when the category is 代收放 and the
     * collection is above 0; an empty collection hides it.
     */
    private void checkKoufu() {
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.VISIBLE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            if (Float.parseFloat(ds) > 0) {
                huifuRb.setVisibility(View.VISIBLE);

            } else {
                huifuRb.setVisibility(View.GONE);
            }
        } else {
            huifuRb.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the waybill number on request.
     */
    void ydhAction() {
        checkPOrderNo();
    }

    /**
     * Request 42 with type 开票 checks the waybill number. Flag 1 marks it usable; flag 2 shows the
     * server's message and marks it not usable; other flags leave isOperation as it was. An empty
     * number only shows a toast.
     */
    private void checkPOrderNo() {
        String ydh = ydhCode.getText().toString();
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        final CheckOrderNoReq req = new CheckOrderNoReq();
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
                    showMessageDialog(GaiDanFYFOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }
    /**
     * Same check for a given number, without the empty test.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        final CheckOrderNoReq req = new CheckOrderNoReq();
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
                    showMessageDialog(GaiDanFYFOneActivity.this, "操作异常", resp.respHeader.message);
                }
            }
        });
    }

    /**
     * Scanner results arrive as broadcasts with the scanner result action.
     */
    private void registerReceiver() {
        IntentFilter mFilter=new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver,mFilter);
    }

    /**
     * unregisterReceiver throws when the receiver is not registered; the exception is ignored, so
     * a pause does not fail here.
     */
    private void unRegisterReceiver() {


        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }

    }

    /**
     * Entry point for submitting. A code that was typed but not confirmed stops here, as does a
     * waybill number of one to three characters; empty numbers and numbers of four or more
     * characters pass. The selections are saved, then the category check runs with type 0, which
     * leads to uploadData. Without a code and outside 预付 and 大智汇, it goes straight to initUpData.
     */
    public void nextStep() {
        if (!khdmEt.getText().toString().trim().isEmpty() && !isCheckdHuiYuan) {
            ToastTools.showToast("客户代码不存在");
            return;
        }
        if (ydhCode.getText().toString().length() > 0 && ydhCode.getText().toString().length() < 4) {
            ToastTools.showToast("客户运单号至少为四位");
            return;
        }
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    /**
     * Resets the account spinner to its first entry and hides the row, so a stale account type is
     * not kept.
     */
    private void hiddenPayTypeInfo() {
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a payment label to its button; 月结 checks zyjRb, and an unknown label changes nothing.
     */
    private void setfkfs(String fukuanfs) {
        if ("到付".equals(fukuanfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fukuanfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fukuanfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fukuanfs)) {
            zyjRb.setChecked(true);
        } else if ("预存现付".equals(fukuanfs)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    /**
     * Maps a transport label to its button; unknown labels change nothing.
     */
    private void setYsfs(String type) {
        if ("铁路".equals(type)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(type)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(type)) {
            qyRb.setChecked(true);
        }
    }

    private void uploadData() {
        // Checks run in this order: pieces present and positive as an integer, freight present and
        // not below limitPrice, route present. If the split panel is shown, its amounts are
        // checked next. getOrderUpReq then builds the request, which is sent as code 90. Flag 2
        // reports success and returns to the list; flag 4 shows the server's message.
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        } else if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        //检测运费
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        } else if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        // For example, limitPrice 20 and freight 15 stop with the below-minimum message.
        float limitYunfei = Float.parseFloat(limitPrice);
        float yunfei = Float.parseFloat(yfEt.getText().toString());
        if (yunfei < limitYunfei) {
            ToastTools.showToast("运费低于" + limitYunfei + "元，不能录单");
            return;
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            float daofu = 0;
            float xianfu = 0;
            float qianfu = 0;
            float yuejieFlo = 0;
            float koufuChu = 0;
            if (daofu_et.getText().toString().length() > 0) {
                daofu = Float.parseFloat(daofu_et.getText().toString());
            }
            if (xianfu_et.getText().toString().length() > 0) {
                xianfu = Float.parseFloat(xianfu_et.getText().toString());
            }
            if (qianfu_et.getText().toString().length() > 0) {
                qianfu = Float.parseFloat(qianfu_et.getText().toString());
            }
            if (yuejie_et.getText().toString().length() > 0) {
                yuejieFlo = Float.parseFloat(yuejie_et.getText().toString());
            }
            if (koufu_et.getText().toString().length() > 0) {
                koufuChu = Float.parseFloat(koufu_et.getText().toString());
            }
            // On-arrival 30 with every other amount 0 matches the first branch below and switches
            // to the single on-arrival choice instead of sending.
            float sumPayPrice = daofu + xianfu + qianfu + yuejieFlo + koufuChu;
            // A single filled payment field means the matching payment type should be chosen instead
            if (daofu > 0 && xianfu == 0 && qianfu == 0 && yuejieFlo == 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu > 0 && qianfu == 0 && yuejieFlo == 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu > 0 && yuejieFlo == 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejieFlo > 0 && koufuChu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejieFlo == 0 && koufuChu > 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }
            float YE = 0;
            float SG = 0;
            float ZHEXIAN = 0;
            float BAO = 0;
            float LSF = 0;
            float TBF = 0;
            float qtf1 = 0;
            float BZFeiF = 0;
            float BYFF = 0;
            float BYFT = 0;

            if (yfEt.getText().toString().length() > 0) {
                YE = Float.parseFloat(yfEt.getText().toString());

            }
            if (bxfEt.getText().toString().length() > 0) {
                BAO = Float.parseFloat(bxfEt.getText().toString());

            }
            if (gbfEt.getText().toString().length() > 0) {
                LSF = Float.parseFloat(gbfEt.getText().toString());
            }
            if (thfEt.getText().toString().length() > 0) {
                ZHEXIAN = Float.parseFloat(thfEt.getText().toString());
            }
            if (shfEt.getText().toString().length() > 0) {
                SG = Float.parseFloat(shfEt.getText().toString());
            }
            if (bzfEt.getText().toString().length() > 0) {
                BZFeiF = Float.parseFloat(bzfEt.getText().toString());
            }

            if (qtfEt.getText().toString().length() > 0) {
                TBF = Float.parseFloat(qtfEt.getText().toString());
            }
            if (qtf_et1.getText().toString().length() > 0) {
                qtf1 = Float.parseFloat(qtf_et1.getText().toString());
            }
            if (byf_et1.getText().toString().length() > 0) {
                BYFF = Float.parseFloat(byf_et1.getText().toString());
            }
            if (byf_et2.getText().toString().length() > 0) {
                BYFT = Float.parseFloat(byf_et2.getText().toString());
            }
            float sumFee = YE + BAO + LSF + ZHEXIAN + SG + BZFeiF + TBF + qtf1 + BYFF + BYFT;
            String sumFeeStr = String.format("%.2f", sumFee);
            // Both totals are rounded to two decimals and compared as text. For example, fees
            // 10.10 + 20.25 give "30.35", so the payment fields must add up to 30.35.
            if (!String.format("%.2f", sumPayPrice).equals(sumFeeStr)){
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
        }

        EditOrderUploadReq upReq = getOrderUpReq();
        if (upReq == null) {
            return;
        }
        String from = upReq.getStringXml();
        // The route is checked again on the built body.
        if (upReq.getReqBody().getProvince() == null || upReq.getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        webService.Execute(90, from, new Subscriber<EditOrderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderUploadResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    // backAction reopens the list and closes this screen.
                    backAction();
                } else if (resp.respHeader.flag.equals("4")) {
                    ToastTools.showToast(resp.respHeader.getMessage());
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });


    }

    /**
     * Builds the edit request. Each field is compared with the order, and each difference adds a
     * note of the form 修改<field>,由:<old>改为：<new>; for example, a sender changed from A to B gives
     * 修改发货人,由:A改为：B;. A null original reads as empty, except package (无包装), payment (到付) and
     * timeliness (普件), which compare against those defaults. The notes are joined in a fixed order
     * into the header's describe text.
     */
    private EditOrderUploadReq getOrderUpReq() {
        String daimahao_ = "";
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals("")) {
                daimahao_ = "修改代码号,由:改为：" + khdmEt.getText().toString() + ";";
            }
        } else {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                daimahao_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
            }
        }
        String fahuoren_ = "";
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fahuoren_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }
        String fahuodianhua_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:改为：" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                fahuodianhua_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
            }
        }
        String fahuodanwei_ = "";
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:改为：" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                fahuodanwei_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + dwmcEt.getText().toString() + ";";
            }
        }
        String fahuodizhi_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:改为：" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                fahuodizhi_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
            }
        }
        String shimingzhi_ = "";
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                shimingzhi_ = "修改实名制,由:改为：" + et_name.getText().toString() + ";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                shimingzhi_ = "修改实名制,由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
            }
        }
        String shenfenzheng_ = "";
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                shenfenzheng_ = "修改身份证号,由:改为：" + srCaridEt.getText().toString() + ";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                shenfenzheng_ = "修改身份证号,由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
            }
        }
        String shouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:改为：" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                shouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
            }
        }
        String shouhuodianhua_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货电话,由:改为：" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                shouhuodianhua_ = "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
            }
        }
        String shouhuodanwei_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:改为：" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                shouhuodanwei_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
            }
        }
        String chengyunfang_ = "";
        // The carrier note compares the selected carrier with a fixed name and records that name
        // as the original.
        if (((StationInfoDetailResp) cygsSp.getSelectedItem()) != null) {
            if (!((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
                chengyunfang_ = "修改承运方,由:创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
            }
        }
        String xianlu_ = "";
        if (orderBean.getProvince() == null) {
            if (!xianlu_tv.getText().toString().equals("")) {
                xianlu_ = "修改线路,由:改为：" + xianlu_tv.getText().toString() + ";";
            }
        } else {
            if (!xianlu_tv.getText().toString().equals(orderBean.getProvince())) {
                xianlu_ = "修改线路,由:" + orderBean.getProvince() + "改为：" + xianlu_tv.getText().toString() + ";";
            }
        }
        String jingyoudi_ = "";
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals("")) {
                jingyoudi_ = "修改经由地,由:改为：" + jydSp.getText().toString() + ";";
            }
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation())) {
                jingyoudi_ = "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString() + ";";
            }
        }
        String daozhan_ = "";
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals("")) {
                daozhan_ = "修改到站,由:改为：" + dzsEt.getText().toString() + ";";
            }
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest())) {
                daozhan_ = "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString() + ";";
            }
        }
        String daozhanqu_ = "";
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals("")) {
                daozhanqu_ = "修改到站区域,由:改为：" + dzqySp.getText().toString() + ";";
            }
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea())) {
                daozhanqu_ = "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString() + ";";
            }
        }
        String xiangxidizhi_ = "";
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xiangxidizhi_ = "修改详细地址,由:改为：" + xxdzEt.getText().toString() + ";";
            }
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd())) {
                xiangxidizhi_ = "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString() + ";";
            }
        }
        String huoming_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming_ = "修改货名,由:改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }
        String package_ = "";
        if (orderBean.getHwbz() == null) {
            if (!package_tv.getText().toString().equals("无包装")) {
                package_ = "修改包装,由:无包装改为：" + package_tv.getText().toString() + ";";
            }
        } else {
            if (!package_tv.getText().toString().equals(orderBean.getHwbz())) {
                package_ = "修改包装,由:" + orderBean.getHwbz() + "改为：" + package_tv.getText().toString() + ";";
            }
        }
        String huidan_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:改为：" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                huidan_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
            }
        }
        String jianshu_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:改为：" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                jianshu_ = "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
            }
        }
        String daishou_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:改为：" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                daishou_ = "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
            }
        }
        String zhongliang_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zhongliang_ = "修改重量,由:改为：" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zhongliang_ = "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
            }
        }
        String tiji_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:改为：" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tiji_ = "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
            }
        }

        /************************费用************************/
        String yunfei = "";
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {
                yunfei = "修改运费,由:改为：" + yfEt.getText().toString() + ";";
            }
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1())) {
                yunfei = "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
            }
        }
        String gongbenfei = "";
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {
                gongbenfei = "修改工本费,由:改为：" + gbfEt.getText().toString() + ";";
            }
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {
                gongbenfei = "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
            }
        }
        String tihuofei = "";
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {
                tihuofei = "修改提货费,由:改为：" + thfEt.getText().toString() + ";";
            }
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3())) {
                tihuofei = "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
            }
        }
        String songhuofei = "";
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {
                songhuofei = "修改送货费,由:改为：" + shfEt.getText().toString() + ";";
            }
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4())) {
                songhuofei = "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
            }
        }
        String baozhuangfei = "";
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                baozhuangfei = "修改包装费,由:改为：" + bzfEt.getText().toString() + ";";
            }
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {
                baozhuangfei = "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
            }
        }
        String zzf_ = "";
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals("")) {
                zzf_ = "修改中转费,由:改为：" + qtfEt.getText().toString() + ";";
            }
        } else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6())) {
                zzf_ = "修改中转费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
            }
        }
        String toubaojiazhi = "";
        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals("")) {
                toubaojiazhi = "修改投保价值,由:改为：" + dbjzEt.getText().toString() + ";";
            }
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal())) {
                toubaojiazhi = "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
            }
        }
        String baoxianfei = "";
        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                baoxianfei = "修改保险费,由:改为：" + bxfEt.getText().toString() + ";";
            }
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon())) {
                baoxianfei = "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
            }
        }
        String yunshufangshi = "";
        if (orderBean.getYsfs() == null) {
            if (!mYsfs.equals("")) {
                yunshufangshi = "修改运输方式,由:改为：" + mYsfs + ";";
            }
        } else {
            if (!mYsfs.equals(orderBean.getYsfs())) {
                yunshufangshi = "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
            }
        }

        // mFkfs holds a method label even when the split panel is in use.
        String fukuanfangshi = "";
        if (orderBean.getPayment() == null) {
            if (!mFkfs.equals("到付")) {
                fukuanfangshi = "修改付款方式,由:到付改为：" + mFkfs + ";";
            }
        } else {
            if (!mFkfs.equals(orderBean.getPayment())) {
                fukuanfangshi = "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
            }
        }
        String songhuofangshi = "";
        // getSfsh is not null-checked here; setGaiDanData already called equals on it.
        if (!mShfs.equals(orderBean.getSfsh())) {
            songhuofangshi = "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }
        String shixiao = "";
        if (orderBean.getAgeTime() == null) {
            if (!mShiXiao.equals("普件")) {
                shixiao = "修改时效,由:普件改为：" + mShiXiao + ";";
            }
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime())) {
                shixiao = "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
            }
        }
        String xianfan = "";
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {
                xianfan = "修改现返,由:改为：" + xfEt.getText().toString() + ";";
            }
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {
                xianfan = "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
            }
        }
        String qianfan = "";
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {
                qianfan = "修改欠返,由:改为：" + qfEt.getText().toString() + ";";
            }
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {
                qianfan = "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
            }
        }
        String beizhu = "";
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {
                beizhu = "修改备注,由:改为：" + bzEt.getText().toString() + ";";
            }
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark())) {
                beizhu = "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
            }
        }
        String xf_ = "";
        if (orderBean.getInfo3() == null) {
            if (!xianfu_et.getText().toString().equals("")) {
                xf_ = "修改现付,由:改为：" + xianfu_et.getText().toString() + ";";
            }
        } else {
            if (!xianfu_et.getText().toString().equals(orderBean.getInfo3())) {
                xf_ = "修改现付,由:" + orderBean.getInfo3() + "改为：" + xianfu_et.getText().toString() + ";";
            }
        }
        String df_ = "";
        if (orderBean.getInfo4() == null) {
            if (!daofu_et.getText().toString().equals("")) {
                df_ = "修改到付,由:改为：" + daofu_et.getText().toString() + ";";
            }
        } else {
            if (!daofu_et.getText().toString().equals(orderBean.getInfo4())) {
                df_ = "修改到付,由:" + orderBean.getInfo4() + "改为：" + daofu_et.getText().toString() + ";";
            }
        }
        String qf_ = "";
        if (orderBean.getInfo5() == null) {
            if (!qianfu_et.getText().toString().equals("")) {
                qf_ = "修改欠付,由:改为：" + qianfu_et.getText().toString() + ";";
            }
        } else {
            if (!qianfu_et.getText().toString().equals(orderBean.getInfo5())) {
                qf_ = "修改欠付,由:" + orderBean.getInfo5() + "改为：" + qianfu_et.getText().toString() + ";";
            }
        }
        String yj_ = "";
        if (orderBean.getInfo6() == null) {
            if (!yuejie_et.getText().toString().equals("")) {
                yj_ = "修改月结,由:改为：" + yuejie_et.getText().toString() + ";";
            }
        } else {
            if (!yuejie_et.getText().toString().equals(orderBean.getInfo6())) {
                yj_ = "修改月结,由:" + orderBean.getInfo6() + "改为：" + yuejie_et.getText().toString() + ";";
            }
        }
        String kf_ = "";
        if (orderBean.getInfo7() == null) {
            if (!koufu_et.getText().toString().equals("")) {
                kf_ = "修改扣付,由:改为：" + koufu_et.getText().toString() + ";";
            }
        } else {
            if (!koufu_et.getText().toString().equals(orderBean.getInfo7())) {
                kf_ = "修改扣付,由:" + orderBean.getInfo7() + "改为：" + koufu_et.getText().toString() + ";";
            }
        }
        String byf1_ = "";
        if (orderBean.getInfo8() == null) {
            if (!byf_et1.getText().toString().equals("")) {
                byf1_ = "修改备用1,由:改为：" + byf_et1.getText().toString() + ";";
            }
        } else {
            if (!byf_et1.getText().toString().equals(orderBean.getInfo8())) {
                byf1_ = "修改备用1,由:" + orderBean.getInfo8() + "改为：" + byf_et1.getText().toString() + ";";
            }
        }
        String byf2_ = "";
        if (orderBean.getInfo9() == null) {
            if (!byf_et2.getText().toString().equals("")) {
                byf2_ = "修改备用2,由:改为：" + byf_et2.getText().toString() + ";";
            }
        } else {
            if (!byf_et2.getText().toString().equals(orderBean.getInfo9())) {
                byf2_ = "修改备用2,由:" + orderBean.getInfo9() + "改为：" + byf_et2.getText().toString() + ";";
            }
        }
        String qtf1_ = "";
        if (orderBean.getInfo10() == null) {
            if (!qtf_et1.getText().toString().equals("")) {
                qtf1_ = "修改其他费,由:改为：" + qtf_et1.getText().toString() + ";";
            }
        } else {
            if (!qtf_et1.getText().toString().equals(orderBean.getInfo10())) {
                qtf1_ = "修改其他费,由:" + orderBean.getInfo10() + "改为：" + qtf_et1.getText().toString() + ";";
            }
        }
        /********************************************提交上去的大字段********************************************/
        String gaidantijiao1_ = daimahao_ + fahuoren_ + fahuodianhua_ + fahuodanwei_ + fahuodizhi_ + shimingzhi_ + shenfenzheng_ + shouhuoren_
                + shouhuodianhua_ + shouhuodanwei_ + chengyunfang_ + xianlu_ + jingyoudi_ + daozhan_
                + daozhanqu_ + xiangxidizhi_ + huoming_ + package_ + huidan_ + jianshu_ + daishou_ + zhongliang_ + tiji_;
        String gaidantijiao2_ = yunfei + gongbenfei + tihuofei + songhuofei + baozhuangfei + zzf_
                + toubaojiazhi + baoxianfei + yunshufangshi + fukuanfangshi + songhuofangshi + shixiao + xianfan + qianfan + beizhu;
        String gaidantijiao3_ = xf_ + df_ + qf_ + yj_ + kf_ + byf1_ + byf2_ + qtf1_;
        // The three groups cover party and route fields, fees and modes, and payment amounts, in
        // that order.
        String gaidantijiao_ = gaidantijiao1_ + gaidantijiao2_ + gaidantijiao3_;
        /********************************************提交上面的大字段********************************************/
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String mTtzfh = this.mTtzfh;
        // Returns null when freight is empty, which makes uploadData stop.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        // The header marks this as a non-freight edit (非运费改单) of the order's ID, with the notes as
        // the describe text.
        header.setBanner("非运费改单");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        header.setDescribe(gaidantijiao_);
        header.setOrderID(orderBean.getID());
        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        body.khdm = khdmEt.getText().toString();
        body.fhdw = dwmcEt.getText().toString();
        body.fhr = fhrxmEt.getText().toString();
        body.srname = et_name.getText().toString();
        body.fhdh = sjhEt.getText().toString();
        body.fklx = mFklx;
        // fhsji also receives the customer code text.
        body.fhsji = khdmEt.getText().toString();
        body.shr = shrEt.getText().toString();
        body.shdh = shdhEt.getText().toString();

        body.hwmc = hmEt.getText().toString();
        body.js = jsEt.getText().toString();
        body.yf = yf;
        body.bxf = bxf;
        body.gbf = gbf;
        // With the split panel, the method is sent as 复合 followed by the five amounts, with empty
        // amounts as 0. On-arrival 30 alone gives 复合,到付:30#现付:0#欠付:0#月结:0#扣付:0.
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            String df = (daofu_et.getText().toString().isEmpty() ? "到付:0" : ("到付:" + daofu_et.getText().toString()));
            String xf = (xianfu_et.getText().toString().isEmpty() ? "现付:0" : ("现付:" + xianfu_et.getText().toString()));
            String qf = (qianfu_et.getText().toString().isEmpty() ? "欠付:0" : ("欠付:" + qianfu_et.getText().toString()));
            String yj = (yuejie_et.getText().toString().isEmpty() ? "月结:0" : ("月结:" + yuejie_et.getText().toString()));
            String kf = (koufu_et.getText().toString().isEmpty() ? "扣付:0" : ("扣付:" + koufu_et.getText().toString()));
            String payStyle = "复合," + df + "#" + xf + "#" + qf + "#" + yj + "#" + kf;
            body.fkfs = payStyle;
        } else {
            body.fkfs = mFkfs;
        }
        body.dshk = dsEt.getText().toString();
        body.fhdz = fhdzEt.getText().toString();
        body.shdw = shdwEt.getText().toString();
        body.sfsh = mShfs;
        body.gbf = gbf;
        body.ysfs = mYsfs;
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();
        body.tbjz = tbjz;
        body.shdz = xxdzEt.getText().toString();
        body.ysfx = jydSp.getText().toString();
        body.dzcity = dzsEt.getText().toString();
        body.dzqy = dzqySp.getText().toString();
        body.shf = shf;
        body.zl = sxfEt.getText().toString();
        // 备注 is the placeholder that AgainReceive puts back, so it is sent as empty.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom = "";
        body.tj = tjEt.getText().toString();
        body.thf = thf;
        body.bzf = bzf;
        body.qtf = qtf;
        body.ttz = mTtzfh;
        body.ydh = ydhCode.getText().toString().trim();
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        // Each request gets a new guid made from the user id and the current milliseconds.
        body.guid = uuid + DateUtils.getCurrentMills();
        body.shixiao = mShiXiao;
        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm = fkhmEt.getText().toString().trim();
        body.fksjh = fksjhEt.getText().toString().trim();
        body.srcarid = srCaridEt.getText().toString().trim();
        body.ConveyorWay = "货款";
        body.province = xianlu_tv.getText().toString();
        body.underPhoto = photoConfig.getBase64Img();
        // remark1 to remark5 come only from a queue-number record.
        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Cash needs an account type; an empty spinner stops with a toast to reload the payment
        // types.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            body.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        body.hwbz = package_tv.getText().toString();

        // Empty optional fees are sent as 0.
        body.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
        body.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
        body.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();

        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

    /**
     * Drops the RxBus subscriptions and the two broadcast receivers registered in initReceiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        unregisterReceiver(backReceiver);
        unregisterReceiver(againReceiver);
    }

    /**
     * Every String posted on the RxBus becomes the remark, delivered on the main thread.
     */
    public void doSubscribe1() {//订阅
        Subscription rxSubscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }


    /**
     * After the default handling, sends the "again" broadcast.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    /**
     * Sets three yes/no radio groups from stored preferences.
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

        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb1);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    /**
     * Sends request 14 on its own at every start. On success it replaces mSignPayTypeResp and
     * refills the account spinner.
     */
    void getSkfsFromServer() {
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
     * Resets the fees and the radio groups to their defaults and hides the account row.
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

    /**
     * Applies an SN record's insured value, control flag, payment, transport, delivery and remark;
     * getSfsh must not be null.
     */
    private void setSnDataInfo1(SnCustomerInfoDetailResp resp) {
        if (resp != null) {
            mSnCustomerInfoDetailResp = resp;
            dbjzEt.setText(resp.getTbjz());
            if ("是".equals(resp.getTtz())) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            setfkfs(resp.getFkfs());
            setYsfs(resp.getYsfs());
            if (resp.getSfsh().equals("送货")) {
                shRb.setChecked(true);
            } else {
                ztRb.setChecked(true);
            }
            bzEt.setText(resp.getBz());
        }
    }

    /**
     * The adapter is replaced only for a non-empty list, so a failed or empty answer keeps the
     * previous choices.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
                && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
            payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
            skfsSp.setAdapter(payTypeSpAdapter);
        }
    }

    /**
     * CLEAR_TOP returns to an existing GaiDanFYFActivity in the task and removes the activities
     * above it; finish closes this one.
     */
    void backAction() {
        Intent intent = new Intent(this, GaiDanFYFActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Shows or hides the other-info block with a matching arrow.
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
     * Opens the remark editor with the current text.
     */
    void beizhu(){
        Intent intent = new Intent(this, BeiZhuActivity.class);
        intent.putExtra("note",bzEt.getText().toString());
        startActivity(intent);
    }

    /**
     * Saves the selections like nextStep, but runs the category check with type 1, so it refreshes
     * the payment buttons and freight watcher instead of submitting. Without a customer code and
     * outside 预付 and 大智汇, it goes to initUpData directly.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        SpUtils.putString(this, "jydone", String.valueOf(JydType));
        SpUtils.putString(this, "jydtwo", String.valueOf(Jyd2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                initUpData(null, 1);
            }
        }
    }

    /**
     * Request 59 sends the route and the customer code. A success that includes a customer record
     * replaces customerInfoDetailResp and updates the 大智汇 button. Errors show a dialog; other
     * flags are ignored.
     */
    private void checkDaZhiHui() {
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setProvince(xianlu_tv.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);

        Log.d("wisdomreq", "request built");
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

    /**
     * IsWisdom 是 shows 大智汇; anything else hides it and switches to 代收放.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    /**
     * Unlocks the sender and payout fields after the customer code changes.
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

    /**
     * Locks them once a customer is confirmed, so the filled data is kept.
     */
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
     * Request 70 finds stations for the typed end city. Each answer builds a new popup of the
     * matches.
     */
    private void searchArriver() {
        String city =  arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setEndCity(city);
        req.setReqHeader(header);
        Log.d("ssss++", "request built");
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoByEndCityResp resp) {
                if (resp.respHeader.getFlag().equals("2"))
                {
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if (resp.getEndCityDetailResps() != null && resp.getEndCityDetailResps().size() > 0)
                    {
                        for (StationInfoByEndCityDetailResp detailResp: resp.getEndCityDetailResps()  ) {
                            StationInfoByEndCityBean   bean = new StationInfoByEndCityBean(detailResp.getCusStation()
                            ,detailResp.getCalCusStation(),detailResp.getStationSign(),detailResp.getUnderCom(),
                                    detailResp.getmProductionMon(),detailResp.getmInsuranceMon(),detailResp.getMiniPrice());
                            cityBeans.add(bean);
                        }
                    }
                    // requestFocus returns true only when the field took focus; only then is the
                    // popup filtered and shown.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(cityBeans);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    void arriverAction() {
        // XOR with true flips the flag. Hiding also clears the input, which starts no search
        // because the text is empty.
        isArriver = isArriver ^ true;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);

        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    /**
     * The popup is as wide as the input. Picking an entry sets route, station, destination, fees,
     * minimum price and the collection rule, then refreshes areas and transfers through
     * pipeiDaoZhanQuYu.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width1 = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this,width1,300,beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                xianlu_tv.setText(data.getCalCusStation());
                jydSp.setText(data.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                limitPrice = data.getMiniPrice();
                dsEt.setEnabled(true);
                if (data.getInfo1() != null && data.getInfo1().equals("不允许录入代收"))
                {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    if (orderBean.getDshk() != null)
                    {
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："+orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }

                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    /*
    对应到站区域，配送到站信息
      */

    private void pipeiDaoZhanQuYu(String dzq){      //dzq 到站区域
        // Refreshes the areas and station fees for the given station, then recomputes the transfer
        // destinations for the station at JydType in JydArr; an empty result keeps the previous
        // array.
        setStationAreaSpInfo(dzq);
        setGBFAndBXF(dzq, 1);

        //经转点2根据经转点1和到站区域匹配
        threeList_jyd.clear();
        for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
            if (JydArr[JydType - 1].equals(item.getCusStation())) {
                threeList_jyd.add(item.getCusDest());
            }
        }
        if (threeList_jyd.size() != 0) {
            Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);

            Jyd3Type = 1;
        }
    }

    /**
     * The package choice comes back in onActivityResult under request 3333.
     */
    void packageAction(){
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent, 3333);
    }

    /**
     * Request 163 sends sender, route, station, destination, area and receiver. A success that
     * includes AddMon fills the other fee.
     */
    private void selectNoticeFangHuo() {
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        header.setProvince(xianlu_tv.getText().toString());
        header.setConveyorCity(jydSp.getText().toString());
        header.setEndCity(dzsEt.getText().toString());
        header.setCDirAreaName(dzqySp.getText().toString());
        header.setReceivTel(shdhEt.getText().toString());
        header.setReceiver(shrEt.getText().toString());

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
                if (resp.getRespHeader().getFlag().equals("2") && resp.getRespHeader().getAddMon() != null) {
                    qtfEt.setText(resp.getRespHeader().getAddMon());
                }
            }
        });
    }

    /**
     * Switches between the split payment panel and the single-choice group; afterwards exactly one
     * of them is visible.
     */
    void fukuanInput() {
        if (fuKuan_ll.getVisibility() == View.GONE) {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        } else {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    //运单动态显示其他三方
    private void shouOtherMon() {
        // Reads the optional fee names saved under other_mon_name. With none, the rows stay
        // hidden.
        List<OtherMonBean> list = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");
        if (list == null || list.size() == 0) {
            return;
        }
        dealOtherMonData(list);
    }

    /**
     * The first entry's 显示 (show) flag controls the payment-input button. One to four names reveal
     * that many rows in order with their titles; three names, for example, show the first three
     * rows. More than four reveal none.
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

    //广播接收刷新
    private class AgainReceive extends BroadcastReceiver {
        /**
         * Clears the receiver, cargo, fee and payment inputs for a new entry, resets the station
         * to the first one, restores the default radios and the remark placeholder, hides the
         * split panel and reruns the payment refresh.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(GaiDanFYFOneActivity.this, "user_id");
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
            ydhCode.setText("");

            JydType = -1;
            String jyda;
            // JydType was just set to -1, so the first station is taken.
            if (JydType == -1) {
                jyda = JydArr[0];
            } else {
                jyda = JydArr[JydType - 1];
            }
            jydSp.setText(jyda);
            String cusStation = jyda;
            setStationAreaSpInfo(cusStation);

            xxdzEt.setText("");
            // Checking zyjRb fires the fkfsRg listener when the checked button changes, which sets
            // mFkfs and locks the fees.
            zyjRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");
            bzEt.setText("备注");
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            gbfEt.setText("");
            bxfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");
            //返回将付款输入重置为隐藏，恢复初始化数据
            fuKuan_ll.setVisibility(View.GONE);
            daofu_et.setText("");
            xianfu_et.setText("");
            qianfu_et.setText("");
            yuejie_et.setText("");
            koufu_et.setText("");
            //重新刷新网点付款方式
            uploadFuKuanFangshi();
        }
    }

    // Reads an ID card over NFC and fills in the sender's name and ID number
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        /**
         * Reads an ID card in the background and applies the result on the UI thread.
         */
        private long beginTime;
        private Intent mIntent = null;
        private Context context = null;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Returns the UUID and the card data joined by a comma.
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);

            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);

            try {
                //刷卡ID
                String s = strCardInfo.split(",")[0];
                // Splitting at commas keeps only the text between the first and second comma as
                // card data. A null read joins as the text null, four characters long, which the
                // length check stops.
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }
            // Card data of 1600 characters or fewer is treated as no usable read.
            if (strCardInfo == null || strCardInfo.length() <= 1600)
                return;

            UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
            fhrxmEt.requestFocus();
            // The sender name is filled from the card only when it is empty. The real-name name
            // and the ID are replaced, and isIdCard keeps later lookups from overwriting them.
            if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {
                fhrxmEt.setText(userInfo.name);
            }
            et_name.setText(userInfo.name);
            srCaridEt.setText(userInfo.id);
            isIdCard = true;
        }

    }
}
