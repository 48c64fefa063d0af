/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (MPAndroidChart is not
 * served by any registry the build reaches). Keeps what the app sets (data, centre text, hole,
 * rotation, percent mode, label look) and draws the slices of its PieData as plain arcs in the data
 * set's colours, from the rotation angle clockwise, with the hole, the centre text and each slice's
 * value (as a percentage of the sum when setUsePercentValues(true)); the picked slice is pulled out
 * by the data set's selection shift. A tap picks the slice under it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /** The pie is not turned by touch here. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - dp(getExtraLeftOffset() + getExtraRightOffset());
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - dp(getExtraTopOffset() + getExtraBottomOffset());
        return Math.max(0f, Math.min(w, h) / 2f - dp(12));
    }

    private float centerX() {
        return getPaddingLeft() + dp(getExtraLeftOffset())
                + (getWidth() - getPaddingLeft() - getPaddingRight() - dp(getExtraLeftOffset() + getExtraRightOffset())) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + dp(getExtraTopOffset())
                + (getHeight() - getPaddingTop() - getPaddingBottom() - dp(getExtraTopOffset() + getExtraBottomOffset())) / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float r = radius();
        float cx = centerX();
        float cy = centerY();
        if (set != null && sum > 0 && r > 0) {
            Highlight[] highs = getHighlighted();
            int picked = highs != null && highs.length > 0 && highs[0] != null ? (int) highs[0].getX() : -1;
            float angle = rotationAngle;
            IValueFormatter formatter = mData.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = Math.abs(e.getY()) / sum * 360f;
                // The picked slice moves outward along its middle by the shift, and its labels
                // move with it. The library keeps the slice in place and draws it with its radius
                // grown by the shift.
                float shift = i == picked ? dp(set.getSelectionShift()) : 0f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float ox = (float) Math.cos(mid) * shift;
                float oy = (float) Math.sin(mid) * shift;
                // Slice space is used as degrees here, with half cut from each edge: space 2 on a
                // 90 degree slice draws 88 degrees starting 1 degree in. In the library it is a
                // gap in dp.
                float gap = sweep > set.getSliceSpace() ? set.getSliceSpace() / 2f : 0f;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(new RectF(cx - r + ox, cy - r + oy, cx + r + ox, cy + r + oy),
                        angle + gap, sweep - 2 * gap, true, mPaint);
                float labelR = drawHole ? r * (1 + holeRadiusPercent / 100f) / 2f : r * 0.65f;
                float lx = cx + ox + (float) Math.cos(mid) * labelR;
                float ly = cy + oy + (float) Math.sin(mid) * labelR;
                float value = usePercentValues ? e.getY() / sum * 100f : e.getY();
                String text = formatter != null ? formatter.getFormattedValue(value, e, 0) : String.valueOf(value);
                Integer valueColor = mData.getValueTextColor();
                mPaint.setColor(valueColor != null ? valueColor : set.getValueTextColor());
                mPaint.setTextSize(dp(mData.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, lx, ly, mPaint);
                // A label is drawn whenever the entry has one. The library draws entry labels only
                // while its entry-label drawing is on.
                if (e.getLabel() != null) {
                    mPaint.setColor(entryLabelColor);
                    mPaint.setTextSize(dp(entryLabelTextSize));
                    canvas.drawText(e.getLabel(), lx, ly + dp(entryLabelTextSize), mPaint);
                }
                angle += sweep;
            }
        }
        if (drawHole && r > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((transparentCircleColor & 0x00FFFFFF) | (transparentCircleAlpha << 24));
            canvas.drawCircle(cx, cy, r * transparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadiusPercent / 100f, mPaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFF000000);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // Drawn on one line only. The library lays the centre text out over several lines
            // within the hole.
            canvas.drawText(centerText.toString(), cx, cy + dp(4), mPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float sum = mData == null ? 0 : mData.getYValueSum();
        if (set == null || sum <= 0) {
            return null;
        }
        double dx = x - centerX();
        double dy = y - centerY();
        if (Math.sqrt(dx * dx + dy * dy) > radius()) {
            return null;
        }
        double a = Math.toDegrees(Math.atan2(dy, dx));
        a = (((a - rotationAngle) % 360) + 360) % 360;
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (a >= start && a < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        int index = (int) high.getX();
        if (set == null || sum <= 0 || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        float angle = rotationAngle;
        for (int i = 0; i < index; i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        angle += Math.abs(set.getEntryForIndex(index).getY()) / sum * 180f;
        double rad = Math.toRadians(angle);
        float r = radius() * 0.75f;
        return new float[]{centerX() + (float) Math.cos(rad) * r, centerY() + (float) Math.sin(rad) * r};
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }
}
