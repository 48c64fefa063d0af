/*
 * Loads a list of consignment rows from the service and passes the chosen row to the next step.
 * initView wires the query and scan buttons and then makes a first query with an empty order
 * number. obtainData sends request code 40 and, in onNext, replaces detailResps and rebuilds the
 * list adapter through setData. Item taps read detailResps by position, so that field must always
 * be the same list the adapter shows. A scan comes back through onActivityResult, which fills the
 * input box and runs the same query for that number.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.InsideTransferReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.changneijiehuo.InsideTransferDetailResp;
import com.syteto.sanFangDelivery.network.response.changneijiehuo.InsideTransferResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rx.Subscriber;

/**
 * 场内接货, first step (the menu tile's screen). Lists the consignments waiting in the yard
 * (InsideTransfer, code 40), all of them on opening or those of the order number typed or scanned;
 * tapping one opens ChangNeiJieHuoStep_twoActicity with it as a ChangNeiJieHuoBean under
 * "changneijiehuo". The result screen's 再来一单 comes back here.
 */
public class ChangNeiJieHuoActicity extends BizActivity {

    EditText trans_code;
    Button query_btn;
    Button scan_btn;
    ListView tableView;
    LinearLayout noData_ll;

    /**
     * Replaced, never appended to, on each response. The item click listener indexes it by list
     * position.
     */
    private List<InsideTransferDetailResp> detailResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chang_nei_jie_huo_acticity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("场内接货");
        trans_code = (EditText) findViewById(R.id.trans_code);
        query_btn = (Button) findViewById(R.id.query_btn);
        scan_btn = (Button) findViewById(R.id.scan_btn);
        tableView = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);

        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed number is trimmed before querying. A scanned value is sent as returned.
                obtainData(trans_code.getText().toString().trim());
            }
        });
        scan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan(request001);
            }
        });
        tableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                nextAction(detailResps.get(position));
            }
        });
        // The first load sends an empty order number, so the query is not limited to one
        // consignment.
        obtainData("");
    }

    private void obtainData(String orderNo) {
        InsideTransferReq req = new InsideTransferReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // The version and user ID fall back to empty strings so the header never holds null for
        // them. Each getter is called twice.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Request code 40 selects this query. The response arrives in the Subscriber below, where
        // the loading dialog is dismissed.
        webService.Execute(40, req.getStringXml(), new Subscriber<InsideTransferResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The loading dialog gives way to an error dialog. detailResps and the list keep
                // their previous rows, because they are only replaced in onNext.
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(InsideTransferResp resp) {
                dismissDialog();
                List<InsideTransferDetailResp> list = new ArrayList<>();
                // Flag "2" is success. A null detail list counts as empty, and an empty result
                // shows a "no data" toast.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    if (resp.getInsideTransferDetailRespList() != null) {
                        list = resp.getInsideTransferDetailRespList();
                    }
                    if (list.size() == 0) {
                        ToastTools.showToast("没有数据");
                    }
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
                // On any flag other than "2", list is still the new empty list, so the old rows
                // are cleared and the no-data panel is shown.
                detailResps = list;
                noData_ll.setVisibility(detailResps.size() == 0 ? View.VISIBLE : View.GONE);
                tableView.setVisibility(detailResps.size() == 0 ? View.GONE : View.VISIBLE);
                setData(detailResps);
            }
        });
    }

    private void setData(List<InsideTransferDetailResp> list) {
        // A new adapter is built for every response instead of updating the old one. The order,
        // customer, contact, destination, piece count and the two money fields are shown as
        // returned.
        tableView.setAdapter(new CommonAdapter<InsideTransferDetailResp>(this, list, R.layout.chang_nei_jie_huo_item) {
            @Override
            public void convert(ViewHolder holder, InsideTransferDetailResp item, int position) {
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.cus_tv)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.contact_tv)).setText(item.getContact());
                ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                ((TextView) holder.getView(R.id.js_tv)).setText(item.getCargoNum());
                ((TextView) holder.getView(R.id.df_tv)).setText(item.getPickMon());
                ((TextView) holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
            }
        });
    }

    private void nextAction(InsideTransferDetailResp item) {
        // Each tap creates a fresh random UUID for the bean, so opening the same order twice gives
        // two different values.
        ChangNeiJieHuoBean bean = new ChangNeiJieHuoBean(item.getOrderNo(), item.getCusName(), item.getEndCity(),
                item.getContact(), item.getCargoNum(), item.getCollectingMon(), item.getPickMon(),
                item.getOrderId(), UUID.randomUUID().toString());
        Intent intent = new Intent(this, ChangNeiJieHuoStep_twoActicity.class);
        intent.putExtra("changneijiehuo", bean);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request001 that finished with RESULT_OK and carry data are read.
        // Cancelled or empty scans leave the box and list unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK && data != null) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                // The scanned original value is shown in the input box, so pressing query
                // afterwards repeats the same search.
                trans_code.setText(obj.getOriginalValue());
                obtainData(obj.getOriginalValue());
            }
        }
    }
}
