/*
 * Binds the chart activity's two text views, two linear layouts and list view to its fields, and
 * wires three buttons to allAction, bigAction and smallAction. bind hands all the work to
 * InnerUnbinder, whose constructor looks up the views at once and whose unbind undoes every
 * binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class LogisticChartOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartOneActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for clearing these bindings, so the caller must
    // keep it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartOneActivity>
      implements Unbinder {
    protected T target;

    private View view2131296404;

    private View view2131296453;

    private View view2131297675;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The string names the field in the error raised when the view is missing or has a different
      // type.
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      target.bgView = finder.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", LinearLayout.class);
      target.chartLL = finder.findRequiredViewAsType(source, R.id.chart_ll, "field 'chartLL'", LinearLayout.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      view = finder.findRequiredView(source, R.id.all_btn, "method 'allAction'");
      // The button is kept so that unbind can detach its listener later.
      view2131296404 = view;
      // DebouncingOnClickListener collapses rapid repeat clicks, so one press runs the target
      // action once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.big_btn, "method 'bigAction'");
      view2131296453 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bigAction();
        }
      });
      view = finder.findRequiredView(source, R.id.small_btn, "method 'smallAction'");
      view2131297675 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.smallAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first call sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.bgView = null;
      target.chartLL = null;
      target.lv_content = null;

      // Removing each listener drops the anonymous listener's reference to the activity, not just
      // the field.
      view2131296404.setOnClickListener(null);
      view2131296404 = null;
      view2131296453.setOnClickListener(null);
      view2131296453 = null;
      view2131297675.setOnClickListener(null);
      view2131297675 = null;

      this.target = null;
    }
  }
}
