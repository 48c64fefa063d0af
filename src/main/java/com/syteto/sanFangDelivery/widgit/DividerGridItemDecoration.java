/*
 * getItemOffsets reserves mSize pixels to the right of and below each cell, and onDraw paints grey
 * rectangles into exactly those gaps, so both must use the same lastColumn and lastRow tests.
 * Column and row are worked out from the adapter position and the span count alone, which assumes
 * every item takes one span. Any layout manager other than a GridLayoutManager is treated as a
 * single column.
 */
package com.syteto.sanFangDelivery.widgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines for a RecyclerView laid out by a GridLayoutManager: a thin grey line to the right of
 * each cell that is not the last of its row, and below each cell that is not in the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;

    public DividerGridItemDecoration(Context context) {
        // One density-independent pixel rounded down, but never below one pixel: density 0.75
        // gives 1, and density 2.75 gives 2.
        mSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFDDDDDD);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private boolean lastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 close a row; with one span every position does, so no
        // vertical lines appear.
        return (position + 1) % spanCount == 0;
    }

    private boolean lastRow(int position, int spanCount, int itemCount) {
        // Ceiling division: 7 items in 3 spans give 3 rows, so position 6 (6 / 3 = 2) is in the
        // last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position, so they get no gap.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        outRect.set(0, 0,
                lastColumn(position, spanCount) ? 0 : mSize,
                lastRow(position, spanCount, itemCount) ? 0 : mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!lastColumn(position, spanCount)) {
                int left = child.getRight() + params.rightMargin;
                // The vertical line runs mSize past the bottom so it meets the horizontal line
                // below and fills the corner.
                c.drawRect(left, child.getTop() - params.topMargin, left + mSize,
                        child.getBottom() + params.bottomMargin + mSize, mPaint);
            }
            if (!lastRow(position, spanCount, itemCount)) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin + mSize, top + mSize, mPaint);
            }
        }
    }
}
