/*
 * Shows every order of one customer, whose name arrives in the "zong_dai_ti_huo_detail" extra from
 * the task list screen. initView reads that name and starts the load. getdata requests the tasks
 * for getTaskType, and showDataList keeps only the tasks whose customer name matches, one row per
 * order. Subclasses change the task type, and with it the orders shown.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.Task.BTaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.BTaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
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

import rx.Subscriber;

public class Task_YiTi_DetailActivity extends BaseTask_DetaiActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__detail_yiti;
    }

    @Override
    protected String getHeadTitle() {
        return "货物明细";
    }

    @Override
    protected void initView() {
        super.initView();
        haveLactionTaskList = new ArrayList<>();
        commitList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        DingDanShu = new ArrayList<>();
        cusName = new ArrayList<>();
        needTaskList = new ArrayList<>();
        // The intent must carry this extra; without it dataInfo is null and reading the tag below
        // fails.
        dataInfo = (DataInfoDetail) getIntent().getSerializableExtra("zong_dai_ti_huo_detail");
        newHaveLactionTaskList = new ArrayList<>();
        // stringTag is the customer name chosen on the previous screen, and the rows are filtered
        // on it.
        stringTag = dataInfo.getStringTag();
        // The load starts once from initView here, rather than on each resume.
        initData();
    }

    @Override
    protected void getdata() {
        // Lists are cleared first so a reload does not append to the previous result.
        commitList.clear();
        newHaveLactionTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        DingDanShu.clear();
        cusName.clear();
        needTaskList.clear();
        TotalTaskList.clear();
        DingDanShu.clear();
        cusName.clear();
        needTaskList.clear();
        BTaskInfoReq request = new BTaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        // The response handler fills TotalTaskList, and showDataList filters it down to
        // newHaveLactionTaskList, which the adapter displays.
        webService.Execute(33, request.getStringXml(), new Subscriber<BTaskInfoResp>() {
            @Override
            public void onStart() {
                // Closed in onNext once a response arrives, or in onError.
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                mRecyclerView.refreshComplete();
                // A failed request closes the dialog, stops the refresh indicator and tells the
                // user, so the screen does not stay in a loading state.
                showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BTaskInfoResp aTaskInfoResp) {
                Log.e("ExecWebRequest", "返回:" + aTaskInfoResp);
                dismissDialog();
                // The flag values match the list screen: "2" is success, "4" and "1" get their
                // specific messages, and anything else gets the generic error.
                if ("2".equals(aTaskInfoResp.getRespHeader().flag)) {
                    TotalTaskList = aTaskInfoResp.getTaskDetail();
                    if (aTaskInfoResp.getTaskDetail() != null) {
                        for (TaskInfoDetailResp data : TotalTaskList) {
                            // This split by latitude fills the location lists, but showDataList
                            // reads TotalTaskList, so located and unlocated orders both appear.
                            if ("".equals(data.getLatitude()) || data.getLatitude() == null) {
                                noLactionTaskList.add(data);
                            } else {
                                haveLactionTaskList.add(data);
                            }
                        }
                        showDataList();
                        mRecyclerView.setNoMore(true);
                    } else ToastTools.showToast("无订单");
                } else if ("4".equals(aTaskInfoResp.respHeader.getFlag()))
                    showToast("该员工号禁止登陆");
                else if ("1".equals(aTaskInfoResp.respHeader.getFlag()))
                    showToast("用户名或密码错误");
                else showToast("服务器异常，请稍后重试");
                // Reached for every flag, so the refresh indicator stops whether or not data
                // arrived.
                mRecyclerView.refreshComplete();
            }

        });
    }

    @Override
    protected void SetData(final Context context) {
        // Rows come from newHaveLactionTaskList, one per order, so the count column is fixed at
        // "1" and each row shows its own order number.
        DaiShouAdapter = new CommonAdapter<TaskInfoDetailResp>(this, R.layout.list_sign_more_item_detail_detail_layout_no_checkbox, newHaveLactionTaskList) {
            @Override
            protected void convert(ViewHolder viewHolder, final TaskInfoDetailResp item, int position) {
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.tv_name)).setText(item.getCusName());
                    ((TextView) viewHolder.getView(R.id.tv_num)).setText("1");
                    ((TextView) viewHolder.getView(R.id.tv_weight)).setText(item.getCargoWet());
                    ((TextView) viewHolder.getView(R.id.tv_tiji)).setText(item.getCargoVol());
                    ((TextView) viewHolder.getView(R.id.tv_jianshu)).setText(item.getCargoNum());
                    ((TextView) viewHolder.getView(R.id.tv_danhao)).setText(item.getOrderNo());
                }
            }
        };
        DaiShouAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a row only shows its position in a toast.
                ToastTools.showToast(position + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // With flage set, the adapter is wrapped so an empty result shows the placeholder layout.
        if (flage) {
            wrapper = new EmptyWrapper(DaiShouAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, mRecyclerView, false));
            mRecyclerView.setAdapter(wrapper);
        } else mRecyclerView.setAdapter(DaiShouAdapter);
    }

    @Override
    protected void showDataList() {
        // The tasks are matched exactly on customer name. With tasks A, B, A and stringTag "A",
        // two rows are shown.
        for (TaskInfoDetailResp data : TotalTaskList) {
            if (stringTag.equals(data.CusName)) {
                newHaveLactionTaskList.add(data);
            }
        }
        SetData(this);
    }
}
