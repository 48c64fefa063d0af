/*
 * Connects a GaiDanFYFOneActivity to the views of its inflated layout through ButterKnife. bind
 * hands the finder, the activity and the view source to a new InnerUnbinder, whose constructor
 * looks up each layout id, stores the view in the matching activity field and, for twenty of the
 * ids, installs a click listener that calls a no-argument method on the activity. The unbinder
 * keeps its own reference to each clicked view so that unbind can later detach those listeners,
 * null every bound activity field and drop the activity. Binding has to happen after the layout
 * exists, and each binding can be unbound only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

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
 * The type bound T extends GaiDanFYFOneActivity, so the same bindings serve the activity and any
 * subclass of it, and every field and method used below must be reachable on that type.
 */
public class GaiDanFYFOneActivity$$ViewBinder<T extends GaiDanFYFOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring happen in the InnerUnbinder constructor, so a missing id
    // fails at bind time rather than at first click. The caller has to keep the returned Unbinder
    // to release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus one reference per click-wired view. The activity itself stores
   * most of these views, but these copies are what unbind uses to remove listeners, including for
   * five views that have no activity field.
   */
  protected static class InnerUnbinder<T extends GaiDanFYFOneActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind. A null value here marks the binding
     * as already released, and unbind checks for that first.
     */
    protected T target;

    /**
     * Each of these View fields holds the same object stored in the corresponding activity field,
     * where one exists. It is kept so unbind can still clear the click listener after the activity
     * fields have been nulled.
     */
    private View hmEtView;

    private View jydSpView;

    private View xianluTvView;

    private View dzsEtView;

    private View dzqySpView;

    private View btnQueryView;

    private View fkxxCvView;

    private View btnTakePhotoView;

    private View tvHmView;

    private View packageTvView;

    private View bzEtView;

    private View getfkfsBtnView;

    private View btnUploadView;

    private View fuKuanBtnView;

    private View showBtnView;

    private View btnDmhQueryView;

    private View ydhBtnView;

    /**
     * cvQitaView, btnDmhQueryView, ydhBtnView, backLlView and inputBtnView have no counterpart
     * field on the activity, so this class holds the only reference the binding keeps to those
     * views.
     */
    private View cvQitaView;

    private View backLlView;

    private View inputBtnView;

    /**
     * The target parameter is final because every anonymous listener captures it, and those
     * listeners keep calling that same activity even after this.target is cleared. That is why
     * unbind must also remove the listeners. If a lookup throws partway through, the fields
     * already assigned stay set on the activity and no unbinder is returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
      // view is of a different class. The quoted description appears in that message, so it names
      // the activity field being filled.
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
      // Views that are both stored and clicked are fetched once with findRequiredView and then
      // cast with castView. The cast type therefore comes from the activity field's declared type
      // instead of a class argument, and the description names both the field and the click method
      // for error messages.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      // This private copy is needed because target.hmEt will already be null by the time unbind
      // detaches the listeners.
      hmEtView = view;
      // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous
      // debounced click is still being dispatched, so a fast double tap calls the activity method
      // once. doClick ignores the view it receives and calls the method with no arguments.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // The local view is reused for every click-wired id. Each block must finish storing it in
      // its field and its InnerUnbinder copy before the next findRequiredView overwrites it.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      // The id tv_xianlu and the field xianlu_tv put their words in different orders. The lookup
      // goes by the id, while the description uses the field name.
      view = finder.findRequiredView(source, R.id.tv_xianlu, "field 'xianlu_tv' and method 'xianluAction'");
      target.xianlu_tv = finder.castView(view, R.id.tv_xianlu, "field 'xianlu_tv'");
      xianluTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianluAction();
        }
      });
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      view = finder.findRequiredView(source, R.id.dzqy_sp, "field 'dzqySp' and method 'tvdzqy'");
      target.dzqySp = finder.castView(view, R.id.dzqy_sp, "field 'dzqySp'");
      dzqySpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvdzqy();
        }
      });
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // Clicking btn_query runs getUserInfo on the activity. Like every click callback here, it
      // runs on the main thread, so blocking work inside it would stall the UI.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      // cygsSp is bound as a Spinner but gets no listener from this binder, so any selection
      // handling has to be set up by the activity itself.
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // fkxx_cv is the clickable view in this group. The image, layout and table bound just after
      // it are only stored, so any change to them on that click must come from fanKuanXinXI in the
      // activity.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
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
      // img1 to img3 are plain ImageView fields with no listeners. Only btn_take_photo below is
      // wired, to startPhoto.
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // tv_hm is wired to hm, while hm_et earlier is wired to hm2. The two are separate activity
      // methods, and each view calls only its own.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // The RadioButton and RadioGroup fields from here on are only looked up. This binder
      // attaches no check-change listeners, so group selections are read or observed by the
      // activity's own code.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      target.pay_ll = finder.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
      target.input_arriver_ll = finder.findRequiredViewAsType(source, R.id.input_arriver_ll, "field 'input_arriver_ll'", LinearLayout.class);
      target.arrive_et = finder.findRequiredViewAsType(source, R.id.arrive_et, "field 'arrive_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.package_tv, "field 'package_tv' and method 'packageAction'");
      target.package_tv = finder.castView(view, R.id.package_tv, "field 'package_tv'");
      packageTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.packageAction();
        }
      });
      // toolbar is looked up as the androidx Toolbar class, so the binding fails if the layout
      // declares a different toolbar widget under this id.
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
      // The ids of the yes buttons in these three groups end in rb1 while the field names do not.
      // Lookups use the ids exactly as they appear in R.id.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb1, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb1, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb1, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      // bz_et is stored in bzEt and also gets a click listener, so taps on it call beizhu on the
      // activity.
      view = finder.findRequiredView(source, R.id.bz_et, "field 'bzEt' and method 'beizhu'");
      target.bzEt = finder.castView(view, R.id.bz_et, "field 'bzEt'");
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
      // The skfs_sp spinner bound just above has no listener. This button calls getSkfsFromServer,
      // and any link between the two exists only in the activity.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "field 'getfkfsBtn' and method 'getSkfsFromServer'");
      target.getfkfsBtn = finder.castView(view, R.id.getfkfs_btn, "field 'getfkfsBtn'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      target.xfEt = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xfEt'", EditText.class);
      target.qfEt = finder.findRequiredViewAsType(source, R.id.qf_et, "field 'qfEt'", EditText.class);
      // btn_upload is stored as btnUpload, but its handler is nextStep. The field name and the
      // bound method are independent of each other.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'nextStep'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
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
      // fuKuanBtn calls fukuanInput. The fuKuan_ll layout and the edit fields bound just above it
      // are only stored, not wired.
      view = finder.findRequiredView(source, R.id.fuKuanBtn, "field 'fuKuanBtn' and method 'fukuanInput'");
      target.fuKuanBtn = finder.castView(view, R.id.fuKuanBtn, "field 'fuKuanBtn'");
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
      // showBtn calls showView. show_ll, bound next, gets no listener.
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showView'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showView();
        }
      });
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      // From here on the ids are bound for clicks only. No activity field receives them, so the
      // description mentions just the method, and the InnerUnbinder field is the sole reference
      // kept to each view.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
      view = finder.findRequiredView(source, R.id.ydh_btn, "method 'ydhAction'");
      ydhBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ydhAction();
        }
      });
      view = finder.findRequiredView(source, R.id.cv_qita, "method 'qita'");
      cvQitaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qita();
        }
      });
      // back_ll calls backAction through the same debounce as the other listeners, so several
      // quick back taps trigger one call.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      // input_btn calls arriverAction. The input_arriver_ll layout and arrive_et field bound
      // earlier are only stored.
      view = finder.findRequiredView(source, R.id.input_btn, "method 'arriverAction'");
      inputBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.arriverAction();
        }
      });
    }

    /**
     * Releases the binding in a fixed order: the activity's view fields first, then the twenty
     * listeners through the saved view copies, then the target reference itself.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second call. After a completed unbind, this.target is null, so calling
      // unbind again throws IllegalStateException instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields drops the activity's references to the layout's views. Activity code
      // that reads any of them after unbind gets null and fails on use.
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
      target.jydSp = null;
      target.xianlu_tv = null;
      target.dzsEt = null;
      target.dzqySp = null;
      target.xxdzEt = null;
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
      target.input_arriver_ll = null;
      target.arrive_et = null;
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
      target.showBtn = null;
      target.show_ll = null;

      // Removing each listener matters because the listener holds the final target captured in the
      // constructor. Left in place, it would keep the activity reachable from the view and let a
      // later click call into an unbound activity.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      jydSpView.setOnClickListener(null);
      jydSpView = null;
      xianluTvView.setOnClickListener(null);
      xianluTvView = null;
      dzsEtView.setOnClickListener(null);
      dzsEtView = null;
      dzqySpView.setOnClickListener(null);
      dzqySpView = null;
      btnQueryView.setOnClickListener(null);
      btnQueryView = null;
      fkxxCvView.setOnClickListener(null);
      fkxxCvView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      tvHmView.setOnClickListener(null);
      tvHmView = null;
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
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;
      ydhBtnView.setOnClickListener(null);
      ydhBtnView = null;
      cvQitaView.setOnClickListener(null);
      cvQitaView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;
      inputBtnView.setOnClickListener(null);
      inputBtnView = null;

      // This is cleared last, so the null check at the top trips only after everything above has
      // finished. If any earlier step throws, this.target stays set.
      this.target = null;
    }
  }
}
