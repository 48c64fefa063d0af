/*
 * Lets the user pick a date, and optionally a time after it, and writes the result into a
 * TextView. GetDate opens a CustomDateDialog. When istime is false, its callback writes
 * "year-month-day" at once. Otherwise it stores the date in year1, month1 and day1 and calls
 * GetTime. GetTime's CustomTimeDialog then builds "year-month-day hour:minute" from those shared
 * fields. None of the parts are zero-padded.
 */
package com.syteto.sanFangDelivery.utils.CustomDate;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class CustomDateUtil {

    private Context context;
    private TextView text;
    private boolean istime = false;
    /**
     * This field is created once, when the object is built, so the start values handed to the
     * builders come from that moment and not from the time of each call.
     */
    private final Calendar cd = Calendar.getInstance();
    private int year1;
    private int month1;
    private int day1;
    private int hour1;
    private int minute1;

    public CustomDateUtil( Context context, TextView text, boolean istime) {
        this.context = context;
        this.text = text;
        this.istime = istime;
    }

    public void GetDate() {
        CustomDateDialog.Builder dateDialog = new CustomDateDialog.Builder(context);

        dateDialog.setmDateSetListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                if (istime == true) {
                    year1 = year;
                    // The +1 turns the picker's zero-based month into calendar numbering; for
                    // example, 11 becomes 12.
                    month1 = monthOfYear + 1;
                    day1 = dayOfMonth;
                    GetTime();
                } else {
                    // Without padding, a pick of March 5 shows as "-3-5" after the year.
                    text.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }

            }
        }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH));
        CustomDateDialog createDate = dateDialog.create();
        createDate.show();
    }

    public void GetTime() {
        CustomTimeDialog.Builder timeDialog = new CustomTimeDialog.Builder(context);

        timeDialog.setOnTimeSetListener(new TimePickerDialog.OnTimeSetListener() {
            //hourOfDay 小时 ：minute 分钟
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                  int minute) {
                hour1 = hourOfDay;
                minute1 = minute;
                // This uses the date that GetDate's callback stored. For example, 9:05 is shown as
                // "9:5". If GetTime is called on its own, the date fields are still 0 and the text
                // starts "0-0-0".
                text.setText(year1 + "-" + month1 + "-" + day1 + " "
                        + hour1 + ":" + minute1);
            }
        }, cd.get(Calendar.HOUR), cd.get(Calendar.MINUTE), false);
        CustomTimeDialog createTime = timeDialog.create();
        createTime.show();
    }
}
