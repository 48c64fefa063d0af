/*
 * Connects the views of ZhongZhuanAdjustReduceActivity's layout to its fields and click handlers
 * through ButterKnife's Finder. bind creates an InnerUnbinder, and its constructor does all of the
 * work. It looks up each required view by id, casts it into the matching target field, and
 * installs DebouncingOnClickListeners that forward clicks to starttimePick, endtimePick, faAction,
 * shouAction and quaryAction. The five clickable views are also kept in private fields so unbind
 * can detach their listeners later. unbind must follow bind and may run only once, because a
 * second call finds target cleared and throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanAdjustReduceActivity$$ViewBinder<T extends ZhongZhuanAdjustReduceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen here at bind time, so a required view that is missing from the layout
    // fails when binding, not on the first click.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZhongZhuanAdjustReduceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the other view fields below do
     * the same for their own clickable views.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131296855;

    private View view2131297625;

    private View view2131297476;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method so that a failed lookup reports which
      // binding needed the view.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'startTV' and method 'starttimePick'");
      target.startTV = finder.castView(view, R.id.tv_startTime, "field 'startTV'");
      view2131297953 = view;
      // The clicked view is passed through, so starttimePick receives startTV itself and can write
      // the picked date into it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'endTV' and method 'endtimePick'");
      target.endTV = finder.castView(view, R.id.tv_endtime, "field 'endTV'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // Spinners and EditTexts get no click handler, so they are looked up and typed in one step
      // and are not remembered for unbinding.
      target.or_and_sp = finder.findRequiredViewAsType(source, R.id.or_and_sp, "field 'or_and_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.fa_tv, "field 'fa_tv' and method 'faAction'");
      target.fa_tv = finder.castView(view, R.id.fa_tv, "field 'fa_tv'");
      view2131296855 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faAction();
        }
      });
      target.fa_et = finder.findRequiredViewAsType(source, R.id.fa_et, "field 'fa_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.shou_tv, "field 'shou_tv' and method 'shouAction'");
      target.shou_tv = finder.castView(view, R.id.shou_tv, "field 'shou_tv'");
      view2131297625 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouAction();
        }
      });
      target.shou_et = finder.findRequiredViewAsType(source, R.id.shou_et, "field 'shou_et'", EditText.class);
      target.all_sp = finder.findRequiredViewAsType(source, R.id.all_sp, "field 'all_sp'", Spinner.class);
      // The query button has no target field, only a handler, so this view is stored solely for
      // unbind.
      view = finder.findRequiredView(source, R.id.query_btn, "method 'quaryAction'");
      view2131297476 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.quaryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound/unbound marker: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the activity's references to the views it was bound to.
      target.startTV = null;
      target.endTV = null;
      target.or_and_sp = null;
      target.fa_tv = null;
      target.fa_et = null;
      target.shou_tv = null;
      target.shou_et = null;
      target.all_sp = null;

      // Each listener is removed before its view reference is dropped, so a later click on that
      // view no longer reaches the activity.
      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131296855.setOnClickListener(null);
      view2131296855 = null;
      view2131297625.setOnClickListener(null);
      view2131297625 = null;
      view2131297476.setOnClickListener(null);
      view2131297476 = null;

      this.target = null;
    }
  }
}
