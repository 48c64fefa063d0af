/*
 * Wires the reduce screen's views to ZhongZhuanAdjustReduceTwoActivity. bind creates an
 * InnerUnbinder, which puts the required table into the activity's detail_tl field and puts a
 * debounced click listener on the sure button that calls sureAction. unbind undoes this once: it
 * clears the field, removes the listener and drops the target. A second call throws because target
 * is then already null.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanAdjustReduceTwoActivity$$ViewBinder<T extends ZhongZhuanAdjustReduceTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhongZhuanAdjustReduceTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener, since the activity holds no field for this
     * button.
     */
    private View sureBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detail_tl = null;

      sureBtnView.setOnClickListener(null);
      sureBtnView = null;

      this.target = null;
    }
  }
}
