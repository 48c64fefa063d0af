/*
 * Reserves a strip of mSize pixels after every item except the last, then paints that strip.
 * getItemOffsets and onDraw use the same position test and the same side, so the painted line
 * falls in the space that was reserved.
 */
package com.syteto.sanFangDelivery.widgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin grey line between the items of a RecyclerView list: below each item of a vertical list,
 * or to the right of each item when horizontal is true. No line follows the last item.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private final boolean mHorizontal;

    public SimpleDividerItemDecoration(Context context, boolean horizontal) {
        mHorizontal = horizontal;
        // Density is truncated to whole pixels but never below one: a density of 2.75 gives 2 px,
        // and 0.75 gives 1 px.
        mSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFDDDDDD);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view without an adapter position, or the last item, gets no space. With zero items,
        // count - 1 is -1, so every position takes this branch.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mHorizontal) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The adapter's item count, not the number of children on screen, identifies the true last
        // item while scrolling.
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mHorizontal) {
                int left = child.getRight() + params.rightMargin;
                // The line spans the list's full height inside its top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + mSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mSize, mPaint);
            }
        }
    }
}
