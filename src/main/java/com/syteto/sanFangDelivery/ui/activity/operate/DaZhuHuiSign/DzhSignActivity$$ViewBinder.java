/*
 * Binds the sign screen's views into a DzhSignActivity and routes their clicks to it. Construction
 * does every lookup, cast and listener setup at once, writing straight into the activity's
 * package-private fields. The start and end date fields and the query button forward debounced
 * clicks to starttimePick, endtimePick and queryAction. The two text inputs and the list are bound
 * without listeners. The clickable views are kept so unbind can detach their listeners and clear
 * the fields, and unbind may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DzhSignActivity$$ViewBinder<T extends DzhSignActivity> implements ViewBinder<T> {
  /**
   * All binding happens in the InnerUnbinder constructor; the caller must keep the returned
   * Unbinder to release the views later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DzhSignActivity> implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on this view.
     */
    private View startTvView;

    private View endTvView;

    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent from the layout; the description string only
      // names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'starttimePick'");
      target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
      startTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.end_tv, "field 'end_tv' and method 'endtimePick'");
      target.end_tv = finder.castView(view, R.id.end_tv, "field 'end_tv'");
      endTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // These views take no clicks, so no View reference is kept for them and unbind only nulls
      // the fields.
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.shdh_et = finder.findRequiredViewAsType(source, R.id.shdh_et, "field 'shdh_et'", EditText.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently re-nulling fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.start_tv = null;
      target.end_tv = null;
      target.orderno_et = null;
      target.shdh_et = null;
      target.lv_content = null;

      startTvView.setOnClickListener(null);
      startTvView = null;
      endTvView.setOnClickListener(null);
      endTvView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
