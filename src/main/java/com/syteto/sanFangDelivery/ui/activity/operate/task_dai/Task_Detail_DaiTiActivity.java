/*
 * Shows the goods of one customer from a task list, read-only. getdata() fetches the user's tasks
 * of getTaskType() from the web service. On a success flag it splits them into haveLactionTaskList
 * and noLactionTaskList by whether a latitude is set. showDataList() then copies into
 * newHaveLactionTaskList only the rows of getHaveLocationList() whose CusName equals stringTag,
 * the tag carried by the launching intent, and SetData() binds that list to the RecyclerView.
 * Subclasses change which split list is shown by overriding getHaveLocationList().
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.TaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoResp;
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

/**
 * 待提货
 */

public class Task_Detail_DaiTiActivity extends BaseTask_DetaiActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__dai_ti__one;
    }

    @Override
    protected String getHeadTitle() {
        return "货物明细";
    }

    /**
     * Every list is created here, before initData(), because getdata() clears them and
     * showDataList() adds to them without null checks.
     */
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
        // The intent must carry a DataInfoDetail under this key; without it the getStringTag()
        // call below throws a NullPointerException.
        dataInfo = (DataInfoDetail) getIntent().getSerializableExtra("zong_dai_ti_huo_detail");
        newHaveLactionTaskList = new ArrayList<>();
        stringTag = dataInfo.getStringTag();
        initData();

    }

    /**
     * Each call starts from empty lists, so a pull-to-refresh replaces the rows rather than
     * appending a second copy.
     */
    @Override
    protected void getdata() {
        newHaveLactionTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();

        TotalTaskList.clear();
        DingDanShu.clear();
        cusName.clear();
        needTaskList.clear();
        TotalTaskList.clear();
        DingDanShu.clear();
        cusName.clear();
        needTaskList.clear();
        TaskInfoReq request = new TaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string.
        head.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Subclasses can override getTaskType() to fetch another kind of task with the same
        // request.
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        webService.Execute(26, request.getStringXml(), new Subscriber<TaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            // On a failed call the dialog is closed and the refresh indicator stopped, and the
            // lists stay empty from the clears above.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                showToast("服务器异常，请稍后重试");
                e.printStackTrace();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TaskInfoResp res) {
                Log.e("ExecWebRequest", "返回:" + res);
                dismissDialog();
                // Flag "2" is success; "4" and "1" mean a barred employee number and bad
                // credentials, and any other flag shows the generic server error.
                if ("2".equals(res.getRespHeader().flag)) {
                    // The response list, or an empty one for a reply without tasks, replaces
                    // TotalTaskList. It is split below, before showDataList(), because
                    // showDataList() reads one of the split lists.
                    TotalTaskList = res.getTaskDetail() != null ? res.getTaskDetail() : new ArrayList<TaskInfoDetailResp>();
                    //按是否有位置分到两个list
                    for (TaskInfoDetailResp taskDetail : TotalTaskList) {
                        // A null or empty latitude sends the task to noLactionTaskList.
                        if (!"".equals(taskDetail.getLatitude()) && taskDetail.getLatitude() != null) {
                            haveLactionTaskList.add(taskDetail);
                        } else {
                            noLactionTaskList.add(taskDetail);
                        }
                    }
                    // Paging is ended only on success.
                    showDataList();
                    mRecyclerView.setNoMore(true);
                } else if ("4".equals(res.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(res.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
                // Runs for every flag, so the refresh indicator stops even when the server refuses
                // the request.
                mRecyclerView.refreshComplete();
            }
        });
    }

    @Override
    protected void SetData(final Context context) {
        // The adapter holds newHaveLactionTaskList itself, so it shows whatever showDataList() put
        // there.
        DaiShouAdapter = new CommonAdapter<TaskInfoDetailResp>(this, R.layout.list_sign_more_item_detail_detail_layout_no_checkbox, newHaveLactionTaskList) {
            @Override
            protected void convert(ViewHolder holder, final TaskInfoDetailResp res, final int position) {
                // Each row shows one order with a fixed count of 1; weight, volume and piece count
                // are shown as the raw strings from the response.
                if (res != null) {
                    ((TextView) holder.getView(R.id.tv_name)).setText(res.getCusName());
                    ((TextView) holder.getView(R.id.tv_num)).setText("1");
                    ((TextView) holder.getView(R.id.tv_weight)).setText(res.getCargoWet());
                    ((TextView) holder.getView(R.id.tv_tiji)).setText(res.getCargoVol());
                    ((TextView) holder.getView(R.id.tv_jianshu)).setText(res.getCargoNum());
                    ((TextView) holder.getView(R.id.tv_danhao)).setText(res.getOrderNo());

                }
            }

        };
        DaiShouAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // With flage set, the adapter is wrapped so the activity_null layout appears when the list
        // has no rows.
        if (flage == true) {
            wrapper = new EmptyWrapper(DaiShouAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null, mRecyclerView, false);
            wrapper.setEmptyView(emptyView);
            mRecyclerView.setAdapter(wrapper);
        } else {
            mRecyclerView.setAdapter(DaiShouAdapter);
        }


    }


    @Override
    protected void showDataList() {
        // Only rows whose CusName equals stringTag are kept; a null CusName never matches, but
        // stringTag must not be null. For example, with tag "A" and rows named A, B, A, two rows
        // are shown.
        for (TaskInfoDetailResp goods : getHaveLocationList()) {
            if (stringTag.equals(goods.CusName)) {
                newHaveLactionTaskList.add(goods);
            }
        }
        // SetData() builds and attaches a new adapter on every call.
        SetData(this);
    }
}
