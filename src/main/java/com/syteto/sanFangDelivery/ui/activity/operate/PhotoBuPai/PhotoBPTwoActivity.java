/*
 * Lets the user attach one photo to one or more orders. Orders are found by typing or scanning
 * numbers into two fields and querying service 210. A photo is taken or picked, decoded for a
 * barcode, and uploaded through service 168. The user then checks rows and confirms, and service
 * 209 sends each checked order together with the uploaded image path before a success screen
 * opens. orderResp1s holds the current result list, selectResps the checked rows, and
 * httpImagePath the server path of the last upload; confirming needs both of the last two to be
 * non-empty.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPhotoInfoDetailByOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderPhotoUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoDetailByOrderResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoDetailByOrderResp1;
import com.syteto.sanFangDelivery.network.response.OrderPhotoUploadResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.QRCodeDecoder;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class PhotoBPTwoActivity extends BizActivity {

    /**
     * These fields are filled by the view binder and set back to null when it unbinds.
     */
    ImageView image_IM;
    Button photo_btn;
    EditText order_et;
    EditText order_et1;
    ListView   lv_content;
    Button sure_btn;


    /**
     * orderResp1s is replaced as a whole by each query result. selectResps holds the checked rows
     * in the order they were checked, with no duplicates, and is the list sent by uploadService
     * and handed to the success screen.
     */
    private List<OrderPhotoInfoDetailByOrderResp1> orderResp1s = new ArrayList<>();
    private List<OrderPhotoInfoDetailByOrderResp1> selectResps = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * httpImagePath stays empty until an upload succeeds, and sureAction refuses to send while it
     * is empty.
     */
    private String httpImagePath = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_photo_bptwo;
    }

    private PhotoConfig photoConfig = new PhotoConfig(this);
    @Override
    protected void initView() {
        super.initView();
        setTitle("快捷补拍");
        // Detects a tap on the right-hand drawable of the field. With width 400, total right
        // padding 60 and right padding 12, an ACTION_UP with x between 340 and 388 starts a scan.
        // It returns false so the EditText still handles the touch itself, for focus and the
        // cursor.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int i = motionEvent.getAction();
                if(i==MotionEvent.ACTION_UP){

                    // Index 2 of getCompoundDrawables is the right-hand drawable. Without one, no
                    // tap area exists.
                    if (order_et.getCompoundDrawables()[2] != null){
                        boolean isInnerWidth = (motionEvent.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight()))
                                &&
                                (motionEvent.getX() < (order_et.getWidth() - order_et.getPaddingRight()));
                        if (isInnerWidth) {
                           startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        // Same right-drawable tap test for the second field, using request002, so onActivityResult
        // writes that scan into order_et1.
        order_et1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int i = motionEvent.getAction();
                if(i==MotionEvent.ACTION_UP){

                    if (order_et1.getCompoundDrawables()[2] != null){
                        boolean isInnerWidth = (motionEvent.getX() > (order_et1.getWidth() - order_et1.getTotalPaddingRight()))
                                &&
                                (motionEvent.getX() < (order_et1.getWidth() - order_et1.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
    }

     /**
      * order_et supplies the log number here, and obtainData reads the order number from order_et1
      * itself.
      */
     void queryAction() {
        obtainData(order_et.getText().toString());
    }

     void photoAction() {
        if (!checkCameraPermission()){
            return;
        }
        // Only a photo count of exactly 1 blocks a new photo.
        if(1 == photoConfig.getPhotoNum()){
            showToast("最多只能拍一张");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        String[] items = new String[]{"拍摄照片", "从相册选择"};

        // Item 0 opens the camera and item 1 opens the album, matching the order of items.
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        takePhotos();
                        break;
                    case 1:
                        getPhotoFromAlbum();
                        break;
                }

                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * The camera writes to the Uri prepared by initPhotoFileUri through EXTRA_OUTPUT, which is why
     * onActivityResult accepts a null data intent for this request. If no Uri could be prepared,
     * nothing is started.
     */
    private void takePhotos() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(takePhotoIntent, photoConfig.PHOTO_REQUEST_ACTION);
        }
    }
    private void getPhotoFromAlbum() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, photoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * cutImgAction runs off the UI thread. Back on the UI thread, the upload and the barcode parse
     * then both start from the same file path.
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());

                        String photoPath = photoConfig.getPhotoFileUri().getPath();
                        parsePhoto(photoPath);
                    }
                });
            }
        }).start();
    }
    /**
     * Decodes a barcode from the image in the background. A null result shows a toast and stops.
     * "ydh=12345" splits into two parts and sets order_et to "12345"; text with more than one "="
     * leaves the field unchanged; text without "ydh=" is used as is. Every non-null result then
     * runs a query with whatever order_et holds.
     */
    public void  parsePhoto(String path){
        new AsyncTask<String,Integer,String>(){

            @Override
            protected String doInBackground(String... strings) {
                return QRCodeDecoder.getBarCodeData(PhotoBPTwoActivity.this, path);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if(s == null){
                    Toast.makeText(PhotoBPTwoActivity.this, "图片获取失败,请重试", Toast.LENGTH_SHORT).show();
                }else{
                    Log.d("phoneStr++", s);
                    if(s.contains("ydh=")){
                        String[] strings = s.split("=");
                        if(strings.length == 2){
                            String order = strings[1];
                            order_et.setText(order);
                        }
                    }else{
                        order_et.setText(s);
                    }
                    obtainData(order_et.getText().toString());
                }
            }
        }.execute(path);

    }
    /**
     * Only uploads the file. image_IM is filled later, from the URL the server returns.
     */
    private void setImg(Uri photoUri) {
        uploadImageAction(photoUri.getPath());
    }

    /**
     * 删除暂存的photo
     * */
    @Override
    public void delPhoto(ImageView view,Uri photoUri) {
        photoConfig.delPhotos(photoUri);
        view.setImageBitmap(null);
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
    }


    private void uploadImageAction(String path) {

        try {
            Calendar cal = Calendar.getInstance();
            // The guid is the user id with the current milliseconds appended, e.g. "u7" and 123456
            // give "u7123456".
            String guid = SpUtils.getString(this,"user_id") + cal.getTimeInMillis();//由用户ID+当前时间毫秒数组成

            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
            reqHeader.setPhotoType("图片补拍");
            reqHeader.setGuid(guid);
            // The photo goes to the server as Base64 text inside the request header.
            String base64Photo = Base64Utils.base64FromImage(path);
            reqHeader.setPhoto(base64Photo);
            req.setReqHeader(reqHeader);

            // The loading dialog is dismissed in onNext; onError shows an error dialog instead.
            showLoadingDialog("图片上传中...", "");
            // Exceptions thrown while building the request are printed and reported with an error dialog.
            webService.Execute(168, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");

                }

                @Override
                public void onNext(T_ReceiveIMGUploadResp resp) {
                    dismissDialog();
                    // Only flag "2" counts as success. Any other flag just closes the dialog and
                    // leaves httpImagePath unchanged.
                    if (resp.respHeader.getFlag().equals("2")) {
                        String path = "";
                        // Normalizes the returned URL. For example ",dir\a.jpg#x" loses its
                        // leading comma, keeps the part before the first "#", and has its
                        // backslashes turned into slashes, giving "dir/a.jpg". An empty URL leaves
                        // all three steps empty.
                        String imageUrl = resp.getRespHeader().getIMGURL();
                        if(imageUrl.length() > 0){
                            if(imageUrl.substring(0,1).equals(",")){
                                path = imageUrl.substring(1, imageUrl.length());
                            }else{
                                path = imageUrl;
                            }
                        }
                        String imagepath = "";
                        if(path.contains("#")){
                            String[] strings = path.split("#");
                            imagepath = strings[0];
                        }else{
                            imagepath = path;
                        }
                        String imageStr = "";
                        if(imagepath.contains("\\")){
                            // replaceAll takes a regex, so "\\\\" matches one backslash.
                            imageStr = imagepath.replaceAll("\\\\", "/");
                        }else{
                            imageStr = imagepath;
                        }

                        Glide.with(PhotoBPTwoActivity.this).load(imageStr).into(image_IM);
                        // This path becomes the last field of every order entry that uploadService
                        // sends.
                        httpImagePath = imageStr;

                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showErrorDialog("数据错误", "");
        }
    }

    /**
     * Queries the orders for the given log number together with the order number typed in
     * order_et1.
     */
    private void obtainData(String order) {
        OrderPhotoInfoDetailByOrderReq req = new OrderPhotoInfoDetailByOrderReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        reqHeader.setLogNo(order);
        reqHeader.setOrderNo(order_et1.getText().toString());
        req.setReqHeader(reqHeader);
        webService.Execute(210, req.getStringXml(), new Subscriber<OrderPhotoInfoDetailByOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OrderPhotoInfoDetailByOrderResp resp) {
                // A flag other than "2" or a null list gives an empty list, so the list view is
                // cleared rather than left showing stale rows.
                List<OrderPhotoInfoDetailByOrderResp1> resp1s = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getByOrderResp1s() != null) {
                        resp1s = resp.getByOrderResp1s();
                    }
                }
                orderResp1s = resp1s;
                setData(orderResp1s);
            }
        });
    }

    /**
     * Builds a new adapter over the given list on each call and replaces the old one.
     */
    private void setData(List<OrderPhotoInfoDetailByOrderResp1> list){
        adapter = new CommonAdapter<OrderPhotoInfoDetailByOrderResp1>(this, R.layout.today_shouhuo_item2, list) {
            @Override
            protected void convert(ViewHolder viewHolder, OrderPhotoInfoDetailByOrderResp1 item, int position) {
                // The index column is 1-based: position 0 shows "1".
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.index_tv)).setText(position + 1 + "");
                    ((TextView)viewHolder.getView(R.id.logistic_tv)).setText(item.getLogcom());
                    ((TextView) viewHolder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) viewHolder.getView(R.id.fa_name_tv)).setText(item.getCusName());
                    ((TextView) viewHolder.getView(R.id.fa_phone_tv)).setText(item.getCusTel());
                    ((TextView) viewHolder.getView(R.id.end_tv)).setText(item.getCusStation());
                    ((TextView) viewHolder.getView(R.id.shou_name_tv)).setText(item.getReceiver());
                    ((TextView) viewHolder.getView(R.id.shou_phone_tv)).setText(item.getReceiverTel());
                    ((TextView) viewHolder.getView(R.id.pay_tv)).setText(item.getPayType());
                    ((TextView) viewHolder.getView(R.id.transport_tv)).setText(item.getConveyorWay());
                    ((TextView) viewHolder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView) viewHolder.getView(R.id.fei_tv)).setText(item.getTotalMon());
                    CheckBox checkBox = viewHolder.getView(R.id.select_cb);
                    // The listener is set before setChecked. When a recycled row's box changes
                    // state, setChecked then fires the listener for the current item, which keeps
                    // selectResps in step with item.Tag. item.Tag keeps the checked state while
                    // rows scroll out of view.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            item.Tag = b;
                            if (b) {
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
                            } else {
                                selectResps.remove(item);
                            }
                            uploadView();
                        }
                    });
                    checkBox.setChecked(item.Tag);
                }
            }
        };

        lv_content.setAdapter(adapter);
    }
    /**
     * The button shows the selection count, e.g. 3 checked rows give "已选中3单", and falls back to
     * "确认" when none are checked.
     */
    private void uploadView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }
     /**
      * Sending needs at least one checked row and a successful image upload, checked in that
      * order.
      */
     void sureAction() {
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        if(httpImagePath.length() == 0){
            ToastTools.showToast("请拍照");
            return;
        }
        uploadService();
    }

    private void uploadService() {
        OrderPhotoUploadReq req = new OrderPhotoUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        // Each order becomes "OrderID:Logcom:TransferorderNo:PayType:TotalMon:Remark:image". A
        // null TotalMon becomes "0" and other nulls become empty, so order 5 with only an image p
        // gives "5::::0::p".
        String info = "";
        for (int i = 0; i < selectResps.size(); i++) {
            OrderPhotoInfoDetailByOrderResp1 resp = selectResps.get(i);
            String s1 = resp.getLogcom() == null ? "" : resp.getLogcom(),
                   s2 = resp.getTransferorderNo() == null ? "" : resp.getTransferorderNo(),
                    s3 = resp.getPayType() == null ? "" : resp.getPayType(),
                    s4 = resp.getTotalMon() == null ? "0" : resp.getTotalMon(),
                    s5 = resp.getRemark() == null ? "" : resp.getRemark();
            String orderInfo = resp.getOrderID() + ":"
                    + s1 + ":"
                    + s2 + ":"
                    + s3 + ":"
                    + s4 + ":"
                    + s5 + ":"
                    + httpImagePath;

            // The comma goes only between entries, never after the last one.
            if (i == selectResps.size() - 1) {
                info = info + orderInfo;
            } else {
                info = info + orderInfo + ",";
            }

        }
        reqHeader.setDispatchInfo(info);
        req.setReqHeader(reqHeader);
        webService.Execute(209, req.getStringXml(), new Subscriber<OrderPhotoUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OrderPhotoUploadResp resp) {

                // On flag "2" the checked rows go to the success screen; otherwise the server's
                // message is shown as a toast.
                if (resp.getRespHeader().flag.equals("2")) {
                    ToastTools.showToast("上传完成");
                    nextAction(selectResps);
                }else{
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * The checked list travels as a Serializable extra, so its elements must be serializable too.
     * finish closes this screen, so Back does not return to it.
     */
    private void nextAction(List<OrderPhotoInfoDetailByOrderResp1> list) {
        Intent intent = new Intent(this, PhoneBPSuccessOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) list);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result only fills the matching field. No query runs until the user asks for one.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }else if(requestCode == request002 && resultCode == Activity.RESULT_OK){
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et1.setText(scanResult);
            }
        }

        // A camera result counts only when data is null and the result is not cancelled, because
        // the image was written to the EXTRA_OUTPUT Uri.
        if (requestCode == photoConfig.PHOTO_REQUEST_ACTION) {
            if (data == null && resultCode != Activity.RESULT_CANCELED) {
                loadImg();
            }
        } else if (requestCode == photoConfig.REQUEST_CODE_PICK_IMAGE) {
            if (data != null && resultCode != Activity.RESULT_CANCELED) {
                try {
                    Uri selectedImage = data.getData();
                    if(selectedImage!=null) {
                        String s = selectedImage.toString();
                        s = s.substring(10, s.length());
                        if (s.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // Reads the file path from the DATA column and stores it as a Uri, so getPath
                    // later returns that path. Any exception here, including a missing row, shows
                    // a toast instead of loading.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e){
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }


            }

        }
    }
}
