/*
 * Scans parcel barcodes for delivery, saves each scan locally as an UpLoadydhEntity, and counts
 * down how many of the server's waiting items remain. initView sets up the screen and at once
 * fetches the waiting list into mListWaitData. A barcode then comes from typing, the scanner icon
 * or the keyboard action, and uploadData checks it against that list. It refuses to save once 50
 * scans are still not uploaded, rejects a barcode already saved for this type, and stores the
 * rest. Subclasses can override getPerson, getTitleHead and getType to reuse the same flow for
 * another scan type.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.network.request.entity.WaitScanInfoReq;
import com.syteto.sanFangDelivery.network.response.WaitScanDetailResp;
import com.syteto.sanFangDelivery.network.response.WaitScanInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class DeliveryPieceActivity extends BizActivity {

    @BindView(R.id.pjr_et)
    EditText pjrEt;
    @BindView(R.id.tv_scan_jnum)
    TextView tvScanJnum;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.trans_code)
    EditText transCode;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    /**
     * Starts as an empty subscription so that onDestroy can call isUnsubscribed on it before any
     * request has been assigned.
     */
    Subscription subscription = Subscriptions.empty();
    private String barCode;
    /**
     * Set to "0" when the last checked barcode is in the waiting list and to "1" when it is not;
     * it is copied into each saved entity, and initData only counts down when it is "0".
     */
    String mZl = "1";


    private String wdName;
    private ArrayList<Integer> siteSign;

    /**
     * Stays null until the server answers with flag "2"; checkCodeIsExit closes the screen if it
     * is still null.
     */
    List<WaitScanDetailResp> mListWaitData;
    /**
     * Holds the saved scans that match the current barcode, and is refilled on each check; if it
     * is not empty, the barcode counts as a duplicate.
     */
    List<UpLoadydhEntity> mUpLoadydhEntityList;
    /**
     * Holds the scans not yet uploaded; its size enforces the 50-scan limit and gives the count in
     * the save toast.
     */
    List<UpLoadydhEntity> mNoUpEntityList;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delivery_scan_qryt;
    }

    @Override
    protected void initView() {
        super.initView();

        tv_type.setText(getPerson());
        setTitle(getTitleHead());
        // The name comes from the stored config and cannot be focused, so uploadData's empty-name
        // check only fails when nothing is stored.
        pjrEt.setText(configPre.getUndertakerName()); //派件人
        pjrEt.setFocusable(false);
        mUpLoadydhEntityList = new ArrayList<>();
        mNoUpEntityList = new ArrayList<>();

        checkBle();
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // 点击右侧图标时启动扫描
                        if (transCode.getCompoundDrawables()[2] != null) {
                            // A tap counts only between the start of the right padding area and
                            // the inner padding edge, where the icon is drawn. Example: width 600,
                            // total right padding 80 and plain right padding 16 give a hit zone of
                            // x from 520 to 584.
                            boolean touchable = event.getX() > (transCode.getWidth()
                                    - transCode.getTotalPaddingRight()) && (event.getX() < ((transCode.getWidth()
                                    - transCode.getPaddingRight())));
                            if (touchable) {
                                // 这里处理点击事件
                                startScan(request001);
                            }
                        }
                        break;

                    default:
                        break;

                }
                // Returning false lets the edit text still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;
            }
        });


        // Sets the GPS flag in the config only when the permission check passes and the flag is
        // not already on.
        if (checkGpsPermission()) {
            if (!configPre.getSignGps()) {
                configPre.setSignGps(true);
            }
        }

        transCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware or scanner Enter key delivers a KeyEvent; a soft keyboard "done"
                // action delivers null with IME_ACTION_DONE.
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Only the ACTION_DOWN half of Enter uploads, so one key press saves once,
                        // and text of a single character is ignored.
                        if (event.getAction() == KeyEvent.ACTION_DOWN && v.getText().toString().length() > 1) {
                            uploadData();
                        }
                    } else {
                        // Keys other than Enter are not consumed; every other path returns true,
                        // which also swallows the ACTION_UP of Enter.
                        return false;
                    }
                } else {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (v.getText().toString().length() > 1) {
                            uploadData();
                        }
                    }
                }
                // A null event returns true even when actionId is not DONE, so other keyboard
                // actions are consumed without doing anything.
                return true;
            }
        });


        getWaitScanInfo();
    }

    /**
     * The label for the person field, also used in the empty-name toast; subclasses override it.
     */
    protected String getPerson() {
        return "派件人";
    }

    protected String getTitleHead() {
        return "派件扫描";
    }

    /**
     * The scan type is sent to the server as wType, stored in each saved entity, and used to
     * filter the local duplicate query, so it must match across all three.
     */
    protected String getType() {
        return "派件";
    }

    /**
     * Asks the server for the items waiting for this scan type. The request XML carries the stored
     * user name, password, current time, app version and user id, with "" in place of a null
     * version or id. The call goes through ExecWebRequest with request type 16.
     */
    private void getWaitScanInfo() {
        WaitScanInfoReq req = new WaitScanInfoReq();
        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.reqHeader.wType = getType();
        req.reqHeader.wCity = "";
        // The subscription is kept so that onDestroy can cancel a request still running when the
        // screen closes.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<WaitScanInfoResp>>() {
                    @Override
                    public Observable<WaitScanInfoResp> call(String s) {
                        return ExecWebRequest(16, s);
                    }
                }), new Subscriber<WaitScanInfoResp>() {
            @Override
            public void onStart() {
                // 可以在开始获取数据之前显示一个进度条
                showLoadingDialog("正在获取待扫描数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // 显示失败

                showErrorDialog("获取数据失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(WaitScanInfoResp resp) {
                Log.e("WaitScanInfoResp", "返回:" + resp);
                dismissDialog();
                // Only flag "2" stores the list and sets the counter; flags "4" and "1" show the
                // banned-staff and wrong-credentials messages, and any other flag shows a server
                // error. mListWaitData stays null in all of these cases.
                if ("2".equals(resp.respHeader.getFlag())) { // 获取数据成功
                    showToast("获取待扫描信息成功");
                    saveTempData(resp);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }


    /**
     * Runs from the button and from the editor action, and checks the barcode against the list
     * before saving. An empty name also clears the barcode field; an empty barcode only warns.
     */
    @OnClick(R.id.btn_upload)
    void uploadData() {
        wdName = pjrEt.getText().toString();
        barCode = transCode.getText().toString();
        if (wdName.isEmpty()) {
            showToast(getPerson() + "不能为空");
            transCode.setText("");
            return;
        } else if (barCode.isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        // The result is not used here: the check only sets mZl and plays an alert on a miss, so a
        // barcode missing from the list is still saved, tagged "1".
        checkCodeIsExit(barCode);
        // Starts a chain: getYdhNum checks the pending-upload limit and then calls
        // getUpLoadysdList, which checks for duplicates and saves.
        getYdhNum();
    }

    @OnClick(R.id.detl_btn)
    void showDetail() {
        Bundle bundle = new Bundle();
        // Opens the web detail page titled "详情", with the user name passed as a query parameter on
        // the delivery URL.
        bundle.putStringArray("web_info_key", new String[]{"详情", BillingApplication.PjsmdbUrl + "?username=" + configPre.getUserName()});
        startNextActivity(WebInfoActivity.class, bundle);
    }

    private void saveTempData(WaitScanInfoResp resp) {
        // A null response or list leaves the earlier list and counter unchanged.
        if (resp != null && resp.getWaitScanDetailRespList() != null) {
            mListWaitData = resp.getWaitScanDetailRespList();
            // The counter starts at the full list size and initData decrements it for each matched
            // save.
            tvScanJnum.setText("" + mListWaitData.size());
        }
    }

    private boolean checkCodeIsExit(String barcode) {
        boolean ret = false;
        if (mListWaitData == null) {
            showToast("请重新获取待扫描信息");
            finish();
            return false;
        }
        // A linear search comparing each goodno with the barcode; the first match stops the loop.
        for (WaitScanDetailResp item : mListWaitData) {
            if (item.goodno.equals(barcode)) {
                ret = true;
                mZl = "0";
                break;
            }
        }
        if (!ret) {
            AppUtils.alertErrorSoundAndVibrator(getApplicationContext());
            mZl = "1";
        }
        return ret;
    }


    /**
     * Runs after a successful save. A matched barcode plays the success sound and lowers the
     * counter by one, for example from "7" to "6". A counter text that is not a number makes
     * parseInt throw, and that case skips the count silently. The barcode field is cleared in
     * every case, ready for the next scan.
     */
    private void initData() {
        try {
            if (mZl.equals("0")) {
                sound.success();
                Integer jnum = Integer.parseInt(tvScanJnum.getText().toString()) - 1;
                tvScanJnum.setText("" + jnum);
            }
        } catch (Exception ex) {

        }
        transCode.setText("");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //判断是否是华为Scankit
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // The scanner returns an HmsScan under "SCAN_RESULT"; a missing object or value leaves
            // the field untouched.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj == null || obj.getOriginalValue() == null) {
                return;
            }

            String scanResult = obj.getOriginalValue();
            // The result only fills the field and marks mZl; nothing is saved until the user
            // triggers uploadData, which checks the code again.
            transCode.setText(scanResult);
            checkCodeIsExit(scanResult);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 253, an empty or denied result shows the location-permission message
        // and closes the screen.
        if (requestCode == 253) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                showToast("拒绝位置权限导致不能使用");
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the request stops its callbacks from showing dialogs on a destroyed activity.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    private void getYdhNum() {
        // Observable.just runs QuChongTask at once on the calling thread; subscribeOn and
        // observeOn only move where the list is delivered, and it comes back on the main thread.
        Observable.just(QuChongTask())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        mNoUpEntityList.clear();
                        mNoUpEntityList.addAll(upLoadydhEntityList);

                        // With 50 or more scans not yet uploaded, the new barcode is refused and
                        // the field keeps its text.
                        if (mNoUpEntityList != null && mNoUpEntityList.size() >= 50) {
                            ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                            return;
                        }
                        // An empty car number is passed, so the duplicate query matches on this
                        // type and barcode.
                        getUpLoadysdList("", barCode);
                    }
                });

    }

    void getUpLoadysdList(String CarNum, String ydh) {
        // As in getYdhNum, loadTask runs on the calling thread when just() is built, and the
        // result is handled on the main thread.
        Observable.just(loadTask(CarNum, ydh))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        mUpLoadydhEntityList.clear();
                        mUpLoadydhEntityList.addAll(upLoadydhEntityList);
                        // Any saved scan of this type with the same barcode blocks the save and
                        // clears the field.
                        if (mUpLoadydhEntityList != null && mUpLoadydhEntityList.size() != 0) {
                            ToastTools.showLazzToast("重复订单,请重新选择");
                            transCode.setText("");
                            return;
                        }

                        UpLoadydhEntity entity = new UpLoadydhEntity();
                        entity.setSmlx(getType());
                        entity.setYsh(barCode);
                        entity.setPsqmdz(wdName);
                        entity.setCsbh("");
                        // The scan time is today's date string; the city code and photo are stored
                        // as empty strings.
                        entity.setSmsj(DateUtils.getTodayString());
                        entity.setZl(mZl);
                        entity.setUnderPhoto("");
                        saveData(entity);// 保存数据
                        // The count adds one for the entity just saved to the pending list read
                        // earlier. For example, 12 pending scans give "已保存13条数据".
                        showToast("保存成功,已保存" + (mNoUpEntityList.size() + 1) + "条数据");
                        initData();
                        // Other parts of the app can subscribe to "gengxin" on the RxBus to learn
                        // that a new scan was saved.
                        RxBus.getInstance().post("gengxin");

                    }
                });

    }

    List<UpLoadydhEntity> loadTask(String CarNum, String ydh) {
        // queryAllSaoMiao runs twice, once for this log line and once for the value returned; "0"
        // is passed as its second argument.
        Log.d("scanlog", "queryAllSaoMiao:" + queryAllSaoMiao(getType(), "0", CarNum, ydh).toString());
        return queryAllSaoMiao(getType(), "0", CarNum, ydh);
    }

    List<UpLoadydhEntity> QuChongTask() {
        return queryNoUpSaoMiao();
    }

}
