/*
 * Shows the same per-customer goods as its parent, but taken from the tasks that came back without
 * a latitude.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class Task_Detail_DaiTi_NoLocationActivity extends Task_Detail_DaiTiActivity {

    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }
}
