/*
 * Attaches CaiWuCheckActivity's form views to its fields and routes clicks on the two time fields
 * and the query button to its handler methods. The returned InnerUnbinder does all lookups and
 * listener wiring in its constructor, so binding is complete once bind returns. It keeps each
 * clicked view so that unbind can detach those listeners, clear the target's view fields and drop
 * the target.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class CaiWuCheckActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned object is the only handle for undoing this binding, so it must be kept for a
    // later unbind call.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the two below hold the views that got click listeners, so unbind can detach
     * them without looking the views up again.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method that need this view, for use in the
      // error raised when the view is absent.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // The debouncing listener ignores a click that arrives while an earlier click is still being
      // handled, so a double tap does not open the picker twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.sqr_et = finder.findRequiredViewAsType(source, R.id.sqr_et, "field 'sqr_et'", EditText.class);
      // The query button is only looked up for its listener; no target field receives it, and
      // queryAction takes no View argument.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      view2131297476 = view;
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
      // Since target is nulled at the end, a second unbind call fails here instead of touching
      // views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.tv_startTime = null;
      target.tv_endtime = null;
      target.orderno_et = null;
      target.type_sp = null;
      target.content_et = null;
      target.sqr_et = null;

      // Detaching the listeners stops the views from reaching the activity through the anonymous
      // listener classes after unbind.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
