package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletSelectReq;
import com.syteto.sanFangDelivery.network.response.T_WalletSelectResp;
import com.syteto.sanFangDelivery.network.response.T_WalletSelectResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Lists wallet records page by page, filtered by month and search text. Tapping a row opens the
 * withdrawal detail or the recharge detail, depending on the record type.
 */
public class XFRecordActivity extends BizActivity {
    XRecyclerView tableView;
    private List<T_WalletSelectResp1> beanList = new ArrayList<>();
    private CommonAdapter<T_WalletSelectResp1> DetailAdapter;
    /**
     * page is the next page to request, counted from 1. totalPage is overwritten by the server
     * total on each successful response. Both start at 1 so the first request gets through the
     * check in loadData.
     */
    private int page = 1; // 当前页
    private int totalPage = 1; // 总页数
    private int loadSeq = 0; // 请求序号
    EmptyWrapper wrapper;
    LinearLayout noData_ll;
    TextView time_tv; //时间按钮
    private TimePickerView pickerView;
    private String selectTime = ""; //时间文本
    EditText search_et;
    /**
     * When true, setData wraps the adapter in an EmptyWrapper that shows activity_null for an
     * empty list. Otherwise the noData_ll toggle in loadData handles the empty case.
     */
    boolean flage = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xfrecord;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("消费记录");
        initStartTimePicker();
        // The label and the month filter both start at the current month, so the first load is
        // scoped to it.
        time_tv.setText(DateUtils.dateFormatNoDay());
        selectTime=DateUtils.dateFormatNoDay();
        reloadData();
        // Treats an ACTION_UP inside the right compound drawable as a search tap. Returning false
        // lets the EditText still handle the touch for focus and cursor.
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean tag = true; //右侧有图标的标志
                    // The drawable spans from width minus total right padding to width minus plain
                    // right padding. With width 600, total right padding 80 and right padding 20,
                    // only taps with 520 < x < 580 count.
                    int left = search_et.getWidth() - search_et.getTotalPaddingRight();//图标左边界
                    int left1 = search_et.getWidth() - search_et.getPaddingRight();//图标右边界
                    //右侧没有图标时不处理
                    if (search_et.getCompoundDrawables()[2] == null) {
                        tag = false;
                    }
                    //点击了右边图标,按输入内容重新加载
                    if (event.getX() > left && event.getX() < left1 && tag) {
                        reloadData();
                    }
                }
                return false;
            }
        });
    }


    /**
     * Every new query (month pick, search, "all") must clear the list and reset paging first.
     * Otherwise pages of the new filter would be appended after rows of the old one.
     */
    private void reloadData(){
        dismissDialog();
        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        page = 1; // 当前页
        totalPage = 1; // 总页数
        initData();
    }

    void allAction(){
        // Drops the month filter for the next request, and time_tv says so.
        selectTime="";
        time_tv.setText("全部");
        reloadData();
    }

    void timeAction() {
        pickerView.show();
    }

    private void initStartTimePicker() {
        Calendar mCalendar = Calendar.getInstance(); //当前日期
        int currentDay = DateUtils.getDayOfMonth(); //获取当前多少号
        if (currentDay != 1) {
            int optDay = currentDay - 1;
        }
        Date startDate = DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), 0, 0, 0, 0);
        mCalendar.setTime(startDate);
        Dialog mDialog;
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time_tv.setText(getTime(date));
                selectTime = getTime(date);
                reloadData();
            }

        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setDate(mCalendar)
                .build();


        // Pins the picker to the bottom at full width, with no side margins, and slides it in.
        mDialog = pickerView.getDialog();
        //设置为底部全屏宽度，高度自适应，位置在底部
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Formats with the default locale. A date in March gives the year followed by "-03".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void initData() {
        try {

            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(layoutManager);
            if (tableView.getItemDecorationCount() == 0) {
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }
            // Refresh and load-more both call loadData. Refresh restarts from page 1; load-more
            // requests the page in the page field.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    loadSeq++;
                    page = 1;
                    totalPage = 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 1000);

                }

                @Override
                public void onLoadMore() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });
            // Triggers onRefresh, which is where the first page is actually requested.
            tableView.refresh(); // 进入页面请求数据


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        try {
            // 请求数据
            if (page > totalPage) { // 已没有多余数据
                dismissDialog();
                tableView.refreshComplete();
                return;
            }
            T_WalletSelectReq req = new T_WalletSelectReq();
            ReqHeader rh = new ReqHeader();
            rh.setUserName(configPre.getUserName());
            rh.setPassword(configPre.getPassword());
            rh.setSendTime(DateUtils.getTodayString());
            rh.setVersion(AppUtils.getVersionName(this));
            rh.setUserID(SpUtils.getString(this, "user_id"));
            rh.setDateYYMM(selectTime);
            rh.setPages(page + "");
            rh.setMultipleField(search_et.getText().toString());
            req.setReqHeader(rh);
            final int seq = loadSeq;
            final int reqPage = page;
            showLoadingDialog("获取数据中", "");
            webService.Execute(226, req.getStringXml(), new Subscriber<T_WalletSelectResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                    tableView.refreshComplete();
                }

                @Override
                public void onNext(T_WalletSelectResp resp) {
                    if (seq != loadSeq || reqPage != page) {
                        return;
                    }
                    dismissDialog();
                    tableView.refreshComplete();
                    // Runs before this page is appended, so the position is the old list size.
                    tableView.scrollToPosition(beanList.size());
                    // Only flag "2" counts as success. For any other flag, the list and page stay
                    // unchanged, and only the empty-view toggle below runs.
                    if (resp.getRespHeader().getFlag().equals("2")) {// 请求成功
                        // A non-numeric PagesTotal throws NumberFormatException from this
                        // callback.
                        totalPage = Integer.parseInt((resp.getRespHeader().getPagesTotal()));
                        if (page == 1) {
                            beanList.clear();
                            if (tableView.getAdapter() != null) {
                                tableView.getAdapter().notifyDataSetChanged();
                            }
                        }

                        if (resp.getSelectResp1s() != null && resp.getSelectResp1s().size() > 0) {
                            // Same as page <= total. With a total of 3, pages 1 to 3 are appended,
                            // page then becomes 4, and loadData stops before sending.
                            if (page < Integer.parseInt(resp.getRespHeader().getPagesTotal()) + 1) {
                                beanList.addAll(resp.getSelectResp1s());
                                page++;
                                setData(beanList);
                            }
                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    }

                    // Runs whatever the flag, so a failed first load still shows noData_ll.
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
     * A new adapter is built over the same beanList on every page.
     */
    private void setData(final List<T_WalletSelectResp1> list) {

        DetailAdapter = new CommonAdapter<T_WalletSelectResp1>(this, R.layout.wallat_custom_item, list) {
            @Override
            protected void convert(ViewHolder holder, T_WalletSelectResp1 item, int position) {
                ((TextView) holder.getView(R.id.title_tv)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getRelatedNo());
                TextView money_tv = ((TextView) holder.getView(R.id.money_tv));
                ImageView title_iv = holder.getView(R.id.title_iv);
                TextView type_tv = ((TextView) holder.getView(R.id.type_tv));
                TextView yuer_tv = ((TextView) holder.getView(R.id.yuer_tv));
                type_tv.setText(item.getType());
                yuer_tv.setText("余额" + item.getWalletMon());
                // A null amount counts as 0, while a non-numeric one throws. The styling below
                // applies only when exactly one amount is positive; otherwise the money text, icon
                // and badge are cleared.
                float in_money = 0.0f;
                if (item.getInMon()!=null) {
                     in_money = Float.parseFloat(item.getInMon());
                }
                float out_money = 0.0f;
                if (item.getOutMon()!=null) {
                     out_money = Float.parseFloat(item.getOutMon());
                }

                if (in_money > 0 && out_money == 0.0f) { //收入
                    // Shows the server string rather than the parsed float, so its formatting (for
                    // example "12.50") is kept.
                    money_tv.setText("+" + item.getInMon());
                    money_tv.setTextColor(getResources().getColor(R.color.ali_pay));
                    title_iv.setImageDrawable(getResources().getDrawable(R.mipmap.in_money));
                    type_tv.setBackground(getResources().getDrawable(R.drawable.shadw_controll16));

                } else if (in_money == 0.0f && out_money > 0) { //支出
                    money_tv.setText("-" + item.getOutMon());
                    money_tv.setTextColor(getResources().getColor(R.color.weixin_pay));
                    title_iv.setImageDrawable(getResources().getDrawable(R.mipmap.out_money));
                    type_tv.setBackground(getResources().getDrawable(R.drawable.shadw_controll15));
                } else {
                    money_tv.setText("");
                    title_iv.setImageDrawable(null);
                    type_tv.setBackground(null);
                }
                ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());

                LinearLayout back_ll = ((LinearLayout) holder.getView(R.id.back_ll));
                back_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the type "提现" goes to the withdrawal screen; every other type goes
                        // to recharge.
                        if (item.getType().equals("提现")) {
                            tiXianAction(item);
                        } else {
                            //充值
                            chongZhiAction(item);
                        }
                    }
                });
            }
        }

                ;
        DetailAdapter.notifyDataSetChanged();
        if (flage) {
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(

                    DetailAdapter);
        }

    }

    //提现
    private void tiXianAction(T_WalletSelectResp1 item) {
        Intent intent = new Intent(XFRecordActivity.this, XFRecordOneActivity.class);
        Bundle bundle = new Bundle();
        // The key must match what XFRecordOneActivity reads, "detailResp". The recharge screen
        // uses "resp" instead.
        bundle.putSerializable("detailResp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //充值
    private void chongZhiAction(T_WalletSelectResp1 item) {
        Intent intent = new Intent(XFRecordActivity.this, XFRecordTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resp", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    void backAction() {
        finish();
    }
}
