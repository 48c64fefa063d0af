/*
 * Binds the views and click handlers of ZhuChiApplyActivity for ButterKnife. bind creates an
 * InnerUnbinder, and its constructor finds each required view in source and stores it in the
 * target's fields. It also wires the confirm and add-row buttons to sureAction and addRow through
 * debouncing click listeners. The unbinder keeps both clicked views so unbind can detach their
 * listeners. unbind then nulls the target's fields and its own reference, so a second unbind call
 * throws.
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

@SuppressWarnings("unchecked")
public class ZhuChiApplyActivity$$ViewBinder<T extends ZhuChiApplyActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, so the returned object is the one
    // that can later undo it.
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhuChiApplyActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the sure_btn view so unbind can remove its click listener after the target field is
     * cleared.
     */
    private View view2131297741;

    /**
     * Keeps the add_btn view, which is bound only for its click and has no field in the target.
     */
    private View view2131296390;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.skr_et = finder.findRequiredViewAsType(source, R.id.skr_et, "field 'skr_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.idcard_et = finder.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcard_et'", EditText.class);
      // A single lookup serves both the sure_btn field and the sureAction click, and the
      // description names both in the error raised when the view is missing.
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
      target.add_tl = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'add_tl'", TableLayout.class);
      target.photo_gv = finder.findRequiredViewAsType(source, R.id.photo_gv, "field 'photo_gv'", MyGridView.class);
      // findRequiredView fails if add_btn is missing from the layout, even though only the click
      // handler needs it.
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
      // target is nulled at the end of unbind, so a repeated call stops here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.skr_et = null;
      target.bank_et = null;
      target.idcard_et = null;
      target.sure_btn = null;
      target.check_et = null;
      target.add_tl = null;
      target.photo_gv = null;

      view2131297741.setOnClickListener(null);
      view2131297741 = null;
      view2131296390.setOnClickListener(null);
      view2131296390 = null;

      this.target = null;
    }
  }
}
