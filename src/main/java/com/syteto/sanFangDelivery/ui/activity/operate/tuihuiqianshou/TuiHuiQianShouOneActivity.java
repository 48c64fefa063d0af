/*
 * Shows an order number passed in the intent under a return-receipt title and decides where the
 * back button leads. initView reads the "order" and "oneOrMore" extras. backAction then branches
 * on oneOrMore: "1" returns to HuiZongOneActivity and "2" returns to ChatChoseActivity, each with
 * FLAG_ACTIVITY_CLEAR_TOP, before finishing. Any other value just finishes.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ChatChoseActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;

/**
 * 退回签收
 */
public class TuiHuiQianShouOneActivity extends BizActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("退回签收");
        String order = getIntent().getStringExtra("order");
        order_tv.setText(order);
        oneOrMore = getIntent().getStringExtra("oneOrMore");
        // A missing extra falls back to "0", so backAction's equals calls never hit null and
        // simply finish.
        if (oneOrMore == null) {
            oneOrMore = "0";
        }

    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_tui_hui_qian_shou_one;
    }

    private String oneOrMore = "0";
    @BindView(R.id.order_tv)
    TextView order_tv;


    @OnClick(R.id.back_btn)
    void backAction() {
        if (oneOrMore.equals("1")) {
            Intent intent = new Intent(this, HuiZongOneActivity.class);
            // CLEAR_TOP reuses an existing instance in the task and removes the activities above
            // it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (oneOrMore.equals("2")) {
            Intent intent = new Intent(this, ChatChoseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

}
