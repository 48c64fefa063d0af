/*
 * Connects the scan screen's views and click handlers to a FaHuoScanOneActivity. The InnerUnbinder
 * constructor looks up each required view in the source and stores ten of them in the target's
 * fields. It also attaches debounced click listeners that call trackAction, selectAction,
 * detailAction and upload. The four clicked views are kept so that unbind can detach their
 * listeners before it clears the target's fields and its own target, so a second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * bind only creates an InnerUnbinder; all lookups and listener wiring happen in its constructor,
 * and a new one is made on each call.
 */
public class FaHuoScanOneActivity$$ViewBinder<T extends FaHuoScanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the four clickable views between bind and unbind; the target
   * reference going null is what marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends FaHuoScanOneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clickable track_tv view so unbind can remove its listener; the three fields below
     * do the same for select_btn, detail_btn and btn_upload.
     */
    private View view2131297871;

    private View view2131297578;

    private View view2131296674;

    private View view2131296505;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // track_tv is both a field and a click target, so it is looked up once, cast for the field
      // and kept for the listener; a missing required view makes the lookup throw instead of
      // returning null.
      view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
      target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
      view2131297871 = view;
      // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so
      // a quick double tap opens one dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trackAction();
        }
      });
      target.wd_et = finder.findRequiredViewAsType(source, R.id.wd_et, "field 'wd_et'", EditText.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.bcOrder_tv = finder.findRequiredViewAsType(source, R.id.bcOrder_tv, "field 'bcOrder_tv'", TextView.class);
      target.select_cb = finder.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      // select_btn has no field in the target, so only its view is kept, for clearing its listener
      // later.
      view = finder.findRequiredView(source, R.id.select_btn, "method 'selectAction'");
      view2131297578 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.detail_btn, "method 'detailAction'");
      view2131296674 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.detailAction();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'upload'");
      view2131296505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upload();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so a repeated call stops here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.track_tv = null;
      target.wd_et = null;
      target.count_tv = null;
      target.num_tv = null;
      target.orderno_et = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.bcOrder_tv = null;
      target.select_cb = null;
      target.type_sp = null;

      // Each listener is removed before the stored view is nulled, because the stored view is this
      // class's only handle for that button.
      view2131297871.setOnClickListener(null);
      view2131297871 = null;
      view2131297578.setOnClickListener(null);
      view2131297578 = null;
      view2131296674.setOnClickListener(null);
      view2131296674 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
