/*
 * Binds FaHuoScanTwoActivity. The ListView with id lv_content goes into the activity's tableView
 * field, and sure_btn gets a debouncing click listener that calls sureAction. sureBtnView is kept
 * only so unbind can remove that listener after nulling tableView. unbind throws if target has
 * already been cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class FaHuoScanTwoActivity$$ViewBinder<T extends FaHuoScanTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaHuoScanTwoActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The field name tableView differs from the layout id lv_content. The description string
      // names the field, so a failed lookup points at the activity's member.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // The confirm button is bound only for its click and has no activity field.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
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

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
