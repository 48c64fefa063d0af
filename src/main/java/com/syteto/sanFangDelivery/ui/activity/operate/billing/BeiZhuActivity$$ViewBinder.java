/*
 * Connects a BeiZhuActivity to its views. bind returns an unbinder whose constructor loads the
 * remark edit box and table into the activity's fields and routes upload-button clicks to
 * giveData, and whose unbind clears those references and the listener again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BeiZhuActivity$$ViewBinder<T extends BeiZhuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BeiZhuActivity> implements Unbinder {
    protected T target;

    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_beizhu = finder.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
      target.remark_tl = finder.findRequiredViewAsType(source, R.id.remark_tl, "field 'remark_tl'", TableLayout.class);
      // The upload button is held only in this unbinder, not in the activity, so unbind can remove
      // its click listener; each required lookup throws if the id is absent from the layout.
      view2131296505 = finder.findRequiredView(source, R.id.btn_upload, "method 'giveData'");
      view2131296505.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.giveData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, since target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_beizhu = null;
      target.remark_tl = null;

      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
