/*
 * Shows one entry chosen on the list screen together with its orders, lets the user filter the
 * orders locally, and uploads a chosen unloading type for the entry. initView reads the entry from
 * the intent, fills the header views and the type spinner, then loads the orders through loadData.
 * infoBean must be set before that call because the request carries its CoId. orderList holds the
 * last full order list, and the filter and the text watcher read it. uploadAction sends the
 * selected type and closes the screen on success, after which the list screen reloads in its
 * onResume.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReceiveACheckDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.ReceiveACheckUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckDetailResp;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckUploadResp;
import com.syteto.sanFangDelivery.network.response.ReceiverACheckDetailDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ReceiveACheckInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JieHuoYSDetailActivity extends BizActivity {
    /**
     * Set once in initView and read by both requests for the entry's CoId.
     */
    private ReceiveACheckInfoBean infoBean;

    private BaseAdapter DetailAdapter;
    private List<ReceiverACheckDetailDetailResp> orderList = new ArrayList<>();

    Button search_btn;
    EditText search_et;
    ListView tableView;
    TextView hth_tv;
    TextView time_tv;
    TextView start_tv;
    TextView end_tv;
    TextView driver_tv;
    TextView other_tv;
    Spinner type_sp;
    private SpinnerAdapter typeAdapter;
    /**
     * initView adds three entries to this list, and uploadAction rejects the first one.
     */
    private List<String> typeList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jie_huo_ysdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("接货验收明细");
        // Requires extras holding a ReceiveACheckInfoBean under "bean", as the list screen's
        // detailAction supplies. Without extras, or with no bean, this line or the next throws.
        infoBean = (ReceiveACheckInfoBean) getIntent().getExtras().getSerializable("bean");
        hth_tv.setText(infoBean.getCoNo());
        time_tv.setText(infoBean.getSendTime());
        start_tv.setText(infoBean.getStartCity());
        end_tv.setText(infoBean.getEndCity());
        driver_tv.setText(infoBean.getDriverInfo());
        other_tv.setText(infoBean.getOtherInfo());
        typeList.add("请选择");
        typeList.add("本站到货");
        typeList.add("全部卸车");
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
        // The orders are loaded from initView rather than from onResume, unlike on the list
        // screen.
        loadData();
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    // Clearing the input shows the full orderList again, undoing any filter.
                    setData(orderList);
                }
            }
        });
    }

    private void loadData() {
        ReceiveACheckDetailReq checkReq = new ReceiveACheckDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The CoId ties the request to the entry shown in the header. It is the only header field
        // beyond those the list screen sends.
        header.setCoId(infoBean.getCoId());
        checkReq.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(80, checkReq.getStringXml(), new Subscriber<ReceiveACheckDetailResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败", "");
            }

            @Override
            public void onNext(ReceiveACheckDetailResp orderListResp) {
                // Only flag "2" is handled. Other flags, and an empty order list, leave orderList
                // at its previous value, which at first is the empty list from its declaration.
                if (orderListResp.respHeader.flag.equals("2")) {
                    if (orderListResp.getDeliveryOrderDetailResps()!=null && orderListResp.getDeliveryOrderDetailResps().size()>0) {
                        orderList = orderListResp.getDeliveryOrderDetailResps();
                        setData(orderList);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh adapter for whichever list it is given, full or filtered, and row numbers
     * start at 1 within that list.
     */
    private void setData(List<ReceiverACheckDetailDetailResp> detailResps) {
        DetailAdapter = new CommonAdapter<ReceiverACheckDetailDetailResp>(this, detailResps, R.layout.bingcheyanshou_detail_item) {
            @Override
            public void convert(final ViewHolder holder, final ReceiverACheckDetailDetailResp item, int position) {
                // Each of the ten text views shows one field of the order, with position 0 shown
                // as "1".
                if (item != null) {
                    ((TextView)holder.getView(R.id.index_tv)).setText((position+1)+"");
                    ((TextView)holder.getView(R.id.orderno_tv)).setText(item.getOrderNo());
                    ((TextView)holder.getView(R.id.fa_name_tv)).setText(item.getCusName());
                    ((TextView)holder.getView(R.id.fa_phone_tv)).setText(item.getCusTel());
                    ((TextView)holder.getView(R.id.city_tv)).setText(item.getCusStation());
                    ((TextView)holder.getView(R.id.shou_name_tv)).setText(item.getReceiver());
                    ((TextView)holder.getView(R.id.shou_phone_tv)).setText(item.getReceiverTel());
                    ((TextView)holder.getView(R.id.df_tv)).setText(item.getPickMon());
                    ((TextView)holder.getView(R.id.ds_tv)).setText(item.getCodMon());
                    ((TextView)holder.getView(R.id.note_tv)).setText(item.getRemark());
                }
            }
        };
        tableView.setAdapter(DetailAdapter);
    }

    // Shows only the orders whose text contains the search input
    void uploadData(){
        List<ReceiverACheckDetailDetailResp> detailRespList =new ArrayList<>();
        // As on the list screen, blank input keeps every order, since every string contains the
        // empty string.
        String sousuo = search_et.getText().toString().trim();
        for (ReceiverACheckDetailDetailResp item : orderList) {
            // What can match depends on the toString of the order class.
            if (item.toString().contains(sousuo)) {
                detailRespList.add(item);
            }
        }
        setData(detailRespList);
    }

    void uploadAction(){
        // Position 0 is the prompt and -1 means nothing is selected, so only positions 1 and 2 get
        // past this check. For example, choosing the third entry gives position 2, and that entry
        // is sent.
        if (type_sp.getSelectedItemPosition() <= 0) {
            ToastTools.showToast("请选择卸车类型");
            return;
        }
        ReceiveACheckUploadReq checkUploadReq = new ReceiveACheckUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The header is the same one loadData builds, plus the unloading type set below.
        header.setCoId(infoBean.getCoId());
        // Sends the text of the selected entry; the first entry is a prompt and is never sent.
        header.setUnloadingType(type_sp.getSelectedItem().toString());
        checkUploadReq.setReqHeader(header);
        showLoadingDialog("接货中...", "");
        webService.Execute(79, checkUploadReq.getStringXml(), new Subscriber<ReceiveACheckUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("接货失败", "");
            }

            @Override
            public void onNext(ReceiveACheckUploadResp receiveACheckUploadResp) {
                // On success the screen finishes and the activity below it, such as the list
                // screen, comes back and fetches its list again in onResume. Other flags leave
                // this screen open.
                if (receiveACheckUploadResp.respHeader.flag.equals("2")) {
                    ToastTools.showToast("接货成功");
                    finish();
                }
            }
        });
    }
}
