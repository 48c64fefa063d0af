/*
 * Shows a list of on-account collection records and lets the user act on each one, including
 * printing arrival labels over Bluetooth. Each onResume sends a record query built from the public
 * filter fields and fills the list from the reply. Each row has a detail button, a copy button and
 * a spinner whose action either opens another screen or starts printing. Printing runs as a chain:
 * a label query, then one reprint request per label, then printData picks a print path once all
 * replies are in. At the same time, Bluetooth discovery collects nearby devices into mDeviceList,
 * and linkBlueAction matches them against saved printer records to store the printer that
 * printData later reads.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.RecordInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.RecordInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.RecordInfoResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.bean.RecordInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoFourActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang.BaoGaoYiChangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Also listens for BlueConnectTask results through onBlueConnect, which keeps the socket so it can
 * be closed when the fragment pauses or its view is destroyed.
 */
public class GuaZhangfragment extends BaseFragment implements BlueConnectTask.BlueConnectListener {

    @BindView(R.id.listView)
    ListView tableView;
    /**
     * Bound to the vBack view, which onCreateView uses as the screen title.
     */
    @BindView(R.id.vBack)
    TextView title_tv;

    /**
     * date, fa_phone, shou_phone and orderno are the query filters that loadData copies into its
     * request header on every onResume, so callers set them before the fragment resumes.
     */
    public String type;
    public String date;
    public String fa_phone;
    public String shou_phone;
    public String orderno;
    /**
     * Holds the inflated layout so that later onCreateView calls reuse it instead of inflating
     * again.
     */
    private View view;
    /**
     * Rows shown in the list. The adapter wraps this same list, so clearing it and notifying the
     * adapter empties the screen.
     */
    private List<RecordInfoBean> infoBeans = new ArrayList<>();
    private BluePrintManager printManager;
    /**
     * Label rows from the latest label query. Its size is the number of reprint replies that must
     * arrive before printing starts.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    /**
     * Reprint details, one appended per reply in the order the replies arrive. It is cleared
     * before each batch of reprint requests.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    /**
     * Devices reported during discovery. beginDiscovery clears it only when it starts a new scan.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private TimeCount timer;
    /**
     * Operation button of the row last acted on. The timer and the print callbacks change its text
     * and enabled state.
     */
    private Button selectBtn;
    private BluetoothAdapter mBluetooth;
    private BluetoothReceiver blueReceiver;
    private BaseAdapter  qianshouAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated, bound and set up only on the first call. Later calls just bind
        // again to the kept view, because ButterKnife fields must point at the view that is
        // returned.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.today_qianshou_fragment, null);
            ButterKnife.bind(this, view);
            title_tv.setText("挂账收款明细");
            // With 8000 ms total and 1000 ms steps, onTick runs about once a second and onFinish
            // runs after about 8 seconds.
            timer = new TimeCount(8000, 1000);//倒计时8秒，1秒问一次
            initBluePrint();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData appends to infoBeans, so the list is cleared first to stop rows doubling on
        // each resume. The notify call removes the old rows while the new query runs.
        infoBeans.clear();
        if (qianshouAdapter != null) {
            qianshouAdapter.notifyDataSetChanged();
        }
        loadData();
        //开启蓝牙搜索
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the method returns here and no discovery starts, so linkBlueAction
        // later finds no devices to match.
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()) {
            mBluetooth.enable();
        }
        beginDiscovery();
    }

    /**
     * Builds the record query with the saved credentials, app version and user id plus the filter
     * fields, and sends it as XML under request code 56. Rows are added only when the reply flag
     * is "2" and the detail list is not empty.
     */
    private void loadData() {
        RecordInfoReq req = new RecordInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" when they are null, so the header never carries null
        // for them.
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" :AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(),"user_id") == null ? "":SpUtils.getString(getContext(),"user_id"));

        reqHeader.setOrderDate(date);
        reqHeader.setReceiveTel(shou_phone);
        reqHeader.setSendTel(fa_phone);
        reqHeader.setType("挂账收款");
        reqHeader.setOrderNo(orderno);
        req.setReqHeader(reqHeader);
        Log.d("RecordInfoReqQianshou", "request built");
        showLoadingDialog("数据查询中...", "");
        webService.Execute(56, req.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据查询错误", "");
            }

            @Override
            public void onNext(RecordInfoResp recordInfoResp) {
                // The loading dialog is dismissed before the flag is checked, so it closes for
                // every reply that reaches onNext.
                dismissDialog();
                // Only flag "2" fills the list. Any other flag leaves the list empty and shows no
                // message.
                if (recordInfoResp.respHeader.flag.equals("2")) {
                    if (recordInfoResp.getRecordInfoDetailResps() != null && recordInfoResp.getRecordInfoDetailResps().size() > 0) {
                        for (RecordInfoDetailResp resp : recordInfoResp.getRecordInfoDetailResps()) {
                            // Fields the constructor does not take are copied by setters. Info1
                            // feeds the row's action spinner and OrderID feeds the label query.
                            RecordInfoBean bean = new RecordInfoBean(resp.getOpTime(), resp.getOrderNo(), resp.getSCusName(), resp.getRPersonName(), resp.getSCusTel(),
                                    resp.getCusStation(), resp.getCusDest(), resp.getRPersonName(), resp.getRCusTel(), resp.getInCome(), resp.getPayment());
                            bean.setInfo1(resp.getInfo1());
                            bean.setEndCity(resp.getEndCity());
                            bean.setReceivTransferMon(resp.getReceivTransferMon());
                            bean.setPickBillMon(resp.getPickBillMon());
                            bean.setPickMon(resp.getPickMon());
                            bean.setPickMon1(resp.getPickMon1());
                            bean.setCollectingMon(resp.getCollectingMon());
                            bean.setCollectingMon1(resp.getCollectingMon1());
                            bean.setPickCoHJ(resp.getPickCoHJ());
                            bean.setPickCoHJ1(resp.getPickCoHJ1());
                            bean.setCutMon(resp.getCutMon());
                            bean.setOrderID(resp.getOrderID());
                            infoBeans.add(bean);
                        }
                        // A new adapter is built on every successful load, wrapping the same
                        // infoBeans list.
                        setData(infoBeans);
                    } else {
                        ToastTools.showToast("没有数据!");
                    }
                }
            }
        });
    }

    /**
     * Builds the list adapter. convert fills one row from a bean and attaches that row's button
     * handlers.
     */
    private void setData(List<RecordInfoBean> infoBeans) {
        qianshouAdapter = new CommonAdapter<RecordInfoBean>(getActivity(), infoBeans, R.layout.today_shouhuo_item) {
            @Override
            public void convert(ViewHolder holder, RecordInfoBean recordInfoBean, int position) {
                if (recordInfoBean != null) {
                    // Copied into a final local so that each click listener acts on the bean of
                    // its own row.
                    final RecordInfoBean item = recordInfoBean;
                    ((TextView) holder.getView(R.id.index_tv)).setText("" + (position + 1));
                    ((TextView) holder.getView(R.id.orderno_tv)).setText("运单号:" + item.getOrderNo());
                    ((TextView) holder.getView(R.id.time_tv)).setText("录单时间:" + item.getOpTime());
                    ((TextView) holder.getView(R.id.fa_name_tv)).setText(item.getSCusName());
                    ((TextView) holder.getView(R.id.fa_phone_tv)).setText(item.getSCusTel());
                    ((TextView) holder.getView(R.id.shou_name_tv)).setText(item.getRPersonName());
                    ((TextView) holder.getView(R.id.shou_phone_tv)).setText(item.getRCusTel());
                    ((TextView) holder.getView(R.id.jiner_tv)).setText("-" + item.getEndCity() + ">");
                    ((TextView) holder.getView(R.id.payment_tv)).setText(item.getPayment());
                    ((TextView) holder.getView(R.id.ysdf_tv)).setText(item.getPickMon());
                    ((TextView) holder.getView(R.id.ysds_tv)).setText(item.getCollectingMon());
                    ((TextView) holder.getView(R.id.ssdf_tv)).setText(item.getPickMon1());
                    ((TextView) holder.getView(R.id.ssds_tv)).setText(item.getCollectingMon1());
                    ((TextView) holder.getView(R.id.zzf_tv)).setText(item.getReceivTransferMon());
                    ((TextView) holder.getView(R.id.cyje_tv)).setText(item.getCutMon());
                    Button detailButton = (Button) holder.getView(R.id.detail_btn);
                    detailButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(item);
                        }
                    });
                    Button btn = (Button) holder.getView(R.id.copy_btn);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData myClip;
                            // Puts the row's order number on the system clipboard as plain text.
                            myClip = ClipData.newPlainText("simple text", item.getOrderNo());
                            myClipboard.setPrimaryClip(myClip);
                            ToastTools.showToast("复制成功");
                        }
                    });
                    final Spinner typeSp = (Spinner) holder.getView(R.id.type_sp);
                    List<String> strings = new ArrayList<>();
                    // Info1 holds comma-separated action names. For example, "签收,改单" gives two
                    // spinner entries and a lone "签收" gives one.
                    if (item.getInfo1() != null && !item.getInfo1().isEmpty()) {
                        String[] strs = item.getInfo1().split(",");
                        for (String str : strs) {
                            strings.add(str);
                        }
                    }
                    // When Info1 is null or empty the spinner has no entries. Its selected item is
                    // then null, and the click below passes "".
                    SpinnerAdapter adapter = new SpinnerAdapter(strings);
                    typeSp.setAdapter(adapter);
                    final Button btn_operation = (Button) holder.getView(R.id.operation_btn);
                    btn_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Recorded before any action runs so that the timer and the print
                            // callbacks update the button that was pressed.
                            selectBtn = btn_operation;
                            // An empty action name matches no branch in opetactionAction, so the
                            // click does nothing.
                            String type = typeSp.getSelectedItem() == null ? "" : typeSp.getSelectedItem().toString();
                            opetactionAction(type, item);
                        }
                    });
                }
            }
        };
        tableView.setAdapter(qianshouAdapter);
    }

    /**
     * Opens the detail screen, passing the row's order number as "orderNo".
     */
    private void detailAction(RecordInfoBean item) {

        Intent intent = new Intent(getActivity(), HuiZongInfoFourActivity.class);
        intent.putExtra("orderNo", item.getOrderNo());
        startActivity(intent);
    }

    /**
     * Picks the action by name. "打印发货联" is matched with contains, so any name containing it goes
     * to reprinting; every other name must match exactly. Each non-print branch opens a screen
     * with the order number, and "签收" also passes formType "记录查询". A name that matches nothing
     * does nothing.
     */
    private void opetactionAction(String type, RecordInfoBean item) {
        if (type.contains("打印发货联")) {
            printFaHuoLian(item);
        } else if (type.equals("打印到站标签")) {
            // The timer starts first and disables the button. Next, linkBlueAction stores a
            // matching printer from the devices found so far. The label query runs last, and its
            // printing reads the stored printer name.
            timer.start();
            linkBlueAction();
            printDaoZhanLabel(item);
        } else if (type.equals("签收")) {
            Intent intent = new Intent(getActivity(), SignActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            intent.putExtra("formType", "记录查询");
            startActivity(intent);
        } else if (type.equals("改单")) {
            Intent intent = new Intent(getActivity(), GaiDanActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (type.equals("退回签收")) {
            Intent intent = new Intent(getActivity(), TuiHuiQianShouActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (type.equals("报告异常")) {
            Intent intent = new Intent(getActivity(), BaoGaoYiChangActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (type.equals("删除订单")) {
            Intent intent = new Intent(getActivity(), DeleteOrderActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (type.equals("控货放行")) {
            Intent intent = new Intent(getActivity(), KongHuoFangXingActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        } else if (type.equals("挂账收款")) {
            Intent intent = new Intent(getActivity(), GuaZhangSKActivity.class);
            intent.putExtra("orderNo", item.getOrderNo());
            startActivity(intent);
        }
    }

    /**
     * Hands the order to ReprintActicity instead of printing here.
     */
    private void printFaHuoLian(RecordInfoBean item) {
        Intent intent = new Intent(getActivity(), ReprintActicity.class);
        intent.putExtra("orderNo", item.getOrderNo());
        startActivity(intent);
    }

    /**
     * Queries label data for one order by OrderID, with every other filter sent as "", under
     * request code 69. On flag "2" with rows, it rebuilds printBeans and starts fetching the print
     * details.
     */
    private void printDaoZhanLabel(RecordInfoBean item) {
        printBeans.clear();
        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" :AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(),"user_id") == null ? "":SpUtils.getString(getContext(),"user_id"));

        reqHeader.setSearchOrderID(item.getOrderID());
        reqHeader.setOrderNo("");
        reqHeader.setContractNo("");
        reqHeader.setStartDate("");
        reqHeader.setEndDate("");
        reqHeader.setReceivTel("");
        reqHeader.setReceiverPerson("");
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据查询中...", "");
        Log.d("LabelPrintReq", "request built");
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
            public void onNext(SignLabelPrintResp signLabelPrintResp) {
                dismissDialog();
                // As in loadData, only flag "2" is handled. Other flags end without printing and
                // without a message.
                if (signLabelPrintResp.respHeader.flag.equals("2")) {
                    if (signLabelPrintResp.getSignLabelPrintDetailResps() != null && signLabelPrintResp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp resp : signLabelPrintResp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(resp.getOrderID(), resp.getOrderNo(), resp.getEntrustDate(), resp.getCustomerNo(), resp.getCusName(), resp.getStartCity(),
                                    resp.getCusTel(), resp.getCusAdd(), resp.getCusStation(), resp.getReceiver(), resp.getReceiverTel(), resp.getReceiverAdd(), resp.getNum(), resp.getPickMon(), resp.getCodMon(), resp.getCodFee(), resp.getRemark(),
                                    resp.getGsmc(), resp.getBanner1(), resp.getBanner2(), resp.getBotBanner1(), resp.getBotBanner2(), resp.getBotBanner3(), resp.getBotBanner4(), resp.getContent1(), resp.getContent2(), resp.getContent3(),
                                    resp.getContent4());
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
     * Sends one reprint request per label row. The requests run on their own, and the last reply
     * to arrive triggers printing.
     */
    private void printBiaoQian(List<SignLabelPrintBean> printBeans) {
        printDataList.clear();
        for (int i = 0; i < printBeans.size(); i++) {
            SignLabelPrintBean bean = printBeans.get(i);
            getPrintData(bean, printBeans);
        }
    }

    /**
     * Fetches reprint details for one order number under request code 8. The bean list is passed
     * in so each reply can compare the count received with the count expected.
     */
    private void getPrintData( final SignLabelPrintBean bean, final List<SignLabelPrintBean> printBeans) {
        OrderReprintReq reprintReq = new OrderReprintReq();
        reprintReq.getReqHeader().setUserName(configPre.getUserName());
        reprintReq.getReqHeader().setPassword(configPre.getPassword());
        reprintReq.getReqHeader().setOrderNo(bean.getOrderNo());
        reprintReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        reprintReq.getReqHeader().setVersion(AppUtils.getVersionName(getContext()) == null ? "": AppUtils.getVersionName(getContext()));
        reprintReq.getReqHeader().setUserID(SpUtils.getString(getContext(),"user_id") != null? SpUtils.getString(getContext(),"user_id") : "");
        Log.d("orderddd", "request built");
        webService.Execute(8, reprintReq.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {
            }

            // A failed request adds nothing to printDataList. Its size then never reaches
            // printBeans.size(), so nothing from this batch is printed.
            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                // Called on each reply, so the dialog closes as soon as the first reply arrives.
                dismissDialog();
                printDataList.add(orderUpResp.getOrderUpDetailResp());
                // With three label rows, the third reply makes the size 3 and printData runs once.
                // Earlier replies only append.
                if (printDataList.size() == printBeans.size()) {
                    printData(printBeans);
                }
            }
        });
    }

    /**
     * Needs a saved printer name; an empty name stops with a prompt to connect a printer. A saved
     * type "2" always goes to printPiaoJu. Otherwise a name with an underscore is split, and
     * isNumber on the part after the first underscore picks the path. For "P_58", isNumber("58")
     * decides. A name without an underscore, or whose second part is rejected, goes to
     * printPiaoJuAction.
     */
    private void printData(List<SignLabelPrintBean> printBeans) {
        String printName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (printName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        String jiaboTyp = Preferences.getDefaultPreferences().getJiaBoPrintType();
        if (jiaboTyp.equals("2")) {
            printPiaoJu(printBeans, printDataList);
        } else {
            if (printName.contains("_") && printName.split("_").length > 1) {
                String str = printName.split("_")[1];
                if (isNumber(str)) {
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
     * When the "blue_tooth_prent_type" setting is "more_persen", or unset, since that is also the
     * default, the printer address must pass checkBlueAddress first. The copy count "一联" to "五联"
     * maps to 1 to 5, and any other text leaves 0. The cut type "按单" maps to 1, "按联" to 2, and
     * anything else to 0. Both values are set on printManager before bluePrintDaoZhan is called
     * with the label rows and the reprint details.
     */
    private void printPiaoJu(List<SignLabelPrintBean> printBeans, List<OrderUpDetailResp> printDataList) {
        if ("more_persen".equals(SpUtils.getString(getActivity(), "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                ToastTools.showToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        String num = configPre.getDaoZhanPrintNum();
        String cutType = configPre.getDaoZhanCutType();
        int number = 0;
        int cutNum = 0;
        if (num.equals("一联")) {
            number = 1;
        } else if (num.equals("二联")) {
            number = 2;
        } else if (num.equals("三联")) {
            number = 3;
        } else if (num.equals("四联")) {
            number = 4;
        } else if (num.equals("五联")) {
            number = 5;
        }
        if (cutType.equals("按单")) {
            cutNum = 1;
        } else if (cutType.equals("按联")) {
            cutNum = 2;
        }
        printManager.qianshouCount = number;
        printManager.qieType = cutNum;
        List<SignLabelPrintBean> newList = new ArrayList<>();
        newList.add(printBeans.get(0));
        newList.add(printBeans.get(0));
        printManager.bluePrintDaoZhan(printBeans, printDataList, 0, 0);
    }

    /**
     * Uses the same address check as printPiaoJu. Every reprint detail is then flagged with
     * setPrintSinged(true) before the whole list goes to bluePrint.
     */
    private void printPiaoJuAction() {
        if ("more_persen".equals(SpUtils.getString(getActivity(), "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                ToastTools.showToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        for (OrderUpDetailResp bean : printDataList) {
            bean.setPrintSinged(true);
        }
        String num = configPre.getDaoZhanPrintNum();
        if (num.equals("一联") || num.equals("二联") || num.equals("三联") || num.equals("四联") || num.equals("五联")) {
        }
        printManager.bluePrint(printDataList);
    }

    /**
     * Creates the print manager with callbacks that report progress in the loading dialog. A
     * result of "打印完成" closes the dialog and restores the operation button, and "0" restores it
     * with a wait message. Any other result is only shown as a toast. onFail shows an error dialog
     * but leaves the button to the timer.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(getActivity(), new IPrintResult() {
            @Override
            public void onFinished(String result) {
                Log.e("TAG", "onFinished" + result);
                ToastTools.showToast(result);
                if (result.equals("打印完成")) {
                    dismissDialog();
                    ToastTools.showToast(result);
                    initUi();
                }

                if ("0".equals(result)) {
                    ToastTools.showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String process) {
                Log.e("TAG", "onProcess" + process);
                showLoadingDialog("", process);
            }

            @Override
            public void onFail(String fail) {
                Log.e("TAG", "onFail" + fail);
                ToastTools.showToast(fail);
                showErrorDialog(fail, "");
            }
        });
    }

    /**
     * Needs selectBtn to be set. In the shown flow, printing starts only from an operation-button
     * click, which sets it first.
     */
    private void initUi() {
        selectBtn.setEnabled(true);
        selectBtn.setText("操作");
    }

    /**
     * Starts a scan only when none is running, clearing earlier results first. Found devices
     * arrive through BluetoothReceiver.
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
     * Registered here and unregistered in onStop, so each start and stop pair is balanced. Of the
     * three actions, onReceive handles only ACTION_FOUND.
     */
    @Override
    public void onStart() {
        super.onStart();
        //广播receiver
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        getActivity().registerReceiver(blueReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelDiscovery();
        getActivity().unregisterReceiver(blueReceiver);
    }

    /**
     * Searches the saved "blue_tooth_record" list for a record whose address matches and whose
     * MacName equals the device name. Returns the first match, or null when nothing is saved, the
     * device has no name or nothing matches.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(getActivity(), "blue_tooth_record");
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                BluetoothBean bluetoothBean = beans.get(i);
                if (device.getAddress().equals(bluetoothBean.getAddress()) && device.getName() != null && device.getName().equals(bluetoothBean.getMacName())) {
                    return bluetoothBean;
                }
            }
        }
        return null;
    }

    /**
     * Walks the saved records in order and stores the first one that matches a device found so
     * far. If discovery has not found a saved printer yet, nothing is stored and the previously
     * saved printer settings stay in place.
     */
    private void linkBlueAction() {
        List<BluetoothBean> beans = (List<BluetoothBean>) ObjectSaveUtils.getObject(getActivity(), "blue_tooth_record");
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                BluetoothBean bluetoothBean = beans.get(i);
                BlueDevice device = findPiPei(bluetoothBean);
                if (device != null) {
                    startLink(bluetoothBean);
                    break;
                }
            }
        }
    }

    /**
     * A device matches only when its address, its name and its blue name all equal the record's
     * address, MacName and BluetoothName. Returns the first match in discovery order.
     */
    private BlueDevice findPiPei(BluetoothBean bluetoothBean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice device : mDeviceList) {
                if (device.address.equals(bluetoothBean.getAddress()) && device.name != null && device.name.equals(bluetoothBean.getMacName()) && device.getBlueName().equals(bluetoothBean.getBluetoothName())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Saves the chosen printer's address, name and type, which printData and the print methods
     * read later. It also clears "need_connect_blueprint" and stores the address under "gpdayj".
     */
    private void startLink(BluetoothBean bluetoothBean) {
        configPre.setBluetoothAddress(bluetoothBean.getAddress());
        configPre.setBluetoothPrintName(bluetoothBean.getMacName());
        configPre.setJiaBoPrintType(bluetoothBean.getType());
        SpUtils.putBoolean(getActivity(), "need_connect_blueprint", false);
        SpUtils.putString(getActivity(), "gpdayj", bluetoothBean.getAddress());
    }

    //广播接收器，当开启搜索的时候
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bluetoothBean = findNameForAddeess(device);
                // Subtracting BOND_NONE makes the state 0 for unbonded, 1 for bonding and 2 for
                // bonded devices. The blue name is set only when a saved record matches.
                BlueDevice blue_device = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - BluetoothDevice.BOND_NONE);
                if (bluetoothBean != null) {
                    blue_device.setBlueName(bluetoothBean.getBluetoothName());
                }
                // Each report is appended, so a device reported twice appears twice. The match
                // lookups return the first entry.
                mDeviceList.add(blue_device);
            }
        }
    }

    /**
     * Socket from the last onBlueConnect, closed when the fragment pauses and when its view is
     * destroyed.
     */
    private BluetoothSocket mBlueSocket;

    @Override
    public void onBlueConnect(final String addres, BluetoothSocket socket) {
        mBlueSocket = socket;
        refreshAddress(addres);
    }

    /**
     * Marks every entry with that address as CONNECTED, so duplicate entries for one device are
     * all updated.
     */
    private void refreshAddress(String addres) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(addres)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    /**
     * Stops discovery and closes the socket. An IOException from close is only logged.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
     * Runs each time the fragment leaves the foreground. onResume starts a new discovery, but the
     * closed socket is replaced only when onBlueConnect is called again.
     */
    @Override
    public void onPause() {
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
     * Keeps the operation button disabled for the countdown. It does not follow print progress, so
     * onFinish re-enables the button after 8 seconds even if printing is still running.
     */
    class TimeCount extends CountDownTimer {// 参数依次为总时长,和计时的时间间隔
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            selectBtn.setText("操作");
            selectBtn.setEnabled(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
        }
    }

}
