/*
 * Looks up the activity's search button, search field and list view, plus two more buttons, and
 * stores them or wires their clicks to uploadData, excelAction and openExcel through debouncing
 * listeners. bind only creates an InnerUnbinder, and its constructor does every lookup at once.
 * The unbinder keeps each clicked view so that unbind can detach its listener and null the
 * activity's fields. A binding can be cleared only once, because a second unbind finds target null
 * and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HeTongQDOneActivity$$ViewBinder<T extends HeTongQDOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeTongQDOneActivity> implements Unbinder {
    protected T target;

    private View view2131297564;

    private View view2131296836;

    private View view2131297361;

    /**
     * The description strings name the field and method tied to each view, so a missing view can
     * be reported in terms of the activity's members.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // search_btn is both a field and a click target, so the same view is cast into the field and
      // also kept for unbind.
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
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", XRecyclerView.class);
      view = finder.findRequiredView(source, R.id.excel_btn, "method 'excelAction'");
      view2131296836 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.excelAction();
        }
      });
      view = finder.findRequiredView(source, R.id.open_excel_btn, "method 'openExcel'");
      view2131297361 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openExcel();
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.search_btn = null;
      target.search_et = null;
      target.tableView = null;

      // Removing each listener drops the anonymous listener that holds target, so the views no
      // longer keep the activity reachable.
      view2131297564.setOnClickListener(null);
      view2131297564 = null;
      view2131296836.setOnClickListener(null);
      view2131296836 = null;
      view2131297361.setOnClickListener(null);
      view2131297361 = null;

      target = null;
    }
  }
}
