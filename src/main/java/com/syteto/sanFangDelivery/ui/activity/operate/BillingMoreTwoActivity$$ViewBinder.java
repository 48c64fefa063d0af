/*
 * Binds the views of BillingMoreTwoActivity's layout to its fields and connects the upload button
 * to uploadData, then undoes that on unbind. bind only creates an InnerUnbinder, whose constructor
 * does every lookup through the Finder and fails if a required view is missing. unbind clears each
 * field, detaches the click listener and drops the target, so a second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BillingMoreTwoActivity$$ViewBinder<T extends BillingMoreTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BillingMoreTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.btnUpload so that unbind can still detach the listener after that
     * field has been nulled.
     */
    private View btnUploadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.fhdwTv = finder.findRequiredViewAsType(source, R.id.fhdw_tv, "field 'fhdwTv'", TextView.class);
      target.ydhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'ydhCode'", EditText.class);
      target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
      target.jydSp = finder.findRequiredViewAsType(source, R.id.jyd_sp, "field 'jydSp'", Spinner.class);
      target.dzsEt = finder.findRequiredViewAsType(source, R.id.dzs_et, "field 'dzsEt'", EditText.class);
      target.dzqySp = finder.findRequiredViewAsType(source, R.id.dzqy_sp, "field 'dzqySp'", Spinner.class);
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      // The view is looked up once as a plain View, then cast for the field and reused for the
      // listener. The description string names both uses for the Finder's error message.
      View view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      // DebouncingOnClickListener filters closely spaced repeat clicks, so a quick double tap on
      // the button leads to one uploadData call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings that were already cleared, which makes unbind a one-shot
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.fhdwTv = null;
      target.ydhCode = null;
      target.shrEt = null;
      target.jydSp = null;
      target.dzsEt = null;
      target.dzqySp = null;
      target.jsEt = null;
      target.btnUpload = null;

      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      this.target = null;
    }
  }
}
