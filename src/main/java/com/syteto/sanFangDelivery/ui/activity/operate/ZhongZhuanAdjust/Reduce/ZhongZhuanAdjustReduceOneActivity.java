/*
 * Serves as the second screen of the flow. It reads the filter values from its Intent, sends them
 * with the incoming bean's ids as a query, lists the returned orders with a checkbox each, and
 * passes the checked ones to ZhongZhuanAdjustReduceTwoActivity. initView reads the bean and
 * filters; onResume clears any selection and reruns the query, so each return to this screen
 * starts with fresh rows and nothing checked. selectList is the shared selection state: checkbox
 * listeners add and remove items, uploadView shows its size on the button, and sureAction forwards
 * it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce;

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
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanJianDanSelect1Req;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanJianDanSelect1Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectDetailResp;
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

import rx.Subscriber;

public class ZhongZhuanAdjustReduceOneActivity extends BizActivity {

    /**
     * Filter values copied from the Intent by obtainData; each is null when the first screen put
     * no extra under that key.
     */
    private String start;
    private String end;
    private String fa;
    private String faValue;
    private String shou;
    private String shouValue;
    private String orAnd;
    private String all;

    /**
     * Supplies the order and distribution-list ids sent with every query, and is forwarded
     * unchanged to the next screen.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    ListView tableView;
    Button sure_btn;

    /**
     * Null until the first successful response, then replaced by a new adapter on each later one.
     */
    private BaseAdapter selectAdapter;

    /**
     * Checked rows; contains and remove match items through the bean's equals.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() { return R.layout.activity_zhong_zhuan_adjust_reduce_one;}

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整减单");
        // obtainService reads selectBean and the filters, so both must be set before onResume
        // sends the query.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        obtainData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tag is reset before clear because clearing loses the references to the old beans.
        // Redrawing then shows the old rows unchecked until the new response replaces the adapter.
        for (T_OrdersZhongZhuanSelectBean bean : selectList) {
            bean.Tag = false;
        }
        selectList.clear();
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        // Puts the button back to its unselected text at once, before the response arrives.
        uploadView();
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

    /**
     * Sends the filters and the bean's two ids in the request header with code 148, then maps the
     * response rows into beans for setData; selectBean must not be null here.
     */
    private void obtainService() {
        T_OrdersZhongZhuanJianDanSelect1Req req = new T_OrdersZhongZhuanJianDanSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(ZhongZhuanAdjustReduceOneActivity.this) == null ? "" : AppUtils.getVersionName(ZhongZhuanAdjustReduceOneActivity.this));
        header.setUserID(SpUtils.getString(ZhongZhuanAdjustReduceOneActivity.this, "user_id") != null ? SpUtils.getString(ZhongZhuanAdjustReduceOneActivity.this, "user_id") : "");
        header.setStart(start);
        header.setEnd(end);
        header.setSelect1(fa);
        header.setText1(faValue);
        header.setSelect2(shou);
        header.setText2(shouValue);
        header.setSelect(orAnd);
        header.setSelect3(all);
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);
        Log.d("zhongSelectReq", "request built");
        webService.Execute(148, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanSelect1Resp resp) {
                // Only the flag "2" refreshes the table. A successful response with no rows still
                // calls setData with an empty list, which empties the table.
                if (resp.getRespHeader().getFlag().equals("2")){
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(),
                                    detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getNum(),
                                    detailResp.getWeight(),
                                    detailResp.getVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        // convert runs each time a row view is filled, including recycled views. The listener is
        // replaced before setChecked, so restoring item.Tag updates this row's own item and not
        // the one the recycled view showed before.
        selectAdapter = new CommonAdapter<T_OrdersZhongZhuanSelectBean>(ZhongZhuanAdjustReduceOneActivity.this, R.layout.ti_huo_select_item, list) {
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

                final CheckBox cb = viewHolder.getView(R.id.select_cb);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        if (isChecked) {
                            // The contains check stops duplicates when setChecked(true) fires the
                            // listener again for a row that is being redrawn.
                            if (!selectList.contains(item)) {
                                selectList.add(item);
                            }
                        }else {
                            // Removing an item that is absent changes nothing, which is what
                            // happens when an unchecked row is redrawn.
                            selectList.remove(item);
                        }
                        uploadView();
                    }
                });
                cb.setChecked(item.Tag);
            }
        };
        tableView.setAdapter(selectAdapter);
    }

    private void uploadView() {
        // For example, with three rows checked the button reads 已选中3单, and with none it goes back
        // to 确认.
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        }else {
            sure_btn.setText("已选中"+selectList.size()+"单");
        }
    }

    void sureAction(){
        // The next screen opens only with at least one order selected.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(ZhongZhuanAdjustReduceOneActivity.this,ZhongZhuanAdjustReduceTwoActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because selectList is created as an ArrayList, which implements
        // Serializable; the beans in it must be serializable too for the bundle to be written.
        bundle.putSerializable("beans",(Serializable) selectList);
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
