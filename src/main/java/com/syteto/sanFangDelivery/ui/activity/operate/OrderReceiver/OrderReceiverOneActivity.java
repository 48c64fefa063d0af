/*
 * Shows the orders passed in by the previous screen, lets the user tick some of them and pick a
 * status, then uploads the ticked orders with that status. initView reads the "resps", "start" and
 * "end" extras and starts two requests: one loads details for those orders and fills the list
 * through setData, the other fills the status spinner. Checkbox changes and the select-all button
 * both change selectResps and each item's Tag, and then uploadView recomputes the summary texts.
 * sureAction sends the selected order ids with the chosen status and opens the success screen when
 * the response flag is "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver;

import android.content.Intent;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReceivOrder2Req;
import com.syteto.sanFangDelivery.network.request.entity.ReceivOrderUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReceivStatusInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.Pushorder2Resp1;
import com.syteto.sanFangDelivery.network.response.PushorderResp1;
import com.syteto.sanFangDelivery.network.response.ReceivOrder2Resp;
import com.syteto.sanFangDelivery.network.response.ReceivOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.ReceivStatusInfoResp;
import com.syteto.sanFangDelivery.network.response.ReceivStatusInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * @Description: 运单接收一级界面
 */
public class OrderReceiverOneActivity extends BizActivity {
    /**
     * These six views are package-private so the view binder can assign them, and it sets them
     * back to null on unbind.
     */
    Button sure_btn;
    ListView tableView;
    Spinner status_sp;
    Button select_btn;
    TextView ds_tv;
    TextView js_tv;

    private BaseAdapter adapter;
    private SpinnerAdapter statusAdapter;
    /**
     * Orders handed over by the previous screen; only their T_OrdersId values are used, to build
     * the detail request.
     */
    private List<PushorderResp1> pushResps = new ArrayList<>();
    /**
     * start and end are copied unchanged into the detail request header as the date range.
     */
    private String start = "";
    private String end = "";
    private List<String> statusList = new ArrayList<>();
    /**
     * Rows currently ticked; uploadView counts and sums them and uploadService sends their order
     * ids.
     */
    private List<Pushorder2Resp1> selectResps = new ArrayList<>();
    /**
     * Full detail list from the last successful response; select-all iterates it and rebinds the
     * list view with it.
     */
    private List<Pushorder2Resp1> resps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_receiver_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单接收");
        // The cast is unchecked, so the caller must put a serializable List of PushorderResp1
        // under "resps".
        pushResps = (List<PushorderResp1>) getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        obtainData();
        obtainXiaLaData();
    }

    private void obtainData() {
        // Joins ids with commas and no trailing comma: ids 11, 12 and 13 give "11,12,13", one id
        // gives "11", and an empty list gives "".
        String orderids = "";
        for (int i = 0; i < pushResps.size(); i++) {
            PushorderResp1 resp1 = pushResps.get(i);
            if (i == pushResps.size() - 1) {
                orderids += resp1.getT_OrdersId();
            } else {
                orderids += resp1.getT_OrdersId() + ",";
            }
        }
        ReceivOrder2Req req = new ReceivOrder2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStart(start);
        header.setEnd(end);
        // The search fields are sent with fixed values and empty texts; only the date range and
        // the order id list change from call to call.
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        header.setT_OrdersId(orderids);
        req.setReqHeader(header);
        Log.d("Pushorder2Req", "request built");

        // The request is sent as XML, and the reply arrives in the Subscriber callbacks below as a
        // ReceivOrder2Resp.
        webService.Execute(97, req.getStringXml(), new Subscriber<ReceivOrder2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceivOrder2Resp resp) {
                // If the flag is not "2" or the list is null, an empty list is bound, which blanks
                // the view while resps keeps its previous content.
                List<Pushorder2Resp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPushorder2Resp1s() != null) {
                        // resps is replaced only on success, so select-all always works on the
                        // last list that loaded.
                        resps = resp.getPushorder2Resp1s();
                        list = resp.getPushorder2Resp1s();
                    }
                }
                setData(list);
            }
        });
    }

    private void obtainXiaLaData() {
        ReceivStatusInfoReq req = new ReceivStatusInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        Log.d("Pushorder2Req", "request built");

        webService.Execute(98, req.getStringXml(), new Subscriber<ReceivStatusInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceivStatusInfoResp resp) {
                // The spinner gets an adapter only when the flag is "2"; statusList is appended to
                // and never cleared here.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getStatusInfoResp1s() != null) {
                        for (ReceivStatusInfoResp1 resp1 : resp.getStatusInfoResp1s()) {
                            statusList.add(resp1.getStatusT());
                        }
                    }
                    statusAdapter = new SpinnerAdapter(statusList);
                    status_sp.setAdapter(statusAdapter);
                }
            }
        });
    }

    private void setData(List<Pushorder2Resp1> list) {
        // Each call builds a new adapter; selectAction depends on this to redraw every checkbox
        // from the items' Tag flags.
        adapter = new CommonAdapter<Pushorder2Resp1>
                (this, list, R.layout.order_push_item1) {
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
                    // The listener is set before setChecked, so restoring the state from item.Tag
                    // runs through this item's own listener and keeps selectResps in step with
                    // Tag.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops duplicates when a rebind re-checks an
                                // item that is already selected.
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
                            } else {
                                selectResps.remove(item);
                            }
                            uploadView();
                        }
                    });
                    // setChecked fires the listener only when the box's state actually changes, so
                    // rows already in the right state cause no list updates.
                    cb.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    private void uploadView() {
        // Example: two selected rows whose Num values are "2" and "3" give js_tv "5", ds_tv "2"
        // and the button text "已选中2单".
        if (selectResps.size() == 0) {
            sure_btn.setText("确认");
            ds_tv.setText("0");
            js_tv.setText("0");
        } else {
            int allJS = 0;
            for (Pushorder2Resp1 bean : selectResps) {
                // Integer.parseInt throws NumberFormatException if any selected row's Num is not
                // an integer string.
                allJS += Integer.parseInt(bean.getNum());
            }
            js_tv.setText("" + allJS);

            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
        // ds_tv shows the count of selected rows in both branches, so the "0" set above is
        // overwritten with the same value.
        ds_tv.setText("" + selectResps.size());
    }

    void selectAction() {
        // The button's own label holds the toggle state; with any other label, the method only
        // rebinds and refreshes.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");

            // Clearing before addAll makes selectResps exactly equal to resps, with no duplicates
            // left from earlier single picks.
            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = true;
            }
            selectResps.addAll(resps);
        } else if (select_btn.getText().toString().equals("取消全选")) {
            select_btn.setText("全选");

            selectResps.clear();
            for (Pushorder2Resp1 bean : resps) {
                bean.Tag = false;
            }
        }
        // Rebinding redraws all checkboxes from the Tag flags just set, and any listener calls it
        // triggers leave the selection unchanged.
        setData(resps);
        uploadView();
    }

    void sureAction() {
        // The upload is skipped with a toast when nothing is ticked, so the server never gets an
        // empty id list.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        uploadService();
    }

    private void uploadService() {
        String orderids = "";
        // Joined the same way as in obtainData, but from getOrderId rather than T_OrdersId.
        for (int i = 0; i < selectResps.size(); i++) {
            Pushorder2Resp1 resp1 = selectResps.get(i);
            if (i == selectResps.size() - 1) {
                orderids += resp1.getOrderId();
            } else {
                orderids += resp1.getOrderId() + ",";
            }
        }
        ReceivOrderUploadReq req = new ReceivOrderUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_OrdersId(orderids);
        // Falls back to "" when the spinner has no selected item, for example while the status
        // list has not loaded.
        header.setStatusT(status_sp.getSelectedItem() != null ? status_sp.getSelectedItem().toString() : "");
        req.setReqHeader(header);
        Log.d("PushorderUploadReq", "request built");

        webService.Execute(99, req.getStringXml(), new Subscriber<ReceivOrderUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceivOrderUploadResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // Any flag other than "2" is ignored without a message; only "2" moves on.
                    successAction();
                }
            }
        });
    }

    private void successAction(){
        // This activity is not finished here; the success screen clears it through its own back
        // action.
        Intent intent = new Intent(OrderReceiverOneActivity.this, OrderReceiverSuccessActivity.class);
        startActivity(intent);
    }
}
