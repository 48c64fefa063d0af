/*
 * Builds the search form for deleted orders and hands every choice to HaveDeleteOrderOneActivity
 * as Intent extras. initView fills the fixed spinners locally and starts three web-service calls;
 * their callbacks fill the station, time-type and status spinners when the responses arrive. Until
 * a response arrives, or if its call fails, that spinner has no adapter and queryAction sends an
 * empty string for it. Tapping the right-hand icon of either text box starts a scan, and
 * onActivityResult routes the result by request code through dealOrderNo into the matching box.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StatusInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TimeTypeInfoReq;
import com.syteto.sanFangDelivery.network.response.CityInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.network.response.StatusInfoResp;
import com.syteto.sanFangDelivery.network.response.StatusInfoResp1;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 描述：已删除运单界面
 */
public class HaveDeleteOrderActivity extends BizActivity {
    /**
     * The view fields are filled by the generated ViewBinder and are only valid between binding
     * and unbind.
     */
    TextView startTV;
    TextView endTV;

    Spinner start_sp;
    Spinner end_sp;
    Spinner time_sp;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    Spinner status_sp;

    private SpinnerAdapter faAdapter, shouAdapter,orAndApapter,startAdapter,endAdapter,timeAdapter,statusAdapter;
    /**
     * One list instance backs both the shipper and consignee adapters, so both spinners always
     * offer the same choices.
     */
    private List<String> faShouList = new ArrayList<>();
    private List<String> orAndList = new ArrayList<String>();
    /**
     * The station list is only appended to in the response callback and never cleared, and it
     * backs both the origin and destination spinners.
     */
    private List<String> cityList = new ArrayList<String>();
    private List<String> timeList = new ArrayList<String>();
    private List<String> statusList = new ArrayList<String>();

    /**
     * Comes from the launching Intent and is forwarded to the result screen only when present.
     */
    private String queryValue;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_have_delete_order;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("已删除订单");
        queryValue = getIntent().getStringExtra("queryValue");

        // Pre-filling both date labels lets a query be sent without opening the pickers, because
        // queryAction reads the label text directly.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        // The selected label itself is sent as the "type" extra, so the first entry, 并且, is the
        // default combiner.
        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);

        // The three requests run independently, and each fills its own list and spinner, so their
        // completion order does not matter.
        stationService();

        timeService();

        obtainStatus();

        faShouList.add("运单号");
        faShouList.add("会员号");
        faShouList.add("发货人");
        faShouList.add("发货单位");
        faShouList.add("发货电话");
        faShouList.add("到站区域");
        faShouList.add("到站");
        faShouList.add("收货人");
        faShouList.add("收货电话");
        faShouList.add("备注");
        faAdapter = new SpinnerAdapter(faShouList);
        fa_sp.setAdapter(faAdapter);

        shouAdapter = new SpinnerAdapter(faShouList);
        shou_sp.setAdapter(shouAdapter);

        // 点击右侧图标时扫码
        fa_et.setOnTouchListener(new View.OnTouchListener() {

            // Only ACTION_UP is checked, so a press that ends outside the icon does not start a
            // scan.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; with no icon set, the
                    // touch is ignored.
                    if (fa_et.getCompoundDrawables()[2] != null) {
                        // The hit test accepts x between width minus total right padding and width
                        // minus plain right padding, which is the icon's strip; for width 600,
                        // total padding 80 and padding 16, x must lie in (520, 584).
                        boolean isInnerWidth = (event.getX() > (fa_et.getWidth() - fa_et
                                .getTotalPaddingRight()))
                                && (event.getX() < (fa_et.getWidth() - fa_et
                                .getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request001);
                        }

                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }

        });

        // Same icon hit test as the shipper box, but with the second request code so the scan
        // result lands in the consignee box.
        shou_et.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (shou_et.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (shou_et.getWidth() - shou_et
                                .getTotalPaddingRight()))
                                && (event.getX() < (shou_et.getWidth() - shou_et
                                .getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request002);
                        }

                    }
                }
                return false;
            }

        });
    }

    /**
     * 起站/到站
     */
    private void stationService() {
        // The header carries the stored credentials and send time; a null version name or user id
        // is replaced with "" so the request XML never gets a null field.
        CityInfoReq cityInfoReq = new CityInfoReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(HaveDeleteOrderActivity.this) == null ? "":AppUtils.getVersionName(HaveDeleteOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(HaveDeleteOrderActivity.this, "user_id") != null ? SpUtils.getString(HaveDeleteOrderActivity.this, "user_id") :"");
        reqHeader.setType("起站/到站");
        cityInfoReq.setReqHeader(reqHeader);
        webService.Execute(108, cityInfoReq.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, which leaves both station spinners without an adapter
                // and their selections null.
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp cityInfoResp) {
                // The list is filled only when the header flag equals "2" and details exist; 全部
                // goes first so it is the default choice.
                if (cityInfoResp.respHeader.flag.equals("2") && cityInfoResp.getCityInfoDetailResps() != null) {
                    cityList.add("全部");
                    for (CityInfoDetailResp infoResp : cityInfoResp.getCityInfoDetailResps()) {
                        cityList.add(infoResp.getCity());
                    }
                    startAdapter = new SpinnerAdapter(cityList);
                    start_sp.setAdapter(startAdapter);

                    // Separate adapters over the shared list let origin and destination keep
                    // independent selections.
                    endAdapter = new SpinnerAdapter(cityList);
                    end_sp.setAdapter(endAdapter);
                }
            }
        });
    }

    /**
     * 时间类型
     */
    private void timeService() {
        // Builds the same header as the station request with a different type string, and fills
        // the time-type spinner with no leading 全部 entry.
        TimeTypeInfoReq timeTypeInfoReq = new TimeTypeInfoReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(HaveDeleteOrderActivity.this) == null ? "":AppUtils.getVersionName(HaveDeleteOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(HaveDeleteOrderActivity.this, "user_id") != null ? SpUtils.getString(HaveDeleteOrderActivity.this, "user_id") :"");
        reqHeader.setType("运单查询");
        timeTypeInfoReq.setReqHeader(reqHeader);
        webService.Execute(107, timeTypeInfoReq.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp timeTypeInfoResp) {
                if (timeTypeInfoResp.respHeader.flag.equals("2") && timeTypeInfoResp.getTimeTypeInfoDetailResps() != null) {
                    for (TimeTypeInfoDetailResp infoResp : timeTypeInfoResp.getTimeTypeInfoDetailResps()) {
                        timeList.add(infoResp.getTimeType());
                    }
                    timeAdapter = new SpinnerAdapter(timeList);
                    time_sp.setAdapter(timeAdapter);

                }
            }
        });
    }

    /* 订单状态*/
    private void obtainStatus() {
        // Fills the status spinner from the track status of each returned item, using the same
        // header and success rule as the other two requests.
        StatusInfoReq statusInfoReq = new StatusInfoReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(HaveDeleteOrderActivity.this) == null ? "":AppUtils.getVersionName(HaveDeleteOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(HaveDeleteOrderActivity.this, "user_id") != null ? SpUtils.getString(HaveDeleteOrderActivity.this, "user_id") :"");
        reqHeader.setType("运单查询");
        statusInfoReq.setReqHeader(reqHeader);
        webService.Execute(112, statusInfoReq.getStringXml(), new Subscriber<StatusInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StatusInfoResp statusInfoResp) {
                if (statusInfoResp.respHeader.flag.equals("2") && statusInfoResp.getStatusInfoResp1s() != null) {
                    for (StatusInfoResp1 infoResp : statusInfoResp.getStatusInfoResp1s()) {
                        statusList.add(infoResp.getTrackStatus());
                    }
                    statusAdapter = new SpinnerAdapter(statusList);
                    status_sp.setAdapter(statusAdapter);

                }
            }
        });
    }

    /**
     * The clicked view is startTV, as bound by the ViewBinder, and it is handed to CustomDateUtil
     * together with this activity to show the date picker.
     */
    void starttimePick(View view) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    /**
     * Formats a date as zero-padded year-month-day and logs its epoch milliseconds first.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Each spinner with no adapter or no selection contributes "" so the result screen always
     * receives every key; text boxes are sent as typed, without trimming.
     */
    void queryAction() {
        Intent intent = new Intent(HaveDeleteOrderActivity.this, HaveDeleteOrderOneActivity.class);
        intent.putExtra("startCity", start_sp.getSelectedItem() == null?"":start_sp.getSelectedItem().toString());
        intent.putExtra("endCity", end_sp.getSelectedItem() == null?"":end_sp.getSelectedItem().toString());
        intent.putExtra("timeType", time_sp.getSelectedItem() == null?"":time_sp.getSelectedItem().toString());
        intent.putExtra("type", or_and_sp.getSelectedItem() == null?"":or_and_sp.getSelectedItem().toString());

        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());

        intent.putExtra("faType", fa_sp.getSelectedItem() == null?"":fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouType", shou_sp.getSelectedItem() == null?"":shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("status", status_sp.getSelectedItem() == null?"":status_sp.getSelectedItem().toString());
        if (queryValue != null) {
            intent.putExtra("queryValue", queryValue);
        }
        startActivity(intent);
    }

    /**
     * Keeps only the text before the first hyphen, so a scanned "12345-1-3" becomes "12345"; type
     * 1 writes to the shipper box, type 2 to the consignee box, and any other type is ignored.
     */
    private void dealOrderNo(int type, String orderNo) {
        if (type == 1) {
            if (orderNo.contains("-")) {
                String[] strings = orderNo.split("-");
                fa_et.setText(strings[0]);
            } else {
                fa_et.setText(orderNo);
            }
        } else if (type == 2) {
            if (orderNo.contains("-")) {
                String[] strings = orderNo.split("-");
                shou_et.setText(strings[0]);
            } else {
                shou_et.setText(orderNo);
            }
        }
    }


    /**
     * The scan activity returns its result in the "SCAN_RESULT" extra; cancelled scans fail the
     * RESULT_OK check and leave both boxes unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(1, scanResult);
            }
        }
        // The second request code sends the scanned value to the consignee box, with the same null
        // checks as the first.
        if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(2, scanResult);
            }
        }
    }

}
