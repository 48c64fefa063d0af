/*
 * Connects the four view fields of CaiWuJSOneActivity to its layout. bind hands the target to
 * InnerUnbinder, whose constructor looks up each view by id and stores it in the matching field.
 * unbind later clears those same fields and releases the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CaiWuJSOneActivity$$ViewBinder<T extends CaiWuJSOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CaiWuJSOneActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, and the quoted field name is what Butter Knife reports if the id is
     * missing from the layout or the view has another type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind nulls this.target at its end, so a second call fails here instead of clearing the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;
      target.money_tv = null;
      target.count_tv = null;

      this.target = null;
    }
  }
}
