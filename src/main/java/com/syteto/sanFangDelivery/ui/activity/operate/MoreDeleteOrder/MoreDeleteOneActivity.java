/*
 * Lists orders that match filter criteria passed in the Intent, lets the user tick some of them,
 * and hands the ticked ones to MoreDeleteTwoActivity. initView reads the filters once and fills
 * absent ones with defaults. Each onResume clears rows and selection and restarts paging, and
 * initData installs the refresh and load-more listener and triggers a refresh. loadData sends the
 * filters with the current page to webService call 109 and appends the returned rows to beanList,
 * which setData binds to a fresh adapter. beanList, selectList and each bean's Tag flag are shared
 * by the checkbox listeners, selectAction and refreshView, which shows the selected count and
 * piece total.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListReq;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.network.response.SummaryListResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongThreeActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MoreDeleteOneActivity extends BizActivity {


    XRecyclerView tableView;
    LinearLayout noData_ll;

    /**
     * All rows loaded so far across pages. Each accepted page appends to it, and every adapter is
     * built on this same list object.
     */
    private List<SummaryListBean> beanList = new ArrayList<>();
    TextView count_tv;
    TextView num_tv;
    Button sure_btn;
    Button select_btn;
    /**
     * Rebuilt by every setData call, so it is null until the first page arrives; callers check for
     * null before notifying it.
     */
    private CommonAdapter<SummaryListBean> DetailAdapter;
    private String startCity,endCity,timeType,type,startTime,endTime,faType,faInput,shouType,shouInput,status,slSite;
    EmptyWrapper wrapper;
    /**
     * Next page to request, starting at 1. loadData increments it only after a page with rows has
     * been appended.
     */
    private int page = 1;


    /**
     * Rows currently ticked, without duplicates. Its entries are the same objects held in
     * beanList, so their Tag flags and this list must agree.
     */
    private List<SummaryListBean> selectList = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_delete_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量删除订单");
        // Absent extras fall back to defaults so the request header never carries null. The city
        // filters become 全部, the date type becomes 受理日期, the combine mode becomes 并且, and the
        // range runs from one month back to today. All remaining filters become empty strings.
        startCity = getIntent().getStringExtra("startCity");
        if (startCity ==null){
            startCity = "全部";
        }
        endCity = getIntent().getStringExtra("endCity");
        if (endCity == null){
            endCity = "全部";
        }
        timeType = getIntent().getStringExtra("timeType");
        if (timeType == null){
            timeType = "受理日期";
        }
        type = getIntent().getStringExtra("type");
        if (type == null){
            type = "并且";
        }

        startTime = getIntent().getStringExtra("startTime");
        if (startTime == null){
            startTime = DateUtils.beforeOneMonth();
        }
        endTime = getIntent().getStringExtra("endTime");
        if (endTime == null){
            endTime = DateUtils.dateFormat();
        }

        faType = getIntent().getStringExtra("faType");
        if (faType == null){
            faType = "";
        }
        faInput = getIntent().getStringExtra("faInput");
        if (faInput == null){
            faInput = "";
        }
        shouType = getIntent().getStringExtra("shouType");
        if (shouType == null){
            shouType = "";
        }
        shouInput = getIntent().getStringExtra("shouInput");
        if (shouInput == null){
            shouInput = "";
        }
        status = getIntent().getStringExtra("status");
        if (status == null){
            status = "";
        }
        slSite = getIntent().getStringExtra("slSite");
        if (slSite == null){
            slSite = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and again on return from the detail or confirm screen, so the list
        // always restarts from page 1 with nothing selected. The adapter is notified right after
        // clearing because it holds beanList itself.
        dismissDialog();
        beanList.clear();
        if (DetailAdapter != null) {
            DetailAdapter.notifyDataSetChanged();
        }
        selectList.clear();
        refreshView();
        page = 1;
        initData();
    }

    private void initData() {
        try {
            // pDialog is inherited and is replaced with a new progress-style dialog each time
            // initData runs.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);/// 设置竖向显示
            tableView.setLayoutManager(layoutManager);
            // The divider is added only when none exists, because initData runs on every onResume
            // and would otherwise stack dividers.
            if (tableView.getItemDecorationCount() == 0) tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));


            // Pull-to-refresh starts again from page 1 with no rows or selection, as onResume
            // does; load-more fetches the current page. Refresh waits 1 s and load-more
            // waits 2 s before loading.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            beanList.clear();
                            selectList.clear();
                            if (DetailAdapter != null) {
                                DetailAdapter.notifyDataSetChanged();
                            }
                            refreshView();
                            loadData();
                        }
                    }, 1000);          //refresh data here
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
            // Puts the list into its refreshing state, which calls the listener's onRefresh and so
            // performs the first loadData.
            tableView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        try {
            // The header carries the login, the send time, the app version, the user id, every
            // filter and the page number. Version and user id become empty strings when
            // unavailable.
            SummaryListReq req = new SummaryListReq();

            SummaryListHeader header = new SummaryListHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id") == null?"":SpUtils.getString(this,"user_id"));
            header.setType1(faType);
            header.setType2(shouType);
            header.setAndOr(type);
            header.setVal1(faInput);
            header.setVal2(shouInput);
            header.setStartDate(startTime);
            header.setEndDate(endTime);
            header.setTimeType(timeType);
            header.setStartCity(startCity);
            header.setEndCity(endCity);
            header.setStatus(status);
            // The page is sent as text, so page 3 becomes "3".
            header.setPages(page + "");
            header.setReceSiteName(slSite);
            header.setMultipleField("");
            req.setHeader(header);

            showLoadingDialog("获取数据中", "");

            Log.d("SummaryReq", "page " + page);
            // The reply arrives through this Subscriber. onNext handles a parsed SummaryListResp;
            // onError shows an error dialog and stops the refresh indicator.
            webService.Execute(109, req.getStringXml(), new Subscriber<SummaryListResp>() {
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
                public void onNext(SummaryListResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Scrolls to the position equal to the row count held before this page is
                    // appended.
                    tableView.scrollToPosition(beanList.size());
                    // Rows are taken only when the response flag is "2". Any other flag leaves the
                    // list unchanged and only updates the empty-state view below.
                    if (resp.respHeader.flag.equals("2")) {
                        if (resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0) {
                            // A page is accepted while page is at most the reported total; the
                            // total is turned into a string and parsed as an int. For example,
                            // with a total of 3, pages 1 to 3 are appended and a fourth response
                            // is ignored.
                            if (page < Integer.parseInt(resp.respHeader.getPageTotle() + "") + 1) {
                                for (SummaryListDetailResp summaryListDetailResp : resp.getSummaryListDetailResps()) {
                                    SummaryListBean bean = new SummaryListBean(summaryListDetailResp.getOrderID(),
                                            summaryListDetailResp.getOrderNo(),summaryListDetailResp.getCustomerNo(),
                                            summaryListDetailResp.getCusName(),summaryListDetailResp.getCusTel(),
                                            summaryListDetailResp.getCusStation(),summaryListDetailResp.getReceiver(),
                                            summaryListDetailResp.getReceiverTel(),
                                            summaryListDetailResp.getNum(),summaryListDetailResp.getWet(),
                                            summaryListDetailResp.getVol(),summaryListDetailResp.getNowMon(),
                                            summaryListDetailResp.getPickMon(),summaryListDetailResp.getReturnMon(),
                                            summaryListDetailResp.getMonthMon(),
                                            summaryListDetailResp.getCodMon(),summaryListDetailResp.getCodFee(),
                                            summaryListDetailResp.getRemark(),summaryListDetailResp.getReturnNum());

                                    bean.setStatus(summaryListDetailResp.getStatus());
                                    bean.setPayment(summaryListDetailResp.getPayment());
                                    bean.setInfo1(summaryListDetailResp.getInfo1());
                                    beanList.add(bean);

                                }
                                // Advances only after rows were appended, so an empty or rejected
                                // reply leaves the next load-more asking for the same page.
                                page++;
                                // Rebuilds the adapter over the whole beanList after each page
                                // instead of notifying an insert.
                                setData(beanList);
                            }
                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    }

                    // Shows the empty-state layout in place of the list whenever no rows are held,
                    // including after a non-"2" flag or an empty first page.
                    if (beanList.size() == 0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else {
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
     * When true, setData wraps the adapter in an EmptyWrapper that shows activity_null for an
     * empty list; otherwise the plain adapter is set.
     */
    boolean flage = false;

    /**
     * Creates a new CommonAdapter over list with the orderquery_detail_item1 row layout and sets
     * it on the list. The row handlers call playPhoneAction, detailAction and the clipboard, and
     * the checkbox updates selectList.
     */
    private void setData(List<SummaryListBean> list) {
        DetailAdapter = new CommonAdapter<SummaryListBean>(MoreDeleteOneActivity.this, R.layout.orderquery_detail_item1, list) {
            @Override
            protected void convert(ViewHolder holder, SummaryListBean resp, int position) {
                TextView indexTV = holder.getView(R.id.index_tv);
                // The index shown is the adapter position, which starts at 0.
                indexTV.setText(position + "");
                TextView orderno_tv = holder.getView(R.id.orderno_tv);
                orderno_tv.setText(resp.getOrderNo());
                TextView fa_name_tv = holder.getView(R.id.fa_name_tv);
                fa_name_tv.setText(resp.getCusName());
                TextView fa_phone_tv = holder.getView(R.id.fa_phone_tv);
                fa_phone_tv.setText(resp.getCusTel());
                TextView city_tv = holder.getView(R.id.city_tv);
                city_tv.setText(resp.getCusStation());
                TextView shou_name_tv = holder.getView(R.id.shou_name_tv);
                shou_name_tv.setText(resp.getReceiver());
                TextView shou_phone_tv = holder.getView(R.id.shou_phone_tv);
                shou_phone_tv.setText(resp.getReceiverTel());
                TextView df_tv = holder.getView(R.id.df_tv);
                df_tv.setText(resp.getPickMon());
                TextView ds_tv = holder.getView(R.id.ds_tv);
                ds_tv.setText(resp.getCodMon());
                TextView note_tv = holder.getView(R.id.note_tv);
                note_tv.setText(resp.getRemark());
                TextView status_tv = holder.getView(R.id.status_tv);
                status_tv.setText(resp.getStatus());
                TextView num_tv = holder.getView(R.id.num_tv);
                num_tv.setText(resp.getNum());
                TextView payment_tv = holder.getView(R.id.payment_tv);
                payment_tv.setText(resp.getPayment());


                Button faBtn = holder.getView(R.id.fa_phone_btn);
                faBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(resp.getCusTel());
                    }
                });
                Button shouBtn = holder.getView(R.id.shou_phone_btn);
                shouBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(resp.getReceiverTel());

                    }
                });
                Button backBtn = holder.getView(R.id.detail_btn);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(resp);
                    }
                });

                Button copyBtn = holder.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData clip = ClipData.newPlainText("simple text", resp.getOrderNo());
                        cm.setPrimaryClip(clip);
                        showToast("复制成功");

                    }
                });

                CheckBox selectCB = holder.getView(R.id.select_cb);
                // The listener is replaced before setChecked runs, so a recycled holder never
                // fires the previous row's listener. Restoring the state from Tag then re-syncs
                // selectList for this row, and contains() keeps the row from being added twice.
                selectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        resp.Tag = isChecked;
                        if (isChecked){
                            if (!selectList.contains(resp)){
                                selectList.add(resp);
                            }
                        }else {
                            selectList.remove(resp);
                        }
                        refreshView();
                    }
                });
                selectCB.setChecked(resp.Tag);


            }


        };
        DetailAdapter.notifyDataSetChanged();
        if (flage) {
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this)
                    .inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }

    }

    /**
     * Labels the confirm button 确定 when nothing is selected and 选中N单 otherwise, then shows the
     * selected count and the total pieces of the selection. Each bean's num is parsed as an int
     * and a null num counts as 0; for example, two rows with num "3" and "5" show 8.
     */
    private void refreshView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确定");
        } else {
            sure_btn.setText("选中" + selectList.size() + "单");
        }
        count_tv.setText(selectList.size() + "");

        int jsInt = 0;
        for (SummaryListBean resp : selectList) {
            int js = 0;
            if (resp.getNum() != null){
                js = Integer.parseInt(resp.getNum());
            }
            jsInt += js;
        }
        num_tv.setText(jsInt + "");
    }

    private void detailAction(SummaryListBean resp) {
        // Opens HuiZongThreeActivity with the tapped row passed as the serializable extra "bean".
        Intent intent = new Intent(this, HuiZongThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", resp);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 根据文件后缀名获得对应的MIME类型。
     *
     * @param file
     */
    public String getMIMEType(File file) {
        // The extension is the text after the last dot, lowercased. A name without a dot yields
        // the whole name, since lastIndexOf returns -1. The lookup returns null for an extension
        // it does not know.
        String fName = file.getName();
        /* 获取文件的后缀名 */
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Toggles on the button's current label. 全选 ticks every loaded row and copies all of them into
     * selectList; 取消全选 unticks every row and empties selectList; any other label changes nothing.
     * The adapter is then rebuilt so each checkbox redraws from the new Tag values.
     */
    void selectAction(){
        if (select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            for (SummaryListBean bean : beanList){
                bean.Tag = true;
            }
            selectList.addAll(beanList);
        }else if (select_btn.getText().toString().equals("取消全选")){
            select_btn.setText("全选");
            selectList.clear();
            for (SummaryListBean bean : beanList){
                bean.Tag = false;
            }
        }
        setData(beanList);
        refreshView();
    }


    /**
     * Needs at least one ticked row, and otherwise only shows a toast. The selection goes to
     * MoreDeleteTwoActivity as the serializable extra "resps". The cast holds because selectList
     * is an ArrayList.
     */
    void sureAction(){

        if (selectList.size() == 0){
            ToastTools.showToast("请选择信息");
            return;
        }
        Intent intent = new Intent(MoreDeleteOneActivity.this,MoreDeleteTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resps", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);

    }



}
