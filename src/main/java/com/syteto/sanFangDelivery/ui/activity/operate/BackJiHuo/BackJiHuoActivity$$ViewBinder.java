/*
 * Binds BackJiHuoActivity's order-number field and query button to their views, and undoes that
 * binding later. bind hands the work to InnerUnbinder, whose constructor finds both views in
 * source, stores the field on the target and attaches a debounced click listener that calls
 * queryAction. unbind reverses those steps and may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BackJiHuoActivity$$ViewBinder<T extends BackJiHuoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BackJiHuoActivity> implements Unbinder {
    protected T target;

    /**
     * Held so that unbind can detach the click listener from the same query button view it was
     * attached to.
     */
    private View view2131297476;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      view2131297476 = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.order_et = null;

      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
