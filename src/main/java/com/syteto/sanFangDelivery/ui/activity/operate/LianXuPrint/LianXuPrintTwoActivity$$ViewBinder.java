/*
 * Binds LianXuPrintTwoActivity's views and click handlers for ButterKnife. bind returns an
 * InnerUnbinder whose constructor looks up each required view in source and assigns it to the
 * target's field. It also wires print_btn and select_btn to printAction and selectAction through
 * debouncing listeners. It keeps those two views so unbind can detach their listeners before
 * nulling every bound field and the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint;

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

public class LianXuPrintTwoActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint.LianXuPrintTwoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder holds a reference to target until unbind is called.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint.LianXuPrintTwoActivity> implements Unbinder {
        protected T target;

        /**
         * Keeps the print_btn view so unbind can clear its listener; view2131297578 does the same
         * for select_btn.
         */
        private View view2131297437;

        private View view2131297578;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
            // findRequiredView fails with the given description if the view is absent, and
            // castView then checks that it is a Button.
            view = finder.findRequiredView(source, R.id.print_btn, "field 'print_btn' and method 'printAction'");
            target.print_btn = (Button) finder.castView(view, R.id.print_btn, "field 'print_btn'");
            view2131297437 = view;
            // DebouncingOnClickListener drops a second click that arrives before the first is
            // handled, so one tap calls printAction once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.printAction();
                }
            });
            target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
            view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
            target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
            view2131297578 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.selectAction();
                }
            });
            target.start_et = finder.findRequiredViewAsType(source, R.id.start_et, "field 'start_et'", EditText.class);
            target.end_et = finder.findRequiredViewAsType(source, R.id.end_et, "field 'end_et'", EditText.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call stops here instead of
            // failing on the already-cleared listener fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tableView = null;
            target.print_btn = null;
            target.count_tv = null;
            target.select_btn = null;
            target.start_et = null;
            target.end_et = null;

            // Clearing the listeners drops the anonymous listeners' references to target, so the
            // activity is no longer reachable through its own views.
            view2131297437.setOnClickListener(null);
            view2131297437 = null;
            view2131297578.setOnClickListener(null);
            view2131297578 = null;

            this.target = null;
        }
    }
}
