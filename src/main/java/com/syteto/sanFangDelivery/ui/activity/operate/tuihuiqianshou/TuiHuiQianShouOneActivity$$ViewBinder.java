/*
 * Connects the activity's order text view and back button to the activity, and undoes that
 * connection later. bind creates an InnerUnbinder whose constructor finds both views in source,
 * stores the text view in order_tv and gives the button a debounced click listener that calls
 * backAction. unbind clears the field, the listener and the target, so it can run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class TuiHuiQianShouOneActivity$$ViewBinder<T extends TuiHuiQianShouOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TuiHuiQianShouOneActivity> implements Unbinder {
    protected T target;

    private View backBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      // Keeps the button so unbind can detach its listener afterwards.
      backBtnView = view;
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
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.order_tv = null;

      backBtnView.setOnClickListener(null);
      backBtnView = null;

      this.target = null;
    }
  }
}
