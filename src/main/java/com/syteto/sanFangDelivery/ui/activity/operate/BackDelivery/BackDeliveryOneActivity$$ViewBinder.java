/*
 * Wires the views of one activity's screen to that activity's fields and click handlers through
 * ButterKnife, and later undoes that wiring. The bind method creates an InnerUnbinder; its
 * constructor looks up each view in the source by resource id and assigns it to a field on the
 * target. For sixteen clickable views it also attaches a listener that calls a no-argument method
 * on the target. The InnerUnbinder keeps those sixteen views so that unbind can later null the
 * target's view fields, detach the listeners and drop its own reference to the target. Binding
 * must happen after the layout exists in the source, and unbind may run only once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Entry point ButterKnife uses for the activity type; T is bounded to that activity so the
 * constructor below can assign its fields and call its handler methods directly.
 */
public class BackDeliveryOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery.BackDeliveryOneActivity> implements ViewBinder<T> {
  /**
   * All view lookups and listener setup happen inside the InnerUnbinder constructor, so a layout
   * missing a required id fails here, before any unbinder is handed back to the caller.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state one binding needs in order to be undone: the target, plus each view that
   * received a click listener. Subclasses can reach target because it is protected.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery.BackDeliveryOneActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; unbind reads null here as "already
     * cleared" and throws.
     */
    protected T target;

    /**
     * Each of the sixteen View fields that follow is written once in the constructor, right after
     * its click listener is attached. Unbind later calls setOnClickListener(null) on it and then
     * nulls it, so none of them may be null when unbind runs.
     */
    private View hmEtView;

    private View btnQueryView;

    private View fkxxCvView;

    private View btnTakePhotoView;

    private View tvHmView;

    private View dzProviceTvView;

    private View logisticTvView;

    private View packageTvView;

    private View bzEtView;

    private View getfkfsBtnView;

    private View btnUploadView;

    private View fuKuanBtnView;

    /**
     * This and the three fields after it hold views that have no matching field on the target, so
     * these fields are the only place the binding keeps them for unbind to find.
     */
    private View btnDmhQueryView;

    private View ydhBtnView;

    private View cvQitaView;

    private View backLlView;

    /**
     * Lookups run in layout-field order. If any required id is absent or has an unexpected class,
     * ButterKnife throws partway through, and the fields assigned before that point stay set on
     * the target with no unbinder returned to clear them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for every view that needs both a field and a listener. Each
      // listener block captures the value through its own parameter, not through this variable, so
      // reassigning it later is harmless.
      View view;
      // findRequiredViewAsType finds the view by id and casts it to the given class in a single
      // call. The quoted description appears only in the exception message when the id is missing
      // or the cast fails.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      target.ydhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'ydhCode'", EditText.class);
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      target.shdwEt = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdwEt'", EditText.class);
      target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
      target.shdhEt = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdhEt'", EditText.class);
      target.dsEt = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'dsEt'", EditText.class);
      target.sxfEt = finder.findRequiredViewAsType(source, R.id.sxf_et, "field 'sxfEt'", EditText.class);
      // Views that also get a listener are looked up with findRequiredView and then cast
      // separately, because the uncast View is needed afterwards to register the listener and to
      // be stored for unbind. The description names both the field and the handler method so an
      // error points at both.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // DebouncingOnClickListener shares one static enabled flag across all its instances. A click
      // clears that flag and posts a re-enable to the view's message queue, so a second tap on any
      // debounced view before that post runs is ignored.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls the constructor parameter target, not this.target, so clearing this.target in
          // unbind would not stop this call. Only the setOnClickListener(null) in unbind does
          // that.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // The query button runs getUserInfo on the target. Debouncing means a rapid second tap does
      // not start a second call.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // Bound as a Spinner, so the layout element must be a Spinner or a subclass, or the cast
      // throws.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // The card is stored in a typed CardView field and is also clickable. A tap calls
      // fanKuanXinXI, which can work with the ImageView, LinearLayout and TableLayout bound just
      // below.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = (CardView) finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      fkxxCvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fanKuanXinXI();
        }
      });
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // Photo button. The three ImageViews bound just above are looked up first, so they are
      // already set on the target by the time this listener is registered.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // Separate from the hm_et binding above: this TextView calls hm while hm_et calls hm2, so
      // each id has its own handler.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // Both the individual RadioButtons and their RadioGroup are bound. The target can then read
      // the checked id from the group or test single buttons without looking anything up again.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.xsOrder_et = finder.findRequiredViewAsType(source, R.id.xsOrder_et, "field 'xsOrder_et'", EditText.class);
      // Province text view. Like the other clickable TextViews here, it only opens an action
      // through dzProvice and does not take typed input through this binding.
      view = finder.findRequiredView(source, R.id.dzProvice_tv, "field 'dzProvice_tv' and method 'dzProvice'");
      target.dzProvice_tv = (TextView) finder.castView(view, R.id.dzProvice_tv, "field 'dzProvice_tv'");
      dzProviceTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dzProvice();
        }
      });
      // Tapping the logistics text view calls selctLogistic. The name is kept exactly as the
      // target declares it, because this call must match that method.
      view = finder.findRequiredView(source, R.id.logistic_tv, "field 'logistic_tv' and method 'selctLogistic'");
      target.logistic_tv = (TextView) finder.castView(view, R.id.logistic_tv, "field 'logistic_tv'");
      logisticTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selctLogistic();
        }
      });
      target.shCity_et = finder.findRequiredViewAsType(source, R.id.shCity_et, "field 'shCity_et'", EditText.class);
      target.shAddress_et = finder.findRequiredViewAsType(source, R.id.shAddress_et, "field 'shAddress_et'", EditText.class);
      target.dsCode_et = finder.findRequiredViewAsType(source, R.id.dsCode_et, "field 'dsCode_et'", EditText.class);
      target.bxLogistic_et = finder.findRequiredViewAsType(source, R.id.bxLogistic_et, "field 'bxLogistic_et'", EditText.class);
      // Package text view. A tap calls packageAction on the target.
      view = finder.findRequiredView(source, R.id.package_tv, "field 'package_tv' and method 'packageAction'");
      target.package_tv = (TextView) finder.castView(view, R.id.package_tv, "field 'package_tv'");
      packageTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.packageAction();
        }
      });
      // Cast to the androidx Toolbar, so the layout must use that class. A framework Toolbar with
      // the same id would fail the cast and abort binding.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
      target.yuejie_rb = finder.findRequiredViewAsType(source, R.id.yuejie_rb, "field 'yuejie_rb'", RadioButton.class);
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
      target.yucunxianfu_rb = finder.findRequiredViewAsType(source, R.id.yucunxianfu_rb, "field 'yucunxianfu_rb'", RadioButton.class);
      target.huifuRb = finder.findRequiredViewAsType(source, R.id.huifu_rb, "field 'huifuRb'", RadioButton.class);
      // The id carries a trailing 1 while the field name does not. The field-to-id mapping is
      // fixed here and does not follow from the names.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // Bound as TextView even though the id ends in _et. castView to TextView also accepts an
      // EditText, because EditText subclasses TextView, so either widget passes.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = (TextView) finder.castView(view, R.id.bz_et, "field 'bzEt'");
      bzEtView = view;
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
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      // Button whose tap calls getSkfsFromServer. It is bound after skfsSp, so the spinner field
      // is already assigned when the listener is attached.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = (Button) finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // Upload button. A tap calls nextStep, and the debounce keeps a quick double tap from
      // running it twice.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      target.ll_qita = finder.findRequiredViewAsType(source, R.id.ll_qita, "field 'll_qita'", LinearLayout.class);
      target.iv_qita = finder.findRequiredViewAsType(source, R.id.iv_qita, "field 'iv_qita'", ImageView.class);
      target.fuKuan_ll = finder.findRequiredViewAsType(source, R.id.fuKuan_ll, "field 'fuKuan_ll'", LinearLayout.class);
      target.daofu_et = finder.findRequiredViewAsType(source, R.id.daofu_et, "field 'daofu_et'", EditText.class);
      target.xianfu_et = finder.findRequiredViewAsType(source, R.id.xianfu_et, "field 'xianfu_et'", EditText.class);
      target.koufu_et = finder.findRequiredViewAsType(source, R.id.koufu_et, "field 'koufu_et'", EditText.class);
      target.qianfu_et = finder.findRequiredViewAsType(source, R.id.qianfu_et, "field 'qianfu_et'", EditText.class);
      target.yuejie_et = finder.findRequiredViewAsType(source, R.id.yuejie_et, "field 'yuejie_et'", EditText.class);
      target.qtf_et1 = finder.findRequiredViewAsType(source, R.id.qtf_et1, "field 'qtf_et1'", EditText.class);
      target.byf_et1 = finder.findRequiredViewAsType(source, R.id.byf_et1, "field 'byf_et1'", EditText.class);
      target.byf_et2 = finder.findRequiredViewAsType(source, R.id.byf_et2, "field 'byf_et2'", EditText.class);
      // A tap calls fukuanInput. Every field lookup before this line has already completed, so
      // those fields are set on the target when the handler is reachable.
      view = finder.findRequiredView(source, R.id.fuKuanBtn, "field 'fuKuanBtn' and method 'fukuanInput'");
      target.fuKuanBtn = (Button) finder.castView(view, R.id.fuKuanBtn, "field 'fuKuanBtn'");
      fuKuanBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fukuanInput();
        }
      });
      target.zzf_ll = finder.findRequiredViewAsType(source, R.id.zzf_ll, "field 'zzf_ll'", LinearLayout.class);
      target.qtf_ll = finder.findRequiredViewAsType(source, R.id.qtf_ll, "field 'qtf_ll'", LinearLayout.class);
      target.byf_ll1 = finder.findRequiredViewAsType(source, R.id.byf_ll1, "field 'byf_ll1'", LinearLayout.class);
      target.byf_ll2 = finder.findRequiredViewAsType(source, R.id.byf_ll2, "field 'byf_ll2'", LinearLayout.class);
      target.zzfTitle_tv = finder.findRequiredViewAsType(source, R.id.zzfTitle_tv, "field 'zzfTitle_tv'", TextView.class);
      target.qtfTitle_tv = finder.findRequiredViewAsType(source, R.id.qtfTitle_tv, "field 'qtfTitle_tv'", TextView.class);
      target.byfTitle_tv1 = finder.findRequiredViewAsType(source, R.id.byfTitle_tv1, "field 'byfTitle_tv1'", TextView.class);
      target.byfTitle_tv2 = finder.findRequiredViewAsType(source, R.id.byfTitle_tv2, "field 'byfTitle_tv2'", TextView.class);
      target.reason_et = finder.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
      // Only the handler is bound here, with no target field, so the description names just the
      // method. btnDmhQueryView becomes the sole reference unbind uses for this view.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // Listener-only binding for ydh_btn; a tap calls ydhAction.
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      ydhBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      // Listener-only binding for cv_qita; a tap calls qita. This is separate from the ll_qita and
      // iv_qita fields bound above.
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      // Back area with no field on the target. A tap calls backAction.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    /**
     * Reverses the constructor in three steps: null the target's view fields, detach and drop the
     * sixteen listener views, then drop the target itself. A second call throws instead of
     * repeating any of this.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind. Without it, the listener views nulled on the first call
      // would throw a NullPointerException at the first setOnClickListener below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's view fields stops the activity from holding the views. Any target
      // code that reads one of these fields after unbind gets null and must check for it.
      target.khdmEt = null;
      target.et_name = null;
      target.sv = null;
      target.ydhCode = null;
      target.dwmcEt = null;
      target.fhrxmEt = null;
      target.sjhEt = null;
      target.fhdzEt = null;
      target.shdwEt = null;
      target.shrEt = null;
      target.shdhEt = null;
      target.dsEt = null;
      target.sxfEt = null;
      target.hmEt = null;
      target.jsEt = null;
      target.hdEt = null;
      target.pdhCode = null;
      target.btnQuery = null;
      target.cygsSp = null;
      target.tjEt = null;
      target.fkzhEt = null;
      target.fkhmEt = null;
      target.fksjhEt = null;
      target.srCaridEt = null;
      target.fkxxCv = null;
      target.iv_fangkuanxinxi = null;
      target.ll_fangkuang = null;
      target.fkxxTl = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.btnTakePhoto = null;
      target.tv_hm = null;
      target.rb_yufan = null;
      target.rb_daishoufan = null;
      target.rb_konghuofan = null;
      target.rg_fklx = null;
      target.pay_ll = null;
      target.xsOrder_et = null;
      target.dzProvice_tv = null;
      target.logistic_tv = null;
      target.shCity_et = null;
      target.shAddress_et = null;
      target.dsCode_et = null;
      target.bxLogistic_et = null;
      target.package_tv = null;
      target.toolbar = null;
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
      target.yuejie_rb = null;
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
      target.yucunxianfu_rb = null;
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
      target.skfsSp = null;
      target.getfkfsBtn = null;
      target.xfEt = null;
      target.qfEt = null;
      target.btnUpload = null;
      target.ll_qita = null;
      target.iv_qita = null;
      target.fuKuan_ll = null;
      target.daofu_et = null;
      target.xianfu_et = null;
      target.koufu_et = null;
      target.qianfu_et = null;
      target.yuejie_et = null;
      target.qtf_et1 = null;
      target.byf_et1 = null;
      target.byf_et2 = null;
      target.fuKuanBtn = null;
      target.zzf_ll = null;
      target.qtf_ll = null;
      target.byf_ll1 = null;
      target.byf_ll2 = null;
      target.zzfTitle_tv = null;
      target.qtfTitle_tv = null;
      target.byfTitle_tv1 = null;
      target.byfTitle_tv2 = null;
      target.reason_et = null;

      // Listeners are removed before the field is nulled, because each listener captures the
      // target. A view that outlives the activity would otherwise still call into it on a click.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      btnQueryView.setOnClickListener(null);
      btnQueryView = null;
      fkxxCvView.setOnClickListener(null);
      fkxxCvView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      tvHmView.setOnClickListener(null);
      tvHmView = null;
      dzProviceTvView.setOnClickListener(null);
      dzProviceTvView = null;
      logisticTvView.setOnClickListener(null);
      logisticTvView = null;
      packageTvView.setOnClickListener(null);
      packageTvView = null;
      bzEtView.setOnClickListener(null);
      bzEtView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      fuKuanBtnView.setOnClickListener(null);
      fuKuanBtnView = null;
      // The four listener-only views are detached the same way, even though the target never held
      // a field for them.
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      ydhBtnView.setOnClickListener(null);
      ydhBtnView = null;
      cvQitaView.setOnClickListener(null);
      cvQitaView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;

      // Cleared last, so the guard at the top of unbind sees null on any later call and rejects
      // it.
      this.target = null;
    }
  }
}
