/*
 * Lists the located pickup orders grouped by customer and totals the orders the user has picked.
 * initView takes the DataInfo sent under "zong_dai_ti_huo", and showDataList merges the located
 * tasks into one row per customer for XuanZheDingDanAdapter. A row click stores its position in
 * index and opens Task_Detail_DaiTiActivity; choices from there come back as SendData events on
 * RxBus. Each event updates the row's Tag and replaces that customer's orders in ReceiveList, and
 * refresh rebuilds commitList and the totals. The right title button sends the picked orders to
 * route planning.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.task.TrunkRouteCalculateActivity;
import com.syteto.sanFangDelivery.ui.adapter.XuanZheDingDanAdapter;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class XuanZheDingDanActivity extends BizActivity implements ISignMoreTwoActivity {
    ListView lv_content;
    TextView tv_num;
    TextView tv_weight;
    TextView tv_tiji;
    TextView tv_jianshu;

    /**
     * haveLactionTaskList is the list used here for rows and detail screens; noLactionTaskList and
     * TotalTaskList are only stored.
     */
    List<TaskInfoDetailResp> haveLactionTaskList;
    List<TaskInfoDetailResp> noLactionTaskList;
    List<TaskInfoDetailResp> TotalTaskList;
    /**
     * One customer name per located task, so a name appears once for each of that customer's
     * orders; it goes to the adapter with the rows.
     */
    List<String> DingDanShu;
    List<String> cusName;
    /**
     * Orders received back from detail screens, across all customers. refresh filters them into
     * commitList.
     */
    List<TaskInfoDetailResp> ReceiveList;
    /**
     * One row per customer, in order of first appearance; index and the Tag flags refer to
     * positions and entries in this list.
     */
    List<TaskInfoDetailResp> needTaskList;
    XuanZheDingDanAdapter adapter = null;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xuan_zhe_ding_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择订单");
        setRightTitleOnclick("规划路线");
        // The extra must be present; if getSerializableExtra returns null, the next line throws
        // NullPointerException.
        dataInfo = (DataInfo) getIntent().getSerializableExtra("zong_dai_ti_huo");
        haveLactionTaskList = dataInfo.getHaveLactionTaskList();
        noLactionTaskList = dataInfo.getNoLactionTaskList();
        TotalTaskList = dataInfo.getTotalTaskList();
        DingDanShu = new ArrayList<>();
        cusName = new ArrayList<>();
        ReceiveList = new ArrayList<>();
        needTaskList= new ArrayList<>();
        showDataList();
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Remembered so that the RxBus handler knows which customer the returned selection
                // belongs to.
                index=i;
                Intent intent=new Intent(XuanZheDingDanActivity.this,Task_Detail_DaiTiActivity.class);
                // The detail screen receives every located task together with the clicked row's
                // customer name.
                DataInfoDetail dataInfoDetail=new DataInfoDetail(haveLactionTaskList,needTaskList.get(i).CusName);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("zong_dai_ti_huo_detail", dataInfoDetail);    //name随便命名。一一对应。才好拿数据
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
        // Subscribing comes after showDataList because the handler uses needTaskList and adapter.
        doSubscribe();
    }

    /**
     * Null until refresh first runs, which only happens after an RxBus event; titileOnclick checks
     * for that.
     */
    List<TaskInfoDetailResp>commitList ;

    /**
     * The first task of each customer goes into needTaskList as it is. Each later task of that
     * customer replaces the entry with a new object holding the summed figures and the later
     * task's coordinates and cargo name. For example, A(vol 1, wet 2, num 3) and then A(vol 0.5,
     * wet 1, num 2) leave one A row with vol "1.5", wet "3.0", num "5.0". DingDanShu becomes [A,
     * A].
     */
    private void showDataList() {
        for (TaskInfoDetailResp resp : haveLactionTaskList) {
            if (!cusName.contains(resp.getCusName())) {
                cusName.add(resp.getCusName());
                DingDanShu.add(resp.getCusName());
                needTaskList.add(resp);
            } else {
                DingDanShu.add(resp.getCusName());
                for (int i = 0; i < needTaskList.size(); i++) {
                    if (resp.CusName.equals(needTaskList.get(i).CusName)) {
                        Double weight = TaskInfoDetailResp.parseCargo(resp.CargoWet) + TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoWet);
                        Double tiji = TaskInfoDetailResp.parseCargo(resp.CargoVol) + TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoVol);
                        Double jianshu = TaskInfoDetailResp.parseCargo(resp.CargoNum) + TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoNum);
                        // Only the fields set below are copied, so other fields of the merged row,
                        // such as the order number, are not set.
                        TaskInfoDetailResp taskDetail = new TaskInfoDetailResp();
                        taskDetail.setLongitude(resp.Longitude);
                        taskDetail.setLatitude(resp.Latitude);
                        taskDetail.setCusName(resp.CusName);
                        taskDetail.setCargoName(resp.CargoName);
                        taskDetail.setCargoVol("" + tiji);
                        taskDetail.setCargoWet("" + weight);
                        taskDetail.setCargoNum("" + jianshu);
                        needTaskList.set(i, taskDetail);
                    }
                }
            }
        }
        adapter = new XuanZheDingDanAdapter(needTaskList, DingDanShu, this);
        lv_content.setAdapter(adapter);
    }
    /**
     * -1 until a row is clicked. The event handler calls needTaskList.get(index), which throws for
     * -1, so it depends on a click coming first.
     */
    int  index=-1;
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);          //取消订阅，防止内存泄漏
    }

    public void doSubscribe() {
        // Only SendData events are received. They are observed on the main thread because the
        // handler changes the adapter and the TextViews.
        Subscription subscription = RxBus.getInstance().tObservable(SendData.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SendData>() {
                    @Override
                    public void call(SendData sendData) {
                        // A non-empty selection sets Tag on each row whose customer name equals
                        // the first item's name. An empty one clears Tag on the clicked row.
                        if (sendData.getData().size() > 0) {
                            for (int i = 0; i < needTaskList.size(); i++) {
                                if (((TaskInfoDetailResp) sendData.getData().get(0)).getCusName().equals(needTaskList.get(i).CusName)) {
                                    needTaskList.get(i).Tag=true;
                                }
                            }
                        }else {
                            needTaskList.get(index).Tag=false;
                        }
                        adapter.notifyDataSetChanged();
                        // Every order of the clicked customer is removed before the new selection
                        // is appended, so a customer's orders are replaced rather than doubled.
                        // The i-- re-checks the element that moved into slot i. For example, [A1,
                        // B1, A2] with row A and data [A3] becomes [B1, A3].
                        for (int i = 0; i < ReceiveList.size(); i++) {            //先在总的订单号中删除掉要添加进去的重复的订单号，
                            if (needTaskList.get(index).CusName.equals(ReceiveList.get(i).getCusName())) {
                                ReceiveList.remove(i);
                                i--;
                            }
                        }
                        ReceiveList.addAll(sendData.getData());
                        refresh();
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);          //将订阅者加入管理站
    }

    private Double weight;
    private Double tiji;
    private int jianshu;
    private LayoutInflater inflater;
    @Override
    public void refresh() {
        weight = 0.0;
        tiji = 0.0;
        jianshu = 0;
        commitList= new ArrayList<>();
        inflater=LayoutInflater.from(this);
        for (TaskInfoDetailResp taskInfoDetailResp : ReceiveList) {
            if (SpUtils.getBoolean(this, taskInfoDetailResp.getOrderNo(), false)&&taskInfoDetailResp.Tag) {
                commitList.add(taskInfoDetailResp);
            }else {
                commitList.remove(taskInfoDetailResp);
            }
        }
        for (TaskInfoDetailResp resp : commitList) {
            weight = weight + TaskInfoDetailResp.parseCargo(resp.getCargoWet());
            tiji = tiji + TaskInfoDetailResp.parseCargo(resp.getCargoVol());
            // Pieces are cast to int one order at a time, so "2.7" counts as 2, while weight and
            // volume stay Doubles and print like "3.0".
            jianshu = jianshu + (int) TaskInfoDetailResp.parseCargo(resp.getCargoNum());
        }
        tv_num.setText(""+commitList.size());
        tv_jianshu.setText("" + jianshu);
        tv_tiji.setText("" + tiji);
        tv_weight.setText("" + weight);
    }

    @Override
    public void titileOnclick() {
        // Route planning gets the picked orders in commitList under "gui_hua_lu_jing".
        Intent intent = new Intent(XuanZheDingDanActivity.this, TrunkRouteCalculateActivity.class);
        // Before any event, commitList is null and the still-empty ReceiveList is sent instead;
        // the customer name is left as "".
        DataInfoDetail dataInfoDetail = new DataInfoDetail(commitList != null ? commitList : ReceiveList, "");
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("gui_hua_lu_jing", dataInfoDetail);    //name随便命名。一一对应。才好拿数据
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * Set once in initView from the intent extra.
     */
    private DataInfo dataInfo;
}
