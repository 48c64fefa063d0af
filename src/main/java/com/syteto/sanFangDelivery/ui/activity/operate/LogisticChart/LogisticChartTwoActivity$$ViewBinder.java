/*
 * Connects the activity's five view fields and the big_btn and small_btn click handlers to views
 * looked up in source, and later undoes that wiring. bind hands all the work to an InnerUnbinder,
 * whose constructor does every lookup and keeps the target plus both button views, so that one
 * unbind call can null the fields, detach both listeners and mark the bindings as cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class LogisticChartTwoActivity$$ViewBinder<T extends LogisticChartTwoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The caller must keep the returned Unbinder, since it is the only holder of the button
        // views needed to remove the listeners later.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LogisticChartTwoActivity> implements Unbinder {
        protected T target;

        /**
         * Holds the big_btn view so unbind can remove its click listener.
         */
        private View view2131296453;

        /**
         * Holds the small_btn view for the same reason.
         */
        private View view2131297675;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
            target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
            target.bgView = finder.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", LinearLayout.class);
            target.chartLL = finder.findRequiredViewAsType(source, R.id.chart_ll, "field 'chartLL'", LinearLayout.class);
            target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
            view = finder.findRequiredView(source, R.id.big_btn, "method 'bigAction'");
            view2131296453 = view;
            // Clicks go through the debouncing listener, which filters clicks that arrive too
            // close together before bigAction runs on the bound activity.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.bigAction();
                }
            });
            view = finder.findRequiredView(source, R.id.small_btn, "method 'smallAction'");
            view2131297675 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.smallAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of unbind, so a second call fails here instead of
            // touching the already cleared button views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.start_tv = null;
            target.end_tv = null;
            target.bgView = null;
            target.chartLL = null;
            target.lv_content = null;

            view2131296453.setOnClickListener(null);
            view2131296453 = null;
            view2131297675.setOnClickListener(null);
            view2131297675 = null;

            // Cleared last, so only a completed unbind marks the bindings as gone.
            this.target = null;
        }
    }
}
