/*
 * Popup drawn above a highlighted chart point. refreshContent reads the record that setData
 * attached to the entry and shows its company name with both counts, and getOffset places the
 * popup centred above the point.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

import android.content.Context;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp1;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LogisticMarker extends MarkerView {
    private TextView twoTV;
    private TextView oneTV;
    private DecimalFormat format=new DecimalFormat("######0");
    private LineChart lineChart;
    private List<List<LogisticsComSumResp1>> arrays=new ArrayList<>();

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param listList
     */
    public LogisticMarker(Context context, List<List<LogisticsComSumResp1>> listList, LineChart chart) {
        super(context, R.layout.custom_marker_item);
        arrays=listList;
        lineChart=chart;
        // 拿到显示文本的控件
        oneTV = (TextView) findViewById(R.id.one_tv);
        twoTV = (TextView) findViewById(R.id.two_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // 更新它的文本值
        LogisticsComSumResp1 item=(LogisticsComSumResp1)e.getData();
        oneTV.setText(item.getLogisticsCom());
        // Both counts are shown whatever metric the chart plots.
        twoTV.setText(item.getCountDanShu()+"单 "+item.getNum()+"件");
        // The parent call measures and lays out the view, so the text is set first and the size
        // fits it.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the popup left by half its width and up by its full height, e.g. a 200 by 80 view
        // gets offset (-100, -80), so it sits centred above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
