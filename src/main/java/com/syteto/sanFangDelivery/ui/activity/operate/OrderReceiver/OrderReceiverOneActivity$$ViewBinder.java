/*
 * Wires the order-receiving screen's views and two click handlers into the activity's fields, and
 * later undoes that wiring. bind returns an InnerUnbinder whose constructor looks up each view by
 * id in source, casts it, stores it on the target, and attaches debouncing click listeners that
 * call sureAction and selectAction. unbind nulls every target field, detaches both listeners and
 * drops its own target reference, so a second unbind call throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OrderReceiverOneActivity$$ViewBinder<T extends OrderReceiverOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderReceiverOneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here, separate from target.sure_btn, so unbind can still reach the view to detach its
     * listener after the target field has been nulled.
     */
    private View sureBtnView;

    private View selectBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that need this id; the finder reports it
      // if the view cannot be found.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // DebouncingOnClickListener is ButterKnife's listener that drops clicks arriving too close
      // together, so rapid taps do not start sureAction twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.sureAction();
        }
      });
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      selectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.selectAction();
        }
      });
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is non-null only between construction and the first
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sure_btn = null;
      target.tableView = null;
      target.status_sp = null;
      target.select_btn = null;
      target.ds_tv = null;
      target.js_tv = null;

      // Listeners are cleared before the view references are dropped, so the views no longer hold
      // the anonymous listeners and, through them, the activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      selectBtnView.setOnClickListener(null);
      selectBtnView = null;

      this.target = null;
    }
  }
}
