/*
 * Binds the views of CustomInfoEditActivity and wires its two buttons, in the Butterknife
 * ViewBinder style. bind creates an InnerUnbinder, and its constructor looks up each view by id in
 * the source and assigns it to the target's field. It also attaches debounced click listeners that
 * call deleteUpload and confirmUpload. unbind may run once after that: it nulls the target's view
 * fields, detaches both listeners and drops the target, and a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class CustomInfoEditActivity$$ViewBinder<T extends CustomInfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so the returned Unbinder is the
    // only handle for releasing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomInfoEditActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from this exact view after the target's
     * delBtn field has been nulled.
     */
    private View delBtnView;

    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or the view has another type; the
      // quoted string names the field in that error.
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.shsjiEt = finder.findRequiredViewAsType(source, R.id.shsji_et, "field 'shsjiEt'", EditText.class);
      target.jydSp = finder.findRequiredViewAsType(source, R.id.jyd_sp, "field 'jydSp'", Spinner.class);
      target.qxSp = finder.findRequiredViewAsType(source, R.id.qx_sp, "field 'qxSp'", Spinner.class);
      target.qySp = finder.findRequiredViewAsType(source, R.id.qy_sp, "field 'qySp'", Spinner.class);
      target.xxdzEt = finder.findRequiredViewAsType(source, R.id.xxdz_et, "field 'xxdzEt'", EditText.class);
      // Looked up as a plain View because the same instance fills the delBtn field and hosts the
      // click listener.
      View view = finder.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'deleteUpload'");
      target.delBtn = finder.castView(view, R.id.del_btn, "field 'delBtn'");
      delBtnView = view;
      // The debouncing listener filters rapid repeat clicks before it calls the target's method.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteUpload();
        }
      });
      view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'confirmUpload'");
      target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirmUpload();
        }
      });
      target.sqSp = finder.findRequiredViewAsType(source, R.id.sq_sp, "field 'sqSp'", Spinner.class);
      target.cbx = finder.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching
      // cleared references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.dwmcEt = null;
      target.fhrxmEt = null;
      target.sjhEt = null;
      target.shsjiEt = null;
      target.jydSp = null;
      target.qxSp = null;
      target.qySp = null;
      target.xxdzEt = null;
      target.delBtn = null;
      target.nextBtn = null;
      target.sqSp = null;
      target.cbx = null;

      // The listeners are removed so the views no longer hold anonymous listeners that reference
      // the target.
      delBtnView.setOnClickListener(null);
      delBtnView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;

      this.target = null;
    }
  }
}
