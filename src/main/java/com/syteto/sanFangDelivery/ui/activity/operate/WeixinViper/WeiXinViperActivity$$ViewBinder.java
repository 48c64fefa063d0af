/*
 * Binds WeiXinViperActivity to its layout: bind creates an InnerUnbinder whose constructor finds
 * the phone field, the list and the query button in source, stores them on the target and wires
 * the button to queryAction; unbind undoes this, and only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class WeiXinViperActivity$$ViewBinder<T extends WeiXinViperActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the button so unbind can detach the listener; a null target means the
   * bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends WeiXinViperActivity> implements Unbinder {
    protected T target;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.phone_et = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
      // The debouncing listener drops clicks that come right after the first, so one tap starts
      // one query.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.phone_et = null;
      target.tableView = null;

      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
