/*
 * Stand-in for com.zhy:base-adapter's com.zhy.adapter.recyclerview.CommonAdapter (the library is
 * not served by any registry). Binding is the project's
 * com.syteto.sanFangDelivery.ui.adapter.AbsRecyclerViewAdapter; this one only keeps the library's
 * constructor (context, layout, list) and its convert taking the library's ViewHolder.
 */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import com.syteto.sanFangDelivery.ui.adapter.RecyclerViewHolder;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected Context mContext;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(datas, layoutId);
        mContext = context;
    }

    @Override
    protected RecyclerViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected final void convert(RecyclerViewHolder holder, T t, int position) {
        convert((ViewHolder) holder, t, position);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
