/*
 * Attaches the activity's views and click handlers when constructed and detaches them in unbind.
 * bind hands back an InnerUnbinder, and its constructor does all the work through the given
 * Finder: it looks up each required view in source, casts it, and stores it in a field of the
 * target. Three of those views also get debouncing click listeners that call uploadData,
 * showAction and findAction on the target. unbind nulls the same fields, removes the listeners and
 * then clears its own target reference. A second call to unbind therefore throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Type parameter is bound to the activity so the constructor can write its package-visible view
 * fields and call its handler methods directly.
 */
public class HaveDeleteOrderOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder.HaveDeleteOrderOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside this constructor call; the returned Unbinder is the only handle
    // for releasing them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind; a null target is what marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder.HaveDeleteOrderOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the view bound as search_btn.
     */
    private View view2131297564;

    /**
     * Kept only so unbind can remove the click listener from the view bound as showBtn.
     */
    private View view2131297629;

    /**
     * Kept only so unbind can remove the listener from the findBtn view, which has no field on the
     * target.
     */
    private View view2131296892;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method so that a missing view produces a
      // readable failure message.
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      view2131297564 = view;
      // A DebouncingOnClickListener drops repeat clicks that arrive before the previous one
      // finishes, so a fast double tap triggers uploadData once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.back_ll = finder.findRequiredViewAsType(source, R.id.back_ll, "field 'back_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      view2131297629 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showAction();
        }
      });
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      // findBtn is looked up only to attach its listener; nothing is stored on the target for it.
      view = finder.findRequiredView(source, R.id.findBtn, "method 'findAction'");
      view2131296892 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.findAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since every field below would already be null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.search_btn = null;
      target.search_et = null;
      target.tableView = null;
      target.noData_ll = null;
      target.time_tv = null;
      target.count_tv = null;
      target.num_tv = null;
      target.back_ll = null;
      target.showBtn = null;
      target.gridview = null;

      // The anonymous listeners capture target, so they are detached here to stop the views
      // keeping the activity reachable.
      view2131297564.setOnClickListener(null);
      view2131297564 = null;
      view2131297629.setOnClickListener(null);
      view2131297629 = null;
      view2131296892.setOnClickListener(null);
      view2131296892 = null;

      // Cleared last, after all field and listener teardown has used it.
      this.target = null;
    }
  }
}
