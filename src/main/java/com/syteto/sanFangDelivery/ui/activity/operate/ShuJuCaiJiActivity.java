/*
 * Collects customer details and up to three photos on one screen and uploads them to the server. A
 * location chosen on MapActivity arrives as a PoiItem over RxBus, through the subscription made in
 * initView and removed in onDestroy. startPhoto launches the camera into a file supplied by
 * photoConfig. onActivityResult then runs loadImg, which processes the file off the main thread,
 * and setImg, which shows it in a free ImageView. upData checks the form and the photo count,
 * builds a request with a credential header and a detail body, and sends it through webService,
 * acting on the response flag.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ShuJuCaiJiDetailBody;
import com.syteto.sanFangDelivery.network.request.entity.ShuJuCaiJiInfoReq;
import com.syteto.sanFangDelivery.network.response.ShuJuCaiJiResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;

import java.util.Date;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShuJuCaiJiActivity extends BizActivity {


    /**
     * These view fields are package-private so the view binder can assign them. They are null
     * after unbind.
     */
    EditText et_kehudaima;
    EditText et_danweimingcheng;
    EditText et_lianxiren;
    EditText et_lianxirendianhua;
    EditText et_lianxirenshouji;
    EditText et_location;
    EditText et_fahuoren;
    EditText et_idCard;
    Button photoBtn;

    /**
     * Shared state for the camera flow: the number of photos taken, their paths and the current
     * output Uri. startPhoto, loadImg, setImg, delPhoto and upData all read or change it.
     */
    protected PhotoConfig photoConfig = new PhotoConfig(this);
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shu_ju_cai_ji;
    }

    /**
     * The address field is not filled here: doSubscribe fills it when a PoiItem arrives, and
     * upData reads MapActivity's static latitude and longitude.
     */
    public void getLocation() {
        startNextActivity(MapActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("数据采集");
        // Subscribing during view setup pairs with the unsubscribe in onDestroy, so a PoiItem is
        // received only while this screen exists.
        doSubscribe();
    }

    public void upData() {
        // Every value is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String cusNo = et_kehudaima.getText().toString().trim();
        String cusName = et_danweimingcheng.getText().toString().trim();
        String cusPerson = et_lianxiren.getText().toString().trim();
        String Tel = et_lianxirendianhua.getText().toString().trim();
        String mobile = et_lianxirenshouji.getText().toString().trim();
        String fahuoren = et_fahuoren.getText().toString().trim();
        String idCard = et_idCard.getText().toString().trim();
        // Only the name, contact person and phone fields are required, checked in this order. The
        // first empty one shows its message and stops the upload. The other fields may be sent
        // empty.
        if (cusName.isEmpty()) {
            ToastTools.showToast("单位名称不能为空");
            return;
        }
        if (cusPerson.isEmpty()) {
            ToastTools.showToast("联系人不能为空");
            return;
        }

        if (Tel.isEmpty()) {
            ToastTools.showToast("联系人电话不能为空");
            return;
        }

        // At least one photo is required. startPhoto keeps the count at or below three.
        if (photoConfig.getPhotoNum() == 0) {
            showToast("请拍照");
            return;
        }

        ShuJuCaiJiInfoReq req = new ShuJuCaiJiInfoReq();
        ReqHeader header = new ReqHeader();
        ShuJuCaiJiDetailBody body = new ShuJuCaiJiDetailBody();
        header.userName = configPre.getUserName();
        header.password = configPre.getPassword();
        header.sendTime = DateUtils.dateTimeFormat(new Date());
        // The body carries the photo paths that photoConfig holds now, so photos removed through
        // delPhoto are not sent.
        body.setUnderPhoto(photoConfig.getPhotosPath());
        body.CusNo = cusNo;
        body.CusName = cusName;
        body.CusPerson = cusPerson;
        body.CusTel = Tel;
        body.CusMobile = mobile;
        body.CusAddr = et_location.getText().toString().trim();
        body.SrName = fahuoren;
        body.SrCarid = idCard;
        // If no point was picked on MapActivity, the application-wide coordinate is used.
        // Otherwise the number becomes a String by concatenation, so 30.5 is sent as "30.5".
        body.Latitude = MapActivity.latitude == null ? BillingApplication.Latitude : MapActivity.latitude + "";
        body.Longitude = MapActivity.longitude == null ? BillingApplication.Longitude : MapActivity.longitude + "";
        req.setReqHeader(header);
        req.setShuJuCaiJiDetailBody(body);
        // The loading dialog shown in onStart is dismissed in onNext or onError.
        webService.Execute(25, req.getStringXml(), new Subscriber<ShuJuCaiJiResp>() {

            @Override
            public void onStart() {
                // This runs before the request starts, so the dialog is already shown whichever
                // callback ends the call.
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onNext(ShuJuCaiJiResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Only flag "2" counts as success and closes the screen. "4" and "1" each show
                // their own message, and any other flag shows the same text as onError. On every
                // failure the form stays filled so the user can submit again.
                if ("2".equals(resp.getRespHeader().flag)) {
                    ToastTools.showToast("上传完成");
                    finish();
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the subscription that doSubscribe registered under this activity, so later
        // PoiItems no longer reach the destroyed views.
        RxBus.getInstance().unSubscribe(this);
    }

    public void doSubscribe() {
        // observeOn moves delivery to the main thread, which is required because call writes to an
        // EditText.
        Subscription rxsubscription = RxBus.getInstance()
                .tObservable(PoiItem.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PoiItem>() {

                    @Override
                    public void call(PoiItem model) {
                        // The address shown, and later sent as CusAddr, is the PoiItem's toString
                        // text. The logged coordinate is not stored here.
                        et_location.setText(model.toString());
                        Log.d("weizhi", model.getLatLonPoint().toString());
                    }
                });
        // The subscription is registered with this activity as its key, which is how onDestroy
        // finds it again.
        RxBus.getInstance().addSubscription(this, rxsubscription);
    }

    /**
     * The limit of three matches the three image views that setImg can fill.
     */
    void startPhoto() {
        //最多只能拍3张
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh output Uri is made for each shot. If none can be made, the camera is not started
        // and nothing changes.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            // 将拍照结果保存至photoConfig提供的Uri中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            // The request code lets onActivityResult tell this result apart from any others.
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * setPhotos runs first, so getPhotoNum already counts this photo. The photo fills the first
     * image view that has no click listener, so a view emptied by delPhoto is reused. A click
     * previews the photo and a long click offers deletion. Returning true consumes the long click.
     */
    private void setImg(final Uri uri) {
        // The photo is counted before it is displayed, so it stays counted even if decoding throws
        // inside the try below.
        photoConfig.setPhotos();
        try {
            if (!imageView1.hasOnClickListeners()) {
                imageView1.setImageBitmap(getBitmap(uri));
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                imageView1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView1, uri);
                        return true;
                    }
                });
            } else if (!imageView2.hasOnClickListeners()) {
                imageView2.setImageBitmap(getBitmap(uri));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                imageView2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView2, uri);
                        return true;
                    }
                });
            } else if (!imageView3.hasOnClickListeners()) {
                imageView3.setImageBitmap(getBitmap(uri));
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                imageView3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView3, uri);
                        return true;
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Because EXTRA_OUTPUT was set, the camera writes to that file, so the image is loaded
        // whether or not a result intent comes back.
        if (resultCode != RESULT_CANCELED) {
            // Only results from the camera request are handled. Any cancelled result is ignored,
            // so no file is processed.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                //在子线程处理图片后显示到控件上
                loadImg();
            }
        }
    }

    //获得原图，缩放图加载
    private void loadImg() {
        // cutImgAction runs on a plain background thread, and setImg is posted back to the UI
        // thread because it changes views. The Uri is read when the posted task runs, so it is the
        // one from the latest initPhotoFileUri.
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
     * Removing both listeners marks the view as free, so setImg's hasOnClickListeners check will
     * fill it with the next photo. photoConfig.delPhotos is given the same Uri that setImg bound
     * to this view.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * The whole file at the Uri's path is decoded without scaling. On an exception this returns
     * null, and setImageBitmap(null) leaves the view blank.
     */
    private Bitmap getBitmap(final Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


}
