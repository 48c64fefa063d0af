/*
 * Drives a sorting scan screen: it loads the expected parcels for one or more stations, checks
 * each scanned barcode against them, and saves every accepted scan to a local list for later
 * upload. obtainSite fills the station picker and loads the first station's list through
 * getWaitScanInfo. Barcodes arrive from three hardware-scanner broadcasts, the camera scan result
 * or the upload button, and all of them go through orderAction and then checkCodeIsExitOne. A code
 * that is not rejected is passed to uploadAction, which appends it under the key fahuo_scan_save
 * and removes it from the pending list. While select_cb is checked, a one-second timer keeps
 * calling obtainMoreData to merge additions and deletions into the pending lists.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanListDetailADDReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanListDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.SubstationInfoReq;
import com.syteto.sanFangDelivery.network.response.ScanListDetailADDResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailResp;
import com.syteto.sanFangDelivery.network.response.SubstationInfoResp;
import com.syteto.sanFangDelivery.network.response.SubstationInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveManager;
import com.syteto.sanFangDelivery.ui.activity.bean.CalStationInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SelectStringBean;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanDetailActivity;
import com.syteto.sanFangDelivery.ui.view.StationPopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

// 分拣扫描
public class FenJianScanActivity extends BizActivity {
    @BindView(R.id.track_tv)
    TextView track_tv;
    @BindView(R.id.driver_et)
    EditText driver_et;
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

    /**
     * Each receiver handles one scanner broadcast format; all three are registered in onResume and
     * unregistered in onPause.
     */
    private BroadcastReceiver mReceiver, mReceiver1, mReceiver2;
    private StationPopView popView;
    /**
     * waitBeans holds the parcels not yet scanned and shrinks as codes are saved; num_tv and
     * count_tv are computed from it.
     */
    private java.util.List<ScanListDetailDetailResp> waitBeans = new ArrayList<>();
    /**
     * mListWaitData holds the same loaded entries but is not reduced by uploadAction, so a code
     * that was already scanned still matches in findRespAction and is counted as a repeat, not as
     * an error.
     */
    private java.util.List<ScanListDetailDetailResp> mListWaitData = new ArrayList<>();
    private java.util.List<String> ysScanList = new ArrayList<>();//扫描到的应扫运单号
    private java.util.List<String> csScanList = new ArrayList<>();//扫描的错误运单号
    private String scScanOrder = "";
    private java.util.List<SelectStringBean> stationList=new ArrayList<>();
    /**
     * beforeOrder holds the last accepted code, so an identical code scanned right after it is
     * dropped in orderAction.
     */
    private String beforeOrder="";
    private java.util.List<CalStationInfoBean> calStationInfoBeans = new ArrayList<>();
    /**
     * mZl is set to "0" when the code matches a pending parcel and to "1" otherwise, and
     * uploadAction writes it into the saved ScanUploadBean.
     */
    String mZl="1";


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fen_jian_scan;
    }

    /**
     * Besides the title and station loading, initView sets up the camera-scan tap area, the three
     * scanner receivers and the auto-refresh checkbox.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("分拣扫描");
        obtainSite();

        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (orderno_et.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // The tap counts only if it lands on the right compound drawable: for
                        // example, with width 500, total right padding 80 and plain right padding
                        // 10, any x from 421 to 489 opens the camera scan.
                        boolean touchable = event.getX() > (orderno_et.getWidth()
                                - orderno_et.getTotalPaddingRight()) && (event.getX() < ((orderno_et.getWidth()
                                - orderno_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }

                }
                // Returning false lets the EditText still handle the touch normally, for focus and
                // the cursor.
                return false;
            }

        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A scan is used only while the order field has focus, so scans made while the
                // driver field is focused are ignored.
                if ("ok".equals(scanStatus) && orderno_et.hasFocus()) {
                    // Each receiver rejects any result containing "http" and shows a format toast.
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        orderno_et.setText(scanResult_1);
                        selectModelType(scanResult_1);
                    }
                }
            }
        };
        // These broadcasts send scanner configuration with EXTRA_SCAN_MODE 3 to the scan services
        // that listen for them.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        mReceiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            orderno_et.setText(scanResult_1);
                            selectModelType(scanResult_1);
                        }
                    }
                }
            }
        };

        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent11);


        mReceiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("data");
                if (orderno_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        orderno_et.setText(scanResult_1);
                        selectModelType(scanResult_1);
                    }
                }
            }
        };

        Intent intent21 = new Intent("ACTION_BAR_SCANCFG");
        intent21.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent21);

        // Checking the box starts the repeating runnable right away; unchecking removes any
        // pending run, which stops the polling.
        select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mHandler.post(runnable);
                }else{
                    mHandler.removeCallbacks(runnable);
                }
            }
        });

    }

    /**
     * Service 164 returns the stations for this user; the header carries the stored credentials,
     * the app version and the user id, with an empty string used when either of those is missing.
     */
    private void obtainSite() {
        SubstationInfoReq req = new SubstationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(FenJianScanActivity.this, "user_id") != null ? SpUtils.getString(FenJianScanActivity.this, "user_id") : "");
        header.setType("分拣扫描");
        req.setReqHeader(header);
        webService.Execute(164, req.getStringXml(), new Subscriber<SubstationInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SubstationInfoResp substationInfoResp) {
                java.util.List<SelectStringBean> list=new ArrayList<>();
                // Stations are taken only when the response flag is "2"; any other flag, or no
                // stations, passes an empty list to dealSiteData.
                if (substationInfoResp.getRespHeader().getFlag().equals("2")){
                    if (substationInfoResp.getSubstationInfoResp1s()!=null){
                        for (SubstationInfoResp1 resp1:substationInfoResp.getSubstationInfoResp1s()
                        ) {
                            SelectStringBean bean=new SelectStringBean(resp1.getSubStation());
                            list.add(bean);
                        }
                    }
                }
                dealSiteData(list);
            }
        });
    }

    /**
     * With an empty list the station text stays empty and popView stays null, so trackAction does
     * nothing and orderAction refuses every scan.
     */
    private void dealSiteData(java.util.List<SelectStringBean> list) {
        stationList=list;
        if (stationList.size()>0){
            track_tv.setText(stationList.get(0).getContent());
            getWaitScanInfo(stationList.get(0).getContent());
            // The picker is built once per station load; its sure button commits the selection
            // through setTrackAction.
            popView = new StationPopView(this, new int[]{R.id.sure_btn, R.id.cancel_btn},stationList);
            popView.setOnCenterItemClickListener(new StationPopView.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick(StationPopView dialog, View view) {
                    if (view.getId() == R.id.cancel_btn) {
                        popView.dismiss();
                    } else if (view.getId() == R.id.sure_btn) {
                        popView.dismiss();
                        setTrackAction();
                    }
                }
            });
        }
    }

    /**
     * Joins the selected station names with commas, for example A and B give "A,B", and reloads
     * the pending list for that joined string.
     */
    private void setTrackAction() {
        String track = "";
        for (int i = 0; i < popView.getSelectBeans().size(); i++) {
            String track1 = ((SelectStringBean) popView.getSelectBeans().get(i)).getContent();
            if (i == popView.getSelectBeans().size() - 1) {
                track = track + track1;
            }
            else {
                track = track + track1+",";
            }
        }
        track_tv.setText(track);
        getWaitScanInfo(track);
    }


    @OnClick(R.id.track_tv)
    void trackAction() {
        if (popView != null) {
            popView.show();
            popView.setRefreshShow("");
        }
    }

    /**
     * Handles the camera scan started from the field's drawable and sends its raw value through
     * the same path as hardware scans.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    if (obj.getOriginalValue() != null) {
                        String scanResult = obj.getOriginalValue();
                        orderno_et.setText(scanResult);
                        selectModelType(scanResult);
                    }
                }
            }
        }
    }

    /**
     * Both lists are cleared before the request, so the counts stay based on the old data until
     * the new response arrives, and after an error or a non-"2" flag the lists stay empty.
     */
    private void getWaitScanInfo(String siteName) {
        waitBeans.clear();
        mListWaitData.clear();
        ScanListDetailReq req = new ScanListDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(FenJianScanActivity.this, "user_id") == null ? "" : SpUtils.getString(FenJianScanActivity.this, "user_id"));
        header.setType("分拣");
        header.setBran(siteName);
        header.setEndterDate(DateUtils.dateFormat());
        header.setProvince("");
        req.setReqHeader(header);
        webService.Execute(62, req.getStringXml(), new Subscriber<ScanListDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListDetailResp scanListDetailResp) {
                // Service 62 is read only when the header flag is "2", and within it only entries
                // whose own flag is "2" are kept as pending.
                if (scanListDetailResp.respHeader.flag.equals("2")) {
                    if (scanListDetailResp.getDetailDetailResps() != null) {
                        for (ScanListDetailDetailResp resp : scanListDetailResp.getDetailDetailResps()) {

                            if (resp.getFlag().equals("2")) {
                                waitBeans.add(resp);
                                mListWaitData.add(resp);
                            }
                        }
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
     * Counts distinct order numbers among the pending sub-parcels; for example order numbers A, A
     * and B give 2 in count_tv, while num_tv shows 3.
     */
    private void calculateCount() {
        java.util.List<java.util.List<ScanListDetailDetailResp>> lis = new ArrayList<>();
        java.util.LinkedHashMap<String, java.util.List<ScanListDetailDetailResp>> result = new java.util.LinkedHashMap<>();
        for (ScanListDetailDetailResp resp : waitBeans) {
            String key = resp.getOrderNo();
            // The LinkedHashMap groups entries by order number, and only the number of groups is
            // used.
            if (result.get(key) == null) {
                java.util.List<ScanListDetailDetailResp> reList = new ArrayList<>();
                reList.add(resp);
                result.put(key, reList);
            } else {
                result.get(key).add(resp);
            }
        }
        Log.d("checkcount", "checkcount+" + result.entrySet());
        for (java.util.Map.Entry<String, java.util.List<ScanListDetailDetailResp>> entry : result.entrySet()) {
            lis.add(entry.getValue());
        }
        count_tv.setText("" + lis.size());
    }

    /**
     * 判断单个编号
     * @param barCode
     */
    private void checkCodeIsExitOne(String barCode) {
        // First rejects a code already saved locally with the sorting type: it counts the code as
        // an error, clears the field and returns without saving it again.
        Object obj = ObjectSaveUtils.getObject(this, "fahuo_scan_save");
        if (obj != null) {
            List<ScanUploadBean> beans = (List<ScanUploadBean>) obj;
            for (ScanUploadBean bean : beans) {
                if (barCode.equals(bean.getYsh())) {
                    if (bean.getSmlx().equals("分拣")) {
                        ToastTools.showLazzToast("存储的订单重复,请重新输入");
                        orderno_et.requestFocus();
                        orderno_et.setText("");
                        mZl="1";
                        if (!csScanList.contains(barCode)) {
                            csScanList.add(barCode);//在错误运单中
                        }
                        csOrder_tv.setText("" + csScanList.size());
                        return;
                    }
                }

            }
        }


        // Classifies the code against mListWaitData: a match goes to the scanned list and a miss
        // goes to the error list, each with its own sound, and a repeat in either list plays the
        // repeat sound instead.
        if (mListWaitData == null) { //没有刷新出任何数据

            mZl="1";
            if (!csScanList.contains(barCode)) {
                csScanList.add(barCode);//在错误运单中
            }
            sound.haveOrderError();
            csOrder_tv.setText("" + csScanList.size());
        } else {
            ScanListDetailDetailResp bean = findRespAction(barCode);
            if (bean != null) {  //在网点中找到对应的订单
                mZl="0";
                if (ysScanList.contains(barCode)) {//判断是否重复
                    sound.orderRepateSound();
                } else {
                    ysScanList.add(barCode);
                    sound.success();
                }
                ysOrder_tv.setText("" + ysScanList.size());
                orderno_et.requestFocus();
            } else {
                mZl="1";
                // Both branches add an unseen code and play the error sound; a code already in the
                // error list plays the repeat sound and is not added twice.
                if (csScanList.size() ==0) {
                    csScanList.add(barCode);//在错误运单中
                    sound.haveOrderError();
                } else {
                    if (!csScanList.contains(barCode)) {
                        csScanList.add(barCode);//在错误运单中
                        sound.haveOrderError();
                    } else {
                        sound.orderRepateSound();
                    }
                }
                csOrder_tv.setText("" + csScanList.size());
            }
        }
        // bcOrder_tv always shows the last processed code, whether it matched or not.
        bcOrder_tv.setText(barCode);

        // Once 10000 or more records are stored, new scans are refused until the stored records
        // are uploaded; this check runs after the counters were already updated.
        Object object = ObjectSaveUtils.getObject(FenJianScanActivity.this, "fahuo_scan_save");
        if (object != null) {
            List<ScanUploadBean> beans = (List<ScanUploadBean>) object;
            if (beans.size() >= 10000) {
                ToastTools.showLazzToast("已有10000条数据没有上传,请上传数据,再扫描");
                orderno_et.requestFocus();
                orderno_et.setText("");
                return;
            }
        }
        // Both matched and unmatched codes reach uploadAction, where mZl tells them apart.
        orderno_et.requestFocus();
        orderno_et.setText("");
        uploadAction(barCode);
    }

    /**
     * Matches on the sub-order number, not the order number, and returns the first hit or null.
     */
    private ScanListDetailDetailResp findRespAction(String barCode) {
        for (int i = 0; i < mListWaitData.size(); i++) {
            ScanListDetailDetailResp resp = mListWaitData.get(i);
            if (barCode.equals(resp.getSubOrderNo())) {
                return resp;
            }
        }
        return null;
    }

    /**
     * Opens the detail screen with the sorting type, the current station text and the current
     * time.
     */
    @OnClick(R.id.detail_btn)
    void detailAction() {
        Intent intent = new Intent(this, FaHuoScanDetailActivity.class);
        intent.putExtra("type", "分拣");
        intent.putExtra("site", track_tv.getText().toString());
        intent.putExtra("track", "");
        intent.putExtra("time", DateUtils.dateFormat());
        startActivity(intent);
    }

    /**
     * Sends whatever is typed in the order field through the same checks as a scanned code.
     */
    @OnClick(R.id.btn_upload)
    void upload() {
        selectModelType(orderno_et.getText().toString());
    }

    /**
     * 选择条码类型
     */
    private void selectModelType(String result) {
        // Every input path goes through here into orderAction, which does all the work.
        orderAction(result);
    }
    /**
     * 输入单号
     */
    private void orderAction(String result) {
        // An empty station text means no station was loaded or selected, so the scan is refused.
        if (track_tv.getText().toString().isEmpty()) {
            showToast("到货网点不能为空");
            return ;
        }

        // Only the first matching case is applied: "123\r\n" becomes "123" and "12 3" becomes
        // "123", but "12 3\n" becomes "12 3" because only the newlines are removed.
        String reslutString="";
        if (result.contains("\r")){
            reslutString=result.replaceAll("\r","").replaceAll("\n","");
        }else if (result.contains("\n")){
            reslutString=result.replaceAll("\n","");
        }else if (result.contains(" ")){
            reslutString=result.replaceAll(" ","");
        }else{
            reslutString=result;
        }
        if (!reslutString.equals("")) {
            orderno_et.setText(reslutString);
            // An identical code right after the previous one is ignored; a code repeated after a
            // different scan reaches checkCodeIsExitOne again.
            if (reslutString.equals(beforeOrder)){
                orderno_et.setText("");
                orderno_et.requestFocus();
                return;
            }
            beforeOrder=reslutString;
            checkCodeIsExitOne(reslutString);
        }
    }

    /**
     * Appends one record to the list saved under fahuo_scan_save, creating the list on the first
     * scan, then removes the code from the pending parcels.
     */
    private void uploadAction(String barCode) {
        String roleId = SpUtils.getString(FenJianScanActivity.this, "user_id");
        java.util.List<ScanUploadBean> beans = new ArrayList<>();
        // The record holds the station text, the application's stored coordinates, the driver
        // field, the sorting type, today's date, the code, mZl and the user id.
        ScanUploadBean bean = new ScanUploadBean("0",
                track_tv.getText().toString(),
                BillingApplication.Latitude,
                BillingApplication.Longitude,
                driver_et.getText().toString(),
                "分拣",
                DateUtils.getTodayString(),
                "",barCode,mZl,roleId);
        beans.add(bean);
        Object object = ObjectSaveUtils.getObject(FenJianScanActivity.this, "fahuo_scan_save");
        if (object == null) {
            ObjectSaveUtils.saveObject(FenJianScanActivity.this, "fahuo_scan_save", beans);
        } else {
            java.util.List<ScanUploadBean> beanList = (List<ScanUploadBean>) object;
            beanList.add(bean);
            ObjectSaveUtils.saveObject(FenJianScanActivity.this, "fahuo_scan_save", beanList);
        }
        // Removes every pending entry with this sub-order number; i-- keeps the next entry, which
        // has just shifted into slot i, from being skipped.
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
        // The empty message to ObjectSaveManager tells any listeners that the saved list has
        // changed.
        ObjectSaveManager.getInstance().sendMsg("");
    }


    /**
     * Asks service 105 for changes to the current station text; the runnable calls it once a
     * second while select_cb is checked.
     */
    private void obtainMoreData() {
        ScanListDetailADDReq req = new ScanListDetailADDReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(FenJianScanActivity.this, "user_id") == null ? "" : SpUtils.getString(FenJianScanActivity.this, "user_id"));
        header.setEndterDate(DateUtils.dateFormat());
        header.setBran(track_tv.getText().toString());
        header.setProvince("");
        header.setType("分拣");
        req.setReqHeader(header);
        webService.Execute(105, req.getStringXml(), new Subscriber<ScanListDetailADDResp>() {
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
     * Merges changes: isDel "0" adds the entry to both lists with flag "2" unless waitBeans
     * already has that sub-order number, isDel "1" removes the match from each list, and any other
     * value is ignored.
     */
    private void zuiJiaData(ScanListDetailADDResp resp) {
        for (ScanListDetailDetailResp detailResp : resp.getDetailDetailResps()) {
            if (detailResp.getIsDel().equals("0")) {
                if (biDuiIsEqual(detailResp)==null){
                    detailResp.setFlag("2");
                    waitBeans.add(detailResp);
                    mListWaitData.add(detailResp);
                }
            } else if (detailResp.getIsDel().equals("1")) {
                ScanListDetailDetailResp resp1=biDuiIsEqual(detailResp);
                if (resp1!=null){
                    waitBeans.remove(resp1);
                }
                // The deletion looks in mListWaitData separately, because a code already scanned
                // is gone from waitBeans but still present there.
                ScanListDetailDetailResp waitResp=findRespAction(detailResp.getSubOrderNo());
                if (waitResp!=null){
                    mListWaitData.remove(waitResp);
                }
            }
        }
        num_tv.setText("" + waitBeans.size());
        calculateCount();
    }

    /**
     * 比对后台运单编号
     *
     * @param resp
     * @return
     */
    private ScanListDetailDetailResp biDuiIsEqual(ScanListDetailDetailResp resp) {
        // Returns the first pending entry with the same sub-order number, or null.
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
     * The three filters match the three broadcast actions that mReceiver, mReceiver1 and
     * mReceiver2 parse.
     */
    private void registerReceiver() {
        //各型号扫描设备的广播
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);
    }

    /**
     * Any exception is ignored, so an unregister call that fails still lets onPause finish.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {

        }
    }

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

    /**
     * Stops the polling timer so it does not keep firing after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Message what 1 is the only case handled, and it triggers obtainMoreData.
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

    /**
     * Each run first schedules itself again 1000 ms later, then fetches updates, so polling
     * continues until removeCallbacks is called.
     */
    Runnable runnable = new Runnable() {

        @Override

        public void run() {

            mHandler.postDelayed(this, 1000);//每隔1秒执行一次run()

            Message message = new Message();
            message.what = 1;
            // Calling handleMessage directly runs obtainMoreData right away on the current thread,
            // without putting the message in the queue.
            mHandler.handleMessage(message);
        }

    };
}
