/*
 * Shows the list of entries awaiting receipt check and lets the user filter them locally or open
 * one in JieHuoYSDetailActivity. The list is fetched from the web service each time the screen
 * resumes. detailResps is the unfiltered list that loadData, the text watcher and uploadData
 * share; setData only displays a list and never changes detailResps. The search button appears
 * once the input has text, and clicking it runs uploadData through the binder. Clearing the input
 * restores the full list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReceiveACheckReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ReceiveACheckInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JieHuoYSActivity extends BizActivity {
    Button search_btn;

    EditText trans_code;

    private BaseAdapter YanShouAdapter;

    /**
     * Replaced as a whole by onResume and by a non-empty response, and never appended to.
     */
    private List<ReceiveACheckInfoDetailResp> detailResps = new ArrayList<>();

    ListView tableView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jie_huo_ys;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("接货验收");
        trans_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing does not filter anything by itself. Text only reveals the button, and the
                // filter waits for its click.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    // An emptied input shows the full last-loaded list again, undoing any earlier
                    // filter.
                    setData(detailResps);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Emptied before each reload, so if the request fails or returns nothing, the filter and
        // the text watcher work on an empty list rather than on stale rows.
        detailResps = new ArrayList<>();
        loadData();
    }

    private void loadData() {
        ReceiveACheckReq checkReq = new ReceiveACheckReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than omitted.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        checkReq.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        webService.Execute(78, checkReq.getStringXml(), new Subscriber<ReceiveACheckResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败","");
            }

            @Override
            public void onNext(ReceiveACheckResp receiveACheckResp) {
                dismissDialog();
                // Only flag "2" counts as success. Any other flag leaves the list as it was, with
                // the loading dialog already dismissed.
                if (receiveACheckResp.respHeader.flag.equals("2")) {
                    if (receiveACheckResp.getReceiveACheckInfoDetailResps()!=null && receiveACheckResp.getReceiveACheckInfoDetailResps().size()>0) {
                        detailResps = receiveACheckResp.getReceiveACheckInfoDetailResps();
                        setData(detailResps);
                    } else {
                        ToastTools.showToast("没有数据");
                        // An empty adapter replaces any rows still shown from a previous load.
                        List<ReceiveACheckInfoDetailResp> emptyResps = new ArrayList<>();
                        setData(emptyResps);
                    }
                }
            }
        });
    }

    private void setData(List<ReceiveACheckInfoDetailResp> receiveACheckInfoDetailResps) {
        // A new adapter is built for every list passed in, whether that is the full list or a
        // filtered one.
        YanShouAdapter = new CommonAdapter<ReceiveACheckInfoDetailResp>(this, receiveACheckInfoDetailResps, R.layout.bingcheyanshou_item) {
            @Override
            public void convert(ViewHolder holder, ReceiveACheckInfoDetailResp item, int position) {
                // Row numbers count from one within the displayed list. Position 0 shows "1", and
                // the first match of a filter also shows "1" whatever its place in detailResps.
                if (item != null) {
                    ((TextView)holder.getView(R.id.index_tv)).setText((position+1)+"");
                    ((TextView)holder.getView(R.id.hth_tv)).setText(item.getCoNo());
                    ((TextView)holder.getView(R.id.time_tv)).setText(item.getSendTime());
                    ((TextView)holder.getView(R.id.start_tv)).setText(item.getStartCity());
                    ((TextView)holder.getView(R.id.end_tv)).setText(item.getEndCity());
                    ((TextView)holder.getView(R.id.driver_tv)).setText(item.getDriverInfo());
                    ((TextView)holder.getView(R.id.other_tv)).setText(item.getOtherInfo());
                    final Button detail_btn = (Button) holder.getView(R.id.detail_btn);
                    // The listener is set on every convert call, so the button opens the item that
                    // the row shows now.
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
        Intent intent = new Intent(this, JieHuoYSDetailActivity.class);
        // Copies seven fields into a serializable bean under the key "bean", which
        // JieHuoYSDetailActivity reads back in its initView.
        ReceiveACheckInfoBean bean = new ReceiveACheckInfoBean(item.getCoId(),item.getCoNo(),item.getSendTime(),item.getStartCity(),item.getEndCity(),item.getDriverInfo(),item.getOtherInfo());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // Shows only the entries whose text contains the search input
    void uploadData(){
        List<ReceiveACheckInfoDetailResp> detailRespList =new ArrayList<>();
        // Input that is blank after trimming still matches every item, because every string
        // contains the empty string.
        String sousuo = trans_code.getText().toString().trim();
        for (ReceiveACheckInfoDetailResp item : detailResps) {
            // Matching goes through each item's toString, so what can be searched depends on that
            // method of the response class.
            if (item.toString().contains(sousuo)) {
                detailRespList.add(item);
            }
        }
        setData(detailRespList);
    }
}
