/*
 * Shows a paged list of approval records fetched from the web service, filtered by values passed
 * in through the launching Intent. Each onResume empties the list, resets page to 1 and calls
 * initData, which sets up the XRecyclerView and starts a refresh. Refresh and load-more both reach
 * loadData after a delay. loadData sends the filters and the current page, and its callback
 * appends the returned rows, advances page, rebuilds the adapter through setData and updates the
 * totals in heJiAction. Tapping a row's detail button opens SiteShenPiTwoActivity with that row.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi;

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
import com.syteto.sanFangDelivery.network.request.entity.BranWerifyReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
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

public class SiteShenPiOneActivity extends BizActivity {


    /**
     * Holds every row loaded so far across all pages. The adapter built in setData reads this same
     * list, so clearing it and notifying empties the screen.
     */
    private List<BranWerifyResp1> beanList = new ArrayList<>();
    private CommonAdapter<BranWerifyResp1> DetailAdapter;

    @BindView(R.id.lv_content)
    XRecyclerView tableView;

    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    EmptyWrapper wrapper;
    /**
     * Next page number to request. It starts at 1 and is advanced only after a page of rows has
     * been appended.
     */
    private int page = 1;
    /**
     * When true, setData wraps the adapter in an EmptyWrapper with an empty-state view. Otherwise
     * the plain adapter is set.
     */
    boolean flage = false;
    private String end;
    private String start;
    private String orderNo;
    private String type;
    private String content;

    @BindView(R.id.money_tv)
    TextView money_tv;

    @BindView(R.id.count_tv)
    TextView count_tv;
    private String sqr;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_shen_pi_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点审批");
        // Filter values are read once here and sent unchanged with every page request in loadData.
        // Any missing extra stays null.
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

        // Every return to the screen discards the loaded rows and restarts from page 1, so the
        // list is reloaded rather than appended to.
        dismissDialog();
        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        page = 1;

        initData();
    }

    private void initData() {
        try {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(layoutManager);
            // initData runs on every onResume, so the divider is added only the first time to keep
            // dividers from stacking.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }

            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh waits one second, then drops the loaded rows and reloads
                    // from page 1.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            beanList.clear();
                            page = 1;
                            loadData();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    // Load-more keeps the existing rows and requests the current page value, which
                    // the last successful load already advanced.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });

            // Starts a refresh at once, which goes through the onRefresh callback above and so
            // performs the first load.
            tableView.refresh();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadData() {
        try {

            BranWerifyReq req = new BranWerifyReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // Version and user id fall back to an empty string when unavailable. The filter fields
            // below are sent as they are, including null values.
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
            webService.Execute(170, req.getStringXml(),
                    new Subscriber<BranWerifyResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Ending the refresh state lets the list accept another pull or
                            // load-more after a failure.
                            tableView.refreshComplete();
                            showErrorDialog("数据错误", "");
                        }

                        @Override
                        public void onNext(BranWerifyResp resp) {

                            dismissDialog();
                            tableView.refreshComplete();
                            tableView.scrollToPosition(beanList.size());


                            // Rows are taken only when the header flag is "2". Any other flag
                            // leaves the list unchanged, but visibility and totals below are still
                            // updated.
                            if (resp.respHeader.getFlag().equals("2")) {
                                if (resp.getBranReceivResp1s() != null) {
                                    String pagesTotal = resp.respHeader.getPagesTotal();
                                    int total = (pagesTotal == null || pagesTotal.isEmpty()) ? 0 : Integer.parseInt(pagesTotal);
                                    // page < total + 1 means page <= total. With pagesTotal "3",
                                    // page 3 is appended and page becomes 4, after which a fourth
                                    // load adds nothing. A missing or empty pagesTotal gives 0, so
                                    // no rows are added.
                                    if (page < total + 1) {
                                        beanList.addAll(resp.getBranReceivResp1s());
                                        page++;
                                        setData(beanList);
                                    }
                                } else
                                    ToastTools.showToast("没有数据");

                            }
                            // Shows the empty-state layout instead of the list whenever no rows
                            // have been loaded.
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

    private void heJiAction(BranWerifyResp resp) {
        // The count is the number of rows loaded so far, not a total reported by the server.
        count_tv.setText(beanList.size() + "");
        money_tv.setText("0");
        // The money total is taken from the second entry only when the list has exactly two
        // entries. Otherwise it stays "0".
        if (resp.getRespHeader().getHeJiList() != null && resp.getRespHeader().getHeJiList().size() == 2)
            money_tv.setText(resp.getRespHeader().getHeJiList().get(1).getMoney());
    }


    private void setData(List<BranWerifyResp1> list) {
        // Builds a new adapter over the shared beanList after each successful page and sets it on
        // the view, so the whole list is rebound each time.
        DetailAdapter = new CommonAdapter<BranWerifyResp1>(this, R.layout.site_shenpi_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final BranWerifyResp1 item, int index) {


                TextView money_tv = viewHolder.getView(R.id.money_tv);
                money_tv.setText(item.getMoney());

                TextView type_tv = viewHolder.getView(R.id.type_tv);
                type_tv.setText(item.getType());

                TextView site_tv = viewHolder.getView(R.id.site_tv);
                site_tv.setText(item.getBran());

                TextView orderno_tv = viewHolder.getView(R.id.orderno_tv);
                orderno_tv.setText(item.getOrderNo());

                TextView op_tv = viewHolder.getView(R.id.op_tv);
                op_tv.setText(item.getOperator());

                TextView time_tv = viewHolder.getView(R.id.time_tv);
                time_tv.setText(item.getOperatDate());

                /**
                 * 详情按钮点击事件
                 */
                Button detailBtn = viewHolder.getView(R.id.detail_btn);
                detailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button captures its own row's item, so it opens the details of that
                        // row.
                        detailAction(item);
                    }
                });

            }
        };

        DetailAdapter.notifyDataSetChanged();
        if (flage) {// 对应空数据
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }


    private void detailAction(BranWerifyResp1 item) {
        Intent intent = new Intent(this, SiteShenPiTwoActivity.class);

        Bundle bundle = new Bundle();
        // The whole row object is passed as a Serializable under the key "resp".
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
