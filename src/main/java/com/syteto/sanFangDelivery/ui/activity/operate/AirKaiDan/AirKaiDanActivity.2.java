package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.WeixinInoviceBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import java.util.ArrayList;
import java.util.List;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    Button btnTakePhoto;
    EditText bxfEt;
    EditText bzfEt;
    EditText daofu_et;
    EditText dsEt;
    EditText dwmcEt;
    EditText et_name;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText gbfEt;
    EditText hdEt;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    EditText jsEt;
    EditText khYdhCode;
    EditText khdmEt;
    EditText koufu_et;
    EditText kqdh_et;
    EditText pdhCode;
    EditText qianfu_et;
    EditText qtfEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    EditText shrEt;
    EditText sjhEt;
    EditText sxfEt;
    EditText thfEt;
    EditText tjEt;
    EditText xianfu_et;
    EditText yfEt;
    EditText yuejie_et;

    TextView tv_hm;

    TextView hmEt;
    EditText srCaridEt;

    EditText byf_et1;
    EditText byf_et2;
    EditText qtf_et1;

    /**
     * Holds the last OCR result. It is written on the worker thread and read on the UI thread.
     */
    List<String> OcrInfo = null;
    /**
     * These hold the last looked-up codes, names and phones. initData resets them all to empty.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    private SaveObjectUtils util;

    private WeixinInoviceBean weixinInoviceBean;


    private WeixinInoviceBean weixinInoviceBean1;
    /**
     * Created during field initialisation and given the activity itself. It keeps the photo URIs
     * and count for the three image slots.
     */
    PhotoConfig photoConfig = new PhotoConfig(this);


    private void setLoginDataView() {
        // Fills the sender and payment fields from the object saved under "login_customer_info".
        // If nothing is saved, the fields keep their current text.
        CustomerInfoDetailResp customerInfoDetailResp = (CustomerInfoDetailResp) ObjectSaveUtils.getObject(AirKaiDanActivity.this, "login_customer_info");
        if (customerInfoDetailResp != null) {
            fhrxmEt.setText(customerInfoDetailResp.getCusName());
            sjhEt.setText(customerInfoDetailResp.getCusTel());
            dwmcEt.setText(customerInfoDetailResp.getCusCom());
            fhdzEt.setText(customerInfoDetailResp.getCusAdd());
            fkzhEt.setText(customerInfoDetailResp.getFkzh());
            fkhmEt.setText(customerInfoDetailResp.getFkhm());
            fksjhEt.setText(customerInfoDetailResp.getFksjh());
            kqdh_et.setText(customerInfoDetailResp.getCusMobile());
        }
    }


    private void setFeiYongInput() {
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hasFocus check keeps the watchers from chaining. dealInputFeiYong sets text
                // on an unfocused payment field, and that field's own watcher then does nothing.
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String xfStr = s.toString();
                    float xfF = 0;
                    if (xfStr.length() > 0) {
                        xfF = Float.parseFloat(xfStr);
                    }
                    // Pay-type details are shown only while 现付 is above zero. An empty field
                    // counts as 0 and hides them.
                    if (xfF > 0) {
                        showPayTypeInfo();
                    } else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

    private void dealInputFeiYong() {
        // Every field is read the same way: an empty field counts as 0, and any other text must be
        // a plain number for parseFloat.
        String dsStr = dsEt.getText().toString();
        float dsF = 0;
        if (dsStr.length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        String yfF1Str = yfEt.getText().toString();
        float yfF1 = 0;
        if (yfF1Str.length() > 0) {
            yfF1 = Float.parseFloat(yfF1Str);
        }
        String bxfEtF1Str = bxfEt.getText().toString();
        float bxfEtF1 = 0;
        if (bxfEtF1Str.length() > 0) {
            bxfEtF1 = Float.parseFloat(bxfEtF1Str);
        }
        String gbfEtF1Str = gbfEt.getText().toString();
        float gbfEtF1 = 0;
        if (gbfEtF1Str.length() > 0) {
            gbfEtF1 = Float.parseFloat(gbfEtF1Str);
        }
        String thfEtF1Str = thfEt.getText().toString();
        float thfEtF1 = 0;
        if (thfEtF1Str.length() > 0) {
            thfEtF1 = Float.parseFloat(thfEtF1Str);
        }
        String shfEtF1Str = shfEt.getText().toString();
        float shfEtF1 = 0;
        if (shfEtF1Str.length() > 0) {
            shfEtF1 = Float.parseFloat(shfEtF1Str);
        }
        String bzfF2Str = bzfEt.getText().toString();
        float bzfF2 = 0;
        if (bzfF2Str.length() > 0) {
            bzfF2 = Float.parseFloat(bzfF2Str);
        }
        String qtfF1Str = qtfEt.getText().toString();
        float qtfF1 = 0;
        if (qtfF1Str.length() > 0) {
            qtfF1 = Float.parseFloat(qtfF1Str);
        }
        String qtfF2Str = qtf_et1.getText().toString();
        float qtfF2 = 0;
        if (qtfF2Str.length() > 0) {
            qtfF2 = Float.parseFloat(qtfF2Str);
        }
        String byfF2_1Str = byf_et1.getText().toString();
        float byfF2_1 = 0;
        if (byfF2_1Str.length() > 0) {
            byfF2_1 = Float.parseFloat(byfF2_1Str);
        }
        String byfF2_2Str = byf_et2.getText().toString();
        float byfF2_2 = 0;
        if (byfF2_2Str.length() > 0) {
            byfF2_2 = Float.parseFloat(byfF2_2Str);
        }
        // Formatting to two decimals and parsing back rounds the fee total to cents, so float
        // noise does not reach the remainder. Example: fees 10.1 and 20.2 give 30.30.
        String allF1Str = String.format("%.2f", yfF1 + bxfEtF1 + gbfEtF1 + thfEtF1 + shfEtF1 + bzfF2 + qtfF1 + qtfF2 + byfF2_1 + byfF2_2);
        float allF1 = Float.parseFloat(allF1Str);
        String dfEtStr = daofu_et.getText().toString();
        float dfEtF = 0;
        if (dfEtStr.length() > 0) {
            dfEtF = Float.parseFloat(dfEtStr);
        }
        String xianfuStr = xianfu_et.getText().toString();
        float xianfuF = 0;
        if (xianfuStr.length() > 0) {
            xianfuF = Float.parseFloat(xianfuStr);
        }
        String qianfStr = qianfu_et.getText().toString();
        float qianfuF = 0;
        if (qianfStr.length() > 0) {
            qianfuF = Float.parseFloat(qianfStr);
        }
        String yuejieStr = yuejie_et.getText().toString();
        float yuejieF = 0;
        if (yuejieStr.length() > 0) {
            yuejieF = Float.parseFloat(yuejieStr);
        }
        String koufuStr = koufu_et.getText().toString();
        float koufuF = 0;
        if (koufuStr.length() > 0) {
            koufuF = Float.parseFloat(koufuStr);
        }
        // The focused field is the one the user is typing in, and it decides which other payment
        // field receives the remainder. Each branch leaves its own target out of the subtraction,
        // so retyping recalculates it. Example: fees total 100.00 with 到付 30, 扣付 0, 欠付 0, 月结 0
        // while 到付 has focus, so 现付 becomes 70.00.
        if (daofu_et.hasFocus()) {
            // 现付 is the target here, so it is not subtracted. If the result is negative, a toast
            // is shown and the target keeps its old value.
            float result = allF1 - dfEtF - koufuF - qianfuF - yuejieF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            xianfu_et.setText(String.format("%.2f", result));
        } else if (xianfu_et.hasFocus()) {
            // With no 代收 amount (dsF is 0), the remainder goes to 欠付 and 扣付 is ignored. With an
            // amount, it goes to 扣付, and 欠付 is subtracted as well.
            if (dsF == 0) {
                float result = allF1 - dfEtF - xianfuF - yuejieF;
                if (result < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                qianfu_et.setText(String.format("%.2f", result));
            } else {
                float result = allF1 - dfEtF - xianfuF - qianfuF - yuejieF;
                if (result < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                koufu_et.setText(String.format("%.2f", result));
            }
        } else if (koufu_et.hasFocus()) {
            float result = allF1 - dfEtF - xianfuF - koufuF - yuejieF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            qianfu_et.setText(String.format("%.2f", result));
        } else if (qianfu_et.hasFocus()) {
            float result = allF1 - dfEtF - xianfuF - koufuF - qianfuF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            yuejie_et.setText(String.format("%.2f", result));
        } else if (yuejie_et.hasFocus()) {
            // 到付 is the target here, so it is the only payment field not subtracted.
            float result = allF1 - xianfuF - koufuF - qianfuF - yuejieF;
            if (result < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            daofu_et.setText(String.format("%.2f", result));
        }
    }

    private void weixinInvoiceData() {
        // All four customer search lists are emptied before reading the invoice, so earlier
        // matches are not offered again.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle params = getIntent().getExtras();
        if (params != null) {
            // The bean is read under the key "wexinInvoiceBean". The sender must use exactly this
            // spelling.
            WeixinInoviceBean weixinInoviceBean = (WeixinInoviceBean) params.getSerializable("wexinInvoiceBean");
            // Both bean fields refer to the same instance.
            this.weixinInoviceBean1 = weixinInoviceBean;
            this.weixinInoviceBean = weixinInoviceBean;
            Log.d("bean", "bean+++" + weixinInoviceBean);
            pdhCode.setText(weixinInoviceBean.getYdh());
            getUserInfo();
            // The order number from the invoice is put in pdhCode and then checked against the
            // server.
            checkPOrderNoForWeiXin(weixinInoviceBean.getYdh());
        }
    }

    private void initUpData(CustomerInfoDetailResp customerInfoDetailResp, int sfType) {
        // Passes an empty string as the second argument, along with the customer and the
        // sender/receiver type.
        nextActionSuccess(customerInfoDetailResp, "", sfType);
    }

    private void initData(int type) {
        // Without saved login data, nothing is cleared or filled and the form stays as it is.
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp authBean = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        // Types 0 and 1002 refill the sender and the order numbers from the saved login data. Any
        // other type keeps the sender and clears only the receiver, goods and photos.
        if (type == 0 || type == 1002) {
            if (authBean != null) {
                khdmEt.setText(authBean.cusNo);
                dwmcEt.setText(authBean.cusCom);
                fhrxmEt.setText(authBean.cusName);
                sjhEt.setText(authBean.cusTel);
                fhdzEt.setText(authBean.cusAdd);
                fkzhEt.setText(authBean.getFkzh());
                fkhmEt.setText(authBean.getFkhm());
                fksjhEt.setText(authBean.getFksjh());
                et_name.setText(authBean.getSrname());
                srCaridEt.setText(authBean.getSrcarid());
                // Remark codes "00" and "10" put the photo hint on the sender name. Codes "11" and
                // "01" put it on the ID number field. Other codes leave both hints unchanged.
                if (authBean.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (authBean.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (authBean.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (authBean.getRemarks().equals("01")) {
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
            khYdhCode.setText("");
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
        // The goods names are shown from GoodsNameArr and mGoodsName2Arr below, so both arrays
        // must be filled before this method runs.
        setGBFAndBXF("", 1);
        String tvValue;
        // GoodsNameType is 1-based, and -1 means no choice yet, which falls back to the first
        // entry. Example: type 2 reads GoodsNameArr[1].
        if (GoodsNameType == -1) {
            tvValue = GoodsNameArr[0];
        } else {
            tvValue = GoodsNameArr[GoodsNameType - 1];
        }

        String hmValue;
        // GoodsName2Type follows the same 1-based rule, with -1 meaning the first entry of
        // mGoodsName2Arr.
        if (GoodsName2Type == -1) {
            hmValue = mGoodsName2Arr[0];
        } else {
            hmValue = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(tvValue);
        hmEt.setText(hmValue);
        // Focus goes to the receiver phone only after the fields are reset.
        shdhEt.requestFocus();
        clearPhotos();
    }

    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }

        // Cropping and the OCR request run off the UI thread. The results are applied in the
        // runOnUiThread block afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    // OCR runs only when the button is not labelled 身份证照 and the sender name or
                    // the ID number is still empty.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String fPath = photoConfig.getPhotoFileUri().getPath();
                            String base64 = Base64Utils.base64FromImagePathNoWrap(fPath);
                            // Any failure while reading or sending the image is only printed, so
                            // the UI step below still runs.
                            OcrInfo = webService.ocrPost(base64);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An OCR result needs at least two entries: name first, then ID number. An
                        // empty first entry is reported as a failed recognition.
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

    private void setImg(Uri imgUri) {
        // The photo count read after setPhotos picks the slot, 1 to 3. Any other count leaves all
        // three image views unchanged.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(imgUri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(imgUri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, imgUri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(imgUri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(imgUri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img2, imgUri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                img3.setImageBitmap(getBitmap(imgUri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(imgUri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img3, imgUri);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearPhotos() {
        // Resets the stored photos together with the three image views and their listeners, so the
        // count starts again at slot 1.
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
        // Only this slot is emptied. The other slots keep their images and listeners.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri imgUri) {
        Bitmap bitmap = null;
        try {
            // Returns null when the path cannot be decoded. In that case the image view is cleared
            // rather than failing.
            bitmap = BitmapFactory.decodeFile(imgUri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    void startPhoto() {
        // Permission is checked before the limit so nothing opens without camera access. At three
        // photos the chooser is never shown.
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
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0://拍摄照片
                                takePhotos();
                                break;
                            case 1://从相册选择
                                getPhotoFromAlbum();
                                break;
                        }
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * 启动外置照相机
     */
    private void takePhotos() {
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        // The camera is launched only if a target file URI could be prepared. With EXTRA_OUTPUT,
        // the camera writes the full-size image to that URI, so the result is read from there.
        if (photoConfig.getPhotoFileUri() != null) {
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(photoIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 启动相册
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//这里是指向图片
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private String[] mGoodsName2Arr = null;


}
