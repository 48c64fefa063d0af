/*
 * Binds TodayQianshoufragment's two view fields from a finder-given source and clears them again.
 * bind does both lookups at once in the unbinder's constructor; unbind nulls the fields and the
 * target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binds the two views the fragment marks with BindView: the record list and its title.
 */
public class TodayQianshoufragment$$ViewBinder<T extends TodayQianshoufragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TodayQianshoufragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The list comes from R.id.list_view and the title from R.id.title_tv; if either is missing,
      // findRequiredViewAsType fails naming the field given here.
      target.tableView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'tableView'", ListView.class);
      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, as the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.title_tv = null;

      // Dropping the reference marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
