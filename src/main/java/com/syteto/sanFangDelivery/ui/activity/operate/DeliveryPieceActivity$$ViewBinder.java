/*
 * Binds a DeliveryPieceActivity's views and click handlers to its fields and undoes that binding
 * on unbind. bind creates an InnerUnbinder. Its constructor finds each required view by id, casts
 * it and assigns it to the matching activity field, and attaches debounced click listeners that
 * call uploadData and showDetail. The two clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind may run only once after bind: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DeliveryPieceActivity$$ViewBinder<T extends DeliveryPieceActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new DeliveryPieceActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Protected and not final, so a subclass binder can extend it, call this constructor first and
     * then add its own bindings.
     */
    protected static class InnerUnbinder<T extends DeliveryPieceActivity> implements Unbinder {
        protected T target;

        /**
         * Holds the upload button view so unbind can remove its click listener; the activity's
         * btnUpload field is cleared separately.
         */
        private View view2131296505;

        private View view2131296679;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.pjrEt = finder.findRequiredViewAsType(source, R.id.pjr_et, "field 'pjrEt'", EditText.class);
            target.tvScanJnum = finder.findRequiredViewAsType(source, R.id.tv_scan_jnum, "field 'tvScanJnum'", TextView.class);
            target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
            target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
            // Found once as a plain View because it serves both the btnUpload field and the click
            // binding; the description string goes into the exception thrown when the id is
            // missing from the layout.
            view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'uploadData'");
            target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
            view2131296505 = view;
            // The debouncing listener drops clicks that come too close together, so a double tap
            // does not save the same barcode twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.uploadData();
                }
            });
            view = finder.findRequiredView(source, R.id.detl_btn, "method 'showDetail'");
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
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets the activity drop its view references; code that reads them
            // after unbind sees null.
            target.pjrEt = null;
            target.tvScanJnum = null;
            target.tv_type = null;
            target.transCode = null;
            target.btnUpload = null;

            view2131296505.setOnClickListener(null);
            view2131296505 = null;
            view2131296679.setOnClickListener(null);
            view2131296679 = null;

            // target is cleared last because the null check at the top of unbind relies on it to
            // reject a second call.
            this.target = null;
        }
    }
}
