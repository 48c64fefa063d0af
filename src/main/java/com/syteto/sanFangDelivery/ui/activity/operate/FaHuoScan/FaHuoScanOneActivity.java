/*
 * Runs the dispatch scan screen. After a truck and destination stations are chosen, it downloads
 * the items waiting for dispatch, then checks each scanned barcode against them and appends one
 * record per accepted code to a locally persisted queue under the key "fahuo_scan_save". Codes
 * arrive from three scanner broadcasts, a camera scan result or the upload button, and all pass
 * through selectModelType, which uses the spinner to choose between matching the code's last two
 * characters against station signs and matching it against sub-order numbers. Both paths update
 * the matched (ysScanList) and mismatched (csScanList) counters, set mZl to "0" or "1" for the
 * record, and stop saving once 10000 records are queued. A checkbox starts a one-minute loop that
 * merges additions and deletions into the waiting list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CarInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanListDetailADDReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanListDetailReq;
import com.syteto.sanFangDelivery.network.response.CarInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CarInfoResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailADDResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveManager;
import com.syteto.sanFangDelivery.ui.activity.bean.CalStationInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class FaHuoScanOneActivity extends BizActivity {

    @BindView(R.id.track_tv)
    TextView track_tv;
    @BindView(R.id.wd_et)
    EditText wd_et;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.orderno_et)
    EditText orderno_et;
    @BindView(R.id.ysOrder_tv)
    TextView ysOrder_tv;
    @BindView(R.id.csOrder_tv)
    TextView csOrder_tv;
    @BindView(R.id.bcOrder_tv)
    TextView bcOrder_tv;
    @BindView(R.id.select_cb)
    CheckBox select_cb;
    @BindView(R.id.type_sp)
    Spinner type_sp;

    /**
     * Items still waiting to be scanned. Entries are removed as their sub-order number is saved,
     * so num_tv shows how many remain.
     */
    private List<ScanListDetailDetailResp> waitBeans = new ArrayList<>();
    /**
     * Comparison copy of the waiting items. Saving a scan does not remove entries from it, so a
     * code scanned again is still found and counted as a repeat rather than a mismatch.
     */
    private List<ScanListDetailDetailResp> mListWaitData = new ArrayList<>(); //用于比较的数据集合
    private List<String> ysScanList = new ArrayList<>();//已扫单号集合
    private List<String> csScanList = new ArrayList<>();//错扫单号集合
    private String scScanOrder = "";
    private String track, time;
    /**
     * Plate numbers from the car info response; null until that response arrives.
     */
    private String[] carList = null;
    /**
     * One-based index of the plate picked in the dialog; -1 until a plate is picked.
     */
    private int trackType = -1;

    /**
     * Last code accepted in cargo number mode; the same code arriving twice in a row is cleared
     * without being checked again.
     */
    private String beforeOrder = "";
    /**
     * Stations returned by FaHuoScanTwoActivity. In station mode their station signs are compared
     * with the last two characters of each code.
     */
    private List<CalStationInfoBean> calStationInfoBeans = new ArrayList<>();

    private List<String> typeList = new ArrayList<>();

    private SpinnerAdapter typeAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货扫描");
        // track and time come from the launching intent and are sent as province and entry date in
        // both waiting list requests. Picking a plate in the dialog changes only track_tv, not
        // track.
        track = getIntent().getStringExtra("track");
        time = getIntent().getStringExtra("time");
        track_tv.setText(track);
        // Opens the camera scanner only when the finger lifts inside the horizontal band of the
        // right compound drawable, between the total right padding and the plain right padding.
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //判断触摸点是否在水平范围内
                        boolean isInnerWidth = (event.getX() > (orderno_et.getWidth() - orderno_et
                                .getTotalPaddingRight())) && (event.getX() < (orderno_et.getWidth
                                () - orderno_et.getPaddingRight()));
                        //获取右侧图标
                        Drawable drawable = orderno_et.getCompoundDrawables()[2];
                        // With no right-hand drawable there is no icon to hit, so the touch is
                        // ignored.
                        if (drawable == null)
                            break;
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                        break;
                }
                // Returning false leaves the event to the EditText, so its normal focus and cursor
                // handling still run.
                return false;
            }
        });

        // Each of the three receivers reads the code from a different scanner broadcast extra.
        // Each uses the code only while orderno_et has focus, and rejects any code containing
        // "http" so a scanned link is never saved as an order number.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // This receiver acts only when the scan state extra equals "ok".
                if ("ok".equals(scanStatus)) {
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        orderno_et.setText(scanResult_1);
                        selectModelType(scanResult_1);
                    }
                }
            }
        };
        // Sends a scanner configuration broadcast with EXTRA_SCAN_MODE set to 3; the same action
        // and extra are sent again after the third receiver is created.
        Intent mIntent = new Intent("ACTION_BAR_SCANCFG");
        mIntent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(mIntent);

        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again here even though registration already filters on
                // this same action.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        orderno_et.setText(scanResult_1);
                        selectModelType(scanResult_1);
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
                String scanResult_1 = intent.getStringExtra("data");
                if (orderno_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                        return;
                    }
                    orderno_et.setText(scanResult_1);
                    selectModelType(scanResult_1);
                }
            }
        };

        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);

        // Plates are fetched once per screen; until the reply arrives, carList is null.
        getCarInfoFromServer();
        // Checking the box posts runnable at once, which fetches one time and reschedules itself
        // every 60000 ms. Unchecking removes the pending callback, which ends the loop.
        select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mHandler.post(runnable);
                } else {
                    mHandler.removeCallbacks(runnable);
                }
            }
        });

        // selectModelType compares the selected text with these exact labels, so renaming one here
        // without changing it there makes every scan do nothing.
        typeList.add("到站识别");
        typeList.add("货号识别");

        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
    }

    /**
     * 获取发件车牌
     */
    private void getCarInfoFromServer() {
        CarInfoReq req = new CarInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        // The plate list is requested for the sending type.
        header.setsType("发件");
        req.setReqHeader(header);
        Log.d("carinfop", "car info request");
        webService.Execute(17, req.getStringXml(), new
                Subscriber<CarInfoResp>() {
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
                        // In the responses handled here, a flag of "2" means success; any other
                        // flag shows the server's message instead.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            showToast("获取待扫描信息成功");
                            if (resp.getCarInfoDetailRespList() != null) {
                                loadCarInfo(resp.getCarInfoDetailRespList());
                            } else {
                                ToastTools.showToast("没有数据");
                            }
                        } else {
                            ToastTools.showToast(resp.getRespHeader().getMessage());
                        }
                    }
                });
    }

    private void loadCarInfo(List<CarInfoDetailResp> carResps) {
        List<String> strings = new ArrayList<>();
        for (CarInfoDetailResp detailResp : carResps) {
            strings.add(detailResp.getCarNo());
        }
        // Converted to an array because the single choice dialog takes a CharSequence array.
        carList = strings.toArray(new String[strings.size()]);
    }

    @OnClick(R.id.track_tv)
    void trackAction() {
        showTrackDialog();
    }

    /**
     * 显示车牌号对话框
     */
    public void showTrackDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        // Index 0 is preselected. which is zero-based, so trackType is which + 1 and the plate is
        // read back at trackType - 1. For example, tapping the third plate gives which 2,
        // trackType 3 and carList[2].
        singleChoiceDialog.setSingleChoiceItems(carList, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    @OnClick(R.id.select_btn)
    void selectAction() {
        // The current plate text is passed on; the station list chosen there comes back through
        // onActivityResult with request code 1000.
        Intent selectIntent = new Intent(this, FaHuoScanTwoActivity.class);
        selectIntent.putExtra("track", track_tv.getText().toString());
        startActivityForResult(selectIntent, 1000);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request001 identifies the camera scan started from orderno_et's icon; its raw value goes
        // through the same path as a broadcast scan.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    orderno_et.setText(scanResult);
                    selectModelType(scanResult);
                }
            }
        }

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Joins the station names with commas and no trailing comma. For example, stations A,
            // B and C give "A,B,C". The string is shown in wd_et and sent as Bran.
            calStationInfoBeans = (List<CalStationInfoBean>) data.getExtras().getSerializable
                    ("infoBeans");
            String site = "";
            for (int i = 0; i < calStationInfoBeans.size(); i++) {
                CalStationInfoBean bean = calStationInfoBeans.get(i);
                if (i == calStationInfoBeans.size() - 1) {
                    site = site + bean.getCusStation();
                } else {
                    site = site + bean.getCusStation() + ",";
                }
            }
            wd_et.setText(site);
            getWaitScanInfo(site);
        }
    }

    /**
     * 获取待扫描信息
     *
     * @param siteName
     */
    private void getWaitScanInfo(String siteName) {
        // Both lists are emptied before the request, so choosing new stations replaces the waiting
        // data instead of merging it.
        waitBeans.clear();
        mListWaitData.clear();
        ScanListDetailReq req = new ScanListDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        header.setType("发货");
        header.setBran(siteName);
        header.setProvince(track);
        header.setEndterDate(time);

        req.setReqHeader(header);
        Log.d("ScanListDetailReq", "Bran: " + siteName);
        webService.Execute(62, req.getStringXml
                (), new Subscriber<ScanListDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListDetailResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getDetailDetailResps() != null) {
                        // Only entries flagged "2" are kept, and each goes into both lists, so the
                        // two start out identical.
                        for (ScanListDetailDetailResp detailResp : resp.getDetailDetailResps()) {
                            if (detailResp.getFlag().equals("2")) {
                                waitBeans.add(detailResp);
                                mListWaitData.add(detailResp);
                            }
                        }
                        // num_tv counts waiting items (sub-orders), while count_tv counts distinct
                        // order numbers through calculateCount.
                        num_tv.setText("" + waitBeans.size());
                        calculateCount();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }

    /**
     * 计算有多少单
     */
    private void calculateCount() {
        // Groups waitBeans by order number in a LinkedHashMap and shows the group count. For
        // example, items with order numbers X, X and Y form two groups, so count_tv shows 2.
        List<List<ScanListDetailDetailResp>> listList = new ArrayList<>();
        LinkedHashMap<String, List<ScanListDetailDetailResp>> result = new
                LinkedHashMap<String, List<ScanListDetailDetailResp>>();

        for (ScanListDetailDetailResp detailResp : waitBeans) {
            String key = detailResp.getOrderNo();
            if (result.get(key) == null) {
                List<ScanListDetailDetailResp> list = new ArrayList<>();
                list.add(detailResp);
                result.put(key, list);
            } else {
                result.get(key).add(detailResp);
            }
        }
        Log.d("checkcount", "checkcount+" + result.entrySet());
        for (Map.Entry<String, List<ScanListDetailDetailResp>> entry : result.entrySet()) {
            listList.add(entry.getValue());
        }
        count_tv.setText("" + listList.size());
    }

    /**
     * 判断当前单是否存在
     *
     * @param barCode
     */
    private void checkCodeIsExitOne(String barCode) {
        // A code already queued with type "发件" counts as a mismatch and is not saved again; it is
        // added to csScanList only once.
        Object faObject = ObjectSaveUtils.getObject(this, "fahuo_scan_save");

        if (faObject != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            for (ScanUploadBean bean : beanList) {
                if (barCode.equals(bean.getYsh()) && bean.getSmlx().equals("发件")) {
                    ToastTools.showLazzToast("存储的订单重复,请重新输入");
                    orderno_et.requestFocus();
                    orderno_et.setText("");
                    mZl = "1";
                    if (!csScanList.contains(barCode)) {
                        csScanList.add(barCode);
                    }
                    csOrder_tv.setText("" + csScanList.size());
                    return;
                }
            }
        }

        if (mListWaitData == null) { //没有待扫描数据
            mZl = "1";
            if (!csScanList.contains(barCode)) {
                csScanList.add(barCode);
            }
            sound.haveOrderError();
            csOrder_tv.setText("" + csScanList.size());
        } else {
            // Looks up the code by sub-order number in mListWaitData. If it is found, mZl becomes
            // "0" and the code joins ysScanList only once; a repeat plays the repeat sound and
            // leaves the count unchanged.
            ScanListDetailDetailResp findResp = findRespAction(barCode);
            if (findResp != null) {//待扫描里面有相同单号
                mZl = "0";
                if (ysScanList.contains(barCode)) {
                    sound.orderRepateSound();
                } else {
                    ysScanList.add(barCode);
                    sound.success();
                }
                ysOrder_tv.setText("" + ysScanList.size());
                orderno_et.requestFocus();
            } else {//待扫描里面没有相同单号
                // If it is not found, mZl becomes "1". A first-time mismatch is added to
                // csScanList and plays the error sound; a repeated one plays the repeat sound
                // only.
                mZl = "1";
                if (csScanList.size() == 0) {
                    csScanList.add(barCode);
                    sound.haveOrderError();
                } else {
                    if (!csScanList.contains(barCode)) {//list不包含此单号
                        csScanList.add(barCode);
                        sound.haveOrderError();
                    } else {//list包含此单号
                        sound.orderRepateSound();
                    }
                }
                csOrder_tv.setText("" + csScanList.size());
            }
        }

        // bcOrder_tv shows the last code handled, even when the cap below stops the save.
        bcOrder_tv.setText(barCode);
        Object faObject1 = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        if (faObject1 != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject1;
            // With 10000 or more records queued, nothing more is saved until they are uploaded,
            // although the counters above already include this code.
            if (beanList.size() >= 10000) {
                ToastTools.showLazzToast("已有10000条数据没有上传,请上传数据,再扫描");
                orderno_et.requestFocus();
                orderno_et.setText("");
                return;
            }
        }
        orderno_et.requestFocus();
        orderno_et.setText("");
        // The saved record takes the current mZl, so this call must come after the match result is
        // set.
        uploadAction(barCode);//保存到本地
    }

    /**
     * 判断要扫描的订单号是否在待扫描列表中
     *
     * @param barCode
     */
    private ScanListDetailDetailResp findRespAction(String barCode) {
        // Linear search that returns the first item whose sub-order number equals the code, or
        // null if none does.
        for (int i = 0; i < mListWaitData.size(); i++) {
            ScanListDetailDetailResp resp = mListWaitData.get(i);
            if (barCode.equals(resp.getSubOrderNo())) {
                return resp;
            }
        }
        return null;
    }

    @OnClick(R.id.detail_btn)
    void detailAction() {
        // The detail screen receives the same type, stations, truck and time that are used in the
        // waiting list request.
        Intent detailIntent = new Intent(this, FaHuoScanDetailActivity.class);
        detailIntent.putExtra("type", "发货");
        detailIntent.putExtra("site", wd_et.getText().toString());
        detailIntent.putExtra("track", track);
        detailIntent.putExtra("time", time);
        startActivity(detailIntent);
    }

    @OnClick(R.id.btn_upload)
    void upload() {
        // Runs the text typed into orderno_et through the same path as a scan, which lets a code
        // be entered by hand.
        selectModelType(orderno_et.getText().toString());
    }

    /**
     * Match result of the most recent check, "0" for matched and "1" for not. uploadAction stores
     * it in the record, so the check must always run before the save.
     */
    String mZl = "1";

    private void selectModelType(String result) {
        // Routes by the label text; a selection that matches neither label does nothing.
        String type = type_sp.getSelectedItem().toString();
        if (type.equals("货号识别")) {
            orderAction(result);
        } else if (type.equals("到站识别")) {
            arriveSiteAction(result);
        }
    }

    private void arriveSiteAction(String result) {
        // Both modes need a station in wd_et before a code is accepted.
        if (wd_et.getText().toString().isEmpty()) {
            showToast("到货网点不能为空");
            return;
        }

        String order = "";
        // Only the first kind of separator found is removed: any "\r" strips all CR and LF,
        // otherwise LF only, otherwise spaces. For example, "AB 12\n" becomes "AB 12" with its
        // space kept.
        if (result.contains("\r")) {
            order = result.replaceAll("[\r\n]", "");
        } else if (result.contains("\n")) {
            order = result.replaceAll("\n", "");
        } else if (result.contains(" ")) {
            order = result.replaceAll(" ", "");
        } else {
            order = result;
        }

        // Same check against the saved queue as in cargo number mode: a code already queued as
        // "发件" is counted as a mismatch and not saved again.
        Object faObject = ObjectSaveUtils.getObject(this, "fahuo_scan_save");

        if (faObject != null) {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject;
            for (ScanUploadBean bean : beanList) {
                if (order.equals(bean.getYsh()) && bean.getSmlx().equals("发件")) {
                    ToastTools.showLazzToast("存储的订单重复,请重新输入");
                    orderno_et.requestFocus();
                    orderno_et.setText("");
                    mZl = "1";
                    if (!csScanList.contains(result)) {
                        csScanList.add(result);
                    }
                    csOrder_tv.setText("" + csScanList.size());
                    return;
                }
            }
        }

        // At least two characters are needed because the last two are the station sign. For
        // example, "12345A1" gives "A1", which is compared with each chosen station's sign.
        if (order.length() > 1) {
            // 单号末两位为到站标识
            String string = order.substring(order.length() - 2, order.length());
            boolean isExit = findIsExitForOrder(string);
            if (isExit) {
                mZl = "0";
                if (ysScanList.contains(order)) {
                    sound.orderRepateSound();
                } else {
                    ysScanList.add(order);
                    sound.success();
                }
                ysOrder_tv.setText("" + ysScanList.size());
                orderno_et.requestFocus();
            } else {
                mZl = "1";
                if (csScanList.size() == 0) {
                    csScanList.add(order);
                    sound.haveOrderError();
                } else {
                    if (!csScanList.contains(order)) {//list不包含此单号
                        csScanList.add(order);
                        sound.haveOrderError();
                    } else {//list包含此单号
                        sound.orderRepateSound();
                    }
                }
                csOrder_tv.setText("" + csScanList.size());
            }

            // From here on the flow matches checkCodeIsExitOne: show the code, enforce the 10000
            // record cap, then save with the current mZl.
            bcOrder_tv.setText(order);
            Object faObject1 = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
            if (faObject1 != null) {
                List<ScanUploadBean> beanList = (List<ScanUploadBean>) faObject1;
                if (beanList.size() >= 10000) {
                    ToastTools.showLazzToast("已有10000条数据没有上传,请上传数据,再扫描");
                    orderno_et.requestFocus();
                    orderno_et.setText("");
                    return;
                }
            }

            orderno_et.requestFocus();
            orderno_et.setText("");
            uploadAction(order);

        } else {
            ToastTools.showToast("单号太短");
        }
    }

    private boolean findIsExitForOrder(String order) {
        // With no stations chosen, every code in station mode is a mismatch.
        if (calStationInfoBeans.size() == 0) {
            return false;
        }
        for (CalStationInfoBean bean : calStationInfoBeans) {
            if (bean.getStationSign().equals(order)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 货号识别
     *
     * @param result
     */
    private void orderAction(String result) {
        if (wd_et.getText().toString().isEmpty()) {
            showToast("到货网点不能为空");
            return;
        }
        String order = "";
        if (result.contains("\r")) {
            order = result.replaceAll("[\r\n]", "");
        } else if (result.contains("\n")) {
            order = result.replaceAll("\n", "");
        } else if (result.contains(" ")) {
            order = result.replaceAll(" ", "");
        } else {
            order = result;
        }

        // A code that is empty after cleanup is ignored without feedback.
        if (!order.equals("")) {
            orderno_et.setText(order);
            // The same code twice in a row is cleared with no sound or count change; any different
            // code is remembered and then checked.
            if (order.equals(beforeOrder)) {
                orderno_et.setText("");
                orderno_et.requestFocus();
            } else {
                beforeOrder = order;
                checkCodeIsExitOne(order);
            }
        }
    }

    /**
     * 保存到本地待上传列表
     *
     * @param barCode
     */
    private void uploadAction(String barCode) {
        // Builds one record with the plate shown in track_tv, the position held in
        // BillingApplication, the stations, the type "发件", the current time, the code and mZl.
        String uuid = SpUtils.getString(this, "user_id");
        List<ScanUploadBean> beans = new ArrayList<>();
        ScanUploadBean bean = new ScanUploadBean("0", track_tv.getText().toString(),
                BillingApplication.Latitude, BillingApplication.Longitude, wd_et.getText()
                .toString(), "发件", DateUtils.getTodayString(), "", barCode, mZl, uuid);
        beans.add(bean);
        // The whole list is read, appended to and written back on every save; if nothing is stored
        // yet, a new one-element list is written.
        Object object = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        if (object == null) {
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beans);
        } else {
            List<ScanUploadBean> beanList = (List<ScanUploadBean>) object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(this, "fahuo_scan_save", beanList);
        }

        // Removes every waiting item with this sub-order number. The i-- keeps the index on the
        // element that shifted into the removed slot, so neighbouring matches are not skipped.
        for (int i = 0; i < waitBeans.size(); i++) {
            ScanListDetailDetailResp infoBean = waitBeans.get(i);
            if (barCode.equals(infoBean.getSubOrderNo())) {
                waitBeans.remove(infoBean);
                i--;
            }
        }
        num_tv.setText("" + waitBeans.size());

        calculateCount();
        orderno_et.setText("");
        ToastTools.showToast("存储成功！");
        // After each save, ObjectSaveManager is sent an empty message.
        ObjectSaveManager.getInstance().sendMsg("");
    }

    /*********************
     * 自动获取数据 Start ********************************
     */

    private BroadcastReceiver mReceiver, mReceiver1, mReceiver2;

    /**
     * Incremental fetch for the same truck, time and stations as the first load; its send time
     * comes from DateUtils.dateFormat instead of getTodayString.
     */
    private void obtainMoreData() {
        ScanListDetailADDReq req = new ScanListDetailADDReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        header.setEndterDate(time);
        header.setBran(wd_et.getText().toString());
        header.setProvince(track);
        header.setType("发货");

        req.setReqHeader(header);
        Log.d("ScanListDetailADDReq", "Bran: " + wd_et.getText().toString());

        webService.Execute(105, req
                .getStringXml(), new Subscriber<ScanListDetailADDResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListDetailADDResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDetailDetailResps() != null) {
                        zuiJiaData(resp);
                    }
                }
            }
        });
    }

    /**
     * An isDel of "0" adds an item not yet in waitBeans (matched by sub-order number), flags it
     * "2" like the first load, and adds it to mListWaitData only if it is not already there. An
     * isDel of "1" removes the first matching item from each list; other values are ignored.
     */
    private void zuiJiaData(ScanListDetailADDResp resp) {
        for (ScanListDetailDetailResp detailResp : resp.getDetailDetailResps()) {
            if (detailResp.getIsDel().equals("0")) {
                if (biDuiIsEqual(detailResp) == null) {
                    detailResp.setFlag("2");
                    waitBeans.add(detailResp);
                    if (findRespAction(detailResp.getSubOrderNo()) == null) {
                        mListWaitData.add(detailResp);
                    }
                }
            } else if (detailResp.getIsDel().equals("1")) {
                ScanListDetailDetailResp findResp = biDuiIsEqual(detailResp);
                if (findResp != null) {
                    waitBeans.remove(findResp);
                }
                ScanListDetailDetailResp waitResp = findRespAction(detailResp.getSubOrderNo());
                if (waitResp != null) {
                    mListWaitData.remove(waitResp);
                }
            }
        }
        num_tv.setText("" + waitBeans.size());
        calculateCount();
    }

    /**
     * Returns the first item in waitBeans with the same sub-order number, or null.
     */
    private ScanListDetailDetailResp biDuiIsEqual(ScanListDetailDetailResp resp) {
        if (waitBeans.size() == 0) {
            return null;
        }
        for (int i = 0; i < waitBeans.size(); i++) {
            ScanListDetailDetailResp detailResp = waitBeans.get(i);
            if (detailResp.getSubOrderNo().equals(resp.getSubOrderNo())) {
                return detailResp;
            }
        }
        return null;
    }

    /**
     * Called from onResume and undone in onPause, so scanner broadcasts are handled only while the
     * screen is in the foreground.
     */
    private void registerReceiver() {
        // 注册广播接收者
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter(
                "com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    /**
     * 注销广播接收者
     */
    private void unRegisterReceiver() {
        // Any exception, such as one from a receiver that is not registered, is ignored.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {
            // 忽略注销失败
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the activity; a message
     * with what 1 triggers obtainMoreData.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                obtainMoreData();
            }
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before fetching, so the loop keeps running every 60000 ms until
            // removeCallbacks. The fetch runs directly through handleMessage rather than being
            // queued.
            mHandler.postDelayed(runnable, 60000);

            Message message = new Message();
            message.what = 1;
            mHandler.handleMessage(message);
        }
    };

    /*********************
     * 自动获取数据 End ********************************
     */

    @Override
    protected void onPause() {
        super.onPause();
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
        if (mHandler != null) {
            // Removes any pending run so the refresh loop does not keep firing after the screen is
            // destroyed.
            mHandler.removeCallbacks(runnable);
        }
    }
}
