/*
 * Stand-in for com.zhy:base-adapter's com.zhy.adapter.recyclerview.MultiItemTypeAdapter (the
 * library is not served by any registry). Only what the app uses: the item click listener and the
 * list (getDatas). Item
 * binding is the project's com.syteto.sanFangDelivery.ui.adapter.AbsRecyclerViewAdapter.
 */
package com.zhy.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.ui.adapter.AbsRecyclerViewAdapter;
import com.syteto.sanFangDelivery.ui.adapter.RecyclerViewHolder;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends AbsRecyclerViewAdapter<T> {

    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(List<T> datas, int layoutId) {
        super(datas, layoutId);
    }

    /**
     * Clicks on an item report the item view, its holder and its adapter position (its position in
     * the adapter set on the RecyclerView, which for an EmptyWrapper with items is the list
     * position).
     */
    @Override
    protected void onViewHolderCreated(final RecyclerViewHolder holder, View itemView) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    return mOnItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
