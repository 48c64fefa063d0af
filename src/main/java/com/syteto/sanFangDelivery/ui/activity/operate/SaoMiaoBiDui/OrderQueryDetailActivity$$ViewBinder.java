/*
 * Binds OrderQueryDetailActivity's annotated view fields and two click handlers to views found
 * through a ButterKnife Finder, and later undoes that binding. bind only creates an InnerUnbinder,
 * whose constructor does every lookup and attaches both listeners. unbind then nulls each field
 * and detaches both listeners. It must run after binding and only once, because a second call
 * throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OrderQueryDetailActivity$$ViewBinder<T extends OrderQueryDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the listener it set on the peisong_phone_ll view.
     */
    private View view2131297415;

    private View view2131296676;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the quoted field if the view is missing or
      // has another type, so the layout and the field types must agree.
      target.orderNoET = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderNoET'", TextView.class);
      target.detailET = finder.findRequiredViewAsType(source, R.id.detail_et, "field 'detailET'", TextView.class);
      target.peisong_name_tv = finder.findRequiredViewAsType(source, R.id.peisong_name_tv, "field 'peisong_name_tv'", TextView.class);
      target.statusET = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'statusET'", TextView.class);
      // The ListView is looked up under the view id ll, which does not match the field name
      // tableView.
      target.tableView = finder.findRequiredViewAsType(source, R.id.ll, "field 'tableView'", ListView.class);
      target.noSign_ll = finder.findRequiredViewAsType(source, R.id.noSign_ll, "field 'noSign_ll'", LinearLayout.class);
      target.sign_ll = finder.findRequiredViewAsType(source, R.id.sign_ll, "field 'sign_ll'", LinearLayout.class);
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);

      view2131297415 = finder.findRequiredView(source, R.id.peisong_phone_ll, "method 'peisongYuanPhoneAction'");
      // The debouncing listener drops rapid repeat taps, so a fast double tap does not fire
      // peisongYuanPhoneAction twice in a row.
      view2131297415.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.peisongYuanPhoneAction();
        }
      });
      view2131296676 = finder.findRequiredView(source, R.id.detail_ll, "method 'orderDetailAction'");
      view2131296676.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.orderDetailAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target marks a finished unbind, so a second call fails here instead of touching
      // views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderNoET = null;
      target.detailET = null;
      target.peisong_name_tv = null;
      target.statusET = null;
      target.tableView = null;
      target.noSign_ll = null;
      target.sign_ll = null;
      target.start_tv = null;
      target.end_tv = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // anonymous listeners that refer back to the activity.
      view2131297415.setOnClickListener(null);
      view2131297415 = null;
      view2131296676.setOnClickListener(null);
      view2131296676 = null;

      this.target = null;
    }
  }
}
