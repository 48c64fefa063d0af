/*
 * Shows counts for pending tasks of one type, split into tasks that have a latitude and tasks that
 * don't, and lets the user open a list for either group. Each onResume calls hasNetNext. It resets
 * the group sums and lists, sends one request through the web service, and on a success flag fills
 * twelve counters: the task count and the summed CargoVol, CargoWet and CargoNum values, for each
 * group and in total. The generated binder supplies the views, and its click listeners call the
 * two start methods. Subclasses change the task type sent and the screens opened by overriding the
 * three protected hooks.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.TaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * The TextViews stay null until ButterKnife.bind runs in onCreateView, and the request callback
 * writes to them, so the request must not start before that.
 */
public class TaskDaiJieFragment extends BaseFragment {

    /**
     * Package-private so that the generated binder in the same package can assign and clear them.
     */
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
     * Replaced on each request. TotalTaskList becomes the reply's own list, which may be null, and
     * the two group lists are filled from it.
     */
    protected List<TaskInfoDetailResp> TotalTaskList;
    protected List<TaskInfoDetailResp> haveLactionTaskList;
    protected List<TaskInfoDetailResp> noLactionTaskList;

    public TaskDaiJieFragment() {
    }

    /**
     * Boxed running sums, one per group and cargo value. Each request resets them to zero first,
     * so a second resume does not add onto the previous totals.
     */
    protected Double haveLactionTaskFan = 0d;
    protected Double noLactionTaskFan = 0d;
    protected Double haveLactionTaskDun = 0d;
    protected Double noLactionTaskDun = 0d;
    protected Double haveLactionTaskJian = 0d;
    protected Double noLactionTaskJian = 0d;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind searches v, so it has to come after the inflate.
        View v = inflater.inflate(R.layout.activity_task__zong, container, false);
        ButterKnife.bind(this, v);
        // configPre and webService are inherited fields, set here because hasNetNext reads both
        // when onResume runs.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        return v;
    }

    /**
     * Called from the binder's debounced click on the ll_have_loacation_dan row. The target class
     * comes from the overridable hook.
     */
    public void startNextLoacationActivity() {
        startNextActivity_task(getHaveLocationNextClass());
    }

    /**
     * Hook for subclasses; TaskDaiSongFragment returns its own screen class here.
     */
    protected Class getHaveLocationNextClass(){
        return Task_One_DaiTiActivity.class;
    }

    public void startNextNO_LoacationActivity() {
        startNextActivity_task(getHaveNoLocationNextClass());
    }

    protected Class getHaveNoLocationNextClass(){
        return Task_One_DaiTi_NoLocationActivity.class;
    }


    /**
     * Builds the header from the stored user name and password, the current time, the app version
     * name and the stored user_id, sending an empty string when the version or the id is null,
     * plus the task type from getTaskType. It then sends the request and fills the counters in
     * onNext. The sums are reset before the call, but on failure the views keep their old text.
     */
    protected void hasNetNext() {
        haveLactionTaskFan = 0d;
        noLactionTaskFan = 0d;
        haveLactionTaskDun = 0d;
        noLactionTaskDun = 0d;
        haveLactionTaskJian = 0d;
        noLactionTaskJian = 0d;
        TotalTaskList = new ArrayList<>();
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();
        TaskInfoReq request = new TaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        head.setUserID(SpUtils.getString(getContext(), "user_id") != null ? SpUtils.getString(getContext(), "user_id") : "");
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        // The request goes out as XML under code 26. Results arrive through the Subscriber
        // callbacks, not as a return value.
        webService.Execute(26, request.getStringXml(), new Subscriber<TaskInfoResp>() {
            @Override
            public void onStart() {
                // The loading dialog opens as the call starts; onError and onNext each close it,
                // and onCompleted does nothing.
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                ToastTools.showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TaskInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" counts as success. Flags "4" and "1" show their own toasts, and any
                // other value shows the generic failure toast, leaving the counters unchanged.
                if (("2").equals(resp.getRespHeader().flag)) {
                    TotalTaskList = resp.getTaskDetail();
                    // A success reply whose task list is null shows zeros instead of looping.
                    if (resp.getTaskDetail() != null) {
                        //先按照是否有地址分成两个部分
                        for (TaskInfoDetailResp item : TotalTaskList) {
                            // A task lands in the located group only when its latitude is neither
                            // null nor empty, and longitude is not checked. A latitude of "" or
                            // null sends it to the other group.
                            if (!("").equals(item.getLatitude()) && item.getLatitude() != null) {
                                haveLactionTaskList.add(item);
                                // The cargo fields are parsed as doubles and summed per group. For
                                // example, pieces "2" and "3" display as "5.0", not "5". A null or
                                // empty field counts as zero.
                                haveLactionTaskFan += TaskInfoDetailResp.parseCargo(item.getCargoVol());
                                haveLactionTaskDun += TaskInfoDetailResp.parseCargo(item.getCargoWet());
                                haveLactionTaskJian += TaskInfoDetailResp.parseCargo(item.getCargoNum());
                            } else {
                                noLactionTaskList.add(item);
                                noLactionTaskFan += TaskInfoDetailResp.parseCargo(item.getCargoVol());
                                noLactionTaskDun += TaskInfoDetailResp.parseCargo(item.getCargoWet());
                                noLactionTaskJian += TaskInfoDetailResp.parseCargo(item.getCargoNum());
                            }
                        }
                        // Every task lands in exactly one group, so this count equals the two
                        // group counts added together.
                        tv_total_dan.setText(TotalTaskList.size() + "");
                        tv_have_loacation_dan.setText(haveLactionTaskList.size() + "");
                        tv_no_loacation_dan.setText(noLactionTaskList.size() + "");
                        tv_have_loacation_fang.setText(haveLactionTaskFan + "");
                        tv_no_loacation_fang.setText(noLactionTaskFan + "");
                        // Java evaluates + from left to right, so the two Doubles are added before
                        // the empty string turns the sum into text: 1.5 and 2.0 give "3.5", not
                        // "1.52.0".
                        tv_total_fang.setText(noLactionTaskFan + haveLactionTaskFan + "");
                        tv_have_loacation_dun.setText(haveLactionTaskDun + "");
                        tv_no_loacation_dun.setText(noLactionTaskDun + "");
                        tv_total_dun.setText(noLactionTaskDun + haveLactionTaskDun + "");
                        tv_have_loacation_jian.setText(haveLactionTaskJian + "");
                        tv_no_loacation_jian.setText(noLactionTaskJian + "");
                        tv_total_jian.setText(haveLactionTaskJian + noLactionTaskJian + "");
                    } else {
                        showNoTotals();
                    }
                } else if (("4").equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("该员工号禁止登陆");
                } else if (("1").equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /** Every counter shows 0, for a reply with no task list. */
    protected void showNoTotals() {
        tv_total_dan.setText("0");
        tv_have_loacation_dan.setText("0");
        tv_no_loacation_dan.setText("0");
        tv_have_loacation_fang.setText("0");
        tv_no_loacation_fang.setText("0");
        tv_total_fang.setText("0");
        tv_have_loacation_dun.setText("0");
        tv_no_loacation_dun.setText("0");
        tv_total_dun.setText("0");
        tv_have_loacation_jian.setText("0");
        tv_no_loacation_jian.setText("0");
        tv_total_jian.setText("0");
    }

    /**
     * Sent as the task type in the request header. The subclass returns a different value to fetch
     * its own tasks.
     */
    protected String getTaskType() {
        return "提货";
    }

    @Override
    public void onResume() {
        super.onResume();
        hasNetNext();
        Log.d("chhenlong", "onResume: ");
    }

    /**
     * Only logs; it leaves the request and the views as they are.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("chhenlong", "onPause: ");
    }
}
