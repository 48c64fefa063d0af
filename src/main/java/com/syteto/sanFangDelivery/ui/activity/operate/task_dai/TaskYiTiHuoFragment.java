/*
 * Fetches the user's picked-up tasks whenever the fragment resumes or the list is pulled down,
 * groups them by customer and shows one clickable row each. onCreateView sets up the preferences,
 * web service, progress dialog and XRecyclerView that the base fragment's helpers use. getdata
 * sends request 33, and on a "2" reply group rebuilds needTaskList and DingDanShu before setData
 * attaches a new adapter over them. The protected getTaskType, getThisContext and getNextClass are
 * the points a subclass changes.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.Task.BTaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.BTaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 已提货: the tasks already picked up (BTaskInfo, code 33, for getTaskType()), one row per customer
 * with the number of orders and the summed weight, volume and pieces. A row opens getNextClass()
 * with the customer under "zong_dai_ti_huo_detail", where that customer's orders are listed.
 * TaskYiSongHuoFragment is the same list for 送货.
 */
public class TaskYiTiHuoFragment extends BaseFragment {

    XRecyclerView mRecyclerView;

    /** One merged row per customer, and one name per task (a name's count is its orders). */
    private final List<TaskInfoDetailResp> needTaskList = new ArrayList<>();
    private final List<String> DingDanShu = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_task_yi_ti_huo, container, false);
        // These inherited fields must be set here, before onResume's first getdata uses them.
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        mRecyclerView = (XRecyclerView) v.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull-down reloads the whole list; load-more has nothing to add, since each reply is
        // the full list.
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
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a customer's detail screen shows the list as
        // it now is.
        getdata();
    }

    protected String getTaskType() {
        return "提货";
    }

    protected Context getThisContext() {
        return getContext();
    }

    protected Class getNextClass() {
        return Task_YiTi_DetailActivity.class;
    }

    private void getdata() {
        BTaskInfoReq request = new BTaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getThisContext()) == null ? "" : AppUtils.getVersionName(getThisContext()));
        head.setUserID(SpUtils.getString(getThisContext(), "user_id") != null ? SpUtils.getString(getThisContext(), "user_id") : "");
        // TaskType is the only header field that tells 提货 from 送货.
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        // 33 selects the BTaskInfo service.
        webService.Execute(33, request.getStringXml(), new Subscriber<BTaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog and stops the pull-down spinner before toasting, so the
                // list can be pulled again.
                e.printStackTrace();
                dismissDialog();
                mRecyclerView.refreshComplete();
                ToastTools.showToast("服务器异常，请稍后重试");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BTaskInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // The reply may arrive after the fragment has left its activity; in that case no
                // view is touched.
                if (getActivity() == null) {
                    return;
                }
                if ("2".equals(resp.getRespHeader().flag)) {
                    // A null task list is treated as empty, so the screen shows the empty view.
                    group(resp.getTaskDetail() == null ? new ArrayList<TaskInfoDetailResp>() : resp.getTaskDetail());
                    setData();
                    mRecyclerView.setNoMore(true);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("用户名或密码错误");
                } else {
                    ToastTools.showToast("服务器异常，请稍后重试");
                }
                // Ends the refresh for every flag, success or not.
                mRecyclerView.refreshComplete();
            }
        });
    }

    /**
     * One row per customer in first-seen order; weight, volume and pieces are summed as the other
     * task lists sum them (a value that is not a number counts as 0).
     */
    private void group(List<TaskInfoDetailResp> tasks) {
        // Both lists are rebuilt from scratch on each reply, and the adapter made in setData reads
        // them.
        needTaskList.clear();
        DingDanShu.clear();
        // names runs parallel to needTaskList: index i in one is the customer of row i in the
        // other.
        List<String> names = new ArrayList<>();
        for (TaskInfoDetailResp item : tasks) {
            // Every task adds its name, so 3 tasks for one customer put that name in 3 times.
            DingDanShu.add(item.getCusName());
            int i = names.indexOf(item.getCusName());
            if (i < 0) {
                names.add(item.getCusName());
                TaskInfoDetailResp row = new TaskInfoDetailResp();
                row.setCusName(item.getCusName());
                row.setCargoName(item.getCargoName());
                // The first task's values start the row as doubles, so a weight of "12" is stored
                // as "12.0".
                row.setCargoWet("" + num(item.getCargoWet()));
                row.setCargoVol("" + num(item.getCargoVol()));
                row.setCargoNum("" + num(item.getCargoNum()));
                needTaskList.add(row);
            } else {
                TaskInfoDetailResp row = needTaskList.get(i);
                // Later tasks add on: weights "12" and then "3.5" leave "15.5", and a null or
                // non-number adds 0.
                row.setCargoWet("" + (num(row.getCargoWet()) + num(item.getCargoWet())));
                row.setCargoVol("" + (num(row.getCargoVol()) + num(item.getCargoVol())));
                row.setCargoNum("" + (num(row.getCargoNum()) + num(item.getCargoNum())));
            }
        }
    }

    private static double num(String s) {
        try {
            // parseDouble throws NumberFormatException for bad text and NullPointerException for
            // null; both become 0.
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    private void setData() {
        CommonAdapter<TaskInfoDetailResp> adapter = new CommonAdapter<TaskInfoDetailResp>(getThisContext(),
                R.layout.list_sign_more_item_detail_detail_layout_no_checkbox, needTaskList) {
            @Override
            protected void convert(ViewHolder holder, final TaskInfoDetailResp item, int position) {
                // Counts the customer's orders by scanning DingDanShu on each bind, so a name that
                // occurs 3 times shows 3.
                int number = 0;
                for (String s : DingDanShu) {
                    if (s != null && s.equals(item.getCusName())) {
                        number++;
                    }
                }
                holder.setText(R.id.tv_name, item.getCusName());
                holder.setText(R.id.tv_num, number + "");
                holder.setText(R.id.tv_weight, item.getCargoWet());
                holder.setText(R.id.tv_tiji, item.getCargoVol());
                holder.setText(R.id.tv_jianshu, item.getCargoNum());
                // A merged row has no single waybill, so this field is blanked on each bind.
                holder.setText(R.id.tv_danhao, "");
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getThisContext(), getNextClass());
                        Bundle bundle = new Bundle();
                        // Only the customer name is passed, with null as the other DataInfoDetail
                        // value.
                        bundle.putSerializable("zong_dai_ti_huo_detail", new DataInfoDetail(null, item.getCusName()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        // EmptyWrapper shows activity_null when needTaskList is empty.
        EmptyWrapper wrapper = new EmptyWrapper(adapter);
        wrapper.setEmptyView(LayoutInflater.from(getThisContext()).inflate(R.layout.activity_null, mRecyclerView, false));
        mRecyclerView.setAdapter(wrapper);
    }
}
