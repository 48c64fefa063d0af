package com.syteto.sanFangDelivery.ui.activity.task;

import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.TaskInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Task info screen: the open tasks of getTaskType() (TaskInfo, code 26), one row per task with
 * its customer, goods, pieces, weight and volume. TaskInfoSongActivity is the 送货 one.
 */
public class TaskInfoTiActivity extends BizActivity {

    ListView lv_content;
    TextView tv_count;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_task_info_ti;
    }

    protected String getTaskType() {
        return "提货";
    }

    protected String getTasktitle() {
        return "待提货任务";
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTasktitle());
        lv_content = (ListView) findViewById(R.id.lv_content);
        tv_count = (TextView) findViewById(R.id.tv_count);
        getdata();
    }

    private void getdata() {
        TaskInfoReq request = new TaskInfoReq();
        TaskReqHeader head = new TaskReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setTaskType(getTaskType());
        request.setReqHeader(head);
        webService.Execute(26, request.getStringXml(), new Subscriber<TaskInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(TaskInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().flag)) {
                    List<TaskInfoDetailResp> list = resp.getTaskDetail() == null
                            ? new ArrayList<TaskInfoDetailResp>() : resp.getTaskDetail();
                    tv_count.setText("共" + list.size() + "单");
                    setData(list);
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    private void setData(List<TaskInfoDetailResp> list) {
        lv_content.setAdapter(new CommonAdapter<TaskInfoDetailResp>(this, list, R.layout.item_task_info) {
            @Override
            public void convert(ViewHolder holder, TaskInfoDetailResp item, int position) {
                ((TextView) holder.getView(R.id.tv_danhao)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.tv_huoming)).setText(item.getCargoName());
                ((TextView) holder.getView(R.id.tv_jianshu)).setText(item.getCargoNum());
                ((TextView) holder.getView(R.id.tv_weight)).setText(item.getCargoWet());
                ((TextView) holder.getView(R.id.tv_tiji)).setText(item.getCargoVol());
            }
        });
    }
}
