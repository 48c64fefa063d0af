/*
 * Search form for controlled-goods release: a date range that defaults to the last 30 days up to
 * today, plus an order number that can be typed or scanned. A tap on the order field's right-hand
 * drawable starts the scanner with request001. onActivityResult writes the scanned value back into
 * that field. getData hands the three current text values to KongHuoFangXingOneActivity, which
 * runs the actual query. The view fields are filled by the generated binder, not by this class.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.huawei.hms.ml.scan.HmsScan;

public class KongHuoFangXingActivity extends BizActivity {
    TextView tv_startTime;
    TextView tv_endtime;
    EditText orderno_et;
    private String orderNo = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_konghuo_fayun;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("控货放行");
        dismissDialog();
        tv_startTime.setText(DateUtils.beforeDateForDay(30));
        tv_endtime.setText(DateUtils.dateFormat());
        orderno_et.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the right-hand drawable starts the scanner
                    if(orderno_et.getCompoundDrawables()[2] != null){
                        // The hit zone runs from the start of the right padding, which includes
                        // the drawable, to the start of the plain padding. For example, with width
                        // 400, total right padding 60 and padding 10, a tap counts only for x
                        // between 340 and 390.
                        boolean isInnerWidth = (event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())) && (event.getX() < (orderno_et.getWidth() - orderno_et.getPaddingRight()));
                        if(isInnerWidth){
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for focus and
                // the cursor.
                return false;
            }
        });
        // An order number passed in by the caller pre-fills the field. Without that extra the
        // field keeps its empty text.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            orderno_et.setText(orderNo);
        }
    }

    void starttimePick(View view) {
        // Both pickers receive the tapped TextView itself, so each label's own date is the one
        // that gets picked.
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    void getData() {
        Intent intent = new Intent(KongHuoFangXingActivity.this, KongHuoFangXingOneActivity.class);
        // The keys "order", "start" and "end" must match the ones KongHuoFangXingOneActivity reads
        // in initView.
        intent.putExtra("order", orderno_et.getText().toString());
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is read only for this screen's own request code and a successful result.
        // A missing or null-valued HmsScan leaves the field unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                orderno_et.setText(scanResult);
            }
        }
    }
}
