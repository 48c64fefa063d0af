/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (MPAndroidChart is not
 * served by any registry the build reaches). Draws each entry of its BarData as a plain bar from 0
 * to its value, barWidth wide and centred on its x, in the data set's colour for that entry, with
 * its value on top, over the axes (see BarLineChartBase); the x range is widened by half a bar on
 * each side, as the library does. A tap on a bar picks it; the picked bar is outlined in the
 * highlight colour and gets the marker. getData() gives back what the app fed.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float halfBar() {
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    @Override
    protected float xMin() {
        return getXAxis().isAxisMinCustom() ? super.xMin() : super.xMin() - halfBar();
    }

    @Override
    protected float xMax() {
        return getXAxis().isAxisMaxCustom() ? super.xMax() : super.xMax() + halfBar();
    }

    /** The pixel rectangle of a bar: left, top, right, bottom. */
    private float[] barRect(BarEntry e, YAxis.AxisDependency dep) {
        float left = xToPixel(e.getX() - halfBar());
        float right = xToPixel(e.getX() + halfBar());
        float zero = yToPixel(Math.max(0f, yMin(dep)), dep);
        float top = yToPixel(e.getY(), dep);
        return new float[]{left, Math.min(top, zero), right, Math.max(top, zero)};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        drawAxes(canvas);
        IValueFormatter formatter = mData.getValueFormatter();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (set == null) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] r = barRect(e, set.getAxisDependency());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(r[0], r[1], r[2], r[3], mPaint);
                Integer textColor = mData.getValueTextColor();
                mPaint.setColor(textColor != null ? textColor : set.getValueTextColor());
                mPaint.setTextSize(dp(mData.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, s)
                        : (e.getY() == Math.rint(e.getY()) ? String.valueOf((long) e.getY()) : String.valueOf(e.getY()));
                canvas.drawText(text, (r[0] + r[2]) / 2f, r[1] - dp(3), mPaint);
            }
        }
        Highlight[] highs = getHighlighted();
        if (highs != null) {
            for (Highlight h : highs) {
                IBarDataSet set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
                BarEntry e = set == null ? null : (BarEntry) mData.getEntryForHighlight(h);
                if (e == null) {
                    continue;
                }
                float[] r = barRect(e, set.getAxisDependency());
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(2));
                mPaint.setColor(set.getHighLightColor());
                canvas.drawRect(r[0], r[1], r[2], r[3], mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float tx, float ty) {
        if (mData == null) {
            return null;
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (set == null) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] r = barRect(e, set.getAxisDependency());
                if (tx >= r[0] && tx <= r[2] && ty >= contentTop() && ty <= contentBottom()) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        IBarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        return new float[]{xToPixel(high.getX()), yToPixel(high.getY(), set.getAxisDependency())};
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IBarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }
}
