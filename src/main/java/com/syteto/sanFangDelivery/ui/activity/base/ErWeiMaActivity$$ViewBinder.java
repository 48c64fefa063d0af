/*
 * Binds ErWeiMaActivity's code image and three text views into its fields and wires the back
 * button to back(), using ButterKnife. unbind nulls those fields, detaches the listener and may
 * run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ErWeiMaActivity$$ViewBinder<T extends ErWeiMaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ErWeiMaActivity> implements Unbinder {
    protected T target;

    private View view2131296462;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType fails binding when the id is absent or the view is not of the
      // given class, so these four fields are non-null once the constructor returns.
      target.mImgCode = finder.findRequiredViewAsType(source, R.id.recommendedplite_img_code, "field 'mImgCode'", ImageView.class);
      target.tv_yfje = finder.findRequiredViewAsType(source, R.id.tv_yfje, "field 'tv_yfje'", TextView.class);
      target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
      target.tip_tv = finder.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_back, "method 'back'");
      view2131296462 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }

    @Override
    public void unbind() {
      // The local copy keeps the activity reachable while this.target is cleared at the end.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImgCode = null;
      target.tv_yfje = null;
      target.tv1 = null;
      target.tip_tv = null;

      view2131296462.setOnClickListener(null);
      view2131296462 = null;

      this.target = null;
    }
  }
}
