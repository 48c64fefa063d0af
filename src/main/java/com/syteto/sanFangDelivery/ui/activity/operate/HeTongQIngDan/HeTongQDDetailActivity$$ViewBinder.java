/*
 * Binds the detail activity's views through the ButterKnife library. The constructor looks up the
 * search button, search field and list view into the activity's fields, and wires the search,
 * Excel-export and open-Excel buttons to uploadData, excelAction and openExcel. It keeps its own
 * references to the three clickable views so that unbind can detach their listeners after clearing
 * the activity's fields. A second unbind throws, because the first one nulls the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Each bind call creates a new InnerUnbinder, and all lookups and listener wiring happen in its
 * constructor.
 */
public class HeTongQDDetailActivity$$ViewBinder<T extends HeTongQDDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HeTongQDDetailActivity> implements Unbinder {
    protected T target;

    private View searchBtnView;

    private View excelBtnView;

    private View openExcelBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when source has no view with this id, and the description string
      // names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'uploadData'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);
      // The Excel button fills no activity field, so only the local reference, kept for unbind,
      // holds it.
      view = finder.findRequiredView(source, R.id.excel_btn, "method 'excelAction'");
      excelBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.excelAction();
        }
      });
      view = finder.findRequiredView(source, R.id.open_excel_btn, "method 'openExcel'");
      openExcelBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openExcel();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard lets unbind run only once per binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.search_btn = null;
      target.search_et = null;
      target.tableView = null;

      // Listeners are removed before the references are dropped, so the buttons stop pointing at
      // the activity.
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;
      excelBtnView.setOnClickListener(null);
      excelBtnView = null;
      openExcelBtnView.setOnClickListener(null);
      openExcelBtnView = null;

      this.target = null;
    }
  }
}
