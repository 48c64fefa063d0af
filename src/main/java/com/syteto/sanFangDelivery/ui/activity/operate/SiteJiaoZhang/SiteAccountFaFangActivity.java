/*
 * Pages through a site's collection-payment orders with service call 115, appending each page's
 * rows to beanList, which the CommonAdapter shows directly. The filters come from intent extras,
 * with defaults for dailyID ("0"), type ("发放代收") and operator (empty); type also names the screen
 * and goes into the request header. loadData runs once from initView and afterwards from the
 * scroll listener when the list comes to rest on its last row, held back by the loading flag and
 * the page and pageTotal counters. After each page, showTotal sums the money columns over every
 * loaded row.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.response.DailypaymentOrderResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoFourActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 发放代收详细页: the orders whose collected money (代收) the site issued in the date range, or
 * in a saved settlement when "dailyID" is not "0", page by page (the next page loads when the
 * list is scrolled to its end). Each row shows the collection, its fee and the money paid back;
 * its detail button opens the order (HuiZongInfoFourActivity).
 */
public class SiteAccountFaFangActivity extends BizActivity {
    ListView tableView;
    TextView all_tv;

    /**
     * Request filters read once from the intent; start, end and site are sent as received, so they
     * may be null.
     */
    private String start, end, site, dailyID, type, operator;
    /**
     * The next 1-based page to request; it advances only after a page with rows arrives.
     */
    private int page = 1;
    /**
     * Taken from the response's page total; it stays 1 until the first page with rows arrives.
     */
    private int pageTotal = 1;
    /**
     * True while a request is in flight, so scrolling cannot start a second request for the same
     * page.
     */
    private boolean loading = false;
    /**
     * This is the adapter's own list, so appending to it and calling notifyDataSetChanged shows
     * new rows without a new adapter.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    private BaseAdapter mAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account_fa_fang;
    }

    @Override
    protected void initView() {
        super.initView();
        tableView = (ListView) findViewById(R.id.lv_content);
        all_tv = (TextView) findViewById(R.id.all_tv);

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        site = getIntent().getStringExtra("site");
        dailyID = getIntent().getStringExtra("dailyID") == null ? "0" : getIntent().getStringExtra("dailyID");
        type = getIntent().getStringExtra("type") == null ? "发放代收" : getIntent().getStringExtra("type");
        operator = getIntent().getStringExtra("operator") == null ? "" : getIntent().getStringExtra("operator");
        setTitle(type + "详细");

        mAdapter = new CommonAdapter<SummaryListBean>(this, beanList, R.layout.site_account_fafang_item) {
            @Override
            public void convert(ViewHolder holder, final SummaryListBean item, int position) {
                if (item == null) {
                    return;
                }
                ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                ((TextView) holder.getView(R.id.orderno_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.fa_name_tv)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.shou_name_tv)).setText(item.getReceiver());
                ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCodMon());
                ((TextView) holder.getView(R.id.sxf_tv)).setText(item.getCodFee());
                ((TextView) holder.getView(R.id.hf_tv)).setText(item.getReturnMon());
                ((TextView) holder.getView(R.id.status_tv)).setText(item.getStatus());
                Button detail_btn = (Button) holder.getView(R.id.detail_btn);
                // The listener is replaced on every bind, so a recycled row's button always opens
                // the order that row currently shows.
                detail_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailAction(item);
                    }
                });
            }
        };
        tableView.setAdapter(mAdapter);
        tableView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads when scrolling stops with the last row visible and pages remain: with
                // pageTotal 3 and two pages loaded, page is 3, so one more request follows; after
                // the third page, page is 4 and no more requests start.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= beanList.size() - 1
                        && page <= pageTotal && !loading) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // First page request; the list stays empty until it returns.
        loadData();
    }

    /**
     * Requests page "page" and appends its rows.
     */
    private void loadData() {
        DailypaymentOrderReq req = new DailypaymentOrderReq();
        SummaryListHeader header = new SummaryListHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The 1-based page counter is sent as text.
        header.setPages(page + "");
        header.setDailyID(dailyID);
        header.setType(type);
        header.setOperator(operator);
        header.setStartDate(start);
        header.setEndDate(end);
        header.setBranch(site);
        req.setReqHeader(header);
        // Set before the call so a scroll during the request does not start another; onNext and
        // onError both clear it.
        loading = true;
        showLoadingDialog("获取数据中", "");
        webService.Execute(115, req.getStringXml(), new Subscriber<DailypaymentOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                loading = false;
                // page is not advanced on an error, so the next scroll to the end asks for the
                // same page again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DailypaymentOrderResp resp) {
                dismissDialog();
                loading = false;
                // "2" is the flag this call treats as success; any other flag shows the server's
                // message and adds no rows.
                if (!resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    return;
                }
                // Only an empty first page is reported; an empty later page leaves page and
                // pageTotal as they were.
                if (resp.getSummaryListDetailResps() == null || resp.getSummaryListDetailResps().isEmpty()) {
                    if (page == 1) {
                        ToastTools.showToast("没有数据");
                    }
                    return;
                }
                try {
                    // A page total that is not a number makes the current page the last one: on
                    // page 1 with "abc", pageTotal becomes 1, page then becomes 2, and the scroll
                    // check stops loading.
                    pageTotal = Integer.parseInt(resp.getRespHeader().getPageTotle());
                } catch (NumberFormatException e) {
                    pageTotal = page;
                }
                for (SummaryListDetailResp d : resp.getSummaryListDetailResps()) {
                    // The positional constructor copies the response fields in this order; the
                    // remaining fields are set by the setters that follow.
                    SummaryListBean bean = new SummaryListBean(d.getOrderID(), d.getOrderNo(), d.getCustomerNo(),
                            d.getCusName(), d.getCusTel(), d.getCusStation(), d.getReceiver(), d.getReceiverTel(),
                            d.getNum(), d.getWet(), d.getVol(), d.getNowMon(), d.getPickMon(), d.getReturnMon(),
                            d.getMonthMon(), d.getCodMon(), d.getCodFee(), d.getRemark(), d.getReturnNum());
                    bean.setStatus(d.getStatus());
                    bean.setComName(d.getComName());
                    bean.setDelayMon(d.getDelayMon());
                    bean.setCollectingMonCount(d.getCollectingMonCount());
                    bean.setCollectingMon1Count(d.getCollectingMon1Count());
                    beanList.add(bean);
                }
                // Advanced only after rows were appended, so it always names the next page to ask
                // for.
                page++;
                mAdapter.notifyDataSetChanged();
                showTotal();
            }
        });
    }

    private void showTotal() {
        // Totals are recomputed over all loaded rows each time, not only over the page just added.
        float ds = 0, sxf = 0, hf = 0;
        for (SummaryListBean bean : beanList) {
            ds += parse(bean.getCodMon());
            sxf += parse(bean.getCodFee());
            hf += parse(bean.getReturnMon());
        }
        // With 代收 "100" and "50.5", 手续费 "2" and "", 回付 "0" and "0", the line reads "2单 代收:150.5
        // 手续费:2.0 回付:0.0".
        all_tv.setText(beanList.size() + "单 代收:" + ds + " 手续费:" + sxf + " 回付:" + hf);
    }

    private static float parse(String value) {
        // Null, blank and non-numeric amounts count as 0, so one bad value does not stop the
        // totals from being shown.
        if (value == null || value.trim().length() == 0) {
            return 0;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void detailAction(SummaryListBean item) {
        Intent intent = new Intent(this, HuiZongInfoFourActivity.class);
        Bundle bundle = new Bundle();
        // The whole row bean goes under "bean" for HuiZongInfoFourActivity to show.
        bundle.putSerializable("bean", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
