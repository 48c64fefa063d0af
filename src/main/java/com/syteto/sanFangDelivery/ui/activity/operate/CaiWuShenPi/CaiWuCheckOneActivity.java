/*
 * Shows a paged list of approval records, filtered by values passed in the starting Intent, with a
 * count and a money total. onResume clears the list and resets paging. initData then sets up the
 * XRecyclerView and its refresh and load-more listener, and refresh() starts the first load.
 * loadData requests the current page, and each successful reply appends rows to beanList, advances
 * page, rebuilds the adapter via setData and updates the totals in heJiAction. A row's detail
 * button opens CaiWuCheckTwoActivity with that record.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OperationWerifyReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.OperationWerifyResp;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp2;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CaiWuCheckOneActivity extends BizActivity {


    /**
     * These four fields stay package-visible because the ViewBinder assigns them directly; they
     * are null before binding and after unbind.
     */
    XRecyclerView tableView;

    LinearLayout noData_ll;

    TextView count_tv;

    TextView money_tv;

    private CommonAdapter<BranWerifyResp1> DetailAdapter;
    /**
     * Holds every row loaded since the last reset; each adapter is built on this same list object,
     * so clearing it and notifying keeps the view consistent.
     */
    private List<BranWerifyResp1> beanList = new ArrayList<>();

    /**
     * Number of the next page to request; it starts at 1 and only increases after a page is
     * appended.
     */
    private int page = 1;
    /**
     * Filter values read once in initView from the Intent extras and sent unchanged in every
     * request header; any of them is null if its extra was absent.
     */
    private String start, end, orderNo, content, type, sqr;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_yun_ying_check_one;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("财务审批");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
        sqr = getIntent().getStringExtra("sqr");
    }

    /**
     * Runs on first show and again on every return, for example from the detail screen, so the
     * list is rebuilt from page 1 each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
        beanList.clear();
        // The adapter is notified before paging resets so it does not keep drawing rows that were
        // just removed.
        if (tableView.getAdapter() != null) tableView.getAdapter().notifyDataSetChanged();
        page = 1;
        initData();
    }

    private void initData() {
        try {
            // Each call replaces the progress dialog. The divider decoration is added to
            // tableView only once.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);//默认LinearLayoutManager是竖向的  所以不需要设置setOrientation方法
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(layoutManager);
            // initData runs on each resume, so without this check another divider would be stacked
            // on every return.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {

                @Override
                public void onRefresh() {
                    // Refresh waits one second and load-more two seconds before calling loadData
                    // through a Handler on the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            beanList.clear();
                            if (tableView.getAdapter() != null) tableView.getAdapter().notifyDataSetChanged();
                            page = 1;
                            loadData();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });
            // Starts the refresh indicator, which calls onRefresh and so performs the first load
            // of page 1.
            tableView.refresh();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When true, setData wraps the adapter in an EmptyWrapper showing activity_null; otherwise the
     * plain adapter is set.
     */
    boolean flage = false;

    private void loadData() {

        try {
            OperationWerifyReq req = new OperationWerifyReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // A null version or user id is sent as an empty string rather than null.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start);
            header.setEnd(end);
            header.setType(type);
            header.setContent(content);
            header.setOrderNo(orderNo);
            header.setOP(sqr);
            header.setPages(page + "");
            req.setReqHeader(header);
            showLoadingDialog("获取数据中", "");
            Log.d("BranWerifyReq", "pages=" + page);
            webService.Execute(172, req.getStringXml(),
                    new Subscriber<OperationWerifyResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            tableView.refreshComplete();
                            showErrorDialog("数据错误", "");
                        }

                        @Override
                        public void onNext(OperationWerifyResp resp) {
                            dismissDialog();
                            tableView.refreshComplete();
                            // Scrolling to the old size keeps the view near the point where new
                            // rows will be appended.
                            tableView.scrollToPosition(beanList.size());
                            // Only a flag of "2" takes the data path; any other flag shows the
                            // header message as a toast and adds no rows.
                            if (resp.getRespHeader().getFlag().equals("2")) {
                                if (resp.getBranReceivResp1s() != null) {
                                    // Appends only while page is within pagesTotal: with
                                    // pagesTotal 3 the test is page < 4, so pages 1 to 3 are added
                                    // and later load-more calls add nothing.
                                    if (page < Integer.parseInt(resp.getRespHeader().getPagesTotal() + "") + 1) {
                                        beanList.addAll(resp.getBranReceivResp1s());
                                        page++;
                                        setData(beanList);
                                    }
                                } else {
                                    ToastTools.showToast("没有数据");
                                }
                            } else {
                                ToastTools.showToast(resp.getRespHeader().getMessage());
                            }
                            // Swaps the list for the no-data layout whenever nothing has been
                            // accumulated, including when a flag message was shown instead.
                            if (beanList.size() == 0) {
                                noData_ll.setVisibility(View.VISIBLE);
                                tableView.setVisibility(View.GONE);
                            } else {
                                noData_ll.setVisibility(View.GONE);
                                tableView.setVisibility(View.VISIBLE);
                            }
                            heJiAction(resp);
                        }
                    });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    EmptyWrapper wrapper;

    /**
     * count_tv shows the number of rows loaded so far, not a server total; money_tv shows "0"
     * unless the header carries exactly two totals, and then the money of the second.
     */
    private void heJiAction(OperationWerifyResp resp) {
        count_tv.setText(beanList.size() + "");
        money_tv.setText("0");
        if (resp.getRespHeader().getHeJiList() != null) {
            if (resp.getRespHeader().getHeJiList().size() == 2) {
                money_tv.setText(((QiTaZhichuRecordResp2) resp.getRespHeader().getHeJiList().get(1)).getMoney());
            }
        }
    }


    /**
     * A new adapter is created for every appended page over the list passed in, and setting it
     * rebinds all visible rows.
     */
    private void setData(final List<BranWerifyResp1> beanList) {
        DetailAdapter = new CommonAdapter<BranWerifyResp1>(this, R.layout.site_shenpi_item, beanList) {
            @Override
            protected void convert(ViewHolder holder, final BranWerifyResp1 item, int position) {
                TextView money_tv = holder.getView(R.id.money_tv);
                money_tv.setText(item.getMoney());

                TextView type_tv = holder.getView(R.id.type_tv);
                type_tv.setText(item.getType());

                TextView site_tv = holder.getView(R.id.site_tv);
                site_tv.setText(item.getBran());

                TextView orderno_tv = holder.getView(R.id.orderno_tv);
                orderno_tv.setText(item.getOrderNo());

                TextView op_tv = holder.getView(R.id.op_tv);
                op_tv.setText(item.getOperator());

                TextView time_tv = holder.getView(R.id.time_tv);
                time_tv.setText(item.getOperatDate());
                Button detial_btn = holder.getView(R.id.detail_btn);
                detial_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });
            }
        };

        DetailAdapter.notifyDataSetChanged();
        if (flage) {
            wrapper = new EmptyWrapper<>(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    /**
     * Passes the record as a Serializable extra under "resp"; when that screen closes, onResume
     * reloads this list from page 1.
     */
    private void detailAction(BranWerifyResp1 item) {
        Intent intent = new Intent(this, CaiWuCheckTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
