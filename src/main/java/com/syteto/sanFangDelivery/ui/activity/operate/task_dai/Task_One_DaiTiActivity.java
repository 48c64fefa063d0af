/*
 * Lists pickup tasks that can be grabbed, grouped into one row per customer, and lets the courier
 * claim all of a customer's tasks at once. getdata fetches the tasks from the web service and
 * splits them by whether a latitude is present. showDataList then merges the bucket chosen by
 * getHaveLocationList per customer name, and SetData builds the adapter. Each row's grab button
 * calls Qiangdan, which on success greys the button and reloads after one second. Subclasses
 * change the task type, grab type, chosen bucket and detail screen through the protected hooks,
 * while the shared lists are cleared and rebuilt on every fetch.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.Task.TaskUploadInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskUploadInfoResp;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class Task_One_DaiTiActivity extends BaseTask_DetaiActivity {

    /**
     * Created once in initView and shared by every reverse-geocoding thread started from SetData.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Adapter position of the last tapped row, written by the item click handler.
     */
    int index = -1;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__dai_ti__one;
    }

    @Override
    protected String getHeadTitle() {
        return "待提货任务";
    }

    @Override
    protected void initView() {
        // The lists are created before initData() because getdata clears them without a null
        // check, so they must exist before any fetch.
        super.initView();
        geocoderSearch = new GeocodeSearch(this);
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        DingDanShu = new ArrayList<>();
        cusName = new ArrayList<>();
        needTaskList = new ArrayList<>();
        initData();
    }

    @Override
    protected void getdata() {
        // Cleared on every fetch so a refresh, or the reload after a grab, does not duplicate rows
        // or counts. The rows shown go with them, so a failed or empty reply leaves none behind.
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        TotalTaskList.clear();
        DingDanShu.clear();
        cusName.clear();
        needTaskList.clear();
        // DaiShouAdapter is null until the first SetData call, so the first fetch skips the
        // notify.
        if (DaiShouAdapter != null) DaiShouAdapter.notifyDataSetChanged();
        /**获取任务**/
        TaskInfoReq request = new TaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // getTaskType() decides which kind of task is fetched; the delivery screens return "送货".
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        webService.Execute(26, request.getStringXml(), new Subscriber<TaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                mRecyclerView.refreshComplete();
                showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TaskInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" means success, while "4" and "1" are account errors and any other flag
                // is treated as a server fault; every failure only shows a toast and leaves the
                // lists empty.
                if ("2".equals(resp.getRespHeader().flag)) {
                    // A reply without tasks gives an empty list, shown as no orders.
                    TotalTaskList = resp.getTaskDetail() != null ? resp.getTaskDetail() : new ArrayList<TaskInfoDetailResp>();
                    if (TotalTaskList.size()!=0){
                        for (TaskInfoDetailResp item : TotalTaskList) {
                            // Only latitude decides the bucket: null or empty goes to
                            // noLactionTaskList, and any other value goes to haveLactionTaskList,
                            // even with a blank longitude.
                            if ("".equals(item.getLatitude()) || item.getLatitude() == null){
                                noLactionTaskList.add(item);
                            }else {
                                haveLactionTaskList.add(item);
                            }
                        }
                        showDataList();
                        // The whole list arrives in one reply, so load-more is switched off after
                        // showing it.
                        mRecyclerView.setNoMore(true);
                    }else {
                        ToastTools.showToast("无订单");
                    }
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
                // Runs for every flag, as onError also does, so the pull-to-refresh indicator
                // stops whatever the server answered.
                mRecyclerView.refreshComplete();
            }
        });
    }


    /**
     * Builds a new adapter over needTaskList on each call; Dingdanshu holds one customer name per
     * raw task so each row can count its orders.
     */
    protected void SetData(List<String> Dingdanshu) {
        DaiShouAdapter = new CommonAdapter<TaskInfoDetailResp>(this, R.layout.list_sign_more_item_detail_detail_layout, needTaskList) {

            @Override
            protected void convert(final ViewHolder viewHolder, final TaskInfoDetailResp item, int position) {
                // Counts the raw tasks that share this row's customer; for Dingdanshu [A, B, A],
                // row A shows 2.
                int number =0;
                if (item!=null) {
                    for (String s : Dingdanshu) {
                        if (s.equals(item.CusName)) {
                            number++;
                        }
                    }
                    final Button bt = viewHolder.getView(R.id.bt_qiangdan);
                    bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The grab is keyed by customer name, so one tap covers every task
                            // merged into this row.
                            Qiangdan(bt,item.CusName);
                        }
                    });
                    viewHolder.setText(R.id.tv_name, item.getCusName());
                    viewHolder.setText(R.id.tv_num, number+"");
                    viewHolder.setText(R.id.tv_weight, item.getCargoWet());
                    viewHolder.setText(R.id.tv_tiji, item.getCargoVol());
                    viewHolder.setText(R.id.tv_jianshu, item.getCargoNum());
                    final TextView location = viewHolder.getView(R.id.tv_location);
                    // Tagging the view and blanking its text keep a recycled view from showing an
                    // address looked up for an earlier item.
                    location.setTag(item);
                    location.setText("");
                    if (!"".equals(item.getLatitude()) && item.getLatitude() != null) {
                        // Reverse geocoding is a blocking network call, so it runs on its own
                        // thread, searching within 200 m of the point; the address is shown on the
                        // main thread, and only while the row still shows this item.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A coordinate that fails to parse or a geocoding error lands
                                    // in the catch and leaves the address blank.
                                    RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude())), 200, GeocodeSearch.AMAP);
                                    RegeocodeAddress result;
                                    result = geocoderSearch.getFromLocation(query);
                                    // City, district and township are joined with no separator.
                                    final String adress = result.getCity() + result.getDistrict() + result.getTownship();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (location.getTag() == item)
                                                location.setText(adress);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            }
        };
        DaiShouAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                index = position;
                Intent intent = new Intent(getContext(), getClassNext());
                // The handler treats the adapter position as one past the needTaskList index, so
                // position 1 opens the first customer; the detail screen receives only the
                // customer name, with a null first field.
                DataInfoDetail dataInfo = new DataInfoDetail(null,needTaskList.get(position-1).CusName);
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
        // With flage set, the adapter is wrapped so the activity_null layout appears when
        // needTaskList is empty; otherwise an empty list shows nothing.
        if (flage) {
            wrapper = new EmptyWrapper<>(DaiShouAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, mRecyclerView, false));
            mRecyclerView.setAdapter(wrapper);
        } else {
            mRecyclerView.setAdapter(DaiShouAdapter);
        }

    }

    /**
     * Detail screen opened on a row tap; the no-location and delivery subclasses return their own
     * screens.
     */
    protected Class getClassNext() {
        return Task_Detail_DaiTiActivity.class;
    }

    protected Context getContext() {
        return this;
    }

    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList(){
        return haveLactionTaskList;
    }
    @Override
    protected void showDataList() {
        // Builds one needTaskList entry per customer name in list order, using cusName as the set
        // of names already seen, while DingDanShu gets one name per task.
        for (TaskInfoDetailResp item : getHaveLocationList()) {
            if (!cusName.contains(item.getCusName())) {
                cusName.add(item.getCusName());
                DingDanShu.add(item.getCusName());
                needTaskList.add(item);
            }else {
                DingDanShu.add(item.getCusName());
                // Names in needTaskList are unique, so only one index matches, though the loop
                // scans them all.
                for (int i = 0 ; i<needTaskList.size();i++){
                    if (item.CusName.equals(needTaskList.get(i).CusName)){
                        //重量
                        Double weight = TaskInfoDetailResp.parseCargo(item.CargoWet)+ TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoWet);
                        //体积
                        Double tiji = TaskInfoDetailResp.parseCargo(item.CargoVol)+ TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoVol);
                        //件数
                        Double jianshu = TaskInfoDetailResp.parseCargo(item.CargoNum)+ TaskInfoDetailResp.parseCargo(needTaskList.get(i).CargoNum);
                        // A fresh object replaces the row so the reply's task items stay
                        // unchanged; it takes the later task's coordinates and cargo name, and the
                        // sums become strings with a decimal, so weights "2" and "3" give "5.0".
                        TaskInfoDetailResp data = new TaskInfoDetailResp();
                        data.setLongitude(item.Longitude);
                        data.setLatitude(item.Latitude);
                        data.setCusName(item.CusName);
                        data.setCargoName(item.CargoName);
                        data.setCargoVol(""+tiji);
                        data.setCargoWet(""+weight);
                        data.setCargoNum(""+jianshu);
                        needTaskList.set(i,data);
                    }
                }
            }
        }
        SetData(DingDanShu);
    }

    /**
     * Sends a grab request for every task of one customer, typed by getType(), and updates the
     * tapped button on success.
     */
    private void Qiangdan(final Button bt, String CusName) {
        /**抢单**/
        TaskUploadInfoReq request = new TaskUploadInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // getType() tells the server whether this is a pickup or a delivery grab.
        head.setType(getType());
        head.setCusName(CusName);
        request.setReqHeader(head);
        webService.Execute(31, request.getStringXml(), new Subscriber<TaskUploadInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TaskUploadInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // On success the button shows the server's message, turns grey and stops taking
                // clicks, so the same customer cannot be grabbed again while the reload is
                // pending.
                if ("2".equals(resp.getRespHeader().flag)) {
                    ToastTools.showToast(resp.getRespHeader().getMessage(),1000);
                    bt.setText(resp.getRespHeader().getMessage());
                    bt.setBackgroundColor(getResources().getColor(R.color.gray));
                    bt.setClickable(false);
                    // Handler() posts to the looper of the thread running onNext; after 1000 ms,
                    // the same as the toast length, getdata refetches and rebuilds the lists and a
                    // new adapter.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getdata();
                        }
                    },1000);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Grab type sent by Qiangdan; the delivery screen overrides it with "送货抢单".
     */
    protected String getType() {
        return "提货抢单";
    }
}
