/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (MPAndroidChart
 * is not served): the small text in a chart's corner.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
