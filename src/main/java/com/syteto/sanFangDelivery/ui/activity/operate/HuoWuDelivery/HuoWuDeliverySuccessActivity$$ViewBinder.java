/*
 * Binds HuoWuDeliverySuccessActivity's detail_tl table and wires back_btn to backAction through a
 * debouncing click listener. The InnerUnbinder keeps the target and the button view. unbind nulls
 * the field, removes the listener and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuoWuDeliverySuccessActivity$$ViewBinder<T extends HuoWuDeliverySuccessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuoWuDeliverySuccessActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      // back_btn has no field on the activity; backBtnView is the only reference kept, and unbind
      // uses it to remove the listener.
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

      target.detail_tl = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
