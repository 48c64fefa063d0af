/*
 * Looks up the list view and the three total text views of SiteAccountDaoFuActivity by id and
 * assigns them to its fields. unbind sets those four fields back to null and then forgets the
 * target, so a second unbind throws IllegalStateException. No click listeners are installed, so
 * there is nothing to detach.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteAccountDaoFuActivity$$ViewBinder<T extends SiteAccountDaoFuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteAccountDaoFuActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails at bind time if its id is missing from the layout.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.all_tv1 = finder.findRequiredViewAsType(source, R.id.all_tv1, "field 'all_tv1'", TextView.class);
      target.all_tv2 = finder.findRequiredViewAsType(source, R.id.all_tv2, "field 'all_tv2'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.all_tv = null;
      target.all_tv1 = null;
      target.all_tv2 = null;

      this.target = null;
    }
  }
}
