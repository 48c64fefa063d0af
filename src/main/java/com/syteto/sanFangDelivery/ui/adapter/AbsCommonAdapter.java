package com.syteto.sanFangDelivery.ui.adapter;

import java.util.List;

/**
 * CommonAdapter for adapters made without a context (spinners, popups): rows are inflated with the
 * context of the list or spinner they are shown in. Subclasses read the list through items.
 */
public abstract class AbsCommonAdapter<T> extends CommonAdapter<T> {

    /** The adapter's list (the one passed in, not a copy). */
    protected final List<T> items;

    public AbsCommonAdapter(List<T> items, int layoutId) {
        super(null, items, layoutId);
        this.items = items;
    }

    /** Empties the list (the caller's own) and refreshes the rows. */
    public void clear() {
        if (items != null) items.clear();
        notifyDataSetChanged();
    }
}
