/*
 * Binds fourteen views of GeRenSYActivity by resource id into its package-visible fields and later
 * clears them. bind creates an InnerUnbinder, whose constructor does every lookup through the
 * ButterKnife Finder against the given source. unbind nulls the same fields, then drops its own
 * target reference, so each unbinder can be cleared once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GeRenShouYi;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.github.mikephil.charting.charts.PieChart;

public class GeRenSYActivity$$ViewBinder<T extends GeRenSYActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity only between construction and unbind; the null target is the sign
   * that bindings are gone.
   */
  protected static class InnerUnbinder<T extends GeRenSYActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one: the quoted string names the field in the error raised when
      // the id is absent or the view has another type.
      target.date_sp = finder.findRequiredViewAsType(source, R.id.date_Sp, "field 'date_sp'", Spinner.class);
      target.all_tv1 = finder.findRequiredViewAsType(source, R.id.all_tv1, "field 'all_tv1'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.profit_tv = finder.findRequiredViewAsType(source, R.id.profit_tv, "field 'profit_tv'", TextView.class);
      target.count_tv1 = finder.findRequiredViewAsType(source, R.id.count_tv1, "field 'count_tv1'", TextView.class);
      target.money_tv1 = finder.findRequiredViewAsType(source, R.id.money_tv1, "field 'money_tv1'", TextView.class);
      target.profit_tv1 = finder.findRequiredViewAsType(source, R.id.profit_tv1, "field 'profit_tv1'", TextView.class);
      // The chart fields take ids whose names differ from the field names (pieChart1 into mChart1,
      // pieChart2 into mChart2).
      target.mChart1 = finder.findRequiredViewAsType(source, R.id.pieChart1, "field 'mChart1'", PieChart.class);
      target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
      target.mChart2 = finder.findRequiredViewAsType(source, R.id.pieChart2, "field 'mChart2'", PieChart.class);
      target.gridview2 = finder.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
      target.one_ll = finder.findRequiredViewAsType(source, R.id.one_ll, "field 'one_ll'", LinearLayout.class);
      target.two_ll = finder.findRequiredViewAsType(source, R.id.two_ll, "field 'two_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target null and throws instead of nulling fields of an activity
      // it no longer holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.date_sp = null;
      target.all_tv1 = null;
      target.count_tv = null;
      target.money_tv = null;
      target.profit_tv = null;
      target.count_tv1 = null;
      target.money_tv1 = null;
      target.profit_tv1 = null;
      target.mChart1 = null;
      target.gridview1 = null;
      target.mChart2 = null;
      target.gridview2 = null;
      target.one_ll = null;
      target.two_ll = null;

      // Dropping the reference lets the activity be collected even while this unbinder is still
      // referenced.
      this.target = null;
    }
  }
}
