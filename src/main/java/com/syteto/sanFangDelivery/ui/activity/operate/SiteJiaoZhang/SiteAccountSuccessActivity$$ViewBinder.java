/*
 * Looks up the back_btn view of SiteAccountSuccessActivity, keeps it in a private field, and
 * installs a debouncing click listener that calls backAction. unbind detaches that listener, drops
 * the view and target references, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteAccountSuccessActivity$$ViewBinder<T extends SiteAccountSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteAccountSuccessActivity> implements Unbinder {
    protected T target;

    private View view2131296435;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // No field is assigned here; the view is held only so that unbind can remove its listener.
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


      view2131296435.setOnClickListener(null);
      view2131296435 = null;

      this.target = null;
    }
  }
}
