/*
 * Binds LogisticChartActivity's views for Butter Knife. bind creates an InnerUnbinder whose
 * constructor finds the two date TextViews, both Spinners and the query button in the given
 * source, and stores them in the activity's package-visible fields. It also attaches debounced
 * click listeners that call starttimePick, endtimePick and queryAction. The unbinder keeps its own
 * references to the three clicked views so that unbind can later detach their listeners and clear
 * every bound field. unbind must run at most once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class LogisticChartActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views between bind and unbind; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source, so a layout lacking any of
      // these ids fails at bind time instead of leaving a null field; the text argument names the
      // field and method for that error.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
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
      target.provice_sp = finder.findRequiredViewAsType(source, R.id.provice_sp, "field 'provice_sp'", Spinner.class);
      target.logistic_sp = finder.findRequiredViewAsType(source, R.id.logistic_sp, "field 'logistic_sp'", Spinner.class);
      // The query button is wired only to a method, so it is kept here for unbinding but never
      // stored on the activity.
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
      // A second unbind call reaches this line with target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.provice_sp = null;
      target.logistic_sp = null;

      // Removing the listeners drops the anonymous listeners, which hold the activity through the
      // captured target.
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
