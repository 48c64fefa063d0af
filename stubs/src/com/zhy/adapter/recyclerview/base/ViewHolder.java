/*
 * Stand-in for com.zhy:base-adapter's com.zhy.adapter.recyclerview.base.ViewHolder (the library is
 * not served by any registry). The project has the same holder as
 * com.syteto.sanFangDelivery.ui.adapter.RecyclerViewHolder; this name only points its callers at
 * it.
 */
package com.zhy.adapter.recyclerview.base;

import android.view.View;

import com.syteto.sanFangDelivery.ui.adapter.RecyclerViewHolder;

public class ViewHolder extends RecyclerViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
