/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
 * (the library is not served): told each date the user turns the picker to, before confirming.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
