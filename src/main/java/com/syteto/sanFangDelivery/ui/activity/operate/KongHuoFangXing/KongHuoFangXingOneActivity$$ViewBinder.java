/*
 * Binds the detail screen's list and confirm button to the activity's fields. It routes confirm
 * clicks to sureAction through a debouncing listener. unbind clears the fields, detaches the
 * listener and then drops the target, so it can run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class KongHuoFangXingOneActivity$$ViewBinder<T extends KongHuoFangXingOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KongHuoFangXingOneActivity> implements Unbinder {
    protected T target;

    private View view2131297741;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      View view;
      // The confirm button is both stored in sure_btn and given the click listener. sure_btn must
      // therefore be bound before refreshView can relabel it.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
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
      // A null target means bindings were already cleared, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.sure_btn = null;

      view2131297741.setOnClickListener(null);
      view2131297741 = null;

      this.target = null;
    }
  }
}
