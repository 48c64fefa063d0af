/*
 * bind returns an InnerUnbinder whose constructor fills mRecyclerView from the source at once.
 * unbind nulls the field and drops the target, and a second unbind throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.R;

/**
 * Binds the task screens' list (R.id.recyclerview) to mRecyclerView. Subclass binders extend it and
 * bind their own fields after super.
 */
public class BaseTask_DetaiActivity$$ViewBinder<T extends BaseTask_DetaiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseTask_DetaiActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType throws if the layout has no R.id.recyclerview of that type.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mRecyclerView = null;
      this.target = null;
    }
  }
}
