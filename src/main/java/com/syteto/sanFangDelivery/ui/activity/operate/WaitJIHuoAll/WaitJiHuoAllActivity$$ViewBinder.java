/*
 * Connects a WaitJiHuoAllActivity to its layout. bind creates an InnerUnbinder whose constructor
 * looks up each required view in the source, stores seven of them in the activity's fields and
 * attaches debounced click listeners that call the activity's handlers. The four clickable views
 * are also kept in the unbinder so unbind can detach their listeners later. unbind may run once
 * per binding; it nulls the activity fields, the stored views and finally the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WaitJIHuoAll;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Each bind call returns a new unbinder that owns that binding's listeners.
 */
public class WaitJiHuoAllActivity$$ViewBinder<T extends WaitJiHuoAllActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WaitJiHuoAllActivity> implements Unbinder {
    protected T target;

    /**
     * Clicked views are held only so unbind can remove their listeners; the activity fields do not
     * cover login_btn.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131297197;

    private View view2131297196;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // findRequiredView fails with the quoted description if the view is missing from the source;
      // the same view is then cast into the field and given the click handler.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // The debounced listener suppresses rapid repeat clicks before calling starttimePick with
      // the clicked view.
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
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login_next, "field 'login_next' and method 'goNext'");
      target.login_next = finder.castView(view, R.id.login_next, "field 'login_next'");
      view2131297197 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goNext();
        }
      });
      target.city_sp = finder.findRequiredViewAsType(source, R.id.city_sp, "field 'city_sp'", Spinner.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      // login_btn gets only a click handler and no activity field, so after binding it is
      // reachable only through view2131297196.
      view = finder.findRequiredView(source, R.id.login_btn, "method 'getData'");
      view2131297196 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.ll_time = null;
      target.login_next = null;
      target.city_sp = null;
      target.all_tv = null;

      // Listeners are removed because each anonymous listener captures target and would otherwise
      // keep the activity reachable from the view.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131297197.setOnClickListener(null);
      view2131297197 = null;
      view2131297196.setOnClickListener(null);
      view2131297196 = null;

      this.target = null;
    }
  }
}
