/*
 * Attaches twelve TextView fields and one click handler to a Task_ZongActivity, then detaches
 * them. bind hands all the work to InnerUnbinder, whose constructor does every lookup at once.
 * Clicks on ll_have_loacation_dan call the activity's hasGoNext. The returned Unbinder may be
 * unbound only once, because a second unbind call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class Task_ZongActivity$$ViewBinder<T extends Task_ZongActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The constructor resolves views from source, so a missing or wrongly typed view fails here
    // rather than later, when a field is first used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Task_ZongActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can take the click listener off this view; the view has no field in the
     * activity itself.
     */
    private View llHaveLoacationDanView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // ButterKnife's findRequiredViewAsType throws when the id is absent from the layout or the
      // view is not a TextView, so layout and fields must stay in step.
      target.tv_total_dan = finder.findRequiredViewAsType(source, R.id.tv_total_dan, "field 'tv_total_dan'", TextView.class);
      target.tv_total_fang = finder.findRequiredViewAsType(source, R.id.tv_total_fang, "field 'tv_total_fang'", TextView.class);
      target.tv_total_dun = finder.findRequiredViewAsType(source, R.id.tv_total_dun, "field 'tv_total_dun'", TextView.class);
      target.tv_total_jian = finder.findRequiredViewAsType(source, R.id.tv_total_jian, "field 'tv_total_jian'", TextView.class);
      target.tv_have_loacation_dan = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_dan, "field 'tv_have_loacation_dan'", TextView.class);
      target.tv_have_loacation_fang = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_fang, "field 'tv_have_loacation_fang'", TextView.class);
      target.tv_have_loacation_dun = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_dun, "field 'tv_have_loacation_dun'", TextView.class);
      target.tv_have_loacation_jian = finder.findRequiredViewAsType(source, R.id.tv_have_loacation_jian, "field 'tv_have_loacation_jian'", TextView.class);
      target.tv_no_loacation_dan = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_dan, "field 'tv_no_loacation_dan'", TextView.class);
      target.tv_no_loacation_fang = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_fang, "field 'tv_no_loacation_fang'", TextView.class);
      target.tv_no_loacation_dun = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_dun, "field 'tv_no_loacation_dun'", TextView.class);
      target.tv_no_loacation_jian = finder.findRequiredViewAsType(source, R.id.tv_no_loacation_jian, "field 'tv_no_loacation_jian'", TextView.class);
      // The string names the bound method and only appears in the error raised when the view is
      // missing.
      view = finder.findRequiredView(source, R.id.ll_have_loacation_dan, "method 'hasGoNext'");
      llHaveLoacationDanView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
      // handled, so a fast double tap starts hasGoNext once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.hasGoNext();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Bindings are single use; the check below makes a second unbind call fail loudly instead of
      // acting on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_total_dan = null;
      target.tv_total_fang = null;
      target.tv_total_dun = null;
      target.tv_total_jian = null;
      target.tv_have_loacation_dan = null;
      target.tv_have_loacation_fang = null;
      target.tv_have_loacation_dun = null;
      target.tv_have_loacation_jian = null;
      target.tv_no_loacation_dan = null;
      target.tv_no_loacation_fang = null;
      target.tv_no_loacation_dun = null;
      target.tv_no_loacation_jian = null;

      // Removing the listener drops the anonymous class's reference to target, so the view no
      // longer holds on to the activity.
      llHaveLoacationDanView.setOnClickListener(null);
      llHaveLoacationDanView = null;

      this.target = null;
    }
  }
}
