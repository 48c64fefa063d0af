/*
 * Shows a paged list of settlement records fetched from the server, filtered by the start, end,
 * orderNo, type, content and sqr extras of the launching Intent. Every onResume empties the list,
 * resets page to 1 and reruns initData, whose refresh() call leads to loadData for page 1.
 * Scrolling to the end calls loadData again for the following page. Each successful response
 * appends its rows to beanList, rebuilds the adapter, switches between the list and the no-data
 * view, and updates the count and total fields. Tapping a row's detail button opens
 * CaiWuJSTwoActivity with that record.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AccountSettReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.AccountSettResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp2;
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

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CaiWuJSOneActivity extends BizActivity {
    @BindView(R.id.lv_content)
    XRecyclerView tableView;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    /**
     * Every adapter wraps this one list, and clearList and the response handler change it in
     * place, so the list always shows the accumulated rows.
     */
    private  List<BranWerifyResp1> beanList=new ArrayList();
    private CommonAdapter<BranWerifyResp1> DetailAdapter;
    /**
     * page is the 1-based number of the next page to request, and it advances only after that
     * page's rows are appended.
     */
    private int page=1;
    EmptyWrapper wrapper;
    boolean flage=false;
    /**
     * These filter values are read once in initView and sent unchanged with every page request;
     * each is null when the Intent has no such extra.
     */
    private String start,end,orderNo,type,content,sqr;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_cai_wu_jsone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("财务结算");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        content = getIntent().getStringExtra("content");
        sqr = getIntent().getStringExtra("sqr");

    }

    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
        // Because the reset happens on every resume, coming back from the detail screen reloads
        // everything from page 1.
        clearList();
        page=1;
        initData();
    }

    private void clearList() {
        beanList.clear();
        // Before the first setData no adapter is attached, so the notify step is skipped.
        if(tableView.getAdapter()!=null){
            tableView.getAdapter().notifyDataSetChanged();
        }
    }

    private void initData() {
        try{
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            tableView.setLayoutManager(linearLayoutManager);
            // initData runs on every onResume, and this check keeps a new divider from being added
            // each time.
            if(tableView.getItemDecorationCount()==0){
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this,false));
            }
            // onRefresh resets page and beanList before loading; onLoadMore calls loadData with
            // the current page.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    page=1;
                    clearList();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadData();
                        }
                    }, 1000);
                }

                @Override
                public void onLoadMore() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            loadData();
                        }
                    }, 2000);
                }
            });
            // refresh() puts the list into its refreshing state and runs onRefresh above, which
            // issues the page-1 request.
            tableView.refresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadData() {
        try{
            AccountSettReq accountSettReq =new AccountSettReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.getTodayString());
            // A null version or user id is sent as an empty string, and each lookup runs twice,
            // once for the null test and once for the value.
            reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
            reqHeader.setStart(start);
            reqHeader.setEnd(end);
            reqHeader.setType(type);
            reqHeader.setContent(content);
            reqHeader.setOrderNo(orderNo);
            reqHeader.setOP(sqr);
            // page is sent as text, for example "1" on the first load.
            reqHeader.setPages(""+ page);
            accountSettReq.setReqHeader(reqHeader);
            showLoadingDialog("获取数据中","");
            webService.Execute(177, accountSettReq.getStringXml(), new Subscriber<AccountSettResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // refreshComplete ends the refresh or load-more indicator even on error, so
                    // the user can pull or scroll to try again.
                    tableView.refreshComplete();
                    showErrorDialog("数据错误","");
                }

                @Override
                public void onNext(AccountSettResp exPayCountResp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    tableView.scrollToPosition(beanList.size());
                    // Rows are used only when the flag equals "2"; any other flag shows the
                    // server's message instead.
                    if(exPayCountResp.respHeader.getFlag().equals("2")){
                        if(exPayCountResp.getBranReceivResp1s()!=null){
                            // With PagesTotal 3, allNum is 4, so pages 1, 2 and 3 are appended and
                            // page then becomes 4; a later response for page 4 adds nothing.
                            int allNum= Integer.parseInt(exPayCountResp.respHeader.getPagesTotal()+"")+1;
                            if(page<allNum){
                                beanList.addAll(exPayCountResp.getBranReceivResp1s());
                                page++;
                                setData(beanList);
                            }
                        }else {
                            ToastTools.showToast("没有数据");
                        }
                    }else {
                        ToastTools.showToast(exPayCountResp.getRespHeader().getMessage());
                    }
                    // The check is on all rows gathered so far, so an empty later page leaves the
                    // earlier rows visible.
                    if(beanList.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }
                    // heJiAction runs for every response that reaches onNext, including flag
                    // failures, so the count and total always reflect the latest reply.
                    heJiAction(exPayCountResp);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void heJiAction(AccountSettResp exPayCountResp) {
        // The count is the number of rows loaded so far, not a server total.
        count_tv.setText(beanList.size()+"");
        money_tv.setText("0");
        // The total is used only when the list has exactly two entries, and it comes from the
        // second one, cast to QiTaZhichuRecordResp2; otherwise the total shows "0".
        if(exPayCountResp.getRespHeader().getHeJiList()!=null&&
                exPayCountResp.getRespHeader().getHeJiList().size()==2){
            money_tv.setText(((QiTaZhichuRecordResp2) exPayCountResp.getRespHeader().getHeJiList().get(1)).getMoney());
        }
    }

    private void setData(List<BranWerifyResp1> beans) {
        // A new adapter is built over the same beanList for each page, so the whole accumulated
        // list is bound again every time.
        DetailAdapter = new CommonAdapter<BranWerifyResp1>(this,R.layout.site_shenpi_item,beans) {
            @Override
            protected void convert(final ViewHolder holder, final BranWerifyResp1 item, final int position) {
                ((TextView)holder.getView(R.id.money_tv)).setText(item.getMoney());
                ((TextView)holder.getView(R.id.type_tv)).setText(item.getType());
                ((TextView)holder.getView(R.id.site_tv)).setText(item.getBran());
                ((TextView)holder.getView(R.id.orderno_tv)).setText(item.getOrderNo());
                ((TextView)holder.getView(R.id.op_tv)).setText(item.getOperator());
                ((TextView)holder.getView(R.id.time_tv)).setText(item.getOperatDate());
                Button detail_btn =holder.getView(R.id.detail_btn);
                detail_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // item is the row's own record, captured when this row is bound, so each
                        // button opens its own entry.
                        detailAction(item);
                    }
                });

            }
        };
        DetailAdapter.notifyDataSetChanged();
        // When flage is set, the adapter is wrapped so that an empty list shows the activity_null
        // layout inside the list.
        if(flage){
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    /**
     * The record goes to the next screen as a Serializable extra under the key "resp".
     */
    private void detailAction(BranWerifyResp1 item) {
        Intent intent = new Intent(this, CaiWuJSTwoActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("resp",item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
