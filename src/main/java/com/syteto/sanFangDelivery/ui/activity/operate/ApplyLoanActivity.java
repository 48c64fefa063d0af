/*
 * Collects a waybill number, account holder, bank, account number, phone and up to three photos,
 * then sends them as one upload request. The waybill field can be filled by tapping a scan icon.
 * Photos come from the camera or the gallery through onActivityResult, are processed off the main
 * thread by loadImg, and are placed into the first free ImageView by setImg. photoConfig holds the
 * shared photo state, and a slot counts as free only while its view has no click listener, so
 * clearPhotos and delPhoto clear listeners as well as images. uploadData validates and builds the
 * request through getUploadReq and clears the form after a success flag.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ApplyLoanActivity extends BizActivity{

    @BindView(R.id.ydh_code)
    EditText ydhCode;
    @BindView(R.id.hm_et)
    EditText hmEt;
    @BindView(R.id.khh_et)
    EditText khhEt;
    @BindView(R.id.yhzh_et)
    EditText yhzhEt;
    @BindView(R.id.sjh_et)
    EditText sjhEt;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.btn_take_photo)
    Button btnTakePhoto;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    /**
     * Tracks the held photos and their count, which stays between 0 and 3.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_apply_loan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("申请放款");
        // Taps on the waybill field are tested against the area of its right drawable; only an
        // ACTION_UP inside that area launches the scanner, whose result returns through
        // onActivityResult with request002.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // index 2 is the right compound drawable (the scan icon)
                    if (ydhCode.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // The drawable lies between width minus total right padding and width minus
                    // plain right padding; with width 500, total right padding 80 and right
                    // padding 20, x must fall strictly between 420 and 480.
                    boolean touchable = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight()) && (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));
                    if (touchable) {
                        startScan(request002);
                    }
                }
                // Returning false leaves the event to the EditText, so normal focus and cursor
                // placement still happen even when the scan starts.
                return false;
            }
        });


    }

    @OnClick(R.id.btn_take_photo)
    void startPhoto(){
        // The permission check comes before the limit check, so a missing permission stops the
        // flow before any toast or dialog.
        if (!checkCameraPermission()) return;
        // With three photos held, the chooser is not offered at all, matching the three slots
        // setImg can fill.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = new String[]{"拍摄照片", "从相册选择"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index in items: 0 opens the camera, 1 the gallery
                // picker.
                switch (which) {
                    case 0:
                        //拍摄照片
                        takePhotos();
                        break;
                    case 1:
                        //从相册中选择
                        getPhotoFromAlbum();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick(R.id.btn_upload)
    void uploadData(){

        // Validation and XML building run inside the Observable, so a failed check completes
        // without emitting and no request is sent; the subscriber then only dismisses the loading
        // dialog, leaving the validation toast visible.
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                ScanUploadReq req = getUploadReq();
                if (req == null) {
                    subscriber.onCompleted();
                    return;
                }
                String upString = req.getStringXml();
                if (upString == null) subscriber.onCompleted();
                else
                    subscriber.onNext(upString);
            }
        }).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                // Each XML string is handed to ExecWebRequest, whose result the subscriber below
                // receives as a ScanUploadResp.
                return ExecWebRequest(18, s);
            }
        }),new Subscriber<ScanUploadResp>(){

            @Override
            public void onStart() {
                showLoadingDialog("正在上传数据","");
                super.onStart();
            }

            @Override
            public void onCompleted() {
                // Dismissing here covers the path with no emission, where onNext never runs.
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(ScanUploadResp resp) {
                Log.e("ExecWebRequest","返回:"+resp);
                dismissDialog();
                // Only flag "2" counts as success and resets the form for the next entry; flags
                // "4", "1" and "5" each get their own message, and any other value, including
                // null, gets the generic server error toast.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showToast("上传成功");
                    initData();
                }else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                }
                else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                }
                else if ("5".equals(resp.respHeader.getFlag())) {
                    showToast("此运单目前不允许申请!");
                }
                else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Returns null after a toast naming the first blank field, or when no photo is held; fields
     * are checked in screen order, so only one message shows. Otherwise it fills the header with
     * the stored login and send time, and the body with the form values, photos and last known
     * location.
     */
    private ScanUploadReq getUploadReq(){

        String barcode = ydhCode.getText().toString().trim();
        String hm = hmEt.getText().toString().trim();
        String khh = khhEt.getText().toString().trim();
        String yhzh = yhzhEt.getText().toString().trim();
        String sjh = sjhEt.getText().toString().trim();

        if (barcode.isEmpty()){
            showToast("运单号不能为空");
            return null;
        }
        if (hm.isEmpty()){
            showToast("户名不能为空");
            return null;
        }
        if (khh.isEmpty()){
            showToast("开户行不能为空");
            return null;
        }
        if (yhzh.isEmpty()){
            showToast("银行账号不能为空");
            return null;
        }
        if (sjh.isEmpty()){
            showToast("手机号号不能为空");
            return null;
        }
        if (photoConfig.getPhotoNum() == 0){
            showToast("图片不能为空");
            return null;
        }

        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version name and user id fall back to an empty string when unavailable, so the header
        // never carries null for them.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setYsh(barcode);
        body.hmname = hm;
        body.khbank = khh;
        body.zhno = yhzh;
        body.khbank = khh;
        body.tmobile = sjh;

        // The body's scan time uses the date format, while the header's send time uses the
        // date-time format.
        body.setSmsj(DateUtils.dateFormat(new Date()));
        // All held photos travel in this one field as Base64 text produced by photoConfig.
        body.underPhoto = photoConfig.getBase64Img();
        body.setLatitude(BillingApplication.Latitude);   //纬度
        body.setLongitude(BillingApplication.Longitude); //经度

        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan arrives as an HmsScan parcelable; its raw value becomes the waybill number and
        // focus moves on to the holder name field.
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue()!=null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                hmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A result on this request code, with or without a data intent, is taken as a capture
            // already written to the uri prepared in takePhotos.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            String[] filePathColumn;
            // A gallery pick is resolved to a file path through the media store's DATA column, and
            // that path is stored as the photo uri so getBitmap can later decode it through
            // uri.getPath().
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (null != uriImage) {
                        String uriStr = uriImage.toString();
                        // The uri string is cut after its first ten characters; if the rest starts
                        // with the prefix below, the pick is dropped and nothing is loaded.
                        String path = uriStr.substring(10, uriStr.length());
                        if (path.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    filePathColumn = new String[]{MediaStore.Images.Media.DATA};
                    //查询我们需要的
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        // The finally block closes the cursor even when reading fails; that
                        // failure then reaches the catch below, which shows a toast instead of
                        // loading.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * photoConfig prepares the output uri first; the camera writes its picture there and
     * onActivityResult loads from that same uri. If no uri can be prepared, the camera is not
     * launched.
     */
    private void takePhotos(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri()!=null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The distinct request code lets onActivityResult tell a gallery pick from a camera
        // capture.
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * cutImgAction runs on a worker thread, and the ImageView is updated afterwards on the UI
     * thread, since views may only be touched there.
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The uri is read from photoConfig only after cutImgAction has finished.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });

            }
        }).start();
    }

    private void setImg(Uri uri){
        // setPhotos counts this photo, which then fills the first slot that holds no listeners,
        // trying img1, then img2, then img3.
        photoConfig.setPhotos();
        // Each listener captures this call's uri, so preview and delete act on the photo shown in
        // that slot.
        try {
            if (!img1.hasOnClickListeners()){
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                // Returning true consumes the long press, so the preview click does not also fire;
                // the slot view is passed along so delPhoto can free exactly that slot.
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img1,uri);
                        return true;
                    }
                });
            } else  if (!img2.hasOnClickListeners()){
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

            } else  if (!img3.hasOnClickListeners()){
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
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Runs after a successful upload: empties all five fields and releases every photo slot.
     */
    private void initData(){
        ydhCode.setText("");
        hmEt.setText("");
        khhEt.setText("");
        yhzhEt.setText("");
        sjhEt.setText("");
        clearPhotos();
    }

    /**
     * Listeners are removed along with images because setImg chooses slots by whether a click
     * listener is present; a leftover listener would keep its slot taken.
     */
    private void clearPhotos(){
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
    public void delPhoto(ImageView imageView,Uri uri){
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Reads the file at the uri's path; a null result, from an undecodable file or a caught
     * exception, leaves the ImageView empty.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
