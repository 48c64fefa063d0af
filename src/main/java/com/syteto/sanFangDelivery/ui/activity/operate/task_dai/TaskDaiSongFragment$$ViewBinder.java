/*
 * Binds TaskDaiSongFragment by reusing the parent binder for the twelve TextViews and both click
 * rows, then attaching its own debounced listeners to the same two rows. A view holds one click
 * listener, so the ones set here replace those the parent set. Both still call the target's start
 * methods, which TaskDaiSongFragment overrides. Unbind calls the parent first, so a second unbind
 * throws the parent's IllegalStateException before this class touches its own fields.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.sanFangDelivery.R;

public class TaskDaiSongFragment$$ViewBinder<T extends TaskDaiSongFragment> extends TaskDaiJieFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target,finder,source);
    }
    protected static class InnerUnbinder<T extends TaskDaiSongFragment> extends TaskDaiJieFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * These hide the parent's private fields of the same name; each class keeps its own
         * reference to the same two views.
         */
        private View haveLocationDanView;
        private View noLocationDanView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            View view;
            view = finder.findRequiredView(source, R.id.ll_have_loacation_dan, "method 'startNextLoacationActivity'");
            haveLocationDanView = view;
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
            super.unbind();
            haveLocationDanView.setOnClickListener(null);
            haveLocationDanView = null;
            noLocationDanView.setOnClickListener(null);
            noLocationDanView = null;
        }
    }
}
