/*
 * Binds the activity's view fields to the views found in source by id, and routes taps on sure_btn
 * and add_btn to sureAction and addRow. bind hands all the work to an InnerUnbinder, whose
 * constructor does the lookups and keeps the two clickable views. unbind later detaches their
 * listeners and nulls every bound field. unbind may run only once per binding, because a second
 * call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu;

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

public class JiLuSRModifyTwoActivity$$ViewBinder<T extends JiLuSRModifyTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiLuSRModifyTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the sure_btn view so unbind can remove its click listener.
     */
    private View view2131297741;

    /**
     * Holds the add_btn view so unbind can remove its click listener.
     */
    private View view2131296390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.skr_et = finder.findRequiredViewAsType(source, R.id.skr_et, "field 'skr_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.idcard_et = finder.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
      target.add_tl = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'add_tl'", TableLayout.class);
      // sure_btn needs both a field and a click handler, so it is looked up once as a plain View,
      // cast for the field and kept for the listener.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      // The debouncing listener keeps a burst of repeated taps from calling sureAction once per
      // tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.check_et = finder.findRequiredViewAsType(source, R.id.check_et, "field 'check_et'", EditText.class);
      target.photo_gv = finder.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", MyGridView.class);
      // add_btn has no field on the activity, only the addRow handler.
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addRow'");
      view2131296390 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRow();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skr_et = null;
      target.bank_et = null;
      target.idcard_et = null;
      target.add_tl = null;
      target.sure_btn = null;
      target.check_et = null;
      target.photo_gv = null;

      view2131297741.setOnClickListener(null);
      view2131297741 = null;
      view2131296390.setOnClickListener(null);
      view2131296390 = null;

      this.target = null;
    }
  }
}
