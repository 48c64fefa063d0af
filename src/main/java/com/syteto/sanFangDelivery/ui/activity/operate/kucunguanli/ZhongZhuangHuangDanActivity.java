/*
 * Collects a transfer record for one parcel. The user picks a courier company from a spinner that
 * a web request fills at startup. They type or scan the original and courier numbers, enter
 * weight, volume and fee, take up to three photos, and submit everything as one XML request.
 * photoConfig holds the photo state for the whole flow: startPhoto prepares the output file and
 * onActivityResult hands off to loadImg. loadImg processes the file on a worker thread and then
 * calls setImg on the UI thread. The image views' click listeners mark which photo slots are
 * taken, so delPhoto and initData must clear them to free a slot.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.app.Activity;
import android.content.Intent;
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

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.KuaiDiGongSiReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.zhongzhuanhuandan.KuaiDiGongSiDetailResp;
import com.syteto.sanFangDelivery.network.response.zhongzhuanhuandan.KuaiDiGongSiResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ZhongZhuangHuangDanActivity extends BizActivity {
    Button photoBtn;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    Spinner cyclSp;
    EditText et_yuandanhao;
    EditText et_kuaididanhao;
    EditText et_tiji;
    EditText et_zhongliang;
    EditText et_kuaidifei;
    Button btnUpload;
    /**
     * Adapter over mGongSiInfoList; a new one is installed each time a non-empty company list
     * arrives.
     */
    SpinnerAdapter gongSiAdapter;
    /**
     * Company names shown in the spinner, with the placeholder 请选择 at index 0, so company i of the
     * response sits at position i + 1.
     */
    private List<String> mGongSiInfoList;
    /**
     * Photo state shared by startPhoto, loadImg, setImg, delPhoto, initData and upLoad, created
     * together with this activity.
     */
    protected PhotoConfig photoConfig = new PhotoConfig(this);

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuang_huang_dan;
    }

    /**
     * Resets the form after a successful upload. Removing the image views' listeners matters
     * because setImg treats a view with a click listener as occupied; without this, new photos
     * would find no free slot.
     */
    private void initData(){
        et_yuandanhao.setText("");
        et_kuaididanhao.setText("");
        et_tiji.setText("");
        et_zhongliang.setText("");
        et_kuaidifei.setText("");
        imageView1.setImageBitmap(null);
        imageView1.setOnClickListener(null);
        imageView1.setOnLongClickListener(null);
        imageView2.setImageBitmap(null);
        imageView2.setOnClickListener(null);
        imageView2.setOnLongClickListener(null);
        imageView3.setImageBitmap(null);
        imageView3.setOnClickListener(null);
        imageView3.setOnLongClickListener(null);
        photoConfig.clear();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转换单");
        //点击原单号右侧图标转跳扫码，扫码返回后焦点移到快递单号
        et_yuandanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift counts, and index 2 of getCompoundDrawables is the
                // right-hand drawable, so a field without a right icon never starts a scan.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (et_yuandanhao.getCompoundDrawables()[2] != null) {
                        // The hit zone is the strip from the start of the total right padding to
                        // the inner edge of the plain padding, which is where the icon sits. With
                        // width 600, total right padding 80 and padding 16, a lift at x between
                        // 520 and 584 scans, while x = 500 only places the cursor.
                        boolean isInnerWidth = (event.getX() > (et_yuandanhao.getWidth() - et_yuandanhao.getTotalPaddingRight()))
                                && (event.getX() < ((et_yuandanhao.getWidth() - et_yuandanhao.getPaddingRight())));
                        if (isInnerWidth) {
                            // request001 and request002 tell onActivityResult which field the
                            // scanned code belongs in.
                            startScan(request001);
                        }
                    }

                }
                // Returning false leaves the event to the EditText, so it still takes focus and
                // places the cursor even when the icon was hit.
                return false;
            }
        });
        //点击快递单号右侧图标转跳扫码，扫码返回后焦点移到体积
        et_kuaididanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (et_kuaididanhao.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (et_kuaididanhao.getWidth() - et_kuaididanhao.getTotalPaddingRight()))
                                && (event.getX() < ((et_kuaididanhao.getWidth() - et_kuaididanhao.getPaddingRight())));
                        if (isInnerWidth) {
                            // Routes the result to the courier-number branch, which fills this
                            // field and moves focus to the volume field.
                            startScan(request002);
                        }
                    }

                }
                return false;
            }
        });

        // The company list is requested once, after the touch listeners are in place.
        getGongsiInfo();
    }

    /**
     * Checks company, original number and courier number in that order and stops at the first
     * failure with a toast; weight, volume, fee and photos may all be empty.
     */
    public void upLoad(){
        String gongsi = cyclSp.getSelectedItem() == null ? "":cyclSp.getSelectedItem().toString();
        String yuandanhao = et_yuandanhao.getText().toString().trim();
        String kuaididanhao = et_kuaididanhao.getText().toString().trim();
        // Position 0 holds the 请选择 placeholder, so leaving the spinner there counts as no company
        // chosen.
        if("请选择".equals(gongsi)){
            ToastTools.showToast("请选择快递公司");
            return;
        }if(yuandanhao.isEmpty()){
            ToastTools.showToast("原单号不能为空");
            return;
        }if(kuaididanhao.isEmpty()){
            ToastTools.showToast("快递单号不能为空");
            return;
        }

        final ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to an empty string when absent, so these header fields are
        // not null.
        header.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) :"");
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id"):"");


        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setBqbh("");
        body.setSmlx("转运");
        // Weight, volume and fee are packed into one comma-separated value in that order: 12, 0.5
        // and 30 become 12,0.5,30, and an empty volume gives 12,,30.
        body.setZl(et_zhongliang.getText().toString().trim()+","+et_tiji.getText().toString().trim()+","+et_kuaidifei.getText().toString().trim());
        body.setYsh(et_yuandanhao.getText().toString().trim());
        body.setPsqmdz(cyclSp.getSelectedItem() !=null ?  cyclSp.getSelectedItem().toString():"");
        body.setCsbh(et_kuaididanhao.getText().toString().trim());
        body.setSmsj(DateUtils.dateFormat(new Date()));
        // Attaches whatever photos photoConfig currently holds; zero photos is accepted because
        // nothing above checks the count.
        body.setUnderPhoto(photoConfig.getPhotosPath());
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        req.setReqHeader(header);
        req.setReqBody(body);

        // The XML string is built before subscribing, and onStart shows the loading dialog before
        // the request runs; the handle is kept in subscription.
        subscription = subscribeOnCreate(Observable
                .just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(3, s);

                    }
                }), new Subscriber<ScanUploadResp>() {
            @Override
            public void onCompleted() {

            }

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
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // Flag 2 is treated as success and clears the form for the next parcel; 4 and 1
                // get their own messages, and any other value gets a generic server error.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    initData();
                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                }else{
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }


    /**
     * Sends a plain ReqHeader with the same user name, password, time, version and user id as the
     * upload header, and passes a successful reply to initKuaiDiGongSiData.
     */
    private void getGongsiInfo(){
        KuaiDiGongSiReq req = new KuaiDiGongSiReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) :"");
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);

        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        // 获取快递公司列表
                        return ExecWebRequest(35, s);
                    }
                }), new Subscriber<KuaiDiGongSiResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取数据", "");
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
            public void onNext(KuaiDiGongSiResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {//成功
                    initKuaiDiGongSiData(resp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                }else{
                    showToast("服务器异常，请稍后重试");
                }

            }
        });
    }


    //获取到快递公司信息做处理
    private void initKuaiDiGongSiData(KuaiDiGongSiResp resp){
        // A missing response or missing detail list only shows a toast and leaves the spinner as
        // it was.
        if(resp == null || resp.getKuaiDiGongSiDetail() == null){
            showToast("未获取到快递公司信息，请稍后重试");
        }else{
            mGongSiInfoList = new ArrayList<>();
            // The placeholder goes first so upLoad can recognise an unchosen company by its text.
            mGongSiInfoList.add("请选择");
            List<KuaiDiGongSiDetailResp> tempList = resp.getKuaiDiGongSiDetail();
            // When the reply lists no companies, no adapter is installed and the spinner keeps its
            // previous contents.
            if(tempList.size() > 0){
                for(KuaiDiGongSiDetailResp item : tempList){
                    mGongSiInfoList.add(item.getUnderCom());
                }
                gongSiAdapter = new SpinnerAdapter(mGongSiInfoList);
                cyclSp.setAdapter(gongSiAdapter);
                // Selecting 0 starts the user on the placeholder, so an explicit choice is needed
                // before upload passes validation.
                cyclSp.setSelection(0);
            }
        }
    }

    /**
     * 拍照
     */
    void startPhoto() {
        // The limit is read from photoConfig's count, which setImg raises for each processed
        // photo.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //指定照片保存路径
        photoConfig.initPhotoFileUri();
        // initPhotoFileUri prepares the file the camera writes into; if no URI results, the camera
        // is not opened and nothing else changes.
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            // The result returns to onActivityResult under PHOTO_REQUEST_ACTION, which then calls
            // loadImg.
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }


    }

    /**
     * 照片ImageView显示
     *
     * @param uri 照片地址
     */
    private void setImg(final Uri uri) {
        // setPhotos counts this photo, which then fills the first image view that holds no
        // listeners, trying imageView1, then imageView2, then imageView3.
        photoConfig.setPhotos();
        // If getBitmap returns null on a decode failure, the slot still gets its listeners and
        // counts as taken, with no image shown.
        try {
            if (!imageView1.hasOnClickListeners()) {
                imageView1.setImageBitmap(getBitmap(uri));
                //放大照片查看
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each slot captures its own uri, so preview and delete act on the photo
                        // shown in that view.
                        photoPreview(uri);

                    }
                });
                //删除照片
                imageView1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView1, uri);
                        // Returning true consumes the long press, so the click handler (preview)
                        // does not also run.
                        return true;
                    }
                });


            } else if (!imageView2.hasOnClickListeners()) {
                imageView2.setImageBitmap(getBitmap(uri));
                //放大照片查看
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                //删除照片
                imageView2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView2, uri);
                        return true;
                    }
                });

            } else if (!imageView3.hasOnClickListeners()) {
                imageView3.setImageBitmap(getBitmap(uri));
                //放大照片查看
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                //删除照片
                imageView3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView3, uri);
                        return true;
                    }
                });

            }
        } catch (Exception ex) {
            // Failures while filling a slot are only logged and are not reported to the user.
            ex.printStackTrace();
        }

    }

    /**
     * 扫码及拍照结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or capture is ignored entirely, including the photo branch, so nothing
        // is loaded after the camera is backed out of.
        if (resultCode != Activity.RESULT_CANCELED) {
            // The scanner returns an HmsScan under SCAN_RESULT. Its raw text fills the field and
            // focus jumps on, so the original number and then the courier number can be scanned in
            // a row.
            if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    if (obj.getOriginalValue() != null) {
                        String originalValue =obj.getOriginalValue();
                        //处理返回码
                        et_yuandanhao.setText(originalValue);
                        et_kuaididanhao.requestFocus();
                    }

                }

            }else if(requestCode == request002 && resultCode == Activity.RESULT_OK){
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    if (obj.getOriginalValue() != null) {
                        String originalValue =obj.getOriginalValue();
                        //处理返回码
                        et_kuaididanhao.setText(originalValue);
                        et_tiji.requestFocus();
                    }

                }
            }


            // This check is separate from the scan branches and accepts any result code other than
            // cancelled.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
        }
    }

    /**
     * 获取图像数据
     */
    private void loadImg() {
        // cutImgAction runs on a new thread so that processing the image file does not block the
        // UI. setImg is posted back with runOnUiThread because it changes views.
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
     * Removes the photo from photoConfig and clears the view's bitmap and listeners; clearing the
     * click listener is what lets setImg reuse this slot.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * 解析得到Bitmap
     *
     * @param uri 照片地址
     * @return 解析失败时为null
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            // Decodes from the URI's path component; decodeFile returns null rather than throwing
            // when the file cannot be decoded.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
