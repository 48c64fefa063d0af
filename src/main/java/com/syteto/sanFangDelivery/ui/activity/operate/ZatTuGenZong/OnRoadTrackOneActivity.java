/*
 * Lists in-transit shipments that match filters passed in the starting intent, lets the user tick
 * rows, and sends the ticked rows to OnRoadTrackTwoActivity. initView reads the filters; onResume
 * resets all state and calls obtainInfoService, whose reply fills infoBeans and infoBean1 and
 * rebuilds the adapter through setData. Row checkboxes, selectAction and genzongAction share
 * selectBeans and each bean's Tag flag, and selectAction uses both lists to switch between
 * selecting all and clearing. The view fields are filled by the view binder.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong;

import android.content.Intent;
import android.net.Uri;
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
import com.syteto.sanFangDelivery.network.request.entity.OnTrackInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.OnTrackInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OnTrackInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ReceiptInfoBean;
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

public class OnRoadTrackOneActivity extends BizActivity {

    /**
     * Package-private so the binder in the same package can assign it.
     */
    ListView tableView;


    private BaseAdapter huiAdapter;

    /**
     * infoBeans feeds the adapter, infoBean1 keeps every loaded bean for clearing the selection,
     * and selectBeans holds the ticked rows for the next screen.
     */
    private List<ReceiptInfoBean> infoBeans = new ArrayList<>();
    private List<ReceiptInfoBean> infoBean1 = new ArrayList<>();
    private List<ReceiptInfoBean> selectBeans = new ArrayList<>();

    /**
     * Query filters copied from the intent and sent unchanged in the request header; an absent
     * extra stays null.
     */
    private String start,end,orderNo,type1,input1,type2,input2,orAnd;

    TextView all_tv;
    LinearLayout noData_ll;//无数据

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_on_road_track_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在途跟踪");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        type1 = getIntent().getStringExtra("type1");
        input1 = getIntent().getStringExtra("input1");
        type2 = getIntent().getStringExtra("type2");
        input2 = getIntent().getStringExtra("input2");
        orAnd = getIntent().getStringExtra("orAnd");

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the text means the next tap of select_btn selects all.
        select_btn.setText("全选");
        // Lists are emptied before the request because onNext appends, so returning to this screen
        // would otherwise double every row.
        infoBeans.clear();
        selectBeans.clear();
        infoBean1.clear();
        setData(infoBeans);
        obtainInfoService();
    }
    private void obtainInfoService() {

        OnTrackInfoReq req = new OnTrackInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Null version or user id is replaced by an empty string before it goes into the header.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");//用户id
        // The filters ride on the request header, not on the request body.
        header.setStartDate(start);
        header.setEndDate(end);
        header.setOrderNo(orderNo);
        header.setType1(type1);
        header.setVal1(input1);
        header.setType2(type2);
        header.setVal2(input2);
        header.setAndOr(orAnd);



        req.setReqHeader(header);
        Log.d("OnTrackInfoReq","request built");
        webService.Execute(219, req.getStringXml(), new Subscriber<OnTrackInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The list stays as cleared in onResume, and the empty-state layout is not toggled
                // because only onNext does that.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(OnTrackInfoResp resp) {
                // Any flag other than "2" adds no rows, so the check below shows the empty-state
                // layout.
                if(resp.respHeader.flag.equals("2")){//查询成功
                    if(resp.getOnTrackInfoDetailResps()!=null&&resp.getOnTrackInfoDetailResps().size()>0){
                        for(OnTrackInfoDetailResp res:resp.getOnTrackInfoDetailResps()) {
                            // The same bean object goes into both lists, so a Tag change on one is
                            // seen through the other.
                            ReceiptInfoBean info = new ReceiptInfoBean(res.getOrderID(),res.getOpTime(),res.getOrderNo(),res.getSCusName(),res.getSPersonName(),res.getSCusTel(),res.getStartCity(),res.getEndCity(),res.getRPersonName(),res.getRCusTel(),
                                    res.getInCome(),res.getUnderCom(),res.getUnderNo(),res.getUnderTel(),res.getLastStatus(),res.getLastTrackTime());
                            infoBeans.add(info);
                            infoBean1.add(info);
                        }
                        setData(infoBeans);
                        all_tv.setText("共"+infoBeans.size()+"条信息");
                    }else {
                        ToastTools.showToast("没有数据");
                    }
                }
                // Runs whatever the flag, so a failed query still ends on a consistent visible
                // state.
                if(infoBeans.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * A new adapter is built on each call, so the ListView redraws from the given list.
     */
    private void setData(List<ReceiptInfoBean> list){

        huiAdapter = new CommonAdapter<ReceiptInfoBean>(this,list,R.layout.zaitu_genzong_item) {
            @Override
            public void convert(ViewHolder holder, final ReceiptInfoBean item, int position) {
                if (item != null) {

                    ((TextView)holder.getView(R.id.order_tv)).setText(item.getOrderNo());//运单号
                    ((TextView)holder.getView(R.id.time_tv)).setText(item.getOpTime());//开单日期
                    ((TextView)holder.getView(R.id.fa_tv)).setText(item.getSPersonName());//发货人
                    ((TextView)holder.getView(R.id.fp_tv)).setText(item.getSCusTel());//发货人电话
                    ((TextView)holder.getView(R.id.shou_tv)).setText(item.getRPersonName());//收货人
                    ((TextView)holder.getView(R.id.sp_tv)).setText(item.getRCusTel());//收货人电话
                    ((TextView)holder.getView(R.id.start_tv)).setText(item.getStartCity());//始发地
                    ((TextView)holder.getView(R.id.end_tv)).setText(item.getEndCity());//定点
                    ((TextView)holder.getView(R.id.phone_tv)).setText(item.getUnderTel());//司机真实电话查看
                    ((TextView)holder.getView(R.id.lasttime_tv)).setText(item.getLastTrackTime());//最新跟踪时间
                    ((TextView)holder.getView(R.id.status_tv)).setText(item.getLastStatus());//最新状态
                    ((TextView)holder.getView(R.id.index_tv)).setText(""+(position+1));//序号
                    // The listener is replaced before setChecked, so restoring the state from
                    // item.Tag is reported against this row's item and keeps selectBeans in step
                    // with Tag.
                    final CheckBox cb =((CheckBox)holder.getView(R.id.select_cb));

                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if(isChecked){
                                // The check stops a row that is bound again while ticked from
                                // adding its bean twice.
                                if(!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                }
                            }else {
                                selectBeans.remove(item);
                            }
                        }
                    });
                    // For example, after select-all every bean has Tag true, so each bound row
                    // shows ticked.
                    cb.setChecked(item.Tag);
                    LinearLayout phonell=(LinearLayout)holder.getView(R.id.phone_ll);//司机真实电话查看
                    phonell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the dialer with the driver's phone number; nothing is dialed
                            // until the user confirms there.
                            phoneAction(item);
                        }
                    });
                }
            }
        };
        tableView.setAdapter(huiAdapter);
    }

    Button select_btn;
    /**
     * The button text decides the branch; with three loaded rows, one tap ticks all three and
     * selectBeans holds three, and the next tap unticks all three and empties selectBeans.
     */
    void selectAction(){
        if (select_btn.getText().toString().equals("全选")) {
            List<ReceiptInfoBean> tempBeans = new ArrayList<>();
            for (ReceiptInfoBean b:infoBeans
                 ) {
                b.setTag(true);
                tempBeans.add(b);
            }
            // A new list holding the same bean objects is swapped in, then shown.
            infoBeans = tempBeans;
            setData(infoBeans);
            // selectBeans is a copy, so unticking a row leaves it in the list the adapter shows.
            selectBeans = new ArrayList<>(infoBeans);
            select_btn.setText("取消全选");
        } else {
            //取消全选操作
            selectBeans.clear();
            // The list is rebuilt from infoBean1, which holds every loaded bean.
            List<ReceiptInfoBean> tempBeans = new ArrayList<>();
            for (ReceiptInfoBean b:infoBean1
                 ) {
                b.setTag(false);
                tempBeans.add(b);
            }
            infoBeans = tempBeans;
            setData(infoBeans);
            select_btn.setText("全选");
        }
    }
    private void phoneAction(ReceiptInfoBean bean){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" +bean.getUnderTel());
        intent.setData(data);
        startActivity(intent);
    }
    void genzongAction(){
        // With no ticked row the user is prompted and no screen opens.
        if(selectBeans.size()==0){
            ToastTools.showToast("选择信息");
            return;
        }
        Intent intent = new Intent(OnRoadTrackOneActivity.this, OnRoadTrackTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectBeans is only ever assigned an ArrayList, which implements Serializable, so this
        // cast holds.
        bundle.putSerializable("beans", (Serializable) selectBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
