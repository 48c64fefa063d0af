/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener
 * (com.contrarywind:Android-PickerView is not served): told the picked date when the user confirms.
 * v is the view given to TimePickerView.show(View), or null.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
