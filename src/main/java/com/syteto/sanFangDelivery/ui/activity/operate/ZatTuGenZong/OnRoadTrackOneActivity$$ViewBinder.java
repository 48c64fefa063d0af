/*
 * Binds the activity's list, count label, empty-state layout and select button to views found in
 * the source, and wires the select and next buttons to selectAction and genzongAction. The
 * InnerUnbinder constructor does all lookups and keeps the two clicked views so that unbind can
 * detach their listeners. unbind nulls the target's view fields and works once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OnRoadTrackOneActivity$$ViewBinder<T extends OnRoadTrackOneActivity>
    implements ViewBinder<T> {
  /**
   * The returned unbinder is the only handle for releasing these bindings later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OnRoadTrackOneActivity> implements Unbinder {
    protected T target;

    private View view2131297578;

    private View view2131297323;

    /**
     * Each lookup is a required one, so a layout lacking any of these ids fails here instead of
     * leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = finder.castView(view, R.id.select_btn, "field 'select_btn'");
      view2131297578 = view;
      // The debouncing listener makes a quick double tap run selectAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.selectAction();
        }
      });
      // next_btn is only a click target, so no field of the activity receives it.
      view = finder.findRequiredView(source, R.id.next_btn, "method 'genzongAction'");
      view2131297323 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.genzongAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // this.target is nulled at the end, so a second unbind call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.all_tv = null;
      target.noData_ll = null;
      target.select_btn = null;

      // Both listeners capture the activity, so clearing them drops the views' hold on it.
      view2131297578.setOnClickListener(null);
      view2131297578 = null;
      view2131297323.setOnClickListener(null);
      view2131297323 = null;

      this.target = null;
    }
  }
}
