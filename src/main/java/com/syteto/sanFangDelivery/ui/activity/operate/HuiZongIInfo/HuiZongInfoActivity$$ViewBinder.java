/*
 * Connects HuiZongInfoActivity's layout to its fields and click handlers through ButterKnife. bind
 * returns an InnerUnbinder whose constructor does all the work: it looks up each required view by
 * id, stores it in the matching activity field and attaches debounced listeners to the two date
 * labels and the query button. unbind reverses this and may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuiZongInfoActivity$$ViewBinder<T extends HuiZongInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps only the three views that got listeners, because unbind needs those exact views to
   * detach them; the spinners and edit texts have no listener and are not kept.
   */
  protected static class InnerUnbinder<T extends HuiZongInfoActivity> implements Unbinder {
    protected T target;

    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws an exception naming the quoted field and method if the id is
      // missing from the source, so binding stops here rather than leaving startTV null.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // DebouncingOnClickListener ignores a second click that arrives before the first has been
      // handled, so a double tap opens one date picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // findRequiredViewAsType also checks the view's class, so a wrong widget type fails at bind
      // time instead of as a later cast error.
      target.start_sp = finder.findRequiredViewAsType(source, R.id.start_sp, "field 'start_sp'", Spinner.class);
      target.end_sp = finder.findRequiredViewAsType(source, R.id.end_sp, "field 'end_sp'", Spinner.class);
      target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      target.fa_sp = finder.findRequiredViewAsType(source, R.id.fa_sp, "field 'fa_sp'", Spinner.class);
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      target.shou_sp = finder.findRequiredViewAsType(source, R.id.shou_sp, "field 'shou_sp'", Spinner.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.xf_sp = finder.findRequiredViewAsType(source, R.id.xf_sp, "field 'xf_sp'", Spinner.class);
      target.ds_sp = finder.findRequiredViewAsType(source, R.id.ds_sp, "field 'ds_sp'", Spinner.class);
      target.slSite_sp = finder.findRequiredViewAsType(source, R.id.slSite_sp, "field 'slSite_sp'", Spinner.class);
      // The query button is bound only for its click, so no activity field gets it; queryBtnView
      // keeps it for unbind.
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
      // A null target means unbind already ran, so a second call throws.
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
      target.xf_sp = null;
      target.ds_sp = null;
      target.slSite_sp = null;

      // Each listener captures target, so listeners are removed here to keep the views from
      // holding the activity.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
