/*
 * Stand-in for com.zhy:base-adapter's com.zhy.adapter.abslistview.CommonAdapter (the library is
 * not served by any registry). The project has the same adapter as
 * com.syteto.sanFangDelivery.ui.adapter.CommonAdapter; this one only keeps the library's
 * constructor order (context, layout, list) and its convert taking the library's ViewHolder.
 */
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class CommonAdapter<T> extends com.syteto.sanFangDelivery.ui.adapter.CommonAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas, layoutId);
    }

    @Override
    protected com.syteto.sanFangDelivery.ui.adapter.ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    @Override
    public final void convert(com.syteto.sanFangDelivery.ui.adapter.ViewHolder holder, T item, int position) {
        convert((ViewHolder) holder, item, position);
    }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);
}
