/*
 * Binds MoreDeleteSuccessActivity's table and back button, and undoes that binding. The
 * InnerUnbinder constructor assigns the required detail table to detailTL and gives the back
 * button a debounced click listener that calls backAction. That button is stored only in
 * view2131296435 so unbind can remove its listener. unbind clears the field, detaches the listener
 * and drops the target, and throws IllegalStateException if called again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class MoreDeleteSuccessActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteSuccessActivity> implements Unbinder {
    protected T target;

    private View view2131296435;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      // Only the click method is bound for this view, so it is fetched without a cast or field
      // assignment.
      View view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296435 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;

      view2131296435.setOnClickListener(null);
      view2131296435 = null;

      this.target = null;
    }
  }
}
