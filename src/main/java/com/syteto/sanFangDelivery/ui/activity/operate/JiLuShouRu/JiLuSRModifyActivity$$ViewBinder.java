/*
 * Binds the activity's view fields and click handlers to views found in a source through a Finder,
 * and returns an Unbinder that undoes that wiring. bind only creates an InnerUnbinder, and that
 * constructor does every lookup, cast and listener assignment. The unbinder keeps the four
 * click-wired views so unbind can detach their listeners and null the activity's fields. Call bind
 * first and unbind at most once; a second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiLuSRModifyActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new JiLuSRModifyActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target plus each view that received a click listener, because unbind needs those
     * views to remove the listeners.
     */
    protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyActivity>
            implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can clear this view's listener; it is not exposed to the activity.
         */
        private View tvStartTimeView;

        private View tvEndtimeView;

        private View addLlView;

        private View queryBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string names both the field and the method that need this view, so a
            // failed lookup reports which binding required it.
            view = finder.findRequiredView(source, R.id.tv_startTime,
                    "field 'tv_startTime' and method 'starttimePick'");
            target.tv_startTime = finder.castView(view,
                    R.id.tv_startTime, "field 'tv_startTime'");
            tvStartTimeView = view;
            // A tap on the start-time view reaches the activity's starttimePick through doClick,
            // with the tapped view passed along.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.starttimePick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime,
                    "field 'tv_endtime' and method 'endtimePick'");
            target.tv_endtime = finder.castView(view, R.id.tv_endtime,
                    "field 'tv_endtime'");
            tvEndtimeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endtimePick(p0);
                }
            });
            // These four views are bound as fields only, with no listener, so no view reference is
            // kept and unbind just nulls the fields.
            target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et,
                    "field 'orderno_et'", EditText.class);
            target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp,
                    "field 'type_sp'", Spinner.class);
            target.content_et = finder.findRequiredViewAsType(source, R.id.content_et,
                    "field 'content_et'", EditText.class);
            target.sqr_et = finder.findRequiredViewAsType(source, R.id.sqr_et,
                    "field 'sqr_et'", EditText.class);
            view = finder.findRequiredView(source, R.id.add_ll, "field 'add_ll' and method 'addAction'");
            target.add_ll = finder.castView(view, R.id.add_ll, "field 'add_ll'");
            addLlView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.addAction();
                }
            });
            // query_btn is bound to a method but not to a field, so only this unbinder's reference
            // to it exists.
            view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
            queryBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.queryAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Enforces single use: once target is nulled at the end of unbind, any later call
            // fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_startTime = null;
            target.tv_endtime = null;
            target.orderno_et = null;
            target.type_sp = null;
            target.content_et = null;
            target.sqr_et = null;
            target.add_ll = null;

            // Removes each listener before dropping the reference, so the views no longer hold
            // anonymous listeners that reference the activity.
            tvStartTimeView.setOnClickListener(null);
            tvStartTimeView = null;
            tvEndtimeView.setOnClickListener(null);
            tvEndtimeView = null;
            addLlView.setOnClickListener(null);
            addLlView = null;
            queryBtnView.setOnClickListener(null);
            queryBtnView = null;

            // Cleared last; this is the marker the guard at the top of unbind checks.
            this.target = null;
        }
    }
}
