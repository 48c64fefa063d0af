/*
 * Runs a collection scan screen: it loads an expected list of goods numbers and a list of vehicle
 * numbers from a web service, then classifies each scanned code against the expected list and
 * stores it as a pending upload record. Codes arrive from three scanner broadcasts, from a camera
 * scan through onActivityResult, or from manual entry plus the upload button. Every path calls
 * checkCodeIsExit, which sets mZl, before commitAction, which refuses codes already saved and
 * hands off to uploadAction. Records accumulate in the object saved under the key jihuo_scan_save,
 * and ObjectSaveManager and AutoUploadManager are signalled. Receivers are registered in onResume
 * and removed in onPause.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CarInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.WaitScanInfoReq;
import com.syteto.sanFangDelivery.network.response.CarInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CarInfoResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.WaitScanDetailResp;
import com.syteto.sanFangDelivery.network.response.WaitScanInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.AutoUploadManager;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveManager;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.activity.bean.WaitScanInfoBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * Title:集货扫描
 */
public class JiHuoScanOneActivity extends BizActivity {

    /**
     * Raw expected-scan list from the server; it stays null until getWaitScanInfo gets a flag of 2
     * with details, and while null checkCodeIsExit treats every code as unexpected.
     */
    List<WaitScanDetailResp> mListWaitData; //待扫清单

    @BindView(R.id.track_tv)
    TextView track_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.orderno_et)
    EditText orderno_et;
    @BindView(R.id.ysOrder_tv)
    TextView ysOrder_tv;
    @BindView(R.id.csOrder_tv)
    TextView csOrder_tv;
    @BindView(R.id.scOrder_tv)
    TextView scOrder_tv;

    /**
     * Expected items not yet scanned; it shrinks as codes are stored here or confirmed on the
     * detail screen, and its size is what number_tv shows.
     */
    private List<WaitScanInfoBean> waitBeans = new ArrayList<>();
    /**
     * ysScanList holds distinct codes found in the expected list, csScanList distinct codes that
     * were not; each feeds a counter and a list screen.
     */
    private List<String> ysScanList = new ArrayList<>();
    private List<String> csScanList = new ArrayList<>();
    private String scScanOrder = "";

    /**
     * Vehicle numbers for the picker dialog; null until getCarInfoFromServer receives a successful
     * response.
     */
    private String[] carList = null;
    /**
     * Quantity written into each upload record; every scan path resets it to 1 before storing.
     */
    private int num = 1;
    /**
     * 1-based index of the chosen vehicle, -1 before any choice.
     */
    private int trackType = -1;
    /**
     * Match flag for the next stored record: 0 when the last classified code was expected, 1
     * otherwise; uploadAction copies it into the record and derives the right flag from it.
     */
    String mZl = "1";
    private String track, site, time;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_huo_scan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("集货扫描");

        checkIsNoUpload();

        // The route, date and site from the launching Intent also parameterize the expected-list
        // request, so they must be read before getWaitScanInfo runs.
        track = getIntent().getStringExtra("track");
        time = getIntent().getStringExtra("time");
        site = getIntent().getStringExtra("site");
        track_tv.setText(track);
        site_tv.setText(site);

        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // 点击右侧图标时启动扫码
                if (event.getAction() == MotionEvent.ACTION_UP && orderno_et.getCompoundDrawables()[2] != null) {
                    // Index 2 of getCompoundDrawables is the right drawable, and a release counts
                    // as a tap on it when x lies between the total right padding edge and the
                    // inner right padding edge. Example: width 600, total right padding 80, right
                    // padding 10 means 520 < x < 590 starts the camera scan.
                    boolean isInnerWidth = (event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())) &&
                            (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                    if (isInnerWidth) {
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // behave normally.
                return false;
            }
        });

        // The three receivers read different broadcast extras but follow one path: act only when
        // the order field has focus, reject codes containing http, then set the text, reset num,
        // classify and commit.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");

                // Only a state extra equal to ok counts as a read; any other value, including a
                // missing extra, is ignored.
                if ("ok".equals(scanStatus)) {
                    if (orderno_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                            sound.formatErrorSound();
                            return;
                        }
                        orderno_et.setText(scanResult);
                        num=1;
                        // Classification must come before commitAction because it sets mZl, which
                        // uploadAction stores with the record.
                        checkCodeIsExit(scanResult);
                        commitAction();
                    }
                }
            }
        };
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The registered filter already limits this receiver to this action, so this check
                // repeats it.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()) {
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                            sound.formatErrorSound();
                            return;
                        }
                        orderno_et.setText(scanResult);
                        num=1;
                        checkCodeIsExit(scanResult);
                        commitAction();
                    }
                }
            }
        };
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);

        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult = intent.getStringExtra("data");
                if (orderno_et.hasFocus()) {
                    if (scanResult.contains("http")) {
                        ToastTools.showToast("格式不正确");
                        sound.formatErrorSound();
                        return;
                    }
                    orderno_et.setText(scanResult);
                    num=1;
                    checkCodeIsExit(scanResult);
                    commitAction();
                }
            }
        };
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);

        // Both requests are asynchronous; until they return, codes are classified as unexpected
        // and carList is still null.
        getWaitScanInfo();//待扫清单

        getCarInfoFromServer();//车次信息
    }

    /**
     * If the saved pending list has any records, signals AutoUploadManager with an empty message;
     * this runs when the screen starts and again in onDestroy.
     */
    private void checkIsNoUpload() {
        Object faObject = ObjectSaveUtils.getObject(this, "jihuo_scan_save");
        if (faObject != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            if (beanList.size() > 0) {
                AutoUploadManager.getInstance().sendMsg("");
            }
        }
    }

    //车次信息
    private void getCarInfoFromServer() {
        CarInfoReq req = new CarInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A missing version name or user id becomes an empty string, so the header never carries
        // null for them.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setsType("发件");
        req.setReqHeader(header);

        Log.d("carinfop", "request built");
        webService.Execute(17, req.getStringXml(), new Subscriber<CarInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CarInfoResp resp) {
                Log.e("CarInfoResp", "返回:" + resp);
                dismissDialog();
                // Only a response flag of 2 with a non-null detail list updates carList; other
                // flags are ignored without any message.
                if ("2".equals(resp.respHeader.getFlag())) {
                    if (resp.getCarInfoDetailRespList() != null) {
                        loadCarInfo(resp.getCarInfoDetailRespList());
                    }
                }
            }
        });
    }


    /**
     * Keeps only the car numbers, in server order, so dialog row which maps to carList[which].
     */
    private void loadCarInfo(List<CarInfoDetailResp> carResps) {
        List<String> strings = new ArrayList<>();

        for (CarInfoDetailResp detailResp : carResps) {
            strings.add(detailResp.getCarNo());
        }
        carList = strings.toArray(new String[strings.size()]);
    }

    @OnClick({R.id.track_tv,})
    void trackAction() {
        showTrackDialog();
    }

    public void showTrackDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setSingleChoiceItems(carList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so trackType becomes 1-based and trackType - 1 indexes
                        // carList again; choosing the third row stores 3 and shows carList[2].
                        trackType = which + 1;
                        if (trackType != -1) {
                            track_tv.setText(carList[trackType - 1]);
                        }
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request001 is the request code used by the camera scan started from the order field's
        // right icon.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            //处理扫描结果（在界面上显示）
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                orderno_et.setText(scanResult);
                num=1;
                checkCodeIsExit(scanResult);
                commitAction();
            }
        }
        // 4001 matches the request from detailAction; the detail screen returns scanned records
        // under resps, and every expected item whose goods number appears there is dropped from
        // waitBeans.
        if (requestCode == 4001 && resultCode == Activity.RESULT_OK) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {
                List<ScanListDetailDetailResp> resps = (List<ScanListDetailDetailResp>) bundle.getSerializable("resps");
                if (resps == null) return;

                // beans1 is filled, but only beans2, the items not yet scanned, is kept.
                List<WaitScanInfoBean> beans1 = new ArrayList<>(); // 在已扫
                List<WaitScanInfoBean> beans2 = new ArrayList<>(); // 未扫描

                for (int i = 0; i < waitBeans.size(); i++) {
                    WaitScanInfoBean infoBean = waitBeans.get(i);
                    boolean isExit = findEqualData(infoBean, resps);
                    if (isExit) {
                        beans1.add(infoBean);
                    } else {
                        beans2.add(infoBean);
                    }
                }

                waitBeans = beans2;
                number_tv.setText("" + waitBeans.size());
            }
        }
    }

    /**
     * Linear search comparing the bean's goods number with each record's sub-order number; an
     * empty list gives false.
     */
    private boolean findEqualData(WaitScanInfoBean bean, List<ScanListDetailDetailResp> resps) {
        for (ScanListDetailDetailResp resp : resps) {
            if (bean.getGoodno().equals(resp.getSubOrderNo())) {
                return true;
            }
        }
        return false;
    }

    private void getWaitScanInfo() {
        WaitScanInfoReq req = new WaitScanInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The expected list is filtered by scan type, with the site sent as the city, the route as
        // the province and the date passed in.
        header.setwType("集货");
        header.setwCity(site);
        header.setProvince(track);
        header.setEndterDate(time);
        req.setReqHeader(header);

        Log.d("scanInfo", "request built");
        webService.Execute(16, req.getStringXml(), new Subscriber<WaitScanInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(WaitScanInfoResp resp) {
                // On flag 2 each detail becomes a bean of waybill and goods number appended to
                // waitBeans, and only after the loop is mListWaitData set, which enables real
                // matching in checkCodeIsExit.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getWaitScanDetailRespList() != null) {
                        for (WaitScanDetailResp detailResp : resp.getWaitScanDetailRespList()) {
                            WaitScanInfoBean bean = new WaitScanInfoBean(detailResp.getYdh(), detailResp.getGoodno());
                            waitBeans.add(bean);
                        }
                        number_tv.setText("" + waitBeans.size());
                        mListWaitData = resp.getWaitScanDetailRespList();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    /**
     * Classifies a code against mListWaitData by goods number, records it once in ysScanList or
     * csScanList and updates the counters and last-code label. Returns true for an expected code.
     * With no expected list it returns true only if the code is already in csScanList, and mZl
     * keeps its previous value.
     */
    private boolean checkCodeIsExit(String barcode) {
        boolean ret = false;
        if (mListWaitData == null) {
            if (!csScanList.contains(barcode)) {
                csScanList.add(barcode);
                csOrder_tv.setText("" + csScanList.size());
                scOrder_tv.setText(barcode);
                scScanOrder = barcode;
                sound.haveOrderError();
            } else {
                return true;
            }
            return false;
        }
        // The first exact goods-number match sets mZl to 0 and stops the search.
        for (WaitScanDetailResp item : mListWaitData) {
            if (item.goodno.equals(barcode)) {
                ret = true;
                //正确
                mZl = "0";
                break;
            }
        }
        //检测音效
        if (!ret) {
            AppUtils.alertErrorSoundAndVibrator(getApplicationContext());
            //不正确
            mZl = "1";
        }

        //错误订单
        if (!ret) {
            // A code already in its list is neither added again nor sounded, but mZl is still set
            // for the record about to be stored.
            if (!csScanList.contains(barcode)) {
                csScanList.add(barcode);
                sound.haveOrderError();
                csOrder_tv.setText("" + csScanList.size());
                scOrder_tv.setText(barcode);
                scScanOrder = barcode;
            }
        } else if (ret) {
            if (!ysScanList.contains(barcode)) {
                ysScanList.add(barcode);
                sound.success();
                ysOrder_tv.setText("" + ysScanList.size());
                scOrder_tv.setText(barcode);
                scScanOrder = barcode;
            }
        }
        return ret;
    }

    @OnClick({R.id.detail_btn})
    void detailAction() {
        // The detail screen gets the route currently shown, so a vehicle picked in the dialog is
        // used; its result comes back in onActivityResult under 4001.
        Intent intent = new Intent(this, JiHuoScanDetailActivity.class);
        intent.putExtra("type", "集货");
        intent.putExtra("site", site);
        intent.putExtra("track", track_tv.getText().toString());
        intent.putExtra("time", time);
        startActivityForResult(intent, 4001);
    }

    @OnClick({R.id.btn_upload})
    void upload() {
        // Manual entry path: with text present the code is classified first, and commitAction
        // itself refuses an empty field.
        num=1;
        if (!orderno_et.getText().toString().isEmpty()) {
            checkCodeIsExit(orderno_et.getText().toString());
        }
        commitAction();
    }

    private void commitAction() {
        if (orderno_et.getText().toString().isEmpty()) {
            showToast("单号不能为空");
            return;
        }

        // A code already saved with type 集货 is refused with a repeat sound, so each order is
        // stored at most once while it stays in the saved list.
        Object faObject = ObjectSaveUtils.getObject(this, "jihuo_scan_save");
        if (faObject != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            for (ScanUploadBean bean : beanList) {
                if (orderno_et.getText().toString().equals(bean.getYsh()) && bean.getSmlx().equals("集货")) {
                    ToastTools.showLazzToast("重复订单,请重新选择");
                    sound.orderRepateSound();
                    return;
                }
            }
        }

        uploadAction();
    }

    /**
     * Builds one record from the shown route and site, the application's coordinates, current
     * time, order text, mZl and user id, then saves it and updates the expected list.
     */
    private void uploadAction() {
        String uuid = SpUtils.getString(this, "user_id");

        List<ScanUploadBean> beans = new ArrayList<>();
        ScanUploadBean bean = new ScanUploadBean("0", track_tv.getText().toString(), BillingApplication.Latitude,
                BillingApplication.Longitude, site_tv.getText().toString(), "集货", DateUtils.getTodayString(), "",
                orderno_et.getText().toString(), mZl, uuid);
        // The right flag is the inverse of the mismatch flag: mZl 0 gives true, 1 gives false.
        bean.setRight(mZl.equals("1") ? false : true);
        bean.setSaveDate(DateUtils.dateFormat());
        bean.setCurrentMills(DateUtils.getCurrentTimeInMills());
        bean.setNum(num+"");
        beans.add(bean);

        // The whole list is read, extended by one record and saved again under the same key; with
        // nothing saved yet, a new one-item list is written.
        Object object = ObjectSaveUtils.getObject(this, "jihuo_scan_save");
        if (object == null) {
            ObjectSaveUtils.saveObject(this, "jihuo_scan_save", beans);
        } else {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(this, "jihuo_scan_save", beanList);
        }

        for (int i = 0; i < waitBeans.size(); i++) {
            WaitScanInfoBean infoBean = waitBeans.get(i);
            if (orderno_et.getText().toString().equals(infoBean.getGoodno())) {
                waitBeans.remove(infoBean);
            }
        }
        number_tv.setText("" + waitBeans.size());
        // The field is cleared only after the waitBeans loop, because that loop compares items
        // against the field's text.
        orderno_et.setText("");
        ToastTools.showToast("存储成功！");

        ObjectSaveManager.getInstance().sendMsg("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Receivers are active only while the screen is in the foreground, paired with
        // registerReceiver in onResume.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks once more for unsent records as the screen closes.
        checkIsNoUpload();
    }

    @OnClick({R.id.success_btn})
    void successLook() {
        // Both list buttons open the same screen, passing their list as a Serializable under list;
        // an empty list only shows a toast.
        if (ysScanList.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }

        Intent intent = new Intent(this, JiHuoScanTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) ysScanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.error_btn})
    void errorLook() {
        if (csScanList.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }

        Intent intent = new Intent(this, JiHuoScanTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) csScanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Created in initView and registered in onResume, so they must be assigned before
     * registerReceiver first runs.
     */
    private BroadcastReceiver mReceiver;
    private BroadcastReceiver mReceiver1;
    private BroadcastReceiver mReceiver2;

    // 注册监听广播
    private void registerReceiver() {
        // Each receiver gets its own action; mReceiver2 does no action check itself and depends on
        // this filter alone.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);


        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    // 销毁监听广播
    private void unRegisterReceiver() {
        // Any exception is swallowed, so unregistering a receiver that is not registered does not
        // crash the pause.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {
        }

    }
}
