/*
 * Result screen for a quick photo retake. initView reads a serializable list of order photo
 * details under "beans" and adds one table row per entry, showing order number, logistics company,
 * transfer order number and total amount. Rows use the same item layout as the other success
 * screen. The back button does not return a result; it goes to PhotoBPTwoActivity with CLEAR_TOP
 * and then finishes.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.content.Intent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoDetailByOrderResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PhoneBPSuccessOneActivity extends BizActivity {


    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    private List<OrderPhotoInfoDetailByOrderResp1> list = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_phone_bpsuccess_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("快捷补拍成功");

        // The intent extras must contain a "beans" list of OrderPhotoInfoDetailByOrderResp1,
        // because the loop iterates it without a null check.
        list=(List<OrderPhotoInfoDetailByOrderResp1>) getIntent().getExtras().getSerializable("beans");
        for(OrderPhotoInfoDetailByOrderResp1 item:list){
            addTabRow(item);
        }
    }
    /**
     * Each entry becomes its own TableRow wrapping a freshly inflated item layout. The ids are
     * looked up within that row, so values never land in another row.
     */
    private void addTabRow(OrderPhotoInfoDetailByOrderResp1 bean){
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this,R.layout.huowu_delivery_success_item, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.order_tv)).setText(bean.getOrderNo());
        ((TextView) row.findViewById(R.id.logistic_tv)).setText(bean.getLogcom());
        ((TextView) row.findViewById(R.id.wlh_tv)).setText(bean.getTransferorderNo());
        ((TextView) row.findViewById(R.id.yf_tv)).setText(bean.getTotalMon());

        detail_tl.addView(row);
    }

    @OnClick(R.id.back_btn)
    void backAction(){
            // FLAG_ACTIVITY_CLEAR_TOP means that if PhotoBPTwoActivity is already in the task,
            // every activity above it is removed rather than a new copy being stacked on this
            // screen.
            Intent intent = new Intent(this, PhotoBPTwoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        // finish still runs, so this screen closes even when PhotoBPTwoActivity was not already in
        // the task to clear it.
        finish();
    }

}
