/*
 * Shows the order numbers of the rows passed in the "resps" extra as a table with one row per
 * order, plus a back button that closes the screen. initView casts the extra to a list of
 * SummaryListBean and calls addTabRow for each entry. addTabRow inflates the item layout into a
 * new TableRow, sets its order number and appends the row to detailTL.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;

import java.util.ArrayList;
import java.util.List;

public class MoreDeleteSuccessActivity extends BizActivity {

    TableLayout detailTL;


    private List<SummaryListBean> detailResps = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_delete_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量删除成功");
        // Requires the Intent to carry the list under "resps"; a missing bundle or entry ends in a
        // NullPointerException here or in the loop.
        detailResps =(List<SummaryListBean>) getIntent().getExtras().getSerializable("resps");

        //添加数据
        for (SummaryListBean detailResp : detailResps){
            addTabRow(detailResp);
        }
    }

    private void addTabRow(SummaryListBean detailReps) {

        TableRow tableRow = new TableRow(getApplicationContext());
        View lv = View.inflate(this, R.layout.more_delete_order_item,null);
        tableRow.addView(lv);
        // The lookup goes through the row, which reaches order_tv because the inflated item is the
        // row's child.
        TextView orderTV = tableRow.findViewById(R.id.order_tv);
        orderTV.setText(detailReps.getOrderNo());


        detailTL.addView(tableRow);
    }

    void backAction(){
        finish();
    }

}
