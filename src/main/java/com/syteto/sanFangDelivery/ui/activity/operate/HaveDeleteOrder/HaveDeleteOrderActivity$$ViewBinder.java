/*
 * Binds the deleted-order query screen's views into the activity's package-private fields, wires
 * three click handlers, and undoes all of it on unbind. bind only creates an InnerUnbinder, whose
 * constructor does every lookup through the Finder against the given source. The unbinder keeps
 * the target and the three clickable views so that unbind can null the fields, detach the
 * listeners and mark itself cleared. A second unbind throws instead of running again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HaveDeleteOrderActivity$$ViewBinder<T extends HaveDeleteOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the caller's only handle for releasing the bindings, so it has to
    // be kept until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target is null once unbind has run, which is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends HaveDeleteOrderActivity> implements Unbinder {
    protected T target;

    /**
     * The three view references exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View startTVView;

    private View endTVView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string appears in the Finder's error when the id is missing, so a missing
      // view fails here rather than later as a null field.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTVView = view;
      // The debouncing listener suppresses repeated taps in quick succession, so one tap opens one
      // date picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTVView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // These views get no click handler, so they are only looked up and cast to the expected
      // type.
      target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
      target.end_sp = finder.findRequiredViewAsType(source, R.id.end_sp, "field 'end_sp'", Spinner.class);
      target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      // The query button gets a listener but no target field, because the activity only needs its
      // click.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    /**
     * Unbinding in the reverse direction keeps the activity from being reachable through listeners
     * after the views are released.
     */
    @Override public void unbind() {
      T target = this.target;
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

      // Each anonymous listener captures target, so clearing it breaks the view-to-activity
      // reference.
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
