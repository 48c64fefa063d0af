/*
 * Builds a date-picking dialog from an inflated layout and hands the chosen date to a listener
 * supplied by the caller. The nested Builder holds the Context and the listener. Its create()
 * reads today's date from Calendar and opens the DatePicker on it. It then wires a cancel button
 * and a confirm button and returns the dialog, which the caller shows. The confirm button closes
 * the dialog and then passes the picker's year, zero-based month and day to the listener, so
 * setmDateSetListener has to be called before that button is pressed.
 */
package com.syteto.sanFangDelivery.utils.CustomDate;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.syteto.sanFangDelivery.R;

import java.util.Calendar;

public class CustomDateDialog extends Dialog {


    public CustomDateDialog(Context context, int theme) {
        super(context,theme);
    }
    public CustomDateDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        super(context);
    }
    public CustomDateDialog(Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int day) {
        super(context);
    }


    /**
     * Each create() call makes a new dialog, and the picker and button fields then point at that
     * dialog's views.
     */
    public static class Builder {
        private DatePickerDialog.OnDateSetListener mDateSetListener;
        private int year;
        private int month;
        private int day;
        private int hour;
        private int minute;
        private Context context;
        DatePicker datePicker;
        Button cancelBtn;
        Button sureBtn;

        public Builder(Context context) {
            this.context = context;
        }

        public DatePickerDialog.OnDateSetListener getmDateSetListener() {
            return mDateSetListener;
        }

        public void setmDateSetListener(DatePickerDialog.OnDateSetListener mDateSetListener
                , int year, int month, int day) {
            this.mDateSetListener = mDateSetListener;
        }

        public CustomDateDialog create() {

            // Each create() reads the current date again, so every new dialog opens on today. The
            // month is zero-based (January is 0), the same base that DatePicker.init and onDateSet
            // use.
            final Calendar cd = Calendar.getInstance();

            year = cd.get(Calendar.YEAR);
            month = cd.get(Calendar.MONTH);
            day = cd.get(Calendar.DAY_OF_MONTH);
            hour = cd.get(Calendar.HOUR_OF_DAY);
            minute = cd.get(Calendar.MINUTE);

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDateDialog dialog = new CustomDateDialog(
                    context, mDateSetListener);
            View layout = inflater.inflate(R.layout.custome_date_item, null);
            datePicker = (DatePicker) layout.findViewById(R.id.datePicker1);

            // A null change listener means nothing is reported while the user scrolls; the value
            // is read only when the confirm button is clicked.
            datePicker.init(year, month, day, null);
            cancelBtn = ((Button) layout
                    .findViewById(R.id.cancel_btn));
            sureBtn = ((Button) layout
                    .findViewById(R.id.sure_btn));

            LinearLayout.LayoutParams paramsx = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            // setMargins takes pixels, so the 20 px gap looks smaller on screens with higher
            // density.
            paramsx.setMargins(20, 20, 20, 20);
            dialog.addContentView(layout, paramsx);

            cancelBtn
                    .setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Cancel only dismisses the dialog, and the listener is never called.
                            dialog.dismiss();
                        }
                    });

            sureBtn
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                            // The month is handed on zero-based. For example, picking March sends
                            // 2, and the callers in this document add one before they display it.
                            mDateSetListener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                    });

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
