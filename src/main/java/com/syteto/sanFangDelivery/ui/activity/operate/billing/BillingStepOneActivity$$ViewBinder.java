/*
 * Connects the views of BillingStepOneActivity's layout to its fields and click handlers, and
 * later undoes that wiring. bind passes the work to InnerUnbinder. Its constructor looks up each
 * view in the source through Finder and writes it into a field of the target. For each clickable
 * view it also keeps the view in a private field and attaches a listener that calls a method on
 * the target. The returned Unbinder is meant to be used once: unbind clears every target field,
 * detaches all twelve listeners and drops the target, and a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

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
 * Binder for BillingStepOneActivity. The bound T also accepts subclasses, which inherit the same
 * fields and handler methods.
 */
public class BillingStepOneActivity$$ViewBinder<T extends BillingStepOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener setup run in the InnerUnbinder constructor, so any view missing
    // from the source fails here, before the caller gets an Unbinder.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus every view that was given a click listener, because unbind needs those
   * views to detach the listeners again.
   */
  protected static class InnerUnbinder<T extends BillingStepOneActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind. That null is the only record that the bindings were
     * already cleared.
     */
    protected T target;

    /**
     * This field and the eleven like it each hold one view that received a click listener here.
     * They are read only by unbind, which clears each listener and then the field.
     */
    private View view2131296980;

    private View view2131297104;

    private View view2131297932;

    private View view2131297927;

    private View view2131296753;

    private View view2131297896;

    private View view2131297973;

    private View view2131296499;

    private View view2131296903;

    private View view2131296504;

    private View view2131296505;

    private View view2131296494;

    /**
     * Runs in source order. Plain fields use findRequiredViewAsType. Views that need both a field
     * and a handler are fetched once and stored three ways: as a field, as a private view, and as
     * a listener owner.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // This one local is reused for every clickable view. Its value is copied into a private
      // field before the next lookup overwrites it.
      View view;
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
      // Fetching the untyped view first lets the same object be cast into hmEt and also receive
      // the listener, so the field and the handler always refer to one view. The description
      // string names both uses so that a failed lookup can report them.
      view = finder.findRequiredView(source, R.id.hm_et, "field 'hmEt' and method 'hm2'");
      target.hmEt = finder.castView(view, R.id.hm_et, "field 'hmEt'");
      view2131296980 = view;
      // Each handler is a DebouncingOnClickListener, which drops a repeat click that arrives
      // before the previous click has been handled. A double tap on hmEt therefore calls hm2 once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.hm2();
        }
      });
      target.jsEt = finder.findRequiredViewAsType(source, R.id.js_et, "field 'jsEt'", EditText.class);
      target.hdEt = finder.findRequiredViewAsType(source, R.id.hd_et, "field 'hdEt'", EditText.class);
      // jydSp calls tvJyd2, while tv_jyd below calls tvJyd and dzsEt calls tvJyd3. These are three
      // separate handlers, so changing one leaves the other two alone.
      view = finder.findRequiredView(source, R.id.jyd_sp, "field 'jydSp' and method 'tvJyd2'");
      target.jydSp = finder.castView(view, R.id.jyd_sp, "field 'jydSp'");
      view2131297104 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tvJyd2();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jyd, "field 'tv_jyd' and method 'tvJyd'");
      target.tv_jyd = finder.castView(view, R.id.tv_jyd, "field 'tv_jyd'");
      view2131297932 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tvJyd();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm' and method 'hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      view2131297927 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.hm();
        }
      });
      view = finder.findRequiredView(source, R.id.dzs_et, "field 'dzsEt' and method 'tvJyd3'");
      target.dzsEt = finder.castView(view, R.id.dzs_et, "field 'dzsEt'");
      view2131296753 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tvJyd3();
        }
      });
      // The field and the handler method share the name tv_baozhuang. The target must declare
      // both, one as a view field and one as a no-argument method.
      view = finder.findRequiredView(source, R.id.tv_baozhuang, "field 'tv_baozhuang' and method 'tv_baozhuang'");
      target.tv_baozhuang = finder.castView(view, R.id.tv_baozhuang, "field 'tv_baozhuang'");
      view2131297896 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tv_baozhuang();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_weituodanhao, "field 'tv_weituodanhao' and method 'tv_weituodanhao'");
      target.tv_weituodanhao = finder.castView(view, R.id.tv_weituodanhao, "field 'tv_weituodanhao'");
      view2131297973 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.tv_weituodanhao();
        }
      });
      // Spinners and edit texts in this block are bound only as fields. No listener is attached to
      // them here, so unbind only nulls them.
      target.dzqySp = finder.findRequiredViewAsType(source, R.id.dzqy_sp, "field 'dzqySp'", Spinner.class);
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      target.pdhCode = finder.findRequiredViewAsType(source, R.id.pdh_code, "field 'pdhCode'", EditText.class);
      // A click on btnQuery calls getUserInfo on the target. The button itself stays reachable
      // through the btnQuery field.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'getUserInfo'");
      target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      view2131296499 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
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
      // The type that fkxxCv is cast to comes from the field's declared type in the activity, not
      // from this call. A mismatch there fails at cast time.
      view = finder.findRequiredView(source, R.id.fkxx_cv, "field 'fkxxCv' and method 'fanKuanXinXI'");
      target.fkxxCv = finder.castView(view, R.id.fkxx_cv, "field 'fkxxCv'");
      view2131296903 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.fanKuanXinXI();
        }
      });
      // These views are bound as fields only. They can be shown, hidden or filled by the target's
      // own code, but they get no handler here.
      target.iv_fangkuanxinxi = finder.findRequiredViewAsType(source, R.id.iv_fangkuanxinxi, "field 'iv_fangkuanxinxi'", ImageView.class);
      target.ll_fangkuang = finder.findRequiredViewAsType(source, R.id.ll_fangkuang, "field 'll_fangkuang'", LinearLayout.class);
      target.fkxxTl = finder.findRequiredViewAsType(source, R.id.fkxx_tl, "field 'fkxxTl'", TableLayout.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      view2131296504 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.startPhoto();
        }
      });
      // All three radio buttons and their group are bound as plain fields, with no checked-change
      // listener attached here.
      target.rb_yufan = finder.findRequiredViewAsType(source, R.id.rb_yufan, "field 'rb_yufan'", RadioButton.class);
      target.rb_daishoufan = finder.findRequiredViewAsType(source, R.id.rb_daishoufan, "field 'rb_daishoufan'", RadioButton.class);
      target.rb_konghuofan = finder.findRequiredViewAsType(source, R.id.rb_konghuofan, "field 'rb_konghuofan'", RadioButton.class);
      target.rg_fklx = finder.findRequiredViewAsType(source, R.id.rg_fklx, "field 'rg_fklx'", RadioGroup.class);
      // This button is bound for its click handler only, so no target field is set. view2131296505
      // is the only reference kept, and it exists for unbind.
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'nextStep'");
      view2131296505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.nextStep();
        }
      });
      // Like btn_upload, this is bound for its handler only. Its click calls huiYuan, and no
      // target field refers to the view.
      view = finder.findRequiredView(source, R.id.btn_dmh_query, "method 'huiYuan'");
      view2131296494 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.huiYuan();
        }
      });
    }

    /**
     * Reverses the constructor: it nulls the target's view fields, detaches and drops the listener
     * views, then releases the target.
     */
    @Override
    public void unbind() {
      // A second unbind, or an unbind after this one, finds target already null and throws instead
      // of touching views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling each field leaves the activity holding no views once it is unbound.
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

      // Each anonymous listener captured the final target. Clearing the listener removes the
      // view's path back to the activity, and the field is nulled right after.
      view2131296980.setOnClickListener(null);
      view2131296980 = null;
      view2131297104.setOnClickListener(null);
      view2131297104 = null;
      view2131297932.setOnClickListener(null);
      view2131297932 = null;
      view2131297927.setOnClickListener(null);
      view2131297927 = null;
      view2131296753.setOnClickListener(null);
      view2131296753 = null;
      view2131297896.setOnClickListener(null);
      view2131297896 = null;
      view2131297973.setOnClickListener(null);
      view2131297973 = null;
      view2131296499.setOnClickListener(null);
      view2131296499 = null;
      view2131296903.setOnClickListener(null);
      view2131296903 = null;
      view2131296504.setOnClickListener(null);
      view2131296504 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;
      view2131296494.setOnClickListener(null);
      view2131296494 = null;

      // Cleared last, because all the steps above dereference target. This null is what the check
      // at the top of unbind tests for.
      this.target = null;
    }
  }
}
