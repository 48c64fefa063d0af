/*
 * Shows a paged list of records fetched from the web service, filtered by values passed in the
 * launching Intent, and lets the user tick rows, see live totals for the ticked rows and pass them
 * on to GuaZhangSKTwoActivity. initView reads the filters; each onResume goes through refreshData
 * to reset state and to initData, which installs the list's loading listener whose refresh and
 * load-more callbacks call loadData after a delay. A response appends rows to beanList, advances
 * page and fills the overall summary through heJiAction. Selection is held both in each row's Tag
 * and in selectResps, and the checkbox listener, allAction and refreshView keep the two and the
 * totals in step.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AccountCollectionReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.response.AccountCollectionResp;
import com.syteto.sanFangDelivery.network.response.RespHeader;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GuaZhangSKOneActivity extends BizActivity {
    XRecyclerView tableView;
    TextView time_tv;
    TextView count_tv;
    TextView num_tv;
    TextView zdf_tv;
    TextView zkf_tv;
    TextView zqf_tv;
    TextView zyj_tv;
    TextView zds_tv;
    TextView zxf_tv;
    LinearLayout back_ll;
    Button showBtn;
    Button sureBtn;
    /**
     * Backing list of the adapter. setData passes this same list object, so later appends show up
     * after notifyDataSetChanged without rebuilding the adapter.
     */
    private List<SummaryListDetailResp> beanList = new ArrayList<>();
    EmptyWrapper wrapper;
    private CommonAdapter<SummaryListDetailResp> DetailAdapter;
    /**
     * Page number for the next request. It is reset to 1 on every refresh and only advanced after a
     * page that returned rows.
     */
    private int page = 1;

    /**
     * Filter values copied from the Intent in initView and sent unchanged in every page request;
     * any that are absent stay null.
     */
    private String startCity;
    private String endCity;
    private String timeType;
    private String startTime;
    private String endTime;
    private String type;
    private String faType;
    private String faInput;
    private String shouType;
    private String shouInput;

    TextView count_tv1;
    TextView num_tv1;
    TextView xf_tv1;
    TextView df_tv1;
    TextView qf_tv1;
    TextView yj_tv1;
    TextView kf_tv1;
    TextView ds_tv1;

    Button all_btn;

    /**
     * Rows the user has ticked, in the order they were ticked. The add path checks contains, so a
     * row is never listed twice.
     */
    private List<SummaryListDetailResp> selectResps = new ArrayList<>();

    /**
     * Holds the response header's print URL value and is forwarded to the next screen under the
     * extra "showType".
     */
    private String showType = "";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gua_zhang_skone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("挂账收款");

        // These reads happen in initView, before the first onResume, so loadData always finds the
        // filters set.
        startCity = getIntent().getStringExtra("startCity");
        endCity = getIntent().getStringExtra("endCity");
        timeType = getIntent().getStringExtra("timeType");
        type = getIntent().getStringExtra("type");

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        faType = getIntent().getStringExtra("faType");
        faInput = getIntent().getStringExtra("faInput");

        shouType = getIntent().getStringExtra("shouType");
        shouInput = getIntent().getStringExtra("shouInput");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is reloaded from page 1 every time the screen comes back to the foreground,
        // which also drops any selection made before.
        refreshData();
    }
    /**
     * Resets the list, the selection and page, then reinstalls the loading listener and starts a
     * refresh; dismissDialog first closes any dialog left open by an earlier load.
     */
    private void refreshData(){
        dismissDialog();
        beanList.clear();
        selectResps.clear();

        // Called after clearing selectResps so the confirm button and the selected-row totals drop
        // back to zero before new data arrives.
        refreshView();

        page = 1;
        initData();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        // A new progress dialog is created on every reload and kept in pDialog for
        // showLoadingDialog and dismissDialog.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        tableView.setLayoutManager(layoutManager);
        // initData runs on every resume, so the divider is added only when none is attached;
        // otherwise each resume would stack one more divider.
        if (tableView.getItemDecorationCount() == 0) {
            tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
        }

        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Both the initial refresh and pull-to-refresh start over from page 1 with an
                // empty list and selection.
                page = 1;
                beanList.clear();
                selectResps.clear();
                if (DetailAdapter != null) {
                    DetailAdapter.notifyDataSetChanged();
                }
                refreshView();
                // The Handler is created on the main thread, so loadData and the later UI updates
                // run there after a 1 second delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        loadData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the current page, which was already advanced by the last page
                // that returned rows, so it asks for the next page after a 2 second delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 2000);
            }
        });
        // XRecyclerView.refresh shows the refresh header and calls the listener's onRefresh, so
        // the first page is loaded through the same path as a pull-to-refresh.
        tableView.refresh();

    }

    /**
     * Builds one page request from the stored login, filters and page, and sends it to the web
     * service; the Subscriber callbacks then update the list and the summary. Any exception while
     * building the request is printed and no request is sent.
     */
    private void loadData(){
        try {

            AccountCollectionReq req = new AccountCollectionReq();

            SummaryListHeader header = new SummaryListHeader();

            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());

            header.setSendTime(DateUtils.getTodayString());
            // Version and user id fall back to an empty string when not available, so the request
            // never carries null for them.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setAndOr(type);
            header.setType1(faType);
            header.setType2(shouType);
            header.setVal1(faInput);
            header.setVal2(shouInput);

            header.setStartDate(startTime);
            header.setEndDate(endTime);
            header.setTimeType(timeType);
            header.setStartCity(startCity);
            header.setEndCity(endCity);
            // The requested page is captured in a final local so the response can be compared with
            // page as it stands when the answer arrives.
            final int reqPage = page;
            header.setPages(reqPage+"");
            header.setMultipleField("");

            req.setReqHeader(header);

            //  请求服务器获取数据
            showLoadingDialog("获取数据中", "");
            String requestXML = req.getStringXml();

            webService.Execute(151, requestXML, new Subscriber<AccountCollectionResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // refreshComplete is needed on error as well, otherwise the pull-to-refresh
                    // header or load-more footer stays in its loading state.
                    tableView.refreshComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(AccountCollectionResp resp) {

                    dismissDialog();
                    tableView.refreshComplete();


                    // Rows and the print URL are taken only when the header flag equals "2"; other
                    // flags still fall through to heJiAction below.
                    if (resp.respHeader.flag.equals("2")) {

                        showType = resp.getRespHeader().getPrintUrl();

                        if (resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0) {

                            // Accepts the page only if no refresh reset page meanwhile and page
                            // has not passed the server's page total. With a total of 3, requests
                            // for pages 1 to 3 append rows, while page 4 fails the check, so its
                            // rows are ignored and page stays at 4.
                            if (reqPage == page && page < Integer.parseInt(resp.respHeader.getPageTotle() + "") + 1) {

                                for (SummaryListDetailResp item : resp.getSummaryListDetailResps()) {
                                    beanList.add(item);
                                }
                                page += 1;
                                if (DetailAdapter == null) {
                                    // The adapter is built once, on the first page that returns
                                    // rows; after that only a data-change notification is needed
                                    // because it wraps beanList itself.
                                    setData(beanList);
                                } else {
                                    DetailAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            ToastTools.showToast("没有数据");
                        }
                    }

                    // The summary totals are refreshed from every successful response, whatever
                    // the flag or the row count.
                    heJiAction(resp);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the summary panel: when back_ll is GONE it is shown and the button label becomes 收起;
     * in every other state it is hidden and the label becomes 展开.
     */
    void showAction(){
        if (back_ll.getVisibility() == View.GONE){
            back_ll.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        }
        else {
            back_ll.setVisibility(View.GONE);
            showBtn.setText("展开");
        }
    }

    /***
     * 合计数据
     */
    private void heJiAction(AccountCollectionResp resp) {
        // Fills the overall summary from the response header, independent of which rows are
        // selected; each money line reads as amount 元 / count 单, so 120 and 4 show as "120元/4单".
        time_tv.setText(startTime+"-"+endTime);

        RespHeader header = resp.getRespHeader();

        count_tv.setText(header.getTotalMessage());
        num_tv.setText(header.getTotalNum());

        zdf_tv.setText(header.getTotalPickMon()+"元/"+header.getTotalPickMonCount()+"单");
        zkf_tv.setText(header.getTotalReturnMon()+"元/"+header.getTotalReturnMonCount()+"单");
        zqf_tv.setText(header.getTotalDelayMon()+"元/"+header.getTotalDelayMonCount()+"单");
        zyj_tv.setText(header.getTotalMonthMon()+"元/"+header.getTotalMonthMonCount()+"单");

        zds_tv.setText(header.getTotalCollectingMon()+"元/"+header.getTotalCollectingMonCount()+"单");
        zxf_tv.setText(header.getTotalNowMon()+"元/"+header.getTotalNowMonCount()+"单");
    }

    /***
     * 设置列表数据
     * @param list
     */
    private void setData(List<SummaryListDetailResp> list) {

        // Each bind reads every text field straight from the row, so recycled row views never keep
        // values from a previous row.
        DetailAdapter = new CommonAdapter<SummaryListDetailResp>(this, R.layout.guazhang_shoukuan_item, list){
            @Override
            protected void convert(ViewHolder viewHolder, SummaryListDetailResp item, int position) {

                TextView index_tv = viewHolder.getView(R.id.index_tv);

                // Shows the adapter position as the row number, counting from 0.
                index_tv.setText(position+"");

                TextView orderno_tv = viewHolder.getView(R.id.orderno_tv);

                orderno_tv.setText(item.getOrderNo());

                TextView fa_name_tv = viewHolder.getView(R.id.fa_name_tv);

                fa_name_tv.setText(item.getCusName());

                TextView fa_phone_tv = viewHolder.getView(R.id.fa_phone_tv);

                fa_phone_tv.setText(item.getCusTel());

                TextView city_tv = viewHolder.getView(R.id.city_tv);

                city_tv.setText(item.getCusStation());

                TextView shou_name_tv = viewHolder.getView(R.id.shou_name_tv);

                shou_name_tv.setText(item.getReceiver());

                TextView shou_phone_tv = viewHolder.getView(R.id.shou_phone_tv);

                shou_phone_tv.setText(item.getReceiverTel());

                TextView df_tv = viewHolder.getView(R.id.df_tv);

                df_tv.setText(item.getPickMon());

                TextView ds_tv = viewHolder.getView(R.id.ds_tv);

                ds_tv.setText(item.getCodMon());

                TextView note_tv = viewHolder.getView(R.id.note_tv);

                note_tv.setText(item.getRemark());

                TextView status_tv = viewHolder.getView(R.id.status_tv);

                status_tv.setText(item.getStatus());

                TextView num_tv = viewHolder.getView(R.id.num_tv);

                num_tv.setText(item.getNum());

                TextView kddf_tv = viewHolder.getView(R.id.kddf_tv);

                kddf_tv.setText(item.getKdPickMon());

                TextView zzf_tv = viewHolder.getView(R.id.zzf_tv);

                zzf_tv.setText(item.getReceivTransferMon());

                Button faBtn = viewHolder.getView(R.id.fa_phone_btn);
                // Listeners are replaced on every bind so each button acts on the row currently
                // shown in that recycled view.
                faBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getCusTel());
                    }
                });

                Button shouBtn = viewHolder.getView(R.id.shou_phone_btn);
                shouBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getReceiverTel());
                    }
                });

                Button copyBtn = viewHolder.getView(R.id.copy_btn);
                copyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the row's order number to the system clipboard as plain text.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("simple text", item.getOrderNo());
                        cm.setPrimaryClip(clip);
                        showToast("复制成功");
                    }
                });

                CheckBox selectCB = viewHolder.getView(R.id.select_cb);

                // The listener is set before setChecked below. If setChecked ran first, a recycled
                // checkbox would fire the previous row's listener and change that row's selection
                // instead of this one's.
                selectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // The row's Tag mirrors its checkbox, so the tick survives scrolling and
                        // rebinding.
                        item.Tag = isChecked;

                        Log.d("lisi",item.toString());

                        if (isChecked){

                            if (!selectResps.contains(item)){
                                selectResps.add(item);
                            }

                        }
                        else {
                            selectResps.remove(item);
                        }

                        // Every tick or untick recomputes the button label and the selected
                        // totals.
                        refreshView();

                    }
                });
                // When this changes the recycled checkbox's state it fires the listener above for
                // this row, which keeps selectResps in step with Tag; the contains check stops a
                // duplicate when Tag was already true.
                selectCB.setChecked(item.Tag);

            }
        };

        DetailAdapter.notifyDataSetChanged();

        // With flage set, the adapter is wrapped so the activity_null layout is shown when the
        // list is empty; otherwise the adapter is used directly.
        if (flage) {
            wrapper = new EmptyWrapper<SummaryListDetailResp>(DetailAdapter);

            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));

            tableView.setAdapter(wrapper);

        } else {
            tableView.setAdapter(DetailAdapter);
        }

    }

    boolean flage = false;

    /**
     * Select-all toggle driven by the button's own label: 全选 marks every loaded row and copies all
     * of beanList into selectResps, and 取消全选 clears both. Only rows loaded so far are affected.
     */
    void allAction(){
        if(all_btn.getText().toString().equals("全选")){

            all_btn.setText("取消全选");

            selectResps.clear();

            for (SummaryListDetailResp item : beanList){
                item.Tag = true;
            }

            selectResps.addAll(beanList);

        }

        else if (all_btn.getText().toString().equals("取消全选")){
            all_btn.setText("全选");

            selectResps.clear();

            for (SummaryListDetailResp item : beanList){
                item.Tag = false;
            }

        }
        // The adapter is rebuilt so each visible checkbox is rebound to its row's new Tag value.
        setData(beanList);

        refreshView();
    }

    /**
     * Shows 确定 when nothing is selected, otherwise the selected count, as in "选中3单", and then
     * recomputes the totals.
     */
    private void refreshView(){
        if (selectResps.size() == 0){
            sureBtn.setText("确定");
        }
        else {
            sureBtn.setText("选中"+selectResps.size()+"单");
        }
        calculateAllData();
    }

    /**
     * 计算数据
     */
    private void calculateAllData(){

        count_tv1.setText(selectResps.size()+"单");

        int js = 0;
        // Money is summed as float, so the labels use float formatting, and an empty selection
        // shows "0.0元".
        float xfF = 0;
        float dfF = 0;
        float qfF = 0;
        float yjF = 0;
        float kfF = 0;
        float dsF = 0;

        for (SummaryListDetailResp item : selectResps){

            int js1 = 0;
            if (item.getNum() != null){
                js1 = Integer.parseInt(item.getNum());
            }
            js += js1;

            float xfF1 = 0;
            if (item.getNowMon() != null){
                xfF1 = Float.parseFloat(item.getNowMon());
            }
            xfF +=xfF1;

            float dfF1 = 0;
            if (item.getPickMon() != null){
                dfF1 = Float.parseFloat(item.getPickMon());
            }
            dfF +=dfF1;

            float qfF1 = 0;
            if (item.getDelayMon() != null){
                qfF1 = Float.parseFloat(item.getDelayMon());
            }
            qfF +=qfF1;

            float yjF1 = 0;
            if (item.getMonthMon() != null){
                yjF1 = Float.parseFloat(item.getMonthMon());
            }
            yjF +=yjF1;

            float kfF1 = 0;
            if (item.getReturnMon() != null){
                kfF1 = Float.parseFloat(item.getReturnMon());
            }
            kfF +=kfF1;

            float dsF1 = 0;
            if (item.getCodMon() != null){
                dsF1 = Float.parseFloat(item.getCodMon());
            }
            dsF +=dsF1;

        }

        count_tv1.setText(selectResps.size()+"单");
        num_tv1.setText(js+"件");

        xf_tv1.setText(xfF+"元");
        df_tv1.setText(dfF+"元");
        qf_tv1.setText(qfF+"元");
        yj_tv1.setText(yjF+"元");
        kf_tv1.setText(kfF+"元");
        ds_tv1.setText(dsF+"元");
    }

    /**
     * Needs at least one selected row. The selection is passed as a Serializable extra, which the
     * cast allows because selectResps is always the ArrayList created with the field.
     */
    void sureAction(){
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this,GuaZhangSKTwoActivity.class);

        Bundle bundle = new Bundle();

        bundle.putSerializable("selectResps", (Serializable) selectResps);

        intent.putExtras(bundle);

        intent.putExtra("showType",showType);

        // Request code 4444 is matched in onActivityResult to reload the list when the next screen
        // reports RESULT_OK.
        startActivityForResult(intent,4444);

    }

    /**
     * Only a RESULT_OK return from the selection screen triggers the reload from page 1; any other
     * result leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4444 && resultCode == RESULT_OK){
            refreshData();
        }
    }
}
