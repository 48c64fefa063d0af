/*
 * Reuses the pickup confirm screen for delivery: it fetches "送货" tasks and confirms them as
 * "送货确认".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

/**
 * 未送货
 */

public class Task_Detail_WeiSongActivity extends Task_Detail_WeiTiActivity {

    @Override
    protected String getType() {
        return "送货确认";
    }

    @Override
    protected String getTaskType() {
        return "送货";
    }
}
