/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BaseEntry (MPAndroidChart is not
 * served): a y value with an object of the app's own attached (getData/setData).
 */
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    private float y;
    private Object data;

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
