/*
 * Binds the sorting-scan screen's views and click handlers to an activity instance, and undoes
 * that binding later. bind creates an InnerUnbinder, whose constructor looks up each required view
 * in the source, assigns it to the matching target field and attaches debounced click listeners.
 * unbind reverses this: it nulls every field it set, detaches the three listeners and drops the
 * target. unbind must run at most once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Returned from bind, the InnerUnbinder holds the bound state, so each bind call gets its own
 * Unbinder to release.
 */
public class FenJianScanActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan.FenJianScanActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan.FenJianScanActivity> implements Unbinder {
        protected T target;
        
        /**
         * The three clickable views are kept so unbind can remove the listeners attached here.
         */
        private View trackView;
        
        private View detailView;
        
        private View uploadView;

        /**
         * findRequiredView and findRequiredViewAsType are given a description string, which is
         * used in the error raised when a view is missing or has the wrong type.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.track_tv, "field 'track_tv' and method 'trackAction'");
            target.track_tv = finder.castView(view, R.id.track_tv, "field 'track_tv'");
            trackView = view;
            // DebouncingOnClickListener filters rapid repeated clicks, so a double tap triggers
            // trackAction once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.trackAction();
                }
            });
            target.driver_et = finder.findRequiredViewAsType(source, R.id.driver_et, "field 'driver_et'", EditText.class);
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
            target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
            target.ysOrder_tv = finder.findRequiredViewAsType(source, R.id.ysOrder_tv, "field 'ysOrder_tv'", TextView.class);
            target.csOrder_tv = finder.findRequiredViewAsType(source, R.id.csOrder_tv, "field 'csOrder_tv'", TextView.class);
            target.bcOrder_tv = finder.findRequiredViewAsType(source, R.id.bcOrder_tv, "field 'bcOrder_tv'", TextView.class);
            target.select_cb = finder.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
            // detail_btn and btn_upload are not stored in target fields; only their click handlers
            // are bound.
            view = finder.findRequiredView(source, R.id.detail_btn, "method 'detailAction'");
            detailView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.detailAction();
                }
            });
            view = finder.findRequiredView(source, R.id.btn_upload, "method 'upload'");
            uploadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.upload();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so callers must not release
            // the same binding twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.track_tv = null;
            target.driver_et = null;
            target.count_tv = null;
            target.num_tv = null;
            target.orderno_et = null;
            target.ysOrder_tv = null;
            target.csOrder_tv = null;
            target.bcOrder_tv = null;
            target.select_cb = null;

            trackView.setOnClickListener(null);
            trackView = null;
            detailView.setOnClickListener(null);
            detailView = null;
            uploadView.setOnClickListener(null);
            uploadView = null;

            // Clearing target last marks this binder as spent for the check above.
            this.target = null;
        }
    }
}
