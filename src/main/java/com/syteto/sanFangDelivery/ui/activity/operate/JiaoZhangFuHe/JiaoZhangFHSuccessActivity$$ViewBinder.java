/*
 * Binds the success screen for ButterKnife. The constructor finds the required back_btn view and
 * attaches a debounced listener that calls backAction. unbind detaches that listener and clears
 * the target. No view is stored on the activity itself; the unbinder keeps back_btn only so it can
 * remove the listener.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaoZhangFHSuccessActivity$$ViewBinder<T extends JiaoZhangFHSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangFHSuccessActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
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
      // A repeated unbind throws instead of touching the already-cleared view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
