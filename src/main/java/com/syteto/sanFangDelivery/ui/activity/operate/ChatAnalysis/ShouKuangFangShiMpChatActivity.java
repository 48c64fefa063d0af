/*
 * Builds a request header from the stored login, sends request 72 for the picked range, and turns
 * the one detail in the reply into four rows and up to four slices. initView reads the range and
 * prepares the pie before obtainData runs. onNext hands the detail to dealData, which sets the
 * total text, the pie data and the list adapter, and taps on a slice are only logged.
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
import com.syteto.sanFangDelivery.network.request.entity.ProceedsByPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ProceedsByPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.ProceedsByPayTypeResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TimeStartEndBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

/**
 * 收款方式 as a pie: the takings of the range picked on ChatChoseActivity ("timestart_end") by the
 * way they were paid (ProceedsByPayType, code 72): 现付, 提付, 回付 and 月结, one slice for each
 * way that took money, and one row for each of the four.
 */
public class ShouKuangFangShiMpChatActivity extends BizActivity implements OnChartValueSelectedListener {

    TextView time_tv;
    TextView all_tv;
    PieChart pieChart;
    ListView lv_content;

    private String startTime;
    private String endTime;
    /**
     * Replaced in dealData by a fixed list of four rows, one for each way of paying.
     */
    private List<String[]> rows = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shou_kuang_fang_shi;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收款方式分析");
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
        ProceedsByPayTypeReq req = new ProceedsByPayTypeReq();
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
        webService.Execute(72, req.getStringXml(), new Subscriber<ProceedsByPayTypeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProceedsByPayTypeResp resp) {
                dismissDialog();
                // Any flag other than "2" shows the server's message instead of data.
                if (resp.respHeader.flag.equals("2")) {
                    // The reply holds one detail with the four sums, or none.
                    if (resp.getPayTypeDetailResp() != null) {
                        dealData(resp.getPayTypeDetailResp());
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    private void dealData(ProceedsByPayTypeDetailResp detail) {
        // Arrays.asList gives a fixed-size list, so the four ways always appear in this order even
        // when an amount is zero or null.
        rows = Arrays.asList(
                new String[]{"现付", detail.getPayNow()},
                new String[]{"提付", detail.getPayPick()},
                new String[]{"回付", detail.getPayReturn()},
                new String[]{"月结", detail.getPayMonth()});
        float all = 0;
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (String[] row : rows) {
            // For amounts read as 120.5, 0, 0 and 30, the total is 150.5 and only 现付 and 月结 get
            // slices.
            float value = ChartPies.number(row[1]);
            all += value;
            // A way that took nothing gets no slice.
            if (value > 0) {
                entries.add(new PieEntry(value, row[0]));
            }
        }
        // The same formatted total goes to the label above the chart and to the pie.
        all_tv.setText("合计：" + ChartPies.money(all));
        ChartPies.setPieData(pieChart, entries, "收款方式", ChartPies.money(all));

        adapter = new CommonAdapter<String[]>(this, rows, R.layout.chat_fenxi_item1) {
            @Override
            public void convert(ViewHolder holder, String[] row, int position) {
                holder.setText(R.id.name_tv, row[0]);
                // A null amount shows as "0" in the list; the slices come from ChartPies.number
                // instead.
                holder.setText(R.id.amount_tv, row[1] == null ? "0" : row[1]);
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
