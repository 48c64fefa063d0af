/*
 * Shows the same per-customer order detail, but requests the delivery task type.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

public class Task_YiSong_DetailActivity extends Task_YiTi_DetailActivity {
    @Override
    protected String getTaskType() {
        return "送货";
    }
}
