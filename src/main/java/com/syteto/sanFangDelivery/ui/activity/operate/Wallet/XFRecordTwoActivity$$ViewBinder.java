/*
 * Connects the wallet record detail screen's views to the activity's fields, and sends taps on the
 * copy icon and the back area to copyAction and backAction. bind does no lookup itself: it hands
 * over to an InnerUnbinder, whose constructor does every lookup against source through the Finder.
 * The unbinder keeps the two clickable views so that unbind can detach their listeners later.
 * unbind nulls the activity's fields and the stored views, so a second call finds target cleared
 * and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class XFRecordTwoActivity$$ViewBinder<T extends XFRecordTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can release these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XFRecordTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the copy icon's view so unbind can remove its click listener.
     */
    private View view2131296609;

    /**
     * Keeps the back area's view for the same reason; no activity field points at it.
     */
    private View view2131296437;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.typeTV = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTV'", TextView.class);
      target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.name_tv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
      target.order_tv = finder.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
      target.yuer_tv = finder.findRequiredViewAsType(source, R.id.yuer_tv, "field 'yuer_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      // Looked up as a plain View and cast separately, because the same view both fills copy_iv
      // and receives the click listener.
      view = finder.findRequiredView(source, R.id.copy_iv, "field 'copy_iv' and method 'copyAction'");
      target.copy_iv = (ImageView) finder.castView(view, R.id.copy_iv, "field 'copy_iv'");
      view2131296609 = view;
      // The anonymous listener captures target, so while it stays attached the activity stays
      // reachable from the view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.copyAction();
        }
      });
      // back_ll is bound only for its click and has no activity field, so its view is stored here
      // alone.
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
      // Guards against a second unbind, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.typeTV = null;
      target.money_tv = null;
      target.time_tv = null;
      target.name_tv = null;
      target.order_tv = null;
      target.yuer_tv = null;
      target.note_tv = null;
      target.copy_iv = null;

      // Detaching the listeners before dropping the views releases their captured reference to
      // target.
      view2131296609.setOnClickListener(null);
      view2131296609 = null;
      view2131296437.setOnClickListener(null);
      view2131296437 = null;

      this.target = null;
    }
  }
}
