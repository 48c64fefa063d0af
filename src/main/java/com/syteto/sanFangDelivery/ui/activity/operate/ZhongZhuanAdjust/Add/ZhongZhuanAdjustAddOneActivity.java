/*
 * Runs the first step of adding waybills to a transfer adjustment: it reads filter values from the
 * launching intent, asks the server for matching waybills, shows them in a checkable list and
 * hands the checked ones to the second step. initView stores the incoming bean and filters.
 * onResume then clears any earlier selection and reruns the query, so returning from the second
 * step starts with nothing checked and a fresh list. Checkbox changes keep selectList in step with
 * each bean's Tag flag, and uploadView turns the selection count into the button label.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanZengDanSelect1Req;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanZengDanSelect1Resp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 中转调整增单
 */
public class ZhongZhuanAdjustAddOneActivity extends BizActivity {


    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;


    /**
     * Checked waybills in the order they were ticked; both the button label and the extras passed
     * to the second step are built from this list.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();

    /**
     * Null until the first query answers, which is why onResume checks it before refreshing.
     */
    private BaseAdapter selectAdapter;


    /**
     * This and the following filter strings are copied from the launching intent by obtainData and
     * sent unchanged in every query header.
     */
    private String start;
    //结束时间
    private String end;
    //发货内容
    private String fa;
    //发货内容值
    private String faValue;
    //收货内容
    private String shou;
    //收货内容值
    private String shouValue;
    private String all;
    /**
     * Sent as the header's select field alongside the two condition pairs.
     */
    private String orAnd;

    /**
     * Not read on this screen; it is forwarded to the second step under the same "bean" key.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_add_one;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整增单");
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // a serializable "bean" extra or this line throws.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        // Runs before onResume, so the filter fields are already filled when obtainService first
        // sends them.
        obtainData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tag is reset on each bean before the list is cleared, so rows still bound to those beans
        // redraw as unchecked when the adapter refreshes.
        for (T_OrdersZhongZhuanSelectBean bean : selectList) {
            bean.Tag = false;
        }
        selectList.clear();
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        // With the list now empty, this puts the button label back to 确认.
        uploadView();
        // The query is repeated on every return to the screen, and its answer replaces the adapter
        // through setData.
        obtainService();
    }



    private void obtainData() {
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        all = getIntent().getStringExtra("all");
    }

    private void obtainService() {
        T_OrdersZhongZhuanZengDanSelect1Req req = new T_OrdersZhongZhuanZengDanSelect1Req();

        ReqHeader header = new ReqHeader();
        // Credentials come from configPre; version and user id fall back to empty strings when
        // they are null.
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");

        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa );
        header.setText1(faValue );
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd );

        header.setBannerName("中转");
        req.setReqHeader(header);
        // Call number 143 runs the waybill query. On error only a generic dialog is shown and the
        // current list stays as it was.
        webService.Execute(143, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanSelect1Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanSelect1Resp resp) {
                // Only flag "2" counts as success; any other flag leaves the list untouched and
                // shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData as an empty list, which
                    // empties the table.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(), detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),detailResp.getBranch(), detailResp.getEntrustDate(),detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getNum(),
                                    detailResp.getWeight(), detailResp.getVolume(), detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(final List<T_OrdersZhongZhuanSelectBean> list) {
        // Each answer builds a new adapter over its own list and replaces the previous one on the
        // ListView.
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(this,
                R.layout.ti_huo_select_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_OrdersZhongZhuanSelectBean item, int position) {
                ((TextView) viewHolder.getView(R.id.ydh_tv)).setText(item.getTrackingNum());
                ((TextView) viewHolder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                ((TextView) viewHolder.getView(R.id.dz_tv)).setText(item.getEndCity());
                ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getContact());
                ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getNum());
                ((TextView) viewHolder.getView(R.id.zl_tv)).setText(item.getWeight());
                ((TextView) viewHolder.getView(R.id.tj_tv)).setText(item.getVolume());
                ((TextView) viewHolder.getView(R.id.hd_tv)).setText(item.getReturnNum());
                ((TextView) viewHolder.getView(R.id.slwd_tv)).setText(item.getBranch());
                ((TextView) viewHolder.getView(R.id.wtrq_tv)).setText(item.getEntrustDate());

                CheckBox cb = (CheckBox) viewHolder.getView(R.id.select_cb);
                // The listener must be set before setChecked below. setChecked fires the current
                // listener, and on a recycled view the old listener would otherwise change the Tag
                // of the item that view showed before.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        if (isChecked) {
                            // The contains check stops duplicates when setChecked(true) fires
                            // again as rows are redrawn while scrolling.
                            if (!selectList.contains(item))
                                selectList.add(item);

                        } else {
                            selectList.remove(item);
                        }
                        uploadView();
                    }
                });
                // Restores the ticked state through this item's own listener. For example, when a
                // recycled view that showed checked item A now shows unticked B, setChecked(false)
                // removes B, which is a no-op, and A stays selected.
                cb.setChecked(item.Tag);

            }
        };
        tableView.setAdapter(selectAdapter);
    }



    /**
     * The label reflects the count, for example three checked waybills give "已选中3单".
     */
    private void uploadView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Stops here with a toast when nothing is ticked, so the second step always receives at
        // least one waybill.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, ZhongZhuanAdjustAddTwoActivity.class);
        Bundle bundle = new Bundle();
        // selectList is the ArrayList created above, which is Serializable, so the cast holds as
        // long as the field is never reassigned to another list type.
        bundle.putSerializable("beans", (Serializable) selectList);
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);
        // This screen is not finished, so Back returns here, and onResume then clears the
        // selection and queries again.
        startActivity(intent);
    }


}
