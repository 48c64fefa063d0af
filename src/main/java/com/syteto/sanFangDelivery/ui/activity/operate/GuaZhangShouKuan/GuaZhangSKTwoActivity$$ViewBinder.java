/*
 * Connects the layout views of GuaZhangSKTwoActivity to its fields and sends two button clicks to
 * its methods, then undoes both on request. bind creates an InnerUnbinder, and that constructor
 * does every lookup against the given source. The returned unbind clears each field it set,
 * detaches both click listeners and drops the target, so it can run only once for each bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * The binding framework calls this with the activity. All work is handed to InnerUnbinder, so each
 * binding keeps its own state.
 */
public class GuaZhangSKTwoActivity$$ViewBinder<T extends GuaZhangSKTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuaZhangSKTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same sure_btn view it was attached to.
     */
    private View sureBtnView;

    /**
     * Same role as sureBtnView, for the yhq_btn view that routes to cheapAction.
     */
    private View yhqBtnView;

    /**
     * Each required lookup fails if the id is missing or the view has the wrong type, and the
     * quoted description names the field or method in the error. The layout must therefore contain
     * every id below before the activity can bind.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      target.count_tv1 = finder.findRequiredViewAsType(source, R.id.count_tv1, "field 'count_tv1'", TextView.class);
      target.num_tv1 = finder.findRequiredViewAsType(source, R.id.num_tv1, "field 'num_tv1'", TextView.class);
      target.xf_tv1 = finder.findRequiredViewAsType(source, R.id.xf_tv1, "field 'xf_tv1'", TextView.class);
      target.df_tv1 = finder.findRequiredViewAsType(source, R.id.df_tv1, "field 'df_tv1'", TextView.class);
      target.qf_tv1 = finder.findRequiredViewAsType(source, R.id.qf_tv1, "field 'qf_tv1'", TextView.class);
      target.yj_tv1 = finder.findRequiredViewAsType(source, R.id.yj_tv1, "field 'yj_tv1'", TextView.class);
      target.kf_tv1 = finder.findRequiredViewAsType(source, R.id.kf_tv1, "field 'kf_tv1'", TextView.class);
      target.ds_tv1 = finder.findRequiredViewAsType(source, R.id.ds_tv1, "field 'ds_tv1'", TextView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      target.df_et1 = finder.findRequiredViewAsType(source, R.id.df_et1, "field 'df_et1'", EditText.class);
      target.df_et2 = finder.findRequiredViewAsType(source, R.id.df_et2, "field 'df_et2'", EditText.class);
      target.ds_et1 = finder.findRequiredViewAsType(source, R.id.ds_et1, "field 'ds_et1'", EditText.class);
      target.yshj_et1 = finder.findRequiredViewAsType(source, R.id.yshj_et1, "field 'yshj_et1'", EditText.class);
      target.yshj_et2 = finder.findRequiredViewAsType(source, R.id.yshj_et2, "field 'yshj_et2'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      View view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      // The debouncing listener ignores a click that arrives while a previous click is still being
      // handled, so a quick double tap calls sureAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.yhq_btn, "method 'cheapAction'");
      yhqBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cheapAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails here instead of
      // touching the cleared fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.skfsSp = null;
      target.count_tv1 = null;
      target.num_tv1 = null;
      target.xf_tv1 = null;
      target.df_tv1 = null;
      target.qf_tv1 = null;
      target.yj_tv1 = null;
      target.kf_tv1 = null;
      target.ds_tv1 = null;
      target.show_ll = null;
      target.df_et1 = null;
      target.df_et2 = null;
      target.ds_et1 = null;
      target.yshj_et1 = null;
      target.yshj_et2 = null;
      target.note_et = null;
      target.all_tv = null;

      // The anonymous listeners hold target. Removing them before the views are dropped stops the
      // views from keeping the activity reachable.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      yhqBtnView.setOnClickListener(null);
      yhqBtnView = null;

      this.target = null;
    }
  }
}
