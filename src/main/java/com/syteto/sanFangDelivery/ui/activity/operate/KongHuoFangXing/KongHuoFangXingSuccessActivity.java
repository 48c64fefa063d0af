/*
 * Lists each released order number as its own row in a table, then offers a way back to the search
 * screen. initView reads the "list" array written by nextAction and adds one inflated row per
 * entry. backAction reopens KongHuoFangXingActivity with CLEAR_TOP and finishes this screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class KongHuoFangXingSuccessActivity extends BizActivity {
    TableLayout storage_tl;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kong_huo_fang_xing_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("控货放行成功");
        // The array keeps the order of the selection, so rows appear in the order the boxes were
        // ticked.
        String[] orderList = getIntent().getStringArrayExtra("list");
        for(String orderNo:orderList){
            addTabrow(orderNo);
        }
    }
    private void addTabrow(String order) {
        TableRow tb = new TableRow(getApplicationContext());
        // Each order gets its own inflated item view wrapped in a new TableRow.
        View rowsView = View.inflate(this, R.layout.konghuo_faxing_item_success, null);
        tb.addView(rowsView);
        TextView order_tv = (TextView) rowsView.findViewById(R.id.order_tv);
        order_tv.setText(order);
        storage_tl.addView(tb);
    }
    void backAction(){
        Intent intent = new Intent(KongHuoFangXingSuccessActivity.this, KongHuoFangXingActivity.class);
        // CLEAR_TOP closes the activities above an existing search screen in the task, so the
        // detail screen does not stay behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
