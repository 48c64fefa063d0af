/*
 * Binds the order-check screen's views and click handlers for YanHuoActivity. bind creates an
 * InnerUnbinder whose constructor looks up each required view by id and writes it into the
 * activity's package-visible fields. It also wires three buttons to the activity's query, check
 * and upload methods. The returned Unbinder undoes this by clearing the fields and listeners, and
 * it may be called only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class YanHuoActivity$$ViewBinder<T extends YanHuoActivity> implements ViewBinder<T> {
  /**
   * All lookups happen in the InnerUnbinder constructor, so the target's fields are set before
   * bind returns.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends YanHuoActivity> implements Unbinder {
    protected T target;

    /**
     * Button views are kept only so that unbind can detach their listeners.
     */
    private View view2131296499;

    private View view2131296506;

    private View view2131296505;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an exception naming the quoted field or method if the
      // layout lacks that id or the view has another type.
      target.et_dingdanhao = finder.findRequiredViewAsType(source, R.id.et_dingdanhao, "field 'et_dingdanhao'", EditText.class);
      target.et_wuliaohao = finder.findRequiredViewAsType(source, R.id.et_wuliaohao, "field 'et_wuliaohao'", EditText.class);
      target.et_bzs_da = finder.findRequiredViewAsType(source, R.id.et_bzs_da, "field 'et_bzs_da'", EditText.class);
      target.et_bzs_zhong = finder.findRequiredViewAsType(source, R.id.et_bzs_zhong, "field 'et_bzs_zhong'", EditText.class);
      target.et_bzs_ling = finder.findRequiredViewAsType(source, R.id.et_bzs_ling, "field 'et_bzs_ling'", EditText.class);
      target.scanListview = finder.findRequiredViewAsType(source, R.id.scan_listview, "field 'scanListview'", ListView.class);
      view = finder.findRequiredView(source, R.id.btn_query, "method 'queryDingDan'");
      view2131296499 = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not fire the
      // handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryDingDan();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_yanhuo, "method 'yanHuo'");
      view2131296506 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.yanHuo();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'uploadData'");
      view2131296505 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected because target was set to null by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_dingdanhao = null;
      target.et_wuliaohao = null;
      target.et_bzs_da = null;
      target.et_bzs_zhong = null;
      target.et_bzs_ling = null;
      target.scanListview = null;

      view2131296499.setOnClickListener(null);
      view2131296499 = null;
      view2131296506.setOnClickListener(null);
      view2131296506 = null;
      view2131296505.setOnClickListener(null);
      view2131296505 = null;

      this.target = null;
    }
  }
}
