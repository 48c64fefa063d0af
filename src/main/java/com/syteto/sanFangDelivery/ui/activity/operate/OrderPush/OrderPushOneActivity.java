/*
 * Shows the orders handed over by the previous screen, lets the user tick some of them, and
 * submits the ticked ones. initView reads the "resps" list and the start and end strings from the
 * intent. obtainData then sends the T_OrdersId values, comma joined, with code 94, and passes the
 * returned rows to setData's list adapter. Check boxes and selectAction keep selectResps and each
 * row's Tag in step, and uploadView recomputes the totals after every change. sureAction sends the
 * OrderId values of the ticked rows with code 95 and opens OrderPushSuccessActivity when the reply
 * flag is "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderPush;

import android.content.Intent;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.Pushorder2Req;
import com.syteto.sanFangDelivery.network.request.entity.PushorderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.Pushorder2Resp;
import com.syteto.sanFangDelivery.network.response.Pushorder2Resp1;
import com.syteto.sanFangDelivery.network.response.PushorderResp1;
import com.syteto.sanFangDelivery.network.response.PushorderUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OrderPushOneActivity extends BizActivity {

    /**
     * Filled in by the view binder; these fields are null before binding and after unbind.
     */
    Button sure_btn;
    ListView tableView;
    Button select_btn;
    TextView ds_tv;
    TextView js_tv;

    private BaseAdapter adapter;

    /**
     * Rows received from the launching screen; only their T_OrdersId values are used, to build the
     * query.
     */
    private List<PushorderResp1> pushResps = new ArrayList<>();
    private String start = "";
    private String end = "";

    /**
     * Rows the user has ticked; the check listener adds an item only if it is not already present,
     * and uploadView and uploadService read from this list.
     */
    private List<Pushorder2Resp1> selectResps = new ArrayList<>();
    /**
     * All rows from the last reply with flag "2"; selectAction sets or clears Tag on every one of
     * them.
     */
    private List<Pushorder2Resp1> resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_push_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单推送");

        // The "resps" extra must hold a Serializable List of PushorderResp1; start and end are
        // passed into the request header unchanged.
        pushResps = (List<PushorderResp1>) getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        resps.clear();
        obtainData();
    }

    private void obtainData() {
        String orderids = "";
        // Joins the ids without a trailing comma; for example, ids 11, 12 and 13 give "11,12,13",
        // and an empty pushResps gives "".
        for (int i = 0; i < pushResps.size(); i++) {
            PushorderResp1 resp1 = pushResps.get(i);
            if (i == pushResps.size() - 1) {
                orderids = orderids + resp1.getT_OrdersId();
            } else {
                orderids = orderids + resp1.getT_OrdersId() + ",";
            }
        }

        Pushorder2Req req = new Pushorder2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The other search fields are sent with fixed values, so only start, end and the id list
        // differ from one call to the next.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        header.setT_OrdersId(orderids);
        req.setReqHeader(header);

        Log.d("Pushorder2Req", "T_OrdersId: " + orderids);

        webService.Execute(94, req.getStringXml(), new Subscriber<Pushorder2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(Pushorder2Resp resp) {

                // list stays empty unless the flag is "2" and rows are present, so any other reply
                // still calls setData and shows an empty list, while resps keeps its earlier
                // contents.
                List<Pushorder2Resp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPushorder2Resp1s() != null) {
                        // resps and list are the same List object, so Tag changes made by
                        // selectAction are seen by the adapter built from list.
                        resps = resp.getPushorder2Resp1s();
                        list = resp.getPushorder2Resp1s();
                    }
                }

                setData(list);
            }
        });
    }

    private void setData(List<Pushorder2Resp1> list) {
        // A new adapter is built on every call; selectAction relies on this to redraw every check
        // box from its row's Tag.
        adapter = new CommonAdapter<Pushorder2Resp1>(this, list, R.layout.order_push_item1) {
            @Override
            public void convert(ViewHolder holder, final Pushorder2Resp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getSendPerson());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView) holder.getView(R.id.ds_tv)).setText("代收:" + item.getCollectingMon());
                    ((TextView) holder.getView(R.id.pay_tv)).setText(item.getPayType() + ":");
                    ((TextView) holder.getView(R.id.yf_tv)).setText(item.getTotalMon() + "，");

                    CheckBox cb = (CheckBox) holder.getView(R.id.select_cb);
                    // The listener is replaced before setChecked, so a recycled check box cannot
                    // change the selection of the row it showed before.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                //check中
                                if (!selectResps.contains(item))
                                    selectResps.add(item);
                            } else {
                                //uncheck中
                                selectResps.remove(item);
                            }
                            uploadView();
                        }
                    });

                    // If Tag differs from the recycled box's current state, this fires the new
                    // listener, which sets Tag to the same value, adds or removes this item in
                    // selectResps and calls uploadView; if they match, nothing fires.
                    cb.setChecked(item.Tag);
                }
            }
        };

        tableView.setAdapter(adapter);
    }

    private void uploadView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
            ds_tv.setText("0");
            js_tv.setText("0");
        } else {
            // Sums Num over the ticked rows; for example, Num values "2" and "3" make js_tv show 5
            // and the button show a count of 2.
            int allJS = 0;
            for (Pushorder2Resp1 bean : selectResps) {
                allJS += Integer.parseInt(bean.getNum());
            }
            js_tv.setText("" + allJS);
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
        // Both branches end here, so ds_tv always shows the number of ticked rows.
        ds_tv.setText("" + selectResps.size());
    }

    void selectAction() {
        // The branch is chosen by the button's current label; a label matching neither string
        // leaves the selection as it is and only redraws.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = true;
            }
            // After this, selectResps holds every row of resps in the same order.
            selectResps.addAll(resps);
        } else if (select_btn.getText().toString().equals("取消全选")) {
            select_btn.setText("全选");
            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = false;
            }
        }

        // Redraws so that each check box matches its row's new Tag, then refreshes the totals.
        setData(resps);
        uploadView();
    }

    void sureAction() {
        // With nothing ticked, no request is sent.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        uploadService();
    }

    private void uploadService() {
        String orderids = "";
        for (int i = 0; i < selectResps.size(); i++) {
            Pushorder2Resp1 resp1 = selectResps.get(i);
            if (i == selectResps.size() - 1) {
                // The upload uses getOrderId of each ticked row, not the T_OrdersId values used
                // for the query.
                orderids = orderids + resp1.getOrderId();
            } else {
                orderids = orderids + resp1.getOrderId() + ",";
            }
        }

        PushorderUploadReq req = new PushorderUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // This header carries only credentials, send time, version, user id and the id list.
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_OrdersId(orderids);
        req.setReqHeader(header);

        Log.d("PushorderUploadReq", "T_OrdersId: " + orderids);

        webService.Execute(95, req.getStringXml(), new Subscriber<PushorderUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PushorderUploadResp resp) {
                // Any other flag leaves this screen as it is, with no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    successAction();
                }
            }
        });
    }

    private void successAction() {
        Intent intent = new Intent(this, OrderPushSuccessActivity.class);
        startActivity(intent);
    }

}
