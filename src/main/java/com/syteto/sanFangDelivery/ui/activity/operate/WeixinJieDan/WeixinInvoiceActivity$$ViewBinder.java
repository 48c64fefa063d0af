/*
 * Binds the fields of a WeixinInvoiceActivity to views in its layout and sends clicks on five
 * buttons to the activity's action methods. The constructor of the inner class does all the
 * lookups and wiring as soon as bind is called. unbind reverses this: it nulls the activity's
 * fields and detaches the listeners. It may run only once per binding; a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan;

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

public class WeixinInvoiceActivity$$ViewBinder<T extends WeixinInvoiceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Every call creates a new unbinder that holds the target. The caller must keep the
        // returned object to release the views later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clickable views, so that unbind can clear exactly what the
     * constructor set.
     */
    protected static class InnerUnbinder<T extends WeixinInvoiceActivity> implements Unbinder {
        protected T target;

        /**
         * These views are kept because scan, query and search have no field on the activity, so
         * this is the only reference through which their listeners can be removed.
         */
        private View sureBtnView;
        private View showBtnView;
        private View scanBtnView;
        private View queryBtnView;
        private View searchBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // A required lookup fails with an exception naming this field if the id is missing
            // from the layout, instead of leaving the field null.
            target.lineCodeET = finder.findRequiredViewAsType(source, R.id.linecode_et,"field 'lineCodeET'",EditText.class);
            target.viperET = finder.findRequiredViewAsType(source, R.id.viperNo_et,"field 'viperET'",EditText.class);
            target.fphopeET = finder.findRequiredViewAsType(source, R.id.fphone_et,"field 'fphopeET'",EditText.class);
            target.sphopeET = finder.findRequiredViewAsType(source, R.id.sphone_et,"field 'sphopeET'",EditText.class);
            View view;
            // showBtn is both stored in a field and wired to a method, so one lookup serves both
            // and the description names both.
            view = finder.findRequiredView(source, R.id.showBtn,"field 'showBtn' and method 'showAction'");
            target.showBtn = (Button)finder.castView(view,R.id.showBtn,"field 'showBtn'");
            showBtnView = view;
            // ButterKnife's debouncing listener drops a click that arrives before the previous one
            // has been handled, so a double tap calls showAction once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showAction();
                }
            });
            target.show_ll = finder.findRequiredViewAsType(source, R.id.show_ll,"field 'show_ll'",LinearLayout.class);
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content,"field 'tableView'", ListView.class);
            view = finder.findRequiredView(source,R.id.sure_btn,"field 'sure_btn' and method 'sureAction'");
            target.sure_btn = (Button)finder.castView(view,R.id.sure_btn,"field 'sure_btn'");
            sureBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.sureAction();
                }
            });
            target.all_tv =  finder.findRequiredViewAsType(source, R.id.all_tv,"field 'all_tv'",TextView.class);
            target.search_et = finder.findRequiredViewAsType(source,R.id.search_et,"field 'search_et'",EditText.class);

            // Only a method binding: the scan button is never stored on the activity.
            view = finder.findRequiredView(source,R.id.scan_btn,"method 'scanAction'");
            scanBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.scanAction();
                }
            });
            view = finder.findRequiredView(source,R.id.query_btn,"method 'queryAction'");
            queryBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.queryAction();
                }
            });
            view = finder.findRequiredView(source,R.id.search_btn,"method 'searchAction'");
            searchBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.searchAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind has already run; calling it again is an error rather than
            // a no-op.
            if (target==null){
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.lineCodeET = null;
            target.viperET = null;
            target.fphopeET = null;
            target.sphopeET = null;
            target.showBtn = null;
            target.show_ll = null;
            target.tableView = null;
            target.sure_btn = null;
            target.all_tv = null;
            target.search_et = null;
            // Removing the listeners stops these views from keeping the activity alive through the
            // anonymous classes that capture target.
            showBtnView.setOnClickListener(null);
            showBtnView = null;
            sureBtnView.setOnClickListener(null);
            sureBtnView = null;
            scanBtnView.setOnClickListener(null);
            scanBtnView = null;
            queryBtnView.setOnClickListener(null);
            queryBtnView = null;
            searchBtnView.setOnClickListener(null);
            searchBtnView = null;

            // Cleared last, so the check above treats this unbinder as used.
            this.target = null;
        }
    }
}
