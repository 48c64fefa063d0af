/*
 * Loads the prepaid part of a site's account through webService code 114, for a date range or a
 * saved settlement. It shows one row per collector, with the totals in three text lines. initView
 * reads the extras and calls obtainData once; onNext passes the row list to setData and the totals
 * object to loadAllView. Each row's detail button calls detailAction, which opens
 * SiteAccountXianFuOneActivity with this page's dates and site plus that row's own dailyID, type
 * and operator.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentXFMinXiReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DailypaymentXFMinXiResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentXFMinXiResp1;
import com.syteto.sanFangDelivery.network.response.DailypaymentXFMinXiResp2;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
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
 * 现付详细页: the prepaid (现付) part of a site's account for the date range, one row per
 * collector, with the totals below. A row's detail button opens its orders
 * (SiteAccountXianFuOneActivity), as the 到付 page does.
 */
public class SiteAccountXianFuActivity extends BizActivity {
    ListView tableView;

    TextView all_tv;
    TextView all_tv1;
    TextView all_tv2;

    /**
     * Set once from the intent and stay null when absent. start, end and site are sent in the
     * request and are also passed on to the detail screen.
     */
    private String start;
    private String end;
    private String site;
    private String dailyID;
    /**
     * Holds the adapter built by the latest setData; each reply replaces it.
     */
    private BaseAdapter mAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account_xian_fu;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("现付详情");
        tableView = (ListView) findViewById(R.id.lv_content);
        all_tv = (TextView) findViewById(R.id.all_tv);
        all_tv1 = (TextView) findViewById(R.id.all_tv1);
        all_tv2 = (TextView) findViewById(R.id.all_tv2);

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        site = getIntent().getStringExtra("site");
        //如果没有传入dailyID，则默认为0
        dailyID = getIntent().getStringExtra("dailyID") == null ?
                "0" : getIntent().getStringExtra("dailyID");
        obtainData();
    }

    private void obtainData() {
        // Uses the same login fields as the other account pages. Version and user id fall back to
        // "", and settOP and mainnoStrIdXF are sent empty.
        DailypaymentXFMinXiReq req = new DailypaymentXFMinXiReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setStartDate(start);
        reqHeader.setEndDate(end);
        reqHeader.setBranch(site);
        reqHeader.setSettOP("");
        reqHeader.setDailyID(dailyID);
        reqHeader.setMainnoStrIdXF("");
        req.setReqHeader(reqHeader);
        showLoadingDialog("获取数据中...", "");
        // On error the loading dialog gives way to an error dialog, and the list and totals keep
        // what they had.
        webService.Execute(114, req.getStringXml(), new Subscriber<DailypaymentXFMinXiResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DailypaymentXFMinXiResp resp) {
                dismissDialog();
                // Empty by default so that a flag other than "2", or a reply with no rows, still
                // resets the list. Only flag "2" reads rows and totals; any other flag shows the
                // header's message.
                List<DailypaymentXFMinXiResp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDailypaymentXFMinXiResp1s() != null) {
                        list = resp.getDailypaymentXFMinXiResp1s();
                    }
                    // The totals come separately from the rows. When the reply has no totals
                    // object, the three total lines keep their earlier text.
                    if (resp.getDailypaymentXFMinXiResp2() != null) {
                        loadAllView(resp.getDailypaymentXFMinXiResp2());
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                setData(list);
            }
        });
    }

    /**
     * Writes the reply's totals as given, two figures per line: count and pieces, then 现付 and 现返,
     * then fee and settlement amount.
     */
    private void loadAllView(DailypaymentXFMinXiResp2 resp2) {
        all_tv.setText("单量:" + resp2.getTotalCount() + " 件数:" + resp2.getTotalNum());
        all_tv1.setText("现付:" + resp2.getTotalNowMon() + " 现返:" + resp2.getTotalRNMon());
        all_tv2.setText("手续费:" + resp2.getTotalProcedureMon() + " 结算金额:" + resp2.getTotalTotalMon());
    }

    private void setData(List<DailypaymentXFMinXiResp1> list) {
        // convert runs each time a row is shown. ListView reuses row views, so the button's
        // listener is set again on every bind to point at the row now on screen.
        mAdapter = new CommonAdapter<DailypaymentXFMinXiResp1>(this, list, R.layout.site_account_xianfu_item1) {
            @Override
            public void convert(ViewHolder holder, final DailypaymentXFMinXiResp1 item, int position) {
                if (item != null) {
                    //收款员
                    ((TextView) holder.getView(R.id.skr_tv)).setText(item.getOperator());
                    //揽件单量
                    ((TextView) holder.getView(R.id.count_tv)).setText(item.getCount());
                    //件数
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum());
                    //现付
                    ((TextView) holder.getView(R.id.xf_tv)).setText(item.getNowMon());
                    //现返
                    ((TextView) holder.getView(R.id.xfan_tv)).setText(item.getRNMon());
                    //手续费
                    ((TextView) holder.getView(R.id.sxf_tv)).setText(item.getProcedureMon());
                    //账面金额
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getTotalMon());
                    Button detail_btn = (Button) holder.getView(R.id.detail_btn);
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        tableView.setAdapter(mAdapter);
    }

    /**
     * The row's orders, with the row's own dailyID, type and operator.
     */
    private void detailAction(DailypaymentXFMinXiResp1 item) {
        // dailyID is taken from the row rather than from this page's own extra, so the detail
        // screen gets the row's id even when this page was opened with the default "0".
        Intent intent = new Intent(this, SiteAccountXianFuOneActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("site", site);
        intent.putExtra("dailyID", item.getDailyID());
        intent.putExtra("type", item.getType());
        intent.putExtra("operator", item.getOperator());
        startActivity(intent);
    }
}
