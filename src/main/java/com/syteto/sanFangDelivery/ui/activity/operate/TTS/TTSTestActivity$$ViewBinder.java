/*
 * Wires TTSTestActivity to its layout through ButterKnife: bind builds an InnerUnbinder. Its
 * constructor finds the text field and play button in source, stores them on the target and sends
 * button clicks to playAction. unbind undoes all of this and may run only once after bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.TTS;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class TTSTestActivity$$ViewBinder<T extends TTSTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TTSTestActivity> implements Unbinder {
    protected T target;

    private View view2131297431;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.input_et = finder.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
      // The play button is found once as a plain View and kept, so unbind can later detach the
      // click listener it gets here.
      view2131297431 = finder.findRequiredView(source, R.id.play_btn, "field 'play_btn' and method 'playAction'");
      target.play_btn = (Button) finder.castView(view2131297431, R.id.play_btn, "field 'play_btn'");
      ((View) view2131297431).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.playAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and fails here instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.input_et = null;
      target.play_btn = null;

      view2131297431.setOnClickListener(null);
      view2131297431 = null;

      this.target = null;
    }
  }
}
