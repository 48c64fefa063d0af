/*
 * Shows the handover rows passed in through the intent and lets the user drop rows by unchecking
 * them. initView loads the serialized "selectBeans" list and passes it to setData. setData builds
 * a new CommonAdapter around the list and attaches it to tableView, which the view binder has
 * already set. Every row is drawn checked. Unchecking a row removes its bean from handAcc2Beans,
 * rebuilds the adapter and posts the removed bean on the RxBus.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc2Bean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.utils.RxBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//显示选中的交账明细
public class JiaoZhangLookActivity extends BizActivity {

    private List<HandAcc2Bean> handAcc2Beans=new ArrayList<>();
    private BaseAdapter HandAcc2Adapter;
    private List<HandAcc2Bean> origHandAcc2Beans=new ArrayList<>();// 传过来的数据

    ListView tableView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_look;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("查看交账明细");
        loadData();
    }

    private void loadData(){
        Bundle extras = getIntent().getExtras();
        // Expects the intent to carry extras; if there are none, extras is null and this line
        // throws.
        handAcc2Beans = (List<HandAcc2Bean>) extras.getSerializable("selectBeans");
        origHandAcc2Beans = (List<HandAcc2Bean>) extras.getSerializable("selectBeans");
        setData(handAcc2Beans);
    }

    //将List<HandAcc2Bean> 设置到适配器中
    private void setData(List<HandAcc2Bean> list){
        // Called again after every uncheck, so the adapter is replaced instead of being told that
        // its data changed.
        HandAcc2Adapter = new CommonAdapter<HandAcc2Bean>(this, list, R.layout.handacc2_item) {
            //回调接口
            @Override
            public void convert(ViewHolder holder, final HandAcc2Bean item, final int position) {
                if(item!=null){
                    TextView ydh_tv =holder.getView(R.id.ydh_tv);
                    ydh_tv.setText(item.getOrderNo());

                    TextView skfs_tv =holder.getView(R.id.skfs_tv);
                    skfs_tv.setText(item.getPayment()+"  "+item.getType()+":");

                    //重新计算交够金额
                    BigDecimal itmeFee = item.getItemFee();
                    TextView jiner_tv = holder.getView(R.id.jiner_tv);
                    // toPlainString prints the fee without exponent notation, so 1E+2 shows as
                    // ￥100.
                    jiner_tv.setText("￥"+itmeFee.toPlainString());

                    //复选框
                    final CheckBox cb  = holder.getView(R.id.cb_check);
                    // This runs before the listener is attached, so the setChecked call cannot
                    // reach the new listener.
                    cb.setChecked(true);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Only the change from checked to unchecked has an effect. The rebuilt
                            // adapter no longer has the row, so it cannot be checked again.
                            if(!isChecked){
                                handAcc2Beans.remove(item);
                                setData(handAcc2Beans);
                                RxBus.getInstance().post(item);
                            }

                        }
                    });
                }
            }
        };
        tableView.setAdapter(HandAcc2Adapter);

    }
    //返回按钮的处理
    void exitAction() {
        finish();
    }

}
