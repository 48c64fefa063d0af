/*
 * Connects a QrDecodeActivity to its layout: the inner unbinder's constructor looks up the text
 * field and two buttons, stores the field on the activity and routes each button's clicks to an
 * activity method, and unbind later detaches all of it so the views stop referencing the activity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class QrDecodeActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.QrDecodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.QrDecodeActivity> implements Unbinder {
    protected T target;

    private View qrcodeBtnView;

    private View copyBtnView;

    /**
     * Each lookup is required, so a missing id makes the Finder fail here; the quoted strings only
     * name the binding in that failure message.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.codeET = finder.findRequiredViewAsType(source, R.id.qrcode_et, "field 'codeET'", EditText.class);
      qrcodeBtnView = finder.findRequiredView(source, R.id.qrcode_btn, "method 'qrcodeAction'");
      // The debouncing listener ignores a rapid repeat click, so a double tap does not start two
      // scans.
      qrcodeBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.qrcodeAction();
        }
      });
      copyBtnView = finder.findRequiredView(source, R.id.copy_btn, "method 'copyAction'");
      copyBtnView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.copyAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.codeET = null;

      // Listeners are removed before the view references are dropped, so the buttons no longer
      // hold listeners that capture target.
      qrcodeBtnView.setOnClickListener(null);
      qrcodeBtnView = null;
      copyBtnView.setOnClickListener(null);
      copyBtnView = null;

      this.target = null;
    }
  }
}
