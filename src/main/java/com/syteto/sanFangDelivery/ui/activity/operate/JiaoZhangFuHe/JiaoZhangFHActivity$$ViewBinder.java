/*
 * Binds the date-range screen's views for ButterKnife. bind hands the target, finder and source to
 * InnerUnbinder. Its constructor looks up each required view and stores the two date TextViews and
 * the site Spinner in the activity's fields. It also attaches debounced click listeners that call
 * starttimePick, endtimePick and queryAction. The unbinder keeps its own references to the three
 * clicked views so unbind can detach their listeners after clearing the activity's fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaoZhangFHActivity$$ViewBinder<T extends JiaoZhangFHActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangFHActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    /**
     * Each lookup is a required one, so the layout must contain tv_startTime, tv_endtime, site_sp
     * and query_btn or binding fails at the first missing id.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener collapses rapid repeat taps, so a double tap calls starttimePick
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.site_sp = finder.findRequiredViewAsType(source, R.id.site_sp, "field 'site_sp'", Spinner.class);
      // query_btn gets only a click binding; the activity holds no field for it, so only
      // queryBtnView keeps the view.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of dereferencing the views that the lines below
      // set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.site_sp = null;

      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
