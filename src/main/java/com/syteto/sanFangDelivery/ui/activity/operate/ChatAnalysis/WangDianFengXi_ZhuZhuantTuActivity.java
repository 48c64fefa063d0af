/*
 * Shows the site takings as a bar chart. initView reads the range, initChart sets up the bars and
 * their axis labels, and obtainData sends request 71. dealData stores the reply list in dataList
 * before building the bars, and the x-axis formatter reads that field to name each bar, so a bar's
 * x value must equal its index in the list. Each bar carries its reply object, which
 * onValueSelected uses to open FenXiDetailActivity with the site and the range.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ProceedsBySubReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ProceedsBySubDetailResp;
import com.syteto.sanFangDelivery.network.response.ProceedsBySubResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TimeStartEndBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 网点营业 as bars: the same takings per site as WangDianFengXiActivity (ProceedsBySubNew, code 71)
 * for the range picked on ChatChoseActivity ("timestart_end"), one bar per SubCompany by its
 * Amount with the site's name under it, and one row per site. A picked bar opens
 * FenXiDetailActivity with that site's waybills (as the start city) for the range.
 */
public class WangDianFengXi_ZhuZhuantTuActivity extends BizActivity implements OnChartValueSelectedListener {

    TextView time_tv;
    TextView all_tv;
    BarChart barChart;
    ListView lv_content;

    private String startTime;
    private String endTime;
    /**
     * Starts empty, so before any reply the axis formatter returns empty labels.
     */
    private List<ProceedsBySubDetailResp> dataList = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wang_dian_feng_xi_zhu;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点营业柱状图");
        time_tv = (TextView) findViewById(R.id.time_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);
        barChart = (BarChart) findViewById(R.id.barChart);
        lv_content = (ListView) findViewById(R.id.lv_content);

        TimeStartEndBean range = ChartPies.range(getIntent());
        startTime = range.getStartTime();
        endTime = range.getEndTime();
        time_tv.setText(startTime + " 至 " + endTime);
        initChart();
        obtainData();
    }

    private void initChart() {
        // The listener is set here because this chart is not prepared through ChartPies.
        barChart.setOnChartValueSelectedListener(this);
        barChart.getDescription().setEnabled(false);
        barChart.setDrawGridBackground(false);
        // Pinch zoom and scaling are off, so the bars stay at their whole-number positions under
        // their labels.
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        // The legend is off because the site names are already written under each bar.
        barChart.getLegend().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label per bar, the site's name.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Only whole-number positions inside the list get a name. For example, 2.0 gives
                // dataList[2]'s site, while 2.5, -1 or an index at or past the size gives an empty
                // string.
                int index = Math.round(value);
                return index >= 0 && index < dataList.size() && index == value ? dataList.get(index).getSubCompany() : "";
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.BLACK);
        // Only the left axis shows values.
        barChart.getAxisRight().setEnabled(false);
    }

    private void obtainData() {
        ProceedsBySubReq req = new ProceedsBySubReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // Version and user ID fall back to an empty string when missing.
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        req.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        webService.Execute(71, req.getStringXml(), new Subscriber<ProceedsBySubResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProceedsBySubResp resp) {
                dismissDialog();
                // Only flag "2" is drawn; a null or empty list shows a toast, and any other flag
                // shows the server's message.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getProceedsBySubDetailResps() != null && resp.getProceedsBySubDetailResps().size() > 0) {
                        dealData(resp.getProceedsBySubDetailResps());
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    private void dealData(List<ProceedsBySubDetailResp> list) {
        // dataList is set before the bars are built, so the formatter's lookups match the new
        // entries.
        dataList = list;
        float all = 0;
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ProceedsBySubDetailResp item = list.get(i);
            float amount = ChartPies.number(item.getAmount());
            all += amount;
            // The x value is the list index i, which the formatter turns back into the site name,
            // and item rides along for the tap.
            entries.add(new BarEntry(i, amount, item));
        }
        all_tv.setText("合计：" + ChartPies.money(all));
        BarDataSet set = new BarDataSet(entries, "网点营业");
        set.setColors(ChartPies.colors());
        set.setHighLightColor(Color.BLACK);
        BarData data = new BarData(set);
        // In this library the bar width is measured in x units, so each bar takes 0.6 of its slot
        // and leaves 0.4 as the gap.
        data.setBarWidth(0.6f);
        data.setValueTextSize(10f);
        barChart.setData(data);
        // Any highlight left from the earlier data is cleared before the chart is redrawn with the
        // new set.
        barChart.highlightValues(null);
        barChart.invalidate();

        // The rows show the same list, in the same order, as the bars.
        adapter = new CommonAdapter<ProceedsBySubDetailResp>(this, dataList, R.layout.chat_fenxi_item) {
            @Override
            public void convert(ViewHolder holder, ProceedsBySubDetailResp item, int position) {
                holder.setText(R.id.name_tv, item.getSubCompany());
                holder.setText(R.id.amount_tv, item.getAmount());
                holder.setText(R.id.count_tv, item.getTotalCount());
                holder.setText(R.id.num_tv, item.getTotalNum());
            }
        };
        lv_content.setAdapter(adapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries without a site object, and null taps, do nothing.
        if (e == null || !(e.getData() instanceof ProceedsBySubDetailResp)) {
            return;
        }
        ProceedsBySubDetailResp item = (ProceedsBySubDetailResp) e.getData();
        Intent intent = new Intent(this, FenXiDetailActivity.class);
        // The site name goes as the start city, along with the range strings used for the request.
        intent.putExtra("startCity", item.getSubCompany());
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
        // Clearing the selection only logs.
        Log.i("BarChart", "nothing selected");
    }
}
