/*
 * Collects a date range and three optional search fields and, on 查询, opens SiteJieHuoOneActivity
 * with them as extras; nothing is sent to the server from this screen. Both dates start as
 * DateUtils.dateFormat() and change only through the date picker.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;

/**
 * 网点接货 (the menu tile's screen): the query for the branch orders to receive. The date range
 * (both today at first), order number, receiver and receiver's phone go to SiteJieHuoOneActivity
 * as the extras "start", "end", "orderNo", "shr" and "shdh", which that screen sends to BranReceiv.
 */
public class SiteJieHuoActivity extends BizActivity {

    TextView tv_startTime;
    TextView tv_endtime;
    EditText order_et;
    EditText shr_et;
    EditText shdh_et;
    Button query_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_jie_huo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点接货");
        tv_startTime = (TextView) findViewById(R.id.tv_startTime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        order_et = (EditText) findViewById(R.id.order_et);
        shr_et = (EditText) findViewById(R.id.shr_et);
        shdh_et = (EditText) findViewById(R.id.shdh_et);
        query_btn = (Button) findViewById(R.id.query_btn);

        // Both ends start with the same value, so an untouched form queries a single day.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
        // One listener serves both date fields. The tapped view v is the TextView handed to
        // CustomDateUtil, so each field gets its own picker.
        View.OnClickListener datePick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDateUtil(SiteJieHuoActivity.this, (TextView) v, false).GetDate();
            }
        };
        tv_startTime.setOnClickListener(datePick);
        tv_endtime.setOnClickListener(datePick);
        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryAction();
            }
        });
    }

    /**
     * The date texts go as shown, and the three typed fields are trimmed. Empty fields are sent as
     * "" rather than left out.
     */
    void queryAction() {
        Intent intent = new Intent(this, SiteJieHuoOneActivity.class);
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        intent.putExtra("orderNo", order_et.getText().toString().trim());
        intent.putExtra("shr", shr_et.getText().toString().trim());
        intent.putExtra("shdh", shdh_et.getText().toString().trim());
        startActivity(intent);
    }
}
