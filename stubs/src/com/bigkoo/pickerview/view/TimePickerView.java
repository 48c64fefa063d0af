/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView
 * (com.contrarywind:Android-PickerView is not served by any registry the build reaches). Instead of
 * the library's wheels it shows a plain dialog with the platform DatePicker (when year, month or day
 * is picked) and TimePicker (when hours or minutes are), plus 取消 / 确定 buttons. 确定 hands the
 * picked date to OnTimeSelectListener.onTimeSelect; fields the type leaves out (setType) keep the
 * value of the builder's setDate date (or now), as with the real wheels. Turning a picker tells
 * OnTimeSelectChangeListener. getDialog() is non-null in dialog mode (isDialog(true)), and
 * getDialogContainerLayout() is the content's box inside a FrameLayout, so FrameLayout.LayoutParams
 * fit it as in the real view.
 *
 * Test hook (the stand-in's own): TimePickerView.confirmShowing(date) turns the picker now showing
 * to that date and presses 确定; it returns false when no picker is showing.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private static TimePickerView showing;

    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final boolean[] type;
    private final boolean isDialog;
    /** The builder's setDate date: the value of the fields the user does not pick. */
    private final Calendar initial;
    /** The date the pickers show. */
    private final Calendar selected = Calendar.getInstance();

    private final Dialog dialog;
    private final LinearLayout contentContainer;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private boolean updating;
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        Context context = builder.context;
        timeSelectListener = builder.timeSelectListener;
        timeSelectChangeListener = builder.timeSelectChangeListener;
        type = builder.type != null && builder.type.length == 6 ? builder.type.clone()
                : new boolean[]{true, true, true, false, false, false};
        isDialog = builder.isDialog;
        initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        selected.setTimeInMillis(initial.getTimeInMillis());

        FrameLayout root = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(cancel, half);
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        contentContainer.addView(buttons);

        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            datePicker.init(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view, int year, int month, int day) {
                            if (updating) {
                                return;
                            }
                            selected.set(year, month, day);
                            changed();
                        }
                    });
            contentContainer.addView(datePicker);
        } else {
            datePicker = null;
        }
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(selected.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hour, int minute) {
                    if (updating) {
                        return;
                    }
                    selected.set(Calendar.HOUR_OF_DAY, hour);
                    selected.set(Calendar.MINUTE, minute);
                    changed();
                }
            });
            contentContainer.addView(timePicker);
        } else {
            timePicker = null;
        }

        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(true);
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        selected.setTimeInMillis(initial.getTimeInMillis());
        showPickers();
        dialog.show();
        showing = this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (showing == this) {
            showing = null;
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The dialog in dialog mode, else null. */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** The date that 确定 would hand back now. */
    public Date getPickedDate() {
        Calendar out = (Calendar) initial.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                out.set(FIELDS[i], selected.get(FIELDS[i]));
            }
        }
        return out.getTime();
    }

    /** Hands the picked date to the listener, as 确定 does. */
    public void returnData() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getPickedDate(), clickView);
        }
    }

    /** Hook: turns the showing picker to date and presses 确定. False when none is showing. */
    public static boolean confirmShowing(Date date) {
        TimePickerView view = showing;
        if (view == null || !view.isShowing()) {
            return false;
        }
        view.selected.setTime(date);
        view.showPickers();
        view.changed();
        view.returnData();
        view.dismiss();
        return true;
    }

    private void showPickers() {
        updating = true;
        try {
            if (datePicker != null) {
                datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                        selected.get(Calendar.DAY_OF_MONTH));
            }
            if (timePicker != null) {
                timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(selected.get(Calendar.MINUTE));
            }
        } finally {
            updating = false;
        }
    }

    private void changed() {
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged(getPickedDate());
        }
    }
}
