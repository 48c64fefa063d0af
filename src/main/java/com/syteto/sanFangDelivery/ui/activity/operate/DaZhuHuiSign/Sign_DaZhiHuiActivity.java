/*
 * Runs a delivery sign-off screen. The waybill number comes from the launching intent, from typing
 * or from a scan, and its cost is looked up before anything else can happen. The user then adds up
 * to three photos, a drawn signature and a payment method, uploads, and prints a receipt over
 * Bluetooth. Control flows from initView to getCost, which sets mIsCanUp, zhiHuiBean and the
 * payment panels. From there uploadData leads to getPrintInfo and print, and the printer callbacks
 * finally call initData to reset the form. photoConfig and the three image slots share the photo
 * state, TimeCount locks the upload button while printing, and strings posted on RxBus fill the
 * remark field.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderCost_DaZhiHuiReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.OrderCost_dazhihuiResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ErWeiMaActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ErWeiMaZhiHui2Activity;
import com.syteto.sanFangDelivery.ui.activity.bean.OrderPricePayInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.ZhiHuiBean;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.DoubleToStringUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.sign.SignatureView;
import com.huawei.hms.ml.scan.HmsScan;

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
 * Uses several inherited members without declaring them: configPre, webService, sound, request001,
 * the dialog and toast helpers, startScan, checkCameraPermission, subscribeOnCreate and
 * ExecWebRequest.
 */
public class Sign_DaZhiHuiActivity extends BizActivity {

    /**
     * Set true when the cost lookup finds the waybill, and false when it answers "无此单号" or the
     * waybill number is edited. uploadData requires it.
     */
    private boolean mIsCanUp = false;


    /**
     * Created with this activity. It tracks the current photo file URI, the photo count and the
     * Base64 text of the photos that goes into the upload.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);

    CheckBox cb_qianshou;

    EditText transCode;
    EditText signNameEt;

    ImageView img1;
    ImageView img2;
    ImageView img3;
    Button btnTakePhoto;

    Button btnUpload;

    LinearLayout ll_bt;
    LinearLayout ll_zhihui;
    LinearLayout ll_needhide;
    EditText fyhjEt;
    TextView tv_zhihuijine;


    Button getcostBtn;
    Spinner skfsSp;

    RadioButton yesRb;
    RadioButton noRb;
    RadioGroup gpsRg;

    Button bt_yfskm;


    EditText bzEt;

    SignatureView signature_pad;


    List<String> StringList = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delivery_sign_dazhihui;
    }

    /**
     * The waybill from the intent's "bean" extra is set before the TextWatcher is attached, so
     * that setText does not trigger the reset. getCostEvent then looks up its cost right away.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("大智汇签收");
        setRightTitleOnclick("");
        util = new SaveObjectUtils(this, "name");

        infoBean = (OrderPricePayInfoBean) getIntent().getExtras().getSerializable("bean");
        transCode.setText(infoBean.getOrderNo());

        getCostEvent();

        // Bluetooth is switched on for the receipt printer only when the device has an adapter and
        // it is off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        // The sign-copy checkbox starts from the stored setting. check() refuses to print unless
        // it is ticked.
        cb_qianshou.setChecked(configPre.getDyqsl());

        //监听单号输入框
        transCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the waybill number invalidates the loaded cost. The total goes back
                // to "0", and the payment panels stay hidden and upload blocked until getCost
                // succeeds again.
                fyhjEt.setText("0");
                mIsCanUp = false;
                ll_bt.setVisibility(View.GONE);
                ll_zhihui.setVisibility(View.GONE);
            }
        });

        //单号框扫描
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release
                    // between the total right padding and the plain right padding falls on that
                    // icon. Example: width 600, total right padding 80, right padding 10, so x
                    // from 520 to 590 starts the scanner.
                    if (transCode.getCompoundDrawables()[2] != null) {
                        boolean drawablerightisClick = (event.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight())) && (event.getX() < (transCode.getWidth() - transCode.getPaddingRight()));
                        if (drawablerightisClick) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the cursor keep working.
                return false;
            }
        });


        // The GPS choice is saved at once. getScanUploadReq reads it to decide whether to send
        // coordinates.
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
        // Checking a button here fires the listener above, which writes the same stored value
        // back.
        if (configPre.getSignGps()) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }

        getSkfsFromServer();
        // Counts 8 seconds in 1-second ticks. Only printData starts it.
        timer = new TimeCount(8000, 1000);
        initBluePrint();

        doSubscribe();
    }


    private OrderPricePayInfoBean infoBean;
    private ZhiHuiBean zhiHuiBean;

    /**
     * Opens the wisdom-payment QR screen with zhiHuiBean, which only a successful getCost fills
     * in.
     */
    void bt_zhsk() {
        Intent intent = new Intent(this, ErWeiMaZhiHui2Activity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("zhihuifukuang", zhiHuiBean);
        intent.putExtras(mbundle);//附加信息封装进入intent
        startActivity(intent);
    }

    /**
     * The freight QR screen gets the total from fyhjEt, parsed as a double and formatted by
     * doubleToString_one. After any waybill edit that text is "0".
     */
    void bt_yfskm() {
        Intent intent = new Intent(this, ErWeiMaActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putString("zhihuifukuang", DoubleToStringUtils.doubleToString_one(
                Double.parseDouble(fyhjEt.getText().toString().trim())));
        intent.putExtras(mbundle);//附加信息封装进入intent
        startActivity(intent);
    }


    /**
     * Sends request type 14 with only a header. In the reply, flag "2" fills the payment-method
     * spinner, while "4", "1" and any other flag only show a toast.
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = new SignPayTypeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("大智汇签收");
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
            public void onNext(SignPayTypeResp signPayTypeResp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                dismissDialog();
                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                    setPayTypeInfo(signPayTypeResp.getSignPayTypeDetailResps());
                } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * A null or empty list leaves the spinner's previous adapter in place. uploadData therefore
     * sees no selection only if no list was ever loaded.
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
        // If request 253 is not granted, the "no" button is checked. The gpsRg listener then
        // stores GPS as off, so uploads carry no coordinates.
        if (requestCode == 253) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                showToast("拒绝位置权限导致不能使用");
                noRb.setChecked(true);
            }
        }
    }

    void startPhoto() {

        // Returns quietly when the camera permission check fails. The dialog below appears only
        // after both guards pass.
        if (!checkCameraPermission()) {
            return;
        }

        // setImg has only the slots img1 to img3, so there is no slot for a fourth photo.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }

        // Item 0 starts the camera and item 1 the album. The dialog is dismissed after either
        // choice.
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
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
        }).show();
    }

    /**
     * 启动相机拍照
     */
    private void takePhotos() {
        // If no output file URI can be prepared, nothing is launched. onActivityResult loads a
        // camera photo whether or not the result carries a data intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoConfig.getPhotoFileUri());
            startActivityForResult(intent,
                    PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 打开相册
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent,
                PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Requires a waybill number, a signer name, a selected payment method and a cost looked up for
     * that number. The request is built when the Observable is subscribed. A reply with flag "2"
     * moves on to fetching print info.
     */
    void uploadData() {
        String signName = signNameEt.getText().toString();
        String barCode = transCode.getText().toString();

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

        if (!mIsCanUp) {
            showToast("请先获取运费");
            return;
        }

        // The payment account type is read here on the UI thread, together with signName and
        // barCode, so later edits do not change these three values.
        String payType = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();

        // The OnSubscribe body runs only when subscribeOnCreate subscribes. getScanUploadReq
        // therefore reads the remark, signature and photos at that moment, not at the checks
        // above.
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<ScanUploadReq>() {
            @Override
            public void call(Subscriber<? super ScanUploadReq> subscriber) {
                subscriber.onNext(getScanUploadReq(signName, barCode, payType));
            }
        }).flatMap(new Func1<ScanUploadReq, Observable<ScanUploadResp>>() {
            @Override
            public Observable<ScanUploadResp> call(ScanUploadReq scanUploadReq) {
                // Request type 3 carries the upload XML. Only flag "2" goes on to getPrintInfo;
                // flags "4", "1", "5" and others stop with a toast.
                return ExecWebRequest(3, scanUploadReq.getStringXml());
            }
        }), new Subscriber<ScanUploadResp>() {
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
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    getPrintInfo();
                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else if ("5".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("单号非法,不允许上传");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }


    /**
     * zhiHuiBean is non-null here. uploadData requires mIsCanUp, and only the getCost branch that
     * builds zhiHuiBean sets it true.
     */
    private ScanUploadReq getScanUploadReq(String signName, String barCode, String payType) {
        ScanUploadReq req = new ScanUploadReq();

        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(reqHeader);

        ScanUploadReqBody reqBody = new ScanUploadReqBody();
        reqBody.setSmlx("大智汇签收");
        reqBody.setYsh(barCode);
        reqBody.setPsqmdz(signName);

        reqBody.setCsbh(payType);

        // The amount sent is the raw wisdom-price string from the cost reply, not the formatted
        // label text.
        reqBody.setZl(zhiHuiBean.getWisdomPrice());

        reqBody.setSmsj(DateUtils.dateFormat(new Date()));
        // A remark equal to the placeholder text "备注" is sent as empty. Any other trimmed text is
        // sent as typed.
        if (bzEt.getText().toString().trim().equals("备注")) {
            reqBody.zhno = "";
        } else {
            reqBody.zhno = bzEt.getText().toString().trim();
        }
        Bitmap bitmap = signature_pad.getSignatureBitmap();
        String bitmapstr = Base64Utils.bitmapToStr(bitmap);
        // The photo field is photoConfig's Base64 text followed directly by the signature bitmap's
        // string and a trailing comma.
        reqBody.setUnderPhoto(photoConfig.getBase64Img() + bitmapstr + ",");
        // Coordinates come from BillingApplication's stored latitude and longitude. They are added
        // only while the GPS option is on.
        if (configPre.getSignGps()) {
            reqBody.setLatitude(BillingApplication.Latitude);
            reqBody.setLongitude(BillingApplication.Longitude);
        }

        req.setReqBody(reqBody);
        return req;
    }

    /**
     * Clearing transCode fires the TextWatcher, which also sets mIsCanUp false and hides the
     * panels. The signer name returns to "已签收" and the spinner to its first item.
     */
    private void initData() {
        signNameEt.setText("已签收");
        transCode.setText("");
        skfsSp.setSelection(0, true);
        fyhjEt.setText("0");

        clearPhotos();
        ll_bt.setVisibility(View.GONE);
        ll_zhihui.setVisibility(View.GONE);
        clearSign();
    }


    /**
     * Shared by the cost button and initView. An empty number only shows a toast and sends
     * nothing.
     */
    void getCostEvent() {
        String trans_code = transCode.getText().toString();
        if (!trans_code.isEmpty()) {
            getCost(trans_code);
        } else {
            showToast("请录入运单号");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns an HmsScan under "SCAN_RESULT". Its raw value replaces the waybill,
        // which first fires the reset, and then getCost looks it up.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                HmsScan hmsScan = (HmsScan) obj;
                if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    transCode.setText(scanResult);
                    getCost(scanResult);
                }
            }
        } else if (resultCode != RESULT_CANCELED) {
            // The camera wrote to the prepared file URI, whether or not a data intent comes back.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        String pre = uriStr.substring(10, uriStr.length());
                        if (pre.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // The DATA column yields a file path. Storing it as the photo URI lets
                    // getBitmap read it back through uri.getPath().
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uriImage,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    // Any failure in the lookup shows a toast and loads no photo.
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * With flag "2", a cost text of "无此单号" marks an unknown waybill, which stops after the toast
     * and sound. Any other text shows the payment panels and rebuilds zhiHuiBean.
     */
    private void getCost(String barcode) {
        //接口获取运费金额
        OrderCost_DaZhiHuiReq costReq = new OrderCost_DaZhiHuiReq();
        costReq.getReqHeader().setUserName(configPre.getUserName());
        costReq.getReqHeader().setPassword(configPre.getPassword());
        costReq.getReqHeader().setOrderNo(barcode);
        costReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        costReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        costReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Request type 49. Only flag "2" changes the screen; "4", "1" and other flags just show a
        // toast.
        webService.Execute(49, costReq.getStringXml(), new Subscriber<OrderCost_dazhihuiResp>() {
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
            public void onNext(OrderCost_dazhihuiResp orderCostResp) {
                Log.e("ExecWebRequest", "返回:" + orderCostResp);
                dismissDialog();
                if ("2".equals(orderCostResp.getRespHeader().getFlag())) {
                    if ("无此单号".equals(orderCostResp.getRespHeader().getOrderCost())) {
                        ToastTools.showToast("无此单号,不能上传");
                        mIsCanUp = false;
                        sound.failure();
                        return;
                    } else {
                        mIsCanUp = true;
                        sound.success();
                        ll_bt.setVisibility(View.VISIBLE);
                        ll_zhihui.setVisibility(View.VISIBLE);
                        zhiHuiBean = new ZhiHuiBean(orderCostResp.getRespHeader().getZfbBarCode(),
                                orderCostResp.getRespHeader().getWxBarCode(),
                                orderCostResp.getRespHeader().getBankBarCode(),
                                orderCostResp.getRespHeader().getWisdomPrice());
                        // The label shows the formatted price, while zhiHuiBean keeps the raw
                        // string that is uploaded.
                        String wisdomPrice = DoubleToStringUtils.doubleToString_one(Double.parseDouble(orderCostResp.getRespHeader().getWisdomPrice()));
                        tv_zhihuijine.setText("智汇金额:" + wisdomPrice + "元");
                    }
                    // Reached only for a known waybill, because the unknown case returned above
                    // and left fyhjEt at "0".
                    fyhjEt.setText(orderCostResp.getRespHeader().getOrderCost());
                    // Example: a cost of "15" shows both ll_needhide and the QR button, and "0"
                    // hides both. "-1" shows ll_needhide but hides the button, since that needs a
                    // cost above zero.
                    if (Double.parseDouble(orderCostResp.getRespHeader().getOrderCost()) == 0) {
                        ll_needhide.setVisibility(View.GONE);
                    } else {
                        ll_needhide.setVisibility(View.VISIBLE);
                    }
                    if (Double.parseDouble(orderCostResp.getRespHeader().getOrderCost()) > 0) {
                        bt_yfskm.setVisibility(View.VISIBLE);
                    } else {
                        bt_yfskm.setVisibility(View.GONE);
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
     * 拍照后处理方法
     */
    private void loadImg() {
        // cutImgAction runs off the UI thread. setImg is posted back to the UI thread because it
        // touches the ImageViews.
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

    /**
     * 显示图片
     */
    private void setImg(final Uri uri) {
        // The photo fills the first slot without a click listener (img1, then img2, then img3),
        // so a slot emptied by delPhoto is reused. A long press offers deleting that slot only.
        photoConfig.setPhotos();
        try {
            // hasOnClickListeners serves as the "occupied" mark for each slot. clearPhotos and
            // delPhoto remove it to free the slot.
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
     * Removing all listeners frees every slot, so the next photo goes into img1 again.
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
     * 删除图片
     */
    @Override
    public void delPhoto(ImageView imgView, Uri photoFileUri) {
        photoConfig.delPhotos(photoFileUri);
        imgView.setImageBitmap(null);
        imgView.setOnClickListener(null);
        imgView.setOnLongClickListener(null);
    }

    /**
     * Decodes the file at the URI's path. An undecodable file or an exception gives null, and the
     * slot is still marked occupied.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            String path = uri.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    // ------------------------------ 签名 ------------------------------------------
    public void clearSign() {
        // Only the drawn signature is cleared. Photos and fields are untouched.
        signature_pad.clear();
    }


    // ---------------------------------------- 打印 -----------------------------------------------------
    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;
    private SaveObjectUtils util;


    /**
     * The number is read again from transCode and must be 5 to 20 characters long. For example,
     * "12345" passes and "1234" shows a toast.
     */
    private void getPrintInfo() {
        String orderNum = transCode.getText().toString().trim();
        if (orderNum == null || orderNum.length() == 0) {
            showToast("单号不能为空");
            return;
        }
        if (orderNum.length() < 5 || orderNum.length() > 20) {
            showToast("单号长度不符合");
            return;
        }
        OrderReprintReq orderUpReq = new OrderReprintReq();
        orderUpReq.getReqHeader().setUserName(configPre.getUserName());
        orderUpReq.getReqHeader().setPassword(configPre.getPassword());
        orderUpReq.getReqHeader().setOrderNo(orderNum);
        orderUpReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        orderUpReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        orderUpReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Request type 8. Flag "2" stores the detail and prints; other flags only show a toast and
        // leave the form as it is.
        webService.Execute(8, orderUpReq.getStringXml(), new Subscriber<OrderUpResp>() {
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


    /**
     * Upload has already succeeded when this runs. If check fails, the form is reset at once;
     * otherwise the reset waits for the printer callback.
     */
    private void print() {
        if (check()) {
            printData();
        } else {
            initData();
        }
    }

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
     * onFinished resets the form only for "打印完成" or "0". onProcess shows progress text. onFail
     * shows a toast and an error dialog and leaves the form as it is.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String id) {
                Log.e("TAG", "onFinished" + id);
                dismissDialog();
                if (id.equals("打印完成")) {
                    initData();
                }
                if ("0".equals(id)) {
                    initData();
                }
            }

            @Override
            public void onProcess(String content) {
                Log.e("TAG", "onProcess" + content);
                showLoadingDialog("", content);

            }

            @Override
            public void onFail(String content) {
                Log.e("TAG", "onFail" + content);
                showToast(content);
                showErrorDialog(content, "");

            }

        });
    }

    public void printData() {
        String bluePrintType = SpUtils.getString(this, "blue_tooth_prent_type", "more_persen");

        // Under the default type "more_persen", a valid stored printer address is required. Any
        // other stored type prints without that check.
        if (!"more_persen".equals(bluePrintType) || printManager.checkBlueAddress()) {
            // Locks btnUpload for 8 seconds. It becomes clickable again labelled "打印" whether or
            // not printing has finished.
            timer.start();

            // Passes the checkbox state, which check() has just required to be ticked.
            printInfoResp.setPrintSinged(cb_qianshou.isChecked());
            printManager.bluePrint(printInfoResp);

        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }


    @Override
    public void finish() {
        // The printer connection is closed on a background thread so finish does not wait for it.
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

        // Cancelling stops later ticks from touching btnUpload after the activity is gone. timer
        // is always set, because initView creates it.
        timer.cancel(); //TIPS:activity 销毁时，倒计时取消
        super.finish();
    }


    private TimeCount timer;

    /**
     * CountDownTimer calls onTick right at start and then once per second, so the button is
     * disabled immediately. onFinish runs once the whole time has passed.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("打印");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription that doSubscribe registered for this activity.
        RxBus.getInstance().unSubscribe(this);
    }

    public void doSubscribe() {
        // Each String posted on RxBus while this activity is subscribed arrives on the main
        // thread, because it sets an EditText. "按钮可点" is ignored, and any other text replaces the
        // remark.
        Subscription subscription = RxBus.getInstance()
                .tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        if (model.equals("按钮可点")) {
                        } else {
                            bzEt.setText(model);
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
