/*
 * Extends the delivery binder for GetGoodsActivity. The parent constructor binds all the shared
 * fields and both click handlers, and then this constructor binds the detail button a second time.
 * unbind calls the parent first, so the shared fields and target are cleared before this class
 * detaches its own reference.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.sanFangDelivery.R;

public class GetGoodsActivity$$ViewBinder<T extends GetGoodsActivity>
        extends
        DeliveryPieceActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new GetGoodsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GetGoodsActivity>
            extends DeliveryPieceActivity$$ViewBinder.InnerUnbinder<T> {
        private View view2131296679;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            View view;
            view = finder.findRequiredView(source, R.id.detl_btn, "method 'showDetail'");
            view2131296679 = view;
            // A View holds one click listener, so this one replaces the listener the parent set on
            // the same button. Both call showDetail, which goes to GetGoodsActivity's override.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showDetail();
                }
            });
        }

        @Override
        public void unbind() {
            // The parent throws if bindings were already cleared, so the lines below only run on
            // the first call.
            super.unbind();


            view2131296679.setOnClickListener(null);
            view2131296679 = null;
        }
    }
}
