/*
 * Binds the photo upload screen's views to its fields and wires three of its buttons to screen
 * methods, then releases those links. bind hands the work to InnerUnbinder, whose constructor
 * looks up each view by id in source, stores it in the target's field and attaches debouncing
 * click listeners that call getImgTypeFromServer, startPhoto and uploadData. The three clickable
 * views are also kept in the unbinder so unbind can detach their listeners after clearing the
 * target's fields. bind must run before unbind, and unbind may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PhotoUpActivity$$ViewBinder<T extends PhotoUpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoUpActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the clicked views so unbind can remove their listeners after the target's own fields
     * have been nulled.
     */
    private View getPhotoTypeBtnView;

    private View btnTakePhotoView;

    private View btnUploadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception naming the field given in the description string
      // when the layout lacks the id, so a missing view stops binding here.
      target.photoTypeSp = finder.findRequiredViewAsType(source, R.id.photo_type_sp, "field 'photoTypeSp'", Spinner.class);
      View view;
      view = finder.findRequiredView(source, R.id.get_photo_type_btn, "field 'getPhotoTypeBtn' and method 'getImgTypeFromServer'");
      target.getPhotoTypeBtn = finder.castView(view, R.id.get_photo_type_btn, "field 'getPhotoTypeBtn'");
      getPhotoTypeBtnView = view;
      // The debouncing listener ignores taps that arrive while an earlier tap is still pending, so
      // a double tap starts only one request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.getImgTypeFromServer();
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      target.signNameEt = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'signNameEt'", EditText.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      btnTakePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.jeEt = finder.findRequiredViewAsType(source, R.id.je_et, "field 'jeEt'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photoTypeSp = null;
      target.getPhotoTypeBtn = null;
      target.transCode = null;
      target.signNameEt = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.btnTakePhoto = null;
      target.btnUpload = null;
      target.jeEt = null;

      // Listeners are removed from the kept views because the target's fields are already null at
      // this point.
      getPhotoTypeBtnView.setOnClickListener(null);
      getPhotoTypeBtnView = null;
      btnTakePhotoView.setOnClickListener(null);
      btnTakePhotoView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
