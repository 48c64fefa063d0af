/*
 * A form screen that collects income entries, optional photos and a checker name, then submits
 * them as one XML request. On start, initView fills the checker field from config and chains two
 * lookups: the site request, whose onNext always calls obtainType, then the pay-type request,
 * whose onNext stores the types and adds the first table row. Each row in add_tl gets spinners
 * built from siteList and payInfoResp1s as they are when the row is added. Picked images are
 * uploaded one at a time, with index and resultEvent as shared batch state. Each returned path is
 * appended to photoList, which sureAction joins into the submitted request.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuAddPostReq;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuAddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuAddPostReq2;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuAddPostResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.SimpleRxGalleryFinal;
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

public class ShouRuApplyActivity extends BizActivity {
    EditText skr_et;
    EditText bank_et;
    EditText idcard_et;
    Button sure_btn;
    EditText check_et;
    TableLayout add_tl;
    MyGridView photo_gv;
    /**
     * Pay types from the second lookup; replaced as a whole, and set to an empty list when the
     * reply flag isn't "2" or carries no entries.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    /**
     * Site names from the first lookup; only appended to, never cleared.
     */
    private List<String> siteList = new ArrayList<>();
    /**
     * Server paths of uploaded images in the order their uploads succeed; shown by gvAdapter and
     * joined with commas in sureAction.
     */
    private List<String> photoList;
    /**
     * The image batch being uploaded, or null when none is in progress; upload callbacks compare
     * against it by identity to ignore a replaced batch.
     */
    private ImageMultipleResultEvent resultEvent;
    private GvAdapterOne gvAdapter;
    /**
     * Position within resultEvent's result list of the image currently being uploaded.
     */
    private int index = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shou_ru_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收入申请");
        obtainSite();
        String check = configPre.getCheckName();
        check_et.setText(check);
        initImagePicker();
    }

    private void initImagePicker() {
        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(ShouRuApplyActivity.this, photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid cell opens the picker; any other position previews the photoList
                // entry at that position.
                if (position == parent.getChildCount() - 1) {
                    openPhoto();
                } else {
                    photoNetWorkPreviewFitXY(ShouRuApplyActivity.this, photoList.get(position));
                }
            }
        });
    }

    /**
     * Configures the gallery for multiple image selection from a new thread; the chosen images
     * arrive in onEvent, which starts a new upload batch.
     */
    public void openPhoto() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RxGalleryFinalApi.getInstance(ShouRuApplyActivity.this).setType(RxGalleryFinalApi.SelectRXType.TYPE_IMAGE, RxGalleryFinalApi.SelectRXType.TYPE_SELECT_MULTI).setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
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
     * Starts a fresh batch from its first image, replacing any batch still running; a null event
     * is ignored.
     */
    private void dealMultipleImage(ImageMultipleResultEvent imageMultipleResultEvent) {
        if (imageMultipleResultEvent == null) {
            return;
        }

        index = 0;
        resultEvent = imageMultipleResultEvent;
        dealImageAction();
    }

    /**
     * Uploads the image at index in the current batch, so callers must have set a non-null
     * resultEvent and an index within its result list.
     */
    private void dealImageAction() {
        uploadImageAction(resultEvent.getResult().get(index).getOriginalPath());
    }

    /**
     * Uploads one image as Base64 in the request header. Any exception while building the request
     * is printed and shown, and the batch moves on to its next image.
     */
    private void uploadImageAction(String imagePath) {
        try {
            Calendar cal = Calendar.getInstance();
            String id = SpUtils.getString(ShouRuApplyActivity.this, "user_id");
            // The guid is the user id followed by the current time in milliseconds, e.g. user id
            // 42 at time 5000 gives "425000".
            String guid = id + cal.getTimeInMillis();
            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion((AppUtils.getVersionName(ShouRuApplyActivity.this) == null) ? "" : AppUtils.getVersionName(ShouRuApplyActivity.this));
            reqHeader.setUserID((SpUtils.getString(ShouRuApplyActivity.this, "user_id") == null) ? "" : SpUtils.getString(ShouRuApplyActivity.this, "user_id"));
            reqHeader.setVersion((AppUtils.getVersionName(ShouRuApplyActivity.this) == null) ? "" : AppUtils.getVersionName(ShouRuApplyActivity.this));
            reqHeader.setUserID((SpUtils.getString(ShouRuApplyActivity.this, "user_id") != null) ? SpUtils.getString(ShouRuApplyActivity.this, "user_id") : "");
            reqHeader.setPhotoType("图片上传");
            reqHeader.setGuid(guid);//图片guid串
            String base64 = Base64Utils.base64FromImage(imagePath);
            reqHeader.setPhoto(base64);
            req.setReqHeader(reqHeader);
            Log.d("T_ReceiveIMGUploadReq", "request built");
            // Captures the batch this upload belongs to, so the callback can tell whether
            // dealMultipleImage has started a newer one meanwhile.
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
                public void onNext(T_ReceiveIMGUploadResp response) {
                    dismissDialog();
                    // Only flag "2" counts as success; any other flag adds no photo and does not
                    // advance the batch.
                    if (response.getRespHeader().getFlag().equals("2")) {
                        String imageStr = "";
                        String url = response.getRespHeader().getIMGURL();
                        // The returned URL is cleaned in three steps: drop one leading comma, keep
                        // the part before the first '#', and turn backslashes into forward
                        // slashes, e.g. ",a\b.jpg#x" becomes "a/b.jpg".
                        if (url.length() > 0) {
                            if (url.substring(0, 1).equals(",")) {
                                imageStr = url.substring(1, url.length());
                            } else {
                                imageStr = url;
                            }
                        }
                        String imagepath = "";
                        if (imageStr.contains("#")) {
                            String[] strings = imageStr.split("#");
                            imagepath = strings[0];
                        } else {
                            imagepath = imageStr;
                        }
                        String str = "";
                        if (imagepath.contains("\\")) {
                            // The regex pattern matches one literal backslash, and the replacement
                            // is a single forward slash.
                            str = imagepath.replaceAll("\\\\", "/");
                        } else {
                            str = imagepath;
                        }
                        photoList.add(str);
                        gvAdapter.notifyDataSetChanged();
                        // A newer batch has replaced this one, so this photo is kept but the old
                        // batch does not continue.
                        if (batch != resultEvent) {
                            return;
                        }

                        // Upload the next selected image until all are done
                        if (index >= resultEvent.getResult().size() - 1) {
                            // Ends the batch after the last image. Otherwise the next upload
                            // starts from this success callback or after a failed read, so uploads
                            // never overlap.
                            resultEvent = null;
                            index = 0;
                        } else {
                            index++;
                            dealImageAction();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showToast("图片读取失败");
            // The failed image is skipped; if it was the last one, the batch state is reset.
            if (index < resultEvent.getResult().size() - 1) {
                index++;
                dealImageAction();
            } else {
                resultEvent = null;
                index = 0;
            }
        }
    }

    /**
     * First of the two startup lookups; its reply handler calls obtainType whether or not the flag
     * was "2", but an error reply stops the chain there.
     */
    private void obtainSite() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion((AppUtils.getVersionName(ShouRuApplyActivity.this) == null) ? "" : AppUtils.getVersionName(ShouRuApplyActivity.this));
        reqHeader.setUserID((SpUtils.getString(ShouRuApplyActivity.this, "user_id") == null) ? "" : SpUtils.getString(ShouRuApplyActivity.this, "user_id"));
        reqHeader.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID((SpUtils.getString(this, "user_id") != null) ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("收入申请");
        req.setReqHeader(reqHeader);
        Log.d("AcceptSubInfoReq", "request built");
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
            public void onNext(AcceptSubInfoResp response) {
                if (response.getRespHeader().getFlag().equals("2")) {
                    if (response.getAcceptSubInfoDetailResps() != null) {
                        // Each detail's AcceptSub value becomes one spinner entry, in reply order.
                        for (AcceptSubInfoDetailResp resp : response.getAcceptSubInfoDetailResps()) {
                            siteList.add(resp.getAcceptSub());
                        }
                    }
                }
                obtainType();
            }
        });
    }

    /**
     * Second startup lookup; its reply handler always replaces payInfoResp1s and then adds the
     * first form row, so the form has no rows until both lookups have answered.
     */
    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID((SpUtils.getString(this, "user_id") == null) ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID((SpUtils.getString(this, "user_id") != null) ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setBanner("收入申请");
        req.setReqHeader(reqHeader);
        Log.d("GetOutPayInfoReq", "request built");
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
            public void onNext(GetOutPayInfoResp response) {
                List<GetOutPayInfoResp1> infoResp1s = new ArrayList<>();
                if (response.getRespHeader().getFlag().equals("2")) {
                    if (response.getPayInfoResp1s() != null) {
                        infoResp1s = response.getPayInfoResp1s();
                    }
                }
                payInfoResp1s = infoResp1s;
                addTabRow();
            }
        });
    }

    /**
     * Click target of the add button; each press appends one more entry row.
     */
    void addRow() {
        addTabRow();
    }

    /**
     * Inflates one entry row into a new TableRow and gives its site and type spinners adapters
     * over the current siteList and payInfoResp1s. The row's delete button removes exactly that
     * row from add_tl.
     */
    private void addTabRow() {
        final TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.zhuchu_apply_item, null);
        row.addView(rowsView);
        EditText order_et = row.findViewById(R.id.order_et);
        // Sets only the input type the keyboard sees, without changing the field's key listener as
        // setInputType would.
        order_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        Spinner siteSp = row.findViewById(R.id.site_sp);
        SpinnerAdapter adapter = new SpinnerAdapter(siteList);
        siteSp.setAdapter(adapter);
        Spinner typeSp = row.findViewById(R.id.type_sp);
        SpinnerPayTypeAdapter typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        typeSp.setAdapter(typeAdapter);
        Button deleteBtn = row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures this row, so deleting it leaves the other rows and their entered values
                // in place.
                add_tl.removeView(row);
            }
        });
        add_tl.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards picker results to SimpleRxGalleryFinal after the base class has handled them.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Validates every row, builds one request with the joined photo paths and one entry per row,
     * and submits it. The button stays disabled until a reply or an error re-enables it, and a
     * successful reply closes the screen.
     */
    void sureAction() {
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            TableRow row = (TableRow) add_tl.getChildAt(i);
            Spinner typeSp = row.findViewById(R.id.type_sp);
            EditText name_et = row.findViewById(R.id.name_et);
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            if (resp1 != null) {
                // A row whose type name is "理赔" needs a responsible person; the first such row
                // with an empty name stops the submit before anything is built or sent.
                if (resp1.getTypeName().equals("理赔")) {
                    if (name_et.getText().toString().isEmpty()) {
                        ToastTools.showToast("请输入责任人");
                        return;
                    }
                }
            }
        }
        RevenueapplicationShouRuAddPostReq req = new RevenueapplicationShouRuAddPostReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID((SpUtils.getString(this, "user_id") == null) ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID((SpUtils.getString(this, "user_id") == null) ? "" : SpUtils.getString(this, "user_id"));
        String photoString = "";
        // Paths are joined with commas and no trailing comma, e.g. [a, b, c] gives "a,b,c"; with
        // no photos the field is sent as an empty string.
        if (photoList.size() > 0) {
            try {
                //保存图片
                for (int i = 0; i < photoList.size(); i++) {
                    String imagePath = photoList.get(i);
                    if (i == photoList.size() - 1) {
                        photoString = photoString + imagePath;
                    } else {
                        photoString = photoString + imagePath + ",";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        reqHeader.setFYMinXi(photoString);
        req.setReqHeader(reqHeader);

        List<RevenueapplicationShouRuAddPostReq1> req1List = new ArrayList<>();
        // Entries follow the table's child order, so deleted rows are absent; an empty table sends
        // an empty list.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            TableRow row = (TableRow) add_tl.getChildAt(i);
            Spinner siteSp = row.findViewById(R.id.site_sp);
            Spinner typeSp = row.findViewById(R.id.type_sp);
            EditText money_et = row.findViewById(R.id.money_et);
            EditText order_et = row.findViewById(R.id.order_et);
            EditText name_et = row.findViewById(R.id.name_et);
            EditText note_et = row.findViewById(R.id.note_et);
            RevenueapplicationShouRuAddPostReq1 req1 = new RevenueapplicationShouRuAddPostReq1();
            RevenueapplicationShouRuAddPostReq2 req2 = new RevenueapplicationShouRuAddPostReq2();
            req2.setFeiyong(money_et.getText().toString());
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            // A spinner with no selection is sent as an empty string rather than null.
            req2.setType(resp1 == null ? "" : resp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            req2.setBranJz(siteSp.getSelectedItem() == null ? "" : siteSp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            req1.setAddPostReq2(req2);
            req1List.add(req1);
        }
        req.setShouRuAddPostReq1s(req1List);
        Log.d("AddPostReq", "request built");
        showLoadingDialog("数据上传中...", "");
        // Disabled before sending so a second tap can't submit the same form again while the
        // request is pending.
        sure_btn.setEnabled(false);
        webService.Execute(185, req.getStringXml(), new Subscriber<RevenueapplicationShouRuAddPostResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                // Re-enabled on error so the user can retry with the entered data still in place.
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(RevenueapplicationShouRuAddPostResp response) {
                dismissDialog();
                // On a flag other than "2", the server message is shown and the form stays open
                // for another try.
                if (response.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(response.getRespHeader().getMessage());
                }
            }
        });
    }
}
