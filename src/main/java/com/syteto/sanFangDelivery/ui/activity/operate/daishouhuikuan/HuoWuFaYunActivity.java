/*
 * Runs the first step of the collected-money flow. initView wires the two date fields and the
 * query and next buttons, registers the finish receiver and queries at once. initDataConfig sends
 * the date range as request 43, and onNext puts the reply's rows into dataList and a fresh
 * adapter. Each row's checkbox keeps its item's Tag and selectList in step, and nextStep reads
 * selectList against dataList to build the hand-off. dataList, selectList and the receiver are
 * shared by these callbacks, and the receiver registered in initView is released in onDestroy.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.Collecting1Req;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.Collecting1DetailResp;
import com.syteto.sanFangDelivery.network.response.Collecting1InfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * First step of 代收回款: the destinations with collected money for a date range (Collecting1, code
 * 43), one row each with its totals. The ticked destinations go, '|'-joined, as
 * "fahuokucun_detail" with the range to getNextClass(), which queries them one by one. A "finish"
 * broadcast (sent by the result screen's 再来一单) closes this screen.
 */
public class HuoWuFaYunActivity extends BizActivity {

    TextView tv_startTime;
    TextView tv_endtime;
    Button bt_query;
    ListView lv_content;
    Button btn_next;

    /**
     * Rows of the last reply in list order, replaced on each reply; nextStep joins the cities in
     * this order.
     */
    private List<Collecting1DetailResp> dataList = new ArrayList<>();
    /**
     * The ticked rows, emptied on each reply, so a new query starts with nothing selected.
     */
    private List<Collecting1DetailResp> selectList = new ArrayList<>();
    /**
     * Created and registered in initView, unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_fa_yun;
    }

    /** The title, and the Type sent in the request header. */
    protected String getTitleHead() {
        return "代收回款";
    }

    /**
     * Protected, so a subclass can send the selection to another screen; nextStep opens whatever
     * this returns.
     */
    protected Class getNextClass() {
        return HuoWuFaYun_TwoActivity.class;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTitleHead());
        tv_startTime = (TextView) findViewById(R.id.tv_startTime);
        tv_endtime = (TextView) findViewById(R.id.tv_endtime);
        bt_query = (Button) findViewById(R.id.bt_query);
        lv_content = (ListView) findViewById(R.id.lv_content);
        btn_next = (Button) findViewById(R.id.btn_next);
        // Both ends start from the same DateUtils.dateFormat() text, so the first query's range
        // starts and ends on the same value.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
        tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped TextView is handed to CustomDateUtil; the query later reads the range
                // back from these fields' text.
                new CustomDateUtil(HuoWuFaYunActivity.this, (TextView) v, false).GetDate();
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDateUtil(HuoWuFaYunActivity.this, (TextView) v, false).GetDate();
            }
        });
        bt_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataConfig();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });
        // Registered for the plain action "finish", so any broadcast with that action closes this
        // screen.
        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);
        // Queries once on open with the default range.
        initDataConfig();
    }

    private void initDataConfig() {
        Collecting1Req req = new Collecting1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version or user ID is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType(getTitleHead());
        // The range is read from the fields at send time and trimmed.
        header.setStartDate(tv_startTime.getText().toString().trim());
        header.setEndDate(tv_endtime.getText().toString().trim());
        req.setReqHeader(header);
        // 43 selects the Collecting1 service, and the reply is parsed as Collecting1InfoResp.
        webService.Execute(43, req.getStringXml(), new Subscriber<Collecting1InfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取数据", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Collecting1InfoResp info) {
                Log.e("ExecWebRequest", "返回:" + info);
                dismissDialog();
                // The selection is reset before the rows change, so selectList never holds rows of
                // an earlier reply.
                selectList.clear();
                dataList = new ArrayList<>();
                // Flag "2" is success; "4", "1" and any other flag only toast, leaving dataList
                // empty.
                if ("2".equals(info.respHeader.flag)) {
                    dataList = info.getCollecting1DetailRespArrayList();
                    if (dataList.size() == 0) {
                        showToast("未获取到数据");
                    }
                } else if ("4".equals(info.respHeader.flag)) {
                    showToast("该员工号禁止");
                } else if ("1".equals(info.respHeader.flag)) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
                // This runs on every reply, so a failed query also clears the shown list.
                setData(dataList);
            }
        });
    }

    private void setData(List<Collecting1DetailResp> list) {
        lv_content.setAdapter(new CommonAdapter<Collecting1DetailResp>(this, list, R.layout.item_huo_wu_fa_yun) {
            @Override
            public void convert(ViewHolder holder, final Collecting1DetailResp item, int position) {
                ((TextView) holder.getView(R.id.tv_city)).setText(item.getCity());
                ((TextView) holder.getView(R.id.tv_zCollectingMon)).setText(item.getzCollectingMon());
                ((TextView) holder.getView(R.id.tv_zPickMon)).setText(item.getzPickMon());
                CheckBox cb = (CheckBox) holder.getView(R.id.cb_check);
                // The listener is replaced before setChecked, so a recycled row changes only its
                // own item.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Tag keeps the tick on the row object itself, so setChecked at bind time
                        // restores it when the row is redrawn.
                        item.Tag = isChecked;
                        if (isChecked) {
                            // The contains check keeps a repeated true from adding the item twice.
                            if (!selectList.contains(item)) {
                                selectList.add(item);
                            }
                        } else {
                            selectList.remove(item);
                        }
                    }
                });
                cb.setChecked(item.Tag);
            }
        });
    }

    /**
     * The ticked destinations in list order, joined with '|': "上海|杭州".
     */
    void nextStep() {
        // With nothing ticked, the screen toasts and stays.
        if (selectList.size() == 0) {
            ToastTools.showToast("未选择数据");
            return;
        }
        StringBuilder cities = new StringBuilder();
        // This walks dataList rather than selectList, so cities come in list order, not tick
        // order: ticking 杭州 and then 上海 still puts 上海 first when it is listed first.
        for (Collecting1DetailResp item : dataList) {
            if (selectList.contains(item)) {
                // The separator goes before every city but the first, so there is no trailing '|'.
                if (cities.length() > 0) {
                    cities.append("|");
                }
                cities.append(item.getCity());
            }
        }
        Intent intent = new Intent(this, getNextClass());
        intent.putExtra("fahuokucun_detail", cities.toString());
        // The range is read from the fields now, not taken from the last query.
        intent.putExtra("startTime", tv_startTime.getText().toString().trim());
        intent.putExtra("endTime", tv_endtime.getText().toString().trim());
        startActivity(intent);
    }

    private class FinishReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes on any "finish" broadcast while the receiver is registered.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
    }
}
