package com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class Order_Receiver_fragment$$ViewBinder<T extends Order_Receiver_fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Order_Receiver_fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.sign_imageview = finder.findRequiredViewAsType(source, R.id.sign_imageview, "field 'sign_imageview'", ImageView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.nosign_tv = finder.findRequiredViewAsType(source, R.id.nosign_tv, "field 'nosign_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, loadData or a SUCCESS message reaching handler would dereference null views.
      target.sign_imageview = null;
      target.orderno_tv = null;
      target.time_tv = null;
      target.nosign_tv = null;

      this.target = null;
    }
  }
}
