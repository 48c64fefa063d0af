/*
 * Binds HuoWuDeliveryOneActivity's views and click handlers from a view source, and later undoes
 * that binding. bind returns an InnerUnbinder whose constructor looks up each required view and
 * assigns four of them to the target's fields. It also attaches debouncing click listeners that
 * call selectAction and nextAction on the target. unbind clears those fields and listeners, and it
 * can run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class HuoWuDeliveryOneActivity$$ViewBinder<T extends HuoWuDeliveryOneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and both clickable views so that unbind can detach their listeners; a null
   * target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends HuoWuDeliveryOneActivity> implements Unbinder {
    protected T target;

    private View detailBtnView;

    private View nextBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      // One lookup serves both the detail_btn field and its click listener, which is why the
      // description names both uses.
      view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn' and method 'selectAction'");
      target.detail_btn = (Button) finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
      detailBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      // next_btn is only wired to nextAction; the activity keeps no field for it, so this unbinder
      // holds the only reference.
      view = finder.findRequiredView(source, R.id.next_btn, "method 'nextAction'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because the first call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ds_tv = null;
      target.js_tv = null;
      target.lv_content = null;
      target.detail_btn = null;

      detailBtnView.setOnClickListener(null);
      detailBtnView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;

      this.target = null;
    }
  }
}
