/*
 * Shows a paged list of settlement line items fetched from web service call 115, using filter
 * values passed in the launching Intent. Each row can open a detail screen, copy its order number,
 * reprint a shipment slip, or print an arrival label over Bluetooth. Rows flow from loadData into
 * beanList and then setData, which rebuilds the adapter on every load. Label printing is a chain:
 * printDaoZhanLabel fetches label rows (call 69), printBiaoQian sends one call-8 request per row,
 * and printData runs once printDataList holds as many entries as there are rows. selectBtn, timer
 * and printManager are shared by the row buttons, the countdown and the print callbacks, and
 * initBluePrint must have run before any print path.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.response.DailypaymentOrderResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoFourActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Screen for one settlement category. The filters arrive once as Intent extras, and the same
 * filter values are sent with every page request.
 */
public class SiteAccountXianFuOneActivity extends BizActivity {

    XRecyclerView tableView;
    EmptyWrapper wrapper;
    private CommonAdapter<SummaryListBean> DetailAdapter;
    /**
     * 1-based page number sent with each request. It only advances after a page with rows is
     * appended, so an empty or failed response leaves it unchanged and the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Holds the rows of every page loaded so far, in the order they were appended. It is cleared
     * on refresh and is the list the adapter displays.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    /**
     * Read from the Intent in initView and copied unchanged into every call-115 request header.
     */
    private String start,end,site,dailyID,type,operator;

    boolean flage = false;
    /**
     * The label-print button of the row tapped most recently. It is assigned only in that button's
     * click handler; the countdown and the print-finished callback change its text and enabled
     * state.
     */
    private Button selectBtn;
    private BluePrintManager printManager;
    /**
     * Created in initView as an 8000 ms countdown ticking every 1000 ms. It keeps the tapped print
     * button disabled while printing and is cancelled in finish.
     */
    private TimeCount timer;
    /**
     * Label rows returned by call 69 for the current tap. They are cleared at the start of each
     * label request so rows from an earlier tap are never printed again.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    /**
     * Order details collected from call-8 responses, one per label row. Printing starts when its
     * size equals the number of label rows.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account_xian_fu_one;
    }

    /**
     * Reads the filter extras, loads the first page, switches Bluetooth on if it is off, then
     * creates the timer and the print manager.
     */
    @Override
    protected void initView() {
        super.initView();
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        site = getIntent().getStringExtra("site");
        dailyID = getIntent().getStringExtra("dailyID");
        type = getIntent().getStringExtra("type");
        operator = getIntent().getStringExtra("operator");
        // The title is the type extra followed by a fixed suffix, so a null type shows as the text
        // "null" plus the suffix.
        setTitle(type+"详细");


        // Clears any leftover dialog and resets paging before initData. Its refresh() call
        // triggers onRefresh, which performs the first load.
        dismissDialog();
        beanList.clear();
        page = 1;
        initData();
        // getDefaultAdapter returns null on a device without Bluetooth, hence the null check.
        // enable() is only requested when an adapter exists and is off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }

        // onTick fires about once a second, disabling the button, and onFinish re-enables it after
        // 8 seconds even if printing has not reported back.
        timer = new TimeCount(8000,1000);
        // Must run before any print path, because printPiaoJu, printPiaoJuAction and finish all
        // use printManager.
        initBluePrint();
    }

    private void initData() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        // Both refresh and load-more call loadData, which asks for the current page and appends to
        // beanList; refresh first resets page and beanList to start from the first page.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // The Handler is created on the UI thread, so the delayed reload runs there too.
                // Refresh waits 1000 ms, resets to page 1 and empties the list before loading.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
                        beanList.clear();
                        loadData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load-more waits 2000 ms, then requests whatever page currently holds, which
                // already points past the last page appended.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadData();
                    }
                }, 2000);
            }
        });
        // Starts the first load by firing onRefresh.
        tableView.refresh();

    }

    /**
     * Builds a call-115 request from the stored credentials, the Intent filters and the current
     * page, then appends the returned rows to beanList. Exceptions thrown while building or
     * sending the request are caught and only printed.
     */
    private void loadData() {
        try {
            DailypaymentOrderReq req = new DailypaymentOrderReq();
            SummaryListHeader header = new SummaryListHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // A null version name or user_id is replaced with an empty string, so the header never
            // carries null for these fields.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            // Sent as a decimal string, for example "1" for the first page.
            header.setPages(page+"");
            header.setDailyID(dailyID);
            header.setType(type);
            header.setOperator(operator);
            header.setStartDate(start);
            header.setEndDate(end);
            header.setBranch(site);
            req.setReqHeader(header);

            showLoadingDialog("获取数据中", "");

            webService.Execute(115, req.getStringXml(), new Subscriber<DailypaymentOrderResp>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The error path stops both the refresh and the load-more indicators, because
                    // either one could have started this load.
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                    tableView.refreshComplete();
                    tableView.loadMoreComplete();

                }

                @Override
                public void onNext(DailypaymentOrderResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();

                    // Only flag "2" is handled. Any other flag leaves the list unchanged and shows
                    // no message.
                    if (resp.respHeader.flag.equals("2")) {
                        if (resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0) {

                            // Appends only while page is at most the server's page total. Example:
                            // with a total of 3, page 3 passes (3 < 4), its rows are added and
                            // page becomes 4. The next load sends page 4, fails 4 < 4, and its
                            // rows are dropped.
                            if (page < Integer.parseInt(resp.respHeader.getPageTotle() + "") + 1) {

                                for (SummaryListDetailResp findDetailResp:resp.getSummaryListDetailResps()) {
                                    // Most fields go through the constructor; the count, status,
                                    // company and delay fields are copied with setters afterwards.
                                    SummaryListBean detailBean = new SummaryListBean(
                                            findDetailResp.getOrderID(),
                                            findDetailResp.getOrderNo(),
                                            findDetailResp.getCustomerNo(),
                                            findDetailResp.getCusName(),
                                            findDetailResp.getCusTel(),
                                            findDetailResp.getCusStation(),
                                            findDetailResp.getReceiver(),
                                            findDetailResp.getReceiverTel(),
                                            findDetailResp.getNum(),
                                            findDetailResp.getWet(),
                                            findDetailResp.getVol(),
                                            findDetailResp.getNowMon(),
                                            findDetailResp.getPickMon(),
                                            findDetailResp.getReturnMon(),
                                            findDetailResp.getMonthMon(),
                                            findDetailResp.getCodMon(),
                                            findDetailResp.getCodFee(),
                                            findDetailResp.getRemark(),
                                            findDetailResp.getReturnNum()
                                    );
                                    detailBean.setStatus(findDetailResp.getStatus());
                                    detailBean.setReceivTransferMonCount(findDetailResp.getReceivTransferMonCount());
                                    detailBean.setPickMonCount(findDetailResp.getPickMonCount());
                                    detailBean.setCollectingMonCount(findDetailResp.getCollectingMonCount());
                                    detailBean.setCutMonCount(findDetailResp.getCutMonCount());
                                    detailBean.setPickMon1Count(findDetailResp.getPickMon1Count());
                                    detailBean.setCollectingMon1Count(findDetailResp.getCollectingMon1Count());
                                    detailBean.setComName(findDetailResp.getComName());
                                    detailBean.setDelayMon(findDetailResp.getDelayMon());
                                    beanList.add(detailBean);

                                }

                                // Advanced only after appending, so the next load-more asks for
                                // the following page.
                                page++;
                                // Rebinds the full accumulated list, not only the new page.
                                setData(beanList);

                            }
                        }else {
                            // A success flag with no rows shows a toast and leaves page unchanged.
                            ToastTools.showToast("没有数据");
                        }


                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new CommonAdapter over the given list on every call and installs it on tableView,
     * replacing the previous one. Because the list passed in is beanList, the view shows all pages
     * loaded so far.
     */
    private void setData(final List<SummaryListBean> list) {

        DetailAdapter = new CommonAdapter<SummaryListBean>(this, R.layout.site_account_xianfu_item3, list) {

            @Override
            protected void convert(ViewHolder viewHolder, final SummaryListBean item, int position) {

                ((TextView) viewHolder.getView(R.id.index_tv)).setText(position+"");
                ((TextView) viewHolder.getView(R.id.orderno_tv)).setText(item.getOrderNo());
                ((TextView) viewHolder.getView(R.id.fa_name_tv)).setText(item.getCusName());
                ((TextView) viewHolder.getView(R.id.fa_phone_tv)).setText(item.getCusTel());
                ((TextView) viewHolder.getView(R.id.city_tv)).setText(item.getCusStation());
                ((TextView) viewHolder.getView(R.id.shou_name_tv)).setText(item.getReceiver());
                ((TextView) viewHolder.getView(R.id.shou_phone_tv)).setText(item.getReceiverTel());
                ((TextView) viewHolder.getView(R.id.df_tv)).setText(item.getPickMonCount());
                ((TextView) viewHolder.getView(R.id.ssdf_tv)).setText(item.getPickMon1Count());
                ((TextView) viewHolder.getView(R.id.ds_tv)).setText(item.getCollectingMonCount());
                ((TextView) viewHolder.getView(R.id.ssds_tv)).setText(item.getCollectingMon1Count());
                ((TextView) viewHolder.getView(R.id.note_tv)).setText(item.getRemark());
                ((TextView) viewHolder.getView(R.id.status_tv)).setText(item.getStatus());
                ((TextView) viewHolder.getView(R.id.num_tv)).setText(item.getNum());
                ((TextView) viewHolder.getView(R.id.sxf_tv)).setText(item.getCodFee());
                ((TextView) viewHolder.getView(R.id.yj_tv)).setText(item.getMonthMon());
                ((TextView) viewHolder.getView(R.id.qf_tv)).setText(item.getDelayMon());
                ((TextView) viewHolder.getView(R.id.kf_tv)).setText(item.getReturnMon());
                ((TextView) viewHolder.getView(R.id.zzf_tv)).setText(item.getReceivTransferMonCount());
                ((TextView) viewHolder.getView(R.id.cyje_tv)).setText(item.getCutMonCount());
                ((TextView) viewHolder.getView(R.id.xf_tv)).setText(item.getNowMon());

                // Opens the detail screen for this row's bean.
                Button backBtn = viewHolder.getView(R.id.detail_btn);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailAction(item);
                    }
                });

                // Puts the row's order number on the clipboard as plain text with the label
                // "simple text".
                Button copyBtn = viewHolder.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData clip = ClipData.newPlainText("simple text", item.getOrderNo());
                        cm.setPrimaryClip(clip);

                        showToast("复制成功");
                    }
                });

                // Opens the reprint screen keyed by this row's order number only.
                Button printBtn1 = viewHolder.getView(R.id.print_btn1);
                printBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        printFaHuoLian(item);
                    }
                });

                // selectBtn is set before timer.start so that onTick and onFinish act on this
                // row's button. Because selectBtn and the timer are shared, a later tap on another
                // row points them at that row's button.
                final Button printBtn2 = viewHolder.getView(R.id.print_btn2);
                printBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectBtn = printBtn2;
                        timer.start();
                        printDaoZhanLabel(item);
                    }
                });




            }
        };
        DetailAdapter.notifyDataSetChanged();


        // When flage is true, the adapter is wrapped in EmptyWrapper so an empty list shows the
        // activity_null layout. Otherwise the bare adapter is installed.
        if (flage) {
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }


    }

    /**
     * Passes the whole row under the key "bean" through putSerializable, so SummaryListBean has to
     * be Serializable.
     */
    private void detailAction(SummaryListBean item) {
        Intent intent = new Intent(this, HuiZongInfoFourActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void printFaHuoLian(SummaryListBean bean) {
        Intent intent = new Intent(this, ReprintActicity.class);
        intent.putExtra("orderNo",bean.getOrderNo());
        startActivity(intent);
    }

    /**
     * Looks up label rows for this row's order ID with call 69. The other search fields are sent
     * as empty strings. A response with rows goes on to printBiaoQian; an empty one only shows a
     * toast.
     */
    private void printDaoZhanLabel(SummaryListBean item) {

        printBeans.clear();
        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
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
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignLabelPrintDetailResps() != null && resp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp printDetailResp : resp.getSignLabelPrintDetailResps()) {

                            SignLabelPrintBean bean = new SignLabelPrintBean(
                                    printDetailResp.getOrderID(),
                                    printDetailResp.getOrderNo(),
                                    printDetailResp.getEntrustDate(),
                                    printDetailResp.getCustomerNo(),
                                    printDetailResp.getCusName(),
                                    printDetailResp.getStartCity(),
                                    printDetailResp.getCusTel(),
                                    printDetailResp.getCusAdd(),
                                    printDetailResp.getCusStation(),
                                    printDetailResp.getReceiver(),
                                    printDetailResp.getReceiverTel(),
                                    printDetailResp.getReceiverAdd(),
                                    printDetailResp.getNum(),
                                    printDetailResp.getPickMon(),
                                    printDetailResp.getCodMon(),
                                    printDetailResp.getCodFee(),
                                    printDetailResp.getRemark(),
                                    printDetailResp.getGsmc(),
                                    printDetailResp.getBanner1(),
                                    printDetailResp.getBanner2(),
                                    printDetailResp.getBotBanner1(),
                                    printDetailResp.getBotBanner2(),
                                    printDetailResp.getBotBanner3(),
                                    printDetailResp.getBotBanner4(),
                                    printDetailResp.getContent1(),
                                    printDetailResp.getContent2(),
                                    printDetailResp.getContent3(),
                                    printDetailResp.getContent4()
                            );
                            // Every returned row is collected before printBiaoQian is called once
                            // with the full list.
                            printBeans.add(bean);
                        }
                        printBiaoQian(printBeans);
                    }else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }

    /**
     * Clears the earlier details, then sends one call-8 request per label row. getPrintData counts
     * the responses, so with 3 rows printing starts after the third response arrives.
     */
    private void printBiaoQian(List<SignLabelPrintBean> list) {

        printDataList.clear();

        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean signLabelPrintBean = list.get(i);
            getPrintData(signLabelPrintBean,list);
        }

    }

    /**
     * Fetches print details for one label row by order number. Its send time comes from
     * dateTimeFormat of the current moment rather than the today string used by the other
     * requests.
     */
    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {

        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {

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


                // Responses are matched to rows by count only, not by order number.
                printDataList.add(orderUpResp.getOrderUpDetailResp());

                // A failed request never adds an entry, so the size cannot reach list.size() and
                // nothing prints for that tap.
                if (printDataList.size() == list.size()){
                    printData(list);
                }

            }
        });
    }

    /**
     * Picks a print path from the saved printer name. An empty name means no printer is set. JiaBo
     * type "2" always uses printPiaoJu. Otherwise the part after the first "_" decides: for
     * "P_123", "123" goes to printPiaoJu if isNumber accepts it. A name without "_", or with a
     * non-numeric part, goes to printPiaoJuAction.
     */
    private void printData(List<SignLabelPrintBean> list) {
        String nameMac = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (nameMac.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");

        } else {

            if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")){

                printPiaoJu(list,printDataList);

            }else {

                if (nameMac.contains("_") && nameMac.split("_").length > 1) {
                    String macAddress = nameMac.split("_")[1];
                    if (isNumber(macAddress)) {
                        printPiaoJu(list,printDataList);

                    } else {
                        printPiaoJuAction();
                    }
                } else {
                    printPiaoJuAction();
                }

            }


        }
    }

    /**
     * The parameters shadow the fields of the same names; printData passes the list it received
     * and the printDataList field. The address check guards the print. The saved copy-count text
     * maps its five values to 1 through 5, and any other value leaves 0. Cut type "按单" gives 1,
     * "按联" gives 2, and any other value gives 0.
     */
    private void printPiaoJu(List<SignLabelPrintBean> printBeans ,List<OrderUpDetailResp> printDataList) {
        // The Bluetooth address is only checked for the "more_persen" print type
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            String netCount = configPre.getDaoZhanPrintNum();
            String cutType = configPre.getDaoZhanCutType();
            int pcount = 0, qieType = 0;
            if (netCount.equals("一联")) {
                pcount = 1;
            } else if (netCount.equals("二联")) {
                pcount = 2;
            } else if (netCount.equals("三联")) {
                pcount = 3;
            } else if (netCount.equals("四联")) {
                pcount = 4;
            } else if (netCount.equals("五联")) {
                pcount = 5;
            }

            if (cutType.equals("按单")) {
                qieType = 1;
            } else if (cutType.equals("按联")) {
                qieType = 2;
            }


            // These values reach the manager through its fields rather than as arguments, so they
            // must be assigned before bluePrintDaoZhan is called.
            printManager.qianshouCount = pcount;
            printManager.qieType = qieType;

            List<SignLabelPrintBean> list = new ArrayList<>();
            list.add(printBeans.get(0));
            list.add(printBeans.get(0));

            // Prints every label row together with the collected details.
            printManager.bluePrintDaoZhan(printBeans,printDataList,0,0);

        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    /**
     * Marks every collected detail with setPrintSinged(true), then prints the whole list through
     * bluePrint. It is guarded by the same address check as printPiaoJu.
     */
    private void printPiaoJuAction() {
        // The Bluetooth address is only checked for the "more_persen" print type
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            for (OrderUpDetailResp orderUpDetailResp:printDataList) {
                orderUpDetailResp.setPrintSinged(true);
            }

            String netCount = configPre.getDaoZhanPrintNum();
            if (netCount.equals("一联") ||netCount.equals("二联") ||netCount.equals("三联") ||netCount.equals("四联") ||netCount.equals("五联")){
            }

            printManager.bluePrint(printDataList);

        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }




    /**
     * Creates the print manager with its callbacks. A finished message equal to the completion
     * text, or equal to "0", restores the print button through initUi. Progress messages are shown
     * in the loading dialog, and failures show both a toast and an error dialog.
     */
    private void initBluePrint() {

        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                if(msg.equals("打印完成")){
                    dismissDialog();
                    showToast(msg);
                    initUi();
                }

                if ("0".equals(msg)) {
                    showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");
            }
        });
    }

    /**
     * Restores the tapped print button's label and enabled state. It needs selectBtn and
     * DetailAdapter, which are set once a row's label button has been tapped.
     */
    private void initUi() {

        selectBtn.setEnabled(true);
        selectBtn.setText("打印到站标签");
        DetailAdapter.notifyDataSetChanged();
    }

    /**
     * The printer connection is closed and printManager is set to null on a new thread, so finish
     * does not wait for the close.
     */
    @Override
    public void finish() {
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

        // Cancelling the countdown stops onTick and onFinish from touching the button after the
        // screen finishes.
        timer.cancel();

        super.finish();
    }

    /**
     * Inner countdown that acts on whatever selectBtn holds. Each tick disables the button and
     * shows the printing text; when it finishes, it restores the button and rebinds the list.
     */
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
}
