/*
 * Connects the two buttons of ChangNeiJieHuoStep_resultActicity to its goAgain and goMain methods
 * through ButterKnife's Finder. It keeps each button so that unbind can detach the listener.
 * unbind is meant to run once per bind; a second call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ChangNeiJieHuoStep_resultActicity$$ViewBinder<T extends ChangNeiJieHuoStep_resultActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangNeiJieHuoStep_resultActicity> implements Unbinder {
    protected T target;

    private View view2131296487;

    private View view2131296496;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if btn_again is not in the layout, and the quoted text names the
      // method in that error.
      view = finder.findRequiredView(source, R.id.btn_again, "method 'goAgain'");
      view2131296487 = view;
      // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
      // quick double tap does not run goAgain twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goAgain(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_goMain, "method 'goMain'");
      view2131296496 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goMain(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // target doubles as the still-bound flag and is nulled last.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Removing the listener stops the button from holding a reference back to the target.
      view2131296487.setOnClickListener(null);
      view2131296487 = null;
      view2131296496.setOnClickListener(null);
      view2131296496 = null;

      target = null;
    }
  }
}
