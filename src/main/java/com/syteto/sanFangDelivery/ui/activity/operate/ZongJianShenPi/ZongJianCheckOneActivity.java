/*
 * Shows a paged list of approval records fetched from a web service, filtered by values passed in
 * the launching intent, with a row count and a money total. onResume clears the list, resets the
 * page to 1 and calls initData. initData sets up the list with its refresh and load-more listener,
 * then triggers a refresh; both listener paths end in loadData. loadData sends request 175 with
 * the filters and page number. On a reply it appends rows, advances the page, rebuilds the adapter
 * and updates the empty view and totals. Tapping a row's button opens ZongJianCheckTwoActivity
 * with that row.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ManagerWerifyReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.ManagerWerifyResp;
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

public class ZongJianCheckOneActivity extends BizActivity {




    XRecyclerView tableView;

    private List<BranWerifyResp1> beanList = new ArrayList<>();
    private CommonAdapter<BranWerifyResp1> DetailAdapter;
    EmptyWrapper wrapper;

    /**
     * Next page to request, starting at 1. It is reset in onResume and on refresh, and only
     * advanced after a page's rows are appended.
     */
    private int page=1;

    /**
     * Returns the layout for this screen; tableView, noData_ll, money_tv and count_tv are filled
     * from it by the view binder.
     */
    public int getResourcesLayout(){
        return R.layout.activity_zong_jian_check_one;
    }

    LinearLayout noData_ll;

    TextView money_tv;

    TextView count_tv;

    /**
     * Filter values read from the intent in initView and copied unchanged into every request
     * header; a missing extra stays null.
     */
    private String start;

    private String end;

    private String orderNo;

    private String type;

    private String content;

    private String sqr;



    /**
     * When true, setData wraps the adapter in an EmptyWrapper that shows activity_null; when false
     * the plain adapter is set.
     */
    boolean  flage=false;

    @Override
    protected void initView() {
        super.initView();

        setTitle("总监审批");

        start=getIntent().getStringExtra("start");
        end=getIntent().getStringExtra("end");
        orderNo=getIntent().getStringExtra("orderNo");
        type=getIntent().getStringExtra("type");
        content=getIntent().getStringExtra("content");
        sqr=getIntent().getStringExtra("sqr");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied and page reset before initData, so each time the screen comes back,
        // for example from the detail screen, the list reloads from page 1 instead of duplicating
        // rows.
        dismissDialog();
        beanList.clear();
        if(tableView.getAdapter()!=null) tableView.getAdapter().notifyDataSetChanged();
        page=1;
        initData();
    }

    private void initData(){
        try{

            pDialog = new SweetAlertDialog(ZongJianCheckOneActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            //设置布局管理器
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(ZongJianCheckOneActivity.this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            tableView.setLayoutManager(mLayoutManager);

            // initData runs on every onResume, so this check keeps a new divider from being
            // stacked onto the list each time.
            if(tableView.getItemDecorationCount()==0){
                tableView.addItemDecoration(new SimpleDividerItemDecoration(this, false));
            }


            // Refresh and load-more both call loadData after a 1 s or 2 s delay. Refresh starts
            // again from page 1 with an empty list; load-more asks for the current page.
            tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            beanList.clear();
                            if(tableView.getAdapter()!=null) tableView.getAdapter().notifyDataSetChanged();
                            page=1;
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
            // With the listener just set, refresh() starts the pull indicator and calls onRefresh,
            // which leads to the first loadData call.
            tableView.refresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void loadData(){
        try{
            final ManagerWerifyReq req=new ManagerWerifyReq();
            ReqHeader header=new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // A null version name or user id is sent as an empty string rather than null.
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(ZongJianCheckOneActivity.this,"user_id")==null?"":SpUtils.getString(ZongJianCheckOneActivity.this,"user_id"));


            header.setStart(start);
            header.setEnd(end);
            header.setType(type);
            header.setContent(content);
            header.setOrderNo(orderNo);
            header.setOP(sqr);
            // The page number is sent as text, for example "1" on the first load.
            header.setPages(page+"");

            req.setReqHeader(header);

            showLoadingDialog("获取数据中", "");
            Log.d("BranWerifyReq","pages="+page);
            // onError stops the refresh indicator and shows an error dialog but leaves page and
            // beanList unchanged, so a later load-more asks for the same page again.
            webService.Execute(175, req.getStringXml(), new Subscriber<ManagerWerifyResp>(){

                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    tableView.refreshComplete();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(ManagerWerifyResp resp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Scrolls to the old row count, which is where appended rows begin.
                    tableView.scrollToPosition(beanList.size());
                    // Only flag "2" is handled as data; any other flag shows the server's message
                    // and adds no rows.
                    if(resp.getRespHeader().getFlag().equals("2")){
                        if(resp.getBranReceivResp1s()==null){
                            ToastTools.showToast("没有数据");
                        }else {
                            // Rows are appended only while page is at most pagesTotal. With
                            // pagesTotal 3, pages 1 to 3 are added and page then becomes 4. A
                            // later reply then fails 4 < 4 and is ignored.
                            if(page<Integer.parseInt( resp.getRespHeader().getPagesTotal()+"")+1){
                                beanList.addAll(resp.getBranReceivResp1s());
                                page++;
                                // setData builds a new adapter over the whole accumulated list
                                // each time rather than notifying the existing one.
                                setData(beanList);
                            }


                        }
                    }else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                    // The empty state depends on the accumulated list, so a reply with no rows on
                    // a later page keeps earlier rows shown.
                    if(beanList.size()==0){
                        noData_ll.setVisibility(View.VISIBLE);
                        tableView.setVisibility(View.GONE);
                    }else {
                        noData_ll.setVisibility(View.GONE);
                        tableView.setVisibility(View.VISIBLE);
                    }

                    // Totals are refreshed on every successful reply, even when no rows were
                    // appended.
                    heJiAction(resp);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * count_tv shows how many rows have been loaded so far, not a server total; after two pages of
     * 20 rows it reads 40. money_tv falls back to "0" unless HeJiList has exactly two entries. In
     * that case the second entry is cast to QiTaZhichuRecordResp2, which throws ClassCastException
     * if it is another type.
     */
    private void heJiAction(ManagerWerifyResp resp){
        count_tv.setText(beanList.size()+"");
        money_tv.setText("0");
        if(resp.getRespHeader().getHeJiList()!=null){
            if(resp.getRespHeader().getHeJiList().size()==2){
                money_tv.setText(((QiTaZhichuRecordResp2) resp.getRespHeader().getHeJiList().get(1)).getMoney());
            }
        }
    }

    private void setData(final List<BranWerifyResp1> list){

        // Each row fills six text views of site_shenpi_item from the record and wires the detail
        // button to detailAction for that same record.
        DetailAdapter=new CommonAdapter<BranWerifyResp1>(ZongJianCheckOneActivity.this,R.layout.site_shenpi_item,list) {
            @Override
            protected void convert(ViewHolder viewHolder, final BranWerifyResp1 item, int position) {
                TextView money_tv=  viewHolder.getView(R.id.money_tv);
                money_tv.setText(item.getMoney());
                TextView type_tv=  viewHolder.getView(R.id.type_tv);
                type_tv.setText(item.getType());
                TextView site_tv=  viewHolder.getView(R.id.site_tv);
                site_tv.setText(item.getBran());
                TextView orderno_tv=  viewHolder.getView(R.id.orderno_tv);
                orderno_tv.setText(item.getOrderNo());
                TextView op_tv=  viewHolder.getView(R.id.op_tv);
                op_tv.setText(item.getOperator());
                TextView time_tv=  viewHolder.getView(R.id.time_tv);
                time_tv.setText(item.getOperatDate());
                Button detail_btn=  viewHolder.getView(R.id.detail_btn);
                detail_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailAction(item);
                    }
                });


            }
        };

        // This notify runs before the adapter is attached; the setAdapter call below is what makes
        // the list show the rows.
        DetailAdapter.notifyDataSetChanged();

        if (flage) {
            wrapper = new EmptyWrapper(DetailAdapter);
            wrapper.setEmptyView(LayoutInflater.from(ZongJianCheckOneActivity.this).inflate(R.layout.activity_null, tableView, false));
            tableView.setAdapter(wrapper);
        } else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    /**
     * Passes the whole record under the key "resp" via putSerializable, so BranWerifyResp1 must be
     * Serializable.
     */
    private void detailAction(BranWerifyResp1 item){
        Intent intent = new Intent(this, ZongJianCheckTwoActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("resp", item);
        intent.putExtras(mBundle);
        startActivity(intent);

    }


}
