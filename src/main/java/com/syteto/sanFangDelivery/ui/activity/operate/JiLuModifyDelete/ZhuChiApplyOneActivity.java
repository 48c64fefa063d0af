/*
 * Builds an expense application screen: on start it loads the site list, then the expense types,
 * and only then adds the first editable row to a table, after which the user can add or delete
 * more rows. Picked images are uploaded one at a time through a chain that shares index and
 * resultEvent, and each returned server path is added to photoList, which the grid displays.
 * Submitting checks the checker name and rows, packs the header fields, the comma-joined photo
 * paths and one entry per row into a request, and closes the screen when the server flag is "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq2;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationAddPostResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapterOne;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerPayTypeAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class ZhuChiApplyOneActivity extends BizActivity {
    @BindView(R.id.skr_et)
    EditText skr_et;
    @BindView(R.id.bank_et)
    EditText bank_et;
    @BindView(R.id.idcard_et)
    EditText idcard_et;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.check_et)
    EditText check_et;
    @BindView(R.id.add_tl)
    TableLayout add_tl;
    //类型
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    //站点
    private List<String> siteList = new ArrayList<>();
   //图片
   @BindView(R.id.photo_gv)
   MyGridView photo_gv;
    /**
     * Server image paths already uploaded, in upload order; the grid adapter is built on this list
     * and sureAction joins it with commas.
     */
    private List<String> photoList;
    private GvAdapterOne gvAdapter;
    /**
     * The multi-image selection currently being uploaded, or null once its last image has been
     * handled; upload callbacks compare their own batch against it to detect a newer selection.
     */
    private  ImageMultipleResultEvent resultEvent;
    /**
     * Position within resultEvent's results of the image now uploading; set to 0 when a batch
     * starts and when it ends.
     */
    private int index=0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhu_chi_apply_one;
    }

    /**
     * Starts the site, then type, then first-row chain, and pre-fills the checker with the name
     * stored by the last submit attempt.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("支出申请");
        obtainSite();
        //设置默认审批人
        String check = configPre.getCheckName();
        check_et.setText(check);
        initImagePicker();
    }



    //初始化图片选择
    private void initImagePicker() {
        // photoList is created here, so this must run before any upload callback or sureAction
        // reads it.
        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(this,photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the grid's last child opens the picker; any other position previews the
                // photoList entry at that position.
                if (position == parent.getChildCount() - 1) {
                    openPhoto();
                } else {
                    photoNetWorkPreviewFitXY(ZhuChiApplyOneActivity.this, photoList.get(position));
                }
            }
        });
    }


    /**
     * Opens the gallery for multi-image selection from a background thread; the chosen batch
     * arrives in onEvent and is handed to dealMultipleImage.
     */
    public void openPhoto() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RxGalleryFinalApi.getInstance(ZhuChiApplyOneActivity.this).setType(RxGalleryFinalApi.SelectRXType.TYPE_IMAGE, RxGalleryFinalApi.SelectRXType.TYPE_SELECT_MULTI).setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        Logger.i("多选图片的回调");
                        dealMultipleImage(imageMultipleResultEvent);
                    }

                }).open();
            }
        }).start();
    }

    //处理多张图片
    private void dealMultipleImage(ImageMultipleResultEvent event) {
        // A null event leaves any running batch and its index untouched.
        if (event == null) {
            return;
        }
        // Resetting index and replacing resultEvent makes a still-pending upload from an older
        // batch stop advancing, because its callback sees a different batch.
        index=0;
        resultEvent=event;
        dealImageAction();
    }

    //处理图片
    private void dealImageAction() {
        // Reads the image at the current index; callers only advance index while it is below the
        // last position, so it stays within the result list.
        String imageUrl = resultEvent.getResult().get(index).getOriginalPath();
        uploadImageAction(imageUrl);
    }

    //上传图片
    private void uploadImageAction(String path) {
        // Sends the image as base64 inside the request header, with a guid made of the user id
        // followed by the current time in milliseconds, e.g. user "u7" at 12345 ms gives
        // "u712345".
        try {
            Calendar cal=Calendar.getInstance();
            String guid =SpUtils.getString(this,"user_id")+cal.getTimeInMillis();
            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this)==null? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
            header.setPhotoType("图片上传");
            header.setGuid(guid);
            String photoBase64 = Base64Utils.base64FromImage(path);
            header.setPhoto(photoBase64);
            req.setReqHeader(header);
            // Captures the batch this upload belongs to so the callback can tell whether a newer
            // selection has since replaced resultEvent.
            final ImageMultipleResultEvent batch = resultEvent;
            webService.Execute(168,req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // An error shows a dialog and does not advance index, so no further image of
                    // this batch is uploaded.
                    e.printStackTrace();
                    showErrorDialog("数据错误","");
                }

                @Override
                public void onNext(T_ReceiveIMGUploadResp resp) {
                    dismissDialog();
                    // Only flag "2" records the path and moves on; any other flag leaves index
                    // where it is and uploads nothing further.
                    if (resp.respHeader.getFlag().equals("2")) {
                        // The returned IMGURL is cleaned in three steps: drop one leading comma,
                        // keep the text before the first '#', and turn each backslash into '/';
                        // e.g. ",up\a.jpg#7" becomes "up\a.jpg#7", then "up\a.jpg", then
                        // "up/a.jpg". An empty IMGURL yields an empty string, which is still
                        // added.
                        String path="";
                        String imageUrl = resp.getRespHeader().getIMGURL();
                        if (imageUrl.length() > 0) {
                            if (imageUrl.substring(0, 1).equals(",")) {
                                path=imageUrl.substring(1,imageUrl.length());
                            }else{
                                path=imageUrl;
                            }
                        }
                        //只取#之前的部分
                        String imagepath="";
                        if(path.contains("#")){
                            String[] strings = path.split("#");
                            imagepath=strings[0];
                        }else{
                            imagepath=path;
                        }
                        String imageStr="";
                        if(imagepath.contains("\\")){
                            // The regex here matches one literal backslash, so every backslash in
                            // the path is replaced.
                            imageStr =imagepath.replaceAll("\\\\","/");
                        }else{
                            imageStr=imagepath;
                        }
                        // The path is added before the batch check, so an image from a replaced
                        // selection still appears in the grid.
                        photoList.add(imageStr);
                        gvAdapter.notifyDataSetChanged();
                        if (batch != resultEvent) {
                            return;
                        }
                        // After the last image (index equal to size minus one) the batch is
                        // cleared; otherwise the next image is started, so uploads run strictly
                        // one after another.
                        if(index==resultEvent.getResult().size()-1){
                            //选择多张图片并且上传完成后将其置空重新进行选择
                            resultEvent=null;
                            index=0;
                        }else{
                            index+=1;
                            dealImageAction();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building the request, such as reading the image, are logged and shown.
            // No response comes back, so the chain moves on to the next image here.
            e.printStackTrace();
            ToastTools.showToast("图片读取失败");
            if(index==resultEvent.getResult().size()-1){
                resultEvent=null;
                index=0;
            }else{
                index+=1;
                dealImageAction();
            }
        }
    }

    //获取站点
    private void obtainSite(){
        // Requests the sites for "支出申请"; each returned AcceptSub is appended to siteList.
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
        header.setType("支出申请");
        req.setReqHeader(header);
        webService.Execute(74,req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getAcceptSubInfoDetailResps()!=null){
                        for (AcceptSubInfoDetailResp resp1 : resp.getAcceptSubInfoDetailResps()){
                            siteList.add(resp1.getAcceptSub());
                        }
                    }

                }
                // obtainType runs whether or not the flag was "2", so the first row is still
                // created with an empty site list; only onError stops the chain and leaves the
                // table without a row.
                obtainType();
            }
        });
    }

    //获取类型
    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
        header.setBanner("支出申请");
        req.setReqHeader(header);
        webService.Execute(167,req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // A flag other than "2" or a missing list leaves payInfoResp1s as an empty list
                // rather than null, so the type spinner adapter always receives a list.
                List<GetOutPayInfoResp1> list=new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getPayInfoResp1s()!=null){
                        list=resp.getPayInfoResp1s();
                    }
                }
                payInfoResp1s=list;
                // The first row is added only after both lists are loaded, so its spinners can
                // show sites and types.
                addTabRow();
            }
        });
    }

    /* 添加行 */
    @OnClick(R.id.add_btn)
    void addRow() {
        addTabRow();
    }

    /**
     * Each row inflates its own item layout inside a TableRow; sureAction later casts every child
     * of add_tl to TableRow and finds the fields by id, so only rows built here should go into the
     * table.
     */
    private void addTabRow() {
        final TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this,R.layout.zhuchu_apply_item,null);
        row.addView(rowsView);

        //订单号
        EditText order_et = row.findViewById(R.id.order_et);
        // Requests a number keyboard for the order field.
        order_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        //站点
        Spinner siteSp = row.findViewById(R.id.site_sp);
        // Rows are given siteList and whatever payInfoResp1s holds at the moment the row is added.
        SpinnerAdapter adapter=new SpinnerAdapter(siteList);
        siteSp.setAdapter(adapter);

        //类型
        Spinner typeSp = row.findViewById(R.id.type_sp);
        SpinnerPayTypeAdapter typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        typeSp.setAdapter(typeAdapter);

        //删除
        Button deleteBtn = row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click removes exactly the row this button was created with, captured as the
                // final variable.
                add_tl.removeView(row);
            }
        });
        add_tl.addView(row);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to SimpleRxGalleryFinal after the base class
        // handles it.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Submission stops with a toast when the checker field is empty.
        String check_name = check_et.getText().toString();
        if(check_name.length()==0){
            ToastTools.showToast("请添加审批人");
            return;
        }
        // Any row whose selected type is named "理赔" must have a responsible person; rows with no
        // selected type skip this check.
        for(int i=0;i<add_tl.getChildCount();i++){
            TableRow row = (TableRow) add_tl.getChildAt(i);
            Spinner typeSp = row.findViewById(R.id.type_sp);
            EditText name_et = row.findViewById(R.id.name_et);
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            if(resp1!=null){
                if(resp1.getTypeName().equals("理赔")){
                    if(name_et.getText().toString().isEmpty()){
                        ToastTools.showToast("请输入责任人");
                        return;
                    }
                }
            }
        }


        RevenueapplicationAddPostReq req = new RevenueapplicationAddPostReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setPayeeName(skr_et.getText().toString());
        header.setBankdeposit(bank_et.getText().toString());
        header.setBankcardnumber(idcard_et.getText().toString());
        header.setNote1("");
        header.setNote2("");
        header.setVerifyOP(check_et.getText().toString());
        String photoString ="";
        // Photo paths are joined with commas and no trailing comma, e.g. ["a","b","c"] gives
        // "a,b,c"; with no photos an empty string is sent.
        if(photoList.size()>0){
            try {
                for (int i =0;i<photoList.size();i++){
                    String imagePath = photoList.get(i);
                    if(i==photoList.size()-1){
                        photoString+=imagePath;
                    }else{
                        photoString+=imagePath+",";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        header.setFYMinXi(photoString);
        req.setReqHeader(header);

        List<RevenueapplicationAddPostReq1> req1List = new ArrayList<>();
        // One request entry per table row in display order; an unselected site or type is sent as
        // an empty string.
        for(int i=0;i<add_tl.getChildCount();i++){
            TableRow row = (TableRow) add_tl.getChildAt(i);
            //站点
            Spinner siteSp = row.findViewById(R.id.site_sp);
            //类型
            Spinner typeSp = row.findViewById(R.id.type_sp);
            //金额
            EditText money_et = row.findViewById(R.id.money_et);
            //订单号
            EditText order_et = row.findViewById(R.id.order_et);
            //责任人
            EditText name_et = row.findViewById(R.id.name_et);
            //备注
            EditText note_et = row.findViewById(R.id.note_et);

            RevenueapplicationAddPostReq1 req1 = new RevenueapplicationAddPostReq1();
            RevenueapplicationAddPostReq2  req2 = new RevenueapplicationAddPostReq2();
            req2.setFeiyong(money_et.getText().toString());

            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            req2.setType(resp1==null?"":resp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            req2.setBranJz(siteSp.getSelectedItem()==null?"":siteSp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            req2.setNote4("");
            req2.setNote5("");
            req1.setAddPostReq2(req2);
            req1List.add(req1);
        }
        req.setAcceptSubInfoDetailResps(req1List);

        // The checker name is stored as the default for the next visit before the request is sent,
        // and the button is disabled so it cannot be pressed again until an error or a flag other
        // than "2" re-enables it.
        showLoadingDialog("数据上传中...", "");
        configPre.setCheckName(check_et.getText().toString());
        sure_btn.setEnabled(false);
        webService.Execute(169, req.getStringXml(), new Subscriber<RevenueapplicationAddPostResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(RevenueapplicationAddPostResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // On success the screen closes with the button still disabled.
                    finish();
                }else{
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }


}
