/*
 * Confirms a deleted order by showing the tracking number passed under "order". Its back button
 * returns to DeleteOrderActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class DeleteOrderResultActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delete_order_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("删除成功");
        String order = getIntent().getStringExtra("order");
        order_tv.setText(order);
    }

    void backAction(){
        Intent intent = new Intent(this, DeleteOrderActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing DeleteOrderActivity and closes the
        // activities above it instead of stacking a new one. The finish call then closes this
        // screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }


    TextView order_tv;
}
