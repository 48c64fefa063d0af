/*
 * Binds the views of a MoreDeleteTwoActivity. bind creates an InnerUnbinder, and its constructor
 * looks up the table and the reason field by id and stores them in the target's fields. It also
 * attaches a debounced click listener to the delete button that calls deleteAction. The unbinder
 * keeps the target and the button so that unbind can null the fields, detach the listener and
 * clear the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class MoreDeleteTwoActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the delete button so unbind can remove its listener, since the target has no field for
     * it.
     */
    private View view2131296660;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.reason_et = finder.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.delete_btn, "method 'deleteAction'");
      view2131296660 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.reason_et = null;

      view2131296660.setOnClickListener(null);
      view2131296660 = null;

      this.target = null;
    }
  }
}
