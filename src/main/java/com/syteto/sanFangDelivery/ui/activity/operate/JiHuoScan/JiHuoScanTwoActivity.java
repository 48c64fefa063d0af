/*
 * Shows a numbered list of the order numbers passed under "list", with their count above it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the numbers JiHuoScanOneActivity passes under "list": the correctly scanned ones
 * (success_btn) or the wrongly scanned ones (error_btn), numbered from 1.
 */
public class JiHuoScanTwoActivity extends BizActivity {

    ListView tableView;
    TextView count_tv;

    private List<String> orderList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_huo_scan_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描明细");
        tableView = (ListView) findViewById(R.id.lv_content);
        count_tv = (TextView) findViewById(R.id.count_tv);
        Bundle bundle = getIntent().getExtras();
        // Without the extra the list stays empty and the screen shows 共0单.
        if (bundle != null && bundle.getSerializable("list") != null) {
            orderList = (List<String>) bundle.getSerializable("list");
        }
        // The count is the list's size, so a number that appears twice is counted twice.
        count_tv.setText("共" + orderList.size() + "单");
        tableView.setAdapter(new CommonAdapter<String>(this, orderList, R.layout.ji_huo_scan_two_item) {
            // Rows are numbered from the adapter position, so position 0 shows "1".
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                ((TextView) holder.getView(R.id.order_tv)).setText(item);
            }
        });
    }
}
