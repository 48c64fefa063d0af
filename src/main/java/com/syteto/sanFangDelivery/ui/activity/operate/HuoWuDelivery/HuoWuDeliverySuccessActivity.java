/*
 * Lists the orders from the "resps" extra as rows of detail_tl, one inflated
 * huowu_delivery_success_item per bean, in list order. When the back button is pressed, it returns
 * RESULT_OK with the launching intent.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HuoWuDeliverySuccessBean;

import java.util.ArrayList;
import java.util.List;

public class HuoWuDeliverySuccessActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_success;
    }
    TableLayout detail_tl;

    private List<HuoWuDeliverySuccessBean> detailBeans = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        setTitle("发运成功！");
        // The extra must be a List of HuoWuDeliverySuccessBean; an empty list adds no rows.
        detailBeans = (List<HuoWuDeliverySuccessBean>) getIntent().getExtras().getSerializable("resps");
        for(HuoWuDeliverySuccessBean bean:detailBeans){
            addTabRow(bean);
        }
    }

    /**
     * Each row wraps one inflated item view, so findViewById on the row reaches that item's text
     * views, which get the order number, logistic, order and pay type.
     */
    private void addTabRow(HuoWuDeliverySuccessBean item) {
        TableRow row = new TableRow(HuoWuDeliverySuccessActivity.this);
        row.addView(View.inflate(HuoWuDeliverySuccessActivity.this, R.layout.huowu_delivery_success_item, null));
        ((TextView)row.findViewById(R.id.order_tv)).setText(item.getOrderNo());
        ((TextView)row.findViewById(R.id.logistic_tv)).setText(item.getLogistic());
        ((TextView)row.findViewById(R.id.wlh_tv)).setText(item.getOrder());
        ((TextView)row.findViewById(R.id.yf_tv)).setText(item.getPayType());
        detail_tl.addView(row);
    }

    /**
     * Reached through back_btn; it sets the result before finishing, so the caller receives
     * RESULT_OK.
     */
    void backAction() {
        Intent intent = getIntent();
        // The launching intent is returned unchanged.
        setResult(RESULT_OK, intent);
        finish();
    }
}
