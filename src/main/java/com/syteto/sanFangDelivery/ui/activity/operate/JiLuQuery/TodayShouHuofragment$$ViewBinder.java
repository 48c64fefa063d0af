/*
 * Binds TodayShouHuofragment's one list field from a finder-given source when bind runs, and
 * unbind sets it back to null.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binds the fragment's list of receiving (收货) records.
 */
public class TodayShouHuofragment$$ViewBinder<T extends TodayShouHuofragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TodayShouHuofragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // R.id.list_view must exist in the fragment's view; otherwise findRequiredViewAsType fails
      // naming 'tableView'.
      target.tableView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'tableView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, as the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;

      this.target = null;
    }
  }
}
