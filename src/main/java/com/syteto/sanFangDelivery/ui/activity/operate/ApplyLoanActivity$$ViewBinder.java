/*
 * Binds the views of ApplyLoanActivity's layout into its fields and wires its take-photo and
 * upload buttons. bind returns an InnerUnbinder whose constructor does every lookup against the
 * source and assigns the results to the target. The same object later serves as the Unbinder. Its
 * unbind clears all fields and listeners once; a second call throws, because the target reference
 * is dropped at the end of the first.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ApplyLoanActivity$$ViewBinder<T extends ApplyLoanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyLoanActivity> implements Unbinder {
    /**
     * Kept so unbind can detach the take-photo button's click listener; the next field does the
     * same for the upload button.
     */
    private View view2131296504;

    private View view2131296505;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails if the id is absent from the source, and the quoted text names
      // the field in that failure.
      target.ydhCode = finder.findRequiredViewAsType(source, R.id.ydh_code, "field 'ydhCode'", EditText.class);
      target.hmEt = finder.findRequiredViewAsType(source, R.id.hm_et, "field 'hmEt'", EditText.class);
      target.khhEt = finder.findRequiredViewAsType(source, R.id.khh_et, "field 'khhEt'", EditText.class);
      target.yhzhEt = finder.findRequiredViewAsType(source, R.id.yhzh_et, "field 'yhzhEt'", EditText.class);
      target.sjhEt = finder.findRequiredViewAsType(source, R.id.sjh_et, "field 'sjhEt'", EditText.class);
      target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
      // One plain View lookup serves both the typed field and the listener registration.
      view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
      target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
      view2131296504 = view;
      // The debouncing listener drops clicks that arrive too close together, so a double tap
      // starts the photo flow once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startPhoto();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
      target.btnUpload = finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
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
      T target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ydhCode = null;
      target.hmEt = null;
      target.khhEt = null;
      target.yhzhEt = null;
      target.sjhEt = null;
      target.img1 = null;
      target.img2 = null;
      target.img3 = null;
      target.btnTakePhoto = null;
      target.btnUpload = null;

      view2131296504.setOnClickListener(null);
      view2131296504 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
