/*
 * Links the views of a JiaoZhangActivity layout to the activity's fields and click handlers, and
 * later undoes those links. bind only creates an InnerUnbinder, whose constructor does all of the
 * lookup and wiring at once and keeps each view that got a listener. Calling unbind on that object
 * nulls the activity's fields, removes the listeners and drops the target. unbind may be called
 * only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaoZhangActivity$$ViewBinder<T extends JiaoZhangActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target activity and the six views that got click listeners, so unbind can still
   * reach those views after it has nulled the activity's fields.
   */
  protected static class InnerUnbinder<T extends JiaoZhangActivity> implements Unbinder {
    protected T target;

    private View view2131297953;

    private View view2131297917;

    private View view2131296870;

    private View view2131297399;

    private View view2131297871;

    private View view2131297476;

    /**
     * Each findRequiredView or findRequiredViewAsType call fails, with an error that quotes its
     * description string, when the id is missing from source, so the layout must contain all eight
     * ids used here. A field that also has a click handler is filled by castView from the same
     * found view, so the view is looked up only once.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // The clicked view p0 is passed on to starttimePick, which casts it to TextView; that cast
      // holds because this listener sits only on tv_startTime.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // ll_time and jkr_et are only assigned to fields; they get no click handler and so no view
      // is stored for them.
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      target.jkr_et = finder.findRequiredViewAsType(source, R.id.jiaokuanren_et, "field 'jkr_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.fendian_tv, "field 'fendian_tv' and method 'fendianAction'");
      target.fendian_tv = finder.castView(view, R.id.fendian_tv, "field 'fendian_tv'");
      view2131296870 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fendianAction();
        }
      });
      view = finder.findRequiredView(source, R.id.payStyle_tv, "field 'payStyle_tv' and method 'payStyleAction'");
      target.payStyle_tv = finder.castView(view, R.id.payStyle_tv, "field 'payStyle_tv'");
      view2131297399 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.payStyleAction();
        }
      });
      view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
      target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
      view2131297871 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trackAction();
        }
      });
      // query_btn is bound for its click only, and no activity field receives it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    /**
     * A second call throws IllegalStateException, because the first call sets target to null as
     * its last step.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.ll_time = null;
      target.jkr_et = null;
      target.fendian_tv = null;
      target.payStyle_tv = null;
      target.track_tv = null;

      // Each listener is removed and its stored view dropped, because the anonymous listeners
      // capture target and would otherwise keep the activity reachable.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131296870.setOnClickListener(null);
      view2131296870 = null;
      view2131297399.setOnClickListener(null);
      view2131297399 = null;
      view2131297871.setOnClickListener(null);
      view2131297871 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
