/*
 * Screen where the user picks a date range, a province and a logistics company before opening
 * LogisticChartOneActivity. initView fills both dates with DateUtils.dateFormat(), sets the title
 * from the allType extra and requests company data through webService. On an accepted reply,
 * dealLogisticData builds the province spinner, and each province selection rebuilds the company
 * spinner from the same logisticList. queryAction counts the days between the two dates, refuses
 * ranges over 31 days and passes the selections and allType on in an Intent.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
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

public class LogisticChartActivity extends BizActivity {
    TextView startTV;
    TextView endTV;
    Spinner provice_sp;
    Spinner logistic_sp;
    private SpinnerAdapter proviceAdapter;
    private SpinnerAdapter logAdapter;
    private List<String> proviceList = new ArrayList<>();
    private List<String> logList = new ArrayList<>();
    private String allType = "";
    /**
     * Company records from the last accepted reply; the province list is derived from it on load,
     * and the company list is derived from it on each selection.
     */
    private List<LogisticsInfoResp1> logisticList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_logistic_chart;
    }

    @Override
    protected void initView() {
        super.initView();
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        // allType chooses the title: "件数" and "单数" each get their own title, and any other value
        // leaves the title unchanged; queryAction also forwards it.
        allType = getIntent().getStringExtra("allType");
        if (allType.equals("件数"))
            setTitle("物流件量图表");
        else if (allType.equals("单数"))
            setTitle("物流单量图表");

        obtainLogistic();
        provice_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the company list for the chosen province. "全部" always comes first,
                // followed by each company name from a record whose province equals the selection,
                // in first-seen order with duplicates skipped; each selection installs a new
                // adapter.
                logList.clear();
                logList.add("全部");
                String provice = proviceList.get(position);
                for (LogisticsInfoResp1 item : logisticList) {
                    if (provice.equals(item.getDzProvince()))
                        if (!logList.contains(item.getLogComName()))
                            logList.add(item.getLogComName());
                }

                logAdapter = new SpinnerAdapter(logList);
                logistic_sp.setAdapter(logAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //获取物流公司信息
    private void obtainLogistic() {
        LogisticsInfoReq req = new LogisticsInfoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version or user id is sent as an empty string, so these header fields are never
        // null.
        String version = (AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setVersion(version);
        String user_id = (SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setUserID(user_id);
        header.setBanner("Air开单");
        req.setReqHeader(header);
        Log.d("LogisticsInfoReq", "request 193, user_id=" + user_id);
        webService.Execute(193, req.getStringXml(), new Subscriber<LogisticsInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LogisticsInfoResp response) {
                // Only a reply whose header flag equals "2" updates the screen; other flags and
                // errors leave both spinners as they were. A null record list keeps the previous
                // logisticList but still rebuilds the province spinner.
                if (response.getRespHeader().getFlag().equals("2")) {
                    if (response.getLogisticsInfoResp1s() != null)
                        logisticList = response.getLogisticsInfoResp1s();
                    dealLogisticData();
                }
            }
        });
    }

    /**
     * The province list is "全部" followed by each distinct province in first-seen order, e.g.
     * records with provinces A, B, A give 全部, A, B.
     */
    private void dealLogisticData() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        for (LogisticsInfoResp1 item : logisticList) {
            if (!list.contains(item.getDzProvince()))
                list.add(item.getDzProvince());
        }
        proviceList = list;
        proviceAdapter = new SpinnerAdapter(proviceList);
        provice_sp.setAdapter(proviceAdapter);
    }

    void starttimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void queryAction() {
        String startTime = startTV.getText().toString().trim();
        String EndTime = endTV.getText().toString().trim();


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        long d = 0;
        List<String> dataList = new ArrayList<>();
        // Lists every day from start to end inclusive, stepping cal one day at a time; equal dates
        // give one entry, and an end before the start gives none.
        try {
            //得到当前开始的日期
            cal.setTime(sdf.parse(startTime));
            d = cal.getTimeInMillis();
            while (d <= sdf.parse(EndTime).getTime()) {
                //循环对比，直到大于结束日期
                dataList.add(sdf.format(d));
                //在当前日期加一天，并把追加后的时间付给cal
                d = get_D_Plaus_1(cal);
            }

        } catch (ParseException e) {
            // If either date fails to parse, the days collected so far remain and the query still
            // proceeds with the raw texts.
            e.printStackTrace();
        }
        // The count is inclusive: an end 31 days after the start lists 32 days and is rejected
        // with a toast, while 30 days after lists 31 and passes.
        if (dataList.size() > 31) {
            ToastTools.showToast("折线图最多只能查31天的信息");
            return;
        }

        Intent intent = new Intent(this, LogisticChartOneActivity.class);
        // Null selections become empty strings and a null allType becomes "件数", so the next screen
        // always receives non-null extras.
        intent.putExtra("province", provice_sp.getSelectedItem() == null ? "" : provice_sp.getSelectedItem().toString());
        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());
        intent.putExtra("logistic", logistic_sp.getSelectedItem() == null ? "" : logistic_sp.getSelectedItem().toString());
        intent.putExtra("allType", allType == null ? "件数" : allType);
        startActivity(intent);
    }

    /**
     * Advances c in place by one day and returns its new time; a lenient Calendar turns day 31
     * plus 1 into the first of the next month, so month ends roll over.
     */
    public long get_D_Plaus_1(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DATE) + 1);//把日期后移一天.
        return c.getTimeInMillis();
    }
}
