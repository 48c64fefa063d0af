/*
 * Connects MoreSignActivity's layout to its package-visible view fields and sends six view clicks
 * to its methods. bind creates an InnerUnbinder, and its constructor does all the lookups in
 * order. Each required lookup fails with the quoted description if its id is absent from the
 * source, so the layout must contain every listed id. The unbinder keeps the clicked views so that
 * unbind can detach their listeners and clear the activity's fields, and it may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

@SuppressWarnings("ALL") public class MoreSignActivity$$ViewBinder<T extends MoreSignActivity> implements ViewBinder<T> {
    /**
     * The returned Unbinder is the only handle that can later release the bindings, so the caller
     * must keep it until the activity's views go away.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new MoreSignActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and each click-bound view for the lifetime of one binding, so that unbind
     * can undo exactly what the constructor attached.
     */
    protected static class InnerUnbinder<T extends MoreSignActivity> implements Unbinder {
        protected T target;

        /**
         * The six view fields are set only in the constructor and read only in unbind, where each
         * one has its listener removed and is then nulled.
         */
        private View view2131297953;

        private View view2131297917;

        private View view2131296505;

        private View view2131297629;

        private View view2131296402;

        private View view2131296497;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string appears only in the error raised when the id is missing or
            // the view has the wrong type; castView performs the TextView check.
            view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
            target.startTV = (TextView) finder.castView(view, R.id.tv_startTime, "field 'startTV'");
            view2131297953 = view;
            // The debouncing listener drops a repeat click that arrives before the previous one
            // has finished dispatching, so one tap opens only one date picker.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed through because starttimePick casts it to a
                    // TextView and writes the picked date into it.
                    target.starttimePick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
            target.endTV = (TextView) finder.castView(view, R.id.tv_endtime, "field 'endTV'");
            view2131297917 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.endtimePick(p0);
                }
            });
            // Views that have no click method are found and type-checked in a single call, and no
            // listener is kept for them.
            target.et_shouhuodianhua = finder.findRequiredViewAsType(source, R.id.et_shouhuodianhua, "field 'et_shouhuodianhua'", EditText.class);
            target.et_yundanhao = finder.findRequiredViewAsType(source, R.id.et_yundanhao, "field 'et_yundanhao'", EditText.class);
            view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnQuery' and method 'query'");
            target.btnQuery = (Button) finder.castView(view, R.id.btn_upload, "field 'btnQuery'");
            view2131296505 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // query takes no argument, so the clicked view is not forwarded.
                    target.query();
                }
            });
            target.storageList = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'storageList'", ListView.class);
            target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
            target.ll_total = finder.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
            target.tv_zongdanshu = finder.findRequiredViewAsType(source, R.id.tv_zongdanshu, "field 'tv_zongdanshu'", TextView.class);
            target.tv_daofuheji = finder.findRequiredViewAsType(source, R.id.tv_daofuheji, "field 'tv_daofuheji'", TextView.class);
            target.tv_daishouheji = finder.findRequiredViewAsType(source, R.id.tv_daishouheji, "field 'tv_daishouheji'", TextView.class);
            target.tv_zongyingshou = finder.findRequiredViewAsType(source, R.id.tv_zongyingshou, "field 'tv_zongyingshou'", TextView.class);
            target.tv_tatolAll = finder.findRequiredViewAsType(source, R.id.tv_tatolAll, "field 'tv_tatolAll'", TextView.class);
            target.shr_et = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shr_et'", EditText.class);
            target.fhr_et = finder.findRequiredViewAsType(source, R.id.fhr_et, "field 'fhr_et'", EditText.class);
            target.fhdh_et = finder.findRequiredViewAsType(source, R.id.fhdh_et, "field 'fhdh_et'", EditText.class);
            target.time_sp = finder.findRequiredViewAsType(source, R.id.time_sp, "field 'time_sp'", Spinner.class);
            view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
            target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");
            view2131297629 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showAction();
                }
            });
            view = finder.findRequiredView(source, R.id.allBtn, "field 'allBtn' and method 'allAction'");
            target.allBtn = (Button) finder.castView(view, R.id.allBtn, "field 'allBtn'");
            view2131296402 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.allAction();
                }
            });
            target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll, "field 'show_ll'", LinearLayout.class);
            // btn_next is bound only for its click and has no activity field, so unbind clears
            // only its listener.
            view = finder.findRequiredView(source, R.id.btn_next, "method 'nextStep'");
            view2131296497 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.nextStep();
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind, or an unbind after a failed constructor, throws here instead of
            // dereferencing nulled views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling every bound field stops the activity from holding views after unbind; any
            // later use of these fields by the activity would throw NullPointerException.
            target.startTV = null;
            target.endTV = null;
            target.et_shouhuodianhua = null;
            target.et_yundanhao = null;
            target.btnQuery = null;
            target.storageList = null;
            target.ll_button = null;
            target.ll_total = null;
            target.tv_zongdanshu = null;
            target.tv_daofuheji = null;
            target.tv_daishouheji = null;
            target.tv_zongyingshou = null;
            target.tv_tatolAll = null;
            target.shr_et = null;
            target.fhr_et = null;
            target.fhdh_et = null;
            target.time_sp = null;
            target.showBtn = null;
            target.allBtn = null;
            target.show_ll = null;

            // The listeners capture target, so each one is removed before its view reference is
            // dropped.
            view2131297953.setOnClickListener(null);
            view2131297953 = null;
            view2131297917.setOnClickListener(null);
            view2131297917 = null;
            view2131296505.setOnClickListener(null);
            view2131296505 = null;
            view2131297629.setOnClickListener(null);
            view2131297629 = null;
            view2131296402.setOnClickListener(null);
            view2131296402 = null;
            view2131296497.setOnClickListener(null);
            view2131296497 = null;

            // Clearing target arms the guard at the top of unbind.
            this.target = null;
        }
    }
}
