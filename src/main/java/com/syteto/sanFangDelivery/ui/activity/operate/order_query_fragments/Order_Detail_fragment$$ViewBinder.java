/*
 * Connects Order_Detail_fragment's eleven TextView fields to views in its layout. The unbinder's
 * constructor performs one required lookup per field by id and assigns each result to the
 * fragment. unbind nulls the same eleven fields and clears target. Calling unbind twice throws
 * IllegalStateException, and binding against a layout that lacks any of these ids fails inside the
 * Finder.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class Order_Detail_fragment$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments.Order_Detail_fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments.Order_Detail_fragment> implements Unbinder {
    protected T target;

    /**
     * No click listeners are bound here, so unlike the activity binders there are no view
     * references to keep for unbinding.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup also checks that the found view is a TextView, failing with the description
      // string otherwise.
      target.fachudi_tv = finder.findRequiredViewAsType(source, R.id.fachudi_tv, "field 'fachudi_tv'", TextView.class);
      target.mudidi_tv = finder.findRequiredViewAsType(source, R.id.mudidi_tv, "field 'mudidi_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.fahuofang_tv = finder.findRequiredViewAsType(source, R.id.fahuofang_tv, "field 'fahuofang_tv'", TextView.class);
      target.fa_name_tv = finder.findRequiredViewAsType(source, R.id.fa_name_tv, "field 'fa_name_tv'", TextView.class);
      target.fa_phone_tv = finder.findRequiredViewAsType(source, R.id.fa_phone_tv, "field 'fa_phone_tv'", TextView.class);
      target.fa_place_tv = finder.findRequiredViewAsType(source, R.id.fa_place_tv, "field 'fa_place_tv'", TextView.class);
      target.shouhuofang_tv = finder.findRequiredViewAsType(source, R.id.shouhuofang_tv, "field 'shouhuofang_tv'", TextView.class);
      target.shou_name_tv = finder.findRequiredViewAsType(source, R.id.shou_name_tv, "field 'shou_name_tv'", TextView.class);
      target.shou_phone_tv = finder.findRequiredViewAsType(source, R.id.shou_phone_tv, "field 'shou_phone_tv'", TextView.class);
      target.shou_place_tv = finder.findRequiredViewAsType(source, R.id.shou_place_tv, "field 'shou_place_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end, so this guard rejects any call after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.fachudi_tv = null;
      target.mudidi_tv = null;
      target.time_tv = null;
      target.fahuofang_tv = null;
      target.fa_name_tv = null;
      target.fa_phone_tv = null;
      target.fa_place_tv = null;
      target.shouhuofang_tv = null;
      target.shou_name_tv = null;
      target.shou_phone_tv = null;
      target.shou_place_tv = null;

      // Dropping target releases the fragment reference held by this unbinder.
      this.target = null;
    }
  }
}
