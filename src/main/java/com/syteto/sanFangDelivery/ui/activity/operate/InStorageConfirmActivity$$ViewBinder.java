/*
 * Connects InStorageConfirmActivity to its layout: bind hands the target and a view source to
 * InnerUnbinder, whose constructor looks up each view by resource ID, stores it in the matching
 * target field and wires the add and upload buttons to addRows and uploadData. unbind reverses
 * this by clearing every field it set and detaching both click listeners, so it must run at most
 * once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class InStorageConfirmActivity$$ViewBinder<T extends InStorageConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus the two button views, so unbind can still reach the buttons to remove
   * their listeners after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends InStorageConfirmActivity> implements Unbinder {
    protected T target;

    private View view2131296486;

    private View view2131296505;

    /**
     * Each required lookup throws with the quoted field description when the ID is missing from
     * the layout or the view has a different type, so the layout and the target fields must stay
     * in step.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.khmcEt = finder.findRequiredViewAsType(source, R.id.khmc_et, "field 'khmcEt'", EditText.class);
      target.wlhEt = finder.findRequiredViewAsType(source, R.id.wlh_et, "field 'wlhEt'", EditText.class);
      target.hwmcEt = finder.findRequiredViewAsType(source, R.id.hwmc_et, "field 'hwmcEt'", EditText.class);
      target.cppcEt = finder.findRequiredViewAsType(source, R.id.cppc_et, "field 'cppcEt'", EditText.class);
      target.rkjsEt = finder.findRequiredViewAsType(source, R.id.rkjs_et, "field 'rkjsEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addRows'");
      target.btnAdd = (Button) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
      view2131296486 = view;
      // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
      // append two rows at once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRows();
        }
      });
      target.storageTl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storageTl'", TableLayout.class);
      target.cppkwEt = finder.findRequiredViewAsType(source, R.id.ccpkw_et, "field 'cppkwEt'", EditText.class);
      target.bzs_et = finder.findRequiredViewAsType(source, R.id.bzs_et, "field 'bzs_et'", EditText.class);
      target.et_matuo = finder.findRequiredViewAsType(source, R.id.et_matuo, "field 'et_matuo'", EditText.class);
      target.bzgg_et = finder.findRequiredViewAsType(source, R.id.bzgg_et, "field 'bzgg_et'", EditText.class);
      target.ccjsEt = finder.findRequiredViewAsType(source, R.id.ccjs_et, "field 'ccjsEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296505 = view;
      // Debounced the same way, which damps repeated taps on the upload button.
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
      // A second unbind finds the target already null and throws, so each bind must be paired with
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.khmcEt = null;
      target.wlhEt = null;
      target.hwmcEt = null;
      target.cppcEt = null;
      target.rkjsEt = null;
      target.btnAdd = null;
      target.storageTl = null;
      target.cppkwEt = null;
      target.bzs_et = null;
      target.et_matuo = null;
      target.bzgg_et = null;
      target.ccjsEt = null;
      target.btnUpload = null;

      // Listeners are detached through the stored views because the target's button fields were
      // nulled just above.
      view2131296486.setOnClickListener(null);
      view2131296486 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
