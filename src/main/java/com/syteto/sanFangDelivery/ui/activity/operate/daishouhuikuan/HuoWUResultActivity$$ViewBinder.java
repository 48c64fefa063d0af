/*
 * Binds the four TextView fields of HuoWUResultActivity and routes clicks on btn_again and
 * btn_goMain to goAgain and goMain. The type bound also accepts subclass targets such as
 * HuoWUResult_QuanActivity, whose own getNextClass then decides where goAgain leads. unbind clears
 * the fields and both listeners.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuoWUResultActivity$$ViewBinder<T extends HuoWUResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuoWUResultActivity> implements Unbinder {
    protected T target;

    private View view2131296487;

    private View view2131296496;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType throws if the id is missing or the view is not a TextView, so
      // initView can use these fields without null checks.
      target.tv_ds = finder.findRequiredViewAsType(source, R.id.tv_ds, "field 'tv_ds'", TextView.class);
      target.tv_zdshk = finder.findRequiredViewAsType(source, R.id.tv_zdshk, "field 'tv_zdshk'", TextView.class);
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.tv_zdfje = finder.findRequiredViewAsType(source, R.id.tv_zdfje, "field 'tv_zdfje'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      view2131296487 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      view2131296496 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copies target into a local so its fields can be cleared before this.target is nulled at
      // the end; a second unbind finds null and throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these references lets the activity release its views after unbind.
      target.tv_ds = null;
      target.tv_zdshk = null;
      target.tv_success = null;
      target.tv_zdfje = null;

      view2131296487.setOnClickListener(null);
      view2131296487 = null;
      view2131296496.setOnClickListener(null);
      view2131296496 = null;

      this.target = null;
    }
  }
}
