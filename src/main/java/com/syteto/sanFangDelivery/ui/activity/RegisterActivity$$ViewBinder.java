/*
 * Connects a RegisterActivity to its layout for ButterKnife. bind returns an InnerUnbinder whose
 * constructor finds the five text fields and the register button in source, stores them in the
 * activity's package-private fields, and routes button clicks to register(). unbind undoes all of
 * it and may run only once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new RegisterActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the button view so that unbind can clear exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.registerBtn so the click listener can still be detached in unbind.
     */
    private View registerBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from source, and the quoted text names
      // the field in that error.
      target.phoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
      target.passwordEt = finder.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.nameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
      target.addrEt = finder.findRequiredViewAsType(source, R.id.addr_et, "field 'addrEt'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'register'");
      target.registerBtn = (Button) finder.castView(view, R.id.register_btn, "field 'registerBtn'");
      registerBtnView = view;
      // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
      // one has been handled, so a fast double tap calls register() once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.register();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or an unbind after bind failed to finish, finds target null and throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.phoneEt = null;
      target.passwordEt = null;
      target.dwmcEt = null;
      target.nameEt = null;
      target.addrEt = null;
      target.registerBtn = null;

      registerBtnView.setOnClickListener(null);
      registerBtnView = null;

      this.target = null;
    }
  }
}
