/*
 * Loads the stored user's task list and summarizes it on screen, overriding hasNetNext of
 * TaskDaiJieFragment. It zeroes the inherited sums, replaces the lists, and builds a TaskReqHeader
 * from the credentials, current time, app version, user ID and the inherited getTaskType. The
 * header is sent as XML with request code 32. onNext splits the returned tasks by whether a
 * latitude is present, sums volume, weight and piece count per group and fills the inherited
 * TextViews; other flags only show a toast. The two Class getters name the follow-up activities
 * for each group.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.util.Log;

import com.syteto.sanFangDelivery.network.request.entity.Task.ATaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.ATaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;

import rx.Subscriber;

public class TaskYiJieWeiTiHuoFragment extends TaskDaiJieFragment {

    @Override
    protected void hasNetNext() {
        // Sums and lists are reset before each request, so repeated loads do not add onto earlier
        // totals.
        haveLactionTaskFan = 0.0;
        noLactionTaskFan = 0.0;
        haveLactionTaskDun = 0.0;
        noLactionTaskDun = 0.0;
        haveLactionTaskJian = 0.0;
        noLactionTaskJian = 0.0;
        haveLactionTaskList = new ArrayList<>();
        noLactionTaskList = new ArrayList<>();
        TotalTaskList = new ArrayList<>();
        TotalTaskList.clear();
        haveLactionTaskList.clear();
        noLactionTaskList.clear();

        ATaskInfoReq aTaskInfoReq = new ATaskInfoReq();
        TaskReqHeader header = new TaskReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        header.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        // getTaskType is not overridden here, so this value comes from TaskDaiJieFragment.
        header.setTaskType(getTaskType());
        aTaskInfoReq.setReqHeader(header);

        // Results arrive only through the subscriber below; the loading dialog opened in onStart
        // is closed in onError and in onNext.
        webService.Execute(32, aTaskInfoReq.getStringXml(), new Subscriber<ATaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                // A failed request shows the server-error text, the same message as an unknown
                // flag in onNext.
                ToastTools.showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ATaskInfoResp aTaskInfoResp) {
                Log.e("ExecWebRequest", "返回:" + aTaskInfoResp);
                dismissDialog();
                // Only flag 2 fills the screen; with flag 4, flag 1 or any other flag the labels
                // keep whatever they showed before.
                if ("2".equals(aTaskInfoResp.getRespHeader().flag)) {
                    TotalTaskList = aTaskInfoResp.getTaskDetail();
                    if (aTaskInfoResp.getTaskDetail() != null) {

                        for (TaskInfoDetailResp detailResp : TotalTaskList) {

                            // Null or empty latitude puts a task in the no-location group; any
                            // other string, including "0", counts as located.
                            if ("".equals(detailResp.getLatitude()) || detailResp.getLatitude() == null) {
                                noLactionTaskList.add(detailResp);
                                // Each cargo field is read as a number. A null or non-numeric
                                // value counts as 0.
                                noLactionTaskFan = noLactionTaskFan + TaskInfoDetailResp.parseCargo(detailResp.getCargoVol());
                                noLactionTaskDun = noLactionTaskDun + TaskInfoDetailResp.parseCargo(detailResp.getCargoWet());
                                noLactionTaskJian = noLactionTaskJian + TaskInfoDetailResp.parseCargo(detailResp.getCargoNum());
                            } else {
                                haveLactionTaskList.add(detailResp);
                                haveLactionTaskFan = haveLactionTaskFan + TaskInfoDetailResp.parseCargo(detailResp.getCargoVol());
                                haveLactionTaskDun = haveLactionTaskDun + TaskInfoDetailResp.parseCargo(detailResp.getCargoWet());
                                haveLactionTaskJian = haveLactionTaskJian + TaskInfoDetailResp.parseCargo(detailResp.getCargoNum());
                            }
                        }

                        // Every task lands in exactly one group, so the total count equals the two
                        // group counts added.
                        tv_total_dan.setText(TotalTaskList.size() + "");
                        tv_have_loacation_dan.setText(haveLactionTaskList.size() + "");
                        tv_no_loacation_dan.setText(noLactionTaskList.size() + "");

                        // 重新设置体积
                        tv_have_loacation_fang.setText(haveLactionTaskFan + "");
                        tv_no_loacation_fang.setText(noLactionTaskFan + "");
                        // Example: a located volume of 1.5 and an unlocated volume of 2 give
                        // labels 1.5 and 2.0 and a total of 3.5, because the sums are doubles
                        // turned into text.
                        tv_total_fang.setText((noLactionTaskFan + haveLactionTaskFan) + "");

                        // 重新设置重量
                        tv_have_loacation_dun.setText(haveLactionTaskDun + "");
                        tv_no_loacation_dun.setText(noLactionTaskDun + "");
                        tv_total_dun.setText((noLactionTaskDun + haveLactionTaskDun) + "");

                        // 重新设置件数
                        tv_have_loacation_jian.setText(haveLactionTaskJian + "");
                        tv_no_loacation_jian.setText(noLactionTaskJian + "");
                        tv_total_jian.setText((haveLactionTaskJian + noLactionTaskJian) + "");
                    } else {
                        // A null task list resets the labels through showNoTotals without a toast,
                        // unlike TaskYiJieWeiSongHuoFragment.
                        showNoTotals();
                    }
                } else if ("4".equals(aTaskInfoResp.respHeader.getFlag())) {
                    ToastTools.showToast("该员工号禁止登陆");
                } else if ("1".equals(aTaskInfoResp.respHeader.getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    @Override
    protected Class getHaveLocationNextClass() {
        return Task_One_WeiTiActivity.class;
    }

    @Override
    protected Class getHaveNoLocationNextClass() {
        return Task_One_WeiTi_NoLocationActivity.class;
    }
}
