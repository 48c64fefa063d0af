/*
 * Binds the activity's input fields, table, photo grid and two buttons from the given source when
 * bind is called, and undoes all of it on unbind. The inner unbinder looks up each required view,
 * assigns it to the matching field of the target, and attaches debounced click listeners that call
 * sureAction and addRow. It keeps the two clicked views so unbind can detach their listeners, then
 * clears every field and its own target reference.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

public class ZhuChiApplyOneActivity$$ViewBinder<T extends ZhuChiApplyOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhuChiApplyOneActivity> implements Unbinder {
    protected T target;

    private View sureBtnView;

    private View addBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.skr_et = finder.findRequiredViewAsType(source, R.id.skr_et, "field 'skr_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.idcard_et = finder.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
      // The sure button is bound both as a field and as a click target, so its view is also kept
      // in sureBtnView for unbind.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.check_et = finder.findRequiredViewAsType(source, R.id.check_et, "field 'check_et'", EditText.class);
      target.add_tl = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'add_tl'", TableLayout.class);
      target.photo_gv = finder.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", MyGridView.class);
      // The add button has no field in the activity; only its listener is wired, and the view is
      // kept so the listener can be removed later.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addRow'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRow();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Because target is set to null at the end of unbind, a second call throws here instead of
      // touching already cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.skr_et = null;
      target.bank_et = null;
      target.idcard_et = null;
      target.sure_btn = null;
      target.check_et = null;
      target.add_tl = null;
      target.photo_gv = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      addBtnView.setOnClickListener(null);
      addBtnView = null;

      this.target = null;
    }
  }
}
