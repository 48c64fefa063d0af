/*
 * Collects a date range picked through CustomDateUtil and three text filters, then opens
 * SmsNoticeOneActivity with them as string extras on each tap of the query button. The waybill
 * field can also be filled by scanning: a tap on its right-hand drawable calls startScan with
 * request001, and onActivityResult writes the scanned value back into that field. Nothing is
 * validated here, and the query can be repeated with changed filters.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * 短信通知 search screen: a date range, a waybill number, the receiver and the receiver's phone,
 * handed as strings ("start", "end", "orderNo", "shr", "shdh") to SmsNoticeOneActivity, which
 * queries the rows and sends the notices for the chosen ones.
 */
public class SmsNoticeActivity extends BizActivity {

    TextView tv_startTime;
    TextView tv_endtime;
    EditText orderno_et;
    EditText shr_et;
    EditText shdh_et;
    Button query_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sms_notice;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("短信通知");
        tv_startTime = (TextView) findViewById(R.id.tv_startTime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        orderno_et = (EditText) findViewById(R.id.orderno_et);
        shr_et = (EditText) findViewById(R.id.shr_et);
        shdh_et = (EditText) findViewById(R.id.shdh_et);
        query_btn = (Button) findViewById(R.id.query_btn);
        // The default range is the last 30 days up to today.
        tv_startTime.setText(DateUtils.beforeDateForDay(30));
        tv_endtime.setText(DateUtils.dateFormat());
        tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CustomDateUtil gets the tapped view itself, so the chosen date lands in
                // whichever field was tapped, where queryAction later reads it.
                new CustomDateUtil(SmsNoticeActivity.this, (TextView) v, false).GetDate();
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDateUtil(SmsNoticeActivity.this, (TextView) v, false).GetDate();
            }
        });
        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryAction();
            }
        });
        // A tap on the right-hand drawable starts the scanner.
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; a field without one
                // never starts the scanner.
                if (event.getAction() == MotionEvent.ACTION_UP && orderno_et.getCompoundDrawables()[2] != null) {
                    // The hit area runs from where the text area ends (width minus total right
                    // padding, which includes the drawable) to the inner right padding, i.e. the
                    // drawable itself; with width 600, total right padding 80 and right padding
                    // 10, x must lie between 520 and 590.
                    boolean touchable = event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())
                            && event.getX() < (orderno_et.getWidth() - orderno_et.getPaddingRight());
                    if (touchable) {
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText handle the touch as usual, so focus and the
                // cursor still work after a tap on the drawable.
                return false;
            }
        });
    }

    /**
     * Every filter may be empty: the list screen sends them as they are.
     */
    void queryAction() {
        Intent intent = new Intent(this, SmsNoticeOneActivity.class);
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        // Only the typed filters are trimmed; the dates are sent exactly as the pickers wrote
        // them.
        intent.putExtra("orderNo", orderno_et.getText().toString().trim());
        intent.putExtra("shr", shr_et.getText().toString().trim());
        intent.putExtra("shdh", shdh_et.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request001 result with RESULT_OK is used, so a cancelled scan leaves the field as
        // it was.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String result = obj.getOriginalValue();
                // Keeps the text before the first "-": "123456-2" fills in "123456".
                orderno_et.setText(result.contains("-") ? result.split("-")[0] : result);
            }
        }
    }
}
