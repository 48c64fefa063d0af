/*
 * Binds the views of a JiHuoFragmentOne layout to the fragment's fields, routes three button
 * clicks to its methods, and undoes all of this on unbind. bind hands the work to an
 * InnerUnbinder. Its constructor does every lookup and attaches every listener, and its unbind
 * nulls the fragment's fields, detaches the listeners and drops the target. Views are found
 * through the Finder on the given source, so the same code serves any root object that the Finder
 * can search.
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

public class JiHuoFragmentOne$$ViewBinder<T extends JiHuoFragmentOne> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can reach them later; a null
   * target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends JiHuoFragmentOne> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view2131297564;

    private View view2131297741;

    private View view2131297578;

    /**
     * Each required lookup fails at once if the id is absent from the source or the view has the
     * wrong type, and the description string names the field or method in the error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
      view2131297564 = view;
      // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap calls
      // searchBtnAction once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      view2131297741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      view = finder.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'selectAction'");
      target.select_btn = (Button) finder.castView(view, R.id.select_btn, "field 'select_btn'");
      view2131297578 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.search_et = null;
      target.search_btn = null;
      target.sure_btn = null;
      target.select_btn = null;
      target.tableView = null;

      // Listeners are removed before the references are dropped, so the views no longer hold the
      // fragment through these anonymous listeners.
      view2131297564.setOnClickListener(null);
      view2131297564 = null;
      view2131297741.setOnClickListener(null);
      view2131297741 = null;
      view2131297578.setOnClickListener(null);
      view2131297578 = null;

      this.target = null;
    }
  }
}
