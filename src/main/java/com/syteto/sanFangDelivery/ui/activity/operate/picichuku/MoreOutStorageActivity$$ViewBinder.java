/*
 * Generated ButterKnife binder for MoreOutStorageActivity. bind hands the work to InnerUnbinder,
 * whose constructor looks up the required views in source, assigns them to the activity's fields,
 * and attaches click listeners that forward to xuanzeType and query. unbind reverses this. The
 * unbinder keeps the target and the two clickable views so it can later detach them. The activity
 * must not use the bound fields after unbind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.picichuku;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class MoreOutStorageActivity$$ViewBinder<T extends MoreOutStorageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MoreOutStorageActivity> implements Unbinder {
    protected T target;

    private View tvTiaomaTypeView;

    private View btnUploadView;

    /**
     * The findRequired calls stop binding on a missing or wrong-typed id, so every field is set
     * once the constructor returns. DebouncingOnClickListener ignores rapid repeat taps, so a
     * double tap runs xuanzeType or query once.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_tiaoma_type, "field 'tv_tiaoma_type' and method 'xuanzeType'");
      target.tv_tiaoma_type = finder.castView(view, R.id.tv_tiaoma_type, "field 'tv_tiaoma_type'");
      tvTiaomaTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.xuanzeType();
        }
      });
      target.trans_code = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'trans_code'", EditText.class);
      target.storageList = finder.findRequiredViewAsType(source, R.id.storage_list, "field 'storageList'", ListView.class);
      view = finder.findRequiredView(source, R.id.btn_upload, "method 'query'");
      btnUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.query();
        }
      });
    }

    @Override
    public void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_tiaoma_type = null;
      target.trans_code = null;
      target.storageList = null;

      // Removing the listeners breaks the link from the views back to the target, so no click can
      // reach a cleared activity.
      tvTiaomaTypeView.setOnClickListener(null);
      tvTiaomaTypeView = null;
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      this.target = null;
    }
  }
}
