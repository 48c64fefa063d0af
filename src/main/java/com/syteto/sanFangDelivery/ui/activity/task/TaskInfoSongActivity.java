/*
 * Reuses TaskInfoTiActivity for delivery tasks, overriding only the task type and screen title
 * strings.
 */
package com.syteto.sanFangDelivery.ui.activity.task;

public class TaskInfoSongActivity extends TaskInfoTiActivity{


    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected String getTasktitle() {
        return "待送货任务";
    }
}
