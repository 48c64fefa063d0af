package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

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
 * 物流寄件操作
 */

public class BackDeliveryOneActivity extends BizActivity  {

    EditText pdhCode;
    EditText ydhCode;
    EditText khdmEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText srCaridEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText dsEt;
    EditText sxfEt;
    EditText jsEt;
    EditText tjEt;
    EditText hdEt;
    EditText yfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText gbfEt;
    EditText xfEt;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    Button btnTakePhoto;
    TextView hmEt;
    TextView tv_hm;
    LinearLayout zzf_ll;
    LinearLayout qtf_ll;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    /**
     * Written on the worker thread in loadImg and read back on the UI thread.
     */
    List<String> OcrInfo = null;

    private EditOrderBean orderBean;

    private SaveObjectUtils util;

    EditText et_name;

    String tempkhdmEt="";
    String tempshdhEt="";
    String tempfhdhEt="";
    String tempfhrxmEt="";
    String tempshrEt="";

    /**
     * 1-based index into GoodsNameArr; -1 means none chosen.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private List<String> oneList ;
    private List<String> twoList ;
    private List<GoodsNameDetailResp> goodsNameList;
    private String[] GoodsNameArr = null;
    PhotoConfig photoConfig=new PhotoConfig(this);
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mStationAreaArr = null;
    private String[] mGoodsName2Arr = null;

    /**
     * Starts as "到付", so the locking branch in dealFeiAction is skipped until this is set to "现付".
     */
    String mFkfs="到付";

    /**
     * Requires the starting intent to carry an EditOrderBean under "orderBean"; the four fee rows
     * are hidden for every order opened this way.
     */
    private void weixinInvoiceData() {
        orderBean = (EditOrderBean)getIntent().getExtras().getSerializable("orderBean");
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
     * The six fee fields are locked only when Info1 is "1", the order payment is "现付", mFkfs is
     * "现付" and the freight is non-zero; the locked fields are then refilled from the order. Every
     * other path leaves them all editable. Info2 controls xfEt on its own.
     */
    private void dealFeiAction() {
        if (null != orderBean) {
            if (null != orderBean.getInfo1() && orderBean.getInfo1().equals("1")) {
                if (null != orderBean.getPayment()) {
                    if (orderBean.getPayment().equals("现付")) {
                        if(mFkfs.equals("现付")){
                            if(isZeroAction()){
                                canEnableInput();
                            }else{
                                noEnableInput();
                                setFeiYongInitData();
                            }
                        }else{
                            canEnableInput();
                        }
                    }else{
                        canEnableInput();
                    }
                } else {
                    canEnableInput();
                }
            } else {
                canEnableInput();
            }

            if (null != orderBean.getInfo2() && orderBean.getInfo2().equals("1")) {
                xfEt.setEnabled(false);
            } else {
                xfEt.setEnabled(true);
            }
        }
    }

    /**
     * Empty text counts as zero. Non-numeric text makes Float.parseFloat throw
     * NumberFormatException.
     */
    private boolean isZeroAction(){
        float mon1=0;
        if(yfEt.getText().toString().length()>0){
            mon1=Float.parseFloat(yfEt.getText().toString());
        }
        if(mon1==0){
            return true;
        }else
        {
            return false;
        }
    }
    private void noEnableInput(){
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }
    /**
     * Each fee field stays editable only while it is empty or zero. For example, "12.5" locks the
     * field and "0" leaves it open.
     */
    private void noEnableInputOne(){
        float mon1=0;
        if(yfEt.getText().toString().length()>0){
            mon1=Float.parseFloat(yfEt.getText().toString());
        }
        if(mon1==0){
            yfEt.setEnabled(true);
        }else{
            yfEt.setEnabled(false);
        }

        float mon2=0;
        if(thfEt.getText().toString().length()>0){
            mon2=Float.parseFloat(thfEt.getText().toString());
        }
        if(mon2==0){
            thfEt.setEnabled(true);
        }else{
            thfEt.setEnabled(false);
        }

        float mon3=0;
        if(shfEt.getText().toString().length()>0){
            mon3=Float.parseFloat(shfEt.getText().toString());
        }
        if(mon3==0){
            shfEt.setEnabled(true);
        }else{
            shfEt.setEnabled(false);
        }

        float mon4=0;
        if(bzfEt.getText().toString().length()>0){
            mon4=Float.parseFloat(bzfEt.getText().toString());
        }
        if(mon4==0){
            bzfEt.setEnabled(true);
        }else{
            bzfEt.setEnabled(false);
        }

        float mon5=0;
        if(qtfEt.getText().toString().length()>0){
            mon5=Float.parseFloat(qtfEt.getText().toString());
        }
        if(mon5==0){
            qtfEt.setEnabled(true);
        }else{
            qtfEt.setEnabled(false);
        }

        float mon6=0;
        if(gbfEt.getText().toString().length()>0){
            mon6=Float.parseFloat(gbfEt.getText().toString());
        }
        if(mon6==0){
            gbfEt.setEnabled(true);
        }else{
            gbfEt.setEnabled(false);
        }
    }
    private void canEnableInput(){
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }
    /**
     * The mapping is not positional: gbfEt takes Mon2, and thfEt through qtfEt take Mon3 to Mon6.
     */
    private void setFeiYongInitData(){
        yfEt.setText(orderBean.getMon1());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        gbfEt.setText(orderBean.getMon2());
    }
    private void initUpData(CustomerInfoDetailResp respHeader, int result) {
        nextActionSuccess(respHeader, "",result);
    }
    /**
     * A result of 0 or 1002 refills the sender fields from the saved login and blanks both order
     * numbers. Any other result keeps the sender fields and clears only the receiver and goods
     * fields.
     */
    private void initData(int result) {
        // Stops with a prompt and changes no field when no login object is saved.
        if(util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        if(result==0||result==1002) {
            if (null != loginRespData) {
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
                // "00" and "10" put the photo hint on fhrxmEt, while "11" and "01" put the ID hint
                // on srCaridEt. Any other code leaves both hints unchanged.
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
            // Runs after weixinInvoiceData, so the order number it wrote into pdhCode is blanked
            // here.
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

        // Reset so the next entry starts with no remembered values.
        tempkhdmEt="";
        tempshdhEt="";
        tempfhdhEt="";
        tempfhrxmEt="";
        tempshrEt="";

        setGBFAndBXF("",1);

        if (GoodsNameArr != null && GoodsNameArr.length > 0) {
            // GoodsNameType and GoodsName2Type are 1-based, and -1 means no choice. A type of 2
            // reads index 1, and -1 reads index 0.
            String goodsName = GoodsNameType==-1?this.GoodsNameArr[0]:GoodsNameArr[GoodsNameType-1];
            String goodsName2 = GoodsName2Type==-1?this.mGoodsName2Arr[0]:this.mGoodsName2Arr[GoodsName2Type-1];
            tv_hm.setText(goodsName);
            hmEt.setText(goodsName2);
        }
        sjhEt.requestFocus();
        clearPhotos();
        setGaiDanData();
    }

    /**
     * OCR is skipped when the button reads "身份证照" or when both the name and the ID are already
     * filled. Otherwise the photo is sent for recognition off the UI thread.
     */
    private void loadImg() {
        if ("身份证照".equals(btnTakePhoto.getText().toString()) || ( !fhrxmEt.getText().toString().isEmpty() && !srCaridEt.getText().toString().isEmpty())) {

        } else {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The image is cut before its path is read, so the OCR request uses the processed
                // file.
                photoConfig.cutImgAction();
                try {

                    if ("身份证照".equals(btnTakePhoto.getText().toString()) || (!fhrxmEt.getText().toString().isEmpty() && !srCaridEt.getText().toString().isEmpty())) {

                    } else {
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // View changes must go back to the UI thread. The result is applied only when it
                // has at least two entries and the first is non-empty.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (OcrInfo != null) {
                            if (OcrInfo.size() > 1) {
                                if (OcrInfo.get(0).equals("")) {
                                    ToastTools.showToast("识别失败");
                                } else {
                                    fhrxmEt.setText(OcrInfo.get(0));
                                    srCaridEt.setText(OcrInfo.get(1));
                                }
                            }
                        }
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }
    /**
     * setPhotos runs first so that getPhotoNum already counts this photo. A count of 1 to 3 picks
     * the matching slot, and any other count leaves all views unchanged.
     */
    private void setImg(Uri uri) {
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
                    public boolean onLongClick(View arg0) {
                        showDelDialog(img1, uri);
                        // Returning false leaves the long press unconsumed.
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
                    public boolean onLongClick(View arg0) {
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
                    public boolean onLongClick(View arg0) {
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
     * Listeners are detached as well, so an empty slot cannot preview or delete an old URI.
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
    public void delPhoto(ImageView img, Uri uri) {
        photoConfig.delPhotos(uri);
        img.setImageBitmap(null);
        img.setOnClickListener(null);
        img.setOnLongClickListener(null);
    }

    /**
     * BitmapFactory.decodeFile returns null for a file it cannot decode, and a null bitmap shows
     * an empty slot.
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

    /**
     * The permission check comes first. The limit of three matches the three image slots.
     */
    void startPhoto() {
        if (!checkCameraPermission())
            return;
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(
                new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {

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
                }).create();
        dialog.show();
    }
    /**
     * The output URI must exist before the camera starts so the photo is written there. With no
     * URI, nothing is launched.
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() == null)
            return;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
        this.startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);

    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        this.startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Request code 24. A missing version or user_id is sent as an empty string.
     */
    private void initGoodsName() {
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader respHeader = new ReqHeader();
        String userName = configPre.getUserName() ;
        String password = configPre.getPassword() ;
        respHeader.setUserName(userName);
        respHeader.setPassword(password);
        respHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String version = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
        respHeader.setVersion(version);
        String user_id = SpUtils.getString(this,"user_id") != null ?
                SpUtils.getString(this,"user_id"):"";
        respHeader.setUserID(user_id);
        req.setReqHeader(respHeader);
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
                // Only flag "2" updates the lists; any other flag keeps the previous arrays.
                if("2".equals(goodsNameResp.getRespHeader().getFlag())) {

                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    // The contains check keeps each category once, in order of first appearance.
                    for(GoodsNameDetailResp item :goodsNameList){
                        if(!oneList.contains(item.Category)){
                            oneList.add(item.Category);
                        }
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    // Cleared so the second-level names belong only to the selected category.
                    twoList.clear();
                    // Defaults to the first category when none has been chosen yet.
                    GoodsNameType = -1==GoodsNameType?1:GoodsNameType;
                    for(GoodsNameDetailResp item :goodsNameList){
                        if(GoodsNameArr[GoodsNameType-1].equals(item.Category)){
                            twoList.add(item.Cargoname);
                        }
                    }

                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);

                }
            }

        });
    }
    /**
     * mStationAreaArr is replaced only when at least one area matches the station; otherwise it
     * keeps its previous value.
     */
    private void setStationAreaSpInfo(String station){
        List<StationAreaInfoDetailResp> tempList=new ArrayList<>();
        if(mTempStationAreaInfoResp!=null){
            for(StationAreaInfoDetailResp temp : mTempStationAreaInfoResp.getStationInfoDetailList()){
                if(temp.getStation().equals(station)){
                    tempList.add(temp);
                }
            }
        }
        if (tempList!=null&&tempList.size()>0) {
            List<String> dzqyList=new ArrayList<>();
            for(StationAreaInfoDetailResp temp : tempList){
                dzqyList.add(temp.getSubStation());
            }
            mStationAreaArr= dzqyList.toArray(new String[dzqyList.size()]);
            String subStation = mStationAreaArr[0];
        }
    }
}
