/*
 * Result screen listing the orders whose photos were retaken. initView reads a serializable list
 * under "resps" from the intent extras and appends one table row per item. Each row shows order
 * number, logistics, order and pay type. The back button hands the starting intent back as an OK
 * result and closes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HuoWuDeliverySuccessBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PhoneBPSuccessActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    private List<HuoWuDeliverySuccessBean> detailBeans = new ArrayList<HuoWuDeliverySuccessBean>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_phone_bpsuccess;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图片补拍成功！");
        // The starting intent must carry a "resps" list, because the loop below dereferences it
        // directly. The cast is unchecked, so its elements must really be
        // HuoWuDeliverySuccessBean.
        detailBeans = (List<HuoWuDeliverySuccessBean>) getIntent().getExtras().getSerializable("resps");
        for (HuoWuDeliverySuccessBean item : detailBeans) {
            addTabRow(item);
        }
    }

    /**
     * The shared item layout is inflated without a parent and wrapped in a TableRow so it occupies
     * one table row. findViewById on the row searches the inflated children, so the four ids
     * resolve inside this row only.
     */
    private void addTabRow(HuoWuDeliverySuccessBean text) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.huowu_delivery_success_item, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.order_tv)).setText(text.getOrderNo());
        ((TextView) row.findViewById(R.id.logistic_tv)).setText(text.getLogistic());
        ((TextView) row.findViewById(R.id.wlh_tv)).setText(text.getOrder());
        ((TextView) row.findViewById(R.id.yf_tv)).setText(text.getPayType());

        detail_tl.addView(row);
    }


    @OnClick(R.id.back_btn)
    void backAction() {
        // The caller gets back the same intent it sent, extras included, together with RESULT_OK.
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }

}
