/*
 * Butter Knife binder that finds the activity's two tables and its total text view in the given
 * source, and wires the add and commit buttons to addAction and commitAction through debouncing
 * click listeners. The unbinder keeps the target and both button views, and unbind reverses every
 * binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiaoZhangFHTwoActivity$$ViewBinder<T extends JiaoZhangFHTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind creates a fresh unbinder, which holds the target until unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiaoZhangFHTwoActivity> implements Unbinder {
    protected T target;

    /**
     * The button views are kept so that unbind can detach their listeners.
     */
    private View addBtnView;

    private View commitBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup throws if the id is missing or has the wrong type, and the quoted text
      // names the field in that message.
      target.detailTL = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detailTL'", TableLayout.class);
      target.addTL = finder.findRequiredViewAsType(source, R.id.add_tl, "field 'addTL'", TableLayout.class);
      target.all_tv = finder.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.add_btn, "method 'addAction'");
      addBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAction();
        }
      });
      view = finder.findRequiredView(source, R.id.commit_btn, "method 'commitAction'");
      commitBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.commitAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one nulled target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.detailTL = null;
      target.addTL = null;
      target.all_tv = null;

      addBtnView.setOnClickListener(null);
      addBtnView = null;
      commitBtnView.setOnClickListener(null);
      commitBtnView = null;

      this.target = null;
    }
  }
}
