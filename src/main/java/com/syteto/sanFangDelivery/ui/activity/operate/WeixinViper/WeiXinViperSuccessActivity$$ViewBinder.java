/*
 * Binds WeiXinViperSuccessActivity to its layout: the InnerUnbinder constructor finds phone_tv and
 * the back button in source, stores the text view on the target and wires the button to
 * backAction; unbind clears both, and only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class WeiXinViperSuccessActivity$$ViewBinder<T extends WeiXinViperSuccessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WeiXinViperSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the back button.
     */
    private View view2131296435;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.phone_tv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296435 = view;
      // The debouncing listener ignores clicks right after the first, so a double tap calls finish
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.phone_tv = null;

      view2131296435.setOnClickListener(null);
      view2131296435 = null;

      this.target = null;
    }
  }
}
