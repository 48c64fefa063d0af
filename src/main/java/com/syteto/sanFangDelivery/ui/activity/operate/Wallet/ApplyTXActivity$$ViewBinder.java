/*
 * Attaches the withdrawal-request screen's views to the matching fields of ApplyTXActivity and
 * sends taps on four views to its handler methods. bind only creates an InnerUnbinder, whose
 * constructor does every lookup and listener setup. The unbinder keeps each clickable view so that
 * unbind can later detach its listener. unbind clears the fields, the listeners and its own
 * target, so it can run once per bind.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ApplyTXActivity$$ViewBinder<T extends ApplyTXActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later release these bindings.
    return new ApplyTXActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target while bound; a null target marks the bindings as already released.
   */
  protected static class InnerUnbinder<T extends ApplyTXActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here, apart from the target's fields, because record_tv and
     * back_ll have no field on the target and unbind must still reach them.
     */
    private View sureBtnView;

    private View tixianTvView;

    private View recordTvView;

    private View backLlView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails when the id is absent from the source layout; the quoted
      // description names the missing member in that error.
      target.money_et = finder.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", EditText.class);
      target.bank_et = finder.findRequiredViewAsType(source, R.id.bank_et, "field 'bank_et'", EditText.class);
      target.account_et = finder.findRequiredViewAsType(source, R.id.account_et, "field 'account_et'", EditText.class);
      target.cardNo_et = finder.findRequiredViewAsType(source, R.id.cardNo_et, "field 'cardNo_et'", EditText.class);
      target.note_et = finder.findRequiredViewAsType(source, R.id.note_et, "field 'note_et'", EditText.class);
      // sure_btn serves as both a field and a click source, so it is looked up once and then cast
      // for the field.
      view = finder.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'sureAction'");
      target.sure_btn = (Button) finder.castView(view, R.id.sure_btn, "field 'sure_btn'");
      sureBtnView = view;
      // DebouncingOnClickListener ignores taps that come too soon after an accepted one, which
      // guards sureAction against double submission from fast taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
      target.yuer_tv = finder.findRequiredViewAsType(source, R.id.yuer_tv, "field 'yuer_tv'", TextView.class);
      view = finder.findRequiredView(source, R.id.tixian_tv, "field 'tixian_tv' and method 'tixianAction'");
      target.tixian_tv = (TextView) finder.castView(view, R.id.tixian_tv, "field 'tixian_tv'");
      tixianTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tixianAction();
        }
      });
      // record_tv is bound only for its click, so no field on the target is set.
      view = finder.findRequiredView(source, R.id.record_tv, "method 'tiXianAction'");
      recordTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tiXianAction();
        }
      });
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of dereferencing the cleared views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.money_et = null;
      target.bank_et = null;
      target.account_et = null;
      target.cardNo_et = null;
      target.note_et = null;
      target.sure_btn = null;
      target.yuer_tv = null;
      target.tixian_tv = null;

      // Listeners are removed before the references are dropped, so the views stop calling back
      // into a released activity.
      sureBtnView.setOnClickListener(null);
      sureBtnView = null;
      tixianTvView.setOnClickListener(null);
      tixianTvView = null;
      recordTvView.setOnClickListener(null);
      recordTvView = null;
      backLlView.setOnClickListener(null);
      backLlView = null;

      // Clearing target last turns any later unbind call into the exception above.
      this.target = null;
    }
  }
}
