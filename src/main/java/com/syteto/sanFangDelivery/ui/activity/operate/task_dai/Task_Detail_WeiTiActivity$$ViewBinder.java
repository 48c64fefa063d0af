/*
 * Binds the upload button and the four total labels of Task_Detail_WeiTiActivity on top of the
 * base activity's bindings, and wires the button to giveSomeThing(); unbind() clears the same
 * fields and the click listener.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syteto.sanFangDelivery.R;

public class Task_Detail_WeiTiActivity$$ViewBinder<T extends Task_Detail_WeiTiActivity> extends BaseTask_DetaiActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Task_Detail_WeiTiActivity> extends BaseTask_DetaiActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails with an exception naming this field and method if the layout has no
      // btn_upload.
      view = finder.findRequiredView(source, R.id.btn_upload, "field 'bt' and method 'giveSomeThing'");
      target.bt = finder.castView(view, R.id.btn_upload, "field 'bt'");
      view2131296505 = view;
      // The debouncing listener drops clicks that come in before the previous one has been
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.giveSomeThing();
        }
      });
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
      target.tv_tiji = finder.findRequiredViewAsType(source, R.id.tv_tiji, "field 'tv_tiji'", TextView.class);
      target.tv_jianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tv_jianshu'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();
      target.bt = null;
      target.tv_num = null;
      target.tv_weight = null;
      target.tv_tiji = null;
      target.tv_jianshu = null;

      // The view is kept in a field so its listener can be removed here, after the target's fields
      // are nulled.
      view2131296505.setOnClickListener(null);
      view2131296505 = null;
    }
  }
}
