/*
 * Binds UnloadCompleteActivity's views through ButterKnife. The InnerUnbinder constructor finds
 * the search button, the code field and the list in source, stores them on the target, and sends
 * search button clicks to uploadData. unbind clears those fields and the listener, and may run
 * only once after bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class UnloadCompleteActivity$$ViewBinder<T extends UnloadCompleteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UnloadCompleteActivity> implements Unbinder {
    protected T target;

    private View view2131297564;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView fails when the layout lacks the view, so a missing id shows up at bind
      // time instead of as a later null field.
      view2131297564 = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = (Button) finder.castView(view2131297564, R.id.search_btn, "field 'search_btn'");
      ((View) view2131297564).setOnClickListener(new DebouncingOnClickListener() {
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
