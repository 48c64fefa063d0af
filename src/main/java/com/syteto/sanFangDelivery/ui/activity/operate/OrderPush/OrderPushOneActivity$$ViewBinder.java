/*
 * Wires an OrderPushOneActivity's views and click handlers from a Finder source, and undoes that
 * wiring on unbind. bind creates an InnerUnbinder. Its constructor looks up each required view by
 * id and stores it in the activity's package-visible fields. It also attaches click listeners that
 * call sureAction and selectAction. The unbinder keeps its own references to the two clickable
 * views, so unbind can detach their listeners after clearing the activity fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderPush;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OrderPushOneActivity$$ViewBinder<T extends OrderPushOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between binding and unbinding; one instance can be
   * unbound only once, because unbind clears target.
   */
  protected static class InnerUnbinder<T extends OrderPushOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    private View selectBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description when the id is absent from the source, so the
      // layout must contain every id looked up here.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // The anonymous listener captures the final target, so the view keeps the activity reachable
      // until unbind removes the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching the cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sure_btn = null;
      target.tableView = null;
      target.select_btn = null;
      target.ds_tv = null;
      target.js_tv = null;

      // The listeners are detached through the unbinder's own view references, because the
      // activity fields pointing to the same buttons were just nulled.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;

      this.target = null;
    }
  }
}
