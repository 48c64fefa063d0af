/*
 * Shows one selected inbound stock record for receipt confirmation and uploads how its pieces are
 * split across storage locations. initView reads the record from InStorageActivity.mSelectInfo and
 * fills the fields. It converts the piece count into big-box, middle-box and loose counts and
 * builds editable location rows, either from the record's stored location:count list or blank.
 * addRows appends blank rows, and each row's minus button removes it. uploadData requires the row
 * counts plus the defective count to equal the record total, then sends an XML request and closes
 * the screen when the server reports success.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syteto.sanFangDelivery.ui.adapter.StoreInfoListAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 入库单确认收货
 */

public class InStorageConfirmActivity extends BizActivity {
    EditText khmcEt;
    EditText wlhEt;
    EditText hwmcEt;
    EditText cppcEt;
    EditText rkjsEt;
    Button btnAdd;
    TableLayout storageTl;
    EditText cppkwEt;
    EditText ccjsEt;
    Button btnUpload;
    EditText bzs_et;
    EditText bzgg_et;
    EditText et_matuo;

    StoreInfoListAdapter storeInfoListAdapter;
    /**
     * Record shared by initView, every row's count watcher and uploadData; it is assigned once in
     * initView.
     */
    StoreInfoDetailResp mDetailResp = null;
    /**
     * Total pieces parsed from Innum in initView; uploadData only sends when the row and defective
     * counts add up to exactly this value.
     */
    int MaxNum = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_in_storage_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("入库详情");
        // Read from a static field of InStorageActivity, so that screen must have stored a
        // selection before this one is opened.
        mDetailResp = InStorageActivity.mSelectInfo;
        int Stocknum = Integer.parseInt(mDetailResp.Innum);
        int bigPackingNum = Integer.parseInt(mDetailResp.ExPackingNum);
        // Whole big boxes are taken first, then whole middle boxes from what is left, then loose
        // pieces. Example: Innum 250, ExPackingNum 100 and PackingNum 20 give 250/100 = 2 big with
        // 50 left, then 50/20 = 2 middle with 10 loose, shown as 大:2,中:2,零数:10.
        int bigzhengshu = Stocknum / bigPackingNum;
        int bigyushu = Stocknum % bigPackingNum;

        int middlePackingNum = Integer.parseInt(mDetailResp.PackingNum);
        int middlezhengshu = bigyushu / middlePackingNum;
        int middleyushu = bigyushu % middlePackingNum;

        bzs_et.setText("大:" + bigzhengshu + ",中:" + middlezhengshu + ",零数:" + middleyushu);
        khmcEt.setText(mDetailResp.CusName);
        wlhEt.setText(mDetailResp.MaterialNum);
        hwmcEt.setText(mDetailResp.MaterialName);
        cppcEt.setText(mDetailResp.MaterialBat);
        rkjsEt.setText(mDetailResp.Innum);
        bzgg_et.setText("中:" + mDetailResp.PackingNum + mDetailResp.Package + ", 大:" + mDetailResp.ExPackingNum + mDetailResp.ExPackage);
        et_matuo.setText(mDetailResp.TraysFloorPcs + "箱 * " + mDetailResp.TraysFloor + "层 = " + mDetailResp.TraysNum + "箱/托");
        // Caps how many location rows are prebuilt; if RowNum does not parse it stays 0, so no
        // rows are prebuilt, though addRows still works.
        int maxRows = 0;
        try {
            MaxNum = Integer.parseInt(mDetailResp.Innum);
            maxRows = Integer.parseInt(mDetailResp.RowNum);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // DeStorageNum holds comma-separated location:count entries; when it is null or empty,
        // maxRows blank rows are built instead.
        if (null != mDetailResp.DeStorageNum && !"".equals(mDetailResp.DeStorageNum)) {
            String[] datas = mDetailResp.DeStorageNum.split(",");
            if (null != datas && datas.length > 0 && datas[0] != null) {
                List<String> listData = Arrays.asList(datas);
                int tempMax;
                // Only the first min(entries, maxRows) entries become rows. Example:
                // "A1:30,B2:20,C3:5" with RowNum 2 builds rows A1/30 and B2/20 and drops C3.
                if (listData.size() < maxRows) {
                    tempMax = listData.size();
                } else {
                    tempMax = maxRows;
                }
                for (int i = 0; i < tempMax; i++) {
                    addRowsData(listData.get(i));
                }
            } else {
                // Reached when splitting yields no entries, as with a string made only of commas.
                for (int i = 0; i < maxRows; i++) {
                    addRowsData(null);
                }
            }
        } else {
            for (int i = 0; i < maxRows; i++) {
                addRowsData(null);
            }
        }
    }

    /**
     * Inflates one location row, wraps it in a TableRow and appends it to storageTl. A null item
     * gives a blank row; otherwise item is split on ":" to prefill the fields. Every row gets a
     * remove button and a watcher that recomputes that row's big, middle and loose labels from its
     * count.
     */
    private void addRowsData(String item) {
        // The inflated view becomes the row's first child, which uploadData relies on when it
        // reads the location and count back.
        final TableRow row = new TableRow(getApplicationContext());
        final View rowsView = View.inflate(this, R.layout.item_kw_layout, null);
        if (item == null) {
            row.addView(rowsView);
            Button btn_reduce = (Button) rowsView.findViewById(R.id.btn_reduce);
            btn_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures its own row, so it removes that row wherever it
                    // currently sits in the table.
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
                    // Applies the same big, middle and loose split as initView to this row's
                    // count; cleared text resets all three labels to 0.
                    if (s.toString() != null && s.toString().length() > 0) {
                        int Stocknum = Integer.parseInt(s.toString());
                        int bigPackingNum = Integer.parseInt(mDetailResp.ExPackingNum);
                        int bigzhengshu = Stocknum / bigPackingNum;//大箱整数
                        int bigyushu = Stocknum % bigPackingNum;//大箱剩余数

                        int middlePackingNum = Integer.parseInt(mDetailResp.PackingNum);
                        int middlezhengshu = bigyushu / middlePackingNum;//中箱整数
                        int middleyushu = bigyushu % middlePackingNum;//中箱剩余数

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
            String temp[] = item.split(":");
            if (null != temp && temp.length > 0) {
                // "B2:20" fills location B2 and count 20, while "C3" with no colon, or an entry
                // with more than two parts, fills only the location.
                if (temp.length == 2) {
                    ((EditText) rowsView.findViewById(R.id.kw_et)).setText(temp[0]);
                    ((EditText) rowsView.findViewById(R.id.js_et)).setText(temp[1]);
                } else {
                    ((EditText) rowsView.findViewById(R.id.kw_et)).setText(temp[0]);
                }
            }
            row.addView(rowsView);
            Button btn_reduce = (Button) rowsView.findViewById(R.id.btn_reduce);
            btn_reduce.setOnClickListener(new View.OnClickListener() {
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
                        int Stocknum = Integer.parseInt(s.toString());
                        int bigPackingNum = Integer.parseInt(mDetailResp.ExPackingNum);
                        int bigzhengshu = Stocknum / bigPackingNum;//大箱整数
                        int bigyushu = Stocknum % bigPackingNum;//大箱剩余数

                        int middlePackingNum = Integer.parseInt(mDetailResp.PackingNum);
                        int middlezhengshu = bigyushu / middlePackingNum;//中箱整数
                        int middleyushu = bigyushu % middlePackingNum;//中箱剩余数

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
     * Bound to the add button; appends one blank row, with no limit from maxRows.
     */
    void addRows() {
        addRowsData(null);
    }

    /**
     * Walks the rows in display order, adding each count to maxTemp and each location:count pair
     * to Updata. It then adds the defective count and checks the total before building and sending
     * the request.
     */
    void uploadData() {
        int maxTemp = 0;
        String Updata = "";
        for (int i = 0; i < storageTl.getChildCount(); i++) {
            TableRow tempRow = (TableRow) storageTl.getChildAt(i);
            String kw = ((EditText) tempRow.getChildAt(0).findViewById(R.id.kw_et)).getText().toString();
            String js = ((EditText) tempRow.getChildAt(0).findViewById(R.id.js_et)).getText().toString();
            try {
                // An empty count adds nothing, but the row is still appended to the upload string
                // as location followed by ":" and a comma.
                if (!js.equals("")) {
                    int jsTemp = Integer.parseInt(js);
                    maxTemp = maxTemp + jsTemp;
                    // After this break the sum stays above MaxNum, so one of the checks below also
                    // stops the upload.
                    if (maxTemp > MaxNum) {
                        showToast("件数超出总件数");
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                showToast("件数异常");
                break;
            }
            // Every pair ends with a comma, so rows A1/30 and B2/20 give "A1:30,B2:20,".
            Updata += kw + ":" + js + ",";
            System.out.println("kw:" + kw + "js:" + js);
        }
        String cckw = cppkwEt.getText().toString();
        String ccjs = ccjsEt.getText().toString();

        try {
            // Defective pieces count toward the same total as the location rows.
            if (!ccjs.equals("")) {
                int ccj = Integer.parseInt(ccjs);
                maxTemp = maxTemp + ccj;
                if (maxTemp > MaxNum) {
                    showToast("件数超出总件数,请核对");
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("残次品件数异常");
            return;
        }
        // Requires exact equality. Example: MaxNum 50 passes with rows 30 and 15 plus 5 defective,
        // but rows summing to 45 with no defective count are rejected.
        if (MaxNum != maxTemp) {
            showToast("明细件数应和总件数相等");
            return;
        }
        ScanUploadReq req = new ScanUploadReq();
        // The header carries the stored credentials, the send time, the app version and the user
        // id, using empty strings when the version or id is null.
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx("入库");
        body.setYsh(mDetailResp.bsid);
        body.setPsqmdz(Updata);
        // The defective location and count travel as one location:count string, which is just ":"
        // when both fields are empty.
        body.setCsbh(cckw + ":" + ccjs);
        body.setSmsj(DateUtils.dateFormat(new Date()));
        body.setUnderPhoto("");
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);

        req.setReqHeader(header);
        req.setReqBody(body);

        // The request is serialized to XML and sent through ExecWebRequest inside the observable
        // chain; subscribeOnCreate and subscription come from BizActivity.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(3, s);
            }
        }), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                // The loading dialog opens before the request starts, and onNext dismisses it when
                // a response arrives.
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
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
                // Flag "2" means success and closes the screen. "4" shows a barred-employee
                // message, "1" a wrong username or password message, and any other flag a server
                // error, leaving the screen open for another try.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    closeActivity();
                } else {
                    if ("4".equals(orderUpResp.respHeader.getFlag())) {
                        showToast("该员工号禁止");
                    } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                        showToast("用户名或密码错误");
                    } else {
                        showToast("服务器异常，请稍后重试");
                    }
                }
            }
        });
    }
}
