/*
 * Connects MoreSignSuccessActivity's views to its fields and its back button to its code. bind
 * returns an InnerUnbinder whose constructor looks up three required views by id, stores them in
 * the activity's fields, and attaches a debounced click listener that calls backAction. unbind
 * undoes this: it nulls the fields, detaches the listener and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class MoreSignSuccessActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener the constructor installed.
     */
    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.payTV = finder.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTV'", TextView.class);
      target.allTV = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'allTV'", TextView.class);
      View view;
      // A required lookup: if the id is absent from source, the Finder fails and the description
      // string names the binding.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      this.backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.payTV = null;
      target.allTV = null;

      // The listener is detached before the reference is dropped, so the button no longer points
      // back at the activity.
      this.backBtnView.setOnClickListener(null);
      this.backBtnView = null;

      this.target = null;
    }
  }
}
