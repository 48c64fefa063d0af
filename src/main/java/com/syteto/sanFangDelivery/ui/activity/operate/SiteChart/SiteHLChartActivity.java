/*
 * Query screen for branch line charts, counting either pieces or orders depending on the "allType"
 * extra. On start it loads every accept site, then chains a request for the station cities,
 * filling a city spinner and a site spinner. Choosing a city narrows the site spinner to the
 * distinct sites of that station. The query button counts the days between the two dates, rejects
 * ranges over 31 days, and opens SiteHLChartFirstActivity with the city, dates, site and type.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.CityInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class SiteHLChartActivity extends BizActivity {

    /**
     * These fields are package-private so the view binder in this package can assign them and call
     * the pick and query methods.
     */
    TextView startTV;
    TextView endTV;
    Spinner start_sp;
    Spinner slSite_sp;

    private SpinnerAdapter startAdapter;
    private SpinnerAdapter slAdapter;
    private List<String> cityList = new ArrayList<>();
    private List<String> slList = new ArrayList<>();
    /**
     * Holds the full site list with each site's station. It is replaced by a successful site
     * response and read by the city listener when filtering.
     */
    private List<AcceptSubInfoDetailResp> slDetailResp = new ArrayList<>();
    private String allType = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_hlchart;
    }

    @Override
    protected void initView() {
        super.initView();

        // Both dates start from the same value, so the default query covers a single day.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        //搜索类型（件数、单数）
        allType = getIntent().getStringExtra("allType");
        // Any value other than these two leaves the title unchanged.
        if (allType.equals("件数")) {
            setTitle("网点件量图表");
        } else if (allType.equals("单数")) {
            setTitle("网点单量图表");
        }
        siteData();

        // Setting the city adapter later fires this for position 0, so the first filter runs once
        // the city list arrives.
        start_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                slList.clear();
                slList.add("全部");
                String start = cityList.get(i);
                for (AcceptSubInfoDetailResp item : slDetailResp) {
                    // The contains check removes duplicates. With rows (A,s1), (A,s1), (A,s2) and
                    // city A, the list becomes [全部, s1, s2]. The "全部" city matches no station
                    // unless one has that name, so it leaves only "全部".
                    if (start.equals(item.getStation()) && !slList.contains(item.getAcceptSub())) {
                        slList.add(item.getAcceptSub());
                    }
                }
                // A fresh adapter resets the site selection to its first item, "全部".
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends request 74 with a header built from the stored credentials. The city request is issued
     * only from its success callback.
     */
    private void siteData() {
        //获取所有网点
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        req.setReqHeader(reqHeader);
        showLoadingDialog("获取数据中...", "");
        Log.d("AcceptSubInfoReq", "requesting all sites");
        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                // On error, stationService is never called, so the city spinner stays empty.
                showErrorDialog("数据请求失败", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                dismissDialog();
                // At this point the site spinner holds only "全部". Site names are added only when a
                // city is selected.
                slList.add("全部");
                // Only flag "2" with a non-null list replaces slDetailResp. Otherwise it stays
                // empty, and every city then filters down to "全部" alone. The dialog is dismissed
                // before this check, so it closes either way.
                if (resp.respHeader.flag.equals("2") && resp.getAcceptSubInfoDetailResps() != null) {
                    slDetailResp = resp.getAcceptSubInfoDetailResps();
                }
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
                //获取城市列表
                stationService();

            }
        });
    }

    //获取起始的城市
    private void stationService() {
        CityInfoReq req = new CityInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Null version and user id are sent as empty strings here, whereas siteData passes them as
        // they come.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("起站/到站");
        req.setReqHeader(reqHeader);
        webService.Execute(108, req.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp resp) {
                // Cities are listed only for flag "2" with a non-null list, with "全部" at index 0.
                // Otherwise the spinner stays empty, its selected item is null, and queryAction
                // sends an empty city.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCityInfoDetailResps() != null) {
                        cityList.add("全部");
                        for (CityInfoDetailResp detailResp : resp.getCityInfoDetailResps()) {
                            cityList.add(detailResp.getCity());
                        }
                        startAdapter = new SpinnerAdapter(cityList);
                        start_sp.setAdapter(startAdapter);
                    }
                }
            }
        });
    }

    /**
     * v is the bound start-date TextView; the picker writes the chosen date back into it.
     */
    void starttimePick(View v) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) v, false);
        customDateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) v, false);
        customDateUtil.GetDate();
    }

    void queryAction() {
        String startTime = startTV.getText().toString().trim();
        String EndTime = endTV.getText().toString().trim();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        List<String> dataList = new ArrayList<>();
        try {
            // The loop adds one entry per day, end day included. A start day D with an end of D+2
            // gives 3 entries. If either text fails to parse, the exception is printed and the
            // list keeps whatever was added, so the check below uses that count.
            c.setTime(format.parse(startTime));
            long d = c.getTimeInMillis();
            // The end date is re-parsed on each pass. d advances by one day through the shared
            // Calendar.
            while (d <= format.parse(EndTime).getTime()) {
                dataList.add(format.format(d));
                d = get_D_Plaus_1(c);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Up to 31 days, end inclusive, are accepted and 32 is rejected. A start after the end
        // gives an empty list, which passes.
        if (dataList.size() > 31) {
            ToastTools.showToast("折线图最多只能查31天的信息");
            return;
        }
        Intent intent = new Intent(this, SiteHLChartFirstActivity.class);
        // The dates are sent as the raw TextView text. A null spinner selection becomes an empty
        // string.
        intent.putExtra("city", start_sp.getSelectedItem() == null ? "" : start_sp.getSelectedItem().toString());
        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());
        intent.putExtra("site", slSite_sp.getSelectedItem() != null ? slSite_sp.getSelectedItem().toString() : "");
        // A missing type falls back to "件数".
        intent.putExtra("allType", allType == null ? "件数" : allType);
        startActivity(intent);
    }

    /**
     * 将日期加一天，返回下一天的毫秒数
     */
    public long get_D_Plaus_1(Calendar date) {
        // This mutates the Calendar passed in, which queryAction relies on to advance day by day.
        // Calendar is lenient by default, so day 31 plus one rolls over to the 1st of the next
        // month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + 1);
        return date.getTimeInMillis();
    }
}
