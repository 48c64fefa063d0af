/*
 * Callback for requesting the next page of a list.
 */
package com.syteto.sanFangDelivery.ui.view.recyclerview;

import android.view.View;

public interface OnListLoadNextPageListener {
    void onLoadNextPage(View view);
}
