/*
 * Binds the activity's layout views to its fields and wires three buttons to its click handlers,
 * then undoes all of it on unbind. bind builds an InnerUnbinder whose constructor does every
 * lookup. The unbinder keeps the target and the three clickable views so that unbind can later
 * clear their listeners and null the fields. unbind works once; a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PhotoBPTwoActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhotoBPTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new PhotoBPTwoActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhotoBPTwoActivity> implements Unbinder {
    protected T target;

    private View photoBtnView;

    private View sureBtnView;

    private View queryBtnView;

    /**
     * Each view is looked up in source by id, and the lookup fails at bind time if a required id
     * is missing. The string argument names the field or method, so a failure can say which
     * binding broke.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.image_IM = finder.findRequiredViewAsType(source, R.id.image_IM, "field 'image_IM'", ImageView.class);
      view = finder.findRequiredView(source, R.id.photo_btn, "field 'photo_btn' and method 'photoAction'");
      target.photo_btn = (Button) finder.castView(view, R.id.photo_btn, "field 'photo_btn'");
      photoBtnView = view;
      // The debouncing listener drops a second click that arrives before the first has been
      // handled, so a quick double tap calls photoAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.photoAction();
        }
      });
      target.order_et = finder.findRequiredViewAsType(source, R.id.order_et, "field 'order_et'", EditText.class);
      target.order_et1 = finder.findRequiredViewAsType(source, R.id.order_et1, "field 'order_et1'", EditText.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      // query_btn only gets a click handler and no field, so unbind clears just its listener.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.image_IM = null;
      target.photo_btn = null;
      target.order_et = null;
      target.order_et1 = null;
      target.lv_content = null;
      target.sure_btn = null;

      photoBtnView.setOnClickListener(null);
      photoBtnView = null;
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      // Clearing target last makes any later unbind fail the check above instead of touching views
      // that are already null.
      this.target = null;
    }
  }
}
