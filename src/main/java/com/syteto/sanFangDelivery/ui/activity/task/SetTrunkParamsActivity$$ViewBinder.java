/*
 * Binds two location input fields and two tappable location labels of SetTrunkParamsActivity to
 * its layout, and wires the labels' clicks to the activity's getLocationStart and getLocationEnd.
 * bind creates an InnerUnbinder, whose constructor does all the lookups. unbind later nulls the
 * fields and detaches the listeners, and it may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.task;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SetTrunkParamsActivity$$ViewBinder<T extends SetTrunkParamsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetTrunkParamsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View viewLocationStart;

    private View viewLocationEnd;

    /**
     * The required lookups fail at once if the layout lacks one of these ids, so the activity
     * never runs with a null bound field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_location_start = finder.findRequiredViewAsType(source, R.id.et_location_start, "field 'et_location_start'", EditText.class);
      target.et_location_end = finder.findRequiredViewAsType(source, R.id.et_location_end, "field 'et_location_end'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_location_start, "method 'getLocationStart'");
      viewLocationStart = view;
      // Debouncing drops a repeat tap that arrives before the previous click has been handled, so
      // a quick double tap does not open the map screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getLocationStart();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_location_end, "method 'getLocationEnd'");
      viewLocationEnd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getLocationEnd();
        }
      });
    }

    @Override
    public void unbind() {
      // Read into a local so the null check and the clearing below act on one value; a second
      // unbind throws instead of passing silently.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_location_start = null;
      target.et_location_end = null;

      viewLocationStart.setOnClickListener(null);
      viewLocationStart = null;
      viewLocationEnd.setOnClickListener(null);
      viewLocationEnd = null;

      this.target = null;
    }
  }
}
