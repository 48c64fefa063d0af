/*
 * Attaches ApplyTXOneActivity's three text fields from the source layout and sends taps on
 * back_btn to its backAction method. The constructor of InnerUnbinder does the lookups and wiring.
 * unbind clears the fields, detaches the listener and drops the target, so it can run once per
 * bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ApplyTXOneActivity$$ViewBinder<T extends ApplyTXOneActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ApplyTXOneActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyTXOneActivity> implements Unbinder {
    protected T target;

    /**
     * back_btn has no field on the target, so this reference is the only way unbind can reach it
     * to remove the listener.
     */
    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.bank_tv = finder.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
      // A back_btn missing from the layout makes this lookup fail, with the quoted description in
      // the error.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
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
      // A repeated unbind call fails here, because target was set to null by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.time_tv = null;
      target.money_tv = null;
      target.bank_tv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
