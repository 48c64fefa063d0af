/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (MPAndroidChart is not
 * served): one bar, its x slot and its height.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    @Override
    public String toString() {
        return "BarEntry, x: " + getX() + " y: " + getY();
    }
}
