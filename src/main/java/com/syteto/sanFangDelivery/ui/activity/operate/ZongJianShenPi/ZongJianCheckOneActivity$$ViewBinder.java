/*
 * Binds the activity's list, empty-state panel and two summary text views from its layout, and
 * clears them again on unbind. bind returns an InnerUnbinder, whose constructor looks up each view
 * by id and writes it into the target's package-visible fields. unbind nulls those fields and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ZongJianCheckOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckOneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is not in the layout or the view is not of the
      // given class; the quoted field name is only used in that failure's message.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;
      target.money_tv = null;
      target.count_tv = null;

      this.target = null;
    }
  }
}
