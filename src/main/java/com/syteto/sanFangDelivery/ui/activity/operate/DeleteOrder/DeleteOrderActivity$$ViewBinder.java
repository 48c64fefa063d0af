/*
 * Binds the order-number input into a DeleteOrderActivity and routes debounced clicks on the info
 * button to its obtainiAction method. The button view is kept so unbind can detach its listener
 * and null the field, and unbind may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DeleteOrderActivity$$ViewBinder<T extends DeleteOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeleteOrderActivity> implements Unbinder {
    protected T target;

    private View infoBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The EditText cast is checked against the found view, and lookup fails if the id is
      // missing.
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.info_btn, "method 'obtainiAction'");
      infoBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.obtainiAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws, because target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderno_et = null;

      infoBtnView.setOnClickListener(null);
      infoBtnView = null;

      this.target = null;
    }
  }
}
