/*
 * Binds OrderPushActivity's views. The constructor looks up the start and end time text views and
 * the confirm button, stores each in the target and gives each a debounced click listener calling
 * starttimePick, endtimePick or sureAction. It stores the list view, and it attaches a listener to
 * the query button that calls queryAction without a target field. Each of the four clickable views
 * is also kept in a private field, so unbind can null the four target fields, detach all four
 * listeners and clear the target; a second unbind throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderPush;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OrderPushActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.OrderPush.OrderPushActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.OrderPush.OrderPushActivity> implements Unbinder {
    protected T target;

    private View view2131297953;

    private View view2131297917;

    private View view2131297741;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the listener. castView types the same view for
      // startTV, and the clicked view p0 is handed to the picker method.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      view2131297953 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      // Same pattern as the start time: the end time view is stored and its own view is passed to
      // endtimePick.
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // The confirm button is both a field, whose text the activity updates with the selection
      // count, and the trigger for sureAction.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // The query button has no field in the target, so this private reference is the only way
      // unbind can reach it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.sure_btn = null;
      target.tableView = null;

      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131297741.setOnClickListener(null);
      view2131297741 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
