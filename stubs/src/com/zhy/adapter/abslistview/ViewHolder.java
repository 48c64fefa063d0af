/*
 * Stand-in for com.zhy:base-adapter's com.zhy.adapter.abslistview.ViewHolder (the library is not
 * served by any registry). The project has the same holder as
 * com.syteto.sanFangDelivery.ui.adapter.ViewHolder; this name only points its callers at it.
 */
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.View;

public class ViewHolder extends com.syteto.sanFangDelivery.ui.adapter.ViewHolder {

    public ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
