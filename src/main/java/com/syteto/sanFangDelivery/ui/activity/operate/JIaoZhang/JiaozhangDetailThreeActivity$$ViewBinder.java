/*
 * Binds JiaozhangDetailThreeActivity's views with ButterKnife. The constructor fills the TextView
 * fields skr_tv, count_tv, type_tv, jiner_tv and xianjin_tv, and sends debounced clicks on sure_tv
 * to sureAction. Every lookup is required, so a layout without one of these ids fails when
 * binding. unbind nulls each field, removes the click listener and clears target; after that, a
 * second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaozhangDetailThreeActivity$$ViewBinder<T extends JiaozhangDetailThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaozhangDetailThreeActivity> implements Unbinder {
    protected T target;

    /**
     * This is the only view whose listener unbind must remove, so it is kept here and has no field
     * in the activity.
     */
    private View sureTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.skr_tv = finder.findRequiredViewAsType(source, R.id.skr_tv, "field 'skr_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      target.type_tv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
      target.jiner_tv = finder.findRequiredViewAsType(source, R.id.jiner_tv, "field 'jiner_tv'", TextView.class);
      target.xianjin_tv = finder.findRequiredViewAsType(source, R.id.xianjin_tv, "field 'xianjin_tv'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.sure_tv, "method 'sureAction'");
      sureTvView = view;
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

      target.skr_tv = null;
      target.count_tv = null;
      target.type_tv = null;
      target.jiner_tv = null;
      target.xianjin_tv = null;

      sureTvView.setOnClickListener(null);
      sureTvView = null;

      this.target = null;
    }
  }
}
