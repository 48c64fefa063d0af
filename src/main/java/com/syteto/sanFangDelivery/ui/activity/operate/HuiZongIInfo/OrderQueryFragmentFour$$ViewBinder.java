/*
 * Binds the four views of an OrderQueryFragmentFour into its fields and sets them back to null on
 * unbind. Each lookup is required and typed, so a layout missing one of these ids fails at bind
 * time. The unbinder holds the target only until unbind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

public class OrderQueryFragmentFour$$ViewBinder<T extends OrderQueryFragmentFour> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryFragmentFour> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.nosign_tv = finder.findRequiredViewAsType(source, R.id.nosign_tv, "field 'nosign_tv'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because the target is nulled at the end of unbind, this check makes a repeated call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gridview = null;
      target.orderno_tv = null;
      target.time_tv = null;
      target.nosign_tv = null;

      this.target = null;
    }
  }
}
