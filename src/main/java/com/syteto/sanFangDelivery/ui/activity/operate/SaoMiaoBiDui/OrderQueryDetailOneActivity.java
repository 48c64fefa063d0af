package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;

/**
 * 运单详情: the waybill fields of the "detailBean" extra (TrackInfoDetailBean) that
 * OrderQueryDetailActivity passes on, one label and value a row. The "nodeBeanList" extra it also
 * passes is the track, which that screen already shows.
 */
public class OrderQueryDetailOneActivity extends BizActivity {

    TableLayout detail_tl;
    private TrackInfoDetailBean detailBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_query_detail_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单详情");
        detail_tl = (TableLayout) findViewById(R.id.detail_tl);
        Bundle bundle = getIntent().getExtras();
        detailBean = bundle == null ? null : (TrackInfoDetailBean) bundle.getSerializable("detailBean");
        if (detailBean == null) {
            return;
        }
        addRow("运单号", detailBean.getOrderNo());
        addRow("开单日期", detailBean.getOrderDate());
        addRow("开单网点", detailBean.getWDMC());
        addRow("到站", detailBean.getCusDest());
        addRow("发货人", detailBean.getSPersonName());
        addRow("发货人电话", detailBean.getSCusTel());
        addRow("发货人地址", detailBean.getsCusAdd());
        addRow("收货人", detailBean.getRPersonName());
        addRow("收货人电话", detailBean.getRCusTel());
        addRow("收货人地址", detailBean.getRCusAdd());
        addRow("货物名称", detailBean.getCargoName());
        addRow("件数", detailBean.getJs());
        addRow("重量", detailBean.getZl());
        addRow("体积", detailBean.getTj());
        addRow("代收货款", detailBean.getDshk());
        addRow("付款方式", detailBean.getFkfs());
        addRow("运输方式", detailBean.getYsfs());
        addRow("备注", detailBean.getBz());
        addRow("签收人", detailBean.getSignPerson());
        addRow("签收时间", detailBean.getSignDate());
    }

    private void addRow(String label, String value) {
        TableRow row = new TableRow(this);
        TextView labelTv = new TextView(this);
        labelTv.setText(label);
        labelTv.setPadding(16, 8, 16, 8);
        TextView valueTv = new TextView(this);
        valueTv.setText(value == null ? "" : value);
        valueTv.setPadding(16, 8, 16, 8);
        row.addView(labelTv);
        row.addView(valueTv);
        detail_tl.addView(row);
    }
}
