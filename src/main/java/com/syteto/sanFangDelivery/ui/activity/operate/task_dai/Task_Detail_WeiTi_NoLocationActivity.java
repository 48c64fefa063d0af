package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

/**
 * This is the pickup screen limited to rows without a latitude.
 */
public class Task_Detail_WeiTi_NoLocationActivity extends Task_Detail_WeiTiActivity {

    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }
}
