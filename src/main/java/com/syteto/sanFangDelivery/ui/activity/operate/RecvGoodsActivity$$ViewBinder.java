/*
 * Connects the RecvGoodsActivity screen to its layout: bind hands back an InnerUnbinder, and that
 * object's constructor looks up five views by id, stores them in the activity's fields and
 * attaches click handlers that call showDetail and uploadData. unbind undoes all of it by clearing
 * the fields and removing both listeners, and it can run only once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class RecvGoodsActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.RecvGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.RecvGoodsActivity> implements Unbinder {
    protected T target;

    private View detlBtnView;

    private View btnUploadView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Required lookups fail with the quoted description if the id is not in the layout, so every
      // id bound here must exist in activity_recv_goods_qryt.
      target.cyclSp = finder.findRequiredViewAsType(source, R.id.cycl_sp, "field 'cyclSp'", Spinner.class);
      target.tvScanJnum = finder.findRequiredViewAsType(source, R.id.tv_scan_jnum, "field 'tvScanJnum'", TextView.class);
      // The raw view is also kept in detlBtnView, so unbind can still remove its listener after
      // target.detlBtn has been set to null.
      View view = finder.findRequiredView(source, R.id.detl_btn, "field 'detlBtn' and method 'showDetail'");
      target.detlBtn = (Button) finder.castView(view, R.id.detl_btn, "field 'detlBtn'");
      detlBtnView = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
      // showDetail or uploadData twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDetail();
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call fails here instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cyclSp = null;
      target.tvScanJnum = null;
      target.detlBtn = null;
      target.transCode = null;
      target.btnUpload = null;

      detlBtnView.setOnClickListener(null);
      detlBtnView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
