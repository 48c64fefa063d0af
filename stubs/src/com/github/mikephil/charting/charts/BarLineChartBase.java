/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart
 * is not served). The base of charts with an x axis and two y axes: keeps the axes as set, maps
 * values to pixels over the data's range (or the axis range the app set) and draws the axes, grid
 * lines and labels as plain shapes. The view does not pan or zoom: the drag, scale and zoom
 * settings are taken and dropped, and centerViewToAnimated only redraws.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    /** The view does not pan or zoom. */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * The library turns scaling of both axes on or off; this stub drops the flag and never scales.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * The library can move the highlight as a finger drags across the chart; this stub ignores the
     * flag.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * The library, when set, scales x and y together on a pinch; this stub ignores the flag.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /** The library pans the view to centre on the point; this stand-in redraws. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        invalidate();
    }

    // ---- value to pixel

    protected float contentLeft() {
        // The library measures these offsets from the y axis labels; this stub uses fixed margins
        // of 36 dp beside an enabled axis and 8 dp otherwise.
        return getPaddingLeft() + dp(getExtraLeftOffset()) + (axisLeft.isEnabled() ? dp(36) : dp(8));
    }

    protected float contentRight() {
        return getWidth() - getPaddingRight() - dp(getExtraRightOffset()) - (axisRight.isEnabled() ? dp(36) : dp(8));
    }

    protected float contentTop() {
        return getPaddingTop() + dp(getExtraTopOffset()) + dp(12);
    }

    protected float contentBottom() {
        return getHeight() - getPaddingBottom() - dp(getExtraBottomOffset()) - dp(24);
    }

    protected float xMin() {
        if (xAxis.isAxisMinCustom()) {
            return xAxis.getAxisMinimum();
        }
        return mData == null || mData.getEntryCount() == 0 ? 0f : mData.getXMin();
    }

    protected float xMax() {
        if (xAxis.isAxisMaxCustom()) {
            return xAxis.getAxisMaximum();
        }
        return mData == null || mData.getEntryCount() == 0 ? 1f : mData.getXMax();
    }

    protected float yMin(YAxis.AxisDependency dep) {
        YAxis axis = getAxis(dep);
        if (axis.isAxisMinCustom()) {
            return axis.getAxisMinimum();
        }
        // The library takes the lowest value of only the data sets on this axis and pads the range
        // by the axis's space settings; this stub takes the lowest value of all the data,
        // unpadded, and yMax does the same.
        return mData == null || mData.getEntryCount() == 0 ? 0f : mData.getYMin();
    }

    protected float yMax(YAxis.AxisDependency dep) {
        YAxis axis = getAxis(dep);
        if (axis.isAxisMaxCustom()) {
            return axis.getAxisMaximum();
        }
        return mData == null || mData.getEntryCount() == 0 ? 1f : mData.getYMax();
    }

    public float xToPixel(float x) {
        float min = xMin();
        float max = xMax();
        if (max <= min) {
            return (contentLeft() + contentRight()) / 2f;
        }
        return contentLeft() + (x - min) / (max - min) * (contentRight() - contentLeft());
    }

    public float yToPixel(float y, YAxis.AxisDependency dep) {
        float min = yMin(dep);
        float max = yMax(dep);
        if (max <= min) {
            return (contentTop() + contentBottom()) / 2f;
        }
        return contentBottom() - (y - min) / (max - min) * (contentBottom() - contentTop());
    }

    /** Draws the grid background, the axes, their grid lines and labels. */
    protected void drawAxes(Canvas canvas) {
        float left = contentLeft();
        float right = contentRight();
        float top = contentTop();
        float bottom = contentBottom();
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        mPaint.setStrokeWidth(dp(1));
        // y axes: five steps over the range
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis == axisLeft;
            float min = yMin(axis.getAxisDependency());
            float max = yMax(axis.getAxisDependency());
            mPaint.setTextSize(dp(axis.getTextSize()));
            mPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0; i <= 5; i++) {
                float value = min + (max - min) * i / 5f;
                float y = yToPixel(value, axis.getAxisDependency());
                if (axis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(0xFFDDDDDD);
                    canvas.drawLine(left, y, right, y, mPaint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(axis.getTextColor());
                    canvas.drawText(axis.getFormattedLabel(value), isLeft ? left - dp(4) : right + dp(4),
                            y + dp(axis.getTextSize()) / 3f, mPaint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(0xFF888888);
                float x = isLeft ? left : right;
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
            if (axis.isDrawZeroLineEnabled() && min < 0 && max > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(0xFF888888);
                float y = yToPixel(0, axis.getAxisDependency());
                canvas.drawLine(left, y, right, y, mPaint);
            }
        }
        // x axis: a label at each step of the granularity, thinned to fit
        if (xAxis.isEnabled()) {
            float min = xMin();
            float max = xMax();
            float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
            int count = (int) Math.floor((max - min) / step) + 1;
            int maxLabels = Math.max(1, (int) ((right - left) / dp(48)));
            while (count > maxLabels) {
                step *= 2;
                count = (int) Math.floor((max - min) / step) + 1;
            }
            boolean onTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            mPaint.setTextSize(dp(xAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                float value = min + i * step;
                float x = xToPixel(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(0xFFDDDDDD);
                    canvas.drawLine(x, top, x, bottom, mPaint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(xAxis.getTextColor());
                    canvas.drawText(xAxis.getFormattedLabel(value), x,
                            onTop ? top - dp(4) : bottom + dp(xAxis.getTextSize()) + dp(4), mPaint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(0xFF888888);
                float y = onTop ? top : bottom;
                canvas.drawLine(left, y, right, y, mPaint);
            }
        }
    }
}
