/*
 * Binds the views of SignActivity's layout to its fields and routes six button clicks to its
 * methods. The binder's bind creates an InnerUnbinder, whose constructor looks up every view in
 * the given source, stores each one in the target activity and attaches the click listeners. The
 * unbinder keeps the target and the six clickable views as its own state. Calling unbind once
 * nulls every bound field, detaches the listeners and clears the target. After that the bindings
 * cannot be used again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Sign;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

/**
 * Entry point for binding: it keeps no state of its own, so one instance can bind any number of
 * SignActivity objects, each getting its own unbinder.
 */
public class SignActivity$$ViewBinder<T extends SignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All view lookups happen at once inside the unbinder's constructor, so a missing or mistyped
    // view fails here, before any listener is attached; the returned object is the only handle
    // that can undo this binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the clickable views, so unbind can reach listeners on views that
   * have no field in the activity.
   */
  protected static class InnerUnbinder<T extends SignActivity> implements Unbinder {
    /**
     * Stays non-null while bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * Kept because the take-photo listener must be removed in unbind; the same holds for the five
     * view fields below.
     */
    private View takePhotoView;

    private View uploadView;

    private View getcostView;

    private View getFkfsView;

    private View signView;

    private View cheapView;

    /**
     * Runs lookups in a fixed order and throws on the first missing view, leaving later fields
     * unset and no unbinder returned.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws when the id is absent from the layout or the view is not the
      // named class; the quoted text is only used to describe the field in that error.
      target.cb_qianshou = finder.findRequiredViewAsType(source, R.id.cb_qianshou, "field 'cb_qianshou'", CheckBox.class);
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      target.signNameEt = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'signNameEt'", EditText.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // The take-photo view is found once and then used both as a field and as a click source;
      // castView checks it against the field's declared type.
      View view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      takePhotoView = view;
      // The debouncing listener lets a quick double tap reach startPhoto only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      // Same pattern as the photo button: a single lookup fills btnUpload and gets the listener
      // that calls uploadData.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      uploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      // Plain field bindings resume here; none of these views gets a listener.
      target.fyhjEt = finder.findRequiredViewAsType(source, R.id.fyhj_et, "field 'fyhjEt'", EditText.class);
      target.tv_idCard = finder.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tv_idCard'", EditText.class);
      target.tv_tishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
      // The cost button is both a field and a click source for getCostEvent.
      view = finder.findRequiredView(source, R.id.getcost_btn, "field 'getcostBtn' and method 'getCostEvent'");
      target.getcostBtn = finder.castView(view, R.id.getcost_btn, "field 'getcostBtn'");
      getcostView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getCostEvent();
        }
      });
      target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
      // yesRb, noRb and gpsRg are bound separately, so the activity can read either button or the
      // group.
      target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
      target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
      target.gpsRg = finder.findRequiredViewAsType(source, R.id.gps_rg, "field 'gpsRg'", RadioGroup.class);
      target.shr_et = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shr_et'", EditText.class);
      target.shdh_et = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdh_et'", EditText.class);
      target.address_et = finder.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
      target.df_et1 = finder.findRequiredViewAsType(source, R.id.df_et1, "field 'df_et1'", EditText.class);
      target.df_et2 = finder.findRequiredViewAsType(source, R.id.df_et2, "field 'df_et2'", EditText.class);
      target.money_ll = finder.findRequiredViewAsType(source, R.id.money_ll, "field 'money_ll'", LinearLayout.class);
      target.ds_ll = finder.findRequiredViewAsType(source, R.id.ds_ll, "field 'ds_ll'", LinearLayout.class);
      target.sxf_ll = finder.findRequiredViewAsType(source, R.id.sxf_ll, "field 'sxf_ll'", LinearLayout.class);
      target.ds_et1 = finder.findRequiredViewAsType(source, R.id.ds_et1, "field 'ds_et1'", EditText.class);
      target.ds_et2 = finder.findRequiredViewAsType(source, R.id.ds_et2, "field 'ds_et2'", EditText.class);
      target.sxf_et1 = finder.findRequiredViewAsType(source, R.id.sxf_et1, "field 'sxf_et1'", EditText.class);
      target.sxf_et2 = finder.findRequiredViewAsType(source, R.id.sxf_et2, "field 'sxf_et2'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      target.zhongzhuan_ll = finder.findRequiredViewAsType(source, R.id.zhongzhuan_ll, "field 'zhongzhuan_ll'", LinearLayout.class);
      target.zhongzhuan_et = finder.findRequiredViewAsType(source, R.id.zhongzhuan_et, "field 'zhongzhuan_et'", EditText.class);
      target.dfss_ll = finder.findRequiredViewAsType(source, R.id.dfss_ll, "field 'dfss_ll'", LinearLayout.class);
      target.dfss_et = finder.findRequiredViewAsType(source, R.id.dfss_et, "field 'dfss_et'", EditText.class);
      target.dfgz_ll = finder.findRequiredViewAsType(source, R.id.dfgz_ll, "field 'dfgz_ll'", LinearLayout.class);
      target.dfgz_et = finder.findRequiredViewAsType(source, R.id.dfgz_et, "field 'dfgz_et'", EditText.class);
      target.cysm_et = finder.findRequiredViewAsType(source, R.id.cysm_et, "field 'cysm_et'", EditText.class);
      target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
      // This button, and the sign and yhq buttons after it, are click-only: no activity field
      // receives them, and the unbinder's reference is the only one kept.
      view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getSkfsFromServer'");
      getFkfsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getSkfsFromServer();
        }
      });
      // Clicks on sign_btn call signAction through a debounced listener.
      view = finder.findRequiredView(source, R.id.sign_btn, "method 'signAction'");
      signView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.signAction();
        }
      });
      // Clicks on yhq_btn call cheapAction through a debounced listener.
      view = finder.findRequiredView(source, R.id.yhq_btn, "method 'cheapAction'");
      cheapView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cheapAction();
        }
      });
    }

    /**
     * Clears every field set in the constructor and every listener, so the views no longer
     * reference the activity and the activity no longer holds the views.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here instead of hitting null view references further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field the constructor assigned is reset to null, including the three buttons that
      // also have listeners.
      target.cb_qianshou = null;
      target.transCode = null;
      target.signNameEt = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.btnTakePhoto = null;
      target.btnUpload = null;
      target.fyhjEt = null;
      target.tv_idCard = null;
      target.tv_tishi = null;
      target.getcostBtn = null;
      target.skfsSp = null;
      target.yesRb = null;
      target.noRb = null;
      target.gpsRg = null;
      target.shr_et = null;
      target.shdh_et = null;
      target.address_et = null;
      target.df_et1 = null;
      target.df_et2 = null;
      target.money_ll = null;
      target.ds_ll = null;
      target.sxf_ll = null;
      target.ds_et1 = null;
      target.ds_et2 = null;
      target.sxf_et1 = null;
      target.sxf_et2 = null;
      target.note_et = null;
      target.zhongzhuan_ll = null;
      target.zhongzhuan_et = null;
      target.dfss_ll = null;
      target.dfss_et = null;
      target.dfgz_ll = null;
      target.dfgz_et = null;
      target.cysm_et = null;
      target.gridview1 = null;

      // Each listener is removed before its reference is dropped; removing it afterwards would be
      // impossible, and the view would keep the activity reachable.
      takePhotoView.setOnClickListener(null);
      takePhotoView = null;
      uploadView.setOnClickListener(null);
      uploadView = null;
      getcostView.setOnClickListener(null);
      getcostView = null;
      getFkfsView.setOnClickListener(null);
      getFkfsView = null;
      signView.setOnClickListener(null);
      signView = null;
      cheapView.setOnClickListener(null);
      cheapView = null;

      // Marks this unbinder as used, so later calls reach the exception above.
      this.target = null;
    }
  }
}
