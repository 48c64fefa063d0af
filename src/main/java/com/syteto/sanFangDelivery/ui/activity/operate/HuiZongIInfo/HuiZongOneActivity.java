/*
 * Shows a paged waybill query list with filters, totals, Excel export, an A4 print link and
 * per-row actions, including Bluetooth arrival-label printing. Filters come from intent extras
 * with defaults and later from the search popup. Each new search clears beanList and resets page
 * and totalPage before initData, whose list refresh reaches loadData. A separate request made once
 * at start fills excelList, which exportExcel writes on a background thread. For arrival labels, a
 * row's operation button selects a saved printer found by Bluetooth discovery, fetches label data
 * and then per-order details, and prints once every detail has arrived.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListExcelReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListReq;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.network.response.SummaryListExcelResp;
import com.syteto.sanFangDelivery.network.response.SummaryListExcelResp1;
import com.syteto.sanFangDelivery.network.response.SummaryListResp;
import com.syteto.sanFangDelivery.network.response.SummaryListRespItem1;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang.BackNormalActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PrintA4.PrintA4Activity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang.BaoGaoYiChangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ShowSearchPopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ExcelUtil;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 运单查询新
 */

public class HuiZongOneActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{


    @BindView(R.id.search_btn)
    Button search_btn;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.back_ll)
    LinearLayout back_ll;
    @BindView(R.id.showBtn)
    Button showBtn;
    @BindView(R.id.excel_btn)
    Button excel_btn;

    /**
     * Used only when flage is true, to show an empty-state layout around DetailAdapter.
     */
    EmptyWrapper wrapper;
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Rebuilt from each summary response that carries item rows, then set on gridview.
     */
    private BaseAdapter itemAdapter;
     @BindView(R.id.excel_ll)
    LinearLayout excel_ll;


    /**
     * Replaced by a new adapter in setData on every page that adds rows; initUi and TimeCount
     * notify it, so they assume a page has loaded.
     */
    private CommonAdapter<SummaryListBean> DetailAdapter;
    /**
     * Rows accumulated across pages. It is cleared only when a new search or pull-to-refresh
     * restarts at page 1, and it is the same list object the adapter displays.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    /**
     * Filled only by excelLoadData, which initView calls once; excelAction refuses to export while
     * it is empty.
     */
    private List<SummaryListExcelResp1> excelList = new ArrayList<>();
    /**
     * Taken from every successful page response; printAction refuses to build the print link while
     * it is still null.
     */
    private String PrintUrl;
    /**
     * Next page to request, counted from 1. totalPage comes from the last response. For example,
     * with a page total of 3, pages 1 to 3 are fetched, page ends at 4, and the guard in loadData
     * stops further requests.
     */
    private int page = 1;
    private String dateString = "";
    private int totalPage = 1;
    private ShowSearchPopView searchPopView;
    /**
     * Holds the export folder after initView and the exported file after exportExcel; openExcel
     * only acts once it names an existing file.
     */
    private String filePath;
    /**
     * These filter fields are sent with every summary request and partly with the print link;
     * initView gives most of them defaults, and the popup's confirm button overwrites all of them.
     */
    private String startCity;
    private String endCity;
    private String timeType;
    private String type;
    private String startTime;
    private String endTime;
    private String faType;
    private String faInput;
    private String shouType;
    private String shouInput;
    private String status;
    private String queryValue;
    private String slSite;
    private String nowPay1;
    private String daiShou1;
    /**
     * Created in initBluePrint from initView, released on a background thread in finish.
     */
    private BluePrintManager printManager;
    /**
     * Label records from the last arrival-label query; cleared at the start of each one.
     */
    private List<SignLabelPrintBean> printBeans=new ArrayList<>();
    /**
     * Order details collected for the current label print; printing starts when its size matches
     * printBeans.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    /**
     * Counts down 8 s in 1 s ticks. Each tick disables selectBtn and the end re-enables it, so
     * selectBtn must already be set when the timer runs; finish cancels it.
     */
    private TimeCount timer;
    /**
     * Set to the operation button of the row last used, before the chosen action runs, so the
     * print callbacks restore that row's button.
     */
    private Button selectBtn;//发货联 到站标签
    /**
     * False unless changed; setData wraps the adapter in an EmptyWrapper only when it is true.
     */
    boolean flage=false;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单查询");
        // Today's date string with all spaces removed.
        String time = DateUtils.getTodayString();
        if (time.contains(" ")) {
            dateString = time.replaceAll(" ", "");
        } else {
            dateString = time;
        }
        // 8 s total with a tick every second.
        timer = new TimeCount(8000, 1000);// 构造CountDownTimer对象
        initBluePrint();//初始化蓝牙组件

        // Each filter is read from the extra with the same name and falls back to a default when
        // absent. Without extras, the query covers every start and end city, from
        // DateUtils.beforeOneMonth() to DateUtils.dateFormat().
        startCity = getIntent().getStringExtra("startCity");
        if (startCity == null) {
            startCity = "全部";
        }
        endCity = getIntent().getStringExtra("endCity");
        if (endCity == null) {
            endCity = "全部";
        }
        timeType = getIntent().getStringExtra("timeType");
        if (timeType == null) {
            timeType = "受理日期";
        }
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "并且";
        }
        startTime = getIntent().getStringExtra("startTime");
        if (startTime == null) {
            startTime = DateUtils.beforeOneMonth();
        }
        endTime = getIntent().getStringExtra("endTime");
        if (endTime == null) {
            endTime = DateUtils.dateFormat();
        }
        faType = getIntent().getStringExtra("faType");
        if (faType == null) {
            faType = "";
        }
        faInput = getIntent().getStringExtra("faInput");
        if (faInput == null) {
            faInput = "";
        }
        shouType = getIntent().getStringExtra("shouType");
        if (shouType == null) {
            shouType = "";
        }
        shouInput = getIntent().getStringExtra("shouInput");
        if (shouInput == null) {
            shouInput = "";
        }
        status = getIntent().getStringExtra("status");
        if (status == null) {
            status = "";
        }

        slSite = getIntent().getStringExtra("slSite");
        if (slSite == null) {
            slSite = "";
        }

        queryValue = getIntent().getStringExtra("queryValue");
        // Only the part before the first '*' goes into the search box. For example, "A123*2" shows
        // "A123", and a value without '*' is shown whole.
        if (queryValue != null) {
            if (queryValue.contains("*")) {
                String [] strs = queryValue.split("\\*");
                search_et.setText(strs[0]);
            } else {
                search_et.setText(queryValue);
            }
        }

        // These two have no default and stay null when the extra is absent.
        nowPay1 = getIntent().getStringExtra("nowPay1");
        daiShou1 = getIntent().getStringExtra("daiShou1");

        // The popup must exist before findAction can show it or onActivityResult can forward to
        // it.
        loadShowView();
        filePath = Environment.getExternalStorageDirectory() + "/orderquery";
        // Export data is requested only here, with the filters as they are at start.
        excelLoadData();
        dismissDialog();
        beanList.clear();
        page = 1;
        totalPage = 1;
        initData();

    }

    private void loadShowView() {
        // Builds the filter popup. Cancel only closes it. Confirm copies every spinner and text
        // field into the filter fields, using "" for a spinner with nothing selected, and then
        // runs a fresh search from page 1.
        searchPopView = new ShowSearchPopView(this,new int[]{R.id.cancel_btn,R.id.sure_btn});
        searchPopView.setOnCenterItemClickListener(new ShowSearchPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowSearchPopView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    searchPopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    searchPopView.dismiss();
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
                    nowPay1 = searchPopView.xf_sp.getSelectedItem() == null ? "" : searchPopView.xf_sp.getSelectedItem().toString();
                    daiShou1 = searchPopView.ds_sp.getSelectedItem() == null ? "" : searchPopView.ds_sp.getSelectedItem().toString();
                    slSite = searchPopView.slSite_sp.getSelectedItem() == null ? "" : searchPopView.slSite_sp.getSelectedItem().toString();

                    // The same reset as uploadData, which initData requires before it is called.
                    dismissDialog();
                    beanList.clear();
                    page = 1;
                    totalPage = 1;
                    initData();
                }
            }
        });
    }

    @OnClick(R.id.findBtn)
    void findAction() {
        searchPopView.show();
    }

    @OnClick(R.id.showBtn)
    void showAction() {
        // Toggles the summary panel and flips the button label between its expand and collapse
        // texts.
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
        super.onResume();
        //设备支持蓝牙,打开蓝牙,开始扫描
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()) {//蓝牙是否开启
            mBluetooth.enable();
        }
        beginDiscovery();
    }
    /**
     * Callers must clear beanList and reset page and totalPage to 1 first, otherwise the page
     * guard in loadData skips the request. The adapter is told of the cleared list here.
     */
    private void initData() {
        try {
            if (DetailAdapter != null) {
                DetailAdapter.notifyDataSetChanged();
            }
            // pDialog, held by the base activity, gets a new progress dialog on every search.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(linearLayoutManager);
            // initData runs on every search; the count check stops another divider from being
            // stacked each time.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(
                        this, false));
            }
            // The listener is replaced on every search, so only the latest one is active.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh waits 1 s and reloads from page 1; load-more waits 2 s and
                    // fetches the next unread page.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            beanList.clear();
                            page = 1;
                            totalPage = 1;
                            if (DetailAdapter != null) {
                                DetailAdapter.notifyDataSetChanged();
                            }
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
            // Nothing else in this screen calls loadData for the first page; it is reached through
            // onRefresh, which this refresh call is relied on to start.
            tableView.refresh();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadData() {
        try {
            // Stops once every page is in, and also ends the refresh spinner. For example, after
            // pages 1 to 3 with totalPage 3, page is 4. On a fresh search, page and totalPage are
            // both 1, so the request goes through.
            if (page > totalPage) {
                dismissDialog();
                tableView.refreshComplete();
                return;
            }


            SummaryListReq summaryListReq = new SummaryListReq();
            SummaryListHeader requestHeader = new SummaryListHeader();
            requestHeader.setUserName(configPre.getUserName());
            requestHeader.setPassword(configPre.getPassword());
            requestHeader.setSendTime(DateUtils.getTodayString());
            requestHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            requestHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            requestHeader.setType1(faType);
            requestHeader.setType2(shouType);
            requestHeader.setAndOr(type);
            requestHeader.setVal1(faInput);
            requestHeader.setVal2(shouInput);
            requestHeader.setStartDate(startTime);
            requestHeader.setEndDate(endTime);
            requestHeader.setTimeType(timeType);
            requestHeader.setStartCity(startCity);
            requestHeader.setEndCity(endCity);
            requestHeader.setStatus(status);
            // Sends the 1-based page number as text.
            requestHeader.setPages(page + "");
            requestHeader.setReceSiteName(slSite);
            requestHeader.setNowMonSelect(nowPay1);
            requestHeader.setCollectionMonSelect(daiShou1);
            // The free-text box is read at request time, so edits apply to the next page fetched.
            requestHeader.setMultipleField(search_et.getText().toString());

            summaryListReq.setHeader(requestHeader);

            showLoadingDialog("获取数据中", "");
            Log.d("SummaryReq", "page " + page);
            // The rows are appended in onNext. On error only an error dialog is shown, and page
            // stays where it was, so a later load-more retries the same page.
            webService.Execute(109, summaryListReq.getStringXml(), new Subscriber<SummaryListResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(SummaryListResp summaryListResp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Scrolls to the old row count, which is where this page's rows will begin.
                    tableView.scrollToPosition(beanList.size());
                    // Rows, page total and print link are only taken when the flag is "2". The
                    // empty check, totals and item grid below run for every response.
                    if (summaryListResp.getRespHeader().flag.equals("2")) {
                        // Export controls are shown only when the header's user name contains that
                        // permission text.
                        if (summaryListResp.getRespHeader().getUserName() != null && summaryListResp.getRespHeader().getUserName().contains("允许导出")) {
                            excel_ll.setVisibility(View.VISIBLE);
                        } else {
                            excel_ll.setVisibility(View.GONE);
                        }
                        totalPage = Integer.parseInt(summaryListResp.getRespHeader().getPageTotle());
                        PrintUrl = summaryListResp.getRespHeader().getPrintUrl();
                        if (summaryListResp.getSummaryListDetailResps() != null && summaryListResp.getSummaryListDetailResps().size() > 0) {
                            // page < total + 1 means page is at most the total. For example, with
                            // a total of 3, page 3 is appended and page becomes 4.
                            int count = Integer.parseInt(summaryListResp.getRespHeader().getPageTotle()) + 1;
                            if (page < count) {
                                for (SummaryListDetailResp detailResp : summaryListResp.getSummaryListDetailResps()) {
                                    SummaryListBean item = new SummaryListBean(detailResp.getOrderID(), detailResp.getOrderNo(),
                                            detailResp.getCustomerNo(), detailResp.getCusName(), detailResp.getCusTel(), detailResp.getCusStation(),
                                            detailResp.getReceiver(), detailResp.getReceiverTel(), detailResp.getNum(), detailResp.getWet(),
                                            detailResp.getVol(), detailResp.getNowMon(), detailResp.getPickMon(), detailResp.getReturnMon(),
                                            detailResp.getMonthMon(), detailResp.getCodMon(), detailResp.getCodFee(), detailResp.getRemark(), detailResp.getReturnNum());
                                    item.setStatus(detailResp.getStatus());
                                    item.setPayment(detailResp.getPayment());
                                    item.setInfo1(detailResp.getInfo1());
                                    item.setInfo2(detailResp.getInfo2());
                                    item.setInfo3(detailResp.getInfo3());
                                    item.setInfo4(detailResp.getInfo4());
                                    beanList.add(item);
                                }
                                // page advances only when rows arrived, so an empty page leaves it
                                // unchanged.
                                page++;
                                // A new adapter is built over the whole accumulated list on every
                                // page.
                                setData(beanList);
                            }
                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    }
                    // The empty view depends on the accumulated list, not only this page.
                    if(beanList.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else{
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                    // Totals and the item grid are refreshed from every response, so the latest
                    // page's header wins.
                    heJiAction(summaryListResp);
                    addItemAction(summaryListResp);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addItemAction(SummaryListResp summaryListResp) {
        // Reads the item rows through getRespItem(); a null item list keeps the previous grid.
        List<SummaryListRespItem1> item1s = summaryListResp.getRespItem().getSummaryListRespItem1s();
        if (item1s!=null){
            setItemData(item1s);
        }
    }

    private void setItemData(List<SummaryListRespItem1> item1s) {
        // Each cell shows the item name followed by ':', and amount and count as "mon元/count单".
        // For example, amount 10 and count 2 show "10元/2单".
        itemAdapter = new com.syteto.sanFangDelivery.ui.adapter.CommonAdapter<SummaryListRespItem1>(HuiZongOneActivity.this,item1s,R.layout.oder_query_item_item) {
            @Override
            public void convert(ViewHolder holder, SummaryListRespItem1 o, int position) {
                if (o!=null){
                    ((TextView)holder.getView(R.id.one_tv)).setText(o.getItemName()+":");
                    ((TextView)holder.getView(R.id.two_tv)).setText(o.getItemMon()+"元/"+o.getItemCount()+"单");
                }
            }
        };
        gridview.setAdapter(itemAdapter);
    }

    private void heJiAction(SummaryListResp summaryListResp) {
        // Shows the query's date range as start and end joined by '-', followed by the header's
        // total message and total count.
        time_tv.setText(startTime+"-"+endTime);
        RespHeader header = summaryListResp.getRespHeader();
        count_tv.setText(header.getTotalMessage());
        num_tv.setText(header.getTotalNum());
    }

    private void excelLoadData() {
        // Uses the same filter header as loadData but without page, site, payment selections or
        // free-text search.
        SummaryListExcelReq summaryListExcelReq = new SummaryListExcelReq();
        SummaryListHeader requestHeader = new SummaryListHeader();
        requestHeader.setUserName(configPre.getUserName());
        requestHeader.setPassword(configPre.getPassword());
        requestHeader.setSendTime(DateUtils.getTodayString());
        requestHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        requestHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        requestHeader.setType1(faType);
        requestHeader.setType2(shouType);
        requestHeader.setAndOr(type);
        requestHeader.setVal1(faInput);
        requestHeader.setVal2(shouInput);
        requestHeader.setStartDate(startTime);
        requestHeader.setEndDate(endTime);
        requestHeader.setTimeType(timeType);
        requestHeader.setStartCity(startCity);
        requestHeader.setEndCity(endCity);
        requestHeader.setStatus(status);

        summaryListExcelReq.setHeader(requestHeader);
        showLoadingDialog("获取数据中", "");
        webService.Execute(110, summaryListExcelReq.getStringXml(), new Subscriber<SummaryListExcelResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SummaryListExcelResp summaryListExcelResp) {
                dismissDialog();
                // Records are appended without clearing excelList first, so any later call would
                // add after the earlier records.
                if (summaryListExcelResp.getRespHeader().flag.equals("2")) {
                    if (summaryListExcelResp.getSummaryListExcelResp1s() != null && summaryListExcelResp.getSummaryListExcelResp1s().size() > 0) {
                            for (SummaryListExcelResp1 detailResp : summaryListExcelResp.getSummaryListExcelResp1s()) {
                                excelList.add(detailResp);
                            }
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }


    private void setData(final List<SummaryListBean> beanList) {
        // The parameter is the beanList field itself, so the adapter shows the same list that
        // loadData keeps appending to.
        DetailAdapter = new CommonAdapter<SummaryListBean>(this, R.layout.orderquery_detail_item, beanList) {

            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final SummaryListBean item, int position) {
                TextView index_tv = viewHolder.getView(R.id.index_tv);
                // Shows the adapter position, counted from 0.
                index_tv.setText(position+"");
                TextView orderno_tv = viewHolder.getView(R.id.orderno_tv);
                orderno_tv.setText(item.getOrderNo());
                TextView fa_name_tv = viewHolder.getView(R.id.fa_name_tv);
                fa_name_tv.setText(item.getCusName());
                TextView fa_phone_tv = viewHolder.getView(R.id.fa_phone_tv);
                fa_phone_tv.setText(item.getCusTel());
                TextView city_tv = viewHolder.getView(R.id.city_tv);
                city_tv.setText(item.getCusStation());
                TextView shou_name_tv = viewHolder.getView(R.id.shou_name_tv);
                shou_name_tv.setText(item.getReceiver());
                TextView shou_phone_tv = viewHolder.getView(R.id.shou_phone_tv);
                shou_phone_tv.setText(item.getReceiverTel());
                TextView df_tv = viewHolder.getView(R.id.df_tv);
                df_tv.setText(item.getInfo3());
                TextView ds_tv = viewHolder.getView(R.id.ds_tv);
                ds_tv.setText(item.getCodMon());
                TextView note_tv = viewHolder.getView(R.id.note_tv);
                note_tv.setText(item.getRemark());
                TextView status_tv = viewHolder.getView(R.id.status_tv);
                status_tv.setText(item.getStatus());
                TextView num_tv = viewHolder.getView(R.id.num_tv);
                num_tv.setText(item.getNum());
                TextView payment_tv = viewHolder.getView(R.id.payment_tv);
                payment_tv.setText(item.getPayment());
                TextView kqdh_tv = viewHolder.getView(R.id.kqdh_tv);
                kqdh_tv.setText(item.getInfo2());

                final TextView info1_tv = viewHolder.getView(R.id.info1_tv);
                String info4 = item.getInfo4();
                // The extra text line is hidden when Info4 is null and shown with its value
                // otherwise.
                if (info4!=null){
                    info1_tv.setVisibility(View.VISIBLE);
                    info1_tv.setText(item.getInfo4());
                }else {
                    info1_tv.setVisibility(View.GONE);
                }

                LinearLayout back_ll = viewHolder.getView(R.id.back_ll1);
                // Picks one background for that status text and another for every other status;
                // the status must not be null.
                if (item.getStatus().equals("已取件")) {
                    back_ll.setBackground(getResources().getDrawable(R.drawable.shadw_controll10));
                } else {
                    back_ll.setBackground(getResources().getDrawable(R.drawable.shadw_controll1));
                }

                Button fa_phone_btn = viewHolder.getView(R.id.fa_phone_btn);
                fa_phone_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getCusTel());
                    }
                });
                Button shou_phone_btn = viewHolder.getView(R.id.shou_phone_btn);
                shou_phone_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getReceiverTel());
                    }
                });
                Button kq_btn = viewHolder.getView(R.id.kq_btn);
                kq_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getInfo2() != null) {
                            playPhoneAction(item.getInfo2());
                        }
                    }
                });

                Button detail_btn = viewHolder.getView(R.id.detail_btn);
                detail_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });
                Button copy_btn = viewHolder.getView(R.id.copy_btn);
                copy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData clipData = ClipData.newPlainText("simple text", item.getOrderNo());
                        cm.setPrimaryClip(clipData);
                        showToast("复制成功");
                    }
                });
                final Spinner type_sp = viewHolder.getView(R.id.type_sp);
                List<String> type_info1s = new ArrayList<>();
                // Spinner options come from Info1 split on commas, but only when it contains a
                // comma. "A,B" gives A and B, while "A" or null gives an empty spinner.
                if (item.getInfo1() != null && item.getInfo1().contains(",")) {
                    String[] splits = item.getInfo1().split(",");
                    for (String split : splits) {
                        type_info1s.add(split);
                    }
                }
                SpinnerAdapter typeAdapter = new SpinnerAdapter(type_info1s);
                type_sp.setAdapter(typeAdapter);


                final Button operation_btn = viewHolder.getView(R.id.operation_btn);
                operation_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records this row's button before the action runs, so initUi and
                        // TimeCount update it later.
                        selectBtn = operation_btn;
                        opetactionAction(type_sp.getSelectedItem() == null ? "" : type_sp.getSelectedItem().toString(), item);
                    }
                });
            }
        };
        // This notification happens before the adapter is attached; the attach below is what shows
        // the rows.
        DetailAdapter.notifyDataSetChanged();
        if (flage) {
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }

    }

    /**
     * Opens the detail screen with the whole row bean passed as the serializable extra "bean".
     */
    private void detailAction(SummaryListBean item) {
        Intent intent = new Intent(this, HuiZongThreeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.search_btn)
    void uploadData() {
        // A search-button press resets paging and reloads from page 1 with the current filters and
        // search text.
        dismissDialog();
        beanList.clear();
        page = 1;
        totalPage = 1;
        initData();
    }

    @OnClick(R.id.excel_btn)
    void excelAction() {
        // Export needs the data from excelLoadData; while it has not arrived, only a wait message
        // is shown.
        if (excelList.size() == 0) {
            ToastTools.showToast("请稍等再操作");
            return;
        }
        showLoadingDialog("导出Excel中...", "");
        excel_btn.setText("导出中...");
        excel_btn.setEnabled(false);

        // The file is written off the main thread. The success listener in exportExcel hops back
        // with runOnUiThread to report the result and re-enable the button.
        new Thread(new Runnable() {
            @Override
            public void run() {
                exportExcel(HuiZongOneActivity.this);
            }
        }).start();
    }

    private void exportExcel(Context mContext) {
        // Creates the export folder if it is missing.
        String path = Environment.getExternalStorageDirectory() + "/OrderQuery";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String mills = DateUtils.getCurrentMills();
        String diqu = mills.substring(mills.length() - 5, mills.length());
        // The file is named after DateUtils.getTodayString1() with ".xls", so a later export under
        // the same date string writes to the same path.
        String excelFileName = "/" + DateUtils.getTodayString1() + ".xls";
        // Column titles come only from the first record; excelAction has already ensured excelList
        // is not empty.
        SummaryListExcelResp1 item = excelList.get(0);
        String str = item.getInfo();
        List<String> stringList = new ArrayList<>();
        // Column titles come from the first record's Info string: each "@@" part is split on "~~"
        // and its first piece kept. For example, "A~~1@@B~~2" gives titles A and B, and "A~~1"
        // gives title A.
        if (str != null) {
            String[] splits = str.split("@@");
            for (String split : splits) {
                String[] splits2 = split.split("~~");
                stringList.add(splits2[0]);
            }
        }
        String[] title = stringList.toArray(new String[stringList.size()]);
        String sheetName = "运单查询";
        filePath = path + excelFileName;
        //初始化
        ExcelUtil.initExcel(filePath, sheetName, title);

        // The listener is registered before writing so that the write's result reaches the button
        // reset below.
        ExcelUtil.setSuccessListener(new ExcelUtil.ExcelIsSuccessListener() {
            @Override
            public void excelIsSuccess(final boolean isSuccess) {
                dismissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            ToastTools.showToast("导出Excel成功");
                        } else {
                            ToastTools.showToast("导出Excel失败");
                        }
                        excel_btn.setText("导出Excel");
                        excel_btn.setEnabled(true);
                    }
                });
            }
        });
        // Writes every record in excelList to filePath, which now names the .xls file that
        // openExcel looks for.
        ExcelUtil.writeHuiZongQinDanExcel(excelList, filePath, mContext);
    }

    @OnClick(R.id.open_excel_btn)
    void openExcel() {
        File file = new File(filePath);
        // Does nothing before an export, because filePath then names the folder or a path that
        // does not exist.
        if (!file.exists() || file.isDirectory()) {
            return;
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置intent的Action属性
            intent.setAction(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //第二个参数要与AndroidManifest.xml中provider的authorities属性相同
                Uri apkUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                //对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // This branch uses a fixed Excel MIME type, while the older branch derives the
                // type from the extension.
                intent.setDataAndType(apkUri, "application/vnd.ms-excel");
            } else {
                //设置intent的data和Type属性。
                intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
            }
            //跳转
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Takes the text after the last '.' in lower case and looks up its MIME type. For example,
     * "Book.XLS" gives "xls"; a name without a dot uses the whole name.
     */
    public String getMIMEType(File file) {
        //获取文件后缀名
        String suffix = file.getName();
        //+1 把.也截取掉
        suffix = suffix.substring(suffix.lastIndexOf(".") + 1, suffix.length()).toLowerCase();
        //返回文件的MimeType
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
    }

    @OnClick(R.id.print_btn)
    void printAction() {
        Intent intent = new Intent(this, PrintA4Activity.class);
        // PrintUrl is only known after a successful page response.
        if (PrintUrl == null) {
            ToastTools.showToast("请稍等再操作");
            return;
        }
        // Only the sender, receiver, and-or, time-type and date filters go into the link; cities,
        // status and site are not sent. Each value is URL-encoded.
        String url = PrintUrl + "?Val1=" + encodeParam(faInput) + "&Type1=" + encodeParam(faType) + "&Val2=" + encodeParam(shouInput) + "&Type2=" + encodeParam(shouType) + "&AndOr=" + encodeParam(type) + "&TimeType=" + encodeParam(timeType) + "&StartDate=" + encodeParam(startTime) + "&EndDate=" + encodeParam(endTime);
        intent.putExtra("printUrl", url);
        startActivity(intent);
    }

    private String encodeParam(String value) {
        try {
            // A null value becomes "", and a space becomes '+'. For example, "a b" gives "a+b".
            // UTF-8 is always supported in Java, so the catch is not reached in practice.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private void opetactionAction(String str, SummaryListBean item) {
        // Dispatches on the spinner text. An empty or unmatched value does nothing, and every
        // other branch passes the row's order number to the target screen.
        if (str.equals("打印发货联")){
            printFaHuoLian(item);
        }else if (str.equals("打印到站标签")){
            // Stores the matching saved printer before the label query, so printData reads the
            // printer that is in range.
            linkBlueAction();
            printDaoZhanLabel(item);
        }else if (str.equals("签收")) {
            Intent intent = new Intent(this, SignActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (str.equals("改单")) {
            Intent intent = new Intent(this, GaiDanActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (str.equals("退回签收")) {
            Intent intent = new Intent(this, TuiHuiQianShouActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (str.equals("报告异常")) {
            Intent intent = new Intent(this, BaoGaoYiChangActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (str.equals("恢复正常")) {
            Intent intent = new Intent(this, BackNormalActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "运单查询");
            startActivity(intent);
        } else if (str.equals("删除订单")) {
            Intent intent = new Intent(this, DeleteOrderActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (str.equals("控货放行")) {
            Intent intent = new Intent(this, KongHuoFangXingActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (str.equals("挂账收款")) {
            Intent intent = new Intent(this, GuaZhangSKActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        }
    }

    //打印发货联
    private void printFaHuoLian(SummaryListBean item) {
        Intent intent=new Intent(this,ReprintActicity.class);
        intent.putExtra("orderNo",item.getOrderNo());
        startActivity(intent);
    }
    //打印到站标签
    private void printDaoZhanLabel(SummaryListBean item) {
        // Queries label data by order ID only, with every other search field blank. On success it
        // builds one bean per record and prints them all.
        printBeans.clear();
        SignLabelPrintReq signLabelPrintReq = new SignLabelPrintReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setSearchOrderID(item.getOrderID());
        reqHeader.setOrderNo("");
        reqHeader.setContractNo("");
        reqHeader.setStartDate("");
        reqHeader.setEndDate("");
        reqHeader.setReceivTel("");
        reqHeader.setReceiverPerson("");

        signLabelPrintReq.setReqHeader(reqHeader);

        showLoadingDialog("数据查询中...", "");
        webService.Execute(69, signLabelPrintReq.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp signLabelPrintResp) {
                dismissDialog();
                if (signLabelPrintResp.getRespHeader().flag.equals("2")) {
                    if (signLabelPrintResp.getSignLabelPrintDetailResps() != null && signLabelPrintResp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp detailResp : signLabelPrintResp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(detailResp.getOrderID(), detailResp.getOrderNo(), detailResp.getEntrustDate(),
                                    detailResp.getCustomerNo(), detailResp.getCusName(), detailResp.getStartCity(), detailResp.getCusTel(), detailResp.getCusAdd(), detailResp.getCusStation()
                                    , detailResp.getReceiver(), detailResp.getReceiverTel(), detailResp.getReceiverAdd(), detailResp.getNum(), detailResp.getPickMon(), detailResp.getCodMon(), detailResp.getCodFee(),
                                    detailResp.getRemark(), detailResp.getGsmc(), detailResp.getBanner1(), detailResp.getBanner2(), detailResp.getBotBanner1(), detailResp.getBotBanner2(),
                                    detailResp.getBotBanner3(), detailResp.getBotBanner4(), detailResp.getContent1(), detailResp.getContent2(), detailResp.getContent3()
                                    , detailResp.getContent4());

                            printBeans.add(bean);
                        }

                            printBiaoQian(printBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }

            }
        });
    }

    private void printBiaoQian(List<SignLabelPrintBean> printBeans) {
        // Starts a fresh detail collection, then sends one detail request per label bean.
        printDataList.clear();
        for (int i =0;i<printBeans.size();i++) {
            SignLabelPrintBean printBean=printBeans.get(i);
            getPrintData(printBean,printBeans);
        }
    }

    private void getPrintData(SignLabelPrintBean printBean,final List<SignLabelPrintBean> printBeans) {
        OrderReprintReq orderReprintReq=new OrderReprintReq();
        orderReprintReq.getReqHeader().setUserName(configPre.getUserName());
        orderReprintReq.getReqHeader().setPassword(configPre.getPassword());
        orderReprintReq.getReqHeader().setOrderNo(printBean.getOrderNo());
        orderReprintReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        orderReprintReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        orderReprintReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Each response is appended in arrival order. Printing starts only when the count reaches
        // printBeans.size(), so with 2 beans it starts on the second response. If any request
        // fails, the count is never reached and nothing prints.
        webService.Execute(8, orderReprintReq.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                dismissDialog();
                printDataList.add(orderUpResp.getOrderUpDetailResp());
                if (printDataList.size()==printBeans.size()){
                    printData(printBeans);
                }
            }
        });

    }

    private void printData(List<SignLabelPrintBean> printBeans) {
        String blueMacName= Preferences.getDefaultPreferences().getBluetoothPrintName();
        // An empty saved printer name stops printing with a connect-printer message.
        if (blueMacName.equals("")){
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        // Type "2" always takes the receipt path. Otherwise, a name containing '_' whose next
        // piece passes isNumber also takes the receipt path, and any other name takes the label
        // path. For example, for "P_01" the piece tested is "01".
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")){
            printPiaoJu(printBeans,printDataList);
        }else {
            if (blueMacName.contains("_")){
                if (blueMacName.split("_").length > 1 && isNumber(blueMacName.split("_")[1])){
                    //票据打印机
                    printPiaoJu(printBeans,printDataList);
                }else {
                    //标签打印
                    printPiaoJuAction();
                }
            }else {
                printPiaoJuAction();
            }
        }
    }


    private void printPiaoJu(List<SignLabelPrintBean> printBeans, List<OrderUpDetailResp> orderUpDetailResps) {
        // Proceeds when the saved print mode is not "more_persen" (the default when unset), or
        // when checkBlueAddress accepts the address; otherwise only a warning sound toast is
        // shown.
        if (!"more_persen".equals(SpUtils.getString(HuiZongOneActivity.this, "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            String print = configPre.getDaoZhanPrintNum();
            String cutType = configPre.getDaoZhanCutType();
            int count = 0;
            int cutTyped = 0;
            // Copy count: 1 for 一联 through 5 for 五联; any other setting leaves 0.
            if (print.equals("一联")) {
                count = 1;
            } else if (print.equals("二联")) {
                count = 2;
            } else if (print.equals("三联")) {
                count = 3;
            } else if (print.equals("四联")) {
                count = 4;
            } else if (print.equals("五联")) {
                count = 5;
            }
            // Cut mode: 1 for per order, 2 for per copy, and 0 otherwise.
            if (cutType.equals("按单")) {
                cutTyped = 1;
            } else if (cutType.equals("按联")) {
                cutTyped = 2;
            }
            printManager.qianshouCount = count;
            printManager.qieType = cutTyped;
            List<SignLabelPrintBean> date=new ArrayList<>();
            date.add(printBeans.get(0));
            date.add(printBeans.get(0));
            // Hands over all label beans with the collected details; count and cut mode travel
            // through the manager fields set just above.
            printManager.bluePrintDaoZhan(printBeans,orderUpDetailResps,0,0);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    private void printPiaoJuAction() {
        // Uses the same printer-mode check as printPiaoJu.
        if (!"more_persen".equals(SpUtils.getString(HuiZongOneActivity.this, "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            // Every collected detail is flagged before printing.
            for (OrderUpDetailResp item : printDataList) {
                item.setPrintSinged(true);
            }

            String print = configPre.getDaoZhanPrintNum();
            if (print.equals("一联")) {

            } else if (print.equals("二联")) {

            } else if (print.equals("三联")) {

            } else if (print.equals("四联")) {

            } else if (print.equals("五联")) {

            }

            printManager.bluePrint(printDataList);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }


    private void initBluePrint() {
        // Print results drive the UI. The completion message and the "0" result both call initUi,
        // which needs selectBtn and DetailAdapter to be set. Progress replaces the loading dialog
        // text, and failures show an error dialog.
        printManager = new BluePrintManager(this, new IPrintResult() {

            @Override
            public void onFinished(String mag) {
                Log.e("TAG", "onFinished" + mag);
                showToast(mag);
                if (mag.equals("打印完成")){
                    dismissDialog();
                    showToast(mag);
                    initUi();
                }
                if("0".equals(mag)){
                    showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String mag) {
                Log.e("TAG", "onProcess" + mag);
                showLoadingDialog("", mag);

            }

            @Override
            public void onFail(String mag) {
                Log.e("TAG", "onFail" + mag);
                showToast(mag);
                showErrorDialog(mag, "");
            }

        });
    }

    private void initUi() {
        // Re-enables the row button used for the last operation and restores its label.
        selectBtn.setEnabled(true);
        selectBtn.setText("打印到站标签");
        DetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // The printer connection is closed and the manager shut down on a separate thread so
        // finish does not wait for them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timer.cancel();
        super.finish();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            selectBtn.setText("打印到站标签");
            selectBtn.setEnabled(true);
            DetailAdapter.notifyDataSetChanged();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
            DetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the search popup.
        if (searchPopView != null) {
            searchPopView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Devices seen in the current discovery. It is cleared when a discovery starts and filled by
     * BluetoothReceiver; a device reported twice is added twice.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();

    private BluetoothAdapter mBluetooth;
    /**
     * A discovery already running is left alone, and its list is kept.
     */
    private void beginDiscovery() {
        // 搜索设备
        if (!mBluetooth.isDiscovering()) {//搜索蓝牙可见设备
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }
    private BluetoothReceiver blueReceiver;

    @Override
    protected void onStart() {
        super.onStart();
        // Register for broadcasts when a device is discovered
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND); //found device
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); //search end
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED); //bond state change
        // Three actions are registered, but onReceive only handles found devices.
        registerReceiver(blueReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();//搜索
        // Unregister broadcast listeners
        unregisterReceiver(blueReceiver);
    }

    /**
     * Returns the saved printer record whose address and name both match the found device; a
     * device with no name never matches.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        List<BluetoothBean> blueList= (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if (blueList!=null&&blueList.size()>0){
            for (int i=0;i<blueList.size();i++) {
                BluetoothBean item=blueList.get(i);
                if (device.getAddress().equals(item.getAddress())&&device.getName()!=null&&device.getName().equals(item.getMacName())){
                    return  item;
                }
            }
        }
        return null;
    }

    private void linkBlueAction() {
        // Makes the first saved record, in stored order, whose device is in the current discovery
        // the active printer. If none is in range, the stored settings stay as they were.
        List<BluetoothBean> blueList= (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if (blueList!=null&&blueList.size()>0){
            for (int i=0;i<blueList.size();i++) {
                BluetoothBean item=blueList.get(i);
                BlueDevice blueDevice=findPiPei(item);
                if (blueDevice!=null){
                    startLink(item);
                    break;
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean item) {
        // A discovered device matches only when its address, name and saved Bluetooth name all
        // equal the record's.
        if (mDeviceList.size()>0){
            for (BlueDevice bean:mDeviceList) {
                if (bean.address.equals(item.getAddress())&&bean.name.equals(item.getMacName())&&bean.getBlueName().equals(item.getBluetoothName())){
                    return bean;
                }
            }
        }
        return null;
    }

    private void startLink(BluetoothBean item) {
        // Saves the record as the current printer, clears the need_connect_blueprint flag and
        // stores its address under "gpdayj".
        configPre.setBluetoothAddress(item.getAddress());
        configPre.setBluetoothPrintName(item.getMacName());
        configPre.setJiaBoPrintType(item.getType());
        SpUtils.putBoolean(HuiZongOneActivity.this, "need_connect_blueprint", false);
        SpUtils.putString(this,"gpdayj",item.getAddress());
    }

    /**
     * 筛选到一个蓝牙设备时回调
     */
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                // 发现设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bluetoothBean=findNameForAddeess(device);
                //蓝牙添加到列表
                BlueDevice blueDevice = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - BluetoothDevice.BOND_NONE);
                if (bluetoothBean!=null){
                    blueDevice.setBlueName(bluetoothBean.getBluetoothName());
                }
                mDeviceList.add(blueDevice);
            }
        }
    }

    private BluetoothSocket mBlueSocket;
    @Override
    public void onBlueConnect(String address, BluetoothSocket blueSocket) {
        // The socket is kept so onPause and onDestroy can close it; matching list entries are
        // marked connected.
        mBlueSocket = blueSocket;
        refreshAddress(address);
    }

    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice t = mDeviceList.get(i);
            if (t.address.equals(address)) {
                t.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, t);
            }
        }
    }
    protected void onDestroy() {
        // Stops discovery and closes any socket from onBlueConnect.
        super.onDestroy();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();//搜索
        }
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();//搜索
        }
        if (mBlueSocket!=null){
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
