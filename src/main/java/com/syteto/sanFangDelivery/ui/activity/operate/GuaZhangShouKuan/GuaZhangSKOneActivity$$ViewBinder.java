/*
 * Binds GuaZhangSKOneActivity's view fields and three button handlers through ButterKnife. bind
 * hands the target, a Finder and the view source to InnerUnbinder, whose constructor looks up each
 * view by id, stores it in the target's package-private fields and attaches click listeners that
 * call showAction, sureAction and allAction. The same InnerUnbinder is returned as the Unbinder,
 * and its unbind reverses the constructor: it clears every field and detaches the listeners, and
 * it may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The type bound lets this binder serve any subclass of the activity, since it needs only the
 * fields and the three action methods used below.
 */
public class GuaZhangSKOneActivity$$ViewBinder<T extends GuaZhangSKOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind, so unbind can undo
   * exactly what the constructor set up.
   */
  protected static class InnerUnbinder<T extends GuaZhangSKOneActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept apart from the target's fields because unbind nulls those fields first
     * and still needs the views afterwards to remove their listeners.
     */
    private View showBtnView;

    private View sureBtnView;

    private View allBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the source or the view is not of
      // the given class; the quoted text names the field in that error.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.zdf_tv = finder.findRequiredViewAsType(source, R.id.zdf_tv, "field 'zdf_tv'", TextView.class);
      target.zkf_tv = finder.findRequiredViewAsType(source, R.id.zkf_tv, "field 'zkf_tv'", TextView.class);
      target.zqf_tv = finder.findRequiredViewAsType(source, R.id.zqf_tv, "field 'zqf_tv'", TextView.class);
      target.zyj_tv = finder.findRequiredViewAsType(source, R.id.zyj_tv, "field 'zyj_tv'", TextView.class);
      target.zds_tv = finder.findRequiredViewAsType(source, R.id.zds_tv, "field 'zds_tv'", TextView.class);
      target.zxf_tv = finder.findRequiredViewAsType(source, R.id.zxf_tv, "field 'zxf_tv'", TextView.class);
      target.back_ll = finder.findRequiredViewAsType(source, R.id.back_ll, "field 'back_ll'", LinearLayout.class);
      // For a view that has both a field and a click method, the view is fetched once, cast into
      // the field, kept for unbind and given a listener; the description names both uses so a
      // missing id reports both.
      View view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
      target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
      // has run the re-enable posted by the first click, so a fast double tap calls showAction
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'sureAction'");
      target.sureBtn = (Button) finder.castView(view, R.id.sure_btn, "field 'sureBtn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.count_tv1 = finder.findRequiredViewAsType(source, R.id.count_tv1, "field 'count_tv1'", TextView.class);
      target.num_tv1 = finder.findRequiredViewAsType(source, R.id.num_tv1, "field 'num_tv1'", TextView.class);
      target.xf_tv1 = finder.findRequiredViewAsType(source, R.id.xf_tv1, "field 'xf_tv1'", TextView.class);
      target.df_tv1 = finder.findRequiredViewAsType(source, R.id.df_tv1, "field 'df_tv1'", TextView.class);
      target.qf_tv1 = finder.findRequiredViewAsType(source, R.id.qf_tv1, "field 'qf_tv1'", TextView.class);
      target.yj_tv1 = finder.findRequiredViewAsType(source, R.id.yj_tv1, "field 'yj_tv1'", TextView.class);
      target.kf_tv1 = finder.findRequiredViewAsType(source, R.id.kf_tv1, "field 'kf_tv1'", TextView.class);
      target.ds_tv1 = finder.findRequiredViewAsType(source, R.id.ds_tv1, "field 'ds_tv1'", TextView.class);
      view = finder.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'allAction'");
      target.all_btn = (Button) finder.castView(view, R.id.all_btn, "field 'all_btn'");
      allBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.time_tv = null;
      target.count_tv = null;
      target.num_tv = null;
      target.zdf_tv = null;
      target.zkf_tv = null;
      target.zqf_tv = null;
      target.zyj_tv = null;
      target.zds_tv = null;
      target.zxf_tv = null;
      target.back_ll = null;
      target.showBtn = null;
      target.sureBtn = null;
      target.count_tv1 = null;
      target.num_tv1 = null;
      target.xf_tv1 = null;
      target.df_tv1 = null;
      target.qf_tv1 = null;
      target.yj_tv1 = null;
      target.kf_tv1 = null;
      target.ds_tv1 = null;
      target.all_btn = null;

      // The anonymous listeners capture the target, so removing them stops the views from keeping
      // the activity reachable.
      showBtnView.setOnClickListener(null);
      showBtnView = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      allBtnView.setOnClickListener(null);
      allBtnView = null;

      // Clearing target last is what the check at the top of unbind relies on to detect a repeated
      // call.
      this.target = null;
    }
  }
}
