/*
 * Binds XiuGaiMiMaActivity's three password fields by resource id and routes clicks on the
 * login_btn view to xiugai. bind delegates to InnerUnbinder, whose constructor assigns the
 * activity's package-visible fields and attaches the listener. unbind nulls those fields and
 * detaches the listener. The button is bound only for its click, so the activity keeps no field
 * for it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.google.android.material.textfield.TextInputEditText;

public class XiuGaiMiMaActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.XiuGaiMiMaActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.XiuGaiMiMaActivity> implements Unbinder {
    protected T target;

    /**
     * The only reference to the button, kept so that unbind can remove its listener.
     */
    private View loginBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_yuanmima = finder.findRequiredViewAsType(source, R.id.tv_yuanmima, "field 'tv_yuanmima'", TextInputEditText.class);
      target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextInputEditText.class);
      target.pwd_queding = finder.findRequiredViewAsType(source, R.id.pwd_queding, "field 'pwd_queding'", TextInputEditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.login_btn, "method 'xiugai'");
      loginBtnView = view;
      // Debouncing ignores quick repeat taps, so one tap runs at most one check-and-submit.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xiugai();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_yuanmima = null;
      target.pwd = null;
      target.pwd_queding = null;

      loginBtnView.setOnClickListener(null);
      loginBtnView = null;

      this.target = null;
    }
  }
}
