/*
 * Wires AppPaySuccessOneActivity to its result layout: four text views and the show_ll container
 * become fields, and back_btn clicks call backAction. The InnerUnbinder created by bind does every
 * lookup in its constructor and remembers the target and the button. unbind reverses every field
 * assignment and detaches the listener, and it throws IllegalStateException if it has already run.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class AppPaySuccessOneActivity$$ViewBinder<T extends AppPaySuccessOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppPaySuccessOneActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.sh_tv = finder.findRequiredViewAsType(source, R.id.sh_tv, "field 'sh_tv'", TextView.class);
      target.status_tv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      // The button is stored in backBtnView only so unbind can reach it later; the activity itself
      // holds no field for it.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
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
      // The field is read into a local first and cleared on the last line, so any call after the
      // first fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.money_tv = null;
      target.order_tv = null;
      target.sh_tv = null;
      target.status_tv = null;
      target.show_ll = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
