/*
 * Shows the detailed shipment orders for the stations and date range passed in, lets the user tick
 * orders, and hands the selection to HuoWuDeliveryThreeActivity. initView reads the station beans
 * and the start and end times from the intent. Each onResume clears both lists, resets the totals
 * and requests the details again through webService. A response fills infoDetailBeans, and setData
 * shows it through a new adapter. Checkbox changes and selectAction keep selectBeans and each
 * bean's Tag in step, and refreshView recomputes the totals from selectBeans.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DispatchInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoDetailBean;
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

public class HuoWuDeliveryOneActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_one;
    }

    //订单数与件数
    TextView ds_tv;
    TextView js_tv;
    ListView lv_content;

    Button detail_btn;
    /**
     * setData replaces this adapter on every call; it stays null until the first response arrives,
     * which is why onResume checks it.
     */
    private BaseAdapter detailAdapter;

    /**
     * Stations chosen on the previous screen; initView replaces this list with the 'beans' extra,
     * and nextAction forwards it unchanged.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();
    private String start = "", end = "";
    /**
     * All orders from the latest response; each onResume clears it before the new request fills
     * it.
     */
    private List<DispatchInfoDetailBean> infoDetailBeans = new ArrayList<>();
    /**
     * The checked orders, holding the same objects as infoDetailBeans; contains and remove use
     * DispatchInfoDetailBean's equals.
     */
    private List<DispatchInfoDetailBean> selectBeans = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
        // getExtras() must be non-null, and the 'beans' extra must be a List of
        // DispatchInfoDetailBean's station type, DispatchInfoBean; the cast is unchecked.
        infoBeans = (List<DispatchInfoBean>) getIntent().getExtras().getSerializable("beans");
        start = getIntent().getStringExtra("startTime");
        end = getIntent().getStringExtra("endTime");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the next screen, clears both lists and so drops
        // the earlier selection; notifying the old adapter empties the list view until new data
        // arrives.
        infoDetailBeans.clear();
        selectBeans.clear();
        if (detailAdapter != null) {
            detailAdapter.notifyDataSetChanged();
        }
        refreshView();
        obtainDetailData();
    }

    private void obtainDetailData() {
        DispatchInfoDetailReq req = new DispatchInfoDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is sent as an empty string; each helper is called twice,
        // once for the check and once for the value.
        header.setVersion(AppUtils.getVersionName(HuoWuDeliveryOneActivity.this) == null ? "" : AppUtils.getVersionName(HuoWuDeliveryOneActivity.this));
        header.setUserID(SpUtils.getString(HuoWuDeliveryOneActivity.this, "user_id") == null ? "" : SpUtils.getString(HuoWuDeliveryOneActivity.this, "user_id"));
        // Joins the stations with commas and no trailing comma, so stations A, B and C give
        // "A,B,C"; an empty infoBeans gives an empty string.
        String station = "";
        for (int i = 0; i < infoBeans.size(); i++) {
            if (i == infoBeans.size() - 1) {
                station = station + infoBeans.get(i).getStation();
            } else {
                station = station + infoBeans.get(i).getStation() + ",";
            }
        }
        header.setStation(station);
        header.setStartDate(start);
        header.setEndDate(end);
        req.setReqHeader(header);
        // Only onNext changes data; onError prints the trace and shows an error dialog, leaving
        // both lists as they were.
        webService.Execute(82, req.getStringXml(), new Subscriber<DispatchInfoDetailResp1>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DispatchInfoDetailResp1 dispatchInfoDetailResp1) {
                // Only flag "2" is handled; any other flag leaves the list and adapter untouched.
                if (dispatchInfoDetailResp1.respHeader.flag.equals("2")) {
                    // If the flag is "2" but there are no detail rows, setData still runs and
                    // shows an empty list.
                    if (dispatchInfoDetailResp1.getDetailDetailResps() != null && dispatchInfoDetailResp1.getDetailDetailResps().size() > 0) {
                        for (DispatchInfoDetailDetailResp detailResp : dispatchInfoDetailResp1.getDetailDetailResps()) {
                            DispatchInfoDetailBean bean = new DispatchInfoDetailBean(detailResp.getOrderID(), detailResp.getOrderNo(), detailResp.getCustomerNo(), detailResp.getCusName(),
                                    detailResp.getCusTel(), detailResp.getCusStation(), detailResp.getReceiver(), detailResp.getReceiverTel(), detailResp.getNum(), detailResp.getRemark());
                            // Every new row starts unchecked, which matches the cleared
                            // selectBeans.
                            bean.Tag = false;
                            bean.setProvince(detailResp.getProvince());
                            bean.setPayType(detailResp.getPayType());
                            bean.setRemark1(detailResp.getRemark1());
                            infoDetailBeans.add(bean);
                        }
                    }
                    setData(infoDetailBeans);
                }
            }
        });
    }

    /**
     * Builds a fresh adapter over the given list on each call, so every row is redrawn from the
     * beans' Tag values; it runs after each response and on each select-all toggle.
     */
    private void setData(List<DispatchInfoDetailBean> list) {
        detailAdapter = new CommonAdapter<DispatchInfoDetailBean>(this, list, R.layout.huowu_delivery_detail_item) {
            @Override
            public void convert(ViewHolder holder, final DispatchInfoDetailBean item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getCusName());
                    ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getCusTel());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getCusStation());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getReceiver());
                    ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getReceiverTel());
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                    // The new listener replaces the old one before setChecked, so restoring
                    // item.Tag on a recycled row cannot change the previous row's bean. If
                    // setChecked does fire, the listener only sets the same Tag, and the contains
                    // check keeps selectBeans free of duplicates.
                    final CheckBox cb = (CheckBox) holder.getView(R.id.cb_check);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("itemcheck", item.toString());
                            if (isChecked) {
                                if (!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                }
                            } else {
                                selectBeans.remove(item);
                            }
                            refreshView();
                        }
                    });
                    cb.setChecked(item.Tag);
                }

            }
        };
        lv_content.setAdapter(detailAdapter);
    }

    /**
     * Recomputes the totals from selectBeans: ds_tv gets the number of selected orders, and js_tv
     * gets the sum of their num values. For example, two orders with num "3" and "5" show 2 and 8.
     * Each selected num must parse as an int.
     */
    private void refreshView() {
        if (selectBeans.size() == 0) {
            ds_tv.setText("0");
            js_tv.setText("0");
        } else {
            int allJS = 0;
            for (DispatchInfoDetailBean bean : selectBeans) {
                allJS = allJS + Integer.parseInt(bean.getNum());
            }
            js_tv.setText(allJS + "");
        }
        ds_tv.setText(selectBeans.size() + "");
    }

    /**
     * Uses the button's current label as the toggle state. "订单全选" marks every loaded order and
     * copies all of them into selectBeans, and "取消全选" unmarks all and empties selectBeans. With
     * any other label it only rebuilds the adapter and totals. The adapter is rebuilt so that
     * every checkbox shows the new Tag.
     */
    void selectAction() {
        if (detail_btn.getText().toString().equals("订单全选")) {
            detail_btn.setText("取消全选");
            selectBeans.clear();
            for (DispatchInfoDetailBean bean : infoDetailBeans) {
                bean.Tag = true;
            }
            selectBeans.addAll(infoDetailBeans);
        } else if (detail_btn.getText().toString().equals("取消全选")) {
            detail_btn.setText("订单全选");
            selectBeans.clear();
            for (DispatchInfoDetailBean bean : infoDetailBeans) {
                bean.Tag = false;
            }
        }
        setData(infoDetailBeans);
        refreshView();
    }

    void nextAction() {
        // An empty selection stops here with a toast and opens nothing.
        if (selectBeans.size() == 0) {
            ToastTools.showToast("没有选中不能发运");
            return;
        }
        Intent intent = new Intent(this, HuoWuDeliveryThreeActivity.class);
        Bundle bundle = new Bundle();
        // selectBeans is an ArrayList, so its Serializable cast holds; infoBeans is the list read
        // from the 'beans' extra.
        bundle.putSerializable("infoBeans", (Serializable) infoBeans);
        bundle.putSerializable("selectBeans",(Serializable) selectBeans);
        intent.putExtras(bundle);
        // The extra keys change here: the dates arrive as startTime and endTime but leave as start
        // and end.
        intent.putExtra("start",start);
        intent.putExtra("end",end);
        startActivity(intent);
    }
}
