/*
 * Wires AirKaiDanActivity's layout to its fields and click handlers through ButterKnife's
 * ViewBinder, Finder and Unbinder interfaces. The bind method builds an InnerUnbinder, whose
 * constructor looks up each view by its R.id, assigns it to a field on the activity, and installs
 * debounced click listeners that call activity methods. The unbinder keeps the activity and every
 * view that got a listener. Its unbind method reverses the work: it nulls the activity's view
 * fields, detaches the listeners and drops its own references. Binding must happen once after the
 * layout exists, and unbind may run only once afterwards.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binder for AirKaiDanActivity or any subclass of it, so a subclass can reuse the same field and
 * method bindings.
 */
public class AirKaiDanActivity$$ViewBinder<T extends AirKaiDanActivity> implements ViewBinder<T> {
  /**
   * Does all lookups eagerly inside the InnerUnbinder constructor and returns that object; the
   * caller must keep it, because calling unbind on it is the only way to release the views and
   * listeners. The Finder decides how source is searched, for example as an Activity or as a View
   * root.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the bound activity, plus one reference per view that received a click
   * listener. Views that only fill a field need no entry here, because clearing the activity's
   * field is enough for them.
   */
  protected static class InnerUnbinder<T extends AirKaiDanActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes. Because unbind sets it back to null, a
     * second unbind call can be detected and rejected.
     */
    protected T target;

    /**
     * Each of the View fields from here to searchBtnView keeps one clickable view so unbind can
     * remove its listener. Several of them (btnDmhQueryView, btnAddView, ydhBtnView, cvQitaView,
     * backLlView, searchBtnView) have no matching activity field, so these references are the only
     * way to reach those views again.
     */
    private View hmEtView;

    private View btnQueryView;

    private View btnTakePhotoView;

    private View tvHmView;

    private View dzProviceTvView;

    private View logisticTvView;

    private View bzEtView;

    private View getfkfsBtnView;

    private View btnUploadView;

    private View packageTvView;

    private View fuKuanBtnView;

    private View btnDmhQueryView;

    private View btnAddView;

    private View ydhBtnView;

    private View cvQitaView;

    private View backLlView;

    private View searchBtnView;

    /**
     * Runs every lookup in a fixed order, and each required lookup throws if the id is absent or
     * the widget has the wrong type. If lookup N throws, fields 1..N-1 stay assigned and their
     * listeners stay attached, and no unbinder reaches the caller to undo them.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The string argument is used only to describe the field in the exception thrown when the
      // view is missing or has another class, so it should stay in step with the field name.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      target.khYdhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'khYdhCode'", EditText.class);
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      target.shdwEt = finder.findRequiredViewAsType(source, R.id.shdw_et, "field 'shdwEt'", EditText.class);
      target.shrEt = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shrEt'", EditText.class);
      target.shdhEt = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdhEt'", EditText.class);
      target.dsEt = finder.findRequiredViewAsType(source, R.id.ds_et, "field 'dsEt'", EditText.class);
      target.sxfEt = finder.findRequiredViewAsType(source, R.id.sxf_et, "field 'sxfEt'", EditText.class);
      // For views that have both a field and a handler, the view is fetched untyped first. The
      // same object can then get a listener and be stored in hmEtView, while castView separately
      // checks that it is a TextView for the field.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // DebouncingOnClickListener forwards a click to doClick only while its shared enabled flag
      // is set. It clears the flag and posts a reset to the main thread, so a second tap on any
      // bound view before that reset runs is dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Calls the constructor parameter target captured by the anonymous class, not
          // this.target. Clearing this.target in unbind therefore does not stop these callbacks,
          // which is why unbind also sets each listener to null.
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // btnQuery is cast to Button, so a layout that puts some other widget at btn_query fails
      // here at bind time rather than at first use.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // Spinner fields are only stored. Any adapter or selection listener on cygsSp or skfsSp has
      // to be set by the activity after binding.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // The photo button follows the same pattern: field plus click handler startPhoto, reached
      // through btnTakePhotoView during unbind.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm and hm_et are separate views wired to different methods, hm and hm2, so changing one
      // layout id does not affect the other handler.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // The three RadioButtons and rg_fklx are bound individually. The group holds no reference to
      // its buttons here, so the activity must read the checked state itself.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.xsOrder_et = finder.findRequiredViewAsType(source, R.id.xsOrder_et, "field 'xsOrder_et'", EditText.class);
      // Clicking dzProvice_tv calls dzProvice, and clicking logistic_tv calls selctLogistic. The
      // method names must match the activity exactly, because the calls are resolved at compile
      // time.
      view = finder.findRequiredView(source, R.id.dzProvice_tv, "field 'dzProvice_tv' and method 'dzProvice'");
      target.dzProvice_tv = (TextView) finder.castView(view, R.id.dzProvice_tv, "field 'dzProvice_tv'");
      dzProviceTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dzProvice();
        }
      });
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
      // toolbar uses the androidx appcompat Toolbar class, so the layout must declare that exact
      // widget type or the typed lookup throws.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.dbjzEt = finder.findRequiredViewAsType(source, R.id.dbjz_et, "field 'dbjzEt'", EditText.class);
      target.shfEt = finder.findRequiredViewAsType(source, R.id.shf_et, "field 'shfEt'", EditText.class);
      target.gbfEt = finder.findRequiredViewAsType(source, R.id.gbf_et, "field 'gbfEt'", EditText.class);
      target.yfEt = finder.findRequiredViewAsType(source, R.id.yf_et, "field 'yfEt'", EditText.class);
      target.bxfEt = finder.findRequiredViewAsType(source, R.id.bxf_et, "field 'bxfEt'", EditText.class);
      target.tlRb = finder.findRequiredViewAsType(source, R.id.tl_rb, "field 'tlRb'", RadioButton.class);
      target.hkRb = finder.findRequiredViewAsType(source, R.id.hk_rb, "field 'hkRb'", RadioButton.class);
      target.qyRb = finder.findRequiredViewAsType(source, R.id.qy_rb, "field 'qyRb'", RadioButton.class);
      // Each radio group from ysfsRg to dyhqRg is bound after its buttons. The activity receives
      // groups and buttons as unrelated fields, and no check-change listener is attached at this
      // point.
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
      // The button ids for the three yes/no groups end in rb1 while the matching no ids do not, so
      // the id names and field names differ here. The layout must keep these exact ids.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // bzEt is typed as TextView even though its id and field look like an input. Clicks go to
      // beizhu, and any editing behaviour is up to the layout and activity.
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
      // getfkfsBtn triggers getSkfsFromServer. Whatever the result does with skfsSp is handled by
      // the activity, not by this binder.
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
      // btnUpload calls nextStep. The shared debounce is what blocks a rapid double tap here from
      // firing nextStep twice within the same frame.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      view = finder.findRequiredView(source, R.id.package_tv, "field 'package_tv' and method 'packageAction'");
      target.package_tv = (TextView) finder.castView(view, R.id.package_tv, "field 'package_tv'");
      packageTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.packageAction();
        }
      });
      // From search_et onward, the fields cover the extra-fee inputs, layouts and titles used by
      // the activity, all bound as plain required views without handlers.
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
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
      // fuKuanBtn is the last view in this file that has both a field and a handler. Every later
      // clickable view is bound for its method only.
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
      target.kqdh_et = finder.findRequiredViewAsType(source, R.id.kqdh_et, "field 'kqdh_et'", EditText.class);
      // goods_tl_one must be a TableRow and storage_tl a TableLayout. Swapping these container
      // types in the layout makes binding throw.
      target.goods_tl_one = finder.findRequiredViewAsType(source, R.id.goods_tl_one, "field 'goods_tl_one'", TableRow.class);
      target.goods_ll_two = finder.findRequiredViewAsType(source, R.id.goods_ll_two, "field 'goods_ll_two'", LinearLayout.class);
      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      target.yuer_tv = finder.findRequiredViewAsType(source, R.id.yuer_tv, "field 'yuer_tv'", TextView.class);
      // A method-only binding: the description names only huiYuan, and the view is kept in
      // btnDmhQueryView purely so unbind can detach the listener.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      // btn_add calls addGood with no field on the activity, so the activity cannot reach this
      // view directly through a bound field.
      view = finder.findRequiredView(source, R.id.btn_add, "method 'addGood'");
      btnAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addGood();
        }
      });
      // ydh_btn calls ydhAction, with its view kept only in ydhBtnView.
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      ydhBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      // cv_qita calls qita. The ll_qita and iv_qita fields bound earlier are separate views from
      // this clickable one.
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      // back_ll calls backAction. Since this is the activity's back control, unbinding removes its
      // handler along with the rest.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // search_btn calls searchAction, the last listener installed. If the layout lacks this id,
      // every earlier binding has already been applied before the exception.
      view = finder.findRequiredView(source, R.id.search_btn, "method 'searchAction'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchAction();
        }
      });
    }

    /**
     * Must be called exactly once after bind, typically when the activity is destroyed. It
     * releases the view references so they do not outlive the activity.
     */
    @Override
    public void unbind() {
      // Copied into a local so the null check and all the field writes act on the same reference.
      T target = this.target;
      // A second call finds this.target already null and throws, so unbind is not idempotent and
      // callers must not repeat it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field assigned in the constructor is set back to null here, including the fields
      // whose views also carry listeners. The activity must not touch these fields after unbind.
      target.khdmEt = null;
      target.et_name = null;
      target.sv = null;
      target.khYdhCode = null;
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
      target.iv_fangkuanxinxi = null;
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
      target.package_tv = null;
      target.search_et = null;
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
      target.kqdh_et = null;
      target.goods_tl_one = null;
      target.goods_ll_two = null;
      target.storage_tl = null;
      target.yuer_tv = null;

      // Listeners must be removed explicitly: each one captured the activity directly, so a view
      // that outlives this call would otherwise keep calling into a finished activity. The loop
      // order matches the order the listeners were installed.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      btnQueryView.setOnClickListener(null);
      btnQueryView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      tvHmView.setOnClickListener(null);
      tvHmView = null;
      dzProviceTvView.setOnClickListener(null);
      dzProviceTvView = null;
      logisticTvView.setOnClickListener(null);
      logisticTvView = null;
      bzEtView.setOnClickListener(null);
      bzEtView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      packageTvView.setOnClickListener(null);
      packageTvView = null;
      fuKuanBtnView.setOnClickListener(null);
      fuKuanBtnView = null;
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      btnAddView.setOnClickListener(null);
      btnAddView = null;
      ydhBtnView.setOnClickListener(null);
      ydhBtnView = null;
      cvQitaView.setOnClickListener(null);
      cvQitaView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      // Cleared last, which marks the unbinder as used and makes any later unbind call throw at
      // the check above.
      this.target = null;
    }
  }
}
