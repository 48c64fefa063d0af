/*
 * Binds the search screen's two date labels, its order-number field and its query button to the
 * activity, and undoes that binding on request. bind only builds an InnerUnbinder; its constructor
 * does all the lookups, writes the views into the target's package-private fields and attaches
 * debouncing click listeners that call starttimePick, endtimePick and getData. The three views
 * that received listeners are kept in this object so unbind can detach them later. unbind clears
 * both the target's fields and these references, and it works only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class KongHuoFangXingActivity$$ViewBinder<T extends KongHuoFangXingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends KongHuoFangXingActivity> implements Unbinder {
    protected T target;

    private View view2131297953;

    private View view2131297917;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error that uses the description string when the id is
      // missing from the layout. Every view here must therefore exist in the inflated layout.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // The debouncing listener drops repeated taps that arrive in quick succession. A double tap
      // therefore opens one picker, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      // The query button is looked up only to receive a click listener; the activity has no field
      // for it.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'getData'");
      view2131297476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of touching cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.orderno_et = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer hold the activity.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
