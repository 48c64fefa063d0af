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

public class ModifyOrderActivity extends BizActivity {
    ScrollView sv;
    Spinner cygsSp;//承运公司
    EditText pdhCode;//派单号
    EditText ydhCode;//运单号
    EditText kqdh_et;
    EditText xsOrder_et;//销售订单号
    TextView logistic_tv;
    EditText bxLogistic_et;
    EditText khdmEt;//客户代码
    EditText
            dwmcEt;//单位名称
    Spinner skfsSp;//收款方式
    EditText shdhEt;
    EditText fhrxmEt;//发货人姓名
    EditText sjhEt;//手机号
    EditText srCaridEt;//身份证号
    EditText fhdzEt;//发货人地址
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText shrEt;//收货人
    EditText
            shdwEt;//收货单位
    TextView dzProvice_tv;//省份
    EditText shCity_et;//城市
    EditText
            shAddress_et;//地址
    RadioGroup ysfsRg;//运送方式
    RadioButton tlRb;//铁路
    RadioButton hkRb;
    RadioButton qyRb;//汽运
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
    EditText yuejie_et;
    RadioButton yucunxianfu_rb;
    RadioButton yuejie_rb;
    EditText koufu_et;
    EditText qianfu_et;
    EditText xianfu_et;
    EditText daofu_et;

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
    EditText et_name;
    ImageView iv_fangkuanxinxi;
    LinearLayout ll_fangkuang;
    CardView fkxxCv;
    TableLayout fkxxTl;
    TextView bzEt;//备注
    EditText dbjzEt;
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText bxfEt;//保险费
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    EditText thfEt;//提货费
    EditText gbfEt;
    EditText xfEt;
    EditText sxfEt;
    EditText shfEt;
    EditText yfEt;
    EditText hdEt;
    EditText dsEt;
    EditText dsCode_et;
    EditText jsEt;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;
    LinearLayout qtf_ll;
    TextView qtfTitle_tv;
    EditText qtfEt;
    EditText bzfEt;
    EditText qtf_et1;
    EditText qfEt;
    EditText tjEt;

    TextView tv_hm;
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
    TextView package_tv;

    String mFklx = "代收放";

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    List<String> OcrInfo = null;

    boolean Goneflag_qita = false;//其他费
    boolean Goneflag_fangkuanxinxi = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;//有没有查询到数据


    private ShowTipPopViewOne tipPopView;

    private String limitPrice = "";
    private OrderUpDetailResp printInfoResp;
    private GoStepTwo dataInfo;

    int queryType = 0;
    boolean isIdCard = false;
    private HuowuInfo huowuInfo;
    private SnCustomerInfoDetailResp comeResp;
    private EditOrderBean orderBean;

    private String uuid;
    private SaveObjectUtils util;
    private int type;

    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private List<String> twoList;
    private String[] GoodsNameArr = null;
    private boolean isOperation = false;

    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    SignPayTypeResp mSignPayTypeResp;
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private CalStationInfoDetailResp selectCalStationResp;
    private ProvicePopView provicePopView;
    private PopupCityWindows cityWindows;
    private Handler uiHandler = null;

    StationAreaSpAdapter mStationAreaSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;

    private SignPayTypeSpAdapter payTypeSpAdapter;

    LinearLayout pay_ll;
    LinearLayout payTypeLl;

    private String mProductionMon = "";
    private String mInsuranceMon = "";

    private boolean isCheckdHuiYuan = false;//是否选中为会员的标记

    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    boolean isCheckKHDM = false;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The scroll comes first and the focus request second, bringing the view down to the
            // fixed offset of 1400 pixels before jsEt takes focus.
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private NFCReaderHelper mNFCReaderHelper;
    PhotoConfig photoConfig = new PhotoConfig(this);
    StationAreaInfoResp mTempStationAreaInfoResp = null;

    private Dao dao;
    private List<SendCustomerEntity> SendCustomerList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<CustomerCodeEntity> CusCodeList;

    private String[] mStationAreaArr;

    private String[] mGoodsName2Arr = null;

    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";//送货方式
    String mTtzfh = "否";
    String mShiXiao = "普件";//时效性
    LinearLayout ll_qita;
    ImageView iv_qita;
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private BroadcastReceiver mReceiver;
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private List<String> proviceList = new ArrayList<>();
    private String[] logisticList = null;
    private int selectLogisticType = 0;
    StationInfoResp mTempStationInfoResp;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_modify_order;
    }

    /**
     * The flag records whether the table is currently shown. Each call flips it and sets the arrow
     * to match: right for hidden, down for shown.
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

    void hm() {
        //页面点击的货名显示
        showGoodsNameDialog();
    }

    void hm2() {
        // -1 means no first-level goods name has been picked yet, so there is no category to
        // filter by and the chooser is not opened.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Cleared on every call so that reopening the chooser does not pile up names from earlier
        // categories.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // GoodsNameType is 1-based against GoodsNameArr, so type 1 selects GoodsNameArr[0].
            // Only entries whose Category equals that first-level name go into the second-level
            // list.
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast requires the list object behind twoList to be Serializable, or putSerializable
        // cannot carry it in the Bundle.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    private BroadcastReceiver backReceiver;//返回的广播接收
    private BroadcastReceiver againReceiver;

    /**
     * Any broadcast with the "back" action closes this screen.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Each action gets its own filter and receiver. Every call creates and registers a fresh pair
     * and replaces the references held in the fields.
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
        String khdm = khdmEt.getText().toString().trim();
        // The flag is cleared before every lookup so that a stale result from an earlier query is
        // not taken as a hit. Neither branch shown here sets it back to true.
        hasQueryData = false;//先重置有无查询到数据标志位false
        // When the "connect" preference has never been saved, it defaults to true and the online
        // lookup is used.
        if (SpUtils.getBoolean(this,
                "connect",
                true)) {//是否联网
            queryType = 0;//0发货人查询
            queryKHDMMethod(khdm);
        } else {//未联网查询本地
            getCusCode(configPre.getUndertakerName(), khdm);
            // The offline path loads the cached customer codes for the current undertaker and
            // scans all of them. Every exact match overwrites the form, so the last match wins.
            // With no match, the form and the member flag stay as they were.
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
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // queryType is read from the field while the request is built, so callers must set it
        // first. Any value outside 0, 1, 3 and 4, including 2, falls through to a sender lookup by
        // phone.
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
        // The XML string is built right away, but the web call inside flatMap runs only when the
        // chain is subscribed.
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

            // Errors are only logged. The form keeps its current values and the user gets no
            // message.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Response flag "2" is the success case. "4" means the staff account is blocked,
                // "1" means a bad user name or password, and any other value gets the generic
                // server-error toast.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Fields are filled only from entries whose customer code equals the query
                        // string. For phone or name queries that rule still applies. If several
                        // entries match, each one overwrites the form and the last one wins.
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
                            // isCheckKHDM is set only here, on the online path. The offline match
                            // sets isCheckdHuiYuan alone.
                            isCheckdHuiYuan = true;//标记为会员
                            editUnEnabled();
                            // The prepaid and empty-goods return options are revealed only on an
                            // online customer-code match. The offline path in huiYuan never shows
                            // them.
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            initYuFang("", true,
                                    khdmEt.getText().toString().trim(),
                                    1,
                                    resp);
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
}
