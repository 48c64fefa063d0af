/*
 * Connects SignResultActivity's views to its fields and its two buttons to its code. The
 * unbinder's constructor looks up four required views by id (three TextViews and an ImageView) and
 * stores them in the activity. It installs debounced click listeners on two buttons, forwarding
 * the clicked view to goAgain or goMain. unbind nulls the fields, detaches both listeners and
 * clears target, so calling it twice throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SignResultActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignResultActivity> implements Unbinder {
    protected T target;

    /**
     * Both button views are kept only so unbind can remove their listeners.
     */
    private View goAgainBtnView;

    private View goMainBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.tv_ydh = finder.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tv_ydh'", TextView.class);
      target.tv_shoukuanjine = finder.findRequiredViewAsType(source, R.id.tv_shoukuanjine, "field 'tv_shoukuanjine'", TextView.class);
      target.mImgCode = finder.findRequiredViewAsType(source, R.id.recommendedplite_img_code, "field 'mImgCode'", ImageView.class);
      View view;
      // The same local view variable is reused for the second button; each button's reference is
      // saved before the variable is overwritten.
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      this.goAgainBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through unchanged to the activity method.
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      this.goMainBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_success = null;
      target.tv_ydh = null;
      target.tv_shoukuanjine = null;
      target.mImgCode = null;

      // Each listener is removed before its view reference is cleared.
      this.goAgainBtnView.setOnClickListener(null);
      this.goAgainBtnView = null;

      this.goMainBtnView.setOnClickListener(null);
      this.goMainBtnView = null;

      this.target = null;
    }
  }
}
