/*
 * Binds the four view fields of JiLuModifyOneActivity to views looked up by id in the given
 * source, and clears them on unbind. bind returns an InnerUnbinder whose constructor does every
 * lookup, so all four fields are set once bind returns. unbind sets the fields and the stored
 * target to null, and a second unbind call throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class JiLuModifyOneActivity$$ViewBinder<T extends JiLuModifyOneActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiLuModifyOneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field description passed with each lookup lets Butter Knife name the field when a
      // required view is missing or has the wrong type.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    }

    @Override public void unbind() {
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
