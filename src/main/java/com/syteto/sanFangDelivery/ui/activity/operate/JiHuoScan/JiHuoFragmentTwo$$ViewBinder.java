/*
 * Binds the JiHuoFragmentTwo layout's search field, three buttons and list onto the fragment's
 * fields, and routes search-button clicks to searchBtnAction. bind does no lookups itself; the
 * InnerUnbinder constructor does every lookup and listener setup, and its unbind later clears
 * them. Each view is looked up as required, so a missing ID fails at bind time rather than leaving
 * a null field.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiHuoFragmentTwo$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoFragmentTwo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new JiHuoFragmentTwo$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoFragmentTwo> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after target.search_btn has been nulled.
     */
    private View searchBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
      // so a double tap starts only one search.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
      target.sure_btn = finder.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
      target.select_btn = finder.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", Button.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of unbind, so a second unbind on the same instance
      // reaches this throw instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.search_et = null;
      target.search_btn = null;
      target.sure_btn = null;
      target.select_btn = null;
      target.tableView = null;

      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
