/*
 * Wires the activity's view fields and click handlers to views found in the layout, and undoes
 * that wiring later. bind does no lookup itself and returns an InnerUnbinder; that object's
 * constructor finds each view by id, casts it into the activity's field and attaches a click
 * listener that forwards to the matching activity method. unbind later clears the same fields,
 * detaches the four listeners and drops the target. The steps run in that order: one construction,
 * then one unbind, and a second unbind throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class JiLuModifyActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold the clickable views apart from the target's fields so that unbind can
     * still detach their listeners; query_btn has no target field, so its field here is the only
     * reference kept to it.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131296391;

    private View view2131297476;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the layout, and this description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // DebouncingOnClickListener filters closely repeated clicks, so a quick double tap calls
      // starttimePick only once.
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
      // These four views get a combined lookup and cast, but no listener, so nothing is stored for
      // unbind.
      target.orderno_et = finder.findRequiredViewAsType(source, R.id.orderno_et, "field 'orderno_et'", EditText.class);
      target.type_sp = finder.findRequiredViewAsType(source, R.id.type_sp, "field 'type_sp'", Spinner.class);
      target.content_et = finder.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
      target.sqr_et = finder.findRequiredViewAsType(source, R.id.sqr_et, "field 'sqr_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.add_ll, "field 'add_ll' and method 'addAction'");
      target.add_ll = finder.castView(view, R.id.add_ll, "field 'add_ll'");
      view2131296391 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAction();
        }
      });
      // Only a method is bound here, so the view is never assigned into the target.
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
      // The target is nulled at the end of unbind, so a second call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this, every bound activity field is null, and any activity code that touches these
      // views afterwards fails.
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.orderno_et = null;
      target.type_sp = null;
      target.content_et = null;
      target.sqr_et = null;
      target.add_ll = null;

      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131296391.setOnClickListener(null);
      view2131296391 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
