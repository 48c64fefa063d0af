/*
 * Shows a paged list of orders from the web service, filtered by values passed in the launching
 * intent, and lets the user act on each order or print its arrival label over Bluetooth. initView
 * reads the filters, onResume resets the list and triggers a refresh whose listener calls
 * loadData, and each successful page is appended to beanList and rebound through setData. Each
 * row's operation button sends the spinner choice to opetactionAction. That either opens another
 * screen with the order number or starts a print chain: saved printer lookup, label data request,
 * one detail request per label, then BluePrintManager. While the activity is started, a broadcast
 * receiver fills mDeviceList with discovered Bluetooth devices, and the printer lookup matches
 * saved records against it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListReq;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.network.response.SummaryListResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang.BackNormalActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongThreeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang.BaoGaoYiChangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class FenXiDetailActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    /**
     * Filter values read from the intent in initView; null extras are replaced by defaults so
     * loadData never sends a null filter.
     */
    private String startTime;
    private String endTime;
    private String startCity;
    private String endCity;
    private String timeType;
    private String type;
    private String faType;
    private String faInput;
    private String shouType;
    private String shouInput;
    /**
     * Accumulated rows across all loaded pages; cleared on resume and on pull-to-refresh, appended
     * to on each successful page.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    /**
     * Next page number to request; starts at 1 and is incremented only after a non-empty page has
     * been appended.
     */
    private int page = 1;
    @BindView(R.id.tableview1)
    XRecyclerView tableView;
    @BindView(R.id.orderQuery_noData_ll)
    LinearLayout noData_ll;

    private CommonAdapter<SummaryListBean> DetailAdapter;
    EmptyWrapper wrapper;
    /**
     * When true, setData wraps the adapter in an EmptyWrapper with an empty-state view; otherwise
     * the adapter is set directly.
     */
    boolean flage = false;
    /**
     * Eight-second countdown started when an arrival label print begins; it drives the label and
     * enabled state of selectBtn.
     */
    private TimeCount timer;
    /**
     * The operation button of the row whose action was chosen last; TimeCount and initUi update
     * this button, so it must be set by a click before they run.
     */
    private Button selectBtn;
    /**
     * Label rows from the label query; printDataList collects one order detail per label, and
     * printing starts once both lists have the same size.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    private BluetoothAdapter mBluetooth;
    private BluePrintManager printManager;
    /**
     * Devices found by the current discovery run; cleared only when a new discovery starts, and
     * searched by findPiPei and refreshAddress.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BluetoothReceiver blueReceiver;
    /**
     * Socket handed over by onBlueConnect; closed in onPause and onDestroy.
     */
    private BluetoothSocket mBlueSocket;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fen_xi_detail;
    }

    @Override
    protected void initView() {
        // The timer and print manager are created here, before any row can be clicked, because the
        // row actions and the print callbacks use both.
        super.initView();
        setTitle("图表详情");
        timer = new TimeCount(8000, 1000);
        initBluePrint();
        // Each missing extra falls back to a default, so the activity can be opened with no
        // filters at all: both cities and the status default to the all value, and the date range
        // defaults to the last month up to today.
        startCity = getIntent().getStringExtra("startCity");
        if(startCity==null){
            startCity = "全部";
        }
        endCity = getIntent().getStringExtra("endCity");
        if(endCity==null){
            endCity = "全部";
        }
        timeType = getIntent().getStringExtra("timeType");
        if(timeType==null){
            timeType = "受理日期";
        }
        type = getIntent().getStringExtra("type");
        if(type==null){
            type = "并且";
        }

        startTime = getIntent().getStringExtra("startTime");
        if(startTime==null){
            startTime = DateUtils.beforeOneMonth();
        }
        endTime = getIntent().getStringExtra("endTime");
        if(endTime==null){
            endTime = DateUtils.dateFormat();
        }
        // The sender and receiver search fields default to empty strings, which loadData sends as
        // they are.
        faType = getIntent().getStringExtra("faType");
        if(faType==null){
            faType = "";
        }
        faInput = getIntent().getStringExtra("faInput");
        if(faInput==null){
            faInput = "";
        }
        shouType = getIntent().getStringExtra("shouType");
        if(shouType==null){
            shouType = "";
        }
        shouInput = getIntent().getStringExtra("shouInput");
        if(shouInput==null){
            shouInput = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a screen opened by a row action, so the
        // list is rebuilt from page 1 and reflects changes made there.
        dismissDialog();
        beanList.clear();
        // Notifies the old adapter after clearing so the view no longer shows rows that were just
        // removed from beanList.
        if (tableView.getAdapter() != null) tableView.getAdapter().notifyDataSetChanged();
        page = 1;
        initData();
        // Bluetooth is optional: with no adapter on the device the method stops here, and the list
        // still loads because initData has already run.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()) {
            // Discovery needs the adapter enabled; if enabling is still in progress, the discovery
            // request that follows may not start.
            mBluetooth.enable();
        }
        // Starts a scan whose results BluetoothReceiver gathers into mDeviceList for later
        // matching against saved printers.
        beginDiscovery();
    }

    /**
     * Sets up the list view and its pull-to-refresh and load-more listeners, then triggers the
     * first load through refresh() rather than by calling loadData directly.
     */
    private void initData() {
        try {
            // A fresh progress dialog is created on every resume; showLoadingDialog and
            // dismissDialog in the base class use pDialog.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(layoutManager);
            // initData runs on every resume, so the divider is added only when none is present;
            // otherwise a new divider would be stacked on each return.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // The refresh waits one second, then resets to page 1 and clears the rows
                    // before loading, so a refresh always replaces the list instead of extending
                    // it.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            page = 1;
                            beanList.clear();
                            if (tableView.getAdapter() != null) tableView.getAdapter().notifyDataSetChanged();
                            loadData();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    // Load-more waits two seconds and then requests the page number currently held
                    // in page, which the last successful load already advanced.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });
            // Runs the onRefresh path above, which performs the first page load.
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list query from the stored filters plus the current page, sends it to the web
     * service and appends the returned rows. Both callbacks end the refresh animation so the list
     * can be pulled again after a success or an error.
     */
    private void loadData() {
        try {
            SummaryListReq req = new SummaryListReq();
            SummaryListHeader header = new SummaryListHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) ==null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(FenXiDetailActivity.this, "user_id") == null ? "" : SpUtils.getString(FenXiDetailActivity.this, "user_id"));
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
            // The page number is sent as text; the status filter is fixed to the all value, so
            // this screen never narrows by status.
            header.setPages(page+"");
            header.setStatus("全部");
            req.setHeader(header);
            showLoadingDialog("获取数据中", "");
            // Results are delivered to the subscriber below; onNext dismisses the loading dialog
            // and onError shows an error dialog instead.
            webService.Execute(109, req.getStringXml(), new Subscriber<SummaryListResp>() {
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
                public void onNext(SummaryListResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    tableView.scrollToPosition(beanList.size());
                    // Only a response flag of "2" is handled as success; any other flag adds no
                    // rows, but the empty-state check below still runs.
                    if (resp.respHeader.flag.equals("2")) {
                        if (resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0) {
                            // Rows are appended only while page is at most the reported page
                            // total. For example, with a total of 3, pages 1 to 3 are appended and
                            // a fourth load-more with page 4 adds nothing, so page stops
                            // advancing.
                            if(page<Integer.parseInt(resp.respHeader.getPageTotle()+"")+1) {
                                for (SummaryListDetailResp detail : resp.getSummaryListDetailResps()) {
                                    SummaryListBean bean = new SummaryListBean(detail.getOrderID(), detail.getOrderNo(),
                                            detail.getCustomerNo(), detail.getCusName(), detail.getCusTel(), detail.getCusStation(),
                                            detail.getReceiver(), detail.getReceiverTel(), detail.getNum(), detail.getWet(),
                                            detail.getVol(), detail.getNowMon(), detail.getPickMon(), detail.getReturnMon(),
                                            detail.getMonthMon(), detail.getCodMon(), detail.getCodFee(), detail.getRemark(),detail.getReturnNum());
                                    // Status, payment and the two info fields are not constructor
                                    // arguments, so they are set afterwards; info1 later feeds the
                                    // row's action spinner and info2 the extra call button.
                                    bean.setStatus(detail.getStatus());
                                    bean.setPayment(detail.getPayment());
                                    bean.setInfo1(detail.getInfo1());
                                    bean.setInfo2(detail.getInfo2());
                                    beanList.add(bean);
                                }
                                page++;
                                // Builds a new adapter over the whole beanList for each page, not
                                // only the new rows.
                                setData(beanList);
                            }

                        } else {
                            ToastTools.showToast("没有数据");
                        }

                    }
                    // Runs after every response, so the placeholder shows whenever no rows have
                    // been loaded, whether the result was empty, unsuccessful or skipped by the
                    // page check.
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

    /**
     * Creates a CommonAdapter over the given list and attaches it, directly or through an
     * EmptyWrapper. convert fills each row's text fields and binds its buttons to the item shown
     * in that row.
     */
    private void setData(List<SummaryListBean> list) {
        DetailAdapter = new CommonAdapter<SummaryListBean>(this, R.layout.orderquery_detail_item, list) {

            @Override
            protected void convert(ViewHolder viewHolder, SummaryListBean item, int position) {
                TextView index_tv = viewHolder.getView(R.id.index_tv);
                // Shows the adapter position as the row number.
                index_tv.setText(position + "");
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
                df_tv.setText(item.getPickMon());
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

                Button faBtn = viewHolder.getView(R.id.fa_phone_btn);
                faBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two call buttons dial the sender and receiver numbers through
                        // playPhoneAction.
                        playPhoneAction(item.getCusTel());
                    }
                });
                Button shouBtn = viewHolder.getView(R.id.shou_phone_btn);
                shouBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getReceiverTel());
                    }
                });

                Button kqBtn = viewHolder.getView(R.id.kq_btn);
                kqBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extra call button dials info2 only when it is present; a null info2
                        // makes the click do nothing.
                        if(item.getInfo2()!=null){
                            playPhoneAction(item.getInfo2());
                        }

                    }
                });

                Button backBtn = viewHolder.getView(R.id.detail_btn);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });

                Button copyBtn = viewHolder.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the order number to the clipboard as plain text so it can be
                        // pasted into other screens or apps.
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("simple text", item.getOrderNo());
                        cmb.setPrimaryClip(clip);
                        showToast("复制成功");
                    }
                });
                Spinner typeSp = viewHolder.getView(R.id.type_sp);
                List<String> typeList = new ArrayList<>();
                // The action list is built only when info1 contains a comma. For example, two
                // actions joined by a comma give two entries, while a single action with no comma
                // gives an empty spinner, so the operation button then passes an empty string that
                // matches no action.
                if (item.getInfo1() != null && item.getInfo1().contains(",")) {
                    String[] info1s = item.getInfo1().split(",");
                    for (String info1 : info1s) {
                        typeList.add(info1);
                    }
                }
                SpinnerAdapter typeAdapter = new SpinnerAdapter(typeList);
                typeSp.setAdapter(typeAdapter);
                Button operationBtn = viewHolder.getView(R.id.operation_btn);
                operationBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which row's button was pressed so the print timer and print
                        // callbacks can relabel and re-enable that button.
                        selectBtn = operationBtn;
                        // An empty spinner has no selected item, so an empty string is passed
                        // instead of calling toString on null.
                        opetactionAction(typeSp.getSelectedItem() == null ? "" : typeSp.getSelectedItem().toString(), item);
                    }
                });
            }
        };
        DetailAdapter.notifyDataSetChanged();
        // The new adapter replaces the previous one; the EmptyWrapper adds an empty-state view
        // inflated into the list.
        if (flage) {
            wrapper = new EmptyWrapper<>(DetailAdapter);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false);
            wrapper.setEmptyView(view);
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }


    /**
     * Opens the order detail screen, passing the whole row bean as a Serializable extra under the
     * key "bean".
     */
    private void detailAction(SummaryListBean bean) {
        Intent intent = new Intent(FenXiDetailActivity.this, HuiZongThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Takes the text after the last dot in the file name, lowercases it and looks up its MIME
     * type; a name without a dot uses the whole name as the extension, and an unknown extension
     * gives null.
     */
    public String getMIMEType(File f) {
        String fName = f.getName();
        /* 取得扩展名 */
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
    }


    /**
     * Dispatches on the exact action label chosen in the row's spinner. Most actions open another
     * screen with the order number, some also passing a form type that names this screen as the
     * caller. A label that matches no branch does nothing.
     */
    private void opetactionAction(String selectItem, SummaryListBean item) {
        if (selectItem.equals("打印发货联")) {
            printFaHuoLian(item);
        } else if (selectItem.equals("打印到站标签")) {
            // Label printing first stores a matching saved printer in preferences, then starts the
            // eight-second button countdown, then requests the label data; printing itself happens
            // after the server replies.
            linkBlueAction();
            timer.start();
            printDaoZhanLabel(item);
        } else if (selectItem.equals("签收")) {
            Intent intent = new Intent(this, SignActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "图表分析");
            startActivity(intent);
        } else if (selectItem.equals("改单")) {
            Intent intent = new Intent(this, GaiDanActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (selectItem.equals("退回签收")) {
            Intent intent = new Intent(this, TuiHuiQianShouActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "图表分析");
            startActivity(intent);
        } else if (selectItem.equals("报告异常")) {
            Intent intent = new Intent(this, BaoGaoYiChangActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "图表分析");
            startActivity(intent);
        } else if (selectItem.equals("恢复正常")) {
            Intent intent = new Intent(this, BackNormalActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "图表分析");
            startActivity(intent);
        } else if (selectItem.equals("删除订单")) {
            Intent intent = new Intent(this, DeleteOrderActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (selectItem.equals("控货放行")) {
            Intent intent = new Intent(this, KongHuoFangXingActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (selectItem.equals("挂账收款")) {
            Intent intent = new Intent(this, GuaZhangSKActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        }
    }

    /**
     * Opens the reprint screen for the order number, which handles the shipping copy on its own.
     */
    private void printFaHuoLian(SummaryListBean item) {
        Intent intent = new Intent(FenXiDetailActivity.this, ReprintActicity.class);
        intent.putExtra("orderNo", item.getOrderNo());
        startActivity(intent);
    }

    /**
     * Queries the label data for one order by its ID, leaving the other search fields empty, and
     * passes the rows to printBiaoQian. printBeans is cleared first so labels from an earlier
     * print do not mix with this one.
     */
    private void printDaoZhanLabel(SummaryListBean item) {
        printBeans.clear();
        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(FenXiDetailActivity.this) ==null ? "" : AppUtils.getVersionName(FenXiDetailActivity.this));
        header.setUserID(SpUtils.getString(FenXiDetailActivity.this, "user_id") == null ? "" : SpUtils.getString(FenXiDetailActivity.this, "user_id"));
        header.setSearchOrderID(item.getOrderID());
        header.setOrderNo("");
        header.setContractNo("");
        header.setStartDate("");
        header.setEndDate("");
        header.setReceivTel("");
        header.setReceiverPerson("");
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp labelPrintResp) {
                dismissDialog();
                // A success flag with no rows shows a toast and prints nothing; a non-success flag
                // is ignored after the dialog is dismissed.
                if (labelPrintResp.respHeader.flag.equals("2")) {
                    if (labelPrintResp.getSignLabelPrintDetailResps() != null && labelPrintResp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp detail : labelPrintResp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(detail.getOrderID(), detail.getOrderNo(), detail.getEntrustDate(),
                                    detail.getCustomerNo(), detail.getCusName(), detail.getStartCity(), detail.getCusTel(), detail.getCusAdd(),
                                    detail.getCusStation(), detail.getReceiver(), detail.getReceiverTel(), detail.getReceiverAdd(),
                                    detail.getNum(), detail.getPickMon(), detail.getCodMon(), detail.getCodFee(), detail.getRemark(),
                                    detail.getGsmc(), detail.getBanner1(), detail.getBanner2(), detail.getBotBanner1(), detail.getBotBanner2(),
                                    detail.getBotBanner3(), detail.getBotBanner4(), detail.getContent1(), detail.getContent2(), detail.getContent3(), detail.getContent4());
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

    /**
     * Clears the collected details, then sends one detail request per label; each request runs
     * independently and its reply is added to printDataList.
     */
    private void printBiaoQian(List<SignLabelPrintBean> printBeans) {
        printDataList.clear();
        for (int i = 0; i < printBeans.size(); i++) {
            SignLabelPrintBean bean = printBeans.get(i);
            getPrintData(bean, printBeans);
        }
    }

    /**
     * Fetches the full order detail for one label by order number. Printing starts only from the
     * reply that brings printDataList to the size of printBeans. For example, with two labels, the
     * first reply stores one detail and waits, and the second triggers printData.
     */
    private void getPrintData(SignLabelPrintBean bean, List<SignLabelPrintBean> printBeans) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(FenXiDetailActivity.this) == null ? "" : AppUtils.getVersionName(FenXiDetailActivity.this));
        req.getReqHeader().setUserID(SpUtils.getString(FenXiDetailActivity.this, "user_id") == null ? "" : SpUtils.getString(FenXiDetailActivity.this, "user_id"));
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                dismissDialog();
                // Details are stored in the order the replies arrive.
                printDataList.add(orderUpResp.getOrderUpDetailResp());
                if (printDataList.size() == printBeans.size()) {
                    printData(printBeans);
                }
            }
        });
    }

    /**
     * Picks the print routine for the saved printer. No saved printer name stops with a prompt to
     * connect one. A saved print type of "2" goes to printPiaoJu. Otherwise a name with an
     * underscore whose second part isNumber accepts, such as "ABC_58", also uses printPiaoJu, and
     * every other name uses printPiaoJuAction.
     */
    private void printData(List<SignLabelPrintBean> printBeans) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(printBeans, printDataList);
        } else {
            if (blueMacName.contains("_")) {
                String[] name = blueMacName.split("_");
                if (name.length > 1 && isNumber(name[1])) {
                    printPiaoJu(printBeans, printDataList);
                } else {
                    printPiaoJuAction();
                }
            } else {
                printPiaoJuAction();
            }
        }
    }

    /**
     * Prints arrival labels through bluePrintDaoZhan using the copy count and cut mode from the
     * settings. When the printer mode preference is "more_persen", which is also the default when
     * it is unset, the stored printer address must pass checkBlueAddress or printing stops with a
     * warning.
     */
    private void printPiaoJu(List<SignLabelPrintBean> printBeans, List<OrderUpDetailResp> printDataList) {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        String count = configPre.getDaoZhanPrintNum();
        String cutType = configPre.getDaoZhanCutType();
        int totalCount = 0;
        int quType = 0;

        // Maps the copy-count setting to one to five copies; any other value leaves the count at
        // 0.
        if (count.equals("一联")) {
            totalCount = 1;
        } else if (count.equals("二联")) {
            totalCount = 2;
        } else if (count.equals("三联")) {
            totalCount = 3;
        } else if (count.equals("四联")) {
            totalCount = 4;
        } else if (count.equals("五联")) {
            totalCount = 5;
        }

        // Cut mode is 1 for per order, 2 for per copy and 0 for any other setting.
        if (cutType.equals("按单")) {
            quType = 1;
        } else if (cutType.equals("按联")) {
            quType = 2;
        } else {
            quType = 0;
        }

        // These fields are set on the manager before the print call.
        printManager.qianshouCount = totalCount;
        printManager.qieType = quType;
        List<SignLabelPrintBean> printBeanList = new ArrayList<>();
        printBeanList.add(printBeans.get(0));
        printBeanList.add(printBeans.get(0));
        printManager.bluePrintDaoZhan(printBeans, printDataList, 0, 0);
    }

    /**
     * Prints the collected order details through bluePrint after marking each one with
     * setPrintSinged(true). The same printer mode and address check as in printPiaoJu applies
     * first.
     */
    private void printPiaoJuAction() {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        for (OrderUpDetailResp orderUpDetailResp : printDataList) {
            orderUpDetailResp.setPrintSinged(true);
        }

        // The copy-count check has an empty body, so bluePrint runs for any copy-count setting.
        String count = configPre.getDaoZhanPrintNum();
        if (count.equals("一联") || count.equals("二联") || count.equals("三联") || count.equals("四联") || count.equals("五联")) {

        }
        printManager.bluePrint(printDataList);
    }

    /**
     * Creates the print manager with callbacks that update the UI. onProcess shows the progress
     * text in the loading dialog, onFail shows the error as a toast and a dialog, and onFinished
     * restores the row button on the two results it recognises.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String finished) {
                // Every finished message is shown as a toast. "打印完成" also closes the loading
                // dialog and restores the button, and "0" shows a wait message before restoring
                // it.
                Log.e("TAG", "onFinished" + finished);
                showToast(finished);
                if (finished.equals("打印完成")) {
                    dismissDialog();
                    showToast(finished);
                    initUi();
                }
                if ("0".equals(finished)) {
                    showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String process) {
                Log.e("TAG", "onProcess" + process);
                showLoadingDialog("", process);

            }

            @Override
            public void onFail(String error) {
                Log.e("TAG", "onFail" + error);
                showToast(error);
                showErrorDialog(error, "");
            }
        });
    }

    /**
     * Re-enables the last pressed operation button, restores its print label, then notifies the
     * adapter.
     */
    private void initUi() {
                selectBtn.setEnabled(true);
                selectBtn.setText("打印到站标签");
                DetailAdapter.notifyDataSetChanged();
            }


    @Override
    public void finish() {
        // Closing the printer connection is done on a new thread so finish does not wait on the
        // connection shutdown; the manager is nulled afterwards so it is not used again.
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
        // Cancelling the countdown stops any further onTick or onFinish call from relabelling the
        // button after the activity finishes.
        timer.cancel();
        super.finish();
    }

    /**
     * Starts a new scan only when none is running; the device list is cleared just then, so a scan
     * already in progress keeps its results.
     */
    private void beginDiscovery() {
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    /**
     * The receiver is registered here and unregistered in onStop, so found devices are collected
     * only while the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        this.registerReceiver(blueReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        this.unregisterReceiver(blueReceiver);
    }

    /**
     * Handles only ACTION_FOUND; the discovery-finished and bond-state actions in the filter reach
     * onReceive but are not acted on.
     */
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                //搜索设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bluetoothBean = findNameForAddeess(device);
                // The bond state is shifted by 10, so the platform values for none, bonding and
                // bonded (10, 11, 12) become 0, 1 and 2.
                BlueDevice blueDevice = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                // When a saved record has the same address and name, the stored Bluetooth name
                // from that record is attached to the device.
                if (bluetoothBean != null) {
                    blueDevice.setBlueName(bluetoothBean.getBluetoothName());
                }
                mDeviceList.add(blueDevice);
            }
        }
    }

    /**
     * Returns the first saved printer record whose address and device name both equal those of the
     * found device, or null when there are no saved records or none match.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        List<BluetoothBean> bluetoothBeanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,
                "blue_tooth_record");
        if (bluetoothBeanList != null && bluetoothBeanList.size() > 0) {
            for (int i = 0; i < bluetoothBeanList.size(); i++) {
                BluetoothBean bean = bluetoothBeanList.get(i);
                if (device.getAddress().equals(bean.getAddress()) &&
                        device.getName().equals(bean.getMacName())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Walks the saved printer records in stored order and, for the first one that has a match in
     * the current scan results, saves it as the active printer with startLink; later records are
     * not checked.
     */
    private void linkBlueAction() {
        List<BluetoothBean> bluetoothBeanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,
                "blue_tooth_record");
        if (bluetoothBeanList != null && bluetoothBeanList.size() > 0) {
            for (int i = 0; i < bluetoothBeanList.size(); i++) {
                BluetoothBean bean = bluetoothBeanList.get(i);
                BlueDevice itemAddress = findPiPei(bean);
                if (itemAddress != null) {
                    startLink(bean);
                    break;
                }
            }
        }
    }

    /**
     * A scanned device matches only when its address, its device name and the Bluetooth name set
     * from the saved records all equal the saved record's values; an empty device list returns
     * null at once.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice itemAddress : mDeviceList) {
                if (itemAddress.address.equals(bean.getAddress())
                        && itemAddress.name.equals(bean.getMacName())) {
                    if (itemAddress.getBlueName().equals(bean.getBluetoothName())) {
                        return itemAddress;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stores the chosen printer's address, name and print type in preferences, which printData and
     * the print manager read later, and clears the flag saved under "need_connect_blueprint". It
     * opens no socket itself.
     */
    private void startLink(BluetoothBean bean) {
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(FenXiDetailActivity.this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }

    /**
     * Callback from BlueConnectTask: keeps the socket so it can be closed on pause or destroy, and
     * marks the device with that address as connected.
     */
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        mBlueSocket = socket;
        refreshAddress(address);
    }

    /**
     * Every entry with the given address is updated, so duplicate scan entries for one device are
     * all marked connected.
     */
    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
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
        // Discovery is cancelled and the socket closed on every pause; onDestroy repeats the same
        // steps.
        super.onPause();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Countdown used for the arrival label button: each one-second tick keeps the selected button
     * disabled with the printing label, and the finish after eight seconds re-enables it. Each
     * update also notifies the adapter.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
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
}
