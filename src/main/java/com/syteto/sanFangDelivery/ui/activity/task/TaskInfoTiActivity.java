package com.syteto.sanFangDelivery.ui.activity.task;

/**
 * The task type and title that TaskInfoSongActivity, the 送货 variant, overrides.
 */
public class TaskInfoTiActivity {

    protected String getTaskType() {
        return "提货";
    }

    protected String getTasktitle() {
        return "待提货任务";
    }
}
