/*
 * Binds the views and click handlers that GuaZhangSKActivity declares to the views found by their
 * ids, then releases them again. The constructor looks up each id through the Finder as a required
 * view, stores it in the activity's field, and hooks debounced click listeners for the start date,
 * end date and query button to starttimePick, endtimePick and queryAction. unbind reverses this:
 * it nulls every field, detaches the three listeners and clears the target, so it may run only
 * once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class GuaZhangSKActivity$$ViewBinder<T extends GuaZhangSKActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call makes a fresh InnerUnbinder; the caller must keep the returned Unbinder to release
    // these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }


  protected static class InnerUnbinder<T extends GuaZhangSKActivity> implements Unbinder {
    protected T target;

    /**
     * The three click views are kept only so unbind can detach their listeners from the same view
     * objects.
     */
    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails when the id is absent, and the description names the field and
      // method in that error.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // The debouncing listener swallows a click that comes right after another, so a quick double
      // tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
      target.end_sp = finder.findRequiredViewAsType(source, R.id.end_sp, "field 'end_sp'", Spinner.class);
      target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      // The query button has no field in the activity, so queryBtnView is the only reference this
      // binder keeps to it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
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
      target.shou_et = null;

      // Each listener captures the target, so removing it stops the view from keeping the activity
      // reachable.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      // The target is cleared last; this is what makes a later unbind call fail the check above.
      this.target = null;
    }
  }
}
