/*
 * Lists barcode entries, showing each one's barcode number and piece count in a row.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.Jizhuang;

import java.util.List;

public class JizhuangAdapter extends AbsCommonAdapter<Jizhuang> {
    public JizhuangAdapter(List<Jizhuang> items) {
        super(items, R.layout.layout_jizhuang_item);
    }

    @Override
    public void convert(ViewHolder holder, Jizhuang jizhuang, int position) {
        // A null entry sets no text, so the row keeps whatever its views held before.
        if(jizhuang!=null){
            ((TextView) holder.getView(R.id.tv_tiaomahao)).setText(jizhuang.getTiamahao());
            ((TextView) holder.getView(R.id.tv_js)).setText(jizhuang.getJianshu());
        }

    }
}
