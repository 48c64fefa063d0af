/*
 * Puts caller-made header and footer views around a wrapped RecyclerView adapter and maps every
 * outer position to a header, a wrapped item or a footer. Each list of views has a matching list
 * of view types at the same indexes. Those types are how onCreateViewHolder later finds the view
 * to wrap in a FixedViewHolder. A data observer on the wrapped adapter shifts its change notices
 * by the header count, so the outer positions stay correct.
 */
package com.syteto.sanFangDelivery.ui.view.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter so that header views come before its items and footer views after
 * them: positions 0..headers-1 are headers, then the wrapped items, then the footers. Changes the
 * wrapped adapter announces are passed on, so callers may keep notifying the wrapped adapter.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every header or footer view gets a view type of its own, never reused, so that RecyclerView
     * never binds a recycled holder of a removed header in place of the header that replaced it.
     * The wrapped adapter's own types must stay above these ranges (its usual 0.. are).
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    /**
     * Headers take types upward from Integer.MIN_VALUE and footers upward from MIN_VALUE/2 =
     * -1073741824. The first header gets -2147483648, the second -2147483647, and the first footer
     * -1073741824.
     */
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    /**
     * Kept in step with mHeaderViews: add and remove always change both lists at the same index.
     */
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private final List<Integer> mFooterTypes = new ArrayList<>();
    private int mNextHeaderType = TYPE_HEADER_BASE;
    private int mNextFooterType = TYPE_FOOTER_BASE;

    /**
     * Wrapped positions sit after the headers. With two headers, an insert at wrapped position 0
     * is announced as outer position 2.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        // A moved range has no single outer notice, so the whole list is refreshed.
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // Registered at construction, so changes to the wrapped adapter reach this wrapper from
        // the start.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public void addHeaderView(View header) {
        if (header == null) {
            throw new IllegalArgumentException("header is null");
        }
        mHeaderViews.add(header);
        // Post-increment: this header takes the current value and the counter moves on, so a
        // removed header's type is never handed out again.
        mHeaderTypes.add(mNextHeaderType++);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        // indexOf compares with View.equals, which is identity, so only the very view that was
        // added is removed.
        int index = mHeaderViews.indexOf(header);
        if (index >= 0) {
            mHeaderViews.remove(index);
            mHeaderTypes.remove(index);
            notifyDataSetChanged();
        }
    }

    /** The first header, or null when there is none. */
    public View getHeaderView() {
        return mHeaderViews.isEmpty() ? null : mHeaderViews.get(0);
    }

    public void addFooterView(View footer) {
        if (footer == null) {
            throw new IllegalArgumentException("footer is null");
        }
        mFooterViews.add(footer);
        mFooterTypes.add(mNextFooterType++);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < getHeaderViewsCount();
    }

    public boolean isFooter(int position) {
        // With 1 header, 5 items and 2 footers, firstFooter is 6, so positions 6 and 7 are the
        // footers.
        int firstFooter = getHeaderViewsCount() + mInnerAdapter.getItemCount();
        return position >= firstFooter && position < firstFooter + getFooterViewsCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderViewsCount() + mInnerAdapter.getItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderViewsCount();
        int innerCount = mInnerAdapter.getItemCount();
        // With 2 headers, 3 items and 1 footer: position 1 is header type index 1, position 4 is
        // wrapped position 2, and position 5 is footer index 0.
        if (position < headers) {
            return mHeaderTypes.get(position);
        } else if (position < headers + innerCount) {
            return mInnerAdapter.getItemViewType(position - headers);
        }
        return mFooterTypes.get(position - headers - innerCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type found in neither fixed list belongs to the wrapped adapter.
        int headerIndex = mHeaderTypes.indexOf(viewType);
        if (headerIndex >= 0) {
            // The holder wraps the caller's own view, not a new inflation, so each header view
            // appears in one row.
            return new FixedViewHolder(mHeaderViews.get(headerIndex));
        }
        int footerIndex = mFooterTypes.indexOf(viewType);
        if (footerIndex >= 0) {
            return new FixedViewHolder(mFooterViews.get(footerIndex));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderViewsCount();
        // Only wrapped items are bound; header and footer views arrive already filled by the
        // caller.
        if (position >= headers && position < headers + mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, position - headers);
        } else {
            // Headers and footers take the whole row in a staggered grid too.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only header and footer holders are made full-span; wrapped items keep their normal span.
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /** Holds a header or footer view, taken first out of any parent it was left in. */
    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            // Detaching happens as the argument to super, because a View can have only one parent
            // and super must come first.
            super(detach(itemView));
            // Views with no params of their own default to full width and their content's height.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
