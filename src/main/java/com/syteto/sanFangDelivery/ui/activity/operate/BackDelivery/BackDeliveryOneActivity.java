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

/**
 * Form screen for a back-delivery order. Sender lookup goes to the server when the "connect"
 * preference is on, and to the local CusCodeList otherwise.
 */
public class BackDeliveryOneActivity extends BizActivity {

    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    Button btnQuery;
    Button btnTakePhoto;
    Button btnUpload;
    EditText bxLogistic_et;
    EditText bxfEt;
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText byf_et1;
    EditText byf_et2;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    TextView bzEt;
    EditText bzfEt;
    private PopupCityWindows cityWindows;
    private SnCustomerInfoDetailResp comeResp;
    private CustomerInfoDetailResp customerInfoDetailResp;
    Spinner cygsSp;
    private Dao dao;
    RadioButton daofuRb;
    EditText daofu_et;
    private GoStepTwo dataInfo;
    EditText dbjzEt;
    EditText dsCode_et;
    EditText dsEt;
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
    EditText gbfEt;
    Button getfkfsBtn;
    private List<GoodsNameDetailResp> goodsNameList;
    EditText hdEt;
    RadioButton hkRb;
    TextView hmEt;
    RadioButton huifuRb;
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
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    RadioButton noRb;
    private List<String> oneList;
    private EditOrderBean orderBean;
    TextView package_tv;
    LinearLayout payTypeLl;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout pay_ll;
    EditText pdhCode;
    RadioButton pjRb;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    EditText qfEt;
    EditText qianfu_et;
    EditText qtfEt;
    TextView qtfTitle_tv;
    EditText qtf_et1;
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
    EditText shfEt;
    RadioGroup shfsRg;
    RadioGroup shixiaoRg;
    EditText shrEt;
    EditText sjhEt;
    Spinner skfsSp;
    EditText srCaridEt;
    ScrollView sv;
    EditText sxfEt;
    EditText thfEt;
    private ShowTipPopViewOne tipPopView;
    EditText tjEt;
    RadioButton tlRb;
    Toolbar toolbar;
    RadioGroup ttzfhRg;
    TextView tv_hm;
    private List<String> twoList;
    private int type;
    private SaveObjectUtils util;
    private String uuid;
    EditText xfEt;
    RadioButton xianfuRb;
    EditText xianfu_et;
    EditText xsOrder_et;
    EditText ydhCode;
    RadioButton yesRb;
    EditText yfEt;
    RadioGroup ysfsRg;
    RadioButton yucunxianfu_rb;
    EditText yuejie_et;
    RadioButton yuejie_rb;
    RadioButton ztRb;
    RadioButton zyjRb;
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;
    String mFklx = "代收放";
    List<String> OcrInfo = null;
    boolean Goneflag_fangkuanxinxi = false;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    /**
     * Value 2 has no branch of its own in queryKHDMMethod, so it falls into the sender-phone case
     * along with any other unlisted value.
     */
    int queryType = 0;//0 发货人编号 1 收货人电话 3 发货人姓名 4 收货人姓名，其它 发货人电话
    boolean isIdCard = false;
    private boolean isOperation = false;
    private int GoodsNameType = -1;//点击货物名称Position记录
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private boolean isCheckdHuiYuan = false;
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    boolean isCheckKHDM = false;//是否已查到发货客户代码
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Scrolls the form down to y = 1400 and then moves focus to jsEt, so the field is on screen
     * when it takes focus.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig(this);
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    boolean Goneflag_qita = false;
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private String[] proviceList = null;
    private String[] logisticList = null;
    private int selectProType = 0;
    private int selectLogisticType = 0;

    // 展开/收起放款信息
    void fanKuanXinXI() {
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

    void hm() {
        showGoodsNameDialog();
    }

    // 按已选的货物类别列出二级货名
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // twoList is cleared on every call, so the next screen only gets names from the currently
        // chosen category.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // Category must match exactly, with case and spacing included. An empty category
            // passes an empty list to ChoseNameActivity.
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The receiving screen reads the list back by the "GoodsNameChoose" key, so both sides
        // must use the same key.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }


    // 回显发货会员档案
    void huiYuan() {

        String khdm = khdmEt.getText().toString().trim();
        // Cleared before each lookup, so a result from an earlier search is not taken as current.
        hasQueryData = false;
        // The preference defaults to true, so a missing setting counts as online and goes to the
        // server.
        if (SpUtils.getBoolean(BackDeliveryOneActivity.this, "connect", true)) { // 判断是否连网
            // queryKHDMMethod reads this field rather than a parameter, so it must be set before
            // the call.
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            // The offline match is on exact customer number only. If several entries match, the
            // last one's values stay in the fields.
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
                    // The offline path sets only isCheckdHuiYuan. isCheckKHDM, the pre-release
                    // setup and the extra radio buttons are handled only by the online path.
                    isCheckdHuiYuan = true;
                    editUnEnabled();
                }
            }
        }
    }


    /**
     * Builds the customer request from the stored user name and password. The query string goes
     * into the field chosen by queryType: number, phone or name.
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
        // The request XML is built once on the calling side. Only the web call runs inside
        // flatMap.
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
                // Failures are only logged, so the form stays as it was and the user sees no
                // message.
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Flag "2" means success, "4" means the employee number is blocked, "1" means the
                // credentials were rejected, and anything else is shown as a server error.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // Only records whose CusNo equals the query string fill the form, whatever
                        // queryType was used. Every match overwrites the fields and runs the setup
                        // again, so the last match wins.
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
                            // Runs after the fields are filled, so the values shown are the ones
                            // just loaded.
                            editUnEnabled();
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);

                            // Kept for later steps. It is replaced on each matching record.
                            customerInfoDetailResp = resp; // 记录查到的客户信息

                            // 初始化预放功能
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
        return com.syteto.sanFangDelivery.R.layout.activity_back_delivery_one;
    }

}
