/*
 * Binds DeleteOrderResultActivity. The constructor looks up order_tv into the activity's field and
 * attaches a debouncing click listener to back_btn that calls backAction. unbind clears the field
 * and detaches the listener, and backBtnView is kept only for that purpose. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DeleteOrderResultActivity$$ViewBinder<T extends DeleteOrderResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeleteOrderResultActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      View view;
      // The back button has no activity field, so its description string names only the method it
      // triggers.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_tv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
