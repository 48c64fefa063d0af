/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.IValueFormatter
 * (MPAndroidChart is not served): turns an entry's value into the text drawn beside it. (The real
 * one also takes the chart's ViewPortHandler, which this stand-in has not got.)
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
