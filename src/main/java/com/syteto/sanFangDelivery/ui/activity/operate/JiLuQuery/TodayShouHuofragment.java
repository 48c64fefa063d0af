/*
 * Queries the server for "收货" (receive) records and lists them. Each row can copy its order
 * number, open a detail page or run an operation picked from a spinner. onResume clears and
 * reloads the list through loadData, then turns Bluetooth on and starts discovery. The receiver
 * registered in onStart collects the devices it finds into mDeviceList. Choosing "打印到站标签" locks
 * the row button with an 8-second countdown and picks a saved printer that was also discovered. It
 * then fetches label data (request 69) and one reprint record per label (request 8), and passes
 * both to BluePrintManager once every reply has arrived.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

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
 * 描述：收货
 */

public class TodayShouHuofragment extends BaseFragment implements BlueConnectTask.BlueConnectListener{
    /**
     * Cached root view, so the layout is inflated and the print manager built only on the first
     * onCreateView.
     */
    private View view;
    /**
     * The public filter fields from here to nowPay1/daiShou1 are copied as they are into the
     * request header on every loadData call.
     */
    public String shou_phone;
    public String fa_phone;
    public String date;
    public String orderno;
    public String nowPay1;
    public String daiShou1;
    public String type;
    /**
     * Rebuilt by setData after each successful query and null until the first one, which is why
     * onResume checks it before notifying.
     */
    private BaseAdapter shouhuoAdapter;
    /**
     * Operation button of the row the user last pressed. It is set just before opetactionAction,
     * so the countdown and the print callbacks can disable and re-enable that button.
     */
    private Button selectBtn;
    ListView tableView;

    /**
     * Rows backing the list. onResume clears it, and loadData's reply appends to the same
     * instance, so a second reload does not double the rows.
     */
    private List<RecordInfoBean> infoBeans=new ArrayList<>();
    /**
     * Label records from request 69. printDaoZhanLabel clears it at the start, so each print run
     * holds only the current order's labels.
     */
    private List<SignLabelPrintBean> printBeans=new ArrayList<>();
    /**
     * Reprint details gathered for the current label run, in the order the replies arrive.
     * printBiaoQian clears it, and printing starts only when its size equals the label count.
     */
    private List<OrderUpDetailResp> printDataList=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned and only re-bound, which keeps the adapter,
        // timer and print manager built the first time.
        if(view==null){
            super.onCreateView(inflater,container,savedInstanceState);
            view=inflater.inflate(R.layout.today_shouhuo_fragment,null);
            ButterKnife.bind(this,view);
            // Countdown of 8000 ms that ticks every 1000 ms, so the pressed button stays locked
            // for about eight seconds unless the printer callback unlocks it first.
            timer=new TimeCount(8000,1000);
            initBluePrint();
        }
        // Binding runs again on every call because the cached view outlives the earlier view
        // lifecycle.
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing and notifying first removes the old rows at once, before the asynchronous query
        // refills the same list.
        infoBeans.clear();
        if (shouhuoAdapter != null) {
            shouhuoAdapter.notifyDataSetChanged();
        }
        loadData();
        // No adapter on the device skips all Bluetooth work. Otherwise Bluetooth is switched on
        // without asking the user and a discovery scan begins, which linkBlueAction later relies
        // on.
        mBluetooth= BluetoothAdapter.getDefaultAdapter();
        if (mBluetooth == null) {
            return;
        }
        if (!mBluetooth.isEnabled()){
            mBluetooth.enable();
        }
        beginDiscovery();
    }

    /**
     * Builds the record query. Credentials, send time, version and user ID go in, with a null
     * version or user ID sent as an empty string. The public filters and the fixed type "收货" are
     * added, and the XML is sent as request 56. The reply is turned into RecordInfoBean rows.
     */
    private void loadData() {
        RecordInfoReq request=new RecordInfoReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(getContext())==null?"":AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(),"user_id")==null?"":SpUtils.getString(getContext(),"user_id"));

        reqHeader.setOrderDate(date);
        reqHeader.setReceiveTel(shou_phone);
        reqHeader.setSendTel(fa_phone);
        reqHeader.setType("收货");
        reqHeader.setOrderNo(orderno);
        reqHeader.setNowMonSelect(nowPay1);
        reqHeader.setCollectionMonSelect(daiShou1);

        request.setReqHeader(reqHeader);
        Log.d("RecordInfoReq","request built");
        showLoadingDialog("数据查询中...","");
        webService.Execute(56, request.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据查询错误","");
            }

            @Override
            public void onNext(RecordInfoResp resp) {
                dismissDialog();
                // Only flag "2" is processed. Any other flag just closes the loading dialog and
                // leaves the list empty, with no message.
                if(resp.respHeader.flag.equals("2")){
                    if(resp.getRecordInfoDetailResps()!=null&&resp.getRecordInfoDetailResps().size()>0){
                        for (RecordInfoDetailResp recordInfoDetailResp:resp.getRecordInfoDetailResps()){
                            // The constructor takes the core display fields. The values needed by
                            // the spinner, the amount rows and the printing paths (Info1, Info2,
                            // EndCity, OrderID and the three money fields) are set separately
                            // below.
                            RecordInfoBean recordInfoBean=new RecordInfoBean(recordInfoDetailResp.getOpTime(),recordInfoDetailResp.getOrderNo(),
                                    recordInfoDetailResp.getSCusName(),recordInfoDetailResp.getRPersonName(),
                                    recordInfoDetailResp.getSCusTel(),recordInfoDetailResp.getCusStation(),
                                    recordInfoDetailResp.getCusDest(),recordInfoDetailResp.getRPersonName(),
                                    recordInfoDetailResp.getRCusTel(),recordInfoDetailResp.getInCome(),
                                    recordInfoDetailResp.getPayment());
                            recordInfoBean.setNowMon(recordInfoDetailResp.getNowMon());
                            recordInfoBean.setRNMon(recordInfoDetailResp.getRNMon());
                            recordInfoBean.setORMon(recordInfoDetailResp.getORMon());
                            recordInfoBean.setInfo1(recordInfoDetailResp.getInfo1());
                            recordInfoBean.setEndCity(recordInfoDetailResp.getEndCity());
                            recordInfoBean.setOrderID(recordInfoDetailResp.getOrderID());
                            recordInfoBean.setInfo2(recordInfoDetailResp.getInfo2());
                            infoBeans.add(recordInfoBean);
                        }
                        // A new adapter is built over the same list on each successful load,
                        // replacing the one left by the previous query.
                        setData(infoBeans);
                    }else{
                        ToastTools.showToast("没有数据!");
                    }
                }
            }
        });
    }

    /**
     * Builds the row adapter. Each convert call fills the texts, sets which payment rows are
     * visible and attaches listeners that capture that row's bean, so a clicked button always acts
     * on its own record.
     */
    private void setData(List<RecordInfoBean> list) {
        shouhuoAdapter=new CommonAdapter<RecordInfoBean>(getActivity(),list,R.layout.today_shouhuo_item1) {
            @Override
            public void convert(final ViewHolder helper, final RecordInfoBean item, int position) {
                if(item==null){
                    return;
                }
                // The displayed index is 1-based: position 0 shows "1".
                int indexSize = position+1;
                TextView indexTV=helper.getView(R.id.index_tv);
                indexTV.setText(indexSize+"");

                TextView orderNo=helper.getView(R.id.orderno_tv);
                orderNo.setText("运单号:"+item.getOrderNo());

                TextView time1TV=helper.getView(R.id.time_tv);
                time1TV.setText("录单时间:"+item.getOpTime());

                TextView faName=helper.getView(R.id.fa_name_tv);
                faName.setText(item.getSCusName());

                TextView faPhone1=helper.getView(R.id.fa_phone_tv);
                faPhone1.setText(item.getSCusTel());

                TextView shouName=helper.getView(R.id.shou_name_tv);
                shouName.setText(item.getRPersonName());

                TextView shouPhone=helper.getView(R.id.shou_phone_tv);
                shouPhone.setText(item.getRCusTel());

                TextView jiner=helper.getView(R.id.jiner_tv);
                // Shows the end city between a dash and an arrow, for example an end city of "X"
                // shows "-X>".
                jiner.setText("-"+item.getEndCity()+">");

                LinearLayout xfLL=helper.getView(R.id.xf_ll);
                if (item.getPayment()==null || item.getPayment().equals("") || item.getPayment().equals("无")){
                   xfLL.setVisibility(View.GONE);
                }else{
                    xfLL.setVisibility(View.GONE);
                    TextView xfTV=helper.getView(R.id.xf_tv);
                    xfTV.setText(item.getNowMon());

                    TextView xfanTV=helper.getView(R.id.xfan_tv);
                    xfanTV.setText(item.getRNMon());

                    TextView qfTV=helper.getView(R.id.qf_tv);
                    qfTV.setText(item.getORMon());
                }
                LinearLayout paymentLL1=helper.getView(R.id.payment_ll1);
                LinearLayout paymentLL2=helper.getView(R.id.payment_ll2);
                float money=0f;
                // A null or non-numeric Info2 counts as 0. For example, "12.5" shows the second
                // payment row, while "0" or "-3" hide it.
                if(item.getInfo2()!=null){
                    try {
                        money=Float.parseFloat(item.getInfo2());
                    } catch (NumberFormatException e) {
                        money=0f;
                    }
                }
                // This row appears for any non-null Payment, including "" and "无", unlike the
                // empty and "无" check used above.
                if (item.getPayment()!=null){
                    paymentLL1.setVisibility(View.VISIBLE);
                    TextView paymentTV=helper.getView(R.id.payment_tv);
                    paymentTV.setText(item.getPayment());
                }else{
                    paymentLL1.setVisibility(View.GONE);
                }
                if (money>0){
                    paymentLL2.setVisibility(View.VISIBLE);
                    TextView info2TV=helper.getView(R.id.info_tv2);
                    info2TV.setText(item.getInfo2());
                }else{
                    paymentLL2.setVisibility(View.GONE);
                }

                // Puts the row's order number on the system clipboard as plain text.
                Button copyBtn=helper.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 得到剪贴板管理器
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("simple text", item.getOrderNo());
                        cmb.setPrimaryClip(clip);
                        ToastTools.showToast("复制成功");
                    }
                });

                Button detailBtn=helper.getView(R.id.detail_btn);
                detailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });

                // An empty or null Info1 leaves the spinner empty. Its selected item is then null,
                // and the operation button sends "", which matches no operation.
                final Spinner typeSp=helper.getView(R.id.type_sp);
                List<String> typeList=new ArrayList<>();
                // Info1 is split into operation names on commas. "签收,改单" gives two entries, and
                // a single name without a comma gives one entry.
                if(item.getInfo1()!=null&&!item.getInfo1().isEmpty()){
                    String []strings=item.getInfo1().split(",");
                    for (String string:strings){
                        typeList.add(string);
                    }
                }
                SpinnerAdapter typeAdapter=new SpinnerAdapter(typeList);
                typeSp.setAdapter(typeAdapter);

                final Button operationBtn=helper.getView(R.id.operation_btn);
                operationBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is saved before dispatch so that TimeCount and initUi change
                        // the button of the row that started the print.
                        selectBtn=operationBtn;
                        opetactionAction(typeSp.getSelectedItem()==null?"":typeSp.getSelectedItem().toString(),item);
                    }
                });
            }
        };
        tableView.setAdapter(shouhuoAdapter);
    }

    /**
     * Sends the whole row bean, serialized under the key "bean", to the detail activity.
     */
    private void detailAction(RecordInfoBean item){
        Intent intent=new Intent(getActivity(),JiLuQueryDetailOneActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends the chosen operation name to its action. "打印发货联" matches by contains, and every other
     * name must match exactly. An unknown name or "" does nothing. For the label print, the timer
     * starts first to lock the button. linkBlueAction then saves the printer settings
     * synchronously, before the asynchronous label query, so printData reads settings that are
     * already up to date.
     */
    private void opetactionAction(String type, RecordInfoBean item) {
        if(type.contains("打印发货联")){
            printFaHuoLian(item);
        }else if(type.equals("打印到站标签")){
            timer.start();
            linkBlueAction();
            printDaoZhanLabel(item);
        }else if(type.equals("签收")){
            Intent intent=new Intent(getActivity(), SignActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            intent.putExtra("formType","记录查询");
            startActivity(intent);
        }else if(type.equals("改单")){
            Intent intent=new Intent(getActivity(),GaiDanActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            startActivity(intent);
        }else if(type.equals("退回签收")){
            Intent intent=new Intent(getActivity(),TuiHuiQianShouActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            startActivity(intent);
        }else if(type.equals("报告异常")){
            Intent intent=new Intent(getActivity(),BaoGaoYiChangActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            startActivity(intent);
        }else if(type.equals("删除订单")){
            Intent intent=new Intent(getActivity(),DeleteOrderActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            startActivity(intent);
        }else if(type.equals("控货放行")){
            Intent intent=new Intent(getActivity(),KongHuoFangXingActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            startActivity(intent);
        }else if(type.equals("挂账收款")){
            Intent intent=new Intent(getActivity(),GuaZhangSKActivity.class);
            intent.putExtra("orderNo",item.getOrderNo());
            startActivity(intent);
        }
    }

    /**
     * The shipping slip is printed from a separate reprint screen, given only the order number.
     */
    private void printFaHuoLian(RecordInfoBean item) {
        Intent intent=new Intent(getActivity(),ReprintActicity.class);
        intent.putExtra("orderNo",item.getOrderNo());
        startActivity(intent);
    }

    /**
     * Requests the arrival labels for one order by its order ID, with every other search field
     * sent as an empty string. A non-empty result is passed to printBiaoQian.
     */
    private void printDaoZhanLabel(final RecordInfoBean item) {
        printBeans.clear();
        SignLabelPrintReq request=new SignLabelPrintReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(getContext())==null?"":AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(),"user_id")==null?"":SpUtils.getString(getContext(),"user_id"));

        reqHeader.setSearchOrderID(item.getOrderID());
        reqHeader.setOrderNo("");
        reqHeader.setContractNo("");
        reqHeader.setStartDate("");
        reqHeader.setEndDate("");
        reqHeader.setReceivTel("");
        reqHeader.setReceiverPerson("");

        request.setReqHeader(reqHeader);
        showLoadingDialog("数据查询中...","");
        Log.d("LabelPrintReq","request built");
        webService.Execute(69, request.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                // As with the record query, only flag "2" is handled. Other flags close the dialog
                // silently and nothing is printed.
                if (resp.respHeader.flag.equals("2")){
                    if(resp.getSignLabelPrintDetailResps()!=null&&resp.getSignLabelPrintDetailResps().size()>0){
                        for(SignLabelPrintDetailResp detailResp:resp.getSignLabelPrintDetailResps()){
                            SignLabelPrintBean printBean = new SignLabelPrintBean(detailResp.getOrderID(),
                                    detailResp.getOrderNo(), detailResp.getEntrustDate(), detailResp.getCustomerNo(),
                                    detailResp.getCusName(), detailResp.getStartCity(), detailResp.getCusTel(),
                                    detailResp.getCusAdd(), detailResp.getCusStation(), detailResp.getReceiver(),
                                    detailResp.getReceiverTel(), detailResp.getReceiverAdd(), detailResp.getNum(),
                                    detailResp.getPickMon(), detailResp.getCodMon(), detailResp.getCodFee(),
                                    detailResp.getRemark(), detailResp.getGsmc(), detailResp.getBanner1(),
                                    detailResp.getBanner2(), detailResp.getBotBanner1(), detailResp.getBotBanner2(),
                                    detailResp.getBotBanner3(), detailResp.getBotBanner4(), detailResp.getContent1(),
                                    detailResp.getContent2(),detailResp.getContent3(),detailResp.getContent4());
                            printBeans.add(printBean);
                        }
                        printBiaoQian(printBeans);
                    }else{
                        ToastTools.showToast("没有数据");
                    }
                }

            }
        });
    }

    /**
     * Starts one reprint request per label without waiting between them. The shared printDataList
     * gathers the replies, and the last reply to arrive triggers printing.
     */
    private void printBiaoQian(List<SignLabelPrintBean> list) {
        printDataList.clear();
        for(int i=0;i<list.size();i++){
            final SignLabelPrintBean bean=list.get(i);
            getPrintData(bean,list);
        }
    }
    /**
     * Fetches the reprint record for one label's order number as request 8. Each reply is appended
     * and closes the dialog. Printing starts when the count matches, for example the third reply
     * for three labels. If any request fails, the count never matches and nothing prints for that
     * run.
     */
    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        req.getReqHeader().setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        Log.d("orderddd", "request built");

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
            public void onNext(OrderUpResp resp) {
                dismissDialog();
                printDataList.add(resp.getOrderUpDetailResp());
                if(printDataList.size()==list.size()){
                    printData(list);
                }
            }
        });
    }

    /**
     * Picks the print path from the saved printer. An empty name stops with a toast. JiaBo type
     * "2" uses printPiaoJu. Otherwise a name with "_" uses printPiaoJu only when the part after
     * the first "_" passes isNumber. "PRINTER_" splits into one part (Java drops trailing empty
     * strings), so it and names without "_" use printPiaoJuAction.
     */
    private void printData(List<SignLabelPrintBean> list) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if(blueMacName.equals("")){
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        if(Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")){
            printPiaoJu(list,printDataList);
        }else if(blueMacName.contains("_")){
            if(blueMacName.split("_").length > 1 && isNumber(blueMacName.split("_")[1])){
                printPiaoJu(list,printDataList);
            }else {
                printPiaoJuAction();
            }
        }else{
            printPiaoJuAction();
        }
    }

    /**
     * The address check applies only in "more_persen" mode, which is also the default when the key
     * is unset. Copy count "一联" to "五联" maps to 1 to 5, and any other value stays 0. Cut type "按单"
     * gives 1, "按联" gives 2, and anything else gives 0. Both values are stored on the manager
     * before bluePrintDaoZhan receives the labels and the details.
     */
    private void printPiaoJu(List<SignLabelPrintBean> list,List<OrderUpDetailResp> detailResps) {
        // the MAC address is only checked in "more_persen" mode
        if (!"more_persen".equals(SpUtils.getString(getActivity(), "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            String count = configPre.getDaoZhanPrintNum();
            String cutType = configPre.getDaoZhanCutType();
            int printCount = 0;
            int qieType = 0;
            if (count.equals("一联")) {
                printCount = 1;
            } else if (count.equals("二联")) {
                printCount = 2;
            } else if (count.equals("三联")) {
                printCount = 3;
            } else if (count.equals("四联")) {
                printCount = 4;
            } else if (count.equals("五联")) {
                printCount = 5;
            }
            if (cutType.equals("按单")) {
                qieType = 1;
            } else if (cutType.equals("按联")) {
                qieType = 2;
            }
            printManager.qianshouCount = printCount;
            printManager.qieType = qieType;

            List<SignLabelPrintBean> printBeans=new ArrayList<>();
            printBeans.add(list.get(0));
            printBeans.add(list.get(0));
            printManager.bluePrintDaoZhan(list,detailResps, 0, 0);
            return;
        }
        ToastTools.showToast("蓝牙MAC地址有误,请设置打印机");
    }

    /**
     * Uses the same address check as printPiaoJu. Every gathered detail is flagged with
     * setPrintSinged(true) before the whole list goes to bluePrint, so the manager's settings stay
     * untouched on this path.
     */
    private void printPiaoJuAction() {
        if (!"more_persen".equals(SpUtils.getString(getActivity(), "blue_tooth_prent_type", "more_persen"))
                || printManager.checkBlueAddress()) {
            for (OrderUpDetailResp detailResp : printDataList) {
                detailResp.setPrintSinged(true);
            }
            String count = configPre.getDaoZhanPrintNum();
            if (count.equals("一联") || count.equals("二联") || count.equals("三联") || count.equals("四联") || count.equals("五联")) {

            }
            printManager.bluePrint(printDataList);
            return;
        }
        ToastTools.showToast("蓝牙MAC地址有误,请设置打印机");
    }


    /**
     * Built once in onCreateView and reused for every print run from this fragment.
     */
    private BluePrintManager printManager;
    private void initBluePrint() {
        // "打印完成" closes the dialog and unlocks the row button. "0" asks the user to wait and also
        // unlocks it. Progress messages replace the loading dialog text, and failures show both a
        // toast and an error dialog. Every finish message is also shown as a toast first.
        printManager = new BluePrintManager(getActivity(), new IPrintResult() {

            @Override
            public void onFinished(String message) {
                Log.e("TAG", "onFinished" + message);
                ToastTools.showToast(message);
                if(message.equals("打印完成")){
                    dismissDialog();
                    ToastTools.showToast(message);
                    initUi();
                }
                if ("0".equals(message)) {
                    ToastTools.showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String message) {
                Log.e("TAG", "onProcess" + message);
                showLoadingDialog("",message);
            }

            @Override
            public void onFail(String message) {
                Log.e("TAG", "onFail" + message);
                ToastTools.showToast(message);
                showErrorDialog(message,"");
            }
        });
    }

    /**
     * Unlocks the row button the same way TimeCount.onFinish does. Whichever runs first unlocks
     * it, and the other then repeats the same state.
     */
    private void initUi() {
        selectBtn.setEnabled(true);
        selectBtn.setText("操作");
    }

    /**
     * CountDownTimer subclass that keeps the pressed row button disabled and labelled "打印中..." on
     * every tick, then restores "操作" when the time runs out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            selectBtn.setText("操作");
            selectBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
        }
    }
    /**
     * Created once in onCreateView, so each start() restarts the same countdown and drives the
     * same selectBtn field.
     */
    private TimeCount timer;




    /**
     * Socket received through onBlueConnect. It is closed in both onPause and onDestroyView.
     */
    private BluetoothSocket mBlueSocket;
    /**
     * Devices seen in the current discovery scan. It is cleared only when a new scan starts.
     * Repeat reports of one device are not filtered, and findPiPei takes the first match.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<BlueDevice>();
    private BluetoothReceiver blueReceiver;
    private BluetoothAdapter mBluetooth;

    /**
     * Only a fresh scan clears the list, so a scan already running keeps the devices it has
     * collected.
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
     * The receiver is registered here and unregistered in onStop, so they stay paired across
     * visibility changes. Of the three actions, only ACTION_FOUND is handled.
     */
    @Override
    public void onStart() {
        super.onStart();
        //注册接收Receiver
        blueReceiver = new BluetoothReceiver();
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        getActivity().registerReceiver(blueReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        //释放蓝牙资源
        cancelDiscovery();
        getActivity().unregisterReceiver(blueReceiver);
    }
    /**
     * Turns each found-device broadcast into a BlueDevice entry in mDeviceList, taking the display
     * name from a saved record when one matches.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //找到一个蓝牙设备，添加到列表
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {

                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bean=findNameForAddeess(bluetoothDevice);
                //包含未配对和已配对的设备
                BlueDevice blueDevice = new BlueDevice(bluetoothDevice.getName(),
                        bluetoothDevice.getAddress(), bluetoothDevice.getBondState() - BluetoothDevice.BOND_NONE);
                if(bean!=null){
                    blueDevice.setBlueName(bean.getBluetoothName());
                }
                mDeviceList.add(blueDevice);
            }
        }
    }
    /**
     * Looks through the saved printer records for one with the same address and device name. A
     * device whose name is null never matches.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device){
        List<BluetoothBean> bluetoothBeanList= (List<BluetoothBean>) ObjectSaveUtils.getObject(getActivity(),"blue_tooth_record");
        if(bluetoothBeanList!=null&&bluetoothBeanList.size()>0){
            for (int i=0;i<bluetoothBeanList.size();i++){
                BluetoothBean bean=bluetoothBeanList.get(i);
                if(device.getAddress().equals(bean.getAddress())&&device.getName()!=null&&device.getName().equals(bean.getMacName())){
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Walks the saved printers in their stored order and saves the first one found in the current
     * scan. If none is found, the settings are left as they were, and printData uses the
     * previously saved printer.
     */
    private void linkBlueAction() {
        List<BluetoothBean> bluetoothBeanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(getActivity(), "blue_tooth_record");
        if (bluetoothBeanList != null && bluetoothBeanList.size() > 0) {
            for (int i = 0; i < bluetoothBeanList.size(); i++) {
                BluetoothBean bean = bluetoothBeanList.get(i);
                BlueDevice device = findPiPei(bean);
                if (device != null) {
                    startLink(bean);
                    break;
                }
            }
        }
    }

    /**
     * A match needs the address, the device name and the display name to agree. A device with a
     * null name is skipped.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice blueDevice : mDeviceList) {
                if (blueDevice.address.equals(bean.getAddress()) &&
                        blueDevice.name != null && blueDevice.name.equals(bean.getMacName())&&
                                blueDevice.getBlueName().equals(bean.getBluetoothName())) {
                    return blueDevice;
                }
            }
        }
        return null;
    }

    /**
     * Stores the chosen printer's address, name and type in the preferences that printData and the
     * print helpers read, and records its address under "gpdayj" in SpUtils.
     */
    private void startLink(BluetoothBean bean){
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());

        SpUtils.putBoolean(getActivity(),"need_connect_blueprint",false);
        SpUtils.putString(getActivity(),"gpdayj",bean.getAddress());
    }

    /**
     * Keeps the connected socket so it can be closed later, and marks the matching list entries as
     * connected.
     */
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        mBlueSocket = socket;
        refreshAddress(address);
    }
    /**
     * Every entry with the address is marked CONNECTED, including duplicates reported by repeated
     * scans.
     */
    private void refreshAddress(String address) {
        for (int i = 0 ; i < mDeviceList.size(); i++) {
            BlueDevice device = mDeviceList.get(i);
            if (device.address.equals(address)) {
                device.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, device);
            }
        }
    }
    /**
     * Stops any scan and closes the socket when the view is torn down. A failure to close is only
     * logged.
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
     * Runs the same cleanup on every pause, so returning to the screen always starts a new scan in
     * onResume and needs a new socket.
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
}
