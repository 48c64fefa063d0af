package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

/**
 * Screen for editing a waybill passed in as "orderBean": sender fields come from the stored login
 * data, fee fields can be locked, and up to three photos fill img1 to img3 in order.
 */
public class BackJiHuoOneActivity extends BizActivity {
    EditText pdhCode;
    EditText khdmEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText hdEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText jsEt;
    EditText yfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText gbfEt;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    LinearLayout qtf_ll;
    LinearLayout zzf_ll;
    EditText shdwEt;
    EditText ydhCode;
    EditText shrEt;
    EditText shdhEt;
    EditText srCaridEt;
    EditText dsEt;
    EditText sxfEt;
    EditText tjEt;
    EditText xfEt;
    EditText et_name;
    TextView hmEt;
    Button btnTakePhoto;
    TextView tv_hm;
    ImageView img1;
    ImageView img2;
    ImageView img3;


    List<String> OcrInfo = null;		// OCR 结果

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    private List<GoodsNameDetailResp> goodsNameList;        // 货物信息实体类集合
    private List<String> oneList;
    private List<String> twoList;
    private int GoodsNameType = -1;                    // 第一级菜单
    private int GoodsName2Type = -1;                   // 第二级菜单

    private String[] GoodsNameArr = null;                // 第一级名称数组
    private String[] mGoodsName2Arr = null;              // 第二级名称数组
    private SaveObjectUtils util;
    PhotoConfig photoConfig = new PhotoConfig(this);	//用于拍照


    private EditOrderBean orderBean;
    String mFkfs = "到付";


    private void weixinInvoiceData() {        //修改运单
        // The edited order must arrive as a Serializable extra named "orderBean", otherwise
        // dealFeiAction skips all fee handling.
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");

        pdhCode.setText(orderBean.getOrderNo());
        setGaiDanData();
        // dealFeiAction reads yfEt as it stands at this point.
        dealFeiAction();
        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();

    }

    /**
     * Fees are locked and refilled from the order only when Info1 is "1", the order's payment and
     * mFkfs are both "现付", and the freight is nonzero. Every other combination leaves all six fee
     * fields editable.
     */
    private void dealFeiAction() {
        if (orderBean != null) {
            if (orderBean.getInfo1() != null && orderBean.getInfo1().equals("1")) {
                if (orderBean.getPayment() != null) {
                    if (orderBean.getPayment().equals("现付")) {
                        if (mFkfs.equals("现付")) {
                            if (isZeroAction()) {
                                canEnableInput();
                            } else {
                                noEnableInput();
                                setFeiYongInitData();
                            }
                        } else {
                            canEnableInput();
                        }

                    } else {
                        canEnableInput();
                    }
                } else {
                    canEnableInput();
                }

            } else {
                canEnableInput();
            }

            // The xfEt lock is decided separately from the other fees and depends only on Info2
            // being "1".
            if (orderBean.getInfo2() != null && orderBean.getInfo2().equals("1")) {
                xfEt.setEnabled(false);
            } else {
                xfEt.setEnabled(true);
            }

        }
    }

    /**
     * Empty text counts as zero. Non-empty text must be numeric, because Float.parseFloat throws
     * on anything else.
     */
    private boolean isZeroAction() {
        float yf = 0f;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (yf == 0f) {
            return true;
        }
        return false;
    }

    private void noEnableInput() {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }

    /**
     * Each fee field stays editable only while it is empty or zero. For example, yfEt "12.5" is
     * locked, while "" or "0" stays open.
     */
    private void noEnableInputOne() {
        float yf = 0f;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (yf == 0f) {
            yfEt.setEnabled(true);
        } else {
            yfEt.setEnabled(false);
        }

        float thf = 0f;
        if (thfEt.getText().toString().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (thf == 0f) {
            thfEt.setEnabled(true);
        } else {
            thfEt.setEnabled(false);
        }

        float shf = 0f;
        if (shfEt.getText().toString().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (shf == 0f) {
            shfEt.setEnabled(true);
        } else {
            shfEt.setEnabled(false);
        }

        float bzf = 0f;
        if (bzfEt.getText().toString().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if (bzf == 0f) {
            bzfEt.setEnabled(true);
        } else {
            bzfEt.setEnabled(false);
        }

        float qtf = 0f;
        if (qtfEt.getText().toString().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (qtf == 0f) {
            qtfEt.setEnabled(true);
        } else {
            qtfEt.setEnabled(false);
        }

        float gbf = 0f;
        if (gbfEt.getText().toString().length() > 0) {
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if (gbf == 0f) {
            gbfEt.setEnabled(true);
        } else {
            gbfEt.setEnabled(false);
        }
    }

    private void canEnableInput() {
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }

    /**
     * The mapping is not sequential: gbfEt takes Mon2, and the others take Mon1 and Mon3 to Mon6.
     */
    private void setFeiYongInitData() {
        yfEt.setText(orderBean.getMon1());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        gbfEt.setText(orderBean.getMon2());
    }


    /**
     * Passes an empty message to nextActionSuccess.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int status) {
        nextActionSuccess(respHeader, "", status);
    }


    private void initData(int isShowDialog) {
        // Without stored login data the method returns before anything is cleared.
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp userInfoObj = (CustomerInfoDetailResp) util.getObject("_loginRespData",
                CustomerInfoDetailResp.class);
        // Only 0 and 1002 reload the sender and order fields. Any other value keeps them and
        // clears only the receiver, goods and photo fields below.
        if (isShowDialog == 0 || isShowDialog == 1002) {
            if (userInfoObj != null) {
                khdmEt.setText(userInfoObj.cusNo);
                dwmcEt.setText(userInfoObj.cusCom);
                fhrxmEt.setText(userInfoObj.cusName);
                sjhEt.setText(userInfoObj.cusTel);
                fhdzEt.setText(userInfoObj.cusAdd);
                fkzhEt.setText(userInfoObj.getFkzh());
                fkhmEt.setText(userInfoObj.getFkhm());
                fksjhEt.setText(userInfoObj.getFksjh());
                et_name.setText(userInfoObj.getSrname());
                srCaridEt.setText(userInfoObj.getSrcarid());

                // "00" and "10" hint that the sender name can come from a photo, and "11" and "01"
                // hint that the ID number must be typed. Other codes leave both hints unchanged.
                if (userInfoObj.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");

                } else if (userInfoObj.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (userInfoObj.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (userInfoObj.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }

                weixinInvoiceData();

            } else {
                khdmEt.setText("");
                dwmcEt.setText("");
                fhrxmEt.setText("");
                sjhEt.setText("");
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");

                clearPhotos();

                weixinInvoiceData();
            }
            pdhCode.setText("");
            ydhCode.setText("");

        }
        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";
        setGBFAndBXF("", 1);
        if (null != GoodsNameArr && 0 < GoodsNameArr.length) {
            // A type of -1 means nothing has been chosen, so the first entry is used. Otherwise
            // the type is 1-based, so type 3 selects index 2.
            String type = -1 == GoodsNameType ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
            String type2 = -1 == GoodsName2Type ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
            tv_hm.setText(type);
            hmEt.setText(type2);
        }
        sjhEt.requestFocus();
        clearPhotos();
        setGaiDanData();
    }


    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }
        // The OCR request goes out on a worker thread. Results reach the views only through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                photoConfig.cutImgAction();

                try {
                    // OCR runs only when the button is not "身份证照" and either the name or the ID
                    // number is still empty.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String uri =  photoConfig.getPhotoFileUri().getPath();
                            OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(uri));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At least two entries are needed: the name first, then the ID number. An
                        // empty first entry is reported as a failure and leaves both fields
                        // untouched.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The photo is shown whether or not OCR ran or succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });

            }
        }).start();


    }

    private void setImg(Uri uri) {

        // The photo count is updated first, so the new count picks the slot. A count of 1 fills
        // img1, and any count outside 1 to 3 fills no view.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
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
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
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
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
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
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The stored photos and all three views are reset together so that taps on an empty slot do
     * nothing.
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
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }
    /**
     * If the file cannot be decoded the result is null, which leaves the view blank.
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    void startPhoto() {
        if(!checkCameraPermission()){
            return;
        }

        // The cap of three matches the three image views.
        if(3 == photoConfig.getPhotoNum()){
            showToast("最多只能拍三张");
            return;
        }

        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍摄照片","从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 opens the camera and item 1 opens the gallery, matching the order
                        // of the labels.
                        switch (which){
                            case 0:
                                takePhotos();
                                break;
                            case 1:
                                getPhotoFromAlbum();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .show();



    }

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output URI must exist before the camera starts, because the capture is written to
        // that file. If the URI is null, nothing is launched.
        photoConfig.initPhotoFileUri();

        if(photoConfig.getPhotoFileUri() != null){
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());//将图片的uri对象传递给Intent
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//相片类型  
        // The picked image returns under REQUEST_CODE_PICK_IMAGE, separate from the camera's
        // PHOTO_REQUEST_ACTION.
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void initGoodsName() {
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader rH = new ReqHeader();
        rH.setUserName(configPre.getUserName());
        rH.setPassword(configPre.getPassword());
        rH.setSendTime(DateUtils.dateTimeFormat(new Date()));
        rH.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        rH.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(rH);


        // Request 24 loads the goods catalogue. The loading dialog shown in onStart is dismissed
        // in onNext.
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                dismissDialog();
                // Any flag other than "2" leaves the existing name arrays unchanged.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                    for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {     //第一级
                        // oneList is not cleared, so categories keep their first-seen order and
                        // repeated loads add no duplicates.
                        if (!oneList.contains(goodsNameDetailResp.Category)) {
                            oneList.add(goodsNameDetailResp.Category);
                        }
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                    twoList.clear();

                    // When no category has been chosen yet, the first one is used.
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;

                    // Second-level names are rebuilt from scratch for the current category only.
                    // For example, with rows (A,x), (B,y), (A,z) and type 1, the result is [x, z].
                    for (GoodsNameDetailResp goodsNameDetailResp : goodsNameList) {     //第二级
                        if (GoodsNameArr[GoodsNameType - 1].equals(goodsNameDetailResp.Category)) {
                            twoList.add(goodsNameDetailResp.Cargoname);
                        }
                    }

                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                }
            }
        });
    }
}
