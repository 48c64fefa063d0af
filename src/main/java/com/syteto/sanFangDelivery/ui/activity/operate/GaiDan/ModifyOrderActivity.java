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
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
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
import com.syteto.sanFangDelivery.ui.view.ProvicePopView;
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
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import java.util.Date;
import android.database.Cursor;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import org.greenrobot.greendao.query.QueryBuilder;
import android.view.KeyEvent;
import android.widget.Toast;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import android.graphics.Color;
import android.os.Message;
import android.provider.Settings;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.utils.RxBus;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import java.util.Calendar;
import com.syteto.sanFangDelivery.network.response.EditOrderUploadResp;
import com.syteto.sanFangDelivery.network.request.entity.EditOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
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
import android.os.AsyncTask;
import cn.com.keshengxuanyi.mobilereader.UserInfo;

public class ModifyOrderActivity extends BizActivity {
    /**
     * Scrolled by runnable to a fixed offset once typing starts in the piece-count field, so that
     * field comes into view while the operator enters the count.
     */
    ScrollView sv;
    Spinner cygsSp;//承运公司
    //排队号
    EditText pdhCode;
    //运单号
    EditText ydhCode;
    EditText kqdh_et; //库区电话
    EditText xsOrder_et;//销售订单号
    TextView logistic_tv;
    //保险公司及其他物流公司
    EditText bxLogistic_et;
    //客户代码
    EditText khdmEt;
    EditText
            dwmcEt;//单位名称
    Spinner skfsSp;//收款方式
    //收货人电话
    EditText shdhEt;
    //发货人姓名
    EditText fhrxmEt;
    //发货人联系电话
    EditText sjhEt;
    //身份证号码
    EditText srCaridEt;
    //发货人地址
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    //收货人姓名
    EditText shrEt;
    EditText
            shdwEt;//收货单位
    TextView dzProvice_tv; // 省份
    EditText shCity_et; // 城市
    EditText
            shAddress_et;//地址
    RadioGroup ysfsRg;//运送方式
    RadioButton tlRb;//铁路
    RadioButton hkRb;
    RadioButton qyRb;//全月入账/全年入账
    RadioButton kjRb;
    RadioButton zyjRb;
    RadioGroup fkfsRg;//付款方式
    RadioButton xianfuRb;//现付
    RadioButton daofuRb;//到付
    RadioButton huifuRb;//回付
    RadioGroup shfsRg;//送货方式
    RadioButton pjRb;
    RadioButton ztRb;
    RadioButton noRb;
    RadioGroup ttzfhRg;
    RadioButton yesRb;//是
    RadioButton shRb;
    RadioGroup shixiaoRg;//时效性
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    EditText yuejie_et; // 月结
    RadioButton yucunxianfu_rb;
    RadioButton yuejie_rb;
    EditText koufu_et; // 扣付
    EditText qianfu_et; // 欠付
    EditText xianfu_et; // 现付
    EditText daofu_et; // 到付

    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;

    Button fuKuanBtn;//付款按钮
    LinearLayout fuKuan_ll;
    Button getfkfsBtn;
    //真实姓名
    EditText et_name;
    ImageView iv_fangkuanxinxi;
    LinearLayout ll_fangkuang;
    CardView fkxxCv;
    TableLayout fkxxTl;
    TextView bzEt; // 备注
    EditText dbjzEt; // 投保价值
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;

    EditText bxfEt; // 保险费
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    EditText thfEt; // 提货费
    EditText gbfEt; // 工本费
    EditText xfEt; // 现返
    //手续费
    EditText sxfEt;
    EditText shfEt; // 送货费
    EditText yfEt; //运费
    EditText hdEt; // 回单
    //代收款
    EditText dsEt;
    EditText dsCode_et;
    //件数
    EditText jsEt;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;
    LinearLayout qtf_ll;
    TextView qtfTitle_tv;
    EditText qtfEt; // 其他费
    EditText bzfEt; //包装费
    EditText qtf_et1;
    EditText qfEt; // 欠返
    //体积
    EditText tjEt;

    TextView tv_hm;
    //货物名称
    TextView hmEt;

    private CustomerInfoDetailResp customerInfoDetailResp;
    private String remarks1;//备注

    Toolbar toolbar;

    Button btnTakePhoto;
    Button btnUpload;
    Button btnQuery;

    ImageView img1;
    ImageView img2;
    ImageView img3;

    RadioGroup rg_fklx;
    TextView package_tv; // 包装方式
    /**
     * Mirrors the checked button of rg_fklx as that button's text and starts as "代收放".
     * setSnDataInfo and the rg_fklx listener change it. nextStep and uploadFuKuanFangshi branch on
     * "预付" and "大智汇", twoPageView reads it back through huowuInfo, and getOrderUpReq sends it
     * unchanged as fklx.
     */
    String mFklx = "代收放";
    PopupWindows popupWindows;//选择客户弹窗
    PopupWindowsCusCode popupWindowsCusCode;//选择客户代码窗口
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    /**
     * Written on the worker thread in loadImg and read on the UI thread in the same method. Index
     * 0 holds the recognized name and index 1 the ID number. It is reset to null before each photo
     * and stays null when recognition is skipped or its request throws.
     */
    List<String> OcrInfo = null;

    /**
     * Open or closed state of the collapsible "other fees" and 放款 panels. qita and fanKuanXinXI
     * flip the flag, switch the panel's visibility and swap the arrow icon in the same step, so
     * flag and panel stay in step.
     */
    boolean Goneflag_qita = false;//其他费
    boolean Goneflag_fangkuanxinxi = false;

    /**
     * Last value a lookup popup wrote into each field. A watcher skips its query while the text
     * equals this value, so the setText done after a popup pick does not start the same lookup
     * again. initData clears all five, and AgainReceive clears the two receiver values.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * Set true only by showData once a popup has been filled. While it is true, a watcher calls
     * showData(1, ...) with no rows instead of sending a new request. It returns to false when an
     * edit starts from an empty field, when the text equals the stored temp value, or when huiYuan
     * starts a lookup.
     */
    boolean hasQueryData = false;


    /**
     * Single message popup reused for notices; setGBFAndBXF fills its text when the chosen route
     * forbids 代收 on an order that had a 代收 amount.
     */
    private ShowTipPopViewOne tipPopView;


    /**
     * Minimum freight of the selected route, copied from getMiniPrice by setGBFAndBXF and passed
     * through twoPageView. uploadData treats null or empty as 0.0 and refuses a freight below it.
     */
    private String limitPrice = "";//最低一票计价
    private OrderUpDetailResp printInfoResp;
    private GoStepTwo dataInfo;

    /**
     * Chooses the request fields and the popup anchor for a customer lookup: 0 finds a sender by
     * customer code, 1 a receiver by phone, 3 a sender by name and 4 a receiver by name. Any other
     * value, which the sender-phone watcher sets as 2, finds a sender by phone.
     */
    int queryType = 0;
    /**
     * Becomes true once an NFC card read has filled the ID fields. From then on setFHRinfo keeps
     * srCaridEt and et_name instead of overwriting them with lookup data.
     */
    boolean isIdCard = false;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp comeResp;
    /**
     * The order being edited, read from the "orderBean" intent extra. It is the source of the
     * first form values and also the baseline getOrderUpReq compares against when it builds the
     * change log, so replacing it changes what counts as an edit.
     */
    private EditOrderBean orderBean;

    /**
     * Read from the "user_id" preference and refreshed by AgainReceive. The current time in
     * milliseconds is appended to it for the Kaitou id and the upload guid.
     */
    private String uuid;
    private SaveObjectUtils util;
    /**
     * Written by two paths. The local customer searches store their match type here (1 phone, 3
     * name), and twoPageView stores the GoStepTwo type, which nextActionSuccess always builds as
     * 1.
     */
    private int type;
    // 品名
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * oneList holds distinct goods categories in first-seen order, and twoList holds the cargo
     * names of the selected category. twoList is cleared before every refill; oneList only grows
     * and relies on contains to skip duplicates.
     */
    private List<String> oneList;
    private List<String> twoList;
    // 商品类型
    private String[] GoodsNameArr = null;
    /**
     * Set by the waybill checks: "1" from service 42 sets it true, "2" sets it false, and other
     * flags leave it as it was.
     */
    private boolean isOperation = false;
    /**
     * 1-based index into GoodsNameArr, with -1 meaning nothing chosen. initView restores it from
     * the "goodsnameone" preference, and nextStep and uploadFuKuanFangshi save it back. Example:
     * picking the second entry in showGoodsNameDialog gives which 1, stored as 2 and read as
     * GoodsNameArr[1].
     */
    private int GoodsNameType = -1;

    /**
     * Same 1-based rule for mGoodsName2Arr, kept under "goodsnametwo"; initData falls back to the
     * first cargo name when it is -1.
     */
    private int GoodsName2Type = -1;

    /**
     * Destination rows from service 39, or from the "zhongzhuanresp" cache when offline.
     */
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    /**
     * Payment account types. It is set by the second step of getStationInfoFromServer and again by
     * getSkfsFromServer, and it also travels through GoStepTwo into twoPageView.
     */
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Route rows from service 37. findJYDforData searches them, and its first element is the
     * fallback when no name is given.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    /**
     * Route row chosen by setGBFAndBXF. It supplies the production fee, the insurance fee, the
     * minimum price and the 代收 permission.
     */
    private CalStationInfoDetailResp selectCalStationResp;
    private ProvicePopView provicePopView;
    private PopupCityWindows cityWindows;
    /**
     * Created by getNFC and passed to the card reader helper, which posts its messages to it.
     */
    private Handler uiHandler = null;

    StationAreaSpAdapter mStationAreaSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;

    /**
     * Adapter for skfsSp, rebuilt by setPayTypeInfo from payTypeDetailRespList.
     */
    private SignPayTypeSpAdapter payTypeSpAdapter;

    LinearLayout pay_ll;
    LinearLayout payTypeLl;

    /**
     * Production and insurance fees of the selected route; setGBFAndBXF empties both when no row
     * matches.
     */
    private String mProductionMon = "";
    private String mInsuranceMon = "";

    /**
     * Marks that the sender came from a member lookup. The khdm watcher clears it on every edit
     * and unlocks the sender fields at the same time, so locked fields and this flag change
     * together.
     */
    private boolean isCheckdHuiYuan = false;//是否选中为会员的标记

    /**
     * Backs skfsSp. findPayInfoStyle returns an index into this list and uploadData reads the
     * spinner's selected item, so the list and the adapter must be replaced together, as
     * setPayTypeInfo does.
     */
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    /**
     * Set when a server lookup or popup pick supplied the customer code rather than typing.
     */
    boolean isCheckKHDM = false;//标记是否从弹框上获取的客户代码
    /**
     * Set from the queue-number lookup by setSnDataInfo and setSnDataInfo1. getOrderUpReq copies
     * its five remark fields into the upload only when it is non-null.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Kept so twoPageView can remove the freight watcher it added on an earlier type 1 call before
     * adding a new one; without the removal, every payment refresh would leave another watcher on
     * yfEt.
     */
    private TextWatcher yfFeeWatcher;

    /**
     * Posted to sv when the first character is typed into jsEt. It scrolls to y 1400 and asks for
     * focus in jsEt again.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * mNfcPendingIntent stays null unless getNFC runs to its end, and onResume enables foreground
     * dispatch only when it is non-null.
     */
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    /**
     * Reads the card in NFCReadTask and parses its text into a UserInfo; getNFC builds it with the
     * key pair and uiHandler.
     */
    private NFCReaderHelper mNFCReaderHelper;
    /**
     * Holds the current photo file URI, the count of kept photos and the Base64 form that goes
     * into Fahuoren and into the upload's underPhoto field.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * Area rows that setStationAreaSpInfo filters; set from service 7 or from the
     * "mtempstationareainforesp" cache.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;

    /**
     * Runs the raw SQL queries of the offline customer searches.
     */
    private Dao dao;
    /**
     * Result lists of the three offline searches. Each search clears its list first, so a list
     * holds only the last search's rows, at most six.
     */
    private List<SendCustomerEntity> SendCustomerList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<CustomerCodeEntity> CusCodeList;
    // 订转区域
    private String[] mStationAreaArr;

    // 品名
    private String[] mGoodsName2Arr = null;
    /**
     * Defaults that setGaiDanData overwrites with the order's own values. After that, the
     * listeners from initRadioGroupListener keep each one equal to its radio group, and
     * getOrderUpReq reads them directly.
     */
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";//送货方式
    String mTtzfh = "否";
    String mShiXiao = "普件";//时效性
    /**
     * Collapsible "other fees" panel and its arrow, toggled by qita.
     */
    LinearLayout ll_qita;
    ImageView iv_qita;

    // Credentials for the NFC ID card reader service
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    /**
     * Scanner result receiver. onResume registers it and onPause unregisters it, so scans only
     * reach the form while this screen is in front.
     */
    private BroadcastReceiver mReceiver;


    /**
     * 物流相关变量
     */
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    /**
     * Distinct destination provinces from logisticRespList, built by dealLogisticData for the
     * province picker.
     */
    private List<String> proviceList = new ArrayList<>();
    //按收货人站点筛选出的物流公司名称
    private String[] logisticList = null;
    /**
     * 1-based index of the last logistics company picked in selctLogistic.
     */
    private int selectLogisticType = 0;
    /**
     * Station list from service 6 or the "mstationinforesp" cache; it feeds the carrier spinner.
     */
    StationInfoResp mTempStationInfoResp;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_order;
    }

    /**
     * Flips the 放款 panel. The flag is toggled in both branches, so after the call it always equals
     * whether fkxxTl is visible.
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
     * Opens the category picker; the chosen category comes back through GoodsNameType and tv_hm.
     */
    void hm() {
        //页面点击的货名显示
        showGoodsNameDialog();
    }

    void hm2() {
        // A category is needed first because GoodsNameType - 1 indexes GoodsNameArr. Its cargo
        // names go to ChoseNameActivity as a Serializable list, and the pick returns over RxBus to
        // the doSubscribe subscriber, which writes it into hmEt.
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
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * Both live from initReceiver to onDestroy: "back" closes this screen and "again" resets it
     * for another entry.
     */
    private BroadcastReceiver backReceiver;//返回的广播接收
    private BroadcastReceiver againReceiver;
    /**
     * Time of the last back press that showed the exit toast; exit compares against it.
     */
    private long exitTime = 0;

    /**
     * Ends this activity on any "back" broadcast, whatever its extras.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Unlike mReceiver, which follows onResume and onPause, these two stay registered for the
     * whole life of the activity and are released in onDestroy.
     */
    private void initReceiver() {
        backReceiver = new ModifyOrderActivity.BackReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("back");
        registerReceiver(backReceiver, filter);

        againReceiver = new ModifyOrderActivity.AgainReceive();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("again");
        registerReceiver(againReceiver, filter2);
    }

    //会员查询
    void huiYuan() {
        // Online, the typed code goes to queryKHDMMethod, which fills the form only from an exact
        // match. Offline, the local code table is searched instead. hasQueryData is cleared first
        // so the following watcher pass asks the server again.
        String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;//先重置有无查询到数据标志位false
        if (SpUtils.getBoolean(this,
                "connect",
                true)) {//是否联网
            queryType = 0;//0发货人查询
            queryKHDMMethod(khdm);
        } else {//未联网查询本地
            // getCusCode refills CusCodeList with up to six codes containing the text, and may
            // open its popup. The loop then fills the form only from a row whose code equals the
            // input exactly, marks the sender as a member and locks the sender fields.
            getCusCode(configPre.getUndertakerName(), khdm);
            for (CustomerCodeEntity resp : CusCodeList) {
                if (khdm.equals(
                        resp.getCusNo())) {
                    khdmEt.setText(resp.getCusNo());
                    dwmcEt.setText(
                            resp.getCusCom());
                    fhrxmEt.setText(
                            resp.getCusName());
                    sjhEt.setText(
                            resp.getCusTel());
                    fhdzEt.setText(
                            resp.getCusAdd());
                    fkzhEt.setText(
                            resp.getFkzh());
                    fkhmEt.setText(
                            resp.getFkhm());
                    fksjhEt.setText(
                            resp.getFksjh());
                    shdhEt.requestFocus();
                    isCheckdHuiYuan = true;//标记为会员
                    editUnEnabled();
                }
            }
        }
    }


    /**
     * queryType  查询类型：0按客户代码查发货人，1按电话查收货人，3按姓名查发货人，4按姓名查收货人，其他按电话查发货人
     *
     * @param queryStr
     */
    private void queryKHDMMethod(String queryStr) {
        // Unlike getInfoFromServer, which lists matches in a popup, this fills the form directly
        // from the response row whose customer code equals queryStr exactly; rows that only
        // contain the text are ignored. queryType chooses the header fields the same way as there.
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);//输入的客户代码
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {//默认按手机查询发货人
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        // The XML request goes to web service 4 through ExecWebRequest. An error is only printed,
        // with no message to the operator.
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
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" is success, "4" means a blocked employee number and "1" a wrong user
                // name or password; anything else shows a server error. queryKHDMMethod,
                // getInfoFromServer, initGoodsName, getUserInfo and the list loaders share this
                // mapping.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        if (queryStr.equals(resp.getCusNo())) {
                            khdmEt.setText(resp.getCusNo());
                            dwmcEt.setText(resp.getCusCom());//单位名称
                            fhrxmEt.setText(resp.getCusName());//发货人姓名
                            sjhEt.setText(resp.getCusTel());//手机号码
                            fhdzEt.setText(resp.getCusAdd());//发货地址
                            fkzhEt.setText(resp.getFkzh());//付款帐号
                            fkhmEt.setText(resp.getFkhm());//付款户名
                            fksjhEt.setText(resp.getFksjh());//付款电话
                            shdhEt.requestFocus();
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;//标记为会员
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            // isHead true with type 1 first decides which 付款类型 options this member
                            // may use, then runs the type 1 path through initUpData, which
                            // rearranges the payment radios without uploading.
                            initYuFang("", true,
                                    khdmEt.getText().toString().trim(),
                                    1,
                                    resp);
                            // Service 59 may replace customerInfoDetailResp with a fuller record
                            // for the same code.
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
    protected void initView() {
        super.initView();

        // Runs before initRadioGroupListener, so the setChecked calls inside setGaiDanData fire no
        // listener yet; that is why setGaiDanData sets mYsfs, mFkfs and the other mirrors by hand.
        weixinInvoiceData();
        initRadioGroupListener();

        initReceiver();

        // Object store named "name" that holds the login record and the offline caches read below.
        util = new SaveObjectUtils(this, "name");
        uuid = SpUtils.getString(this, "user_id");
        util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        dao = new Dao(this);
        CusCodeList = new ArrayList<>();
        ReveiveCustomerList = new ArrayList<>();
        SendCustomerList = new ArrayList<>();
        setTitle("改单");

        // Single-button tip popup; its button only closes it.
        tipPopView = new ShowTipPopViewOne(this, new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });

        // Restores the category from an earlier session; SpUtils keeps it as text such as "2",
        // parsed back to int here.
        if (SpUtils.getString(this, "goodsnameone") != null && !"".equals(SpUtils.getString(this, "goodsnameone"))) {
            GoodsNameType = Integer.parseInt(SpUtils.getString(this, "goodsnameone"));
        }
        if (SpUtils.getString(this, "goodsnametwo") != null && !"".equals(SpUtils.getString(this, "goodsnametwo"))) {
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this, "goodsnametwo"));
        }

        goodsNameList = new ArrayList<>();
        // The four lookup popups; each receives the size values 520 and 460.
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindowsCusCode = new PopupWindowsCusCode(this, 520, 460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this, 520, 460);
        popupWindowsSendCus = new PopupWindowsSendCus(this, 520, 460);


        // The "connect" preference picks the data source. Online, the chained station requests
        // call initData(0) at their end; offline, the same lists come from local storage and
        // initData(0) runs at once.
        if (SpUtils.getBoolean(this, "connect", true)) {
            getStationInfoFromServer();
            initGoodsName();
        } else {
            goodsNameList.clear();
            List<GoodNameEntity> goodNameEntities = queryGoodName();
            // Local goods rows are turned into GoodsNameDetailResp objects so the online and
            // offline paths fill the same list.
            for (GoodNameEntity item : goodNameEntities) {
                GoodsNameDetailResp m = new GoodsNameDetailResp();
                m.setCategory(item.getCategory());
                m.setCargoname(item.getCargoname());
                goodsNameList.add(m);
            }

            for (GoodsNameDetailResp item : goodsNameList) {
                if (!oneList.contains(item.Category))
                    oneList.add(item.Category);
            }
            GoodsNameArr = oneList.toArray(new String[oneList.size()]);
            twoList.clear();
            // With no saved category, the first is used, so GoodsNameType - 1 is 0 when indexing.
            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
            for (GoodsNameDetailResp item : goodsNameList) {
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                    twoList.add(item.Cargoname);
                }
            }
            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

            // Offline copies of the station, payment-type, area and destination lists, read from
            // the same store as the login record.
            mTempStationInfoResp = util.getObject("mstationinforesp", StationInfoResp.class);
            mSignPayTypeResp = util.getObject("msignpaytyperesp", SignPayTypeResp.class);
            mTempStationAreaInfoResp = util.getObject("mtempstationareainforesp", StationAreaInfoResp.class);

            TransStationInfoResp mTransStationInfoResp = util.getObject("zhongzhuanresp", TransStationInfoResp.class);
            transStationInfoDetailRespList = mTransStationInfoResp.getWaitSignInfoResp();
            setStationSpinnerInfo();
            // initData(0) refills the sender from the login record and then writes the order back
            // through setGaiDanData.
            initData(0);
            ToastTools.showToast("离线任务加载完成");
        }

        khdmEt.requestFocus();
        if ("0".equals(remarks1)) {
            ll_fangkuang.setVisibility(View.VISIBLE);
        } else {
            ll_fangkuang.setVisibility(View.GONE);
        }

        // A tap counts as a scan request only when it lifts inside the right compound drawable.
        // Example: width 400, total right padding 60 and right padding 10 accept x from 340 to
        // 390. Returning false lets the EditText still handle the touch.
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

        // Input ending in "///" loses the suffix and focus moves to the query button. Example:
        // "A1234///" becomes "A1234". The setText re-enters this watcher, but the new text no
        // longer ends in "///", so it stops there.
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
                    String str = s.toString();
                    String scanResult = str.substring(str.length() - 3, str.length());
                    if (scanResult.equals("///")) {
                        pdhCode.setText(str.substring(0, str.length() - 3));
                        btnQuery.requestFocus();
                    }
                }
            }
        });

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

        // Debounces the waybill check. Each edit while ydhCode has focus cancels the pending run
        // and schedules checkPOrderNo 800 ms later, so a burst of keystrokes sends one request,
        // 800 ms after the last.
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
                if (ydhCode.hasFocus() && s.toString().length() > 3) {
                    String str = s.toString();
                    String scanResult = str.substring(str.length() - 3, str.length());
                    if (scanResult.equals("///")) {
                        ydhCode.setText(str.substring(0, str.length() - 3));
                    }
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 800);//延迟800ms
                }
            }
        });

        // Routes a scan to whichever of pdhCode or ydhCode has focus, and only when SCAN_STATE is
        // "ok". Values containing "http" are refused with a format message. A waybill number from
        // this path is checked at once rather than after the debounce.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String STR1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String status = intent.getStringExtra("SCAN_STATE");

                if ("ok".equals(status) && pdhCode.hasFocus()) {
                    if (STR1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        pdhCode.setText(STR1);
                        btnQuery.requestFocus();
                    }
                } else if ("ok".equals(status) && ydhCode.hasFocus()) {
                    if (STR1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        ydhCode.setText(STR1);
                        checkPOrderNo();
                    }
                }
            }
        };

        //设置扫描头的扫描模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // Sends the scan-head configuration broadcast with EXTRA_SCAN_MODE 3 once during setup.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        // Only the first character triggers the scroll, so it happens once per entry rather than
        // on every digit.
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
            }
        });

        // Any change to the customer code drops member status. The sender fields unlock,
        // checkKoufu resets the payment radios, 代收放 is checked and the 预付 and 大智汇 options are
        // hidden; initYuFang can show them again after a lookup.
        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // An edit that starts from an empty field begins a fresh search, so the next query
                // goes to the server instead of the cached popup.
                if (s.toString().length() == 0) {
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
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);


                // Needs at least three characters and focus. The focus test keeps text written by
                // code, such as a popup fill, from starting a query.
                if (s.toString().length() > 2 && khdmEt.hasFocus()) {
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
                        // Text equal to the code last taken from a popup skips the query and
                        // clears hasQueryData, so a later change asks the server again.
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
                        // Offline, the toast appears on every qualifying edit and the local code
                        // table is searched instead.
                        ToastTools.showToast("不联网的");
                        getCusCode(configPre.getUndertakerName(), s.toString());
                    }
                }
            }
        });

        // Sender phone lookup: at least four characters and queryType 2, which the request
        // builders treat as a sender search by phone. Offline it searches the local sender table
        // with type 1, by phone.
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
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
                        getSendCustomerByNameOrTel(configPre.getUndertakerName(), "", s.toString(), 1);
                    }
                }
            }
        });

        // Sender name lookup from two characters with queryType 3; offline the local sender table
        // is searched by name with type 3.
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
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

        // Receiver name lookup from two characters with queryType 4; offline
        // getReveiveCustomerByName searches by name with type 3.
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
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

        // Receiver phone lookup from four characters with queryType 1; offline the receiver table
        // is searched by phone with type 1.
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
                    if (SpUtils.getBoolean(ModifyOrderActivity.this, "connect", true)) {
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

        //获取联系人信息回调
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp s) {
                // setKhdmData fills the sender or receiver by queryType and stores the temp value.
                // Only a code lookup that leaves a non-empty code marks the sender as a member,
                // locks the sender fields and re-evaluates the payment options.
                // customerInfoDetailResp is replaced for every lookup kind, so a receiver pick
                // also changes the record nextStep later passes to initYuFang.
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
        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity resp) {
                // Offline code pick. It fills the sender fields but neither locks them nor sets
                // member status, unlike the online callback.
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

        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity resp) {
                // Fills company, name and phone of the receiver and moves on to the piece count.
                shdwEt.setText(resp.getCusCom());
                shrEt.setText(resp.getCusName());
                shdhEt.setText(resp.getCusTel());
                jsEt.requestFocus();
            }
        });

        popupWindowsSendCus.setCallbackListener(new PopupWindowsSendCus.PopupWindowsBackListener() {
            @Override
            public void callback(SendCustomerEntity resp) {
                // Fills every sender field except the customer code.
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

        // RxBus listeners for the chosen cargo name and the note text; onDestroy removes both.
        doSubscribe();
        doSubscribe1();
        initConfig();
        // Loads account types for skfsSp. Until they arrive, findPayInfoStyle has an empty list
        // and returns 0.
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
                // A new 代收 amount re-applies the payment radio rules and enables koufu_et only for
                // a positive amount.
                checkKoufu();
                daiShouIsZero();
            }
        });

        // Loads logistics companies by province; dealLogisticData then puts the order's own
        // province and company back.
        obtainLogistic();

    }


    private void weixinInvoiceData() {
        // The launching intent must carry an EditOrderBean under "orderBean"; its order number is
        // also shown as the queue number.
        orderBean = (EditOrderBean) this.getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());

        // Loads every order value into the form first, because dealFeiAction decides from the
        // loaded freight and payment method whether fee fields stay editable.
        setGaiDanData();

        dealFeiAction();

        // The optional fee rows start hidden; shouOtherMon shows as many as the saved fee-name
        // list has entries.
        zzf_ll.setVisibility(View.GONE);

        qtf_ll.setVisibility(View.GONE);

        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();
    }

    private void dealFeiAction() {
        // The six fee fields lock only when info1 is "1", the order was 现付, 现付 is still selected
        // and the freight is non-zero; the original fees are then written back. Example: info1
        // "1", payment 现付 and yfEt "20" lock them; yfEt "0" leaves them open. Separately, info2
        // "1" locks xfEt.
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

            if (orderBean.getInfo2() != null && orderBean.getInfo2().equals("1")) {
                xfEt.setEnabled(false);
            } else {
                xfEt.setEnabled(true);
            }
        }
    }

    // 判断运费是否为0
    private boolean isZeroAction() {
        // An empty field counts as zero; text that is not a number makes parseFloat throw
        // NumberFormatException.
        float yf = 0;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        boolean isZero = false;
        if (yf == 0) {
            isZero = true;
        }
        return isZero;
    }

    // 不可输入
    private void noEnableInput() {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }

    // 是否可输入
    private void noEnableInputOne() {
        // Per-field variant of the lock: each of the six fee fields stays editable only while its
        // value is zero or empty. Example: thfEt "5" locks that field, while thfEt "" or "0"
        // leaves it open.
        float yf = 0;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (yf == 0) {
            yfEt.setEnabled(true);
        } else {
            yfEt.setEnabled(false);
        }

        float thf = 0;
        if (thfEt.getText().toString().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (thf == 0) {
            thfEt.setEnabled(true);
        } else {
            thfEt.setEnabled(false);
        }

        float shf = 0;
        if (shfEt.getText().toString().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (shf == 0) {
            shfEt.setEnabled(true);
        } else {
            shfEt.setEnabled(false);
        }

        float bzf = 0;
        if (bzfEt.getText().toString().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if (bzf == 0) {
            bzfEt.setEnabled(true);
        } else {
            bzfEt.setEnabled(false);
        }

        float qtf = 0;
        if (qtfEt.getText().toString().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (qtf == 0) {
            qtfEt.setEnabled(true);
        } else {
            qtfEt.setEnabled(false);
        }

        float gbf = 0;
        if (gbfEt.getText().toString().length() > 0) {
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if (gbf == 0) {
            gbfEt.setEnabled(true);
        } else {
            gbfEt.setEnabled(false);
        }
    }

    // 可输入
    private void canEnableInput() {
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }

    // 已有的费用数据
    private void setFeiYongInitData() {
        // Writes mon1 to mon6 back so a locked field shows the order's amount even after edits;
        // the field mapping matches setGaiDanData, with mon2 in gbfEt.
        yfEt.setText(orderBean.getMon1());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        gbfEt.setText(orderBean.getMon2());
    }

    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        // Every submit and payment refresh arrives here with an empty route name.
        nextActionSuccess(respHeader, "", type);
    }

    private void initData(int result) {
        // The login record saved under "_loginRespData" is required; without it the user is asked
        // to log in again and nothing is reset.
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        } else {
            CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
            // Results 0, used after the station lists load, and 1002 from a child screen refill
            // the sender from the login record and clear the queue and waybill numbers; other
            // results only clear the receiver and cargo fields below. setGaiDanData at the end
            // writes the order's values back over both, including the waybill number.
            if (result == 0 || result == 1002) {
                if (loginRespData != null) {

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

                    // The remarks code picks the hints: "00" and "10" suggest a photo for the
                    // sender name, "11" and "01" ask for the ID number, and the button reads "拍照"
                    // in all four cases.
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
                    // Writes the order back over the login values just set, so the order decides
                    // what the sender fields show.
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


            // An empty route name with result 1 looks for a row whose station is "". With no
            // match, the fees and limitPrice are cleared, and setGaiDanData later restores gbfEt
            // and bxfEt from the order.
            setGBFAndBXF("", 1);
            // Shows category and cargo name, falling back to the first entry when no index was
            // saved; setGaiDanData then overwrites hmEt with the order's cargo name.
            if (GoodsNameArr != null && GoodsNameArr.length > 0) {
                String tempGoodsName = "";
                if (GoodsNameType == -1) {
                    tempGoodsName = GoodsNameArr[0];
                } else {
                    tempGoodsName = GoodsNameArr[GoodsNameType - 1];
                }
                String tempGoodsName2 = "";
                if (GoodsName2Type == -1) {
                    tempGoodsName2 = mGoodsName2Arr[0];
                } else {
                    tempGoodsName2 = mGoodsName2Arr[GoodsName2Type - 1];
                }
                tv_hm.setText(tempGoodsName);
                hmEt.setText(tempGoodsName2);
            }
            sjhEt.requestFocus();
            clearPhotos();

            // Last step, so the order's values are what the operator sees after any reset above.
            setGaiDanData();
        }
    }

    // 裁剪照片，必要时识别姓名和证件号
    private void loadImg() {
        // Recognition runs only when the button is not labelled "身份证照" and the name or ID number
        // is still empty; the toast uses the same test as the worker thread below.
        if (!"身份证照".equals(btnTakePhoto.getText().toString())
                && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        OcrInfo = null;
        // Cropping and the recognition request run off the main thread; the result is applied on
        // the UI thread, and the photo is shown whether or not recognition succeeded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();

                try {

                    if (!"身份证照".equals(btnTakePhoto.getText().toString())
                            && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        final String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Needs at least two entries; an empty first entry means nothing was
                        // recognized, and the fields stay as they were.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                // 显示识别出的姓名
                                fhrxmEt.setText(OcrInfo.get(0));
                                // 显示识别出的证件号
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
     * setPhotos counts this photo, which then fills the first slot that holds no listeners,
     * trying img1, then img2, then img3.
     */
    private void setImg(final Uri uri) {
        // If all three slots already hold listeners, none of the branches below runs, so the photo
        // is counted without being shown.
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
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, uri);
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
                    public boolean onLongClick(View v) {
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

    private void clearPhotos() {
        // Removing the click listeners is what frees the slots, because setImg tests
        // hasOnClickListeners rather than the bitmap.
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

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Drops this URI from photoConfig and frees the slot so the next photo can take it.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // Decodes the full image from the URI's file path; the result is null when the file
            // cannot be decoded and also when decoding throws.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    void startPhoto() {
        // Stops at three kept photos, matching the three image slots setImg can fill.
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(ModifyOrderActivity.this)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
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
                })
                .show();
    }

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes into the URI prepared here; nothing starts when no URI could be
        // prepared.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        // The picked image comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE and is
        // resolved to a file path there.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void initGoodsName() {
        GoodsNameReq goodsNameReq = new GoodsNameReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);

        // Service 24 returns every goods row, and categories are collected distinct in arrival
        // order. Example: rows (A,x), (B,y), (A,z) give GoodsNameArr [A, B], and with category 1
        // mGoodsName2Arr becomes [x, z].
        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                    // The reply list replaces goodsNameList, while oneList keeps categories from
                    // earlier loads.
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                    for (GoodsNameDetailResp goods : goodsNameList) {
                        if (!oneList.contains(goods.Category)) {
                            oneList.add(goods.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                    // 加载品名
                    twoList.clear();

                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp goods : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(goods.Category)) {
                            twoList.add(goods.Cargoname);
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

    private void setStationAreaSpInfo(String mTempStation) {
        // Keeps the area rows whose station equals the given one and copies their sub-station
        // names into mStationAreaArr; with no match the array keeps its previous contents.
        List<StationAreaInfoDetailResp> tempStationAreaInfoList = new ArrayList<>();
        if (null != mTempStationAreaInfoResp) {
            // 设置订转区域
            for (StationAreaInfoDetailResp stationAreaInfo : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (stationAreaInfo.getStation().equals(mTempStation)) {
                    tempStationAreaInfoList.add(stationAreaInfo);
                }
            }
        }
        if (tempStationAreaInfoList.size() > 0) {
            List<String> subStationList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfo : tempStationAreaInfoList) {
                subStationList.add(stationAreaInfo.getSubStation());
            }
            mStationAreaArr = subStationList.toArray(new String[subStationList.size()]);
            // 第一个区域
            String firstStationArea = mStationAreaArr[0];
        }
    }

    /**
     * 从服务器拉取预加载站点数据
     */
    private void getStationInfoFromServer() {
        // Three requests run in sequence: stations (6), payment types (14) and station areas (7).
        // Each step stores the previous reply in a field before sending the next, so the
        // subscriber sees only the area reply, and a failure at any step ends the chain in
        // onError.
        StationInfoReq mReq = new StationInfoReq();
        ReqHeader mReqHeader = new ReqHeader();
        mReqHeader.attributeInit();
        mReqHeader.setUserName(configPre.getUserName());
        mReqHeader.setPassword(configPre.getPassword());
        mReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        mReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        mReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        mReqHeader.setType("登陆");
        mReq.setReqHeader(mReqHeader);
        Log.d("StationInfoReq", "request built");
        subscribeOnCreate(
                //发送接口1
                Observable.just(mReq.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        })
                        //发送接口2
                        .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                mTempStationInfoResp = stationInfoResp;
                                // The station reply is kept here because the subscriber never
                                // receives it.
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        })
                        //发送接口3
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                // The payment-type reply is cast and kept before the area request
                                // is sent.
                                mSignPayTypeResp = (SignPayTypeResp) o;
                                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                            }
                        }),
                new Subscriber<StationAreaInfoResp>() {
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
                            public void onNext(StationAreaInfoResp stationAreaInfoResp) {
                                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + stationAreaInfoResp);
                                dismissDialog();
                                // Success fills the carrier spinner and starts the route request;
                                // its success starts the destination request, whose success calls
                                // initData(0).
                                if ("2".equals(stationAreaInfoResp.respHeader.getFlag())) {
                                    mTempStationAreaInfoResp = stationAreaInfoResp;
                                    setStationSpinnerInfo();
                                    initJingYouDi();
                                } else if ("4".equals(stationAreaInfoResp.respHeader.getFlag())) {
                                    showToast("该员工号禁止");
                                } else if ("1".equals(stationAreaInfoResp.respHeader.getFlag())) {
                                    showToast("用户名或密码错误");
                                } else {
                                    showToast("服务器异常，请稍后重试");
                                }
                            }
                        });

    }

    /**
     * 站点数据设置到下拉框
     */
    private void setStationSpinnerInfo() {
        // The carrier spinner uses the distinct station list. mStationSpAdapter is built from the
        // full list, and setSnDataInfo only checks that it exists before matching areas.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }

    }

    /**
     * 接口3请求数据构建
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        // Carries the same credentials as the station request, with header type "登陆".
        StationAreaInfoReq mReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader mReqHeader = new StationAreaInfoReqHeader();
        mReqHeader.setUserName(configPre.getUserName());
        mReqHeader.setPassword(configPre.getPassword());
        mReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        mReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        mReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        mReqHeader.setType("登陆");
        mReq.setReqHeader(mReqHeader);
        return mReq;
    }

    /***********************客户信息自动补全下拉框*****************************/
    private void getReveiveCustomerByName(String provider, String key, String key2, int type) {
        // type 3 searches by name and any other value by phone. The key is wrapped in % for LIKE,
        // so "13" matches every phone containing 13, and the limit "0,6" returns at most six rows
        // for this provider.
        this.type = type;
        ReveiveCustomerList.clear();
        String[] selectioinArgs = {
                "%" + ((type == 3) ? key : key2) + "%",
                provider
        };

        Cursor cursor = dao.query(
                "REVEIVE_CUSTOMER_ENTITY",
                new String[]{
                        ReveiveCustomerEntityDao.Properties.Id.columnName,
                        ReveiveCustomerEntityDao.Properties.CusCom.columnName, ReveiveCustomerEntityDao.Properties.CusName.columnName,
                        ReveiveCustomerEntityDao.Properties.CusTel.columnName, ReveiveCustomerEntityDao.Properties.DownLoadId.columnName,
                        ReveiveCustomerEntityDao.Properties.Identify.columnName, ReveiveCustomerEntityDao.Properties.CusAdd.columnName,
                        ReveiveCustomerEntityDao.Properties.CusStation.columnName, ReveiveCustomerEntityDao.Properties.CusDest.columnName,
                        ReveiveCustomerEntityDao.Properties.CusArea.columnName,ReveiveCustomerEntityDao.Properties.ProvierName.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankOne.columnName,ReveiveCustomerEntityDao.Properties.BlankTwo.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankThree.columnName
                },
                ((type == 3) ? ReveiveCustomerEntityDao.Properties.CusName.columnName : ReveiveCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectioinArgs, null, null, null, "0,6");
        List<ReveiveCustomerEntity> data = new ArrayList();
        Long id;
        String CusCom,CusName;
        String CusTel;
        String DownLoadId,Identify;
        String CusAdd, CusStation,CusDest;
        String CusArea;
        String ProvierName,BlankOne,BlankTwo,BlankThree;

        while (cursor.moveToNext()) {

            id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
            CusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
            CusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
            CusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
            DownLoadId = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
            Identify = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
            CusAdd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
            CusStation = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
            CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
            CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));
            ProvierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
            BlankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
            BlankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
            BlankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));
            ReveiveCustomerList.add(new ReveiveCustomerEntity(id,configPre.getUserName(),DownLoadId,Identify,CusCom,CusName,CusTel,CusAdd,CusStation,CusDest,CusArea,ProvierName,
                    BlankOne,BlankTwo,BlankThree));
            Log.d("CustomerQuery", CusName);

        }
        // The cursor is closed before the popup opens; an empty result opens no popup.
        cursor.close();

        ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
    }

    private void ReveiveCusByNameShowData(int LocalOrNet, List<ReveiveCustomerEntity> resps, int type) {
        // Local mode 0 with no rows returns without showing anything. type 1 anchors under the
        // receiver phone and type 3 under the receiver name; other types reload the list without
        // showing it.
        if (LocalOrNet == 0) {
            if (resps == null || resps.size() == 0)
                return;
        }
        popupWindowsReceiveCus.reloadData(resps, type);

        if (type == 1) {
            popupWindowsReceiveCus.showPopupWindow(shdhEt);
        } else if (type == 3){
            popupWindowsReceiveCus.showPopupWindow(shrEt);
        }
    }


    private void getCusCode(String provider, String key) {
        // Matches every customer code containing the key for this provider, at most six rows.
        CusCodeList.clear();
        String[] selectioinArgs = {
                "%" + key + "%",
                provider
        };

        Cursor cursor = dao.query(
                "CUSTOMER_CODE_ENTITY",
                new String[]{

                        CustomerCodeEntityDao.Properties.CusNo.columnName, CustomerCodeEntityDao.Properties.Id.columnName,
                        CustomerCodeEntityDao.Properties.DownLoadId.columnName, CustomerCodeEntityDao.Properties.Identify.columnName,
                        CustomerCodeEntityDao.Properties.CusCom.columnName, CustomerCodeEntityDao.Properties.CusName.columnName,
                        CustomerCodeEntityDao.Properties.CusTel.columnName, CustomerCodeEntityDao.Properties.CusAdd.columnName,
                        CustomerCodeEntityDao.Properties.Fkhm.columnName, CustomerCodeEntityDao.Properties.Fkzh.columnName,
                        CustomerCodeEntityDao.Properties.Fksjh.columnName, CustomerCodeEntityDao.Properties.ProvierName.columnName,
                        CustomerCodeEntityDao.Properties.BlankOne.columnName, CustomerCodeEntityDao.Properties.BlankTwo.columnName,
                        CustomerCodeEntityDao.Properties.BlankThree.columnName

                },

                CustomerCodeEntityDao.Properties.CusNo.columnName + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectioinArgs, null, null, null, "0,6");
        List<CustomerCodeEntity> data = new ArrayList();
        String CusNo;
        Long id;
        String CusCom;
        String CusName;
        String CusTel;
        String CusAdd;
        String Fkhm,Fkzh,Fksjh;
        String ProvierName,BlankOne,BlankTwo,BlankThree;
        String DownLoadId,Identify;
        while (cursor.moveToNext()) {
            id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
            CusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
            CusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
            DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            CusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
            CusTel = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
            CusAdd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
            Fkhm = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
            Fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
            Fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
            ProvierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
            BlankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
            BlankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
            BlankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));


            CusCodeList.add(new CustomerCodeEntity(id, configPre.getUserName(), DownLoadId, Identify, CusNo, CusCom, CusName, CusTel, CusAdd,
                    Fkhm,Fkzh,Fksjh,ProvierName,BlankOne,BlankTwo,BlankThree));
            Log.d("CustomerQuery", CusNo);
        }
        cursor.close();
        // Local mode 0, so no popup appears when nothing matched.
        CusCodeshowData(0, CusCodeList, key);
    }

    /**
     * 获取客户代码
     */

    List<CustomerCodeEntity> loadUndertakerName(String provider) {
        // All customer codes of one provider through greenDAO, without the six-row limit of
        // getCusCode.
        return queryKHDM(provider);
    }


    protected List<CustomerCodeEntity> queryKHDM(String provider) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(provider));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {

        return customerCodeEntityDao.queryBuilder();
    }


    private void getSendCustomerByNameOrTel(String provider, String key, String key2, int type) {
        // Sender counterpart of the receiver search: type 3 by name, otherwise by phone, at most
        // six rows for this provider.
        this.type = type;
        SendCustomerList.clear();
        String[] selectioinArgs = {
                "%" + ((type == 3) ? key : key2) + "%",
                provider
        };

        Cursor cursor = dao.query(
                "SEND_CUSTOMER_ENTITY",
                new String[]{
                        SendCustomerEntityDao.Properties.Id.columnName,
                        SendCustomerEntityDao.Properties.CusCom.columnName, SendCustomerEntityDao.Properties.CusName.columnName,
                        SendCustomerEntityDao.Properties.DownLoadId.columnName, SendCustomerEntityDao.Properties.Identify.columnName,
                        SendCustomerEntityDao.Properties.CusTel.columnName, SendCustomerEntityDao.Properties.CusAdd.columnName,
                        CustomerCodeEntityDao.Properties.Fkhm.columnName, CustomerCodeEntityDao.Properties.Fkzh.columnName,
                        CustomerCodeEntityDao.Properties.Fksjh.columnName, SendCustomerEntityDao.Properties.ProvierName.columnName,
                        SendCustomerEntityDao.Properties.BlankOne.columnName, SendCustomerEntityDao.Properties.BlankTwo.columnName,
                        SendCustomerEntityDao.Properties.BlankThree.columnName

                },
                ((type == 3) ? SendCustomerEntityDao.Properties.CusName.columnName : SendCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?",
                selectioinArgs, null, null, null, "0,6");
        List<SendCustomerEntity> data = new ArrayList();
        Long id;
        String CusCom,CusName;
        String CusTel;
        String CusAdd;
        String Fkhm,Fkzh,Fksjh;
        String ProvierName,BlankOne,BlankTwo,BlankThree;
        String DownLoadId,Identify;

        while (cursor.moveToNext()) {
            DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            id = cursor.getLong(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName));
            CusCom = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName));
            CusName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName));
            CusTel = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName));
            CusAdd = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName));
            Fkhm = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName));
            Fkzh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName));
            Fksjh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName));
            ProvierName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName));
            BlankOne = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName));
            BlankTwo = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName));
            BlankThree = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName));

            SendCustomerList.add(new SendCustomerEntity(id, configPre.getUserName(), DownLoadId, Identify, CusCom,
                    CusName, CusTel, CusAdd,
                    Fkhm,Fkzh,Fksjh,ProvierName,BlankOne,BlankTwo,BlankThree));
        }
        cursor.close();
        SendCusByNameShowData(0, SendCustomerList, type);
    }


    private void SendCusByNameShowData(int LocalOrNet, List<SendCustomerEntity> resps, int type) {
        // Same rule as the receiver popup: no rows shows nothing, type 1 anchors under the sender
        // phone and type 3 under the sender name.
        if (LocalOrNet == 0) {
            if (resps == null || resps.size() == 0)
                return;
        }
        popupWindowsSendCus.reloadData(resps, type);

        if (type == 1) {
            popupWindowsSendCus.showPopupWindow(sjhEt);
        } else if (type == 3){
            popupWindowsSendCus.showPopupWindow(fhrxmEt);
        }
    }

    void getUserInfo(){
        // An empty queue number stops with a toast; otherwise service 9 returns the entry and
        // setSnDataInfo copies it into the form.
        String pdh=pdhCode.getText().toString().trim();

        if (StringUtils.isEmpty(pdh)){
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());

        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ?
                "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this,"user_id")==null? "":SpUtils.getString(this,"user_id"));

        Log.d("SnCustomerInfo", "request built");

        webService.Execute(9,snCustomerInfoReq.getStringXml(),new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试","");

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

    // 按 queryType 向服务器查询发货人或收货人信息
    private void getInfoFromServer(final String queryStr) {
        // Same queryType mapping as queryKHDMMethod, but every returned row is listed through
        // showData, and the row picked there reaches setKhdmData. Errors show a retry toast.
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
        Log.d("reqiestt", "request built");

        subscribeOnCreate(Observable.just(customerInfoReq.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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

    private void CusCodeshowData(final int localOrNet, final List<CustomerCodeEntity> resps,final String searchkey) {
        // Local mode 0 with no rows shows nothing; this popup always anchors under the customer
        // code field.
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }

        popupWindowsCusCode.reloadData(resps,queryType);

        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    private void showData(final int localOrNet, final List<CustomerInfoDetailResp> resps,final String searchkey) {
        // Mode 0 reloads the popup from the new rows, while mode 1 passes only the search key to
        // cacheLoad. Either way hasQueryData becomes true, so the next edit reuses the popup
        // instead of the server.
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }

        hasQueryData = true;
        if (localOrNet == 0)
            popupWindows.reloadData(resps, queryType, searchkey);
        else {
            popupWindows.cacheLoad(searchkey, queryType, resps);
        }

        // The anchor follows queryType the same way the request builders do, so the popup opens
        // under the field being typed in.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        }else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        }else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * Fills sender, receiver, payment contacts, cargo and 代收 from the queue entry. Remark4 checks
     * the matching 付款类型 radio, whose listener re-runs uploadFuKuanFangshi; other Remark4 values
     * leave mFklx as it was.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp response){

        if (response!=null){
            mSnCustomerInfoDetailResp = response;
            //客户代码
            khdmEt.setText(response.getCusNo());

            //发货公司
            dwmcEt.setText(response.getsCusName());
            fhrxmEt.setText(response.getsPersonName());

            //发货人电话
            sjhEt.setText(response.getsCusTel());
            //发货地址
            fhdzEt.setText(response.getsCusAdd());
            shrEt.setText(response.getrPersonName());
            shdhEt.setText(response.getrCusTel());

            ydhCode.setText(response.getYdh());
            fkzhEt.setText(response.getFkzh());
            fkhmEt.setText(response.getFkhm());
            fksjhEt.setText(response.getFksjh());
            srCaridEt.setText(response.getSrcarid());
            et_name.setText(response.getSrname());
            if (response.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (response.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (response.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }
            // Areas are matched only when the entry names a station and the station lists have
            // already loaded.
            if (response.cusStation != null && !response.cusStation.equals("") && mStationSpAdapter != null) {
                String targetStation = response.cusStation;

                setStationAreaSpInfo(targetStation);

            }

            dsEt.setText(response.getDshk());
            sxfEt.setText(response.getZl());

            jsEt.setText(response.getJs());
            hmEt.setText(response.getHwmc());
            tjEt.setText(response.getVolume());
            // The waybill number from the entry is checked at once.
            checkPOrderNo();
        }

    }

    /**
     * Stores the picked value in the matching temp field before the fields are written, so the
     * watcher sees equal text and skips a second query; focus then moves to the next field to
     * fill.
     */
    private void setKhdmData(CustomerInfoDetailResp response) {

        //queryType=0 客户代码查询 queryType=1 收货人电话查询
        if (queryType == 0) {
            tempkhdmEt = response.getCusNo();
            setFHRinfo(response);
            shdhEt.requestFocus();

        } else if (queryType == 1) {
            tempshdhEt = response.getCusTel();
            setSHRinfo(response);
            jsEt.requestFocus();
        }else if (queryType == 3) {
            tempfhrxmEt = response.getCusName();
            setFHRinfo(response);
            shdhEt.requestFocus();
        }else if (queryType == 4) {
            tempshrEt = response.getCusName();
            setSHRinfo(response);
            jsEt.requestFocus();
        }else {
            tempfhdhEt = response.getCusTel();
            setFHRinfo(response);
            shdhEt.requestFocus();
        }

    }

    /**
     * Copies the sender record. The ID fields are kept once an NFC card has filled them, and the
     * call ends by re-running the payment logic for the current 付款类型.
     */
    private void setFHRinfo(CustomerInfoDetailResp response) {

        khdmEt.setText(response.getCusNo());

        //发货公司
        dwmcEt.setText(response.getCusCom());

        fhrxmEt.setText(response.getCusName());

        sjhEt.setText(response.getCusTel());
        fhdzEt.setText(response.getCusAdd());

        fkzhEt.setText(response.getFkzh());
        fkhmEt.setText(response.getFkhm());
        fksjhEt.setText(response.getFksjh());

        kqdh_et.setText(response.getCusMobile());
        if (!isIdCard) {
            srCaridEt.setText(response.getSrcarid());
            et_name.setText(response.getSrname());
        }
        uploadFuKuanFangshi();
    }

    /**
     * Receiver record: its station fills the province, and the company list is narrowed to that
     * province. The record's province field fills logistic_tv, and its code goes to the 代收 code
     * field.
     */
    private void setSHRinfo(CustomerInfoDetailResp response) {
        //收货公司

        shdwEt.setText(response.getCusCom());

        shrEt.setText(response.getCusName());

        shdhEt.setText(response.getCusTel());
        dzProvice_tv.setText(response.getCusStation());

        // Narrowing runs only after the logistics list has loaded; until then logisticList keeps
        // its previous contents.
        if (logisticRespList.size() > 0) {
            List<String> tempLogisticList = new ArrayList<>();
            for (LogisticsInfoResp1 logisticRespAd : logisticRespList) {
                if (logisticRespAd.getDzProvince().equals(response.getCusStation())) {
                    tempLogisticList.add(logisticRespAd.getLogComName());
                }

            }
            logisticList = tempLogisticList.toArray(new String[tempLogisticList.size()]);
        }
        logistic_tv.setText(response.getProvince());
        shCity_et.setText(response.getCusDest());
        shAddress_et.setText(response.getCusAdd());
        dsCode_et.setText(response.getCusNo());
        bxLogistic_et.setText(response.getRemark1());
    }

    private void exit() {
        // Two presses within 2000 ms exit. Example: a press at 10000 ms shows the toast and stores
        // that time; another at 11500 ms finishes, while one at 12500 ms shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event so none reaches the default handling; only the first
        // ACTION_DOWN of a press, with repeat count 0, counts toward exit.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 calls initData with its result code in both branches; 1001 takes the same
        // path as any other code.
        if (requestCode == 1000) {

            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }
        if (requestCode == request001 && resultCode == RESULT_OK) {

            // The scan screen returns its result under "SCAN_RESULT"; its original value becomes
            // the queue number and focus goes to the query button.
            HmsScan object = data.getParcelableExtra("SCAN_RESULT"); //接收扫描结果
            if (object != null && object.getOriginalValue() != null) {
                final String msg = object.getOriginalValue();
                pdhCode.setText(msg);
                btnQuery.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {

            HmsScan object = data.getParcelableExtra("SCAN_RESULT"); //接收扫描结果
            if (object != null && object.getOriginalValue() != null) {
                final String msg = object.getOriginalValue();
                // A scanned waybill number moves focus to the customer code field.
                ydhCode.setText(msg);
                khdmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // When the photo was taken with the camera, the image was written to the path set
            // beforehand, so it is loaded from there whether or not data is null.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                //拍照：原图存放在指定的路径
                loadImg();
            }

            // Album picks need returned data, because the image URI travels in it.
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                //从相册中选取图片
                try {
                    // 获得图片的uri
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        String testuriString = originalUri.toString();
                        if (testuriString.substring(10, testuriString.length()).startsWith("com.sec.android.gallery3d"))
                            return;

                    }
                    // Resolves the URI to a file path through the DATA column and keeps it as the
                    // photo URI so loadImg crops and shows that file. Any failure, such as a null
                    // cursor, lands in the catch and shows a toast.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(originalUri, filePathColumn, null, null, null);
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

        // The package screen (request 3333) returns the chosen packaging name under "package".
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            //获取箱规名称
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);
        }

    }

    private void setGaiDanData() {
        ydhCode.setText(orderBean.getOrderNo());
        xsOrder_et.setText(orderBean.getYdh());
        // info3 to info7 are the five payment amounts; a null amount counts as zero.
        float money1 = 0;
        if (orderBean.getInfo3() != null)
            money1 = Float.parseFloat(orderBean.getInfo3());
        float money2 = 0;
        if (orderBean.getInfo4() != null)
            money2 = Float.parseFloat(orderBean.getInfo4());
        float money3 = 0;
        if (orderBean.getInfo5() != null)
            money3 = Float.parseFloat(orderBean.getInfo5());
        float money4 = 0;
        if (orderBean.getInfo6() != null)
            money4 = Float.parseFloat(orderBean.getInfo6());
        float money5 = 0;
        if (orderBean.getInfo7() != null)
            money5 = Float.parseFloat(orderBean.getInfo7());
        // The split panel is needed only when two or more amounts are non-zero; with none or
        // exactly one, the single-choice radio group is shown. Example: info3 "10" and info4 "0"
        // show the radios, info3 "10" and info4 "5" show the split panel.
        if ((money1 == 0) && (money2 == 0) && (money3 == 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 != 0) && (money2 == 0) && (money3 == 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 != 0) && (money3 == 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 == 0) && (money3 != 0) && (money4 == 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 == 0) && (money3 == 0) && (money4 != 0) && (money5 == 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if ((money1 == 0) && (money2 == 0) && (money3 == 0) && (money4 == 0) && (money5 != 0)) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }

        // Amount mapping: info4 到付, info3 现付, info7 扣付, info5 欠付 and info6 月结; info8 to info10
        // fill the optional fee rows.
        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());
        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());
        kqdh_et.setText(orderBean.getRemark2());
        // "无" stands for no customer code and shows as empty. getOrderUpReq uses the same rule, so
        // an untouched empty field logs no change.
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无"))
            khdmEt.setText("");
        else
            khdmEt.setText(orderBean.getCusNo());


        // A null value shows as empty text, which getOrderUpReq also treats as unchanged against a
        // null baseline.
        if (orderBean.getSPersonName() == null)
            fhrxmEt.setText("");
        else
            fhrxmEt.setText(orderBean.getSPersonName());
        if (orderBean.getSCusTel() == null)
            sjhEt.setText("");
        else
            sjhEt.setText(orderBean.getSCusTel());
        if (orderBean.getSCusName() == null)
            dwmcEt.setText("");
        else
            dwmcEt.setText(orderBean.getSCusName());
        if (orderBean.getsCusAdd() == null)
            fhdzEt.setText("");
        else
            fhdzEt.setText(orderBean.getsCusAdd());
        if (orderBean.getRPersonName() == null)
            shrEt.setText("");
        else
            shrEt.setText(orderBean.getRPersonName());
        if (orderBean.getRCusTel() == null)
            shdhEt.setText("");
        else
            shdhEt.setText(orderBean.getRCusTel());
        if (orderBean.getRComName() == null)
            shdwEt.setText("");
        else
            shdwEt.setText(orderBean.getRComName());
        if (orderBean.getCusDest() == null)
            shCity_et.setText("");
        else
            shCity_et.setText(orderBean.getCusDest());
        if (orderBean.getRCusAdd() == null)
            shAddress_et.setText("");
        else
            shAddress_et.setText(orderBean.getRCusAdd());
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无"))
            dsCode_et.setText("");
        else
            dsCode_et.setText(orderBean.getCusNo());
        if (orderBean.getRemark1() == null)
            bxLogistic_et.setText("");
        else
            bxLogistic_et.setText(orderBean.getRemark1());
        if (orderBean.getCargoName() == null)
            hmEt.setText("");
        else
            hmEt.setText(orderBean.getCargoName());
        if (orderBean.getReturnNum() == null)
            hdEt.setText("");
        else
            hdEt.setText(orderBean.getReturnNum());
        if (orderBean.getJs() == null)
            jsEt.setText("");
        else
            jsEt.setText(orderBean.getJs());
        if (orderBean.getDshk() == null)
            dsEt.setText("");
        else
            dsEt.setText(orderBean.getDshk());
        if (orderBean.getWet() == null)
            sxfEt.setText("");
        else
            sxfEt.setText(orderBean.getWet());
        if (orderBean.getVol() == null)
            tjEt.setText("");
        else
            tjEt.setText(orderBean.getVol());
        if (orderBean.getSrName() == null)
            et_name.setText("");
        else
            et_name.setText(orderBean.getSrName());
        if (orderBean.getSrCard() == null)
            srCaridEt.setText("");
        else
            srCaridEt.setText(orderBean.getSrCard());

        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());

        // A null transport type checks 铁路; an unknown non-null value leaves the group and mYsfs as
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
        } else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }

        // 扣付 checks huifuRb, while 回付 and 欠付 both check zyjRb, and null falls back to 到付. mFkfs
        // keeps the order's exact word, so an untouched order logs no payment change.
        if (orderBean.getPayment() != null) {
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

        // Spinner position of the order's account type; 0 when the list lacks it or has not loaded
        // yet.
        int pos = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(pos);

        // "true" checks the notice option and asks service 163 for its extra fee, which lands in
        // qtfEt; any other value clears qtfEt.
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
            mTtzfh = "是";
            selectNoticeFangHuo();
        } else {
            noRb.setChecked(true);
            mTtzfh = "否";
            qtfEt.setText("");
        }


        // Only "自提" maps to pickup and only "普件" to normal speed; every other value becomes 送货 or
        // 快件.
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
            mShfs = "自提";
        } else {
            shRb.setChecked(true);
            mShfs = "送货";
        }
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao = "普件";
        } else {
            kjRb.setChecked(true);
            mShiXiao = "快件";
        }

        // A null packaging shows "无包装", the same baseline getOrderUpReq compares against.
        if (orderBean.getHwbz() == null)
            package_tv.setText("无包装");
        else
            package_tv.setText(orderBean.getHwbz());

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        // Attaches the watchers that rebalance the five payment amounts when one is typed.
        setFeiYongInput();

    }

    // Recalculate the split of the fee total whenever the user edits one of the payment fields.
    private void setFeiYongInput() {
        // The focus test limits rebalancing to typing. dealInputFeiYong writes the other amount
        // fields with setText, and those fields lack focus, so their watchers do nothing and no
        // loop starts.
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }

            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A positive 现付 amount opens the account-type panel; zero or empty hides it and
                // resets the spinner.
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String xianfu_str = editable.toString();
                    float xianfu_float = 0;
                    if (xianfu_str.length() > 0)
                        xianfu_float = Float.parseFloat(xianfu_str);
                    if (xianfu_float > 0)
                        showPayTypeInfo();
                    else
                        hiddenPayTypeInfo();
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

    // Puts whatever remains of the fee total into the next payment field after the focused one.
    private void dealInputFeiYong() {
        // Sums the ten fee fields, rounds to two decimals and writes the remainder into one other
        // field chosen by focus: 到付 into 现付, 现付 into 扣付 (or 欠付 when there is no 代收), 扣付 into 欠付,
        // 欠付 into 月结 and 月结 into 到付. A negative remainder only shows a toast and changes nothing.
        float js = 0;
        // js holds the 代收 amount from dsEt; it decides where the 现付 remainder goes.
        String js_str = dsEt.getText().toString();
        if (js_str.length() > 0)
            js = Float.parseFloat(dsEt.getText().toString());
        float moneyf1, moneyf2, moneyf3, moneyf4, moneyf5, moneyf6, moneyf7, moneyf8, moneyf9, moneyf10;
        moneyf1 = 0f;
        String moneyStr1 = yfEt.getText().toString();
        if (moneyStr1.length() > 0)
            moneyf1 = Float.parseFloat(yfEt.getText().toString());
        moneyf2 = 0f;
        String moneyStr2 = bxfEt.getText().toString();
        if (moneyStr2.length() > 0)
            moneyf2 = Float.parseFloat(bxfEt.getText().toString());
        moneyf3 = 0f;
        String moneyStr3 = gbfEt.getText().toString();
        if (moneyStr3.length() > 0)
            moneyf3 = Float.parseFloat(gbfEt.getText().toString());
        moneyf4 = 0f;
        String moneyStr4 = thfEt.getText().toString();
        if (moneyStr4.length() > 0)
            moneyf4 = Float.parseFloat(thfEt.getText().toString());
        moneyf5 = 0f;
        String moneyStr5 = shfEt.getText().toString();
        if (moneyStr5.length() > 0)
            moneyf5 = Float.parseFloat(shfEt.getText().toString());
        moneyf6 = 0f;
        String moneyStr6 = bzfEt.getText().toString();
        if (moneyStr6.length() > 0)
            moneyf6 = Float.parseFloat(bzfEt.getText().toString());
        moneyf7 = 0f;
        String moneyStr7 = qtfEt.getText().toString();
        if (moneyStr7.length() > 0)
            moneyf7 = Float.parseFloat(qtfEt.getText().toString());
        moneyf8 = 0f;
        String moneyStr8 = qtf_et1.getText().toString();
        if (moneyStr8.length() > 0)
            moneyf8 = Float.parseFloat(qtf_et1.getText().toString());
        moneyf9 = 0f;
        String moneyStr9 = byf_et1.getText().toString();
        if (moneyStr9.length() > 0)
            moneyf9 = Float.parseFloat(byf_et1.getText().toString());
        moneyf10 = 0f;
        String moneyStr10 = byf_et2.getText().toString();
        if (moneyStr10.length() > 0)
            moneyf10 = Float.parseFloat(byf_et2.getText().toString());

        float all = moneyf1 + moneyf2 + moneyf3 + moneyf4 + moneyf5 + moneyf6 + moneyf7 + moneyf8 + moneyf9 + moneyf10;

        // Rounding through "%.2f" trims float noise before subtracting. Example: freight 80,
        // insurance 5 and delivery 15 give 100.00; with 到付 focused at 30 and 月结 10, 现付 becomes
        // 60.00.
        String allTvStr = String.format("%.2f", all);
        float allTvDouble = Float.parseFloat(allTvStr);
        float daofu = 0;
        String daofuStr = daofu_et.getText().toString();
        if (daofuStr.length() > 0)
            daofu = Float.parseFloat(daofu_et.getText().toString());

        float xianfu = 0;
        String xianfuStr = xianfu_et.getText().toString();
        if (xianfuStr.length() > 0)
            xianfu = Float.parseFloat(xianfu_et.getText().toString());

        float qianfu = 0;
        String qianfuStr = qianfu_et.getText().toString();
        if (qianfuStr.length() > 0)
            qianfu = Float.parseFloat(qianfu_et.getText().toString());

        float yuejie = 0;
        String yuejieStr = yuejie_et.getText().toString();
        if (yuejieStr.length() > 0)
            yuejie = Float.parseFloat(yuejie_et.getText().toString());

        float koufu = 0;
        String koufuStr = koufu_et.getText().toString();
        if (koufuStr.length() > 0)
            koufu = Float.parseFloat(koufu_et.getText().toString());

        if (daofu_et.hasFocus()) {
            float remanin = allTvDouble - daofu - koufu - qianfu - yuejie;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            xianfu_et.setText(String.format("%.2f", remanin));

        } else if (xianfu_et.hasFocus()) {
            // With no 代收, the remainder skips qianfu and goes into 欠付; with 代收 it subtracts qianfu
            // too and goes into 扣付. Example: total 100, 到付 20, 现付 50 and no 代收 give 欠付 30.00.
            if (js == 0) {
                float remanin = allTvDouble - daofu - xianfu - yuejie;

                if (remanin < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                qianfu_et.setText(String.format("%.2f", remanin));
            } else {
                float remanin = allTvDouble - daofu - xianfu - qianfu - yuejie;

                if (remanin < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                koufu_et.setText(String.format("%.2f", remanin));
            }

        } else if (koufu_et.hasFocus()) {
            float remanin = allTvDouble - daofu - xianfu - koufu - yuejie;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            qianfu_et.setText(String.format("%.2f", remanin));

        } else if (qianfu_et.hasFocus()) {
            float remanin = allTvDouble - daofu - xianfu - koufu - qianfu;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            yuejie_et.setText(String.format("%.2f", remanin));

        } else if (yuejie_et.hasFocus()) {
            // Subtracts every amount except 到付 and writes what is left into 到付.
            float remanin = allTvDouble - xianfu - koufu - qianfu - yuejie;

            if (remanin < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            daofu_et.setText(String.format("%.2f", remanin));
        }

    }

    private int findPayInfoStyle(String payStyle) {
        // Linear match on the account type name; 0 stands both for the first entry and for no
        // match.
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp detailResp = payTypeDetailRespList.get(i);
            if (detailResp.getPayAccountType().equals(payStyle))
                return i;
        }
        return 0;
    }

    private SignPayTypeReq getSignPayTypeReq() {
        // Empty header type; the station chain and getSkfsFromServer both send this request.
        SignPayTypeReq payTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        payTypeReq.setReqHeader(reqHeader);
        return payTypeReq;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unRegisterReceiver in onPause.
        registerReceiver();

        try {
            // Foreground dispatch starts only when getNFC prepared mNfcPendingIntent; the current
            // intent is then checked in case it carries a tag.
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this,
                        mNfcPendingIntent, null, null);
                resolvIntent(this.getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Keeps the newest intent so the following onResume hands a tag intent to
            // resolvIntent.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    synchronized void resolvIntent(Intent intent) {
        try {
            // Only tech- or tag-discovered intents start a card read, which runs in NFCReadTask.
            String intentAction = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intentAction)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intentAction)) {

                new NFCReadTask(intent, this).execute();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void getNFC(){
        uiHandler = new MyHandler(this);
        // Without NFC hardware all NFC fields stay null; NFC switched off opens the system
        // settings and closes this screen.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        if ((mNfcAdapter != null) && (!mNfcAdapter.isEnabled())) {
            Intent setnfc = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(setnfc);
            this.finish();
            return;
        }
        // FLAG_ACTIVITY_SINGLE_TOP sends tag intents back to this instance through onNewIntent.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler,
                appKey, appSecret, true);
    }
    /**
     * Receives the reader helper's messages; message 1000 reads its string object and goes no
     * further.
     */
    class MyHandler extends Handler {
        private ModifyOrderActivity activity;
        MyHandler(ModifyOrderActivity act) {
            activity = act;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    String roomid = (String) msg.obj;
                }
                break;
            }
        }
    }

    void initRadioGroupListener(){
        // Each listener copies the checked button's text into its mirror string. A 付款类型 change
        // re-runs uploadFuKuanFangshi, so the offered payment methods follow the new type.
        rg_fklx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_daishoufan:
                        mFklx = rb_daishoufan.getText().toString();
                        uploadFuKuanFangshi();
                        break;
                    case R.id.rb_konghuofan:
                        mFklx = rb_konghuofan.getText().toString();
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
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                }
            }
        });
        // Each 付款方式 change shows or hides the account panel and re-applies dealFeiAction, so fee
        // locking follows the method; only 现付 shows the panel.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.yuejie_rb:
                        mFkfs = yuejie_rb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
                        dealFeiAction();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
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
        // Turning the notice option on fetches its extra fee into qtfEt; turning it off clears
        // qtfEt.
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        qtfEt.setText("");
                        break;
                    case R.id.yes_rb:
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
                        mShiXiao = kjRb.getText().toString();
                        break;
                    case R.id.pj_rb:
                        mShiXiao = pjRb.getText().toString();
                        break;
                }
            }
        });
    }

    private void setGBFAndBXF(String orderJYD, int result) {
        // Copies the chosen route row's production fee, insurance fee and minimum price into the
        // fields and the form; with no row all three become empty and both fee fields are cleared.
        selectCalStationResp = findJYDforData(orderJYD, result);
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

            //根据所选站点的Info1判断当前站点能否录入代收款
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null) {
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    //当订单存在代收款的时候，才需要提醒修改代收款为0；若原先的运单也没有代收，那么就不需要提示
                    if (orderBean.getDshk() != null) {
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："+orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }
            }
        }
    }

    /**
     * 收集所选线路下的经由地
     */
    private void selectXianluUpdataJYD(String selectXianlu) {
        // Collects the station names of the route rows whose route name equals selectXianlu.
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
            if (selectXianlu.equals(detailResp.getCalCusStation())) {
                tempList.add(detailResp.getCusStation());
            }
        }
    }

    public void showGoodsNameDialog() {
        // Lists the categories with the first pre-checked; the pick is stored 1-based and its name
        // shown in tv_hm.
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoodsNameType = which+1;
                        if(GoodsNameType!=-1){
                            tv_hm.setText(GoodsNameArr[GoodsNameType-1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog d=singleChoiceDialog.create();
        d.show();
        d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * 根据经由地信息查询对应的站点信息，type为1时按经由地匹配，否则按线路匹配
     */
    private CalStationInfoDetailResp findJYDforData(String jyd, int result) {
        // result 1 matches on the station name and any other value on the route name. A null name
        // returns the first row; a name with no match returns null, which setGBFAndBXF treats as
        // no route.
        if (result == 1) {
            if (jyd == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (jyd.equals(detailResp.getCusStation())) {
                    return detailResp;
                }
            }
        } else {
            if (jyd == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (jyd.equals(detailResp.getCalCusStation())) {
                    return detailResp;
                }
            }
        }

        return null;
    }

    public void doSubscribe(){
        // Cargo names from ChoseNameActivity arrive as GoodsNameBean, and only type 1 is applied.
        // The subscription is stored under this activity and dropped in onDestroy.
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if(model.getType()==1) {
                            hmEt.setText(model.getName());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this,subscription);
    }

    /**
     * 加载经由地信息，成功后再加载到站信息
     */
    private void initJingYouDi() {
        // Service 37 with banner "改单" and the order number returns the route rows for this order;
        // success stores them and moves on to the destination request.
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id")==null?"":
                SpUtils.getString(this,"user_id"));
        head.setBanner("改单");
        head.setOrderNo(orderBean.getOrderNo());
        req.setReqHeader(head);
        webService.Execute(37, req.getStringXml(),
                new Subscriber<CalStationInfoResp>() {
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
                            List<String> calCusStationList = new ArrayList<>();
                            for (CalStationInfoDetailResp calStation : mCalStationInfoDetailRespList) {
                                calCusStationList.add(calStation.getCalCusStation());
                            }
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

    public void initDaoZhan() {
        // Service 39 returns the destination rows; success calls initData(0), the last step of the
        // online setup.
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id")==null?"":
                SpUtils.getString(this,"user_id"));
        req.setReqHeader(head);
        webService.Execute(39, req.getStringXml(),
                new Subscriber<TransStationInfoResp>() {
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

    /**
     * 复线 根据资金情况 显示出不同的付款类型和修改收付款度
     */
    public void initYuFang(String Type, boolean isHead, String khdm, final int type, CustomerInfoDetailResp resp) {
        // isHead true after a member lookup: 预付 is offered only for a positive prelimit and 大智汇
        // only when isWisdom is "是", and a hidden option falls back to 代收放. With type 1 the
        // payment radios are then rearranged.
        if (isHead) {
            int prelimit = 0;
            if (resp.getPrelimit() != null) {
                prelimit = Integer.parseInt(resp.getPrelimit());
            }
            if (prelimit > 0) {
                rb_yufan.setVisibility(View.VISIBLE);

            } else {
                rb_yufan.setVisibility(View.GONE);//1 />0 显示预付款否则不显示
                rb_daishoufan.setChecked(true);
            }
            if (resp.getIsWisdom().equals("是")) {
                rb_konghuofan.setVisibility(View.VISIBLE);

            } else {
                rb_konghuofan.setVisibility(View.GONE);//0 是显示空货返否则不显示
                rb_daishoufan.setChecked(true);
            }
            if (type == 1) {
                initUpData(resp, type);
            }
        } else {
            // 预付 needs the used limit plus this 代收 to stay within prelimit. Example: alimit 300,
            // 代收 150 and prelimit 500 give 450 and continue; 代收 250 gives 550 and is refused with
            // a toast.
            if (Type.equals("预付")) {
                double alimit = 0.00;
                if (resp.getAlimit() != null) {
                    alimit = Double.parseDouble(resp.getAlimit());
                }
                double alimitYu = alimit + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim());
                double defaultlimit = Double.parseDouble(resp.getPrelimit());
                if (alimitYu <= defaultlimit) {//1 alimit<=prelimit 显示预付款
                    initUpData(resp, type);
                } else {

                    ToastTools.showToast("代收额度大于可使用额度,不能录单");
                }
            } else if (Type.equals("大智汇")) {
                // 大智汇 continues only for a customer whose isWisdom is "是"; any other 付款类型
                // continues unchecked.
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


    private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, final int type) {
        // Reads the form into the step objects. Only type 0, a real submit, validates sender name,
        // sender phone, receiver phone, weight through checkWeight and piece count, in that order,
        // stopping at the first failure.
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
            } else if (fhrdh.isEmpty()) {
                showToast("手机号不能为空");
                return;
            } else if (shdh.isEmpty()) {
                showToast("收货电话不能为空");
                return;
            } else if (!checkWeight(zl)) {
                return;
            } else if (js.isEmpty()) {
                showToast("件数不能为空");
                return;
            }
        }


        Calendar cal = Calendar.getInstance();
        // The Kaitou id is uuid followed by the current time in milliseconds.
        Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydhCode.getText().toString().trim(), this.uuid + cal.getTimeInMillis(), "");
        ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, "", "", "");
        Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(),
                fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());
        HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx);
        DaZhiHui daZhiHui = null;
        // DaZhiHui terms exist only with a customer record; without one GoStepTwo gets null and
        // twoPageView uses the rules for no terms.
        if (respHeader != null) {
            daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());
        }
        GoStepTwo dataInfo;
        // GoStepTwo is built with type 1, which twoPageView reads back as this.type.
        dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
        twoPageView(dataInfo, limitPrice, type);



    }


    /**
     * 根据大智汇 是否许可显示不同的付款方式
     */
    private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type) {
        // type 0 stores the step data and uploads at once; type 1 only rearranges which payment
        // methods are offered and replaces the freight watcher.
        if (type == 0) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

            uploadData();
        }
        else if (type == 1) {
            this.dataInfo = oneDataInfo;
            this.limitPrice = onelimitPrice;
            this.type = dataInfo.getType();
            this.mSignPayTypeResp = dataInfo.getmSignPayTypeResp();


            // With the type fixed at 1 by nextActionSuccess, this refreshes huowuInfo, which the
            // rules below and the freight watcher read.
            if (this.type == 1) {

                this.huowuInfo = dataInfo.getHuowuInfo();

            } else if (this.type == 2) {
                this.comeResp = dataInfo.getResp();

                setSnDataInfo(comeResp);
            }
            final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
            //当存在只能现付 时 代收点不能选择
            if (daZhiHui != null) {
                //当存在只能现金时,就取消付款方式的选择 否则就取消代收点和回付的显示，默认到付额度加起来小于可使用可以预付款和现付款 账户资金大于0可以预付款
                if (huowuInfo.getFklx().equals("大智汇")) {
                    if (daZhiHui.getOnlyNowPay().equals("1")) {//现付
                        daofuRb.setVisibility(View.GONE);
                        checkKoufu();
                        zyjRb.setVisibility(View.GONE);
                        xianfuRb.setChecked(true);//只能现付显示现付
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
                    // Other 付款类型 with terms: 到付 is offered and checked; a 代收 of "0" re-applies
                    // checkKoufu, otherwise huifuRb is hidden.
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }
                    zyjRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);//到付
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                }
                // A positive account balance selects 预存现付; otherwise it is hidden and 大智汇 falls
                // back to 现付. Balance text that is not a number makes parseDouble throw.
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {

                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);//选择预存现付

                } else {

                    yucunxianfu_rb.setVisibility(View.GONE);
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        xianfuRb.setChecked(true);//选择现付款
                    }

                }
            } else {

                // Without terms, 预存现付 is hidden and 到付 checked for every 付款类型.
                if (huowuInfo.getFklx().equals("代收放")) {
                    if (huowuInfo.getDaishou().equals("0")) {
                        checkKoufu();
                    } else {
                        huifuRb.setVisibility(View.GONE);
                    }

                    yucunxianfu_rb.setVisibility(View.GONE);

                    daofuRb.setChecked(true);//到付

                } else {
                    checkKoufu();
                    yucunxianfu_rb.setVisibility(View.GONE);

                    daofuRb.setChecked(true);
                }
            }
            // Toolbar navigation sends "again", which AgainReceive answers by clearing the
            // receiver, cargo and fee fields.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction("again");
                    sendBroadcast(intent);
                }
            });
            // Lets showPayTypeInfo run 800 ms after the last freight edit that leaves 现付 as the
            // only choice.
            Handler handler = new Handler();
            Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    showPayTypeInfo();
                }

            };
            // Each type 1 call replaces the previous watcher. The new watcher uses the daZhiHui
            // captured from that call.
            if (yfFeeWatcher != null) {
                yfEt.removeTextChangedListener(yfFeeWatcher);
            }
            yfFeeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The rules read the terms captured when this watcher was made and huowuInfo
                    // as it is when the text changes.
                    if (daZhiHui != null) {

                        if (huowuInfo.getFklx().equals("大智汇")) {
                            double shouxufei = 2.00;
                            double minShou = Double.parseDouble(daZhiHui.getMinFee());
                            double maxShou = Double.parseDouble(daZhiHui.getMaxFee());
                            double daiShou = Double.parseDouble(huowuInfo.getDaishou());
                            // Fee tiers for the collected amount. Below 100 the fee is minShou.
                            // Otherwise cishu is the whole thousands above the first 100, and the
                            // band from cishu*1000+100 up to cishu*1000+1100 costs (cishu+1)*2, limited
                            // by maxShou. Example: 2500 gives cishu=2, band 2100 to 3100, fee 6;
                            // 2050 gives cishu=1, band 1100 to 2100, fee 4.
                            int cishu = (int) ((daiShou - 100) / 1000d);
                            if (daiShou < 100) {
                                shouxufei = minShou;

                            } else if (daiShou >= (cishu * 1000 + 100) && daiShou < (cishu * 1000 + 1100)) {
                                shouxufei = (cishu + 1) * 2 > maxShou ? maxShou : (cishu + 1) * 2;
                            }
                            // Any fee above 50, whether from minShou or from the tier, is capped
                            // at 50.
                            if (shouxufei > 50) {
                                shouxufei = 50;
                            }


                            // Freight plus fee above the account balance rules out 预存现付 and forces
                            // 现付. Example: freight 96, fee 6 and account 100 give 102 and force
                            // 现付; freight 90 gives 96, so 预存现付 is checked when the balance is
                            // positive.
                            if (Double.parseDouble((editable.toString().length() > 0 ? editable.toString() : "0")) + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                xianfuRb.setChecked(true);//选择现付款
                                mFkfs = xianfuRb.getText().toString();
                                // 是否只能现付
                                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && zyjRb.getVisibility() == View.GONE) {

                                    // The account panel opens only when 现付 is the single visible
                                    // method, debounced by 800 ms.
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
                                    yucunxianfu_rb.setChecked(true);//选择预存现付
                                    mFkfs = yucunxianfu_rb.getText().toString();

                                } else {
                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);//默认到付
                                    mFkfs = daofuRb.getText().toString();
                                }
                            }
                        } else if (huowuInfo.getFklx().equals("代收放")) {

                            // 代收放 with terms: freight above the balance falls back to 到付; within
                            // it, 预存现付 is kept, or chosen when the balance is positive.
                            if (yucunxianfu_rb.isChecked()) {
                                if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {

                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);//选择到付
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                                    yucunxianfu_rb.setChecked(true);//选择预存现付
                                    mFkfs = yucunxianfu_rb.getText().toString();
                                }
                            } else {

                                if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {

                                    yucunxianfu_rb.setVisibility(View.GONE);
                                    daofuRb.setChecked(true);//选择到付
                                    mFkfs = daofuRb.getText().toString();
                                } else {
                                    if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                                        yucunxianfu_rb.setChecked(true);//选择预存现付
                                        mFkfs = yucunxianfu_rb.getText().toString();

                                    } else {
                                        yucunxianfu_rb.setVisibility(View.GONE);
                                        daofuRb.setChecked(true);//默认到付
                                        mFkfs = daofuRb.getText().toString();
                                    }
                                }
                            }

                        }

                    } else if (huowuInfo.getFklx().equals("大智汇")) {
                        // Without terms, 大智汇 shows 预存现付 and every other 付款类型 hides it.
                        yucunxianfu_rb.setVisibility(View.VISIBLE);

                    } else {
                        yucunxianfu_rb.setVisibility(View.GONE);

                    }


                }
            };
            yfEt.addTextChangedListener(yfFeeWatcher);


        }

    }

    /**
     * 代收点为空
     **/
    private void daiShouIsZero() {
        // A positive 代收 enables 扣付; zero or empty disables it and sets "0".
        float dsF = 0.00f;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        if (dsF > 0.00f) {
            koufu_et.setEnabled(true);
        } else {
            koufu_et.setEnabled(false);
            koufu_et.setText("0");
        }
    }

    private void checkKoufu() {
        // Shows 现付 and 到付 and hides zyjRb; every branch below hides huifuRb as well.
        xianfuRb.setVisibility(View.VISIBLE);
        daofuRb.setVisibility(View.VISIBLE);
        zyjRb.setVisibility(View.GONE);
        String ds = dsEt.getText().toString();
        if (rb_daishoufan.isChecked() && ds.length() != 0) {
            float daishou = 0;
            daishou = Float.parseFloat(ds);
            if (daishou > 0.00f) {
                huifuRb.setVisibility(View.GONE);
            } else {

                huifuRb.setVisibility(View.GONE);
            }
        } else {
            huifuRb.setVisibility(View.GONE);
        }


    }


    void ydhAction() {
        // Manual trigger for the waybill check.
        checkPOrderNo();
    }


    private void checkPOrderNo() {
        // An empty waybill number shows a prompt and sends nothing.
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
        // Service 42 checks the number with type "开票": "1" sets isOperation, "2" clears it and
        // shows the server's message, and other flags change nothing.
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
                    showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }
    private void checkPOrderNoForWeiXin(final String ydh) {
        // Same check for a number passed in instead of read from ydhCode.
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
                    showMessageDialog(ModifyOrderActivity.this, "操作异常", resp.respHeader.message);
                }

            }
        });
    }


    private void registerReceiver() {
        // Listens for the scanner result action while the screen is in front.
        final IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is swallowed here, so a pause without a matching registration passes silently.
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


    private void hiddenPayTypeInfo() {
        // Hiding resets the account spinner to its first entry, so a later switch to 现付 starts
        // from there.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);

    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    // 设置付款方式
    private void setfkfs(String fkfs) {
        // 月结 checks zyjRb here; words other than these five change nothing.
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("月结".equals(fkfs)) {
            zyjRb.setChecked(true);
        } else if ("预存现付".equals(fkfs)) {
            yucunxianfu_rb.setChecked(true);
        }
    }

    // 设置运输方式
    private void setYsfs(String ysfs) {
        // Unknown transport words leave the group unchanged.
        if ("铁路".equals(ysfs)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(ysfs)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(ysfs)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * 下一步：按付款类型继续处理
     */
    public void nextStep() {
        // Waybill numbers of one to three characters are refused; an empty one is allowed. The
        // goods indices are saved for the next session before submitting.
        if (ydhCode.getText().toString().length() > 0 && ydhCode.getText().toString().length() < 4) {
            ToastTools.showToast("客户运单号至少为四位");
            return;
        }
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        // 预付 and 大智汇 go through their limit checks. Other types with a customer code go through
        // initYuFang as 代收放, and without a code go straight to initUpData with no customer record.
        if (mFklx.equals("预付")) {//预付
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            return;
        } else if (mFklx.equals("大智汇")) {//大智汇
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
            return;
        }
        if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }

    /**
     * 上传数据 修改
     */
    private void uploadData() {
        // The piece count must be a positive integer; text that is not an integer makes parseInt
        // throw.
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        } else if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        // Example: limitPrice "15" with freight "12" shows "运费低于15.0元，不能录单"; an empty limit
        // becomes "0.0", so any non-negative freight passes.
        if (limitPrice == null || limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        float onePrice = Float.parseFloat(limitPrice);//最低运费
        float twoPrice;//填写的运费
        if (yfEt.getText().toString().length() == 0) {
            twoPrice = Float.parseFloat("0");
        } else {
            twoPrice = Float.parseFloat(yfEt.getText().toString());
        }
        if (twoPrice < onePrice) {
            ToastTools.showToast("运费低于" + onePrice + "元，不能录单");
            return;
        }
        //付款方式是否正确
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            float daofu = 0;
            float xianfu = 0;
            float qianfu = 0;
            float yuejie = 0;
            float koufu = 0;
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
                yuejie = Float.parseFloat(yuejie_et.getText().toString());
            }
            if (koufu_et.getText().toString().length() > 0) {
                koufu = Float.parseFloat(koufu_et.getText().toString());
            }
            float allPrice = daofu + xianfu + qianfu + yuejie + koufu;//付款方式合计

            if (daofu > 0 && xianfu == 0 && qianfu == 0 && yuejie == 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu > 0 && qianfu == 0 && yuejie == 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu > 0 && yuejie == 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejie > 0 && koufu == 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if (daofu == 0 && xianfu == 0 && qianfu == 0 && yuejie == 0 && koufu > 0) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }

            //运费
            float yf = 0;
            float bxf = 0;
            float gbf = 0;
            float thf = 0;
            float shf = 0;
            float bzf = 0;
            float qtf = 0;
            float qtf1 = 0;
            float byf1 = 0;
            float byf2 = 0;
            if (yfEt.getText().toString().length() > 0) {
                yf = Float.parseFloat(yfEt.getText().toString());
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
                shf = Float.parseFloat(shfEt.getText().toString());
            }
            if (bzfEt.getText().toString().length() > 0) {
                bzf = Float.parseFloat(bzfEt.getText().toString());
            }
            if (qtfEt.getText().toString().length() > 0) {
                qtf = Float.parseFloat(qtfEt.getText().toString());
            }
            if (qtf_et1.getText().toString().length() > 0) {
                qtf1 = Float.parseFloat(qtf_et1.getText().toString());
            }
            if (byf_et1.getText().toString().length() > 0) {
                byf1 = Float.parseFloat(byf_et1.getText().toString());
            }
            if (byf_et2.getText().toString().length() > 0) {
                byf2 = Float.parseFloat(byf_et2.getText().toString());
            }

            // Sums the same ten fields as dealInputFeiYong, so amounts filled by rebalancing match
            // here.
            float allPrice1 = yf + bxf + gbf + thf + shf + bzf + qtf + qtf1 + byf1 + byf2;
            // Rounding the fee total to two decimals absorbs float summing noise, so a sum like
            // 30.300001 compares as 30.30. The payment total is rounded the same way before the
            // comparison.
            String allPrice2 = String.format("%.2f", allPrice1);


            // Example: 到付 30 and 现付 70 pass against a fee total of 100.00; 到付 30 and 现付 60 stop
            // with the mismatch toast.
            if (Float.parseFloat(String.format("%.2f", allPrice)) != Float.parseFloat(allPrice2)) {
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
        }
        EditOrderUploadReq upReq = getOrderUpReq();
        // null means 现付 is selected with no account type loaded; the toast has already been shown.
        if (upReq == null) {
            return;
        }
        String upStr = upReq.getStringXml();
        // The upload needs a logistics company in logistic_tv, which becomes the body's province
        // field.
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
        } else
            webService.Execute(90, upStr, new Subscriber<EditOrderUploadResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(EditOrderUploadResp editOrderUploadResp) {
                    // Flag "2" shows success and returns to GaiDanActivity; "4" shows the server's
                    // message.
                    if (editOrderUploadResp.respHeader.flag.equals("2")) {
                        showSuccesDialog("改单成功", "");
                        backAction();
                    } else if (editOrderUploadResp.respHeader.flag.equals("4")) {
                        ToastTools.showToast(editOrderUploadResp.respHeader.getMessage());
                    } else {
                        ToastTools.showToast("上传错误");
                    }
                }
            });
    }

    private EditOrderUploadReq getOrderUpReq() {
        // Builds the change log and the full order body. Each entry reads
        // "修改<field>,由:<old>改为：<new>;", for example "修改件数,由:3改为：5;". A null original prints no old
        // value, and unchanged fields add nothing.
        String changes = "";
        String one_1 = "";
        String one_2 = "";
        String one_3 = "";
        String one_4 = "";
        String one_5 = "";
        String one_6 = "";
        String one_7 = "";
        String one_8 = "";
        String one_9 = "";
        String one_10 = "";
        String one_11 = "";
        String one_12 = "";
        String one_13 = "";
        String one_14 = "";
        String one_15 = "";
        String one_16 = "";
        String one_17 = "";
        String one_18 = "";
        String one_19 = "";
        String one_20 = "";
        String one_21 = "";
        String one_22 = "";
        String one_23 = "";
        String one_24 = "";

        String two_1 = "";
        String two_2 = "";
        String two_3 = "";
        String two_4 = "";
        String two_5 = "";
        String two_6 = "";
        String two_7 = "";
        String two_8 = "";
        String two_9 = "";
        String two_10 = "";
        String two_11 = "";
        String two_12 = "";
        String two_13 = "";
        String two_14 = "";
        String two_15 = "";
        String two_16 = "";
        String two_17 = "";
        String three_1 = "";
        String three_2 = "";
        String three_3 = "";
        String three_4 = "";
        String three_5 = "";
        String three_6 = "";
        String three_7 = "";
        String three_8 = "";

        //一.代码号,发货人,发货电话,发货单位,发货地址,收货人,库区电话,收货单位,运输方式,货名,件数,包装方式,体积,重量,送货方式
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                one_1 = "修改代码号," + "由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
            }
        } else {
            if (!khdmEt.getText().toString().equals("")) {
                one_1 = "修改代码号," + "由:" + "改为：" + khdmEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                one_2 = "修改发货人," + "由:" + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                one_2 = "修改发货人," + "由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                one_3 = "修改发货电话," + "由:" + "改为：" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                one_3 = "修改发货电话," + "由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                one_4 = "修改发货单位," + "由:" + "改为：" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                one_4 = "修改发货单位," + "由:" + orderBean.getSCusName() + "改为：" + dwmcEt.getText().toString() + ";";
            }
        }

        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                one_5 = "修改发货地址," + "由:" + "改为：" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                one_5 = "修改发货地址," + "由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
            }
        }
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                one_6 = "修改实名制," + "由:" + "改为：" + et_name.getText().toString() + ";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                one_6 = "修改实名制," + "由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
            }
        }
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                one_7 = "修改身份证号," + "由:" + "改为：" + srCaridEt.getText().toString() + ";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                one_7 = "修改身份证号," + "由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRemark2() == null) {
            if (!kqdh_et.getText().toString().equals("")) {
                one_8 = "修改库区电话," + "由:" + "改为：" + kqdh_et.getText().toString() + ";";
            }
        } else {
            if (!kqdh_et.getText().toString().equals(orderBean.getRemark2())) {
                one_8 = "修改库区电话," + "由:" + orderBean.getRemark2() + "改为：" + kqdh_et.getText().toString() + ";";
            }
        }
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                one_9 = "修改收货人," + "由:" + "改为：" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                one_9 = "修改收货人," + "由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                one_10 = "修改收货电话," + "由:" + "改为：" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                one_10 = "修改收货电话," + "由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                one_11 = "修改收货单位," + "由:" + "改为：" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                one_11 = "修改收货单位," + "由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
            }
        }
        // The carrier is compared with one fixed name rather than with the order, and any other
        // selected carrier is logged as a change from it.
        StationInfoDetailResp stationInfoDetailResp = (StationInfoDetailResp) cygsSp.getSelectedItem();
        if (stationInfoDetailResp != null) {
            if (!stationInfoDetailResp.underCom.equals("创新")) {
                one_12 = "修改承运方," + "由:" + "创新" + "改为：" + stationInfoDetailResp.underCom + ";";

            }
        }

        if (orderBean.getCusStation() == null) {
            if (!dzProvice_tv.getText().toString().equals("")) {
                one_13 = "修改到站省," + "由:" + "改为：" + dzProvice_tv.getText().toString() + ";";
            }
        } else {
            if (!dzProvice_tv.getText().toString().equals(orderBean.getCusStation())) {
                one_13 = "修改到站省," + "由:" + orderBean.getCusStation() + "改为：" + dzProvice_tv.getText().toString() + ";";
            }
        }
        if (orderBean.getProvince() == null) {
            if (!logistic_tv.getText().toString().equals("")) {
                one_14 = "修改物流公司," + "由:" + "改为：" + logistic_tv.getText().toString() + ";";
            }
        } else {
            if (!logistic_tv.getText().toString().equals(orderBean.getProvince())) {
                one_14 = "修改物流公司," + "由:" + orderBean.getProvince() + "改为：" + logistic_tv.getText().toString() + ";";
            }
        }
        // 省份 城市 区域 物流公司

        if (orderBean.getCusDest() == null) {
            if (!shCity_et.getText().toString().equals("")) {
                one_15 = "修改收货城市," + "由:" + "改为：" + shCity_et.getText().toString() + ";";
            }
        } else {
            if (!shCity_et.getText().toString().equals(orderBean.getCusDest())) {
                one_15 = "修改收货城市," + "由:" + orderBean.getCusDest() + "改为：" + shCity_et.getText().toString() + ";";
            }
        }

        if (orderBean.getRCusAdd() == null) {
            if (!shAddress_et.getText().toString().equals("")) {
                one_16 = "修改收货地址," + "由:" + "改为：" + shAddress_et.getText().toString() + ";";
            }
        } else {
            if (!shAddress_et.getText().toString().equals(orderBean.getRCusAdd())) {
                one_16 = "修改收货地址," + "由:" + orderBean.getRCusAdd() + "改为：" + shAddress_et.getText().toString() + ";";
            }
        }

        // The 代收 code's baseline is the order's customer code as well; null, empty or "无" count as
        // none.
        if (orderBean.getCusNo() != null && orderBean.getCusNo().length() != 0 && !orderBean.getCusNo().equals("无")) {
            if (!dsCode_et.getText().toString().equals(orderBean.getCusNo())) {
                one_17 = "修改代收代码," + "由:" + orderBean.getCusNo() + "改为：" + dsCode_et.getText().toString() + ";";
            }
        } else {
            if (!dsCode_et.getText().toString().equals("")) {
                one_17 = "修改代收代码," + "由:" + "改为：" + dsCode_et.getText().toString() + ";";
            }
        }

        if (orderBean.getRemark1() == null) {
            if (!bxLogistic_et.getText().toString().equals("")) {
                one_18 = "修改备用物流," + "由:" + "改为：" + bxLogistic_et.getText().toString() + ";";
            }
        } else {
            if (!bxLogistic_et.getText().toString().equals(orderBean.getRemark1())) {
                one_18 = "修改备用物流," + "由:" + orderBean.getRemark1() + "改为：" + bxLogistic_et.getText().toString() + ";";
            }
        }

        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                one_19 = "修改货名," + "由:" + "改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                one_19 = "修改货名," + "由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }

        // A null packaging compares against "无包装", the value setGaiDanData shows for it.
        if (orderBean.getHwbz() == null) {
            if (!package_tv.getText().toString().equals("无包装")) {

                one_20 = "修改包装," + "由:无包装" + "改为：" + package_tv.getText().toString() + ";";
            }
        } else {
            if (!package_tv.getText().toString().equals(orderBean.getHwbz())) {
                one_20 = "修改包装," + "由:" + orderBean.getHwbz() + "改为：" + package_tv.getText().toString() + ";";
            }
        }
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                one_21 = "修改回单," + "由:" + "改为：" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                one_21 = "修改回单," + "由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
            }
        }
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                one_22 = "修改件数," + "由:" + "改为：" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                one_22 = "修改件数," + "由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
            }
        }
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                one_23 = "修改代收," + "由:" + "改为：" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                one_23 = "修改代收," + "由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
            }
        }
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                one_24 = "修改重量," + "由:" + "改为：" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                one_24 = "修改重量," + "由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                two_1 = "修改体积," + "由:" + "改为：" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                two_1 = "修改体积," + "由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
            }
        }


        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {
                two_2 = "修改运费," + "由:" + "改为：" + yfEt.getText().toString() + ";";
            }
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1())) {
                two_2 = "修改运费," + "由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
            }
        }

        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {
                two_3 = "修改工本费," + "由:" + "改为：" + gbfEt.getText().toString() + ";";
            }
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {
                two_3 = "修改工本费," + "由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {
                two_4 = "修改提货费," + "由:" + "改为：" + thfEt.getText().toString() + ";";
            }
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3())) {
                two_4 = "修改提货费," + "由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {
                two_5 = "修改送货费," + "由:" + "改为：" + shfEt.getText().toString() + ";";
            }
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4())) {
                two_5 = "修改送货费," + "由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                two_6 = "修改包装费," + "由:" + "改为：" + bzfEt.getText().toString() + ";";
            }
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {
                two_6 = "修改包装费," + "由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
            }
        }

        // 包装费 转子费 投保价值
        // 运费 保险费 代收 付款方式 送货方式 运费 换单 时效 回单 现返 欠返 备注

        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals("")) {
                two_9 = "修改投保价值," + "由:" + "改为：" + dbjzEt.getText().toString() + ";";
            }
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal())) {
                two_9 = "修改投保价值," + "由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
            }
        }


        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                two_10 = "修改保险费," + "由:" + "改为：" + bxfEt.getText().toString() + ";";
            }
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon())) {
                two_10 = "修改保险费," + "由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getYsfs() == null) {

            if (!mYsfs.equals("")) {
                two_11 = "修改运输方式," + "由:" + "改为：" + mYsfs + ";";
            }
        } else {
            if (!mYsfs.equals(orderBean.getYsfs())) {
                two_11 = "修改运输方式," + "由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
            }
        }
        // A null payment compares against 到付, the default setGaiDanData checks.
        if (orderBean.getPayment() == null) {
            if (!mFkfs.equals("到付")) {
                two_12 = "修改付款方式," + "由:到付改为：" + mFkfs + ";";
            }
        } else {
            if (!mFkfs.equals(orderBean.getPayment())) {
                two_12 = "修改付款方式," + "由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
            }
        }


        if (!mShfs.equals(orderBean.getSfsh())) {
            two_13 = "修改送货方式," + "由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }
        // A null notice flag counts as 否, "false" counts as 否, and any other text as 是.
        if (orderBean.getIsControl() == null) {
            if (yesRb.isChecked()) {
                two_14 = "修改听通知放货," + "由:" + "否改为：是;";
            }
        } else {
            boolean isNotice = !orderBean.getIsControl().equals("false");
            if (!isNotice) {
                if (!noRb.isChecked()) {
                    two_14 = "修改听通知放货," + "由:" + "否改为：是;";
                }
            } else {
                if (!yesRb.isChecked()) {
                    two_14 = "修改听通知放货," + "由:是改为：否;";
                }
            }
        }

        if (!mShfs.equals(orderBean.getSfsh())) {
            two_13 = "修改送货方式," + "由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }

        // A null ageTime compares against 普件.
        if (orderBean.getAgeTime() == null) {
            if (!mShiXiao.equals("普件")) {
                two_15 = "修改时效," + "由:普件改为：" + mShiXiao + ";";
            }
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime())) {
                two_15 = "修改时效," + "由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
            }
        }
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {
                two_16 = "修改现返," + "由:" + "改为：" + xfEt.getText().toString() + ";";
            }
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {
                two_16 = "修改现返," + "由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {
                two_17 = "修改欠返," + "由:" + "改为：" + qfEt.getText().toString() + ";";
            }
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {
                two_17 = "修改欠返," + "由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
            }
        }
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {
                three_1 = "修改备注," + "由:" + "改为：" + bzEt.getText().toString() + ";";
            }
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark())) {
                three_1 = "修改备注," + "由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
            }
        }
        if (orderBean.getInfo3() == null) {
            if (!xianfu_et.getText().toString().equals("")) {
                three_2 = "修改现付," + "由:" + "改为：" + xianfu_et.getText().toString() + ";";
            }
        } else {
            if (!xianfu_et.getText().toString().equals(orderBean.getInfo3())) {
                three_2 = "修改现付," + "由:" + orderBean.getInfo3() + "改为：" + xianfu_et.getText().toString() + ";";
            }
        }
        if (orderBean.getInfo4() == null) {
            if (!daofu_et.getText().toString().equals("")) {
                three_3 = "修改到付," + "由:" + "改为：" + daofu_et.getText().toString() + ";";
            }
        } else {
            if (!daofu_et.getText().toString().equals(orderBean.getInfo4())) {
                three_3 = "修改到付," + "由:" + orderBean.getInfo4() + "改为：" + daofu_et.getText().toString() + ";";
            }
        }

        // Entries join in this fixed order: one_16 comes before one_15, one_18 after three_1, and
        // pieces never assigned add nothing.
        changes = one_1 + one_2 + one_3 + one_4 + one_5 + one_6 + one_7 + one_8 + one_9 + one_10 + one_11 + one_12 + one_13 + one_14 +
                one_16 + one_15 + one_17 + one_19 + one_20 + one_21 + one_22 + one_23 + one_24 + two_1 + two_2
                + two_3 + two_4 + two_5 + two_6 + two_7 + two_8 + two_9 + two_10 + two_11 + two_12 + two_13 + two_14 + two_15
                + two_16 + two_17 + three_1 + one_18 + three_2 + three_3 + three_4 + three_5 + three_6 + three_7 + three_8;


        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();


        EditOrderUploadReq editOrderUploadReq = new EditOrderUploadReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();

        // The header carries the change log as describe and the order's ID.
        reqHeader.setBanner("改单");
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setUnderType("");
        reqHeader.setDescribe(changes);
        reqHeader.setOrderID(orderBean.getID());


        OrderUpReqBody orderUpReqBody = new OrderUpReqBody();
        orderUpReqBody.attributeInit();
        // The body sends every form value, changed or not; only the describe text marks what
        // changed.
        orderUpReqBody.khdm = khdmEt.getText().toString();
        orderUpReqBody.fhdw = dwmcEt.getText().toString();
        orderUpReqBody.fhr = fhrxmEt.getText().toString();
        orderUpReqBody.srname= et_name.getText().toString();
        orderUpReqBody.fhdh = sjhEt.getText().toString();
        orderUpReqBody.fklx = mFklx;
        orderUpReqBody.fhsji = kqdh_et.getText().toString();
        orderUpReqBody.shr = shrEt.getText().toString();
        orderUpReqBody.shdh = shdhEt.getText().toString();
        orderUpReqBody.hwmc = hmEt.getText().toString();
        orderUpReqBody.js = jsEt.getText().toString();
        orderUpReqBody.yf = yf;
        orderUpReqBody.bxf = bxf;
        orderUpReqBody.gbf = gbf;
        // With the split panel visible, fkfs becomes "复合," followed by five label:amount pairs
        // joined by "#", empty amounts as 0, e.g. "复合,到付:30#现付:70#欠付:0#月结:0#扣付:0". Otherwise it is
        // the single word in mFkfs.
        if(fuKuan_ll.getVisibility()== View.VISIBLE){
            String df = daofu_et.getText().toString().isEmpty()?"到付:0":"到付:"+daofu_et.getText().toString();
            String xf = xianfu_et.getText().toString().isEmpty()?"现付:0":"现付:"+xianfu_et.getText().toString();
            String qf = qianfu_et.getText().toString().isEmpty()?"欠付:0":"欠付:"+qianfu_et.getText().toString();
            String yj = yuejie_et.getText().toString().isEmpty()?"月结:0":"月结:"+yuejie_et.getText().toString();
            String kf = koufu_et.getText().toString().isEmpty()?"扣付:0":"扣付:"+koufu_et.getText().toString();
            String payStyle = "复合,"+df+"#"+xf+"#"+qf+"#"+yj+"#"+kf;
            orderUpReqBody.fkfs = payStyle;
        }else {
            orderUpReqBody.fkfs = mFkfs;
        }
        orderUpReqBody.dshk = dsEt.getText().toString();
        orderUpReqBody.fhdz = fhdzEt.getText().toString();
        orderUpReqBody.shdw = shdwEt.getText().toString();
        orderUpReqBody.sfsh = mShfs;//送货方式
        orderUpReqBody.gbf = gbf;
        orderUpReqBody.ysfs = mYsfs;//运输方式类型
        orderUpReqBody.bsid = "0";//备用物流编号
        orderUpReqBody.hdfs = hdEt.getText().toString();//回单份数
        orderUpReqBody.tbjz = tbjz;//保险价值 投保价值
        orderUpReqBody.shdz = shAddress_et.getText().toString();//收货地址
        orderUpReqBody.ysfx = dzProvice_tv.getText().toString();//运输方向 到站省
        orderUpReqBody.dzcity = shCity_et.getText().toString();//到站城市 收货城市
        orderUpReqBody.dzqy = "";//到站区域
        orderUpReqBody.setKhdm(dsCode_et.getText().toString());//代收代码
        orderUpReqBody.shf = shf;//送货费

        orderUpReqBody.zl = sxfEt.getText().toString(); //重量
        // "备注" is the placeholder AgainReceive writes into bzEt, so it is sent as an empty note.
        orderUpReqBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();//备注
        orderUpReqBody.underCom = "";//承运方
        orderUpReqBody.tj = tjEt.getText().toString();//体积
        orderUpReqBody.thf = thf;//提货费
        orderUpReqBody.bzf = bzf;//包装费
        orderUpReqBody.qtf = qtf;//其他费
        orderUpReqBody.ttz = mTtzfh;
        orderUpReqBody.ydh = xsOrder_et.getText().toString();
        orderUpReqBody.setRemark1(bxLogistic_et.getText().toString());//备用物流
        orderUpReqBody.xpay = xfEt.getText().toString();//现返
        orderUpReqBody.qpay = qfEt.getText().toString();//欠返
        // guid is uuid followed by DateUtils.getCurrentMills().
        orderUpReqBody.guid = uuid+DateUtils.getCurrentMills();
        orderUpReqBody.shixiao = mShiXiao;//时效
        orderUpReqBody.fkzh = fkzhEt.getText().toString().trim();//付款账户
        orderUpReqBody.fkhm = fkhmEt.getText().toString().trim();//付款户名
        orderUpReqBody.fksjh = fksjhEt.getText().toString().trim();//付款手机号
        orderUpReqBody.srcarid = srCaridEt.getText().toString().trim();//身份证号
        orderUpReqBody.ConveyorWay = "货款";//货款
        orderUpReqBody.setProvince(logistic_tv.getText().toString());//物流公司
        orderUpReqBody.underPhoto = photoConfig.getBase64Img();//照片


        //收货客户信息
        if (mSnCustomerInfoDetailResp != null) {
            orderUpReqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            orderUpReqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            orderUpReqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            orderUpReqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            orderUpReqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }
        //如果是现付才执行
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            orderUpReqBody.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        orderUpReqBody.hwbz = package_tv.getText().toString();
        // Empty optional fees are sent as "0".
        orderUpReqBody.OtherMon = qtf_et1.getText().toString().length()==0? "0": qtf_et1.getText().toString();
        orderUpReqBody.Info8Mon = byf_et1.getText().toString().length()==0? "0": byf_et1.getText().toString();
        orderUpReqBody.Info9Mon = byf_et2.getText().toString().length()==0? "0": byf_et2.getText().toString();



        editOrderUploadReq.setReqHeader(reqHeader);
        editOrderUploadReq.setReqBody(orderUpReqBody);

        Log.d("qqqqqq", "request built");
        return editOrderUploadReq;
    }


    void beizhu(){
        // The edited note returns over RxBus as a String, which doSubscribe1 writes into bzEt.
        Intent intent=new Intent(this,BeiZhuActivity.class);
        intent.putExtra("note",bzEt.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default handling, "again" is broadcast to any receiver still registered for
        // it.
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    void backAction(){
        // CLEAR_TOP brings an existing GaiDanActivity forward and closes the screens above it;
        // this one then finishes.
        Intent intent=new Intent(this,GaiDanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }



    private void uploadFuKuanFangshi(){
        // Same dispatch as nextStep but with type 1, so it only refreshes the offered payment
        // methods, and no waybill length check is made.
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));

        if (mFklx.equals("预付")){
            initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else if (mFklx.equals("大智汇")){
            initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else {
            if (khdmEt.getText().toString().length() > 0){
                initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
            }else {
                initUpData(null,1);
            }
        }
    }

    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        // Service 14; success replaces mSignPayTypeResp and rebuilds the spinner.
        Observable<String> xmlObservable = Observable.just(req.getStringXml());
        Observable<StationInfoResp> respObservable = xmlObservable.flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {


                return ModifyOrderActivity.this.ExecWebRequest(14, s);
            }
        });

        subscribeOnCreate(respObservable, new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式","");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest","SignPayTypeResp:"+resp);
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())){
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }else if ("4".equals(resp.respHeader.getFlag())){
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.respHeader.getFlag())){
                    showToast("用户名或密码错误");
                }else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    private void initData(){
        // Clears the fee fields, resets the radios to their defaults and hides the account panel.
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

    private void setSnDataInfo1(SnCustomerInfoDetailResp resp){
        // Copies insured value, notice option, payment, transport, delivery and note from a queue
        // entry; "送货" checks shRb and any other delivery value ztRb.
        if (resp != null){
            mSnCustomerInfoDetailResp = resp;
            dbjzEt.setText(mSnCustomerInfoDetailResp.getTbjz());
            if ("是".equals(resp.getTtz()))
                yesRb.setChecked(true);
            else
                noRb.setChecked(true);

            setfkfs(resp.getFkfs());
            setYsfs(resp.getYsfs());

            if (resp.getSfsh().equals("送货"))
                shRb.setChecked(true);
            else
                ztRb.setChecked(true);

            bzEt.setText(mSnCustomerInfoDetailResp.getBz());

        }
    }

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp){
        if (signPayTypeResp != null){
            // The adapter is replaced only when the reply has at least one account type, so an
            // empty reply keeps the previous list.
            if (signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
                payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
                payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
                skfsSp.setAdapter(payTypeSpAdapter);
            }
        }
    }
    void qita(){
        // Same toggle as fanKuanXinXI, for the "other fees" panel.
        if (Goneflag_qita){
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else {
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the RxBus subscriptions and the two receivers from initReceiver; mReceiver is
        // left to onPause.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        unregisterReceiver(backReceiver);
        unregisterReceiver(againReceiver);
    }

    public void doSubscribe1() {
        // Every String posted on RxBus becomes the note text, whoever posts it.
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

    private void checkDaZhiHui(){
        // Service 59 with the current code and an empty province. A "2" reply with a record
        // replaces customerInfoDetailResp and updates the 大智汇 option; other replies change
        // nothing.
        WisdomByProvinceReq req = new WisdomByProvinceReq();

        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setProvince("");
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        Log.d("wisdomreq","request built");
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp o) {
                if (o.respHeader.flag.equals("2") && o.getCustomerInfoDetailResp() != null){
                    customerInfoDetailResp = o.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(customerInfoDetailResp);

                }
            }


        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp resp){
        // Shows 大智汇 only for isWisdom "是"; otherwise hides it and falls back to 代收放.
        if (resp.getIsWisdom().equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);
        }else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    private void editEnabled(){
        // Same seven sender fields as editUnEnabled, so unlocking undoes locking exactly.
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    private void initConfig(){
        // Presets three yes/no groups from stored preferences; nothing here listens to them and
        // the upload does not read them.
        if (configPre.getDyfhl())
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        else
            dyfhlRg.check(R.id.dyfhl_no_rb);

        if (configPre.getDyfh_xz())
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        else
            dyfhxzRg.check(R.id.dyfhxz_no_rb);

        if (configPre.getDyhq())
            dyhqRg.check(R.id.dyhq_yes_rb1);
        else
            dyhqRg.check(R.id.dyhq_no_rb);
    }

    void packageAction(){
        // The result comes back as request 3333 in onActivityResult.
        Intent intent=new Intent(this,PackageActivity.class);
        startActivityForResult(intent,3333);
    }

    private void selectNoticeFangHuo(){
        // Service 163 with the sender and receiver names and phones and empty region fields; a "2"
        // reply with an AddMon value fills qtfEt.
        ControlAddMonReq req = new ControlAddMonReq();

        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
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

        Log.d("ControlAddMonReq", "request built");
        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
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
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getRespHeader().getAddMon()!=null)
                        qtfEt.setText(resp.getRespHeader().getAddMon());
                }
            }
        });

    }

    void fukuanInput(){
        // Switches between the split panel and the radio group; the visible one decides how
        // uploadData validates and how fkfs is sent.
        if (fuKuan_ll.getVisibility()==View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    private void shouOtherMon(){
        // Names of optional fees saved under "other_mon_name"; with none saved, all optional rows
        // stay hidden.
        List<OtherMonBean> otherMonBeanList = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");
        if (otherMonBeanList == null || otherMonBeanList.size() == 0){
            return;
        }
        dealOtherMonData(otherMonBeanList);
    }

    private void dealOtherMonData(List<OtherMonBean> otherMonBeanList){
        // The first entry's show flag controls fuKuanBtn. Lists of one to four entries reveal that
        // many rows, named in order; a longer list matches no branch and reveals none. Example:
        // three entries show the zzf, qtf and first byf rows.
        OtherMonBean onResp0 = otherMonBeanList.get(0);
        if (onResp0.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if (otherMonBeanList.size() == 1){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());
        }else if (otherMonBeanList.size() == 2){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            OtherMonBean onResp2 = otherMonBeanList.get(1);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(onResp2.getMonName());
        }else if (otherMonBeanList.size() == 3){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            OtherMonBean onResp2 = otherMonBeanList.get(1);
            OtherMonBean onResp3 = otherMonBeanList.get(2);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(onResp2.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(onResp3.getMonName());
        }else if (otherMonBeanList.size() == 4){
            OtherMonBean onResp1 = otherMonBeanList.get(0);
            OtherMonBean onResp2 = otherMonBeanList.get(1);
            OtherMonBean onResp3 = otherMonBeanList.get(2);
            OtherMonBean onResp4 = otherMonBeanList.get(3);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(onResp1.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(onResp2.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(onResp3.getMonName());

            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(onResp4.getMonName());
        }
    }
    private void obtainLogistic(){
        // Service 193 with banner "Air开单"; a "2" reply stores the list when present and rebuilds
        // the province picker either way.
        LogisticsInfoReq req = new LogisticsInfoReq();

        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setBanner("Air开单");
        req.setReqHeader(header);

        Log.d("LogisticsInfoReq", "request built");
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
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getLogisticsInfoResp1s() != null){
                        logisticRespList = resp.getLogisticsInfoResp1s();
                    }
                    dealLogisticData();
                }
            }
        });

    }
    /**
     * Clears the receiver, cargo, fee and split-payment fields on an "again" broadcast, resets the
     * radios and the note placeholder, then refreshes the offered payment methods.
     */
    private class AgainReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            uuid = SpUtils.getString(ModifyOrderActivity.this, "user_id");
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
            // These setChecked calls fire the radio listeners, so mFkfs and the other mirrors
            // follow them.
            zyjRb.setChecked(true);//自有件/拆包件
            qyRb.setChecked(true);//全月入账/全年入账
            noRb.setChecked(true);
            ztRb.setChecked(true);//自提/送货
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
            fuKuan_ll.setVisibility((View.GONE));
            daofu_et.setText("");
            xianfu_et.setText("");

            qianfu_et.setText("");

            yuejie_et.setText("");

            koufu_et.setText("");

            // Only the receiver temp values are cleared, so the next receiver lookup queries again
            // while the sender stays as it was.
            tempshrEt = "";

            tempshdhEt = "";
            uploadFuKuanFangshi();

        }

    }
    private void dealLogisticData(){
        //获取所有的省份
        List<String> tempProviceList = new ArrayList<>();
        for (LogisticsInfoResp1 item:logisticRespList){
            if (!tempProviceList.contains(item.getDzProvince())){
                tempProviceList.add(item.getDzProvince());
            }
        }
        this.proviceList = tempProviceList;
        provicePopView = new ProvicePopView(this, new int[]{R.id.cancel_btn}, this.proviceList);
        //设置点击监听
        provicePopView.setOnCenterItemClickListener(new ProvicePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ProvicePopView proDialog, View view) {
                provicePopView.dismiss();
            }

            @Override
            public void SelectProvice(String pro) {
                provicePopView.dismiss();
                Log.d("provice",pro);
                dzProvice_tv.setText(pro);
                //选择了地州后、更新对应的物流公司
                List<String> tempProList = new ArrayList<>();
                for (LogisticsInfoResp1 item:logisticRespList){
                    if (item.getDzProvince().equals(pro)){
                        tempProList.add(item.getLogComName());
                    }
                }
                logisticList = tempProList.toArray(new String[tempProList.size()]);
                if (logisticList.length>0)
                logistic_tv.setText(logisticList[0]);

            }
        });


        // 设置默认数据
        if (proviceList.size()>0){
            //默认地州-第一个
            dzProvice_tv.setText(proviceList.get(0));
            //默认物流-第一个
            String pro = proviceList.get(0);
            //选择了地州后、更新对应的物流公司
            List<String> tempProList = new ArrayList<>();
            // Defaults to the first province and its first company.
            for (LogisticsInfoResp1 item:logisticRespList){
                if (item.getDzProvince().equals(pro)){
                    tempProList.add(item.getLogComName());
                }
            }
            logisticList = tempProList.toArray(new String[tempProList.size()]);
            if (logisticList.length>0)
            logistic_tv.setText(logisticList[0]);
        }
        // The order's own province and company replace the defaults, and logisticList is narrowed
        // to that province.
        if (orderBean != null){
            // 设置面板中的值
             dzProvice_tv.setText(orderBean.getCusStation());
             logistic_tv.setText(orderBean.getProvince());

            // 选择了地州后、更新对应的物流公司
            String pro = orderBean.getCusStation();
            List<String> tempProList = new ArrayList<>();
            for (LogisticsInfoResp1 item:logisticRespList){
                if (item.getDzProvince().equals(pro)){
                    tempProList.add(item.getLogComName());
                }
            }
            logisticList = tempProList.toArray(new String[tempProList.size()]);

        }
    }
    /**
     * 点击地州
     */
    void dzProvice() {
        // provicePopView exists only after dealLogisticData has run, that is after service 193
        // answered "2".
        provicePopView.show();
        provicePopView.adapter.notifyDataSetChanged();
    }
    /**
     * 点击物流公司
     */
    void selctLogistic() {
        // Lists the current province's companies with the first pre-checked; the pick is stored
        // 1-based and shown in logistic_tv.
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(ModifyOrderActivity.this);
        singleChoiceDialog.setTitle("选择物流公司");
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so the stored index is one higher and is lowered again
                        // to read the name.
                        selectLogisticType = which + 1;
                        if (selectLogisticType != -1){
                            logistic_tv.setText(logisticList[selectLogisticType-1]);
                        }


                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog =singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        /**
         * Reads the ID card off the main thread and fills the name and ID fields on the UI thread.
         */
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();

            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);

            // Card UUID and card text are joined with a comma and split apart again in
            // onPostExecute.
            return uuid+","+strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);

            try {
                // If splitting fails, strCardInfo keeps the joined text. Only text longer than
                // 1600 characters is parsed.
                String cardUuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }

            if(strCardInfo!=null&&strCardInfo.length()>1600){

                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);

                fhrxmEt.requestFocus();
                // The sender name is written only when that field is empty, while et_name and
                // srCaridEt are always overwritten; isIdCard then keeps later lookups from
                // replacing them.
                if (fhrxmEt.length() == 0 || fhrxmEt==null || fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);

                isIdCard = true;
            }

        }


    }
}
