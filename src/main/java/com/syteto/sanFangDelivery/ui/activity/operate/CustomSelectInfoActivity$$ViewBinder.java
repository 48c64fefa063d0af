/*
 * Binds a CustomSelectInfoActivity to its layout. The InnerUnbinder constructor stores the grid,
 * add button, edit view, edit row and search box in the activity. Debounced clicks on the add
 * button go to addInfo, and clicks on the edit view go to editInfo. unbind nulls those five
 * fields, detaches both listeners and clears target, so a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MenuGridView;

public class CustomSelectInfoActivity$$ViewBinder<T extends CustomSelectInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CustomSelectInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131296390;

    private View view2131296757;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.MenuGridView = finder.findRequiredViewAsType(source, R.id.MenuGridView, "field 'MenuGridView'", MenuGridView.class);
      View view = finder.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'addInfo'");
      target.addBtn = (Button) finder.castView(view, R.id.add_btn, "field 'addBtn'");
      view2131296390 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addInfo();
        }
      });
      // The view variable is reused for the edit view, which is cast to TextView, so any TextView
      // subclass in the layout satisfies this binding.
      view = finder.findRequiredView(source, R.id.edit_et, "field 'editEt' and method 'editInfo'");
      target.editEt = (TextView) finder.castView(view, R.id.edit_et, "field 'editEt'");
      view2131296757 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.editInfo();
        }
      });
      target.llEdit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
      target.searchEt = finder.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since target is cleared at the end of this method.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.MenuGridView = null;
      target.addBtn = null;
      target.editEt = null;
      target.llEdit = null;
      target.searchEt = null;

      // Both click listeners are removed so a late click cannot reach addInfo or editInfo after
      // the fields are nulled.
      view2131296390.setOnClickListener(null);
      view2131296390 = null;
      view2131296757.setOnClickListener(null);
      view2131296757 = null;

      this.target = null;
    }
  }
}
