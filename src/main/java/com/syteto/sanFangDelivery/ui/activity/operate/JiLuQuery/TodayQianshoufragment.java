/*
 * Shows today's signed-for delivery records in a list and lets the user act on each one, either by
 * opening another screen for that order or by printing arrival labels over Bluetooth. Each
 * onResume clears the list, queries the server with the filter fields, and restarts Bluetooth
 * discovery, whose results a broadcast receiver collects into mDeviceList. The label path runs as
 * a chain: it picks a saved printer among the discovered devices, fetches the label rows, then
 * fetches reprint details for each row, and prints once every detail has arrived. The row button
 * last tapped is kept in selectBtn, so the countdown timer and the printer callbacks can disable
 * it and re-enable it.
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
 * 今日签收
 */

public class TodayQianshoufragment extends BaseFragment implements BlueConnectTask.BlueConnectListener {

    @BindView(R.id.list_view)
    ListView tableView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    private TimeCount timer;
    /**
     * Of these public fields, loadData copies date, fa_phone, shou_phone and orderno into its
     * request header as query filters. Nothing in this class assigns them, so they go out with
     * whatever values they hold, null if never set.
     */
    public String date,fa_phone,shou_phone,orderno,type;
    /**
     * Backing list for the adapter. onResume clears it, and loadData's onNext appends to this same
     * instance, so the adapter built in setData reads the current rows.
     */
    private List<RecordInfoBean> infoBeans=new ArrayList<>();
    private BaseAdapter qianshouAdapter;
    /**
     * Operation button of the row tapped most recently. It is null until the first tap. The
     * TimeCount ticks and the print result callbacks all change its text and enabled state.
     */
    private Button selectBtn;
    private List<SignLabelPrintBean> printBeans=new ArrayList<>();
    private BluePrintManager printManager;
    /**
     * Reprint details gathered by getPrintData, one per label row. printBiaoQian clears it before
     * a new batch, and its size is compared with the label count to detect that the batch is
     * complete.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    private BluetoothAdapter mBluetooth;
    /**
     * Devices reported by discovery. beginDiscovery clears it when a new scan starts, findPiPei
     * searches it, and refreshAddress updates entry states.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BluetoothReceiver blueReceiver;
    /**
     * Socket handed over by onBlueConnect. It is kept only so onPause and onDestroyView can close
     * it.
     */
    private BluetoothSocket mBlueSocket;
    /**
     * Layout is cached here, so a later onCreateView returns the same view and skips the setup
     * inside the first branch.
     */
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One-time setup: inflate, bind, set the title, create the 8-second timer and build the
        // print manager.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            if (view == null){
                view=inflater.inflate(R.layout.today_qianshou_fragment, null);
            }
            ButterKnife.bind(this, view);

            title_tv.setText("今日签收明细");
            // 8000 ms total with 1000 ms ticks. onTick fires about once a second and keeps the
            // button disabled, then onFinish restores it after 8 s unless a print callback
            // restores it first.
            timer=new TimeCount(8000,1000);
            initBluePrint();
        }
        // Binding again on each call keeps the injected fields pointing at the cached view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the reload keeps a return to this screen from adding duplicate rows. The
        // notify clears the old rows on screen while the request runs.
        infoBeans.clear();
        if (qianshouAdapter != null) {
            qianshouAdapter.notifyDataSetChanged();
        }
        loadData();
        // Bluetooth setup comes after the data request. On a device with no adapter the method
        // returns here, and no discovery runs.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()) {  // 判断蓝牙是否打开
            mBluetooth.enable();
        }
        // Discovery fills mDeviceList through BluetoothReceiver, and linkBlueAction searches that
        // list when a label print starts.
        beginDiscovery();
    }

    /**
     * Builds a header from the saved credentials, the app version and the stored user id, each
     * replaced by "" when null. The type is fixed to "签收". The header is sent as XML with request
     * code 56.
     */
    private void loadData() {
        RecordInfoReq req = new RecordInfoReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getContext())==null?"":AppUtils.getVersionName(getContext()));
        header.setUserID(SpUtils.getString(getContext(), "user_id")==null?"":SpUtils.getString(getContext(), "user_id"));
        header.setOrderDate(date);
        header.setReceiveTel(shou_phone);
        header.setSendTel(fa_phone);
        header.setType("签收");
        header.setOrderNo(orderno);
        req.setReqHeader(header);

        showLoadingDialog("数据查询中...", "");
        webService.Execute(56, req.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog is shown, and the list stays as onResume left it
                // (empty).
                showErrorDialog("数据查询错误","");
            }

            @Override
            public void onNext(RecordInfoResp entity) {
                dismissDialog();
                // Only flag "2" fills the list. Any other flag dismisses the loading dialog and
                // shows nothing else.
                if (entity.respHeader.flag.equals("2")){
                    if (entity.getRecordInfoDetailResps()!=null&&entity.getRecordInfoDetailResps().size()>0){
                        for (RecordInfoDetailResp resp: entity.getRecordInfoDetailResps()) {
                            // The constructor carries the core order and party fields, and the
                            // setters below add Info1 (the spinner options), the destination city
                            // and the money fields shown in each row.
                            RecordInfoBean bean=new RecordInfoBean(resp.getOpTime(),resp.getOrderNo(),resp.getSCusName(),resp.getRPersonName(),
                                    resp.getSCusTel(),resp.getCusStation(),resp.getCusDest(),resp.getRPersonName(),resp.getRCusTel(),
                                    resp.getInCome(),resp.getPayment());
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
                        // setData builds a new adapter over the whole list each time data arrives.
                        setData(infoBeans);
                    }else {
                        ToastTools.showToast("没有数据!");
                    }
                }
            }
        });
    }
    /**
     * Wraps the list in a CommonAdapter whose convert fills one row. The index text is i+1, so the
     * third row shows "3".
     */
    private void setData(List<RecordInfoBean> infoBeans) {
        qianshouAdapter =new CommonAdapter<RecordInfoBean>(getActivity(), infoBeans, R.layout.today_shouhuo_item) {
            @Override
            public void convert(ViewHolder holder, final RecordInfoBean bean, int i) {
                if (bean!=null){
                    ((TextView)holder.getView(R.id.index_tv)).setText(""+(i+1));
                    ((TextView)holder.getView(R.id.orderno_tv)).setText("运单号:"+bean.getOrderNo());
                    ((TextView)holder.getView(R.id.time_tv)).setText("录单时间:"+bean.getOpTime());
                    ((TextView)holder.getView(R.id.fa_name_tv)).setText(bean.getSCusName());
                    ((TextView)holder.getView(R.id.fa_phone_tv)).setText(bean.getSCusTel());
                    ((TextView)holder.getView(R.id.shou_name_tv)).setText(bean.getRPersonName());
                    ((TextView)holder.getView(R.id.shou_phone_tv)).setText(bean.getRCusTel());
                    ((TextView)holder.getView(R.id.jiner_tv)).setText("-"+bean.getEndCity()+">");
                    ((TextView)holder.getView(R.id.payment_tv)).setText(bean.getPayment());
                    ((TextView)holder.getView(R.id.ysdf_tv)).setText(bean.getPickMon());
                    ((TextView)holder.getView(R.id.ysds_tv)).setText(bean.getCollectingMon());
                    ((TextView)holder.getView(R.id.ssdf_tv)).setText(bean.getPickMon1());
                    ((TextView)holder.getView(R.id.ssds_tv)).setText(bean.getCollectingMon1());
                    ((TextView)holder.getView(R.id.zzf_tv)).setText(bean.getReceivTransferMon());
                    ((TextView)holder.getView(R.id.cyje_tv)).setText(bean.getCutMon());
                    Button detailBtn=(Button)holder.getView(R.id.detail_btn);
                    // Listeners are set again on every convert, because recycled rows must act on
                    // the bean they now display. Each listener captures its own final bean.
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(bean);
                        }
                    });
                    Button copyBtn=(Button)holder.getView(R.id.copy_btn);
                    copyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Puts the order number on the system clipboard as plain text under
                            // the label "simple text".
                            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("simple text",bean.getOrderNo());
                            clipboardManager.setPrimaryClip(clipData);
                            ToastTools.showToast("复制成功");
                        }
                    });
                    final Spinner typeSp=(Spinner)holder.getView(R.id.type_sp);
                    List<String > infoStrs=new ArrayList<>();
                    // Options come only from a comma-separated Info1. "签收,改单" yields two entries,
                    // a single value yields one, and null or empty leaves the spinner empty.
                    if (bean.getInfo1()!=null&&!bean.getInfo1().isEmpty()){
                        String [] strings=bean.getInfo1().split(",");
                        for (String str: strings) {
                            infoStrs.add(str);
                        }
                    }
                    SpinnerAdapter adapter=new SpinnerAdapter(infoStrs);
                    typeSp.setAdapter(adapter);
                    final Button operationBtn=(Button)holder.getView(R.id.operation_btn);
                    operationBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tapped button is remembered before dispatch so the timer and the
                            // print callbacks can update this row's button.
                            selectBtn=operationBtn;
                            // With an empty spinner the type is "". It matches no branch in
                            // opetactionAction, so the tap does nothing.
                            String type=typeSp.getSelectedItem()==null?"":typeSp.getSelectedItem().toString();
                            opetactionAction(type,bean);
                        }
                    });
                }
            }
        };
        tableView.setAdapter(qianshouAdapter);
    }
    private void detailAction(RecordInfoBean bean) {
        Intent intent = new Intent(getActivity(), JiLuQueryDetailOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The first branch uses contains, so any option text that includes "打印发货联" matches. The other
     * branches need an exact match. Each screen-opening branch passes the order number under
     * "orderNo", and the sign screen also gets formType "记录查询". Unknown types fall through
     * silently.
     */
    private void opetactionAction(String type, RecordInfoBean bean) {
        if (type.contains("打印发货联")) {
            printFaHuoLian(bean);
        }else if (type.equals("打印到站标签")){
            // Order matters here. The timer starts first, so the button shows "打印中..." at once.
            // linkBlueAction saves the matched printer's settings before the label request goes
            // out, and printData reads the printer name only after every response is in.
            timer.start();
            linkBlueAction();
            printDaoZhanLabel(bean);
        }else if (type.equals("签收")){
            Intent intent = new Intent(getActivity(), SignActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            intent.putExtra("formType","记录查询");
            startActivity(intent);
        }else if (type.equals("改单")){
            Intent intent = new Intent(getActivity(), GaiDanActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            startActivity(intent);
        }else if (type.equals("退回签收")){
            Intent intent = new Intent(getActivity(), TuiHuiQianShouActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            startActivity(intent);
        }else if (type.equals("报告异常")){
            Intent intent = new Intent(getActivity(), BaoGaoYiChangActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            startActivity(intent);
        } else if (type.equals("删除订单")){
            Intent intent = new Intent(getActivity(), DeleteOrderActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            startActivity(intent);
        }else if (type.equals("控货放行")){
            Intent intent = new Intent(getActivity(), KongHuoFangXingActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            startActivity(intent);
        }else if (type.equals("挂账收款")){
            Intent intent = new Intent(getActivity(), GuaZhangSKActivity.class);
            intent.putExtra("orderNo",bean.getOrderNo());
            startActivity(intent);
        }
    }
    /**
     * Opens the reprint screen with the order number; nothing is printed from this class on this
     * path.
     */
    private void printFaHuoLian(RecordInfoBean bean) {
        Intent detailIntent=new Intent(getActivity(),ReprintActicity.class);
        detailIntent.putExtra("orderNo",bean.getOrderNo());
        startActivity(detailIntent);
    }

    /**
     * Starts the label chain. The old rows are cleared, and request code 69 asks for labels by
     * order ID only, with every other filter sent as an empty string.
     */
    private void printDaoZhanLabel(RecordInfoBean bean) {
        printBeans.clear();
        SignLabelPrintReq req=new SignLabelPrintReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getContext())==null?"":AppUtils.getVersionName(getContext()));
        header.setUserID(SpUtils.getString(getContext(), "user_id")==null?"":SpUtils.getString(getContext(), "user_id"));
        header.setSearchOrderID(bean.getOrderID());
        header.setOrderNo("");
        header.setContractNo("");
        header.setStartDate("");
        header.setEndDate("");
        header.setReceivTel("");
        header.setReceiverPerson("");
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...","");
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SignLabelPrintResp entity) {
                dismissDialog();
                // Same convention as loadData: only flag "2" with at least one row continues to
                // printing, and an empty result shows a toast.
                if (entity.respHeader.flag.equals("2")){
                    if (entity.getSignLabelPrintDetailResps()!=null&&entity.getSignLabelPrintDetailResps().size()>0){
                        for (SignLabelPrintDetailResp resp: entity.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean=new SignLabelPrintBean(resp.getOrderID(),resp.getOrderNo(),
                                    resp.getEntrustDate(),resp.getCustomerNo(),resp.getCusName(),resp.getStartCity(),resp.getCusTel(),
                                    resp.getCusAdd(),resp.getCusStation(),resp.getReceiver(),resp.getReceiverTel(),resp.getReceiverAdd(),
                                    resp.getNum(),resp.getPickMon(),resp.getCodMon(),resp.getCodFee(),resp.getRemark(),resp.getGsmc(),
                                    resp.getBanner1(),resp.getBanner2(),resp.getBotBanner1(),resp.getBotBanner2(),resp.getBotBanner3(),resp.getBotBanner4(),
                                    resp.getContent1(),resp.getContent2(),resp.getContent3(),resp.getContent4());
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
     * Sends one detail request per label row. printDataList is filled in the order the responses
     * come back.
     */
    private void printBiaoQian(List<SignLabelPrintBean> printBeans) {
        printDataList.clear();
        for (int i=0;i<printBeans.size();i++){
            SignLabelPrintBean bean=printBeans.get(i);
            getPrintData(bean,printBeans);
        }
    }
    /**
     * Request code 8 is keyed by order number, and its send time uses the full current date-time.
     * The list is passed along so each response can compare counts.
     */
    private void getPrintData(SignLabelPrintBean bean,final List<SignLabelPrintBean> printBeans) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        req.getReqHeader().setUserID(SpUtils.getString(getContext(), "user_id") != null ? SpUtils.getString(getContext(), "user_id") : "");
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
            public void onNext(OrderUpResp entity) {
                // Each response dismisses the loading dialog, even when more responses are still
                // pending.
                dismissDialog();
                printDataList.add(entity.getOrderUpDetailResp());
                // Printing starts only when the count matches. With 3 label rows, the third
                // successful response triggers printData. If any request fails, the count never
                // reaches 3 and nothing prints.
                if (printDataList.size()==printBeans.size()){
                    printData(printBeans);
                }
            }
        });
    }
    /**
     * Chooses the print routine. An empty saved printer name only shows a toast. Print type "2"
     * goes to printPiaoJu. Otherwise a name like "ABC_12" splits into "ABC" and "12", and the
     * second part is passed to isNumber: if it accepts the part, printPiaoJu is used. Names
     * without "_", or that fail the check, go to printPiaoJuAction.
     */
    private void printData(List<SignLabelPrintBean> printBeans) {
        String print_name = Preferences.getDefaultPreferences().getBluetoothPrintName();//蓝牙打印机
        if (print_name.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
        } else {
            if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
                printPiaoJu(printBeans,printDataList);
            } else {
                if (print_name.contains("_")) {
                    String[] name = print_name.split("_");
                    if (name.length > 1 && isNumber(name[1])) {
                        printPiaoJu(printBeans,printDataList);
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
     * Runs when the stored print mode is not "more_persen" or when checkBlueAddress passes. An
     * unset mode defaults to "more_persen", so the address check then decides. The copy count maps
     * "一联" to "五联" onto 1 to 5, and any other text gives 0. The cut type maps "按单" to 1 and "按联"
     * to 2, otherwise 0. Both values are set on the manager before bluePrintDaoZhan receives both
     * lists.
     */
    private void printPiaoJu(List<SignLabelPrintBean> printBeans, List<OrderUpDetailResp> printDataList) {
        if (!"more_persen".equals(SpUtils.getString(getActivity(), "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            String printCount = configPre.getDaoZhanPrintNum();
            String cutType=configPre.getDaoZhanCutType();
            int prinnum = 0;
            int qiettype=0;
            if (printCount.equals("一联")) {
                prinnum = 1;
            } else if (printCount.equals("二联")) {
                prinnum = 2;
            } else if (printCount.equals("三联")) {
                prinnum = 3;
            } else if (printCount.equals("四联")) {
                prinnum = 4;
            } else if (printCount.equals("五联")) {
                prinnum = 5;
            }
            if (cutType.equals("按单")){
                qiettype=1;
            }else if (cutType.equals("按联")){
                qiettype=2;
            }
            printManager.qianshouCount=prinnum;
            printManager.qieType=qiettype;
            List<SignLabelPrintBean> printBeans1=new ArrayList<>();
            printBeans1.add(printBeans.get(0));
            printBeans1.add(printBeans.get(0));
            printManager.bluePrintDaoZhan(printBeans, printDataList,0,0);
        } else {
            ToastTools.showToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    /**
     * Uses the same gate as printPiaoJu. Each detail is flagged printSinged before the whole list
     * goes to bluePrint.
     */
    private void printPiaoJuAction() {
        if (!"more_persen".equals(SpUtils.getString(getActivity(), "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            for (OrderUpDetailResp resp : printDataList) {
                resp.setPrintSinged(true); //打印已签收
            }
            String printCount = configPre.getDaoZhanPrintNum();
            int prinnum = 0;
            if (printCount.equals("一联")) {
                prinnum = 1;
            } else if (printCount.equals("二联")) {
                prinnum = 2;
            } else if (printCount.equals("三联")) {
                prinnum = 3;
            } else if (printCount.equals("四联")) {
                prinnum = 4;
            } else if (printCount.equals("五联")) {
                prinnum = 5;
            }
            printManager.bluePrint(printDataList);
        } else {
            ToastTools.showToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    /**
     * Print results come back through these callbacks. onFinished always toasts its text. "打印完成"
     * also dismisses the dialog and restores the row button, and "0" shows a wait message and
     * restores it too. onProcess shows progress text in the loading dialog, and onFail shows the
     * message as a toast and in an error dialog.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(getActivity(), new IPrintResult() {
            @Override
            public void onFinished(String data) {
                Log.e("TAG", "onFinished" + data);
                ToastTools.showToast(data);
                  if (data.equals("打印完成")){
                      dismissDialog();
                      ToastTools.showToast(data);
                     initUi();
                 }
                if ("0".equals(data)){
                    ToastTools.showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String data) {
                Log.e("TAG", "onProcess" + data);
                showLoadingDialog("", data);

            }
            @Override
            public void onFail(String data) {
                Log.e("TAG", "onFail" + data);
                ToastTools.showToast(data);
                showErrorDialog(data, "");
            }
        });
    }
    /**
     * Requires selectBtn to be set. In this class, printing starts only from an operation tap,
     * which assigns it first.
     */
    private void initUi() {
        selectBtn.setEnabled(true);
        selectBtn.setText("操作");
    }
    /**
     * Countdown that keeps the tapped button locked while a print runs; see the 8000/1000 setup in
     * onCreateView.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            selectBtn.setText("操作");
            selectBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Every tick disables the button again, so the lock holds for the whole countdown.
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
        }
    }

    /**
     * 开始搜索
     */
    private void beginDiscovery() {
        // A scan already running is left alone, and its device list is kept. Only a fresh scan
        // drops the old entries.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    /**
     * 取消
     */
    private void cancelDiscovery() {
        // Cancels only an active scan.
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    /**
     * 蓝牙搜索反馈
     */
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // If a saved record has the same address and name, the entry's display name is
                // replaced with the name saved in that record.
                BluetoothBean bean = findNameForAddeess(device);
                BlueDevice blueDevice = new BlueDevice(device.getName(),
                        device.getAddress(), device.getBondState() - BluetoothDevice.BOND_NONE);
                if (bean != null) {
                    blueDevice.setBlueName(bean.getBluetoothName());
                }
                // There is no duplicate check, so a device reported twice gets two entries.
                mDeviceList.add(blueDevice);
            }
        }
    }

    /**
     * 查找蓝牙绑定的指定蓝牙是否存在
     *
     * @param device
     * @return
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        // Reads the saved printer records under "blue_tooth_record". A match needs the same
        // address and a non-null device name equal to the saved MacName. The first match is
        // returned, and null comes back when none matches or the list is null or empty.
        List<BluetoothBean> dataList = (List<BluetoothBean>) ObjectSaveUtils.getObject(getActivity(), "blue_tooth_record");
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                BluetoothBean bean = dataList.get(i);
                if (device.getAddress().equals(bean.getAddress())) {
                    if (device.getName() != null && device.getName().equals(bean.getMacName())) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks the saved records in order and links the first one found among the discovered devices,
     * then stops. If discovery has found none of them, nothing is written, and printing uses
     * whatever printer settings were saved before.
     */
    private void linkBlueAction() {
        List<BluetoothBean> dataList = (List<BluetoothBean>) ObjectSaveUtils.getObject(getActivity(), "blue_tooth_record");
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                BluetoothBean bean = dataList.get(i);
                BlueDevice blued = findPiPei(bean);
                if (blued != null) {
                    startLink(bean);
                    break;
                }
            }
        }
    }

    /**
     * A discovered device matches only when its address, its name and its display name all equal
     * the record's address, MacName and BluetoothName.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice blued : mDeviceList) {
                if (blued.address.equals(bean.getAddress())) {
                    if (blued.name != null && blued.name.equals(bean.getMacName())) {
                        if (blued.getBlueName().equals(bean.getBluetoothName())) {
                            return blued;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Only stores settings and opens no connection: the address, printer name and print type go to
     * configPre. The reconnect flag is cleared, and the address is also saved under "gpdayj".
     */
    private void startLink(BluetoothBean item) {
        configPre.setBluetoothAddress(item.getAddress());
        configPre.setBluetoothPrintName(item.getMacName());
        configPre.setJiaBoPrintType(item.getType());
        SpUtils.putBoolean(getActivity(), "need_connect_blueprint", false);
        SpUtils.putString(getActivity(), "gpdayj", item.getAddress());
    }

    /**
     * Keeps the socket for later closing and marks the device as connected in the list.
     */
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        mBlueSocket = socket;
            refreshAddress(address);
    }
    /**
     * 更新列表里的状态
     *
     * @param address
     */
    private void refreshAddress(String address) {
        // Every entry with the given address is marked CONNECTED, so duplicate entries from
        // repeated discovery are all updated.
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }
    /**
     * A new receiver is registered on each start and unregistered in onStop, so the two calls must
     * stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        getActivity().registerReceiver(blueReceiver, filter);
    }
    @Override
    public void onStop() {
        super.onStop();
        // The scan is stopped before the receiver goes away.
        cancelDiscovery();
        getActivity().unregisterReceiver(blueReceiver);
    }
    @Override
    public void onDestroyView() {

        // Stops discovery and closes any open socket when the view is torn down. A close error is
        // only logged.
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

    @Override
    public void onPause() {
        // Pausing stops the scan and closes the socket. onResume restarts discovery with a cleared
        // list, and a later onBlueConnect can supply a new socket.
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
}
