/*
 * Draws the takings by destination city for a date range as a pie chart and a list, and opens the
 * waybill detail of a city when its slice is picked. initView reads the range from the launching
 * intent, shows it, prepares the chart with this activity as its listener, and then calls
 * obtainData. obtainData sends service 73 with the range in the request header. On a reply with
 * flag "2" and rows, dealData builds one slice per row, sums the total and fills the list. The
 * same startTime and endTime go both into the request and into the detail screen's extras.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.content.Intent;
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
import com.syteto.sanFangDelivery.network.request.entity.ProceedsByCityReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ProceedsByCityDetailResp;
import com.syteto.sanFangDelivery.network.response.ProceedsByCityResp;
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
 * 到站营业 (transport directions) as a pie: the takings by destination city (ProceedsByCityNew,
 * code 73) for the range picked on ChatChoseActivity ("timestart_end"), one slice per City by its
 * Amount, and one row per city with its amount, waybill count and piece count. A picked slice
 * opens FenXiDetailActivity with the waybills to that city (as the end city) for the range.
 */
public class YunShuFangXiangActivity extends BizActivity implements OnChartValueSelectedListener {

    /**
     * Bound in initView. time_tv shows the range, all_tv the total, and lv_content holds one row
     * per city.
     */
    TextView time_tv;
    TextView all_tv;
    PieChart pieChart;
    ListView lv_content;

    /**
     * Set once from the intent in initView. They are sent as the request's start and end date and
     * passed on again when a slice opens the detail screen.
     */
    private String startTime;
    private String endTime;
    /**
     * Replaced as a whole by dealData with the reply's list, which also becomes the adapter's
     * data.
     */
    private List<ProceedsByCityDetailResp> dataList = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_yun_shu_fang_xiang;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站营业分析");
        time_tv = (TextView) findViewById(R.id.time_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);
        pieChart = (PieChart) findViewById(R.id.pieChart);
        lv_content = (ListView) findViewById(R.id.lv_content);

        // This must come before obtainData, because the request header is built from these two
        // strings.
        TimeStartEndBean range = ChartPies.range(getIntent());
        startTime = range.getStartTime();
        endTime = range.getEndTime();
        time_tv.setText(startTime + " 至 " + endTime);
        // The activity is passed in as the OnChartValueSelectedListener it implements;
        // onValueSelected below counts on slice picks reaching it.
        ChartPies.initPie(pieChart, this);
        obtainData();
    }

    private void obtainData() {
        ProceedsByCityReq req = new ProceedsByCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as "" so the header never holds null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        req.setReqHeader(header);
        // Closed in onNext on every reply; onError shows an error dialog instead.
        showLoadingDialog("获取数据中...", "");
        // Code 73 selects the takings-by-city service, and the reply is parsed as
        // ProceedsByCityResp.
        webService.Execute(73, req.getStringXml(), new Subscriber<ProceedsByCityResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProceedsByCityResp resp) {
                // Dismissed before the flag check, so failed and empty replies also close the
                // dialog.
                dismissDialog();
                // Only flag "2" is drawn; any other flag shows the server's message.
                if (resp.respHeader.flag.equals("2")) {
                    // A null or empty row list only shows a toast, and the chart and list keep
                    // whatever they showed before.
                    if (resp.getCityDetailResps() != null && resp.getCityDetailResps().size() > 0) {
                        dealData(resp.getCityDetailResps());
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * Sums the amounts while building the slices, so the total always matches the drawn rows. For
     * example, rows whose amounts parse to 120.5 and 80 give a total of 200.5.
     */
    private void dealData(List<ProceedsByCityDetailResp> list) {
        dataList = list;
        float all = 0;
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (ProceedsByCityDetailResp item : list) {
            // The amount string is turned into a float by ChartPies.number. The slice size and the
            // total both come from this value.
            float amount = ChartPies.number(item.getAmount());
            all += amount;
            // The row rides on its slice, so a picked slice knows its city.
            entries.add(new PieEntry(amount, item.getCity(), item));
        }
        // The total is formatted with ChartPies.money, and the same string is also passed to
        // setPieData.
        all_tv.setText("合计：" + ChartPies.money(all));
        ChartPies.setPieData(pieChart, entries, "到站营业", ChartPies.money(all));

        // A new adapter is made on each reply. Each row shows the server's raw strings, not the
        // parsed amount.
        adapter = new CommonAdapter<ProceedsByCityDetailResp>(this, dataList, R.layout.chat_fenxi_item) {
            @Override
            public void convert(ViewHolder holder, ProceedsByCityDetailResp item, int position) {
                holder.setText(R.id.name_tv, item.getCity());
                holder.setText(R.id.amount_tv, item.getAmount());
                holder.setText(R.id.count_tv, item.getTotalCount());
                holder.setText(R.id.num_tv, item.getTotalNum());
            }
        };
        lv_content.setAdapter(adapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry, or a slice that carries no row, is ignored. Only the entries built in
        // dealData carry a ProceedsByCityDetailResp.
        if (e == null || !(e.getData() instanceof ProceedsByCityDetailResp)) {
            return;
        }
        ProceedsByCityDetailResp item = (ProceedsByCityDetailResp) e.getData();
        Intent intent = new Intent(this, FenXiDetailActivity.class);
        // The detail screen reads "endCity", "startTime" and "endTime". The city is the slice's
        // City, and the range is the one this screen was opened with.
        intent.putExtra("endCity", item.getCity());
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
        // Clearing the selection only writes a log line.
        Log.i("PieChart", "nothing selected");
    }
}
