/*
 * Connects SaoMiaoBDActivity's view fields and click handlers to views in its layout, and later
 * undoes those links. bind hands the target, finder and source to InnerUnbinder. Its constructor
 * looks up each view by id, stores it in the matching target field, and attaches a
 * DebouncingOnClickListener that forwards clicks to the activity method. The unbinder keeps its
 * own reference to every clicked view so unbind can detach the listeners. unbind may run only once
 * after binding, because a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SaoMiaoBDActivity$$ViewBinder<T extends SaoMiaoBDActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned Unbinder to release the views, since nothing else here
    // holds it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SaoMiaoBDActivity> implements Unbinder {
    protected T target;

    /**
     * These view fields exist so unbind can remove each click listener. query_btn has no target
     * field, so view2131297476 is the only reference to it.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131298001;

    private View view2131297871;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if lv_content is missing or is not a ListView, and the quoted
      // text names the field in that failure message.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // The same View is both assigned to the field and given a listener, so one lookup serves
      // both bindings.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
      // reach starttimePick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so the date picker started in starttimePick can work
          // with that TextView.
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
      view = finder.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'typeAction'");
      target.type_tv = finder.castView(view, R.id.type_tv, "field 'type_tv'");
      view2131298001 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.typeAction();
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
      // query_btn binds only a method, so the activity receives no field for it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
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
      // A second unbind call finds target already null and throws here instead of dereferencing
      // the cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields drops its references to the bound views once unbinding is
      // done.
      target.tableView = null;
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.type_tv = null;
      target.track_tv = null;

      // Each listener is removed before its reference is dropped, because once the field is nulled
      // the view can no longer be reached from here.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131298001.setOnClickListener(null);
      view2131298001 = null;
      view2131297871.setOnClickListener(null);
      view2131297871 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
