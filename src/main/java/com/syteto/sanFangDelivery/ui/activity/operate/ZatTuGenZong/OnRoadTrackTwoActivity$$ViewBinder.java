/*
 * Binds an OnRoadTrackTwoActivity to its layout. bind returns an InnerUnbinder, and its
 * constructor looks up each required view in source and stores it in the matching target field. It
 * also hooks three clickable views to target methods through debouncing listeners. unbind reverses
 * this by nulling the fields, detaching those listeners and dropping the target, so it must follow
 * bind and can succeed only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class OnRoadTrackTwoActivity$$ViewBinder<T extends OnRoadTrackTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder, which the caller keeps so it can release the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OnRoadTrackTwoActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * This field and the next two keep the views that received click listeners, so unbind can
     * detach them; the sure button is kept here even though it has no target field.
     */
    private View view2131296960;

    private View view2131296965;

    private View view2131297741;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so a missing view reports which
      // binding failed; the same view then serves as the field value and as the click source.
      view = finder.findRequiredView(source, R.id.gzStatus_tv, "field 'gzStatus_tv' and method 'statusAction'");
      target.gzStatus_tv = finder.castView(view, R.id.gzStatus_tv, "field 'gzStatus_tv'");
      view2131296960 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.statusAction();
        }
      });
      // Unlike the status handler, endtimePick receives the clicked view and uses it as the text
      // view that shows the picked date.
      view = finder.findRequiredView(source, R.id.gzsj_tv, "field 'gzsj_tv' and method 'endtimePick'");
      target.gzsj_tv = finder.castView(view, R.id.gzsj_tv, "field 'gzsj_tv'");
      view2131296965 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // Views without click handlers are looked up and cast to their declared type in one step.
      target.detail_et = finder.findRequiredViewAsType(source, R.id.detail_et, "field 'detail_et'", EditText.class);
      target.only_et = finder.findRequiredViewAsType(source, R.id.only_et, "field 'only_et'", EditText.class);
      target.fhdh_tv = finder.findRequiredViewAsType(source, R.id.fhdh_tv, "field 'fhdh_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      target.fa_switch = finder.findRequiredViewAsType(source, R.id.fa_switch, "field 'fa_switch'", Switch.class);
      target.shou_switch = finder.findRequiredViewAsType(source, R.id.shou_switch, "field 'shou_switch'", Switch.class);
      target.shou_ll = finder.findRequiredViewAsType(source, R.id.shou_ll, "field 'shou_ll'", LinearLayout.class);
      target.fa_ll = finder.findRequiredViewAsType(source, R.id.fa_ll, "field 'fa_ll'", LinearLayout.class);
      target.storage_tl = finder.findRequiredViewAsType(source, R.id.storage_tl, "field 'storage_tl'", TableLayout.class);
      // Only a listener is bound here; the button itself is not stored on the target.
      view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
      view2131297741 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sureAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gzStatus_tv = null;
      target.gzsj_tv = null;
      target.detail_et = null;
      target.only_et = null;
      target.fhdh_tv = null;
      target.shdh_tv = null;
      target.fa_switch = null;
      target.shou_switch = null;
      target.shou_ll = null;
      target.fa_ll = null;
      target.storage_tl = null;

      // Removing the listeners stops the views from holding the anonymous listeners, which capture
      // target.
      view2131296960.setOnClickListener(null);
      view2131296960 = null;
      view2131296965.setOnClickListener(null);
      view2131296965 = null;
      view2131297741.setOnClickListener(null);
      view2131297741 = null;

      this.target = null;
    }
  }
}
