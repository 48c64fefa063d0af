/*
 * Hooks the table and waybill field of ChengZhongLiangFangActivity to their views, and sends
 * clicks on btn_add and btn_upload to addRows and uploadData. The fields must be bound before
 * initView uses them. unbind clears both fields together with both click listeners.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ChengZhongLiangFangActivity$$ViewBinder<T extends ChengZhongLiangFangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChengZhongLiangFangActivity> implements Unbinder {
    protected T target;

    private View view2131296486;

    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.storageTl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storageTl'", TableLayout.class);
      // The field et_yuandanhao is filled from R.id.et_ydh; if that id is missing from the layout,
      // the lookup throws.
      target.et_yuandanhao = finder.findRequiredViewAsType(source, R.id.et_ydh, "field 'et_yuandanhao'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_add, "method 'addRows'");
      view2131296486 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // addRows and uploadData take no View, so the clicked view p0 is not passed on.
          target.addRows();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'uploadData'");
      view2131296505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind sees a null target and throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.storageTl = null;
      target.et_yuandanhao = null;

      // Each button drops its listener so it stops referring back to the activity.
      view2131296486.setOnClickListener(null);
      view2131296486 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
