/*
 * Shows the waybills waiting for collection at a set of stations over a date range, with their
 * count and total pieces. initView takes the station beans and dates from the intent and calls
 * obtainDetailData once. That method joins the stations into one header field and sends the
 * request with service code 196. In onNext it counts the rows and their pieces, then hands the
 * rows to setData for the list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WaitJIHuoAll;

import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ShippingInventoryDetailReq;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.ShippingInventoryDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Detail of 待集货汇总: the waybills waiting for collection at the stations passed in ("beans") for
 * the range ("startTime", "endTime"), from ShippingInventoryDetail (code 196), with the number of
 * waybills and pieces.
 */
public class WaitJiHuoAllOneActivity extends BizActivity {

    TextView ds_tv;
    TextView js_tv;
    ListView lv_content;

    /**
     * Replaced in initView by the "beans" extra. Only each bean's station is used, in list order.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();
    /**
     * The "" defaults are overwritten by getStringExtra, which yields null when an extra is
     * absent.
     */
    private String start = "", end = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wait_ji_huo_all_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("待集货明细");
        ds_tv = (TextView) findViewById(R.id.ds_tv);
        js_tv = (TextView) findViewById(R.id.js_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        infoBeans = (List<DispatchInfoBean>) getIntent().getExtras().getSerializable("beans");
        start = getIntent().getStringExtra("startTime");
        end = getIntent().getStringExtra("endTime");
        obtainDetailData();
    }

    private void obtainDetailData() {
        ShippingInventoryDetailReq req = new ShippingInventoryDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The stations joined with commas, no trailing comma: "A,B".
        String station = "";
        for (int i = 0; i < infoBeans.size(); i++) {
            // For beans with stations A, B and C: i=0 adds "A", then ",B" and ",C" follow, giving
            // "A,B,C". An empty list sends "".
            station = station + (i == 0 ? "" : ",") + infoBeans.get(i).getStation();
        }
        header.setStation(station);
        header.setStartDate(start);
        header.setEndDate(end);
        req.setReqHeader(header);
        Log.d("ShippingInventoryDetail", "station=" + station + ", start=" + start + ", end=" + end);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(196, req.getStringXml(), new Subscriber<ShippingInventoryDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ShippingInventoryDetailResp resp) {
                dismissDialog();
                // Stays empty unless the flag is "2" and rows exist. No message is shown for
                // another flag; the screen simply shows 0 waybills and 0 pieces.
                List<DispatchInfoDetailDetailResp> rows = new ArrayList<>();
                if ("2".equals(resp.respHeader.flag) && resp.getDetailDetailResps() != null) {
                    rows = resp.getDetailDetailResps();
                }
                // A Num that is not a whole number counts as 0 pieces.
                int pieces = 0;
                // For Num values "3", "x" and "2" the loop gives 5 pieces while ds_tv shows 3,
                // because every row is counted. A null Num also throws NumberFormatException and
                // adds 0.
                for (DispatchInfoDetailDetailResp row : rows) {
                    try {
                        pieces += Integer.parseInt(row.getNum());
                    } catch (NumberFormatException e) {
                        // not counted
                    }
                }
                ds_tv.setText(rows.size() + "");
                js_tv.setText(pieces + "");
                setData(rows);
            }
        });
    }

    /**
     * Each row shows the waybill number, sender name and phone, station, receiver name and phone,
     * and piece count as the reply gives them.
     */
    private void setData(List<DispatchInfoDetailDetailResp> list) {
        lv_content.setAdapter(new CommonAdapter<DispatchInfoDetailDetailResp>(this, list, R.layout.item_wait_ji_huo_detail) {
            @Override
            public void convert(ViewHolder holder, DispatchInfoDetailDetailResp item, int position) {
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getCusName());
                ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getCusTel());
                ((TextView) holder.getView(R.id.end_tv)).setText(item.getCusStation());
                ((TextView) holder.getView(R.id.shr_tv)).setText(item.getReceiver());
                ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getReceiverTel());
                ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
            }
        });
    }
}
