/*
 * Connects the activity's layout views to its fields and click handlers. bind creates an
 * InnerUnbinder whose constructor finds each required view by id, stores it in the matching
 * activity field, and attaches debounced click listeners that call the activity's pick and query
 * methods. unbind reverses this and works only once after bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class CaiWuJSActivity$$ViewBinder<T extends CaiWuJSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and each clicked view so unbind can detach exactly the listeners the
   * constructor attached.
   */
  protected static class InnerUnbinder<T extends CaiWuJSActivity> implements Unbinder {
    protected T target;

    private View tvStartTimeView;

    private View tvEndtimeView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the description string names
      // the field and method in that failure message; the same view becomes both tv_startTime and
      // the click source.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      tvStartTimeView = view;
      // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks, before
      // reaching starttimePick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      tvEndtimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.sqr_et = finder.findRequiredViewAsType(source, R.id.sqr_et, "field 'sqr_et'", EditText.class);
      // The query button has no activity field, so only queryBtnView keeps it for clearing its
      // listener.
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
      // A second unbind finds target already null and throws, so unbind is single-use.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.orderno_et = null;
      target.type_sp = null;
      target.content_et = null;
      target.sqr_et = null;

      // Clearing the listeners drops the anonymous classes that hold the target, so the views stop
      // referencing the activity.
      tvStartTimeView.setOnClickListener(null);
      tvStartTimeView = null;
      tvEndtimeView.setOnClickListener(null);
      tvEndtimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
