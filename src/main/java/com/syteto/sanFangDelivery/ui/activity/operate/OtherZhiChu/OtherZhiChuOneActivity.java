/*
 * Paged result list for the filters chosen on OtherZhiChuActivity. `initView` copies the filters
 * from the Intent, then `initData` sets up the XRecyclerView and starts a refresh. Refresh and
 * load-more both end in `loadData`, which sends the filters plus the page number through
 * `webService.Execute` and appends the returned rows to `beanList`. `setData` builds the adapter
 * once and afterwards only notifies it. Rows in status 否 offer modify, which opens
 * OtherZhiChuTwoActivity, and delete; a successful delete or a `RESULT_OK` return resets page and
 * list and reloads.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.QiTaZhichuRecordReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_TransferSettsQiTaZhichuHDeletePostReq;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp1;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp2;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordRespHeader;
import com.syteto.sanFangDelivery.network.response.T_TransferSettsQiTaZhichuHDeletePostResp;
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

public class OtherZhiChuOneActivity extends BizActivity {

    XRecyclerView tableView;
    TextView all_tv;
    LinearLayout noData_ll;
    Button next_btn;

    /**
     * Rows from every page loaded so far. The adapter reads this same list instance, so it must be
     * cleared and added to, never replaced.
     */
    private List<QiTaZhichuRecordResp1> beanList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and rises only after a page's rows are appended.
     */
    private int page = 1;
    /**
     * Chooses whether `setData` wraps the adapter in an EmptyWrapper or sets it directly; the same
     * flag decides which of the two later calls get notified.
     */
    boolean flage = false;
    private String orAnd;
    private String startTime;
    private String endTime;
    private String faType;
    private String faInput;
    private String shouType;
    private String shouInput;
    private String status;
    private String type;
    private CommonAdapter<QiTaZhichuRecordResp1> DetailAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_other_zhi_chu_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("支出记录");
        // `type` is the entry chosen on the search form and forms the title; for example, 其它支出
        // gives 其它支出记录.
        type = getIntent().getStringExtra("type");
        setTitle(type + "记录");
        orAnd = getIntent().getStringExtra("orAnd");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        faType = getIntent().getStringExtra("faType");
        faInput = getIntent().getStringExtra("faInput");
        shouType = getIntent().getStringExtra("shouType");
        shouInput = getIntent().getStringExtra("shouInput");
        status = getIntent().getStringExtra("status");

        // Resets state before the first load so the list starts empty at page 1.
        dismissDialog();
        beanList.clear();
        page = 1;
        initData();
    }

    private void initData() {
        // A fresh progress dialog is created on every call, including each one made from
        // `refreshData`.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        // 添加 RecyclerView 的分割线
        if (tableView.getItemDecorationCount() == 0) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        }

        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets page to 1 and clears the rows before loading; load-more loads
                // the current page and appends it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        beanList.clear();
                        setData(beanList);
                        loadData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the page held in `page`, which the previous successful load
                // has already advanced.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 2000);
            }
        });
        // `initView` only resets state and nothing else calls `loadData` at start, so the first
        // rows arrive through this refresh and the `onRefresh` path.
        tableView.refresh();
    }

    private void loadData() {
        try {
            QiTaZhichuRecordReq req = new QiTaZhichuRecordReq();
            SummaryListHeader header = new SummaryListHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            // A missing version or user id is sent as an empty string.
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setStartDate(startTime);
            header.setEndDate(endTime);
            header.setSelect1(faType);
            header.setSelect2(shouType);
            header.setSelect(orAnd);
            header.setText1(faInput);
            header.setText2(shouInput);
            header.setStatus(status);
            header.setType(type);
            // The page goes out as text, for example "2" for the second page.
            header.setPages(page + "");
            req.setReqHeader(header);
            showLoadingDialog("获取数据中", "");
            webService.Execute(126, req.getStringXml(), new Subscriber<QiTaZhichuRecordResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Ends the pull or load-more indicator so the list can be pulled again after a
                    // failure.
                    tableView.refreshComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(QiTaZhichuRecordResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Flag "2" marks success; any other flag shows the server's message and adds
                    // no rows.
                    if (resp.respHeader.getFlag().equals("2")) {
                        if (resp.getQiTaZhichuRecordResp1s() != null && resp.getQiTaZhichuRecordResp1s().size() > 0) {
                            // Rows are added only while `page` is at most `pagesTotal`. With
                            // `pagesTotal` 3, page 3 passes since 3 < 4, so the rows are appended
                            // and `page` becomes 4. A later load-more with page 4 fails the test,
                            // so nothing is appended and `page` stays 4.
                            if (page < Integer.parseInt(resp.respHeader.getPagesTotal() + "") + 1){
                                for (QiTaZhichuRecordResp1 detailResp : resp.getQiTaZhichuRecordResp1s()) {
                                    beanList.add(detailResp);
                                }
                                page++;
                                setData(beanList);
                            }

                            // Totals are updated on every non-empty success, even when the page
                            // test above added no rows.
                            loadAllView(resp.getRespHeader());

                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }


                    // The empty panel depends on all rows held, not on this response, so a later
                    // empty page keeps the earlier rows visible.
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


    private void loadAllView(QiTaZhichuRecordRespHeader respHeader) {
        QiTaZhichuRecordResp2 resp2 = respHeader.getRecordResp2();
        // For example, count 12 and money 350 show as 单数:12 金额350.
        all_tv.setText("单数:" + respHeader.getCount() + " 金额" + resp2.getMoney());
    }

    /**
     * The adapter over the whole list is built once and then notified for every later page.
     */
    private void setData(List<QiTaZhichuRecordResp1> beanList) {
        // Later calls only notify, because the adapter already holds the `beanList` instance that
        // `loadData` appends to. The parameter shadows the field, and callers pass the field.
        if (DetailAdapter != null) {
            if (flage) {
                wrapper.notifyDataSetChanged();
            } else {
                DetailAdapter.notifyDataSetChanged();
            }
            return;
        }
        DetailAdapter = new CommonAdapter<QiTaZhichuRecordResp1>(this, R.layout.other_zhichu_item, beanList) {
            @Override
            protected void convert(ViewHolder holder, final QiTaZhichuRecordResp1 item, int position) {

                ((TextView) holder.getView(R.id.account_tv)).setText(item.getBillName());
                ((TextView) holder.getView(R.id.jsf_tv)).setText(item.getSettsCom());
                ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                ((TextView) holder.getView(R.id.status_tv)).setText(item.getStatus());
                ((TextView) holder.getView(R.id.money_tv)).setText(item.getMoney());
                ((TextView) holder.getView(R.id.note_tv)).setText(item.getNote());
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getStartDate() + "-" + item.getEndDate());

                //修改和删除逻辑
                Button modifyBtn = holder.getView(R.id.modify_btn);
                // Listeners are set anew on every bind, so a recycled row acts on the item it
                // currently shows.
                modifyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        modifyAction(item);
                    }
                });
                Button deleteBtn = holder.getView(R.id.delete_btn);
                // Only rows whose status is 否 can be modified or deleted; other rows hide both
                // buttons.
                if (item.getStatus().equals("否")) {
                    deleteBtn.setVisibility(View.VISIBLE);
                    modifyBtn.setVisibility(View.VISIBLE);
                } else {
                    deleteBtn.setVisibility(View.GONE);
                    modifyBtn.setVisibility(View.GONE);
                }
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
            // The empty view is inflated with `tableView` as parent but not attached, leaving the
            // attaching to the wrapper.
            wrapper = new EmptyWrapper<>(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    EmptyWrapper wrapper;

    void nextAction() {
        Intent intent = new Intent(this, OtherZhiChuTwoActivity.class);
        intent.putExtra("type", type);
        // Uses the same request code as `modifyAction`, so either path returning `RESULT_OK`
        // reloads the list.
        startActivityForResult(intent,44444);
    }

    private void deleteAction(QiTaZhichuRecordResp1 item) {
        T_TransferSettsQiTaZhichuHDeletePostReq req = new T_TransferSettsQiTaZhichuHDeletePostReq();
        ReqHeader header = new ReqHeader();

        //设置登录信息
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        //设置发送信息
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        //设置发送内容
        header.setId(item.getId());
        req.setReqHeader(header);
        //正式发送
        showLoadingDialog("删除中...", "");
        webService.Execute(127, req.getStringXml(), new Subscriber<T_TransferSettsQiTaZhichuHDeletePostResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsQiTaZhichuHDeletePostResp resp) {
                dismissDialog();
                // Any other flag just closes the dialog; the list is reloaded only after a
                // successful delete.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("删除成功");
                    refreshData();
                }
            }
        });
    }

    private void modifyAction(QiTaZhichuRecordResp1 item) {
        Intent intent = new Intent(this, OtherZhiChuTwoActivity.class);
        Bundle bundle = new Bundle();
        // `putSerializable` requires the record type to be Serializable; start, end and type
        // travel as plain extras.
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        intent.putExtra("type", type);
        startActivityForResult(intent, 44444);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and canceled results leave the list as it is.
        if (requestCode == 44444 && resultCode == RESULT_OK) {
            refreshData();
        }
    }

    private void refreshData() {
        dismissDialog();
        // Clearing and notifying before `initData` keeps the adapter from pointing at rows that
        // are gone. `initData` then starts a fresh refresh from page 1.
        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        page = 1;
        initData();
    }
}
