/*
 * Binds AppPayActivity's three text views and connects user_btn to userAction; unbind reverses it.
 * bind hands the work to InnerUnbinder, which holds the target and the button so unbind can null
 * the fields and remove the listener. A second unbind throws because the target has already been
 * cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class AppPayActivity$$ViewBinder<T extends AppPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppPayActivity> implements Unbinder {
    protected T target;

    private View userBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.name_tv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      // user_btn is fetched as a plain View because only its click listener is needed, and it is
      // kept so unbind can remove that listener.
      view = finder.findRequiredView(source, R.id.user_btn, "method 'userAction'");
      userBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.userAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.name_tv = null;
      target.time_tv = null;
      target.type_tv = null;

      // Removing the listener drops the anonymous class's captured reference to target.
      userBtnView.setOnClickListener(null);
      userBtnView = null;

      this.target = null;
    }
  }
}
