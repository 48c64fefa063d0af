/*
 * Connects the settings screen's layout views to its fields and routes clicks on the search and
 * confirm buttons to its onClick method. bind creates an InnerUnbinder, and its constructor does
 * every lookup at once, failing if a required view is missing. It keeps the two button views so
 * that unbind can later detach their listeners, clear the fields and refuse a second call.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Binds the activity and its subclasses by handing the finder and source straight to
 * InnerUnbinder.
 */
public class BlueToothSettingActivity$$ViewBinder<T extends BlueToothSettingActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends BlueToothSettingActivity>
            implements Unbinder {
        protected T target;

        /**
         * These views are held only so unbind can remove their click listeners; the target's own
         * fields are nulled separately.
         */
        private View btnSearchView;

        private View btnConfirmView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws if the id is absent from source, and the quoted text
            // names the field in that error.
            target.etMacAddress = finder.findRequiredViewAsType(source, R.id.et_mac_address,
                    "field 'etMacAddress'", EditText.class);
            target.etPinCode = finder.findRequiredViewAsType(source, R.id.et_pin_code,
                    "field 'etPinCode'", EditText.class);
            View view = finder.findRequiredView(source, R.id.btn_search,
                    "field 'btnSearch' and method 'onClick'");
            target.btnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'btnSearch'");
            btnSearchView = view;
            // The debouncing listener drops repeated clicks and then forwards the tapped view,
            // whose id onClick uses to pick search or connect.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.noticeText = finder.findRequiredViewAsType
                    (source, R.id.notice_text, "field 'noticeText'", TextView.class);
            target.buleListView = finder.findRequiredViewAsType(source, R.id.bule_adapter,
                    "field 'buleListView'", ListView.class);
            view = finder.findRequiredView(source, R.id.btn_confirm,
                    "field 'btnConfirm' and method 'onClick'");
            target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
            btnConfirmView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws rather than passing
            // silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.etMacAddress = null;
            target.etPinCode = null;
            target.btnSearch = null;
            target.noticeText = null;
            target.buleListView = null;
            target.btnConfirm = null;

            // Listeners come off the kept views so the buttons stop holding anonymous classes that
            // reference the activity.
            btnSearchView.setOnClickListener(null);
            btnSearchView = null;
            btnConfirmView.setOnClickListener(null);
            btnConfirmView = null;

            this.target = null;
        }
    }
}
