/*
 * Collects rows of et_chang, et_kuang, et_gao, et_js and et_zl values in a TableLayout, plus a
 * waybill number, and uploads them as one ScanUploadReq of type 称重量方. One row is added on start
 * and another on each btn_add click, and each row's btn_reduce removes that row. The waybill field
 * is filled by typing or by a scan started from its right-hand icon, with the result arriving in
 * onActivityResult. uploadData flattens all rows into two comma-separated strings, sends the XML
 * through ExecWebRequest, and on flag 2 reopens this screen empty.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ChengZhongLiangFangActivity extends BizActivity {

    /**
     * Button handler that delegates, so initView and btn_add share one row-building path.
     */
    void addRows() {
        addRowsData();
    }

    /**
     * Reads the rows as they stand at call time, so rows removed with btn_reduce are simply absent
     * from the upload.
     */
    void uploadData() {
        String Updata = "";
        String UpZl = "";
        // addRowsData adds only TableRows to storageTl, and child 0 of each row is its inflated
        // item layout, which holds the fields read below.
        for (int i = 0; i < storageTl.getChildCount(); i++) {
            TableRow tempRow = (TableRow) storageTl.getChildAt(i);
            //获取该行第一个元素的值
            String chang = ((EditText) tempRow.getChildAt(0).findViewById(R.id.et_chang)).getText().toString();
            String kuang = ((EditText) tempRow.getChildAt(0).findViewById(R.id.et_kuang)).getText().toString();
            String gao = ((EditText) tempRow.getChildAt(0).findViewById(R.id.et_gao)).getText().toString();
            String js = ((EditText) tempRow.getChildAt(0).findViewById(R.id.et_js)).getText().toString();
            String zl = ((EditText) tempRow.getChildAt(0).findViewById(R.id.et_zl)).getText().toString();
            // Example: rows 10,20,30,2 and 5,5,5,1 give 10*20*30*2,5*5*5*1, with a trailing comma;
            // an empty width gives 10**30*2, and zero rows send an empty string.
            Updata += chang + "*" + kuang + "*" + gao + "*" + js + ",";
            // Weights follow the same row order, e.g. 3.5,1.2, so the i-th weight matches the i-th
            // dimension group.
            UpZl += zl + ",";
        }

        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id becomes an empty string, so the header never carries null
        // for either.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        String userID = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
        header.setUserID(userID);
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setBqbh("");//备签编号
        body.setSmlx("称重量方");//扫描类型
        body.setZl(UpZl);//重量：多个重量间用逗号分隔，按长宽高排列的顺序
        body.setYsh(et_yuandanhao.getText().toString().trim());//运输号
        body.setPsqmdz(Updata);//片数及长宽高：多件之间用逗号分隔，格式如下：长*宽*高*件数
        body.setCsbh("");//车损备注：多件之间用逗号分隔一个件车损从下向上拍摄5张图，跨件之间也用逗号分隔车损5张图的标准命名：N：电子磅的重量值S：车损G：规格校0：提货111F0N，111F0S，2222F0G其中111，2222为运输号
        // The scan time uses dateFormat while the header's send time uses dateTimeFormat, each
        // reading the clock separately.
        body.setSmsj(DateUtils.dateFormat(new Date()));//扫描时间
        body.setUnderPhoto("");
        // Coordinates are whatever BillingApplication's static fields hold at the moment of
        // upload.
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        req.setReqHeader(header);
        req.setReqBody(body);

        // flatMap replaces the request XML with the observable returned by ExecWebRequest, and
        // subscribeOnCreate attaches the subscriber below; the handle is kept in subscription.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<ScanUploadResp>>() {
                    @Override
                    public Observable<ScanUploadResp> call(String s) {
                        return ExecWebRequest(3, s);
                    }
                }), new Subscriber<ScanUploadResp>() {

            @Override
            public void onStart() {
                // onStart runs before anything is emitted, so the loading dialog is up for the
                // whole call.
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the chain ends here instead of in onNext.
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                // The loading dialog is dismissed before the flag is checked, so every reply
                // leaves only a toast.
                dismissDialog();
                // Flag 2 closes this screen and opens a new one with one empty row; flags 4 and 1
                // keep the form; any other flag, including null, gives the generic server message.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    closeActivity();
                    startNextActivity(ChengZhongLiangFangActivity.class);
                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Both fields are assigned by ChengZhongLiangFangActivity$$ViewBinder and cleared on unbind.
     */
    EditText et_yuandanhao;//原单号
    TableLayout storageTl;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_cheng_zhong_liang_fang;
    }

    @Override
    protected void initView() {
        // One row is added up front so the form opens ready for input.
        super.initView();
        setTitle("称重量方");
        addRowsData();
        et_yuandanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable drawable = et_yuandanhao.getCompoundDrawables()[2];    //获取右图标
                    if (drawable != null) {
                        // True when the touch x lies between the text's right edge and the inner
                        // right padding, i.e. over the icon; with width 600, total right padding
                        // 80 and right padding 10, x must fall in (520, 590).
                        boolean isInnerWidth = event.getX() > (et_yuandanhao.getWidth() - et_yuandanhao.getTotalPaddingRight()) && (event.getX() < ((et_yuandanhao.getWidth() - et_yuandanhao.getPaddingRight())));
                        if (isInnerWidth) {
                            // request001 is the same code onActivityResult checks, which ties the
                            // scan result back to this field.
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor.
                return false;
            }
        });
        et_yuandanhao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After more than five characters, typed or scanned, focus moves to the length
                // field of the first row, when a row exists.
                if (s.toString().length() > 5 && storageTl.getChildCount() > 0) {
                    (storageTl.getChildAt(0).findViewById(R.id.et_chang)).requestFocus();
                }
            }
        });
    }


    /**
     * Each row wraps one inflated item_czlf_layout; the click handler captures its own row, so
     * btn_reduce removes exactly that row wherever it sits.
     */
    private void addRowsData() {
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.item_czlf_layout, null);
        row.addView(rowsView);
        //删除
        rowsView.findViewById(R.id.btn_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storageTl.removeView(row);
            }
        });
        // New rows go to the bottom, which is the order uploadData reads them in.
        storageTl.addView(row);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled scans are ignored after the base class has seen them.
        if (resultCode == Activity.RESULT_OK && requestCode == request001) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            // Judge whether the parsing result is null.
            if (obj != null) {
                // Display the parsing information.
                HmsScan hmsScan = (HmsScan) obj;
                // A scan with no original value leaves the field unchanged.
                if (hmsScan == null || hmsScan.getOriginalValue() == null) {
                    return;
                }
                String scanResult = hmsScan.getOriginalValue();
                // setText fires afterTextChanged, so a scanned value longer than five characters
                // moves focus straight to the first row's et_chang.
                et_yuandanhao.setText(scanResult);
            }
        }
    }
}
