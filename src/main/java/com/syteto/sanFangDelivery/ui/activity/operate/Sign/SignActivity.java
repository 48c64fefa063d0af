/*
 * Drives the delivery sign-off screen: an order number that is typed, passed in or scanned goes to
 * getCost, whose reply fills the amounts, receiver fields and visible panels and unlocks
 * uploadData. uploadData checks the form, then either uploads at once or first shows a payment QR
 * code whose result is polled by a Timer through resultHandler. A successful upload chains
 * getPrintInfo, the label query, one detail fetch per label and Bluetooth printing, and the
 * printer callback opens SignSuccessActivity. respHeader, yuanbenheji, rate and mIsCanUp are
 * written by one request and read by later steps, so getCost must succeed before any of those
 * steps.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Sign;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.GetCouponReq;
import com.syteto.sanFangDelivery.network.request.entity.GetSignInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderCostReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayBarCodeReq;
import com.syteto.sanFangDelivery.network.request.entity.UmsPayResultReq;
import com.syteto.sanFangDelivery.network.response.GetCouponResp;
import com.syteto.sanFangDelivery.network.response.GetSignInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderCostResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.UmsPayBarCodeResp;
import com.syteto.sanFangDelivery.network.response.UmsPayResultResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.JuHeMaActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignBean;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.PayQRCodePopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Implements BlueConnectTask.BlueConnectListener so a connect task can hand its socket back
 * through onBlueConnect. While the activity is resumed it also runs its own Bluetooth discovery
 * and keeps the devices it finds in mDeviceList, which linkBlueAction matches against saved
 * printer records.
 */
public class SignActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Gate for uploadData. getCost sets it to true only when the server knows the order, and any
     * edit of transCode sets it back to false, so a new cost lookup is needed after every change
     * of order number.
     */
    private boolean mIsCanUp = false;
    /**
     * The fields ending in 1 and 2 work as pairs. getCost fills both with the server value, the
     * field ending in 2 is what the upload sends as the received amount, and uploadData requires a
     * note in note_et whenever the two fields of a pair differ.
     */
    EditText note_et, fyhjEt, df_et1, df_et2, ds_et1, ds_et2, sxf_et1, sxf_et2, signNameEt, dfss_et, dfgz_et,
            transCode, cysm_et, zhongzhuan_et, shr_et, shdh_et, address_et;
    LinearLayout money_ll,sxf_ll,ds_ll, dfss_ll, dfgz_ll, zhongzhuan_ll;
    Button btnUpload, getcostBtn, btnTakePhoto;
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    Spinner skfsSp;
    EditText tv_idCard;
    String remarks1;
    private com.syteto.sanFangDelivery.network.response.RespHeader respHeader;
    ImageView img1, img2, img3;
    TextView tv_tishi;
    private List<String> photoList1 = new ArrayList<String>();
    private NFCReaderHelper mNFCReaderHelper;
    private BluetoothAdapter mBluetooth;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    PhotoConfig photoConfig = new PhotoConfig(this);

    private GvAdapter gvAdapter1;

    CheckBox cb_qianshou;
    MyGridView gridview1;
    RadioButton yesRb, noRb;
    RadioGroup gpsRg;

    /**
     * payUrl and queryID come from the payment-code reply and are reused by the result polling.
     * rate is the selected pay type's per-mille surcharge as a string, and isCollection is that
     * pay type's account type, later handed to SignSuccessActivity.
     */
    private String payUrl = "", rate, isCollection, queryID = "";
    private Handler uiHandler = null;
    /**
     * Base cost string from getCost. It is null while no known order is loaded, and the spinner
     * listener only recomputes the total when it is set.
     */
    private String yuanbenheji;
    /**
     * Total after the rate surcharge. It is recomputed by the spinner listener and again in
     * getScanUploadReq, and initUi reads the last computed value.
     */
    private double yingshouheji;
    private String orderNo;
    private String formType;
    /**
     * payStyleList is the list the spinner currently shows and is rebuilt by setShouKuanStyle.
     * payStyleListOrig keeps every pay type from the server so that rebuilding can restore entries
     * an earlier filter removed.
     */
    private List<SignPayTypeDetailResp> payStyleList = new ArrayList<>();
    private List<SignPayTypeDetailResp> payStyleListOrig = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delivery_sign;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("签收");
        cb_qianshou.setChecked(configPre.getDyqsl());
        // Choosing a pay type recomputes the total with that type's rate and switches between the
        // money panel and the on-account panel. It depends on respHeader from getCost for the
        // server's display flags.
        skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                skfsSp.setSelection(position, true);

                // The rate is per mille. For example, yuanbenheji "100" with rate "6" gives 100 +
                // 100 × 6 / 1000 = 100.6 in fyhjEt. With nothing selected the rate is "0" and the
                // total equals the base.
                rate = skfsSp.getSelectedItem() == null ? "0" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
                if (yuanbenheji != null) {
                    String yshj = yuanbenheji;
                    yingshouheji = Double.parseDouble(yshj) + Double.parseDouble(yshj) * Double.parseDouble(rate) / 1000;
                    fyhjEt.setText(ZxingUtils.doubleToString(yingshouheji));
                }
                String accpuntTYpe;
                if (skfsSp.getSelectedItem() == null) {
                    accpuntTYpe = "";
                } else {
                    accpuntTYpe = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
                }

                // For the "挂账" type the money panel is hidden, and the on-account amount panel is
                // shown or hidden by the info2 text from the last cost reply. Any other info2 text
                // leaves that panel as it was.
                if (accpuntTYpe.equals("挂账")) {
                    money_ll.setVisibility(View.GONE);
                    if (respHeader != null) {
                        if (respHeader.getInfo2().equals("显示挂账金额文本框")) {
                            dfgz_ll.setVisibility(View.VISIBLE);
                        } else if (respHeader.getInfo2().equals("不显示挂账金额文本框")) {
                            dfgz_ll.setVisibility(View.GONE);
                        }
                    }
                } else {
                    dfgz_ll.setVisibility(View.GONE);
                    // With no order number entered the method stops here, so money_ll keeps its
                    // current visibility until an order is loaded.
                    if (transCode.getText().toString().length() == 0) {
                        return;
                    }
                    // An isEditMon of "0" means the received amounts may be edited, which shows
                    // money_ll. Any other value hides it.
                    if (respHeader != null) {
                        if(respHeader.getIsEditMon().equals("0"))
                        {
                            money_ll.setVisibility(View.VISIBLE);
                        }else {
                            money_ll.setVisibility(View.GONE);
                        }

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Any edit to the order number invalidates the fetched cost. The total drops to "0" and
        // uploading is blocked until getCost runs again. This also fires for the setText calls in
        // initView and dealOrderNo, before their getCost replies arrive.
        transCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fyhjEt.setText("0");
                mIsCanUp = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Treats a tap on the field's right-hand compound drawable as a request to scan an order
        // barcode. The scan result returns through onActivityResult under request001.
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (transCode.getCompoundDrawables()[2] != null) {
                        // The drawable occupies the strip between width minus totalPaddingRight
                        // and width minus paddingRight. For a 600 px field with totalPaddingRight
                        // 80 and paddingRight 10, only x values between 520 and 590 start the
                        // scanner.
                        boolean touchable = event.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight())
                                && (event.getX() < ((transCode.getWidth() - transCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText handle the touch as usual, so cursor placement
                // and the keyboard still work.
                return false;
            }
        });
        // Stores the GPS choice in preferences at once. getScanUploadReq reads that preference to
        // decide whether coordinates are sent.
        gpsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.yes_rb == checkedId) {
                    configPre.setSignGps(true);
                } else {
                    configPre.setSignGps(false);
                }
            }
        });

        // The listener is registered before this, so restoring the saved choice writes the same
        // value back.
        if (configPre.getSignGps()) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }

        getSkfsFromServer();
        // Eight-second countdown with one-second ticks. TimeCount uses it to disable the upload
        // button and show a printing label.
        timer = new TimeCount(8000, 1000);//倒计时

        initBluePrint();
        // The pop-up's fail button abandons the payment. Its success button stops the polling
        // timer and makes one manual result check, type 2 in queryPayResultService.
        payQrCodePopView = new PayQRCodePopView(this, new int[]{R.id.fail_btn, R.id.success_btn});
        payQrCodePopView.setOnCenterItemClickListener(new PayQRCodePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(PayQRCodePopView dialog, View view) {
                if (view.getId() == R.id.fail_btn) {
                    payResultError(3);
                } else if (view.getId() == R.id.success_btn) {
                    resultTimer.cancel();
                    queryPayResultService(2);
                }
            }
        });
        // When an order number is passed in, it is filled in and its cost fetched at once.
        // formType only changes the oneOrMore value that initUi passes on.
        orderNo = getIntent().getStringExtra("orderNo");
        formType = getIntent().getStringExtra("formType");
        if (orderNo != null) {
            transCode.setText(orderNo);
            getCostEvent();
        }
    }

    /**
     * Loads the sign-off pay types for the spinner. The header carries the stored credentials, the
     * app version and a stored user id, with an empty string used when version or id is null. The
     * reply fills both pay-type lists.
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("签收");
        req.setReqHeader(header);
        Observable<StationInfoResp> observable = Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                });
        subscribeOnCreate(observable, new Subscriber<SignPayTypeResp>() {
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
                // Flag "2" is success, "4" and "1" are account errors shown as toasts, and every
                // other flag gets a generic server-error toast.
                if ("2".equals(resp.respHeader.getFlag())) {
                    setPayTypeInfo(resp.getSignPayTypeDetailResps());
                    // payStyleList takes the reply's own list, while payStyleListOrig receives
                    // each element, so setShouKuanStyle can clear and refill payStyleList from the
                    // copies.
                    payStyleList = resp.getSignPayTypeDetailResps();
                    for (SignPayTypeDetailResp bean : resp.getSignPayTypeDetailResps()) {
                        payStyleListOrig.add(bean);
                    }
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
     * An empty or null list leaves the spinner with its previous adapter, so uploadData's
     * null-selection check then asks for the pay types to be fetched again.
     */
    private void setPayTypeInfo(List<SignPayTypeDetailResp> signPayTypeDetailResps) {

        if (signPayTypeDetailResps != null && signPayTypeDetailResps.size() > 0) {
            SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
            skfsSp.setAdapter(adapter);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 253 is the location prompt. When it is denied or the result is empty, the "no"
        // radio is selected, and through gpsRg's listener that turns sign-off GPS off.
        if (requestCode == 253
                && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast("拒绝位置权限导致不能使用");
            noRb.setChecked(true);
        }
    }

    /**
     * Offers camera or album after the camera permission check. The three-photo limit comes from
     * photoConfig's count, which setImg raises and delPhoto lowers.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this)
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
                }).show();
    }

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output URI is prepared first. If photoConfig cannot produce one, the camera is not
        // started, and the result handler later loads whatever file that URI names.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Validation runs in order: fetched cost, order number, signer name, pay type, receiver and
     * phone. The money, on-account and transfer checks follow for whichever panels are visible.
     * The first failure shows a toast and returns.
     */
    void uploadData() {
        String signName = signNameEt.getText().toString();
        String barCode = transCode.getText().toString();
        if (!mIsCanUp) {
            showToast("请先获取运费");
            return;
        }
        if (barCode.isEmpty()) {
            showToast("运单不能为空");
            return;
        }
        if (signName.isEmpty()) {
            showToast("签名不能为空");
            return;
        }
        if (skfsSp.getSelectedItem() == null) {
            showToast("请重新获取付款方式");
            return;
        }
        if (shr_et.getText().toString().length()==0){
            showToast("收货人不能为空");
            return;
        }
        if (shdh_et.getText().toString().length()==0){
            showToast("收货电话不能为空");
            return;
        }

        // Amounts are compared as floats, and an empty field counts as 0. Only a difference with
        // an empty note_et blocks the upload, so one note covers every pair.
        if (money_ll.getVisibility() == View.VISIBLE) {
            float pick_edit = 0, pick_true = 0;
            if (df_et1.getText().length() > 0) {
                pick_edit = Float.parseFloat(df_et1.getText().toString());
            }
            if (df_et2.getText().length() > 0) {
                pick_true = Float.parseFloat(df_et2.getText().toString());
            }
            // For example, df_et1 "20" and df_et2 "15" with an empty note stops with the
            // pick-amount message. With any text in note_et the upload goes on.
            if (pick_edit != pick_true && note_et.getText().toString().length() == 0) {
                ToastTools.showToast("请填写到付差异说明");
                return;
            }
            float cod_edit = 0, cod_true = 0;
            if (ds_et1.getText().length() > 0) {
                cod_edit = Float.parseFloat(ds_et1.getText().toString());
            }
            if (ds_et2.getText().length() > 0) {
                cod_true = Float.parseFloat(ds_et2.getText().toString());
            }
            if (cod_edit != cod_true && note_et.getText().toString().length() == 0) {
                ToastTools.showToast("请填写代收差异说明");
                return;
            }
            float fee_edit = 0, fee_true = 0;
            if (sxf_et1.getText().length() > 0) {
                fee_edit = Float.parseFloat(sxf_et1.getText().toString());
            }
            if (sxf_et2.getText().length() > 0) {
                fee_true = Float.parseFloat(sxf_et2.getText().toString());
            }
            if (fee_edit != fee_true && note_et.getText().toString().length() == 0) {
                ToastTools.showToast("请填写到付手续费差异说明");
                return;
            }
        }
        // On-account check: the total in fyhjEt is compared with the entered on-account amount,
        // and a mismatch needs an explanation in cysm_et rather than note_et.
        if (dfgz_ll.getVisibility() == View.VISIBLE) {
            float accpuntTo = 0, accTo = 0;
            if (fyhjEt.getText().length() > 0) {
                accpuntTo = Float.parseFloat(fyhjEt.getText().toString());
            }
            if (dfgz_et.getText().length() > 0) {
                accTo = Float.parseFloat(dfgz_et.getText().toString());
            }
            if (accpuntTo != accTo && cysm_et.getText().toString().length() == 0) {
                ToastTools.showToast("请填写到付挂账差异说明");
                return;
            }
        }

        // maxZZF is the ceiling from the last cost reply and is reset to "0" before each lookup.
        // For example, a ceiling of "50" with "60" entered is refused, while an empty entry counts
        // as 0 and always passes.
        if (zhongzhuan_ll.getVisibility() == View.VISIBLE) {
            float maxZhong = 0;
            if (maxZZF != null && !maxZZF.isEmpty()) {
                maxZhong = Float.parseFloat(maxZZF);
            }
            float zhuanzhong = 0;
            if (zhongzhuan_et.getText().toString().length() > 0) {
                zhuanzhong = Float.parseFloat(zhongzhuan_et.getText().toString());
            }
            if (zhuanzhong > maxZhong) {
                ToastTools.showToast("中转费超过了最大值" + maxZhong);
                return;
            }
        }

        // These fields are refreshed from the current selection here, so initUi and
        // getScanUploadReq see the pay type that was chosen when the upload was confirmed.
        isCollection = skfsSp.getSelectedItem() == null ? "" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        rate = skfsSp.getSelectedItem() == null ? "0" : ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();

        obtainUMEQRCode();
    }

    /**
     * Sends the sign-off record. On success it starts getPrintInfo, which leads to printing and
     * then to the success screen. Reached either directly for non-QR pay types or after a
     * confirmed QR payment.
     */
    private void uploadService() {
        // Picks the saved printer before the request, so the printer preferences are in place by
        // the time printData reads them.
        linkBlueAction();
        String signName = signNameEt.getText().toString();
        String barCode = transCode.getText().toString();
        // The values are read on the calling thread and captured here, because the request body is
        // built later inside the subscription.
        final String isCollection = skfsSp.getSelectedItem() == null ? "" :
                ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        Observable<ScanUploadResp> observable = Observable
                .create(new Observable.OnSubscribe<ScanUploadReq>() {
                    @Override
                    public void call(Subscriber<? super ScanUploadReq> subscriber) {
                        subscriber.onNext(getScanUploadReq(signName, barCode, isCollection));
                    }
                })
                .flatMap(new Func1<ScanUploadReq, Observable<ScanUploadResp>>() {
                    @Override
                    public Observable<ScanUploadResp> call(ScanUploadReq scanUploadReq) {
                        return ExecWebRequest(3, scanUploadReq.getStringXml());
                    }
                });
        subscribeOnCreate(observable, new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(ScanUploadResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "5" is specific to upload and means the server refused the order number.
                // The other flags match the ones getSkfsFromServer handles.
                if ("2".equals(resp.respHeader.getFlag())) {
                    getPrintInfo();
                    showToast("上传成功");

                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else if ("5".equals(resp.respHeader.getFlag())) {
                    showToast("单号非法,不允许上传");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Only the "银联码" pay type goes through the QR payment step. Every other type, including an
     * empty selection, uploads at once.
     */
    private void obtainUMEQRCode() {
        SignPayTypeDetailResp detailResp = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
        String payStyle;
        if (detailResp == null) {
            payStyle = "";
        } else {
            payStyle = detailResp.getPayAccountType();
        }
        if (!payStyle.equals("银联码")) {
            uploadService();
            return;
        }
        umePayAction();
    }

    /**
     * Asks the server for a payment code for the current order and total. selectOrderNos is saved
     * here because the result polling sends it again.
     */
    private void umePayAction() {
        selectOrderNos = transCode.getText().toString();
        String paymon = fyhjEt.getText().toString();
        UmsPayBarCodeReq req = new UmsPayBarCodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(selectOrderNos);
        header.setPayMon(paymon);
        // Fixed code type and channel values for this request. The memo marks the request as
        // coming from sign-off.
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("签收");
        req.setReqHeader(header);
        webService.Execute(100, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
            }

            @Override
            public void onNext(UmsPayBarCodeResp resp) {
                // Only flag "2" goes on to showQRCodeView. Any other flag just logs the reply and
                // leaves the user to press upload again.
                if (resp.respHeader.getFlag().equals("2")) {
                    payUrl = resp.respHeader.getPayUrl();
                    queryID = resp.respHeader.getQueryId();
                    showQRCodeView();
                }
                Log.d("resp", String.valueOf(resp));
            }
        });
    }

    /**
     * The returned URL doubles as a status. "Error" shows a failure toast, "OK" means no payment
     * is needed and uploads directly, and any other value is shown as a QR code while polling
     * starts.
     */
    private void showQRCodeView() {
        String paymon = fyhjEt.getText().toString();
        if (payUrl.equals("Error")) {
            ToastTools.showToast("获取银联码失败,请重新点击上传按钮获取！");
        } else if (payUrl.equals("OK")) {
            uploadService();
        } else {
            payQrCodePopView.show();
            payQrCodePopView.obtainTitleAndInfo("银联支付码", payUrl, paymon);
            otainPayResult();
        }
    }

    private PayQRCodePopView payQrCodePopView;
    private Timer resultTimer;
    /**
     * Polling interval in seconds, used for the period of the repeating task in otainPayResult.
     */
    private static int sec = 5;

    /**
     * Restarts both counters so each new QR code gets a full polling window and its own one-time
     * success. The first poll comes after 10 seconds, then one comes every sec (5) seconds.
     */
    private void otainPayResult() {
        count = 1;
        successCount = 1;
        resultTimer = new Timer();
        // The TimerTask runs on the Timer's own thread, so it only posts a message. resultHandler,
        // created with the activity, makes the network call from the main thread.
        resultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                resultHandler.sendMessage(message);
            }
        }, 1000 * 10, sec * 1000);
    }


    /**
     * Turns each timer tick into a type 1 status query. finish() removes queued messages of this
     * kind so no poll fires after the screen closes.
     */
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    queryPayResultService(1);
                    break;
            }
        }
    };

    private String selectOrderNos;
    /**
     * count is the number of polling replies plus one. successCount makes sure payResultSuccess,
     * and so the upload, runs at most once even if polling and the manual check both report
     * payment.
     */
    private int count = 1, successCount = 1;
    /**
     * Polling gives up when count reaches 34, which is after 33 unpaid replies, about 10 + 32 × 5
     * = 170 seconds after the code is shown if replies keep pace with the timer.
     */
    private int countEnd = 34;

    /**
     * type 1 is a timer poll that keeps going until success or the limit. type 2 is the user's
     * single check from the pop-up, and it ends polling either way. Both send the order number and
     * the query id from the payment-code reply.
     */
    private void queryPayResultService(final int type) {
        UmsPayResultReq req = new UmsPayResultReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(selectOrderNos);
        header.setQueryId(queryID);
        req.setReqHeader(header);

        webService.Execute(101, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp resp) {
                if (type == 1) {
                    count++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        resultTimer.cancel();
                        // The first success triggers the upload; later successes only raise
                        // successCount.
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else if (count == countEnd) {
                        resultTimer.cancel();
                        payResultError(type);
                    }
                } else if (type == 2) {
                    resultTimer.cancel();
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (successCount == 1) {
                            payResultSuccess();
                        }
                        successCount++;
                    } else {
                        payResultError(type);
                    }
                }
            }
        });
    }

    /**
     * Closes the QR pop-up and starts the upload; the timer is cancelled afterwards as well.
     */
    private void payResultSuccess() {
        ToastTools.showToast("支付成功", 3);
        payQrCodePopView.dismiss();
        uploadService();
        if (resultTimer != null)
            resultTimer.cancel();
    }

    /**
     * type 1 is polling timed out, type 2 is a manual check without a result, and type 3 is the
     * pop-up's fail button. Only type 3 closes the pop-up, so after the other two it stays
     * visible.
     */
    private void payResultError(int type) {
        if (type == 1) {
            ToastTools.showToast("支付失败无法签收!");
        } else if (type == 2) {
            ToastTools.showToast("未获取到支付结果!");
        } else if (type == 3) {
            ToastTools.showToast("支付失败无法签收!");
            payQrCodePopView.dismiss();
        }
        if (resultTimer != null)
            resultTimer.cancel();

    }

    /**
     * Builds the upload body from the form. The total is recomputed from yuanbenheji and rate, so
     * it follows the pay type's surcharge even if fyhjEt was edited by hand.
     */
    private ScanUploadReq getScanUploadReq(String signName, String barCode, String isCollection) {
        String yshj = yuanbenheji;
        yingshouheji = Double.parseDouble(yshj) + Double.parseDouble(yshj) * Double.parseDouble(rate) / 1000;
        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new java.util.Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx("签收");
        body.setYsh(barCode);
        body.setPsqmdz(signName);
        body.setZhno(tv_idCard.getText().toString().trim());
        body.setCsbh(isCollection);
        body.setZl(ZxingUtils.doubleToString(yingshouheji));
        // The label number is the order number with "0" in front, so "12345" becomes "012345".
        body.setBqbh("0" + transCode.getText().toString().trim());
        body.setSmsj(DateUtils.dateTimeFormat(new java.util.Date()));
        body.setUnderPhoto(photoConfig.getBase64Img());
        // Coordinates are included only while the GPS preference is on, and they come from the
        // application-wide fields.
        if (configPre.getSignGps()) {
            body.setLatitude(BillingApplication.Latitude);
            body.setLongitude(BillingApplication.Longitude);
        }

        body.setReceivAdd(address_et.getText().toString());
        body.setReceiver(shr_et.getText().toString());
        body.setReceiverTel(shdh_et.getText().toString());

        body.setDescribe(addDiscribe());


        body.setReceivTransferMon(zhongzhuan_et.getText().toString());
        body.setCutPickMon(dfss_et.getText().toString());
        body.setPickBillMon(dfgz_et.getText().toString());
        // settMon and BarCodeID stay "0" and "" unless a coupon scan succeeded in obtainCheapInfo.
        body.setYhhSettMon(settMon);
        body.setBarCodeID(BarCodeID);


        // When the money panel is hidden, the received amounts are sent as "0" and the note as
        // empty, whatever the hidden fields still hold.
        if (money_ll.getVisibility() == View.VISIBLE) {
            body.setReceiptsPickMon(df_et2.getText().toString());
            body.setReceiptsCollectionMon(ds_et2.getText().toString());
            body.setReceiptsColsxfMon(sxf_et2.getText().toString());
            body.setPickNote(note_et.getText().toString());
        } else {
            body.setReceiptsPickMon("0");
            body.setReceiptsCollectionMon("0");
            body.setReceiptsColsxfMon("0");
            body.setPickNote("");
        }

        // photoList1 is filled only by loadSignInfo, so the sign URL is the first signature image
        // from a scanned sign-info code, or empty.
        if (photoList1.size() > 0) {
            body.setSignURL(photoList1.get(0));
        } else {
            body.setSignURL("");
        }
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

    /**
     * Builds a change log of receiver, phone and address by comparing each field with the value in
     * the last cost reply. For example, a receiver changed from "X" to "Y" gives "修改收货人,由:X改为：Y;".
     * Unchanged fields and missing reply values add nothing.
     */
    private String addDiscribe() {
        String shr_ = "";
        if (respHeader != null && respHeader.getReceiver() != null) {
            if (!shr_et.getText().toString().equals(respHeader.getReceiver())) {
                shr_ = "修改收货人,由:" + respHeader.getReceiver()
                        + "改为：" + shr_et.getText().toString() + ";";
            }
        }
        String shdh_ = "";
        if (respHeader != null && respHeader.getReceiverTel() != null) {
            if (!shdh_et.getText().toString().equals(respHeader.getReceiverTel())) {
                shdh_ = "修改收货电话,由:" + respHeader.getReceiverTel()
                        + "改为：" + shdh_et.getText().toString() + ";";
            }
        }
        String shdz_ = "";
        if (respHeader != null && respHeader.getReceiverAdd() != null) {
            if (!address_et.getText().toString().equals(respHeader.getReceiverAdd())) {
                shdz_ = "修改收货地址,由:" + respHeader.getReceiverAdd()
                        + "改为：" + address_et.getText().toString() + ";";
            }
        }

        String discribe = shr_ + shdh_ + shdz_;
        return discribe;
    }


    /**
     * Resets the form for another order: hides upload, sets the default signer text, clears the
     * order and total, selects the first pay type and drops all photos.
     */
    private void initData() {
        btnUpload.setVisibility(View.GONE);
        signNameEt.setText("已签收");
        transCode.setText("");
        skfsSp.setSelection(0, true);
        fyhjEt.setText("0");
        clearPhotos();
    }

    void getCostEvent() {
        String code = transCode.getText().toString();
        if (!code.isEmpty()) {
            getCost(code);
        } else {
            showToast("请录入运单号");
        }
    }

    /**
     * Scanned codes can carry a suffix after a dash, so "12345-2" is cut to "12345" before the
     * cost lookup.
     */
    private void dealOrderNo(String order) {
        if (order.contains("-")) {
            String[] strings = order.split("-");
            transCode.setText(strings[0]);
            getCost(strings[0]);
        } else {
            transCode.setText(order);
            getCost(order);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three scan requests share this method: request001 fills the order number, request002
        // loads sign info and request003 reads a coupon. Each scan reads HmsScan's original value
        // from the "SCAN_RESULT" extra.
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    dealOrderNo(scanResult);
                }
            }
        }
        if (requestCode == request002) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    obtainSignInfo(scanResult);
                }
            }
        }
        if (requestCode == request003) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    obtainCheapInfo(scanResult);
                }
            }
        } else if (resultCode != RESULT_CANCELED) {
            // With EXTRA_OUTPUT the camera writes to the prepared file, so the photo is loaded
            // whether or not a data Intent comes back.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            // Album result path: the picked content URI is resolved to a file path through the
            // DATA column and then loaded like a camera photo.
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        String tag = uriStr.substring(10, uriStr.length());
                        if (tag.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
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
                    // The file path is stored as the photo URI so that loadImg and getBitmap can
                    // read it via getPath. Any failure in this block, such as a null cursor, ends
                    // in the toast below.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(SignActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Values taken from replies and sent with the upload: the transfer-fee ceiling from the cost
     * reply, and the settlement amount and barcode id from a coupon scan.
     */
    private String maxZZF = "0", settMon = "0", BarCodeID = "";

    /**
     * Looks up the cost and display rules for one order. On success it fills every amount and
     * receiver field, filters the pay types by the remarks, and sets which panels are visible, so
     * the user's edits to those fields are overwritten.
     */
    private void getCost(String barcode) {
        maxZZF = "0";
        OrderCostReq req = new OrderCostReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(barcode);
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new java.util.Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        webService.Execute(2, req.getStringXml(), new Subscriber<OrderCostResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取运费信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(OrderCostResp orderCostResp) {
                respHeader = orderCostResp.getRespHeader();
                RespHeader header = orderCostResp.getRespHeader();
                Log.e("ExecWebRequest", "返回:" + orderCostResp);
                dismissDialog();
                // A flag of "2" whose cost text is "无此单号" means the order is unknown. The fields
                // are still filled from the reply, but uploading stays blocked and the failure
                // sound plays.
                if ("2".equals(header.getFlag())) {
                    if ("无此单号".equals(header.getOrderCost())) {
                        ToastTools.showToast("无此单号,不能上传");
                        mIsCanUp = false;
                        sound.failure();
                    } else {
                        mIsCanUp = true;
                        sound.success();
                        btnUpload.setVisibility(View.VISIBLE);
                    }
                    // yuanbenheji is kept only for a known order, so a later spinner change does
                    // not try to parse the "无此单号" text as a number.
                    yuanbenheji = mIsCanUp ? header.getOrderCost() : null;
                    fyhjEt.setText(header.getOrderCost());
                    df_et1.setText(header.getPickMon());
                    df_et2.setText(header.getPickMon());
                    ds_et1.setText(header.getCollectingMon());
                    ds_et2.setText(header.getCollectingMon());
                    sxf_et1.setText(header.getCodFee());
                    sxf_et2.setText(header.getCodFee());
                    shr_et.setText(header.getReceiver() == null ? "" : header.getReceiver());
                    shdh_et.setText(header.getReceiverTel() == null ? "" : header.getReceiverTel());
                    address_et.setText(header.getReceiverAdd() == null ? "" : header.getReceiverAdd());
                    // The remarks go to setShouKuanStyle to filter the pay types, and then
                    // tv_tishi is overwritten with the note, so the note is the text that stays on
                    // screen.
                    tv_tishi.setText(header.getRemarks());
                    if (header.getRemarks() != null) {
                        setShouKuanStyle(header.getRemarks());
                    }
                    tv_tishi.setText(header.getNote());
                    dfgz_et.setText(header.getPickMon());
                    // Info1 and info3 are display switches written as text. Only the two exact
                    // phrases change visibility; any other text leaves the panel as it was.
                    if (header.getInfo1().equals("不显示中转费文本框")) {
                        zhongzhuan_ll.setVisibility(View.GONE);
                    } else if (header.getInfo1().equals("显示中转费文本框")) {
                        zhongzhuan_ll.setVisibility(View.VISIBLE);
                    }

                    // The transfer-fee ceiling comes from info4. uploadData treats null or empty
                    // as 0.
                    maxZZF = header.getInfo4();

                    if (header.getInfo3().equals("不显示少收文本框")) {
                        dfss_ll.setVisibility(View.GONE);
                    } else if (header.getInfo3().equals("显示少收文本框")) {
                        dfss_ll.setVisibility(View.VISIBLE);
                    }

                    // The spinner selection at this point is the one just set by setShouKuanStyle,
                    // so a "挂账" remark puts the on-account type first and takes this branch.
                    SignPayTypeDetailResp skfsResp = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
                    String accpuntTo = "";
                    if (skfsResp != null) {
                        accpuntTo = skfsResp.getPayAccountType();
                    }
                    if (accpuntTo.equals("挂账")) {
                        fyhjEt.setEnabled(false);
                        money_ll.setVisibility(View.GONE);
                        if (header.getInfo2().equals("不显示挂账金额文本框")) {
                            dfgz_ll.setVisibility(View.GONE);
                        } else if (header.getInfo2().equals("显示挂账金额文本框")) {
                            dfgz_ll.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // isEditMon "0" makes the total and received amounts editable. The
                        // collection and fee rows are shown only for non-zero amounts, for example
                        // a "0" or missing fee hides sxf_ll. A null isEditMon leaves the panels
                        // unchanged.
                        if (header.getIsEditMon() != null) {
                            if (header.getIsEditMon().equals("0")) {
                                fyhjEt.setEnabled(true);
                                money_ll.setVisibility(View.VISIBLE);
                                float ds = 0;
                                if (header.getCollectingMon() != null) {
                                    ds = Float.parseFloat(header.getCollectingMon());
                                }
                                if (ds == 0) {
                                    ds_ll.setVisibility(View.GONE);
                                } else {
                                    ds_ll.setVisibility(View.VISIBLE);
                                }
                                float sxf = 0;
                                if (header.getCodFee() != null) {
                                    sxf = Float.parseFloat(header.getCodFee());
                                }
                                if (sxf == 0) {
                                    sxf_ll.setVisibility(View.GONE);
                                } else {
                                    sxf_ll.setVisibility(View.VISIBLE);
                                }
                            } else if (header.getIsEditMon().equals("1")) {
                                fyhjEt.setEnabled(false);
                                money_ll.setVisibility(View.GONE);
                            } else {
                                fyhjEt.setEnabled(false);
                                money_ll.setVisibility(View.GONE);
                            }
                        }

                    }

                } else if ("4".equals(orderCostResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderCostResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Rebuilds the spinner from the full pay-type list according to the remarks. "不允许挂账" drops the
     * on-account types, "挂账" moves them to the front, and any other text shows every type in
     * server order.
     */
    private void setShouKuanStyle(String payType) {
        // Clearing and refilling from payStyleListOrig undoes any earlier filter, so loading a
        // second order starts again from the full list.
        payStyleList.clear();
        payStyleList.addAll(payStyleListOrig);
        if (payStyleList != null && payStyleList.size() > 0) {
            if (payType.equals("不允许挂账")) {
                for (int i = 0; i < payStyleList.size(); i++) {
                    SignPayTypeDetailResp resp = payStyleList.get(i);
                    if (resp.getPayAccountType().equals("挂账")) {
                        // The decrement rechecks the same index, because removing shifts the next
                        // element into it. Without it, two adjacent on-account entries would leave
                        // the second one in.
                        payStyleList.remove(resp);
                        i--;
                    }
                }
                SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(payStyleList);
                skfsSp.setAdapter(adapter);
            } else if (payType.equals("挂账")) {

                List<SignPayTypeDetailResp> signAccount = new ArrayList<>();

                for (int i = 0; i < payStyleList.size(); i++) {
                    SignPayTypeDetailResp resp = payStyleList.get(i);
                    if (resp.getPayAccountType().equals("挂账")) {
                        // Inserting at index 0 puts on-account entries ahead of the rest. With
                        // several of them the last one found ends up first, and it becomes the
                        // spinner's first item.
                        signAccount.add(0, resp);
                    } else {
                        signAccount.add(resp);
                    }
                }
                SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(signAccount);
                skfsSp.setAdapter(adapter);
            } else {
                SignPayTypeSpAdapter adapter = new SignPayTypeSpAdapter(payStyleList);
                skfsSp.setAdapter(adapter);
            }
        }
    }

    /**
     * Crops or shrinks the image off the main thread with cutImgAction, then shows it on the main
     * thread, because setImg touches views.
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        // The photo fills the first image view without a click listener, so a view emptied by
        // delPhoto is reused. Returning true consumes the long click.
        photoConfig.setPhotos();
        try {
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties photoConfig and detaches every image's listeners, which makes all three slots free
     * for setImg again.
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
     * Freeing the listeners is what marks this slot as empty for the next setImg.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes straight from the URI's path, so it works for file paths set by the camera or album
     * flows. On failure it logs and returns null, which leaves the image view blank.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * ！！！以下是打印***************************************************************************
     */
    private void getPrintInfo() {
        // Requires a trimmed order number of at least five characters. The reply's detail is
        // stored in printInfoResp and then print() decides between label printing and going
        // straight to the success screen.
        String orderNum = transCode.getText().toString().trim();
        if (orderNum == null || orderNum.length() == 0) {
            showToast("单号不能为空");
            return;
        }
        if (orderNum.length() < 5) {
            showToast("单号长度不符合");
            return;
        }
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(orderNum);
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new java.util.Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取打印信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    printInfoResp = orderUpResp.getOrderUpDetailResp();
                    print();
                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /***
     * 蓝牙打印数据组合
     */
    private void print() {
        // When check() passes, label printing uses the search order id from the last cost reply.
        // Otherwise the success screen opens without printing.
        if (check()) {
            printDaoZhanLabel(respHeader.getSearchOrderID());
        } else {
            initUi();
        }

    }

    /**
     * Printing needs fetched print info and the sign-copy box ticked. The box starts from the
     * saved preference in initView.
     */
    boolean check() {
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        }
        if (!cb_qianshou.isChecked()) {
            ToastTools.showToast("没有勾选签收联");
            return false;
        }
        return true;
    }

    /**
     * Hands the result to SignSuccessActivity and closes this screen. The totals come from the
     * form and from yingshouheji as last computed, and oneOrMore records how the screen was
     * opened.
     */
    private void initUi() {
        Intent intent = new Intent(this, SignSuccessActivity.class);
        SignBean dataInfo = new SignBean(transCode.getText().toString().trim(), ZxingUtils.doubleToString(yingshouheji), isCollection);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("Sign_result", dataInfo);
        intent.putExtras(mbundle);
        intent.putExtra("pickMon", df_et1.getText().toString());
        intent.putExtra("collMon", ds_et1.getText().toString());
        intent.putExtra("pickMon1", df_et2.getText().toString());
        intent.putExtra("collMon1", ds_et2.getText().toString());
        intent.putExtra("codFee", sxf_et2.getText().toString());
        intent.putExtra("note", note_et.getText().toString());
        intent.putExtra("guaZhang", dfgz_et.getText().toString());
        // formType takes priority. Without it, "1" means an order number was passed in and "0"
        // means the user started here. A formType not listed adds no oneOrMore extra.
        if (formType != null) {
            if (formType.equals("运单查询")) {
                intent.putExtra("oneOrMore", "2");
            }
            if (formType.equals("记录查询")) {
                intent.putExtra("oneOrMore", "3");
            }
            if (formType.equals("图表分析")) {
                intent.putExtra("oneOrMore", "4");
            }
        } else {
            if (orderNo == null) {
                intent.putExtra("oneOrMore", "0");
            } else {
                intent.putExtra("oneOrMore", "1");
            }
        }

        startActivity(intent);
        finish();
    }

    /**
     * Asks for the sign labels of one order id. The other search filters are sent empty so that
     * only the id selects results. Every returned label becomes a SignLabelPrintBean for
     * printBiaoQian.
     */
    private void printDaoZhanLabel(String orderID) {
        // printBeans is cleared first so labels from an earlier print do not go out again.
        printBeans.clear();
        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setSearchOrderID(orderID);
        header.setOrderNo("");
        header.setContractNo("");
        header.setStartDate("");
        header.setEndDate("");
        header.setReceivTel("");
        header.setReceiverPerson("");
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                // A flag other than "2" only closes the loading dialog, and nothing prints.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignLabelPrintDetailResps() != null && resp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp detailResp : resp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(detailResp.getOrderID(),
                                    detailResp.getOrderNo(), detailResp.getEntrustDate(), detailResp.getCustomerNo(), detailResp.getCusName(),
                                    detailResp.getStartCity(), detailResp.getCusTel(), detailResp.getCusAdd(), detailResp.getCusStation(),
                                    detailResp.getReceiver(), detailResp.getReceiverTel(), detailResp.getReceiverAdd(), detailResp.getNum(),
                                    detailResp.getPickMon(), detailResp.getCodMon(), detailResp.getCodFee(), detailResp.getRemark(), detailResp.getGsmc(),
                                    detailResp.getBanner1(), detailResp.getBanner2(), detailResp.getBotBanner1(), detailResp.getBotBanner2(), detailResp.getBotBanner3(),
                                    detailResp.getBotBanner4(), detailResp.getContent1(), detailResp.getContent2(), detailResp.getContent3(), detailResp.getContent4());
                            printBeans.add(bean);
                        }
                        printBiaoQian(printBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }

                }
            }
        });
    }

    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();

    /**
     * Starts one detail request per label. The responses gather in printDataList, which is cleared
     * here so the size check in getPrintData counts only this round.
     */
    private void printBiaoQian(List<SignLabelPrintBean> list) {
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {

            SignLabelPrintBean bean = list.get(i);
            getPrintData(bean, list);
        }
    }

    /**
     * Replies are appended in arrival order, and printing starts when the count equals the label
     * count. For example, three labels print after the third reply. A failed request never adds an
     * entry, so that round does not print.
     */
    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new java.util.Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp resp) {
                dismissDialog();
                printDataList.add(resp.getOrderUpDetailResp());
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }

    /**
     * Chooses the print path by the saved printer. Type "2", or a name whose part after "_" passes
     * isNumber, uses label-style printPiaoJu. Any other name uses printPiaoJuAction. An empty
     * printer name stops with a toast.
     */
    private void printData(List<SignLabelPrintBean> list) {
        String daZhanPrinter = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (daZhanPrinter.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(list, printDataList);
            return;
        }

        // For example, a name like "P_1234" splits into two parts with a numeric second part and
        // goes to printPiaoJu, while a name without "_" or with a non-numeric suffix goes to
        // printPiaoJuAction.
        if (daZhanPrinter.contains("_")) {
            String[] myPrinterName = daZhanPrinter.split("_");
            if (myPrinterName.length > 1 && isNumber(myPrinterName[1])) {
                printPiaoJu(list, printDataList);
            } else {
                printPiaoJuAction();
            }
        } else {
            printPiaoJuAction();
        }
    }

    /**
     * For the "more_persen" print type, the default when nothing is saved, the printer's MAC
     * address must pass printManager's check first. Copy count and cut mode are then read from
     * preferences and set on the manager before printing.
     */
    private void printPiaoJu(List<SignLabelPrintBean> list, List<OrderUpDetailResp> detailRespList) {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        String danlian_duolian = configPre.getDaoZhanPrintNum();
        String anDan_anLian = configPre.getDaoZhanCutType();
        int len = 0, pos = 0;
        // "一联" to "五联" map to 1 to 5 copies, and "按单" and "按联" map to cut modes 1 and 2.
        // Unrecognised settings leave 0 for either.
        if (danlian_duolian.equals("一联")) {
            len = 1;
        } else if (danlian_duolian.equals("二联")) {
            len = 2;
        } else if (danlian_duolian.equals("三联")) {
            len = 3;
        } else if (danlian_duolian.equals("四联")) {
            len = 4;
        } else if (danlian_duolian.equals("五联")) {
            len = 5;
        }
        if (anDan_anLian.equals("按单")) {
            pos = 1;
        } else if (anDan_anLian.equals("按联")) {
            pos = 2;
        }
        printManager.qianshouCount = len;
        printManager.qieType = pos;
        List<SignLabelPrintBean> printBeans = new ArrayList<>();
        printBeans.add(list.get(0));
        printBeans.add(list.get(0));
        printManager.bluePrintDaoZhan(list, detailRespList, 0, 0);
    }

    /**
     * Prints the fetched order details directly. Each detail is marked as signed first, so the
     * manager's output carries the signed state.
     */
    private void printPiaoJuAction() {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        for (OrderUpDetailResp resp : printDataList) {
            resp.setPrintSinged(true);
        }

        String danlian_duolian = configPre.getDaoZhanPrintNum();
        if (danlian_duolian.equals("一联") || danlian_duolian.equals("二联") || danlian_duolian.equals("三联") || danlian_duolian.equals("四联")
                || danlian_duolian.equals("五联")) {
        }
        printManager.bluePrint(printDataList);
    }


    /**
     * The manager reports through these callbacks. "打印完成" or "0" leads to initUi, which opens the
     * success screen and finishes. A failure only shows an error, so the user stays on this
     * screen.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                if (msg.equals("打印完成")) {
                    dismissDialog();
                    showToast(msg);
                    initUi();
                }
                if ("0".equals(msg)) {
                    showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");

            }
        });
    }

    /**
     * Closing the printer connection runs on a worker thread so finishing is not held up. The
     * timers and queued poll messages are stopped so no payment poll or upload runs after the
     * activity is gone.
     */
    @Override
    public void finish() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timer.cancel();
        if (resultTimer != null) {
            resultTimer.cancel();
        }
        resultHandler.removeMessages(0);
        super.finish();
    }


    /**
     * NFC foreground dispatch is turned on only when getNFC built a pending intent, and the
     * current intent is then checked for a card. Bluetooth is switched on if it is off and
     * discovery starts, filling mDeviceList.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()) {
            mBluetooth.enable();
        }
        beginDiscovery();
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
     * Runs NFCReadTask only for NFC tech or tag discovery intents. onNewIntent stores a new intent
     * with setIntent, so onResume handles the latest one.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                NFCReadTask task = new NFCReadTask(intent, this);
                task.execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handler given to NFCReaderHelper in getNFC; it reacts only to messages with what 1000.
     */
    class MyHandler extends Handler {
        private SignActivity activity;

        MyHandler(SignActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message m) {
            if (m.what == 1000) {
                String obj = (String) m.obj;
            }
        }
    }

    /**
     * Prepares NFC card reading. Without an adapter it returns quietly. With NFC turned off it
     * opens the system NFC settings and finishes this activity. The pending intent reopens this
     * activity as single top, so card taps arrive through onNewIntent.
     */
    private void getNFC() {
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }
        if (mNfcAdapter != null) {
            if (!mNfcAdapter.isEnabled()) {
                Toast.makeText(this, "请在系统设置中先启用NFC功能", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
                finish();
                return;
            }
        }
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler,
                "YOUR_NFC_APP_KEY", "YOUR_NFC_APP_SECRET", true);
    }

    /**
     * Reads the card off the main thread and returns the UUID and card data joined by a comma.
     * onPostExecute takes the part after the first comma as the card data.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private long beginTime;
        private Intent mIntent = null;
        private Context context = null;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            try {
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception ex) {
            }

            // Only card data longer than 1600 characters is parsed, and the holder's name and id
            // number go into the signer and id fields, which upload sends as signer and
            // certificate number.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                signNameEt.setText(userInfo.name);
                tv_idCard.setText(userInfo.id);
            }
        }
    }

    /**
     * Opens the aggregate payment screen with the current total as the freight and zeros for the
     * other fee extras.
     */
    private void juheMaAction() {
        Intent intent = new Intent(this, JuHeMaActivity.class);
        intent.putExtra("yf", fyhjEt.getText().toString());
        intent.putExtra("gbf", "0.0");
        intent.putExtra("shf", "0.0");
        intent.putExtra("zzf", "0.0");
        intent.putExtra("bxf", "0.0");
        intent.putExtra("title", "签收");
        intent.putExtra("province", "");
        startActivity(intent);
    }

    /***********************************************************************************
     * 签收和电子回单
     * ********************************************************************************
     */

    void signAction() {
        // The scan returns under request002, and its text goes to obtainSignInfo.
        startScan(request002);
    }

    /**
     * Looks up a stored signature by the scanned text. Flag "2" loads it, and any other flag shows
     * the server's remarks as a toast.
     */
    private void obtainSignInfo(String scanInfo) {
        GetSignInfoReq req = new GetSignInfoReq();
        req.setBarInfo(scanInfo);
        req.setBanner("签收");
        Log.d("GetSignInfoReq", "request sent");
        webService.Execute(158, req.getStringXml(), new Subscriber<GetSignInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetSignInfoResp resp) {
                if (resp.getFlag().equals("2")) {
                    loadSignInfo(resp);
                } else {
                    ToastTools.showToast(resp.getRemarks());
                }
            }
        });
    }

    /**
     * Fills the signer name and, when a signature URL exists, adds it to photoList1 and shows it
     * in the grid, where tapping previews it from the network. The upload sends the first entry of
     * photoList1 as the sign URL.
     */
    private void loadSignInfo(GetSignInfoResp resp) {
        signNameEt.setText(resp.getSignName());
        if (resp.getSignURL() != null && resp.getSignURL().length() > 0) {
            gridview1.setVisibility(View.VISIBLE);
            photoList1.add(resp.getSignURL());
            gvAdapter1 = new GvAdapter(SignActivity.this, photoList1);
            gridview1.setAdapter(gvAdapter1);
            gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    photoNetWorkPreviewFitXY(SignActivity.this, photoList1.get(position));
                }
            });
        } else {
            gridview1.setVisibility(View.GONE);
        }


    }

    /***********************************************************************************
     * 优惠券
     * ********************************************************************************
     */

    void cheapAction() {
        // A loaded cost reply is required because the coupon request sends its search order id.
        if (respHeader == null) {
            ToastTools.showToast("请获取数据");
            return;
        }
        startScan(request003);
    }

    /**
     * Checks a scanned coupon against the current order, sent as a single order. On success with a
     * settlement amount, that amount replaces the received pick amount in df_et2 and is kept with
     * the coupon's barcode id for the upload.
     */
    private void obtainCheapInfo(String scanInfo) {
        GetCouponReq req = new GetCouponReq();
        com.syteto.sanFangDelivery.network.request.entity.ReqHeader header = new com.syteto.sanFangDelivery.network.request.entity.ReqHeader();
        header.setBarInfo(scanInfo);
        header.setOrderIDs(respHeader.getSearchOrderID());
        header.setOrderNum("1");
        header.setGuid("");
        header.setNowMon("");
        header.setBanner("签收");
        req.setReqHeader(header);
        Log.d("GetCouponReq", "request sent");
        webService.Execute(159, req.getStringXml(), new Subscriber<GetCouponResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(GetCouponResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getRespHeader().getSettMon()!=null) {
                        df_et2.setText(resp.getRespHeader().getSettMon());
                        BarCodeID = resp.getRespHeader().getBarCodeID();
                        settMon = resp.getRespHeader().getSettMon();
                    }
                } else {
                    new android.app.AlertDialog.Builder(SignActivity.this)
                            .setTitle("数据错误")
                            .setMessage(resp.getRespHeader().getRemarks())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * mDeviceList holds devices found by discovery since the last time beginDiscovery cleared it.
     * mBlueSocket is the socket from onBlueConnect, closed in onPause and onDestroy.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<BlueDevice>();
    private BluetoothReceiver blueReceiver;
    private BluetoothSocket mBlueSocket;

    /**
     * The list is cleared only when a new discovery starts, so a scan already running keeps adding
     * to the current list.
     */
    private void beginDiscovery() {
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bean = findNameForAddeess(device);
                // The bond state minus 10 turns Android's BOND_NONE, BOND_BONDING and BOND_BONDED
                // (10, 11, 12) into 0, 1 and 2. A matching saved record gives the device its
                // stored display name.
                BlueDevice blueDevice = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                if (bean != null) {
                    blueDevice.setBlueName(bean.getBluetoothName());
                }
                mDeviceList.add(blueDevice);
            }
        }
    }

    /**
     * The receiver is registered in onStart and unregistered in onStop, so found devices are only
     * collected while the activity is visible. Of the registered actions, only ACTION_FOUND is
     * handled.
     */
    @Override
    protected void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);  // 用BroadcastReceiver来取得结果
        registerReceiver(blueReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * Finds the saved printer record whose address and device name both match the found device,
     * giving its stored Bluetooth name. It returns null when nothing is saved or nothing matches.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        List<BluetoothBean> list = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BluetoothBean bluetoothBean = list.get(i);
                if (device.getAddress().equals(bluetoothBean.getAddress())) {
                    String macName = device.getName();
                    if (macName.equals(bluetoothBean.getMacName())) {
                        return bluetoothBean;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Picks the first saved printer record that matches a device found nearby and stores it as the
     * active printer. With no match the preferences keep their earlier printer.
     */
    private void linkBlueAction() {
        List<BluetoothBean> list = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BluetoothBean bluetoothBean = list.get(i);
                BlueDevice blueDevice = findPiPei(bluetoothBean);
                if (blueDevice != null) {
                    startLink(bluetoothBean);
                    break;
                }

            }
        }
    }

    /**
     * A match needs address, device name and stored Bluetooth name all equal. The stored name is
     * set on a found device only when findNameForAddeess matched it.
     */
    private BlueDevice findPiPei(BluetoothBean bluetoothBean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice blueDevice : mDeviceList) {
                if (blueDevice.address.equals(bluetoothBean.getAddress())) {
                    if (blueDevice.name.equals(bluetoothBean.getMacName())) {
                        if (blueDevice.getBlueName().equals(bluetoothBean.getBluetoothName())) {
                            return blueDevice;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Writes the chosen printer's address, name and type to the preferences that printData and
     * printManager read. It also clears the need_connect_blueprint flag and saves the address
     * under gpdayj.
     */
    private void startLink(BluetoothBean bluetoothBean) {
        configPre.setBluetoothAddress(bluetoothBean.getAddress());
        configPre.setBluetoothPrintName(bluetoothBean.getMacName());
        configPre.setJiaBoPrintType(bluetoothBean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bluetoothBean.getAddress());
    }

    /**
     * Callback from BlueConnectTask: keeps the socket so it can be closed later and marks the
     * device with that address as connected.
     */
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        mBlueSocket = socket;
        refreshAddress(address);
    }

    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        if (mBlueSocket != null)
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    /**
     * Discovery is stopped and the socket closed whenever the activity leaves the foreground.
     * onResume starts discovery again but does not reopen the socket.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        if (mBlueSocket != null)
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    TimeCount timer;

    /**
     * Countdown used as a print-in-progress guard for the upload button. Each tick keeps the
     * button unclickable and labelled as printing, and the end re-enables it with the print label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("打印");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnUpload.setClickable(false);//防止重复点击
            btnUpload.setText("打印中...");
        }
    }


}
