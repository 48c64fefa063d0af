/*
 * Binds the views and click handlers of JiaoZhangDetailTwoActivity for Butterknife. bind creates
 * an InnerUnbinder, whose constructor looks up seven required views in the source and assigns them
 * to the activity's fields. It also wires the three buttons to allSelectAction, nextAction and
 * lookDetailAction. unbind later reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaoZhangDetailTwoActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangDetailTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can detach their listeners after
   * it nulls the activity's fields.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangDetailTwoActivity> implements Unbinder {
    protected T target;

    private View allselectBtnView;

    private View nextBtnView;

    private View lookBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws an exception naming the field when the id is missing or of
      // another type, so the layout must contain every one of these views.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'mRecyclerView'", ListView.class);
      target.allPay_tv = finder.findRequiredViewAsType(source, R.id.allPay_tv, "field 'allPay_tv'", TextView.class);
      target.skr_tv = finder.findRequiredViewAsType(source, R.id.skr_tv, "field 'skr_tv'", TextView.class);
      target.count_tv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
      // Each button is looked up once, cast for its field, kept for unbind and wired to its
      // handler. DebouncingOnClickListener drops clicks that arrive before the previous one has
      // been handled.
      view = finder.findRequiredView(source, R.id.allselect_btn, "field 'allselect_btn' and method 'allSelectAction'");
      target.allselect_btn = (Button) finder.castView(view, R.id.allselect_btn, "field 'allselect_btn'");
      allselectBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allSelectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextAction'");
      target.next_btn = (Button) finder.castView(view, R.id.next_btn, "field 'next_btn'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
      view = finder.findRequiredView(source, R.id.look_btn, "field 'look_btn' and method 'lookDetailAction'");
      target.look_btn = (Button) finder.castView(view, R.id.look_btn, "field 'look_btn'");
      lookBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.lookDetailAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.allPay_tv = null;
      target.skr_tv = null;
      target.count_tv = null;
      target.allselect_btn = null;
      target.next_btn = null;
      target.look_btn = null;

      // Listeners are removed so the views stop holding the anonymous handlers, which reference
      // the activity.
      allselectBtnView.setOnClickListener(null);
      allselectBtnView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
      lookBtnView.setOnClickListener(null);
      lookBtnView = null;

      this.target = null;
    }
  }
}
