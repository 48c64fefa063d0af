/*
 * Binds PackageActivity's table and input views and wires the confirm button to sureAction, then
 * undoes all of it on unbind. bind delegates to InnerUnbinder, whose constructor does every
 * lookup. The unbinder keeps the target and the button so unbind can clear the fields and detach
 * the listener. unbind may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PackageActivity$$ViewBinder<T extends PackageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PackageActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    /**
     * Each required lookup fails if its id is absent from the source, so the layout must contain
     * package_tl, input_et and sure_btn.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.package_tl = finder.findRequiredViewAsType(source, R.id.package_tl, "field 'package_tl'", TableLayout.class);
      target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // The debouncing listener filters rapid repeated taps before forwarding to sureAction.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last line of unbind sets target to null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.package_tl = null;
      target.input_et = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
