/*
 * Binds the five view fields of a JiHuoFragmentThree layout and routes search_btn clicks to
 * searchBtnAction. sure_btn and select_btn are bound as fields only, with no click handling.
 * unbind nulls the fields, removes the one listener and clears the target.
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

public class JiHuoFragmentThree$$ViewBinder<T extends JiHuoFragmentThree> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JiHuoFragmentThree> implements Unbinder {
    protected T target;

    /**
     * The only clickable view, kept so unbind can detach its listener.
     */
    private View view2131297564;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
      view2131297564 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
      // Typed lookups that fail if the id is missing or the view is not of the stated class; no
      // listener is attached to these views.
      target.sure_btn = finder.findRequiredViewAsType(source, R.id.sure_btn, "field 'sure_btn'", Button.class);
      target.select_btn = finder.findRequiredViewAsType(source, R.id.select_btn, "field 'select_btn'", Button.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.search_et = null;
      target.search_btn = null;
      target.sure_btn = null;
      target.select_btn = null;
      target.tableView = null;

      view2131297564.setOnClickListener(null);
      view2131297564 = null;

      this.target = null;
    }
  }
}
