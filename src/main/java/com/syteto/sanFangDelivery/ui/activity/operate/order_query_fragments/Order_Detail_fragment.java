/*
 * Displays one shipment's details from a TrackInfoDetailBean supplied in the public detailBean
 * field. onCreateView inflates the layout once, caches it, and binds the TextView fields to it.
 * Each onResume calls loadData, which copies the bean's origin, destination, sign time, sender
 * fields and receiver fields into those views. detailBean must therefore be set before the
 * fragment resumes.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Order_Detail_fragment extends BaseFragment {

    /**
     * Cached so later onCreateView calls return the same inflated layout instead of inflating
     * again.
     */
    private View view;
    /**
     * Assigned from outside the fragment. loadData dereferences it with no null check.
     */
    public TrackInfoDetailBean detailBean;
    public List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();
    @BindView(R.id.fachudi_tv)
    TextView fachudi_tv;
    @BindView(R.id.mudidi_tv)
    TextView mudidi_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.fahuofang_tv)
    TextView fahuofang_tv;
    @BindView(R.id.fa_name_tv)
    TextView fa_name_tv;
    @BindView(R.id.fa_phone_tv)
    TextView fa_phone_tv;
    @BindView(R.id.fa_place_tv)
    TextView fa_place_tv;
    @BindView(R.id.shouhuofang_tv)
    TextView shouhuofang_tv;
    @BindView(R.id.shou_name_tv)
    TextView shou_name_tv;
    @BindView(R.id.shou_phone_tv)
    TextView shou_phone_tv;
    @BindView(R.id.shou_place_tv)
    TextView shou_place_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates. The bind after the if block runs on every call, so the
        // fields point at the cached view even when it is reused; on the first call the same view
        // is bound twice.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Inflated without a parent, so the container's layout parameters are not applied at
            // inflate time.
            view = inflater.inflate(R.layout.order_detail_fragment, null);
            ButterKnife.bind(this, view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        fachudi_tv.setText(detailBean.getWDMC());
        mudidi_tv.setText(detailBean.getCusStation());
        // A null sign date means not yet signed, so an in-transit message replaces the time.
        if (detailBean.getSignDate() == null) {
            time_tv.setText("还未签收，正在运输中...");
        } else {
            time_tv.setText("签收时间：" + detailBean.getSignDate());
        }

        fahuofang_tv.setText(detailBean.getSCusName());
        fa_name_tv.setText(detailBean.getSPersonName());
        fa_phone_tv.setText(detailBean.getSCusTel());
        fa_place_tv.setText(detailBean.getsCusAdd());

        // This field is set to the literal "0", while the matching sender field uses getSCusName.
        shouhuofang_tv.setText("0");
        shou_name_tv.setText( detailBean.getRPersonName());
        shou_phone_tv.setText(detailBean.getRCusTel());
        shou_place_tv.setText(detailBean.getRCusAdd());

    }


}
