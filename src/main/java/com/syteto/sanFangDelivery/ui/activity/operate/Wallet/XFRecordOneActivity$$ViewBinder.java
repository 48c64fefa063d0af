package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binds the summary TextViews, detail_tl and the back_ll click to backAction. A missing id throws
 * when binding.
 */
public class XFRecordOneActivity$$ViewBinder<T extends XFRecordOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XFRecordOneActivity> implements Unbinder {
    protected T target;

    /**
     * Only back_ll has a listener, and it is kept here so unbind can detach it.
     */
    private View view2131296437;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.title_tv1 = finder.findRequiredViewAsType(source, R.id.title_tv1, "field 'title_tv1'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.money_tv1 = finder.findRequiredViewAsType(source, R.id.money_tv1, "field 'money_tv1'", TextView.class);
      target.time_tv3 = finder.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
      target.bank_tv = finder.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
      target.money_tv2 = finder.findRequiredViewAsType(source, R.id.money_tv2, "field 'money_tv2'", TextView.class);
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      view2131296437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws. Afterwards the fields dealData writes to are null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title_tv1 = null;
      target.money_tv = null;
      target.money_tv1 = null;
      target.time_tv3 = null;
      target.bank_tv = null;
      target.money_tv2 = null;
      target.detail_tl = null;

      view2131296437.setOnClickListener(null);
      view2131296437 = null;

      this.target = null;
    }
  }
}
