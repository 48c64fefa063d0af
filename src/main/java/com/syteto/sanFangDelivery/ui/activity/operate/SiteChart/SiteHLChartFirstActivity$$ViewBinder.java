/*
 * Generated binding code that fills the activity's five view fields by resource id and routes
 * clicks on three buttons to the activity's all, big and small actions. The constructor does all
 * the lookups and listener wiring, keeping each clicked view so that unbind can detach it later.
 * Unbind clears the activity's fields and the listeners, then drops the target. A second unbind
 * call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.ScaleLayout;

/**
 * Factory handed to the binding framework; each bind call returns a fresh unbinder that owns the
 * bindings for one target.
 */
public class SiteHLChartFirstActivity$$ViewBinder<T extends SiteHLChartFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteHLChartFirstActivity> implements Unbinder {
    protected T target;

    /**
     * The three button views are held only so unbind can remove their click listeners.
     */
    private View view2131296404;

    private View view2131296453;

    private View view2131297675;

    /**
     * Each required lookup fails with the quoted field or method description if the id is absent
     * from the source layout, so a renamed layout id breaks here at bind time.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      target.bgView = finder.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", LinearLayout.class);
      target.chartLL = finder.findRequiredViewAsType(source, R.id.chart_ll, "field 'chartLL'", ScaleLayout.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      view = finder.findRequiredView(source, R.id.all_btn, "method 'allAction'");
      view2131296404 = view;
      // The debouncing listener drops clicks that arrive in quick succession, so one tap runs the
      // target action once.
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
      // A null target marks bindings already released, so unbind is single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.bgView = null;
      target.chartLL = null;
      target.lv_content = null;

      // Listeners are removed before the references are nulled, so the buttons no longer keep the
      // anonymous classes, and through them the activity, reachable.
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
