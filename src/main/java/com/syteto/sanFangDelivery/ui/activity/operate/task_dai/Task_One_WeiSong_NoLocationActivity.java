/*
 * Variant of the delivery accepted-task screen that draws on tasks without a latitude, titled
 * "待送货任务", and supplies Task_Detail_WeiSong_NoLocationActivity through getNextClass.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.view.ToastTools;

import java.util.List;

/**
 * 已接未送
 * 无定位
 */
public class Task_One_WeiSong_NoLocationActivity extends Task_One_WeiSongActivity {


    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }

    @Override
    protected Class getNextClass() {
        return Task_Detail_WeiSong_NoLocationActivity.class;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected String getHeadTitle() {
        return "待送货任务";
    }

    /**
     * The tasks here have no coordinates, so a title tap only shows a toast saying navigation is
     * not possible.
     */
    @Override
    public void titileOnclick() {
        ToastTools.showLazzToast("当前界面无坐标，无法导航");
    }
}
