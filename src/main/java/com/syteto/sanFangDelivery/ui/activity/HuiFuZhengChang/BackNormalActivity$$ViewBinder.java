/*
 * Binds the views and click handlers of BackNormalActivity using ButterKnife's Finder, and
 * releases them again. bind() returns an InnerUnbinder whose constructor looks up every required
 * view in source and writes it into the activity's fields. It also attaches a
 * DebouncingOnClickListener to five views, each calling one action method on the activity. The
 * unbinder keeps its own references to those five views so that unbind() can later remove their
 * listeners after nulling the activity fields.
 */
package com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BackNormalActivity$$ViewBinder<T extends BackNormalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // A new unbinder is made on each call; the caller must keep it and call unbind() once the
    // activity's views are no longer used.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the clickable views until unbind(); after that target is null and
   * a second unbind() throws.
   */
  protected static class InnerUnbinder<T extends BackNormalActivity> implements Unbinder {
    protected T target;

    /**
     * These five view references exist only so unbind() can clear the listeners that the
     * constructor set on them.
     */
    private View yichangleixingView;

    private View skfsView;

    private View getInfoBtnView;

    private View loginBtnView;

    private View getfkfsBtnView;

    /**
     * Each lookup is required, so a layout missing any of these ids makes binding fail with an
     * error naming the field or method from the description string.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView locates the view in source, and castView converts it to the field's
      // declared type, such as EditText or TextView.
      view = finder.findRequiredView(source, R.id.trans_code, "field 'trans_code'");
      target.trans_code = finder.castView(view, R.id.trans_code, "field 'trans_code'");
      view = finder.findRequiredView(source, R.id.et_daofu_this, "field 'et_daofu_this'");
      target.et_daofu_this = finder.castView(view, R.id.et_daofu_this, "field 'et_daofu_this'");
      view = finder.findRequiredView(source, R.id.et_xf, "field 'et_xf'");
      target.et_xf = finder.castView(view, R.id.et_xf, "field 'et_xf'");
      view = finder.findRequiredView(source, R.id.et_df, "field 'et_df'");
      target.et_df = finder.castView(view, R.id.et_df, "field 'et_df'");
      view = finder.findRequiredView(source, R.id.et_beizhu, "field 'et_beizhu'");
      target.et_beizhu = finder.castView(view, R.id.et_beizhu, "field 'et_beizhu'");
      view = finder.findRequiredView(source, R.id.tv_bh, "field 'tv_bh'");
      target.tv_bh = finder.castView(view, R.id.tv_bh, "field 'tv_bh'");
      view = finder.findRequiredView(source, R.id.tv_weituoriqi, "field 'tv_weituoriqi'");
      target.tv_weituoriqi = finder.castView(view, R.id.tv_weituoriqi, "field 'tv_weituoriqi'");
      view = finder.findRequiredView(source, R.id.tv_ydh, "field 'tv_ydh'");
      target.tv_ydh = finder.castView(view, R.id.tv_ydh, "field 'tv_ydh'");
      view = finder.findRequiredView(source, R.id.tv_lxdh_sh, "field 'tv_lxdh_sh'");
      target.tv_lxdh_sh = finder.castView(view, R.id.tv_lxdh_sh, "field 'tv_lxdh_sh'");
      view = finder.findRequiredView(source, R.id.tv_hm, "field 'tv_hm'");
      target.tv_hm = finder.castView(view, R.id.tv_hm, "field 'tv_hm'");
      view = finder.findRequiredView(source, R.id.tv_daofujine, "field 'tv_daofujine'");
      target.tv_daofujine = finder.castView(view, R.id.tv_daofujine, "field 'tv_daofujine'");
      view = finder.findRequiredView(source, R.id.tv_daishouhuokuan, "field 'tv_daishouhuokuan'");
      target.tv_daishouhuokuan = finder.castView(view, R.id.tv_daishouhuokuan, "field 'tv_daishouhuokuan'");
      view = finder.findRequiredView(source, R.id.tv_EndCity, "field 'tv_EndCity'");
      target.tv_EndCity = finder.castView(view, R.id.tv_EndCity, "field 'tv_EndCity'");
      view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
      target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
      view = finder.findRequiredView(source, R.id.ll_one, "field 'll_one'");
      target.ll_one = finder.castView(view, R.id.ll_one, "field 'll_one'");
      view = finder.findRequiredView(source, R.id.ll_two, "field 'll_two'");
      target.ll_two = finder.castView(view, R.id.ll_two, "field 'll_two'");
      view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
      target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
      // This view is both stored in a field and wired to a click handler, so the description names
      // both.
      view = finder.findRequiredView(source, R.id.tv_yichangleixing, "field 'tv_yichangleixing' and method 'showJydDialog'");
      target.tv_yichangleixing = finder.castView(view, R.id.tv_yichangleixing, "field 'tv_yichangleixing'");
      yichangleixingView = view;
      // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
      // double tap runs showJydDialog only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showJydDialog();
        }
      });
      view = finder.findRequiredView(source, R.id.skfs_tv, "field 'skfs_tv' and method 'skfsAction'");
      target.skfs_tv = finder.castView(view, R.id.skfs_tv, "field 'skfs_tv'");
      skfsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skfsAction();
        }
      });
      view = finder.findRequiredView(source, R.id.pay_type_ll, "field 'pay_type_ll'");
      target.pay_type_ll = finder.castView(view, R.id.pay_type_ll, "field 'pay_type_ll'");
      // The three buttons from here on only get click handlers and are not stored in activity
      // fields.
      view = finder.findRequiredView(source, R.id.getInfo_btn, "method 'getYiChangInfo'");
      getInfoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getYiChangInfo();
        }
      });
      view = finder.findRequiredView(source, R.id.login_btn, "method 'BaoGao'");
      loginBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.BaoGao();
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
      // A null target means unbind() has already run, so a second call fails instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Nulling the activity fields drops its references to the views, so they are not kept alive
      // after unbinding.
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
      target.status_tv = null;
      target.tv_yichangleixing = null;
      target.skfs_tv = null;
      target.pay_type_ll = null;

      // Removing each listener breaks the link from the view back to the anonymous listener, which
      // holds the activity.
      yichangleixingView.setOnClickListener(null);
      yichangleixingView = null;
      skfsView.setOnClickListener(null);
      skfsView = null;
      getInfoBtnView.setOnClickListener(null);
      getInfoBtnView = null;
      loginBtnView.setOnClickListener(null);
      loginBtnView = null;
      getfkfsBtnView.setOnClickListener(null);
      getfkfsBtnView = null;

      // Clearing target last marks this unbinder as used, which the check at the start of unbind()
      // relies on.
      this.target = null;
    }
  }
}
