package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.syteto.sanFangDelivery.ui.activity.bean.TimeStartEndBean;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pie screens of 图表分析 share: the pie's look (as the 个人收益 pies have it), feeding it,
 * the colours, and the figures of the reply rows, which come as text.
 */
final class ChartPies {

    private ChartPies() {
    }

    /**
     * The range ChatChoseActivity passed under "timestart_end"; today to today when the screen was
     * opened without it.
     */
    static TimeStartEndBean range(android.content.Intent intent) {
        TimeStartEndBean bean = (TimeStartEndBean) intent.getSerializableExtra("timestart_end");
        if (bean == null) {
            bean = new TimeStartEndBean(DateUtils.dateFormat(), DateUtils.dateFormat());
        }
        return bean;
    }

    /** Slices as percentages of the whole, a hole with the total in it, a legend at the right. */
    static void initPie(PieChart chart, OnChartValueSelectedListener listener) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(listener);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
    }

    /** Feeds the pie one slice per entry, with the total in its centre. */
    static void setPieData(PieChart chart, List<PieEntry> entries, String label, String total) {
        PieDataSet dataSet = new PieDataSet(entries, label);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors());
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        SpannableString center = new SpannableString(total);
        center.setSpan(new RelativeSizeSpan(1.7f), 0, center.length(), 0);
        chart.setCenterText(center);
        chart.setData(data);
        // Clears any highlight left from the previous data before redrawing.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /** The palettes joined into one list; the chart cycles through it. */
    static ArrayList<Integer> colors() {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }

    /** A figure of a reply row: null, empty or not a number counts as 0. */
    static float number(String text) {
        if (text == null || text.trim().length() == 0) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(float value) {
        return String.format("%.2f", value);
    }
}
