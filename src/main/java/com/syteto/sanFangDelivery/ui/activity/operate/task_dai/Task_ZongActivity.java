/*
 * Fetches the user's pickup tasks once and shows order counts, volume, weight and piece totals,
 * split by whether a task has a latitude. initView creates the lists and calls hasNetNext, which
 * sends an XML request through webService. On a success flag, onNext sorts each task into the
 * located or unlocated list, adds its cargo figures to Double sums, and writes twelve TextViews. A
 * tap on the located row, bound in the view binder, calls hasGoNext, which passes all three lists
 * to DaiTiAllActivity inside a DataInfo.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.TaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class Task_ZongActivity extends BizActivity {
    TextView tv_total_dan;
    TextView tv_total_fang;
    TextView tv_total_dun;
    TextView tv_total_jian;

    TextView tv_have_loacation_dan;
    TextView tv_have_loacation_fang;
    TextView tv_have_loacation_dun;
    TextView tv_have_loacation_jian;

    TextView tv_no_loacation_dan;
    TextView tv_no_loacation_fang;
    TextView tv_no_loacation_dun;
    TextView tv_no_loacation_jian;

    /**
     * TotalTaskList is replaced by the response list; the other two are only appended to in
     * onNext, and all three go out together in hasGoNext.
     */
    List<TaskInfoDetailResp> TotalTaskList;
    List<TaskInfoDetailResp> haveLactionTaskList;
    List<TaskInfoDetailResp> noLactionTaskList;

    /**
     * Running sums that are added to in onNext and are never reset. Since only initView calls
     * hasNetNext, they hold the figures of one response.
     */
    Double haveLactionTaskFan = 0.0;
    Double noLactionTaskFan = 0.0;
    Double haveLactionTaskDun = 0.0;
    Double noLactionTaskDun = 0.0;
    Double haveLactionTaskJian = 0.0;
    Double noLactionTaskJian = 0.0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__zong;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("单数查看");
        // The lists must exist before hasNetNext, because onNext appends to them; hasGoNext can
        // also run before a reply arrives and then sends empty lists.
        TotalTaskList = new ArrayList<>();
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        hasNetNext();
    }


    protected void hasNetNext() {
        TaskInfoReq req = new TaskInfoReq();
        TaskReqHeader taskReqHeader = new TaskReqHeader();
        taskReqHeader.setUserName(configPre.getUserName());
        taskReqHeader.setPassword(configPre.getPassword());
        taskReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // The version and the "user_id" preference both fall back to "" when they are null, so the
        // header never carries null for them.
        taskReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        taskReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Read through the overridable getTaskType so that a subclass can ask for another task
        // type with the same request and display code.
        taskReqHeader.setTaskType(getTaskType());
        req.setReqHeader(taskReqHeader);
        // The request header is turned into XML by getStringXml and handed to webService.Execute
        // together with 26; results come back through this Subscriber.
        webService.Execute(26, req.getStringXml(), new Subscriber<TaskInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                // The loading dialog opens before the request; onError and onNext both close it,
                // and onCompleted does nothing.
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }


            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onNext(TaskInfoResp taskInfoResp) {
                Log.e("ExecWebRequest", "返回:" + taskInfoResp);
                dismissDialog();
                // Flag "2" means success. Flag "4" shows that the employee number is barred from
                // logging in, "1" shows a wrong user name or password, and any other flag shows
                // the generic server error.
                if ("2".equals(taskInfoResp.getRespHeader().flag)) {
                    // A null task list becomes an empty list, so every label then shows 0 or 0.0.
                    TotalTaskList = taskInfoResp.getTaskDetail() != null ? taskInfoResp.getTaskDetail() : new ArrayList<TaskInfoDetailResp>();
                    for (TaskInfoDetailResp resp : TotalTaskList) {
                        // A task counts as located only when its latitude is non-null and
                        // non-empty; longitude is not checked. For latitudes "30.5", "" and null,
                        // that gives one located task and two unlocated ones.
                        if (!"".equals(resp.getLatitude()) && resp.getLatitude() != null) {
                            haveLactionTaskList.add(resp);
                            // Cargo fields are parsed as doubles. A null, empty or non-numeric
                            // value counts as zero.
                            haveLactionTaskFan = haveLactionTaskFan + TaskInfoDetailResp.parseCargo(resp.getCargoVol());
                            haveLactionTaskDun = haveLactionTaskDun + TaskInfoDetailResp.parseCargo(resp.getCargoWet());
                            haveLactionTaskJian = haveLactionTaskJian + TaskInfoDetailResp.parseCargo(resp.getCargoNum());
                        } else {
                            noLactionTaskList.add(resp);
                            noLactionTaskFan = noLactionTaskFan + TaskInfoDetailResp.parseCargo(resp.getCargoVol());
                            noLactionTaskDun = noLactionTaskDun + TaskInfoDetailResp.parseCargo(resp.getCargoWet());
                            noLactionTaskJian = noLactionTaskJian + TaskInfoDetailResp.parseCargo(resp.getCargoNum());
                        }
                    }
                    // Order counts are list sizes, so the total always equals located plus
                    // unlocated.
                    tv_total_dan.setText("" + TotalTaskList.size());
                    tv_have_loacation_dan.setText(haveLactionTaskList.size() + "");
                    tv_no_loacation_dan.setText(noLactionTaskList.size() + "");

                    tv_have_loacation_fang.setText(haveLactionTaskFan + "");
                    tv_no_loacation_fang.setText(noLactionTaskFan + "");
                    // Both operands are Doubles, so they are added as numbers before the string is
                    // joined: 1.5 and 2.0 show "3.5". Whole sums print with ".0", so 3 pieces
                    // shows "3.0".
                    tv_total_fang.setText(noLactionTaskFan + haveLactionTaskFan + "");

                    tv_have_loacation_dun.setText(haveLactionTaskDun + "");
                    tv_no_loacation_dun.setText(noLactionTaskDun + "");
                    tv_total_dun.setText(noLactionTaskDun + haveLactionTaskDun + "");

                    tv_have_loacation_jian.setText(haveLactionTaskJian + "");
                    tv_no_loacation_jian.setText(noLactionTaskJian + "");
                    tv_total_jian.setText(haveLactionTaskJian + noLactionTaskJian + "");

                } else if ("4".equals(taskInfoResp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(taskInfoResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Sent as the header's task type; the value means pickup.
     */
    protected String getTaskType() {
        return "提货";
    }

    /**
     * The key "zong_dai_ti_huo" must match what the receiving screens read; XuanZheDingDanActivity
     * reads the same key. putSerializable requires DataInfo to be Serializable.
     */
    public void hasGoNext() {
        Intent intent=new Intent(Task_ZongActivity.this,DaiTiAllActivity.class);
        DataInfo dataInfo=new DataInfo(TotalTaskList,haveLactionTaskList,noLactionTaskList);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("zong_dai_ti_huo", dataInfo);
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
