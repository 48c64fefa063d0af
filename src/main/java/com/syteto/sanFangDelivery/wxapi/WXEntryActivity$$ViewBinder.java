/*
 * ButterKnife binder for WXEntryActivity. bind() creates an InnerUnbinder whose constructor looks
 * up five required views in source and assigns them to the activity's fields. It also attaches a
 * debounced click listener to the back button that calls backAction(). unbind() reverses all of
 * this by nulling the fields, removing the listener and clearing target.
 */
package com.syteto.sanFangDelivery.wxapi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class WXEntryActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.wxapi.WXEntryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.wxapi.WXEntryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can detach the listener from the same back-button view it was set on.
     */
    private View view2131296435;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup must find a view of the given type under that id. The quoted string names the
      // field in the error ButterKnife raises when the view is missing.
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.sh_tv = finder.findRequiredViewAsType(source, R.id.sh_tv, "field 'sh_tv'", TextView.class);
      target.status_tv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
      target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
      view2131296435 = finder.findRequiredView(source, R.id.back_btn, "method 'backAction'");
      view2131296435.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of this method, so a second unbind() call fails here
      // instead of touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.money_tv = null;
      target.order_tv = null;
      target.sh_tv = null;
      target.status_tv = null;
      target.show_ll = null;

      view2131296435.setOnClickListener(null);
      view2131296435 = null;

      this.target = null;
    }
  }
}
