/*
 * Binds ZhongZhuanAdjustReduceOneActivity's list view and confirm button by id, and sends confirm
 * clicks to sureAction through a DebouncingOnClickListener. The button view is also kept in
 * view2131297741 so unbind can remove its listener, clear both activity fields and mark the
 * binding as cleared. A second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanAdjustReduceOneActivity$$ViewBinder<T extends ZhongZhuanAdjustReduceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhongZhuanAdjustReduceOneActivity> implements Unbinder {
    protected T target;

    private View view2131297741;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The ListView gets no listener, so only the button needs to be remembered for unbinding.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      // The listener is detached before the reference is dropped, so later taps no longer reach
      // sureAction.
      view2131297741.setOnClickListener(null);
      view2131297741 = null;

      this.target = null;
    }
  }
}
