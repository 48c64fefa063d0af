/*
 * Binds the fourteen text views and one image view of an OrderQueryFragmentOne by id and clears
 * them on unbind. bind returns an InnerUnbinder whose constructor performs every lookup at once.
 * Each lookup is required and checked against the expected class, so a missing id or a view of
 * another type fails the bind rather than leaving a null field behind. No listeners are attached,
 * so unbind only has to null the fields and the held target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OrderQueryFragmentOne$$ViewBinder<T extends OrderQueryFragmentOne> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryFragmentOne> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Field names match their ids minus nothing, except rqwd, which is bound from rqwd_tv.
      target.gsmc_tv = finder.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'gsmc_tv'", TextView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.rqwd = finder.findRequiredViewAsType(source, R.id.rqwd_tv, "field 'rqwd'", TextView.class);
      target.ysfs_tv = finder.findRequiredViewAsType(source, R.id.ysfs_tv, "field 'ysfs_tv'", TextView.class);
      target.dzcity_tv = finder.findRequiredViewAsType(source, R.id.dzcity_tv, "field 'dzcity_tv'", TextView.class);
      target.fd3h_tv = finder.findRequiredViewAsType(source, R.id.fd3h_tv, "field 'fd3h_tv'", TextView.class);
      target.fd4h_tv = finder.findRequiredViewAsType(source, R.id.fd4h_tv, "field 'fd4h_tv'", TextView.class);
      target.fd5h_tv = finder.findRequiredViewAsType(source, R.id.fd5h_tv, "field 'fd5h_tv'", TextView.class);
      target.fd6h_tv = finder.findRequiredViewAsType(source, R.id.fd6h_tv, "field 'fd6h_tv'", TextView.class);
      target.fd7h_tv = finder.findRequiredViewAsType(source, R.id.fd7h_tv, "field 'fd7h_tv'", TextView.class);
      target.fd8h_tv = finder.findRequiredViewAsType(source, R.id.fd8h_tv, "field 'fd8h_tv'", TextView.class);
      target.j2h_tv = finder.findRequiredViewAsType(source, R.id.j2h_tv, "field 'j2h_tv'", TextView.class);
      target.j4h_tv = finder.findRequiredViewAsType(source, R.id.j4h_tv, "field 'j4h_tv'", TextView.class);
      target.j3h_tv = finder.findRequiredViewAsType(source, R.id.j3h_tv, "field 'j3h_tv'", TextView.class);
      // This is the only binding that is not a TextView; the typed lookup checks it is an
      // ImageView.
      target.qrcode_iv = finder.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcode_iv'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the fragment's views be released once the binding is cleared. The
      // order of these assignments does not matter.
      target.gsmc_tv = null;
      target.orderno_tv = null;
      target.rqwd = null;
      target.ysfs_tv = null;
      target.dzcity_tv = null;
      target.fd3h_tv = null;
      target.fd4h_tv = null;
      target.fd5h_tv = null;
      target.fd6h_tv = null;
      target.fd7h_tv = null;
      target.fd8h_tv = null;
      target.j2h_tv = null;
      target.j4h_tv = null;
      target.j3h_tv = null;
      target.qrcode_iv = null;

      this.target = null;
    }
  }
}
