package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a caller-owned list: every row is inflated from one layout and filled by
 * convert. The list is held, not copied, so a caller that changes it and calls
 * notifyDataSetChanged sees the change. A null list counts as empty. The com.zhy abslistview
 * CommonAdapter is this class under the library's name.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    /**
     * A null context is allowed: rows are then inflated with the context of the list they go
     * into.
     */
    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            Context context = mContext != null ? mContext : parent.getContext();
            View itemView = LayoutInflater.from(context).inflate(mLayoutId, parent, false);
            holder = createViewHolder(context, itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** Makes the holder for a newly inflated row. */
    protected ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    /** Fills one row with its item. */
    public abstract void convert(ViewHolder holder, T item, int position);
}
