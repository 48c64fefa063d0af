/*
 * Runs the batch-sign screen. The user filters orders waiting to be signed by phone, tracking
 * number, sender, receiver, date range and time type. query sends these filters to the web
 * service, fills the list, and clears the selection. Row selection and allAction fill the static
 * mSelectList, and refresh recomputes the totals shown for it. nextStep then opens a single-order
 * or multi-order sign screen. A row's print button runs a chain: a label query, then one reprint
 * query per label, then a printer route chosen from stored settings. An RxBus string event can
 * close the screen, and finish releases the printer on a background thread.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.TimeTypeInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.WaitSignInfoDetailNewReq;
import com.syteto.sanFangDelivery.network.request.entity.WaitSignInfoDetailNewReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoResp;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoDetailNewResp;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.ISignMoreTwoActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignMoreDetailAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 批量签收
 */

public class MoreSignActivity extends BizActivity implements ISignMoreTwoActivity {

    /**
     * These view fields are filled by the view binder before initView runs and are nulled again on
     * unbind.
     */
    TextView startTV;
    TextView endTV;
    EditText et_shouhuodianhua;
    EditText et_yundanhao;
    Button btnQuery;
    ListView storageList;
    LinearLayout ll_button;
    LinearLayout ll_total;
    TextView tv_zongdanshu;
    TextView tv_daofuheji;
    TextView tv_daishouheji;
    TextView tv_zongyingshou;
    TextView tv_tatolAll;
    EditText shr_et;
    EditText fhr_et;
    EditText fhdh_et;
    Spinner time_sp;
    Button showBtn;
    Button allBtn;
    LinearLayout show_ll;
    /**
     * Static, so the list outlives this instance and is shared with the adapter. It stays null
     * until the first query reply, is replaced by each non-empty result, and is cleared in place
     * by an empty one.
     */
    public static List<WaitSignInfoDetailResp> mListSignInfo = null;    // 搜索到的列表
    /**
     * Recreated as an ArrayList in initView. It holds the same objects as mListSignInfo, refresh
     * sums over it, and nextStep relies on its being an ArrayList to pass it as Serializable.
     */
    public static List<WaitSignInfoDetailResp> mSelectList = null;    // 选中的列表
    public WaitSignInfoDetailResp mSelectSignInfo = null;//选中的对象是单个签收对象
    /**
     * Rebuilt by every showDataList call; initUi and TimeCount reach the row print button through
     * it, so they need a completed query first.
     */
    SignMoreDetailAdapter adapter = null;
    private BluePrintManager printManager;
    /**
     * An 8-second countdown with 1-second ticks that keeps the adapter's print button disabled
     * while it runs; finish cancels it.
     */
    private TimeCount timer;
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    /**
     * Collects one reprint detail per label bean. getPrintData starts printing when this list's
     * size equals the bean count, so the list must be cleared before each new print chain.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    /**
     * Stays null until the time-type reply has been applied, and onResume uses that null as the
     * signal not to query yet.
     */
    private SpinnerAdapter timeAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign2;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("批量签收");
        // The selection list must exist before doSubscribe, any query reply or any refresh touches
        // it.
        mSelectList = new ArrayList<>();
        doSubscribe();//Rxjava起作用
        // Treats a finger lift over the right-hand compound drawable as a scan request. The hit
        // zone lies between width minus total right padding and width minus plain right padding.
        // For example, with a width of 600, a total right padding of 80 and a right padding of 16,
        // an x between 520 and 584 starts the scan.
        et_yundanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (et_yundanhao.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (et_yundanhao.getWidth()
                                - et_yundanhao.getTotalPaddingRight())
                                && (event.getX() < ((et_yundanhao.getWidth() - et_yundanhao
                                .getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave normally.
                return false;
            }
        });

        // getDefaultAdapter is null on devices without Bluetooth, so enable is attempted only when
        // an adapter exists and is switched off.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        //蓝牙未开启时直接开启
        if (defaultAdapter != null && !defaultAdapter.isEnabled()) {
            //开启蓝牙
            defaultAdapter.enable();
        }
        timer = new TimeCount(8000, 1000);

        initBluePrint();


        // The two date texts are later read back verbatim by query as the start and end dates, so
        // their format must be one the service accepts.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        // Loads the time types asynchronously; until the reply arrives the spinner is empty, and
        // query sends an empty time type.
        timeService();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter panel is shown again on every resume. The list is reloaded only once time
        // types exist, which refreshes it on later resumes such as a return from a sign screen.
        show_ll.setVisibility(View.VISIBLE);
        if (timeAdapter != null) {
            query();
        }
    }

    /**
     * The clicked TextView is passed to CustomDateUtil so the picker is tied to that same field;
     * the end-date handler below works the same way.
     */
    void starttimePick(View view) {
        CustomDateUtil util = new CustomDateUtil(this, (TextView) view, false);
        util.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil util = new CustomDateUtil(this, (TextView) view, false);
        util.GetDate();

    }

    /**
     * Fetches the selectable time types. A flag of "2" with a non-null detail list appends each
     * type and installs the spinner adapter. An error only prints the trace, which leaves
     * timeAdapter null, so onResume never queries automatically.
     */
    private void timeService() {
        TimeTypeInfoReq req = new TimeTypeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("批量签收");
        req.setReqHeader(reqHeader);
        Log.d("TimeTypeInfoReq", "request built");
        webService.Execute(107, req.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp timeTypeInfoResp) {
                if (timeTypeInfoResp.respHeader.flag.equals("2")) {
                    if (timeTypeInfoResp.getTimeTypeInfoDetailResps() != null) {
                        for (TimeTypeInfoDetailResp timeTypeInfoDetailResp : timeTypeInfoResp.getTimeTypeInfoDetailResps()) {
                            timeList.add(timeTypeInfoDetailResp.getTimeType());
                        }
                        timeAdapter = new SpinnerAdapter(timeList);
                        time_sp.setAdapter(timeAdapter);
                    }
                }
            }
        });
    }

    /**
     * Sends the current filter values; an empty text box is sent as an empty string rather than
     * being left out.
     */
    void query() {
        String tel = et_shouhuodianhua.getText().toString().trim();
        String yundanhao = et_yundanhao.getText().toString().trim();
        //调用网络访问
        WaitSignInfoDetailNewReq request = new WaitSignInfoDetailNewReq();
        WaitSignInfoDetailNewReqHeader reqHeader = new WaitSignInfoDetailNewReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setOrderNos(yundanhao);
        reqHeader.setRPhones(tel);
        reqHeader.setReceiverPerson(shr_et.getText().toString());
        reqHeader.setStartDate(startTV.getText().toString());
        reqHeader.setEndDate(endTV.getText().toString());
        reqHeader.setSendtel(fhdh_et.getText().toString());
        reqHeader.setSender(fhr_et.getText().toString());
        // getSelectedItem is null while the spinner has no adapter or no items, so the time type
        // falls back to an empty string.
        reqHeader.setTimeType(time_sp.getSelectedItem() != null ? time_sp.getSelectedItem().toString() : "");
        request.setReqHeader(reqHeader);
        Log.d("DetailNewReq", "request built");
        //调用webservice，查询待签收信息
        webService.Execute(154, request.getStringXml(), new Subscriber<WaitSignInfoDetailNewResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                // The loading dialog opens before the request is sent; onNext dismisses it and
                // onError replaces it with an error dialog.
                showLoadingDialog("正在查询信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(WaitSignInfoDetailNewResp waitSignInfoResp) {
                Log.e("ExecWebRequest", "返回:" + waitSignInfoResp);
                dismissDialog();

                // Results replace the filter panel, and showAction or a later resume brings the
                // panel back.
                if (show_ll.getVisibility() == View.VISIBLE) {
                    show_ll.setVisibility(View.GONE);
                }

                // A flag of "2" means success. A non-empty list replaces mListSignInfo, empties
                // the selection, rebuilds the adapter and resets the totals to zero through
                // refresh.
                if ("2".equals(waitSignInfoResp.getRespHeader().getFlag())) {
                    //校验返回对象
                    if (waitSignInfoResp.getRespHeader() != null && waitSignInfoResp.getWaitSignInfoResp().size() > 0) {
                        mListSignInfo = waitSignInfoResp.getWaitSignInfoResp();
                        mSelectList.clear();
                        showToast("查询成功");
                        showDataList();
                        refresh();
                        tv_tatolAll.setText("" + mListSignInfo.size());
                        ll_button.setVisibility(View.VISIBLE);
                        ll_total.setVisibility(View.VISIBLE);
                    } else {
                        showToast("未获取到数据");
                        // On an empty first result the list is still null, so it is created here
                        // so that clear, the adapter and size work. The total then reads 0.
                        if (mListSignInfo == null) {
                            mListSignInfo = new ArrayList<>();
                        }
                        mListSignInfo.clear();
                        mSelectList.clear();
                        showDataList();
                        refresh();
                        tv_tatolAll.setText("" + mListSignInfo.size());
                    }

                } else if ("4".equals(waitSignInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(waitSignInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * A new adapter is built over mListSignInfo on each call. A row callback's position indexes
     * that same list, so the copy button copies that row's tracking number and the print button
     * starts the label chain for that row.
     */
    private void showDataList() {
        adapter = new SignMoreDetailAdapter(mListSignInfo, this);
        storageList.setAdapter(adapter);
        adapter.setOnCenterItemClickListener(new SignMoreDetailAdapter.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(SignMoreDetailAdapter adapter, View view, int position) {
                if (view.getId() == R.id.copy_btn) {
                    // 得到剪贴板管理器
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("simple text", mListSignInfo.get(position).getTrackingNum());
                    cmb.setPrimaryClip(clipData);
                    showToast("复制成功");
                } else if (view.getId() == R.id.print_btn) {
                    printDaoZhanLabel(mListSignInfo.get(position));
                }
            }
        });
    }





    /**
     * Chooses the branch from the button's current label. Selecting clears mSelectList before
     * adding every row, so repeated presses never add duplicates; with 5 rows, the count then
     * shows 5. Deselecting clears each row's Tag and empties the selection.
     */
    void allAction() {
        if (allBtn.getText().equals("全部选中")) {
            allBtn.setText("取消全选");
            mSelectList.clear();
            for (WaitSignInfoDetailResp item : mListSignInfo) {
                item.Tag = true;
                mSelectList.add(item);
            }
        } else {
            allBtn.setText("全部选中");
            mSelectList.clear();
            for (WaitSignInfoDetailResp item : mListSignInfo) {
                item.Tag = false;
            }
        }
        // Redraws the check marks from Tag, then recomputes the totals for the new selection.
        adapter.notifyDataSetChanged();
        refresh();
    }

    @Override
    public void refresh() {
        int daofu = 0, daishou = 0, yingshou = 0;
        for (WaitSignInfoDetailResp item : mSelectList) {
            daofu = daofu + Integer.parseInt(item.PickMon);
            daishou = daishou + Integer.parseInt(item.CollectingMon);
            yingshou = yingshou + Integer.parseInt(item.SumPrice);
        }
        tv_zongdanshu.setText("" + mSelectList.size());
        tv_daofuheji.setText("" + daofu);
        tv_daishouheji.setText("" + daishou);
        tv_zongyingshou.setText("" + yingshou);
    }

    /**
     * Toggles the filter panel and swaps the button label between "收起" and "展开" to match.
     */
    void showAction() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        } else {
            show_ll.setVisibility(View.GONE);
            showBtn.setText("展开");
        }
    }

    /**
     * No selection shows a toast. Exactly one selection opens SignActivity with that row's
     * tracking number. Two or more selections open MoreSignTwoActivity with the filters, the first
     * tracking number and the whole selection.
     */
    void nextStep() {
        if (mSelectList.size() == 0) {
            ToastTools.showToast("请选择数据");
        } else if (mSelectList.size() == 1) {
            Intent intent = new Intent(this, SignActivity.class);
            intent.putExtra("orderNo", mSelectList.get(0).getTrackingNum());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MoreSignTwoActivity.class);
            Bundle mbundle = new Bundle();
            mbundle.putSerializable("more_sign_ydh", et_yundanhao.getText().toString().trim());
            mbundle.putSerializable("more_sign_tel", et_shouhuodianhua.getText().toString().trim());
            mbundle.putSerializable("MORE_SIGN_DANHAO", mSelectList.get(0).getTrackingNum());
            // The cast is valid only because mSelectList is created as an ArrayList; the receiving
            // screen gets the list through the Bundle.
            mbundle.putSerializable("detailResps", (Serializable) mSelectList);
            intent.putExtras(mbundle);
            startActivity(intent);
        }
    }

    /******
     *
     *监听
     * *Rxjava
     */
    @Override
    public void onDestroy() {
        // Removes the RxBus subscriptions that doSubscribe registered under this activity, so
        // events no longer reach a destroyed screen.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Listens for String events on RxBus and, on the main thread, finishes this screen when the
     * event equals "批量签收"; every other string is ignored.
     */
    public void doSubscribe() {
        Subscription subscribe = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String event) {
                        if ("批量签收".equals(event)) {
                            finish();
                        }
                    }
                });
        // The subscription is registered under this activity as its key so that onDestroy can
        // remove it.
        RxBus.getInstance().addSubscription(this, subscribe);
    }

    /**
     * Keeps only the text before the first '-', so a scanned "A123-2" fills the field with "A123";
     * a value without '-' is used whole. The list is not requeried here.
     */
    private void dealOrderNo(String orderNo) {
        if (orderNo.contains("-")) {
            String[] splitArray = orderNo.split("-");
            et_yundanhao.setText(splitArray[0]);
        } else {
            et_yundanhao.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this screen's scan request is used. A missing HmsScan or a
        // null original value leaves the tracking number field unchanged.
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                    String orderNo = hmsScan.getOriginalValue();
                    dealOrderNo(orderNo);
                }
            }
        }
    }

    /**
     * Requests the label data for one order by its order id, with every other filter blank. A flag
     * of "2" with rows turns each row into a SignLabelPrintBean and starts the reprint stage. Any
     * other flag only dismisses the loading dialog.
     */
    private void printDaoZhanLabel(WaitSignInfoDetailResp resp) {
        // The bean list is shared between print chains, so it is emptied before each new request.
        printBeans.clear();
        SignLabelPrintReq request = new SignLabelPrintReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setSearchOrderID(resp.getOrderId());
        reqHeader.setOrderNo("");
        reqHeader.setContractNo("");
        reqHeader.setStartDate("");
        reqHeader.setEndDate("");
        reqHeader.setReceivTel("");
        reqHeader.setReceiverPerson("");
        request.setReqHeader(reqHeader);
        showLoadingDialog("数据查询中...", "");
        Log.d("LabelPrintReq", "request built");
        webService.Execute(69, request.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp signLabelPrintResp) {
                dismissDialog();
                if (signLabelPrintResp.respHeader.flag.equals("2")) {
                    if (signLabelPrintResp.getSignLabelPrintDetailResps() != null && signLabelPrintResp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp signLabelPrintDetailResp : signLabelPrintResp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(signLabelPrintDetailResp.getOrderID(), signLabelPrintDetailResp.getOrderNo(), signLabelPrintDetailResp.getEntrustDate(),
                                    signLabelPrintDetailResp.getCustomerNo(), signLabelPrintDetailResp.getCusName(), signLabelPrintDetailResp.getStartCity(), signLabelPrintDetailResp.getCusTel(),
                                    signLabelPrintDetailResp.getCusAdd(), signLabelPrintDetailResp.getCusStation(), signLabelPrintDetailResp.getReceiver(), signLabelPrintDetailResp.getReceiverTel(),
                                    signLabelPrintDetailResp.getReceiverAdd(), signLabelPrintDetailResp.getNum(), signLabelPrintDetailResp.getPickMon(), signLabelPrintDetailResp.getCodMon(), signLabelPrintDetailResp.getCodFee(),
                                    signLabelPrintDetailResp.getRemark(), signLabelPrintDetailResp.getGsmc(), signLabelPrintDetailResp.getBanner1(), signLabelPrintDetailResp.getBanner2(), signLabelPrintDetailResp.getBotBanner1(),
                                    signLabelPrintDetailResp.getBotBanner2(), signLabelPrintDetailResp.getBotBanner3(), signLabelPrintDetailResp.getBotBanner4(), signLabelPrintDetailResp.getContent1(), signLabelPrintDetailResp.getContent2(),
                                    signLabelPrintDetailResp.getContent3(), signLabelPrintDetailResp.getContent4());
                            printBeans.add(bean);
                        }
                        // Reached only with at least one bean, which printPiaoJu relies on when it
                        // reads the first label.
                        printBiaoQian(printBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }

                }
            }
        });
    }


    /**
     * Empties printDataList, then sends one reprint request per bean; the details are appended in
     * the order their replies arrive.
     */
    private void printBiaoQian(List<SignLabelPrintBean> list) {
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean labelPrintBean = list.get(i);
            getPrintData(labelPrintBean, list);
        }

    }

    /**
     * Fetches one order's reprint detail by its order number. Printing starts on the reply that
     * brings the collected count up to the bean count, so with 3 beans it starts on the third
     * reply. A single failed request keeps the count short, and nothing prints.
     */
    private void getPrintData(SignLabelPrintBean bean, List<SignLabelPrintBean> list) {
        OrderReprintReq request = new OrderReprintReq();
        request.getReqHeader().setUserName(configPre.getUserName());
        request.getReqHeader().setPassword(configPre.getPassword());
        request.getReqHeader().setOrderNo(bean.getOrderNo());
        request.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        request.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        request.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        Log.d("orderddd", "request built");
        webService.Execute(8, request.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                showErrorDialog("加载失败，请重试", "");
                throwable.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                // The loading dialog is dismissed on every reply, not only on the last one.
                dismissDialog();
                printDataList.add(orderUpResp.getOrderUpDetailResp());
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }


    /**
     * Picks the print route from stored settings. With no printer name set, it shows a toast and
     * stops. A print type of "2" uses the label-and-detail route. A name containing '_' whose
     * second part passes isNumber also uses that route, for example "P_01" if isNumber accepts
     * "01". Every other name uses the detail-only route.
     */
    private void printData(List<SignLabelPrintBean> list) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(list, printDataList);
        } else if (blueMacName.contains("_")) {
            String[] names = blueMacName.split("_");

            if (names.length > 1 && isNumber(names[1])) {
                printPiaoJu(list, printDataList);
            } else {
                printPiaoJuAction();
            }
        } else {
            printPiaoJuAction();
        }
    }


    /**
     * When the stored print type is "more_persen" (also the default when unset), printing stops
     * unless the printer address check passes. The copy-count setting maps "一联" to "五联" onto 1 to
     * 5 and the cut setting maps "按单" to 1 and "按联" to 2; any other value leaves 0. Both are set
     * on printManager before the labels and details are sent.
     */
    private void printPiaoJu(List<SignLabelPrintBean> daoZhanLabel, List<OrderUpDetailResp> beans) {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }

        int count = 0;
        int qieType = 0;
        String daoZhanPrintNumCount = configPre.getDaoZhanPrintNum();
        String daoZhanCutType = configPre.getDaoZhanCutType();
        if (daoZhanPrintNumCount.equals("一联")) {
            count = 1;
        } else if (daoZhanPrintNumCount.equals("二联")) {
            count = 2;
        } else if (daoZhanPrintNumCount.equals("三联")) {
            count = 3;
        } else if (daoZhanPrintNumCount.equals("四联")) {
            count = 4;
        } else if (daoZhanPrintNumCount.equals("五联")) {
            count = 5;
        }
        if (daoZhanCutType.equals("按单")) {
            qieType = 1;
        } else if (daoZhanCutType.equals("按联")) {
            qieType = 2;
        }


        printManager.qianshouCount = count;
        printManager.qieType = qieType;
        List<SignLabelPrintBean> daoZhanLabel1 = new ArrayList<>();
        daoZhanLabel1.add(daoZhanLabel.get(0));
        daoZhanLabel1.add(daoZhanLabel.get(0));
        printManager.bluePrintDaoZhan(daoZhanLabel, beans, 0, 0);
    }

    /**
     * Applies the same address check, marks every collected detail with setPrintSinged(true), then
     * sends the whole printDataList to the printer.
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
        String daoZhanPrintNumCount = configPre.getDaoZhanPrintNum();

        if (daoZhanPrintNumCount.equals("一联") || daoZhanPrintNumCount.equals("二联") || daoZhanPrintNumCount.equals("三联") || daoZhanPrintNumCount.equals("四联") || daoZhanPrintNumCount.equals("五联")) {
        }
        printManager.bluePrint(printDataList);
    }



    /**
     * Creates the printer manager with its result callbacks. "打印完成" closes the dialog and restores
     * the row print button, "0" only restores the button, and any other finish message is just
     * shown. Progress messages keep a loading dialog open, and failures show an error dialog.
     */
    private void initBluePrint() {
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



    /**
     * Requires adapter to exist, which holds whenever printing was started from a row's print
     * button.
     */
    private void initUi() {
            adapter.selectPrintBtn.setEnabled(true);
            adapter.selectPrintBtn.setText("打印到站标签");
    }


    /**
     * Disables the adapter's print button on each tick and restores its label and enabled state
     * when the countdown ends.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            adapter.selectPrintBtn.setText("打印到站标签");
            adapter.selectPrintBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {  // 计时过程中触发
            adapter.selectPrintBtn.setEnabled(false);
            adapter.selectPrintBtn.setText("打印中...");
        }
    }

    /**
     * Closes the printer connection and shuts the manager down on a new thread, so the activity's
     * finish is not held up by that work.
     */
    @Override
    public void finish() {
        //释放资源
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
        // The countdown is cancelled before the activity finishes, so its callbacks stop touching
        // the adapter's button.
        timer.cancel();
        super.finish();
    }
}
