/*
 * Binds the views of a HuiZongTwoActivity and wires a click on the detail view, then undoes both
 * on unbind. bind creates an InnerUnbinder whose constructor looks up each required view by id in
 * the source and stores it on the target. It also attaches a debounced click listener that calls
 * signAction. unbind clears the fields and detaches the listener.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuiZongTwoActivity$$ViewBinder<T extends HuiZongTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuiZongTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View detailView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.startTV = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'startTV'", TextView.class);
      target.endTV = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'endTV'", TextView.class);
      target.orderTV = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTV'", TextView.class);
      // Looked up once and used both as the detailTV field and as the click source, so the field
      // and the listener always refer to one view.
      View view = finder.findRequiredView(source, R.id.detail_tv, "field 'detailTV' and method 'signAction'");
      target.detailTV = finder.castView(view, R.id.detail_tv, "field 'detailTV'");
      detailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.signAction();
        }
      });
      target.trackTL = finder.findRequiredViewAsType(source, R.id.track_tl, "field 'trackTL'", TableLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is set to null at the end of unbind, so this check makes a second unbind call
      // fail instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTV = null;
      target.endTV = null;
      target.orderTV = null;
      target.detailTV = null;
      target.trackTL = null;

      detailView.setOnClickListener(null);
      detailView = null;

      this.target = null;
    }
  }
}
