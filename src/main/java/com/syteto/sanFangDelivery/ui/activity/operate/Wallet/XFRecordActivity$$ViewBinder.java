package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds XFRecordActivity fields and click handlers to views in source. Each id is required, and a
 * missing one throws when binding.
 */
public class XFRecordActivity$$ViewBinder<T extends XFRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XFRecordActivity> implements Unbinder {
    protected T target;

    /**
     * These fields hold the clicked views so unbind can detach their listeners.
     */
    private View view2131297828;

    private View view2131297338;

    private View view2131296437;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      target.noData_ll = finder.findRequiredViewAsType(source, R.id.noData_ll, "field 'noData_ll'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'timeAction'");
      target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
      view2131297828 = view;
      // Debounced, so a quick double tap opens the picker only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      // null_tv has no field, only the allAction click handler.
      view = finder.findRequiredView(source, R.id.null_tv, "method 'allAction'");
      view2131297338 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.allAction();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      view2131296437 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.noData_ll = null;
      target.time_tv = null;
      target.search_et = null;

      view2131297828.setOnClickListener(null);
      view2131297828 = null;
      view2131297338.setOnClickListener(null);
      view2131297338 = null;
      view2131296437.setOnClickListener(null);
      view2131296437 = null;

      this.target = null;
    }
  }
}
