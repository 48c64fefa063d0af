/*
 * Binds the batch-sign activity's layout views to its fields and wires four buttons to its
 * methods, then undoes all of it on unbind. bind creates an InnerUnbinder whose constructor looks
 * up each required view by id from source, casts it to the field's type and assigns it to the
 * target. It also attaches debouncing click listeners that call upData, startPhoto,
 * getSkfsFromServer and signAction on the target. The unbinder keeps the target and the four
 * clicked views so unbind can null the fields, detach the listeners and then refuse a second call.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * The type parameter accepts subclasses of the activity, so the same binder fills the fields
 * declared on MoreSignTwoActivity for any subclass instance.
 */
public class MoreSignTwoActivity$$ViewBinder<T extends MoreSignTwoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // All views are found and listeners attached inside the constructor, so binding is
        // complete when this returns; the returned unbinder is the only handle for clearing it.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MoreSignTwoActivity> implements Unbinder {
        protected T target;
        /**
         * These are kept only so unbind can detach listeners: view1 is the next button, view2 the
         * photo button, view3 the pay-type fetch button and view4 the sign button.
         */
        private View view1;
        private View view2;
        private View view3;
        private View view4;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.cb_qianshou = finder.findRequiredViewAsType(source, R.id.cb_qianshou, "field 'cb_qianshou'", CheckBox.class);
            target.yesRb = finder.findRequiredViewAsType(source, R.id.yes_rb, "field 'yesRb'", RadioButton.class);
            target.noRb = finder.findRequiredViewAsType(source, R.id.no_rb, "field 'noRb'", RadioButton.class);
            target.gpsRg = finder.findRequiredViewAsType(source, R.id.gps_rg, "field 'gpsRg'", RadioGroup.class);
            // One lookup serves both the field cast and the listener; the description names both
            // uses so that a missing view's error message reports them.
            View view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'upData'");
            target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
            view1 = view;
            // DebouncingOnClickListener drops clicks that arrive before the previous one has been
            // handled, so a quick double tap calls upData only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.upData();
                }
            });
            target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
            target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
            target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
            view = finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'startPhoto'");
            target.btnTakePhoto = finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
            view2 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startPhoto();
                }
            });
            target.tv_zongdanshu = finder.findRequiredViewAsType(source, R.id.tv_zongdanshu, "field 'tv_zongdanshu'", TextView.class);
            target.tv_daofuheji = finder.findRequiredViewAsType(source, R.id.tv_daofuheji, "field 'tv_daofuheji'", TextView.class);
            target.tv_daishouheji = finder.findRequiredViewAsType(source, R.id.tv_daishouheji, "field 'tv_daishouheji'", TextView.class);
            target.tv_tishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
            target.tv_zongyingshou = finder.findRequiredViewAsType(source, R.id.tv_zongyingshou, "field 'tv_zongyingshou'", TextView.class);
            target.et_sfz = finder.findRequiredViewAsType(source, R.id.et_sfz, "field 'et_sfz'", EditText.class);
            target.sign_name_et = finder.findRequiredViewAsType(source, R.id.sign_name_et, "field 'sign_name_et'", EditText.class);
            target.address_et = finder.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
            target.skfsSp = finder.findRequiredViewAsType(source, R.id.skfs_sp, "field 'skfsSp'", Spinner.class);
            target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
            // This button and sign_btn have no field on the target, only a click handler, so their
            // views are held only in view3 and view4.
            view = finder.findRequiredView(source, R.id.getfkfs_btn, "method 'getSkfsFromServer'");
            view3 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.getSkfsFromServer();
                }
            });
            view = finder.findRequiredView(source, R.id.sign_btn, "method 'signAction'");
            view4 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.signAction();
                }
            });

        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here instead of
            // touching cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.cb_qianshou = null;
            target.yesRb = null;
            target.noRb = null;
            target.gpsRg = null;
            target.btn_next = null;
            target.img1 = null;
            target.img2 = null;
            target.img3 = null;
            target.btnTakePhoto = null;
            target.tv_zongdanshu = null;
            target.tv_daofuheji = null;
            target.tv_daishouheji = null;
            target.tv_tishi = null;
            target.tv_zongyingshou = null;
            target.et_sfz = null;
            target.sign_name_et = null;
            target.address_et = null;
            target.skfsSp = null;
            target.gridview1 = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // anonymous listeners that reference the target.
            view1.setOnClickListener(null);
            view1=null;
            view2.setOnClickListener(null);
            view2=null;
            view3.setOnClickListener(null);
            view3=null;
            view4.setOnClickListener(null);
            view4=null;
            // Clearing target last marks this unbinder as spent for the check at the top.
            this.target = null;
        }
    }
}
