/*
 * Lists the current user's unloading records and lets them file an unloading report for each one.
 * initView loads the list from the web service and draws it. Typing a code shows a search button
 * that filters the loaded records, and clearing the field redraws them all. A row's button opens
 * an UnloadingPopView, and a confirmed dialog sends the report through uploadAction, which reloads
 * after a successful reply.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.UnloadingInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.UnloadingUploadReq;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.UnloadingInfoResp;
import com.syteto.sanFangDelivery.network.response.UnloadingUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class UnloadCompleteActivity extends BizActivity {


    @BindView(R.id.search_btn)
    Button search_btn;
    @BindView(R.id.trans_code)
    EditText trans_code;
    @BindView(R.id.lv_content)
    ListView tableView;

    /**
     * Replaced on every setData call, so it always wraps the list last drawn, either the full
     * records or a search result.
     */
    private BaseAdapter YanShouAdapter;

    /**
     * Holds the full list from the latest load; searches read this list and never change it.
     */
    private  List<ReceiveACheckInfoDetailResp> detailResps= new ArrayList<>();

    private UnloadingPopView unloadingPopView;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_upload_complete;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("卸货完成");
        loadData();

        trans_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces, reveals the search button; the search itself
                // trims the text. Emptying the field restores the full list without a new request.
                if (s.toString().length()>0){
                    search_btn.setVisibility(View.VISIBLE);
                }else {
                    search_btn.setVisibility(View.GONE);
                    setData(detailResps);
                }
            }
        });


        // Only these two ids inside the dialog report clicks back through the listener set below.
        unloadingPopView = new UnloadingPopView(UnloadCompleteActivity.this,new int[]{R.id.sure_btn,
                R.id.clear_btn});
        unloadingPopView.setOnCenterItemClickListener(new UnloadingPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(UnloadingPopView dialog, View view, ReceiveACheckInfoDetailResp infoDetailResp) {
                // Clear just closes the dialog. The dialog calls back for sure only after its own
                // time and type checks pass, so uploadAction always gets a checked report.
                if (view.getId() == R.id.clear_btn) {
                    unloadingPopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    unloadingPopView.dismiss();
                    uploadAction(infoDetailResp);
                }
            }
        });
    }

    private void loadData() {
        // Replaced with a new empty list first so that, if the reload returns no rows or a flag
        // other than "2", search runs on an empty list rather than on stale rows. The table is
        // redrawn only by setData.
        detailResps = new ArrayList<>();
        UnloadingInfoReq req = new UnloadingInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id becomes an empty string, so the header never
        // carries null.
        header.setVersion(AppUtils.getVersionName(UnloadCompleteActivity.this) == null ? "" : AppUtils.getVersionName(UnloadCompleteActivity.this));
        header.setUserID(SpUtils.getString(UnloadCompleteActivity.this, "user_id") == null ? "" : SpUtils.getString(UnloadCompleteActivity.this, "user_id"));
        req.setReqHeader(header);
        Log.d("ReceiveACheckReq", "request sent");
        showLoadingDialog("获取数据中...", "");
        // Execute is passed 87 and the request XML, and the reply arrives as an UnloadingInfoResp
        // in onNext.
        webService.Execute(87, req.getStringXml(), new Subscriber<UnloadingInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure detailResps stays the empty list set above, so searches find nothing
                // until a later load succeeds.
                showErrorDialog("获取失败", "");
            }

            @Override
            public void onNext(UnloadingInfoResp resp) {
                dismissDialog();
                // Only a flag of "2" counts as success; any other flag just closes the loading
                // dialog and leaves the table as it was.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getReceiveACheckInfoDetailResps() != null && resp.getReceiveACheckInfoDetailResps().size()>0) {
                        detailResps = resp.getReceiveACheckInfoDetailResps();
                        setData(detailResps);
                    }else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }
    private void setData(List<ReceiveACheckInfoDetailResp> list) {
        YanShouAdapter = new CommonAdapter<ReceiveACheckInfoDetailResp>(this, list,
                R.layout.bingcheyanshou_item) {

            @Override
            public void convert(ViewHolder helper, final ReceiveACheckInfoDetailResp item, int position) {
                if (item != null) {
                    helper.<TextView>getView(R.id.index_tv).setText((position + 1) + "");
                    helper.<TextView>getView(R.id.hth_tv).setText(item.getCoNo());
                    helper.<TextView>getView(R.id.time_tv).setText(item.getSendTime());
                    helper.<TextView>getView(R.id.start_tv).setText(item.getStartCity());
                    helper.<TextView>getView(R.id.end_tv).setText(item.getEndCity());
                    helper.<TextView>getView(R.id.driver_tv).setText(item.getDriverInfo());
                    helper.<TextView>getView(R.id.other_tv).setText(item.getOtherInfo());


                    Button detail_btn = helper.getView(R.id.detail_btn);
                    detail_btn.setText("报告");
                    // The listener is set again each time a row is filled, so it always refers to
                    // the record that row currently shows.
                    detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);

                        }
                    });
                }
            }
        };
        tableView.setAdapter(YanShouAdapter);
    }

    private void detailAction(ReceiveACheckInfoDetailResp item) {
        // show comes first because the dialog finds its views in onCreate, which Android runs on
        // the first show; filling the record before that would reach unset view fields.
        unloadingPopView.show();
        unloadingPopView.setInfoDetailResp(item);
    }
    private void uploadAction(ReceiveACheckInfoDetailResp item) {
        UnloadingUploadReq req = new UnloadingUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(UnloadCompleteActivity.this) == null ? "" : AppUtils.getVersionName(UnloadCompleteActivity.this));
        header.setUserID(SpUtils.getString(UnloadCompleteActivity.this, "user_id") == null ? "" : SpUtils.getString(UnloadCompleteActivity.this, "user_id"));
        // coId ties the report to the chosen record. The time and type are read straight from the
        // dialog, which has just checked them.
        header.setCoId(item.getCoId());

        header.setUnloadingTime(unloadingPopView.time_tv.getText().toString());
        // A null selection becomes an empty string. After the dialog's check it is one of the two
        // real types, never the placeholder.
        header.setUnloadingType(unloadingPopView.type_sp.getSelectedItem()==null?"" :unloadingPopView.type_sp.getSelectedItem().toString());
        req.setReqHeader(header);

        Log.d("UnloadingUploadReq", "request sent");
        showLoadingDialog("数据上传中...", "");
        // Execute is passed 88 and the report XML, and the reply arrives as an
        // UnloadingUploadResp.
        webService.Execute(88, req.getStringXml(), new Subscriber<UnloadingUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("上传失败", "");
            }

            @Override
            public void onNext(UnloadingUploadResp resp) {
                dismissDialog();
                // On a "2" flag the records are fetched again so the table matches the server
                // after the report. Other flags only close the loading dialog.
                if (resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    loadData();
                }
            }
        });
    }

    @OnClick(R.id.search_btn)
    void uploadData(){
        List<ReceiveACheckInfoDetailResp> respList=  new ArrayList<>();
        String sousuo = trans_code.getText().toString().trim();
        for (ReceiveACheckInfoDetailResp item: detailResps){
            if (item.toString().contains(sousuo)){
                respList.add(item);
            }
            
        }
        setData(respList);
    }
}
