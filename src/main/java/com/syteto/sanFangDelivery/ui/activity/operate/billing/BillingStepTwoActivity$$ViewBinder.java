/*
 * Binds the views of the second billing step to the fields of a BillingStepTwoActivity and
 * attaches click handlers to five of them. It can also undo all of this later. bind passes the
 * finder, target and source to an InnerUnbinder, whose constructor does every lookup in one pass.
 * A missing view, or a view of the wrong type, therefore fails before the activity can use any
 * field. The unbinder keeps the target and the five clickable views so unbind can null the same
 * fields and remove the same listeners. unbind may run only once: a second call finds the target
 * already cleared and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Generic over T so the same bindings serve any subclass of the activity. The binder holds no
 * state and builds a fresh unbinder on each bind call.
 */
public class BillingStepTwoActivity$$ViewBinder<T extends BillingStepTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target, plus every view that got a click listener. The views are
   * kept here because unbind nulls the target fields before it removes the listeners, and because
   * cv_qita has no target field at all.
   */
  protected static class InnerUnbinder<T extends BillingStepTwoActivity> implements Unbinder {
    protected T target;

    private View bzEtView;

    private View skfsTvView;

    private View getfkfsBtnView;

    private View btnUploadView;

    /**
     * The only saved view with no matching field on the target. It is kept just so the listener
     * that calls qita can be removed on unbind.
     */
    private View cvQitaView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable for the five lookups that also attach a listener. Each of those views is
      // found once as a plain View, cast for the field where there is one, and then given its
      // listener.
      View view;
      // Each lookup throws if source has no view with this id or the view is not of the stated
      // class. The quoted text names the field in that error.
      target.dbjzEt = finder.findRequiredViewAsType(source, R.id.dbjz_et, "field 'dbjzEt'", EditText.class);
      target.shfEt = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shfEt'", EditText.class);
      target.gbfEt = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbfEt'", EditText.class);
      target.yfEt = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yfEt'", EditText.class);
      target.bxfEt = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxfEt'", EditText.class);
      target.tlRb = finder.findRequiredViewAsType(source, R.id.tl_rb, "field 'tlRb'", RadioButton.class);
      target.hkRb = finder.findRequiredViewAsType(source, R.id.hk_rb, "field 'hkRb'", RadioButton.class);
      target.qyRb = finder.findRequiredViewAsType(source, R.id.qy_rb, "field 'qyRb'", RadioButton.class);
      target.ysfsRg = finder.findRequiredViewAsType(source, R.id.ysfs_rg, "field 'ysfsRg'", RadioGroup.class);
      target.daofuRb = finder.findRequiredViewAsType(source, R.id.daofu_rb, "field 'daofuRb'", RadioButton.class);
      target.zyjRb = finder.findRequiredViewAsType(source, R.id.zyj_rb, "field 'zyjRb'", RadioButton.class);
      target.fkfsRg = finder.findRequiredViewAsType(source, R.id.fkfs_rg, "field 'fkfsRg'", RadioGroup.class);
      target.ztRb = finder.findRequiredViewAsType(source, R.id.zt_rb, "field 'ztRb'", RadioButton.class);
      target.shRb = finder.findRequiredViewAsType(source, R.id.sh_rb, "field 'shRb'", RadioButton.class);
      target.shfsRg = finder.findRequiredViewAsType(source, R.id.shfs_rg, "field 'shfsRg'", RadioGroup.class);
      target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
      target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
      target.ttzfhRg = finder.findRequiredViewAsType(source, R.id.ttzfh_rg, "field 'ttzfhRg'", RadioGroup.class);
      target.kjRb = finder.findRequiredViewAsType(source, R.id.kj_rb, "field 'kjRb'", RadioButton.class);
      target.pjRb = finder.findRequiredViewAsType(source, R.id.pj_rb, "field 'pjRb'", RadioButton.class);
      target.shixiaoRg = finder.findRequiredViewAsType(source, R.id.shixiao_rg, "field 'shixiaoRg'", RadioGroup.class);
      target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // The message names both the field and the method because this one lookup serves both. A
      // missing bz_et view reports that both bindings failed.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      // castView checks the view already found rather than searching again, so the field and the
      // click listener are bound to the same instance.
      target.bzEt = (TextView) finder.castView(view, R.id.bz_et, "field 'bzEt'");
      bzEtView = view;
      // DebouncingOnClickListener drops clicks that follow too quickly after one it just handled,
      // so a double tap calls beizhu once. target is final so the anonymous class can capture it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.beizhu();
        }
      });
      target.thfEt = finder.findRequiredViewAsType(source, R.id.thf_et, "field 'thfEt'", EditText.class);
      target.bzfEt = finder.findRequiredViewAsType(source, R.id.bzf_et, "field 'bzfEt'", EditText.class);
      target.qtfEt = finder.findRequiredViewAsType(source, R.id.qtf_et, "field 'qtfEt'", EditText.class);
      target.payTypeLl = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.skfs_tv, "field 'skfs_tv' and method 'skfsAction'");
      target.skfs_tv = (TextView) finder.castView(view, R.id.skfs_tv, "field 'skfs_tv'");
      skfsTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skfsAction();
        }
      });
      // Clicking this button runs the activity's pay-account request directly. The same request
      // also runs when xianfuRb is checked and from the delayed task the activity posts.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = (Button) finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // The upload button is also stored on the target so the activity can disable it while an
      // upload is running and re-enable it after an error.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.ll_qita = finder.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
      target.iv_qita = finder.findRequiredViewAsType(source, R.id.iv_qita, "field 'iv_qita'", ImageView.class);
      target.bx_pay_type_ll = finder.findRequiredViewAsType(source, R.id.bx_pay_type_ll, "field 'bx_pay_type_ll'", LinearLayout.class);
      target.bxfkfs_sp = finder.findRequiredViewAsType(source, R.id.bxfkfs_sp, "field 'bxfkfs_sp'", Spinner.class);
      target.bxskfs_sp = finder.findRequiredViewAsType(source, R.id.bxskfs_sp, "field 'bxskfs_sp'", Spinner.class);
      target.shf_sp = finder.findRequiredViewAsType(source, R.id.shf_sp, "field 'shf_sp'", Spinner.class);
      target.shf_ll = finder.findRequiredViewAsType(source, R.id.shf_ll, "field 'shf_ll'", LinearLayout.class);
      // Bound for its click only: the message names no field, and nothing is assigned on the
      // target.
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
    }

    @Override
    public void unbind() {
      // Read into a local first so the null check and all the clears below work on one snapshot of
      // the field.
      T target = this.target;
      // Guards against a second unbind, when the saved views below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops the target's references to every bound view. Any later read of one of these fields
      // sees null.
      target.dbjzEt = null;
      target.shfEt = null;
      target.gbfEt = null;
      target.yfEt = null;
      target.bxfEt = null;
      target.tlRb = null;
      target.hkRb = null;
      target.qyRb = null;
      target.ysfsRg = null;
      target.daofuRb = null;
      target.zyjRb = null;
      target.fkfsRg = null;
      target.ztRb = null;
      target.shRb = null;
      target.shfsRg = null;
      target.yesRb = null;
      target.noRb = null;
      target.ttzfhRg = null;
      target.kjRb = null;
      target.pjRb = null;
      target.shixiaoRg = null;
      target.xianfuRb = null;
      target.huifuRb = null;
      target.dyfhlYesRb = null;
      target.dyfhlNoRb = null;
      target.dyfhlRg = null;
      target.dyfhxzYesRb = null;
      target.dyfhxzNoRb = null;
      target.dyfhxzRg = null;
      target.dyhqYesRb = null;
      target.dyhqNoRb = null;
      target.dyhqRg = null;
      target.bzEt = null;
      target.thfEt = null;
      target.bzfEt = null;
      target.qtfEt = null;
      target.payTypeLl = null;
      target.skfs_tv = null;
      target.getfkfsBtn = null;
      target.yucunxianfu_rb = null;
      target.xfEt = null;
      target.qfEt = null;
      target.btnUpload = null;
      target.ll_qita = null;
      target.iv_qita = null;
      target.bx_pay_type_ll = null;
      target.bxfkfs_sp = null;
      target.bxskfs_sp = null;
      target.shf_sp = null;
      target.shf_ll = null;

      // Listeners are removed through the saved views, because the matching target fields are
      // already null at this point. Removing them also releases each listener's captured reference
      // to target.
      bzEtView.setOnClickListener(null);
      bzEtView = null;
      skfsTvView.setOnClickListener(null);
      skfsTvView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      cvQitaView.setOnClickListener(null);
      cvQitaView = null;

      // Cleared last, so a repeated call stops at the guard above.
      this.target = null;
    }
  }
}
