/*
 * Drives the outgoing-goods ("发件") scan screen, which records bill numbers against a carrier
 * vehicle and a destination site. initView loads the vehicle list into cyclSp, and choosing a site
 * through SiteDataActivity loads that site's waiting list into mListWaitData, with its size shown
 * in tvScanJnum. A bill number arrives from the camera scan or from typing and then Enter, Done or
 * the upload button. uploadData checks the inputs and sets mZl from the waiting list, getYdhNum
 * refuses once 50 records are pending, and getUpLoadysdList saves a new local record unless it is
 * a duplicate. wdName, barCode, cycl and mZl are shared fields, set in uploadData and read by the
 * later steps.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.network.request.entity.CarInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.WaitScanInfoReq;
import com.syteto.sanFangDelivery.network.response.CarInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CarInfoResp;
import com.syteto.sanFangDelivery.network.response.WaitScanDetailResp;
import com.syteto.sanFangDelivery.network.response.WaitScanInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * 发件册扫描
 */
public class SendGoodsActivity extends BizActivity {

    @BindView(R.id.wd_et)
    EditText wdEt;
    @BindView(R.id.choice_btn)
    Button choiceBtn;
    @BindView(R.id.trans_code)
    EditText transCode;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.cycl_sp)
    Spinner cyclSp;
    @BindView(R.id.tv_scan_jnum)
    TextView tvScanJnum;
    @BindView(R.id.detl_btn)
    Button detlBtn;

    /**
     * Starts as an empty subscription so onDestroy can call isUnsubscribed before any request has
     * run; each request overwrites it.
     */
    Subscription subscription = Subscriptions.empty();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_send_goods_qryt;
    }

    /**
     * 到货网点名称
     */
    private String wdName;
    /**
     * 单号
     */
    private String barCode;

    private ArrayList<Integer> siteSign;

    SpinnerAdapter carInfoAdapter;
    List<String> carInfoList;
    /**
     * "0" when the current bill number appears in the site's waiting list and "1" otherwise; it is
     * stored with the saved record and decides whether the counter is decremented.
     */
    String mZl = "1";  //是否在待扫描

    String cycl;
    List<WaitScanDetailResp> mListWaitData;
    List<UpLoadydhEntity> mUpLoadydhEntityList;
    List<UpLoadydhEntity> mNoUpEntityList;

    @Override
    protected void initView() {
        super.initView();

        setTitle("发货扫描");

        checkBle();

        mUpLoadydhEntityList = new ArrayList<>();
        mNoUpEntityList = new ArrayList<>();

        // The site field cannot be typed into, so its text only comes from the SiteDataActivity
        // result.
        wdEt.setFocusable(false);
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean isDrawableClick = false;
                    // Index 2 of getCompoundDrawables is the right-hand icon. With width 600,
                    // total right padding 80 and right padding 16, a release at x between 520 and
                    // 584 counts as a tap on the icon and opens the scanner.
                    if (transCode.getCompoundDrawables()[2] != null) {
                        isDrawableClick = (event.getX() > transCode.getWidth() -
                                transCode.getTotalPaddingRight()) &&
                                (event.getX() < transCode.getWidth() -
                                        transCode.getPaddingRight());
                        if (isDrawableClick) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for example
                // placing the cursor.
                return false;
            }
        });
        if (checkGpsPermission()) {
            if (!configPre.getSignGps())
                configPre.setSignGps(true);
        }

        transCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware or scanner Enter key arrives with a KeyEvent, while the soft
                // keyboard's Done action arrives with a null event. Both paths upload only when
                // the text is longer than one character, and both consume the action.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN && v.getText().toString().length() > 1) {
                            uploadData();
                        }
                        return true;
                    }
                } else {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (v.getText().toString().length() > 1) {
                            uploadData();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        getCarInfoFromServer();
    }

    /**
     * Sends the account header as XML through ExecWebRequest with request type 17 and sType "发件".
     * The response flag maps as follows: "2" fills the vehicle spinner, "4" means the employee is
     * blocked, "1" means bad credentials, and any other value is a server error.
     */
    private void getCarInfoFromServer() {
        CarInfoReq carInfoReq = new CarInfoReq();
        carInfoReq.reqHeader.setUserName(configPre.getUserName());
        carInfoReq.reqHeader.setPassword(configPre.getPassword());
        carInfoReq.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        carInfoReq.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        carInfoReq.reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        carInfoReq.reqHeader.sType = "发件";

        subscription = subscribeOnCreate(Observable.just(carInfoReq.getStringXml())
                        .flatMap(new Func1<String, Observable<CarInfoResp>>() {
                            @Override
                            public Observable<CarInfoResp> call(String s) {
                                return ExecWebRequest(17, s);
                            }
                        }),
                new Subscriber<CarInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CarInfoResp carInfoResp) {
                        Log.e("CarInfoResp", "返回:" + carInfoResp);
                        dismissDialog();
                        if ("2".equals(carInfoResp.respHeader.getFlag())) {
                            initCarInfoData(carInfoResp);
                        } else if ("4".equals(carInfoResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(carInfoResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }


    @OnClick(R.id.choice_btn)
    void selectStation() {
        Intent it = new Intent(this, SiteDataActivity.class);
        startActivityForResult(it, request002);
    }


    @OnClick(R.id.btn_upload)
    void uploadData() {
        // The spinner only gets an adapter when the server returned at least one vehicle, so an
        // empty or failed vehicle load ends here.
        if (cyclSp.getAdapter() == null) {
            showToast("未选择承运车辆");
            transCode.setText("");
            return;
        }

        cycl = cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString();
        // "请选择" is the placeholder at position 0 added by initCarInfoData.
        if ("请选择".equals(cycl)) {
            showToast("请选择承运车辆");
            transCode.setText("");
            return;
        }

        wdName = wdEt.getText().toString();
        barCode = transCode.getText().toString().trim();
        if (wdName.isEmpty()) {
            showToast("到货网点不能为空");
            transCode.setText("");
            return;
        }
        // The input is not cleared here because it is already empty after trim.
        if (barCode.isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        // The wait-list check sets mZl, which the saved record then uses.
        checkCodeIsExit(barCode);
        // This saves nothing by itself; it starts the pending-count check, which then moves on to
        // the duplicate check and the save.
        getYdhNum();
    }

    private void getYdhNum() {
        // Observable.just receives the list already computed by QuChongTask on this thread;
        // subscribeOn and observeOn only affect delivery, and the result is handled on the main
        // thread.
        Observable.just(QuChongTask()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        mNoUpEntityList.clear();
                        mNoUpEntityList.addAll(upLoadydhEntityList);

                        // For example, 49 pending records pass and the new record becomes the
                        // 50th; at 50 or more the scan is refused and the input is kept.
                        if (mNoUpEntityList != null && mNoUpEntityList.size() >= 50) {
                            ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                        } else {
                            getUpLoadysdList(cycl, barCode);
                        }
                    }
                });
    }

    /**
     * Looks up existing records of type "发件" with status "0" for this vehicle and bill number. An
     * empty result means no duplicate, so a new record is built from the current fields and saved.
     */
    void getUpLoadysdList(String CarNum, String ydh) {
        Observable.just(loadTask(CarNum, ydh)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        mUpLoadydhEntityList.clear();
                        mUpLoadydhEntityList.addAll(upLoadydhEntityList);
                        if (mUpLoadydhEntityList == null || mUpLoadydhEntityList.size() == 0) {
                            UpLoadydhEntity entity = new UpLoadydhEntity();
                            entity.setSmlx("发件");
                            entity.setYsh(barCode);
                            entity.setPsqmdz(wdName);
                            entity.setCsbh(cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString());
                            // The local record is stamped with getTodayString, while the network
                            // body in getScanUploadReq uses dateFormat on the current time.
                            entity.setSmsj(DateUtils.getTodayString());
                            entity.setZl(mZl);
                            entity.setUnderPhoto("");

                            saveData(entity);

                            // mNoUpEntityList still holds the pending list from before this save,
                            // so adding one gives the new total. For example, 7 pending shows 8.
                            ToastTools.showToast("保存成功,已保存" + (mNoUpEntityList.size() + 1) + "条数据", 500);

                            // initData reads mZl, so it is recomputed for this bill number first.
                            checkCodeIsExit(barCode);

                            initData();
                            // Posts "gengxin" on the shared RxBus so any subscriber elsewhere can
                            // refresh after the new record.
                            RxBus.getInstance().post("gengxin");
                        }else {
                            ToastTools.showLazzToast("重复订单,请重新选择");
                            transCode.setText("");
                        }

                    }
                });
    }

    List<UpLoadydhEntity> loadTask(String CarNum, String ydh) {
        // The query runs once for the log line and again for the returned list.
        Log.d("scanlog", "queryAllSaoMiao:" + queryAllSaoMiao("发件", "0", CarNum, ydh).toString());
        return queryAllSaoMiao("发件", "0", CarNum, ydh);
    }

    List<UpLoadydhEntity> QuChongTask() {
        return queryNoUpSaoMiao();
    }



    /*加载承运车辆信息列表*/
    private void initCarInfoData(CarInfoResp carInfoResp) {
        // A null list stops here with a toast. An empty list skips setting the adapter, which
        // later makes uploadData refuse every scan.
        if (carInfoResp == null || carInfoResp.getCarInfoDetailRespList() == null) {
            showToast("未获取到车辆信息，请稍后重试");
            return;
        }
        carInfoList = new ArrayList<>();
        carInfoList.add("请选择");

        List<CarInfoDetailResp> list = carInfoResp.getCarInfoDetailRespList();
        if (list.size() > 0) {
            for (CarInfoDetailResp item : list) {
                carInfoList.add(item.carNo);
            }
            carInfoAdapter = new SpinnerAdapter(carInfoList);
            cyclSp.setAdapter(carInfoAdapter);
            cyclSp.setSelection(0);
        }
    }

    @OnClick(R.id.detl_btn)
    void showDetail() {
        String wd = wdEt.getText().toString();

        if (wd.isEmpty()) {
            showToast("未选择网点");
            return;
        }

        try {
            // The site name is URL-encoded as UTF-8 because it becomes the ysfx query parameter.
            // Any failure is only printed, and no page opens.
            wd = URLEncoder.encode(wd, "utf-8");

            Bundle bd = new Bundle();
            bd.putStringArray("web_info_key", new String[]{"详情", BillingApplication.FjsmdbUrl + "?username=" + configPre.getUserName() + "&ysfx=" + wd});
            startNextActivity(WebActivity.class, bd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        try {
            // The counter drops only for bills found in the waiting list; for example, 12 becomes
            // 11. If the counter text is not a number, the exception is swallowed and the input is
            // still cleared.
            if (mZl.equals("0")) {
                sound.success();
                tvScanJnum.setText((Integer.parseInt(tvScanJnum.getText().toString()) - 1) + "");
            }
        } catch (Exception ex) {
        }
        transCode.setText("");
    }

    /*
     *组合扫描上传数据
     * */
    private ScanUploadReq getScanUploadReq(String wdName, String barCode) {
        // Builds the upload request from the account header and the current scan. Coordinates from
        // BillingApplication are added only when signGps is on, which initView turns on once GPS
        // permission is granted.
        ScanUploadReq scanReq = new ScanUploadReq();

        ScanUploadReqHeader scanHeader = new ScanUploadReqHeader();
        scanHeader.setUserName(configPre.getUserName());
        scanHeader.setPassword(configPre.getPassword());
        scanHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        scanHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        scanHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        ScanUploadReqBody scanBody = new ScanUploadReqBody();
        scanBody.setSmlx("发件");
        scanBody.setYsh(barCode);
        scanBody.setPsqmdz(wdName);
        scanBody.setCsbh(cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString());
        scanBody.setSmsj(DateUtils.dateFormat(new Date()));
        scanBody.zl = mZl;
        scanBody.setUnderPhoto("");

        if (configPre.getSignGps()) {
            scanBody.setLatitude(BillingApplication.Latitude);
            scanBody.setLongitude(BillingApplication.Longitude);
        }

        scanReq.setReqHeader(scanHeader);
        scanReq.setReqBody(scanBody);

        return scanReq;
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result only fills the input and checks the waiting list, which gives the error
        // sound on a miss; saving still waits for Enter or the upload button.
        if ((requestCode == request001) && (resultCode == RESULT_OK)) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    transCode.setText(scanResult);

                    checkCodeIsExit(scanResult);
                }
            }
        } else if ((request002 == requestCode) && (resultCode == SiteDataActivity.RESULT_CODE)) {
            Bundle b = data.getExtras();
            if (b != null) {
                String siteName = b.getString("site_name");
                if (siteName == null || "".equals(siteName))
                    return;

                siteSign = b.getIntegerArrayList("site_num");

                wdEt.setText(siteName);
                getWaitScanInfo(siteName);
                transCode.requestFocus();
            }
        }
    }

    /**
     * Uses request type 16 with wType "发件" and wCity set to the chosen site, and applies the same
     * flag handling as the vehicle request.
     */
    private void getWaitScanInfo(String siteName) {
        WaitScanInfoReq waitReq = new WaitScanInfoReq();
        waitReq.reqHeader.setUserName(configPre.getUserName());
        waitReq.reqHeader.setPassword(configPre.getPassword());
        waitReq.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        waitReq.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        waitReq.reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        waitReq.reqHeader.wType = "发件";
        waitReq.reqHeader.wCity = siteName;

        subscription = subscribeOnCreate(Observable.just(waitReq.getStringXml())
                        .flatMap(new Func1<String, Observable<WaitScanInfoResp>>() {
                            @Override
                            public Observable<WaitScanInfoResp> call(String s) {
                                return ExecWebRequest(16, s);
                            }
                        }),
                new Subscriber<WaitScanInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取待扫描数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WaitScanInfoResp waitScanInfoResp) {
                        Log.e("WaitScanInfoResp", "返回:" + waitScanInfoResp);
                        dismissDialog();
                        if ("2".equals(waitScanInfoResp.respHeader.getFlag())) {
                            saveTempData(waitScanInfoResp);
                        } else if ("4".equals(waitScanInfoResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(waitScanInfoResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Replaces the waiting list and resets the counter to its size. A null list leaves the
     * previous list and counter in place.
     */
    private void saveTempData(WaitScanInfoResp waitScanInfoResp) {
        if (waitScanInfoResp != null && waitScanInfoResp.getWaitScanDetailRespList() != null) {
            mListWaitData = waitScanInfoResp.getWaitScanDetailRespList();

            tvScanJnum.setText("" + mListWaitData.size());
        }
    }

    /*
     *检查在待扫描中是否存在
     * */
    private boolean checkCodeIsExit(String barcode) {
        boolean ret = false;
        if (mListWaitData == null) {
            showToast("未新获取待扫描信息");
            return ret;
        }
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 253, a denied or empty grant result closes the screen, and the toast
        // names the location permission.
        if (requestCode == 253) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("拒绝位置权限导致不能使用");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently assigned request is unsubscribed, because each request overwrites
        // the field.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
