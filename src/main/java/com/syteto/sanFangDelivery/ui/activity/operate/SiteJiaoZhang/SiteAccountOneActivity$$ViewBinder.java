/*
 * Connects SiteAccountOneActivity's view fields and click handlers to the views of an inflated
 * layout, and later disconnects them. bind hands the target, finder and source to InnerUnbinder.
 * Its constructor looks up each required view by resource id, stores the TextViews, LinearLayout,
 * ScrollView and Button in the activity's package-visible fields, and attaches debounced click
 * listeners that forward to the activity's action methods. The same InnerUnbinder keeps the ten
 * clickable views so that unbind can later clear their listeners and null every activity field.
 * unbind works once per bind; a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Bound to SiteAccountOneActivity or a subtype, so the listeners can call the activity's
 * package-visible action methods directly on the target.
 */
public class SiteAccountOneActivity$$ViewBinder<T extends SiteAccountOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a fresh InnerUnbinder, so each inflation keeps its own record of the
    // views it must release.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from binding until unbinding; it is the Unbinder
   * returned to the caller of bind.
   */
  protected static class InnerUnbinder<T extends SiteAccountOneActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value here marks the
     * bindings as already released.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the listener; this view is also stored in the activity as
     * commit_btn.
     */
    private View commitBtnView;
    /**
     * The nine section buttons have no field in the activity, so these references are the only way
     * unbind can reach them again to remove their listeners.
     */
    private View xfBtnView;
    private View dfBtnView;
    private View ffBtnView;
    private View szBtnView;
    private View thpsfBtnView;
    private View thzxfBtnView;
    private View zzBtnView;
    private View gxBtnView;
    private View qfBtnView;

    /**
     * All lookups run eagerly here, so a layout that lacks any of these ids, or holds a view of
     * another type, fails as soon as binding runs rather than later when a field is first used.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the type does not match; the quoted
      // description names the field in that failure message.
      target.xf_tv1 = finder.findRequiredViewAsType(source, R.id.xf_tv1, "field 'xf_tv1'", TextView.class);
      target.xf_tv2 = finder.findRequiredViewAsType(source, R.id.xf_tv2, "field 'xf_tv2'", TextView.class);
      target.xf_tv3 = finder.findRequiredViewAsType(source, R.id.xf_tv3, "field 'xf_tv3'", TextView.class);
      target.xf_tv4 = finder.findRequiredViewAsType(source, R.id.xf_tv4, "field 'xf_tv4'", TextView.class);
      target.xf_tv5 = finder.findRequiredViewAsType(source, R.id.xf_tv5, "field 'xf_tv5'", TextView.class);
      target.df_tv1 = finder.findRequiredViewAsType(source, R.id.df_tv1, "field 'df_tv1'", TextView.class);
      target.df_tv2 = finder.findRequiredViewAsType(source, R.id.df_tv2, "field 'df_tv2'", TextView.class);
      target.df_tv3 = finder.findRequiredViewAsType(source, R.id.df_tv3, "field 'df_tv3'", TextView.class);
      target.df_tv4 = finder.findRequiredViewAsType(source, R.id.df_tv4, "field 'df_tv4'", TextView.class);
      target.df_tv5 = finder.findRequiredViewAsType(source, R.id.df_tv5, "field 'df_tv5'", TextView.class);
      target.df_tv6 = finder.findRequiredViewAsType(source, R.id.df_tv6, "field 'df_tv6'", TextView.class);
      target.df_tv7 = finder.findRequiredViewAsType(source, R.id.df_tv7, "field 'df_tv7'", TextView.class);
      target.df_tv8 = finder.findRequiredViewAsType(source, R.id.df_tv8, "field 'df_tv8'", TextView.class);
      target.df_tv9 = finder.findRequiredViewAsType(source, R.id.df_tv9, "field 'df_tv9'", TextView.class);
      target.ff_tv1 = finder.findRequiredViewAsType(source, R.id.ff_tv1, "field 'ff_tv1'", TextView.class);
      target.ff_tv2 = finder.findRequiredViewAsType(source, R.id.ff_tv2, "field 'ff_tv2'", TextView.class);
      target.ff_tv3 = finder.findRequiredViewAsType(source, R.id.ff_tv3, "field 'ff_tv3'", TextView.class);
      target.ff_tv4 = finder.findRequiredViewAsType(source, R.id.ff_tv4, "field 'ff_tv4'", TextView.class);
      target.sz_tv1 = finder.findRequiredViewAsType(source, R.id.sz_tv1, "field 'sz_tv1'", TextView.class);
      target.sz_tv2 = finder.findRequiredViewAsType(source, R.id.sz_tv2, "field 'sz_tv2'", TextView.class);
      target.sz_tv3 = finder.findRequiredViewAsType(source, R.id.sz_tv3, "field 'sz_tv3'", TextView.class);
      target.sz_tv4 = finder.findRequiredViewAsType(source, R.id.sz_tv4, "field 'sz_tv4'", TextView.class);
      target.thpsf_tv1 = finder.findRequiredViewAsType(source, R.id.thpsf_tv1, "field 'thpsf_tv1'", TextView.class);
      target.thpsf_tv2 = finder.findRequiredViewAsType(source, R.id.thpsf_tv2, "field 'thpsf_tv2'", TextView.class);
      target.thzxf_tv1 = finder.findRequiredViewAsType(source, R.id.thzxf_tv1, "field 'thzxf_tv1'", TextView.class);
      target.thzxf_tv2 = finder.findRequiredViewAsType(source, R.id.thzxf_tv2, "field 'thzxf_tv2'", TextView.class);
      target.zz_tv1 = finder.findRequiredViewAsType(source, R.id.zz_tv1, "field 'zz_tv1'", TextView.class);
      target.zz_tv2 = finder.findRequiredViewAsType(source, R.id.zz_tv2, "field 'zz_tv2'", TextView.class);
      target.zz_tv3 = finder.findRequiredViewAsType(source, R.id.zz_tv3, "field 'zz_tv3'", TextView.class);
      target.zz_tv4 = finder.findRequiredViewAsType(source, R.id.zz_tv4, "field 'zz_tv4'", TextView.class);
      target.zz_tv5 = finder.findRequiredViewAsType(source, R.id.zz_tv5, "field 'zz_tv5'", TextView.class);
      target.gx_tv1 = finder.findRequiredViewAsType(source, R.id.gx_tv1, "field 'gx_tv1'", TextView.class);
      target.gx_tv2 = finder.findRequiredViewAsType(source, R.id.gx_tv2, "field 'gx_tv2'", TextView.class);
      target.gx_tv3 = finder.findRequiredViewAsType(source, R.id.gx_tv3, "field 'gx_tv3'", TextView.class);
      target.gx_tv4 = finder.findRequiredViewAsType(source, R.id.gx_tv4, "field 'gx_tv4'", TextView.class);
      target.gx_tv5 = finder.findRequiredViewAsType(source, R.id.gx_tv5, "field 'gx_tv5'", TextView.class);
      target.gx_tv6 = finder.findRequiredViewAsType(source, R.id.gx_tv6, "field 'gx_tv6'", TextView.class);
      target.gx_tv7 = finder.findRequiredViewAsType(source, R.id.gx_tv7, "field 'gx_tv7'", TextView.class);
      target.gx_tv8 = finder.findRequiredViewAsType(source, R.id.gx_tv8, "field 'gx_tv8'", TextView.class);
      target.qf_tv1 = finder.findRequiredViewAsType(source, R.id.qf_tv1, "field 'qf_tv1'", TextView.class);
      target.qf_tv2 = finder.findRequiredViewAsType(source, R.id.qf_tv2, "field 'qf_tv2'", TextView.class);
      target.qf_tv3 = finder.findRequiredViewAsType(source, R.id.qf_tv3, "field 'qf_tv3'", TextView.class);
      target.qf_tv4 = finder.findRequiredViewAsType(source, R.id.qf_tv4, "field 'qf_tv4'", TextView.class);
      target.all_tv1 = finder.findRequiredViewAsType(source, R.id.all_tv1, "field 'all_tv1'", TextView.class);
      target.all_tv2 = finder.findRequiredViewAsType(source, R.id.all_tv2, "field 'all_tv2'", TextView.class);
      target.all_tv3 = finder.findRequiredViewAsType(source, R.id.all_tv3, "field 'all_tv3'", TextView.class);
      // The empty-state layout and the scroll view are shown alternately by the activity once its
      // summary query answers.
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      // commit_btn is both a field and a click source, so the view is found once, cast to Button
      // for the field, and kept for listener removal; the description names both uses so a lookup
      // failure points at either one.
      View view = finder.findRequiredView(source, R.id.commit_btn, "field 'commit_btn' and method 'commitAction'");
      target.commit_btn = (Button) finder.castView(view, R.id.commit_btn, "field 'commit_btn'");
      commitBtnView = view;
      // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
      // double tap on the upload button results in one commitAction call rather than two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.commitAction();
        }
      });
      // From here on the same local is reused for each section button; only a method is bound, so
      // the view is neither cast nor stored on the activity.
      view = finder.findRequiredView(source, R.id.xf_Btn, "method 'xianFuAction'");
      xfBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xianFuAction();
        }
      });
      view = finder.findRequiredView(source, R.id.df_Btn, "method 'daoFuAction'");
      dfBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.daoFuAction();
        }
      });
      view = finder.findRequiredView(source, R.id.ff_Btn, "method 'faFangDaiShouAction'");
      ffBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faFangDaiShouAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sz_Btn, "method 'otherShouRuAction'");
      szBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.otherShouRuAction();
        }
      });
      view = finder.findRequiredView(source, R.id.thpsf_Btn, "method 'tiHuoPeiSongFeiAction'");
      thpsfBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tiHuoPeiSongFeiAction();
        }
      });
      view = finder.findRequiredView(source, R.id.thzxf_Btn, "method 'tiHuoZhuangXieFeiAction'");
      thzxfBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tiHuoZhuangXieFeiAction();
        }
      });
      view = finder.findRequiredView(source, R.id.zz_Btn, "method 'zhongZhuanFeiAction'");
      zzBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.zhongZhuanFeiAction();
        }
      });
      view = finder.findRequiredView(source, R.id.gx_Btn, "method 'lineXianFuAction'");
      gxBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lineXianFuAction();
        }
      });
      view = finder.findRequiredView(source, R.id.qf_Btn, "method 'qianFuAction'");
      qfBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.qianFuAction();
        }
      });
    }

    @Override
    public void unbind() {
      // Reads the field into a local so the null check and all the clearing below work on one
      // reference.
      T target = this.target;
      // The first unbind nulls the target field at its end, so a repeated call stops here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields means the activity no longer holds references into the view tree
      // through them.
      target.xf_tv1 = null;
      target.xf_tv2 = null;
      target.xf_tv3 = null;
      target.xf_tv4 = null;
      target.xf_tv5 = null;
      target.df_tv1 = null;
      target.df_tv2 = null;
      target.df_tv3 = null;
      target.df_tv4 = null;
      target.df_tv5 = null;
      target.df_tv6 = null;
      target.df_tv7 = null;
      target.df_tv8 = null;
      target.df_tv9 = null;
      target.ff_tv1 = null;
      target.ff_tv2 = null;
      target.ff_tv3 = null;
      target.ff_tv4 = null;
      target.sz_tv1 = null;
      target.sz_tv2 = null;
      target.sz_tv3 = null;
      target.sz_tv4 = null;
      target.thpsf_tv1 = null;
      target.thpsf_tv2 = null;
      target.thzxf_tv1 = null;
      target.thzxf_tv2 = null;
      target.zz_tv1 = null;
      target.zz_tv2 = null;
      target.zz_tv3 = null;
      target.zz_tv4 = null;
      target.zz_tv5 = null;
      target.gx_tv1 = null;
      target.gx_tv2 = null;
      target.gx_tv3 = null;
      target.gx_tv4 = null;
      target.gx_tv5 = null;
      target.gx_tv6 = null;
      target.gx_tv7 = null;
      target.gx_tv8 = null;
      target.qf_tv1 = null;
      target.qf_tv2 = null;
      target.qf_tv3 = null;
      target.qf_tv4 = null;
      target.all_tv1 = null;
      target.all_tv2 = null;
      target.all_tv3 = null;
      target.noData_ll = null;
      target.scrollView = null;
      target.commit_btn = null;

      // Listeners are removed before the stored views are dropped, because each anonymous listener
      // captures the target and would otherwise keep the activity reachable from its button.
      commitBtnView.setOnClickListener(null);
      commitBtnView = null;
      xfBtnView.setOnClickListener(null);
      xfBtnView = null;
      dfBtnView.setOnClickListener(null);
      dfBtnView = null;
      ffBtnView.setOnClickListener(null);
      ffBtnView = null;
      szBtnView.setOnClickListener(null);
      szBtnView = null;
      thpsfBtnView.setOnClickListener(null);
      thpsfBtnView = null;
      thzxfBtnView.setOnClickListener(null);
      thzxfBtnView = null;
      zzBtnView.setOnClickListener(null);
      zzBtnView = null;
      gxBtnView.setOnClickListener(null);
      gxBtnView = null;
      qfBtnView.setOnClickListener(null);
      qfBtnView = null;

      // Cleared last so that the null check at the top detects any repeated unbind.
      this.target = null;
    }
  }
}
