/*
 * Wires the first selection screen's list view and confirm button to its activity fields, and
 * sends clicks on that button to sureAction through a debouncing listener. bind creates an
 * InnerUnbinder whose constructor does every lookup. unbind reverses them and may run only once,
 * since a second call finds the target already cleared and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanAdjustAddOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add.ZhongZhuanAdjustAddOneActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button so unbind can detach its click listener after the activity's own
     * field has been nulled.
     */
    private View view2131624338;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // findRequiredView fails if the layout lacks sure_btn, so this id and the screen's layout
      // must stay in step.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131624338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      view2131624338.setOnClickListener(null);
      view2131624338 = null;

      this.target = null;
    }
  }
}
