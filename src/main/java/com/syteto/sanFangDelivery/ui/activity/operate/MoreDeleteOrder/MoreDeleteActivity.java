/*
 * Builds a search form for batch-deleting orders and passes its choices to MoreDeleteOneActivity,
 * which runs the actual query. initView fills the fixed spinners and starts three server requests
 * that fill the time-type, status and site/station spinners. The site request (74) must finish
 * before the station request (108) starts, so the site details are present when the station
 * spinner first fires its selection listener and filters the sub-site spinner. Either input field
 * also takes a scanned value: a tap on its right-hand drawable starts a scan, and onActivityResult
 * writes the number, cut at the first '-', into that field.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StatusInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TimeTypeInfoReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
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
 * Each spinner is filled from one of the list fields below; a spinner stays empty if its request
 * fails or its response flag is not "2".
 */
public class MoreDeleteActivity extends BizActivity {

    // Views are bound by MoreDeleteActivity$$ViewBinder
    TextView startTV;
    TextView endTV;
    Spinner start_sp;
    Spinner end_sp;
    Spinner time_sp;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    Spinner status_sp;
    EditText shou_et;
    Spinner slSite_sp;

    private SpinnerAdapter startAdapter;
    private SpinnerAdapter endAdapter;
    private SpinnerAdapter timeAdapter;
    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter statusAdapter;
    private SpinnerAdapter slAdapter;

    /**
     * Comes from the launching intent and is forwarded unchanged to the next screen, and only when
     * it is present.
     */
    private String queryValue;

    /**
     * Shared by the sender and receiver field spinners, so both always offer the same ten search
     * keys in the same order.
     */
    private List<String> faShouList = new ArrayList<>();
    private List<String> orAndList = new ArrayList<String>();
    private List<String> cityList = new ArrayList<String>();
    private List<String> timeList = new ArrayList<String>();
    private List<String> statusList = new ArrayList<String>();
    private List<String> slList = new ArrayList<String>();
    /**
     * Filled by siteData and read on every station selection to rebuild slList; each entry pairs a
     * station with a sub-site name.
     */
    private List<AcceptSubInfoDetailResp> slDetailResp = new ArrayList<AcceptSubInfoDetailResp>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_delete;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("批量删除订单");

        queryValue = getIntent().getStringExtra("queryValue");

        // The range defaults to one month back through today; the date pickers later overwrite
        // these labels.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);

        // These three requests run in parallel; timeService and obtainStatus touch only their own
        // list and spinner, so the order they finish in does not matter.
        timeService();

        obtainStatus();

        siteData();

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
        // Each spinner gets its own adapter even though both share faShouList.
        faAdapter = new SpinnerAdapter(faShouList);
        fa_sp.setAdapter(faAdapter);
        shouAdapter = new SpinnerAdapter(faShouList);
        shou_sp.setAdapter(shouAdapter);

        // Returning false below lets the EditText still handle the touch normally (focus, cursor),
        // so the scan is started alongside normal editing.
        fa_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; with none set,
                    // the field never starts a scan.
                    if (fa_et.getCompoundDrawables()[2] != null) {
                        // The tap counts when x falls over the drawable strip: with width 300,
                        // total right padding 60 and plain right padding 10, x must lie between
                        // 240 and 290.
                        boolean touchable = event.getX() > (fa_et.getWidth() - fa_et.getTotalPaddingRight())
                                && (event.getX() < ((fa_et.getWidth() - fa_et.getPaddingRight())));

                        if (touchable) {
                            // The request code tells onActivityResult which field the scan result
                            // belongs to.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });

        shou_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (shou_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (shou_et.getWidth() - shou_et.getTotalPaddingRight())
                                && (event.getX() < ((shou_et.getWidth() - shou_et.getPaddingRight())));

                        if (touchable) {
                            // request002 sends the scan result to the receiver field, which keeps
                            // the two scans apart.
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });

        // 区域 --- 站点属性
        start_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilt on every station change: "全部" first, then each sub-site of the chosen
                // station once, with duplicates skipped through contains.
                slList.clear();
                slList.add("全部");
                // The position maps straight into cityList because startAdapter was built from
                // that same list.
                String start = cityList.get(position);
                for (AcceptSubInfoDetailResp item : slDetailResp) {
                    if (start.equals(item.getStation()) && !slList.contains(item.getAcceptSub())) {
                        slList.add(item.getAcceptSub());
                    }
                }

                // A new adapter is built rather than notifying the old one, so the sub-site
                // spinner goes back to its first entry, "全部".
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * (108)起站/到站
     */
    private void stationService() {
        // Runs only from siteData's onNext, so slDetailResp is already set when start_sp gets its
        // adapter and fires its first selection.
        CityInfoReq req = new CityInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("起站/到站");
        req.setReqHeader(reqHeader);


        webService.Execute(108, req.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp resp) {
                // The spinners are filled only when the header flag is "2"; any other flag leaves
                // both station spinners empty.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCityInfoDetailResps() != null) {
                        // "全部" is placed first, so position 0 of both station spinners is that
                        // entry and the server's cities follow from 1.
                        cityList.add("全部");
                        for (CityInfoDetailResp detailResp : resp.getCityInfoDetailResps()) {
                            cityList.add(detailResp.getCity());
                        }

                        // Start and end spinners share cityList but get separate adapters, so each
                        // keeps its own selection.
                        startAdapter = new SpinnerAdapter(cityList);
                        start_sp.setAdapter(startAdapter);

                        endAdapter = new SpinnerAdapter(cityList);
                        end_sp.setAdapter(endAdapter);
                    }
                }
            }
        });
    }

    /**
     * (107)时间类型
     */
    private void timeService() {
        TimeTypeInfoReq req = new TimeTypeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("运单查询");
        req.setReqHeader(reqHeader);
        Log.d("TimeTypeInfoReq", "request built");

        // Results are sent through the shared webService with request type 107; errors are only
        // logged, leaving time_sp empty.
        webService.Execute(107, req.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getTimeTypeInfoDetailResps() != null) {
                        // No "全部" entry is added here, so the spinner defaults to the first time
                        // type the server returns.
                        for (TimeTypeInfoDetailResp detailResp : resp.getTimeTypeInfoDetailResps()) {
                            timeList.add(detailResp.getTimeType());
                        }
                        timeAdapter = new SpinnerAdapter(timeList);
                        time_sp.setAdapter(timeAdapter);
                    }
                }
            }
        });
    }


    /**
     * (112)获取状态
     */
    private void obtainStatus() {
        StatusInfoReq req = new StatusInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("运单查询");
        req.setReqHeader(reqHeader);

        Log.d("StatusInfoReq", "request built");

        webService.Execute(112, req.getStringXml(), new Subscriber<StatusInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StatusInfoResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getStatusInfoResp1s() != null) {
                        // Each response entry contributes its track status in server order, with
                        // no leading "全部" entry.
                        for (StatusInfoResp1 detailResp : resp.getStatusInfoResp1s()) {
                            statusList.add(detailResp.getTrackStatus());
                        }
                        statusAdapter = new SpinnerAdapter(statusList);
                        status_sp.setAdapter(statusAdapter);
                    }
                }
            }
        });
    }

    private void siteData() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(reqHeader);

        // The dialog is closed in onNext; if the request fails it is replaced by an error dialog
        // instead.
        showLoadingDialog("获取数据中...", "");

        Log.d("AcceptSubInfoReq", "request built");

        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据请求失败", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                dismissDialog();

                // "全部" is added even when the flag is not "2", so the sub-site spinner always has
                // at least that entry.
                slList.add("全部");
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getAcceptSubInfoDetailResps() != null) {
                        // The response list replaces the initial empty list; if there are no
                        // details the empty list stays and station filtering finds no sub-sites.
                        slDetailResp = resp.getAcceptSubInfoDetailResps();
                    }
                }

                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);

                // Starting the station request only here is what orders the two calls; if this
                // request fails, the station spinners are never filled.
                stationService();
            }
        });
    }

    /**
     * 开始时间选择按钮
     *
     * @param view
     */
    void starttimePick(View view) {
        // The clicked view is the bound date label, so the picker writes its chosen date straight
        // into that label, and queryAction later reads it back.
        CustomDateUtil util = new CustomDateUtil(this, (TextView) view, false);
        util.GetDate();
    }

    /**
     * 结束时间选择按钮
     *
     * @param view
     */
    void endtimePick(View view) {
        CustomDateUtil util = new CustomDateUtil(this, (TextView) view, false);
        util.GetDate();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    void queryAction() {
        // Every spinner extra is "" when nothing is selected, for example when that spinner's
        // request has not returned yet, so the next screen never gets null for these keys.
        Intent intent = new Intent(this, MoreDeleteOneActivity.class);
        intent.putExtra("startCity", start_sp.getSelectedItem() == null ? "" : start_sp.getSelectedItem().toString());
        intent.putExtra("endCity", end_sp.getSelectedItem() == null ? "" : end_sp.getSelectedItem().toString());
        intent.putExtra("timeType", time_sp.getSelectedItem() == null ? "" : time_sp.getSelectedItem().toString());
        intent.putExtra("type", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        // Dates go through as the label text, either DateUtils' defaults or whatever the picker
        // wrote.
        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());
        intent.putExtra("faType", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouType", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("status", status_sp.getSelectedItem() == null ? "" : status_sp.getSelectedItem().toString());
        intent.putExtra("slSite", slSite_sp.getSelectedItem() != null ? slSite_sp.getSelectedItem().toString() : "");
        // The key is left out, not sent as null, when this screen was opened without queryValue.
        if (queryValue != null) {
            intent.putExtra("queryValue", queryValue);
        }
        startActivity(intent);
    }

    /**
     * type 1 fills the sender field and type 2 the receiver field; any other type changes nothing.
     */
    private void dealOrderNo(int type, String orderNo) {
        if (type == 1) {
            // Only the part before the first '-' is kept: "A123-2" gives "A123", and "-X" gives an
            // empty field because split returns "" first.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each scan result is matched to its field by request code and is used only when the scan
        // finished with RESULT_OK.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // Get the parsing result returned by HMSScanKit.
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            // Check whether the parsing result is null.
            if (obj != null && obj.getOriginalValue() != null) {
                // Display the parsing result on the screen.
                String scanResult = obj.getOriginalValue();
                // A result with no original value is ignored, so the field keeps its previous
                // text.
                dealOrderNo(1, scanResult);
            }
        }

        if (requestCode == request002 && resultCode == RESULT_OK) {
            // Get the parsing result returned by HMSScanKit.
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            // Check whether the parsing result is null.
            if (obj != null && obj.getOriginalValue() != null) {
                // Display the parsing result on the screen.
                String scanResult = obj.getOriginalValue();
                dealOrderNo(2, scanResult);
            }
        }
    }
}
