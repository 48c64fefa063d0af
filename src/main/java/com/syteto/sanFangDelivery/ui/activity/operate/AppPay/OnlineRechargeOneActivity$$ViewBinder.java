/*
 * Wires the recharge screen's views to an OnlineRechargeOneActivity and later undoes that wiring.
 * bind creates an InnerUnbinder. Its constructor looks up the amount field, the six preset tiles,
 * the confirm button and the back row in source. It stores most of them in the activity's fields
 * and attaches debounced click listeners that call the matching activity method. unbind reverses
 * this: it clears the activity's fields, detaches every listener and drops the references, and it
 * may run only once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OnlineRechargeOneActivity$$ViewBinder<T extends OnlineRechargeOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh binding, and the returned Unbinder is the only handle for releasing
    // it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OnlineRechargeOneActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the binding as already
     * released.
     */
    protected T target;

    /**
     * The view fields keep each clickable view so unbind can remove its listener even after the
     * activity's own fields have been nulled.
     */
    private View ll100View;

    private View ll200View;

    private View ll500View;

    private View ll1000View;

    private View ll2000View;

    private View ll5000View;

    private View sureBtnView;

    private View backLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails binding when the layout lacks this id, so a missing view shows up
      // at bind time rather than as a null field later.
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      View view;
      // One view serves as both the field and the click source, and the description names both so
      // a failed lookup reports which binding needed it.
      view = finder.findRequiredView(source, R.id.ll_100, "field 'll_100' and method 'money100Action'");
      target.ll_100 = finder.castView(view, R.id.ll_100, "field 'll_100'");
      ll100View = view;
      // The debounced listener suppresses quick repeat taps, so a double tap on a tile starts only
      // one payment request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.money100Action();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_200, "field 'll_200' and method 'money200Action'");
      target.ll_200 = finder.castView(view, R.id.ll_200, "field 'll_200'");
      ll200View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.money200Action();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_500, "field 'll_500' and method 'money500Action'");
      target.ll_500 = finder.castView(view, R.id.ll_500, "field 'll_500'");
      ll500View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.money500Action();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_1000, "field 'll_1000' and method 'money1000Action'");
      target.ll_1000 = finder.castView(view, R.id.ll_1000, "field 'll_1000'");
      ll1000View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.money1000Action();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_2000, "field 'll_2000' and method 'money2000Action'");
      target.ll_2000 = finder.castView(view, R.id.ll_2000, "field 'll_2000'");
      ll2000View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.money2000Action();
        }
      });
      view = finder.findRequiredView(source, R.id.ll_5000, "field 'll_5000' and method 'money5000Action'");
      target.ll_5000 = finder.castView(view, R.id.ll_5000, "field 'll_5000'");
      ll5000View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.money5000Action();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      // The back row is only a click source and the activity has no field for it, so unbind only
      // has its listener to clear.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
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
      // A second call to unbind fails here instead of reaching the already-nulled view fields
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.money_et = null;
      target.ll_100 = null;
      target.ll_200 = null;
      target.ll_500 = null;
      target.ll_1000 = null;
      target.ll_2000 = null;
      target.ll_5000 = null;
      target.sure_btn = null;

      // Listeners are removed before the references are dropped because each listener captures the
      // target, which would otherwise stay reachable from its view.
      ll100View.setOnClickListener(null);
      ll100View = null;
      ll200View.setOnClickListener(null);
      ll200View = null;
      ll500View.setOnClickListener(null);
      ll500View = null;
      ll1000View.setOnClickListener(null);
      ll1000View = null;
      ll2000View.setOnClickListener(null);
      ll2000View = null;
      ll5000View.setOnClickListener(null);
      ll5000View = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;

      this.target = null;
    }
  }
}
