/*
 * Binds the activity's annotated views and its two click handlers through Butter Knife's Finder,
 * and later releases them. bind creates an InnerUnbinder. Its constructor looks up nine views by
 * id, stores each one in the target's field, and attaches debounced listeners to the btn_next and
 * bt_query buttons. unbind undoes each of these steps, and it may run only once after bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuoWuFaYun_TwoActivity$$ViewBinder<T extends HuoWuFaYun_TwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and both clicked views so that unbind can detach the listeners it installed.
   */
  protected static class InnerUnbinder<T extends HuoWuFaYun_TwoActivity> implements Unbinder {
    protected T target;

    private View view2131296497;

    private View view2131296474;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from the layout or the view has a
      // different type. The quoted text names the field in that failure message.
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.tv_startTime = finder.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
      target.tv_endtime = finder.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
      target.tv_ds = finder.findRequiredViewAsType(source, R.id.tv_ds, "field 'tv_ds'", TextView.class);
      target.tv_zdshk = finder.findRequiredViewAsType(source, R.id.tv_zdshk, "field 'tv_zdshk'", TextView.class);
      target.tv_zdfje = finder.findRequiredViewAsType(source, R.id.tv_zdfje, "field 'tv_zdfje'", TextView.class);
      target.tv_fx = finder.findRequiredViewAsType(source, R.id.tv_fx, "field 'tv_fx'", TextView.class);
      target.tv_tfgbf = finder.findRequiredViewAsType(source, R.id.tv_tfgbf, "field 'tv_tfgbf'", TextView.class);
      target.tv_zhsxf = finder.findRequiredViewAsType(source, R.id.tv_zhsxf, "field 'tv_zhsxf'", TextView.class);
      view2131296497 = finder.findRequiredView(source, R.id.btn_next, "method 'nextStep'");
      // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
      // tap does not call nextStep twice.
      view2131296497.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextStep();
        }
      });
      view2131296474 = finder.findRequiredView(source, R.id.bt_query, "method 'heji'");
      view2131296474.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.heji();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of writing null into fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lv_content = null;
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.tv_ds = null;
      target.tv_zdshk = null;
      target.tv_zdfje = null;
      target.tv_fx = null;
      target.tv_tfgbf = null;
      target.tv_zhsxf = null;

      // Each listener is removed before its view reference is dropped, so the view no longer holds
      // an anonymous listener that references the target.
      view2131296497.setOnClickListener(null);
      view2131296497 = null;
      view2131296474.setOnClickListener(null);
      view2131296474 = null;

      this.target = null;
    }
  }
}
