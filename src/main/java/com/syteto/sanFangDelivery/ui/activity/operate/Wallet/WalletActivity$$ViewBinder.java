/*
 * Attaches WalletActivity's views and click handlers once its layout is inflated, and detaches
 * them later. InnerUnbinder's constructor finds each required view in source and stores money_tv,
 * back_ll and detail_tv in the activity. It routes back_ll to backAction, detail_tv to
 * consumeAction, recharge_btn to rechargeAction and apply_btn to applyAction. The two buttons get
 * no activity field, so the views held here are the only references used to remove their
 * listeners. unbind clears fields, listeners and target in that order and may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class WalletActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity> implements Unbinder {
    protected T target;

    /**
     * One held view per click handler, in the order they are wired below, so unbind can detach
     * each one.
     */
    private View view2131296437;

    private View view2131296678;

    private View view2131297490;

    private View view2131296420;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      // One lookup serves both the back_ll field and its handler; the description names both for
      // ButterKnife's error message if the view is missing.
      view = finder.findRequiredView(source, R.id.back_ll, "field 'back_ll' and method 'backAction'");
      target.back_ll = finder.castView(view, R.id.back_ll, "field 'back_ll'");
      view2131296437 = view;
      // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not call
      // backAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
      view = finder.findRequiredView(source, R.id.detail_tv, "field 'detail_tv' and method 'consumeAction'");
      target.detail_tv = finder.castView(view, R.id.detail_tv, "field 'detail_tv'");
      view2131296678 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.consumeAction();
        }
      });
      // recharge_btn is looked up only for its click handler; the activity has no field for it.
      view = finder.findRequiredView(source, R.id.recharge_btn, "method 'rechargeAction'");
      view2131297490 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.rechargeAction();
        }
      });
      view = finder.findRequiredView(source, R.id.apply_btn, "method 'applyAction'");
      view2131296420 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.applyAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag, so a second unbind throws instead of failing on the
      // already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.money_tv = null;
      target.back_ll = null;
      target.detail_tv = null;

      // Listeners are removed after the fields are nulled, using the views held here.
      view2131296437.setOnClickListener(null);
      view2131296437 = null;
      view2131296678.setOnClickListener(null);
      view2131296678 = null;
      view2131297490.setOnClickListener(null);
      view2131297490 = null;
      view2131296420.setOnClickListener(null);
      view2131296420 = null;

      this.target = null;
    }
  }
}
