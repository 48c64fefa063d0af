/*
 * Binds the ten view fields of HeTongQDActivity by resource id and attaches click listeners that
 * forward taps to its picker and query methods. bind hands all of the work to InnerUnbinder, whose
 * constructor looks up each view, casts it and sets its field. It keeps every clicked view so that
 * unbind can later detach the listeners and null the fields. unbind can run only once, after
 * binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Entry point that ButterKnife calls with the Finder and the source object to look views up in; it
 * returns the unbinder that undoes the bindings.
 */
public class HeTongQDActivity$$ViewBinder<T extends HeTongQDActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the eight views that carry click listeners; the spinner and the two
   * EditText fields get no listener, so they are not kept here.
   */
  protected static class InnerUnbinder<T extends HeTongQDActivity> implements Unbinder {
    /**
     * Set back to null by unbind, and that null is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener.
     */
    private View startTimeView;

    private View endTimeView;

    private View startCityView;

    private View endCityView;

    private View timeView;

    private View faView;

    private View shouView;

    private View queryBtnView;

    /**
     * findRequiredView fails when an id is absent from the layout and uses the description string
     * in the error message; castView checks that the view has the declared field type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // DebouncingOnClickListener ignores quick repeat taps, so a double tap cannot open the same
      // picker twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on because the date picker writes the chosen date into that
          // same TextView.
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
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startCityAction'");
      target.start_tv = (TextView) finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startCityAction();
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endCityAction'");
      target.end_tv = (TextView) finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endCityView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endCityAction();
        }
      });
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeAction'");
      target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
      timeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeAction();
        }
      });
      // Bound by type only, with no listener, because the activity reads its selection only when
      // the query runs.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = (TextView) finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = (TextView) finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      // The query button has no field on the target, so only its listener reference is stored
      // here.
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
      // A second call throws rather than silently doing nothing, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to its views.
      target.startTV = null;
      target.endTV = null;
      target.start_tv = null;
      target.end_tv = null;
      target.time_tv = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;

      // Each listener is removed before the view reference is dropped, because the anonymous
      // listeners hold the target and would otherwise keep it reachable from the view.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      startCityView.setOnClickListener(null);
      startCityView = null;
      endCityView.setOnClickListener(null);
      endCityView = null;
      timeView.setOnClickListener(null);
      timeView = null;
      faView.setOnClickListener(null);
      faView = null;
      shouView.setOnClickListener(null);
      shouView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      // Cleared last, which marks the bindings as released for the check above.
      this.target = null;
    }
  }
}
