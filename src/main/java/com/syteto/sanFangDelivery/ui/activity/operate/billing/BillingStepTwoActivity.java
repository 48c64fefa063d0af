/*
 * Drives the second step of issuing a billing order. It takes the first step's data from the
 * intent and fills and constrains a form of fees and options. It then fetches pay-account lists
 * from the server, opens payment-code screens, and finally uploads the order and opens the result
 * screen. initView sets things up in a fixed order: it resets the form, registers receivers, reads
 * the intent, picks radio visibility and defaults, attaches the text and spinner listeners, and
 * only then adds the radio-group listeners and the RxBus subscription. The radio choices are
 * copied into string fields such as mFkfs, mYsfs and mShfs, which getOrderUpReq reads when an
 * upload builds the request body.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.bean.GoStepResult;
import com.syteto.sanFangDelivery.ui.adapter.HomeAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.dsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BillingStepTwoActivity extends BizActivity {

    EditText dbjzEt;
    EditText shfEt;
    EditText gbfEt;
    EditText yfEt;
    EditText bxfEt;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioGroup ysfsRg;

    /**
     * Sent as body.fkfs. The fkfs radio listener, the yfEt watcher and the DaZhiHui branch of
     * initView keep it equal to the text of the checked payment radio. It starts as "到付" to match
     * the daofuRb check in initData.
     */
    String mFkfs = "到付";
    RadioButton daofuRb;
    RadioButton zyjRb;
    RadioGroup fkfsRg;
    RadioButton ztRb;
    RadioButton shRb;
    RadioGroup shfsRg;
    RadioButton yesRb;
    RadioButton noRb;
    RadioGroup ttzfhRg;
    RadioButton kjRb;
    RadioButton pjRb;
    RadioGroup shixiaoRg;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    TextView bzEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    //支付方式
    LinearLayout payTypeLl;
    TextView skfs_tv;
    Button getfkfsBtn;
    RadioButton yucunxianfu_rb;

    EditText xfEt;
    EditText qfEt;
    Button btnUpload;
    /**
     * initData checks tlRb, ztRb, noRb and pjRb before initRadioGroupListener attaches the group
     * listeners. Those first checks therefore never reach these fields, and these literals supply
     * the values for the initial selections.
     */
    String mYsfs = "铁路";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";

    LinearLayout ll_qita;

    ImageView iv_qita;

    LinearLayout bx_pay_type_ll;
    Spinner bxfkfs_sp;
    Spinner bxskfs_sp;
    dsSpinnerAdapter dsAdapter;
    private Dao dao;
    private SignPayTypeResp mSignPayTypeResp;
    Spinner shf_sp;
    LinearLayout shf_ll;
    SpinnerAdapter shfAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_step_two;
    }

    /**
     * Besides choosing the source of the order fields in getOrderUpReq, the value picks which
     * setup runs in initView. Type 1 reads fahuoren, shouHuoRen, kaitou and huowuInfo; every other
     * type reads comeResp.
     */
    private int type = -1;//1直接开票，2订单
    //首次上传时先提交保险码
    private boolean isfirst = true;

    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    private String uuid;

    private GoStepTwo dataInfo;
    private String remarks1;//备注

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    /**
     * Read from the "province" extra and passed on as the "province" extra to every payment and
     * code screen this activity opens.
     */
    private String pro = "";//保险码提交省份

    //司南历史订单
    private SnCustomerInfoDetailResp comeResp;//订单数据
    //客户代码
    private List<CustomerCodeEntity> CusCodeList;
    //发货人
    private List<SendCustomerEntity> SendCustomerList;
    //收货人
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<GoodsNameDetailResp> goodsNameList;
    //获取收款方式返回
    private String[] skfsList = null;
    //保险开关
    private boolean isTbjz;
    //保险费
    private float bxf;
    private List<String> mDatas;
    private List<String> oneList;
    private List<String> twoList;
    private HomeAdapter mAdapter;


    @Override
    protected void initView() {
        super.initView();
        setTitle("开票");
        initData();
        initReceiver();
        //初始化配置
        isShf = true;
        // Reset before the intent is read. Afterwards the dbjzEt watcher and the shfEt watcher
        // update these two flags, and the shf_sp listener and juheMaAction read them.
        isTbjz = false;
        // Serializable payload from the first step. The "billing_step_one" extra is required,
        // because initView calls getType and getKaitou on it without a null check.
        dataInfo = (GoStepTwo) getIntent().getSerializableExtra("billing_step_one");
        pro = getIntent().getStringExtra("province");
        setProvince(pro);
        type = dataInfo.getType();
        // 设置其他费用为0
        if (!configPre.getUndertakerName().equals("济南")) {
            // gbfEt is preset to "0" unless the undertaker name is "济南". In both cases it is then
            // disabled, so the user cannot edit it.
            gbfEt.setText("0");
        }
        gbfEt.setEnabled(false);
        // Pay types handed over by the first step. Any success reply from getSkfsFromServer or
        // bxGetFkfs replaces this value.
        mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

        // getDefaultAdapter returns null on devices without Bluetooth. The adapter is switched on
        // only when one exists and is off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()){
            bluetoothAdapter.enable();
        }

        // Presets the three print-label radio groups from stored preferences before any listener
        // is attached.
        initConfig();

        uuid= dataInfo.getKaitou().getUuid();
        // type==1代表的是直接开票,2代表的是订单
        if (type == 1) {
            // Only this branch fills fahuoren, shouHuoRen, kaitou and huowuInfo. huifuRb is hidden
            // when getDaishou is the empty string.
            fahuoren =dataInfo.getFahuoren();
            shouHuoRen=dataInfo.getShouHuoRen();
            kaitou =dataInfo.getKaitou();
            huowuInfo =dataInfo.getHuowuInfo();
            if("".equals(huowuInfo.getDaishou())){
                huifuRb.setVisibility(View.GONE);
            }else{
                huifuRb.setVisibility(View.VISIBLE);
            }
            comeResp= dataInfo.getResp();

            if(comeResp != null) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
        }else if (type == 2) {
            comeResp= dataInfo.getResp();
            setSnDataInfo(comeResp);
        }
        // A DaZhiHui record decides which payment radios appear. With fklx "大智汇", daofuRb, huifuRb
        // and zyjRb are hidden and xianfuRb is checked; otherwise those radios show and daofuRb is
        // checked. Example: fklx "大智汇", OnlyNowPay "1", account "0" leaves xianfuRb checked, mFkfs
        // set to its text, and yucunxianfu_rb hidden by the balance check below.
        final DaZhiHui daZhiHui= dataInfo.getDaZhiHui();
        if(daZhiHui!=null){
            if(huowuInfo.getFklx().equals("大智汇")){
                if(daZhiHui.getOnlyNowPay().equals("1")){
                    daofuRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    zyjRb.setVisibility(View.GONE);
                    xianfuRb.setChecked(true);
                    mFkfs =xianfuRb.getText().toString();
                }else{
                    daofuRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    zyjRb.setVisibility(View.GONE);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    xianfuRb.setVisibility(View.VISIBLE);
                    xianfuRb.setChecked(true);
                    mFkfs =xianfuRb.getText().toString();
                }
            }else{
                daofuRb.setVisibility(View.VISIBLE);
                if(huowuInfo.getDaishou().equals("0")){
                    huifuRb.setVisibility(View.GONE);
                }else{
                    huifuRb.setVisibility(View.VISIBLE);
                }
                zyjRb.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                yucunxianfu_rb.setVisibility(View.VISIBLE);
            }
            // getAccount must parse as a number or parseDouble throws here. A positive balance
            // shows yucunxianfu_rb and checks it, overriding the check made above.
            if(Double.parseDouble(daZhiHui.getAccount())>0){
                yucunxianfu_rb.setVisibility(View.VISIBLE);
                yucunxianfu_rb.setChecked(true);
            }else{
                yucunxianfu_rb.setVisibility(View.GONE);
                if(huowuInfo.getFklx().equals("大智汇")){
                    xianfuRb.setChecked(true);
                }
            }
        }else{
            // Without a DaZhiHui record, yucunxianfu_rb is hidden and daofuRb is checked on both
            // paths. huifuRb shows only for fklx "代收放" with a collected amount other than "0".
            if(huowuInfo.getFklx().equals("代收放")){
                if(huowuInfo.getDaishou().equals("0")){
                    huifuRb.setVisibility(View.GONE);
                }else{
                    huifuRb.setVisibility(View.VISIBLE);
                }
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }else{
                huifuRb.setVisibility(View.GONE);
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }
        }

        // Options for shf_sp. Their order must match the adapter, because the spinner listener
        // reads this list by position.
        shfList.add("到付");
        shfList.add("现付");
        shfList.add("回付");

        // getDaishou must parse as a float here. "扣付" is added only for a positive collected
        // amount, so the list has three or four entries.
        if (Float.parseFloat(huowuInfo.getDaishou())>0){
            shfList.add("扣付");
        }

        shfAdapter = new SpinnerAdapter(shfList);
        shf_sp.setAdapter(shfAdapter);


        shf_ll.setVisibility(View.GONE);

        // Matches the first list entry so shfFkfs holds a valid value before the spinner reports
        // any selection.
        shfFkfs = "到付";
        // Picking "现付" while xianfuRb is unchecked opens a payment screen at once. Without a
        // declared value it calls songHuoFeiAction; with one it calls baoXianAction2, whose result
        // 1001 later leads to songHuoFeiAction. When xianfuRb is checked, nothing opens here
        // because yufeiAction already adds shfEt to its total.
        shf_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                shfFkfs = shfList.get(position);
                if (isShf && !isTbjz) {
                    if (!xianfuRb.isChecked()) {
                        if (shfFkfs.equals("现付")) {
                            songHuoFeiAction();
                        }
                    }
                } else if (isShf && isTbjz) {
                    if (!xianfuRb.isChecked()) {
                        if (shfFkfs.equals("现付")) {
                            baoXianAction2();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        shfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    shf_ll.setVisibility(View.GONE);//隐藏
                    isShf = true;
                } else {
                    isShf = false;
                    isShf = true;
                    shf_ll.setVisibility(View.GONE);//隐藏
                }
            }
        });
        // delayRun shows the pay-type row and fetches accounts. The yfEt watcher removes any
        // pending copy before posting it again, so a burst of keystrokes sends one request 800 ms
        // after the last keystroke.
        final Handler handler = new Handler();
        final Runnable delayRun = new Runnable() {
            @Override
            public void run() {
                showPayTypeInfo();
            }
        };
        yfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(daZhiHui!=null){
                    if(huowuInfo.getFklx().equals("大智汇")){
                        double shouxufei=2.0;
                        double  minFee = Double.parseDouble(daZhiHui.getMinFee());
                        double  maxFee = Double.parseDouble(daZhiHui.getMaxFee());
                        double daishou=Double.parseDouble(huowuInfo.getDaishou());
                        // Service fee on the collected amount (daishou), in steps of 1000. Below
                        // 100 it is minFee. Otherwise it is (cishu+1)*2, capped at maxFee and then
                        // at 50. Example: daishou 2500 gives cishu 2, and 2100 <= 2500 < 3100, so
                        // the fee is 6.0 unless maxFee is lower; 2050 gives cishu 1 and 4.0.
                        // getMinFee, getMaxFee and getAccount must parse as numbers or the
                        // watcher throws.
                        int cishu=(int)((daishou-100)/1000);
                        // Within the branch for step cishu, the lower bound always holds by the
                        // floor division. The upper bound excludes no value of daishou at or above
                        // 100.
                        if(daishou<100){
                            shouxufei=minFee;
                        }else if(daishou>=100+cishu*1000&&daishou<1100+cishu*1000){
                            if((cishu+1)*2>maxFee){
                                shouxufei=maxFee;
                            }else{
                                shouxufei=(cishu+1)*2;
                            }
                        }
                        if(shouxufei>50.0){
                            shouxufei=50.0;
                        }
                        // An empty freight field counts as 0; any other text must parse as a
                        // double. Example: balance 10, freight 5 and fee 6 give 11 > 10, so the
                        // prepaid radio is hidden and xianfuRb is checked.
                        double xianfufei=s.toString().length()>0?Double.parseDouble(s.toString()):0.00;
                        if(xianfufei+shouxufei>Double.parseDouble(daZhiHui.getAccount())){
                            yucunxianfu_rb.setVisibility(View.GONE);
                            xianfuRb.setChecked(true);
                            mFkfs = xianfuRb.getText().toString();// 付款方式
                            // The pay-type row is fetched only when daofuRb, huifuRb and zyjRb are
                            // hidden, which initView does for fklx "大智汇". This fetch happens only
                            // while xianfuRb is checked and is the one visible payment radio.
                            if(daofuRb.getVisibility()==View.GONE&&xianfuRb.getVisibility()==View.VISIBLE&&
                                    yucunxianfu_rb.getVisibility()==View.GONE&&huifuRb.getVisibility()==View.GONE
                                    &&zyjRb.getVisibility()==View.GONE&&xianfuRb.isChecked()){
                                if (delayRun != null) {
                                    //先移除任务，再重新发送
                                    handler.removeCallbacks(delayRun);
                                }
                                handler.postDelayed(delayRun, 800);
                            }
                        }else if(Double.parseDouble(daZhiHui.getAccount())>0){
                            // Here freight plus fee fits within the balance. A positive balance
                            // switches back to the prepaid radio, and any other balance falls back
                            // to daofuRb.
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                            yucunxianfu_rb.setChecked(true);
                            mFkfs = yucunxianfu_rb.getText().toString();// 付款方式

                        }else{
                            yucunxianfu_rb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                            mFkfs = daofuRb.getText().toString();// 付款方式
                        }
                    }else if(huowuInfo.getFklx().equals("代收放")){
                        // For fklx "代收放" only the freight is compared with the balance, with no
                        // fee added. Freight above the balance always falls back to daofuRb.
                        if(yucunxianfu_rb.isChecked()){
                            double xianfufei=s.toString().length()>0?Double.parseDouble(s.toString()):0.00;
                            if(xianfufei>Double.parseDouble(daZhiHui.getAccount())){
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();// 付款方式
                            }else{
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();// 付款方式
                            }
                        }else{
                            double xianfufei=s.toString().length()>0?Double.parseDouble(s.toString()):0.00;
                            if(xianfufei>Double.parseDouble(daZhiHui.getAccount())){
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();// 付款方式
                            }else{
                              if(Double.parseDouble(daZhiHui.getAccount())>0){
                                  yucunxianfu_rb.setVisibility(View.VISIBLE);
                                  yucunxianfu_rb.setChecked(true);
                                  mFkfs = yucunxianfu_rb.getText().toString();// 付款方式
                              }else{
                                  yucunxianfu_rb.setVisibility(View.GONE);
                                  daofuRb.setChecked(true);
                                  mFkfs = daofuRb.getText().toString();// 付款方式
                              }
                            }
                        }
                    }

                }else{
                    // Without a DaZhiHui record, the freight is not checked at all. Only the
                    // prepaid radio's visibility follows fklx.
                    if(huowuInfo.getFklx().equals("大智汇")){
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                    }else{
                        yucunxianfu_rb.setVisibility(View.GONE);
                    }
                }
            }
        });



        // bxTypeList gets no other entry anywhere in this class, so bxfkfs_sp offers only "现付". As
        // a result, bxskfs_sp is shown whenever a declared value is entered.
        bxTypeList.add("现付");

        dsAdapter = new dsSpinnerAdapter(bxTypeList);
        bxfkfs_sp.setAdapter(dsAdapter);
        bxfkfs_sp.setSelection(0, true);
        bxskfs_sp.setSelection(0, true);
        hiddenBXSkfs();

        // Fills bxskfs_sp with the server's account list at startup. The reply also overwrites
        // mSignPayTypeResp.
        bxGetFkfs();

        // An empty declared value hides the bx pay row, writes "0" to bxfEt and clears isTbjz. Any
        // other text must parse as a float or the watcher throws.
        dbjzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    bx_pay_type_ll.setVisibility(View.GONE);
                    bxfEt.setText("0");
                    isTbjz = false;
                } else {
                    isTbjz = true;
                    // The fee is the value × 0.002, rounded half up to a whole number, with a
                    // minimum of 2. Example: 1250 gives 2.5, which rounds to 3 and shows as "3.0";
                    // 600 gives 1.2, which rounds to 1 and is raised to 2.
                    float jzF = Float.parseFloat(s.toString());
                    float jzf1 = (float) (jzF*0.002);
                    float jzf2= round(jzf1,0);
                    bxf = jzf2;

                    if (bxf < 2.0f) {
                        bxf = 2.0f;
                    }
                    // Concatenating a float always writes a decimal point, so bxfEt holds text
                    // such as "2.0". Later checks parse this text back with parseFloat.
                    bxfEt.setText("" + bxf);

                    bx_pay_type_ll.setVisibility(View.VISIBLE);

                    String fkfs;
                    if (bxfkfs_sp.getSelectedItem() != null) {
                        fkfs = (String) bxfkfs_sp.getSelectedItem();
                    } else {
                        fkfs = "";
                    }
                    if (fkfs.equals("现付")) {
                        bxskfs_sp.setVisibility(View.VISIBLE);
                    } else {
                        bxskfs_sp.setVisibility(View.GONE);
                    }

                }
            }
        });

        // bxskfs_sp is shown only while "现付" is selected. The other labels hide it.
        bxfkfs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bxfkfs_sp.setSelection(position, true);
                String fkfs;
                if (bxfkfs_sp.getSelectedItem() == null) {
                    fkfs = "";
                } else {
                    fkfs = (String) bxfkfs_sp.getSelectedItem();
                }
                String bxfStr = bxfEt.getText().toString();
                String tbjz = dbjzEt.getText().toString();
                if (fkfs.equals("现付")) {
                    bxskfs_sp.setVisibility(View.VISIBLE);
                } else if (fkfs.equals("到付")) {
                    bxskfs_sp.setVisibility(View.GONE);
                } else if (fkfs.equals("回付")) {
                    bxskfs_sp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        bxskfs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bxskfs_sp.setSelection(position, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Attached only after initData, setSnDataInfo and the DaZhiHui branch have checked radios,
        // so those programmatic checks do not run the group listeners.
        initRadioGroupListener();
        doSubscribe();

    }
    /**
     * Rounds by way of the decimal text of v, so binary float error does not affect the result:
     * dividing by 1 at the given scale with HALF_UP does the rounding. Example: round(2.45f, 1)
     * gives 2.5. A negative scale throws.
     */
    public static float round(float v, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal bgNum1 = new BigDecimal(Float.toString(v));
            BigDecimal bgNum2 = new BigDecimal("1");
            return bgNum1.divide(bgNum2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
        }

    }

    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    /**
     * Each receiver just finishes this screen when a broadcast with action "back" or "again"
     * arrives.
     */
    private void initReceiver(){
        backReceiver=new BackReceive();
        IntentFilter filter=new IntentFilter();
        filter.addAction("back");
        registerReceiver(backReceiver,filter);

        againReceiver=new AgainReceive();
        IntentFilter filter1=new IntentFilter();
        filter1.addAction("again");
        registerReceiver(againReceiver,filter1);
    }
    private class BackReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Each group listener copies the checked radio's text into its m-field. A checkedId not
     * covered by a case leaves the field unchanged.
     */
    void initRadioGroupListener() {
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.hk_rb: {
                        mYsfs = hkRb.getText().toString();
                    }
                    break;
                    case R.id.qy_rb: {
                        mYsfs = qyRb.getText().toString();
                    }
                    break;
                    case R.id.tl_rb: {
                        mYsfs = tlRb.getText().toString();
                    }
                    break;
                }
            }
        });
        // Besides recording mFkfs, each choice except yucunxianfu_rb moves shf_sp to a paired
        // option. huifuRb pairs with "扣付" and zyjRb with "回付", the reverse of setfkfs. For
        // huifuRb, zyjRb and yucunxianfu_rb, a declared value with bxfEt of at least 2 opens
        // BaoXianCodeActivity. For daofuRb, a fee below 2 only shows a toast.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String bxfStr = bxfEt.getText().toString();
                String tbjz = dbjzEt.getText().toString();
                switch (checkedId) {
                    case R.id.daofu_rb: {
                        mFkfs = daofuRb.getText().toString();// 付款方式
                        hiddenPayTypeInfo();
                        if(tbjz.length()>0){
                            if(Float.parseFloat(bxfStr)<2){
                                ToastTools.showToast("保险费不小于2元");
                            }
                        }
                        shf_sp.setSelection(shfAdapter.getItemIndexFromKey("到付"));
                    }
                    break;

                    // Checking xianfuRb shows the pay-type row and sends a new account request
                    // each time.
                    case R.id.xianfu_rb: {
                        mFkfs = xianfuRb.getText().toString();// 付款方式
                        showPayTypeInfo();
                        shf_sp.setSelection(shfAdapter.getItemIndexFromKey("现付"));
                    }
                    break;

                    case R.id.huifu_rb: {
                        mFkfs = huifuRb.getText().toString();// 付款方式
                        hiddenPayTypeInfo();
                        if(tbjz.length()>0){
                            if(Float.parseFloat(bxfStr)<2){
                                ToastTools.showToast("保险费不小于2元");
                            }else{
                                baoXianAction();
                            }
                        }
                        shf_sp.setSelection(shfAdapter.getItemIndexFromKey("扣付"));
                    }
                    break;
                    case R.id.zyj_rb: {
                        mFkfs = zyjRb.getText().toString();// 付款方式
                        hiddenPayTypeInfo();
                        if(tbjz.length()>0){
                            if(Float.parseFloat(bxfStr)<2){
                                ToastTools.showToast("保险费不小于2元");
                            }else{
                                baoXianAction();
                            }
                        }
                        shf_sp.setSelection(shfAdapter.getItemIndexFromKey("回付"));
                    }
                    break;
                    // The prepaid radio leaves shf_sp where it was.
                    case R.id.yucunxianfu_rb: {
                        // 付款方式
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        if(tbjz.length()>0){
                            if(Float.parseFloat(bxfStr)<2){
                                ToastTools.showToast("保险费不小于2元");
                            }else{
                                baoXianAction();
                            }
                        }
                    }
                    break;
                }
            }
        });

        shfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sh_rb: {
                        mShfs = shRb.getText().toString();// 送货方式
                    }
                    break;

                    case R.id.zt_rb: {
                        mShfs = ztRb.getText().toString();// 送货方式
                    }
                    break;
                }
            }
        });
        ttzfhRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yes_rb: {
                        mTtzfh = yesRb.getText().toString();// 是否通知
                    }
                    break;

                    case R.id.no_rb: {
                        mTtzfh = noRb.getText().toString();// 是否通知
                    }
                    break;
                }
            }
        });
        shixiaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.kj_rb: {
                        mShiXiao = kjRb.getText().toString();// 时效
                    }
                    break;

                    case R.id.pj_rb: {
                        mShiXiao = pjRb.getText().toString();// 时效
                    }
                    break;
                }
            }
        });
    }

    private boolean isShf;//易地签收

    private void hiddenPayTypeInfo() {
        payTypeLl.setVisibility(View.GONE);//隐藏
    }

    /**
     * Called directly by the fkfs listener and, with a delay, by the yfEt watcher. Each call sends
     * a request.
     */
    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);//显示
        getSkfsFromServer();
    }

    private void hiddenBXSkfs() {
        bx_pay_type_ll.setVisibility(View.GONE);//隐藏
    }

    private void showBXSkfs() {
        bx_pay_type_ll.setVisibility(View.VISIBLE);//显示
        bxGetFkfs();
    }


    /**
     * Maps a server label to a radio: "扣付" checks huifuRb and "回付" checks zyjRb. An unknown or
     * null label leaves the current check.
     */
    private void setfkfs(String tp) {
        if ("到付".equals(tp)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(tp)) {
            xianfuRb.setChecked(true);
        } else if ("扣付".equals(tp)) {
            huifuRb.setChecked(true);
        } else if ("回付".equals(tp)) {
            zyjRb.setChecked(true);
        }
    }

    private void setYsfs(String tp) {
        if ("铁路".equals(tp)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(tp)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(tp)) {
            qyRb.setChecked(true);
        }
    }

    /**
     * On the first press, when daofuRb or yucunxianfu_rb is checked and a declared value is
     * present, a fee below 2 blocks with a toast. Otherwise it opens the code screen and clears
     * isfirst, and the order is sent only on a later press. All other cases upload at once.
     */
    void uploadData() {
        String bxfStr = bxfEt.getText().toString();
        String tbjz = dbjzEt.getText().toString();
        if (isfirst) {
            if (daofuRb.isChecked() || yucunxianfu_rb.isChecked()){
                if(tbjz.length()>0){
                    if(Float.parseFloat(bxfStr)<2){
                        ToastTools.showToast("保险费不小于2元");
                        return;
                    }else{
                        //获取保险费
                        isfirst = false;
                        baoXianAction();
                    }
                }else{
                    uploadService();
                }
            }else {
                uploadService();
            }
        } else {
            uploadService();
        }
    }

    /**
     * Runs its checks in order, and the first failure shows a message and returns before anything
     * is sent. The checks are: freight present, fee at least 2 when a value is declared, the
     * huifuRb limit, the rebate limit, and at least one print label chosen.
     */
    private void uploadService() {
        String yf = yfEt.getText().toString().trim();
        String xf = xfEt.getText().toString().trim();
        String qf = qfEt.getText().toString().trim();
        if (yf.isEmpty()) {
            ToastTools.showToast("运费不能为空");
            return;
        }

        String bxfStr = bxfEt.getText().toString();
        String tbjz = dbjzEt.getText().toString();
        if(tbjz.length()>0){
            if(Float.parseFloat(bxfStr)<2){
                ToastTools.showToast("保险费不小于2元");
                return;
            }
        }

        if (huifuRb.isChecked()) {
            // Example: collected 100 and freight 98 give 101 > 100, so the upload is rejected;
            // freight 97 passes. getDaishou must parse as a number.
            if ((Double.parseDouble(yf) + 3) > Double.parseDouble(huowuInfo.getDaishou())) {
                ToastTools.showToast("扣付+3不能大于代收");
                return;
            }
        }

        // Empty rebate fields count as 0. Example: freight 50 with rebates 30 and 25 gives 50 <
        // 55, so the upload is rejected.
        if (Double.parseDouble(yf) < (Double.parseDouble(xf.isEmpty() ? "0" : xf) + Double.parseDouble(qf.isEmpty() ? "0" : qf))) {
            ToastTools.showToast("现返+欠返不能大于运费");
            return;
        }

        // Blocks only when both dyfhl and dyhq are set to no and configPre.getDyqsl() is false.
        // dyfhxz is not part of this check.
        if (dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_no_rb && dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_no_rb && !configPre.getDyqsl()) {// 没有选择任何需要打印的标签
            showSoundToast("没有勾选任何需要打印的标签");
            return;
        }

        showLoadingDialog("正在上传数据", "");
        // Disabled for the request. onError enables it again, while every onNext branch leaves it
        // disabled.
        btnUpload.setEnabled(false);
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The request is built only when the Observable is subscribed. When getStringXml
                // gives null, the stream completes without a request and onCompleted just
                // dismisses the dialog.
                String upString = getOrderUpReq().getStringXml();
                if (upString == null) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(upString);
                }
            }
        }).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return ExecWebRequest(5, s);
            }
        }), new Subscriber<OrderUpResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
                btnUpload.setEnabled(true);
            }

            @Override
            public void onNext(OrderUpResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Header flag "2" means success and leads to the result screen, which finishes
                // this one. "4" and "1" get specific messages, and any other value gets a generic
                // one.
                if ("2".equals(resp.respHeader.getFlag())) {
                    //上传成功
                    showToast("上传成功");
                    gotoResult(resp);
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
     * Builds the order from the form, the m-fields and either the first-step objects (type 1) or
     * comeResp (other types). Returns null after a toast when freight is empty, or when mFkfs is
     * "现付" and skfs_tv.getText() is null.
     */
    private OrderUpReq getOrderUpReq() {
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String ttz = mTtzfh;
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        OrderUpReq req = new OrderUpReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this);
        header.setVersion(version == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");

        OrderUpReqBody body = new OrderUpReqBody();


        body.attributeInit();
        // For any type other than 1, comeResp must be non-null because each of these fields
        // dereferences it.
        body.khdm =type == 1?fahuoren.getDaimahao():comeResp.cusNo;
        body.fhdw =type == 1?fahuoren.getFahuodanwei():comeResp.getsCusAdd();
        body.fhr =type == 1?fahuoren.getFahuorenxingming(): comeResp.getsCusName();
        body.srname =type == 1?fahuoren.getSRname(): comeResp.getSrname();
        body.fhdh =type == 1?fahuoren.getFahuorendianhua(): comeResp.getsCusTel();
        body.fklx =type == 1?huowuInfo.getFklx():comeResp.getRemark4();
        body.fhsji =type == 1?fahuoren.getDaimahao(): comeResp.cusNo;
        body.shr =type == 1?shouHuoRen.getShouhuoren(): "";
        body.shdh =type == 1?shouHuoRen.getShouhuodianhua(): comeResp.getrCusTel();
        body.hwmc =type == 1?huowuInfo.getHuoming(): comeResp.getHwmc();
        body.js =type == 1?huowuInfo.getJianshu(): comeResp.getJs();
        // For other types, ConveyorWay is the fixed text "货款" and shr and underPhoto are sent
        // empty.
        body.ConveyorWay = type == 1? huowuInfo.getDsfs() : "货款";
        body.yf = yf;
        body.bxf = bxf;
        body.gbf = gbf;


        // CargoPackage, CusOrderNo and the pdh value below read huowuInfo and kaitou whatever the
        // type is.
        body.CargoPackage =huowuInfo.getCargoPackage();
        // An order number of "无" is sent as an empty string.
        body.CusOrderNo =kaitou.getWeituodanhao().equals("无")?"":kaitou.getWeituodanhao();
        body.fkfs = mFkfs;
        body.dshk =type == 1?huowuInfo.getDaishou():comeResp.getDshk();
        body.fhdz =type == 1?fahuoren.getFahuodizhi(): comeResp.getsCusAdd();
        body.shdw =type == 1?shouHuoRen.getShouhuodanwei(): comeResp.getrCusAdd();
        body.sfsh = mShfs;
        body.gbf = gbf;
        body.ysfs = mYsfs;
        body.guid = uuid;
        body.bsid = "0";
        body.hdfs =type == 1?huowuInfo.getHuidan(): comeResp.getHdfs();
        body.tbjz = tbjz;

        body.shdz =type == 1?shouHuoRen.getDizhi(): comeResp.getrCusAdd();
        body.ysfx =type == 1?shouHuoRen.getJingyoudi(): comeResp.getCusStation();
        body.dzcity =type == 1?shouHuoRen.getDaozhanshi(): comeResp.getCusDest();
        body.dzqy =type == 1?shouHuoRen.getQuyu(): comeResp.getCusArea();
        body.shf = shf;

        body.zl =type == 1?huowuInfo.getZhongliang(): comeResp.getZl();
        // A bzEt text of "备注" counts as no remark and is sent empty.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        body.underCom =type == 1?shouHuoRen.getChengyunfang(): comeResp.getUnderCom();
        body.tj = type == 1? huowuInfo.getTiji(): comeResp.getVolume();
        body.thf = thf;
        body.bzf = bzf;
        body.qtf = qtf;
        body.ttz = mTtzfh;
        body.ydh = type == 1?kaitou.getYundanhao(): comeResp.getYdh();
        body.xpay = xfEt.getText().toString();
        body.qpay = qfEt.getText().toString();
        body.shixiao = mShiXiao;

        body.fkzh =type == 1?fahuoren.getZhanghao(): comeResp.getFkzh();
        body.fkhm =type == 1?fahuoren.getHuming(): comeResp.getFkhm();
        body.fksjh =type == 1?fahuoren.getShoujihao(): comeResp.getFksjh();

        body.srcarid =type == 1?fahuoren.getShengfengzheng(): comeResp.getSrcarid();
        body.underPhoto =type == 1?fahuoren.getPhoto(): "";
        // Remarks are copied from the record saved by setSnDataInfo. Without one, remark1 to
        // remark5 keep the values they have after attributeInit.
        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }


        // Only the "现付" choice sends the selected account from skfs_tv, which setPayTypeInfo or
        // the account dialog filled in.
        if ("现付".equals(mFkfs)) {
            if (skfs_tv.getText() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            body.payinfo = skfs_tv.getText().toString();
        }

        //收款方式
        String bxfKfs;
        // Because bxTypeList holds one entry, this is "现付" whenever the spinner has a selection.
        if (bxfkfs_sp.getSelectedItem() == null) {
            bxfKfs = "";
        } else {
            bxfKfs = (String) bxfkfs_sp.getSelectedItem();
        }
        //选择哪个账号
        String bxkfsInfo;
        if (bxskfs_sp.getSelectedItem() == null) {
            bxkfsInfo = "";
        } else {
            // bxskfs_sp holds SignPayTypeDetailResp items only after bxSetPayTypeInfo has set its
            // adapter. Before that its selection is null and an empty value is sent.
            SignPayTypeDetailResp mSignPayTypeDetailResp = (SignPayTypeDetailResp) bxskfs_sp.getSelectedItem();
            bxkfsInfo = mSignPayTypeDetailResp.getPayAccountType();
        }
        body.setInPayType(bxfKfs);
        body.setInPayInfo(bxkfsInfo);
        body.setPdh(kaitou.getPaiduihao());
        body.setShfPaystyle(shf_sp.getSelectedItem()!=null?shf_sp.getSelectedItem().toString():"");
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

    /**
     * Each print group copies a stored boolean. The user can change the groups here, and
     * uploadService and gotoResult read the groups rather than the stored values.
     */
    private void initConfig() {
        boolean isDyfhl = configPre.getDyfhl();
        if (isDyfhl) {
            dyfhlRg.check(R.id.dyfhl_yes_rb);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }
        boolean isDyfh_xz = configPre.getDyfh_xz();
        if (isDyfh_xz) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }
        boolean isDyhq = configPre.getDyhq();
        if (isDyhq) {
            dyhqRg.check(R.id.dyhq_yes_rb);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    // 获取收款方式
    void getSkfsFromServer() {
        // Request code 14 with header type "开单". A success replaces mSignPayTypeResp and fills
        // skfs_tv through setPayTypeInfo, which may then open a payment screen.
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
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
     * Sends the same kind of request as getSkfsFromServer with a header built the same way. A
     * success fills bxskfs_sp instead of skfs_tv. Both methods write mSignPayTypeResp, so the
     * reply handled last decides its value.
     */
    void bxGetFkfs() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开单");

        req.setReqHeader(header);

        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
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
                    bxSetPayTypeInfo(resp.getSignPayTypeDetailResps());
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

    List<String> bxTypeList = new ArrayList<>();

    /**
     * A null or empty list leaves bxskfs_sp's previous adapter in place.
     */
    private void bxSetPayTypeInfo(List<SignPayTypeDetailResp> signPayTypeDetailResps) {
        if (signPayTypeDetailResps != null && signPayTypeDetailResps.size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
            bxskfs_sp.setAdapter(adapter);
        }
    }

    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开单");

        req.setReqHeader(header);
        return req;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resets the fields and checks the default radios before any watcher or group listener exists,
     * so none of these writes run a listener.
     */
    private void initData() {
        CustomerInfoDetailResp resp = MainActivity._loginRespData;
        dbjzEt.setText("");
        shfEt.setText("");
        yfEt.setText("");
        bxfEt.setText("");
        thfEt.setText("");
        bzfEt.setText("");
        qtfEt.setText("");
        tlRb.setChecked(true);
        daofuRb.setChecked(true);
        ztRb.setChecked(true);
        noRb.setChecked(true);
        pjRb.setChecked(true);
        xfEt.setText("");
        qfEt.setText("");
        hiddenPayTypeInfo();
    }

    /**
     * A null record leaves the form as initData set it and leaves mSnCustomerInfoDetailResp null.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp resp) {
        // 控件内容为系统接口返回的内容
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


            // getSfsh must be non-null here. Any value other than "送货" checks ztRb.
            if (resp.getSfsh().equals("送货")) {// 操作方式（送货，自提）
                shRb.setChecked(true);
            } else {
                ztRb.setChecked(true);
            }
            bzEt.setText(resp.getBz());

        }
    }

    /**
     * Fills skfsList for the account dialog and shows the first entry. When that entry is "聚合码",
     * juheMaAction runs, but for fklx "大智汇" only while the pay-type row is visible. A null or
     * empty list leaves skfsList and skfs_tv unchanged.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
                && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            List<String> skfsList1 = new ArrayList<>();
            for (SignPayTypeDetailResp signPayTypeDetailResp : signPayTypeResp.getSignPayTypeDetailResps()) {
                skfsList1.add(signPayTypeDetailResp.getPayAccountType());
            }
            skfsList = skfsList1.toArray(new String[skfsList1.size()]);
            skfs_tv.setText(skfsList[0]);
            if (skfsList[0].equals("聚合码")) {
                if(!huowuInfo.getFklx().equals("大智汇")){
                    juheMaAction();
                }else{
                    if(huowuInfo.getFklx().equals("大智汇")&&payTypeLl.getVisibility()==View.VISIBLE){
                        juheMaAction();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription that doSubscribe registered, so RxBus events stop reaching this
        // activity.
        RxBus.getInstance().unSubscribe(this);
        if(pDialog.isShowing()){
            dismissDialog();
        }
    }

    /**
     * Any String posted on RxBus is handled on the main thread. "按钮可点" makes btnUpload clickable;
     * any other text replaces the remark shown in bzEt.
     */
    public void doSubscribe(){
        Subscription subscription= RxBus.getInstance().tObservable(String.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        if(model.equals("按钮可点")){
                            btnUpload.setClickable(true);
                        }else{
                            bzEt.setText(model);
                        }

                    }
                });
        RxBus.getInstance().addSubscription(this,subscription);
    }

    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }


    void skfsAction() {
        showGoodsNameDialog();
    }

    private int GoodsNameType=-1;
    /**
     * Lists skfsList with the first item preselected. A tap puts the chosen entry in skfs_tv and
     * runs juheMaAction for "聚合码" before closing the dialog. skfsList stays null until
     * setPayTypeInfo succeeds.
     */
    public void showGoodsNameDialog() {

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择收款方式");

        singleChoiceDialog.setSingleChoiceItems(skfsList, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {
                    skfs_tv.setText(skfsList[GoodsNameType-1]);
                    if(skfsList[GoodsNameType-1].equals("聚合码")){
                        juheMaAction();
                    }
                }
                dialog.dismiss();
            }
        });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }
    //isShf true 易地签收
    //isTbjz true 填写保价金额
    private void juheMaAction() {
        // Chooses the next payment screen. When isShf and isTbjz are both set, or only isTbjz is
        // set with xianfuRb checked, baoXianAction1 runs first. With isShf set and no declared
        // value, xianfuRb opens the freight screen directly. Otherwise the shfEt screen opens only
        // if shf_sp shows "现付".
        if(isTbjz && !isShf && xianfuRb.isChecked()){
            baoXianAction1();
        }else if(isShf && !isTbjz && xianfuRb.isChecked()){
            yufeiAction();
        }else if(isShf && !isTbjz && !xianfuRb.isChecked()){
            if(shf_sp.getSelectedItem().toString().equals("现付")){
                songHuoFeiAction();
            }
        }else if(isShf && isTbjz ){
            baoXianAction1();
        }
    }

    // 提交保险码
    private void baoXianAction() {
        // An empty bxfEt is sent as "0". The screen is started without a result request, so
        // nothing here follows its completion.
        Intent intent=new Intent(this, BaoXianCodeActivity.class);
        String baoxian;
        if (bxfEt.getText().toString().length() == 0) {
            baoxian = "0";
        } else {
            baoxian = bxfEt.getText().toString();
        }
        intent.putExtra("baoxian", baoxian);
        intent.putExtra("title", "开票");
        intent.putExtra("province", pro);
        startActivity(intent);
    }
    // 提交保险码
    private void baoXianAction1() {
        // Requires a fee of at least 2, counting empty as 0. The fee is sent as float text such as
        // "3.0". Request 1000 lets onActivityResult continue with yufeiAction.
        Intent intent= new Intent(this, PayCodeActivity.class);
        float bxf;

        if (bxfEt.getText().toString().length() == 0) {
            bxf = Float.parseFloat("0.0");
        } else {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        if(bxf<2){
            ToastTools.showToast("保险费不小于2元");
            return;
        }
        intent.putExtra("yufei", "" + bxf);
        intent.putExtra("title", "开票");
        intent.putExtra("province", pro);
        intent.putExtra("pageTitle", "保险费");

        startActivityForResult(intent, 1000);
    }

    // 提交保险码
    private void baoXianAction2() {
        // Same checks and extras as baoXianAction1. Request 1001 makes onActivityResult continue
        // with songHuoFeiAction instead.
        Intent intent= new Intent(this, PayCodeActivity.class);
        float bxf;

        if (bxfEt.getText().toString().length() == 0) {
            bxf = Float.parseFloat("0.0");
        } else {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        if(bxf<2){
            ToastTools.showToast("保险费不小于2元");
            return;
        }
        intent.putExtra("yufei", "" + bxf);
        intent.putExtra("title", "开票");
        intent.putExtra("province", pro);
        intent.putExtra("pageTitle", "保险费");
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a back press, ends the chain with no follow-up
        // screen.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            yufeiAction();
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            songHuoFeiAction();
        }
    }

    /**
     * Adds yfEt, gbfEt and thfEt, counting empty fields as 0, and sends the total as float text.
     * Each non-empty field must parse as a float.
     */
    private void yufeiAction() {
        Intent intent=new Intent(this, YuFeiShouKuanMaActivity.class);
        float shf;
        float gbf;
        float daishou;
        float yf;
        float zzf;
        if (yfEt.getText().toString().length() == 0) {
            yf = Float.parseFloat("0.0");
        } else {
            yf = Float.parseFloat(yfEt.getText().toString());
        }

        if (gbfEt.getText().toString().length() == 0) {
            gbf = Float.parseFloat("0.0");
        } else {
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }

        if (thfEt.getText().toString().length() == 0) {
            zzf = Float.parseFloat("0.0");
        } else {
            zzf = Float.parseFloat(thfEt.getText().toString());
        }

        if (shfEt.getText().toString().length() == 0) {
            shf = Float.parseFloat("0.0");
        } else {
            shf = Float.parseFloat(shfEt.getText().toString());
        }

        Float daishou1;
        // shfEt is included only when xianfuRb is checked. Example: freight 50, gbf 0, thf 5 and
        // shf 10 give "65.0"; with xianfuRb unchecked they give "55.0".
        if(xianfuRb.isChecked()){
            daishou1 = yf + gbf + zzf + shf;
        }else{
            daishou1 = yf + gbf + zzf ;
        }
        daishou = daishou1;
        intent.putExtra("yufei", "" + daishou);
        intent.putExtra("title", "开票");
        intent.putExtra("province", pro);
        intent.putExtra("pageTitle", "运费收款码");
        startActivity(intent);
    }

    /**
     * Charges only the shfEt amount (0 when empty), with the same page title and extras as
     * yufeiAction.
     */
    private void songHuoFeiAction() {
        Intent intent=new Intent(this, YuFeiShouKuanMaActivity.class);
        float shf;
        float daishou;

        if (shfEt.getText().toString().length() == 0) {
            shf = Float.parseFloat("0.0");
        } else {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        daishou = shf;
        intent.putExtra("yufei", "" + daishou);
        intent.putExtra("title", "开票");
        intent.putExtra("province", pro);
        intent.putExtra("pageTitle", "运费收款码");
        startActivity(intent);
    }

    /**
     * Passes the reply and the three print choices to BillingResultActivity, then finishes so that
     * back does not return to this filled form.
     */
    private void gotoResult(OrderUpResp resp) {
        Intent intent=new Intent(this, BillingResultActivity.class);
        GoStepResult dataInfo=new GoStepResult(resp, dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb, dyfhxzRg.getCheckedRadioButtonId()==R.id.dyfhxz_yes_rb, dyhqRg.getCheckedRadioButtonId()==R.id.dyhq_yes_rb);
        Bundle mbundle=new Bundle();
        mbundle.putSerializable("BillStepOne",dataInfo);
        intent.putExtras(mbundle);
        // Each of the four contact extras is added only when fahuoren's phone is non-null. The
        // extras read fahuoren and shouHuoRen.
        if (fahuoren.getFahuorendianhua()!=null) {
            intent.putExtra("fhdh",fahuoren.getFahuorendianhua());
        }
        if (fahuoren.getFahuorendianhua()!=null) {
            intent.putExtra("fhr",fahuoren.getFahuorenxingming());
        }

        if (fahuoren.getFahuorendianhua()!=null) {
            intent.putExtra("shdh",shouHuoRen.getShouhuodianhua());
        }
        if (fahuoren.getFahuorendianhua()!=null) {
            intent.putExtra("shr",shouHuoRen.getShouhuoren());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Toggles ll_qita and swaps the arrow icon to match. Goneflag_qita starts false, so the first
     * tap shows the section.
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

    boolean Goneflag_qita = false;

    //送货费付款方式
    private String shfFkfs;
    /**
     * Filled once in initView. shf_sp's listener reads this list by position, and the fkfs
     * listener looks up entries by their text.
     */
    List<String> shfList = new ArrayList<>();


}
