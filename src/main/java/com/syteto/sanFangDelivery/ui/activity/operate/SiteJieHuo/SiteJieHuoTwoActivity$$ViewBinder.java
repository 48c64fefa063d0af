/*
 * Wires the activity's views for Butterknife. bind creates an InnerUnbinder whose constructor
 * looks up each EditText and the upload button in source, stores them straight into the target's
 * fields, and routes upload button clicks to uploadAction. unbind reverses this by nulling every
 * field and detaching the click listener, and it may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteJieHuoTwoActivity$$ViewBinder<T extends SiteJieHuoTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteJieHuoTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the exact view it was set on.
     */
    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the id is absent from source or the view has another type,
      // so the layout must contain all ten of these views.
      target.et_cphm = finder.findRequiredViewAsType(source, R.id.et_cphm, "field 'et_cphm'", EditText.class);
      target.et_sjxm = finder.findRequiredViewAsType(source, R.id.et_sjxm, "field 'et_sjxm'", EditText.class);
      target.et_czxm = finder.findRequiredViewAsType(source, R.id.et_czxm, "field 'et_czxm'", EditText.class);
      target.et_lxdh = finder.findRequiredViewAsType(source, R.id.et_lxdh, "field 'et_lxdh'", EditText.class);
      target.et_qcyf = finder.findRequiredViewAsType(source, R.id.et_qcyf, "field 'et_qcyf'", EditText.class);
      target.et_yfsjk = finder.findRequiredViewAsType(source, R.id.et_yfsjk, "field 'et_yfsjk'", EditText.class);
      target.et_dfsjk = finder.findRequiredViewAsType(source, R.id.et_dfsjk, "field 'et_dfsjk'", EditText.class);
      target.et_hfsjk = finder.findRequiredViewAsType(source, R.id.et_hfsjk, "field 'et_hfsjk'", EditText.class);
      target.et_bz = finder.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btn_upload_btn' and method 'uploadAction'");
      target.btn_upload_btn = (Button) finder.castView(view, R.id.btn_upload, "field 'btn_upload_btn'");
      view2131296505 = view;
      // The debouncing listener drops extra clicks that arrive in quick succession, which helps
      // keep a double tap from calling uploadAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.uploadAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here instead of touching views that
      // were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.et_cphm = null;
      target.et_sjxm = null;
      target.et_czxm = null;
      target.et_lxdh = null;
      target.et_qcyf = null;
      target.et_yfsjk = null;
      target.et_dfsjk = null;
      target.et_hfsjk = null;
      target.et_bz = null;
      target.btn_upload_btn = null;

      // Detaching the listener drops its reference to target, so the button no longer holds on to
      // the activity.
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
