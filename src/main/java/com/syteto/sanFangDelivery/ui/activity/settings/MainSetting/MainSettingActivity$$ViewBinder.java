/*
 * Binds MainSettingActivity's views: the two EditText fields are looked up from the source and
 * assigned to the target, and the sure_btn view gets a debounced click listener that calls
 * sureAction. unbind reverses these steps and can run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.settings.MainSetting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class MainSettingActivity$$ViewBinder<T extends MainSettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Each bind call builds a fresh InnerUnbinder, and its constructor does every lookup
        // before returning.
        return new MainSettingActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MainSettingActivity> implements Unbinder {
        protected T target;

        private View view2131297741;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
          this.target = target;

          target.one_et = finder.findRequiredViewAsType(source, R.id.one_et, "field 'one_et'", EditText.class);
          target.two_et = finder.findRequiredViewAsType(source, R.id.two_et, "field 'two_et'", EditText.class);
          view2131297741 = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
          view2131297741.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.sureAction();
            }
          });
        }

        @Override
        public void unbind() {
          T target = this.target;
          // A null target marks a finished unbind, so a second call throws instead of touching
          // cleared views.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          target.one_et = null;
          target.two_et = null;

          // Removing the listener drops the anonymous listener's captured reference to the
          // activity, which the button would otherwise keep.
          view2131297741.setOnClickListener(null);
          view2131297741 = null;

          this.target = null;
        }
    }
}
