/*
 * Connects HuoWuDeliveryActivity's layout to its fields and click handlers. bind hands all the
 * work to an InnerUnbinder, whose constructor looks up each view by id, stores eight views on the
 * target and wires six clicks to target methods. The unbinder keeps its own references to the six
 * clicked views so that unbind can later detach those listeners and null the target's fields. bind
 * must run before the activity touches any bound field, and unbind may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * 货物发运
 */
public class HuoWuDeliveryActivity$$ViewBinder<T extends HuoWuDeliveryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Binding happens eagerly in the InnerUnbinder constructor, so the target's fields are set
        // by the time bind returns; the returned object is the only handle that can undo it.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Simple unbinder.
     *
     * @param <T> the type parameter
     */
    protected static class InnerUnbinder<T extends HuoWuDeliveryActivity> implements Unbinder {
        /**
         * The Target.
         */
        protected T target;
        /**
         * These six views carry click listeners. login_btn and search_btn are not stored on the
         * target at all, so these references are the only way unbind can reach them.
         */
        private View startTimeView;
        private View endTimeView;
        private View loginNextView;
        private View showBtnView;
        private View loginBtnView;
        private View searchBtnView;

        /**
         * Binds the views and click listeners of the target.
         *
         * @param target the target
         * @param finder the finder
         * @param source the view source
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // Required lookups fail at bind time rather than later; the quoted text names the
            // field or method in the library's error message when the id is missing from the
            // layout.
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
            view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
            target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
            startTimeView = view;
            // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open
            // two date pickers or start two navigations.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.starttimePick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
            target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
            endTimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endtimePick(p0);
                }
            });
            target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.login_next, "field 'login_next' and method 'goNext'");
            target.login_next = finder.castView(view, R.id.login_next, "field 'login_next'");
            loginNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goNext();
                }
            });
            target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
            view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
            target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
            showBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showAction();
                }
            });
            target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
            // login_btn and search_btn are bound only for their clicks, hence findRequiredView
            // with no cast and no field on the target.
            view = finder.findRequiredView(source, R.id.login_btn, "method 'getData'");
            loginBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.getData();
                }
            });
            view = finder.findRequiredView(source, R.id.search_btn, "method 'searchActionOne'");
            searchBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.searchActionOne();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target null and fails here, because the last step below clears
            // it.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tableView = null;
            target.tv_startTime = null;
            target.tv_endtime = null;
            target.ll_time = null;
            target.login_next = null;
            target.search_et = null;
            target.showBtn = null;
            target.order_et = null;

            // Detaching the listeners drops the anonymous classes that capture target, so these
            // views no longer keep the activity reachable through them.
            startTimeView.setOnClickListener(null);
            startTimeView = null;
            endTimeView.setOnClickListener(null);
            endTimeView = null;
            loginNextView.setOnClickListener(null);
            loginNextView = null;
            showBtnView.setOnClickListener(null);
            showBtnView = null;
            loginBtnView.setOnClickListener(null);
            loginBtnView = null;
            searchBtnView.setOnClickListener(null);
            searchBtnView = null;

            // Cleared last so the guard above only trips once the full teardown has completed.
            this.target = null;
        }
    }
}
