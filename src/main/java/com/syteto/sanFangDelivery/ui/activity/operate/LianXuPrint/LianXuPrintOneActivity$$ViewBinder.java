/*
 * Binds the activity's list view, three spinners, count text and print-all button from the given
 * source when an InnerUnbinder is built, and wires a debounced click on that button to
 * printAllAction. unbind reverses this by clearing each bound field and the button's click
 * listener, and it may run only once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint;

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

public class LianXuPrintOneActivity$$ViewBinder<T extends LianXuPrintOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LianXuPrintOneActivity> implements Unbinder {
    protected T target;

    private View allBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.num_sp = finder.findRequiredViewAsType(source, R.id.num_sp, "field 'num_sp'", Spinner.class);
      target.codeType_sp = finder.findRequiredViewAsType(source, R.id.codeType_sp, "field 'codeType_sp'", Spinner.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      // The button is looked up once as a plain View, so the same reference can be cast into the
      // field and also kept in allBtnView for removing its listener later.
      view = finder.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'printAllAction'");
      target.all_btn = (Button) finder.castView(view, R.id.all_btn, "field 'all_btn'");
      allBtnView = view;
      // Butter Knife's DebouncingOnClickListener drops extra clicks that arrive in quick
      // succession, so rapid taps do not start printAllAction again and again.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.printAllAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.tableView = null;
      target.num_sp = null;
      target.codeType_sp = null;
      target.type_sp = null;
      target.count_tv = null;
      target.all_btn = null;

      allBtnView.setOnClickListener(null);
      allBtnView = null;

      this.target = null;
    }
  }
}
