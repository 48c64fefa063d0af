/*
 * Wires the result screen's views and click handlers into a WeixinResultActivity and later undoes
 * that wiring. bind hands the work to an InnerUnbinder whose constructor looks up each required
 * view by id, stores it in the activity's package-visible fields, and attaches debounced listeners
 * that call backAction and printAction. unbind clears those same fields and listeners, and it can
 * run only once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class WeixinResultActivity$$ViewBinder<T extends WeixinResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WeixinResultActivity> implements Unbinder {
    protected T target;

    /**
     * The back and print views are kept here so that unbind can detach their listeners after the
     * activity fields are cleared.
     */
    private View backView;

    private View printView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      View view;
      // Plain findRequiredView is used because this view both fills a field and receives a
      // listener; castView then checks that it is a Button.
      view = finder.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'backAction'");
      target.back_btn = finder.castView(view, R.id.back_btn, "field 'back_btn'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.backAction();
        }
      });
      target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
      target.all_tl = finder.findRequiredViewAsType(source, R.id.all_tl, "field 'all_tl'", TableLayout.class);
      view = finder.findRequiredView(source, R.id.print_btn, "field 'print_btn' and method 'printAction'");
      target.print_btn = finder.castView(view, R.id.print_btn, "field 'print_btn'");
      printView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.printAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws instead of touching
      // already-cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.storage_tl = null;
      target.back_btn = null;
      target.title_tv = null;
      target.all_tl = null;
      target.print_btn = null;

      backView.setOnClickListener(null);
      backView = null;
      printView.setOnClickListener(null);
      printView = null;

      this.target = null;
    }
  }
}
