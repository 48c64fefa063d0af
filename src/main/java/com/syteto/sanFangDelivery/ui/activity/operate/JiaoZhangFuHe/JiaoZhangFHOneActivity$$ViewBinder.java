/*
 * Binds the review list screen for ButterKnife. The constructor fills the activity's tableView,
 * sure_btn, all_tv and noData_ll fields from required views and wires sure_btn to sureAction
 * through a debounced listener. unbind nulls the four fields and removes that listener.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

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

public class JiaoZhangFHOneActivity$$ViewBinder<T extends JiaoZhangFHOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangFHOneActivity> implements Unbinder {
    protected T target;

    /**
     * Only sure_btn has a listener, so it is the only view the unbinder must keep to detach it.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      // sure_btn is both a field and a click target, so the one view found here is cast into the
      // field and also kept in sureBtnView.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Bindings may be cleared once; a repeated call throws instead of touching the views cleared
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;
      target.all_tv = null;
      target.noData_ll = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
