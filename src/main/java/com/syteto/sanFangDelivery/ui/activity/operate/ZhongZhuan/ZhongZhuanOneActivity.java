/*
 * Runs the transfer-order search with the criteria received from ZhongZhuanActivity and lets the
 * user tick orders to pass on. initView copies the extras into fields, and each onResume resets
 * the selection and sends request 133 with them, so the search runs again whenever the screen
 * returns to the front. Each reply becomes a fresh list of beans behind a new adapter. Each row's
 * checkbox adds or removes its bean in selectList, the shared selection that drives the confirm
 * button's label. Confirming hands that list to ZhongZhuanTwoActivity in a Bundle and closes this
 * screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanSelectReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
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

import rx.Subscriber;

public class ZhongZhuanOneActivity extends BizActivity {

    ListView tableView;
    Button sure_btn;

    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;
    private String batchNo;

    private BaseAdapter selectAdapter;
    /**
     * Holds the ticked beans in the order they were ticked, each at most once; it is separate from
     * the adapter's list, which the next reply replaces.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_one;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("中转");

        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tag is cleared on each selected bean before the list is emptied, so a bean still shown
        // by the old adapter is not redrawn as ticked.
        for (T_OrdersZhongZhuanSelectBean bean : selectList) {
            bean.Tag = false;
        }
        selectList.clear();
        // selectAdapter is still null on the first resume, before any reply has built it.
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        uploadView();
        obtainService();
    }

    private void obtainData() {

        // An extra that was not sent stays null and is passed to the request header as null.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fa = getIntent().getStringExtra("fa");
        faValue = getIntent().getStringExtra("faValue");
        shou = getIntent().getStringExtra("shou");
        shouValue = getIntent().getStringExtra("shouValue");
        orAnd = getIntent().getStringExtra("orAnd");
        all = getIntent().getStringExtra("all");
        batchNo = getIntent().getStringExtra("batchNo");
    }

    private void obtainService() {
        T_OrdersZhongZhuanSelectReq req = new T_OrdersZhongZhuanSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Unlike the spinner request, this header carries the search criteria read from the
        // extras.
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setBannerName("中转");
        header.setBatchNo(batchNo);
        req.setReqHeader(header);

        // The loading dialog is dismissed in onNext.
        showLoadingDialog("数据获取中...", "");

        Log.d("zhongSelectReq", "start=" + start + " end=" + end + " batchNo=" + batchNo);

        webService.Execute(133, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanSelectResp resp) {

                dismissDialog();
                // Only flag "2" replaces the rows; any other flag keeps what the list view already
                // showed.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData, which then shows an empty
                    // list.
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {

                        for (T_OrdersZhongZhuanSelectDetailResp item : resp.getSelectDetailResps()) {

                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(item.getId(), item.getTrackingNum(), item.getLineNum(),
                                    item.getBranch(), item.getEntrustDate(), item.getEndCity(), item.getCompanyName(),
                                    item.getNum(), item.getWeight(), item.getVolume(), item.getContact(), item.getReturnNum(), item.getStatus());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }


    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {

        // A new adapter is built for every reply over that reply's bean list; each row uses the
        // ti_huo_select_item layout.
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(this, R.layout.ti_huo_select_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final T_OrdersZhongZhuanSelectBean item, int position) {

                /*运单号*/
                ((TextView) viewHolder.getView(R.id.ydh_tv)).setText(item.getTrackingNum());
                /*发货单位*/
                ((TextView) viewHolder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                /*到站*/
                ((TextView) viewHolder.getView(R.id.dz_tv)).setText(item.getEndCity());
                /*收货人*/
                ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getContact());
                /*件数*/
                ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getNum());
                /*重量*/
                ((TextView) viewHolder.getView(R.id.zl_tv)).setText(item.getWeight());
                /*体积*/
                ((TextView) viewHolder.getView(R.id.tj_tv)).setText(item.getVolume());
                /*回单数量*/
                ((TextView) viewHolder.getView(R.id.hd_tv)).setText(item.getReturnNum());
                /*受理网点*/
                ((TextView) viewHolder.getView(R.id.slwd_tv)).setText(item.getBranch());
                /*委托日期*/
                ((TextView) viewHolder.getView(R.id.wtrq_tv)).setText(item.getEntrustDate());


                /*选择状态*/
                CheckBox cb = viewHolder.getView(R.id.select_cb);
                // The listener is replaced before setChecked, so when a recycled row view is
                // rebound, restoring the checkbox updates this row's bean instead of the bean the
                // view showed before.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking adds the bean only if it is absent, so a repeated check event
                        // keeps one copy; unticking removes it. Either way the button label is
                        // refreshed.
                        item.Tag = isChecked;
                        if (item.Tag) {
                            if (!selectList.contains(item)) {
                                selectList.add(item);
                            }
                        } else {
                            selectList.remove(item);
                        }
                        uploadView();

                    }
                });
                // setChecked calls the listener only when the state actually changes, so rebinding
                // a row whose box already matches Tag leaves selectList untouched.
                cb.setChecked(item.Tag);

            }
        };
        tableView.setAdapter(selectAdapter);
    }

    private void uploadView() {
        // Example: three ticked beans put the count 3 in the label; with none, the plain confirm
        // label is shown.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("已选中" + selectList.size() + "单");
        }
    }

    /*确认*/
    void sureAction() {
        // With nothing ticked, a toast asks the user to choose and no screen is started.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this, ZhongZhuanTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast relies on ArrayList being Serializable; the beans in it must be serializable as
        // well for the Bundle to carry them.
        bundle.putSerializable("beans", (Serializable) selectList);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing means that leaving the next screen does not return here.
        finish();
    }
}
