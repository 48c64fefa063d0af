/*
 * Reuses the parent's summary screen for a different task type. It sends its own task type and
 * opens its own two list screens, starting each one directly with an Intent instead of through
 * startNextActivity_task.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Intent;

public class TaskDaiSongFragment extends TaskDaiJieFragment {
    @Override
    protected String getTaskType() {
        return "送货";
    }
    @Override
    public void startNextLoacationActivity() {
        startActivity(new Intent(getActivity(), getHaveLocationNextClass()));
    }

    @Override
    protected Class getHaveLocationNextClass() {
        return Task_One_DaiSongActivity.class;
    }

    @Override
    public void startNextNO_LoacationActivity() {
        startActivity(new Intent(getActivity(), getHaveNoLocationNextClass()));
    }

    @Override
    protected Class getHaveNoLocationNextClass() {
        return Task_One_DaiSong_NoLocationActivity.class;
    }

}
