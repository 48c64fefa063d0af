/*
 * Shows the orders of a multi-sign task as checkable rows and stores each row's checked state
 * through SpUtils under its order number, so the state survives rebinding. A change writes the
 * state to the item's Tag and to that store, then asks the hosting screen to refresh. The
 * piece-count column always shows 1.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.ISignMoreTwoActivity;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.List;

public class DingDanDetailAdapter extends AbsCommonAdapter<TaskInfoDetailResp> {

    List<TaskInfoDetailResp> item1;
    ISignMoreTwoActivity signMoreTwoActivity;
    /**
     * Holds the checkbox of whichever row was bound last.
     */
    private CheckBox cb;
    Context context;

    public DingDanDetailAdapter(List<TaskInfoDetailResp> items, ISignMoreTwoActivity signMoreTwoActivity,Context context) {
        super(items, R.layout.list_sign_more_item_detail_detail_layout);
        this.item1 = items;
        this.signMoreTwoActivity = signMoreTwoActivity;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder,  final TaskInfoDetailResp item, final int position) {
        if(item != null){
            cb = (CheckBox) holder.getView(R.id.cb_check);
            // The listener is attached before the saved state is restored, so a recycled checkbox
            // drops the previous row's listener first. If restoring changes its state, the new
            // listener fires, writes the same value back for this order and calls refresh.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    item.Tag = isChecked;
                    SpUtils.putBoolean(context,item.getOrderNo(),isChecked);
                    signMoreTwoActivity.refresh();
                }
            });
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getCusName());
            ((TextView) holder.getView(R.id.tv_num)).setText("1");
            ((TextView) holder.getView(R.id.tv_weight)).setText(item.getCargoWet());
            ((TextView) holder.getView(R.id.tv_tiji)).setText(item.getCargoVol());
            ((TextView) holder.getView(R.id.tv_jianshu)).setText(item.getCargoNum());
            cb.setChecked(SpUtils.getBoolean(context,item.getOrderNo(),false));
        }
    }
}
