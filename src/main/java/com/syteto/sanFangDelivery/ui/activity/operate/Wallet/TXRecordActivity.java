/*
 * Shows a paged list of wallet withdrawal records, filtered by month and status, with a total of
 * the loaded amounts. Selecting a status, picking a month and tapping the all-months control each
 * call reloadData, which empties beanList, resets page to 1 and runs initData. initData sets up
 * the list and triggers a refresh, and the refresh and load-more callbacks call loadData after a
 * delay. loadData sends month, status and page to the web service and, on success, appends rows,
 * advances page, rebuilds the adapter and recomputes the total. page, beanList and selectTime are
 * shared by all these paths.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletTiXianWalletMonSelectReq;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianWalletMonSelectResp;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianWalletMonSelectResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class TXRecordActivity extends BizActivity {

    XRecyclerView tableView;
    EmptyWrapper wrapper;

    LinearLayout noData_ll;

    /**
     * Rows from every page loaded since the last reload; each adapter setData builds reads this
     * same list, and dealAll sums it.
     */
    private List<T_WalletTiXianWalletMonSelectResp1> beanList = new ArrayList<>();
    private CommonAdapter<T_WalletTiXianWalletMonSelectResp1> DetailAdapter;

    private TimePickerView pickerView;

    /**
     * Next page to request, starting at 1; loadData's onNext advances it only after appending a
     * page.
     */
    private int page = 1;

    /**
     * Month sent as the date filter: DateUtils.dateFormatNoDay() at start, a getTime string after
     * picking, or empty after allAction.
     */
    private String selectTime = "";

    TextView time_tv;
    TextView all_tv;
    Spinner status_sp;

    private SpinnerAdapter statusAdapter;

    private List<String> statusList = new ArrayList<>();

    private String money = "0";

    /**
     * Decides in setData whether the adapter is wrapped in EmptyWrapper.
     */
    boolean flage = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_txrecord;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提现记录");

        initStartTimePicker();

        // Label and filter start from the same current-month value, so the first request matches
        // what is shown.
        time_tv.setText(DateUtils.dateFormatNoDay());

        selectTime = DateUtils.dateFormatNoDay();

        // The selected label is sent as-is through setZt, and three of these are the same strings
        // convert compares a row's status with.
        statusList = Arrays.asList("全部", "汇款中", "已汇款", "拒绝");

        statusAdapter = new SpinnerAdapter(statusList);

        status_sp.setAdapter(statusAdapter);

        // initView never calls initData itself; the first load comes from the spinner reporting
        // its initial selection once the adapter is set, and each later status change reloads from
        // page 1.
        status_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reloadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Closes any open dialog, then resets to page 1 with an empty list before reloading; notifying
     * the current adapter keeps it from drawing rows no longer in beanList.
     */
    private void reloadData() {
        dismissDialog();

        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }

        page = 1;

        initData();
    }

    /**
     * Clearing selectTime makes loadData send an empty month in setDateYYMM.
     */
    void allAction() {
        selectTime = "";

        time_tv.setText("全部");

        reloadData();
    }

    /**
     * The picker is built once in initView; this only shows it.
     */
    void timeAction() {
        pickerView.show();
    }

    private void initStartTimePicker() {
        Calendar mCalendar = Calendar.getInstance();
        int day = DateUtils.getDayOfMonth();

        if (day != 1) {
            day = day - 1;
        }

        // mCalendar is the picker's starting date.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), 0, 0, 0, 0));

        // On confirm, the label and the filter get the same yyyy-MM string and the list reloads
        // from page 1; setType below keeps only the year and month columns.
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                time_tv.setText(getTime(date));

                selectTime = getTime(date);

                reloadData();

            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setDate(mCalendar)
                .build();

        // In dialog mode the picker content is pinned to the bottom at full width.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Four-digit year and two-digit month, so month 3 becomes the year followed by -03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void initData() {
        try {

            // A fresh progress dialog replaces pDialog on every reload.
            pDialog = new SweetAlertDialog(TXRecordActivity.this, SweetAlertDialog.PROGRESS_TYPE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            tableView.setLayoutManager(layoutManager);
            // initData runs on every reload, so the divider is added only once; without this check
            // each reload would add another divider.
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }

            // The callbacks read page, beanList and selectTime when they fire, so they always use
            // the current filters.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Refresh starts again from page 1 with an empty list. Load-more reaches the
                    // next page only because page was advanced after the previous append.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            beanList.clear();
                            if (DetailAdapter != null) {
                                DetailAdapter.notifyDataSetChanged();
                            }
                            loadData();

                        }
                    }, 1000L);
                }

                @Override
                public void onLoadMore() {
                    // Load-more requests the current page value, which onNext already moved past
                    // the last appended page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 2000L);
                }
            });
            // refresh() enters the refresh state and calls onRefresh above, which starts this
            // reload's first request.
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        try {

            T_WalletTiXianWalletMonSelectReq req = new T_WalletTiXianWalletMonSelectReq();

            ReqHeader header = new ReqHeader();

            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this));

            // Filters: selectTime as the month (empty for all months), the spinner's label as
            // status, and page as a decimal string.
            header.setUserID(SpUtils.getString(this, "user_id"));
            header.setDateYYMM(selectTime);
            header.setZt(status_sp.getSelectedItem().toString());
            header.setPages(page + "");

            req.setReqHeader(header);

            Log.d("WalletMonSelectReq", "request sent");

            showLoadingDialog("获取数据中", "");

            webService.Execute(227, req.getStringXml(), new Subscriber<T_WalletTiXianWalletMonSelectResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Both calls end whichever indicator started this request, refresh or
                    // load-more.
                    tableView.refreshComplete();
                    tableView.loadMoreComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_WalletTiXianWalletMonSelectResp resp) {

                    dismissDialog();
                    tableView.refreshComplete();
                    // Runs before the append, so it scrolls to the index where new rows will
                    // begin.
                    tableView.scrollToPosition(beanList.size());

                    // Flag "2" is the success case; any other flag shows the header's message and
                    // leaves beanList as it was.
                    if (resp.respHeader.getFlag().equals("2")) {

                        if (resp.getSelectResp1s() != null) {

                            // Appends only while page is at most pagesTotal; with pagesTotal "3",
                            // requests for pages 1 to 3 append and advance page, and a request for
                            // page 4 appends nothing, so page stays 4.
                            if (page < Integer.parseInt(resp.respHeader.getPagesTotal()) + 1) {

                                beanList.addAll(resp.getSelectResp1s());

                                page++;

                                // setData builds a new adapter over the whole beanList and sets it
                                // on the list each time.
                                setData(beanList);

                            }

                        } else {

                            ToastTools.showToast("没有数据");

                        }

                    } else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }

                    // The total is recomputed from every loaded row, even when this response added
                    // none.
                    dealAll();

                    // An empty beanList after this response swaps the list for the no-data view.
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
     * Sums TiXianWalletMon over beanList as floats, counting null as 0, and shows it with two
     * decimals; rows "12.5", null and "7.25" give 19.75. It covers only pages loaded so far.
     */
    private void dealAll() {
        float inF = 0;

        for (T_WalletTiXianWalletMonSelectResp1 item : beanList
                ) {

            float tempInF = 0;

            if (item.getTiXianWalletMon() != null)
                tempInF = Float.parseFloat(item.getTiXianWalletMon());

            inF = inF + tempInF;
        }

        String in = String.format("%.2f", inF);

        all_tv.setText("提现合计￥" + in);

    }

    private void setData(List<T_WalletTiXianWalletMonSelectResp1> list) {
        // convert fills one row; its parameter named list is that row's record, not the whole
        // list.
        DetailAdapter = new CommonAdapter<T_WalletTiXianWalletMonSelectResp1>(TXRecordActivity.this, R.layout.wallat_custom_item1, list) {
            @Override
            protected void convert(ViewHolder holder, T_WalletTiXianWalletMonSelectResp1 list, int position) {

                ((TextView) holder.getView(R.id.title_tv)).setText("余额提现-到" + list.getBankName());
                ((TextView) holder.getView(R.id.money_tv)).setText("-" + list.getTiXianWalletMon());
                ((TextView) holder.getView(R.id.time_tv1)).setText(list.getOPTime());

                ((TextView) holder.getView(R.id.money_tv1)).setText(list.getAccountname());
                ((TextView) holder.getView(R.id.time_tv2)).setText(list.getOPTime());

                ((TextView) holder.getView(R.id.time_tv3)).setText(list.getPayOPTime());

                ((TextView) holder.getView(R.id.bank_tv)).setText(list.getBankName());
                ((TextView) holder.getView(R.id.money_tv2)).setText(list.getWalletMon());

                ImageView successIM = holder.getView(R.id.successIM);
                TextView successTV = holder.getView(R.id.success_tv);
                TextView timeIM3 = holder.getView(R.id.time_tv2);

                // Holders are recycled, so the first bind stores the text view's original colors
                // in its tag and every bind restores them, keeping a rejected row's red from
                // carrying over to another row.
                if (successTV.getTag() == null) {
                    successTV.setTag(successTV.getTextColors());
                }
                successTV.setTextColor((ColorStateList) successTV.getTag());

                // time_tv2 was set to OPTime above; the status then replaces it with PayOPTime for
                // paid rows and clears it for pending and rejected rows.
                if (list.getZt() != null) {
                    if (list.getZt().equals("汇款中")) {
                        successIM.setImageDrawable(getResources().getDrawable(R.mipmap.chenggong1));
                        successTV.setText("汇款中");
                        timeIM3.setText("");
                    } else if (list.getZt().equals("已汇款")) {
                        successIM.setImageDrawable(getResources().getDrawable(R.mipmap.chenggong));
                        successTV.setText("到账");
                        timeIM3.setText(list.getPayOPTime());
                    } else if (list.getZt().equals("拒绝")) {
                        successIM.setImageDrawable(getResources().getDrawable(R.mipmap.chenggong1));
                        successTV.setText("提现失败");
                        successTV.setTextColor(getResources().getColor(R.color.red));
                        timeIM3.setText("");
                    }
                }

            }
        };
        DetailAdapter.notifyDataSetChanged();

        // With flage set, EmptyWrapper shows the activity_null layout when the adapter has no
        // rows.
        if (flage) {
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }
}
