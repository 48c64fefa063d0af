/*
 * Connects a Sign_DaZhiHuiActivity to its layout through ButterKnife, and later undoes that. bind
 * creates an InnerUnbinder, and its constructor does all the work. It finds each view in source
 * through the Finder, stores it in a field of the target, and attaches a DebouncingOnClickListener
 * to each button that forwards to one method of the target. Every view given a listener is also
 * kept in a field of the unbinder. unbind clears the target's view fields, detaches each saved
 * listener, and drops the target, so the unbinder can be used only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign;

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
import com.syteto.sanFangDelivery.widgit.sign.SignatureView;

/**
 * Sign_DaZhiHuiActivity must have every field and handler method named below, since the unbinder
 * writes and calls them directly.
 */
public class Sign_DaZhiHuiActivity$$ViewBinder<T extends Sign_DaZhiHuiActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder is the only handle for releasing these bindings, so the caller
        // keeps it until the activity's views are torn down.
        return new Sign_DaZhiHuiActivity$$ViewBinder.InnerUnbinder(target, finder, source);
    }

    /**
     * Holds the target and the clickable views between the constructor and unbind. Both are needed
     * to remove every listener again.
     */
    protected static class InnerUnbinder<T extends Sign_DaZhiHuiActivity> implements Unbinder {
        protected T target;

        /**
         * Each field keeps one view that got a click listener in the constructor, so unbind can
         * remove that listener later.
         */
        private View view2131296927;
        private View view2131296465;
        private View view2131296482;
        private View view2131296505;
        private View view2131296504;
        private View view2131296483;
        private View view2131296928;

        /**
         * The lookups happen eagerly. A view missing from source stops binding in the middle,
         * leaving the fields before it filled and the rest unset.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType finds the view by id in source and casts it to the given
            // class. The quoted text names the field in the error raised when the view is missing.
            target.cb_qianshou = finder.findRequiredViewAsType(source, R.id.cb_qianshou, "field 'cb_qianshou'", CheckBox.class);
            target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
            target.signNameEt = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'signNameEt'", EditText.class);
            target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
            target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
            target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
            // A view that needs both a field and a handler is fetched once as a plain View.
            // castView then types it for the field, and the same instance receives the listener.
            view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
            target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
            view2131296504 = view;
            // The debouncing listener drops clicks that arrive in quick succession. Each handler
            // ignores the clicked view and calls one no-argument method on the target.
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
            target.ll_bt = finder.findRequiredViewAsType(source, R.id.ll_bt, "field 'll_bt'", LinearLayout.class);
            target.ll_zhihui = finder.findRequiredViewAsType(source, R.id.ll_zhihui, "field 'll_zhihui'", LinearLayout.class);
            target.ll_needhide = finder.findRequiredViewAsType(source, R.id.ll_needhide, "field 'll_needhide'", LinearLayout.class);
            target.fyhjEt = finder.findRequiredViewAsType(source, R.id.fyhj_et, "field 'fyhjEt'", EditText.class);
            target.tv_zhihuijine = finder.findRequiredViewAsType(source, R.id.tv_zhihuijine, "field 'tv_zhihuijine'", TextView.class);
            view = finder.findRequiredView(source, R.id.getcost_btn, "field 'getcostBtn' and method 'getCostEvent'");
            target.getcostBtn = finder.castView(view, R.id.getcost_btn, "field 'getcostBtn'");
            view2131296927 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.getCostEvent();
                }
            });
            target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
            target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
            target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
            target.gpsRg = finder.findRequiredViewAsType(source, R.id.gps_rg, "field 'gpsRg'", RadioGroup.class);
            view = finder.findRequiredView(source, R.id.bt_yfskm, "field 'bt_yfskm' and method 'bt_yfskm'");
            target.bt_yfskm = finder.castView(view, R.id.bt_yfskm, "field 'bt_yfskm'");
            view2131296482 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.bt_yfskm();
                }
            });
            target.bzEt = finder.findRequiredViewAsType(source, R.id.et_bz, "field 'bzEt'", EditText.class);
            target.signature_pad = finder.findRequiredViewAsType(source, R.id.signature_pad, "field 'signature_pad'", SignatureView.class);
            // The last three views get only a handler and no field on the target. The saved
            // reference in this unbinder is the only way unbind can reach them again.
            view = finder.findRequiredView(source, R.id.bt_zhsk, "method 'bt_zhsk'");
            view2131296483 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.bt_zhsk();
                }
            });
            view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getSkfsFromServer'");
            view2131296928 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.getSkfsFromServer();
                }
            });
            view = finder.findRequiredView(source, R.id.bt_clear, "method 'clearSign'");
            view2131296465 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.clearSign();
                }
            });
        }

        @Override
        public void unbind() {
            // The local copy is used because this.target is cleared at the end of this method.
            T target = this.target;
            // A second call finds target null and throws, so unbind must run exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing these fields drops the activity's references to its views after the views
            // are gone.
            target.cb_qianshou = null;
            target.transCode = null;
            target.signNameEt = null;
            target.img1 = null;
            target.img2 = null;
            target.img3 = null;
            target.btnTakePhoto = null;
            target.btnUpload = null;
            target.ll_bt = null;
            target.ll_zhihui = null;
            target.ll_needhide = null;
            target.fyhjEt = null;
            target.tv_zhihuijine = null;
            target.getcostBtn = null;
            target.skfsSp = null;
            target.yesRb = null;
            target.noRb = null;
            target.gpsRg = null;
            target.bt_yfskm = null;
            target.bzEt = null;
            target.signature_pad = null;

            // Each listener is removed through its saved view, because the anonymous listeners
            // hold the target. Three of these views are reachable only here.
            view2131296504.setOnClickListener(null);
            view2131296504 = null;
            view2131296505.setOnClickListener(null);
            view2131296505 = null;
            view2131296927.setOnClickListener(null);
            view2131296927 = null;
            view2131296482.setOnClickListener(null);
            view2131296482 = null;
            view2131296483.setOnClickListener(null);
            view2131296483 = null;
            view2131296928.setOnClickListener(null);
            view2131296928 = null;
            view2131296465.setOnClickListener(null);
            view2131296465 = null;

            // Dropping the target last is what makes a repeated unbind throw at the check above.
            this.target = null;
        }
    }
}
