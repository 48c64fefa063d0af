/*
 * Butter Knife binding for PhoneBPSuccessOneActivity. bind looks up the detail table and the back
 * button in the source and stores the table in the activity's field. A debounced click on the
 * button calls backAction. unbind clears the field, detaches the listener and drops the target,
 * and a later call to unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PhoneBPSuccessOneActivity$$ViewBinder<T extends PhoneBPSuccessOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhoneBPSuccessOneActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);

      View view;
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeating it is rejected instead of silently
      // passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
