/*
 * Shows each store entry as a row by splitting "location:count" text into a location field and a
 * count field. A null entry blanks both fields.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

/**
 * description : 库存转移 调入和调出 库位适配器
 */
public class StoreInfoListAdapter extends AbsCommonAdapter<String> {

    public StoreInfoListAdapter(List<String> items) {
        super(items, R.layout.item_kw_layout);

    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        // Clearing both fields for a null entry keeps a reused row from showing another entry's
        // text.
        if (item == null) {
            // 显示库位或者据点信息
            ((TextView) holder.getView(R.id.kw_et)).setText("");
            ((TextView) holder.getView(R.id.js_et)).setText("");
        } else {
            // String.split drops trailing empty parts. So "A01:5" fills both fields, while "A01:"
            // and "A01" each give one part and fill only the location. "A:B:C" has three parts and
            // shows just "A".
            String[] datas = item.split(":");
            if (datas != null && datas.length > 0) {
                if (datas.length == 2) {
                    // 显示库位或者据点信息
                    ((TextView) holder.getView(R.id.kw_et)).setText(datas[0]);

                    // 显示件数信息
                    ((TextView) holder.getView(R.id.js_et)).setText(datas[1]);
                } else {
                    // 显示库位或者据点信息
                    ((TextView) holder.getView(R.id.kw_et)).setText(datas[0]);
                }

            }

        }

        // 删除按钮
        ((Button) holder.getView(R.id.btn_reduce)).setOnClickListener(null);
    }

}
