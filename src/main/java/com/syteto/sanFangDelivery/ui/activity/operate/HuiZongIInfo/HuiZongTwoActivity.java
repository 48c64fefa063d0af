/*
 * Shows one waybill's header fields and its track history for the order number carried in the
 * launching intent. When the detail view is clicked, it passes the full record on to
 * OrderQueryDetailActivity. initView reads the "bean" extra and sends a single request. A
 * successful response fills three text views, appends one table row per track entry, and caches
 * the detail object and track list in fields. signAction reads only those cached fields, so it has
 * something to send only after such a response has arrived. Before that it shows a toast and
 * returns.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TrackInfoByOrderReq;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp1;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp2;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp3;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.OrderQueryDetailActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HuiZongTwoActivity extends BizActivity {
    TextView startTV;
    TextView endTV;
    TextView orderTV;
    TextView detailTV;
    TableLayout trackTL;
    /**
     * Precondition: the launching intent must carry a SummaryListBean under "bean". Its order
     * number is the only value the request takes from it.
     */
    private SummaryListBean listBean;
    /**
     * Stays null until a response carrying detail data arrives; signAction treats null as "nothing
     * loaded yet".
     */
    private TrackInfoByOrderResp2 orderResp2;
    /**
     * Starts empty, so signAction's loop runs zero times if no track list came back. A response
     * replaces it with the list the table rows were built from.
     */
    private List<TrackInfoByOrderResp3> orderResp3s = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单详情");
        listBean = (SummaryListBean) getIntent().getExtras().getSerializable("bean");
        obtianData();
    }

    private void obtianData() {
        TrackInfoByOrderReq req = new TrackInfoByOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when the lookup returns null, so the
        // header never receives null for either.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(listBean.getOrderNo());
        req.setReqHeader(header);
        // Request code 111 with the XML body. Results arrive on the subscriber below, which fills
        // the views and caches the data.
        webService.Execute(111, req.getStringXml(), new Subscriber<TrackInfoByOrderResp>() {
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
                // Only a header flag of "2" is acted on. Any other flag leaves the screen empty
                // and the cached fields unchanged, with no message shown.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getInfoDetailResp() != null) {
                        loadDetailView(resp.getInfoDetailResp());
                        // Caching the same object that filled the views keeps what signAction
                        // sends consistent with what is on screen.
                        orderResp2 = resp.getInfoDetailResp();
                    }
                    if (resp.getTrackRespList() != null) {
                        loadTrackView(resp.getTrackRespList());
                        // The cached list is the one the rows came from, so node order in
                        // signAction matches the row order in the table.
                        orderResp3s = resp.getTrackRespList().getTimeTypeInfoDetailResps();
                    }
                }
            }
        });
    }

    private void loadDetailView(TrackInfoByOrderResp2 detailResp) {
        orderTV.setText(detailResp.getOrderNo());
        startTV.setText(detailResp.getWDMC());
        endTV.setText(detailResp.getCusDest());
    }

    private void loadTrackView(TrackInfoByOrderResp1 trackResp) {
        // Rows are appended in response order and never removed, so a second call to obtianData
        // would add rows after the earlier ones.
        for (TrackInfoByOrderResp3 resp3 : trackResp.getTimeTypeInfoDetailResps()) {
            addTrackRow(resp3);
        }
    }

    private void addTrackRow(TrackInfoByOrderResp3 trackResp) {
        // Each row wraps a freshly inflated item layout. findViewById on the row reaches that
        // item's one_tv and two_tv, which get the time and content.
        TableRow aRow = new TableRow(getApplicationContext());
        View v = View.inflate(this, R.layout.order_track_info_item,
                null);
        aRow.addView(v);
        TextView one_tv = (TextView) aRow.findViewById(R.id.one_tv);
        one_tv.setText(trackResp.getOpTime());
        TextView two_tv = (TextView) aRow.findViewById(R.id.two_tv);
        two_tv.setText(trackResp.getContent());
        trackTL.addView(aRow);
    }

    void signAction() {
        if (orderResp2 == null) {
            ToastTools.showToast("没有数据");
            return;
        }
        List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();
        // The detail bean is built positionally from the cached response. Integer.parseInt
        // requires the ID to be a decimal integer string, or the click throws
        // NumberFormatException.
        TrackInfoDetailBean detailBean = new TrackInfoDetailBean(Integer.parseInt(orderResp2.getID()),
                orderResp2.getOrderNo(), orderResp2.getCusNo(), orderResp2.getSCusName(),
                orderResp2.getSPersonName(), orderResp2.getSCusTel(), orderResp2.getsCusAdd(),
                orderResp2.getCusStation(), orderResp2.getCusDest(), orderResp2.getCusArea(),
                orderResp2.getRPersonName(), orderResp2.getRCusTel(), orderResp2.getRCusAdd(),
                orderResp2.getDshk(), orderResp2.getZl(), orderResp2.getJs(),
                orderResp2.getCargoName(), orderResp2.getYsfs(), orderResp2.getSfsh(),
                orderResp2.getBz(), orderResp2.getHdfs(), orderResp2.getTj(),
                orderResp2.getRemark1(), orderResp2.getRemark4(), orderResp2.getFkfs(),
                orderResp2.getTtz(), orderResp2.getOrderDate(), orderResp2.getRecipPerson(),
                orderResp2.getSignDate(), orderResp2.getSignPerson(), orderResp2.getPicUrl(),
                orderResp2.getHTH(), orderResp2.getPSDH(), orderResp2.getWDMC(),
                orderResp2.getDDSJ(), orderResp2.getSignPerson1(), orderResp2.getSignOP(), orderResp2.SignOPTel);
        detailBean.setFyImgUrl(orderResp2.getFyImgUrl());
        detailBean.setQsImgUrl(orderResp2.getQsImgUrl());
        detailBean.setComName(orderResp2.getComName());
        // Turns every cached track entry into one node bean, keeping order. Note that the node
        // constructor takes longitude before latitude.
        for (TrackInfoByOrderResp3 detailResp : orderResp3s) {
            float lat = 0;
            float lon = 0;
            // A null or empty latitude, or one containing a space, is treated as missing and left
            // at 0. Any other value must parse as a float or the click throws.
            if (detailResp.getLatitude() == null || detailResp.getLatitude().isEmpty() || detailResp.getLatitude().contains(" ")) {

            } else {
                lat = Float.parseFloat(detailResp.getLatitude());
            }
            // Same rule as latitude: null, empty or containing a space means 0.
            if (detailResp.getLongitude() == null || detailResp.getLongitude().isEmpty() || detailResp.getLongitude().contains(" ")) {

            } else {
                lon = Float.parseFloat(detailResp.getLongitude());
            }
            TrackInfoNodeBean nodeBean = new TrackInfoNodeBean(detailResp.getOpTime(),
                    detailResp.getStatus(), detailResp.getContent(), lon, lat);
            nodeBeans.add(nodeBean);
        }
        // Both beans travel as Serializable extras under "detailBean" and "nodeBeanList". The cast
        // of nodeBeans holds because it is an ArrayList.
        Intent intent = new Intent(this, OrderQueryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailBean", detailBean);
        bundle.putSerializable("nodeBeanList", (Serializable) nodeBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
