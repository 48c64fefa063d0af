/*
 * Lists goods names with a checkbox per row that mirrors each bean's flag.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;

import java.util.List;

public class GoodsNameListViewAdapter extends AbsCommonAdapter<GoodsNameBean> {

    public GoodsNameListViewAdapter(List<GoodsNameBean> items) {
        super(items, R.layout.item_goods_name);
    }

    @Override
    public void convert(ViewHolder holder, GoodsNameBean goodsNameBean, final int position) {
        TextView itemName = (TextView) holder.getView(R.id.item_goods_name);
        itemName.setText(goodsNameBean.getName());

        // Both branches set the checkbox to isFlag(), so it always matches the bean; nothing here
        // writes a checkbox change back to the bean.
        if (goodsNameBean.isFlag()) {
            ((CheckBox) holder.getView(R.id.item_cb)).setChecked(goodsNameBean.isFlag());
        } else {
            ((CheckBox) holder.getView(R.id.item_cb)).setChecked(goodsNameBean.isFlag());
        }


    }

}
