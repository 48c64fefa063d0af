/*
 * Binds the second step's table layout to detail_tl and sends clicks on sure_btn to sureAction
 * through a debouncing listener; the button itself is not stored on the activity. bind creates an
 * InnerUnbinder that does the lookups in its constructor. unbind undoes them once and throws if
 * called again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanAdjustAddTwoActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the button.
     */
    private View view2131624338;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      View view;
      // A required lookup, so the layout must contain sure_btn or binding fails.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131624338 = view;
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

      target.detail_tl = null;

      view2131624338.setOnClickListener(null);
      view2131624338 = null;

      this.target = null;
    }
  }
}
