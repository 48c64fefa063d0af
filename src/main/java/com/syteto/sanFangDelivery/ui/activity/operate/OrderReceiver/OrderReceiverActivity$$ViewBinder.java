/*
 * Binds the activity's views and click handlers by resource id. bind returns an InnerUnbinder
 * whose constructor looks up each required view in source, writes the typed views into the
 * activity's fields and attaches debouncing click listeners that call the activity's handlers. The
 * unbinder keeps its own references to the four clickable views so that unbind can detach their
 * listeners and null the activity's fields. unbind may run only once; a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Each call builds a new unbinder, and the finder decides how ids are resolved against source.
 */
public class OrderReceiverActivity$$ViewBinder<T extends OrderReceiverActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderReceiverActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields are kept only so that unbind can clear listeners. The query button has no
     * field on the activity, so queryBtnView is its only reference.
     */
    private View startTimeView;

    private View endTimeView;

    private View sureBtnView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent, so a layout missing any of these ids fails
      // here at bind time.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      startTimeView = view;
      // A debouncing listener drops rapid repeat taps, so a double tap does not open two date
      // pickers.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The tapped view is not forwarded here, unlike the time pickers, which receive the
          // TextView they fill.
          target.sureAction();
        }
      });
      // The list needs no click handler, so it is looked up and cast in one step and no local
      // reference is kept.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so this guard turns a repeated unbind into a
      // clear exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.sure_btn = null;
      target.tableView = null;

      // Clearing the listeners stops the views from holding the anonymous listeners, which
      // reference the activity.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
