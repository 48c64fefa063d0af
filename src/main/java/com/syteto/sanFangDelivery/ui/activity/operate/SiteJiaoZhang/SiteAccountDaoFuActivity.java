/*
 * Shows a per-operator table of totals for one site and date range, plus three summary lines.
 * initView reads the start, end, site and dailyID extras, with dailyID defaulting to "0", and
 * obtainData sends them as request 116. The response handler fills the summary lines from the
 * second response part and hands the row list to setData, which builds a CommonAdapter for the
 * ListView. Each row's detail button calls detailAction, which opens SiteAccountXianFuOneActivity
 * with the original query plus that row's dailyID, type and operator.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentDFMinXiReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DailypaymentDFMinXiResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentDFMinXiResp1;
import com.syteto.sanFangDelivery.network.response.DailypaymentDFMinXiResp2;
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
 * 到付详细页
 */

public class SiteAccountDaoFuActivity extends BizActivity {
    /**
     * Assigned by SiteAccountDaoFuActivity$$ViewBinder and set to null on unbind, so these four
     * views are usable only while bound.
     */
    ListView tableView;

    TextView all_tv;
    TextView all_tv1;
    TextView all_tv2;

    /**
     * 开始时间
     */
    private String start;
    /**
     * 结束时间
     */
    private String end;
    /**
     * 网点
     */
    private String site;
    /**
     * dailyID
     */
    private String dailyID;
    /**
     * A new adapter replaces this one on every successful response; the adapter is never updated
     * in place.
     */
    private BaseAdapter mAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account_dao_fu;
    }

    @Override
    protected void initView() {
        // After the base setup, the extras are read; a missing dailyID becomes "0", while a
        // missing start, end or site stays null and is passed to the header unchanged.
        super.initView();
        //标题
        setTitle("到付详情");

        //获取开始时间
        start = getIntent().getStringExtra("start");
        //获取结束时间
        end = getIntent().getStringExtra("end");
        //获取网点名字
        site = getIntent().getStringExtra("site");
        //如果没有传入dailyID，则默认为0
        dailyID = getIntent().getStringExtra("dailyID") == null ?
                "0" : getIntent().getStringExtra("dailyID");
        //请求数据
        obtainData();
    }

    /**
     * 这是一个接口请求
     */
    private void obtainData() {
        //实体类声明
        DailypaymentDFMinXiReq req = new DailypaymentDFMinXiReq();
        //默认的请求头
        ReqHeader reqHeader = new ReqHeader();
        //用户名
        reqHeader.setUserName(configPre.getUserName());
        //密码
        reqHeader.setPassword(configPre.getPassword());
        //发送时间
        reqHeader.setSendTime(DateUtils.dateFormat());
        //版本
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        //用户id
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        //开始时间
        reqHeader.setStartDate(start);
        //结束时间
        reqHeader.setEndDate(end);
        //网点
        reqHeader.setBranch(site);
        //设置工号
        reqHeader.setSettOP("");
        //dailyID
        reqHeader.setDailyID(dailyID);
        //单号
        reqHeader.setMainnoStrIdXF("");
        //设定请求头
        req.setReqHeader(reqHeader);
        //数据返回
        webService.Execute(116, req.getStringXml(), new Subscriber<DailypaymentDFMinXiResp>() {
            // Execute is given the number 116 and the XML of a header that carries the
            // credentials, the date range, the site as branch, the dailyID, and empty SettOP and
            // MainnoStrIdXF values; onCompleted does nothing.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Errors only log and show a dialog. setData is not called, so the list keeps its
                // previous adapter, and nothing is shown on the first load.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DailypaymentDFMinXiResp dailypaymentDFMinXiResp) {
                // Starts as an empty list, so setData always receives a non-null list, even when
                // the flag is not "2" or the rows are missing.
                List<DailypaymentDFMinXiResp1> list = new ArrayList<>();
                // For flag "2", the rows and totals are taken when present. Any other flag shows
                // the header message as a toast and leaves the table empty.
                if (dailypaymentDFMinXiResp.getRespHeader().getFlag().equals("2")) {
                    //放入到付列表中
                    if (dailypaymentDFMinXiResp.getDailypaymentXFMinXiResp1s() != null) {
                        list = dailypaymentDFMinXiResp.getDailypaymentXFMinXiResp1s();
                    }
                    if(dailypaymentDFMinXiResp.getDailypaymentXFMinXiResp2()!=null){
                        // Without the totals part, the three summary lines keep whatever text they
                        // already show.
                        loadAllView(dailypaymentDFMinXiResp.getDailypaymentXFMinXiResp2());
                    }
                }else{
                    ToastTools.showToast(dailypaymentDFMinXiResp.getRespHeader().getMessage());
                }
                //设置item布局中内容
                setData(list);
            }
        });
    }

    /**
     * 汇总三个总额源
     * @param resp2  DailypaymentDFMinXiResp2  三个总额JavaBean
     */
    private void loadAllView(DailypaymentDFMinXiResp2 resp2) {
    //    汇总到付
        all_tv.setText("应收到付:" + resp2.getPickMonCount()+" 应收代收:"+resp2.getCollectingMonCount());
        // Each line joins two totals with their labels. For example, if getPickMon1Count gives 80
        // and getCollectingMon1Count gives 20, this line reads 实收到付:80 实收代收:20.
        all_tv1.setText("实收到付:" + resp2.getPickMon1Count()+" 实收代收:"+resp2.getCollectingMon1Count());
        all_tv2.setText("中转费:" + resp2.getReceivTransferMonCount()+" 差异金额:"+resp2.getCutMonCount());
    }

    /**
     * 设置ListVIew的数据
     * new一个Adapter的自定义类
     * @param list  汇总数据
     */
    private void setData(List<DailypaymentDFMinXiResp1> list) {
        // Builds a fresh CommonAdapter over the given list with row layout
        // site_account_xianfu_item4; convert fills one row per item.
        mAdapter = new CommonAdapter<DailypaymentDFMinXiResp1>(this,
                list,
                R.layout.site_account_xianfu_item4) {
            @Override
            public void convert(ViewHolder holder, final DailypaymentDFMinXiResp1 item, int position) {
                // A null item is skipped, leaving whatever that row's views already show.
                if (item != null) {
                    //收款员
                    TextView skr_tv = (TextView) holder.getView(R.id.skr_tv);
                    // Each getter's value goes straight into setText, so the row shows exactly
                    // what the response carried, with no formatting.
                    skr_tv.setText(item.getOperator());
                    //揽件单量
                    TextView count_tv = (TextView) holder.getView(R.id.count_tv);
                    count_tv.setText(item.getCount());
                    //派送件数
                    TextView num_tv = (TextView) holder.getView(R.id.num_tv);
                    num_tv.setText(item.getNum());
                    //应收到付
                    TextView ysdf_tv = (TextView) holder.getView(R.id.ysdf_tv);
                    ysdf_tv.setText(item.getPickMonCount());
                    //实收到付
                    TextView ssdf_tv = (TextView) holder.getView(R.id.ssdf_tv);
                    ssdf_tv.setText(item.getPickMon1Count());
                    //应收代收货款
                    TextView ysds_tv = (TextView) holder.getView(R.id.ysds_tv);
                    ysds_tv.setText(item.getCollectingMonCount());
                    //实收代收
                    TextView ssds_tv = (TextView) holder.getView(R.id.ssds_tv);
                    ssds_tv.setText(item.getCollectingMon1Count());
                    //中转费
                    TextView zzf_tv = (TextView) holder.getView(R.id.zzf_tv);
                    zzf_tv.setText(item.getReceivTransferMonCount());
                    //差异金额
                    TextView cyje_tv = (TextView) holder.getView(R.id.cyje_tv);
                    cyje_tv.setText(item.getCutMonCount());
                    //手续费
                    TextView sxf_tv = (TextView) holder.getView(R.id.sxf_tv);
                    sxf_tv.setText(item.getProcedureMon());
                    //账面金额
                    TextView money_tv = (TextView) holder.getView(R.id.money_tv);
                    money_tv.setText(item.getTotalMon());
                    //详情
                    Button detail_btn = (Button) holder.getView(R.id.detail_btn);
                    // The listener is set again on every convert and captures this row's item, so
                    // a reused row opens the detail of the item it now shows.
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(item);
                        }
                    });
                }
            }
        };
        // Setting the adapter replaces any table left from an earlier response.
        tableView.setAdapter(mAdapter);
    }

    /**
     * Forwards the query's start, end and site unchanged and adds the row's dailyID, type and
     * operator, so the next screen receives both the original range and the selected row's keys.
     */
    private void detailAction(DailypaymentDFMinXiResp1 item) {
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
