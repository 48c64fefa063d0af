/*
 * Binds the goods-scan screen's views and click handlers. bind creates an InnerUnbinder, whose
 * constructor finds the code input and three buttons in the source, stores them on the target
 * activity, and attaches listeners that call uploadData, selectSend and selectRecv. The unbinder
 * keeps the clicked views so that unbind can detach their listeners and clear the target's fields.
 * unbind works once only: a second call finds target null and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class GoodsScanActivity$$ViewBinder<T extends GoodsScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call returns a fresh unbinder, and the target's fields stay set until that unbinder's
    // unbind runs.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GoodsScanActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind, so null means the bindings were
     * already released.
     */
    protected T target;

    /**
     * Holds the upload button view so unbind can still remove its click listener after the
     * target's field is nulled.
     */
    private View view2131296505;

    /**
     * Holds the send-scan button view for the same listener removal in unbind.
     */
    private View view2131296503;

    /**
     * Holds the receive-scan button view for the same listener removal in unbind.
     */
    private View view2131296500;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      // The description string names the field and handler that need this view, for the library's
      // error when the view is missing.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296505 = view;
      // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
      // start two uploads.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_send_scan, "field 'btnSendScan' and method 'selectSend'");
      target.btnSendScan = (Button) finder.castView(view, R.id.btn_send_scan, "field 'btnSendScan'");
      view2131296503 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectSend();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_recv_scan, "field 'btnRecvScan' and method 'selectRecv'");
      target.btnRecvScan = (Button) finder.castView(view, R.id.btn_recv_scan, "field 'btnRecvScan'");
      view2131296500 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectRecv();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, which would otherwise reach the view fields that were
      // already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.transCode = null;
      target.btnUpload = null;
      target.btnSendScan = null;
      target.btnRecvScan = null;

      // Listeners are removed before the references are dropped, so the views no longer call back
      // into the activity.
      view2131296505.setOnClickListener(null);
      view2131296505 = null;
      view2131296503.setOnClickListener(null);
      view2131296503 = null;
      view2131296500.setOnClickListener(null);
      view2131296500 = null;

      this.target = null;
    }
  }
}
