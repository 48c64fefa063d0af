package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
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
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

public class BackJiHuoOneActivity extends BizActivity {

    SignPayTypeResp mSignPayTypeResp ;
    StationInfoResp mTempStationInfoResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";

    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    boolean isCheckKHDM = false;
    private String uuid;
    private Dao dao;
    private SaveObjectUtils util;
    private String remarks1;
    private ShowTipPopViewOne tipPopView;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private List<String> twoList;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private boolean isCheckdHuiYuan = false;
    private List<CustomerCodeEntity> CusCodeList;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private String[] mGoodsName2Arr = null;

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;

    LinearLayout ll_fangkuang;

    EditText shdhEt;

    EditText fhdzEt;

    EditText jsEt;

    EditText fkzhEt;

    EditText fkhmEt;

    EditText fksjhEt;

    EditText khdmEt;

    EditText dsEt;

    EditText shrEt;

    EditText sjhEt;

    EditText fhrxmEt;

    EditText dwmcEt;

    RadioButton rb_daishoufan;

    RadioButton rb_yufan;

    RadioButton rb_konghuofan;

    EditText pdhCode;

    EditText ydhCode;

    Button btnQuery;

    EditText shdwEt;

    ScrollView sv;

    private BroadcastReceiver mReceiver;

    // Scrolls the form down and focuses the piece-count field
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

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
        setTitle("退回集货");
        tipPopView = new ShowTipPopViewOne(this, new int[]{R.id.cancel_btn}, "数据提示", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewOne dialog, View view) {
                tipPopView.dismiss();
            }
        });

        // The stored values must be numeric because parseInt throws otherwise. An empty or missing
        // value leaves the type at -1.
        if (SpUtils.getString(this,"goodsnameone") != null && !"".equals(SpUtils.getString(this,"goodsnameone"))){
            GoodsNameType = Integer.parseInt(SpUtils.getString(this,"goodsnameone"));
        }
        if (SpUtils.getString(this,"goodsnametwo") != null && !"".equals(SpUtils.getString(this,"goodsnametwo"))){
            GoodsName2Type = Integer.parseInt(SpUtils.getString(this,"goodsnametwo"));
        }
        goodsNameList = new ArrayList<>();
        popupWindows = new PopupWindows(this,520,460);
        popupWindowsCusCode = new PopupWindowsCusCode(this,520,460);
        popupWindowsReceiveCus = new PopupWindowsReceiveCus(this,520,460);
        popupWindowsSendCus = new PopupWindowsSendCus(this,520,460);

        // The "connect" flag defaults to true when unset, so a fresh install takes the online
        // path.
        if (SpUtils.getBoolean(this,"connect",true)){
            getStationInfoFromServer();
            initGoodsName();
        }else{
            // Offline path. It rebuilds the goods-name list from local storage and restores
            // station data from cached objects instead of the server.
            goodsNameList.clear();
            List<GoodNameEntity> goodNameEntities = queryGoodName();
            for (GoodNameEntity goodNameEntity:goodNameEntities){
                GoodsNameDetailResp goodsNameDetailResp = new GoodsNameDetailResp();
                goodsNameDetailResp.setCategory(goodNameEntity.getCategory());
                goodsNameDetailResp.setCargoname(goodNameEntity.getCargoname());
                goodsNameList.add(goodsNameDetailResp);
            }
            // oneList holds each distinct category once, in first-seen order. That order defines
            // the 1-based indexes GoodsNameType refers to.
            for (GoodsNameDetailResp goodsNameDetailResp:goodsNameList){
                if (!oneList.contains(goodsNameDetailResp.Category)) {
                    oneList.add(goodsNameDetailResp.Category);
                }
            }
            GoodsNameArr = (String[]) oneList.toArray(new String[oneList.size()]);

            //===================初始化货物明细联动
            twoList.clear();
            // -1 means no stored choice and falls back to the first category. A stored "2" selects
            // GoodsNameArr[1].
            GoodsNameType = -1 == GoodsNameType?1:GoodsNameType;
            // twoList keeps only the cargo names whose category matches the selected one.
            for (GoodsNameDetailResp goodsNameDetailResp:goodsNameList){
                if (GoodsNameArr[GoodsNameType-1].equals(goodsNameDetailResp.Category)) {
                    twoList.add(goodsNameDetailResp.Cargoname);
                }
            }
            mGoodsName2Arr = (String[]) twoList.toArray(new String[twoList.size()]);

            // The cached station, pay-type and area responses must be restored before
            // setStationSpinnerInfo and initData(0), which read them.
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

        // The box is shown only when remarks1 is exactly "0". Any other value, including null,
        // hides it.
        if ("0".equals(remarks1)){
            ll_fangkuang.setVisibility(View.VISIBLE);
        }else{
            ll_fangkuang.setVisibility(View.GONE);
        }

        pdhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Index 2 of getCompoundDrawables is the right-hand drawable. Without one,
                    // taps are never treated as scan requests.
                    if (null != pdhCode.getCompoundDrawables()[2]) {

                        //判断点击区域是否是图标
                        boolean eventX = event.getX() > pdhCode.getWidth() - pdhCode.getTotalPaddingRight()
                                && event.getX() < pdhCode.getWidth() - pdhCode.getPaddingRight();

                        // The tap counts as hitting the icon only when x falls between the right
                        // padding and the total right padding. With width 600, total right padding
                        // 80 and padding 10, that is 520 < x < 590.
                        if (eventX) {

                            startScan(request001);

                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, so focus and
                // the cursor still work.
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
                // A trailing "///" is stripped, for example "12345///" becomes "12345", and focus
                // moves to the query button. setText re-enters this watcher with the shortened
                // text.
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
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });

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

                // Only edits made while the waybill field has focus start the delayed order check.
                if (ydhCode.hasFocus()) {

                    if (s.toString().length() > 3) {
                        String code = s.toString();
                        if (code.substring(code.length() - 3, code.length()).equals("///")) {
                            // Stripping "///" calls setText, which re-enters this watcher and
                            // restarts the 800 ms delay.
                            ydhCode.setText(code.substring(0, code.length() - 3));
                        }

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

        mReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                String  scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getStringExtra("SCAN_BARCODE2");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String recvBarCodeState = intent.getStringExtra("SCAN_STATE");

                // Scans are acted on only when SCAN_STATE is "ok". The result goes to whichever of
                // the two code fields has focus. If neither has focus, it is dropped.
                if ("ok".equals(recvBarCodeState)){

                    if (pdhCode.hasFocus()) {

                        // Results containing "http" are rejected with a format toast.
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
                            // The order is checked at once here. Because the field has focus,
                            // setText also re-enters its watcher, so a scan longer than three
                            // characters queues a second check 800 ms later.
                            ydhCode.setText(scanResult_1);
                            checkPOrderNo();
                        }
                    }

                }

            }
        };

        // The scanner configuration is broadcast once, when the view is set up.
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
                // Length 1 means the first character was just typed. Posting defers the scroll and
                // refocus until the view has finished handling the change.
                if (s.toString().length() == 1 && jsEt.hasFocus()){
                    sv.post(runnable);
                }
            }
        });

        khdmEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When the field was empty before this edit, hasQueryData is cleared so the next
                // lookup goes to the server rather than to already loaded results. All five lookup
                // fields share this flag.
                if (s.toString().length() == 0){
                    hasQueryData = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the customer code drops the member lock, re-enables fields and
                // resets the options to rb_daishoufan with the other two hidden. This happens
                // before any new lookup result arrives.
                isCheckdHuiYuan = false;
                editEnabled();
                checkKoufu();
                rb_daishoufan.setChecked(true);
                rb_yufan.setVisibility(View.GONE);
                rb_konghuofan.setVisibility(View.GONE);

                //客户代码大于等于3个字符则查询会员客户信息
                if (s.toString().length() > 2 && khdmEt.hasFocus()){

                    // Offline, no lookup is made at all.
                    if (SpUtils.getBoolean(BackJiHuoOneActivity.this,"connect",true)){
                        if (!tempkhdmEt.equals(s.toString()) && khdmEt.hasFocus() ){
                            // queryType records which field started the lookup. The values are 0
                            // customer code, 1 receiver phone, 2 sender phone, 3 sender name and 4
                            // receiver name.
                            queryType = 0;
                            if (!hasQueryData) {
                                getInfoFromServer(s.toString());
                            } else {
                                showData(1, null, s.toString());
                            }
                        }else{
                            // Text equal to the remembered value skips the lookup and resets
                            // hasQueryData.
                            hasQueryData = false;
                        }
                    }

                }
            }
        });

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

        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp customerInfoDetailResp) {
                setKhdmData(customerInfoDetailResp);

                // The member lock, yufang setup and field disabling happen only when the lookup
                // came from the customer code field and that field is non-empty. For the other
                // fields, only the returned data is applied.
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

        popupWindowsCusCode.setCallbackListener(new PopupWindowsCusCode.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerCodeEntity mCustomerCodeEntity) {
                // These setText calls run the watchers of the filled fields, which reset the
                // member state in khdmEt's watcher. They start no lookup unless that field has
                // focus.
                khdmEt.setText(mCustomerCodeEntity.getCusNo());
                dwmcEt.setText(mCustomerCodeEntity.getCusCom());
                fhrxmEt.setText(mCustomerCodeEntity.getCusName());
                sjhEt.setText(mCustomerCodeEntity.getCusTel());
                fhdzEt.setText(mCustomerCodeEntity.getCusAdd());

                fkzhEt.setText(mCustomerCodeEntity.getFkzh());
                fkhmEt.setText(mCustomerCodeEntity.getFkhm());
                fksjhEt.setText(mCustomerCodeEntity.getFksjh());

                // Focus moves on to the receiver phone once the sender side is filled.
                shdhEt.requestFocus();
            }
        });

        popupWindowsReceiveCus.setCallbackListener(new PopupWindowsReceiveCus.PopupWindowsBackListener() {
            @Override
            public void callback(ReveiveCustomerEntity customerInfoDetailResp) {

                shdwEt.setText(customerInfoDetailResp.getCusCom());
                shrEt.setText(customerInfoDetailResp.getCusName());
                shdhEt.setText(customerInfoDetailResp.getCusTel());
                // After the receiver is chosen, focus jumps to the piece-count field.
                jsEt.requestFocus();

            }
        });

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

        doSubscribe();
        doSubscribe1();

        initConfig();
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
                // Every change to the collection amount re-runs both checks, including clearing
                // the field.
                checkKoufu();
                daiShouIsZero();
            }
        });


        obtainLogistic();

    }

}
