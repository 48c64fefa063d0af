/*
 * Edits one saved expense record and sends the changed record back through webService. On start it
 * reads the record from the intent, then runs a chain of requests: the site list, then the type
 * list, then the record's detail. Each request starts from the previous onNext, and an error stops
 * the chain. Photos from the record and the returned detail fill the grid, the header fields and
 * one table row per entry. Picked images upload one at a time. Submit sends the header, the joined
 * photos, the ids of removed rows and every remaining row.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoUpdatePostReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq2;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoUpdatePostResp;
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

public class JiLuModifyTwoActivity extends BizActivity {
    /**
     * These view fields are assigned by the ViewBinder when the activity binds, and they are set
     * back to null by its unbind.
     */
    EditText skr_et;
    EditText bank_et;
    EditText idcard_et;
    TableLayout add_tl;
    Button sure_btn;
    EditText check_et;
    MyGridView photo_gv;

    /**
     * The record passed in under the "resp" extra; its id keys the detail and update requests, and
     * its FYMinXi seeds the photo grid.
     */
    private BranWerifyResp1 werifyResp1;
    /**
     * Replaced as a whole by the type-list response; each row's type spinner adapter is built from
     * whatever list is current when that row is added.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    /**
     * Filled in place by the site response, so every row's site adapter shares this one list.
     */
    private List<String> siteList = new ArrayList<>();
    /**
     * Replaced by the detail response; loadView builds one table row per entry.
     */
    private List<OutPayInfoDetailResp1> infoDetailList = new ArrayList<>();
    /**
     * Shared with gvAdapter, so adding to it and calling notifyDataSetChanged updates the grid; on
     * submit it is joined into FYMinXi.
     */
    private List<String> photoList;

    private GvAdapterOne gvAdapter;
    /**
     * Collects the ids of removed rows that came from the server, each followed by a comma, e.g.
     * "12,15,"; sureAction trims the last comma.
     */
    private String deleteID = "";
    /**
     * Set once the record's detail has been received, so submit does not send an unloaded form.
     */
    private boolean detailLoaded = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_modify_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记录修改");
        // The launching intent must carry extras holding a serializable BranWerifyResp1 under
        // "resp"; otherwise this line throws.
        werifyResp1 = (BranWerifyResp1) getIntent().getExtras().getSerializable("resp");
        // Starts the request chain. Its callbacks arrive later, after initImagePicker below has
        // run.
        obtainSite();

        initImagePicker();
    }

    private void initImagePicker(){
        // photoList must exist before the type-list callback calls loadPhotoList, which adds to
        // it.
        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(JiLuModifyTwoActivity.this,photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap on the last visible child opens the picker; any other position is used
                // directly as an index into photoList for preview.
                if (i==adapterView.getChildCount()-1){
                    openPhoto();
                }else {
                    photoNetWorkPreviewFitXY(JiLuModifyTwoActivity.this,photoList.get(i));
                }
            }
        });
    }

    public void openPhoto(){
        // The picker is opened from a new background thread; the chosen images come back through
        // onEvent into dealMultipleImage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RxGalleryFinalApi.getInstance(JiLuModifyTwoActivity.this)
                        .setType(RxGalleryFinalApi.SelectRXType.TYPE_IMAGE, RxGalleryFinalApi.SelectRXType.TYPE_SELECT_MULTI)
                        .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                Logger.i("多选图片的回调");
                                dealMultipleImage(imageMultipleResultEvent);
                            }
                        }).open();
            }
        }).start();

    }

    /**
     * Restarts at the first selected image and makes this event the current batch. Any upload
     * still running for an older batch then stops chaining (see the batch check in
     * uploadImageAction).
     */
    private void dealMultipleImage(ImageMultipleResultEvent event) {
        if (event == null) {
            return;
        }
        index = 0;
        resultEvent = event;
        dealImageAction();
    }

    /**
     * index is the position in resultEvent's result list being uploaded; resultEvent is the batch
     * in progress, or null once a batch has finished.
     */
    private int index = 0;
    private ImageMultipleResultEvent resultEvent;

    /**
     * Uploads only the image at index. The next one starts from the upload callback, so images go
     * one after another, never in parallel.
     */
    private void dealImageAction(){
        uploadImageAction(resultEvent.getResult().get(index).getOriginalPath());
    }

    private void uploadImageAction(String path){
        try {
            Calendar calendar = Calendar.getInstance();
            // The guid is the stored user id followed by the current time in milliseconds, e.g.
            // "u7" at 1234 ms gives "u71234".
            String guid = SpUtils.getString(this,"user_id") + calendar.getTimeInMillis();

            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
            reqHeader.setPhotoType("图片上传");
            reqHeader.setGuid(guid);

            // Reading or encoding the image happens before the request is sent, so a failure here
            // lands in the catch block below.
            String photoBase64 = Base64Utils.base64FromImage(path);
            reqHeader.setPhoto(photoBase64);
            req.setReqHeader(reqHeader);
            Log.d("T_ReceiveIMGUploadReq","request built");
            // Captures the batch this upload belongs to, so the callback can tell whether a newer
            // selection has replaced it.
            final ImageMultipleResultEvent batch = resultEvent;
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
                    if (resp.respHeader.getFlag().equals("2")){
                        // Normalises the returned URL: ",dir\a.jpg#x" loses the leading comma,
                        // keeps the part before "#" and turns backslashes into slashes, giving
                        // "dir/a.jpg".
                        String newFile = "";
                        String url = resp.getRespHeader().getIMGURL();
                        if (url.length()>0){
                            if (url.substring(0,1).equals(",")){
                                newFile = url.substring(1,url.length());
                            }else {
                                newFile = url;
                            }
                        }
                        String newFile2 = "";
                        if(newFile.contains("#")){
                            String[] strings = newFile.split("#");
                            newFile2 = strings[0];
                        }else
                            newFile2 = newFile;

                        String imagePath = "";
                        if (newFile2.contains("\\")){
                            // As a regex, "\\\\" matches one backslash, so each single backslash
                            // becomes one slash.
                            imagePath = newFile2.replaceAll("\\\\","/");
                        }else
                            imagePath = newFile2;

                        // The path is added to the grid before the batch check, so a late reply
                        // from a replaced batch still shows its photo.
                        photoList.add(imagePath);
                        gvAdapter.notifyDataSetChanged();
                        // A newer selection has taken over index and resultEvent, so this reply
                        // must not advance them.
                        if (batch != resultEvent) {
                            return;
                        }
                        // stop once the last selected image has been uploaded
                        if (index == resultEvent.getResult().size() - 1)
                        { resultEvent = null;
                            index = 0;}
                        else {
                            // Moves to the next image only after this one has come back.
                            index++;
                            dealImageAction();
                        }
                    }
                }
            });
        }catch (Exception e){
            // Failures while building the request, such as reading the image, are logged and shown,
            // and the chain moves on to the next image.
            e.printStackTrace();
            ToastTools.showToast("图片读取失败");
            // Same advance rule as a successful upload, so one unreadable image does not stop the
            // rest of the batch.
            if (index == resultEvent.getResult().size() - 1) {
                resultEvent = null;
                index = 0;
            } else {
                index++;
                dealImageAction();
            }
        }
    }

    /**
     * First request in the chain. onNext always goes on to obtainType, even when the flag is not
     * "2" or no sites come back, which leaves the site spinners empty.
     */
    private void obtainSite(){
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setType("支出申请");
        req.setReqHeader(reqHeader);
        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getAcceptSubInfoDetailResps()!=null){
                        // Each site name is appended in response order; spinner positions follow
                        // this order.
                        for (AcceptSubInfoDetailResp detailResp : resp.getAcceptSubInfoDetailResps()){
                            siteList.add(detailResp.getAcceptSub());
                        }
                    }
                }
                obtainType();
            }
        });
    }

    private void obtainType(){
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setBanner("支出申请");
        req.setReqHeader(reqHeader);
        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // Starting from an empty list means payInfoResp1s is never null, even when the
                // flag is not "2" or the response has no list.
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getPayInfoResp1s()!=null){
                        list = resp.getPayInfoResp1s();
                    }
                }
                payInfoResp1s = list;
                // Photos load here, by which time initImagePicker has created photoList and
                // gvAdapter.
                loadPhotoList();
                obtainDetail();
            }
        });
    }

    /**
     * Fills the photo grid from the record's comma-separated FYMinXi, e.g.
     * "a.jpg,b.jpg" gives two entries. Values of six characters or fewer are ignored.
     */
    private void loadPhotoList(){
        String FYMinXi = werifyResp1.getFYMinXi();
        if (FYMinXi!=null && FYMinXi.length()>6){
            if (FYMinXi.contains(",")){
                // split drops trailing empty strings, so "a.jpg,b.jpg," still gives two entries.
                String[] strings = FYMinXi.split(",");
                for (String str:strings){
                    photoList.add(str);
                }
            }else
                photoList.add(FYMinXi);
            gvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Last request in the chain. detailLoaded becomes true only when the flag is "2" and a list is
     * returned; otherwise submit stays blocked.
     */
    private void obtainDetail(){
        OutPayInfoDetailReq req = new OutPayInfoDetailReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setId(werifyResp1.getId());
        req.setReqHeader(reqHeader);
        Log.d("OutPayInfoDetailReq","request built");
        webService.Execute(173, req.getStringXml(), new Subscriber<OutPayInfoDetailResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OutPayInfoDetailResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getDetailResp1s()!=null){
                        infoDetailList = resp.getDetailResp1s();
                        detailLoaded = true;
                        loadView();
                    }
                }
            }
        });
    }

    /**
     * Header fields come from the first detail entry and stay empty when there is none.
     */
    private void loadView(){
        if (!infoDetailList.isEmpty()){
            skr_et.setText(infoDetailList.get(0).getPayeeName());
            bank_et.setText(infoDetailList.get(0).getBankdeposit());
            idcard_et.setText(infoDetailList.get(0).getBankcardnumber());
            check_et.setText(infoDetailList.get(0).getVerifyOP());
        }
        // Each entry becomes a row, added after any rows the user has already added with the add
        // button.
        for (OutPayInfoDetailResp1 detailResp1:infoDetailList){
            addTabRow(detailResp1);
        }
    }

    /**
     * Bound to the add button by the ViewBinder. The row has no detail entry, so submit sends it
     * as a new line with update id "0".
     */
    void addRow(){
        addTabRow(null);
    }

    private void addTabRow(OutPayInfoDetailResp1 detailResp1){
        // The row carries its detail entry, or null for a new row, so that delete and submit can
        // read its id later.
        ZhuChuRow row = new ZhuChuRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.zhuchu_apply_item, null);
        row.addView(rowsView);
        row.setPayInfoDetailResp(detailResp1);
        EditText money_et = row.findViewById(R.id.money_et);
        EditText order_et = row.findViewById(R.id.order_et);
        EditText note_et = row.findViewById(R.id.note_et);
        EditText name_et = row.findViewById(R.id.name_et);

        Spinner siteSp = row.findViewById(R.id.site_sp);
        SpinnerAdapter adapter = new SpinnerAdapter(siteList);
        siteSp.setAdapter(adapter);
        Spinner typeSp = row.findViewById(R.id.type_sp);
        SpinnerPayTypeAdapter typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        typeSp.setAdapter(typeAdapter);
        if (detailResp1!=null){
            if (detailResp1.getBranJz()!=null){
                // Selection changes only when the key is found; -1 leaves the spinner on its
                // default first item.
                int index = adapter.getItemIndexFromKey(detailResp1.getBranJz());
                if (index!=-1){
                    siteSp.setSelection(index);
                }
            }
            if (detailResp1.getType()!=null){
                int index2 = typeAdapter.getItemIndexFromKey(detailResp1.getType());
                if (index2!=-1){
                    typeSp.setSelection(index2);
                }
            }
            money_et.setText(detailResp1.getMoney());
            order_et.setText(detailResp1.getOrderNo());
            note_et.setText(detailResp1.getNote3());
            name_et.setText(detailResp1.getPersonliable());
        }

        Button deleteBtn = row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the row from add_tl is what drops it from submit, because submit reads
                // only the current children.
                add_tl.removeView(row);
                // Only rows that came from the server record an id; deleting a new row just
                // removes it.
                if (detailResp1!=null){
                    deleteID += detailResp1.getId() + ",";
                }
            }
        });
        add_tl.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SimpleRxGalleryFinal.get().onActivityResult(requestCode,resultCode,data);
    }

    void sureAction(){
        // Blocks submit until obtainDetail has filled the form, so an empty form cannot overwrite
        // the record.
        if (!detailLoaded){
            ToastTools.showToast("数据加载中");
            return;
        }
        // Checks every row before anything is sent; the first row whose type name is "理赔" and
        // whose name field is empty stops submit with a toast.
        for (int i=0;i<add_tl.getChildCount();i++){
            ZhuChuRow row = (ZhuChuRow) add_tl.getChildAt(i);
            Spinner typeSp = row.findViewById(R.id.type_sp);
            EditText name_et = row.findViewById(R.id.name_et);
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            if (resp1!=null && resp1.getTypeName().equals("理赔") ){
                if (name_et.getText().toString().isEmpty()){
                    ToastTools.showToast("请输入责任人");
                    return;
                }
            }
        }
        OutPayInfoUpdatePostReq req = new OutPayInfoUpdatePostReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setId(werifyResp1.getId());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        // A missing user id is sent as "", as in the other requests.
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        reqHeader.setPayeeName(skr_et.getText().toString());
        reqHeader.setBankdeposit(bank_et.getText().toString());
        reqHeader.setBankcardnumber(idcard_et.getText().toString());
        reqHeader.setVerifyOP(check_et.getText().toString());
        reqHeader.setNote1("");
        reqHeader.setNote2("");
        String str = "";
        // Joins photos with commas and no trailing comma, e.g. [a, b] gives "a,b". This is the
        // same form loadPhotoList splits.
        if (photoList.size()>0){
            try {
                for (int i = 0;i<photoList.size();i++){
                    String newFile = photoList.get(i);
                    if (i == photoList.size()-1){
                        str += newFile;
                    }else {
                        str += newFile + ",";
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        reqHeader.setFYMinXi(str);

        String deleteStr = "";
        if (deleteID.length()>0){
            // Drops the final comma, e.g. "12,15," becomes "12,15"; with no deletions the value
            // stays "".
            deleteStr = deleteID.substring(0,deleteID.length()-1);
        }
        reqHeader.setDeleteID(deleteStr);
        req.setReqHeader(reqHeader);

        List<RevenueapplicationAddPostReq1> req1List = new ArrayList<>();
        // Builds one entry per remaining table row, in display order, from the current spinner and
        // text values.
        for (int i = 0;i<add_tl.getChildCount();i++){
            ZhuChuRow row = (ZhuChuRow) add_tl.getChildAt(i);
            Spinner siteSp = row.findViewById(R.id.site_sp);
            Spinner typeSp = row.findViewById(R.id.type_sp);
            EditText money_et = row.findViewById(R.id.money_et);
            EditText order_et = row.findViewById(R.id.order_et);
            EditText name_et = row.findViewById(R.id.name_et);
            EditText note_et = row.findViewById(R.id.note_et);
            RevenueapplicationAddPostReq1 req1 = new RevenueapplicationAddPostReq1();
            RevenueapplicationAddPostReq2 req2 = new RevenueapplicationAddPostReq2();
            req2.setFeiyong(money_et.getText().toString());
            GetOutPayInfoResp1 typeResp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            req2.setType(typeResp1==null?"":typeResp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            // The site is the selected item's text, or "" when nothing is selected, such as when
            // the site list came back empty.
            req2.setBranJz(siteSp.getSelectedItem() == null?"":siteSp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            req2.setNote4("");
            req2.setNote5("");
            OutPayInfoDetailResp1 detailResp1 = row.getPayInfoDetailResp();
            // "0" marks a row added in this screen; rows loaded from the server send their own id.
            req2.setUpdateid(detailResp1==null?"0":detailResp1.getId());
            req1.setAddPostReq2(req2);
            req1List.add(req1);
        }

        req.setAcceptSubInfoDetailResps(req1List);
        Log.d("UpdatePostReq","request built");
        showLoadingDialog("数据上传中...","");
        // The button stays disabled while the request runs, which prevents a second submit. It is
        // enabled again on an error or a reply whose flag is not "2"; a flag of "2" finishes the
        // activity.
        sure_btn.setEnabled(false);
        webService.Execute(181, req.getStringXml(), new Subscriber<OutPayInfoUpdatePostResp>() {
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
            public void onNext(OutPayInfoUpdatePostResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    finish();
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }
}
