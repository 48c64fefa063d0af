/*
 * Drives arrival scanning for one vehicle. On start it fetches the car list into the spinner, and
 * choosing a car fetches that car's wait list, whose size is shown as a remaining count. A typed
 * or scanned code is checked against the wait list, which sets mZl to "0" on a match and "1"
 * otherwise. Two background steps then run in order: the first blocks saving once 50 local records
 * are pending upload, and the second rejects a code already stored for the same car. A new code is
 * saved locally with mZl, announced on RxBus, and a matched code lowers the count. A wait list
 * must be loaded before any code can match.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

// 到货扫描
public class RecvGoodsActivity extends BizActivity {

    /**
     * These view fields are filled by RecvGoodsActivity$$ViewBinder and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    Spinner cyclSp;
    TextView tvScanJnum;
    Button detlBtn;
    EditText transCode;
    Button btnUpload;


    /**
     * The field starts empty so onDestroy can query it even if no request ever ran. Each network
     * request replaces it.
     */
    Subscription subscription = Subscriptions.empty();

    /**
     * Index 0 is the "请选择" placeholder and the rest are car numbers, so a spinner position maps
     * straight onto this list.
     */
    List<String> carInfoList;

    SpinnerAdapter carInfoAdapter;
    private String barCode;
    private ArrayList<Integer> siteSign;
    /**
     * The value is written by checkCodeIsExit and copied into every saved record and upload body.
     * It starts at "1" until the first check runs.
     */
    String mZl="1";
    /**
     * This list stays null until a wait-list fetch succeeds, and while it is null checkCodeIsExit
     * rejects every code.
     */
    List<WaitScanDetailResp> mListWaitData;
    /**
     * mUpLoadydhEntityList holds local records matching the current car and code, for the
     * duplicate check. mNoUpEntityList holds every record not yet uploaded, for the 50-record cap.
     * Both lists are refilled in place.
     */
    List<UpLoadydhEntity> mUpLoadydhEntityList,mNoUpEntityList;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_recv_goods_qryt;
    }

    @Override
    protected void initView() {
        super.initView();
        checkBle();
        this.setTitle("到货扫描");

        mUpLoadydhEntityList = new ArrayList<>();
        mNoUpEntityList = new ArrayList<>();
        /*************
         * 扫码
         */
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An ACTION_UP inside the right-hand compound drawable counts as a tap on the scan
                // icon. For example, with width 400, total right padding 80 and right padding 10,
                // a touch hits when 320 < x < 390.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (transCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight())
                                && (event.getX() < ((transCode.getWidth() - transCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for focus and
                // cursor placement.
                return false;
            }
        });

        // getScanUploadReq adds coordinates only while this flag is set, and here the flag is
        // switched on whenever checkGpsPermission returns true.
        if (checkGpsPermission() && !configPre.getSignGps())
            configPre.setSignGps(true);

        cyclSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the placeholder, or having an empty list, never starts a fetch. Any
                // real car number requests its wait list.
                if (carInfoList != null && carInfoList.size() > 0&&!(carInfoList.get(position).toString()).equals("请选择")) {
                    getWaitScanInfo(carInfoList.get(position).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Until this reply arrives the spinner has no adapter, and uploadData and showDetail treat
        // that state as "no car chosen".
        getCarInfoFromServer();
/**
 *
 *  底部软键盘输入完成
 */
        transCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null) {
                    // A null event means the soft keyboard sent an editor action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Codes of one character or less are ignored.
                        if (v.getText().toString().length() > 1) {
                            uploadData();
                        }
                    }
                } else {

                    // For a hardware or scanner Enter key, the upload runs only on ACTION_DOWN.
                    // Both down and up return true, so the key is consumed and acted on once.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN && v.getText().toString().length() > 1) {
                            uploadData();
                        }
                        return true;
                    }
                    return false;

                }
                return true;
            }
        });
    }

    /*
     * 进入页面获取车辆信息
     */
    private void getCarInfoFromServer() {
        CarInfoReq reqData = new CarInfoReq();
        reqData.reqHeader.setUserName(configPre.getUserName());
        reqData.reqHeader.setPassword(configPre.getPassword());
        reqData.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqData.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqData.reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqData.reqHeader.sType = "到件";

        // The request is sent as XML through ExecWebRequest. The loading dialog opens in onStart
        // and is closed in onNext, while onError replaces it with an error dialog.
        subscription = subscribeOnCreate(Observable.just(reqData.getStringXml()).flatMap(new Func1<String, Observable<CarInfoResp>>() {
                    @Override
                    public Observable<CarInfoResp> call(String reqStr) {
                        return ExecWebRequest(17, reqStr);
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
                    public void onNext(CarInfoResp resp) {
                        Log.e("CarInfoResp", "返回:" + resp);
                        dismissDialog();
                        // Only header flag "2" fills the spinner. Flags "4" and "1" and every
                        // other value just show a toast and leave the spinner without an adapter.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            initCarInfoData(resp);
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

    //初始化车辆信息
    private void initCarInfoData(CarInfoResp resp) {
        // A reply with an empty car list builds carInfoList with only the placeholder, but no
        // adapter is ever set.
        if (resp == null || resp.getCarInfoDetailRespList() == null) {
            showToast("未获取到车辆信息，请稍后重试");
        } else {
            carInfoList = new ArrayList<>();
            carInfoList.add("请选择");
            List<CarInfoDetailResp> tempList = resp.getCarInfoDetailRespList();
            if (tempList.size() > 0) {
                for (CarInfoDetailResp data : tempList) {
                    carInfoList.add(data.carNo);
                }
                carInfoAdapter = new SpinnerAdapter(carInfoList);
                cyclSp.setAdapter(carInfoAdapter);
                // Starting on the placeholder means no wait list is fetched until the user picks a
                // real car.
                cyclSp.setSelection(0);
            }
        }
    }

    /**
     * The car number is sent as wCity. On flag "2", saveTempData replaces the wait list and the
     * displayed count.
     */
    private void getWaitScanInfo(String carInfo) {
        WaitScanInfoReq reqData = new WaitScanInfoReq();
        reqData.reqHeader.setUserName(configPre.getUserName());
        reqData.reqHeader.setPassword(configPre.getPassword());
        reqData.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqData.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqData.reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqData.reqHeader.wType = "到件";
        reqData.reqHeader.wCity = carInfo;
        subscription = subscribeOnCreate(Observable.just(reqData.getStringXml()).flatMap(new Func1<String, Observable<WaitScanInfoResp>>() {
                    @Override
                    public Observable<WaitScanInfoResp> call(String reqStr) {
                        return ExecWebRequest(16, reqStr);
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
                    public void onNext(WaitScanInfoResp resp) {
                        Log.e("WaitScanInfoResp", "返回:" + resp);
                        dismissDialog();
                        if ("2".equals(resp.respHeader.getFlag())) {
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


    void showDetail() {
            // A missing adapter means the car list never loaded.
            if (cyclSp.getAdapter() == null) {
                showToast("未选择承运车辆");
                return;
            }

            String cycl = cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString();

            if ("请选择".equals(cycl)) {
                showToast("未选择承运车辆");
                return;
            }

            Bundle bundle = new Bundle();
            // The detail page URL is DjsmdbUrl plus username and cphm query parameters. For
            // example, user u1 with car A1 gives DjsmdbUrl?username=u1&cphm=A1.
            bundle.putStringArray("web_info_key", new String[]{"详情", BillingApplication.DjsmdbUrl + "?username=" + configPre.getUserName() + "&cphm=" + cycl});
            startNextActivity(WebInfoActivity.class, bundle);

    }

    /**
     * Validates the car and the code, checks the code against the wait list, then starts the local
     * pending-count check. The car check clears the input, and the empty-code check leaves it as is.
     */
    void uploadData() {
        if (cyclSp.getAdapter() == null) {
            showToast("未选择承运车辆");
            transCode.setText("");
            return;
        }

        String cycl = cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString();

//        请选择
        if ("请选择".equals(cycl)) {
            showToast("请选择承运车辆");
            transCode.setText("");
            return;
        }

        // The code is kept in a field because the background steps in getYdhNum and
        // getUpLoadysdList read barCode later, on the main thread.
        barCode = transCode.getText().toString();

        if (barCode.isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        // The wait-list check sets mZl, which is then stored with the record.
        checkCodeIsExit(barCode);
            // This runs whatever the check returned, so a code missing from the wait list is still
            // saved, only with mZl set to "1".
            getYdhNum();
    }
    /**
     * Only a matched code ("0") plays the success sound and lowers the shown remaining count by
     * one, so 12 becomes 11. A non-numeric count is swallowed by the catch. The input is cleared
     * in every case.
     */
    private void initData(){
        try {
            if (mZl.equals("0")) {
                sound.success();
                String tempYnum = tvScanJnum.getText().toString();
                int count = Integer.parseInt(tempYnum) - 1;
                tvScanJnum.setText("" + count);
            }
        }catch (Exception e){}
        transCode.setText("");
    }
    /**
     * The header carries the credentials, send time, app version and user id. The body carries the
     * code, wdName, the selected car, the scan date and mZl, and adds the application-wide
     * coordinates only when GPS signing is on.
     */
    private ScanUploadReq getScanUploadReq(String wdName,String barCode) {
        ScanUploadReq data = new ScanUploadReq();

        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx("到件");
        body.setYsh(barCode);
        body.setPsqmdz(wdName);
        body.setCsbh(cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString());
        body.setSmsj(DateUtils.dateFormat(new Date()));

        body.setUnderPhoto("");//图片
        body.zl=mZl;//0正常1错误
        if (configPre.getSignGps()) {
            body.setLatitude(BillingApplication.Latitude);
            body.setLongitude(BillingApplication.Longitude);
        }

        data.setReqHeader(header);
        data.setReqBody(body);
        return data;
    }

    //保存已抓取到的待扫描数据
    private void saveTempData(WaitScanInfoResp resp) {
        // A null reply or null list keeps the previous wait list and count unchanged.
        if (resp == null || resp.getWaitScanDetailRespList() == null) {
            return;
        } else {
            mListWaitData = resp.getWaitScanDetailRespList();
            // This is the number that initData counts down on each matched scan.
            tvScanJnum.setText("" + mListWaitData.size());
        }
    }

    //检查code是否存在
    private boolean checkCodeIsExit(String barcode) {
        boolean codeIsExit = false;
        if (mListWaitData == null) {
            showToast("未新获取待扫描信息");
            return false;
        } else {
            for (WaitScanDetailResp detailInfo : mListWaitData) {
                if (detailInfo.goodno.equals(barcode)) {
                    codeIsExit = true;
                    mZl="0";
                    break;
                }
            }
        }
        if(!codeIsExit){
            // On a miss the user gets a sound and vibration alert, and mZl becomes "1" so the
            // saved record is marked accordingly.
            AppUtils.alertErrorSoundAndVibrator(getApplicationContext());
            mZl="1";
        }
        return codeIsExit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera scan fills the input and runs the wait-list check but does not save. The user
        // still confirms with Enter, the done action or the upload button.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);
                checkCodeIsExit(scanResult);
            }
        } else if (request002 == requestCode && resultCode == SiteDataActivity.RESULT_CODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                siteSign = bundle.getIntegerArrayList("site_num");
                transCode.requestFocus();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 253) {
            // Closes the screen when the result array is empty or the first permission was
            // refused.
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("拒绝位置权限导致不能使用");
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest request is cancelled, because each request overwrites this field.
        if (!subscription.isUnsubscribed()) subscription.unsubscribe();
    }


    /**
     * 本地数据去重
     */
    @SuppressLint("CheckResult")
    private void getYdhNum() {
        // QuChongTask() is deferred until subscription, so it runs on the background thread.
        Observable.defer(new Func0<Observable<List<UpLoadydhEntity>>>() {
                    @Override
                    public Observable<List<UpLoadydhEntity>> call() {
                        return Observable.just(QuChongTask());
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        // The list is refilled in place so that the save toast in getUpLoadysdList
                        // can read its size.
                        mNoUpEntityList.clear();
                        mNoUpEntityList.addAll(upLoadydhEntityList);
                        if(mNoUpEntityList!=null&&mNoUpEntityList.size()>=50){
                            ToastTools.showLazzToast("已有50条数据没有上传,请上传数据,再扫描");
                        }else {
                            getUpLoadysdList(cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString(),
                                    barCode);
                        }
                    }
                });

    }

    /**
     * As the second saving step, this looks up local records for this car and code. With none
     * found, it saves a new record built from barCode, the selected car, today's date and mZl,
     * posts "gengxin" on RxBus and calls initData. Any match is treated as a repeat and only
     * clears the input.
     */
    @SuppressLint("CheckResult")
    void getUpLoadysdList(final String CarNum, final String ydh) {

        // loadTask is likewise deferred to the background thread.
        Observable.defer(new Func0<Observable<List<UpLoadydhEntity>>>() {
                    @Override
                    public Observable<List<UpLoadydhEntity>> call() {
                        return Observable.just(loadTask(CarNum, ydh));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UpLoadydhEntity>>() {
                    @Override
                    public void call(List<UpLoadydhEntity> upLoadydhEntityList) {
                        mUpLoadydhEntityList.clear();
                        mUpLoadydhEntityList.addAll(upLoadydhEntityList);
                        if(mUpLoadydhEntityList!=null&&(mUpLoadydhEntityList.size()==0)){
                            UpLoadydhEntity DBBean = new UpLoadydhEntity();
                            DBBean.setSmlx("到件");
                            DBBean.setYsh(barCode);
                            DBBean.setPsqmdz("");
                            DBBean.setCsbh(cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString());
                            DBBean.setSmsj(DateUtils.getTodayString());
                            DBBean.setZl(mZl);
                                DBBean.setUnderPhoto("");
                            //存本地数据库
                            saveData(DBBean);
                            // The count adds the record just saved to the pending total read in
                            // getYdhNum, so 7 pending gives "已保存8条".
                            showToast("保存成功,已保存" + (mNoUpEntityList.size()+1) + "条数据");
                            RxBus.getInstance().post("gengxin");
                            initData();

                        }else {
                            ToastTools.showLazzToast("重复订单,请重新选择");

                            transCode.setText("");
                        }
                    }
                });

    }

    /**
     * 查询扫码信息未更新
     */
    List<UpLoadydhEntity> loadTask(String CarNum, String ydh) {
        // This runs off the main thread, called from getUpLoadysdList. An empty result is what
        // lets the code be saved.
        Log.d("devuser", "queryAllSaoMiao:"+queryAllSaoMiao("到件", "0", CarNum, ydh).toString());
        return queryAllSaoMiao("到件", "0", CarNum, ydh);
    }
    /**
     * This runs off the main thread, called from getYdhNum. The size of its result drives the
     * 50-record cap.
     */
    List<UpLoadydhEntity> QuChongTask() {
        return queryNoUpSaoMiao();
    }
}
