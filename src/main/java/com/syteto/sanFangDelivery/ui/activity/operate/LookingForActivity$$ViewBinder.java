/*
 * Binds LookingForActivity's three input fields, its query button and its result list from a view
 * source, and wires the button's click to the activity's query method. The returned unbinder later
 * clears every one of these assignments.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class LookingForActivity$$ViewBinder<T extends LookingForActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the button view from binding until unbinding. unbind may run only once,
     * because a second call finds target null and throws.
     */
    protected static class InnerUnbinder<T extends LookingForActivity> implements Unbinder {
        protected T target;

        private View btnQueryView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.piciCode = finder.findRequiredViewAsType(source, R.id.pici_code, "field 'piciCode'", EditText.class);
            target.wuliaoCode = finder.findRequiredViewAsType(source, R.id.wuliao_code, "field 'wuliaoCode'", EditText.class);
            target.huoweiCode = finder.findRequiredViewAsType(source, R.id.huowei_code, "field 'huoweiCode'", EditText.class);
            View view;
            // Each findRequired call throws if the id is absent, so a layout missing any of these
            // ids stops binding instead of leaving a null field.
            view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnQuery' and method 'query'");
            target.btnQuery = (Button) finder.castView(view, R.id.btn_upload, "field 'btnQuery'");
            btnQueryView = view;
            // The debouncing listener ignores clicks that repeat before it resets, so rapid taps
            // start a single query.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.query();
                }
            });
            target.storageList = finder.findRequiredViewAsType(source, R.id.storage_list, "field 'storageList'", ListView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.piciCode = null;
            target.wuliaoCode = null;
            target.huoweiCode = null;
            target.btnQuery = null;
            target.storageList = null;

            // Removing the listener drops the anonymous class's reference to the target, so a view
            // that is kept around does not hold the activity.
            btnQueryView.setOnClickListener(null);
            btnQueryView = null;

            this.target = null;
        }
    }
}
