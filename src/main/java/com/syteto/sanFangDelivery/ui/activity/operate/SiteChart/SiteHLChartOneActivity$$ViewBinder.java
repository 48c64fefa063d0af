/*
 * Binds the activity's two date labels, line chart and container layout from the inflated layout
 * by resource ID, and releases them again. The outer binder only creates an InnerUnbinder, and its
 * constructor does every lookup. Calling unbind clears the four fields and the held target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.github.mikephil.charting.charts.LineChart;

public class SiteHLChartOneActivity$$ViewBinder<T extends SiteHLChartOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteHLChartOneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is kept so unbind can null the same fields later; findRequiredViewAsType fails
      // when an ID is absent or its view is of the wrong type.
      this.target = target;

      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
      target.bgView = finder.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the first call clears the target as its last
      // step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.lineChart = null;
      target.bgView = null;

      this.target = null;
    }
  }
}
