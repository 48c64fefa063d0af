/*
 * Connects MoreDeleteActivity's layout views to the activity's package-private fields and routes
 * clicks on the two date labels and the query button to its methods. bind hands the work to
 * InnerUnbinder, whose constructor does every lookup and listener assignment at once; unbind later
 * nulls those same fields and detaches the listeners. Any view lookup that finds nothing fails
 * inside the constructor, so a layout missing one of these ids cannot be half-bound. unbind may
 * run only once per bind, because a second call finds target already null and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class MoreDeleteActivity$$ViewBinder<T extends MoreDeleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens in the constructor, so the returned Unbinder already holds a fully
    // bound target.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the bindings for one target; target doubles as the "still bound" flag that unbind checks
   * and clears.
   */
  protected static class InnerUnbinder<T extends MoreDeleteActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, not read back from target, so unbind can still reach them
     * after the target's fields have been nulled.
     */
    private View startTVView;

    private View endTVView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The message names both the field and the click method, so a missing tv_startTime reports
      // both bindings that depend on it.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTVView = view;
      // The debouncing listener drops a repeat click that arrives right after one it has just
      // handled, so a double tap opens one date picker, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // These views get fields but no listeners; the typed lookup also checks that each view
      // really is a Spinner or EditText.
      target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
      target.end_sp = finder.findRequiredViewAsType(source, R.id.end_sp, "field 'end_sp'", Spinner.class);
      target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.slSite_sp = finder.findRequiredViewAsType(source, R.id.slSite_sp, "field 'slSite_sp'", Spinner.class);
      // The query button is bound only for its click, so the activity has no field for it and
      // unbind has only this local reference to clear.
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
      // Guards against a second unbind, which would otherwise fail on the listener views that were
      // already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.start_sp = null;
      target.end_sp = null;
      target.time_sp = null;
      target.or_and_sp = null;
      target.fa_sp = null;
      target.fa_et = null;
      target.shou_sp = null;
      target.status_sp = null;
      target.shou_et = null;
      target.slSite_sp = null;

      // Detaching the listeners releases the anonymous handlers, which hold a reference to the
      // activity through target.
      startTVView.setOnClickListener(null);
      startTVView = null;
      endTVView.setOnClickListener(null);
      endTVView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
