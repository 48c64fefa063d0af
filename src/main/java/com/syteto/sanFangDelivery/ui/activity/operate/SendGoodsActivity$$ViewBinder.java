/*
 * Binds the seven views that SendGoodsActivity declares to views looked up by id through a
 * ButterKnife Finder, and attaches debounced click listeners to three buttons that call
 * selectStation, uploadData and showDetail. bind only creates an InnerUnbinder, whose constructor
 * does every lookup at once and fails on the first missing view. unbind nulls the activity fields,
 * detaches the listeners, then clears its own target, so it works once per bind and a second call
 * throws.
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

public class SendGoodsActivity$$ViewBinder<T extends SendGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SendGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * Each button view is kept here so unbind can still reach it to remove its listener after the
     * activity's field has been nulled.
     */
    private View view2131296568;

    private View view2131296505;

    private View view2131296679;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.wdEt = finder.findRequiredViewAsType(source, R.id.wd_et, "field 'wdEt'", EditText.class);
      // One lookup serves both the field and the click handler, and the description names both so
      // an error for a missing view points at each use.
      View view = finder.findRequiredView(source, R.id.choice_btn, "field 'choiceBtn' and method 'selectStation'");
      target.choiceBtn = finder.castView(view, R.id.choice_btn, "field 'choiceBtn'");
      view2131296568 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectStation();
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      view2131296505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.cyclSp = finder.findRequiredViewAsType(source, R.id.cycl_sp, "field 'cyclSp'", Spinner.class);
      target.tvScanJnum = finder.findRequiredViewAsType(source, R.id.tv_scan_jnum, "field 'tvScanJnum'", TextView.class);
      view = finder.findRequiredView(source, R.id.detl_btn, "field 'detlBtn' and method 'showDetail'");
      target.detlBtn = finder.castView(view, R.id.detl_btn, "field 'detlBtn'");
      view2131296679 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showDetail();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled only at the end of a successful unbind, so this is how a repeated unbind
      // is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.wdEt = null;
      target.choiceBtn = null;
      target.transCode = null;
      target.btnUpload = null;
      target.cyclSp = null;
      target.tvScanJnum = null;
      target.detlBtn = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer hold the activity.
      view2131296568.setOnClickListener(null);
      view2131296568 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;
      view2131296679.setOnClickListener(null);
      view2131296679 = null;

      this.target = null;
    }
  }
}
