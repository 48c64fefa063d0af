/*
 * Queries transfer lists by the filters from the intent and shows them, each row with buttons to
 * three follow-up screens. initView only stores the filters. The query runs in onResume, which
 * Android calls on first display and on every return, so the list is rebuilt after each follow-up
 * screen. onNext turns each detail of the reply into a bean, setData binds the beans, and open
 * passes the tapped row's bean to the chosen screen in a Bundle.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_DistrListsZhongZhuanSelectReq;
import com.syteto.sanFangDelivery.network.response.T_DistrListsHuoTiHuoSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.T_DistrListsZhongZhuanSelectResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Adjust.ZhongZhuanAdjustAActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce.ZhongZhuanAdjustReduceActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 中转调整 result: the transfer lists matching the first screen's filters (T_DistrListsZhongZhuanSelect,
 * code 142). Each row leads, with the list as "bean", to 增单 (ZhongZhuanAdjustAddActivity), 调整
 * (ZhongZhuanAdjustAActivity) or 减单 (ZhongZhuanAdjustReduceActivity).
 */
public class ZhongZhuanAdjustOneActivity extends BizActivity {

    ListView tableView;

    /**
     * The filters from the intent, sent unchanged on every reload. fa and faValue go as select1
     * and text1, shou and shouValue as select2 and text2, orAnd as select, and batchNo as the
     * batch number.
     */
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String batchNo;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整");
        tableView = (ListView) findViewById(R.id.lv_content);
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        // No request is sent here; the query is left to onResume.
        batchNo = getIntent().getStringExtra("batchNo");
    }

    /**
     * Reloads on every return, so a list changed on the next screens shows its new figures.
     */
    @Override
    protected void onResume() {
        super.onResume();
        obtainService();
    }

    private void obtainService() {
        T_DistrListsZhongZhuanSelectReq req = new T_DistrListsZhongZhuanSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // The send time uses DateUtils.getTodayString() here, and bannerName is fixed to "中转".
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setBatchNo(batchNo);
        header.setBannerName("中转");
        req.setReqHeader(header);
        Log.d("DistrListsZhongZhuan", "request built");
        // No loading dialog is shown for this query. On error an error dialog appears and the
        // previous list stays.
        webService.Execute(142, req.getStringXml(), new Subscriber<T_DistrListsZhongZhuanSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_DistrListsZhongZhuanSelectResp resp) {
                // Only flag "2" rebuilds the list. For any other flag the old rows stay and the
                // header's message is shown, or a fixed text when that message is null or empty.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    List<T_DistrListsHuoTiHuoSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null) {
                        // Each detail becomes one bean. The constructor takes its twenty values by
                        // position, so their order here must match the bean's constructor.
                        for (T_DistrListsHuoTiHuoSelectDetailResp d : resp.getSelectDetailResps()) {
                            list.add(new T_DistrListsHuoTiHuoSelectBean(d.getT_OrdersIdCount(), d.getT_OrdersId(),
                                    d.getT_DistrListsId(), d.getBran(), d.getRecePoints(), d.getDistrNumber(),
                                    d.getDriverName(), d.getCarrier(), d.getCarNumber(), d.getPayasyougo(),
                                    d.getPayondelivery(), d.getPayback(), d.getOilcard(), d.getDeliveryfee(),
                                    d.getStevedores(), d.getHandlingcharges(), d.getOperatorTime(),
                                    d.getIsFinish(), d.getFinishTime(), d.getLei()));
                        }
                    }
                    // An empty successful reply still goes to setData, which clears the rows left
                    // from the previous resume.
                    if (list.size() == 0) {
                        showToast("无数据");
                    }
                    setData(list);
                } else {
                    showToast(resp.getRespHeader().getMessage() == null || resp.getRespHeader().getMessage().isEmpty()
                            ? "服务器异常，请稍后重试" : resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void setData(List<T_DistrListsHuoTiHuoSelectBean> list) {
        // Row views are reused, so the three button listeners are set on every bind to refer to
        // the row now shown. item is final so the listeners can capture it.
        tableView.setAdapter(new CommonAdapter<T_DistrListsHuoTiHuoSelectBean>(this, list, R.layout.item_zhong_zhuan_adjust_one) {
            @Override
            public void convert(ViewHolder holder, final T_DistrListsHuoTiHuoSelectBean item, int position) {
                ((TextView) holder.getView(R.id.pdh_tv)).setText(item.getDistrNumber());
                ((TextView) holder.getView(R.id.wd_tv)).setText(item.getBran());
                ((TextView) holder.getView(R.id.cys_tv)).setText(item.getCarrier());
                ((TextView) holder.getView(R.id.cph_tv)).setText(item.getCarNumber());
                ((TextView) holder.getView(R.id.sj_tv)).setText(item.getDriverName());
                ((TextView) holder.getView(R.id.ds_tv)).setText(item.getT_OrdersIdCount());
                ((TextView) holder.getView(R.id.czsj_tv)).setText(item.getOperatorTime());
                ((Button) holder.getView(R.id.bt_add)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(ZhongZhuanAdjustAddActivity.class, item);
                    }
                });
                ((Button) holder.getView(R.id.bt_adjust)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(ZhongZhuanAdjustAActivity.class, item);
                    }
                });
                ((Button) holder.getView(R.id.bt_reduce)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(ZhongZhuanAdjustReduceActivity.class, item);
                    }
                });
            }
        });
    }

    /**
     * The bean is stored under "bean" with putSerializable, so the bean class is Serializable. The
     * raw Class parameter accepts any screen class. On return, onResume reloads the list.
     */
    private void open(Class cls, T_DistrListsHuoTiHuoSelectBean bean) {
        Intent intent = new Intent(this, cls);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
