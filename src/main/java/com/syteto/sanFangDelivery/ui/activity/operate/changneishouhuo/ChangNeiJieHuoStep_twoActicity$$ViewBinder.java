/*
 * Binds the views of ChangNeiJieHuoStep_twoActicity by resource ID and wires its click handlers.
 * The constructor looks up each view on the given source, writes it into the activity's
 * package-visible fields and, for five clickable views, installs debounced listeners that call
 * back into the activity. It keeps those five views so that unbind can detach their listeners
 * later. unbind then nulls the activity's fields, and a second unbind call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Each bind call builds a new InnerUnbinder, so one instance of this binder can serve any number
 * of activities.
 */
public class ChangNeiJieHuoStep_twoActicity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoStep_twoActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener setup happen in the InnerUnbinder constructor, so they are done by
    // the time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoStep_twoActicity> implements Unbinder {
    protected T target;

    /**
     * These five fields keep the views that got click listeners, so unbind can remove them even
     * after the activity's own fields are nulled.
     */
    private View bzEtView;

    private View skfsTvView;

    private View btnUploadView;

    private View btnDmhQueryView;

    private View getfkfsBtnView;

    /**
     * findRequiredView fails with the quoted description if a view ID is missing from the layout,
     * so every ID here must exist in the bound layout.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The same view serves as both a field and a click target, so it is looked up once and then
      // cast to the field's type.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bz_et' and method 'beizhu'");
      target.bz_et = finder.castView(view, R.id.bz_et, "field 'bz_et'");
      bzEtView = view;
      // DebouncingOnClickListener ignores further debounced clicks until the main thread has
      // handled the current one, so a fast double tap makes one call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.beizhu();
        }
      });
      // These views are only stored in fields and have no listener, so unbind needs to null only
      // the activity's fields for them.
      target.tv_ydh = finder.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
      target.tv_bianhao = finder.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tv_bianhao'", TextView.class);
      target.tv_daofu = finder.findRequiredViewAsType(source, R.id.tv_daofu, "field 'tv_daofu'", TextView.class);
      target.tv_daishou = finder.findRequiredViewAsType(source, R.id.tv_daishou, "field 'tv_daishou'", TextView.class);
      target.tv_fazhan = finder.findRequiredViewAsType(source, R.id.tv_fazhan, "field 'tv_fazhan'", TextView.class);
      target.tv_daozhan = finder.findRequiredViewAsType(source, R.id.tv_daozhan, "field 'tv_daozhan'", TextView.class);
      target.khdm_et = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdm_et'", EditText.class);
      target.yf_et = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yf_et'", EditText.class);
      target.xf_et = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xf_et'", EditText.class);
      target.qf_et = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qf_et'", EditText.class);
      target.dwmc_et = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmc_et'", EditText.class);
      target.fhrxm_et = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxm_et'", EditText.class);
      target.sjh_et = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjh_et'", EditText.class);
      target.et_songhuofei = finder.findRequiredViewAsType(source, R.id.et_songhuofei, "field 'et_songhuofei'", EditText.class);
      target.fhdz_et = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdz_et'", EditText.class);
      target.sr_carid_et = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'sr_carid_et'", EditText.class);
      target.daofuRb = finder.findRequiredViewAsType(source, R.id.daofu_rb, "field 'daofuRb'", RadioButton.class);
      target.xianfuRb = finder.findRequiredViewAsType(source, R.id.xianfu_rb, "field 'xianfuRb'", RadioButton.class);
      target.koufuRb = finder.findRequiredViewAsType(source, R.id.koufu_rb, "field 'koufuRb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      target.fkfsRg = finder.findRequiredViewAsType(source, R.id.fkfs_rg, "field 'fkfsRg'", RadioGroup.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      // skfs_tv is a TextView used as a button: tapping it opens the collection-method choice
      // through skfsAction.
      view = finder.findRequiredView(source, R.id.skfs_tv, "field 'skfs_tv' and method 'skfsAction'");
      target.skfs_tv = finder.castView(view, R.id.skfs_tv, "field 'skfs_tv'");
      skfsTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skfsAction();
        }
      });
      target.payTypeLl = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
      // The click handler passes the tapped view to upData, unlike the other handlers, which take
      // no argument.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'upData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upData(p0);
        }
      });
      // This view gets a method binding only: it is not stored on the activity and is kept here
      // just so its listener can be removed.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // As with the lookup button, the activity holds no field for this view.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getSkfsFromServer'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local so that this.target can be nulled last, after every field
      // and listener has been released.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity's fields are nulled here so the activity no longer holds its views once
      // unbind has run.
      target.bz_et = null;
      target.tv_ydh = null;
      target.tv_bianhao = null;
      target.tv_daofu = null;
      target.tv_daishou = null;
      target.tv_fazhan = null;
      target.tv_daozhan = null;
      target.khdm_et = null;
      target.yf_et = null;
      target.xf_et = null;
      target.qf_et = null;
      target.dwmc_et = null;
      target.fhrxm_et = null;
      target.sjh_et = null;
      target.et_songhuofei = null;
      target.fhdz_et = null;
      target.sr_carid_et = null;
      target.daofuRb = null;
      target.xianfuRb = null;
      target.koufuRb = null;
      target.huifuRb = null;
      target.fkfsRg = null;
      target.dyhqRg = null;
      target.dyfhlRg = null;
      target.skfs_tv = null;
      target.payTypeLl = null;
      target.btnUpload = null;

      // Removing the listeners drops the anonymous classes, which capture target, so the views no
      // longer keep the activity alive.
      bzEtView.setOnClickListener(null);
      bzEtView = null;
      skfsTvView.setOnClickListener(null);
      skfsTvView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;

      this.target = null;
    }
  }
}
