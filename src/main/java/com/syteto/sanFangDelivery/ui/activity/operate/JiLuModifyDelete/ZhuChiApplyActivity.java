/*
 * Screen for filing a claim with several detail rows. On start it fetches site names (request 74),
 * then type options (request 167), and only then adds the first row, so each row's two spinners
 * are built from those lists. Users add or delete rows and pick images; the images upload one
 * after another (request 168), and each returned path is appended to photoList. Submit sends the
 * approver, payee and bank fields, the comma-joined photo paths and one detail entry per row
 * (request 169). The index and origClipData fields track progress through the image selection
 * being uploaded.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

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
import com.syteto.sanFangDelivery.utils.CompressImg;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

import static com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ImagePickerOne.getRealPathFromURI;
import static com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ImagePickerOne.getRealPathFromUri;

public class ZhuChiApplyActivity extends BizActivity {


    EditText skr_et;
    EditText bank_et;
    EditText idcard_et;
    Button sure_btn;
    EditText check_et;
    TableLayout add_tl;
    MyGridView photo_gv;

    /**
     * Options for every row's type spinner. When request 167 answers, this field is replaced with
     * a new list object, and each row's adapter holds whichever list existed when that row was
     * added.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    /**
     * Site names appended from request 74; every row's site spinner adapter receives this same
     * list object.
     */
    private List<String> siteList = new ArrayList<>();

    private ImagePickerOne imagePicker;

    private GvAdapterOne gvAdapter;
    /**
     * Server paths of uploaded photos, shown in the grid by gvAdapter and joined with commas on
     * submit.
     */
    private List<String> photoList;
    /**
     * The multi-image selection now being uploaded; set to null once its last item has been
     * handled.
     */
    private  ClipData origClipData;
    /**
     * Position within origClipData of the image whose upload is in progress.
     */
    private int index = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhu_chi_apply;
    }

    @Override
    protected void initView() {
        // obtainSite starts the request chain that ends in the first addTabRow. The approver field
        // is prefilled with the name saved by the previous submit in sureAction.
        super.initView();
        setTitle("支出申请");
        obtainSite();
        String check = configPre.getCheckName();
        check_et.setText(check);

        initImagePicker();
    }

    private void initImagePicker() {
        imagePicker = new ImagePickerOne();
        imagePicker.setTitle("签收拍照");
        imagePicker.setCropImage(false);


        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(this, photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on the last visible cell opens the picker; any other position previews
                // the photo path stored at that index of photoList.
                if (position == parent.getChildCount() - 1) {
                    openPhoto();
                } else {
                    photoNetWorkPreviewFitXY(ZhuChiApplyActivity.this, photoList.get(position));
                }
            }
        });

    }

    void addRow() {
        addTabRow();
    }


    public void openPhoto() {
        // The chooser is started from a new thread, and the picked selection goes to
        // dealMultipleImage through the callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                imagePicker.startChooser(ZhuChiApplyActivity.this, new ImagePickerOne.Callback() {
                    @Override
                    public void onPickImage(final ClipData clipData) {
                        Log.d("ddddd", String.valueOf(clipData));
                        dealMultipleImage(clipData);

                    }
                });
            }
        }).start();

    }

    private void dealMultipleImage(final ClipData clipData) {
        // A null selection, such as from a cancelled pick, leaves any batch in progress untouched.
        if (clipData == null) {
            return;
        }
        // Starting a new batch resets index and replaces origClipData. An upload still running for
        // an earlier batch then sees a different ClipData and stops chaining. Only item 0 is sent
        // here; later items follow one at a time as each upload succeeds.
        index=0;
        origClipData=clipData;
        Uri imageUri = clipData.getItemAt(0).getUri();
        continuousUpload(imageUri = handleUri(ZhuChiApplyActivity.this, imageUri));
    }

    /**
     * Turns a content URI into a file URI when a real path can be resolved. Any other scheme, or
     * an empty resolved path, returns the URI unchanged.
     */
    private Uri handleUri(Context context,final Uri imageUri) {
        if ("content".equals(imageUri.getScheme())) {
            String realPath;
            // QQ浏览器的uri需用另一种方式获取真实路径
            if (imageUri.getPath().contains("QQBrowser")) {
                realPath = getRealPathFromURI(context, imageUri);
            } else {
                realPath = getRealPathFromUri(context, imageUri);
            }

            if (!TextUtils.isEmpty(realPath)) {
                return Uri.fromFile(new File(realPath));
            }
            return imageUri;
        }
        return imageUri;
    }


    private void continuousUpload(Uri imageUri) {
        String authority = imageUri.getAuthority();
        // Destination for the copy made in the content branch, e.g. Pictures/<current
        // millis>.jpeg, so repeated picks never overwrite each other.
        String bitmapPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + DateUtils.getCurrentMills() + ".jpeg";
        String path = imageUri.getPath();
        // Content images and images from a com.android.providers authority are first written to
        // the public Pictures directory under a millisecond-stamped name, and that copy is uploaded.
        if ("content".equals(imageUri.getScheme()) || authority.contains("com.android.providers")) {
            final String savePath = Base64Utils.imageUrlToBitmap(this, imageUri, bitmapPath);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadImageAction(savePath);
                }
            });

        } else {
            // The new name keeps the path without its file extension. For example, "/DCIM/img.jpg"
            // becomes "/DCIM/img" + millis + ".jpeg".
            int dot = path.lastIndexOf('.');
            String newPath = (dot > path.lastIndexOf('/') ? path.substring(0, dot) : path) + DateUtils.getCurrentMills() + ".jpeg";
            // Compresses the file into newPath, bounded by 1200 by 1200. A null result triggers a
            // bitmapCut on the original file, and that original path is what gets uploaded.
            final String filePath = CompressImg.bitmapCutNew(1200, 1200, 128, imageUri.getPath(), newPath);
            if (filePath == null) {
                CompressImg.bitmapCut(1200, 1200, 128, imageUri.getPath());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadImageAction(path);
                    }
                });

            } else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadImageAction(filePath);
                    }
                });

            }

        }

    }

    /**
     * 上传图片，成功后继续上传所选的下一张
     */
    private void uploadImageAction(final String filePath) {
        try {
            Calendar cal = Calendar.getInstance();
            long time = cal.getTimeInMillis();
            // guid is the stored user_id followed by the current millis; user_id "u1" at millis
            // 1000 gives "u11000".
            String guid = SpUtils.getString(ZhuChiApplyActivity.this, "user_id") + time;

            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setPhotoType("图片上传");
            reqHeader.setGuid(guid);
            // The whole image goes Base64-encoded inside the header. If reading or encoding
            // throws, the catch block below moves on to the next item.
            String photoBase64 = Base64Utils.base64FromImage(filePath);
            reqHeader.setPhoto(photoBase64);
            req.setReqHeader(reqHeader);
            Log.d("T_ReceiveIMGUploadReq", "request built");
            // Captures the batch this upload belongs to, so the response can tell whether a newer
            // selection has replaced it.
            final ClipData batch = origClipData;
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
                public void onNext(T_ReceiveIMGUploadResp t_receiveIMGUploadResp) {
                    dismissDialog();
                    // Only flag "2" counts as success. Any other flag adds no photo and uploads
                    // nothing further from the batch.
                    if (t_receiveIMGUploadResp.getRespHeader().getFlag().equals("2")) {
                        String imagepath = "";
                        // The returned path is trimmed in three steps: a leading comma is dropped,
                        // only the part before the first '#' is kept, and backslashes become
                        // slashes. For example, ",a\b.jpg#x" becomes "a/b.jpg".
                        String imageUrl = t_receiveIMGUploadResp.getRespHeader().getIMGURL();

                        if (imageUrl.length() > 0) {
                            if (imageUrl.substring(0, 1).equals(",")) {
                                imagepath = imageUrl.substring(1, imageUrl.length());
                            } else {
                                imagepath = imageUrl;
                            }
                        }

                        String imageStr;
                        if (imagepath.contains("#")) {
                            String[] strings = imagepath.split("#");
                            imageStr = strings[0];
                        } else {
                            imageStr = imagepath;
                        }

                        String endImageStr;
                        if (imageStr.contains("\\")) {
                            endImageStr = imageStr.replaceAll("\\\\", "/");
                        } else {
                            endImageStr = imageStr;
                        }
                        photoList.add(endImageStr);
                        gvAdapter.notifyDataSetChanged();
                        // The photo from this response is kept, but if a newer selection started
                        // meanwhile, this response must not advance the index that now belongs to
                        // that selection.
                        if (batch != origClipData) {
                            return;
                        }

                        // After the last item the batch is cleared. Otherwise index moves on and
                        // the next item goes through handleUri and continuousUpload, so the
                        // uploads run strictly in sequence.
                        if (index==origClipData.getItemCount()-1){
                            origClipData=null;
                            index=0;
                        }else {
                            index++;
                            Uri imageUri = origClipData.getItemAt(index).getUri();

                            continuousUpload(handleUri(ZhuChiApplyActivity.this, imageUri));
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastTools.showToast("图片读取失败");
            // A failure while building the request still advances through the batch, so one
            // unreadable image does not stop the remaining ones.
            if (index==origClipData.getItemCount()-1){
                origClipData=null;
                index=0;
            }else {
                index++;
                continuousUpload(handleUri(ZhuChiApplyActivity.this, origClipData.getItemAt(index).getUri()));
            }
        }
    }


    /**
     * Fetches the site names (request 74) into siteList and calls obtainType on any reply,
     * whatever its flag. An error ends the chain, and no row is added.
     */
    private void obtainSite() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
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
            public void onNext(AcceptSubInfoResp acceptSubInfoResp) {
                // With a flag other than "2" or a null detail list, siteList stays as it was and
                // rows get whatever sites it already holds.
                if (acceptSubInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (acceptSubInfoResp.getAcceptSubInfoDetailResps() != null) {
                        for (AcceptSubInfoDetailResp detailResp : acceptSubInfoResp.getAcceptSubInfoDetailResps()) {
                            siteList.add(detailResp.getAcceptSub());
                        }
                    }

                }
                obtainType();
            }
        });
    }

    /**
     * Fetches the type options (request 167) and adds the first row only after both the site and
     * type lists are in place.
     */
    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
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
            public void onNext(GetOutPayInfoResp getOutPayInfoResp) {
                // Starts as an empty list, so a failed flag or a null list still produces a row,
                // just with an empty type spinner.
                List<GetOutPayInfoResp1> payInfoResp1List = new ArrayList<>();
                if (getOutPayInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (getOutPayInfoResp.getPayInfoResp1s() != null) {
                        payInfoResp1List = getOutPayInfoResp.getPayInfoResp1s();
                    }
                }
                // Later addTabRow calls, including ones from add_btn, use this list object.
                payInfoResp1s = payInfoResp1List;
                addTabRow();
            }
        });
    }

    /**
     * Inflates one detail row into a new TableRow and appends it to add_tl. sureAction later finds
     * each row's inputs by id, so the row layout must keep those ids.
     */
    private void addTabRow() {

        final TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.zhuchu_apply_item, null);
        row.addView(rowsView);
        EditText order_et = row.findViewById(R.id.order_et);
        // setRawInputType gives a numeric keyboard but adds no filter, so the order field can
        // still hold non-digit text.
        order_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        Spinner siteSp = row.findViewById(R.id.site_sp);
        SpinnerAdapter adapter = new SpinnerAdapter(siteList);
        siteSp.setAdapter(adapter);
        Spinner typeSp = row.findViewById(R.id.type_sp);
        SpinnerPayTypeAdapter payTypeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        typeSp.setAdapter(payTypeAdapter);
        Button delete_btn = row.findViewById(R.id.delete_btn);
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the exact row captured here, wherever it sits in the table after other
                // rows are added or deleted.
                add_tl.removeView(row);
            }
        });
        add_tl.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is not passed to the picker.
        if (resultCode != RESULT_CANCELED) {
            imagePicker.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    void sureAction() {
        // An empty approver blocks submission before any row is checked or any request is sent.
        if (check_et.getText().toString().length() == 0) {
            ToastTools.showToast("请添加审批人");
            return;
        }
        // Every row whose selected type is named "理赔" must have a responsible person. The first
        // row missing one stops the submit with a toast.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            TableRow row = (TableRow) add_tl.getChildAt(i);
            Spinner typeSp = row.findViewById(R.id.type_sp);
            EditText name_et = row.findViewById(R.id.name_et);
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            if (resp1 != null) {
                if (resp1.getTypeName().equals("理赔")) {
                    if (name_et.getText().toString().isEmpty()) {
                        ToastTools.showToast("请输入责任人");
                        return;
                    }
                }
            }

        }
        RevenueapplicationAddPostReq req = new RevenueapplicationAddPostReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setPayeeName(skr_et.getText().toString());
        reqHeader.setBankdeposit(bank_et.getText().toString());
        reqHeader.setBankcardnumber(idcard_et.getText().toString());
        reqHeader.setNote1("");
        reqHeader.setNote2("");
        reqHeader.setVerifyOP(check_et.getText().toString());

        String photoString = "";

        // photoString joins photoList with commas and no trailing comma; [a, b, c] gives "a,b,c",
        // and no photos leaves it empty.
        if (photoList.size()>0){
            try {
                for (int i=0;i<photoList.size();i++){
                    String imagePath=photoList.get(i);
                    if (i==photoList.size()-1){
                            photoString = photoString + imagePath;

                    }else {
                            photoString = photoString + imagePath +",";

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        reqHeader.setFYMinXi(photoString);
        req.setReqHeader(reqHeader);

        List<RevenueapplicationAddPostReq1> req1List = new ArrayList<>();

        // Each table row becomes one detail entry in display order. An unselected spinner sends an
        // empty string for its type or site.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            TableRow row = (TableRow) add_tl.getChildAt(i);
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
            req2.setType(typeResp1 == null ? "" : typeResp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            req2.setBranJz(siteSp.getSelectedItem() == null ? "" : siteSp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            req2.setNote4("");
            req2.setNote5("");
            req1.setAddPostReq2(req2);
            req1List.add(req1);
        }
        req.setAcceptSubInfoDetailResps(req1List);
        Log.d("AddPostReq", "request built");
        showLoadingDialog("数据上传中...", "");
        // The approver name is saved before the request is sent, so it is prefilled next time even
        // if the submit fails.
        configPre.setCheckName(check_et.getText().toString());
        // The button stays disabled while the request runs and is re-enabled on an error or a flag
        // other than "2". On success the screen closes.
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
            public void onNext(RevenueapplicationAddPostResp addPostResp) {
                dismissDialog();
                // Only flag "2" closes the screen. Any other flag shows the server's message and
                // leaves the entered rows in place for another try.
                if (addPostResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(addPostResp.getRespHeader().getMessage());
                }
            }
        });
    }

}
