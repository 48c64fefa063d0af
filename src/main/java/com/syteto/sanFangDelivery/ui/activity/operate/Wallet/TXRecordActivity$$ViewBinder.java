/*
 * Attaches TXRecordActivity's views and click handlers after its layout is inflated, and detaches
 * them again. bind passes everything to InnerUnbinder. Its constructor finds each required view in
 * source through the Finder and stores five of them in the activity's fields. It also wires
 * time_tv to timeAction and null_tv to allAction. unbind may run only once after binding: it
 * clears the fields, the listeners and then the target, so a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TXRecordActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.Wallet.TXRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.Wallet.TXRecordActivity> implements Unbinder {
    protected T target;

    /**
     * Each click-bound view is held so unbind can remove its listener; the null_tv view in the
     * next field has no activity field, so this class holds the only reference to it.
     */
    private View view2131297828;

    private View view2131297338;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      // One lookup serves both the time_tv field and its click handler, and the description string
      // names both for ButterKnife's error message if the view is missing.
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeAction'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297828 = view;
      // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap shows the
      // month picker once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeAction();
        }
      });
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.null_tv, "method 'allAction'");
      view2131297338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tableView = null;
      target.noData_ll = null;
      target.time_tv = null;
      target.all_tv = null;
      target.status_sp = null;

      // The listeners must be detached here because these views outlive the activity fields
      // cleared above.
      view2131297828.setOnClickListener(null);
      view2131297828 = null;
      view2131297338.setOnClickListener(null);
      view2131297338 = null;

      this.target = null;
    }
  }
}
