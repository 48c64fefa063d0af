/*
 * Lets the user pick a date range, query orders for pushing, tick rows and pass the ticked ones to
 * OrderPushOneActivity. The query sends request code 93 with the range and fixed filters. The
 * returned list, or an empty one, goes to setData, which builds a fresh adapter and clears the
 * selection. Check boxes keep selectResps and each item's Tag in step, and uploadView shows the
 * count on the confirm button. sureAction needs at least one selected item and forwards the list
 * together with the start and end texts.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderPush;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.PushorderReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.PushorderResp;
import com.syteto.sanFangDelivery.network.response.PushorderResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class OrderPushActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.lv_content)
    ListView tableView;

    /**
     * Replaced with a new adapter on every query; no adapter is set until the first response
     * arrives.
     */
    private BaseAdapter adapter;

    /**
     * Items currently ticked in the shown list; setData clears it and the check box listeners add
     * or remove entries.
     */
    private List<PushorderResp1> selectResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_push;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单推送");

        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The clicked view is cast to TextView and given to the date helper. queryService later
        // reads the range back from these same text views.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        queryService();
    }

    private void queryService() {
        PushorderReq req = new PushorderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The range is taken straight from the two text views as displayed, so whatever text the
        // pickers left there is sent.
        header.setStart(startTV.getText().toString());
        header.setEnd(endTV.getText().toString());
        // Both free-text filters are sent empty with fixed field selections, and only page "1" is
        // requested.
        header.setSelect1("运单号");
        header.setText1("");

        header.setSelect2("运单号");
        header.setText2("");

        header.setSelect("并且");

        header.setTextTrackingNum("");
        header.setPages("1");

        req.setReqHeader(header);
        showLoadingDialog("数据获取中", "");

        webService.Execute(93, req.getStringXml(), new Subscriber<PushorderResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PushorderResp resp) {
                dismissDialog();
                List<PushorderResp1> list = new ArrayList<PushorderResp1>();
                // A flag other than "2" or a null list falls back to an empty list. setData still
                // runs, so the previous rows and selection are cleared.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getPushorderResp1s() != null) {
                    list = resp.getPushorderResp1s();
                }

                setData(list);
            }
        });
    }

    /**
     * A new adapter is built for each query. selectResps is reset, so only items checked in the
     * current list are counted.
     */
    private void setData(List<PushorderResp1> list) {
        selectResps.clear();
        // The selection was just emptied, so this resets the confirm button to its plain label.
        uploadView();
        adapter = new CommonAdapter<PushorderResp1>(this, list, R.layout.order_push_item) {
            @Override
            public void convert(ViewHolder holder, final PushorderResp1 item, int position) {
                if (item != null) {
                    // Positions are 0-based, so the first row shows "1".
                    int index = position + 1;
                    ((TextView)holder.getView(R.id.index_tv)).setText(index+"");
                    ((TextView)holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView)holder.getView(R.id.direction_tv)).setText(item.getConveyorCity());
                    ((TextView)holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView)holder.getView(R.id.count_tv)).setText(item.getT_OrdersIdCount());
                    ((TextView)holder.getView(R.id.all_tv)).setText(item.getTotalMon());
                    ((TextView)holder.getView(R.id.df_tv)).setText(item.getPickMon());
                    ((TextView)holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    final CheckBox cb = ((CheckBox)holder.getView(R.id.select_cb));
                    // The listener is replaced before setChecked below. If this check box was
                    // shown for another item before, any callback fired by setChecked then updates
                    // this item, not the earlier one.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the checked state on the item itself so the row can be
                            // redrawn with it. The contains check stops a repeated checked
                            // callback from adding the same item twice.
                            item.Tag = isChecked;
                            if(isChecked){
                                if(!selectResps.contains(item)){
                                    selectResps.add(item);
                                }
                            }else {
                                selectResps.remove(item);
                            }

                            uploadView();
                        }
                    });

                    // When the check box already has this state, no change callback fires, so
                    // redrawing does not alter selectResps.
                    cb.setChecked(item.Tag);
                }
            }
        };

        tableView.setAdapter(adapter);
    }

    /**
     * An empty selection shows the plain label; otherwise the count is shown, for example 3
     * selected items give "已选中3单".
     */
    private void uploadView(){
        if(selectResps.size() == 0){
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("已选中"+ selectResps.size()+"单");
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // With nothing selected, the user gets a toast and no screen is opened.
        if(selectResps.size() == 0){
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this, OrderPushOneActivity.class);
        Bundle bundle = new Bundle();
        // selectResps is an ArrayList, which implements Serializable; its elements are written
        // into the bundle too.
        bundle.putSerializable("resps", (Serializable) selectResps);

        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());

        intent.putExtras(bundle);

        // This activity is not finished, so Back returns to the query with its selection intact.
        startActivity(intent);
    }
}
