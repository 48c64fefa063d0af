/*
 * Binds customer task rows for a multi-select screen, each showing the customer name, weight,
 * volume, piece count and how many entries in Dingdanshu name that customer. Ticking a row's
 * checkbox writes the choice into that task's Tag field and asks the owning ISignMoreTwoActivity
 * to refresh. Selection therefore lives in the data items rather than in the views, and the
 * activity reacts through refresh.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.ISignMoreTwoActivity;

import java.util.List;

public class XuanZheDingDanAdapter extends AbsCommonAdapter<TaskInfoDetailResp> {

    /**
     * Holds only the checkbox of the row bound most recently, because each convert call overwrites
     * it.
     */
    private CheckBox cb;

    ISignMoreTwoActivity signMoreTwoActivity;

    List<TaskInfoDetailResp> item1;

    List<String> Dingdanshu;

    public XuanZheDingDanAdapter(List<TaskInfoDetailResp> items, List<String> Dingdanshu,
                                 ISignMoreTwoActivity signMoreTwoActivity) {
        super(items, R.layout.list_sign_more_item_detail_detail_layout_no_click);
        this.item1 = items;
        this.Dingdanshu = Dingdanshu;
        this.signMoreTwoActivity = signMoreTwoActivity;
    }

    @Override
    public void convert(ViewHolder holder, final TaskInfoDetailResp item, int position) {

        // Counts exact matches of CusName among the Dingdanshu strings: [A, B, A] with CusName A
        // shows 2. A null item leaves the row untouched.
        int number = 0;

        if (item != null) {
            // 统计该客户的订单数
            for (String s : Dingdanshu) {
                if (s.equals(item.CusName)) {
                    number++;
                }
            }

            cb = ((CheckBox) holder.getView(R.id.cb_check));
            // The listener is replaced before setChecked below, so restoring the tick on a reused
            // view writes into this row's item and not into the item the view showed before. If
            // the tick actually changes, the listener fires once, reassigns the same Tag value and
            // calls refresh.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.Tag = isChecked;
                    signMoreTwoActivity.refresh();
                }
            });

            // 姓名
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getCusName());

            // 订单数量
            ((TextView) holder.getView(R.id.tv_num)).setText(number + "");

            //   重量
            ((TextView) holder.getView(R.id.tv_weight)).setText(item.getCargoWet());

            // 体积
            ((TextView) holder.getView(R.id.tv_tiji)).setText(item.getCargoVol());

            //件数
            ((TextView) holder.getView(R.id.tv_jianshu)).setText(item.getCargoNum());

            cb.setChecked(item.Tag);


        }

    }

}
