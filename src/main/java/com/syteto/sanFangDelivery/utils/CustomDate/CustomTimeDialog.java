/*
 * Builds a time-picking dialog in the same way as CustomDateDialog, using its own layout with a
 * TimePicker and cancel and confirm buttons. The nested Builder stores the listener, and create()
 * inflates the layout, wires the buttons and returns the dialog for the caller to show. The picker
 * is not preset here, so it opens on its own default time. The confirm button closes the dialog
 * and then passes the picker's hour and minute to the listener.
 */
package com.syteto.sanFangDelivery.utils.CustomDate;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.syteto.sanFangDelivery.R;

public class CustomTimeDialog extends Dialog {

    public CustomTimeDialog(Context context, int theme) {
        super(context,theme);
    }
    public CustomTimeDialog(Context context, TimePickerDialog.OnTimeSetListener listener) {
        super(context);
    }
    public CustomTimeDialog(Context context, TimePickerDialog.OnTimeSetListener onTimeSetListener, int hourOfDay, int minute, boolean is24HourView) {
        super(context);
    }


    public static class Builder {
        /**
         * This is the only value the Builder keeps from setOnTimeSetListener. It must be set
         * before the confirm button is pressed, because the click handler calls it directly.
         */
        private TimePickerDialog.OnTimeSetListener onTimeSetListener;
        private Context context;
        TimePicker timePicker;
        Button cancelBtn;
        Button sureBtn;

        public Builder(Context context) {
            this.context = context;
        }

        public TimePickerDialog.OnTimeSetListener getOnTimeSetListener() {
            return onTimeSetListener;
        }

        public void setOnTimeSetListener(TimePickerDialog.OnTimeSetListener onTimeSetListener,
                                         int hourOfDay, int minute, boolean is24HourView) {
            this.onTimeSetListener = onTimeSetListener;
        }

        /**
         * Every call inflates a fresh layout, so each dialog has its own TimePicker, and the
         * fields below are replaced on each call.
         */
        public CustomTimeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomTimeDialog dialog = new CustomTimeDialog(
                    context, onTimeSetListener);
            View layout = inflater.inflate(R.layout.custome_time_item, null);
            timePicker = (TimePicker) layout.findViewById(R.id.timePicker1);


            cancelBtn = ((Button) layout
                    .findViewById(R.id.cancel_btn));
            sureBtn = ((Button) layout
                    .findViewById(R.id.sure_btn));

            LinearLayout.LayoutParams paramsx = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            // The margins are raw pixel values, the same as in the date dialog.
            paramsx.setMargins(20, 20, 20, 20);
            dialog.addContentView(layout, paramsx);

            cancelBtn
                    .setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Cancel closes the dialog without calling the listener.
                            dialog.dismiss();
                        }
                    });

            sureBtn
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {


                            dialog.dismiss();
                            // getCurrentHour and getCurrentMinute return Integer objects, which
                            // are unboxed to int for onTimeSet. The hour is in the range 0–23 even
                            // when the picker shows AM/PM, so 3 PM arrives as 15.
                            onTimeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        }

                    });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
