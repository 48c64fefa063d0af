/*
 * Butter Knife view binder for OtherZhiChuOneActivity. The constructor fills the list, total
 * label, empty-state panel and next-button fields from required views and routes next-button
 * clicks to `nextAction` through a debouncing listener. `unbind`, allowed once, nulls those fields
 * and detaches the one listener it set.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OtherZhiChuOneActivity$$ViewBinder<T extends OtherZhiChuOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OtherZhiChuOneActivity> implements Unbinder {
    protected T target;

    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // The next button is both stored in a field and given the click handler, so its view is also
      // kept here for detaching in `unbind`.
      view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextAction'");
      target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling `unbind` twice throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.all_tv = null;
      target.noData_ll = null;
      target.next_btn = null;

      nextBtnView.setOnClickListener(null);
      nextBtnView = null;

      this.target = null;
    }
  }
}
