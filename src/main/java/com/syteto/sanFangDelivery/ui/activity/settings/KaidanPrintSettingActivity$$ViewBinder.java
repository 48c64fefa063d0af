/*
 * Connects KaidanPrintSettingActivity's view fields to the views of its layout, and later
 * disconnects them. bind passes the target, finder and source to InnerUnbinder, whose constructor
 * looks up each view by id and stores it in the matching activity field. The constructor also
 * sends clicks on the upload button to the activity's saveData. unbind must come after bind and
 * only once: it nulls every field set here, detaches the click listener and then refuses a second
 * call.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * All lookup work happens in the InnerUnbinder constructor, so the activity's fields are filled by
 * the time bind returns.
 */
public class KaidanPrintSettingActivity$$ViewBinder<T extends KaidanPrintSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the one view that received a listener, so unbind can undo exactly what
   * the constructor set up.
   */
  protected static class InnerUnbinder<T extends KaidanPrintSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.btnUpload so that unbind can still reach the button to clear its
     * listener after the activity field has been nulled.
     */
    private View btnUploadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class, and the quoted text names the field in that error. Nothing here catches it,
      // so one missing view stops the whole binding.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.connect_rg = finder.findRequiredViewAsType(source, R.id.connect_rg, "field 'connect_rg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      target.hqgs_default_rb = finder.findRequiredViewAsType(source, R.id.hqgs_default_rb, "field 'hqgs_default_rb'", RadioButton.class);
      target.hqgs_one_rb = finder.findRequiredViewAsType(source, R.id.hqgs_one_rb, "field 'hqgs_one_rb'", RadioButton.class);
      target.hqgs_big_rb = finder.findRequiredViewAsType(source, R.id.hqgs_big_rb, "field 'hqgs_big_rb'", RadioButton.class);
      target.hqgs_rb1 = finder.findRequiredViewAsType(source, R.id.hqgs_rb1, "field 'hqgs_rb1'", RadioButton.class);
      target.hqgs_rb2 = finder.findRequiredViewAsType(source, R.id.hqgs_rb2, "field 'hqgs_rb2'", RadioButton.class);
      target.hqgs_rb3 = finder.findRequiredViewAsType(source, R.id.hqgs_rb3, "field 'hqgs_rb3'", RadioButton.class);
      target.hqgs_rb4 = finder.findRequiredViewAsType(source, R.id.hqgs_rb4, "field 'hqgs_rb4'", RadioButton.class);
      target.hqgs_rb5 = finder.findRequiredViewAsType(source, R.id.hqgs_rb5, "field 'hqgs_rb5'", RadioButton.class);
      target.hqgs_rb6 = finder.findRequiredViewAsType(source, R.id.hqgs_rb6, "field 'hqgs_rb6'", RadioButton.class);
      target.hqgs_rb7 = finder.findRequiredViewAsType(source, R.id.hqgs_rb7, "field 'hqgs_rb7'", RadioButton.class);
      target.dyqslYesRb = finder.findRequiredViewAsType(source, R.id.dyqsl_yes_rb, "field 'dyqslYesRb'", RadioButton.class);
      target.dyqslNoRb = finder.findRequiredViewAsType(source, R.id.dyqsl_no_rb, "field 'dyqslNoRb'", RadioButton.class);
      target.dyqslRg = finder.findRequiredViewAsType(source, R.id.dyqsl_rg, "field 'dyqslRg'", RadioGroup.class);
      // The upload button is fetched as a plain View because it needs both a typed field and a
      // click listener; castView then checks that it is a Button.
      View view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'saveData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      // DebouncingOnClickListener ignores clicks that arrive too close to an earlier one, so a
      // rapid double tap does not run saveData twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveData();
        }
      });
      target.dycc84Rb = finder.findRequiredViewAsType(source, R.id.dycc84_rb, "field 'dycc84Rb'", RadioButton.class);
      target.dycc86Rb = finder.findRequiredViewAsType(source, R.id.dycc86_rb, "field 'dycc86Rb'", RadioButton.class);
      target.dyccRg = finder.findRequiredViewAsType(source, R.id.dycc_rg, "field 'dyccRg'", RadioGroup.class);
      target.numEt = finder.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
      target.fhNumEt = finder.findRequiredViewAsType(source, R.id.fh_num_et, "field 'fhNumEt'", EditText.class);
      target.fhlLl = finder.findRequiredViewAsType(source, R.id.fhl_ll, "field 'fhlLl'", LinearLayout.class);
      target.qsl_num_et = finder.findRequiredViewAsType(source, R.id.qsl_num_et, "field 'qsl_num_et'", EditText.class);
      target.qsl_ll = finder.findRequiredViewAsType(source, R.id.qsl_ll, "field 'qsl_ll'", LinearLayout.class);
      target.hqgs_rg = finder.findRequiredViewAsType(source, R.id.hqgs_rg, "field 'hqgs_rg'", RadioGroup.class);
      target.fanXiang_rg = finder.findRequiredViewAsType(source, R.id.fanXiang_rg, "field 'fanXiang_rg'", RadioGroup.class);
      target.fan_yes_rb = finder.findRequiredViewAsType(source, R.id.fan_yes_rb, "field 'fan_yes_rb'", RadioButton.class);
      target.fan_no_rb = finder.findRequiredViewAsType(source, R.id.fan_no_rb, "field 'fan_no_rb'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // writing into a detached activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dyfhlYesRb = null;
      target.dyfhlNoRb = null;
      target.dyfhlRg = null;
      target.connect_rg = null;
      target.dyfhxzYesRb = null;
      target.dyfhxzNoRb = null;
      target.dyfhxzRg = null;
      target.dyhqYesRb = null;
      target.dyhqNoRb = null;
      target.dyhqRg = null;
      target.hqgs_default_rb = null;
      target.hqgs_one_rb = null;
      target.hqgs_big_rb = null;
      target.hqgs_rb1 = null;
      target.hqgs_rb2 = null;
      target.hqgs_rb3 = null;
      target.hqgs_rb4 = null;
      target.hqgs_rb5 = null;
      target.hqgs_rb6 = null;
      target.hqgs_rb7 = null;
      target.dyqslYesRb = null;
      target.dyqslNoRb = null;
      target.dyqslRg = null;
      target.btnUpload = null;
      target.dycc84Rb = null;
      target.dycc86Rb = null;
      target.dyccRg = null;
      target.numEt = null;
      target.fhNumEt = null;
      target.fhlLl = null;
      target.qsl_num_et = null;
      target.qsl_ll = null;
      target.hqgs_rg = null;
      target.fanXiang_rg = null;
      target.fan_yes_rb = null;
      target.fan_no_rb = null;

      // Removing the listener drops the anonymous class, which captured target in the constructor
      // and so still referenced the activity.
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      // Clearing target last is what makes the guard at the top reject any later call.
      this.target = null;
    }
  }
}
