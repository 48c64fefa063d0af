/*
 * Shows a paged list of records fetched from the web service for filters passed in the launching
 * Intent, with a detail screen and a delete action per row. initView reads the filters once. Each
 * onResume resets the list to page 1 and calls initData, which wires the XRecyclerView and calls
 * refresh; its listener then calls loadData after a delay. loadData sends request 179 and, on a
 * success flag, adds the page to beanList and rebuilds the adapter, then heJiAction updates the
 * count and total labels. A successful delete (request 180) reruns onResume, and the loadGen
 * counter makes callbacks from an earlier generation be ignored.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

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
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoRecordReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationDeletePostReq;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoRecordResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationDeletePostResp;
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

public class JiLuModifyOneActivity extends BizActivity {
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;

    /**
     * Holds the rows of every page accepted since the last page-1 load; its size is what count_tv
     * shows.
     */
    private List<BranWerifyResp1> beanList = new ArrayList<>();
    /**
     * Filter values from the launching Intent, sent unchanged in every list request header; a
     * missing extra stays null.
     */
    private String start, end, orderNo, type, content, sqr;
    private CommonAdapter<BranWerifyResp1> DetailAdapter;
    EmptyWrapper wrapper;
    /**
     * Next page to request: set to 1 on resume and refresh, and raised by one after each accepted
     * page, so load-more asks for the page after the last one received.
     */
    private int page = 1;//分页数
    /**
     * Read only in setData, where it chooses between setting the plain adapter and wrapping it in
     * an EmptyWrapper with an empty layout.
     */
    boolean flage = false;
    /**
     * Runs the delayed refresh and load-more callbacks; onResume removes all pending ones so a
     * load queued before the reset never runs after it.
     */
    private final Handler handler = new Handler();
    /**
     * Generation counter raised on each onResume. loadData captures it per request, and the
     * callbacks drop any response whose captured value no longer matches. For example, a page
     * requested at generation 3 that returns after a delete has raised it to 4 is ignored.
     */
    private int loadGen;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_modify_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记录修改删除");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
        sqr = getIntent().getStringExtra("sqr");


    }

    /**
     * Resets to a fresh first-page load whenever the screen becomes visible, including on return
     * from the detail screen and after a delete. The order matters: pending delayed loads are
     * cancelled and in-flight responses invalidated first, then the list is emptied and the old
     * adapter notified so stale rows vanish, and page is set to 1 before initData triggers the
     * refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
        handler.removeCallbacksAndMessages(null);
        loadGen++;
        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        page = 1;
        initData();
    }

    //数据处理
    private void initData() {
        // Runs on every onResume: the layout manager and loading listener are replaced each time,
        // and refresh then fetches the first page through onRefresh.
        try {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(layoutManager);
            // Without this check every resume would stack another divider decoration.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }
            // Refresh goes back to page 1; load-more requests the current page value.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Waits one second, then requests page 1; beanList is only cleared when the
                    // page-1 response arrives, so the old rows stay visible until then.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            loadData();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    // Waits two seconds before requesting, so a load-more already queued when
                    // onResume runs is removed with the other callbacks.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });
            //第一次加载数据--请求服务器
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list request header from the stored credentials, the Intent filters and the
     * current page, shows the loading dialog and sends the header as XML request 179.
     */
    private void loadData() {
        try {

            OutPayInfoRecordReq req = new OutPayInfoRecordReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            // Version and user id fall back to an empty string when unavailable, so neither is
            // sent as null.
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setStart(start);
            reqHeader.setEnd(end);
            reqHeader.setType(type);
            reqHeader.setContent(content);
            reqHeader.setOrderNo(orderNo);
            reqHeader.setOP(sqr);
            reqHeader.setPages(page + "");
            req.setReqHeader(reqHeader);
            showLoadingDialog("获取数据中", "");
            // Captured per request so the callbacks can tell whether an onResume happened while
            // the request was in flight.
            final int gen = loadGen;
            webService.Execute(179, req.getStringXml(), new Subscriber<OutPayInfoRecordResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // A stale error leaves the refresh state and dialogs to the newer load.
                    if (gen != loadGen) return;
                    tableView.refreshComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(OutPayInfoRecordResp resp) {
                    if (gen != loadGen) return;
                    dismissDialog();
                    tableView.refreshComplete();//停止刷新数据
                    tableView.scrollToPosition(beanList.size());//滚动到指定位置
                    // Only flag "2" counts as success; with any other flag the rows stay as they
                    // are, but the empty view and totals below are still updated.
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (resp.getBranReceivResp1s() != null) {
                            // A page is accepted only while page does not exceed PagesTotal. With
                            // a total of 3, pages 1 to 3 are added and page becomes 4, after which
                            // later load-more responses change nothing. A page-1 response replaces
                            // the list instead of adding to it.
                            if (page < Integer.parseInt(resp.respHeader.getPagesTotal()) + 1) {
                                if (page == 1) {
                                    beanList.clear();
                                }
                                beanList.addAll(resp.getBranReceivResp1s());
                                page++;
                                setData(beanList);
                            }
                        } else {
                            ToastTools.showToast("没有数据");
                        }

                    }
                    // Shows the no-data layout in place of the list whenever no row has been
                    // accepted, which includes a failed first page.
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

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The count is the number of rows loaded so far, not a server total. The money label shows the
     * Money of the second HeJiList entry only when the list has exactly two entries; otherwise it
     * shows 0.
     */
    private void heJiAction(OutPayInfoRecordResp resp) {
        count_tv.setText(beanList.size() + "");
        money_tv.setText("0");
        if (resp.getRespHeader().getHeJiList() != null) {
            if (resp.getRespHeader().getHeJiList().size() == 2) {
                money_tv.setText(resp.getRespHeader().getHeJiList().get(1).getMoney());
            }
        }
    }


    /**
     * Builds a new adapter over the given list for every accepted page and sets it on the list.
     * For each row, convert fills six text fields and binds the detail and delete buttons to that
     * row's item.
     */
    private void setData(final List<BranWerifyResp1> beanList) {
        DetailAdapter = new CommonAdapter<BranWerifyResp1>(this, R.layout.site_shenpi_item1, beanList) {
            @Override
            protected void convert(ViewHolder holder, final BranWerifyResp1 item, int position) {
                ((TextView) holder.getView(R.id.money_tv)).setText(item.getMoney());
                ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                ((TextView) holder.getView(R.id.orderno_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator());
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getOperatDate());
                Button detailBtn = holder.getView(R.id.detail_btn);
                detailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailAction(item);
                    }
                });
                Button deleteBtn = holder.getView(R.id.delete_btn);
                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteAction(item);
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
     * Passes the row as a Serializable extra under "resp"; on return, onResume reloads the list.
     */
    private void detailAction(BranWerifyResp1 item) {
        Intent intent = new Intent(this, JiLuModifyTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends request 180 with the row's id and a guid made of the stored user id followed by the
     * current time in milliseconds; unlike loadData, it shows no loading dialog.
     */
    private void deleteAction(BranWerifyResp1 item) {
        Calendar cal = java.util.Calendar.getInstance();
        String guiId = SpUtils.getString(this, "user_id") + cal.getTimeInMillis();
        RevenueapplicationDeletePostReq requestInfo = new RevenueapplicationDeletePostReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setId(item.getId());
        reqHeader.setGuid(guiId);


        requestInfo.setReqHeader(reqHeader);

        webService.Execute(180, requestInfo.getStringXml(), new Subscriber<RevenueapplicationDeletePostResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error dialog is the only reaction; the list is not reloaded.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(RevenueapplicationDeletePostResp resp) {
                // Non-"2" flags show a failure message and do not reload.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    // Calling onResume directly reruns the full reset: the list reloads from page
                    // 1 and responses for the old list are dropped.
                    onResume();
                } else {
                    ToastTools.showToast("删除失败");
                }
            }
        });

    }


}
