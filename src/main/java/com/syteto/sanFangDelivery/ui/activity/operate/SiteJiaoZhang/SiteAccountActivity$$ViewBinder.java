/*
 * Connects SiteAccountActivity to its layout. The InnerUnbinder constructor looks up the
 * start-time, end-time, site spinner and query views and stores them in the activity's fields. It
 * also installs debouncing click listeners that forward to starttimePick, endtimePick and
 * queryAction. The clicked views are kept in private fields so that unbind can later detach those
 * listeners and drop every reference the constructor created.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteAccountActivity$$ViewBinder<T extends SiteAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteAccountActivity> implements Unbinder {
    protected T target;

    private View view2131297953;

    private View view2131297917;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails, with an error naming the field and method in the description
      // string, if the id is absent, so the layout must contain tv_startTime.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      view2131297953 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener passes the clicked view, which is the same object stored in startTV, so
          // the cast to TextView in starttimePick succeeds.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.site_sp = finder.findRequiredViewAsType(source, R.id.site_sp, "field 'site_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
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
      // A second unbind call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.site_sp = null;

      // Removing the listeners stops the views from holding the anonymous classes that reference
      // the activity.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
