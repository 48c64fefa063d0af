/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (MPAndroidChart is not
 * served by any registry the build reaches). Draws each data set of its LineData as a plain line
 * through its entries with round points and values, over the axes (see BarLineChartBase); the
 * picked entry gets a highlight line and the marker. getData() gives back what the app fed.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        drawAxes(canvas);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY(), set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // Every set is drawn as straight segments, and its circles and values are drawn
            // whatever its draw flags. The library skips circles or values when a set turns them
            // off, and it can also draw cubic, stepped and filled lines.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);

            IValueFormatter formatter = mData.getValueFormatter();
            mPaint.setTextSize(dp(mData.getValueTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY(), set.getAxisDependency());
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
                }
                Integer textColor = mData.getValueTextColor();
                mPaint.setColor(textColor != null ? textColor : set.getValueTextColor());
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, s)
                        : (e.getY() == Math.rint(e.getY()) ? String.valueOf((long) e.getY()) : String.valueOf(e.getY()));
                canvas.drawText(text, x, y - dp(set.getCircleRadius()) - dp(3), mPaint);
            }
        }
        Highlight[] highs = getHighlighted();
        if (highs != null) {
            for (Highlight h : highs) {
                ILineDataSet set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
                if (set == null) {
                    continue;
                }
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(set.getHighLightColor());
                float x = xToPixel(h.getX());
                // Only the vertical line is drawn. The library also draws a horizontal line
                // through the entry unless that is turned off.
                canvas.drawLine(x, contentTop(), x, contentBottom(), mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float tx, float ty) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set == null) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                double dx = xToPixel(e.getX()) - tx;
                double dy = yToPixel(e.getY(), set.getAxisDependency()) - ty;
                // The nearest entry is found by straight pixel distance, with no limit. The
                // library picks the closest x first and ignores taps beyond its max highlight
                // distance.
                double d = dx * dx + dy * dy;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        return new float[]{xToPixel(high.getX()), yToPixel(high.getY(), set.getAxisDependency())};
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (ILineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }
}
