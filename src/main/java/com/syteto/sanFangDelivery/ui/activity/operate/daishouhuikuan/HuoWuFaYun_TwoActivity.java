/*
 * Lists collection-on-delivery orders for one or more destinations over a date range, shows
 * totals, and uploads the chosen orders. initView reads the "|"-separated destinations and the
 * dates from the intent, clears the static lists, and starts a chain with one query per
 * destination. Each successful response appends its rows to mAllList and mSelectList, marks the
 * first row as a destination head, and recomputes totals over every row loaded so far. The static
 * lists are shared state: the select-all toggle, refresh and the adapter all read and rewrite
 * them, and refresh also runs on every Collecting2DetailResp event posted to RxBus. nextStep sends
 * the totals shown on screen together with ids, so refresh or quanxuanAction must have run before
 * it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.Collecting2Req;
import com.syteto.sanFangDelivery.network.request.entity.CollectingUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.Collecting2DetailResp;
import com.syteto.sanFangDelivery.network.response.Collecting2InfoResp;
import com.syteto.sanFangDelivery.network.response.CollectingUploadResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HuowuBean;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.ISignMoreTwoActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HuoWuFaYun_TwoActivity extends BizActivity implements ISignMoreTwoActivity {
    @BindView(R.id.lv_content)
    ListView lv_content;

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;

    @BindView(R.id.tv_ds)
    TextView tv_ds;

    @BindView(R.id.tv_zdshk)
    TextView tv_zdshk;    // 指定收回款

    @BindView(R.id.tv_zdfje)
    TextView tv_zdfje;        // 指定放金额

    @BindView(R.id.tv_fx)
    TextView tv_fx;                    // 发向

    @BindView(R.id.tv_tfgbf)
    TextView tv_tfgbf;                 // 所有单生产勾办费

    @BindView(R.id.tv_zhsxf)
    TextView tv_zhsxf;                 // 所有单综合手续费
    /**
     * Holds the row count of each successful response in arrival order. Nothing in this class
     * clears it, so it keeps growing across the whole query chain.
     */
    private List<Integer> intNum = new ArrayList<>();
    /**
     * Holds the running totals of intNum and is rebuilt after each response. For example, sizes 3
     * and then 2 give [3, 5].
     */
    private List<Integer> intNum2 = new ArrayList<>();
    /**
     * These lists are static, so they outlive any one instance of this activity. That is why
     * initView clears the selection lists before the first query.
     */
    public static List<Collecting2DetailResp> mListSignInfo = new ArrayList<>(); // 查询得到的所有结果
    /**
     * Holds every row loaded so far from all destinations. The toggle regroups from this list, and
     * quanxuanAction totals over it.
     */
    public static List<Collecting2DetailResp> mAllList = new ArrayList<>();
    /**
     * setData hands this list to the adapter. Each response extends it, and the toggle either
     * rebuilds it in grouped order or empties it.
     */
    public static List<Collecting2DetailResp> mSelectList = new ArrayList<>();
    /**
     * refresh totals over this list. The toggle fills it when mGx turns true and empties it when
     * mGx turns false.
     */
    public static List<Collecting2DetailResp> mSelectList_Two = new ArrayList<>();
    public static List<String> dzCityList_Tag_two = new ArrayList<>();
    public static List<String> dzCityList_Tag_two_new = new ArrayList<>();
    /**
     * Lists the destinations already present in mSelectList. The toggle's off branch rebuilds it
     * for every row it places.
     */
    public static List<String> dzCityList_Tag_one = new ArrayList<>();
    private BaseAdapter mAdapter2;
    private int selectedIndex;
    private String startTime, endTime, destinations;
    private String[] dz_slipt;
    /**
     * Index into dz_slipt of the destination being queried. It only moves forward, one step per
     * response or error.
     */
    private int count = 0;
    /**
     * Holds the order ids, each followed by a comma, for example "11,12,". refresh or
     * quanxuanAction writes it, and nextStep sends it.
     */
    private String ids;
    private LinearLayout footView;
    private Button bt_qx;
    private BroadcastReceiver receiver;
    /**
     * The toggle flips this flag before it branches, so each tap alternates between the two
     * groupings.
     */
    private boolean mGx = false;    // 是否全部更选
    private LayoutInflater inflater;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_fa_yun__two_new;
    }

    /**
     * The same text is also sent as the request type in both request headers.
     */
    protected String getTitleHead() {
        return "代收回款";
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getTitleHead());
        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);
        destinations = getIntent().getStringExtra("fahuokucun_detail");
        // The pipe is escaped because split takes a regular expression. For example, "A|B|C" gives
        // three destinations, queried in that order. An empty string still yields one element, so
        // at least one query is always made.
        dz_slipt = destinations.split("\\|");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        tv_startTime.setText(startTime);
        tv_endtime.setText(endTime);
        // mListSignInfo is not cleared here because initDataConfig clears it before each query.
        mSelectList.clear();
        mAllList.clear();
        mSelectList_Two.clear();
        initData();
    }

    protected void initData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        inflater = LayoutInflater.from(this);
        lv_content.removeFooterView(footView);
        footView = (LinearLayout) inflater.inflate(R.layout.item_food_qx, null);
        // The footer is added only when the list has none, so a repeated initData does not stack a
        // second footer.
        if (lv_content.getFooterViewsCount() == 0) {
            lv_content.addFooterView(footView);
        }
        bt_qx = (Button) footView.findViewById(R.id.bt_qx);
        // Starts the query for dz_slipt[0]. doSubscribe runs right after it, without waiting for
        // the response.
        initLV();
        doSubscribe();
    }

    /**
     * 接受刷新事件
     */
    public void doSubscribe() {
        // Any Collecting2DetailResp posted on RxBus, whatever its content, recomputes the totals
        // from mSelectList_Two and redraws the list on the main thread. The subscription is
        // registered with RxBus under this activity.
        Subscription subscription = RxBus.getInstance()
                .tObservable(Collecting2DetailResp.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collecting2DetailResp>() {
                    @Override
                    public void call(Collecting2DetailResp Collecting2DetailResp) {
                        refresh();
                        mAdapter2.notifyDataSetChanged();
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    private void initLV() {
        initDataConfig();
    }

    /**
     * Queries the destination at dz_slipt[count]. On a non-empty result it appends the rows. In
     * every case, if destinations remain, it advances count and calls itself again.
     */
    private void initDataConfig() {
        mListSignInfo.clear();
        Collecting2Req req = new Collecting2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType(getTitleHead());
        // The dates are read back from the text views that initView filled from the intent.
        header.setStartDate(tv_startTime.getText().toString().trim());
        header.setEndDate(tv_endtime.getText().toString().trim());
        header.setCity(dz_slipt[count]);
        req.setReqHeader(header);
        Log.d("dddd+++", "dddddd++++++");
        // Sends the XML body as operation 44. Results arrive in the subscriber below.
        webService.Execute(44, req.getStringXml(), new Subscriber<Collecting2InfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // A failed query still moves on, so one failing destination does not stop the
                // remaining ones.
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
                queryNextDestination();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Collecting2InfoResp info) {
                Log.e("ExecWebRequest", "返回:" + info);
                // Only flag "2" counts as success. Any other flag skips to the next destination
                // without a message.
                if ("2".equals(info.respHeader.flag)) {
                    if (info.getCollecting2DetailRespArrayList()!= null && info.getCollecting2DetailRespArrayList().size() > 0) {
                        // 防止重复显示
                        intNum2.clear();
                        // From here mListSignInfo refers to the response's own list, and the next
                        // initDataConfig clears that list. mAllList and mSelectList have already
                        // copied its element references by then.
                        mListSignInfo = info.getCollecting2DetailRespArrayList();
                        // Marks the first row of this destination so the adapter draws the
                        // destination header above it.
                        mListSignInfo.get(0).HeadTag = true;
                        for (Collecting2DetailResp detailResp : mListSignInfo) {
                            // Stamps each row with the destination it was queried for. The
                            // grouping and the fx text depend on this value.
                            detailResp.Dz = dz_slipt[count];
                        }
                        intNum.add(mListSignInfo.size());
                        Log.d("cl", intNum.toString());
                        mAllList.addAll(mListSignInfo);
                        mSelectList.addAll(mListSignInfo);
                        Log.d("cl", "1:" + mAllList.toString());
                        int cont = 0;
                        for (int i : intNum) {
                            cont = cont + i;
                            intNum2.add(cont);
                        }
                        // The listener is replaced after every successful response. Because it
                        // regroups from mAllList, it always covers every row loaded so far.
                        bt_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mGx = !mGx;
                                dzCityList_Tag_one.clear();
                                dzCityList_Tag_two.clear();
                                mSelectList.clear();      // 清除以前的数据
                                mSelectList_Two.clear();  // 清除以前的数据
                                // Turning the toggle on groups the rows of mAllList by Dz into
                                // mSelectList_Two. The first row of each destination becomes its
                                // head, and each later row is inserted right after that head, so
                                // A1, A2, A3 end up as A1, A3, A2. mSelectList is emptied
                                // afterwards.
                                if (mGx) {
                                    for (Collecting2DetailResp item : mAllList) {
                                        if (!dzCityList_Tag_two.contains(item.Dz)) {
                                            item.HeadTag = true;
                                            mSelectList_Two.add(item);    // 将第一个加入list
                                            dzCityList_Tag_two.add(item.Dz);  // 将此对象的dz加入list
                                        } else {
                                            item.HeadTag = false;
                                            // Dz相同
                                            for (Collecting2DetailResp been : mSelectList_Two) {
                                                if (been.Dz.equals(item.Dz)) {
                                                    if (been.HeadTag) {
                                                        // 获取在list中的位置
                                                        int positon = mSelectList_Two.indexOf(been) + 1;
                                                        mSelectList_Two.add(positon, item);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (mSelectList.contains(item)) {
                                            mSelectList.remove(item);
                                        }
                                    }
                                    mSelectList.clear();
                                } else {
                                    for (Collecting2DetailResp item : mAllList) {
                                        // This list is rebuilt from mSelectList for every row, so
                                        // it matches exactly the destinations inserted so far.
                                        dzCityList_Tag_one.clear();     // 每次都需要清空 防止重复
                                        for (Collecting2DetailResp been : mSelectList) {
                                            if (!dzCityList_Tag_one.contains(been.Dz)) {
                                                dzCityList_Tag_one.add(been.Dz);
                                            }
                                        }
                                        // The off branch uses the same grouping as the on branch,
                                        // built in mSelectList instead. Afterwards mSelectList_Two
                                        // is emptied and every total is shown as zero.
                                        if (!dzCityList_Tag_one.contains(item.Dz)) {
                                            item.HeadTag = true;
                                            mSelectList.add(item);
                                            dzCityList_Tag_one.add(item.Dz);
                                        } else {
                                            item.HeadTag = false;
                                            // Dz相同
                                            for (Collecting2DetailResp been : mSelectList) {
                                                if (been.Dz.equals(item.Dz)) {
                                                    if (been.HeadTag) {
                                                        // 获取在list中的位置
                                                        int positon = mSelectList.indexOf(been) + 1;
                                                        mSelectList.add(positon, item);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (mSelectList_Two.contains(item)) {
                                            mSelectList_Two.remove(item);
                                        }
                                    }
                                    mSelectList_Two.clear();
                                    tv_ds.setText("0");       // 单数
                                    tv_zdfje.setText("0");    // 指定放金额
                                    tv_zdshk.setText("0");    // 指定收回款
                                    tv_tfgbf.setText("0");    //投放勾办费
                                    tv_zhsxf.setText("0");    //综合手续费
                                    tv_fx.setText("");        //发向
                                }
                                Log.d("cl", "2:" + mAllList.toString());
                                // refresh recomputes from mSelectList_Two. After the off branch
                                // that list is empty, so the totals come out as zero and fx as
                                // empty.
                                refresh();
                                mAdapter2.notifyDataSetChanged();
                            }
                        });
                        showToast("查询成功");
                        // The next query starts on a new thread before setData and quanxuanAction
                        // run here, so both of them run while that request is pending.
                        queryNextDestination();
                        // The adapter is rebuilt after each response over mSelectList, which the
                        // addAll above has just extended.
                        setData(mSelectList);   // 显示给用户看
                        // The totals cover mAllList, which means every destination loaded so far,
                        // not only this response.
                        quanxuanAction();       // 数据计算等以及全部数据保存
                        // The toggle button is hidden after every successful load, but its
                        // listener stays attached.
                        bt_qx.setVisibility(View.GONE);
                    } else {
                        showToast("未获取到数据");
                        queryNextDestination();
                    }
                } else {
                    queryNextDestination();
                }
            }
        });
    }

    private void queryNextDestination() {
        // Advances only while a later destination remains. With three destinations, count goes 0,
        // 1, 2 and then stops. The callback for the last destination, whether success, empty
        // result or error, does nothing here, so the chain ends.
        if (count + 1 != dz_slipt.length) {
            count++;
            // Each following query is issued from a new background thread rather than from inside
            // this callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initDataConfig();
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(receiver);
    }

    private void setData(final List<Collecting2DetailResp> mlist) {
        selectedIndex = 0;
        mAdapter2 = new CommonAdapter<Collecting2DetailResp>(HuoWuFaYun_TwoActivity.this, mlist, R.layout.list_hwfy_item_new) {
            @Override
            public void convert(com.syteto.sanFangDelivery.ui.adapter.ViewHolder holder, Collecting2DetailResp model, final int position) {
                if (model != null) {
                    // Shows the last five characters of the tracking number, a dash, and the piece
                    // number: "1234567890" with num 2 gives "67890-2". The tracking number must
                    // have at least five characters.
                    holder.<TextView>getView(R.id.tv_ydh).setText(model.getTrackingNum().substring(model.getTrackingNum().length() - 5, model.getTrackingNum().length()) + "-" + model.getNum());
                    holder.<TextView>getView(R.id.tv_dh).setText(model.getTrackingNum());
                    holder.<TextView>getView(R.id.tv_PickMonDate).setText(model.getPickMonDate());
                    holder.<TextView>getView(R.id.tv_Cphone).setText(model.getCphone());
                    holder.<TextView>getView(R.id.tv_CargoName).setText(model.getCargoName());
                    holder.<TextView>getView(R.id.tv_CollectingMon).setText(model.getCollectingMon());
                    holder.<TextView>getView(R.id.tv_PickMon).setText(model.getPickMon());
                    holder.<TextView>getView(R.id.tv_DeliveryMon).setText(model.getDeliveryMon());
                    holder.<TextView>getView(R.id.tv_Note).setText(model.getNote());
                    holder.<TextView>getView(R.id.tv_EndCity).setText(model.getEndCity());
                    LinearLayout ll_dzts = holder.getView(R.id.ll_dzts);
                    TextView tv_dz = holder.getView(R.id.tv_dz);
                    // Only head rows show the destination banner. Every other row in the group
                    // hides it.
                    if (model.HeadTag) {
                        ll_dzts.setVisibility(View.VISIBLE);
                        tv_dz.setText("到站为【" + model.Dz + "】的订单");
                    } else {
                        ll_dzts.setVisibility(View.GONE);
                    }
                    CheckBox cb_check = holder.getView(R.id.cb_check);
                    // Every row's box is shown as checked.
                    cb_check.setChecked(true);
                }
            }
        };
        lv_content.setAdapter(mAdapter2);
    }

    @OnClick(R.id.btn_next)
    void nextStep() {
        CollectingUploadReq req = new CollectingUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setType(getTitleHead());
        header.setStartDate(tv_startTime.getText().toString().trim());
        header.setEndDate(tv_endtime.getText().toString().trim());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Destination, count, amount and collected sum all come from the text views. They
        // therefore reflect whichever of refresh, quanxuanAction or the toggle last wrote to them.
        header.setCity(tv_fx.getText().toString().trim());
        header.setNumber(tv_ds.getText().toString().trim());
        header.setMoney(tv_zdfje.getText().toString().trim());
        header.setCollecMon(tv_zdshk.getText().toString().trim());
        header.setOrderIDs(ids);
        req.setReqHeader(header);
        // Sends the upload as operation 46. The loading dialog opens in onStart and closes in
        // onNext.
        webService.Execute(46, req.getStringXml(), new Subscriber<CollectingUploadResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CollectingUploadResp info) {
                Log.e("ExecWebRequest", "返回:" + info);
                dismissDialog();
                // Only flag "2" opens the next screen. With any other flag the dialog closes and
                // this screen stays.
                if ("2".equals(info.respHeader.flag)) {
                    Intent intent = new Intent(getContext(), getNextClass());
                    // HuowuBean receives the order count, the tv_zdfje amount and the tv_zdshk
                    // amount in that order, all read from the screen.
                    HuowuBean dataInfo = new HuowuBean(tv_ds.getText().toString().trim(), tv_zdfje.getText().toString().trim(), tv_zdshk.getText().toString().trim());
                    Bundle mbundle = new Bundle();
                    mbundle.putSerializable("billing_step_one", dataInfo);
                    intent.putExtras(mbundle);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.bt_query)
    void heji() {
        startNextActivity(HuoWuFaYun_HeJiActivity.class);
    }

    /**
     * Sums mSelectList_Two. Each amount must parse as a number. The sum is truncated to int after
     * every addition, so 1.5 + 1.5 gives 1 then 2, not 3. With no rows, fx is shown empty.
     */
    @Override
    public void refresh() {
        // ds sums the collecting amounts shown in tv_zdshk. tv_ds instead shows the row count.
        int df = 0, ds = 0, gbf = 0, zhsxf = 0;
        String fx = "";
        ids = "";
        dzCityList_Tag_two.clear();
        dzCityList_Tag_two_new.clear();   // 清空以前的数据
        for (Collecting2DetailResp code : mSelectList_Two) {
            df = (int) (df + Double.parseDouble(code.getPickMon1()));
            ds = (int) (ds + Double.parseDouble(code.getCollectingMon1()));
            gbf = (int) (gbf + Double.parseDouble(code.getProductionMon()));
            zhsxf = (int) (zhsxf + Double.parseDouble(code.getCollRate()));
            if (!dzCityList_Tag_two.contains(code.Dz)) {      // 先添加第一项
                dzCityList_Tag_two.add(code.Dz);
            }
            if (!dzCityList_Tag_two_new.contains(code.getDz())) {    //重复的只取一个
                dzCityList_Tag_two_new.add(code.getDz());
                // fx collects each destination once, in first-seen order. Rows A, B, A give
                // "A,B,", which is shown as "A,B".
                fx = fx + code.getDz() + ",";
            }
            ids = ids + code.getOrderID() + ",";
        }
        tv_ds.setText(mSelectList_Two.size() + "");       // 单数
        tv_zdshk.setText(ds + "");    // 指定收回款
        tv_zdfje.setText(df + "");    // 指定放金额
        tv_fx.setText(fx.isEmpty() ? "" : fx.substring(0, fx.length() - 1));        //发向
        tv_tfgbf.setText(gbf + "");    //投放勾办费
        tv_zhsxf.setText(zhsxf + "");    //综合手续费
    }

    protected Context getContext() {
        return this;
    }

    /**
     * This is the screen opened after a successful upload.
     */
    protected Class getNextClass() {
        return HuoWUResultActivity.class;
    }

    private void quanxuanAction() {
        // Computes the same totals as refresh but over mAllList, with the same int truncation
        // after each addition. It runs only after at least one row has been added, so fx is never
        // empty when its last comma is cut off.
        int df = 0, ds = 0, gbf = 0, zhsxf = 0;
        String fx = "";
        ids = "";
        dzCityList_Tag_two.clear();
        dzCityList_Tag_two_new.clear();   // 清空以前的数据
        for (Collecting2DetailResp code : mAllList) {
            df = (int) (df + Double.parseDouble(code.getPickMon1()));
            ds = (int) (ds + Double.parseDouble(code.getCollectingMon1()));
            gbf = (int) (gbf + Double.parseDouble(code.getProductionMon()));
            zhsxf = (int) (zhsxf + Double.parseDouble(code.getCollRate()));
            if (!dzCityList_Tag_two.contains(code.Dz)) {      // 先添加第一项
                dzCityList_Tag_two.add(code.Dz);
            }
            if (!dzCityList_Tag_two_new.contains(code.getDz())) {    //重复的只取一个
                dzCityList_Tag_two_new.add(code.getDz());
                fx = fx + code.getDz() + ",";
            }
            ids = ids + code.getOrderID() + ",";
        }
        tv_ds.setText(mAllList.size() + "");       // 单数
        tv_zdshk.setText(ds + "");    // 指定收回款
        tv_zdfje.setText(df + "");    // 指定放金额
        tv_fx.setText(fx.substring(0, fx.length() - 1));        //发向
        tv_tfgbf.setText(gbf + "");    //投放勾办费
        tv_zhsxf.setText(zhsxf + "");    //综合手续费
    }

    /**
     * Registered for the "finish" action in initView. Any such broadcast closes this activity.
     */
    private class FinishReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
