/*
 * Binds the six buttons of ChooceBlueToothTypeActivity's layout to its choice methods through
 * ButterKnife, and releases them again. bind creates an InnerUnbinder. Its constructor looks up
 * each required view in source, keeps it in a field and attaches a DebouncingOnClickListener that
 * calls one target method. unbind detaches every listener and drops the references, and may run
 * only once.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ChooceBlueToothTypeActivity$$ViewBinder<T extends ChooceBlueToothTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The binder itself keeps no state. All view references live in the returned unbinder, so the
    // caller must keep it in order to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChooceBlueToothTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field is held only so that unbind can clear its listener. None of them is handed
     * to the activity.
     */
    private View view2131297353;

    private View view2131297282;

    private View view2131296468;

    private View view2131296469;

    private View view2131296470;

    private View view2131296467;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from source, and the quoted text names the
      // method in that failure message. A layout lacking any of these six buttons therefore stops
      // binding at that view.
      view = finder.findRequiredView(source, R.id.one_person, "method 'onePerson'");
      view2131297353 = view;
      // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
      // starts only one next screen.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onePerson();
        }
      });
      view = finder.findRequiredView(source, R.id.more_person, "method 'morePerson'");
      view2131297282 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.morePerson();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo, "method 'jiabo'");
      view2131296468 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo1, "method 'jiabo1'");
      view2131296469 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo1();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo2, "method 'jiabo2'");
      view2131296470 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo2();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_hanyd45, "method 'hany_d45'");
      view2131296467 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.hany_d45();
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws instead of touching the cleared views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      view2131297353.setOnClickListener(null);
      view2131297353 = null;
      view2131297282.setOnClickListener(null);
      view2131297282 = null;
      view2131296468.setOnClickListener(null);
      view2131296468 = null;
      view2131296469.setOnClickListener(null);
      view2131296469 = null;
      view2131296470.setOnClickListener(null);
      view2131296470 = null;
      view2131296467.setOnClickListener(null);
      view2131296467 = null;

      // Clearing target last marks the binding as released, which is the state the guard above
      // checks.
      this.target = null;
    }
  }
}
