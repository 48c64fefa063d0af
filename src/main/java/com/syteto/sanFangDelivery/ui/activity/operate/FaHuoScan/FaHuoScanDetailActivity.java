/*
 * Lists the waybills of one dispatch or sorting scan and splits them into all, scanned and not yet
 * scanned. initView reads the four extras, binds the three tab buttons to one listener and calls
 * obtainData. obtainData sends service 62 with those extras in the header. Its reply rebuilds the
 * three shared lists, writes their counts into the tab labels and shows the full list. Each tab
 * tap calls setData with one of the lists, which puts a fresh adapter on the ListView.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanListDetailReq;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Scan detail of a dispatch (发货, from FaHuoScanOneActivity) or a sorting (分拣, from
 * FenJianScanActivity): the extras "type", "site", "track" and "time" select the list, which is
 * loaded by ScanListDetail (code 62) like the scan screens' waiting list. The rows are counted and
 * shown by state: all, scanned (flag "1") and not yet scanned (flag "2").
 */
public class FaHuoScanDetailActivity extends BizActivity {

    /**
     * Bound in initView. The three buttons switch the list between all, scanned and waiting rows
     * and show their counts.
     */
    ListView tableView;
    TextView site_tv;
    Button tab_all_btn;
    Button tab_ys_btn;
    Button tab_ws_btn;

    /**
     * Read once from the intent. type also makes the title ("type" + "明细"), and site is shown in
     * site_tv.
     */
    private String type, site, track, time;
    /**
     * allList gets every row of the reply, scannedList the rows with flag "1" and waitList the
     * rows with flag "2". A row with any other flag appears only under 全部. For example, flags 1, 2
     * and 3 give the counts 3, 1 and 1.
     */
    private List<ScanListDetailDetailResp> allList = new ArrayList<>();
    private List<ScanListDetailDetailResp> scannedList = new ArrayList<>();
    private List<ScanListDetailDetailResp> waitList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        site = getIntent().getStringExtra("site");
        track = getIntent().getStringExtra("track");
        time = getIntent().getStringExtra("time");
        setTitle(type + "明细");

        tableView = (ListView) findViewById(R.id.lv_content);
        site_tv = (TextView) findViewById(R.id.site_tv);
        tab_all_btn = (Button) findViewById(R.id.tab_all_btn);
        tab_ys_btn = (Button) findViewById(R.id.tab_ys_btn);
        tab_ws_btn = (Button) findViewById(R.id.tab_ws_btn);
        site_tv.setText(site);

        // One listener serves all three tabs. Any view that is neither the all nor the scanned
        // button shows waitList.
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tab_all_btn) {
                    setData(allList);
                } else if (v.getId() == R.id.tab_ys_btn) {
                    setData(scannedList);
                } else {
                    setData(waitList);
                }
            }
        };
        tab_all_btn.setOnClickListener(tabListener);
        tab_ys_btn.setOnClickListener(tabListener);
        tab_ws_btn.setOnClickListener(tabListener);

        // The lists stay empty until the reply arrives, so a tab tapped earlier shows an empty
        // list.
        obtainData();
    }

    private void obtainData() {
        ScanListDetailReq req = new ScanListDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // A null user id is sent as "".
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType(type);
        // The header's fields are reused: site is sent as Bran, track as Province and time as
        // EndterDate.
        header.setBran(site);
        header.setProvince(track);
        header.setEndterDate(time);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Code 62 selects the scan-list detail service.
        webService.Execute(62, req.getStringXml(), new Subscriber<ScanListDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListDetailResp resp) {
                dismissDialog();
                // The lists are cleared before the flag is checked. A failed or empty reply
                // therefore leaves all three empty, and the labels read 0.
                allList.clear();
                scannedList.clear();
                waitList.clear();
                // The constant is compared first, so a null flag simply counts as a failure.
                if ("2".equals(resp.respHeader.flag)) {
                    if (resp.getDetailDetailResps() != null && resp.getDetailDetailResps().size() > 0) {
                        for (ScanListDetailDetailResp detailResp : resp.getDetailDetailResps()) {
                            allList.add(detailResp);
                            if ("1".equals(detailResp.getFlag())) {
                                scannedList.add(detailResp);
                            } else if ("2".equals(detailResp.getFlag())) {
                                waitList.add(detailResp);
                            }
                        }
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
                // The labels are rewritten after every reply, including failures, and always show
                // the sizes just built.
                tab_all_btn.setText("全部(" + allList.size() + ")");
                tab_ys_btn.setText("已扫(" + scannedList.size() + ")");
                tab_ws_btn.setText("未扫(" + waitList.size() + ")");
                // Each reply switches back to the full list, whichever tab was picked before.
                setData(allList);
            }
        });
    }

    /**
     * A new adapter over the given list is built on every call. The list is used directly, not
     * copied.
     */
    private void setData(List<ScanListDetailDetailResp> list) {
        tableView.setAdapter(new CommonAdapter<ScanListDetailDetailResp>(this, list, R.layout.scan_detail_item1) {
            @Override
            public void convert(ViewHolder holder, ScanListDetailDetailResp item, int position) {
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.suborder_tv)).setText(item.getSubOrderNo());
                ((CheckBox) holder.getView(R.id.select_cb)).setVisibility(View.GONE);
                LinearLayout show_ll = (LinearLayout) holder.getView(R.id.show_ll);
                // The background shows the row's state: flag 1, 2 or 3 each gets its own drawable,
                // and any other flag gets none here.
                if ("1".equals(item.getFlag())) {
                    show_ll.setBackgroundResource(R.drawable.shadw_controll1);
                } else if ("2".equals(item.getFlag())) {
                    show_ll.setBackgroundResource(R.drawable.shadw_controll3);
                } else if ("3".equals(item.getFlag())) {
                    show_ll.setBackgroundResource(R.drawable.shadw_controll5);
                }
            }
        });
    }
}
