/*
 * Collects a waybill number, a signature text, an amount, a photo type and up to three photos, and
 * uploads them as one XML request. At start, and on its button, the screen asks the server for the
 * photo types and fills the spinner; uploading requires a selected type. Photos come from the
 * camera or the album through onActivityResult, are processed on a worker thread by photoConfig
 * and shown in the first free image slot, where tap previews and long press deletes. photoConfig
 * is the shared store of photos and their count, read when the request body is built. Each
 * request's subscription is tracked so onDestroy can cancel it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.app.Activity;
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ImgTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.xml.IRequest;
import com.syteto.sanFangDelivery.network.response.ImgTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.ImgTypeResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.ImgTypeSpAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/*
 * 拍照上传
 */
public class PhotoUpActivity extends BizActivity {
    @BindView(R.id.photo_type_sp)
    Spinner photoTypeSp;
    @BindView(R.id.get_photo_type_btn)
    // 获取图片类型
            Button getPhotoTypeBtn;
    @BindView(R.id.trans_code)
    // 运单号
            EditText transCode;
    @BindView(R.id.sign_name_et)
    // 配送签名
            EditText signNameEt;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.btn_take_photo)
    // 调用相机
            Button btnTakePhoto;
    @BindView(R.id.btn_upload)
    // 上传
            Button btnUpload;
    @BindView(R.id.je_et)
    EditText jeEt;

    /**
     * Each request replaces this field and is also kept in subscriptions, so onDestroy unsubscribes every request.
     */
    Subscription subscription = Subscriptions.empty(); // 订阅管理器
    /**
     * Every request subscription is added here; unsubscribing it in onDestroy cancels requests
     * that subscription no longer points to.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Keeps the photo file uri, the photo count and the Base64 image data shared by the capture,
     * display, delete and upload steps.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);    //自定义拍照实体类


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_photo_up;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图片上传");
        signNameEt.setHorizontallyScrolling(false);
        // A touch that ends on the right compound drawable of the waybill field starts a code scan
        // whose result comes back in onActivityResult.
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (transCode.getCompoundDrawables()[2] != null) {
                        // The drawable occupies the band between the right padding and the total
                        // right padding; with width 600, total right padding 80 and padding 10, x
                        // between 520 and 590 counts as inside.
                        boolean isInner = (event.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight())) && (event.getX() < (transCode.getWidth() - transCode.getPaddingRight()));
                        if (isInner) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        // Loads the photo types at start so the spinner is filled before the user tries to upload.
        getImgTypeFromServer();
    }

    /*
     * 获取图片类型
     */
    @OnClick(R.id.get_photo_type_btn)
    void getImgTypeFromServer() {
        ImgTypeReq imgTypeReq = new ImgTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string rather than left unset.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("登陆");

        imgTypeReq.setReqHeader(reqHeader);
        // The XML is built now, at call time, and sent by ExecWebRequest inside flatMap.
        Observable<StationInfoResp> observable = Observable
                .just(imgTypeReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(15, s);   // 图片类型
                    }
                });
        subscription = subscribeOnCreate(observable, new Subscriber<ImgTypeResp>() {
            @Override
            public void onStart() {
                // The loading dialog is shown in onStart, before the request is sent.
                showLoadingDialog("正在获取图片类型", "");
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
            public void onNext(ImgTypeResp imgTypeResp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + imgTypeResp);
                dismissDialog();
                // Only flag "2" fills the spinner; "4" and "1" get their own messages and any
                // other flag gets a generic server error.
                if ("2".equals(imgTypeResp.respHeader.getFlag())) {
                    setImgTypeInfo(imgTypeResp.imgTypeDetailRespList);
                } else if ("4".equals(imgTypeResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(imgTypeResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
        subscriptions.add(subscription);
    }

    // 获取并设置 图片类型
    private void setImgTypeInfo(List<ImgTypeDetailResp> imgTypeDetailRespList) {
        // A null or empty list leaves the spinner's current adapter as it was.
        if (imgTypeDetailRespList != null && imgTypeDetailRespList.size() > 0) {
            ImgTypeSpAdapter imgTypeSpAdapter = new ImgTypeSpAdapter(imgTypeDetailRespList);
            photoTypeSp.setAdapter(imgTypeSpAdapter);
        }
    }

    /*
     * 上传数据
     */
    @OnClick(R.id.btn_upload)
    void uploadData() {
        // The texts are read on the calling thread and captured as finals for use inside the
        // request pipeline.
        final String bz = signNameEt.getText().toString();
        final String barCode = transCode.getText().toString();
        // No selected item means the types have not been loaded yet, so nothing is sent.
        if (photoTypeSp.getSelectedItem() == null) {
            showToast("请获取图片类型");
            return;
        }
        // Observable.create delays building the request, including reading the spinner, the amount
        // field and the photo data, until subscription.
        Observable<StationInfoResp> observable = Observable
                .create(new Observable.OnSubscribe<IRequest>() {
                    @Override
                    public void call(Subscriber<? super IRequest> subscriber) {
                        subscriber.onNext(getScanUploadReq(bz, barCode));       // 图片上传
                    }
                })
                .flatMap(new Func1<IRequest, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(IRequest request) {
                        return ExecWebRequest(3, request.getStringXml());
                    }
                });
        subscription = subscribeOnCreate(observable, new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // On success the form and the photos are cleared for the next waybill; on other
                // flags the entered data stays.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    initData();
                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
        subscriptions.add(subscription);
    }

    /*
     * 初始化数据
     */
    private void initData() {
        transCode.setText("");
        // Returns the spinner to its first type instead of leaving it empty.
        photoTypeSp.setSelection(0);
        signNameEt.setText("");
        clearPhotos();
    }

    /*
     * 图片上传信息
     */
    private IRequest getScanUploadReq(String bz, String barCode) {
        ScanUploadReq scanUploadReq = new ScanUploadReq();

        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        ScanUploadReqBody reqBody = new ScanUploadReqBody();
        // The selected item is cast to ImgTypeDetailResp, which matches what ImgTypeSpAdapter is
        // given; a null selection sends an empty type code.
        ImgTypeDetailResp resp = (ImgTypeDetailResp) photoTypeSp.getSelectedItem();
        reqBody.setSmlx("图片");          // 类型
        reqBody.setYsh(barCode);            // 运单号
        reqBody.setPsqmdz(bz);        // 配送签名
        reqBody.setZl(jeEt.getText().toString());
        if (resp != null) {
            reqBody.setCsbh(resp.imgtype);        // 图片类型
        } else {
            reqBody.setCsbh("");
        }

        reqBody.setSmsj(DateUtils.dateFormat(new Date()));
        // The image data comes from whatever photos photoConfig holds at the moment the request is
        // built.
        reqBody.setUnderPhoto(photoConfig.getBase64Img());

        //如果开启定位，则上传地址坐标
        if (configPre.getSignGps()) {
            reqBody.setLatitude(BillingApplication.Latitude);
            reqBody.setLongitude(BillingApplication.Longitude);
        }

        scanUploadReq.setReqHeader(reqHeader);
        scanUploadReq.setReqBody(reqBody);

        return scanUploadReq;
    }

    /*
     * 调用相机
     */
    @OnClick(R.id.btn_take_photo)
    void startPhoto() {
        // Without camera permission the chooser is not shown at all, for album picks too.
        if (!checkCameraPermission()) {
            return;
        }
        // The photo count is checked first, so the chooser only appears while fewer than three
        // photos are held.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 opens the camera and item 1 the album; both return through
                        // onActivityResult with their own request codes.
                        switch (which) {
                            case 0: {
                                takePhotos();
                                break;
                            }
                            case 1: {
                                getPhotoFromAlbum();
                                break;
                            }
                        }
                        dialog.dismiss();
                    }
                }).show();
    }
    /*
     * 拍照
     */
    private void takePhotos() {
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target file uri is prepared first; if it stays null the camera is not launched and
        // the user gets no message.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            // 跳转拍照程序
            startActivityForResult(it, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }
    /*
     * 从相册选择
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan results fill the waybill field only when the returned HmsScan has a value.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
        } else {
            // 拍照
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // Because EXTRA_OUTPUT was set, the camera writes into the prepared file, so it is
                // loaded whether or not a result intent comes back.
                loadImg();
            }
            // Album picks are resolved to a file path through the media store's DATA column and
            // stored as the current photo uri.
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uri_Image = data.getData();
                    if (uri_Image != null) {
                        String str = uri_Image.toString();
                        // Uris whose text after the first ten characters begins with the gallery
                        // package name are dropped here, with no photo loaded.
                        String str2 = str.substring(10, str.length());
                        if (str2.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri_Image,
                            filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        // The cursor is closed even when reading the column fails.
                        cursor.close();
                    }
                    // The bare file path is parsed as a uri so later code can use uri.getPath()
                    // like it does for camera photos.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    // Any failure in resolving the pick only shows a toast; photoConfig keeps its
                    // previous uri.
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /*
     * 压缩图片、加载图片
     */
    private void loadImg() {
        // 先在后台线程处理图片，再回到主线程显示
        new Thread(new Runnable() {
            @Override
            public void run() {
                // cutImgAction runs off the main thread; setImg then runs on the UI thread, since
                // views may only be changed there.
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The uri is read after processing, so it reflects whatever cutImgAction
                        // left in photoConfig.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /*
     * 给最新的imageView设置图片
     */
    private void setImg(final Uri uri) {
        // The first slot without listeners (img1, then img2, then img3) receives the photo, and
        // when all three are taken no slot changes. Each slot's listeners keep that slot's own
        // uri for preview and delete.
        photoConfig.setPhotos();

        try {
            // Having a click listener marks a slot as taken, which is why delete and clear remove
            // listeners as well as the bitmap.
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

    /*
     * 清除图片
     */
    private void clearPhotos() {
        // Resets photoConfig's stored photos along with all three slots, so the next photo goes to
        // img1.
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

    /*
     * 删除已选图片
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // After deletion the freed slot is empty again; deleting img1 while img2 and img3 hold
        // photos makes the next photo land in img1.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /*
     * 获取图片
     */
    private Bitmap getBitmap(Uri uri) {
        // Returns null when the file cannot be decoded or the path is missing, which leaves the
        // slot without an image while still marking it taken.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The latest request is cancelled first, then every tracked request through the composite.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscriptions.unsubscribe();
    }
}
