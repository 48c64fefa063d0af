/*
 * Binds the views of CaiWuJSTwoActivity's layout into its fields with Butter Knife and routes
 * clicks on the sure button to sureAction. bind only creates an InnerUnbinder, whose constructor
 * does every lookup. unbind clears those same fields and the click listener again. unbind may run
 * only once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

/**
 * Entry point that Butter Knife calls. The returned Unbinder owns every reference set up here.
 */
public class CaiWuJSTwoActivity$$ViewBinder<T extends CaiWuJSTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CaiWuJSTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same button view it was set on.
     */
    private View view2131297741;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.skr_et = finder.findRequiredViewAsType(source, R.id.skr_et, "field 'skr_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.idcard_et = finder.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
      target.add_tl = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'add_tl'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.record_tl = finder.findRequiredViewAsType(source, R.id.record_tl, "field 'record_tl'", TableLayout.class);
      target.recrod_ll = finder.findRequiredViewAsType(source, R.id.recrod_ll, "field 'recrod_ll'", LinearLayout.class);
      // Looked up as a plain View first, so the same instance can both be cast into the field and
      // receive the listener.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      // The debouncing listener drops rapid repeat clicks, so quick taps do not call sureAction
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.photo_gv = finder.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", MyGridView.class);
      target.check_et = finder.findRequiredViewAsType(source, R.id.check_et, "field 'check_et'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skr_et = null;
      target.bank_et = null;
      target.idcard_et = null;
      target.add_tl = null;
      target.note_et = null;
      target.money_et = null;
      target.record_tl = null;
      target.recrod_ll = null;
      target.sure_btn = null;
      target.photo_gv = null;
      target.check_et = null;

      // Removing the listener drops the anonymous class's hold on target, so the button no longer
      // keeps the activity reachable.
      view2131297741.setOnClickListener(null);
      view2131297741 = null;

      this.target = null;
    }
  }
}
