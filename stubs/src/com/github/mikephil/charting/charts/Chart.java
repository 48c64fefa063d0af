/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (MPAndroidChart is not
 * served by any registry the build reaches). The base of LineChart and PieChart: a plain view that
 * keeps what the app sets (data, description, legend, listener, marker, touch and look settings)
 * so that a test can read it back, and draws it as plain shapes (the subclasses draw the data).
 * A tap picks the nearest entry, as in the library: the listener is told onValueSelected, or
 * onNothingSelected, and the marker is drawn over the picked entry. highlightValue(x, dataSetIndex)
 * picks from code, as in the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private final float[] extraOffsets = new float[4];
    private IMarker marker;
    private Highlight[] indicesToHighlight;
    private final String noDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        indicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes changed data in: works its ranges out again and redraws. */
    public void notifyDataSetChanged() {
        // Only redraws in this stub. In the library, the subclasses work out the data's ranges,
        // axes and legend again in this call.
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Nothing flings here. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // The offsets are kept in dp, so the getters below give dp. The library turns each offset
        // into pixels when it is set, and its getters give pixels.
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public float getExtraLeftOffset() {
        return extraOffsets[0];
    }

    public float getExtraTopOffset() {
        return extraOffsets[1];
    }

    public float getExtraRightOffset() {
        return extraOffsets[2];
    }

    public float getExtraBottomOffset() {
        return extraOffsets[3];
    }

    /** The library animates the drawing along x; this stand-in draws at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public Highlight[] getHighlighted() {
        return indicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0] != null;
    }

    /** Highlights these entries without telling the listener; null clears. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) {
            e = mData.getEntryForHighlight(high);
        }
        if (e == null) {
            high = null;
            indicesToHighlight = null;
        } else {
            // Unlike the library, which keeps the given highlight as it is, this stub keeps a new
            // one with the entry's y. A highlight built from x alone, with y NaN, so reads back
            // with a real y.
            high = new Highlight(high.getX(), e.getY(), high.getDataSetIndex());
            indicesToHighlight = new Highlight[]{high};
        }
        if (callListener && selectionListener != null) {
            if (high == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** The entry under a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a highlighted entry is drawn, or null. */
    protected abstract float[] getMarkerPosition(Highlight high);

    /** Draws the data. */
    protected abstract void drawChart(Canvas canvas);

    /** The legend's labels and colours. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        // Only a lifted finger is acted on. There is no drag, zoom, fling or pie turning, which
        // the library's touch listeners handle.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTap && mData != null) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            Highlight last = valuesToHighlight() ? indicesToHighlight[0] : null;
            if (h == null || (last != null && last.getX() == h.getX() && last.getDataSetIndex() == h.getDataSetIndex())) {
                highlightValue(null, true);
            } else {
                highlightValue(h, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF7BD33);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (marker != null && valuesToHighlight()) {
            for (Highlight h : indicesToHighlight) {
                Entry e = mData.getEntryForHighlight(h);
                float[] pos = getMarkerPosition(h);
                if (e == null || pos == null) {
                    continue;
                }
                marker.refreshContent(e, h);
                marker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText() == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(description.getTextColor());
        mPaint.setTextSize(dp(description.getTextSize()));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                getHeight() - getPaddingBottom() - dp(description.getYOffset()), mPaint);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        float textSize = dp(legend.getTextSize());
        // Forms are as wide as the text is tall and sit dp(4) from it. The library uses the
        // legend's own form size and form-to-text space.
        float form = textSize;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float lineHeight = textSize * 1.3f + dp(legend.getYEntrySpace());
        float totalWidth = 0;
        float maxWidth = 0;
        for (String label : labels) {
            float w = form + dp(4) + mPaint.measureText(label == null ? "" : label);
            maxWidth = Math.max(maxWidth, w);
            totalWidth += w + dp(legend.getXEntrySpace());
        }
        float blockWidth = vertical ? maxWidth : totalWidth;
        float blockHeight = vertical ? lineHeight * labels.size() : lineHeight;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - getPaddingRight() - dp(legend.getXOffset()) - blockWidth;
                break;
            case CENTER:
                x = (getWidth() - blockWidth) / 2f;
                break;
            default:
                x = getPaddingLeft() + dp(legend.getXOffset());
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = getPaddingTop() + dp(legend.getYOffset());
                break;
            case CENTER:
                y = (getHeight() - blockHeight) / 2f;
                break;
            default:
                y = getHeight() - getPaddingBottom() - dp(legend.getYOffset()) - blockHeight;
        }
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i));
            float mid = y + lineHeight / 2f;
            if (legend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStrokeWidth(dp(3));
                canvas.drawLine(x, mid, x + form, mid, mPaint);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, mid, form / 2f, mPaint);
            } else if (legend.getForm() != Legend.LegendForm.NONE && legend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, mid - form / 2f, x + form, mid + form / 2f, mPaint);
            }
            mPaint.setColor(legend.getTextColor());
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x + form + dp(4), mid + textSize / 3f, mPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += form + dp(4) + mPaint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
    }
}
