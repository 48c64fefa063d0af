/*
 * Binds JiaoZhangLookActivity's list and exit button with ButterKnife. bind creates an
 * InnerUnbinder whose constructor stores the lv_content ListView in tableView and sends debounced
 * clicks on exit_btn to exitAction. unbind undoes both, and it can run only once because target is
 * cleared last and a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaoZhangLookActivity$$ViewBinder<T extends JiaoZhangLookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangLookActivity> implements Unbinder {
    protected T target;

    /**
     * The activity keeps no field for this button, so unbind needs this reference to remove the
     * click listener.
     */
    private View exitBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.exit_btn, "method 'exitAction'");
      exitBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.exitAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;

      exitBtnView.setOnClickListener(null);
      exitBtnView = null;

      this.target = null;
    }
  }
}
