/*
 * Binds the activity's text and image view fields to views looked up in a layout source, and
 * clears those fields again. bind returns an InnerUnbinder whose constructor finds each id in
 * source and stores the result in the matching field of target. unbind nulls the same fields and
 * then drops its own reference to target, so each binder can be unbound only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiLuQueryLookActivity$$ViewBinder<T extends JiLuQueryLookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned unbinder and call unbind on it to release the views held
    // by target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiLuQueryLookActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value is what marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires a view with this id and type in source, and ButterKnife fails if it
      // is missing. The string names the field in that error message.
      target.gsmc_tv = finder.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'gsmc_tv'", TextView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      // The field rqwd is bound to the id rqwd_tv, unlike the other fields whose names match their
      // ids. Keep this pairing when renaming either one.
      target.rqwd = finder.findRequiredViewAsType(source, R.id.rqwd_tv, "field 'rqwd'", TextView.class);
      target.daozhan_tv = finder.findRequiredViewAsType(source, R.id.daozhan_tv, "field 'daozhan_tv'", TextView.class);
      target.dzcity_tv = finder.findRequiredViewAsType(source, R.id.dzcity_tv, "field 'dzcity_tv'", TextView.class);
      target.fd3h_tv = finder.findRequiredViewAsType(source, R.id.fd3h_tv, "field 'fd3h_tv'", TextView.class);
      target.fd4h_tv = finder.findRequiredViewAsType(source, R.id.fd4h_tv, "field 'fd4h_tv'", TextView.class);
      target.fd5h_tv = finder.findRequiredViewAsType(source, R.id.fd5h_tv, "field 'fd5h_tv'", TextView.class);
      target.fd6h_tv = finder.findRequiredViewAsType(source, R.id.fd6h_tv, "field 'fd6h_tv'", TextView.class);
      target.fd7h_tv = finder.findRequiredViewAsType(source, R.id.fd7h_tv, "field 'fd7h_tv'", TextView.class);
      target.fd8h_tv = finder.findRequiredViewAsType(source, R.id.fd8h_tv, "field 'fd8h_tv'", TextView.class);
      target.j6h_tv = finder.findRequiredViewAsType(source, R.id.j6h_tv, "field 'j6h_tv'", TextView.class);
      target.j2h_tv = finder.findRequiredViewAsType(source, R.id.j2h_tv, "field 'j2h_tv'", TextView.class);
      target.j4h_tv = finder.findRequiredViewAsType(source, R.id.j4h_tv, "field 'j4h_tv'", TextView.class);
      target.j3h_tv = finder.findRequiredViewAsType(source, R.id.j3h_tv, "field 'j3h_tv'", TextView.class);
      target.order_qrcode_iv = finder.findRequiredViewAsType(source, R.id.order_qrcode_iv, "field 'order_qrcode_iv'", ImageView.class);
      target.qrcode_iv = finder.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcode_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so unbind must run at most once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this point any read of these fields on the activity sees null.
      target.gsmc_tv = null;
      target.orderno_tv = null;
      target.rqwd = null;
      target.daozhan_tv = null;
      target.dzcity_tv = null;
      target.fd3h_tv = null;
      target.fd4h_tv = null;
      target.fd5h_tv = null;
      target.fd6h_tv = null;
      target.fd7h_tv = null;
      target.fd8h_tv = null;
      target.j6h_tv = null;
      target.j2h_tv = null;
      target.j4h_tv = null;
      target.j3h_tv = null;
      target.order_qrcode_iv = null;
      target.qrcode_iv = null;

      // Clearing the reference is what makes the guard above reject a repeated unbind.
      this.target = null;
    }
  }
}
