/*
 * Binds ZhongZhuanOneActivity: looks up the list view and the confirm button, stores them in the
 * activity's fields, and routes confirm clicks, debounced, to sureAction. unbind detaches that
 * listener, clears the fields and the target, and throws if called again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanOneActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanOneActivity> implements Unbinder {
    protected T target;

    private View sureView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // The description names both the field and the method, so a missing id reports which binding
      // failed.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureView = view;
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

      // Removing the listener releases the anonymous class that holds the activity.
      sureView.setOnClickListener(null);
      sureView = null;
      this.target = null;
    }
  }
}
