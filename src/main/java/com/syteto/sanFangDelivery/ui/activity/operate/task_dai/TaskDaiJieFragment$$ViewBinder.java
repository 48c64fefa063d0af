/*
 * Connects the fragment's layout to TaskDaiJieFragment. bind creates an InnerUnbinder. Its
 * constructor looks up twelve TextViews by id and stores them in the target's fields. It then
 * attaches debounced click listeners to two row views, which call the target's two start methods.
 * The returned Unbinder undoes this: it nulls the fields, removes both listeners and drops its
 * target reference, and that null target means unbind can succeed only once. Each lookup is
 * required, so a layout that lacks any of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class TaskDaiJieFragment$$ViewBinder<T extends TaskDaiJieFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target,finder,source);
    }

    /**
     * Protected and generic so that TaskDaiSongFragment's binder can extend it and reuse the same
     * lookups.
     */
    protected static class InnerUnbinder<T extends TaskDaiJieFragment> implements Unbinder {
        /**
         * Non-null from construction until unbind, which uses null as its already-cleared flag.
         */
        protected T target;
        /**
         * Kept only so that unbind can remove the listener, because the target has no field for
         * these rows.
         */
        private View haveLocationDanView;
        private View noLocationDanView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The string names the field in the library's error when the id is absent or the view
            // is not a TextView.
            target.tv_total_dan = finder.findRequiredViewAsType(source, R.id.tv_total_dan, "field 'tv_total_dan'", TextView.class);
            target.tv_total_fang = finder.findRequiredViewAsType(source, R.id.tv_total_fang, "field 'tv_total_fang'", TextView.class);
            target.tv_total_dun = finder.findRequiredViewAsType(source, R.id.tv_total_dun, "field 'tv_total_dun'", TextView.class);
            target.tv_total_jian = finder.findRequiredViewAsType(source, R.id.tv_total_jian, "field 'tv_total_jian'", TextView.class);
            target.tv_have_loacation_dan = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_dan, "field 'tv_have_loacation_dan'", TextView.class);
            target.tv_have_loacation_fang = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_fang, "field 'tv_have_loacation_fang'", TextView.class);
            target.tv_have_loacation_dun = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_dun, "field 'tv_have_loacation_dun'", TextView.class);
            target.tv_have_loacation_jian = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_jian, "field 'tv_have_loacation_jian'", TextView.class);
            target.tv_no_loacation_dan = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_dan, "field 'tv_no_loacation_dan'", TextView.class);
            target.tv_no_loacation_fang = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_fang, "field 'tv_no_loacation_fang'", TextView.class);
            target.tv_no_loacation_dun = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_dun, "field 'tv_no_loacation_dun'", TextView.class);
            target.tv_no_loacation_jian = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_jian, "field 'tv_no_loacation_jian'", TextView.class);
            View view;
            view = finder.findRequiredView(source, R.id.ll_have_loacation_dan, "method 'startNextLoacationActivity'");
            haveLocationDanView = view;
            // The anonymous listener uses the constructor's target parameter rather than
            // this.target. Unbind removes it so the view no longer holds that reference.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.startNextLoacationActivity();
                }
            });
            view = finder.findRequiredView(source, R.id.ll_no_loacation_dan, "method 'startNextNO_LoacationActivity'");
            noLocationDanView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.startNextNO_LoacationActivity();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws here because this.target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_total_dan = null;
            target.tv_total_fang = null;
            target.tv_total_dun = null;
            target.tv_total_jian = null;
            target.tv_have_loacation_dan = null;
            target.tv_have_loacation_fang = null;
            target.tv_have_loacation_dun = null;
            target.tv_have_loacation_jian = null;
            target.tv_no_loacation_dan = null;
            target.tv_no_loacation_fang = null;
            target.tv_no_loacation_dun = null;
            target.tv_no_loacation_jian = null;

            // Clearing the listeners releases the anonymous classes that hold the target, so the
            // two views no longer keep the fragment reachable.
            haveLocationDanView.setOnClickListener(null);
            haveLocationDanView = null;
            noLocationDanView.setOnClickListener(null);
            noLocationDanView = null;

            this.target = null;
        }
    }
}
