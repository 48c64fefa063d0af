/*
 * Shows the sign-off part of an order: the order number, the sign date, and a grid of sign-off
 * photos, or a text message when there are none. The owner must set the public detailBean before
 * the fragment resumes, since loadData reads it with no null check. nodeBeans is not read here.
 * The view is inflated once and reused, and every resume clears and rebuilds the photo list and
 * the adapter.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class OrderQueryFragmentFour  extends BaseFragment {
    private View view;
    public List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();
    public TrackInfoDetailBean detailBean;
    MyGridView gridview;
    TextView orderno_tv;
    TextView time_tv;
    TextView nosign_tv;
    private GvAdapter gvAdapter2;
    private List<String> photoList2 = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Caching the inflated view means a later onCreateView returns the same view tree instead
        // of inflating a new one.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.order_query_fragment_four, null);
            ButterKnife.bind(this, view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps photos from piling up across repeated resumes.
        photoList2.clear();
        loadData();
    }

    private void loadData() {
        orderno_tv.setText("运单号:" + detailBean.getOrderNo());
        time_tv.setText(detailBean.getSignDate());
        // A null URL string, or one containing a space, counts as having no photo. The message
        // then depends on whether a sign date exists.
        if (detailBean.getQsImgUrl() == null || detailBean.getQsImgUrl().contains(" ")){
            gridview.setVisibility(View.GONE);
            if (detailBean.getSignDate() == null){
                nosign_tv.setText("无签收");
            }else {
                nosign_tv.setText("无签收图片");
            }
            nosign_tv.setVisibility(View.VISIBLE);
        }else {
            if (detailBean.getQsImgUrl().contains(",")){
                String[] strings = detailBean.getQsImgUrl().split(",");
                for (String str : strings) {
                    if (str.contains("http")) {
                        photoList2.add(str);
                    }
                }
            }else {
                photoList2.add(detailBean.getQsImgUrl());
            }
            gvAdapter2 = new GvAdapter(getActivity(), photoList2);
            gridview.setAdapter(gvAdapter2);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes photoList2, the same list the adapter was built from,
                    // so the tapped cell and its URL line up.
                    photoNetWorkPreviewFitXY(getActivity(), photoList2.get(position));
                }
            });
            gridview.setVisibility(View.VISIBLE);
        }
    }
}
