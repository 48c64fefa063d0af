/*
 * Shows a paged list of daily account-review rows for the date range and site passed in the
 * Intent, lets the user tick rows, and forwards the ticked rows to JiaoZhangFHTwoActivity.
 * onResume, or onActivityResult after a successful return, resets beanList and page and calls
 * initData. initData wires the XRecyclerView and starts a refresh. onRefresh and onLoadMore call
 * loadData after a delay; loadData sends the current page number and appends the returned rows.
 * beanList backs the adapter and selectResps holds the ticked rows. The reloadedOnResult flag
 * keeps a reload driven by a result from being repeated by the onResume that follows.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_TotalDailyReq;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyAllResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountOneActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiaoZhangFHOneActivity extends BizActivity {

    XRecyclerView tableView;
    Button sure_btn;
    TextView all_tv;
    LinearLayout noData_ll;
    /**
     * Read once from the Intent in initView; site is an empty string when the previous screen had
     * no selection.
     */
    private String start, end, site;
    /**
     * Next page to request, starting at 1; loadData advances it only after a page whose rows are
     * accepted.
     */
    private int page = 1;
    /**
     * Replaced by setData on every accepted page, each time over the same beanList instance.
     */
    private CommonAdapter<T_TotalDailyResp1> DetailAdapter;
    private List<T_TotalDailyResp1> beanList = new ArrayList<>();
    /**
     * Rows the user has ticked. The contains check in the checkbox listener keeps duplicates out,
     * and each onResume empties it.
     */
    private List<T_TotalDailyResp1> selectResps = new ArrayList<>();
    /**
     * Set by onActivityResult so that the onResume that follows skips its own reload.
     */
    private boolean reloadedOnResult = false;
    EmptyWrapper wrapper;
    /**
     * Chooses whether setData wraps the adapter in an EmptyWrapper with an empty-state layout; it
     * starts false, so the plain adapter is attached.
     */
    boolean flage = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_fhone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账复核");
        // The extras are read with getStringExtra, so each value is null if the caller did not put
        // it.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        site = getIntent().getStringExtra("site");

    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissDialog();
        // Selections are dropped on every resume, and refreshView puts the button back to its
        // unselected label.
        selectResps.clear();
        refreshView();
        if (reloadedOnResult) {
            reloadedOnResult = false;
            return;
        }
        // Each time this screen resumes, it restarts from page 1 with an empty list before
        // reloading, unless onActivityResult has just done so.
        beanList.clear();
        page = 1;
        initData();
    }

    private void initData() {
        // Callers have just cleared beanList; the adapter is told before the delayed reload.
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        // A new progress dialog is created on each initData call.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager and loading listener are set again on every call, but the divider is
        // added only while none exists, so repeated reloads do not stack dividers.
        tableView.setLayoutManager(manager);
        if (tableView.getItemDecorationCount() == 0) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        }
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh waits 1 s and load more waits 2 s; refresh first returns to page 1 with
                // an empty list, then both call the same loadData, which sends the current page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        beanList.clear();
                        loadData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 2000);
            }
        });
        // Starting the refresh goes through onRefresh, so the first page also loads through the
        // same delayed path as a pull.
        tableView.refresh();

    }

    private void loadData() {
        try {
            final T_TotalDailyReq req = new T_TotalDailyReq();
            final ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            // The header has the same credentials and client details as the site request, plus the
            // date range, the site and the page as a decimal string, for example page 3 sent as
            // "3".
            header.setStartDate(start);
            header.setEndDate(end);
            header.setBranch(site);
            header.setPages(page + "");
            req.setReqHeader(header);
            // This dialog is dismissed in onNext when the response arrives.
            showLoadingDialog("获取数据中", "");
            Log.d("T_TotalDailyReq","request built");
            webService.Execute(119, req.getStringXml(), new Subscriber<T_TotalDailyResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // The list's refresh state is ended on the error path too, so another pull can
                    // start.
                    tableView.refreshComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_TotalDailyResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Only flag "2" counts as success; any other flag shows the server's message
                    // as a toast.
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        if (resp.getT_totalDailyResp1s() != null && resp.getT_totalDailyResp1s().size() > 0) {
                            // Rows are appended and page advanced only while page <= PagesTotal;
                            // past it, the totals still refresh but the list stays as it is.
                            if (page < Integer.parseInt(resp.getRespHeader().getPagesTotal()) + 1){
                                for (T_TotalDailyResp1 resp1 : resp.getT_totalDailyResp1s()) {
                                    beanList.add(resp1);
                                }
                                // With PagesTotal "3", loads of pages 1, 2 and 3 each append rows,
                                // and page ends at 4. The next load-more sends 4, fails the check
                                // and leaves the rows unchanged.
                                page++;
                                // Each accepted page attaches a new adapter built over the full
                                // beanList.
                                setData(beanList);
                            }
                            // The totals come from the response header and are refreshed even for
                            // pages past PagesTotal.
                            loadAllView(resp);
                        } else {
                            ToastTools.showToast("没有数据");
                        }

                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // Visibility follows the accumulated list, so an empty later page still leaves
                    // the earlier rows shown.
                    if (beanList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAllView(T_TotalDailyResp resp) {
        // Shows the header's Count and the combined amount from getAllResp; for example, count 12
        // and amount 3400 give "单数:12 金额3400".
        T_TotalDailyAllResp resp1 = resp.getRespHeader().getAllResp();
        all_tv.setText("单数:" + resp.getRespHeader().getCount() + " 金额" + resp1.getMonCountZ());
    }

    private void setData(List<T_TotalDailyResp1> mList) {
        // convert runs on every bind, so each row's detail and checkbox listeners are attached
        // again for whichever item the recycled view now shows.
        DetailAdapter = new CommonAdapter<T_TotalDailyResp1>(this, R.layout.site_fuhe_item2, mList) {
            @Override
            protected void convert(ViewHolder holder, final T_TotalDailyResp1 item, int position) {
                ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                ((TextView) holder.getView(R.id.money_tv)).setText(item.getMon());
                ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getStartDate() + "-" + item.getEndDate());
                Button detail_btn = holder.getView(R.id.detail_btn);
                detail_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });
                CheckBox checkBox = holder.getView(R.id.select_cb);
                // The listener is set before setChecked, so restoring item.Tag on a recycled view
                // replays this listener for the new item. The contains check keeps that replay
                // from adding a duplicate. Tag carries each row's checked state across recycling.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        if (isChecked) {
                            if (!selectResps.contains(item)) {
                                selectResps.add(item);
                            }
                        } else {

                            selectResps.remove(item);
                        }
                        refreshView();
                    }
                });
                checkBox.setChecked(item.Tag);

            }
        };
        DetailAdapter.notifyDataSetChanged();
        // With flage false, as it starts, the plain adapter is attached and noData_ll alone shows
        // the empty state.
        if (flage){
            wrapper = new EmptyWrapper<>(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);

        }else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    /**
     * The label shows the selection count; for example, two ticked rows give "选中2单".
     */
    private void refreshView() {
        if (selectResps.size() == 0) {
            sure_btn.setText("确定");
        } else {
            sure_btn.setText("选中" + selectResps.size() + "单");
        }
    }

    void sureAction() {
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, JiaoZhangFHTwoActivity.class);
        Bundle bundle = new Bundle();
        // The ArrayList goes into the bundle as a Serializable extra; its rows are Serializable,
        // as the putSerializable call in detailAction also requires.
        bundle.putSerializable("resps",(Serializable)selectResps);
        intent.putExtras(bundle);
        intent.putExtra("site",site);
        // Request code 1000 is what onActivityResult matches to trigger the reload.
        startActivityForResult(intent,1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with code 1000 reloads here, and onResume then skips its own reload;
        // other returns are reloaded by onResume.
        if (requestCode == 1000 && resultCode == RESULT_OK){
            reloadedOnResult = true;
            dismissDialog();
            beanList.clear();
            page = 1;
            initData();
        }
    }

    /**
     * Opens SiteAccountOneActivity for one row, passing the row and the same date range and site
     * that this screen received.
     */
    private void detailAction(T_TotalDailyResp1 resp){
        Intent intent = new Intent(this, SiteAccountOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dailyResp1", resp);
        intent.putExtras(bundle);
        intent.putExtra("start",start);
        intent.putExtra("end",end);
        intent.putExtra("site",site);
        startActivity(intent);
    }
}
