/*
 * Binds GpsAutoUploadSetActivity's interval EditText and save button, and routes debounced clicks
 * on that button to saveAddr. unbind nulls both fields, removes the listener and throws if it was
 * already called.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class GpsAutoUploadSetActivity$$ViewBinder<T extends GpsAutoUploadSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GpsAutoUploadSetActivity> implements Unbinder {
    protected T target;

    private View btnUploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.timerEt = finder.findRequiredViewAsType(source, R.id.timer_et, "field 'timerEt'", EditText.class);
      // The button is looked up once and used twice. It is cast and stored in btnUpload, and also
      // kept in btnUploadView so unbind can still remove the listener after the target's field is
      // nulled.
      View view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'saveAddr'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveAddr();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.timerEt = null;
      target.btnUpload = null;

      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
