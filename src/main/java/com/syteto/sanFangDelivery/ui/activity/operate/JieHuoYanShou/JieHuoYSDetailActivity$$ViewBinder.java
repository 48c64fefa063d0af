/*
 * Binds the detail screen's ten view fields and two click handlers: the search button runs
 * uploadData and the confirm button runs uploadAction. Every view is looked up as required, so a
 * layout missing any of these ids fails at bind time rather than later in the activity. unbind
 * nulls the fields, removes both listeners and then clears the target, in that order.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JieHuoYSDetailActivity$$ViewBinder<T extends JieHuoYSDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends JieHuoYSDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept here because the confirm button has no activity field through
     * which its listener could later be removed.
     */
    private View view2131297564;

    private View view2131297741;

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
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      target.hth_tv = finder.findRequiredViewAsType(source, R.id.hth_tv, "field 'hth_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.start_tv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
      target.end_tv = finder.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
      target.driver_tv = finder.findRequiredViewAsType(source, R.id.driver_tv, "field 'driver_tv'", TextView.class);
      target.other_tv = finder.findRequiredViewAsType(source, R.id.other_tv, "field 'other_tv'", TextView.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      // Only the click method is bound for this id; no field of the activity receives the view.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'uploadAction'");
      view2131297741 = view;
      // Debounced, so a quick repeat tap on confirm is dropped instead of starting a second
      // upload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws here, so the fields are nulled only on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.search_btn = null;
      target.search_et = null;
      target.tableView = null;
      target.hth_tv = null;
      target.time_tv = null;
      target.start_tv = null;
      target.end_tv = null;
      target.driver_tv = null;
      target.other_tv = null;
      target.type_sp = null;

      // The constructor always sets both stored views, so they are non-null on the first unbind.
      view2131297564.setOnClickListener(null);
      view2131297564 = null;
      view2131297741.setOnClickListener(null);
      view2131297741 = null;

      this.target = null;
    }
  }
}
