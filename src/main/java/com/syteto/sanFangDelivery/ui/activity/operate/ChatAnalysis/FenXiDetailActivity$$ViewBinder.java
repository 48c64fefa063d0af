/*
 * Fills the two view fields of a FenXiDetailActivity from its layout and clears them again. bind
 * hands the work to an InnerUnbinder: its constructor looks up both views by ID, and its unbind
 * sets the fields to null and then drops the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.R;

/**
 * Binds the @BindView fields of FenXiDetailActivity by ID, as ButterKnife's processor would.
 */
public class FenXiDetailActivity$$ViewBinder<T extends FenXiDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FenXiDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field text is what ButterKnife names in its error when a required view is
      // missing or has the wrong type.
      target.tableView = finder.findRequiredViewAsType(source, R.id.tableview1, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.orderQuery_noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;

      // The target is dropped last, so the null check above makes any second unbind throw.
      this.target = null;
    }
  }
}
