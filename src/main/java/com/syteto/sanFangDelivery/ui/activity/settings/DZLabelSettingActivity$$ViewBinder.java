/*
 * Binds DZLabelSettingActivity's three spinner fields to their views and wires the confirm button
 * to sureAction through a debounced click listener. bind only constructs InnerUnbinder, whose
 * constructor does every lookup, so the target's fields are set as soon as bind returns. unbind
 * nulls the fields and removes the listener, and may be called only once: a second call throws
 * because target is already cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DZLabelSettingActivity$$ViewBinder<T extends DZLabelSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DZLabelSettingActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    /**
     * Each required lookup fails if its id is missing from the layout or the view is not of the
     * requested type, so the layout must hold all four views.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.num_sp = finder.findRequiredViewAsType(source, R.id.num_sp, "field 'num_sp'", Spinner.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.codeType_sp = finder.findRequiredViewAsType(source, R.id.codeType_sp, "field 'codeType_sp'", Spinner.class);
      View view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.num_sp = null;
      target.type_sp = null;
      target.codeType_sp = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
