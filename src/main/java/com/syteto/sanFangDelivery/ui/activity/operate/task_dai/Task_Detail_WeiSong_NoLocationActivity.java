/*
 * Delivery variant of the confirm screen that lists only the tasks without a latitude, fetching
 * "送货" tasks and confirming them as "送货确认".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class Task_Detail_WeiSong_NoLocationActivity extends Task_Detail_WeiTiActivity {

    @Override
    protected String getType() {
        return "送货确认";
    }

    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }
}
