/*
 * Binds FaHuoScanActivity's views. time_tv and track_tv are each stored in an activity field and
 * given a debouncing click listener, which calls starttimePick with the clicked view and
 * trackAction respectively. next_btn gets only a listener, which calls nextAction. All three views
 * are kept here so unbind can detach their listeners after nulling the two fields, and a repeated
 * unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class FaHuoScanActivity$$ViewBinder<T extends FaHuoScanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoScanActivity> implements Unbinder {
    protected T target;

    private View timeTvView;

    private View trackTvView;

    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click listener, so the view is cast to the
      // field's type rather than looked up twice.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'starttimePick'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through so the date picker can write the chosen date back
          // into that same TextView.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
      target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
      trackTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trackAction();
        }
      });
      // next_btn is bound for its click only and is not exposed to the activity.
      view = finder.findRequiredView(source, R.id.next_btn, "method 'nextAction'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.time_tv = null;
      target.track_tv = null;

      timeTvView.setOnClickListener(null);
      timeTvView = null;
      trackTvView.setOnClickListener(null);
      trackTvView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;

      this.target = null;
    }
  }
}
