/*
 * Binds the delivery screen's views to its fields and routes the upload button to uploadAction,
 * then undoes that binding on request. bind hands the work to InnerUnbinder: its constructor looks
 * up each view by id in the source, and its unbind clears the same fields and the click listener.
 * A binding can be released only once, because a second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binds an instance of HuoWuDeliveryThreeActivity, and bind returns the object that later releases
 * those views.
 */
public class HuoWuDeliveryThreeActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryThreeActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the upload button so that unbind can detach its click listener after the target fields
     * are set to null.
     */
    private View view2131296505;

    /**
     * Every lookup is required, so a missing id or a view of the wrong type fails here while
     * binding, not later as a null field in the activity.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_cphm = finder.findRequiredViewAsType(source, R.id.et_cphm, "field 'et_cphm'", EditText.class);
      target.et_sjxm = finder.findRequiredViewAsType(source, R.id.et_sjxm, "field 'et_sjxm'", EditText.class);
      target.et_czxm = finder.findRequiredViewAsType(source, R.id.et_czxm, "field 'et_czxm'", EditText.class);
      target.et_lxdh = finder.findRequiredViewAsType(source, R.id.et_lxdh, "field 'et_lxdh'", EditText.class);
      target.et_qcyf = finder.findRequiredViewAsType(source, R.id.et_qcyf, "field 'et_qcyf'", EditText.class);
      target.et_yfsjk = finder.findRequiredViewAsType(source, R.id.et_yfsjk, "field 'et_yfsjk'", EditText.class);
      target.et_dfsjk = finder.findRequiredViewAsType(source, R.id.et_dfsjk, "field 'et_dfsjk'", EditText.class);
      target.et_hfsjk = finder.findRequiredViewAsType(source, R.id.et_hfsjk, "field 'et_hfsjk'", EditText.class);
      target.xl_sp = finder.findRequiredViewAsType(source, R.id.xl_sp, "field 'xl_sp'", Spinner.class);
      target.dz_sp = finder.findRequiredViewAsType(source, R.id.dz_sp, "field 'dz_sp'", Spinner.class);
      target.wd_sp = finder.findRequiredViewAsType(source, R.id.wd_sp, "field 'wd_sp'", Spinner.class);
      target.et_bz = finder.findRequiredViewAsType(source, R.id.et_bz, "field 'et_bz'", EditText.class);
      // The button serves both as a field and as a click source, so it is looked up once and then
      // cast to Button.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btn_upload_btn' and method 'uploadAction'");
      target.btn_upload_btn = (Button) finder.castView(view, R.id.btn_upload, "field 'btn_upload_btn'");
      view2131296505 = view;
      // Clicks pass through DebouncingOnClickListener, which drops a rapid repeat click, before
      // calling uploadAction on the target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of this method, so this check makes a repeated unbind
      // fail loudly instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.et_cphm = null;
      target.et_sjxm = null;
      target.et_czxm = null;
      target.et_lxdh = null;
      target.et_qcyf = null;
      target.et_yfsjk = null;
      target.et_dfsjk = null;
      target.et_hfsjk = null;
      target.xl_sp = null;
      target.dz_sp = null;
      target.wd_sp = null;
      target.et_bz = null;
      target.btn_upload_btn = null;

      // Removing the listener stops a late click from calling uploadAction on an activity whose
      // view fields are already null.
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
