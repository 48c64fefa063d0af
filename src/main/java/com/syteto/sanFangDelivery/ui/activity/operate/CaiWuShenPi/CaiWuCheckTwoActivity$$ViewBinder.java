/*
 * Binds the views of CaiWuCheckTwoActivity's layout into the activity's fields and wires two
 * buttons to its methods. bind creates an InnerUnbinder, whose constructor does every lookup and
 * listener setup against the given source. unbind reverses that work later. The two click targets
 * are kept in fields so their listeners can be removed on unbind, and a second unbind call is
 * rejected.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

public class CaiWuCheckTwoActivity$$ViewBinder<T extends CaiWuCheckTwoActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clicked views between binding and unbinding. target is set to
   * null once unbound, which is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends CaiWuCheckTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the sure_btn listener.
     */
    private View view2131297741;

    /**
     * Kept only so unbind can clear the add_btn listener.
     */
    private View view2131296390;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.skr_et = finder.findRequiredViewAsType(source, R.id.skr_et, "field 'skr_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.idcard_et = finder.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
      target.add_tl = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'add_tl'", TableLayout.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.status_sp = finder.findRequiredViewAsType(source, R.id.status_sp, "field 'status_sp'", Spinner.class);
      target.record_tl = finder.findRequiredViewAsType(source, R.id.record_tl, "field 'record_tl'", TableLayout.class);
      target.recrod_ll = finder.findRequiredViewAsType(source, R.id.recrod_ll, "field 'recrod_ll'", LinearLayout.class);
      // sure_btn is both a field and a click target, so it is looked up once as a plain View, cast
      // for the field, and reused for the listener. DebouncingOnClickListener filters out rapid
      // repeated clicks.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.check_et = finder.findRequiredViewAsType(source, R.id.check_et, "field 'check_et'", EditText.class);
      target.photo_gv = finder.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", MyGridView.class);
      // add_btn has no field in the activity; only its click is bound, to addRow.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skr_et = null;
      target.bank_et = null;
      target.idcard_et = null;
      target.add_tl = null;
      target.note_et = null;
      target.status_sp = null;
      target.record_tl = null;
      target.recrod_ll = null;
      target.sure_btn = null;
      target.check_et = null;
      target.photo_gv = null;

      // The anonymous listeners capture the target, so removing them before dropping the views
      // stops the views from holding the activity.
      view2131297741.setOnClickListener(null);
      view2131297741 = null;
      view2131296390.setOnClickListener(null);
      view2131296390 = null;

      this.target = null;
    }
  }
}
