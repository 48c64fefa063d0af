/*
 * Binds BackJiHuoSuccessActivity's order-number label and back button to their views. bind creates
 * InnerUnbinder, whose constructor looks both views up in source, sets target.orderno_tv and
 * attaches a debounced listener that calls backAction. unbind clears the label reference, removes
 * the listener and drops the target, and a second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BackJiHuoSuccessActivity$$ViewBinder<T extends BackJiHuoSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BackJiHuoSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener from the same back button view.
     */
    private View view2131296435;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      view2131296435 = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296435.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes a repeated unbind throw instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderno_tv = null;

      view2131296435.setOnClickListener(null);
      view2131296435 = null;

      this.target = null;
    }
  }
}
