/*
 * Reuses Task_Detail_DaiTiActivity with the task type changed to 送货.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

public class Task_Detail_DaiSongActivity extends Task_Detail_DaiTiActivity {
    @Override
    protected String getTaskType() {
        return "送货";
    }
}
