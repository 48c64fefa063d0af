/*
 * Reads the waybill detail bean and its tracking node list from the intent, builds one instance of
 * each of the three order query fragments, and gives every fragment the same objects through their
 * fields. The detail fragment is shown first; the tab RadioGroup then swaps the container's
 * content to the fragment of the checked tab. The fragments are held in fields, so every tab
 * switch reuses the same instances and the data handed over here.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments.Order_Detail_fragment;
import com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments.Order_Electronic_fragment;
import com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments.Order_Receiver_fragment;

import java.util.List;

/**
 * 运单详情: hosts the order query fragments (运单详情, 电子运单, 签收回单) as tabs, handing each the
 * "detailBean" and "nodeBeanList" extras that OrderQueryDetailActivity passes on.
 */
public class OrderQueryDetailOneActivity extends BizActivity {

    private Order_Detail_fragment detailFragment;
    private Order_Electronic_fragment electronicFragment;
    private Order_Receiver_fragment receiverFragment;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_query_detail_one;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        setTitle("运单详情");
        Bundle bundle = getIntent().getExtras();
        // The caller must pass extras, with the detail bean under "detailBean" and the node list
        // under "nodeBeanList".
        TrackInfoDetailBean detailBean = (TrackInfoDetailBean) bundle.getSerializable("detailBean");
        List<TrackInfoNodeBean> nodeBeans = (List<TrackInfoNodeBean>) bundle.getSerializable("nodeBeanList");
        detailFragment = new Order_Detail_fragment();
        electronicFragment = new Order_Electronic_fragment();
        receiverFragment = new Order_Receiver_fragment();
        detailFragment.detailBean = detailBean;
        electronicFragment.detailBean = detailBean;
        receiverFragment.detailBean = detailBean;
        // A missing node list is not assigned, so each fragment keeps the nodeBeans value it
        // starts with.
        if (nodeBeans != null) {
            detailFragment.nodeBeans = nodeBeans;
            electronicFragment.nodeBeans = nodeBeans;
            receiverFragment.nodeBeans = nodeBeans;
        }
        // commitNow applies the transaction synchronously, so the detail fragment is attached
        // before initView returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.order_detail_container, detailFragment).commitNow();
        ((RadioGroup) findViewById(R.id.order_detail_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the electronic and receiver tabs falls back to the
                // detail fragment; replace detaches the fragment shown before, so a fragment's
                // view is created anew each time its tab is picked again.
                Fragment shown = checkedId == R.id.tab_electronic ? electronicFragment
                        : checkedId == R.id.tab_receiver ? receiverFragment : detailFragment;
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.order_detail_container, shown).commitNow();
            }
        });
    }
}
