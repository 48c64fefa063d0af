/*
 * Screen where a user types or scans a waybill code and uploads it as a goods-scan record.
 * Touching the right drawable of the code field launches a scanner through startScan, and
 * onActivityResult copies the scanned value back into the field. The upload button builds a
 * request from the stored credentials, app version, user id, current time and location, turns it
 * into XML and passes it to ExecWebRequest. A toast then reports the result according to the
 * response flag. The subscription is kept in a field so that onDestroy can cancel an upload still
 * running, and two other buttons open the send and receive screens.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

/**
 * Description: 货物扫描
 */
public class GoodsScanActivity extends BizActivity {

    EditText transCode;
    Button btnUpload;
    Button btnSendScan;
    Button btnRecvScan;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_goods_scan;
    }

    public void getData() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物扫描");
        // Treats a tap on the field's end drawable as a request to scan.
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one
                    // there is no scan icon to hit, so the touch is left to the field.
                    if (transCode.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // The hit zone runs from where the drawable and right padding begin to the
                    // inner edge of the plain right padding. For example, width 600, total right
                    // padding 80 and right padding 10 accept x between 520 and 590.
                    boolean touchable = event.getX() > (transCode.getWidth()
                            - transCode.getTotalPaddingRight())
                            && (event.getX() < ((transCode.getWidth()
                            - transCode.getPaddingRight())));
                    if (touchable) {
                        startScan(request001);
                    }
                }
                // Returns false in every case so the EditText still handles the touch itself, such
                // as focus and cursor placement.
                return false;
            }
        });
    }

    void selectSend() {
        startNextActivity(SendGoodsActivity.class);
    }

    void selectRecv() {
        startNextActivity(RecvGoodsActivity.class);
    }

    /**
     * Called through the upload button binding; an empty field stops with a toast before any
     * request is built.
     */
    void uploadData() {
        String barCode = transCode.getText().toString();
        if (barCode.isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        // The request XML is built right away on the calling thread, and flatMap then hands that
        // string to ExecWebRequest.
        subscription = subscribeOnCreate(Observable.just(getScanUploadReq(barCode).getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(3, s);
            }
        }), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                // The loading dialog opens before the request starts; onNext dismisses it once a
                // response arrives.
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest","返回:" + orderUpResp);
                dismissDialog();
                // Flag mapping: "2" means success and clears the field for the next code, "4"
                // means the staff number is blocked, and "1" means a wrong username or password.
                // Any other value, including null, is shown as a server error.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    initData();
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
     * The header carries the saved credentials, send timestamp, app version and stored user id,
     * with a null version or id replaced by an empty string. The body sets the scan type, code and
     * scan date, leaves the other text fields empty and takes its coordinates from the
     * application's static location fields.
     */
    private ScanUploadReq getScanUploadReq(final String barCode) {
        ScanUploadReq scanUploadReq = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody scanUploadReqBody = new ScanUploadReqBody();
        scanUploadReqBody.setSmlx("货物扫描");
        scanUploadReqBody.setYsh(barCode);
        scanUploadReqBody.setPsqmdz("");
        scanUploadReqBody.setCsbh("");
        scanUploadReqBody.setSmsj(DateUtils.dateFormat(new Date()));
        scanUploadReqBody.setUnderPhoto("");
        scanUploadReqBody.setLatitude(BillingApplication.Latitude);
        scanUploadReqBody.setLongitude(BillingApplication.Longitude);
        scanUploadReq.setReqHeader(header);
        scanUploadReq.setReqBody(scanUploadReqBody);
        return scanUploadReq;
    }

    /**
     * 清空单号输入
     */
    private void initData() {
        transCode.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request code is read; a missing HmsScan or a null
        // original value leaves the field unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    transCode.setText(scanResult);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops an upload still in progress from calling back into a destroyed
        // activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
