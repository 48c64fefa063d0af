/*
 * Binds the success screen's table to storage_tl and routes clicks on its back button to
 * backAction through a debouncing listener. unbind clears the field and the listener, and then
 * throws on any later call.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class KongHuoFangXingSuccessActivity$$ViewBinder<T extends KongHuoFangXingSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KongHuoFangXingSuccessActivity> implements Unbinder {
    protected T target;

    private View view2131296435;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      View view;
      // The back button has no field and is kept here only so unbind can remove its listener.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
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

      target.storage_tl = null;

      view2131296435.setOnClickListener(null);
      view2131296435 = null;

      this.target = null;
    }
  }
}
