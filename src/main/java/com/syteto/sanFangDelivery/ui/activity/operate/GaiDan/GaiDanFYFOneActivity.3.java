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
import android.widget.RadioButton;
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

public class GaiDanFYFOneActivity extends BizActivity {
    /**
     * 基础信息
     */
    LinearLayout show_ll;
    /**
     * 付款方式相关
     */
    LinearLayout zzf_ll, qtf_ll;
    /**
     * 汽运其他费用相关
     */
    LinearLayout byf_ll1,byf_ll2;

    /**
     * 表单输入项
     */
    EditText pdhCode, ydhCode, khdmEt, dwmcEt, fhrxmEt, sjhEt, fhdzEt, fkzhEt, fkhmEt, fksjhEt;
    EditText shdwEt, shrEt, shdhEt, dsEt, sxfEt, jsEt, hdEt, tjEt, xxdzEt;
    EditText yfEt, thfEt, shfEt, bzfEt, qtfEt, gbfEt, bxfEt, xfEt, qfEt;
    TextView jydSp, tv_hm, hmEt;
    ImageView img1, img2, img3;

    /**
     * 一级货名列表
     */
    private List<String> oneList;
    /**
     * 二级货名列表
     */
    private List<String> twoList;
    private List<GoodsNameDetailResp> goodsNameList;

    /**
     * This field is written on the worker thread and read on the UI thread. It is never reset, so
     * it keeps its last value between photos.
     */
    List<String> OcrInfo=null;
    Button btnTakePhoto;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * RadioButton
     */
    RadioButton yuejie_rb,zyjRb, daofuRb, xianfuRb, huifuRb,yucunxianfu_rb;
    EditText yuejie_et,qianfu_et,koufu_et,daofu_et,xianfu_et,qtf_et1,byf_et1,byf_et2;

    /**
     * 服务器获取的货名类别
     */
    private String[] GoodsNameArr = null;
    /**
     * 货名类别类型
     */
    private int GoodsNameType = -1;
    /**
     * 二级货名类型
     */
    private int GoodsName2Type = -1;

    /**
     * 经由地数据
     */
    private String[] JydArr = null;
    /**
     * 经由地类型
     */
    private int JydType = -1;

    EditText srCaridEt,et_name;


    PhotoConfig photoConfig = new PhotoConfig(this);
    /**
     * 二级货名
     */
    private String[] mGoodsName2Arr = null;
    /**
     * 上一页面传来的改单数据
     */
    private EditOrderBean orderBean;

    private SaveObjectUtils util;//临时存储客户信息对象

    private void weixinInvoiceData() {
        // This requires the starting intent to carry a serializable "orderBean" extra. A missing
        // extras bundle throws here.
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());

        setGaiDanData();//设置改单数据
        // Fees are locked after the order data is written, so the values stay visible but cannot
        // be edited.
        dealFeiAction();//处理费用项是否可点击
        //微信下单屏蔽某些控件
        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);
        shouOtherMon();

    }

    /**
     * 锁定费用项不可输入
     */
    private void dealFeiAction() {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
        bxfEt.setEnabled(false);
        xfEt.setEnabled(false);
        qfEt.setEnabled(false);
        daofuRb.setEnabled(false);//到付
        xianfuRb.setEnabled(false);//现付
        yucunxianfu_rb.setEnabled(false);//预存现付
        huifuRb.setEnabled(false);//回付
        zyjRb.setEnabled(false);
        yuejie_rb.setEnabled(false);//月结
        qtf_et1.setEnabled(false);//其他费
        byf_et1.setEnabled(false);
        byf_et2.setEnabled(false);
        xianfu_et.setEnabled(false);//现付
        daofu_et.setEnabled(false);//到付
        koufu_et.setEnabled(false);//扣付
        qianfu_et.setEnabled(false);//欠付
        yuejie_et.setEnabled(false);//月结

    }



    void showView(){
        // Each call flips the base-info panel between GONE and VISIBLE.
        if (show_ll.getVisibility()==View.GONE){
            show_ll.setVisibility(View.VISIBLE);
        }else {
            show_ll.setVisibility(View.GONE);
        }
    }


    /**
     * 判断经由地是否有选择
     */
    private void initUpData(CustomerInfoDetailResp respHeader,int type) {
        String jyd = jydSp.getText().toString().trim();
        // "请选择" is the placeholder text, and it blocks the upload until a route is picked.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }

        //存储上传信息
        nextActionSuccess(respHeader,jyd,type);

    }

    /**
     * 根据登录信息初始化部分数据
     *
     * @param result
     */
    private void initData(int result) {
        // The method stops with a prompt to log in again when no saved login data exists, so
        // nothing below runs in that case.
        if (util.getObject("_loginRespData",CustomerInfoDetailResp.class)==null){
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData",CustomerInfoDetailResp.class);

        // Only results 0 and 1002 refill the sender fields and reload the order. Every result
        // clears the receiver fields below.
        if (result == 0 || result == 1002) {
            if (loginRespData != null) {
                khdmEt.setText(loginRespData.cusNo);//客户代码
                dwmcEt.setText(loginRespData.cusCom);//单位名称
                fhrxmEt.setText(loginRespData.cusName);//发货联系人
                sjhEt.setText(loginRespData.cusTel);//手机号
                fhdzEt.setText(loginRespData.cusAdd);//发货地址
                fkzhEt.setText(loginRespData.getFkzh());
                fkhmEt.setText(loginRespData.getFkhm());
                fksjhEt.setText(loginRespData.getFksjh());
                et_name.setText(loginRespData.getSrname());
                srCaridEt.setText(loginRespData.getSrcarid());//身份证号

                // Remarks "00" and "10" put the photo hint on the sender name field, and "11" and
                // "01" put it on the ID-number field. Any other value leaves the button text and
                // hints unchanged.
                if (loginRespData.getRemarks().equals("00")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }else if (loginRespData.getRemarks().equals("10")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }else if (loginRespData.getRemarks().equals("11")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }else if (loginRespData.getRemarks().equals("01")){//00,10,11,01
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                weixinInvoiceData();
            } else {
                khdmEt.setText("");//客户代码
                dwmcEt.setText("");//单位名称
                fhrxmEt.setText("");//发货联系人
                sjhEt.setText("");//手机号
                fhdzEt.setText("");//发货地址
                fkzhEt.setText("");//付款账户
                fkhmEt.setText("");//付款户名
                fksjhEt.setText("");//付款手机号
                srCaridEt.setText("");//身份证号
                clearPhotos();//清除拍摄照片
                weixinInvoiceData();
            }
            // These clears run after weixinInvoiceData has set pdhCode. The setGaiDanData call at
            // the end of this method runs after them.
            pdhCode.setText("");
            ydhCode.setText("");

        }

        //其他数据设置默认值
        shdwEt.setText("");//收货单位
        shrEt.setText("");//收货人
        shdhEt.setText("");//收货电话
        dsEt.setText("");//代收
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");//详细地址


        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        String jyda;

        //未选择经由地时取第一项
        if (JydType == -1) {

            jyda = JydArr[0];
        } else {//经由地类型减一对应从服务器获取的数组
            // JydType is 1-based and -1 means nothing chosen, so JydType 3 reads JydArr[2]. Both
            // branches index JydArr with no null check, so it must be loaded before initData runs.
            jyda = JydArr[JydType - 1];
        }

        jydSp.setText(jyda);//设置经由地

        String start = jyda;
        String CusStation = start;

        //设置发站-区县-镇
        setStationAreaSpInfo(CusStation);

        //通过发站，设置改包费、保险费
        setGBFAndBXF(CusStation, 1);

        if (GoodsNameArr != null && GoodsNameArr.length > 0) {

            //设置货名类别信息
            String goodsName = GoodsNameArr[GoodsNameType == -1 ? 0
                    : GoodsNameType - 1];

            //设置二级货名信息
            String goodsName2 = mGoodsName2Arr[GoodsName2Type == -1 ? 0
                    : GoodsName2Type - 1];
            tv_hm.setText(goodsName);
            hmEt.setText(goodsName2);
        }


        sjhEt.requestFocus();//将光标移至手机号编辑

        clearPhotos();
        // This second setGaiDanData call runs after the receiver fields, temp values and photos
        // above were cleared, so the order data is applied again over those defaults. Keep it
        // last.
        setGaiDanData();//设置获取的改单数据

    }

    private void loadImg() {
        // OCR runs only when the button is not in "身份证照" mode and the name or the ID number is
        // still empty. The same check is repeated on the worker thread before the request is sent.
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cropping and the OCR request run off the UI thread. The results reach the views
                // only through runOnUiThread.
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String imgPath = photoConfig.getPhotoFileUri().getPath();
                            OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // OcrInfo must hold at least two entries, the name at 0 and the ID number
                        // at 1. An empty name counts as a failed read.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }
                        // The photo is shown whether or not OCR succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        // The count read after setPhotos picks the slot: 1 goes to img1, 2 to img2 and 3 to img3.
        // Any other count shows nothing.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum()==1){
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
                        showDelDialog(img1,uri);
                        // Returning false leaves the long press unconsumed, so releasing the
                        // finger can also fire the click listener and open the preview.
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
                        showDelDialog(img2,uri);
                        return false;
                    }
                });
            }else if (photoConfig.getPhotoNum() == 3) {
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
                        return false;
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 清除图片
     */
    private void clearPhotos() {
        // The stored photo state is cleared along with every slot's image and listeners, so the
        // next photo starts again at slot 1.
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
    public void delPhoto(final ImageView imageView, final Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        // Removing the listeners stops a cleared slot from opening a preview or a delete dialog
        // for a photo that is gone.
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }


    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for an unreadable file, and setImageBitmap(null) then leaves
            // the slot empty.
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 选择拍照或从相册选择图片
     */
    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        // Three photos is the limit. At that count the chooser is not shown.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] strings = new String[]{"拍摄照片", "从相册选择"};
        builder.setItems(strings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The which values follow the order of strings: 0 is the camera and 1 is the
                // album.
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
        });
        builder.show();
    }

    //相机拍照
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        // The camera starts only if an output Uri could be prepared. Otherwise the choice does
        // nothing.
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    //选择相册
    private void getPhotoFromAlbum() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }


    /**
     * 获取货品名称
     */
    private void initGoodsName() {

        GoodsNameReq req = new GoodsNameReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null values become "" so that the request header never carries null for the version or
        // the user id.
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(GaiDanFYFOneActivity.this, "user_id") != null ? SpUtils.getString(GaiDanFYFOneActivity.this, "user_id") : "");
        req.setReqHeader(head);


        webService.Execute(24, req.getStringXml(),
                new Subscriber<GoodsNameInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取货物信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载货物信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(GoodsNameInfoResp goodsNameResp) {
                        Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                        // The loading dialog is dismissed only on a response. onError shows an
                        // error dialog in its place.
                        dismissDialog();
                        // Flag "2" is the only branch that fills the goods arrays. "4", "1" and
                        // any other flag only show a toast and leave the arrays as they were.
                        if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                            //查询货名
                            goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                            // Categories are added once each, in the order they first appear.
                            // oneList is not cleared here, so entries from an earlier response
                            // stay in it.
                            for (GoodsNameDetailResp l : goodsNameList) {
                                if (!oneList.contains(l.Category)) {
                                    oneList.add(l.Category);
                                }
                            }

                            /*
                             * 一级货名
                             */
                            GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                            // twoList is cleared so that mGoodsName2Arr holds only the names of
                            // the current category.
                            twoList.clear();
                            // With no category chosen yet, this defaults to category 1, so the
                            // second-level names below come from the first category in
                            // GoodsNameArr.
                            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                            for (GoodsNameDetailResp l : goodsNameList) {
                                if (GoodsNameArr[GoodsNameType-1].equals(l.Category)) {
                                    twoList.add(l.Cargoname);
                                }
                            }

                            /**
                             * 二级货名
                             */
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

}
