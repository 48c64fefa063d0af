/*
 * Lets the user pick a date, and optionally a time, in platform dialogs, and writes the result
 * into the given TextView. GetDate opens a DatePickerDialog. Without hastime it writes
 * year-month-day at once. With hastime the date callback stores the picked fields and chains into
 * GetTime, whose callback writes yyyy-MM-dd HH:mm:00. setBefore and setLater take effect only if
 * called before GetDate.
 */
package com.syteto.sanFangDelivery.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class Dateutil {
    /**
     * Captured once at construction, so both dialogs open at that instant's date and time, not at
     * the moment they are shown.
     */
    private final Calendar cd=Calendar.getInstance();
    private Context context;
    private TextView text;
    private boolean istime;
    /**
     * year1, month1 (1-based) and day1 carry the date from the date callback to the time callback;
     * GetTime called on its own writes them as zeros.
     */
    private int year1,month1,day1,minute1,hour1;
    /**
     * isBefore false caps the picker at now and isLater false floors it at now; with both false
     * only today can be picked.
     */
    private boolean isBefore = true;
    private boolean isLater = true;
    public Dateutil(Context context, TextView text,boolean hastime) {
        this.context=context;
        this.text=text;
        this.istime=hastime;
    }

    // 选择日期
    public void GetDate(){
        DatePickerDialog datePickerDialog=new  DatePickerDialog(context,new  DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                if(istime){
                    year1=year;
                    month1=monthOfYear+1;
                    day1=dayOfMonth;
                    //获得选择时间
                    GetTime();
                }else
                {
                    // Month and day are not zero-padded here, e.g. monthOfYear 2 and day 5 give
                    // year-3-5.
                    text.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                }
            }
        }   ,cd.get(Calendar.YEAR), cd.get(Calendar.MONTH),
                cd.get(Calendar.DAY_OF_MONTH)) ;
        if(!isBefore){
            //今天之后的日期不能选择
            DatePicker dp = datePickerDialog.getDatePicker();
            dp.setMaxDate(new Date().getTime());
        }
        if(!isLater){
            //今天之前的日期不能选择
            DatePicker dp = datePickerDialog.getDatePicker();
            dp.setMinDate(new Date().getTime());
        }
        datePickerDialog.show();
    }

    //选择时间
    public void GetTime(){
        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // mMonth and mDay hold the zero-padded month and day; seconds are always
                // written as 00.
                String mMonth = month1+"";
                if(month1 < 10  ){

                    mMonth =  "0"+month1;

                }
                String mDay = day1+"";
                if(day1 < 10  ){

                    mDay =  "0"+day1;

                }
                String mHour = hourOfDay+"";
                if(hourOfDay < 10  ){

                    mHour =  "0"+hourOfDay;

                }
                String mMinute = minute+"";
                if(minute < 10  ){

                    mMinute =  "0"+minute;

                }
                text.setText(year1+"-"+mMonth+"-"+mDay+" "+mHour+":"+mMinute+":00");
            }
        }, cd.get(Calendar.HOUR_OF_DAY), cd.get(Calendar.MINUTE), true).show();
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }
    public void setLater(boolean later){
        isLater = later;
    }
}
