/*
 * Binds menu-like entries to RecyclerView rows: each row shows the entry's icon, label and count,
 * and a click runs the listener stored on that entry.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.entity.RecyclerItemEntity;

import java.util.List;

public class CommonRecyclerViewAdapter extends AbsRecyclerViewAdapter<RecyclerItemEntity> {

    public CommonRecyclerViewAdapter(List items) {
        super(items, R.layout.item_recyclerview);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecyclerItemEntity s, int position) {
        ((ImageView)holder.getView(R.id.iv_item)).setImageResource(s.getImageRes());
        ((TextView)holder.getView(R.id.tv_item)).setText(s.getLabel());
        ((TextView)holder.getView(R.id.tv_num)).setText(s.getLabelNum());

        // Setting the listener on every bind replaces the one left by whichever entry this
        // recycled holder showed before.
        holder.itemView.setOnClickListener(s.getItemClick());
    }
}
