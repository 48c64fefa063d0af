/*
 * Connects the fields of MoveStorageActivity to views looked up by id and sends clicks on the
 * upload button to confirm(). bind returns an InnerUnbinder, whose constructor does every lookup
 * and listener setup at once. Its unbind method nulls those fields and detaches the listener. It
 * must run only once, since it clears target and a second call throws.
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

public class MoveStorageActivity$$ViewBinder<T extends MoveStorageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoveStorageActivity> implements Unbinder {
    protected T target;

    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted field description if the id is absent or the
      // view is not an EditText, so binding stops at the first missing view.
      target.khmcEt = finder.findRequiredViewAsType(source, R.id.khmc_et, "field 'khmcEt'", EditText.class);
      target.wlhEt = finder.findRequiredViewAsType(source, R.id.wlh_et, "field 'wlhEt'", EditText.class);
      target.hwmcEt = finder.findRequiredViewAsType(source, R.id.hwmc_et, "field 'hwmcEt'", EditText.class);
      target.cpmcEt = finder.findRequiredViewAsType(source, R.id.cpmc_et, "field 'cpmcEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      target.yrkwEt = finder.findRequiredViewAsType(source, R.id.yrkw_et, "field 'yrkwEt'", EditText.class);
      View view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'confirm'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      // The button view is kept here so unbind can remove its click listener.
      view2131296505 = view;
      // The debouncing listener drops further clicks that arrive before the current one is
      // handled, so rapid taps reach confirm once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.khmcEt = null;
      target.wlhEt = null;
      target.hwmcEt = null;
      target.cpmcEt = null;
      target.fhdzEt = null;
      target.yrkwEt = null;
      target.btnUpload = null;

      // Removing the listener drops the anonymous listener's hold on target, so the view no longer
      // keeps the activity reachable.
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
