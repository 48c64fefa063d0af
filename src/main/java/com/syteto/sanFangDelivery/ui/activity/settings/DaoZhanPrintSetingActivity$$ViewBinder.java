/*
 * Connects DaoZhanPrintSetingActivity's three buttons to its onePerson, morePerson and jiabo
 * methods through debounced click listeners, and detaches them again on unbind. The activity has
 * no bound fields, so the unbinder keeps only the three views it must clear listeners from. A
 * second unbind call throws because target is already null.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class DaoZhanPrintSetingActivity$$ViewBinder<T extends DaoZhanPrintSetingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DaoZhanPrintSetingActivity> implements Unbinder {
    protected T target;

    private View onePersonView;

    private View morePersonView;

    private View jiaboView;

    /**
     * One local variable is reused for all three lookups, so each view is copied into its own
     * field before the next lookup overwrites it; unbind needs all three.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view = finder.findRequiredView(source, R.id.one_person, "method 'onePerson'");
      onePersonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onePerson();
        }
      });
      view = finder.findRequiredView(source, R.id.more_person, "method 'morePerson'");
      morePersonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.morePerson();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_jiabo, "method 'jiabo'");
      jiaboView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.jiabo();
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      onePersonView.setOnClickListener(null);
      onePersonView = null;

      morePersonView.setOnClickListener(null);
      morePersonView = null;

      jiaboView.setOnClickListener(null);
      jiaboView = null;

      target = null;
    }
  }
}
