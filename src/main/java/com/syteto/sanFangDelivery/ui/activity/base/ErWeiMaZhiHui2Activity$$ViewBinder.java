/*
 * Wires ErWeiMaZhiHui2Activity's views for ButterKnife. The two payment-method buttons are stored
 * in fields and bound to their click methods, the image and two text views are stored, and bt_back
 * calls back(). unbind may run once: it nulls the five activity fields, detaches the three
 * listeners and clears target.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ErWeiMaZhiHui2Activity$$ViewBinder<T extends ErWeiMaZhiHui2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ErWeiMaZhiHui2Activity> implements Unbinder {
    protected T target;

    private View view2131296481;

    private View view2131296463;

    private View view2131296462;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A view that is both a field and a click target is found once and cast to Button by
      // castView before it gets its listener. castView fails if that view is not a Button.
      view = finder.findRequiredView(source, R.id.bt_wx, "field 'bt_wx' and method 'bt_wxEvent'");
      target.bt_wx = (Button) finder.castView(view, R.id.bt_wx, "field 'bt_wx'");
      view2131296481 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // bt_wxEvent and bt_bank are package-private in the activity, so they can be called here
          // only because this class shares its package.
          target.bt_wxEvent();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_bank, "field 'bt_bank' and method 'bt_bank'");
      target.bt_bank = (Button) finder.castView(view, R.id.bt_bank, "field 'bt_bank'");
      view2131296463 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.bt_bank();
        }
      });
      // The field mImgCode is bound from the iv_wx id, so renaming either side must keep that
      // pairing.
      target.mImgCode = finder.findRequiredViewAsType(source, R.id.iv_wx, "field 'mImgCode'", ImageView.class);
      target.tv_zffs = finder.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tv_zffs'", TextView.class);
      target.tv_zhihuijine = finder.findRequiredViewAsType(source, R.id.tv_zhihuijine, "field 'tv_zhihuijine'", TextView.class);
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
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these fields are nulled, any later use of them in the activity fails with a
      // NullPointerException.
      target.bt_wx = null;
      target.bt_bank = null;
      target.mImgCode = null;
      target.tv_zffs = null;
      target.tv_zhihuijine = null;

      view2131296481.setOnClickListener(null);
      view2131296481 = null;
      view2131296463.setOnClickListener(null);
      view2131296463 = null;
      view2131296462.setOnClickListener(null);
      view2131296462 = null;

      this.target = null;
    }
  }
}
