/*
 * Binds the views and click handlers of ShouRuApplyActivity. bind passes the target, finder and
 * source to an InnerUnbinder. Its constructor looks up each required view by id, stores it in the
 * activity's fields, and attaches debounced click listeners that call sureAction and addRow. The
 * unbinder keeps its own references to the two clickable views so that unbind can detach their
 * listeners after it has cleared the activity's fields. unbind works once, and a second call
 * throws IllegalStateException.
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

public class ShouRuApplyActivity$$ViewBinder<T extends ShouRuApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between bind and unbind; a null target marks that
   * unbind has already run.
   */
  protected static class InnerUnbinder<T extends ShouRuApplyActivity> implements Unbinder {
    protected T target;

    private View sure_btn;

    private View add_btn;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.skr_et = finder.findRequiredViewAsType(source, R.id.skr_et, "field 'skr_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.idcard_et = finder.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
      // The sure button is both a field and a click source, so it is found once as a plain View,
      // then cast for the field, and the same View is kept for unbind.
      View view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sure_btn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.check_et = finder.findRequiredViewAsType(source, R.id.check_et, "field 'check_et'", EditText.class);
      target.add_tl = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'add_tl'", TableLayout.class);
      target.photo_gv = finder.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", MyGridView.class);
      // The add button is only a click source, so no activity field is set for it, only the
      // unbinder's own reference.
      View view1 = finder.findRequiredView(source, R.id.add_btn, "method 'addRow'");
      add_btn = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRow();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skr_et = null;
      target.bank_et = null;
      target.idcard_et = null;
      target.sure_btn = null;
      target.check_et = null;
      target.add_tl = null;
      target.photo_gv = null;

      // Listeners are removed through the unbinder's kept references, because the activity's
      // sure_btn field was already set to null above.
      sure_btn.setOnClickListener(null);
      sure_btn = null;
      add_btn.setOnClickListener(null);
      add_btn = null;
      this.target = null;
    }
  }
}
