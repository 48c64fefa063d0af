/*
 * Binds the views of MoreDeleteOneActivity and wires its two buttons, then undoes that binding.
 * bind returns an InnerUnbinder. Its constructor looks up six required views in source and assigns
 * them to the target's fields: the list, the empty-state layout, the two count labels and the two
 * buttons. The confirm and select-all buttons get debounced click listeners that call sureAction
 * and selectAction on the target. unbind may run once after binding: it nulls every bound field,
 * detaches both listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MoreDeleteOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views from construction until unbind, so the listeners
   * set here can be removed later.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener placed on the confirm button.
     */
    private View view2131297741;

    private View view2131297578;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      // The buttons are fetched as plain views and cast afterwards because the same view also
      // receives a listener. The description names both the field and the method for the error
      // raised when the view is missing.
      View view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      view2131297578 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is null only after unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;
      target.count_tv = null;
      target.num_tv = null;
      target.sure_btn = null;
      target.select_btn = null;

      view2131297741.setOnClickListener(null);
      view2131297741 = null;
      view2131297578.setOnClickListener(null);
      view2131297578 = null;

      this.target = null;
    }
  }
}
