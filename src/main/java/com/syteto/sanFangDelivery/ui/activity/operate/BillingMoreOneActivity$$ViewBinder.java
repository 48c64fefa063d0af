/*
 * Binds a BillingMoreOneActivity to its views. The InnerUnbinder constructor looks up five
 * required EditText fields and the next button, stores each one in the activity, and sends
 * debounced clicks on the button to nextStep. unbind undoes all of this by nulling the fields and
 * detaching the listener. It works once per binding: it clears target, so a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class BillingMoreOneActivity$$ViewBinder<T extends BillingMoreOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BillingMoreOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the button view after binding so that unbind can remove the click listener set on it.
     */
    private View view2131296497;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.khdmEt = finder.findRequiredViewAsType(source, R.id.khdm_et, "field 'khdmEt'", EditText.class);
      target.dwmcEt = finder.findRequiredViewAsType(source, R.id.dwmc_et, "field 'dwmcEt'", EditText.class);
      target.fhrxmEt = finder.findRequiredViewAsType(source, R.id.fhrxm_et, "field 'fhrxmEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.fhdzEt = finder.findRequiredViewAsType(source, R.id.fhdz_et, "field 'fhdzEt'", EditText.class);
      // A single lookup supplies both the btnNext field and the view that receives the nextStep
      // click handler.
      View view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextStep'");
      target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
      view2131296497 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.khdmEt = null;
      target.dwmcEt = null;
      target.fhrxmEt = null;
      target.sjhEt = null;
      target.fhdzEt = null;
      target.btnNext = null;

      // Detaching the listener stops a later click from calling nextStep on an activity whose
      // views have already been nulled.
      view2131296497.setOnClickListener(null);
      view2131296497 = null;

      this.target = null;
    }
  }
}
