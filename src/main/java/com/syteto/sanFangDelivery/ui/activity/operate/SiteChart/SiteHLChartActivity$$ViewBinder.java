/*
 * Binds SiteHLChartActivity to its layout. It fills the activity's two date TextViews and two
 * Spinners, and routes taps on the date texts and the query button to starttimePick, endtimePick
 * and queryAction. All lookups and listeners are set up at bind time by InnerUnbinder's
 * constructor. The returned Unbinder's unbind clears the same fields and listeners, and it may run
 * only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteHLChartActivity$$ViewBinder<T extends SiteHLChartActivity> implements ViewBinder<T> {
  /**
   * The caller must keep the returned Unbinder so it can release the views later; nothing else
   * holds the references needed to detach the listeners.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteHLChartActivity> implements Unbinder {
    protected T target;

    /**
     * The clicked views are kept here so unbind can remove their listeners. The query button has
     * no field on the activity, so queryView is its only stored reference.
     */
    private View startTimeView;

    private View endTimeView;

    private View queryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with an exception carrying this description when the layout lacks
      // the id, so it names the field and method that expected the view.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener drops a second tap that arrives before the first click has been
      // processed. A double tap therefore opens one picker, not two.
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
      // Spinners are only looked up and cast; they get no click listener, so no extra view
      // reference is kept for them.
      target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
      target.slSite_sp = finder.findRequiredViewAsType(source, R.id.slSite_sp, "field 'slSite_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryView = view;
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
      // target is nulled at the end of unbind, so a second call reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.start_sp = null;
      target.slSite_sp = null;

      // Listeners are removed because each anonymous listener captures target, and would otherwise
      // keep the activity reachable through the views.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
