/*
 * Connects the list screen's views to its fields and its search button to the filter method, and
 * later undoes that. bind builds an InnerUnbinder whose constructor looks up each required view in
 * source, assigns it to the activity's package-visible field and attaches a debounced click
 * listener. unbind clears the same fields and detaches that listener.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JieHuoYSActivity$$ViewBinder<T extends JieHuoYSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JieHuoYSActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the search button so that unbind can still remove its listener after the activity's
     * field has been cleared.
     */
    private View view2131297564;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      view2131297564 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.trans_code = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'trans_code'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here instead of touching a binding that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.search_btn = null;
      target.trans_code = null;
      target.tableView = null;

      view2131297564.setOnClickListener(null);
      view2131297564 = null;

      this.target = null;
    }
  }
}
