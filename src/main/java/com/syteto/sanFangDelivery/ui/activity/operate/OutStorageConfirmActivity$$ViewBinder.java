/*
 * Generated Butter Knife binder that connects the views of OutStorageConfirmActivity's layout to
 * its fields and wires two buttons to its methods. bind creates an InnerUnbinder, whose
 * constructor looks up each required view in source, assigns it to the target and attaches
 * debounced click listeners that call addRows and uploadData. unbind reverses this: it clears the
 * fields, detaches both listeners and drops the target, so it can run only once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OutStorageConfirmActivity$$ViewBinder<T extends OutStorageConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookup and wiring happens in the InnerUnbinder constructor; the returned object is what
    // the activity later calls to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OutStorageConfirmActivity> implements Unbinder {
    protected T target;

    /**
     * Both view fields keep the clickable views so unbind can remove their listeners after the
     * target's own fields are nulled.
     */
    private View view2131296486;

    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing view or a view of another type fails here, so layout ids and field types must
      // stay in step with the activity.
      target.khmcEt = finder.findRequiredViewAsType(source, R.id.khmc_et, "field 'khmcEt'", EditText.class);
      target.wlhEt = finder.findRequiredViewAsType(source, R.id.wlh_et, "field 'wlhEt'", EditText.class);
      target.hwmcEt = finder.findRequiredViewAsType(source, R.id.hwmc_et, "field 'hwmcEt'", EditText.class);
      target.cppcEt = finder.findRequiredViewAsType(source, R.id.cppc_et, "field 'cppcEt'", EditText.class);
      target.ckjsEt = finder.findRequiredViewAsType(source, R.id.ckjs_et, "field 'ckjsEt'", EditText.class);
      target.bzgg_et = finder.findRequiredViewAsType(source, R.id.bzgg_et, "field 'bzgg_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addRows'");
      target.btnAdd = (Button) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
      view2131296486 = view;
      // The debouncing listener drops a click that arrives while an earlier click is still being
      // handled, limiting repeat calls to the target method.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRows();
        }
      });
      target.storageTl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storageTl'", TableLayout.class);
      target.storageLl = finder.findRequiredViewAsType(source, R.id.storage_ll, "field 'storageLl'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.bzs_et = finder.findRequiredViewAsType(source, R.id.bzs_et, "field 'bzs_et'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or unbind after bindings were cleared, throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.khmcEt = null;
      target.wlhEt = null;
      target.hwmcEt = null;
      target.cppcEt = null;
      target.ckjsEt = null;
      target.bzgg_et = null;
      target.btnAdd = null;
      target.storageTl = null;
      target.storageLl = null;
      target.btnUpload = null;
      target.bzs_et = null;

      // Listeners are removed before the references are dropped so the anonymous listeners, which
      // hold the target, no longer keep it reachable from the views.
      view2131296486.setOnClickListener(null);
      view2131296486 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
