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

public class BackJiHuoOneActivity extends BizActivity {
    private static String appKey = "YOUR_APP_KEY";
    private static String appSecret = "YOUR_APP_SECRET";
    private SaveObjectUtils util;
    private ShowTipPopViewOne tipPopView;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<CustomerCodeEntity> CusCodeList;
    private Dao dao;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private BroadcastReceiver mReceiver;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    String mFklx = "代收放";

    Toolbar toolbar;
    Button fuKuanBtn, getfkfsBtn;
    EditText gbfEt;
    EditText yfEt;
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

    List<String> OcrInfo = null;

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
    private List<GoodsNameDetailResp> goodsNameList;
    StationAreaSpAdapter mStationAreaSpAdapter;
    private String[] mStationAreaArr;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    private PopupCityWindows cityWindows;

    TextView dzProvice_tv, package_tv, zzfTitle_tv, qtfTitle_tv, byfTitle_tv1, byfTitle_tv2, logistic_tv;
    EditText byf_et1, byf_et2, qtf_et1;
    EditText reason_et;
    LinearLayout zzf_ll, qtf_ll, byf_ll1, byf_ll2, pay_ll;

    private int type;

    String mYsfs = "汽运", mFkfs = "到付", mShfs = "自提", mTtzfh = "否", mShiXiao = "普件";
    EditText dsEt;

    LinearLayout ll_qita;

    LinearLayout  ll_fangkuang;
    /**
     * True while the matching section is expanded.
     */
    boolean Goneflag_fangkuanxinxi = false;
    boolean Goneflag_qita = false;

    private HuowuInfo huowuInfo;
    private String limitPrice;
    private String remarks1;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    private NFCReaderHelper mNFCReaderHelper;

    boolean hasQueryData = false;

    /**
     * Selects the lookup in queryKHDMMethod: 0 sender by code, 1 receiver by phone, 3 sender by
     * name, 4 receiver by name; any other value is a sender lookup by phone.
     */
    int queryType = 0;
    boolean isIdCard = false;
    private CustomerInfoDetailResp customerInfoDetailResp;

    private List<String> oneList;
    private List<String> twoList;
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private String[] proviceList = null;
    private String[] logisticList = null;
    private String[] GoodsNameArr = null;
    /**
     * -1 until a category is chosen; after that a 1-based index into GoodsNameArr.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private int selectProType = 0;
    private int selectLogisticType = 0;

    private EditOrderBean orderBean;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp>mCalStationInfoDetailRespList = new ArrayList<>();
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private boolean isCheckdHuiYuan = false;

    SignPayTypeResp mSignPayTypeResp;
    private SignPayTypeSpAdapter payTypeSpAdapter;
    LinearLayout payTypeLl;
    private List<SignPayTypeDetailResp> payTypeDetailRespList=new ArrayList<>();

    boolean isCheckKHDM =false;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp =null;
    private CalStationInfoDetailResp selectCalStationResp;

    private String uuid;
    private boolean isOperation = false;
    private SnCustomerInfoDetailResp comeResp;
    private GoStepTwo dataInfo;

    // Scrolls down to the piece count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    PhotoConfig photoConfig = new PhotoConfig(this);

    /**
     * Toggles the remittance details table. The flag is true while the table is shown, and the
     * arrow icon is switched with it so it always matches.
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

    void hm() {
        showGoodsNameDialog();
    }

    /**
     * Builds the second-level goods name list for the category picked first and opens the chooser
     * with it.
     */
    void hm2() {
        // -1 means no category has been picked yet; without this check the array index below would
        // be out of range.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // Cleared on every call so repeated taps don't pile up names from earlier categories.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // GoodsNameType is 1-based, so a value of 2 selects GoodsNameArr[1].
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
     * Verifies the typed customer code and fills the sender and remittance fields from the match.
     */
    void huiYuan() {
        String khdm = khdmEt.getText().toString().trim();
        hasQueryData = false;
        // Without a stored "connect" value the online lookup is used; only an explicit false
        // switches to the local cache.
        if (SpUtils.getBoolean(this, "connect", true)) {
            queryType = 0;
            queryKHDMMethod(khdm);
        } else {
            // Offline: look the customer code up in the local cache
            for (CustomerCodeEntity resp : CusCodeList) {
                // The comparison is exact against the trimmed input. There is no break, so if the
                // cache holds the same code twice the last entry wins; with no match the form
                // stays as it is.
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
                    // Matched fields are locked so the verified customer data can't be edited by
                    // hand.
                    editUnEnabled();
                }
            }
        }
    }

    /**
     * Looks a customer up on the server and, on a matching code, fills and locks the sender
     * fields.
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
        // The request is sent as its XML string through ExecWebRequest; the response arrives as a
        // CustomerInfoResp.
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
                // Failures are only printed; the user gets no toast, and the form keeps whatever
                // it held before.
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp list) {
                Log.e("ExecWebRequest", "返回:" + list);
                // Only flag "2" fills the form; the other flags just show their message.
                if ("2".equals(list.respHeader.getFlag())) {
                    for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                        // A record is applied only when its customer code equals the query text,
                        // so a flag-2 response without such a record leaves the form unchanged.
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
                            // Both flags are set only here, after a server match; callers rely on
                            // them to know the code was verified.
                            isCheckKHDM = true;
                            isCheckdHuiYuan = true;
                            editUnEnabled();
                            // These payment type options become visible only once a customer code
                            // has been confirmed.
                            rb_yufan.setVisibility(View.VISIBLE);
                            rb_konghuofan.setVisibility(View.VISIBLE);
                            customerInfoDetailResp = resp;
                            // Passes the code just written into the field, together with the
                            // matched record, to set up the advance payment part.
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

}
