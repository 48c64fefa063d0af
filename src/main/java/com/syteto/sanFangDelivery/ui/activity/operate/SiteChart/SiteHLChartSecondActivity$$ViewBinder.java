/*
 * Binds the activity's views with ButterKnife. The constructor looks up five required views by id
 * and stores them in the activity's package-visible fields. It also wires the big and small
 * buttons to the activity's bigAction and smallAction through debounced click listeners. unbind
 * reverses all of this by nulling the fields and removing the listeners, and it may run only once
 * per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteHLChartSecondActivity$$ViewBinder<T extends SiteHLChartSecondActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Binding happens in the constructor, so the returned Unbinder already holds every view
        // and listener.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SiteHLChartSecondActivity> implements Unbinder {
        protected T target;

        /**
         * The two button views are kept here, not on the activity, so unbind can still reach them
         * to detach their listeners.
         */
        private View bigBtnView;
        private View smallBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the id is absent or the view has another type; the
            // string names the field in that failure message.
            target.start_tv = finder
                    .findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
            target.end_tv = finder
                    .findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
            target.bgView = finder
                    .findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", LinearLayout.class);
            target.chartLL = finder
                    .findRequiredViewAsType(source, R.id.chart_ll, "field 'chartLL'", LinearLayout.class);
            target.lv_content = finder
                    .findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);

            View view;
            view = finder.findRequiredView(source, R.id.big_btn, "method 'bigAction'");
            bigBtnView = view;
            // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
            // runs bigAction once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.bigAction();
                }
            });
            view = finder.findRequiredView(source, R.id.small_btn, "method 'smallAction'");
            smallBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.smallAction();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is nulled at the end of this method, so a second call reaches this check and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.start_tv = null;
            target.end_tv = null;
            target.bgView = null;
            target.chartLL = null;
            target.lv_content = null;

            bigBtnView.setOnClickListener(null);
            bigBtnView = null;
            smallBtnView.setOnClickListener(null);
            smallBtnView = null;

            this.target = null;
        }
    }
}
