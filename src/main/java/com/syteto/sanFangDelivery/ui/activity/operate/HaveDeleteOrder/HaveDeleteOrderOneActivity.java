/*
 * Shows a paged summary list of deleted orders with search filters, totals and a per-item
 * breakdown grid. The filter fields come from intent extras with fixed defaults and can be
 * replaced from the search pop view. Each fresh query (onResume, the search button, confirming the
 * pop view) clears beanList, resets page to 1 and calls initData. initData sets up the
 * XRecyclerView and triggers its refresh, and the loading callbacks then call loadData. loadData
 * sends the filters and page to webService; its response appends rows, advances page, rebuilds the
 * list adapter and refreshes the totals and grid. beanList and page are the state shared across
 * these asynchronous callbacks.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListDeleteReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.network.response.SummaryListDeleteResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.network.response.SummaryListRespItem1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongThreeActivity;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ShowSearchPopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 已删除订单
 */
public class HaveDeleteOrderOneActivity extends BizActivity {

    /**
     * Assigned by the view binder before initView runs and set to null again when it unbinds.
     */
    Button search_btn;
    EditText search_et;

    XRecyclerView tableView;

    LinearLayout noData_ll;
    TextView time_tv;
    TextView count_tv;
    TextView num_tv;
    LinearLayout back_ll;
    Button showBtn;
    MyGridView gridview;


    /**
     * Rows accumulated over every page loaded so far; the adapter built in setData holds this same
     * list instance.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    private CommonAdapter<SummaryListBean> DetailAdapter;
    /**
     * Next page number to request; it only advances after a response's rows have been appended.
     */
    private int page = 1;
    /**
     * Query filters copied into the request header by loadData; they come from extras in initView
     * and are overwritten when the pop view is confirmed.
     */
    private String startCity, endCity, timeType, type, startTime, endTime, faType, faInput, shouType, shouInput, status, queryValue;
    private ShowSearchPopView searchPopView;
    private BaseAdapter itemAdapter;
    EmptyWrapper wrapper;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_have_delete_order_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("已删除订单");
        // For each missing extra, a fixed default is used: "全部" for the cities, "受理日期" for the
        // time type, "并且" for the combine type, and "" for the sender, receiver and status
        // filters.
        startCity = getIntent().getStringExtra("startCity");
        if (startCity == null) startCity = "全部";
        endCity = getIntent().getStringExtra("endCity");
        if (endCity == null) endCity = "全部";
        timeType = getIntent().getStringExtra("timeType");
        if (timeType == null) timeType = "受理日期";
        type = getIntent().getStringExtra("type");
        if (type == null) type = "并且";
        startTime = getIntent().getStringExtra("startTime");
        if (startTime == null) startTime = DateUtils.beforeOneMonth();
        endTime = getIntent().getStringExtra("endTime");
        if (endTime == null) endTime = DateUtils.dateFormat();
        faType = getIntent().getStringExtra("faType");
        if (faType == null) faType = "";
        faInput = getIntent().getStringExtra("faInput");
        if (faInput == null) faInput = "";
        shouType = getIntent().getStringExtra("shouType");
        if (shouType == null) shouType = "";
        shouInput = getIntent().getStringExtra("shouInput");
        if (shouInput == null) shouInput = "";
        status = getIntent().getStringExtra("status");
        if (status == null) status = "";
        queryValue = getIntent().getStringExtra("queryValue");
        // Only the text before the first '*' goes into the search box, e.g. "A123*B" splits into
        // ["A123","B"] and shows "A123", while "*abc" shows an empty box.
        if (queryValue != null) {
            if (queryValue.contains("*")) {
                String[] strings = queryValue.split("\\*");
                search_et.setText(strings[0]);
            } else {
                search_et.setText(queryValue);
            }
        }

        // The pop view is created here so that findAction has something to show.
        loadShowView();
    }

    private void loadShowView() {
        // These two ids are the clicks that reach OnCenterItemClick below.
        int[] ids = {R.id.cancel_btn, R.id.sure_btn};
        searchPopView = new ShowSearchPopView(this, ids);
        searchPopView.setOnCenterItemClickListener(new ShowSearchPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowSearchPopView dialog, View view) {

                if (view.getId() == R.id.cancel_btn) {
                    searchPopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    searchPopView.dismiss();
                    // A spinner with no selection gives "" instead of calling toString on null;
                    // the text fields are taken as typed.
                    startCity = searchPopView.startSp.getSelectedItem() == null ? "" : searchPopView.startSp.getSelectedItem().toString();
                    endCity = searchPopView.endSp.getSelectedItem() == null ? "" : searchPopView.endSp.getSelectedItem().toString();
                    timeType = searchPopView.timeSp.getSelectedItem() == null ? "" : searchPopView.timeSp.getSelectedItem().toString();
                    type = searchPopView.orAndSp.getSelectedItem() == null ? "" : searchPopView.orAndSp.getSelectedItem().toString();

                    startTime = searchPopView.startTV.getText().toString();
                    endTime = searchPopView.endTV.getText().toString();

                    faType = searchPopView.faSp.getSelectedItem() == null ? "" : searchPopView.faSp.getSelectedItem().toString();
                    faInput = searchPopView.faEt.getText().toString();
                    shouType = searchPopView.shouSp.getSelectedItem() == null ? "" : searchPopView.shouSp.getSelectedItem().toString();
                    shouInput = searchPopView.shouEt.getText().toString();
                    status = searchPopView.statusSp.getSelectedItem() == null ? "" : searchPopView.statusSp.getSelectedItem().toString();
                    dismissDialog();
                    // Runs the same reset and reload as onResume, so the new filters apply from
                    // page 1.
                    beanList.clear();
                    page = 1;
                    initData();
                }

            }
        });
    }


    void findAction() {
        searchPopView.show();
        // The status row is hidden, but statusSp is still read on confirm, so status keeps
        // whatever that spinner holds.
        searchPopView.statusLL.setVisibility(View.GONE);
    }

    void showAction() {
        // Toggles the totals panel and flips the button label between "收起" and "展开" to match.
        if (back_ll.getVisibility() == View.GONE) {
            back_ll.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        } else {
            back_ll.setVisibility(View.GONE);
            showBtn.setText("展开");
        }
    }


    @Override
    public void onResume() {
        // Every return to the foreground, including coming back from the detail screen, reloads
        // from page 1 with the current filters.
        super.onResume();
        dismissDialog();
        beanList.clear();
        page = 1;
        initData();
    }

    /**
     * Callers reset beanList and page before calling this. refresh() triggers onRefresh, which
     * starts again from page 1 after 1 s. The adapter is told of the cleared list here.
     */
    private void initData() {
        // Runs on every fresh query: the layout manager and loading listener are replaced each
        // time, while the divider is added only once.
        try {
            if (DetailAdapter != null) {
                // Tells the current adapter about the list the caller just cleared, before the
                // refresh shows.
                DetailAdapter.notifyDataSetChanged();
            }
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            // 设置布局管理器
            manager.setOrientation(OrientationHelper.VERTICAL);
            tableView.setLayoutManager(manager);

            // 添加分割线
            if (tableView.getItemDecorationCount() == 0) {
                // The count check keeps repeated initData calls from stacking one extra divider
                // decoration per call.
                tableView.addItemDecoration(
                        new SimpleDividerItemDecoration(
                                this, false
                        )
                );
            }

            // 设置下拉刷新与加载更多监听
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                    // 刷新数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The reset is repeated here because a user pull-to-refresh reaches
                            // this path without going through the callers of initData.
                            beanList.clear();
                            page = 1;
                            if (DetailAdapter != null) {
                                DetailAdapter.notifyDataSetChanged();
                            }
                            loadData();
                        }
                    }, 1000);

                }

                @Override
                public void onLoadMore() {
                    // 加载更多数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more keeps beanList and requests the current value of page,
                            // which the previous successful response advanced.
                            loadData();
                        }
                    }, 2000);

                }
            });
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the current filters, page and search text and sends it; results
     * arrive asynchronously in the subscriber below.
     */
    private void loadData() {

        try {
            SummaryListDeleteReq req = new SummaryListDeleteReq();
            SummaryListHeader header = new SummaryListHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // Version and user id fall back to "" when their lookups return null.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setType1(faType);
            header.setType2(shouType);
            header.setAndOr(type);
            header.setVal1(faInput);
            header.setVal2(shouInput);
            header.setStartDate(startTime);
            header.setEndDate(endTime);
            header.setTimeType(timeType);
            header.setStartCity(startCity);
            header.setEndCity(endCity);
            header.setStatus(status);
            // The page goes into the header as a decimal string, e.g. 2 becomes "2".
            header.setPages(page + "");
            // The search box is read at send time, so text typed after the query started is used
            // by later load-more requests.
            header.setMultipleField(search_et.getText().toString());
            req.setHeader(header);
            // This loading dialog is dismissed in onNext; onError shows an error dialog instead.
            showLoadingDialog("获取数据中", "");

            Log.d("SummaryReq", "page " + page);
            webService.Execute(205, req.getStringXml(), new Subscriber<SummaryListDeleteResp>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // refreshComplete is called on both paths so XRecyclerView leaves its
                    // refreshing or loading state and accepts the next gesture.
                    tableView.refreshComplete();
                    showErrorDialog("数据错误", "");

                }

                @Override
                public void onNext(SummaryListDeleteResp summaryListRespResp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    tableView.scrollToPosition(beanList.size());

                    // Only a header flag of "2" leads to rows being appended. Whatever the flag,
                    // the empty-state toggle, totals and grid below still run.
                    if (summaryListRespResp.respHeader.flag.equals("2")) {
                        if (summaryListRespResp.getSummaryListDetailResps() != null && summaryListRespResp.getSummaryListDetailResps().size() > 0) {

                            // Rows are appended, and page advanced, only while page is below the
                            // page total plus one. Otherwise this response's rows are dropped and
                            // page stays the same.
                            if (page < Integer.parseInt(summaryListRespResp.respHeader.getPageTotle()) + 1) {
                                // Example: with pageTotle "3", the responses for pages 1 to 3 are
                                // appended and page ends at 4. A load-more for page 4 then fails 4
                                // < 4, so its rows are ignored.
                                for (SummaryListDetailResp detailResp : summaryListRespResp.getSummaryListDetailResps()) {
                                    SummaryListBean bean = new SummaryListBean(detailResp.getOrderID(),
                                            detailResp.getOrderNo(), detailResp.getCustomerNo(),
                                            detailResp.getCusName(), detailResp.getCusTel(),
                                            detailResp.getCusStation(), detailResp.getReceiver(),
                                            detailResp.getReceiverTel(), detailResp.getNum(),
                                            detailResp.getWet(), detailResp.getVol(), detailResp.getNowMon(),
                                            detailResp.getPickMon(), detailResp.getReturnMon(),
                                            detailResp.getMonthMon(), detailResp.getCodMon(),
                                            detailResp.getCodFee(), detailResp.getRemark(), detailResp.getReturnNum());
                                    // Status, payment and info1 are not constructor arguments, so
                                    // they are set separately.
                                    bean.setStatus(detailResp.getStatus());
                                    bean.setPayment(detailResp.getPayment());
                                    bean.setInfo1(detailResp.getInfo1());
                                    beanList.add(bean);
                                }

                                page++;
                                // The adapter is rebuilt over the whole accumulated list after
                                // each appended page, not just for the new rows.
                                setData(beanList);
                            }
                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    }

                    // Shows the no-data panel in place of the list whenever nothing has
                    // accumulated, including after a failed flag check on the first page.
                    if (beanList.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }


                    // Totals and the item grid are refreshed from every response, even one whose
                    // rows were ignored.
                    heJiAction(summaryListRespResp);
                    addItemAction(summaryListRespResp);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItemAction(SummaryListDeleteResp summaryListRespResp) {
        List<SummaryListRespItem1> summaryListRespItem1s = summaryListRespResp.getRespItem().getSummaryListRespItem1s();
        // If the response has no item list, the grid keeps whatever adapter it had before.
        if (summaryListRespItem1s != null) {
            setItemData(summaryListRespItem1s);
        }

    }

    private void setItemData(List<SummaryListRespItem1> summaryListRespItem1s) {
        // Each grid cell shows the item name followed by ':' and its amount and count, e.g. name
        // X, amount 12.5 and count 3 give "X:" and "12.5元/3单".
        itemAdapter = new com.syteto.sanFangDelivery.ui.adapter.CommonAdapter<SummaryListRespItem1>(this, summaryListRespItem1s, R.layout.oder_query_item_item) {
            @Override
            public void convert(ViewHolder holder, final SummaryListRespItem1 res, final int position) {
                if (res != null) {
                    final TextView oneTv = holder.getView(R.id.one_tv);
                    final TextView twoTv = holder.getView(R.id.two_tv);

                    oneTv.setText(res.getItemName() + ":");
                    twoTv.setText(res.getItemMon() + "元/" + res.getItemCount() + "单");
                }
            }
        };
        gridview.setAdapter(itemAdapter);
    }

    private void heJiAction(SummaryListDeleteResp summaryListRespResp) {
        // The queried range is shown as startTime and endTime joined by "-".
        time_tv.setText(startTime + "-" + endTime);
        RespHeader respHeader = summaryListRespResp.getRespHeader();
        count_tv.setText(respHeader.getTotalMessage());
        num_tv.setText(respHeader.getTotalNum());
    }

    /**
     * Chooses in setData between wrapping the adapter in an EmptyWrapper with the activity_null
     * layout and setting the adapter directly.
     */
    boolean flage = false;

    private void setData(final List<SummaryListBean> beanList) {
        // A new adapter is created on each call and bound to the passed list, which is the
        // activity's beanList.
        DetailAdapter = new CommonAdapter<SummaryListBean>(this, R.layout.orderquery_detail_item3, beanList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final SummaryListBean res, final int position) {
                TextView indexTv = holder.getView(R.id.index_tv);
                TextView orderNoTv = holder.getView(R.id.orderno_tv);
                TextView fanameTv = holder.getView(R.id.fa_name_tv);
                TextView faphoneTv = holder.getView(R.id.fa_phone_tv);
                TextView cityTv = holder.getView(R.id.city_tv);
                TextView shounameTv = holder.getView(R.id.shou_name_tv);
                TextView shouphoneTv = holder.getView(R.id.shou_phone_tv);
                TextView dfTv = holder.getView(R.id.df_tv);
                TextView dsTv = holder.getView(R.id.ds_tv);

                TextView noteTv = holder.getView(R.id.note_tv);
                TextView statusTv = holder.getView(R.id.status_tv);
                TextView numTv = holder.getView(R.id.num_tv);
                TextView paymentTv = holder.getView(R.id.payment_tv);

                // The index label is the zero-based adapter position, so the first row shows "0".
                indexTv.setText(position + "");
                orderNoTv.setText(res.getOrderNo());
                fanameTv.setText(res.getCusName());
                faphoneTv.setText(res.getCusTel());
                cityTv.setText(res.getCusStation());
                shounameTv.setText(res.getReceiver());
                shouphoneTv.setText(res.getReceiverTel());
                dfTv.setText(res.getPickMon());
                dsTv.setText(res.getCodMon());

                noteTv.setText(res.getRemark());
                statusTv.setText(res.getStatus());
                numTv.setText(res.getNum());
                paymentTv.setText(res.getPayment());

                Button faPhoneBtn = holder.getView(R.id.fa_phone_btn);
                // Each phone button dials the number stored on that row's bean, not the text
                // currently shown.
                faPhoneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(res.getCusTel());
                    }
                });
                Button shouPhoneBtn = holder.getView(R.id.shou_phone_btn);
                shouPhoneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(res.getReceiverTel());
                    }
                });


                Button detailBtn = holder.getView(R.id.detail_btn);
                detailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(res);
                    }
                });

                // Copies the row's order number to the system clipboard as plain text and confirms
                // with a toast.
                Button copyBtn = holder.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(

                                Context.CLIPBOARD_SERVICE);

                        // 创建普通字符型ClipData

                        ClipData mClipData = ClipData.newPlainText("simple text", res.getOrderNo());
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        showToast("复制成功");
                    }
                });


            }
        };
        // Called on the fresh adapter before it is attached; attaching it below is what makes the
        // list redraw.
        DetailAdapter.notifyDataSetChanged();

        if (flage) {
            wrapper = new EmptyWrapper<>(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            //给recyclerView设置适配器
            tableView.setAdapter(wrapper);
        } else {

            tableView.setAdapter(DetailAdapter);
        }


    }

    private void detailAction(final SummaryListBean res) {

        // The whole row bean is passed as a Serializable extra under the key "bean" for the detail
        // screen to read.
        Intent intent = new Intent(this, HuiZongThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", res);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 从第一页重新查询
     */
    void uploadData() {

        // Search button entry: the same reset as onResume, so the search box text is sent in the
        // page 1 request.
        dismissDialog();
        beanList.clear();
        page = 1;
        initData();
    }

    public String getMIMEType(File f) {
        String type;
        String fName = f.getName();
        // Takes the text after the last '.' in lower case, e.g. "Report.PDF" gives "pdf". A name
        // with no dot gives lastIndexOf -1, so the whole name is used.
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // MimeTypeMap returns null for an extension it doesn't know, and that null is returned as
        // is.
        type = mime.getMimeTypeFromExtension(end);

        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed on to the pop view, if it exists, so it can handle requests it
        // started itself.
        super.onActivityResult(requestCode, resultCode, data);
        if (searchPopView != null) {
            searchPopView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
