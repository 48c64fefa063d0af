/*
 * Reuses TaskYiTiHuoFragment for delivery by overriding its task type, its context source and the
 * detail activity class returned by getNextClass.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

public class TaskYiSongHuoFragment extends TaskYiTiHuoFragment {
    @Override
    protected String getTaskType() {
        return "送货";
    }

    @Override
    protected Context getThisContext() {
        return getActivity();
    }

    @Override
    protected Class getNextClass() {
        return Task_YiSong_DetailActivity.class;
    }
}
