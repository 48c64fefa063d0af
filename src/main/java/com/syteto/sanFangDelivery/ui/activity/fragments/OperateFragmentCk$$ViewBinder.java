/*
 * Fills four view fields of the fragment when bind runs, and nulls them again when unbind runs. A
 * missing view fails at bind time rather than on first use.
 */
package com.syteto.sanFangDelivery.ui.activity.fragments;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binds the @BindView fields of OperateFragmentCk by ID, as ButterKnife's processor would.
 */
public class OperateFragmentCk$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCk> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The lookups happen inside the InnerUnbinder constructor, so binding and creating the
    // unbinder are a single step.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCk> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the ID is absent from the source layout or has another
      // type. The quoted field name goes into that error message.
      target.rvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of passing silently, because the first call set target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvMenu = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.tvRight = null;

      this.target = null;
    }
  }
}
