/*
 * Attaches the activity's views by resource id. It stores the text, spinner and edit views into
 * the activity's package-private fields and wires debounced clicks on the two time labels and the
 * query button to starttimePick, endtimePick and queryAction. The inner unbinder does all this in
 * its constructor and keeps the three clicked views so unbind can detach their listeners. unbind
 * then nulls every field and may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

// Generated code from Butter Knife. Do not modify!
public class ZongJianCheckActivity$$ViewBinder<T extends ZongJianCheckActivity> implements ViewBinder<T> {
  /**
   * The returned unbinder is the only handle for releasing these bindings, so the caller must keep
   * it until teardown.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZongJianCheckActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners; the query button has no
     * field on the activity.
     */
    private View startTimeView;

    private View endTimeView;

    private View queryBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      startTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      endTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // These four views get no listener, so a single typed lookup is enough and nothing is kept
      // here for unbind.
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.sqr_et = finder.findRequiredViewAsType(source, R.id.sqr_et, "field 'sqr_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each binding can be released
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.orderno_et = null;
      target.type_sp = null;
      target.content_et = null;
      target.sqr_et = null;

      // The anonymous listeners capture target, so clearing them before dropping the views stops
      // the views from keeping the activity reachable.
      startTimeView.setOnClickListener(null);
      startTimeView = null;
      endTimeView.setOnClickListener(null);
      endTimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
