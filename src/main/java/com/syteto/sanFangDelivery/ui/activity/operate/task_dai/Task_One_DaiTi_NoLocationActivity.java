/*
 * Pickup grab screen limited to tasks with no latitude, grouped per customer as in the parent,
 * whose rows open Task_Detail_DaiTi_NoLocationActivity; fetching, counting and grabbing are
 * inherited unchanged.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

/**
 * 抢单
 * 无定位
 */
public class Task_One_DaiTi_NoLocationActivity extends Task_One_DaiTiActivity {


    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }

    @Override
    protected Class getClassNext() {
        return Task_Detail_DaiTi_NoLocationActivity.class;
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
