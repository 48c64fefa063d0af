/*
 * Reuses the accepted-pickup list for tasks without coordinates: it groups noLactionTaskList and
 * opens the no-location detail screen. The route button only shows a toast that navigation is
 * unavailable here.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.view.ToastTools;

import java.util.List;

public class Task_One_WeiTi_NoLocationActivity extends Task_One_WeiTiActivity {
    @Override
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return noLactionTaskList;
    }

    @Override
    protected Class getNextClass() {
        return Task_Detail_WeiTi_NoLocationActivity.class;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected String getHeadTitle() {
        return "待提货任务";
    }

    @Override
    public void titileOnclick() {
        ToastTools.showLazzToast("当前界面无坐标，无法导航");
    }
}
