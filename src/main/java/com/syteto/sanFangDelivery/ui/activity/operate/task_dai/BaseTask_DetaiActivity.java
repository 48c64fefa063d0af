package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.List;

/**
 * Base of the task list and task detail screens (待提/待送 lists, their details, the picked-up
 * lists). It titles the screen with getHeadTitle() and sets up the XRecyclerView (bound by
 * BaseTask_DetaiActivity$$ViewBinder as mRecyclerView): a pull-down reloads through getdata(),
 * and as each reply carries the whole list there is no more to load. Subclasses create the lists
 * in initView, then call initData(); getdata() fetches, sorts the tasks into haveLactionTaskList
 * and noLactionTaskList, and showDataList() shows the ones getHaveLocationList() picks.
 */
public abstract class BaseTask_DetaiActivity extends BizActivity {

    XRecyclerView mRecyclerView;

    /** Every task of the last reply; replaced by the reply's list. */
    protected List<TaskInfoDetailResp> TotalTaskList;
    /** The tasks with a latitude, and those without. */
    protected List<TaskInfoDetailResp> haveLactionTaskList;
    protected List<TaskInfoDetailResp> noLactionTaskList;
    /** The tasks a detail screen shows: those of the customer named by stringTag. */
    protected List<TaskInfoDetailResp> newHaveLactionTaskList;
    /** The checked tasks a detail screen uploads. */
    protected List<TaskInfoDetailResp> commitList;
    /** One merged row per customer, as the list screens show them. */
    protected List<TaskInfoDetailResp> needTaskList;
    /** One customer name per task (so a name's count is its number of orders). */
    protected List<String> DingDanShu;
    /** Each customer name once, in first-seen order. */
    protected List<String> cusName;

    /** What the screen before passed under "zong_dai_ti_huo_detail"; its tag is the customer. */
    protected DataInfoDetail dataInfo;
    protected String stringTag;

    protected CommonAdapter<TaskInfoDetailResp> DaiShouAdapter;
    protected EmptyWrapper wrapper;
    /** When set, an empty list shows the activity_null layout instead of a blank list. */
    protected boolean flage = true;

    protected abstract String getHeadTitle();

    /** The TaskType sent with the requests; the 送货 screens override it. */
    protected String getTaskType() {
        return "提货";
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getHeadTitle());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getdata();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.setNoMore(true);
            }
        });
    }

    /** Loads the list; the subclasses call it once their lists exist. */
    protected void initData() {
        getdata();
    }

    /** Fetches the tasks; each screen asks its own service. */
    protected abstract void getdata();

    /** Shows what getdata() sorted; each screen groups or filters its own way. */
    protected abstract void showDataList();

    /** Builds the adapter for the rows a detail screen shows. */
    protected void SetData(Context context) {
    }

    /** The tasks a screen shows: those with a location; the no-location screens return the rest. */
    protected List<TaskInfoDetailResp> getHaveLocationList() {
        return haveLactionTaskList;
    }
}
