/*
 * Binds OperateFragmentCx's view fields by resource id, wires a click on the query button to
 * querA, and clears the same fields and listener in unbind.
 */
package com.syteto.sanFangDelivery.ui.activity.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OperateFragmentCx$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCx> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned unbinder keeps the target and does all lookups in its constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCx> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the query button.
     */
    private View viewQueryBtn;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rvMenu = finder.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tv_xiaoxi = finder.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tv_xiaoxi'", TextView.class);
      target.rl_xiaoxi = finder.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rl_xiaoxi'", RelativeLayout.class);
      // The query button is looked up once for both the field and the listener; the required
      // lookups throw when an id is missing from the source view.
      View view = finder.findRequiredView(source, R.id.query_btn, "field 'query_btn' and method 'querA'");
      target.query_btn = (Button) finder.castView(view, R.id.query_btn, "field 'query_btn'");
      viewQueryBtn = view;
      // DebouncingOnClickListener filters repeated rapid clicks before calling querA on the
      // target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.querA();
        }
      });
      target.queryET = finder.findRequiredViewAsType(source, R.id.input_et, "field 'queryET'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvMenu = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.toolbar = null;
      target.tv_xiaoxi = null;
      target.rl_xiaoxi = null;
      target.query_btn = null;
      target.queryET = null;

      // Removing the listener drops its reference to the target fragment.
      viewQueryBtn.setOnClickListener(null);
      viewQueryBtn = null;

      this.target = null;
    }
  }
}
