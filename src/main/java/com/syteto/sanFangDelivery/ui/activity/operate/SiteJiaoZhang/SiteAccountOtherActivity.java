/*
 * Fetches the entries of one account type, named by the "type" extra, through webService code 117,
 * for the given dates and site or for a saved settlement, and lists them with a count and a total.
 * initView reads the extras into fields and calls obtainData once. obtainData builds a ReqHeader
 * from the login settings and those fields and sends its XML. onNext picks the entry list out of
 * the reply and hands it to setData, which sums the amounts and binds the rows. Every reply that
 * reaches onNext ends in setData, so the list and the total line are replaced each time, possibly
 * with an empty list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentQTSZMinXiReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DailypaymentQTSZMinXiResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentQTSZMinXiResp1;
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
 * The entries of one part of a site's account other than 现付/到付 (其它收支, 提货配送费,
 * 提货装卸费, 中转费, 干线费用, 欠付: the "type" extra) for the date range and site, or for a saved
 * settlement when "dailyID" is given. Shows each entry and the sum of their amounts.
 */
public class SiteAccountOtherActivity extends BizActivity {
    ListView tableView;
    TextView all_tv;

    /**
     * Set once from the intent in initView and sent unchanged as the header's dates, branch, type
     * and dailyID. start, end and site stay null when their extras are absent.
     */
    private String start;
    private String end;
    private String site;
    private String type;
    private String dailyID;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account_other;
    }

    @Override
    protected void initView() {
        super.initView();
        tableView = (ListView) findViewById(R.id.lv_content);
        all_tv = (TextView) findViewById(R.id.all_tv);

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        site = getIntent().getStringExtra("site");
        // A missing type becomes "", so the title reads just "详情" and the header's type is empty
        // rather than null.
        type = getIntent().getStringExtra("type") == null ? "" : getIntent().getStringExtra("type");
        //如果没有传入dailyID，则默认为0
        dailyID = getIntent().getStringExtra("dailyID") == null ?
                "0" : getIntent().getStringExtra("dailyID");
        setTitle(type + "详情");
        obtainData();
    }

    private void obtainData() {
        // The header mixes login values (name, password, stored user_id) with this screen's
        // filters. Version and user id fall back to "" when not found, and settOP is always sent
        // empty.
        DailypaymentQTSZMinXiReq req = new DailypaymentQTSZMinXiReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setStartDate(start);
        reqHeader.setEndDate(end);
        reqHeader.setBranch(site);
        reqHeader.setType(type);
        reqHeader.setSettOP("");
        reqHeader.setDailyID(dailyID);
        req.setReqHeader(reqHeader);
        showLoadingDialog("获取数据中...", "");
        // Code 117 selects the service. A parsed DailypaymentQTSZMinXiResp arrives in onNext; on
        // failure onError swaps the loading dialog for an error dialog and leaves the list as it
        // was.
        webService.Execute(117, req.getStringXml(), new Subscriber<DailypaymentQTSZMinXiResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DailypaymentQTSZMinXiResp resp) {
                dismissDialog();
                // Starts empty so that a flag other than "2", or a missing entry list, still
                // clears the screen through setData. Only flag "2" is read as data; any other flag
                // shows the header's message.
                List<DailypaymentQTSZMinXiResp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDailypaymentQTSZMinXiResp1s() != null) {
                        list = resp.getDailypaymentQTSZMinXiResp1s();
                    }
                    // This toast is only for an empty successful reply, since a failed reply has
                    // already shown its own message.
                    if (list.isEmpty()) {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                setData(list);
            }
        });
    }

    private void setData(List<DailypaymentQTSZMinXiResp1> list) {
        // Amounts arrive as text. Blank, null or unparsable amounts add nothing but still count in
        // the 笔 figure: for amounts "10.5", "abc" and "" the line reads "共3笔 合计金额:10.5".
        float all = 0;
        for (DailypaymentQTSZMinXiResp1 item : list) {
            if (item != null && item.getMoney() != null && item.getMoney().trim().length() > 0) {
                try {
                    all += Float.parseFloat(item.getMoney().trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        all_tv.setText("共" + list.size() + "笔 合计金额:" + all);
        // A new adapter is built for each reply. Each field of an entry goes to its own TextView
        // as given, with the amount shown unformatted.
        tableView.setAdapter(new CommonAdapter<DailypaymentQTSZMinXiResp1>(this, list, R.layout.site_account_other_item) {
            @Override
            public void convert(ViewHolder holder, DailypaymentQTSZMinXiResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                    ((TextView) holder.getView(R.id.subject_tv)).setText(item.getAccSubjectName());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getMoney());
                    ((TextView) holder.getView(R.id.com_tv)).setText(item.getSettsCom());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBran());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOperatDate());
                    ((TextView) holder.getView(R.id.note_tv)).setText(item.getNote());
                }
            }
        });
    }
}
