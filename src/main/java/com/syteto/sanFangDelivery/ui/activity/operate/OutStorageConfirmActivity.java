/*
 * Screen that shows a selected stock item and lets the user split its outgoing piece count across
 * location rows before uploading it. initView reads the item from a static selection, shows its
 * details and a big/middle/loose package breakdown, then fills the row table from a comma list of
 * location:count pairs or with blank rows. Each row's count field recomputes its own breakdown as
 * it is edited. uploadData requires the row counts to sum to the total, builds an XML request with
 * the user's credentials and the row list, and closes the screen only when the reply flag is "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class OutStorageConfirmActivity extends BizActivity {
    /**
     * Set once in initView and read later by every row watcher and by uploadData, so it must not
     * be null after initView.
     */
    StoreInfoDetailResp mDetailResp = null;

    EditText khmcEt;
    EditText wlhEt;
    EditText hwmcEt;
    EditText cppcEt;
    EditText ckjsEt;
    EditText bzgg_et;
    EditText bzs_et;
    Button btnAdd;
    TableLayout storageTl;
    LinearLayout storageLl;
    Button btnUpload;
    /**
     * Total pieces that the row counts must add up to exactly; it stays 0 if parsing in initView
     * fails.
     */
    int MaxNum = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_out_storage_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTitleHead());
        mDetailResp = getStoreInfoDetailResp();
        // Example: Outnum 57, ExPackingNum 24, PackingNum 6 gives 57/24 = 2 big with 9 left, then
        // 9/6 = 1 middle and 3 loose.
        int Stocknum = Integer.parseInt(mDetailResp.Outnum);
        int bigPackingNum = Integer.parseInt(mDetailResp.ExPackingNum);
        int bigzhengshu = Stocknum / bigPackingNum;
        int bigyushu = Stocknum % bigPackingNum;

        //求中包散装
        int middlePackingNum = Integer.parseInt(mDetailResp.PackingNum);
        int middlezhengshu = bigyushu / middlePackingNum;
        int middleyushu = bigyushu % middlePackingNum;
        // Breakdown is display only; uploadData checks the plain piece total, not these package
        // counts.
        bzs_et.setText("大:" + bigzhengshu + ",中:" + middlezhengshu + ",零数:" + middleyushu);

        bzgg_et.setText("中:" + mDetailResp.PackingNum + mDetailResp.Package + ", 大:" + mDetailResp.ExPackingNum + mDetailResp.ExPackage);
        khmcEt.setText(mDetailResp.CusName);
        wlhEt.setText(mDetailResp.MaterialNum);
        hwmcEt.setText(mDetailResp.MaterialName);
        cppcEt.setText(mDetailResp.MaterialBat);
        ckjsEt.setText(mDetailResp.Outnum);
        int maxRows = 0;
        // MaxNum is assigned before RowNum is parsed, so an unreadable RowNum still keeps the
        // total but leaves maxRows at 0 and adds no default rows.
        try {
            MaxNum = Integer.parseInt(mDetailResp.Outnum);
            maxRows = Integer.parseInt(mDetailResp.RowNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty saved list restores rows from its pairs; otherwise maxRows blank rows are
        // created.
        if (mDetailResp.DeStorageNum != null && !"".equals(mDetailResp.DeStorageNum)) {
            String[] datas = mDetailResp.DeStorageNum.split(",");
            if (datas.length > 0 && datas[0] != null) {
                List<String> listData = Arrays.asList(datas);
                int tempMax;
                // Row count is the smaller of the saved pairs and maxRows, e.g. three pairs with
                // RowNum 2 restores only the first two.
                if (listData.size() < maxRows) {
                    tempMax = listData.size();
                } else {
                    tempMax = maxRows;
                }
                for (int i = 0; i < tempMax; i++) {
                    addRowsData(listData.get(i));
                }
            } else {
                for (int i = 0; i < maxRows; i++) {
                    addRowsData(null);
                }
            }
        } else
            for (int i = 0; i < maxRows; i++) {
                addRowsData(null);
            }
    }

    /**
     * Reads a static field of OutStorageActivity, so that screen must set the selection before
     * this one starts; subclasses can supply another source.
     */
    protected StoreInfoDetailResp getStoreInfoDetailResp() {
        return OutStorageActivity.mSelectInfo;
    }

    protected String getTitleHead() {
        return "出库详情";
    }

    /**
     * Sent as the scan type in the upload body, letting a subclass reuse this screen for another
     * operation.
     */
    protected String getType() {
        return "出库";
    }

    /**
     * Builds one table row from item_kw_layout; a null item gives empty fields, otherwise item is
     * parsed as a location:count pair.
     */
    private void addRowsData(String item) {
        final TableRow row = new TableRow(getApplicationContext());

        final View rowsView = View.inflate(this, R.layout.item_kw_layout, null);
        // Both branches attach the same remove button and count watcher; they differ only in
        // whether the fields are prefilled.
        if (item == null) {
            row.addView(rowsView);
            ((Button) rowsView.findViewById(R.id.btn_reduce)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is captured as final so each remove button deletes only its own row
                    // from the table.
                    storageTl.removeView(row);
                }
            });
            ((EditText) rowsView.findViewById(R.id.js_et)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text resets all three breakdown values to 0; text that is not a whole
                    // number leaves the last shown values unchanged.
                    if (s.toString() != null && s.toString().length() > 0) {
                        int Stocknum;
                        try {
                            Stocknum = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Same big-then-middle split as initView, applied to this row's count
                        // only, e.g. 30 with 24 and 6 shows 1, 1 and 0.
                        int bigPackingNum = Integer.parseInt(mDetailResp.ExPackingNum);
                        int bigzhengshu = Stocknum / bigPackingNum;
                        int bigyushu = Stocknum % bigPackingNum;

                        //求中包散装
                        int middlePackingNum = Integer.parseInt(mDetailResp.PackingNum);
                        int middlezhengshu = bigyushu / middlePackingNum;
                        int middleyushu = bigyushu % middlePackingNum;
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_da)).setText(bigzhengshu + "");
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_zhong)).setText(middlezhengshu + "");
                        ((TextView) rowsView.findViewById(R.id.tv_ling)).setText(middleyushu + "");
                    } else {
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_da)).setText("0");
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_zhong)).setText("0");
                        ((TextView) rowsView.findViewById(R.id.tv_ling)).setText("0");
                    }
                }
            });
            storageTl.addView(row);
        } else {
            // "A1:10" fills location A1 and count 10; a text without a colon, or with more than
            // one, fills only the location with the first part.
            String[] temp = item.split(":");
            if (temp != null && temp.length > 0) {
                if (temp.length == 2) {
                    ((EditText) rowsView.findViewById(R.id.kw_et)).setText(temp[0]);
                    ((EditText) rowsView.findViewById(R.id.js_et)).setText(temp[1]);
                } else {
                    ((EditText) rowsView.findViewById(R.id.kw_et)).setText(temp[0]);
                }
            }
            row.addView(rowsView);
            ((Button) rowsView.findViewById(R.id.btn_reduce)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    storageTl.removeView(row);
                }
            });
            ((EditText) rowsView.findViewById(R.id.js_et)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString() != null && s.toString().length() > 0) {
                        int Stocknum;
                        try {
                            Stocknum = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        int bigPackingNum = Integer.parseInt(mDetailResp.ExPackingNum);
                        int bigzhengshu = Stocknum / bigPackingNum;
                        int bigyushu = Stocknum % bigPackingNum;

                        //求中包散装
                        int middlePackingNum = Integer.parseInt(mDetailResp.PackingNum);
                        int middlezhengshu = bigyushu / middlePackingNum;
                        int middleyushu = bigyushu % middlePackingNum;
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_da)).setText(bigzhengshu + "");
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_zhong)).setText(middlezhengshu + "");
                        ((TextView) rowsView.findViewById(R.id.tv_ling)).setText(middleyushu + "");
                    } else {
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_da)).setText("0");
                        ((TextView) rowsView.findViewById(R.id.tv_zheng_zhong)).setText("0");
                        ((TextView) rowsView.findViewById(R.id.tv_ling)).setText("0");
                    }
                }
            });
            storageTl.addView(row);
        }
    }

    /**
     * Bound to the add button; each press appends one blank row to the table.
     */
    void addRows() {
        addRowsData(null);
    }

    /**
     * Button is disabled at the start to block a second submit. It is re-enabled on a count
     * mismatch, an unreadable count, a network error or a non-success reply.
     */
    void uploadData() {
        btnUpload.setClickable(false);
        int maxTemp = 0;
        String Updata = "";
        // Each child of the table is a TableRow whose first child is the inflated row layout
        // holding the two fields.
        for (int i = 0; i < storageTl.getChildCount(); i++) {
            TableRow tempRow = (TableRow) storageTl.getChildAt(i);
            String kw = ((EditText) tempRow.getChildAt(0).findViewById(R.id.kw_et)).getText().toString();
            String js = ((EditText) tempRow.getChildAt(0).findViewById(R.id.js_et)).getText().toString();
            try {
                // Blank counts add nothing to the sum but their row is still sent, as "location:"
                // with an empty count.
                if (!js.equals("")) {
                    int jsTemp = Integer.parseInt(js);
                    maxTemp += jsTemp;
                    // Stopping early leaves maxTemp above MaxNum, so the equality check below
                    // shows its own toast and re-enables the button.
                    if (maxTemp > MaxNum) {
                        showToast("件数超出总件数");
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("件数异常");
                btnUpload.setClickable(true);
                return;
            }
            // Upload text is each row's pair followed by a comma, e.g. two rows give "A1:10,B2:5,"
            // with the trailing comma kept.
            Updata += kw + ":" + js + ",";

            System.out.println("kw:" + kw + "js:" + js);
        }
        // Sum must match the total exactly; fewer pieces are rejected the same way as too many.
        if (MaxNum != maxTemp) {
            showToast("明细件数应和总件数相等");
            btnUpload.setClickable(true);
            return;
        }
        ScanUploadReq req = new ScanUploadReq();

        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Missing version or stored user id are sent as empty strings rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(OutStorageConfirmActivity.this, "user_id") == null ? "" : SpUtils.getString(OutStorageConfirmActivity.this, "user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx(getType());
        body.setYsh(mDetailResp.bsid);
        // Row list built above goes into the body together with the item's bsid and the scan type.
        body.setPsqmdz(Updata);
        body.setCsbh("");
        body.setSmsj(DateUtils.dateFormat(new Date()));
        body.setUnderPhoto("");
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        req.setReqHeader(header);
        req.setReqBody(body);

        // Request is serialized to XML first, then passed to ExecWebRequest with code 3;
        // subscribeOnCreate receives the resulting stream and the subscriber.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return OutStorageConfirmActivity.this.ExecWebRequest(3, s);
                    }
                }), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                // Loading dialog opens when the subscription starts and is dismissed in onNext
                // before the reply flag is examined.
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // Any network or parse failure re-enables the button so the user can retry.
                btnUpload.setClickable(true);
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // Flag "2" closes the screen; "4", "1" and any other value each show their own
                // toast and re-enable the button for another try.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    closeActivity();
                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                    btnUpload.setClickable(true);
                } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                    btnUpload.setClickable(true);
                } else {
                    showToast("服务器异常，请稍后重试");
                    btnUpload.setClickable(true);
                }
            }
        });
    }
}
