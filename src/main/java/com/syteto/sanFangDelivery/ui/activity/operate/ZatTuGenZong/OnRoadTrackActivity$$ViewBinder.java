/*
 * Connects an OnRoadTrackActivity to its layout for Butter Knife. bind creates an InnerUnbinder,
 * and its constructor looks up each required view by id, stores it in the activity's
 * package-visible fields, and attaches debounced click listeners that forward to the activity's
 * handler methods. The unbinder keeps its own references to the six clickable views so that unbind
 * can detach their listeners after clearing the activity's fields. Each binding can be unbound
 * once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OnRoadTrackActivity$$ViewBinder<T extends OnRoadTrackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup work happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the only handle that can undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OnRoadTrackActivity> implements Unbinder {
    protected T target;

    /**
     * Views kept only so unbind can remove their click listeners; the EditText fields get no
     * listener and need no such reference.
     */
    private View startTimeView;

    private View endTimeView;

    private View orAndView;

    private View faView;

    private View shouView;

    private View queryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description when the id is absent, so every id here
      // must exist in the layout; the same view then serves both the startTV field and the click
      // handler.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view itself is passed on, and starttimePick casts it to TextView to
          // receive the chosen date.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.or_and_tv, "field 'or_and_tv' and method 'orAndAction'");
      target.or_and_tv = finder.castView(view, R.id.or_and_tv, "field 'or_and_tv'");
      orAndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.orAndAction();
        }
      });
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      faView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      // Input-only views are fetched and cast in one call, with no listener and so no unbinder
      // field.
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      shouView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      // The query button has no activity field; only its click listener is wired, so queryView is
      // its only reference.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryView = view;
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
      // A second call finds target null and throws instead of touching the already-cleared view
      // references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.or_and_tv = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.order_et = null;

      // Clearing each listener cuts the link from the view to the anonymous listener that captures
      // target.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      orAndView.setOnClickListener(null);
      orAndView = null;
      faView.setOnClickListener(null);
      faView = null;
      shouView.setOnClickListener(null);
      shouView = null;
      queryView.setOnClickListener(null);
      queryView = null;

      this.target = null;
    }
  }
}
