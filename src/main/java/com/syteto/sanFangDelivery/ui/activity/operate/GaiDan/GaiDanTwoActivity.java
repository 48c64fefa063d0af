/*
 * Runs the second step of editing an order. initView loads the original order (orderBean) and the
 * first step's data (dataInfo) from the Intent and fills the fee fields and radio groups. It then
 * attaches listeners that keep the chosen labels in the m* fields. Text watchers re-pick the
 * payment method as the freight or insured value changes, and two SignPayTypeReq calls fill the
 * collection-method choices. uploadData compares each field with orderBean to build a change log,
 * appends it to the first step's log and hands it to uploadService, which sends the whole order
 * and returns to GaiDanActivity on success.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.syteto.sanFangDelivery.network.request.entity.EditOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.EditOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Fahuoren;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.GoStepTwo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.HuowuInfo;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.JuHeMaActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.Kaitou;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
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

/**
 * Relies on inherited members (configPre, webService, pDialog, the dialog and toast helpers,
 * subscribeOnCreate and ExecWebRequest) that are not declared here.
 */
public class GaiDanTwoActivity extends BizActivity {
    /**
     * These view fields are written by GaiDanTwoActivity$$ViewBinder and nulled by its unbind;
     * they stay package-private so the binder can assign them.
     */
    EditText dbjzEt;
    EditText shfEt;
    EditText gbfEt;
    EditText yfEt;
    EditText bxfEt;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioGroup ysfsRg;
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
    /**
     * Both receivers are registered in initReceiver and finish this screen when their broadcast
     * arrives.
     */
    private BroadcastReceiver backReceiver;
    private BroadcastReceiver againReceiver;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    /**
     * Set from dataInfo in initView. With 1, uploadService takes the parties and goods from the
     * step-one objects. With any other value, including 2, it takes them from comeResp.
     */
    private int type = -1;
    private HuowuInfo huowuInfo;
    private ShouHuoRen shouHuoRen;
    private Fahuoren fahuoren;
    private Kaitou kaitou;
    private GoStepTwo dataInfo;
    /**
     * The customer record carried in dataInfo. It is always read for type 2, and for type 1 only
     * when dataInfo holds one.
     */
    private SnCustomerInfoDetailResp comeResp;
    /**
     * Set by setSnDataInfo; when it is non-null, uploadService copies its remark1 to remark5 into
     * the body.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    /**
     * Starts as the response passed in dataInfo and is replaced by each successful reply from
     * getSkfsFromServer or bxGetFkfs.
     */
    private SignPayTypeResp mSignPayTypeResp;
    LinearLayout payTypeLl;
    TextView skfs_tv;
    Button getfkfsBtn;
    /**
     * Labels of the collection methods from the last non-empty getSkfsFromServer reply, in server
     * order. It is null until such a reply arrives and is the item array of the choice dialog.
     */
    private String[] skfsList = null;
    RadioButton yucunxianfu_rb;
    EditText xfEt;
    EditText qfEt;
    Button btnUpload;
    dsSpinnerAdapter dsAdapter;
    /**
     * The step-one Kaitou uuid, sent as body.guid.
     */
    private String uuid;
    /**
     * Province from the Intent, passed to setProvince and forwarded to JuHeMaActivity.
     */
    private String pro = "";
    List<String> bxTypeList = new ArrayList<>();
    LinearLayout ll_qita;
    ImageView iv_qita;
    private boolean isfirst = true;
    /**
     * The order as it was before editing: initData fills the form from it, and uploadData compares
     * every field with it to build the change log.
     */
    private EditOrderBean orderBean;
    LinearLayout bx_pay_type_ll;
    /**
     * Change log from the first edit step, which uploadData puts in front of this step's log.
     */
    private String oneChangeStr;
    Spinner bxfkfs_sp;
    Spinner bxskfs_sp;

    /**
     * Current choices of the five radio groups, held as button labels rather than IDs. They start
     * at the same defaults that initData checks, change through the listeners in
     * initRadioGroupListener, and are what uploadData compares and uploadService sends.
     */
    String mYsfs = "铁路";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    /**
     * True while ll_qita is shown; qita flips it on every tap.
     */
    boolean Goneflag_qita = false;
    /**
     * One-based index of the last pick in the collection-method dialog; -1 until a pick is made.
     */
    private int GoodsNameType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan_two;
    }

    /**
     * Reads the Intent extras changeStr, orderBean, billing_step_one and province. The form is
     * filled before the text watchers are attached, so loading the order does not fire the payment
     * logic. setSnDataInfo and the DaZhiHui block run after initRadioGroupListener, so their
     * checks do update the m* fields.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("改单");
        oneChangeStr = getIntent().getStringExtra("changeStr");
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        // initData reads orderBean, so it must run after the line above. It also runs before
        // initRadioGroupListener, so its setChecked calls do not update mYsfs, mFkfs, mShfs,
        // mTtzfh or mShiXiao; it sets mShfs, mTtzfh and mShiXiao to the order's values itself.
        initData();
        initReceiver();

        dataInfo = (GoStepTwo) getIntent().getSerializableExtra("billing_step_one");
        // pro keeps the same province that setProvince receives, for later use in juheMaAction.
        setProvince(this.pro = getIntent().getStringExtra("province"));
        type = dataInfo.getType();
        // Unless the undertaker name equals this literal, the production fee starts at 0 whatever
        // value initData loaded from the order.
        if (!configPre.getUndertakerName().equals("济南")) {
            gbfEt.setText("0");
        }
        mSignPayTypeResp = dataInfo.getmSignPayTypeResp();

        // Asks the system to turn Bluetooth on when the device has an adapter and it is off;
        // enable() only starts the switch and can return before the adapter is ready.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()){
            bluetoothAdapter.enable();
        }

        initRadioGroupListener();
        initConfig();
        // Read for every type, so dataInfo must carry a Kaitou even when type is 2.
        uuid = dataInfo.getKaitou().getUuid();

        // For type 1 the step-one objects are kept for uploadService. An empty collection amount
        // hides huifuRb, and a non-empty one shows it.
        if (type == 1) {
            fahuoren = dataInfo.getFahuoren();
            shouHuoRen = dataInfo.getShouHuoRen();
            kaitou = dataInfo.getKaitou();
            huowuInfo = dataInfo.getHuowuInfo();
            if ("".equals(huowuInfo.getDaishou())) {
                huifuRb.setVisibility(View.GONE);
            } else {
                huifuRb.setVisibility(View.VISIBLE);
            }
            // When present, setSnDataInfo overlays the customer's values on the fields initData
            // has just loaded from the order.
            if ((comeResp = dataInfo.getResp()) != null) {
                comeResp = dataInfo.getResp();
                setSnDataInfo(comeResp);
            }
        } else if (type == 2) {
            comeResp = dataInfo.getResp();
            setSnDataInfo(comeResp);
        }

        // Final so the yfEt watcher below can read it. Null means there is no prepaid account
        // data. The else branch then checks daofuRb and hides yucunxianfu_rb, and it shows huifuRb
        // only for the second fklx literal with a collection amount other than "0".
        final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();

        if (daZhiHui != null) {
            // For the first fklx literal with OnlyNowPay "1", daofuRb, huifuRb and zyjRb are
            // hidden and xianfuRb is checked. Otherwise those choices are shown again and
            // yucunxianfu_rb is checked. For any other fklx, daofuRb is checked.
            if (huowuInfo.getFklx().equals("大智汇")) {
                if (daZhiHui.getOnlyNowPay().equals("1")) {
                    daofuRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    zyjRb.setVisibility(View.GONE);
                    xianfuRb.setChecked(true);
                    mFkfs = xianfuRb.getText().toString();
                } else {
                    daofuRb.setVisibility(View.VISIBLE);
                    if (huowuInfo.getDaishou().equals("0")) {
                        huifuRb.setVisibility(View.GONE);
                    } else {
                        huifuRb.setVisibility(View.VISIBLE);

                    }
                    zyjRb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    mFkfs = yucunxianfu_rb.getText().toString();
                    fkfsRg.check(R.id.yucunxianfu_rb);
                }
            } else {
                daofuRb.setVisibility(View.VISIBLE);
                if (huowuInfo.getDaishou().equals("0")) {
                    huifuRb.setVisibility(View.GONE);
                } else {
                    huifuRb.setVisibility(View.VISIBLE);

                }
                zyjRb.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                yucunxianfu_rb.setVisibility(View.VISIBLE);
            }
            // Runs last, so it decides the starting choice. A positive balance shows and checks
            // yucunxianfu_rb even after the lines above picked xianfuRb or daofuRb. Example:
            // OnlyNowPay "1" with account "50" ends with yucunxianfu_rb checked. getAccount must
            // parse as a double, or initView throws.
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
                    huifuRb.setVisibility(View.GONE);
                } else {
                    huifuRb.setVisibility(View.VISIBLE);
                }
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            } else {
                huifuRb.setVisibility(View.GONE);
                yucunxianfu_rb.setVisibility(View.GONE);
                daofuRb.setChecked(true);
            }
        }

        // Re-picks the payment method after every freight edit. It is attached after initData, so
        // the freight loaded from orderBean does not trigger it.
        yfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Freight that is not a number yet, such as a lone ".", leaves the payment as it is.
                try {
                    Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0");
                } catch (NumberFormatException e) {
                    return;
                }
                if (daZhiHui != null) {
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        // Surcharge acc from the collection amount brand. Below 100 it is MinFee.
                        // Otherwise it is (whole thousands above the first 100 + 1) * 2, limited
                        // by MaxFee. Examples: 2500 gives up = 2, so acc = 6; 2050 gives up = 1,
                        // so acc = 4.
                        double accmin = 2;

                        // MinFee, MaxFee and the collection amount must parse as doubles; unlike
                        // the freight check above, a NumberFormatException here is not caught.
                        double mininI = Double.parseDouble(daZhiHui.getMinFee());
                        double maxII = Double.parseDouble(daZhiHui.getMaxFee());
                        double accMax = maxII;

                        double brand = Double.parseDouble(huowuInfo.getDaishou());

                        int up = (int) ((brand - 100) / 1000);
                        double acc = accmin;
                        if (brand < 100) {
                            acc = mininI;
                        } else if (brand >= up * 1000 + 100 && brand < up * 1000 + 1100) {
                            if ((up + 1) * 2 > accMax) {
                                acc = accMax;
                            } else {
                                acc = (up + 1) * 2;
                            }
                        }

                        // The cap of 50 applies after MaxFee. With MaxFee 80 and brand 40100, up
                        // is 40, (40 + 1) * 2 = 82 becomes 80, and the cap then makes it 50.
                        if (acc > 50) {
                            acc = 50;
                        }

                        // An empty field counts as 0.
                        double fei = Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0");

                        // Prepaid payment needs freight plus surcharge to fit the balance. With
                        // account 100, freight 95 and acc 6, the sum is 101, so yucunxianfu_rb is
                        // hidden and xianfuRb is checked.
                        if (fei + acc > Double.parseDouble(daZhiHui.getAccount())) {
                            yucunxianfu_rb.setVisibility(View.GONE);
                            xianfuRb.setChecked(true);
                            mFkfs = xianfuRb.getText().toString();
                        } else {
                            yucunxianfu_rb.setVisibility(View.VISIBLE);
                            yucunxianfu_rb.setChecked(true);
                            mFkfs = yucunxianfu_rb.getText().toString();
                        }
                    } else if (huowuInfo.getFklx().equals("代收放")) {
                        if (yucunxianfu_rb.isChecked()) {
                            if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();
                            } else {
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();
                            }
                        } else {
                            if (Double.parseDouble(editable.toString().length() > 0 ? editable.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                                yucunxianfu_rb.setVisibility(View.GONE);
                                daofuRb.setChecked(true);
                                mFkfs = daofuRb.getText().toString();

                            } else {
                                yucunxianfu_rb.setVisibility(View.VISIBLE);
                                yucunxianfu_rb.setChecked(true);
                                mFkfs = yucunxianfu_rb.getText().toString();
                            }
                        }
                    }
                } else {
                    // Without account data only the visibility of yucunxianfu_rb changes; the
                    // current check stays as it is.
                    if (huowuInfo.getFklx().equals("大智汇")) {
                        yucunxianfu_rb.setVisibility(View.VISIBLE);
                    }else {
                        yucunxianfu_rb.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The insurance payment spinner starts with a single entry. bxskfs_sp has no adapter until
        // bxGetFkfs replies, so until then its getSelectedItem is null, which the readers below
        // turn into an empty string.
        bxTypeList.add("现付");
        dsAdapter = new dsSpinnerAdapter(bxTypeList);
        bxfkfs_sp.setAdapter(dsAdapter);
        bxfkfs_sp.setSelection(0, true);
        bxskfs_sp.setSelection(0, true);
        bx_pay_type_ll.setVisibility(View.GONE);
        // Sent during initView, so its loading dialog appears as soon as the screen opens.
        bxGetFkfs();
        // Attached after initData and setSnDataInfo, so the insured value they load does not
        // trigger it. Clearing the field resets the insurance fee to "0". Any numeric value hides
        // the insurance payment panel and shows bxskfs_sp only while the selected insurance
        // payment is "现付".
        dbjzEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    bx_pay_type_ll.setVisibility(View.GONE);
                    bxfEt.setText("0");
                } else {

                    // Text that is not a number, such as a lone ".", leaves the fields as they
                    // are. The 0.002 rate gives, for 5000, a result of 10.0.
                    float jzF;
                    try {
                        jzF = Float.parseFloat(editable.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    double baoxian = 0.002 * jzF;
                    round((float) baoxian, 0);
                    bx_pay_type_ll.setVisibility(View.GONE);
                    String _paymentValue = (bxfkfs_sp.getSelectedItem() != null) ? (String)bxfkfs_sp.getSelectedItem(): "";
                    if (_paymentValue.equals("现付")){
                        bxskfs_sp.setVisibility(View.VISIBLE);
                    }else {
                        bxskfs_sp.setVisibility(View.GONE);
                    }
                }

            }
        });

        // bxskfs_sp is shown only for the "现付" entry. "到付" and "回付" hide it, and any other value
        // leaves its visibility as it was.
        bxfkfs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bxfkfs_sp.setSelection(i, true);
                String _paymentValue = (bxfkfs_sp.getSelectedItem() != null) ? (String) bxfkfs_sp.getSelectedItem() : "";
                String _bxft = bxfEt.getText().toString();
                String _dbjz = dbjzEt.getText().toString();
                if (_paymentValue.equals("现付")) {
                    bxskfs_sp.setVisibility(View.VISIBLE);
                } else if (_paymentValue.equals("到付")) {
                    bxskfs_sp.setVisibility(View.GONE);
                } else if (_paymentValue.equals("回付")) {
                    bxskfs_sp.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bxskfs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                bxskfs_sp.setSelection(i, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Subscribed last, so RxBus strings can change bzEt or the upload button only after the
        // form is filled.
        doSubscribe();
    }

    /**
     * Rounds half up to scale decimal places. The BigDecimal is built from Float.toString, so it
     * starts from the float's short decimal text rather than its exact binary value. Dividing by 1
     * at the given scale applies the rounding: round(10.5f, 0) gives 11.0. A negative scale throws
     * IllegalArgumentException.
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


    /**
     * Registers one receiver for the action "back" and one for "again". Either broadcast finishes
     * this screen from initView onward.
     */
    private void initReceiver() {
        //定义并注册backReceiver,监听"back"
        backReceiver = new BackReceive();
        IntentFilter backFilter = new IntentFilter();
        backFilter.addAction("back");
        registerReceiver(backReceiver, backFilter);

        //again
        againReceiver = new AgainReceive();
        IntentFilter againFilter = new IntentFilter();
        againFilter.addAction("again");
        registerReceiver(againReceiver, againFilter);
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
     * Each listener writes the label of the newly checked button into its m* field. A listener
     * runs only when the checked button changes, so re-checking the current button leaves the
     * field as it is.
     */
    void initRadioGroupListener() {
        ysfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.tl_rb:
                        mYsfs = tlRb.getText().toString();
                        break;
                    case R.id.hk_rb:
                        mYsfs = hkRb.getText().toString();
                        break;
                    case R.id.qy_rb:
                        mYsfs = qyRb.getText().toString();
                        break;
                }
            }
        });
        // Checking xianfuRb shows the collection panel and sends a new getSkfsFromServer request
        // each time. Every other choice only hides the panel.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                String _dbjz = dbjzEt.getText().toString();
                switch (i) {
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.yucunxianfu_rb:
                        mFkfs = yucunxianfu_rb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.zyj_rb:
                        mFkfs = zyjRb.getText().toString();
                        hiddenPayTypeInfo();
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
                    case R.id.no_rb:
                        mTtzfh = noRb.getText().toString();
                        break;
                    case R.id.yes_rb:
                        mTtzfh = yesRb.getText().toString();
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

    private void hiddenPayTypeInfo() {
        payTypeLl.setVisibility(View.GONE);

    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);

        getSkfsFromServer();
    }

    //回去上一节点数据
    private void setfkfs(String fkfs) {
        // Maps the customer's payment text to a button: "扣付" selects huifuRb and "回付" selects
        // zyjRb. Any other value, including null, keeps the current check.
        if ("到付".equals(fkfs)) {
            daofuRb.setChecked(true);
        } else if ("现付".equals(fkfs)) {
            xianfuRb.setChecked(true);
        } else if ("扣付".equals(fkfs)) {
            huifuRb.setChecked(true);
        } else if ("回付".equals(fkfs)) {
            zyjRb.setChecked(true);
        }
    }

    private void setYsfs(String ysfs) {
        // Unknown or null transport text keeps the current check.
        if ("铁路".equals(ysfs)) {
            tlRb.setChecked(true);
        } else if ("航空".equals(ysfs)) {
            hkRb.setChecked(true);
        } else if ("汽运".equals(ysfs)) {
            qyRb.setChecked(true);
        }
    }


    //上传更改信息
    void uploadData() {
        // Builds one segment per field by comparing the current text or m* label with the
        // orderBean value; a difference adds "修改<name>,由:<old>改为：+<new>;". Example: mon1 "100" and
        // freight "120" give 修改运费,由:100改为：+120;. A null original with a non-empty field leaves the
        // old part empty, and a null original with an empty field adds nothing.
        String yfchangeStr = "";
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {

                yfchangeStr = "修改运费,由:"
                        + "改为：+"
                        + yfEt.getText().toString() + ";";
            }
        } else if (!yfEt.getText().toString().equals(orderBean.getMon1())) {

            yfchangeStr = "修改运费,由:" + orderBean.getMon1() + "改为：+"
                    + yfEt.getText().toString() + ";";
        } else {
            yfchangeStr = "";
        }


        String gbfchangeStr = "";
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {

                gbfchangeStr = "修改工本费,由:"
                        + "改为：+"
                        + gbfEt.getText().toString() + ";";
            }
        } else if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {

            gbfchangeStr = "修改工本费,由:" + orderBean.getMon2() + "改为：+"
                    + gbfEt.getText().toString() + ";";
        } else {
            gbfchangeStr = "";
        }


        String thfchangeStr = "";
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {

                thfchangeStr = "修改提货费,由:"
                        + "改为：+"
                        + thfEt.getText().toString() + ";";
            }
        } else if (!thfEt.getText().toString().equals(orderBean.getMon3())) {

            thfchangeStr = "修改提货费,由:" + orderBean.getMon3() + "改为：+"
                    + thfEt.getText().toString() + ";";
        } else {
            thfchangeStr = "";
        }


        String shfchangeStr = "";
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {

                shfchangeStr = "修改送货费,由:"
                        + "改为：+"
                        + shfEt.getText().toString() + ";";
            }
        } else if (!shfEt.getText().toString().equals(orderBean.getMon4())) {

            shfchangeStr = "修改送货费,由:" + orderBean.getMon4() + "改为：+"
                    + shfEt.getText().toString() + ";";
        } else {
            shfchangeStr = "";
        }


        String bzfchangeStr = "";
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {

                bzfchangeStr = "修改包装费,由:"
                        + "改为：+"
                        + bzfEt.getText().toString() + ";";
            }
        } else if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {

            bzfchangeStr = "修改包装费,由:" + orderBean.getMon5() + "改为：+"
                    + bzfEt.getText().toString() + ";";
        } else {
            bzfchangeStr = "";
        }


        String qtfchangeStr = "";
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals("")) {

                qtfchangeStr = "修改其他费,由:"
                        + "改为：+"
                        + qtfEt.getText().toString() + ";";
            }
        } else if (!qtfEt.getText().toString().equals(orderBean.getMon6())) {

            qtfchangeStr = "修改其他费,由:" + orderBean.getMon6() + "改为：+"
                    + qtfEt.getText().toString() + ";";
        } else {
            qtfchangeStr = "";
        }

        String tbjzchangeStr = "";
        if (orderBean.getMon7() == null) {
            if (!dbjzEt.getText().toString().equals("")) {

                tbjzchangeStr = "修改投保价值,由:"
                        + "改为：+"
                        + dbjzEt.getText().toString() + ";";
            }
        } else if (!dbjzEt.getText().toString().equals(orderBean.getMon7())) {

            tbjzchangeStr = "修改投保价值,由:" + orderBean.getMon7() + "改为：+"
                    + dbjzEt.getText().toString() + ";";
        } else {
            tbjzchangeStr = "";
        }

        String bxfchangeStr = "";
        if (orderBean.getMon8() == null) {
            if (!bxfEt.getText().toString().equals("")) {

                bxfchangeStr = "修改保险费,由:"
                        + "改为：+"
                        + bxfEt.getText().toString() + ";";
            }
        } else if (!bxfEt.getText().toString().equals(orderBean.getMon8())) {

            bxfchangeStr = "修改保险费,由:" + orderBean.getMon8() + "改为：+"
                    + bxfEt.getText().toString() + ";";
        } else {
            bxfchangeStr = "";
        }

        String ysfsStr = "";
        if (orderBean.getYsfs() == null) {
            if (!mYsfs.equals("")) {

                ysfsStr = "修改运输方式,由:"
                        + "改为：+"
                        + mYsfs + ";";
            }
        } else if (!mYsfs.equals(orderBean.getYsfs())) {

            ysfsStr = "修改运输方式,由:" + orderBean.getYsfs() + "改为：+"
                    + mYsfs + ";";
        } else {
            ysfsStr = "";
        }

        String fkfsStr = "";
        // Payment, delivery and time limit are compared without a null guard. Since equals(null)
        // is false, a null original always yields a segment whose old part reads null.
        if (!mFkfs.equals(orderBean.getPayment())) {

            fkfsStr = "修改付款方式,由:" + orderBean.getPayment() + "改为：+"
                    + mFkfs + ";";
        } else {
            fkfsStr = "";
        }

        String shfsStr = "";
        if (!mShfs.equals(orderBean.getSfsh())) {

            shfsStr = "修改送货方式,由:" + orderBean.getSfsh() + "改为：+"
                    + mShfs + ";";
        } else {
            shfsStr = "";
        }

        String sxchangeStr = "";
        if (!mShiXiao.equals(orderBean.getAgeTime())) {

            sxchangeStr = "修改时效,由:" + orderBean.getAgeTime() + "改为：+"
                    + mShiXiao + ";";
        } else {
            sxchangeStr = "";
        }

        String xfchangeStr = "";
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {

                xfchangeStr = "修改现返,由:"
                        + "改为：+"
                        + xfEt.getText().toString() + ";";
            }
        } else if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {

            xfchangeStr = "修改现返,由:" + orderBean.getNonReturn() + "改为：+"
                    + xfEt.getText().toString() + ";";
        } else {
            xfchangeStr = "";
        }

        String qfchangeStr = "";
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {

                qfchangeStr = "修改欠返,由:"
                        + "改为：+"
                        + qfEt.getText().toString() + ";";
            }
        } else if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {

            qfchangeStr = "修改欠返,由:" + orderBean.getOwReturn() + "改为：+"
                    + qfEt.getText().toString() + ";";
        } else {
            qfchangeStr = "";
        }
        String bzchangeStr = "";
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {

                bzchangeStr = "修改备注,由:"
                        + "改为：+"
                        + bzEt.getText().toString() + ";";
            }
        } else if (!bzEt.getText().toString().equals(orderBean.getRemark())) {

            bzchangeStr = "修改备注,由:" + orderBean.getRemark() + "改为：+"
                    + bzEt.getText().toString() + ";";
        } else {
            bzchangeStr = "";
        }

        // Segments join in a fixed order: the six fees, insured value, insurance fee, transport,
        // payment, delivery, time limit, the two returns and the remark. When nothing differs, the
        // result is an empty string.
        String twoChangeStr = yfchangeStr + gbfchangeStr + thfchangeStr + shfchangeStr + bzfchangeStr + qtfchangeStr +
                tbjzchangeStr + bxfchangeStr + ysfsStr + fkfsStr + shfsStr + sxchangeStr + xfchangeStr + qfchangeStr + bzchangeStr;


        String lastChangeStr = oneChangeStr + twoChangeStr;
        String _bxf = bxfEt.getText().toString();
        String _dbjz = dbjzEt.getText().toString();
        // Every branch below makes the same uploadService call with the combined log.
        if (isfirst) {
            if (daofuRb.isChecked() || yucunxianfu_rb.isChecked()) {
                if (_dbjz.length() > 0) {

                    uploadService(lastChangeStr);
                } else {

                    uploadService(lastChangeStr);
                }
            } else {
                uploadService(lastChangeStr);
            }

        } else {
                uploadService(lastChangeStr);
        }
    }

    /**
     * Sends the whole order, not only the changes, with the change log in the header's describe
     * field. An empty freight stops before any request is built; no other field is checked here.
     */
    private void uploadService(String changeStr) {
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String ysfs = mYsfs;

        String fkfs = mFkfs;
        String ttz = mTtzfh;

        if ("".equals(yf)) {
            showToast("运费不能为空");
            return;
        }
        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();

        // The header carries the stored credentials, send time, app version and user id, where a
        // null version or user id becomes an empty string. It also ties the request to the edited
        // order through orderBean's ID.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        header.setDescribe(changeStr);
        header.setOrderID(orderBean.getID());

        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        // Each ?: takes the step-one object for type 1 and comeResp otherwise. For other types the
        // receiver name and underPhoto are sent empty, and ConveyorWay is the fixed "货款".
        body.khdm = type == 1 ? fahuoren.getDaimahao() : comeResp.cusNo;  //客户代码
        body.fhdw = type == 1 ? fahuoren.getFahuodanwei() : comeResp.getsCusAdd();       //发货单位
        body.fhr = type == 1 ? fahuoren.getFahuorenxingming() : comeResp.getsCusName();     //发货人
        body.srname = type == 1 ? fahuoren.getSRname() : comeResp.getSrname();   //始发人
        body.fhdh = type == 1 ? fahuoren.getFahuorendianhua() : comeResp.getsCusTel();      //发货电话
        body.fklx = type == 1 ? huowuInfo.getFklx() : comeResp.getRemark4();     //付款类型
        body.fhsji = type == 1 ? fahuoren.getDaimahao() : comeResp.cusNo;
        body.shr = type == 1 ? shouHuoRen.getShouhuoren() : "";     //收货人
        body.shdh = type == 1 ? shouHuoRen.getShouhuodianhua() : comeResp.getrCusTel();      //收货电话
        body.hwmc = type == 1 ? huowuInfo.getHuoming() : comeResp.getHwmc();        //货物名称
        body.js = type == 1 ? huowuInfo.getJianshu() : comeResp.getJs();    //件数
        body.ConveyorWay = type == 1 ? huowuInfo.getDsfs() : "货款";     //代送方式
        body.yf = yf;      //运费
        body.bxf = bxf;    //保险费
        body.gbf = gbf;    //工本费
        // CargoPackage, CusOrderNo and pdh come from huowuInfo and kaitou whatever the type. A
        // consignment number of "无" is sent as an empty string.
        body.CargoPackage = huowuInfo.getCargoPackage();      //货物包装
        body.CusOrderNo = kaitou.getWeituodanhao().equals("无") ? "" : kaitou.getWeituodanhao();
        body.fkfs = fkfs;     //付款方式
        body.dshk = type == 1 ? huowuInfo.getDaishou() : comeResp.getDshk();        //代收货款
        body.fhdz = type == 1 ? fahuoren.getFahuodizhi() : comeResp.getsCusAdd();                //发货地址
        body.shdw = type == 1 ? shouHuoRen.getShouhuodanwei() : comeResp.getrCusAdd();   //收货单位
        body.sfsh = mShfs;    //是否送货
        body.gbf = gbf;      //工本费
        body.ysfs = ysfs;
        body.guid = uuid;
        body.bsid = "0";
        body.hdfs = type == 1 ? huowuInfo.getHuidan() : comeResp.getHdfs();


        body.tbjz = tbjz;        //投保价值
        body.shdz = type == 1 ? shouHuoRen.getDizhi() : comeResp.getrCusAdd();      //收货地址
        body.ysfx = type == 1 ? shouHuoRen.getJingyoudi() : comeResp.getCusStation();//经由地
        body.dzcity = type == 1 ? shouHuoRen.getDaozhanshi() : comeResp.getCusDest();//到达市
        body.dzqy = type == 1 ? shouHuoRen.getQuyu() : comeResp.getCusArea();//到达区域
        body.shf = shf;      //送货费
        body.zl = type == 1 ? huowuInfo.getZhongliang() : comeResp.getZl();       //重量
        // A remark that still reads "备注" is sent as an empty string.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();       //备注
        body.underCom = type == 1 ? shouHuoRen.getChengyunfang() : comeResp.getUnderCom();
        body.tj = type == 1 ? huowuInfo.getTiji() : comeResp.getVolume();        //体积
        body.thf = thf;      //提货费
        body.bzf = bzf;      //包装费
        body.qtf = qtf;      //其他费
        body.ttz = mTtzfh;
        body.ydh = type == 1 ? kaitou.getYundanhao() : comeResp.getYdh();        //运单号

        body.xpay = xfEt.getText().toString();   //现返
        body.qpay = qfEt.getText().toString();   //欠返
        body.shixiao = mShiXiao;  //时效
        body.fkzh = type == 1 ? fahuoren.getZhanghao() : comeResp.getFkzh();      //付款账号
        body.fkhm = type == 1 ? fahuoren.getHuming() : comeResp.getFkhm();        //付款户名
        body.fksjh = type == 1 ? fahuoren.getShoujihao() : comeResp.getFksjh();      //付款手机号
        body.srcarid = type == 1 ? fahuoren.getShengfengzheng() : comeResp.getSrcarid();//始发人身份证号码
        body.underPhoto = type == 1 ? fahuoren.getPhoto() : "";
        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();

            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();

            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Only cash payment sends the collection method shown in skfs_tv as payinfo; other
        // payments leave payinfo unset.
        if ("现付".equals(fkfs)) {
            if (skfs_tv.getText() == null) {
                showToast("请重新获取付款方式");
                return;
            }

            body.payinfo = skfs_tv.getText().toString();
        }

        // The insurance payment and collection method are read from the two spinners; with no
        // selection, each is sent as an empty string.
        String _bxfkfst = (bxfkfs_sp.getSelectedItem() != null) ? (String) bxfkfs_sp.getSelectedItem() : "";
        String _bxfkfss = (bxskfs_sp.getSelectedItem() != null) ? ((SignPayTypeDetailResp) bxskfs_sp.getSelectedItem()).getPayAccountType() : "";
        body.setInPayType(_bxfkfst);
        body.setInPayInfo(_bxfkfss);
        body.setPdh(kaitou.getPaiduihao());

        req.setReqHeader(header);
        req.setReqBody(body);

        // Uses request code 90. Reply flag "2" shows a success dialog and returns to
        // GaiDanActivity. Any other flag only shows a toast and keeps the form for another
        // attempt.
        webService.Execute(90, req.getStringXml(), new Subscriber<EditOrderUploadResp>() {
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
                    backAction();

                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });
    }


    /**
     * CLEAR_TOP brings back an existing GaiDanActivity in this task and closes every activity
     * above it; finish also removes this screen when a new instance is started instead.
     */
    private void backAction() {
        Intent intent = new Intent(this, GaiDanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Mirrors three stored config flags in their radio groups. No listeners are attached to these
     * groups here, so they only show the settings.
     */
    private void initConfig() {
        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }

        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    //查询支付方式
    void getSkfsFromServer() {
        // Fetches the collection methods with request code 14 and the header from
        // getSignPayTypeReq. The loading dialog opens in onStart and closes in onNext. On flag "2"
        // the reply replaces mSignPayTypeResp and setPayTypeInfo refreshes skfs_tv and skfsList.
        // Flags "4" and "1" report a barred staff number or bad credentials.
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(14, s);
                            }
                        })
                , new Subscriber<SignPayTypeResp>() {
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
                        // On error, skfsList and skfs_tv keep their previous values.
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

    //查询保险费收款方式
    void bxGetFkfs() {
        // Sends the same request as getSkfsFromServer, with its header built inline. A successful
        // reply fills the insurance collection spinner instead, and it also overwrites
        // mSignPayTypeResp.
        SignPayTypeReq req = new SignPayTypeReq();
        com.syteto.sanFangDelivery.network.request.entity.ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("开单");

        req.setReqHeader(header);
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(14, s);
                            }
                        })
                , new Subscriber<SignPayTypeResp>() {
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

    private void bxSetPayTypeInfo(List<SignPayTypeDetailResp> signPayTypeDetailResps) {
        // A null or empty list keeps whatever adapter the spinner already had.
        if (signPayTypeDetailResps != null && signPayTypeDetailResps.size() > 0) {
            SignPayTypeSpAdapter skfsAdapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
            bxskfs_sp.setAdapter(skfsAdapter);
        }
    }

    /**
     * Builds the header with type "开单" and the stored user name and password. A null version or
     * user id is sent as an empty string.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        com.syteto.sanFangDelivery.network.request.entity.ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("开单");

        req.setReqHeader(header);
        return req;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clears the fields and checks the default buttons before loading orderBean's fees, choices,
     * returns and remark. getPayment, getIsControl, getSfsh and getAgeTime must be non-null,
     * because equals is called on them. It finishes by hiding payTypeLl even when the order's
     * payment is "现付".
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

        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        dbjzEt.setText(orderBean.getMon7());
        bxfEt.setText(orderBean.getMon8());

        //付款方式
        if (orderBean.getPayment().equals("到付")) {
            daofuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("扣付")) {
            huifuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("回付")) {
            zyjRb.setChecked(true);
        }

        // Only the exact text "true" checks yesRb. Any sfsh other than "自提" checks shRb, and any
        // age time other than "普件" checks kjRb.
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
            mTtzfh = yesRb.getText().toString();
        } else {
            noRb.setChecked(true);
        }


        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
            mShfs = shRb.getText().toString();
        }
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            kjRb.setChecked(true);
            mShiXiao = kjRb.getText().toString();
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        hiddenPayTypeInfo();
    }

    /**
     * Overlays the customer's insured value, ttz, payment, transport, delivery and remark on the
     * form, and keeps the record for the remarks in uploadService. A null record changes nothing;
     * a non-null one must have a non-null sfsh.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp data) {
        if (data != null) {
            mSnCustomerInfoDetailResp = data;
            dbjzEt.setText(data.getTbjz());
            if ("是".equals(data.getTtz())) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }

            setfkfs(data.getFkfs());
            setYsfs(data.getYsfs());

            if (data.getSfsh().equals("送货")) {
                shRb.setChecked(true);
            } else {
                ztRb.setChecked(true);
            }

            bzEt.setText(data.getBz());
        }
    }

    /**
     * Turns the reply into skfsList and shows its first entry. When that entry is "聚合码", it opens
     * JuHeMaActivity at once. Type "2" is used when the insurance panel is visible and the two
     * spinners hold "现付" (or, outside the first fklx literal, "预存现付") and "聚合码"; otherwise type
     * "1" is used. For the first fklx literal it opens only while payTypeLl is visible.
     */
    private void setPayTypeInfo(SignPayTypeResp data) {
        if (data != null && data.getSignPayTypeDetailResps() != null && data.getSignPayTypeDetailResps().size() > 0) {
            List<String> _skfsList = new ArrayList<>();
            for (SignPayTypeDetailResp skfs : data.getSignPayTypeDetailResps()) {
                _skfsList.add(skfs.getPayAccountType());
            }
            skfsList = _skfsList.toArray(new String[_skfsList.size()]);
            skfs_tv.setText(skfsList[0]);
            if (skfsList[0].equals("聚合码")) {
                String _paymentValue = (bxfkfs_sp.getSelectedItem() != null) ? (String) bxfkfs_sp.getSelectedItem() : "";
                String bxskfs = (bxskfs_sp.getSelectedItem() != null) ? ((SignPayTypeDetailResp) bxskfs_sp.getSelectedItem()).getPayAccountType() : "";
                if (!huowuInfo.getFklx().equals("大智汇")) {
                    if (bx_pay_type_ll.getVisibility() ==  View.VISIBLE){
                        if (_paymentValue.equals("现付")&&bxskfs.equals("聚合码")) {
                            juheMaAction("2");
                        }else if (_paymentValue.equals("预存现付")&&bxskfs.equals("聚合码")) {
                            juheMaAction("2");
                        } else {
                            juheMaAction("1");
                        }
                    }else {
                        juheMaAction("1");
                    }
                } else if (huowuInfo.getFklx().equals("大智汇")) {
                    if (payTypeLl.getVisibility() == View.VISIBLE) {
                        if (bx_pay_type_ll.getVisibility() ==  View.VISIBLE){
                            if (_paymentValue.equals("现付")&&bxskfs.equals("聚合码")) {
                                juheMaAction("2");
                            } else {
                                juheMaAction("1");
                            }
                        }else {
                            juheMaAction("1");
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles ll_qita and swaps the arrow icon; Goneflag_qita flips on each call, so taps
     * alternate between show and hide.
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
     * Removes the RxBus subscriptions stored for this activity and dismisses a dialog that is
     * still showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.getInstance().unSubscribe(this);
        if (pDialog.isShowing()) {
            dismissDialog();
        }
    }

    /**
     * Listens for String events on RxBus, delivered on the main thread so they can touch views.
     * The exact text "按钮可点" makes the upload button clickable again, and any other string replaces
     * the remark. The subscription is stored under this activity for onDestroy to remove.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        if (model.equals("按钮可点")) {
                            btnUpload.setClickable(true);
                        } else {
                            bzEt.setText(model);
                        }

                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Starts BeiZhuActivity without waiting for a result.
     */
    void beizhu() {
        startNextActivity(BeiZhuActivity.class);
    }

    //选择收款方式
    void skfsAction() {
        showGoodsNameDialog();
    }

    /**
     * Shows a single-choice list over skfsList with the first entry pre-checked. A pick sets
     * GoodsNameType to which + 1, so skfsList[GoodsNameType - 1] is the tapped label. Picking
     * "聚合码" opens JuHeMaActivity using the same type rule as the general branch of setPayTypeInfo,
     * and the dialog closes after any pick.
     */
    public void showGoodsNameDialog() {
        // 创建构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择收款方式");
        // 第一个参数是所有item的集合，第二个参数是默认勾选的位置-1表示默认不勾选，第三个参数是勾选事件监听
        builder.setSingleChoiceItems(skfsList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = (which + 1);
                if (GoodsNameType != -1) {

                    skfs_tv.setText(skfsList[GoodsNameType - 1]);
                    if (skfsList[GoodsNameType - 1].equals("聚合码")) {
                        String _paymentValue = (bxfkfs_sp.getSelectedItem() != null) ? (String) bxfkfs_sp.getSelectedItem() : "";
                        String bxskfs = (bxskfs_sp.getSelectedItem() != null) ? ((SignPayTypeDetailResp) bxskfs_sp.getSelectedItem()).getPayAccountType() : "";
                        if (bx_pay_type_ll.getVisibility() ==  View.VISIBLE){
                            if (_paymentValue.equals("现付")&&bxskfs.equals("聚合码")) {
                                juheMaAction("2");
                            }else if (_paymentValue.equals("预存现付")&&bxskfs.equals("聚合码")) {
                                juheMaAction("2");
                            } else {
                                juheMaAction("1");
                            }
                        }else {
                            juheMaAction("1");
                        }

                    }
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Passes the fee texts, the title "开票", the province and tpye ("1" or "2" from the callers) to
     * JuHeMaActivity; the zzf extra carries the thfEt value.
     */
    private void juheMaAction(String tpye) {
        Intent intent = new Intent(this, JuHeMaActivity.class);
        intent.putExtra("yf", yfEt.getText().toString());
        intent.putExtra("gbf", gbfEt.getText().toString());
        intent.putExtra("shf", shfEt.getText().toString());
        intent.putExtra("zzf", thfEt.getText().toString());
        intent.putExtra("bxf", bxfEt.getText().toString());
        intent.putExtra("title", "开票");
        intent.putExtra("province", pro);
        intent.putExtra("type", tpye);
        startActivity(intent);
    }
}
