/*
 * Lets the user pick a numbered range of label rows passed in by the intent, fetches each chosen
 * order's print detail from webService, and sends the details to a Bluetooth printer through
 * BluePrintManager. initView reads the extras, builds the adapter and creates timer and
 * printManager. selectAction and the row checkboxes both fill selectBeans, whose size refreshView
 * shows on print_btn. printAction disables the button, starts an 8-second timer and sends one
 * request per selected bean. When the reply count reaches the selection size, printData chooses a
 * print path, and the print callbacks or the timer restore the button.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint;

import android.bluetooth.BluetoothAdapter;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class LianXuPrintTwoActivity extends BizActivity {
    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.print_btn)
    Button print_btn;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.select_btn)
    Button select_btn;
    @BindView(R.id.start_et)
    EditText start_et;
    @BindView(R.id.end_et)
    EditText end_et;

    private BaseAdapter PrintAdapter;
    /**
     * Read from the "num" intent extra (default 1) and copied into printManager.qianshouCount
     * before each print.
     */
    private int num = 1;

    /**
     * loadBeans backs the adapter, printBeans is the list from the intent, selectBeans holds the
     * current selection in the order it was made, and printDataList collects the replies for one
     * print batch.
     */
    private List<SignLabelPrintBean> loadBeans = new ArrayList<>();
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    private List<SignLabelPrintBean> selectBeans = new ArrayList<>();
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();

    private BluePrintManager printManager;
    /**
     * Read from the "qieType" extra (default 1) and used only on the bluePrintDaoZhan path.
     */
    private int qieType ;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_lian_xu_print_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择打印");
        // Requires the intent to carry extras with a "beans" list; without it, addAll on the next
        // line throws.
        printBeans = (List<SignLabelPrintBean>) getIntent().getExtras().getSerializable("beans");
        loadBeans.addAll(printBeans);
        num = getIntent().getIntExtra("num", 1);
        qieType = getIntent().getIntExtra("qieType", 1);
        count_tv.setText(printBeans.size() + "单");
        setData();
        PrintAdapter.notifyDataSetChanged();

        // The default range covers every row, e.g. 1 to 25 for 25 beans.
        start_et.setText("1");
        end_et.setText(""+ printBeans.size() );

        // Turns Bluetooth on without prompting when it is off; devices with no adapter skip this.
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter != null && !mAdapter.isEnabled()) {
            mAdapter.enable();
        }
        // Runs for 8000 ms, ticking every 1000 ms; it is created here because printAction starts
        // it and finish cancels it.
        timer = new TimeCount(8000, 1000);
        initBluePrint();
    }

    private void setData() {
        PrintAdapter = new CommonAdapter<SignLabelPrintBean>(this, loadBeans, R.layout.daozhan_biaoqian_item) {
            @Override
            public void convert(ViewHolder holder, final SignLabelPrintBean item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getCusName());
                    ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getCusTel());
                    ((TextView) holder.getView(R.id.city_tv)).setText(item.getStartCity());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getReceiver());
                    ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getReceiverTel());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getEntrustDate());

                    CheckBox cb = ((CheckBox) holder.getView(R.id.select_cb));
                    // The listener is replaced before setChecked, so when a row view is reused the
                    // callback acts on this row's item and not on the previous one.
                    cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check stops duplicates, since rebinding an already
                                // selected bean with Tag true can fire this callback again.
                                if (!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                    refreshView();
                                }
                            } else {
                                selectBeans.remove(item);
                                refreshView();
                            }
                        }
                    });
                    // CompoundButton only notifies the listener when the state actually changes,
                    // so binding a row whose box already matches Tag fires nothing.
                    cb.setChecked(item.Tag);
                }
            }

        };
        tableView.setAdapter(PrintAdapter);
    }

    @OnClick(R.id.select_btn)
    void selectAction() {
        String start = start_et.getText().toString();
        String end = end_et.getText().toString();
        if (start.length() == 0) {
            ToastTools.showToast("起始数不能为空");
            return;
        }
        if (end.length() == 0) {
            ToastTools.showToast("截止数不能为空");
            return;
        }
        // Empty text is rejected above because parseInt would throw on an empty string.
        int s = Integer.parseInt(start);
        int e = Integer.parseInt(end);

        if (s == 0) {
            ToastTools.showToast("起始数不能为0");
            return;
        }
        if (e == 0) {
            ToastTools.showToast("截止数不能为0");
            return;
        }
        if (s > e) {
            ToastTools.showToast("起始数不能大于截止数");
            return;
        }

        // Both branches start from an empty selection, and the cancel branch leaves it empty.
        selectBeans.clear();
        // The button's own text holds the toggle state: the first text selects the range and
        // switches the label, and the second clears every row and switches it back.
        if (select_btn.getText().toString().equals("可选")) {
            select_btn.setText("取消可选");

            for (int i = 0; i < loadBeans.size(); i++) {
                SignLabelPrintBean bean = loadBeans.get(i);
                // Row numbers are 1-based: with s=3 and e=5, indices 2, 3 and 4 are selected
                // (three beans), and an e beyond the list size just selects up to the last row.
                if (i+1 <= e && i+1 >= s) {
                    bean.Tag = true;
                    selectBeans.add(bean);
                } else {
                    bean.Tag = false;
                }
            }
            // Rebinding the visible rows reapplies Tag through setChecked; the contains check
            // keeps selectBeans free of duplicates.
            PrintAdapter.notifyDataSetChanged();
        } else if (select_btn.getText().toString().equals("取消可选")) {
            select_btn.setText("可选");
            for (SignLabelPrintBean bean : loadBeans) {
                bean.Tag = false;
            }
            PrintAdapter.notifyDataSetChanged();

        }
        refreshView();
    }


    private void refreshView() {
        print_btn.setText("选中" + selectBeans.size() + "单");
    }

    @OnClick(R.id.print_btn)
    void printAction() {
        if (selectBeans.size() == 0) {
            ToastTools.showToast("请选择打印单");
            return;
        }
        print_btn.setEnabled(false);
        print_btn.setText("打印中...");
        // The timer re-enables the button after 8 s whatever the print outcome.
        timer.start();
        // A copy is passed so later checkbox changes cannot alter the list whose size the replies
        // are counted against.
        printBiaoQian(new ArrayList<>(selectBeans));
    }


    private void printBiaoQian(List<SignLabelPrintBean> list) {
        // Cleared so the count at the end matches only this batch's replies.
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean bean = list.get(i);
            // One request is sent per bean inside the loop, without waiting for earlier replies.
            getPrintData(bean,list);
        }
    }

    private void getPrintData(final SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After an error, printDataList never reaches list.size(), so this batch does not
                // print and the timer restores the button.
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                dismissDialog();
                // Replies are appended in the order onNext is called, which need not match the
                // order of list.
                printDataList.add(orderUpResp.getOrderUpDetailResp());
                // Printing starts once, on the reply that completes the batch; e.g. with 3
                // selected, the third onNext calls printData.
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });

    }

    private void printData(List<SignLabelPrintBean> list) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // An empty stored printer name means no printer is set, so the button is restored straight
        // away.
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            initUi();
            return;
        }
        // JiaBoPrintType "2" always uses printPiaoJu. Otherwise a name whose second
        // underscore-separated part passes isNumber uses printPiaoJu, and every other name uses
        // printPiaoJuAction.
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(list, printDataList);
        } else {
            if (blueMacName.contains("_")) {
                if (blueMacName.split("_").length > 1 && isNumber(blueMacName.split("_")[1])) {
                    printPiaoJu(list, printDataList);
                } else {
                    printPiaoJuAction();
                }
            } else {
                printPiaoJuAction();
            }
        }
    }


    private void printPiaoJu(List<SignLabelPrintBean> list, List<OrderUpDetailResp> printDataList) {
        // Printing goes ahead if the stored type differs from "more_persen" (the default when it
        // is unset) or if checkBlueAddress returns true.
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))|| printManager.checkBlueAddress()){
            printManager.qianshouCount = num;
            printManager.qieType=qieType;
            List<SignLabelPrintBean> printBeans=new ArrayList<>();
            printBeans.add(list.get(0));
            printBeans.add(list.get(0));

            printManager.bluePrintDaoZhan(list,printDataList ,0,0);

        }else{
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    private void printPiaoJuAction() {
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))|| printManager.checkBlueAddress()){
            // Each reply is marked with setPrintSinged(true) before the whole list goes to
            // bluePrint.
            for (OrderUpDetailResp resp:printDataList){
                resp.setPrintSinged(true);
            }
            printManager.qianshouCount = num;
            printManager.bluePrint( printDataList);

        }else{
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    private void initBluePrint() {
        // Callbacks from printManager drive the UI: progress shows a loading dialog, and the two
        // finishing messages checked below restore the button.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                // Only this message and "0" call initUi; any other finish message is only shown as
                // a toast.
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
                // A failure does not call initUi, so the button stays disabled until the timer
                // finishes.
                showErrorDialog(msg, "");

            }
        });
    }
    private void initUi() {
        print_btn.setEnabled(true);
        print_btn.setText("打印");
    }

    // -----------------------------计时器----------------------------------------
    private TimeCount timer;

    /**
     * While counting down, onTick disables the button again every second, so an initUi during the
     * 8 s is overridden until onFinish.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            print_btn.setText("打印");
            print_btn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示
            print_btn.setEnabled(false);
            print_btn.setText("打印中...");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // closeConnect and shutManager run on a background thread, and finish continues without
        // waiting for them.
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
        // Cancelling stops pending onTick and onFinish calls from changing the button after the
        // activity finishes.
        timer.cancel();
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
