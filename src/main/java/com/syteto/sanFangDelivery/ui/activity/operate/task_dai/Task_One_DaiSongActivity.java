/*
 * Reuses the pickup grab screen for delivery tasks: it fetches task type "送货", sends grab type
 * "送货抢单", opens Task_Detail_DaiSongActivity for a tapped customer row, and keeps the parent's
 * layout and located-task bucket.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

/**
 * 抢单
 */
public class Task_One_DaiSongActivity extends Task_One_DaiTiActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__dai_ti__one;
    }

    @Override
    protected String getHeadTitle() {
        return "待送货任务";
    }

    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected Class getClassNext() {
        return Task_Detail_DaiSongActivity.class;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected String getType() {
        // Sent as the grab request's type by the inherited Qiangdan, in place of the pickup value.
        return "送货抢单";
    }

    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return haveLactionTaskList;
    }


}
