/*
 * Shows arrival labels for the orders passed in the launching intent and prints them on a
 * Bluetooth printer. The orders are split into groups of 50, with one list row per group. A print
 * click first requests each order's detail through webService, and the answers collect in
 * printDataList. Only when their count equals the number of orders does printData pick a print
 * path from the saved printer name and type. Copy count and cut mode come from spinners whose
 * choices are saved to configPre and restored at start. printType, printBtn and currentPages are
 * set by the click and read later, both when printing and when the result callback resets the
 * button text.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StrSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class LianXuPrintOneActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.num_sp)
    Spinner num_sp;
    @BindView(R.id.codeType_sp)
    Spinner codeType_sp;

    @BindView(R.id.type_sp)
    Spinner type_sp;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.all_btn)
    Button all_btn;


    private BaseAdapter PrintAdapter;
    private BluePrintManager printManager;
    private Button printBtn;
    /**
     * Copy count from 1 to 5, read from num_sp just before printing or before opening the next
     * screen; it keeps its last value between calls.
     */
    private int num;
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    StrSpinnerAdapter numAdapter, typeAdapter, codeAdapter;
    List<String> numList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> codeList = new ArrayList<>();
    /**
     * 1 or 2, mapped from the two labels of type_sp in both subAction and printPiaoJu.
     */
    private int qieType;
    /**
     * Order details returned by webService for the current print request, appended in the order
     * the responses arrive and cleared when a new request starts.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    /**
     * Groups of at most 50 orders built by splitAry; each list row and each handler step works on
     * one group.
     */
    private List<List<SignLabelPrintBean>> printBeansList = new ArrayList<>();
    /**
     * Group position passed to the print manager: the row's position for a single group, 0 for
     * print-all, and the handler's index in printAllService.
     */
    private int currentPages = 0;
    private int printType = 0;   //默认是0，单一打印；1，全部打印
    private List<SignLabelPrintBean> signLabelPrintBeans = new ArrayList<>();
    /**
     * Next group for the handler loop to print; it is advanced after each printAllService call.
     */
    private int index=0;
    /**
     * Delay in seconds between handler steps. printAllService sets it to twice the group's size,
     * so a group of 50 gives 100 s.
     */
    private  int second=100;
    /**
     * Drives the group-by-group print loop on the thread that created the activity; only messages
     * with what 1 are acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


            super.handleMessage(msg);
            if (msg.what == 1) {


                // The bound keeps the get in printAllService inside the list. With 3 groups,
                // indexes 0, 1 and 2 are printed, and the fourth message removes the pending
                // repost.
                if(index<=printBeansList.size()-1) {
                    printAllService();
                    index++;
                }else{
                    mHandler.removeCallbacks(runnable);
                }
            }


        }
    };

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_lian_xu_print_one;
    }
    private ShowTipPopView tipPopView;
    private String tip;
    private TimeCount timer;
    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签");
        numList.add("二联");
        numList.add("一联");
        numList.add("三联");
        numList.add("四联");
        numList.add("五联");
        numAdapter = new StrSpinnerAdapter(numList);
        num_sp.setAdapter(numAdapter);
        num_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Each choice is saved at once, so the next visit restores it through
                // getDaoZhanPrintNum below.
                configPre.setDaoZhanPrintNum(numList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        typeList.add("按联");
        typeList.add("按单");
        typeAdapter = new StrSpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                configPre.setDaoZhanCutType(typeList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Arrays.asList gives a fixed-size list, unlike the two lists above; it is only read from
        // here on.
        codeList = Arrays.asList(new String[]{"二维码", "条形码"});
        codeAdapter = new StrSpinnerAdapter(codeList);
        codeType_sp.setAdapter(codeAdapter);
        codeType_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                configPre.setCodeType(codeList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restoring runs after the listeners are set. When a saved text is not in the list,
        // getItemIndexFromKey returns -1 and the spinner keeps its default first item.
        String cutType = configPre.getDaoZhanCutType();
        int cutIndex = typeAdapter.getItemIndexFromKey(cutType);
        if (cutIndex != -1) {
            type_sp.setSelection(cutIndex);
        }
        String printNum = configPre.getDaoZhanPrintNum();
        int printNumIndex = numAdapter.getItemIndexFromKey(printNum);
        if (printNumIndex != -1) {
            num_sp.setSelection(printNumIndex);
        }
        String codeType = configPre.getCodeType();
        int codeIndex = codeAdapter.getItemIndexFromKey(codeType);
        if (codeIndex != -1) {
            codeType_sp.setSelection(codeIndex);
        }

        // getDefaultAdapter returns null on devices without Bluetooth; otherwise a disabled
        // adapter is switched on before the print manager is set up.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        timer = new TimeCount(8000, 1000);
        initBluePrint();
        loadData();

        // One tip popup is reused for every print request, and its cancel button only dismisses
        // it.
        tipPopView = new ShowTipPopView(this,new int[] {R.id.cancel_btn}, "","");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopView dialog, View view) {
                tipPopView.dismiss();
            }
        });
    }


    private void loadData() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a serializable list under "printBeans". Without extras
        // the bundle is null and this line throws; without the key, splitAry throws on the null
        // list.
        printBeans = (List<SignLabelPrintBean>) bundle.getSerializable("printBeans");
        this.printBeansList = splitAry(printBeans, 50);
        setData(printBeansList);
        // The count shows the total number of orders, not the number of groups.
        count_tv.setText(printBeans.size() + "单");
    }


    /**
     * 将list均分
     */
    private List<List<SignLabelPrintBean>> splitAry(List<SignLabelPrintBean> ary, int subSize) {
        // The count rounds up. With 120 orders and subSize 50, 120 % 50 is 20, so the count is 120
        // / 50 + 1 = 3 groups holding 50, 50 and 20 orders. An empty list gives 0 groups and an
        // empty table.
        int count = ary.size() % subSize == 0 ? ary.size() / subSize : ary.size()
                / subSize + 1;
        List<List<SignLabelPrintBean>> subAryList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each group starts at i * subSize, and the inner loop stops at subSize items or at
            // the end of ary, whichever comes first.
            int index = i * subSize;
            List<SignLabelPrintBean> list = new ArrayList<SignLabelPrintBean>();
            int j = 0;
            while (j < subSize && index < ary.size()) {
                list.add(ary.get(index++));
                j++;
            }
            subAryList.add(list);
        }

        return subAryList;
    }


    /**
     * Print-all fetches details for every order in one request batch rather than group by group,
     * and it sends printType 1 with currentPages 0 to the print manager.
     */
    @OnClick(R.id.all_btn)
    void printAllAction() {
        printType = 1;
        printBtn = all_btn;
        currentPages = 0;
        printBiaoQian(printBeans);
        tipPopView.show();
        tipPopView.setTitle("打印票据");
        tipPopView.setMessage("共计:" + printBeans.size() + "个标签");
    }


    private void printAllService() {
        // Prints the group at index using whatever printDataList holds from the last detail
        // request; no new details are fetched here.
        this.signLabelPrintBeans=printBeansList.get(index);//这个集合是分割后的集合
        this.second=signLabelPrintBeans.size()*2;


        Log.d("signLabelPrintBeans", String.valueOf(signLabelPrintBeans));
        currentPages = index;
        printPiaoJu(signLabelPrintBeans, printDataList);

        tipPopView.show();
        tipPopView.setTitle("打印全部");
        tipPopView.setMessage("共计:" + signLabelPrintBeans.size() + "个标签");

    }

    /**
     * Builds one row per group. The row's print button fetches and prints that group, and its
     * second button opens LianXuPrintTwoActivity with the group.
     */
    private void setData(List<List<SignLabelPrintBean>> list) {
        PrintAdapter = new CommonAdapter<List<SignLabelPrintBean>>(this, list, R.layout.lianxu_print_one_item) {
            @Override
            public void convert(ViewHolder holder, List<SignLabelPrintBean> item, int position) {
                if (item != null) {
                    Button print_btn = holder.getView(R.id.print_btn);
                    // Numbers count from 1 across all orders. Row position 1 covers 51~100. A last
                    // row at position 2 holding 20 orders shows 101~120, using lastNo = 2 * 50 +
                    // 20 instead of endNo.
                    int startNo = position * 50 + 1;
                    int endNo = startNo + 50 - 1;
                    if (item.size() < 50) {
                        int lastNo = position * 50 + item.size();

                        print_btn.setText("打印第"+startNo+"~"+ lastNo+"的单子");
                    } else {
                        print_btn.setText("打印第"+startNo+"~"+ endNo+"的单子");
                    }
                    print_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For a single-group print, printType 0 and this row's button are
                            // remembered so that initUi can reset this button's text after the
                            // printer reports.
                            printType = 0;
                            printBtn = print_btn;
                            currentPages = position;
                            printBiaoQian(item);

                            tipPopView.show();
                            tipPopView.setTitle("打印票据");
                            tipPopView.setMessage("共计:" + item.size() + "个标签");
                            // When tip is set, the toast shows the tip stored by the previous
                            // click; only the first click toasts this row's own range. tip is then
                            // replaced with this row's range below.
                            if (tip != null) {
                                ToastTools.showToast(tip);
                            } else {
                                if (item.size() < 50) {
                                    int lastNo = position * 50 + item.size();
                                    ToastTools.showToast("打印第" + startNo + "到" + lastNo + "条");
                                } else {
                                    ToastTools.showToast("打印第" + startNo + "到" + endNo + "条");
                                }
                            }
                            if (item.size() < 50) {
                                int lastNo = position * 50 + item.size();
                                tip="上传打印第" + startNo + "到" + lastNo + "条";
                            }else{
                                tip="上传打印第" + startNo + "到" + endNo + "条";
                            }
                        }
                    });

                    Button subPrint_btn = holder.getView(R.id.subPrint_btn);
                    subPrint_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            subAction(item);
                        }
                    });


                }
            }
        };
        tableView.setAdapter(PrintAdapter);
    }

    private void subAction(List<SignLabelPrintBean> beans) {
        // Copy count and cut mode are mapped here the same way as in printPiaoJu and passed as
        // extras, so the next screen gets the current spinner choices.
        String count = num_sp.getSelectedItem().toString();
        if (count.equals("一联")) {
            num = 1;
        } else if (count.equals("二联")) {
            num = 2;
        } else if (count.equals("三联")) {
            num = 3;
        } else if (count.equals("四联")) {
            num = 4;
        } else if (count.equals("五联")) {
            num = 5;
        }

        String type = type_sp.getSelectedItem().toString();
        if (type.equals("按单")) {
            qieType = 1;
        } else if (type.equals("按联")) {
            qieType = 2;
        }

        Intent intent = new Intent(this, LianXuPrintTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because each group is an ArrayList built by splitAry.
        bundle.putSerializable("beans", (Serializable) beans);
        intent.putExtras(bundle);
        intent.putExtra("num", num);
        intent.putExtra("qieType", qieType);
        startActivity(intent);
    }

    private void initBluePrint() {
        // onProcess shows a loading dialog with the progress text. onFinished always toasts the
        // message, but it closes the dialog and resets the button only for the completion text or
        // "0". onFail shows an error dialog.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                if (msg.equals("打印完成")) {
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

    private void initUi() {
        if (printType == 0) {
            // printBtn is set by the click that started printing; the row button and the all
            // button each get back their own idle label.
            printBtn.setText("打印");
        } else {
            printBtn.setText("打印全部");
        }
    }

    private void printBiaoQian(List<SignLabelPrintBean> list) {
        // Clearing first lets the size check in getPrintData count only the responses to this
        // request.
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean bean = list.get(i);
            // One request is sent per order, and nothing prints until all of them have answered.
            getPrintData(bean, list);
        }
    }

    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        Log.d("orderddd", bean.getOrderNo());
        // Request code 8 and the request XML go to webService; each response's detail is appended
        // in onNext.
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed order never adds to printDataList, so the size check in onNext is not
                // met and this batch does not print.
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp resp) {
                dismissDialog();
                printDataList.add(resp.getOrderUpDetailResp());
                // When the last response arrives, for example the 50th for a group of 50, printing
                // starts once with the whole list.
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }

    private void printData(List<SignLabelPrintBean> list) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // An empty saved printer name stops here with a toast, and nothing is printed.
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        // Type "2", or a printer name such as "X_123" whose part after the first underscore
        // isNumber accepts, takes the label path printPiaoJu. A name with no underscore or a
        // non-numeric second part takes printPiaoJuAction.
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

    private void printPiaoJu(List<SignLabelPrintBean> list, List<OrderUpDetailResp> printList) {
        // Printing proceeds when the saved printer type is not "more_persen" (the default when
        // unset) or when checkBlueAddress passes; otherwise only showSoundToast runs.
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) || printManager.checkBlueAddress()) {
            String count = num_sp.getSelectedItem().toString();
            if (count.equals("一联")) {
                num = 1;
            } else if (count.equals("二联")) {
                num = 2;
            } else if (count.equals("三联")) {
                num = 3;
            } else if (count.equals("四联")) {
                num = 4;
            } else if (count.equals("五联")) {
                num = 5;
            }
            // Copy count and cut mode are set on the print manager's fields before
            // bluePrintDaoZhan is called.
            printManager.qianshouCount = num;
            String type = type_sp.getSelectedItem().toString();
            if (type.equals("按单")) {
                qieType = 1;
            } else if (type.equals("按联")) {
                qieType = 2;
            }
            printManager.qieType = qieType;
            List<SignLabelPrintBean> printBeans=new ArrayList<>();
            printBeans.add(list.get(0));
            printBeans.add(list.get(0));
            // printType and currentPages tell the manager whether this is one group or all orders,
            // and which group it is.
            printManager.bluePrintDaoZhan(list, printList, printType, currentPages);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    private void printPiaoJuAction() {
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) || printManager.checkBlueAddress()) {
            String count = num_sp.getSelectedItem().toString();
            if (count.equals("一联")) {
                num = 1;
            } else if (count.equals("二联")) {
                num = 2;
            } else if (count.equals("三联")) {
                num = 3;
            } else if (count.equals("四联")) {
                num = 4;
            } else if (count.equals("五联")) {
                num = 5;
            }
            // Each detail is flagged with setPrintSinged(true) before bluePrint is called. This
            // path sets only the copy count, not qieType.
            for (OrderUpDetailResp item : printDataList) {
                item.setPrintSinged(true);
            }
            printManager.qianshouCount = num;
            printManager.bluePrint(printDataList);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // The connection is closed on a new thread so the close does not block the UI thread;
        // finish continues at once without waiting for it.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("onStart", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /*
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
        }


        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Each run reposts itself with the current second value before handleMessage updates it. The
     * first run therefore prints group 0 at once and waits the initial 100 s, and each later wait
     * uses the value set by the group printed one run earlier.
     */
    Runnable runnable = new Runnable() {

        public void run() {
            // handler自带方法实现定时器

            mHandler.postDelayed(this, second * 1000);
            Message message = new Message();
            message.what = 1;
            mHandler.handleMessage(message);
        }
    };

}
