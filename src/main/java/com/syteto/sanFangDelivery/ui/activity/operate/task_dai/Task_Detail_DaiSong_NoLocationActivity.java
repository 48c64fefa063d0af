/*
 * Extends Task_Detail_DaiSongActivity so that getHaveLocationList returns the inherited
 * noLactionTaskList instead.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;

import java.util.List;

public class Task_Detail_DaiSong_NoLocationActivity extends Task_Detail_DaiSongActivity {
    @Override
    protected String getTaskType() {
        // Same value as the parent override, so the task type stays 送货.
        return "送货";
    }

    /**
     * 返回无地址的任务列表
     */
    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }
}
