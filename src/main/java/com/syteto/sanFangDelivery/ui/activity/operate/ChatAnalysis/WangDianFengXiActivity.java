/*
 * Reads the picked range, prepares the pie, and sends request 71. onNext passes a non-empty site
 * list to dealData, which draws one slice per site, sets the total and lists the sites. Each slice
 * carries its site's reply object, and onValueSelected reads it back to open FenXiDetailActivity
 * with the site name and the two range strings. dataList and the adapter are replaced on every
 * reply.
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
 * 网点营业 as a pie: the takings of each site (ProceedsBySubNew, code 71) for the range picked on
 * ChatChoseActivity ("timestart_end"), one slice per SubCompany by its Amount, and one row per
 * site with its amount, waybill count and piece count. A picked slice opens FenXiDetailActivity
 * with that site's waybills (as the start city) for the range.
 */
public class WangDianFengXiActivity extends BizActivity implements OnChartValueSelectedListener {

    TextView time_tv;
    TextView all_tv;
    PieChart pieChart;
    ListView lv_content;

    private String startTime;
    private String endTime;
    /**
     * Holds the last reply's list, which the adapter is built on.
     */
    private List<ProceedsBySubDetailResp> dataList = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wang_dian_feng_xi;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点营业分析");
        time_tv = (TextView) findViewById(R.id.time_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);
        pieChart = (PieChart) findViewById(R.id.pieChart);
        lv_content = (ListView) findViewById(R.id.lv_content);

        // The range from the intent feeds both the header line and the request dates.
        TimeStartEndBean range = ChartPies.range(getIntent());
        startTime = range.getStartTime();
        endTime = range.getEndTime();
        time_tv.setText(startTime + " 至 " + endTime);
        ChartPies.initPie(pieChart, this);
        obtainData();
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
                // Only flag "2" is drawn; any other flag shows the server's message.
                if (resp.respHeader.flag.equals("2")) {
                    // A null or empty list only shows the "没有数据" toast.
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
        // The reply's list itself is kept, not a copy, and the adapter shows it.
        dataList = list;
        float all = 0;
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (ProceedsBySubDetailResp item : list) {
            // Every site gets a slice here, zero amounts included, since there is no check on the
            // value.
            float amount = ChartPies.number(item.getAmount());
            all += amount;
            // The row rides on its slice, so a picked slice knows its site.
            entries.add(new PieEntry(amount, item.getSubCompany(), item));
        }
        // Amounts of 100, 250.5 and 0 give a total of 350.5, formatted by ChartPies.money.
        all_tv.setText("合计：" + ChartPies.money(all));
        ChartPies.setPieData(pieChart, entries, "网点营业", ChartPies.money(all));

        // The amount, waybill count and piece count are shown as the text the reply gave.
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
        // These extra keys are the names the detail screen reads, so changing one here alone
        // breaks the hand-off.
        intent.putExtra("startCity", item.getSubCompany());
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
        // Clearing the selection only logs.
        Log.i("PieChart", "nothing selected");
    }
}
