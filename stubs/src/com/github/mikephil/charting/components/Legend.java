/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (MPAndroidChart is
 * not served): where and how the data set labels are listed, kept as set; the chart draws it.
 */
package com.github.mikephil.charting.components;

/**
 * Keeps the legend's form, alignments, orientation and entry spacing as set, starting from the
 * library's defaults, with text size 10 and offsets 5 and 3; setDrawInside drops its flag here,
 * unlike MPAndroidChart, which stores it to decide whether the legend is drawn inside the chart.
 */
public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public Legend() {
        setTextSize(10f);
        setXOffset(5f);
        setYOffset(3f);
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    /** The legend is drawn where its alignments put it, inside or not. */
    public void setDrawInside(boolean value) {
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
