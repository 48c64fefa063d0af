/*
 * Binds JiHuoScanActivity's three TextViews, time_tv, track_tv and company_tv, and sets click
 * handlers on those three and on next_btn, which has no field. bind passes straight to the
 * InnerUnbinder constructor, which performs every lookup. unbind clears the three fields, detaches
 * all four listeners and refuses to run a second time.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiHuoScanActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new JiHuoScanActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanActivity> implements Unbinder {
    protected T target;

    /**
     * The four views are kept so unbind can detach their listeners. next_btn has no target field,
     * so this reference is the only way to reach it.
     */
    private View timeTvView;

    private View trackTvView;

    private View companyTvView;

    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'starttimePick'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view itself, the time_tv TextView, is passed on so the date picker knows
          // which TextView to fill.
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
      view = finder.findRequiredView(source, R.id.company_tv, "field 'company_tv' and method 'companyAction'");
      target.company_tv = finder.castView(view, R.id.company_tv, "field 'company_tv'");
      companyTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.companyAction();
        }
      });
      // This lookup carries only a method binding, so the button stays required but is never
      // stored on the target.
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
      // The target is nulled at the end of unbind, so calling unbind again fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.time_tv = null;
      target.track_tv = null;
      target.company_tv = null;

      timeTvView.setOnClickListener(null);
      timeTvView = null;
      trackTvView.setOnClickListener(null);
      trackTvView = null;
      companyTvView.setOnClickListener(null);
      companyTvView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;

      this.target = null;
    }
  }
}
