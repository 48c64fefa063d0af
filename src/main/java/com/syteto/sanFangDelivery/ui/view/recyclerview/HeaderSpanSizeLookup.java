/*
 * Makes header and footer rows span mSpanSize columns of a GridLayoutManager while ordinary items
 * take one cell; the adapter decides which positions count as header or footer.
 */
package com.syteto.sanFangDelivery.ui.view.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private HeaderAndFooterRecyclerViewAdapter adapter;

    private int mSpanSize = 1;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int mSpanSize) {
        this.adapter = adapter;
        this.mSpanSize = mSpanSize;
    }

    @Override
    public int getSpanSize(int i) {
        boolean isHeaderOrFooter = adapter.isHeader(i) || adapter.isFooter(i);
        // With mSpanSize 3 on a three-column grid, a header fills its row and each item takes one
        // cell.
        return isHeaderOrFooter ? mSpanSize : 1;
    }

}
