/*
 * Delivery grab screen that groups only tasks without a latitude per customer, as the parent does;
 * a tapped row opens Task_Detail_DaiTi_NoLocationActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class Task_One_DaiSong_NoLocationActivity  extends Task_One_DaiSongActivity {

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
