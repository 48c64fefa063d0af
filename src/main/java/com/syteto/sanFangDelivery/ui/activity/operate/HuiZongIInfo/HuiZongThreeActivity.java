/*
 * Shows one waybill in four tabs and offers its track on a map. initView reads the SummaryListBean
 * extra, makes the detail and electronic fragments from it, shows the detail tab, and then calls
 * service 111 by order number. A successful reply goes to loadTrackData. It builds detailBean and
 * the track nodes, then makes the cargo and sign fragments that share them. Until then, those two
 * tabs and the 轨迹 button only show a toast. showTab swaps the chosen fragment into fragment_fl and
 * marks its tab as selected.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TrackInfoByOrderReq;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp2;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp3;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.OrderQueryDetailActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 运单详情 of one waybill of the 运单查询 list (and of the deleted-order and chart lists): the
 * "bean" extra (SummaryListBean) opens four tabs, the fragments of this folder: 运单详情
 * (OrderQueryFragmentDetail, the full record by order id), 电子运单 (OrderQueryFragmentOne, the
 * printable waybill), 货运信息 (OrderQueryFragmentThree, sender, receiver and the shipping photos)
 * and 签收信息 (OrderQueryFragmentFour, the signing photos). The last two, and the 轨迹 button
 * that shows the track on the map (OrderQueryDetailActivity), take the waybill and its track
 * nodes from service 111.
 */
public class HuiZongThreeActivity extends BizActivity {

    /**
     * Bound in initView. showTab compares the tapped view to these by identity and sets their
     * selected state.
     */
    TextView tab_detail_tv;
    TextView tab_electronic_tv;
    TextView tab_cargo_tv;
    TextView tab_sign_tv;

    /**
     * From the "bean" extra. It is given to the first two fragments and supplies the order number
     * for service 111.
     */
    private SummaryListBean listBean;
    /**
     * Null until a successful reply to service 111. titileOnclick refuses to open the map while it
     * is null.
     */
    private TrackInfoDetailBean detailBean;
    /**
     * Starts empty, so the 轨迹 check works before any reply, and is replaced with a new list by
     * loadTrackData.
     */
    private List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();

    /**
     * The detail and electronic fragments are made in initView; the cargo and sign fragments are
     * made only in loadTrackData. showTab treats a null fragment as no data.
     */
    private OrderQueryFragmentDetail detailFragment;
    private OrderQueryFragmentOne electronicFragment;
    private OrderQueryFragmentThree cargoFragment;
    private OrderQueryFragmentFour signFragment;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单详情");
        tab_detail_tv = (TextView) findViewById(R.id.tab_detail_tv);
        tab_electronic_tv = (TextView) findViewById(R.id.tab_electronic_tv);
        tab_cargo_tv = (TextView) findViewById(R.id.tab_cargo_tv);
        tab_sign_tv = (TextView) findViewById(R.id.tab_sign_tv);
        tab_detail_tv.setText("运单详情");
        tab_electronic_tv.setText("电子运单");
        tab_cargo_tv.setText("货运信息");
        tab_sign_tv.setText("签收信息");
        // One listener serves all four tabs and hands the tapped view to showTab.
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(v);
            }
        };
        tab_detail_tv.setOnClickListener(tabListener);
        tab_electronic_tv.setOnClickListener(tabListener);
        tab_cargo_tv.setOnClickListener(tabListener);
        tab_sign_tv.setOnClickListener(tabListener);
        // Sets the right-hand title to 轨迹; a tap on it arrives at titileOnclick.
        setRightTitleOnclick("轨迹");

        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing bean only show a toast. Then no fragment is made and no
        // request is sent, so every tab shows the toast as well.
        listBean = bundle == null ? null : (SummaryListBean) bundle.getSerializable("bean");
        if (listBean == null) {
            showToast("没有数据");
            return;
        }
        detailFragment = new OrderQueryFragmentDetail();
        // The bean is handed over by field assignment before the fragment is first shown.
        detailFragment.listBean = listBean;
        electronicFragment = new OrderQueryFragmentOne();
        electronicFragment.listBean = listBean;
        // The detail tab is shown first, without waiting for service 111.
        showTab(tab_detail_tv);
        obtainTrackData();
    }

    /** Service 111: the waybill and its track nodes by order number. */
    private void obtainTrackData() {
        TrackInfoByOrderReq request = new TrackInfoByOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The order number is the only key of the request.
        header.setOrderNo(listBean.getOrderNo());
        request.setReqHeader(header);
        // No loading dialog is shown for this request, so the first tab stays usable while it
        // runs.
        webService.Execute(111, request.getStringXml(), new Subscriber<TrackInfoByOrderResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TrackInfoByOrderResp resp) {
                // The reply needs flag "2" and a waybill record. The track list is optional, and a
                // missing one becomes an empty node list.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getInfoDetailResp() != null) {
                    List<TrackInfoByOrderResp3> orderResp3s = new ArrayList<>();
                    if (resp.getTrackRespList() != null && resp.getTrackRespList().getTimeTypeInfoDetailResps() != null) {
                        orderResp3s = resp.getTrackRespList().getTimeTypeInfoDetailResps();
                    }
                    loadTrackData(resp.getInfoDetailResp(), orderResp3s);
                } else {
                    // A null server message is shown as "没有数据".
                    showToast(resp.getRespHeader().getMessage() == null ? "没有数据" : resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /** Copies the reply into the beans the cargo and sign tabs and the map read. */
    private void loadTrackData(TrackInfoByOrderResp2 orderResp2, List<TrackInfoByOrderResp3> orderResp3s) {
        // The ID is parsed to an int. A non-numeric or null ID leaves 0, because Integer.parseInt
        // throws NumberFormatException for both. For example, "1024" gives 1024 and "abc" gives 0.
        int id = 0;
        try {
            id = Integer.parseInt(orderResp2.getID());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The arguments are positional, so a new field must keep this order in step with
        // TrackInfoDetailBean's constructor. The last argument is read as a field, not through a
        // getter.
        detailBean = new TrackInfoDetailBean(id, orderResp2.getOrderNo(),
                orderResp2.getCusNo(), orderResp2.getSCusName(), orderResp2.getSPersonName(),
                orderResp2.getSCusTel(), orderResp2.getsCusAdd(), orderResp2.getCusStation(),
                orderResp2.getCusDest(), orderResp2.getCusArea(), orderResp2.getRPersonName(),
                orderResp2.getRCusTel(), orderResp2.getRCusAdd(), orderResp2.getDshk(),
                orderResp2.getZl(), orderResp2.getJs(), orderResp2.getCargoName(),
                orderResp2.getYsfs(), orderResp2.getSfsh(), orderResp2.getBz(),
                orderResp2.getHdfs(), orderResp2.getTj(), orderResp2.getRemark1(),
                orderResp2.getRemark4(), orderResp2.getFkfs(), orderResp2.getTtz(),
                orderResp2.getOrderDate(), orderResp2.getRecipPerson(), orderResp2.getSignDate(),
                orderResp2.getSignPerson(), orderResp2.getPicUrl(), orderResp2.getHTH(), orderResp2.getPSDH(),
                orderResp2.getWDMC(), orderResp2.getDDSJ(), orderResp2.getSignPerson1(),
                orderResp2.getSignOP(), orderResp2.SignOPTel);
        // These values are not taken by the constructor: the shipping and signing photo URLs, the
        // company name and the start and end coordinates.
        detailBean.setFyImgUrl(orderResp2.getFyImgUrl());
        detailBean.setQsImgUrl(orderResp2.getQsImgUrl());
        detailBean.setComName(orderResp2.getComName());
        detailBean.setStartLa(orderResp2.getStartLa());
        detailBean.setStartLo(orderResp2.getStartLo());
        detailBean.setEndLa(orderResp2.getEndLa());
        detailBean.setEndLo(orderResp2.getEndLo());

        // The nodes are kept in the reply's order.
        nodeBeans = new ArrayList<>();
        for (TrackInfoByOrderResp3 resp3 : orderResp3s) {
            // A missing coordinate (null or blank) stays 0.
            float la = 0f;
            float lo = 0f;
            if (resp3.getLatitude() != null && resp3.getLatitude().trim().length() > 0) {
                // Values are trimmed before parsing, so " 31.23 " gives 31.23. Unlike the ID
                // above, no NumberFormatException is caught here.
                la = Float.parseFloat(resp3.getLatitude().trim());
            }
            if (resp3.getLongitude() != null && resp3.getLongitude().trim().length() > 0) {
                lo = Float.parseFloat(resp3.getLongitude().trim());
            }
            // The constructor takes longitude before latitude.
            nodeBeans.add(new TrackInfoNodeBean(resp3.getOpTime(), resp3.getStatus(), resp3.getContent(), lo, la));
        }

        // Both fragments share the same detailBean and nodeBeans. The cargo and sign tabs only
        // work from this point on.
        cargoFragment = new OrderQueryFragmentThree();
        cargoFragment.detailBean = detailBean;
        cargoFragment.nodeBeans = nodeBeans;
        signFragment = new OrderQueryFragmentFour();
        signFragment.detailBean = detailBean;
        signFragment.nodeBeans = nodeBeans;
    }

    private void showTab(View tab) {
        Fragment fragment;
        // Tabs are matched by identity. Any other view falls through to the detail fragment.
        if (tab == tab_electronic_tv) {
            fragment = electronicFragment;
        } else if (tab == tab_cargo_tv) {
            fragment = cargoFragment;
        } else if (tab == tab_sign_tv) {
            fragment = signFragment;
        } else {
            fragment = detailFragment;
        }
        // The cargo and sign tabs wait for service 111.
        if (fragment == null) {
            showToast("没有数据");
            return;
        }
        for (TextView t : new TextView[]{tab_detail_tv, tab_electronic_tv, tab_cargo_tv, tab_sign_tv}) {
            t.setSelected(t == tab);
        }
        // The commit is skipped once the activity is finishing or its state is saved, because a
        // fragment commit then throws IllegalStateException. In that case the tab highlight has
        // already changed.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // replace takes out the fragment shown before, and commitNow applies the change at once
        // rather than queueing it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_fl, fragment)
                .commitNow();
    }

    /** 轨迹: the track nodes on the map. */
    @Override
    public void titileOnclick() {
        // The map needs a successful reply with at least one track node.
        if (detailBean == null || nodeBeans.isEmpty()) {
            showToast("没有轨迹信息");
            return;
        }
        Intent intent = new Intent(this, OrderQueryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailBean", detailBean);
        // The cast holds because loadTrackData and the field's initializer both make an ArrayList.
        bundle.putSerializable("nodeBeanList", (Serializable) nodeBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
