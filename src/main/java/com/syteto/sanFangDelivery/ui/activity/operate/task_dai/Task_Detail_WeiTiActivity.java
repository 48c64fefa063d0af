/*
 * Lets the user pick which of one customer's goods to confirm, then submits them. getdata()
 * fetches tasks of getTaskType() with request 32 and splits them by latitude, and showDataList()
 * keeps the rows of getHaveLocationList() whose CusName equals the intent's tag. Each row has a
 * checkbox whose state is stored through SpUtils under the order number. Every change calls
 * refresh(), which rebuilds commitList from the stored states, sums weight, volume and pieces into
 * the header labels, and builds the comma-separated mOrders. The upload button sends mOrders with
 * getType() through request 31 and closes the screen on success.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.Task.ATaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.Task.TaskUploadInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.ATaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 未提货
 */

public class Task_Detail_WeiTiActivity extends BaseTask_DetaiActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__detail;
    }

    @Override
    protected String getHeadTitle() {
        return "货物明细";
    }

    @Override
    protected void initView() {
        super.initView();
        bt.setVisibility(View.VISIBLE);
        haveLactionTaskList = new ArrayList<>();
        commitList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        DingDanShu = new ArrayList<>();
        cusName = new ArrayList<>();
        needTaskList = new ArrayList<>();
        // The intent must carry a DataInfoDetail under this key, or the next getStringTag() call
        // throws a NullPointerException.
        dataInfo = (DataInfoDetail) getIntent().getSerializableExtra("zong_dai_ti_huo_detail");
        newHaveLactionTaskList = new ArrayList<>();
        stringTag = dataInfo.getStringTag();
        initData();

    }

    @BindView(R.id.btn_upload)
    Button bt;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_tiji)
    TextView tv_tiji;
    @BindView(R.id.tv_jianshu)
    TextView tv_jianshu;
    /**
     * Comma-separated order numbers of the checked rows, rebuilt by refresh(); it is null until
     * refresh() first runs.
     */
    private String mOrders;
    /**
     * Totals of the checked rows, recomputed from zero by each refresh().
     */
    private Double weight;
    private Double tiji;
    private int jianshu;

    /**
     * Submits whatever mOrders held after the last refresh(), so the checked set is the one last
     * shown in the labels.
     */
    @OnClick(R.id.btn_upload)
    public void giveSomeThing() {
        //提交任务
        TiHuoQueDing(mOrders);
    }

    /**
     * Confirmation type sent with the upload; the delivery subclasses return "送货确认" instead.
     */
    protected String getType() {
        return "提货确认";
    }

    @Override
    protected void getdata() {
        // commitList is also cleared here, though the total labels keep their old values until
        // refresh() runs again.
        commitList.clear();
        newHaveLactionTaskList.clear();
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
        head.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        // Only the request object and code differ from the read-only list screen; the reply is
        // split and filtered the same way.
        webService.Execute(32, request.getStringXml(), new Subscriber<ATaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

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
            public void onNext(ATaskInfoResp res) {
                Log.e("ExecWebRequest", "返回:" + res);
                dismissDialog();
                // Flag "2" is success; "4" and "1" report a barred employee number and bad
                // credentials, and any other flag gives the generic server error.
                if ("2".equals(res.getRespHeader().flag)) {
                    // A reply without tasks gives an empty list.
                    TotalTaskList = res.getTaskDetail() != null ? res.getTaskDetail() : new ArrayList<TaskInfoDetailResp>();
                    //按是否有位置分到两个list
                    for (TaskInfoDetailResp taskDetail : TotalTaskList) {
                        // A null or empty latitude puts the task in noLactionTaskList, the list
                        // the no-location subclasses show.
                        if (!"".equals(taskDetail.getLatitude()) && taskDetail.getLatitude() != null) {
                            haveLactionTaskList.add(taskDetail);
                        } else {
                            noLactionTaskList.add(taskDetail);
                        }
                    }
                    showDataList();
                    mRecyclerView.setNoMore(true);
                } else if ("4".equals(res.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(res.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
                // Reached for every flag, so the refresh indicator always stops after a reply.
                mRecyclerView.refreshComplete();
            }
        });
    }

    @Override
    protected void SetData(final Context context) {
        // The adapter is backed by newHaveLactionTaskList, the same list refresh() sums over.
        DaiShouAdapter = new CommonAdapter<TaskInfoDetailResp>(this, R.layout.list_sign_more_item_detail_detail_layout_click, newHaveLactionTaskList) {

            @Override
            protected void convert(ViewHolder holder, final TaskInfoDetailResp res, final int position) {
                if (res != null) {
                    final CheckBox cb = holder.getView(R.id.cb_check);
                    // The listener is set before setChecked() below, so when restoring the stored
                    // state changes the box, the callback updates this row's item, not the item
                    // the holder showed before.
                    cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            // The choice is kept both on the item and under its order number, then
                            // refresh() recomputes the totals from the stored values.
                            res.Tag = isChecked;
                            SpUtils.putBoolean(context, res.getOrderNo(), isChecked);
                            refresh();
                        }
                    });
                    ((TextView) holder.getView(R.id.tv_name)).setText(res.getCusName());
                    ((TextView) holder.getView(R.id.tv_num)).setText("1");
                    ((TextView) holder.getView(R.id.tv_weight)).setText(res.getCargoWet());
                    ((TextView) holder.getView(R.id.tv_tiji)).setText(res.getCargoVol());
                    ((TextView) holder.getView(R.id.tv_jianshu)).setText(res.getCargoNum());
                    ((TextView) holder.getView(R.id.tv_danhao)).setText(res.getOrderNo());
                    // Orders with no stored state count as checked; refresh() uses the same true
                    // default, so the boxes and the totals agree.
                    cb.setChecked(SpUtils.getBoolean(context, res.getOrderNo(), true));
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
        // With flage set, the activity_null layout shows when no rows match.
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
        // A null CusName never matches, but stringTag must be non-null. With tag "A" and rows
        // named A, B, A, two rows are listed.
        for (TaskInfoDetailResp goods : getHaveLocationList()) {

            if (stringTag.equals(goods.CusName)) {
                newHaveLactionTaskList.add(goods);
            }
        }
        // Each call builds and attaches a new adapter.
        SetData(this);
    }

    public void refresh() {
        // Every call recomputes from zero, so the totals never carry over from an earlier
        // selection.
        weight = tiji = 0.0;
        jianshu = 0;
        mOrders = "";
        // A fresh list is built each time from the stored checkbox states, in the order of
        // newHaveLactionTaskList.
        commitList = new ArrayList<>();
        for (TaskInfoDetailResp code : newHaveLactionTaskList) {
            if (SpUtils.getBoolean(this, code.getOrderNo(), true) == true) {
                commitList.add(code);
            } else {
                commitList.remove(code);
            }
        }
        // A null, empty or non-numeric field counts as 0. For example, two checked rows with
        // weights "1.5" and "2", and counts "3" and "4", give a weight of 3.5 and 7 pieces.
        for (TaskInfoDetailResp code : commitList) {
            weight += TaskInfoDetailResp.parseCargo(code.getCargoWet());
            tiji += TaskInfoDetailResp.parseCargo(code.getCargoVol());
            // The cast drops any fraction of a piece count.
            jianshu += (int) TaskInfoDetailResp.parseCargo(code.getCargoNum());
            // Every order is followed by a comma, so orders A and B give "A,B,", and no checked
            // rows give an empty string.
            mOrders += code.getOrderNo() + ",";

        }
        // The order count label shows the number of checked rows; the other three show the sums,
        // with decimals as Double prints them, such as 3.5 or 0.0.
        tv_num.setText(commitList.size() + "");
        tv_jianshu.setText(jianshu + "");
        tv_tiji.setText(tiji + "");
        tv_weight.setText(weight + "");
    }

    /**
     * Sends the chosen order numbers with getType() as the confirmation type through request 31.
     */
    private void TiHuoQueDing(String OrderNos) {
        TaskUploadInfoReq request = new TaskUploadInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setType(getType());
        head.setOrderNos(OrderNos);
        request.setReqHeader(head);
        webService.Execute(31, request.getStringXml(), new Subscriber<TaskUploadInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // A failed upload keeps the screen open, so the user can press the button again.
                dismissDialog();
                showToast("服务器异常，请稍后重试");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TaskUploadInfoResp res) {
                Log.e("ExecWebRequest", "返回:" + res);
                dismissDialog();
                // On success the server message is shown as a toast and on the button, which is
                // greyed out and made unclickable before the screen closes.
                if ("2".equals(res.getRespHeader().flag)) {
                    ToastTools.showToast(res.getRespHeader().getMessage(), 1000);
                    bt.setText(res.getRespHeader().getMessage());
                    bt.setBackgroundColor(ContextCompat.getColor(Task_Detail_WeiTiActivity.this, R.color.gray));
                    bt.setClickable(false);
                    finish();
                } else if ("4".equals(res.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(res.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

}
