/*
 * Binds four views of the approval list screen into fields of the activity. bind hands the finder
 * and source to InnerUnbinder, whose constructor looks each view up by id and assigns it; unbind
 * later clears those same fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SiteShenPiOneActivity$$ViewBinder<T extends SiteShenPiOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder keeps the target so that unbind can null the fields set here.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteShenPiOneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the error raised when the required view is missing or
      // has another type.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call is refused, since the first call nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;
      target.money_tv = null;
      target.count_tv = null;

      this.target = null;
    }
  }
}
