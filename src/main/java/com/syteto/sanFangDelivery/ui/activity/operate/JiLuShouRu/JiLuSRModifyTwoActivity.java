/*
 * Edits an existing income record passed in through the intent. Three web-service requests run in
 * a chain: site names, then type choices, then the record's detail lines. Each detail line becomes
 * an editable table row, and the record's photo paths fill the grid. Picked photos are uploaded
 * one at a time, with resultEvent and index as the shared cursor, and each returned path is added
 * to photoList. sureAction checks the rows and then posts them, the joined photo paths and the ids
 * of removed rows as one update.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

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
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuAddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuAddPostReq2;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuUpdatePostReq;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuUpdateSelectReq;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuUpdatePostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuUpdateSelectResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.SimpleRxGalleryFinal;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ZhuChuRow;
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

public class JiLuSRModifyTwoActivity extends BizActivity {

    @BindView(R.id.skr_et)
    EditText skr_et;
    @BindView(R.id.bank_et)
    EditText bank_et;
    @BindView(R.id.idcard_et)
    EditText idcard_et;
    @BindView(R.id.add_tl)
    TableLayout add_tl;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.check_et)
    EditText check_et;
    /**
     * The record being edited. Its id keys both the detail query and the update, and its FYMinXi
     * seeds the photo grid.
     */
    private BranWerifyResp1 werifyResp1;

    @BindView(R.id.photo_gv)
    MyGridView photo_gv;
    private GvAdapterOne gvAdapter;

    /**
     * Choices for every row's type spinner. obtainType replaces the whole list, and it is empty
     * when that request returns no usable data.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    /**
     * Site names for every row's site spinner, appended by obtainSite.
     */
    private List<String> siteList = new ArrayList<>();

    private List<OutPayInfoDetailResp1> infoDetailList = new ArrayList<>();

    /**
     * Ids of removed server-backed rows, each followed by a comma, e.g. "5,9,". sureAction drops
     * the final comma before sending.
     */
    private String deleteID = "";
    /**
     * The photo batch being uploaded, or null when none is running. index is the position in its
     * result list of the image now being uploaded.
     */
    private ImageMultipleResultEvent resultEvent;
    private int index = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_srmodify_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收入记录修改");
        // The starting intent must carry the record as the "resp" extra.
        werifyResp1 = (BranWerifyResp1) getIntent().getExtras().getSerializable("resp");
        // Starts the chain obtainSite, then obtainType, then obtainDetail. Rows are only built at
        // the end, once both spinner lists are filled.
        obtainSite();
        initImagePicker();

    }
    /**
     * Photo paths shared with gvAdapter, both preloaded from the record and returned by uploads.
     * sureAction joins them into FYMinXi.
     */
    private List<String> photoList;
    private void initImagePicker() {

        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(this,photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child cell opens the picker. Any other position previews the photoList
                // entry at that position.
                if (position == parent.getChildCount() - 1) {
                    openPhoto();
                    return;
                }
                photoNetWorkPreviewFitXY(JiLuSRModifyTwoActivity.this, photoList.get(position));
            }
        });
    }


    public void openPhoto() {
        // The gallery is opened from a new thread, and the chosen images come back through
        // dealMultipleImage.
        new Thread(new MyPeroid()).start();
    }

    private class MyPeroid implements Runnable {

        @Override
        public void run() {
            RxGalleryFinalApi.getInstance(JiLuSRModifyTwoActivity.this)
                    .setType(RxGalleryFinalApi.SelectRXType.TYPE_IMAGE, RxGalleryFinalApi.SelectRXType.TYPE_SELECT_MULTI)
                    .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                        @Override
                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                            Logger.i("多选图片的回调");
                            dealMultipleImage(imageMultipleResultEvent);
                        }
                    })
                    .open();
        }
    }

    /**
     * 处理多选图片的回调，逐张上传
     */

    private void dealMultipleImage(ImageMultipleResultEvent imageMultipleResultEvent) {
        // A null result is ignored. Otherwise the new selection replaces any batch in progress and
        // restarts from its first image.
        if (null == imageMultipleResultEvent) {
            return;
        }
        index = 0;
        this.resultEvent = imageMultipleResultEvent;
        dealImageAction();
    }

    private void dealImageAction() {
        // The result list must hold more than index entries; index only moves forward after a
        // successful upload or an image that cannot be prepared.
        String path = resultEvent.getResult().get(index).getOriginalPath();

        uploadImageAction(path);
    }

    private void uploadImageAction(String imagePath) {
        try {

            Calendar cal = Calendar.getInstance();
            // The guid is the stored user id followed by the current time in milliseconds, e.g.
            // "u1" and 123 give "u1123".
            String guid = SpUtils.getString(this,"user_id")+cal.getTimeInMillis();

            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");

            header.setPhotoType("图片上传");
            header.setGuid(guid);
            // The whole image goes into the header as Base64. Any exception while building or
            // sending ends up in the catch below: nothing is sent for this image and the batch
            // moves on to the next one.
            String photoBase64 = Base64Utils.base64FromImage(imagePath);
            header.setPhoto(photoBase64);
            req.setReqHeader(header);

            // Captured so the response can tell whether a newer selection replaced this batch
            // while the upload was pending.
            final ImageMultipleResultEvent batch = resultEvent;
            webService.Execute(168, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误","");
                }

                @Override
                public void onNext(T_ReceiveIMGUploadResp resp) {
                    dismissDialog();
                    // Only a flag of "2" stores the returned path and moves the batch on.
                    if (resp.respHeader.getFlag().equals("2")) {
                        String imagepath = "";
                        // The returned path is normalised in three steps: a leading comma is
                        // dropped, everything from the first "#" is cut, and backslashes become
                        // slashes. For example, ",a\b#c" becomes "a\b#c", then "a\b", then "a/b".
                        String  divide_path = resp.getRespHeader().getIMGURL();
                        if (divide_path.length() > 0) {
                            String key = divide_path.substring(0, 1);
                            if (key.equals(",")) {
                                imagepath = divide_path.substring(1,divide_path.length());
                            }else{
                                imagepath = divide_path;
                            }
                        }
                        String imagePathStr;
                        //只取"#"之前的部分
                        if (imagepath.contains("#")){
                            String[] split = imagepath.split("#");
                            imagePathStr = split[0];

                        }else{
                            imagePathStr = imagepath;

                        }

                        String imageStr;
                        if (imagePathStr.contains("\\")) {
                            // The regex "\\\\" matches one literal backslash.
                            imageStr= imagePathStr.replaceAll("\\\\", "/");
                        } else {
                            imageStr = imagePathStr;
                        }
                        photoList.add(imageStr);


                        gvAdapter.notifyDataSetChanged();
                        // A late response from an older batch still adds its photo, but it must
                        // not move the current batch's index.
                        if (batch != resultEvent) {
                            return;
                        }
                        // With three images, success at index 0 or 1 uploads the next one, and
                        // success at index 2 clears the batch.
                        if (index == resultEvent.getResult().size() - 1) {
                            resultEvent = null;
                            index = 0;
                        } else {
                            index ++;
                            dealImageAction();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showToast("图片上传失败");
            // A failed image is skipped: if images remain the next one is tried, otherwise the
            // batch is cleared.
            if (resultEvent != null && index < resultEvent.getResult().size() - 1) {
                index ++;
                dealImageAction();
            } else {
                resultEvent = null;
                index = 0;
            }
        }

    }

    /**
     * Fetches the site names that fill each row's site spinner. It is the first step of the
     * loading chain.
     */
    private void obtainSite() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("收入申请");
        req.setReqHeader(header);

        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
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
                // Each detail's getAcceptSub value is appended. On any other flag, or a missing
                // list, siteList stays as it was.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getAcceptSubInfoDetailResps()!=null) {

                    for (AcceptSubInfoDetailResp detailResp : resp.getAcceptSubInfoDetailResps()) {
                        siteList.add(detailResp.getAcceptSub());
                    }

                }

                // The chain continues whatever the flag, so rows may be built with an empty site
                // list.
                obtainType();
            }
        });

    }


    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setBanner("收入申请");
        req.setReqHeader(header);

        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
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
                // Defaults to an empty list so that payInfoResp1s is never null when the flag is
                // not "2" or the list is missing.
                List<GetOutPayInfoResp1> infoResp1s = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2") && resp.getPayInfoResp1s()!=null) {
                    infoResp1s = resp.getPayInfoResp1s();
                }
                payInfoResp1s = infoResp1s;
                // Fills the photo grid from the record's FYMinXi.
                loadPhotoList();

                // The details are fetched only now, after siteList and payInfoResp1s are both in
                // place for the spinners.
                obtainDetail();

            }
        });

    }

    /**
     * FYMinXi is read as a comma-separated list of paths. "p1,p2" adds two entries and a value
     * without a comma adds one. Null, or six characters or fewer, adds nothing. Entries are
     * appended; photoList is not cleared first.
     */
    private void loadPhotoList() {
        String photo_url = werifyResp1.getFYMinXi();
        if (photo_url!=null&&photo_url.length()>6) {
            if (photo_url.contains(",")) {
                String[] split = photo_url.split(",");
                for (String str : split) {
                    photoList.add(str);
                }
            }else{
                photoList.add(photo_url);
            }
            gvAdapter.notifyDataSetChanged();
        }


    }
    private void obtainDetail() {
        RevenueapplicationShouRuUpdateSelectReq req = new RevenueapplicationShouRuUpdateSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The record id selects which detail lines come back.
        header.setId(werifyResp1.getId());
        req.setReqHeader(header);

        webService.Execute(188, req.getStringXml(), new Subscriber<RevenueapplicationShouRuUpdateSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(RevenueapplicationShouRuUpdateSelectResp resp) {
                // Rows are built only when the flag is "2" and the list is present. Otherwise the
                // table holds only rows the user adds.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getDetailResp1s() != null) {
                    infoDetailList = resp.getDetailResp1s();

                    loadView();
                }

            }
        });

    }

    private void loadView() {
        for (OutPayInfoDetailResp1 detailResp1 : infoDetailList) {
            addTabRow(detailResp1);
        }
    }

    @OnClick(R.id.add_btn)
    void addRow() {
        addTabRow(null);
    }


    /**
     * Builds one table row, blank when detailResp1 is null. The row keeps detailResp1 so
     * sureAction can read its updateid and the delete handler can read its id.
     */
    private void addTabRow(final OutPayInfoDetailResp1 detailResp1) {
        final ZhuChuRow row = new ZhuChuRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.zhuchu_apply_item, null);
        row.addView(rowsView);
        row.setPayInfoDetailResp(detailResp1);
        EditText money_et = (EditText) row.findViewById(R.id.money_et);
        EditText order_et = (EditText) row.findViewById(R.id.order_et);
        EditText note_et = (EditText) row.findViewById(R.id.note_et);
        EditText name_et = (EditText) row.findViewById(R.id.name_et);
        Spinner siteSp = (Spinner) row.findViewById(R.id.site_sp);
        // Each row gets its own adapter, but all of them read the same siteList and payInfoResp1s.
        SpinnerAdapter adapter = new SpinnerAdapter(siteList);
        siteSp.setAdapter(adapter);
        Spinner typeSp = (Spinner) row.findViewById(R.id.type_sp);
        SpinnerPayTypeAdapter typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        typeSp.setAdapter(typeAdapter);

        if (detailResp1 != null) {
            if (detailResp1.getBranJz() != null) {
                // getItemIndexFromKey returns -1 when the stored value is not among the choices;
                // the spinner then keeps its default selection.
                int index = adapter.getItemIndexFromKey(detailResp1.getBranJz());
                if (index != -1) {
                    siteSp.setSelection(index);
                }

            }
            if (detailResp1.getType() != null) {
                int index2 = typeAdapter.getItemIndexFromKey(detailResp1.getType());
                if (index2 != -1) {
                    typeSp.setSelection(index2);
                }

            }

            money_et.setText(detailResp1.getMoney());
            order_et.setText(detailResp1.getOrderNo());
            note_et.setText(detailResp1.getNote3());
            name_et.setText(detailResp1.getPersonliable());

        }
        Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removing the row drops it from the update. A server-backed row also has its id
                // queued, e.g. ids 5 then 9 give "5,9,".
                add_tl.removeView(row);
                if (detailResp1 != null) {
                    deleteID = deleteID + detailResp1.getId() + ",";
                }
            }
        });
        add_tl.addView(row);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //把拍照等返回的数据交给 SimpleRxGalleryFinal 处理
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);

    }


    @OnClick(R.id.sure_btn)
    void sureAction() {

        // This check runs before anything is built, so one bad row stops the whole submit. A row
        // whose type is "理赔" must have a non-empty name_et.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            ZhuChuRow row = (ZhuChuRow) add_tl.getChildAt(i);
            Spinner typeSp = (Spinner) row.findViewById(R.id.type_sp);
            EditText name_et = (EditText) row.findViewById(R.id.name_et);
            GetOutPayInfoResp1 infoResp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            if (infoResp1!=null&&infoResp1.getTypeName().equals("理赔") &&name_et.getText().toString().isEmpty()) {
                ToastTools.showToast("请输入责任人");
                return;
            }

        }


        RevenueapplicationShouRuUpdatePostReq req = new RevenueapplicationShouRuUpdatePostReq();
        ReqHeader header = new ReqHeader();
        header.setId(werifyResp1.getId());
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));

        String divide_path = "";
        // The paths are joined with commas: ["a","b","c"] gives "a,b,c", and an empty photoList
        // sends "".
        if (photoList.size() > 0) {
            try {
                for (int i = 0; i < photoList.size(); i++) {
                    String textStr = photoList.get(i);
                    if(i == photoList.size()-1){
                        divide_path=divide_path+textStr;
                    }else{
                        divide_path=divide_path+textStr+",";
                    }
                }

            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }

        header.setFYMinXi(divide_path);

        // Trims the trailing comma, so "5,9," is sent as "5,9". The field is left unset when
        // nothing was deleted.
        if (deleteID.length() > 0) {
            header.setDeleteID(deleteID.substring(0,deleteID.length() - 1));
        }
        header.setId(werifyResp1.getId());
        req.setReqHeader(header);
        List<RevenueapplicationShouRuAddPostReq1> req1List = new ArrayList<>();
        // Rows are read in table order, and each becomes one Req1 wrapping a Req2 built from the
        // row's current inputs.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            ZhuChuRow row = (ZhuChuRow) add_tl.getChildAt(i);
            Spinner siteSp = (Spinner) row.findViewById(R.id.site_sp);
            Spinner typeSp = (Spinner) row.findViewById(R.id.type_sp);
            EditText money_et = (EditText) row.findViewById(R.id.money_et);
            EditText order_et = (EditText) row.findViewById(R.id.order_et);
            EditText name_et = (EditText) row.findViewById(R.id.name_et);
            EditText note_et = (EditText) row.findViewById(R.id.note_et);
            RevenueapplicationShouRuAddPostReq1 req1 = new RevenueapplicationShouRuAddPostReq1();
            RevenueapplicationShouRuAddPostReq2 req2 = new RevenueapplicationShouRuAddPostReq2();
            req2.setFeiyong(money_et.getText().toString());
            GetOutPayInfoResp1 infoResp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            req2.setType(infoResp1==null?"":infoResp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            // With no site selected the site is sent as "".
            req2.setBranJz(siteSp.getSelectedItem()==null?"":siteSp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            OutPayInfoDetailResp1 detailResp1 = row.getPayInfoDetailResp();
            // Rows built from a server detail send its updateid; rows added with add_btn send "0".
            req2.setUpdateid(detailResp1==null?"0":detailResp1.getUpdateid());
            req1.setAddPostReq2(req2);
            req1List.add(req1);
        }
        req.setShouRuAddPostReq1s(req1List);

        showLoadingDialog("数据上传中...","");
        // Disabled so the update cannot be sent twice while it is pending. It is re-enabled on
        // error or on a flag other than "2".
        sure_btn.setEnabled(false);
        webService.Execute(189, req.getStringXml(), new Subscriber<RevenueapplicationShouRuUpdatePostResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
                sure_btn.setEnabled(true);

            }

            @Override
            public void onNext(RevenueapplicationShouRuUpdatePostResp response) {
                dismissDialog();
                // A flag of "2" closes the screen. Any other flag shows the server's message and
                // lets the user retry.
                if (response.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                }else{
                    ToastTools.showToast(response.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }

            }
        });

    }


}
