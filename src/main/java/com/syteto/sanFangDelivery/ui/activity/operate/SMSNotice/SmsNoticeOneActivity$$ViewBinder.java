/*
 * Binds the SMS notice list screen's views to fields of the activity and wires its two buttons to
 * the activity's action methods. The constructor finds each view in source, casts it and assigns
 * it, and keeps the clickable views so that unbind can detach their listeners. unbind then nulls
 * every bound field, and it may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SmsNoticeOneActivity$$ViewBinder<T extends SmsNoticeOneActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SmsNoticeOneActivity> implements Unbinder {
    protected T target;

    private View allBtnView;

    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails at bind time if the layout lacks this id, so the layout ids and
      // the field names must stay in step.
      view = finder.findRequiredView(source, R.id.all_btn, "field 'all_btn' and method 'allAction'");
      target.all_btn = (Button) finder.castView(view, R.id.all_btn, "field 'all_btn'");
      allBtnView = view;
      // The debouncing listener drops rapid repeat taps, so a double tap does not run allAction
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'sureAction'");
      target.sureBtn = (Button) finder.castView(view, R.id.sure_btn, "field 'sureBtn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.all_btn = null;
      target.sureBtn = null;
      target.tableView = null;
      target.noData_ll = null;

      allBtnView.setOnClickListener(null);
      allBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
