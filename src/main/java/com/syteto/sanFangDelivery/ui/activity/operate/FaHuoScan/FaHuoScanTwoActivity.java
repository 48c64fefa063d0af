/*
 * Lists the stations for one line and returns the ones the user ticks. initView reads the "track"
 * extra and asks webService for station info, sending that value as the header's province. From
 * the reply, only entries whose getCalCusStation equals track are kept in infoBeans and shown
 * through a CommonAdapter. Each row's check box adds or removes its bean in selectBeans and
 * mirrors the state in the bean's Tag. sureAction requires at least one selection and returns
 * selectBeans with RESULT_OK to the caller.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.CalStationInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FaHuoScanTwoActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择网点");
        // track is used twice: as the province in the request and as the filter applied to the
        // reply.
        track = getIntent().getStringExtra("track");
        webSiteService();
    }

    /**
     * 获得所有网点
     */
    private void webSiteService() {
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setProvince(track);
        req.setReqHeader(header);
        Log.d("CalStationInfoReq", "Province: " + track);
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                // A reply whose flag is not "2" leaves the list unset and shows no message.
                if (calStationInfoResp.respHeader.flag.equals("2")) {
                    if (calStationInfoResp.getCalStationInfoDetailResp() != null) {
                        for (CalStationInfoDetailResp detailResp : calStationInfoResp.getCalStationInfoDetailResp()) {
                            CalStationInfoBean infoBean = new CalStationInfoBean(detailResp.getCusStation(),
                                    detailResp.getCalCusStation(), detailResp.getStationSign(), detailResp.getUnderCom());
                            // Entries for other lines are dropped. For example, with track "X", a
                            // reply of three stations of which one has calCusStation "X" yields a
                            // single row.
                            if (track.equals(detailResp.getCalCusStation())) {
                                infoBeans.add(infoBean);
                            }
                        }
                        // setData runs even when the filter keeps nothing, which gives an empty
                        // list rather than a toast. The toast appears only when the detail list
                        // itself is null.
                        setData(infoBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }

            }
        });
    }

    /**
     * 设置网点数据
     */
    private void setData(final List<CalStationInfoBean> list) {
        // The adapter is handed the same list object as infoBeans, so rows map to those beans by
        // position.
        siteAdapter = new CommonAdapter<CalStationInfoBean>(this, list, R.layout.web_site_item) {
            @Override
            public void convert(ViewHolder holder, final CalStationInfoBean item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                    ((TextView) holder.getView(R.id.zd_tv)).setText(item.getCusStation());
                    ((TextView) holder.getView(R.id.xl_tv)).setText(item.getCalCusStation());
                    ((TextView) holder.getView(R.id.gs_tv)).setText(item.getUnderCom());
                    CheckBox checkBox = ((CheckBox) holder.getView(R.id.select_cb));
                    // The listener is replaced before setChecked runs. If the row view is reused,
                    // restoring the tick then updates the current item. If the tick were set
                    // first, the previous listener would write this item's state into the bean the
                    // row showed before.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the tick on the bean itself, so the tick survives when the
                            // row view is reused for another item.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops duplicates when a ticked state is
                                // applied again while rebinding a row.
                                if (!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                }
                            } else {
                                // Removing an item that is not in the list has no effect, so
                                // unticking twice changes nothing.
                                selectBeans.remove(item);
                            }
                        }
                    });
                    checkBox.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(siteAdapter);
    }

    void sureAction() {
        // An empty selection is refused with a toast, and the screen stays open.
        if (selectBeans.size() == 0) {
            ToastTools.showToast("请选择网点");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast relies on ArrayList being Serializable. The beans inside must also be
        // Serializable for the bundle to be written.
        bundle.putSerializable("infoBeans", (Serializable) selectBeans);
        intent.putExtras(bundle);
        // The caller reads the chosen stations from the "infoBeans" extra of this result.
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    ListView tableView;
    private BaseAdapter siteAdapter;
    private String track;
    /**
     * Holds only the stations for the current track. Each successful reply appends to it, and it
     * backs the adapter.
     */
    private List<CalStationInfoBean> infoBeans = new ArrayList<CalStationInfoBean>();
    /**
     * Holds the ticked stations in the order they were ticked. This is the list sureAction
     * returns.
     */
    private List<CalStationInfoBean> selectBeans = new ArrayList<CalStationInfoBean>();
}
