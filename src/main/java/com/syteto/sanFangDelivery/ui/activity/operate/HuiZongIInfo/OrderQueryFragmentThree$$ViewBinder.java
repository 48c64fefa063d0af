/*
 * Fills an OrderQueryFragmentThree's fields with views found in a source, and sends clicks on two
 * buttons to its faPhone and shouPhone methods. bind hands all of the work to an InnerUnbinder,
 * whose constructor does every lookup and attaches both listeners. unbind then reverses this. The
 * unbinder keeps the target and both button views so the listeners can be removed later. Calling
 * unbind a second time throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

public class OrderQueryFragmentThree$$ViewBinder<T extends OrderQueryFragmentThree> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderQueryFragmentThree> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach this button's click listener. shouPhoneBtn is kept for the
     * same reason.
     */
    private View faPhoneBtn;

    private View shouPhoneBtn;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every required lookup throws if the id is missing or the view is not of the given class.
      // The string names the field in that error message.
      target.fachudi_tv = finder.findRequiredViewAsType(source, R.id.fachudi_tv, "field 'fachudi_tv'", TextView.class);
      target.mudidi_tv = finder.findRequiredViewAsType(source, R.id.mudidi_tv, "field 'mudidi_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.fahuofang_tv = finder.findRequiredViewAsType(source, R.id.fahuofang_tv, "field 'fahuofang_tv'", TextView.class);
      target.fa_name_tv = finder.findRequiredViewAsType(source, R.id.fa_name_tv, "field 'fa_name_tv'", TextView.class);
      target.fa_phone_tv = finder.findRequiredViewAsType(source, R.id.fa_phone_tv, "field 'fa_phone_tv'", TextView.class);
      target.fa_place_tv = finder.findRequiredViewAsType(source, R.id.fa_place_tv, "field 'fa_place_tv'", TextView.class);
      target.shouhuofang_tv = finder.findRequiredViewAsType(source, R.id.shouhuofang_tv, "field 'shouhuofang_tv'", TextView.class);
      target.shou_name_tv = finder.findRequiredViewAsType(source, R.id.shou_name_tv, "field 'shou_name_tv'", TextView.class);
      target.shou_phone_tv = finder.findRequiredViewAsType(source, R.id.shou_phone_tv, "field 'shou_phone_tv'", TextView.class);
      target.shou_place_tv = finder.findRequiredViewAsType(source, R.id.shou_place_tv, "field 'shou_place_tv'", TextView.class);
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.fa_phone_btn, "method 'faPhone'");
      faPhoneBtn = view;
      // A debouncing listener merges rapid repeated taps, so they do not each start a call through
      // target.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faPhone();
        }
      });
      view = finder.findRequiredView(source, R.id.shou_phone_btn, "method 'shouPhone'");
      shouPhoneBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouPhone();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a completed unbind, so a repeated call fails loudly instead of
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.fachudi_tv = null;
      target.mudidi_tv = null;
      target.time_tv = null;
      target.fahuofang_tv = null;
      target.fa_name_tv = null;
      target.fa_phone_tv = null;
      target.fa_place_tv = null;
      target.shouhuofang_tv = null;
      target.shou_name_tv = null;
      target.shou_phone_tv = null;
      target.shou_place_tv = null;
      target.gridview = null;

      // Removing the listeners drops their captured reference to target, so the fragment is not
      // held by views that outlive it.
      faPhoneBtn.setOnClickListener(null);
      faPhoneBtn = null;
      shouPhoneBtn.setOnClickListener(null);
      shouPhoneBtn = null;

      this.target = null;
    }
  }
}
