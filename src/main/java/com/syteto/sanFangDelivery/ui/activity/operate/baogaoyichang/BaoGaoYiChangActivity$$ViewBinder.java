/*
 * Binds the report-exception screen's views and click handlers to a BaoGaoYiChangActivity instance
 * through ButterKnife's Finder and ViewBinder interfaces. bind hands every lookup to
 * InnerUnbinder, whose constructor fills the activity's view fields from the source and attaches a
 * debouncing click listener to the five clickable views; each listener calls one activity method.
 * unbind reverses that work: it nulls the same fields, detaches the listeners and drops the
 * target. It can run only once, because a second call finds target already null and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Typed on T so the same binder serves BaoGaoYiChangActivity and any subclass, with the activity
 * methods called on T directly.
 */
public class BaoGaoYiChangActivity$$ViewBinder<T extends BaoGaoYiChangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus its own references to the clickable views, because two of those
   * views have no field on the activity to reach them through later.
   */
  protected static class InnerUnbinder<T extends BaoGaoYiChangActivity> implements Unbinder {
    protected T target;

    /**
     * These five View fields exist only so unbind can clear the click listeners; the views for
     * getInfo_btn and getfkfs_btn are reachable nowhere else.
     */
    private View loginBtnView;

    private View tvYichangleixingView;

    private View skfsTvView;

    private View getInfoBtnView;

    private View getfkfsBtnView;

    /**
     * Every lookup is a required one, so a layout lacking any of these ids fails here, and the
     * quoted description string names the missing field or method in that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.trans_code = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'trans_code'", EditText.class);
      target.et_daofu_this = finder.findRequiredViewAsType(source, R.id.et_daofu_this, "field 'et_daofu_this'", EditText.class);
      target.et_xf = finder.findRequiredViewAsType(source, R.id.et_xf, "field 'et_xf'", EditText.class);
      target.et_df = finder.findRequiredViewAsType(source, R.id.et_df, "field 'et_df'", EditText.class);
      target.et_beizhu = finder.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
      target.tv_bh = finder.findRequiredViewAsType(source, R.id.tv_bh, "field 'tv_bh'", TextView.class);
      target.tv_weituoriqi = finder.findRequiredViewAsType(source, R.id.tv_weituoriqi, "field 'tv_weituoriqi'", TextView.class);
      target.tv_ydh = finder.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
      target.tv_lxdh_sh = finder.findRequiredViewAsType(source, R.id.tv_lxdh_sh, "field 'tv_lxdh_sh'", TextView.class);
      target.tv_hm = finder.findRequiredViewAsType(source, R.id.tv_hm, "field 'tv_hm'", TextView.class);
      target.tv_daofujine = finder.findRequiredViewAsType(source, R.id.tv_daofujine, "field 'tv_daofujine'", TextView.class);
      target.tv_daishouhuokuan = finder.findRequiredViewAsType(source, R.id.tv_daishouhuokuan, "field 'tv_daishouhuokuan'", TextView.class);
      target.tv_EndCity = finder.findRequiredViewAsType(source, R.id.tv_EndCity, "field 'tv_EndCity'", TextView.class);
      target.ll_all = finder.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
      target.ll_one = finder.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
      target.ll_two = finder.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
      // Views that are both a field and a click target take two steps: findRequiredView fetches
      // the plain View to hold for the listener, and castView checks its type before it is stored
      // as a Button or TextView.
      view = finder.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'BaoGao'");
      target.login_btn = (Button) finder.castView(view, R.id.login_btn, "field 'login_btn'");
      loginBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.BaoGao();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_yichangleixing, "field 'tv_yichangleixing' and method 'showJydDialog'");
      target.tv_yichangleixing = (TextView) finder.castView(view, R.id.tv_yichangleixing, "field 'tv_yichangleixing'");
      tvYichangleixingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showJydDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.skfs_tv, "field 'skfs_tv' and method 'skfsAction'");
      target.skfs_tv = (TextView) finder.castView(view, R.id.skfs_tv, "field 'skfs_tv'");
      skfsTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skfsAction();
        }
      });
      target.pay_type_ll = finder.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'pay_type_ll'", LinearLayout.class);
      // getInfo_btn and getfkfs_btn carry only click methods, so they are looked up but never cast
      // or stored on the activity.
      view = finder.findRequiredView(source, R.id.getInfo_btn, "method 'getYiChangInfo'");
      getInfoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getYiChangInfo();
        }
      });
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getFkfsAction'");
      getfkfsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getFkfsAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of failing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.trans_code = null;
      target.et_daofu_this = null;
      target.et_xf = null;
      target.et_df = null;
      target.et_beizhu = null;
      target.tv_bh = null;
      target.tv_weituoriqi = null;
      target.tv_ydh = null;
      target.tv_lxdh_sh = null;
      target.tv_hm = null;
      target.tv_daofujine = null;
      target.tv_daishouhuokuan = null;
      target.tv_EndCity = null;
      target.ll_all = null;
      target.ll_one = null;
      target.ll_two = null;
      target.login_btn = null;
      target.tv_yichangleixing = null;
      target.skfs_tv = null;
      target.pay_type_ll = null;

      // Listeners are removed before the references are dropped, so a view that outlives the
      // activity no longer calls back into it.
      loginBtnView.setOnClickListener(null);
      loginBtnView = null;
      tvYichangleixingView.setOnClickListener(null);
      tvYichangleixingView = null;
      skfsTvView.setOnClickListener(null);
      skfsTvView = null;
      getInfoBtnView.setOnClickListener(null);
      getInfoBtnView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;

      // Clearing target last is what makes the guard at the top of unbind reject a repeat call.
      this.target = null;
    }
  }
}
