/*
 * Lists YanHuo entries with their material number and piece count. Both texts are coloured black
 * when the entry's flag is set and red when it is not.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.YanHuo;

import java.util.List;

public class YanHuoAdapter extends AbsCommonAdapter<YanHuo> {

    public YanHuoAdapter(List<YanHuo> items) {
        super(items, R.layout.layout_jizhuang_item);
    }

    @Override
    public void convert(ViewHolder holder, YanHuo item, int position) {
        // A null entry leaves the row's texts and colours as they were.
        if (item != null) {
            // 物料号
            TextView wuliaohao = ((TextView) holder.getView(R.id.tv_tiaomahao));
            wuliaohao.setText(item.getWuliaohao());

            // 件数
            TextView js = ((TextView) holder.getView(R.id.tv_js));
            js.setText(item.getJianshu());


            // Both branches set both colours, so a reused row never keeps the colour of the entry
            // it showed before.
            if (item.isFlag()) {
                // 物料号
                wuliaohao.setTextColor(Color.BLACK);

                // 已验货件数
                js.setTextColor(Color.BLACK);
            } else {
                // 物料号
                wuliaohao.setTextColor(Color.RED);

                // 已验货件数
                js.setTextColor(Color.RED);
            }



        }

    }
}
