/*
 * Lists shipments waiting to be received at a branch, lets the user tick rows, and forwards the
 * ticked ones to SiteJieHuoTwoActivity. initView reads the search filters from the launching
 * intent. Each onResume clears the previous selection, resets the counters and reissues the query
 * built from those filters. The response feeds a CommonAdapter whose checkboxes, together with the
 * select-all button, keep each item's Tag flag and selectList in step. refreshView recomputes the
 * order count and piece total from selectList, and nextAction passes selectList and the date range
 * on.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo;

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
import com.syteto.sanFangDelivery.network.request.entity.BranReceivReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranReceivResp;
import com.syteto.sanFangDelivery.network.response.BranReceivResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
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

public class SiteJieHuoOneActivity extends BizActivity{

    ListView tableView;
    /**
     * Rows from the latest query; replaced whole on every response, and the list the select-all
     * button walks.
     */
    private List<BranReceivResp1> tongzhiResp1s = new ArrayList<>();
    LinearLayout noData_ll;
    TextView ds_tv,js_tv;//单数  件数
    Button select_btn,next_btn;
    private BaseAdapter adapter;
    /**
     * Ticked rows in tick order, holding the same item objects as tongzhiResp1s; every member has
     * Tag set to true.
     */
    private List<BranReceivResp1> selectList = new ArrayList<>();

    /**
     * Filters from the launching intent; all go into the query, and only start and end are
     * forwarded to the next screen.
     */
    private String start,end,orderNo,shr,shdh;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_jie_huo_one;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("网点接货");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        shr = getIntent().getStringExtra("shr");
        shdh = getIntent().getStringExtra("shdh");

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Un-tags the old selection, so the adapter still bound to the previous rows redraws every
        // checkbox unticked until the new query answers.
        for (BranReceivResp1 bean : selectList) {
            bean.Tag = false;
        }
        selectList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshView();
        obtainData();

    }

    private  void obtainData() {
        BranReceivReq req = new BranReceivReq();
        ReqHeader header= new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than null.
        header.setVersion( AppUtils.getVersionName(this) == null ?"" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")== null? "" : SpUtils.getString(this, "user_id"));

        header.setOrderNo(orderNo);
        header.setContractNo("");
        header.setStartDate(start);
        header.setEndDate(end);
        header.setReceivTel(shdh);
        header.setReceiverPerson(shr);
        header.setSearchOrderID("");
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");
        // The query is asynchronous: onNext dismisses the loading dialog, and onError replaces it
        // with an error dialog and leaves the old rows shown.
        webService.Execute(165, req.getStringXml(), new Subscriber<BranReceivResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }
            @Override
            public void onNext(BranReceivResp resp) {
                dismissDialog();
                List<BranReceivResp1> list = new ArrayList<>();
                // Only flag "2" yields rows. Any other flag, or "2" with a null list, leaves list
                // empty and shows the no-data layout; the toast appears only in the second case.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getBranReceivResp1s()!= null){
                        list = resp.getBranReceivResp1s();
                    }else {
                        ToastTools.showToast("没有数据");
                    }
                }

                // selectList is not touched here because onResume already emptied it before
                // issuing this query.
                tongzhiResp1s = list;
                if (tongzhiResp1s.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
                setData(tongzhiResp1s);

            }
        });
    }

    private  void setData(List<BranReceivResp1> list) {
        // A new adapter is built on every call instead of being notified, so the ListView rebinds
        // every visible row from each item's Tag.
        adapter = new CommonAdapter<BranReceivResp1>(this,list ,R.layout.huowu_delivery_detail_item){

            @Override
            public void convert(ViewHolder helper, final BranReceivResp1 item, int postion) {


                if (item != null) {
                    ((TextView)helper.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView)helper.getView(R.id.fhr_tv)).setText(item.getCusName());
                    ((TextView)helper.getView(R.id.fhdh_tv)).setText(item.getCusTel());
                    ((TextView)helper.getView(R.id.end_tv)).setText(item.getCusStation());
                    ((TextView)helper.getView(R.id.shr_tv)).setText(item.getReceiver());
                    ((TextView)helper.getView(R.id.shdh_tv)).setText(item.getReceiverTel());

                    ((TextView)helper.getView(R.id.js_tv)).setText(item.getNum());

                    CheckBox cb = (CheckBox)helper.getView(R.id.cb_check);
                    // The listener is replaced before setChecked. On a recycled row, the old
                    // listener belonged to a different item; setting it first means setChecked
                    // below updates this item only.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("devuser", item.toString());
                            if(isChecked){
                                // The contains check stops duplicates when setChecked(true)
                                // re-fires for an item that is already selected.
                                if(!selectList.contains(item)){
                                    selectList.add(item);
                                }
                            }else{
                                selectList.remove(item);
                            }
                            refreshView();

                        }
                    });
                    cb.setChecked(item.Tag);
                }

            }

        };

        tableView.setAdapter(adapter);
    }


    /**
     * Example: two selected items with nums "3" and "5" give a piece total of 8, an order count of
     * 2 and the button text "选中2单". A num that is not an integer string makes parseInt throw.
     */
    private  void refreshView() {
        if (selectList.size()==0){
            ds_tv.setText("0");
            js_tv.setText("0");
            next_btn.setText("下一步");
        }else {
            int allJS = 0 ;
            for(BranReceivResp1 bean : selectList){

                allJS += Integer.parseInt(bean.getNum());
            }
            js_tv.setText(allJS+"");
            next_btn.setText("选中"+selectList.size() + "单");
        }

        // The order count always comes from selectList's size, which also covers the empty branch
        // above.
        ds_tv.setText(""+selectList.size());
    }

    /**
     * Toggles on the button's current label. Select-all tags every row and copies the rows into
     * selectList; cancel clears both. Any other label changes nothing, but the rows are still
     * rebuilt.
     */
    void allAction () {
        if (select_btn.getText().toString().equals("全选") ) {
            select_btn.setText("取消全选");
            selectList.clear();
            for (BranReceivResp1 bean : tongzhiResp1s) {
                bean.Tag = true;
            }
            selectList.addAll(tongzhiResp1s);
        }else if (select_btn.getText().toString().equals("取消全选") ){
            select_btn.setText("全选");
            selectList.clear();
            for (BranReceivResp1 bean : tongzhiResp1s) {
                bean.Tag = false;
            }
        }

        // The adapter is rebuilt so every checkbox redraws from the new Tag values before the
        // totals are recomputed.
        setData(tongzhiResp1s);
        refreshView();

    }

    /**
     * Refuses to continue with nothing ticked. Otherwise it passes the selection list as a
     * Serializable extra; orderNo, shr and shdh are not forwarded.
     */
    void nextAction () {
        if (selectList.size()==0){
            ToastTools.showToast("没有选中不能发运");
        }else{
            Intent intent = new Intent(SiteJieHuoOneActivity.this, SiteJieHuoTwoActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("selectBeans", (Serializable) selectList);
            intent.putExtras(b);
            intent.putExtra("start",start);
            intent.putExtra("end",end);
            startActivity(intent);
        }
    }
}
