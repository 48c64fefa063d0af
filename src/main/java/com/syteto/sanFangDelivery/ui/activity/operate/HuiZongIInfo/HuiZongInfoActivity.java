/*
 * Builds a query form and forwards the chosen criteria to HuiZongOneActivity as intent extras.
 * initView fills the fixed spinners locally and starts three server requests: the site records
 * (operation 74), the time types (107) and the statuses (112). The site response then triggers the
 * city request (108). Each response fills its spinner only when its header flag is "2". Picking a
 * start city rebuilds slSite_sp from the stored site records. Tapping the right-hand icon of fa_et
 * or shou_et starts a scan, and onActivityResult writes the result into that field.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.app.Activity;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class HuiZongInfoActivity extends BizActivity {
    /**
     * The view binder assigns these fields. They are null before binding and after unbind, so any
     * code that uses them must run between those two points.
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
    Spinner status_sp;
    EditText shou_et;
    Spinner xf_sp;
    Spinner ds_sp;
    Spinner slSite_sp;


    private SpinnerAdapter startAdapter;
    private SpinnerAdapter endAdapter;
    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter timeAdapter;
    private SpinnerAdapter statusAdapter;
    private SpinnerAdapter xfAdapter;
    private SpinnerAdapter dsAdapter;
    private SpinnerAdapter slAdapter;

    /**
     * faShouList backs both fa_sp and shou_sp, so the two spinners offer the same field choices in
     * the same order.
     */
    private List<String> faShouList = new ArrayList<>();
    private List<String> orAndList = new ArrayList<>();
    /**
     * Position i of start_sp is index i of cityList, and the start_sp selection listener relies on
     * this to look up the chosen city; index 0 is "全部".
     */
    private List<String> cityList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    private List<String> xfList = new ArrayList<>();
    /**
     * slList is rebuilt on each start-city selection, and the rebuild installs a new adapter
     * instead of notifying the old one.
     */
    private List<String> slList = new ArrayList<>();
    /**
     * Optional extra from the launching intent. queryAction passes it on unchanged and omits it
     * when it is null.
     */
    private String queryValue;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_info;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单查询");

        queryValue = getIntent().getStringExtra("queryValue");

        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);
        // stationService is called only from siteData's response, so slDetailResp is already
        // loaded when start_sp first gets cities and fires its selection listener.
        siteData();

        timeService();
        obtainStatus();
        //发收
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

        //先付
        xfList = Arrays.asList("全部", "是", "否");
        xfAdapter = new SpinnerAdapter(xfList);
        xf_sp.setAdapter(xfAdapter);
        dsAdapter = new SpinnerAdapter(xfList);
        ds_sp.setAdapter(dsAdapter);
        // Detects a tap released on the right compound drawable (index 2 of the array). That
        // drawable spans from width − totalPaddingRight to width − paddingRight. For example, with
        // width 400, totalPaddingRight 80 and paddingRight 10, only x between 320 and 390 starts
        // the scan. The listener returns false in every case, so the EditText still takes focus
        // and places the cursor.
        fa_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (fa_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (fa_et.getWidth()
                                - fa_et.getTotalPaddingRight())
                                && (event.getX() < ((fa_et.getWidth() - fa_et
                                .getPaddingRight())));
                        if (touchable) {//点击了右侧图标
                            startScan(request001);
                            return false;
                        }
                    }
                }
                return false;
            }
        });
        // Same hit test as fa_et, but the scan uses request002, so onActivityResult routes its
        // result into shou_et.
        shou_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (shou_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (shou_et.getWidth()
                                - shou_et.getTotalPaddingRight())
                                && (event.getX() < ((shou_et.getWidth() - shou_et
                                .getPaddingRight())));
                        if (touchable) {//点击了右侧图标
                            startScan(request002);
                            return false;
                        }
                    }
                }
                return false;
            }
        });
        // Keeps the site records whose station equals the picked city, drops repeated getAcceptSub
        // values and puts "全部" first. Picking "全部" at position 0 matches only records whose
        // station text is "全部" itself.
        start_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                slList.clear();
                slList.add("全部");
                String start = cityList.get(position);
                for (AcceptSubInfoDetailResp item : slDetailResp) {
                    if (start.equals(item.getStation())) {
                        if (!slList.contains(item.getAcceptSub())) {
                            slList.add(item.getAcceptSub());
                        }
                    }
                }
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Site records from the operation-74 response. The list stays empty if that response lacks
     * flag "2" or details, and then every start-city filter yields only "全部".
     */
    private List<AcceptSubInfoDetailResp> slDetailResp = new ArrayList<>();

    //受理站点数据
    private void siteData() {
        AcceptSubInfoReq request = new AcceptSubInfoReq();
        // Every request carries the stored user name and password, the current send time, the app
        // version and the saved user_id. An empty string replaces the version or user_id when
        // either is null.
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        request.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        // onNext dismisses the loading dialog. On error an error dialog is shown and
        // stationService never runs, so start_sp and end_sp get no cities.
        webService.Execute(74, request.getStringXml(), new rx.Subscriber<AcceptSubInfoResp>() {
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
                // At this point slSite_sp holds only "全部"; the per-city entries appear when
                // start_sp fires its selection listener.
                slList.add("全部");
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getAcceptSubInfoDetailResps() != null) {
                        slDetailResp = resp.getAcceptSubInfoDetailResps();
                    }
                }
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
                stationService();
            }
        });
    }

    //进行数据的请求
    private void stationService() {
        CityInfoReq request = new CityInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("起站/到站");
        request.setReqHeader(header);
        webService.Execute(108, request.getStringXml(), new rx.Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp resp) {
                // cityList and both adapters are set only when the flag is "2" and the detail list
                // is not null. Otherwise start_sp and end_sp stay empty, and queryAction sends ""
                // for both cities.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCityInfoDetailResps() != null) {
                        cityList.add("全部");
                        for (CityInfoDetailResp item : resp.getCityInfoDetailResps()) {
                            cityList.add(item.getCity());
                        }
                        startAdapter = new SpinnerAdapter(cityList);
                        start_sp.setAdapter(startAdapter);
                        // start_sp and end_sp have separate adapters over the same cityList, so
                        // their entries match but their selections are independent.
                        endAdapter = new SpinnerAdapter(cityList);
                        end_sp.setAdapter(endAdapter);

                    }
                }

            }
        });
    }

    //时间类型
    private void timeService() {
        TimeTypeInfoReq request = new TimeTypeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("运单查询");
        request.setReqHeader(header);
        webService.Execute(107, request.getStringXml(), new rx.Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp resp) {
                // Unlike the city list, this list gets no "全部" entry, so time_sp's first choice is
                // the first type the server returns; the status list below works the same way.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getTimeTypeInfoDetailResps() != null) {

                        for (TimeTypeInfoDetailResp item : resp.getTimeTypeInfoDetailResps()) {
                            timeList.add(item.getTimeType());
                        }
                        timeAdapter = new SpinnerAdapter(timeList);
                        time_sp.setAdapter(timeAdapter);
                    }
                }

            }
        });

    }

    //获取运单状态
    private void obtainStatus() {
        StatusInfoReq request = new StatusInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("运单查询");
        request.setReqHeader(header);
        webService.Execute(112, request.getStringXml(), new rx.Subscriber<StatusInfoResp>() {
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

                        for (StatusInfoResp1 item : resp.getStatusInfoResp1s()) {
                            statusList.add(item.getTrackStatus());
                        }
                        statusAdapter = new SpinnerAdapter(statusList);
                        status_sp.setAdapter(statusAdapter);
                    }
                }

            }
        });

    }

    /**
     * Hands the tapped TextView to CustomDateUtil; queryAction later reads the date back from
     * startTV's text.
     */
    void starttimePick(View v) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) v, false);
        customDateUtil.GetDate();

    }

    void endtimePick(View v) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) v, false);
        customDateUtil.GetDate();

    }

    /**
     * Logs the epoch millis, then formats the date with the pattern yyyy-MM-dd in the default time
     * zone.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Each spinner extra falls back to "" when nothing is selected, so every key except queryValue
     * is always present. startTime and endTime are read from the label text, which holds either
     * the initial values or what the pickers left there.
     */
    void queryAction() {
        Intent intent = new Intent(this, HuiZongOneActivity.class);
        intent.putExtra("startCity", start_sp.getSelectedItem() == null ? "" : start_sp.getSelectedItem().toString());
        intent.putExtra("endCity", end_sp.getSelectedItem() == null ? "" : end_sp.getSelectedItem().toString());
        intent.putExtra("timeType", time_sp.getSelectedItem() == null ? "" : time_sp.getSelectedItem().toString());
        intent.putExtra("type", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());
        intent.putExtra("faType", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouType", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("status", status_sp.getSelectedItem() == null ? "" : status_sp.getSelectedItem().toString());
        intent.putExtra("slSite", slSite_sp.getSelectedItem() == null ? "" : slSite_sp.getSelectedItem().toString());
        if (queryValue != null) {
            intent.putExtra("queryValue", queryValue);
        }
        intent.putExtra("nowPay1", xf_sp.getSelectedItem() == null ? "" : xf_sp.getSelectedItem().toString());
        intent.putExtra("daiShou1", ds_sp.getSelectedItem() == null ? "" : ds_sp.getSelectedItem().toString());

        startActivity(intent);
    }

    /**
     * Keeps the part of a scanned value before its first "-": "A1234-2-1" gives "A1234", and a
     * value that starts with "-" gives "". Type 1 writes to fa_et, type 2 to shou_et, and any
     * other type is ignored.
     */
    private void dealOrderNo(int type, String val) {
        if (type == 1) {
            if (val.contains("-")) {
                String[] temp = val.split("-");
                fa_et.setText(temp[0]);
            } else {
                fa_et.setText(val);
            }

        } else if (type == 2) {
            if (val.contains("-")) {
                String[] temp = val.split("-");
                shou_et.setText(temp[0]);
            } else {
                shou_et.setText(val);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 and request002 are the codes the two touch listeners pass to startScan, so
        // each result returns to the field whose icon was tapped. The HmsScan parcel is stored
        // under SCAN_RESULT, and its original value is the raw decoded text.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String orderNum = hmsScan.getOriginalValue();
                dealOrderNo(1, orderNum);
            }
        }

        if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String orderNum = hmsScan.getOriginalValue();
                dealOrderNo(2, orderNum);
            }
        }

    }
}
