/*
 * Shows one pie and one list for a date range. initView reads the range from the intent and
 * prepares the pie, then obtainData sends request 224. The reply goes to dealData, which builds
 * the rows, the slices and the total line. The pie passes taps back to this activity, where they
 * are only logged, and each reply rebuilds the rows and the adapter.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsComSumReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp;
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TimeStartEndBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 物流 as a pie: the waybills handed to each logistics company over the range picked on
 * ChatChoseActivity ("timestart_end"), from the same daily sums the 物流件量/单量图表 screens read
 * (LogisticsComSum, code 224, all provinces and companies). The days of a company are added up:
 * one slice per company by its waybill count (CountDanShu), and one row per company with its
 * waybills and pieces (Num), in the order the companies first come in the reply.
 */
public class LogisticBingActivity extends BizActivity implements OnChartValueSelectedListener {

    /**
     * These views are looked up in initView, so they are null until it runs, and dealData relies
     * on them being set.
     */
    TextView time_tv;
    TextView all_tv;
    PieChart pieChart;
    ListView lv_content;

    private String startTime;
    private String endTime;
    /** One row a company: its name, waybills and pieces summed over the days. */
    private List<String[]> rows = new ArrayList<>();
    /**
     * A new adapter is made in dealData for every reply and set on the list.
     */
    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_logistic_bing;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("物流分析");
        time_tv = (TextView) findViewById(R.id.time_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);
        pieChart = (PieChart) findViewById(R.id.pieChart);
        lv_content = (ListView) findViewById(R.id.lv_content);

        // ChartPies.range reads the range the chooser screen put in the intent, and the same start
        // and end go into the header line and the request.
        TimeStartEndBean range = ChartPies.range(getIntent());
        startTime = range.getStartTime();
        endTime = range.getEndTime();
        time_tv.setText(startTime + " 至 " + endTime);
        // The pie is prepared, and handed this activity, before the request goes out, so it is
        // ready when the reply arrives.
        ChartPies.initPie(pieChart, this);
        obtainData();
    }

    private void obtainData() {
        LogisticsComSumReq req = new LogisticsComSumReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user ID fall back to an empty string when missing. Each getter is called
        // twice, once for the check and once for the value.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // "全部" as the logistics chart screen sends it when no province or company is chosen.
        header.setProvince("全部");
        header.setLogisticsCom("全部");
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        req.setReqHeader(header);
        // The loading dialog is dismissed in onNext or replaced by the error dialog in onError.
        showLoadingDialog("获取数据中...", "");
        webService.Execute(224, req.getStringXml(), new Subscriber<LogisticsComSumResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(LogisticsComSumResp resp) {
                dismissDialog();
                // Only flag "2" is drawn; any other flag shows the server's message and leaves the
                // chart as it was.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // A null or empty list only shows the "没有数据" toast.
                    if (resp.getLogisticsComSumResp1s() != null && resp.getLogisticsComSumResp1s().size() > 0) {
                        dealData(resp.getLogisticsComSumResp1s());
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void dealData(List<LogisticsComSumResp1> list) {
        // LinkedHashMap keeps companies in the order they are first seen; slot 0 sums waybills and
        // slot 1 sums pieces. Example: replies (A,3,5), (B,2,2), (A,1,4) give A=[4,9] then
        // B=[2,2].
        Map<String, float[]> sums = new LinkedHashMap<>();
        for (LogisticsComSumResp1 item : list) {
            // A null company name is summed under the empty-string key, as one row.
            String name = item.getLogisticsCom() == null ? "" : item.getLogisticsCom();
            float[] sum = sums.get(name);
            if (sum == null) {
                sum = new float[2];
                sums.put(name, sum);
            }
            sum[0] += ChartPies.number(item.getCountDanShu());
            sum[1] += ChartPies.number(item.getNum());
        }
        rows = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();
        float allCount = 0, allNum = 0;
        for (Map.Entry<String, float[]> sum : sums.entrySet()) {
            float count = sum.getValue()[0];
            float num = sum.getValue()[1];
            allCount += count;
            allNum += num;
            // The int casts cut off fractions, so 2.7 waybills shows as 2.
            rows.add(new String[]{sum.getKey(), (int) count + "", (int) num + ""});
            // A company with no waybills keeps its row but gets no slice.
            if (count > 0) {
                entries.add(new PieEntry(count, sum.getKey()));
            }
        }
        // The totals add up every company, including those that got no slice.
        all_tv.setText("合计：" + (int) allCount + "单 " + (int) allNum + "件");
        ChartPies.setPieData(pieChart, entries, "物流单量", (int) allCount + "");

        // Each row fills three text views from the array: name, waybill count and piece count.
        adapter = new CommonAdapter<String[]>(this, rows, R.layout.chat_fenxi_item2) {
            @Override
            public void convert(ViewHolder holder, String[] row, int position) {
                holder.setText(R.id.name_tv, row[0]);
                holder.setText(R.id.count_tv, row[1]);
                holder.setText(R.id.num_tv, row[2]);
            }
        };
        lv_content.setAdapter(adapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A tap has no other effect; it only logs the value and the x index.
        if (e == null)
            return;
        Log.i("VAL SELECTED", "Value: " + e.getY() + ", index: " + h.getX());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }
}
