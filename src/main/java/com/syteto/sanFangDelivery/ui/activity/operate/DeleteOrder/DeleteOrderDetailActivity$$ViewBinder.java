/*
 * Wires DeleteOrderDetailActivity to its layout. bind creates an InnerUnbinder whose constructor
 * looks up each required view by id and writes the text views and the remarks edit text straight
 * into the activity's package-private fields. It also routes clicks on the delete button to
 * deleteAction through a debouncing listener. unbind reverses this by nulling every field and
 * detaching the listener. It must follow bind and can run only once, since a second call finds
 * target already cleared and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DeleteOrderDetailActivity$$ViewBinder<T extends DeleteOrderDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DeleteOrderDetailActivity> implements Unbinder {
    protected T target;

    private View deleteBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails, quoting the description string in its message, if the id is
      // absent from the layout or the view is not of the given class, so layout ids and field
      // types must stay in step.
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.phone_tv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
      target.goods_tv = finder.findRequiredViewAsType(source, R.id.goods_tv, "field 'goods_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.endcity_tv = finder.findRequiredViewAsType(source, R.id.endcity_tv, "field 'endcity_tv'", TextView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.xf_tv = finder.findRequiredViewAsType(source, R.id.xf_tv, "field 'xf_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.remarks_et = finder.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarks_et'", EditText.class);
      View view;
      // The delete button has no activity field. It is kept in deleteBtnView only so unbind can
      // detach its listener.
      view = finder.findRequiredView(source, R.id.delete_btn, "method 'deleteAction'");
      deleteBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.orderno_tv = null;
      target.time_tv = null;
      target.phone_tv = null;
      target.goods_tv = null;
      target.num_tv = null;
      target.endcity_tv = null;
      target.df_tv = null;
      target.ds_tv = null;
      target.xf_tv = null;
      target.note_tv = null;
      target.remarks_et = null;

      // Clearing the listener drops the anonymous listener's reference to target, so the button no
      // longer keeps the activity reachable.
      deleteBtnView.setOnClickListener(null);
      deleteBtnView = null;

      this.target = null;
    }
  }
}
