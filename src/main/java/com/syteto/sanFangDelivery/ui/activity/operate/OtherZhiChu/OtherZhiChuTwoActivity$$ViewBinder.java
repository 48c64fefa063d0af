/*
 * Binds the OtherZhiChuTwoActivity layout's views into that activity's fields and wires the
 * sure_btn click to sureAction, then undoes those bindings on unbind. bind does no work itself; it
 * creates an InnerUnbinder, and that constructor performs all the lookups. unbind nulls the same
 * fields and detaches the listener, so the activity must not touch these views afterwards.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OtherZhiChuTwoActivity$$ViewBinder<T extends OtherZhiChuTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked view so unbind can clear exactly what the constructor set;
   * target is nulled last and marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends OtherZhiChuTwoActivity> implements Unbinder {
    protected T target;

    private View view2131297741;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.jsf_et = finder.findRequiredViewAsType(source, R.id.jsf_et, "field 'jsf_et'", EditText.class);
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.account_sp = finder.findRequiredViewAsType(source, R.id.account_sp, "field 'account_sp'", Spinner.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.project_sp = finder.findRequiredViewAsType(source, R.id.project_sp, "field 'project_sp'", Spinner.class);
      // The button is kept as a plain View because it is only used for its click listener, not
      // assigned to a target field.
      view2131297741 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      // The debouncing listener swallows rapid repeat taps, so sureAction is not sent twice by a
      // double tap.
      view2131297741.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.jsf_et = null;
      target.money_et = null;
      target.account_sp = null;
      target.note_et = null;
      target.project_sp = null;

      view2131297741.setOnClickListener(null);
      view2131297741 = null;

      this.target = null;
    }
  }
}
