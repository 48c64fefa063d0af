/*
 * Popup marker for an MPAndroidChart line chart. When a point is highlighted, it reads the
 * BranAcceptSumResp1 attached to that entry and shows the branch name with its order and piece
 * counts. It then places itself centred just above the point.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.content.Context;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp1;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomMarker extends MarkerView {

    private TextView oneTV;
    private TextView twoTV;
    private DecimalFormat format = new DecimalFormat("######0");

    private List<List<BranAcceptSumResp1>> arrays = new ArrayList<>();

    private LineChart lineChart;

    /**
     * Passing the layout to super inflates custom_marker_item into this view, which is why the two
     * findViewById calls below can find the text views.
     */
    public CustomMarker(Context context, List<List<BranAcceptSumResp1>> arrays, LineChart lineChart) {
        super(context, R.layout.custom_marker_item);
        this.arrays = arrays;
        this.lineChart = lineChart;

        oneTV = (TextView) findViewById(R.id.one_tv);
        twoTV = (TextView) findViewById(R.id.two_tv);

    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Every entry shown with this marker must carry a BranAcceptSumResp1 as its data. Other
        // data fails this cast, and null data fails at getBranch.
        BranAcceptSumResp1 object = (BranAcceptSumResp1) e.getData();
        oneTV.setText(object.getBranch());
        // The second line reads as the order count followed by 单, then the piece count followed by
        // 件, e.g. "12单 30件".
        twoTV.setText(object.getCountDanShu()+"单 "+object.getNum()+"件");
        // The texts are set before calling super, so the library measures and lays out the marker
        // with its new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // With a width of 200 and a height of 80, the offset is (-100, -80), so the marker is
        // centred horizontally with its bottom edge on the point. Integer division rounds an odd
        // width down, so 201 also gives -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
