package com.syteto.sanFangDelivery.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a caller-owned list: every item is inflated from one layout and
 * filled by convert. The list is held, not copied, so changes to it show after
 * notifyDataSetChanged. A null list counts as empty. The com.zhy recyclerview CommonAdapter is this
 * class under the library's name.
 */
public abstract class AbsRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected List<T> mDatas;
    protected int mLayoutId;

    public AbsRecyclerViewAdapter(List<T> items, int layoutId) {
        this.mDatas = items;
        this.mLayoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        RecyclerViewHolder holder = createViewHolder(itemView);
        onViewHolderCreated(holder, itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Makes the holder for a newly inflated item. */
    protected RecyclerViewHolder createViewHolder(View itemView) {
        return new RecyclerViewHolder(itemView);
    }

    /** Called once for each new holder, before it is first bound. */
    protected void onViewHolderCreated(RecyclerViewHolder holder, View itemView) {
    }

    /** Fills one item view with its item. */
    protected abstract void convert(RecyclerViewHolder holder, T item, int position);
}
