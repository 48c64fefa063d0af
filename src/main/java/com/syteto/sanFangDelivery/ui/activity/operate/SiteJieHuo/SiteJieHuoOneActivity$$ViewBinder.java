/*
 * Wires the branch-receipt screen's list, empty-state layout, two count labels and two buttons to
 * views found in the source, and routes taps on the select and next buttons to allAction and
 * nextAction. bind creates an InnerUnbinder whose constructor does every lookup and listener
 * hookup in one pass. unbind reverses this by nulling the activity's fields and detaching both
 * listeners, and it works only once per unbinder.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo;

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

public class SiteJieHuoOneActivity$$ViewBinder<T extends SiteJieHuoOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a fresh unbinder tied to this target; the caller keeps it and calls unbind
    // to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteJieHuoOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the select button's view so unbind can detach its click listener after the activity
     * field is nulled.
     */
    private View view2131297578;

    /**
     * Same role as the field above, for the next button.
     */
    private View view2131297323;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
      // A required lookup fails if the id is absent from the layout, so a layout lacking this
      // button breaks binding at startup.
      View view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'allAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      view2131297578 = view;
      // The debouncing listener suppresses rapid repeat taps before calling allAction, so one
      // quick double tap does not toggle select-all twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextAction'");
      target.next_btn = (Button) finder.castView(view, R.id.next_btn, "field 'next_btn'");
      view2131297323 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding is one-shot: after the first call target is null, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;
      target.ds_tv = null;
      target.js_tv = null;
      target.select_btn = null;
      target.next_btn = null;

      // Listeners are cleared so the button views no longer call back into the released activity.
      view2131297578.setOnClickListener(null);
      view2131297578 = null;
      view2131297323.setOnClickListener(null);
      view2131297323 = null;

      this.target = null;
    }
  }
}
