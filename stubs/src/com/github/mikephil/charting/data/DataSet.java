/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (and its BaseDataSet)
 * (MPAndroidChart is not served): a labelled list of entries with its colours and text look, kept
 * as set; min and max are worked out from the entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected List<T> mValues;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    private int valueTextColor = 0xFF000000;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private float yMin, yMax, xMin, xMax;

    public DataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
        colors.add(0xFF8CEAFF);
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        // With no entries this stub still resets the bounds to the extreme floats, while the
        // library's calcMinMax returns early on an empty list and keeps the old bounds.
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) {
                continue;
            }
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public void setValues(List<T> values) {
        this.mValues = values != null ? values : new ArrayList<T>();
        calcMinMax();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // This stub copies the list and puts the default colour back when it is null or empty,
        // unlike the library's setColors, which keeps the given list itself.
        this.colors = colors != null && !colors.isEmpty() ? new ArrayList<>(colors) : new ArrayList<Integer>();
        if (this.colors.isEmpty()) {
            this.colors.add(0xFF8CEAFF);
        }
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    /** The colour of entry index; the colours repeat when there are more entries. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** No icons are drawn here. */
    public void setDrawIcons(boolean enabled) {
    }

    /**
     * This stub ignores the offset, while the library's data set keeps it for placing icons.
     */
    public void setIconsOffset(MPPointF offset) {
    }

    @Override
    public String toString() {
        return "DataSet, label: " + label + ", entries: " + mValues.size();
    }
}
