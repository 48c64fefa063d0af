/*
 * Lists income records, page by page, for a filter passed in through the Intent, and lets the user
 * open a record for editing or delete it. onResume resets the list and page and calls initData,
 * which sets up the list view and its refresh and load-more listeners and then starts a refresh.
 * Each refresh or load-more calls loadData, which queries webService with the current page, adds
 * the results to beanList and rebuilds the adapter. heJiAction then fills the count and money
 * totals. A successful delete calls onResume again, which reloads from page 1.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuDeletePostReq;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationShouRuSelectReq;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuDeletePostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuSelectResp;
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
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class JiLuSRModifyOneActivity extends BizActivity {


    /**
     * Holds every record loaded so far across pages. onResume and page-1 results clear it, later
     * pages append to it, and it backs both the adapter and the count shown.
     */
    private List<BranWerifyResp1> beanList = new ArrayList<>();
    private CommonAdapter<BranWerifyResp1> DetailAdapter;
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    @BindView(R.id.money_tv)
    TextView money_tv;//金额
    /**
     * Next page to request: it starts at 1, is reset by onResume and by refresh, and is
     * incremented only after a page of records has been appended.
     */
    private int page = 1;

    @BindView(R.id.count_tv)
    TextView count_tv;

    /**
     * Read from the Intent in initView; start, end, type and orderNo go into every query header
     * that loadData builds.
     */
    private String start, end, orderNo, type, content, sqr;

    EmptyWrapper wrapper;
    /**
     * setData reads this flag to choose between wrapping the adapter in an EmptyWrapper with an
     * empty view and setting the adapter directly.
     */
    boolean flage=false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_srmodify_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收入记录修改删除");
        // Read once when the view is set up, so the filter stays fixed for the life of the
        // activity.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
        sqr = getIntent().getStringExtra("sqr");

    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and again on return from the edit screen, so changes made there
        // show up after the reload.
        dismissDialog();
        // Clears the visible rows at once and restarts at page 1, so the reload replaces the list
        // instead of appending to it.
        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        page = 1;
        initData();
    }
    private void initData() {
        try {
            // Each call creates a new progress dialog.
            pDialog=new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(layoutManager);
            // initData runs on every onResume, and this guard keeps the dividers from stacking up.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                    // The refresh load runs after a 1 s delay and the load-more below after 2 s.
                    // Refresh goes back to page 1; load-more uses the current page.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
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
            // refresh() triggers the onRefresh listener above, so the first load also goes through
            // the 1 s delay.
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void loadData() {
        try {
            RevenueapplicationShouRuSelectReq req = new RevenueapplicationShouRuSelectReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start);
            header.setEnd(end);
            header.setType(type);
            header.setText1(orderNo);
            // The page number is sent as a string; it is the only field that changes between
            // refresh and load-more requests.
            header.setPages(page + "");
            req.setReqHeader(header);
            // onNext dismisses this dialog; onError replaces it with an error dialog.
            showLoadingDialog("获取数据中", "");
            webService.Execute(186, req.getStringXml(), new Subscriber<RevenueapplicationShouRuSelectResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    tableView.refreshComplete();
                    tableView.loadMoreComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(RevenueapplicationShouRuSelectResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Scrolls to the old list size, which is taken before any new rows are added.
                    tableView.scrollToPosition(beanList.size());
                    // Only flag "2" appends records; with any other flag the list stays as it was,
                    // but the empty-state check and totals below still run.
                    if (resp.getRespHeader().getFlag().equals("2")) {
                        if (resp.getBranReceivResp1s()!=null) {
                            // Equivalent to page <= pagesTotal. For example, with pagesTotal "3"
                            // at page 4, nothing is appended and page stays 4, so further
                            // load-more calls add nothing.
                            if (page < Integer.parseInt(resp.getRespHeader().getPagesTotal()) + 1) {
                                // A refresh starts at page 1, so rows from before it are dropped
                                // here rather than on the pull.
                                if (page == 1) {
                                    beanList.clear();
                                }
                                beanList.addAll(resp.getBranReceivResp1s());
                                page++;
                                // Builds a new adapter over the same beanList after every page.
                                setData(beanList);
                            }

                        }else {
                            ToastTools.showToast("没有数据");
                        }

                    }

                    // Shows the no-data layout instead of the list whenever no rows have been
                    // loaded.
                    if (beanList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);

                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);

                    }
                    // Runs for every response, whatever its flag.
                    heJiAction(resp);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The count is the number of rows loaded so far, not a server total. money_tv shows "0" unless
     * heJiList has exactly two entries, in which case it shows the money of the second; for [a, b]
     * it shows b's money.
     */
    private void heJiAction(RevenueapplicationShouRuSelectResp resp) {
        count_tv.setText("" + beanList.size());
        money_tv.setText("0");
        if (resp.getRespHeader().getHeJiList() != null) {

            if (resp.getRespHeader().getHeJiList().size() == 2) {
                money_tv.setText(resp.getRespHeader().getHeJiList().get(1).getMoney());
            }
        }
    }

    private void setData(List<BranWerifyResp1> list) {
        // Each row shows six fields of its record and two buttons, whose listeners capture that
        // row's item.
        DetailAdapter = new CommonAdapter<BranWerifyResp1>(this, R.layout.site_shenpi_item1, list) {
            @Override
            protected void convert(ViewHolder viewHolder, BranWerifyResp1 item, int position) {
                TextView money_tv=viewHolder.getView(R.id.money_tv);
                money_tv.setText(item.getMoney());

                TextView type_tv=viewHolder.getView(R.id.type_tv);
                type_tv.setText(item.getType());

                TextView site_tv=viewHolder.getView(R.id.site_tv);
                site_tv.setText(item.getBran());
                TextView orderno_tv=viewHolder.getView(R.id.orderno_tv);
                orderno_tv.setText(item.getOrderNo());

                TextView op_tv=viewHolder.getView(R.id.op_tv);
                op_tv.setText(item.getOperator());

                TextView time_tv=viewHolder.getView(R.id.time_tv);
                time_tv.setText(item.getOperatDate());

                Button detail_btn=viewHolder.getView(R.id.detail_btn);
                detail_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });
                Button delete_btn=viewHolder.getView(R.id.delete_btn);
                delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAction(item);
                    }
                });

            }


        };
        DetailAdapter.notifyDataSetChanged();
        if (flage) {
            //显示空白
            wrapper = new EmptyWrapper<>(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            // setAdapter replaces any adapter set by an earlier page, so the list redraws from the
            // whole of beanList.
            tableView.setAdapter(DetailAdapter);
        }
    }
    //修改
    private void detailAction(BranWerifyResp1 item) {
        // Passes the whole record as the Serializable extra "resp". onResume reloads the list when
        // the user returns.
        Intent intent=new Intent(this, JiLuSRModifyTwoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("resp",item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void deleteAction(BranWerifyResp1 item) {
        Calendar cal = Calendar.getInstance();
        final String cheNo = SpUtils.getString(this, "user_id") + cal.getTimeInMillis();
        RevenueapplicationShouRuDeletePostReq req = new RevenueapplicationShouRuDeletePostReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The record's id is the only field that says which record to delete.
        reqHeader.setId(item.getId());

        req.setReqHeader(reqHeader);
        // The request is sent straight from the button tap, without a confirmation step.
        webService.Execute(187,req.getStringXml(), new Subscriber<RevenueapplicationShouRuDeletePostResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the list is left as it was and is not reloaded.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(RevenueapplicationShouRuDeletePostResp resp) {
                String flag = resp.getRespHeader().getFlag();
                // On success, reload through onResume, which clears the list and goes back to page
                // 1. Other flags show a failure message.
                if (flag.equals("2")) {
                    ToastTools.showToast("删除成功");

                    onResume();
                } else {
                    ToastTools.showToast("删除失败");
                }

            }

        });

    }
}
