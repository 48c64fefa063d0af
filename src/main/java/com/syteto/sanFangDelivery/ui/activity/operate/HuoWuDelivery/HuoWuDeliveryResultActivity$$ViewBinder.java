/*
 * Binds HuoWuDeliveryResultActivity's two text views and wires btn_again and btn_goMain to goAgain
 * and goMain, passing each the clicked view. The InnerUnbinder returned by bind keeps both button
 * views, so unbind can remove their listeners and then clear the target's fields. A second unbind
 * throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuoWuDeliveryResultActivity$$ViewBinder<T extends HuoWuDeliveryResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * unbind sets target to null at its end, and that null is how a repeated call is detected.
   */
  protected static class InnerUnbinder<T extends HuoWuDeliveryResultActivity> implements Unbinder {
    protected T target;

    private View btnAgainView;

    private View btnGoMainView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.tv_ydh = finder.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
      // Neither button is stored on the activity; this unbinder keeps the only references, which
      // it needs to detach the listeners.
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      btnAgainView = view;
      // doClick passes the clicked view p0 on as goAgain's view argument; goMain gets the same
      // below.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      btnGoMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_success = null;
      target.tv_ydh = null;

      btnAgainView.setOnClickListener(null);
      btnAgainView = null;
      btnGoMainView.setOnClickListener(null);
      btnGoMainView = null;

      this.target = null;
    }
  }
}
