/*
 * Looks up the activity's views through a Finder and wires its click handlers. bind returns an
 * InnerUnbinder whose constructor does the work. It assigns the input field, list view and confirm
 * button to the activity, and attaches debouncing click listeners that call upData, delEvent and
 * tiJiao. The unbinder keeps the three clicked views so unbind can detach their listeners and null
 * the activity fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.google.android.material.textfield.TextInputEditText;

public class PuTongFangkuanActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan.PuTongFangkuanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan.PuTongFangkuanActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the confirm button's listener.
     */
    private View view2131296590;

    private View view2131296659;

    private View view2131296478;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.process_id = finder.findRequiredViewAsType(source, R.id.process_id, "field 'process_id'", TextInputEditText.class);
      target.scanListview = finder.findRequiredViewAsType(source, R.id.scan_listview, "field 'scanListview'", ListView.class);
      // One lookup serves both the confirm_save_btn field and its click listener.
      view = finder.findRequiredView(source, R.id.confirm_save_btn, "field 'confirm_save_btn' and method 'upData'");
      target.confirm_save_btn = finder.castView(view, R.id.confirm_save_btn, "field 'confirm_save_btn'");
      view2131296590 = view;
      // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not call
      // upData twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upData(p0);
        }
      });
      // The delete button has no activity field, so this binder is the only holder of its view.
      view = finder.findRequiredView(source, R.id.del_btn, "method 'delEvent'");
      view2131296659 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.delEvent();
        }
      });
      // Like the delete button, the submit button is kept here only for unbind.
      view = finder.findRequiredView(source, R.id.bt_tijiao, "method 'tiJiao'");
      view2131296478 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tiJiao(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.process_id = null;
      target.scanListview = null;
      target.confirm_save_btn = null;

      view2131296590.setOnClickListener(null);
      view2131296590 = null;
      view2131296659.setOnClickListener(null);
      view2131296659 = null;
      view2131296478.setOnClickListener(null);
      view2131296478 = null;

      this.target = null;
    }
  }
}
