/*
 * Lists SMS-notice candidates fetched from a web service, using filter values passed in the
 * intent, and lets the user tick rows. The ticked rows are uploaded with a second service call,
 * and then the result screen opens. The fetched rows live in tongzhiResp1s and the ticked ones in
 * selectList, and each row's Tag flag mirrors its checkbox and is kept in step with selectList
 * through the checkbox listener. onResume clears all selection and refetches, and refreshView
 * derives the confirm button's label from selectList's size.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.WxOrderTongzhiAddReq;
import com.syteto.sanFangDelivery.network.request.entity.WxOrderTongzhiReq;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiAddResp;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiAddResp1;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiResp;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SmsNoticeOneActivity extends BizActivity {

    Button all_btn;
    Button sureBtn;
    ListView tableView;
    LinearLayout noData_ll;

    private BaseAdapter adapter;

    /**
     * Filter values copied from the intent in initView. Each is null when its extra is absent, and
     * they are sent as they are in both requests.
     */
    private String start, end, orderNo, shr, shdh;

    private List<WxOrderTongzhiResp1> tongzhiResp1s = new ArrayList<>();

    /**
     * Subset of tongzhiResp1s that is ticked, holding the same object references; contains and
     * remove on it use WxOrderTongzhiResp1's equals.
     */
    private List<WxOrderTongzhiResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sms_notice_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("短信通知");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        shr = getIntent().getStringExtra("shr");
        shdh = getIntent().getStringExtra("shdh");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tag is cleared on the previously selected rows before the list is emptied, so rows
        // redrawn before the new data arrives show as unticked.
        for (WxOrderTongzhiResp1 bean : selectList) {
            bean.Tag = false;
        }
        selectList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        all_btn.setText("全选");
        refreshView();
        // Because the fetch runs on every resume, the list is replaced whenever the screen comes
        // back into view, including after the result screen closes.
        obtainData();
    }

    //获取列表数据
    private void obtainData() {

        WxOrderTongzhiReq req = new WxOrderTongzhiReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setOrderNo(orderNo);
        header.setContractNo("");

        header.setStartDate(start);
        header.setEndDate(end);
        header.setReceivTel(shdh);
        header.setReceiverPerson(shr);
        header.setSearchOrderID("");

        req.setReqHeader(header);

        showLoadingDialog("数据查询中...", "");

        webService.Execute(161, req.getStringXml(), new Subscriber<WxOrderTongzhiResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(WxOrderTongzhiResp resp) {
                dismissDialog();
                List<WxOrderTongzhiResp1> list = new ArrayList<>();

                // Only a flag of "2" is treated as success. Any other flag, or a null row list,
                // leaves list empty, so the no-data panel is shown instead of the table.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getWxOrderTongzhiResp1s() != null) {
                        list = resp.getWxOrderTongzhiResp1s();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
                tongzhiResp1s = list;

                if (tongzhiResp1s.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }

                // setData builds a fresh adapter over the new list each time instead of updating
                // the old one.
                setData(tongzhiResp1s);
            }
        });
    }

    private void setData(final List<WxOrderTongzhiResp1> list) {
        adapter = new CommonAdapter<WxOrderTongzhiResp1>(this, R.layout.sms_notice_item, list) {
            @Override
            protected void convert(ViewHolder holder, final WxOrderTongzhiResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.start_tv)).setText(item.getCity());
                    ((TextView) holder.getView(R.id.line_tv)).setText(item.getProvince());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndcity());
                    ((TextView) holder.getView(R.id.phone_tv)).setText(item.getCPhone());
                    ((TextView) holder.getView(R.id.count_tv)).setText(item.getT_ordersCount() + "单");
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum() + "件");
                    ((TextView) holder.getView(R.id.df_tv)).setText(item.getPickMon());
                    ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getZyf());

                    LinearLayout phone_ll = holder.getView(R.id.phone_ll);
                    phone_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getCPhone());
                        }
                    });

                    CheckBox selectCB = holder.getView(R.id.select_cb);
                    // The listener is swapped in before setChecked below. When a recycled checkbox
                    // changes state, it then updates this row's item and not the one the view
                    // showed before.
                    selectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("sms_notice", item.toString());
                            if (isChecked) {
                                // The contains check keeps selectList free of duplicates. This
                                // matters because setChecked(true) during a redraw, for example
                                // after select all, can fire this listener for an item that is
                                // already in the list.
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            refreshView();
                        }
                    });
                    // Restores the box from Tag, which survives scrolling and adapter rebuilds
                    // while the view itself is reused.
                    selectCB.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    private void refreshView() {
        // For example, three ticked rows give a label reading 选中3单, and no ticked rows give the
        // plain confirm label.
        if (selectList.size() == 0) {
            sureBtn.setText("确定");
        } else {
            sureBtn.setText("选中" + selectList.size() + "单");
        }
    }

    //全选、取消全选
    void allAction() {
        // The button's own text holds the toggle state. The select-all label ticks every fetched
        // row, the cancel label unticks them all, and any other text changes nothing.
        if (all_btn.getText().toString().equals("全选")) {
            all_btn.setText("取消全选");

            selectList.clear();
            for (WxOrderTongzhiResp1 resp1 : tongzhiResp1s) {
                resp1.Tag = true;
            }
            // Clearing first and then adding the whole list leaves selectList holding each fetched
            // row exactly once.
            selectList.addAll(tongzhiResp1s);

        } else if (all_btn.getText().toString().equals("取消全选")) {
            all_btn.setText("全选");

            selectList.clear();
            for (WxOrderTongzhiResp1 resp1 : tongzhiResp1s) {
                resp1.Tag = false;
            }
        }

        // Rebuilding the adapter makes every checkbox redraw from the new Tag values, and
        // refreshView then updates the count on the confirm button.
        setData(tongzhiResp1s);
        refreshView();

    }

    //确定
    void sureAction() {
        // An empty selection stops here with a toast, so uploadAction never runs with no ids.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择信息");
            return;
        }

        uploadAction();
    }

    //上传信息
    private void uploadAction() {

        WxOrderTongzhiAddReq req = new WxOrderTongzhiAddReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // Unlike the fetch request, this request takes its send time from DateUtils.dateFormat().
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setContractNo("");
        header.setStartDate(start);
        header.setEndDate(end);
        header.setOrderNo(orderNo);
        header.setReceivTel(shdh);
        header.setReceiverPerson(shr);
        header.setSearchOrderID("");

        //封装信息
        String ids = "";
        for (int i = 0; i < selectList.size(); i++) {
            WxOrderTongzhiResp1 resp1 = selectList.get(i);
            String temp = resp1.getCity() + "_" + resp1.getEndcity() + "_" + resp1.getFzprovince() + "_" +
                    resp1.getProvince() + "_" + resp1.getCPhone();

            if (i == selectList.size() - 1) {
                ids = ids + temp;
            } else {
                ids = ids + temp + ",";
            }
        }

        header.setId(ids);

        req.setReqHeader(header);

        showLoadingDialog("数据上传中...", "");
        webService.Execute(162, req.getStringXml(), new Subscriber<WxOrderTongzhiAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(WxOrderTongzhiAddResp resp) {
                dismissDialog();
                // Only a flag of "2" counts as success; any other flag shows the response message
                // as a toast. The result screen opens only when a successful response also carries
                // a row list.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    if (resp.getAddResp1s() != null) {
                        resultAction(resp.getAddResp1s());
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }

    //查看结果
    private void resultAction(List<WxOrderTongzhiAddResp1> list) {
        Intent intent = new Intent(this, SmsNoticeSuccessActivity.class);
        Bundle bundle = new Bundle();
        // The list is cast to Serializable for the bundle, and SmsNoticeSuccessActivity reads it
        // back under the same "resps" key.
        bundle.putSerializable("resps", (Serializable) list);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
