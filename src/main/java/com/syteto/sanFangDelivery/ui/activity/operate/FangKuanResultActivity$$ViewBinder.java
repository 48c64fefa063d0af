/*
 * Connects the two buttons of a FangKuanResultActivity to its click methods and disconnects them
 * on unbind. bind creates an InnerUnbinder whose constructor finds the again and go-main buttons
 * by id and gives each one a debounced listener. The listeners call goAgain and goMain and pass on
 * the clicked view. No activity fields are assigned, so unbind only detaches the two listeners and
 * clears target. A second unbind call throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class FangKuanResultActivity$$ViewBinder<T extends FangKuanResultActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new FangKuanResultActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FangKuanResultActivity> implements Unbinder {
        protected T target;

        /**
         * Holds the again button so unbind can detach its listener.
         */
        private View view2131296487;

        private View view2131296496;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws, with this description, if the layout has no such id.
            view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
            view2131296487 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goAgain(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
            view2131296496 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goMain(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // Removing the listeners drops the anonymous classes that hold target, so the views no
            // longer keep the activity reachable.
            view2131296487.setOnClickListener(null);
            view2131296487 = null;
            view2131296496.setOnClickListener(null);
            view2131296496 = null;

            this.target = null;
        }
    }
}
