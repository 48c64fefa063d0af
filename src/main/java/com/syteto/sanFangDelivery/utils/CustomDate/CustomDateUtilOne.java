/*
 * Runs the same date-then-time flow as CustomDateUtil, but zero-pads every part and also reports
 * the result through ClickTimeListener. Picking only a date gives "yyyy-MM-dd" and the listener is
 * called with false. Picking a date and a time gives "yyyy-MM-dd HH:mm:00" and the listener is
 * called with true. GetTime reads year1, month1 and day1, which GetDate's callback fills in before
 * it calls GetTime. setTimeListener must be called before any confirmation, because both callbacks
 * call timeListener directly.
 */
package com.syteto.sanFangDelivery.utils.CustomDate;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

public class CustomDateUtilOne {

    private Context context;
    private TextView text;
    private boolean istime = false;
    private final Calendar cd = Calendar.getInstance();
    /**
     * The callback receives the same string that is written to the TextView. The boolean is true
     * only when a time part was included.
     */
    public interface  ClickTimeListener{
        void  returnTimeData(String time,boolean isdate);
    }
    private ClickTimeListener timeListener;
    public void setTimeListener(ClickTimeListener timeListener) {
        this.timeListener = timeListener;
    }
    private boolean isBefore = true;

    public void setBefore(boolean before) {
        isBefore = before;
    }

    public void setLater(boolean later) {
        isLater = later;
    }

    private boolean isLater = true;

    private int year1;
    private int month1;
    private int day1;
    private int hour1;
    private int minute1;

    public CustomDateUtilOne(Context context, TextView text, boolean istime) {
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
                    month1 = monthOfYear + 1;
                    day1 = dayOfMonth;
                    GetTime();
                } else {
                    // Month and day get a leading zero when below 10. For example, month 3 gives
                    // "03" while 11 stays "11", so the text always has the form "yyyy-MM-dd".
                    String Mon="";
                    int month=monthOfYear + 1;
                    int day=dayOfMonth;
                    if (month<10)
                    {
                        Mon= "0"+month;
                    }
                    else Mon= month +"";
                    String dy="";
                    if (day<10)
                    {
                        dy="0"+day;
                    }else
                    {
                        dy=day+"";
                    }
                    text.setText(year + "-" + Mon+"-"+dy);
                      // The flag is false here because the result has no time part.
                      timeListener.returnTimeData(year + "-" + Mon+"-"+dy,false);
                }

            }
        }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd
                .get(Calendar.DAY_OF_MONTH));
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
                // All four parts are padded the same way. For example, 9:05 gives "09:05", and
                // ":00" is added as seconds. If GetTime runs without GetDate first, the date
                // fields are 0 and the text becomes "0-00-00 …".
                String Mon="",Day="",Hour1="",Minute1="";
                if(month1 <10)Mon="0"+month1;
                else Mon=month1+"";
                if(day1 <10)Day="0"+day1;
                else Day=day1+"";
                if(hourOfDay <10)Hour1="0"+hourOfDay;
                else Hour1=hourOfDay+"";
                if(minute <10)Minute1="0"+minute;
                else Minute1=minute+"";

                text.setText(year1 + "-" + Mon+ "-"
                        + Day + " " + Hour1 + ":" + Minute1 + ":00");
                // The flag is true here because a time part was added.
                timeListener.returnTimeData(year1 + "-" + Mon+ "-"
                        + Day + " " + Hour1 + ":" + Minute1 + ":00",true);
            }
        }
                , cd.get(Calendar.HOUR), cd.get(Calendar.MINUTE),
                false);
        CustomTimeDialog createTime = timeDialog.create();
        createTime.show();
    }
}
