/*
 * Binds the nine annotated view fields of TodayHuiZongfragment by id through ButterKnife's Finder,
 * and clears them again on unbind. bind builds an InnerUnbinder whose constructor does every
 * lookup, so all fields are set by the time bind returns. unbind nulls the same fields and drops
 * the target, so it can be called only once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class TodayHuiZongfragment$$ViewBinder<T extends TodayHuiZongfragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object both performs the binding, in its constructor, and later undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TodayHuiZongfragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at bind time if the id is missing from the source or its view
      // is not of the given class. The quoted field name only labels that failure.
      target.shou_count_tv = finder.findRequiredViewAsType(source, R.id.shou_count_tv, "field 'shou_count_tv'", TextView.class);
      target.shou_jiner_tv = finder.findRequiredViewAsType(source, R.id.shou_jiner_tv, "field 'shou_jiner_tv'", TextView.class);
      target.qian_count_tv = finder.findRequiredViewAsType(source, R.id.qian_count_tv, "field 'qian_count_tv'", TextView.class);
      target.qian_jiner_tv = finder.findRequiredViewAsType(source, R.id.qian_jiner_tv, "field 'qian_jiner_tv'", TextView.class);
      target.gua_count_tv = finder.findRequiredViewAsType(source, R.id.gua_count_tv, "field 'gua_count_tv'", TextView.class);
      target.gua_jiner_tv = finder.findRequiredViewAsType(source, R.id.gua_jiner_tv, "field 'gua_jiner_tv'", TextView.class);
      target.shRecyclerView = finder.findRequiredViewAsType(source, R.id.sh_menu, "field 'shRecyclerView'", RecyclerView.class);
      target.qsRecyclerView = finder.findRequiredViewAsType(source, R.id.qs_menu, "field 'qsRecyclerView'", RecyclerView.class);
      target.gzRecyclerView = finder.findRequiredViewAsType(source, R.id.gz_menu, "field 'gzRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws here, because the last step below clears the stored target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.shou_count_tv = null;
      target.shou_jiner_tv = null;
      target.qian_count_tv = null;
      target.qian_jiner_tv = null;
      target.gua_count_tv = null;
      target.gua_jiner_tv = null;
      target.shRecyclerView = null;
      target.qsRecyclerView = null;
      target.gzRecyclerView = null;

      this.target = null;
    }
  }
}
