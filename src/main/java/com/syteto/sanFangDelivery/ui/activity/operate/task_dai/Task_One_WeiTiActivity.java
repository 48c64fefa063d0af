/*
 * Lists accepted pickup tasks grouped by customer, lets the user tick customers, and passes the
 * ticked ones to route planning. getdata requests the task list and splits the tasks by whether
 * they carry a latitude. showDataList then merges the tasks from getHaveLocationList by customer
 * name before SetData binds the merged list. Each row shows its customer's order count from
 * DingDanShu, resolves its coordinates to a place name on a background thread, and keeps
 * ReceiveList in step with its checkbox. Tapping a row opens a detail screen keyed by that
 * customer's name.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.Task.ATaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.ATaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.task.TrunkRouteCalculateActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Task_One_WeiTiActivity extends BaseTask_DetaiActivity {
    /**
     * One geocoder is shared by the background lookups of every bound row.
     */
    private GeocodeSearch geocoderSearch;
    private String mAddressName;
    private List<Integer> mPositionList;
    @Override
    protected String getHeadTitle() {
        return "已接未提任务";
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__dai_ti__one;
    }

    @Override
    protected void initView() {
        super.initView();
        setRightTitleOnclick("规划路径");
        // The lists are created once here; getdata clears them before each request, and the
        // response handler and showDataList fill them again.
        geocoderSearch = new GeocodeSearch(this);
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        DingDanShu = new ArrayList<>();
        cusName = new ArrayList<>();
        needTaskList = new ArrayList<>();
        mPositionList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        // initData runs on every resume, not only on first creation.
        super.onResume();
        initData();
    }

    @Override
    protected void getdata() {
        // Everything is cleared before the request so repeated loads do not stack duplicates. This
        // includes ReceiveList, so ticks from before a reload are dropped.
        ReceiveList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        TotalTaskList.clear();
        DingDanShu.clear();
        cusName.clear();
        needTaskList.clear();
        ATaskInfoReq request = new ATaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to empty strings when unavailable, so the header never
        // carries null for them.
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        webService.Execute(32, request.getStringXml(), new Subscriber<ATaskInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ATaskInfoResp aTaskInfoResp) {
                Log.e("ExecWebRequest", "返回:" + aTaskInfoResp);
                dismissDialog();
                // Flag "2" is the success path. "4" and "1" map to the barred-employee and
                // wrong-credentials messages, and any other flag gets the generic server error
                // toast.
                if ("2".equals(aTaskInfoResp.getRespHeader().flag)) {
                    TotalTaskList = aTaskInfoResp.getTaskDetail();
                    if (aTaskInfoResp.getTaskDetail() != null) {
                        for (TaskInfoDetailResp data : TotalTaskList) {
                            // A task counts as unlocated when its latitude is empty or null; the
                            // longitude is not checked.
                            if ("".equals(data.getLatitude()) || data.getLatitude() == null) {
                                noLactionTaskList.add(data);
                            } else {
                                haveLactionTaskList.add(data);
                            }
                        }
                        showDataList();
                        mRecyclerView.setNoMore(true);
                        mRecyclerView.refreshComplete();
                    } else ToastTools.showToast("无数据");
                } else if ("4".equals(aTaskInfoResp.respHeader.getFlag()))
                    showToast("该员工号禁止登陆");
                else if ("1".equals(aTaskInfoResp.respHeader.getFlag()))
                    showToast("用户名或密码错误");
                else showToast("服务器异常，请稍后重试");
            }

        });
    }

    /**
     * Dingdanshu holds one customer name per located task, so counting the matches of a row's name
     * gives that customer's order count. For example, ["A","B","A"] shows 2 on A's row.
     */
    protected void SetData(final List<String> Dingdanshu) {
        // The adapter is bound to needTaskList, the per-customer merged rows, not to the raw
        // tasks.
        DaiShouAdapter = new CommonAdapter<TaskInfoDetailResp>(this, R.layout.list_sign_more_item_detail_detail_layout_click, needTaskList) {
            @Override
            protected void convert(final ViewHolder viewHolder, final TaskInfoDetailResp item, int position) {
                if (item != null) {
                    int number = 0;
                    for (String s : Dingdanshu)
                        if (s.equals(item.CusName))
                            number++;
                    CheckBox cb = (CheckBox) viewHolder.getView(R.id.cb_check);
                    // The listener writes the tick into item.Tag so it survives view recycling. It
                    // also adds the item to or removes it from ReceiveList, with the contains
                    // check keeping each item in the list once.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("TaskCheck", item.toString());
                            if (isChecked) {
                                if (!ReceiveList.contains(item))
                                    ReceiveList.add(item);
                            } else {
                                ReceiveList.remove(item);
                            }
                        }
                    });
                    ((TextView) viewHolder.getView(R.id.tv_name)).setText(item.getCusName());
                    ((TextView) viewHolder.getView(R.id.tv_num)).setText(number + "");
                    ((TextView) viewHolder.getView(R.id.tv_weight)).setText(item.getCargoWet());
                    ((TextView) viewHolder.getView(R.id.tv_tiji)).setText(item.getCargoVol());
                    ((TextView) viewHolder.getView(R.id.tv_jianshu)).setText(item.getCargoNum());
                    final TextView locationView = (TextView) viewHolder.getView(R.id.tv_location);
                    // The tag marks which item this recycled view currently shows, and the text is
                    // blanked so a stale address from a previous row is not left visible.
                    locationView.setTag(item);
                    locationView.setText("");
                    if (!"".equals(item.getLatitude()) && item.getLatitude() != null)
                        // Reverse geocoding blocks, so it runs off the main thread
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                                    // The query uses a 200 radius around the row's point. The
                                    // shown text joins the city, district and township with no
                                    // separators.
                                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                                    RegeocodeAddress result = geocoderSearch.getFromLocation(query);
                                    final String address = result.getCity() + result.getDistrict() + result.getTownship();
                                    final TextView location = (TextView) viewHolder.getView(R.id.tv_location);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The address is applied only if the view still
                                            // belongs to this item. If the row was recycled for
                                            // customer B before A's lookup finished, A's address
                                            // is discarded.
                                            if (location.getTag() == item)
                                                location.setText(address);
                                        }
                                    });
                                } catch (Exception e) {
                                    // Parse or lookup failures leave the location text empty.
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    // This runs after the listener is attached, so restoring the state also goes
                    // through onCheckedChanged when the view's previous state differs; a row
                    // already in ReceiveList is not added again.
                    cb.setChecked(item.Tag);
                }
            }
        };
        DaiShouAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clicked positions are one ahead of needTaskList indexes, so position 1 opens the
                // first merged row.
                index = position;
                Intent intent = new Intent(getContext(), getNextClass());
                // Only the customer name is passed; the detail screen refetches and filters tasks
                // by that name.
                DataInfoDetail dataInfo = new DataInfoDetail(null, needTaskList.get(position - 1).CusName);
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("zong_dai_ti_huo_detail", dataInfo);
                intent.putExtras(mbundle);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // With flage set, the adapter is wrapped so an empty list shows the placeholder layout
        // instead of nothing.
        if (flage) {
            wrapper = new EmptyWrapper(DaiShouAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, mRecyclerView, false));
            mRecyclerView.setAdapter(wrapper);
        } else mRecyclerView.setAdapter(DaiShouAdapter);
    }

    /**
     * Holds the last clicked row position; it stays -1 until a row is tapped.
     */
    int index = -1;
    /**
     * Holds the merged rows whose checkboxes are ticked, which titileOnclick sends to route
     * planning.
     */
    List<TaskInfoDetailResp> ReceiveList = new ArrayList<>();

    protected Context getContext() {
        return this;
    }

    protected Class getNextClass() {
        return Task_Detail_WeiTiActivity.class;
    }

    @Override
    protected void showDataList() {
        // The first task for a customer name becomes that customer's row. Every later task for the
        // same name is folded into that row, and every task adds its name to DingDanShu for the
        // order count.
        for (TaskInfoDetailResp data : getHaveLocationList()) {
            if (!cusName.contains(data.getCusName())) {
                cusName.add(data.getCusName());
                DingDanShu.add(data.getCusName());
                needTaskList.add(data);
            } else {
                DingDanShu.add(data.getCusName());
                for (int i = 0; i < needTaskList.size(); i++) {
                    if (data.CusName.equals(needTaskList.get(i).CusName)) {
                        // The fields are summed as doubles, an empty or non-numeric value counting
                        // as 0. For example, "10" + "5" is stored as "15.0".
                        Double weight = TaskInfoDetailResp.parseCargo(data.CargoWet) + TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoWet);
                        Double tiji = TaskInfoDetailResp.parseCargo(data.CargoVol) + TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoVol);
                        Double jianshu = TaskInfoDetailResp.parseCargo(data.CargoNum) + TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoNum);
                        // A fresh object replaces the row instead of changing the stored one. It
                        // copies only position, customer name, cargo name and the three sums, so
                        // fields such as the order number are not carried over. Tasks A with
                        // weight "10" and A with "5" leave one row weighing "15.0".
                        TaskInfoDetailResp data2 = new TaskInfoDetailResp();
                        data2.setLongitude(data.Longitude);
                        data2.setLatitude(data.Latitude);
                        data2.setCusName(data.CusName);
                        data2.setCargoName(data.CargoName);
                        data2.setCargoVol("" + tiji);
                        data2.setCargoWet("" + weight);
                        data2.setCargoNum("" + jianshu);
                        needTaskList.set(i, data2);
                    }
                }
            }
        }
        // SetData builds a new adapter on every load, so checkbox state lives only in the new row
        // objects, whose Tag starts out as it came from the response.
        SetData(DingDanShu);
    }

    @Override
    public void titileOnclick() {
        Intent intent = new Intent(getContext(), TrunkRouteCalculateActivity.class);
        // The ticked rows travel under "gui_hua_lu_jing" with an empty name tag. If nothing is
        // ticked, the route screen gets an empty list.
        DataInfoDetail dataInfo = new DataInfoDetail(ReceiveList, "");
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("gui_hua_lu_jing", dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every RxBus subscription registered for this activity through doSubscribe.
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Subscribes to messageID events on the bus and writes the event's location into the given
     * view when the event's position matches. The subscription is tied to this activity so
     * onDestroy can release it.
     */
    public void doSubscribe(TextView location, int position) {
        Subscription subscription = RxBus.getInstance()
                .tObservable(messageID.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<messageID>() {
                    @Override
                    public void call(messageID model) {
                        if (position == model.getPosition()) {
                            location.setText(model.getLocation());
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
