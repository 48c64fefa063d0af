/*
 * Shows a paged list of contract rows fetched from a web service, using filter values passed in
 * the launching intent, and lets the user filter the loaded rows by text, export them to an .xls
 * file and open that file. initView reads the extras and sets up the search watcher. initData then
 * installs the refresh and load-more listener and triggers a refresh, which calls loadData for
 * page 1. Each successful non-empty response appends rows to beanList, advances page and passes
 * the list to setData, which builds or notifies the adapter. Filtering builds a separate list and
 * leaves beanList intact, export always writes beanList, and openExcel opens whatever filePath
 * names.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CommListReq;
import com.syteto.sanFangDelivery.network.request.entity.SummaryListHeader;
import com.syteto.sanFangDelivery.network.response.CommListDetailResp;
import com.syteto.sanFangDelivery.network.response.CommListResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.CommListBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ExcelUtil;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.SimpleDividerItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HeTongQDOneActivity extends BizActivity {
    /**
     * These are assigned by the view binder before initView uses them, and they are set back to
     * null when the binding is cleared.
     */
    Button search_btn;
    EditText search_et;
    XRecyclerView tableView;

    /**
     * Filter values copied from the intent extras in initView and sent unchanged in every request;
     * each is null when its extra is absent.
     */
    private String type;
    private String timeType;
    private String startTime;
    private String endTime;
    private String PrintUrl;


    private CommonAdapter<CommListBean> DetailAdapter;
    /**
     * Created only when setData runs with flage true; setData notifies it instead of the bare
     * adapter in that case.
     */
    EmptyWrapper wrapper ;
    /**
     * Holds the rows of every page loaded so far. Refresh clears it; load more only appends. The
     * text filter never modifies it.
     */
    private List<CommListBean> beanList = new ArrayList<>();
    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh, and is increased only
     * after a successful page that added rows.
     */
    private int page = 1;
    boolean flage = false;;

    private String startCity;
    private String endCity;
    private String faInput;
    private String faType;
    private String shouInput;
    private String shouType;
    /**
     * Starts as the export directory. After each export it is the full path of the file just
     * written, which openExcel then opens.
     */
    private String filePath;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_qdone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同清单菜单");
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

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button appears only while there is text. Clearing the field hands the
                // full beanList back to setData, so the view shows every loaded row again.
                if(s.toString().length()>0){
                    search_btn.setVisibility(View.VISIBLE);
                }else{
                    search_btn.setVisibility(View.GONE);
                    setData(beanList);
                }
            }
        });
        // The export folder lives under the root of shared external storage.
        filePath = Environment.getExternalStorageDirectory() + "/hetongqingdan";
        dismissDialog();
        // Starting from an empty list at page 1 means the first refresh requests page 1.
        beanList.clear();
        page = 1;
        initData();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tableView.setLayoutManager(layoutManager);
        tableView.addItemDecoration(new SimpleDividerItemDecoration(this,false));
        // Refresh starts again from the first page with an empty list; load more requests the page
        // number currently held and appends its results to beanList.
        tableView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page and list are reset before loadData so the request asks for page 1. The
                // adapter is notified at once so stale rows vanish during the one-second delay.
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
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Load more waits two seconds, then requests the current value of page, which the
                // last successful response already advanced.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 2000);
            }
        });
        // Triggering refresh runs onRefresh, so the first load takes the same path as a
        // pull-to-refresh.
        tableView.refresh();
    }

    private void loadData() {
        try {
            // Builds a request header from the stored credentials, today's date, the app version,
            // the saved user id, the filter values and the page number. It sends the header as XML
            // to service operation 131 and turns each response into CommListBean rows. Any
            // exception while building or sending the request is only printed.
            final CommListReq commListReq = new CommListReq();
            SummaryListHeader summaryListHeader = new SummaryListHeader();
            summaryListHeader.setUserName(configPre.getUserName());
            summaryListHeader.setPassword(configPre.getPassword());
            summaryListHeader.setSendTime(DateUtils.getTodayString());
            // A null version name or user id is sent as an empty string.
            String versionName = AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this);
            summaryListHeader.setVersion(versionName);
            String user_id = SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id");
            summaryListHeader.setUserID(user_id);

            summaryListHeader.setType1(faType);
            summaryListHeader.setType2(shouType);
            summaryListHeader.setAndOr(type);
            summaryListHeader.setVal1(faInput);

            summaryListHeader.setVal2(shouInput);
            summaryListHeader.setStartDate(startTime);
            summaryListHeader.setEndDate(endTime);
            summaryListHeader.setTimeType(timeType);
            summaryListHeader.setStartCity(startCity);
            summaryListHeader.setEndCity(endCity);
            summaryListHeader.setPages(page + "");
            commListReq.setHeader(summaryListHeader);
            // The loading dialog is dismissed in onNext; onError replaces it with an error dialog.
            showLoadingDialog("获取数据中", "");
            webService.Execute(131, commListReq.getStringXml(), new Subscriber<CommListResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                    // Both completion calls are made because the failing request may have come
                    // from either a refresh or a load more.
                    tableView.refreshComplete();
                    tableView.loadMoreComplete();
                }

                @Override
                public void onNext(CommListResp commListResp) {
                    dismissDialog();
                    tableView.refreshComplete();
                    // Only flag "2" counts as success. Any other flag leaves the list unchanged
                    // and shows no message.
                    if (commListResp.respHeader.flag.equals("2")) {
                        //数据返回成功
                        PrintUrl = commListResp.respHeader.getPrintUrl();
                        if (commListResp.getCommListDetailResps() != null&&commListResp.getCommListDetailResps().size()>0) {
                                // This accepts page values up to the page total. For example, with
                                // pageTotle "3", pages 1 to 3 are added; page then becomes 4, 4 <
                                // 4 is false, and any further response is ignored.
                                if(page<Integer.parseInt(commListResp.respHeader.getPageTotle())+1) {
                                    for (CommListDetailResp item : commListResp.getCommListDetailResps()) {
                                        // Each null text field becomes an empty string before the
                                        // bean is built. Volume and oil amount are copied as they
                                        // come.
                                        String sCommId = "";
                                        if (item.getCommID() != null) {
                                            sCommId = item.getCommID();
                                        }

                                        String sCommNo = "";
                                        if (item.getCommNo() != null) {
                                            sCommNo = item.getCommNo();
                                        }

                                        String sDriverName = "";
                                        if (item.getDriverName() != null) {
                                            sDriverName = item.getDriverName();
                                        }

                                        String sCarNo = "";
                                        if (item.getCarNo() != null) {
                                            sCarNo = item.getCarNo();
                                        }

                                        String sDriverTel = "";
                                        if (item.getDriverTel() != null) {
                                            sDriverTel = item.getDriverTel();
                                        }

                                        String sStartCity = "";
                                        if (item.getStartCity() != null) {
                                            sStartCity = item.getStartCity();
                                        }

                                        String sEndClity = "";
                                        if (item.getEndCity() != null) {
                                            sEndClity = item.getEndCity();
                                        }

                                        String sOwnNum = "";
                                        if (item.getOwnNum() != null) {
                                            sOwnNum = item.getOwnNum();
                                        }

                                        String sOrderCount = "";
                                        if (item.getOrderCount() != null) {
                                            sOrderCount = item.getOrderCount();
                                        }

                                        String sOrderSumNum = "";
                                        if (item.getOrderSumNum() != null) {
                                            sOrderSumNum = item.getOrderSumNum();
                                        }

                                        String sOrderWet = "";
                                        if (item.getOrderWet() != null) {
                                            sOrderWet = item.getOrderWet();
                                        }

                                        String sNowMon = "";
                                        if (item.getNowMon() != null) {
                                            sNowMon = item.getNowMon();
                                        }

                                        String sPickMon = "";
                                        if (item.getPickMon() != null) {
                                            sPickMon = item.getPickMon();
                                        }

                                        String sReturnMon = "";
                                        if (item.getReturnMon() != null) {
                                            sReturnMon = item.getReturnMon();
                                        }

                                        CommListBean commListBean = new CommListBean(sCommId, sCommNo, sDriverName, sCarNo, sDriverTel, sStartCity, sEndClity, sOwnNum, sOrderCount, sOrderSumNum, sOrderWet, sNowMon, sPickMon, sReturnMon);
                                        commListBean.setOrderVol(item.getOrderVol());
                                        commListBean.setOilMon(item.getOilMon());
                                        beanList.add(commListBean);
                                    }
                                    // The page advances only after rows were added, so a response
                                    // that adds nothing is requested again on the next load more.
                                    page++;
                                    setData(beanList);
                                }
                        }else{
                            // A success flag with no detail rows shows a no-data toast and keeps
                            // the existing rows.
                            ToastTools.showToast("没有数据");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the adapter around the given list, which is either the full beanList or a filtered
     * copy from uploadData; when the adapter already shows that list it is only notified.
     */
    private void setData(List<CommListBean> beanList) {
        // The check compares identity, not contents. Passing beanList again after loading only
        // notifies the adapter. A filtered list from uploadData is a new object, so it gets a new
        // adapter. A later beanList call then rebuilds the adapter again and drops the filter.
        if (DetailAdapter != null && DetailAdapter.getDatas() == beanList) {
            if (flage && wrapper != null) {
                wrapper.notifyDataSetChanged();
            } else {
                DetailAdapter.notifyDataSetChanged();
            }
            return;
        }
        DetailAdapter = new CommonAdapter<CommListBean>(this,R.layout.he_tong_qingdan_item,beanList) {
            @Override
            protected void convert(ViewHolder viewHolder, final CommListBean item, int position) {
                TextView index_tv = viewHolder.getView(R.id.index_tv);
                // The row shows the position the adapter passes in, not a field of the bean.
                index_tv.setText(position+"");

                TextView htdh_tv = viewHolder.getView(R.id.htdh_tv);
                htdh_tv.setText(item.getCommNo());

                TextView name_tv = viewHolder.getView(R.id.name_tv);
                name_tv.setText(item.getDriverName());

                TextView phone_tv = viewHolder.getView(R.id.phone_tv);
                phone_tv.setText(item.getDriverTel());

                TextView startCity_tv = viewHolder.getView(R.id.startCity_tv);
                startCity_tv.setText(item.getStartCity());

                TextView endCity_tv = viewHolder.getView(R.id.endCity_tv);
                endCity_tv.setText(item.getEndCity());

                TextView ccbh_tv = viewHolder.getView(R.id.ccbh_tv);
                ccbh_tv.setText(item.getOwnNum());

                TextView carNo_tv = viewHolder.getView(R.id.carNo_tv);
                carNo_tv.setText(item.getCarNo());

                TextView zds_tv = viewHolder.getView(R.id.zds_tv);
                // Counts, weight and amounts get unit or label text around the bean's value, e.g.
                // an order count of 5 shows as "5单".
                zds_tv.setText(item.getOrderCount()+"单");

                TextView zjs_tv = viewHolder.getView(R.id.zjs_tv);
                zjs_tv.setText(item.getOrderSumNum()+"件");

                TextView weight_tv = viewHolder.getView(R.id.weight_tv);
                weight_tv.setText(item.getOrderWet()+"kg");

                TextView xf_tv = viewHolder.getView(R.id.xf_tv);
                xf_tv.setText( "现:" + item.getNowMon());

                TextView hf_tv = viewHolder.getView(R.id.hf_tv);
                hf_tv.setText("回:" + item.getReturnMon());

                TextView df_tv = viewHolder.getView(R.id.df_tv);
                df_tv.setText("到:" + item.getPickMon());

                TextView yk_tv = viewHolder.getView(R.id.yk_tv);
                yk_tv.setText("油:" + item.getOilMon());

                // This is the same phone_tv view filled above, so tapping the displayed number
                // opens the dialer for that row.
                TextView callPhone_tv = viewHolder.getView(R.id.phone_tv);
                callPhone_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playPhone(item);
                    }
                });

                Button detailBtn = viewHolder.getView(R.id.detail_btn);
                detailBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        detailAction(item);
                    }
                });

                Button printBtn = viewHolder.getView(R.id.print_btn);
                printBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        printAction(item);
                    }
                });
            }
        };
        // The new adapter is attached below, and flage decides whether it is wrapped with an
        // empty-state layout or set directly.
        DetailAdapter.notifyDataSetChanged();
        //设置空布局
        if(flage){
            wrapper = new EmptyWrapper<>(DetailAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_null,tableView, false);
            wrapper.setEmptyView(emptyView);
            tableView.setAdapter(wrapper);
        }else {
            tableView.setAdapter(DetailAdapter);
        }
    }

    private void playPhone(CommListBean item) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent dialIntent =  new  Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + item.getDriverTel());
        dialIntent.setData(data);
        startActivity(dialIntent);
    }

    private void printAction(CommListBean item) {
    }

    private void detailAction(CommListBean item) {
        Intent intent1 = new Intent(HeTongQDOneActivity.this, HeTongQDDetailActivity.class);
        // The detail screen receives the row's commId and a fixed type label.
        intent1.putExtra("commId", item.getCommID());
        intent1.putExtra("type", "合同清单");
        startActivity(intent1);
    }

    /**
     * Keeps the loaded rows whose toString text contains the trimmed query, building a new list so
     * beanList stays complete. An empty query matches every row, since contains("") is always
     * true.
     */
    void uploadData(){
        List<CommListBean> list = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();
        for (CommListBean item : beanList){
            if(item.toString().contains(sousuo)){
                list.add(item);
            }
        }
        setData(list);
    }

    void excelAction(){
        // Export is refused while nothing has loaded, so an empty sheet is never written.
        if(beanList.size()==0){
            ToastTools.showToast("请稍等再操作");
            return;
        }
        exportExcel(this);
    }

    private void exportExcel(Context context) {
        // after an export filePath points to the exported file, so go back to its folder
        String dirPath = filePath.endsWith(".xls") ? new File(filePath).getParent() : filePath;
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name comes from DateUtils.getTodayString1() and is appended to the directory.
        // filePath is updated before writing so openExcel targets this file.
        String fileName = "/HeTong" + DateUtils.getTodayString1() + ".xls";
        filePath = dirPath + fileName;
        // The header row order is fixed here; the row writer decides which bean value lands in
        // each of the 15 columns.
        String[] title = {"合同ID", "合同单号", "司机姓名", "车牌号码","司机电话", "起站", "到站",
                "车次编号", "总单数", "总件数", "总重量", "现付", "到付", "回付", "油卡"};

        String sheetName = "合同清单";
        // The file is initialized with its sheet and header before the rows are written into it.
        ExcelUtil.initExcel(filePath, sheetName, title);
        ExcelUtil.writeHeTongQingDanExcel(beanList, filePath, context);
    }

    void openExcel(){
        // Nothing happens when the path does not exist.
        File file2 = new File(filePath);
        if (!file2.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){  //判断版本大于等于7.0
            Uri fileUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".providerCXY", file2);
            // The read grant lets the viewer app open the content URI without its own storage
            // access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.ms-excel");
        }else{  //7.0以下
            // Older versions pass the file URI directly, with the MIME type looked up from the
            // extension.
            intent.setDataAndType(Uri.fromFile(file2), getMIMEType(file2));
        }

        try {
            // With no app able to handle the file, startActivity throws, and the user gets a toast
            // instead of a crash.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes the text after the last dot, lowercased, and asks MimeTypeMap for its type;
     * "HeTong.xls" gives "xls". With no dot, lastIndexOf returns -1, so the whole name is used.
     * The result can be null for an unknown extension.
     */
    public String getMIMEType(File file) {
        String type;
        String fName = file.getName();
        // 取得扩展名
        String end = fName.substring(fName.lastIndexOf(".") + 1,
                fName.length()).toLowerCase();
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        return type;
    }
}
