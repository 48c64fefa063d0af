/*
 * Connects GuaZhangSKSuccessActivity's view fields and back-button handler to its layout through
 * ButterKnife's Finder. bind only creates an InnerUnbinder, and that constructor does all the
 * work: it looks up six views by id, assigns them to the target's fields, and attaches a click
 * listener to back_btn that calls backAction. unbind reverses this by clearing those fields,
 * detaching the listener and dropping the target reference.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class GuaZhangSKSuccessActivity$$ViewBinder<T extends GuaZhangSKSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuaZhangSKSuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it set on the back button.
     */
    private View backBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.all_ll1 = finder.findRequiredViewAsType(source, R.id.all_ll1, "field 'all_ll1'", LinearLayout.class);
      target.all_tv1 = finder.findRequiredViewAsType(source, R.id.all_tv1, "field 'all_tv1'", TextView.class);
      target.all_tv2 = finder.findRequiredViewAsType(source, R.id.all_tv2, "field 'all_tv2'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      View view;
      // The required lookup fails with an exception naming backAction if the layout has no
      // back_btn, rather than returning null.
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      backBtnView = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // rapid taps do not call backAction twice.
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
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;
      target.all_tv = null;
      target.all_ll1 = null;
      target.all_tv1 = null;
      target.all_tv2 = null;
      target.note_tv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
