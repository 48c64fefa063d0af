/*
 * Connects HuiZongOneActivity to its layout. The constructor looks up each required view in the
 * source, casts it into the matching target field, and hooks six buttons to target methods through
 * debouncing click listeners. The unbinder keeps those six clicked views so that unbind can detach
 * their listeners. Call bind first, which builds the unbinder, then call unbind once. A second
 * unbind throws, because target is nulled at the end of the first.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * bind only creates an InnerUnbinder; every lookup happens in its constructor, and the returned
 * object is the handle that releases the views.
 */
public class HuiZongOneActivity$$ViewBinder<T extends HuiZongOneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and the clicked views between bind and unbind; a null target marks the
     * bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends HuiZongOneActivity> implements Unbinder {
        protected T target;

        /**
         * Each of these six fields keeps one view that received a click listener, in constructor
         * order, so unbind can remove that listener and drop the reference.
         */
        private View view2131297564;

        private View view2131297629;

        private View view2131296836;

        private View view2131296892;

        private View view2131297361;

        private View view2131297437;

        /**
         * Every lookup goes through findRequiredView or findRequiredViewAsType, so a missing or
         * wrongly typed view fails here instead of leaving a null field; the description string is
         * what that failure reports.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // search_btn is both a field and a click source, so the view is looked up once, cast
            // into the field, and reused for the listener.
            view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
            target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
            view2131297564 = view;
            // DebouncingOnClickListener collapses clicks that arrive in quick succession, so a
            // fast double tap calls uploadData once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.uploadData();
                }
            });
            target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
            target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
            target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
            target.back_ll = finder.findRequiredViewAsType(source, R.id.back_ll, "field 'back_ll'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
            target.showBtn = (Button) finder.castView(view, R.id.showBtn, "field 'showBtn'");
            view2131297629 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showAction();
                }
            });
            view = finder.findRequiredView(source, R.id.excel_btn, "field 'excel_btn' and method 'excelAction'");
            target.excel_btn = (Button) finder.castView(view, R.id.excel_btn, "field 'excel_btn'");
            view2131296836 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.excelAction();
                }
            });
            target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
            target.excel_ll = finder.findRequiredViewAsType(source, R.id.excel_ll, "field 'excel_ll'", LinearLayout.class);
            // findBtn, open_excel_btn and print_btn have no field on the target; only their
            // listener is attached, so the unbinder field is the only reference kept.
            view = finder.findRequiredView(source, R.id.findBtn, "method 'findAction'");
            view2131296892 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.findAction();
                }
            });
            view = finder.findRequiredView(source, R.id.open_excel_btn, "method 'openExcel'");
            view2131297361 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openExcel();
                }
            });
            view = finder.findRequiredView(source, R.id.print_btn, "method 'printAction'");
            view2131297437 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.printAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call on the same unbinder stops
            // here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Clearing the target fields lets the activity release its view references once
            // unbound.
            target.search_btn = null;
            target.search_et = null;
            target.tableView = null;
            target.noData_ll = null;
            target.time_tv = null;
            target.count_tv = null;
            target.num_tv = null;
            target.back_ll = null;
            target.showBtn = null;
            target.excel_btn = null;
            target.gridview = null;
            target.excel_ll = null;

            // Listeners are removed before the references are dropped, because each anonymous
            // listener holds the target and would keep it reachable through the view.
            view2131297564.setOnClickListener(null);
            view2131297564 = null;
            view2131297629.setOnClickListener(null);
            view2131297629 = null;
            view2131296836.setOnClickListener(null);
            view2131296836 = null;
            view2131296892.setOnClickListener(null);
            view2131296892 = null;
            view2131297361.setOnClickListener(null);
            view2131297361 = null;
            view2131297437.setOnClickListener(null);
            view2131297437 = null;

            this.target = null;
        }
    }
}
