/*
 * Shows one shipment's origin, destination, signing time, sender and receiver details, and parcel
 * photos, all taken from detailBean, and lets the user phone either party. onCreateView inflates
 * the layout only once, caches it and rebinds the fields on every call. onResume clears the photo
 * list and refills every view from detailBean, so detailBean must be set before the fragment
 * resumes. Photo URLs feed a GvAdapter on the grid, and tapping a cell previews that URL. The
 * bound buttons call faPhone and shouPhone.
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
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/*
* 货运信息发件人收件人信息和快件图片
 */
public class OrderQueryFragmentThree extends BaseFragment {

    TextView fachudi_tv;
    TextView mudidi_tv;
    TextView time_tv;
    TextView fahuofang_tv;
    TextView fa_name_tv;
    TextView fa_phone_tv;
    TextView fa_place_tv;
    TextView shouhuofang_tv;
    TextView shou_name_tv;
    TextView shou_phone_tv;
    TextView shou_place_tv;
    MyGridView gridview;
    //总跟踪节点
    public List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();
    //总详情信息
    public TrackInfoDetailBean detailBean;
    /**
     * The inflated layout is cached here, so a recreated view returns the same layout instead of
     * inflating it again.
     */
    private View view;

    private List<String> photoList1 = new ArrayList<>();//快件图片
    private GvAdapter gvAdapter1;

    public OrderQueryFragmentThree() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.order_query_fragment_three, null);
            ButterKnife.bind(this, view);

        }
        //view保存了当前fragment的内容，重建fragment时会再次调用这个方法，此处重新绑定
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops each resume from appending the same URLs again.
        photoList1.clear();
        loadData();
    }

    //加载详情信息
    private void loadData() {
        //起始点信息
        fachudi_tv.setText(detailBean.getWDMC());//发出地
        mudidi_tv.setText(detailBean.getCusStation());//目的地
        // A null sign date means the parcel has not been signed yet, so the in-transit text is
        // shown instead.
        if (detailBean.getSignDate() == null) {
            time_tv.setText("还未签收，正在运输中...");
        } else {
            time_tv.setText("签收时间：" + detailBean.getSignDate());//签收时间
        }

        //发件人信息
        fahuofang_tv.setText(detailBean.getSCusName());//发货方
        fa_name_tv.setText(detailBean.getSPersonName());//联系人
        fa_phone_tv.setText(detailBean.getSCusTel());//联系电话
        fa_place_tv.setText(detailBean.getsCusAdd());//发货地址
        //收货人信息
        shouhuofang_tv.setText("0");// 收货方
        shou_name_tv.setText(detailBean.getRPersonName());//联系人
        shou_phone_tv.setText(detailBean.getRCusTel());//联系电话
        shou_place_tv.setText(detailBean.getRCusAdd());//收货地址

        //快件图片
        if (detailBean.getFyImgUrl()!= null && !detailBean.getFyImgUrl().contains(" ")) {
            if (detailBean.getFyImgUrl().contains(",")) {
                String[] sourceStrArray = detailBean.getFyImgUrl().split(",");
                for (String str : sourceStrArray
                        ) {
                    if (str.contains("http")) {
                        photoList1.add(str);
                    }
                }

            } else {
                photoList1.add(detailBean.getFyImgUrl());
            }
            // A new adapter is built on each resume over the same refilled list.
            gvAdapter1 = new GvAdapter(getActivity(), photoList1);
            gridview.setAdapter(gvAdapter1);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // position indexes photoList1 directly, because the adapter shows that list in
                    // the same order.
                    photoNetWorkPreviewFitXY(getActivity(), photoList1.get(position));
                }
            });
        }

    }

    //发货人打电话
    void faPhone() {
        // A null number makes the tap do nothing. The cast assumes the host activity is a
        // BizActivity.
        if (detailBean.getSCusTel() != null) {
            ((BizActivity) getActivity()).playPhoneAction(detailBean.getSCusTel());
        }
    }
    //收货人打电话
    void shouPhone() {
        if (detailBean.getRCusTel() != null) {
            ((BizActivity) getActivity()).playPhoneAction(detailBean.getRCusTel());
        }
    }

}
