/*
 * Shows the outcome of an SMS notice upload as a table. initView reads the response rows that
 * SmsNoticeOneActivity put in the intent under "resps" and appends one table row per entry,
 * showing its phone and status.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiAddResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

import java.util.ArrayList;
import java.util.List;

public class SmsNoticeSuccessActivity extends BizActivity {

    TableLayout detailTL;

    private List<WxOrderTongzhiAddResp1> addResp1s = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sms_notice_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("短信通知成功");

        // Requires the intent to carry a "resps" list, which resultAction supplies.
        addResp1s = (List<WxOrderTongzhiAddResp1>) getIntent().getExtras().getSerializable("resps");

        for (WxOrderTongzhiAddResp1 resp1 : addResp1s) {
            addTabRow(resp1);
        }
    }

    //添加一行表格
    private void addTabRow(WxOrderTongzhiAddResp1 resp1) {
        TableRow row = new TableRow(getApplicationContext());
        // The row layout is inflated without a parent and then added to the TableRow, so
        // findViewById on the row reaches its text views.
        View rowsView = View.inflate(this, R.layout.sms_notice_item1, null);
        row.addView(rowsView);

        //电话
        TextView oneTV = (TextView) row.findViewById(R.id.one_tv);
        oneTV.setText(resp1.getCPhoneA());

        //状态
        TextView twoTV = (TextView) row.findViewById(R.id.two_tv);
        twoTV.setText(resp1.getStatus());

        detailTL.addView(row);

    }

    void backAction() {
        finish();
    }
}
