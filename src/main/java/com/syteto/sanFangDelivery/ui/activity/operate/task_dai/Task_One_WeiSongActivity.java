/*
 * Delivery version of the accepted-but-not-delivered screen: it reuses Task_One_WeiTiActivity with
 * task type "送货", its own title and layout, and supplies Task_Detail_WeiSongActivity through
 * getNextClass.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import com.syteto.sanFangDelivery.R;

public class Task_One_WeiSongActivity extends Task_One_WeiTiActivity {
    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected String getHeadTitle() {
        return "已接未送任务";
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task__dai_ti__one;
    }
    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected Class getNextClass() {
        return Task_Detail_WeiSongActivity.class;
    }

}
