/*
 * Connects a GaiDanOneActivity to the views in its layout and routes their clicks to its handler
 * methods. bind hands every lookup to InnerUnbinder's constructor, which resolves each view id
 * through the Finder against source, stores the result in the activity's field and attaches
 * debounced click listeners that call methods on the activity. InnerUnbinder keeps the target and
 * each clickable view so that a single later call to unbind can null the activity's fields and
 * detach those listeners. A second unbind call throws because the target reference is cleared at
 * the end of the first.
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

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Implements ButterKnife's ViewBinder contract for GaiDanOneActivity and its subclasses; the bound
 * type T lets the same binder serve a subclass while still writing the parent's fields.
 */
public class GaiDanOneActivity$$ViewBinder<T extends GaiDanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All view resolution happens eagerly in the InnerUnbinder constructor, so when this returns
    // every required view is already assigned; the Finder decides how source is searched for ids.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding state for one target. The returned instance is the only handle that can undo
   * the binding.
   */
  protected static class InnerUnbinder<T extends GaiDanOneActivity> implements Unbinder {
    /**
     * Nulled by unbind and then used as the flag that rejects a second unbind.
     */
    protected T target;

    /**
     * This and the eleven fields below hold only the views that got click listeners, twelve in
     * all, so unbind can remove exactly those listeners; views bound without a listener need no
     * such reference.
     */
    private View hmEtView;

    private View jydSpView;

    private View tvJydView;

    private View tvHmView;

    private View dzsEtView;

    private View tvBaozhuangView;

    private View tvWeituodanhaoView;

    private View btnQueryView;

    private View fkxxCvView;

    private View btnTakePhotoView;

    private View btnUploadView;

    private View btnDmhQueryView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
      // the given class, and the quoted description names the field in that message. Lookups run
      // in order, so a failure part way leaves earlier fields on the target already set.
      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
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
      // For views that need both a field and a listener, the view is fetched untyped first, then
      // cast for the field, then kept in hmEtView; the local variable view is reused for each such
      // view below.
      View view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = (TextView) finder.castView(view, R.id.hm_et, "field 'hmEt'");
      hmEtView = view;
      // DebouncingOnClickListener drops further clicks from any debounced listener until it
      // re-enables itself on the main thread, so a quick double tap runs hm2 once instead of
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // Bound as a TextView, not a Spinner, and its click goes to tvJyd2, a different handler from
      // the tv_jyd view bound next.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = (TextView) finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      jydSpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd2();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jyd, "field 'tv_jyd' and method 'tvJyd'");
      target.tv_jyd = (TextView) finder.castView(view, R.id.tv_jyd, "field 'tv_jyd'");
      tvJydView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd();
        }
      });
      // tv_hm calls hm, while hm_et above calls hm2, so the two views trigger separate methods on
      // the activity.
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = (TextView) finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      tvHmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hm();
        }
      });
      // dzs_et is bound as a TextView and its click calls tvJyd3, the third handler in that family
      // alongside tvJyd and tvJyd2.
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = (TextView) finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      dzsEtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tvJyd3();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_baozhuang, "field 'tv_baozhuang' and method 'tv_baozhuang'");
      target.tv_baozhuang = (TextView) finder.castView(view, R.id.tv_baozhuang, "field 'tv_baozhuang'");
      tvBaozhuangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_baozhuang();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_weituodanhao, "field 'tv_weituodanhao' and method 'tv_weituodanhao'");
      target.tv_weituodanhao = (TextView) finder.castView(view, R.id.tv_weituodanhao, "field 'tv_weituodanhao'");
      tvWeituodanhaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tv_weituodanhao();
        }
      });
      // The Spinner views get no click listener here; any selection handling must be attached by
      // the activity after binding.
      target.dzqySp = finder.findRequiredViewAsType(source, R.id.dzqy_sp, "field 'dzqySp'", Spinner.class);
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // btn_query starts getUserInfo; the button is also kept as a field on the activity.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getUserInfo();
        }
      });
      target.cygsSp = finder.findRequiredViewAsType(source, R.id.cygs_sp, "field 'cygsSp'", Spinner.class);
      target.dsSp = finder.findRequiredViewAsType(source, R.id.ds_sp, "field 'dsSp'", Spinner.class);
      target.tjEt = finder.findRequiredViewAsType(source, R.id.tj_et, "field 'tjEt'", EditText.class);
      target.fkzhEt = finder.findRequiredViewAsType(source, R.id.fkzh_et, "field 'fkzhEt'", EditText.class);
      target.fkhmEt = finder.findRequiredViewAsType(source, R.id.fkhm_et, "field 'fkhmEt'", EditText.class);
      target.fksjhEt = finder.findRequiredViewAsType(source, R.id.fksjh_et, "field 'fksjhEt'", EditText.class);
      target.srCaridEt = finder.findRequiredViewAsType(source, R.id.sr_carid_et, "field 'srCaridEt'", EditText.class);
      // The whole CardView is clickable and calls fanKuanXinXI, while the image, layout and table
      // bound below it carry no listener of their own.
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
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = (Button) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // The three radio buttons and their group are bound as plain fields; their checked state is
      // left for the activity to read or listen to.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      // btn_upload and btn_dmh_query are fetched only for their listeners and get no activity
      // field, so the retained view reference is the one place unbind can reach them.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'nextStep'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      btnDmhQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.huiYuan();
        }
      });
    }

    /**
     * Must be called at most once per binding; it clears the activity's view fields first, then
     * the listeners, then the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A repeated call lands here because the last step of a successful unbind sets target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these drops the activity's references to views of a layout that is being
      // discarded; code in the activity that touches a field after unbind will see null.
      target.khdmEt = null;
      target.et_name = null;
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
      target.tv_jyd = null;
      target.tv_hm = null;
      target.dzsEt = null;
      target.tv_baozhuang = null;
      target.tv_weituodanhao = null;
      target.dzqySp = null;
      target.xxdzEt = null;
      target.pdhCode = null;
      target.btnQuery = null;
      target.cygsSp = null;
      target.dsSp = null;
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
      target.sv = null;
      target.btnTakePhoto = null;
      target.rb_yufan = null;
      target.rb_daishoufan = null;
      target.rb_konghuofan = null;
      target.rg_fklx = null;

      // Each listener's anonymous class captures target, so detaching it stops the view from
      // keeping the activity reachable; the stored view reference is then dropped as well.
      hmEtView.setOnClickListener(null);
      hmEtView = null;
      jydSpView.setOnClickListener(null);
      jydSpView = null;
      tvJydView.setOnClickListener(null);
      tvJydView = null;
      tvHmView.setOnClickListener(null);
      tvHmView = null;
      dzsEtView.setOnClickListener(null);
      dzsEtView = null;
      tvBaozhuangView.setOnClickListener(null);
      tvBaozhuangView = null;
      tvWeituodanhaoView.setOnClickListener(null);
      tvWeituodanhaoView = null;
      btnQueryView.setOnClickListener(null);
      btnQueryView = null;
      fkxxCvView.setOnClickListener(null);
      fkxxCvView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      // Views bound only for a listener are cleared here in the same way as the rest.
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;
      btnDmhQueryView.setOnClickListener(null);
      btnDmhQueryView = null;

      // Clearing target last marks this binding as finished, which makes the guard at the top
      // throw on any later call.
      this.target = null;
    }
  }
}
