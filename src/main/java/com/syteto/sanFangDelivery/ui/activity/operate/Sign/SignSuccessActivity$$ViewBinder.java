/*
 * Binds SignSuccessActivity's result views to its fields and connects two buttons to its
 * navigation methods. The binder's bind creates an InnerUnbinder, whose constructor does all
 * lookups and attaches both listeners. A single unbind call later nulls the fields, removes the
 * listeners and clears the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SignSuccessActivity$$ViewBinder<T extends SignSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound activity and the two click-only buttons, because the activity has no field for
   * either button.
   */
  protected static class InnerUnbinder<T extends SignSuccessActivity> implements Unbinder {
    protected T target;

    private View goAgainView;

    private View goMainView;

    /**
     * Any missing or mistyped view id throws during construction, before either listener is
     * attached.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Eleven display fields are bound with no listeners; note that mImgCode comes from the
      // recommendedplite_img_code id, not from a matching name.
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.ydh_tv = finder.findRequiredViewAsType(source, R.id.ydh_tv, "field 'ydh_tv'", TextView.class);
      target.mImgCode = finder.findRequiredViewAsType(source, R.id.recommendedplite_img_code, "field 'mImgCode'", ImageView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.df_tv1 = finder.findRequiredViewAsType(source, R.id.df_tv1, "field 'df_tv1'", TextView.class);
      target.ds_tv1 = finder.findRequiredViewAsType(source, R.id.ds_tv1, "field 'ds_tv1'", TextView.class);
      target.pay_tv = finder.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.ss_ll = finder.findRequiredViewAsType(source, R.id.ss_ll, "field 'ss_ll'", LinearLayout.class);
      // The again button is looked up only for its click; the reference is stored so unbind can
      // detach it.
      View view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      goAgainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through to goAgain, unlike SignActivity's handlers, which
          // take no argument.
          target.goAgain(p0);
        }
      });
      // The main button follows the same pattern, calling goMain with the clicked view.
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      goMainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    /**
     * Undoes the constructor in full: fields, listeners, then the target itself.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the target was cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_success = null;
      target.ydh_tv = null;
      target.mImgCode = null;
      target.df_tv = null;
      target.ds_tv = null;
      target.df_tv1 = null;
      target.ds_tv1 = null;
      target.pay_tv = null;
      target.all_tv = null;
      target.note_tv = null;
      target.ss_ll = null;

      // Listeners are detached before the stored views are dropped, so neither button keeps the
      // activity reachable.
      goAgainView.setOnClickListener(null);
      goAgainView = null;
      goMainView.setOnClickListener(null);
      goMainView = null;

      this.target = null;
    }
  }
}
