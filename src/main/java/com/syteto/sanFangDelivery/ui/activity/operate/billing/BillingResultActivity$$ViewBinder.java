/*
 * Connects a BillingResultActivity to its views. The constructor stores the order number text
 * view, binds the again and back buttons to both fields and click handlers, and binds the reprint
 * and continue buttons to click handlers only. unbind reverses this by nulling the activity
 * fields, detaching all four listeners and dropping its own view references; it may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BillingResultActivity$$ViewBinder<T extends BillingResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BillingResultActivity> implements Unbinder {
    protected T target;

    /**
     * Each button view is held here so unbind can detach its listener, including the two buttons
     * the activity has no field for.
     */
    private View view2131296487;

    private View view2131296489;

    private View view2131296491;

    private View view2131296493;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.pdhTv = finder.findRequiredViewAsType(source, R.id.pdh_tv, "field 'pdhTv'", TextView.class);
      view2131296487 = finder.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'againOnclick'");
      // castView checks the found view against Button before storing it in btnAgain; the same
      // lookup supplies both the field and the click listener.
      target.btnAgain = (Button) finder.castView(view2131296487, R.id.btn_again, "field 'btnAgain'");
      // The debouncing listener drops rapid repeat clicks, so one tap calls againOnclick only
      // once.
      view2131296487.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.againOnclick();
        }
      });
      view2131296489 = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'backOnclick'");
      target.btnBack = (Button) finder.castView(view2131296489, R.id.btn_back, "field 'btnBack'");
      view2131296489.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backOnclick();
        }
      });
      view2131296491 = finder.findRequiredView(source, R.id.btn_buqian, "method 'buqianOnclick'");
      view2131296491.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buqianOnclick();
        }
      });
      view2131296493 = finder.findRequiredView(source, R.id.btn_continue, "method 'continueOrderAction'");
      view2131296493.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.continueOrderAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pdhTv = null;
      target.btnAgain = null;
      target.btnBack = null;

      view2131296487.setOnClickListener(null);
      view2131296487 = null;
      view2131296489.setOnClickListener(null);
      view2131296489 = null;
      view2131296491.setOnClickListener(null);
      view2131296491 = null;
      view2131296493.setOnClickListener(null);
      view2131296493 = null;

      this.target = null;
    }
  }
}
