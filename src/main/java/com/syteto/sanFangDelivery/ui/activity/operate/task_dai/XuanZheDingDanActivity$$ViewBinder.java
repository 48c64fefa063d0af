/*
 * Attaches the ListView and the four total TextViews of a XuanZheDingDanActivity when bound, and
 * sets them back to null when unbound. There are no click bindings here, because the activity sets
 * its list listener itself. A second unbind call throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class XuanZheDingDanActivity$$ViewBinder<T extends XuanZheDingDanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XuanZheDingDanActivity> implements Unbinder {
    protected T target;


    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Any id missing from the layout, or a view of the wrong type, makes binding throw before
      // the activity's initView uses these fields.
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
      target.tv_tiji = finder.findRequiredViewAsType(source, R.id.tv_tiji, "field 'tv_tiji'", TextView.class);
      target.tv_jianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tv_jianshu'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, so this check rejects a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lv_content = null;
      target.tv_num = null;
      target.tv_weight = null;
      target.tv_tiji = null;
      target.tv_jianshu = null;

      this.target = null;
    }
  }
}
