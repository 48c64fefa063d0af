/*
 * Connects GaiDanFYFActivity's layout to its code: bind creates an InnerUnbinder that fills
 * order_et and sends query_btn clicks to queryAction, and unbind clears both. The order is bind
 * then one unbind, since a repeat unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class GaiDanFYFActivity$$ViewBinder<T extends GaiDanFYFActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GaiDanFYFActivity> implements Unbinder {
    protected T target;

    private View queryBtnView;

    /**
     * Both lookups are required, so if either id is missing from the layout the Finder throws
     * instead of leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      // The debouncing listener ignores clicks that follow the first too closely, so one
      // queryAction runs per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;

      // Clearing the listener means the button no longer points at the activity once unbound.
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
