package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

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
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

/**
 * Activity for editing an existing order. The order arrives as a serialized EditOrderBean under
 * the intent extra "orderBean", and sender defaults come from the login data cached under
 * "_loginRespData".
 */
public class ModifyOrderActivity extends BizActivity {

    EditText pdhCode;
    EditText ydhCode;
    EditText khdmEt;
    EditText et_name;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText srCaridEt;
    EditText sjhEt;
    EditText fkzhEt;
    EditText fhdzEt;
    EditText fkhmEt;
    EditText shdwEt;
    EditText shrEt;
    EditText fksjhEt;
    EditText shdhEt;
    EditText hdEt;
    EditText sxfEt;
    EditText jsEt;
    EditText dsEt;
    EditText tjEt;
    LinearLayout qtf_ll;
    EditText yfEt;
    LinearLayout byf_ll1;
    TextView tv_hm;
    TextView hmEt;
    LinearLayout byf_ll2;
    EditText thfEt;
    EditText xfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText gbfEt;
    Button btnTakePhoto;
    LinearLayout zzf_ll;
    ImageView img1;
    ImageView img2;
    ImageView img3;

    List<String> OcrInfo = null;

    private EditOrderBean orderBean;
    private SaveObjectUtils util;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    private List<String> oneList;
    private List<String> twoList;
    // 品名
    private List<GoodsNameDetailResp> goodsNameList;
    // 商品类型
    private String[] GoodsNameArr = null;
    /**
     * -1 means no category chosen yet; any other value is a 1-based index into GoodsNameArr.
     */
    private int GoodsNameType = -1;

    /**
     * -1 means no goods name chosen yet; any other value is a 1-based index into mGoodsName2Arr.
     */
    private int GoodsName2Type = -1;

    PhotoConfig photoConfig = new PhotoConfig(this);


    StationAreaInfoResp mTempStationAreaInfoResp = null;
    // 订转区域
    private String[] mStationAreaArr;

    // 品名
    private String[] mGoodsName2Arr = null;


    String mFkfs = "到付";


    /**
     * The intent extras must hold "orderBean"; getExtras() returning null or a missing entry fails
     * here. The fee rows and both other-fee rows are hidden on every call.
     */
    private void weixinInvoiceData() {
        orderBean = (EditOrderBean) this.getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());

        setGaiDanData();

        dealFeiAction();

        zzf_ll.setVisibility(View.GONE);

        qtf_ll.setVisibility(View.GONE);

        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();
    }

    /**
     * The six fee fields are locked and refilled from the order only when all of these hold: info1
     * is "1", the payment is "现付", mFkfs is "现付", and the freight field reads as zero. Every other
     * path leaves them editable.
     */
    private void dealFeiAction() {
        if (orderBean != null) {
            if (orderBean.getInfo1() != null && orderBean.getInfo1().equals("1")) {
                if (orderBean.getPayment() != null) {
                    if (orderBean.getPayment().equals("现付")) {
                        if (mFkfs.equals("现付")) {
                            // This tests the freight text already in yfEt, before
                            // setFeiYongInitData overwrites it with mon1.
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

            // xfEt is locked or unlocked by info2 alone, whatever happened to the other fee fields
            // above.
            if (orderBean.getInfo2() != null && orderBean.getInfo2().equals("1")) {
                xfEt.setEnabled(false);
            } else {
                xfEt.setEnabled(true);
            }
        }
    }

    // 判断运费是否为0
    private boolean isZeroAction() {
        float bzf = 0;
        if (yfEt.getText().toString().length() > 0) {
            bzf = Float.parseFloat(yfEt.getText().toString());
        }
        boolean mb = false;
        if (bzf == 0) {
            mb = true;
        }
        return mb;
    }

    // 不可输入
    private void noEnableInput() {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }

    // 是否可输入
    private void noEnableInputOne() {
        float yf = 0;
        if (yfEt.getText().toString().length() > 0) {
            yf = Float.parseFloat(yfEt.getText().toString());
        }
        if (yf == 0) {
            yfEt.setEnabled(true);
        } else {
            yfEt.setEnabled(false);
        }

        float thf = 0;
        if (thfEt.getText().toString().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (thf == 0) {
            thfEt.setEnabled(true);
        } else {
            thfEt.setEnabled(false);
        }

        float shf = 0;
        if (shfEt.getText().toString().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (shf == 0) {
            shfEt.setEnabled(true);
        } else {
            shfEt.setEnabled(false);
        }

        float bzf = 0;
        if (bzfEt.getText().toString().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if (bzf == 0) {
            bzfEt.setEnabled(true);
        } else {
            bzfEt.setEnabled(false);
        }

        float qtf = 0;
        if (qtfEt.getText().toString().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (qtf == 0) {
            qtfEt.setEnabled(true);
        } else {
            qtfEt.setEnabled(false);
        }

        float gbf = 0;
        if (gbfEt.getText().toString().length() > 0) {
            gbf = Float.parseFloat(gbfEt.getText().toString());
        }
        if (gbf == 0) {
            gbfEt.setEnabled(true);
        } else {
            gbfEt.setEnabled(false);
        }
    }

    // 可输入
    private void canEnableInput() {
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }

    // 已有的费用数据
    private void setFeiYongInitData() {
        yfEt.setText(orderBean.getMon1());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        gbfEt.setText(orderBean.getMon2());
    }

    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        nextActionSuccess(respHeader, "", type);
    }

    /**
     * Result 0 or 1002 resets the sender side from the cached login and clears both order numbers.
     * Any other result only clears the receiver, goods and fee inputs. Nothing changes if no login
     * data is cached.
     */
    private void initData(int result) {
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        } else {
            CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
            if (result == 0 || result == 1002) {
                if (loginRespData != null) {

                    khdmEt.setText(loginRespData.cusNo);
                    dwmcEt.setText(loginRespData.cusCom);
                    fhrxmEt.setText(loginRespData.cusName);
                    sjhEt.setText(loginRespData.cusTel);
                    fhdzEt.setText(loginRespData.cusAdd);
                    fkzhEt.setText(loginRespData.getFkzh());
                    fkhmEt.setText(loginRespData.getFkhm());
                    fksjhEt.setText(loginRespData.getFksjh());
                    et_name.setText(loginRespData.getSrname());
                    srCaridEt.setText(loginRespData.getSrcarid());

                    // getRemarks() must not be null here. "00" and "10" put the photo hint on the
                    // sender name, and "11" and "01" put it on the ID number. Any other code
                    // leaves the button text and hints as they were.
                    if (loginRespData.getRemarks().equals("00")) {
                        btnTakePhoto.setText("拍照");
                        fhrxmEt.setHint("可拍照");
                    } else if (loginRespData.getRemarks().equals("10")) {
                        btnTakePhoto.setText("拍照");
                        fhrxmEt.setHint("可拍照");
                    } else if (loginRespData.getRemarks().equals("11")) {
                        btnTakePhoto.setText("拍照");
                        srCaridEt.setHint("输入身份证号");
                    } else if (loginRespData.getRemarks().equals("01")) {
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
                // This runs after weixinInvoiceData has filled pdhCode from the order, so pdhCode
                // always ends up empty on this path.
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
            if (GoodsNameArr != null && GoodsNameArr.length > 0) {
                String tempGoodsName = "";
                // The stored types are 1-based. For example, GoodsNameType 2 selects
                // GoodsNameArr[1]. mGoodsName2Arr must be non-null whenever GoodsNameArr is
                // non-empty; initGoodsName fills both together.
                if (GoodsNameType == -1) {
                    tempGoodsName = GoodsNameArr[0];
                } else {
                    tempGoodsName = GoodsNameArr[GoodsNameType - 1];
                }
                String tempGoodsName2 = "";
                if (GoodsName2Type == -1) {
                    tempGoodsName2 = mGoodsName2Arr[0];
                } else {
                    tempGoodsName2 = mGoodsName2Arr[GoodsName2Type - 1];
                }
                tv_hm.setText(tempGoodsName);
                hmEt.setText(tempGoodsName2);
            }
            sjhEt.requestFocus();
            clearPhotos();

            setGaiDanData();
        }
    }

    // 裁剪照片，必要时识别姓名和证件号
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())
                && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();

                try {

                    if (!"身份证照".equals(btnTakePhoto.getText().toString())
                            && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        final String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A usable result needs at least two entries, name then ID number. An
                        // empty name is treated as a failed recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                // 显示识别出的姓名
                                fhrxmEt.setText(OcrInfo.get(0));
                                // 显示识别出的证件号
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        setImg(photoConfig.getPhotoFileUri());
                    }
                });

            }
        }).start();


    }


    /**
     * setPhotos runs first so that getPhotoNum already counts this photo. The count, 1 to 3, picks
     * the image slot. Any other count shows nothing.
     */
    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, uri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                    public void onClick(View view) {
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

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
     * decodeFile returns null for a missing or undecodable file, which leaves the slot blank.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The limit of three matches the three image slots that setImg fills. Dialog item 0 opens the
     * camera and item 1 opens the album.
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(ModifyOrderActivity.this)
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
                })
                .show();
    }

    /**
     * The camera is launched only if a target file Uri could be created. EXTRA_OUTPUT makes the
     * camera write the full image to that Uri.
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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

    private void initGoodsName() {
        GoodsNameReq goodsNameReq = new GoodsNameReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);

        // Request type 24 fetches goods names. Flag "2" means success, "1" bad credentials and "4"
        // a blocked employee number; anything else is treated as a server error.
        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                    // Categories are added once each, in first-seen order. oneList is not cleared
                    // here, so entries from earlier responses remain.
                    for (GoodsNameDetailResp goods : goodsNameList) {
                        if (!oneList.contains(goods.Category)) {
                            oneList.add(goods.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                    // 加载品名
                    twoList.clear();

                    // With no category chosen, the first one (index 1) is used. twoList then holds
                    // only the goods names of that category.
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp goods : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(goods.Category)) {
                            twoList.add(goods.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Only entries whose station equals mTempStation are kept, and getStation() must not be null.
     * If none match, or there is no cached response, mStationAreaArr keeps its previous value.
     */
    private void setStationAreaSpInfo(String mTempStation) {
        List<StationAreaInfoDetailResp> tempStationAreaInfoList = new ArrayList<>();
        if (null != mTempStationAreaInfoResp) {
            // 设置订转区域
            for (StationAreaInfoDetailResp stationAreaInfo : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (stationAreaInfo.getStation().equals(mTempStation)) {
                    tempStationAreaInfoList.add(stationAreaInfo);
                }
            }
        }
        if (tempStationAreaInfoList.size() > 0) {
            List<String> subStationList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfo : tempStationAreaInfoList) {
                subStationList.add(stationAreaInfo.getSubStation());
            }
            mStationAreaArr = subStationList.toArray(new String[subStationList.size()]);
            // 第一个区域
            String firstStationArea = mStationAreaArr[0];
        }
    }

}
