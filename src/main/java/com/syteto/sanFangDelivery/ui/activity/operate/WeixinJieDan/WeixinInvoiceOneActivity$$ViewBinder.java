/*
 * Connects the WeChat order entry screen's four input fields to the activity's fields, and sends
 * taps on the query button and the back area to queryAction and backAction. bind passes the work
 * to an InnerUnbinder, whose constructor does every lookup against source through the Finder. It
 * keeps the two clicked views so unbind can detach their listeners. unbind clears the fields and
 * the views, and throws if it is called after the bindings are already cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class WeixinInvoiceOneActivity$$ViewBinder<T extends WeixinInvoiceOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WeixinInvoiceOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the query button's view so its listener can be removed in unbind.
     */
    private View view2131297476;

    /**
     * Keeps the back area's view; no activity field points at it.
     */
    private View view2131296437;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.lineCodeET = finder.findRequiredViewAsType(source, R.id.linecode_et, "field 'lineCodeET'", EditText.class);
      target.viperET = finder.findRequiredViewAsType(source, R.id.viperNo_et, "field 'viperET'", EditText.class);
      target.fphopeET = finder.findRequiredViewAsType(source, R.id.fphone_et, "field 'fphopeET'", EditText.class);
      target.sphopeET = finder.findRequiredViewAsType(source, R.id.sphone_et, "field 'sphopeET'", EditText.class);
      // The query button is bound only for its click, so the activity has no field for it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
      // The listener captures target, so the activity stays reachable from the button until unbind
      // detaches it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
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
      // The first unbind nulls target, so any later call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lineCodeET = null;
      target.viperET = null;
      target.fphopeET = null;
      target.sphopeET = null;

      // Removing both listeners drops the views' references to the captured activity.
      view2131297476.setOnClickListener(null);
      view2131297476 = null;
      view2131296437.setOnClickListener(null);
      view2131296437 = null;

      this.target = null;
    }
  }
}
