/*
 * Uses ButterKnife to bind six widget fields and three click handlers onto a SiteShenPiActivity.
 * The InnerUnbinder constructor looks up each required view from source and assigns it to the
 * target. For the start time, end time and query button, it also attaches a debouncing listener
 * that calls starttimePick, endtimePick or queryAction. unbind reverses this work: it detaches
 * those listeners, then nulls the target's fields and its own references.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteShenPiActivity$$ViewBinder<T extends SiteShenPiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call creates a fresh InnerUnbinder, so every lookup and listener attachment
    // happens inside its constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteShenPiActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the start-time view so unbind can remove its listener; the next two fields do the same
     * for the end-time view and the query button.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view found here is both cast into the target's field and given the click listener, and
      // the description string is what the finder reports if the view is missing.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.starttimePick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.endtimePick(view);
        }
      });
      // These four views are only assigned to fields and get no listener, so unbind just nulls
      // them.
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.sqr_et = finder.findRequiredViewAsType(source, R.id.sqr_et, "field 'sqr_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.orderno_et = null;
      target.type_sp = null;
      target.content_et = null;
      target.sqr_et = null;

      // Listeners are removed before the references are dropped, so these views stop holding
      // anonymous listeners that capture target.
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
