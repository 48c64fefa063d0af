/*
 * Connects a JuHeMaActivity instance to its layout. bind creates an InnerUnbinder whose
 * constructor looks up the QR image, amount and tip views by id, stores them in the activity's
 * fields, and routes back-button clicks to backAction. A later unbind clears those fields and the
 * click listener. unbind may run only once: a second call finds the target null and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.sanFangDelivery.R;

public class JuHeMaActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.billing.JuHeMaActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.billing.JuHeMaActivity> implements butterknife.Unbinder {
    protected T target;

    /**
     * Holds the back button so unbind can detach its listener; it is the only view this class
     * keeps a reference to.
     */
    private View view2131296434;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.qrcodeiv = finder.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeiv'", ImageView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.tip_tv = finder.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.backBtn, "method 'backAction'");
      view2131296434 = view;
      // The debouncing listener drops a second click that arrives in quick succession, so a fast
      // double tap does not call backAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.qrcodeiv = null;
      target.money_tv = null;
      target.tip_tv = null;

      view2131296434.setOnClickListener(null);
      view2131296434 = null;

      this.target = null;
    }
  }
}
