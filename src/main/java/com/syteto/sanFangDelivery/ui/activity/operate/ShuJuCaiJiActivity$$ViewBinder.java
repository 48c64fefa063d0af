/*
 * Connects a ShuJuCaiJiActivity's layout views to its fields and click handlers, and later undoes
 * that. bind hands all the work to an InnerUnbinder, whose constructor looks up each required view
 * in source through the Finder. It assigns eight EditTexts, a Button and three ImageViews to the
 * target, and attaches click listeners that call startPhoto, getLocation and upData. The three
 * clickable views are kept in the unbinder so unbind can detach their listeners. unbind clears
 * everything and may run only once per bind.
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

public class ShuJuCaiJiActivity$$ViewBinder<T extends ShuJuCaiJiActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned object both holds the bindings made in its constructor and is the only
        // handle for releasing them.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ShuJuCaiJiActivity> implements Unbinder {
        /**
         * Set to null by unbind, and that null is what marks the bindings as already cleared.
         */
        protected T target;

        /**
         * Kept here because tv_location and confirm_save_btn have no field on the target, yet
         * their listeners still have to be removed in unbind.
         */
        private View photoBtnView;
        private View tvLocationView;
        private View confirmSaveBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;


        // The description string names the binding in the error the Finder raises when the id is
        // absent or the view has another type.
        target.et_kehudaima = finder.findRequiredViewAsType(source, R.id.et_kehudaima, "field 'et_kehudaima'", EditText.class);
        target.et_danweimingcheng = finder.findRequiredViewAsType(source, R.id.et_danweimingcheng, "field 'et_danweimingcheng'", EditText.class);
        target.et_lianxiren = finder.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'et_lianxiren'", EditText.class);
        target.et_lianxirendianhua = finder.findRequiredViewAsType(source, R.id.et_lianxirendianhua, "field 'et_lianxirendianhua'", EditText.class);
        target.et_lianxirenshouji = finder.findRequiredViewAsType(source, R.id.et_lianxirenshouji, "field 'et_lianxirenshouji'", EditText.class);
        target.et_location = finder.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
        target.et_fahuoren = finder.findRequiredViewAsType(source, R.id.et_fahuoren, "field 'et_fahuoren'", EditText.class);
        target.et_idCard = finder.findRequiredViewAsType(source, R.id.et_idCard, "field 'et_idCard'", EditText.class);
        View view;
        // photo_btn is both a field and a click target, so it is looked up once and then cast for
        // the field, rather than looked up twice.
        view = finder.findRequiredView(source, R.id.photo_btn, "field 'photoBtn' and method 'startPhoto'");
        target.photoBtn = (Button) finder.castView(view, R.id.photo_btn, "field 'photoBtn'");
        photoBtnView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps calls startPhoto
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startPhoto();
            }
        });

        target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        target.imageView2 = finder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        // Only a click handler is needed here, so the view is kept in the unbinder and not stored
        // on the target.
        view = finder.findRequiredView(source, R.id.tv_location, "method 'getLocation'");
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getLocation();
            }
        });
        view = finder.findRequiredView(source, R.id.confirm_save_btn, "method 'upData'");
        confirmSaveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.upData();
            }
        });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind, or one after a failed bind, finds target null and throws instead of
            // touching views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_kehudaima = null;
        target.et_danweimingcheng = null;
        target.et_lianxiren = null;
        target.et_lianxirendianhua = null;
        target.et_lianxirenshouji = null;
        target.et_location = null;
        target.et_fahuoren = null;
        target.et_idCard = null;
        target.photoBtn = null;
        target.imageView1 = null;
        target.imageView2 = null;
        target.imageView3 = null;

            // Each listener captures target, so removing them drops the views' references to the
            // activity.
            photoBtnView.setOnClickListener(null);
            photoBtnView = null;
            tvLocationView.setOnClickListener(null);
            tvLocationView = null;
            confirmSaveBtnView.setOnClickListener(null);
            confirmSaveBtnView = null;

            this.target = null;
        }
    }
}
