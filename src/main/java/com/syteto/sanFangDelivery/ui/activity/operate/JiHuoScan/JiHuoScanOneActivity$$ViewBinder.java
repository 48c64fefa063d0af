/*
 * Wires the views of JiHuoScanOneActivity to its fields and click handlers. The InnerUnbinder
 * constructor looks up each required view through the Finder and assigns seven view fields on the
 * target. It also attaches debouncing click listeners that call trackAction, detailAction, upload,
 * successLook and errorLook, keeping the five clicked views so their listeners can be removed
 * later. unbind nulls the target's fields, detaches each listener and finally drops the target, so
 * a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiHuoScanOneActivity$$ViewBinder<T extends JiHuoScanOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is the only handle
    // for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiHuoScanOneActivity> implements Unbinder {
    protected T target;

    private View view2131297871;

    private View view2131296674;

    private View view2131296505;

    private View view2131297737;

    private View view2131296774;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // track_tv is both a bound field and a click target, so it is fetched once as a plain View,
      // cast for the field, and also kept for listener removal.
      view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
      target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
      view2131297871 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.trackAction();
        }
      });
      // These views only fill fields and get no listener, so the unbinder keeps nothing for them.
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.number_tv = finder.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
      target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
      target.scOrder_tv = finder.findRequiredViewAsType(source, R.id.scOrder_tv, "field 'scOrder_tv'", TextView.class);
      // The remaining four views are click targets only; the target has no field for them, so this
      // unbinder holds the only reference used to detach them.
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
      view = finder.findRequiredView(source, R.id.success_btn, "method 'successLook'");
      view2131297737 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.successLook();
        }
      });
      view = finder.findRequiredView(source, R.id.error_btn, "method 'errorLook'");
      view2131296774 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.errorLook();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so a repeated unbind fails here instead
      // of touching null view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.track_tv = null;
      target.site_tv = null;
      target.number_tv = null;
      target.orderno_et = null;
      target.ysOrder_tv = null;
      target.csOrder_tv = null;
      target.scOrder_tv = null;

      // Listeners are detached before the references are dropped, so the views no longer hold
      // callbacks into the target.
      view2131297871.setOnClickListener(null);
      view2131297871 = null;
      view2131296674.setOnClickListener(null);
      view2131296674 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;
      view2131297737.setOnClickListener(null);
      view2131297737 = null;
      view2131296774.setOnClickListener(null);
      view2131296774 = null;

      this.target = null;
    }
  }
}
