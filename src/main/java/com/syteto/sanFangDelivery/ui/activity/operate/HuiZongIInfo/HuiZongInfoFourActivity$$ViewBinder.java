/*
 * Connects a HuiZongInfoFourActivity to its layout: bind hands back an InnerUnbinder whose
 * constructor looks up each required view from the source, stores it in the matching activity
 * field and wires the two phone buttons to faPhone and shouPhone. The unbinder keeps the activity
 * and both clickable views so that one later unbind can null every field and detach both
 * listeners. bind has to run once the layout is in place, and unbind may run only once per
 * binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.MyGridView;

/**
 * Holds no state of its own, so a single instance can bind any number of targets of the activity
 * type or a subclass of it.
 */
public class HuiZongInfoFourActivity$$ViewBinder<T extends HuiZongInfoFourActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so by the time this returns every
    // field is set or an exception has been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding: it remembers the target and the two views that got listeners, which unbind
   * needs to reverse the constructor's work.
   */
  protected static class InnerUnbinder<T extends HuiZongInfoFourActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    protected T target;

    /**
     * The fa_phone_btn view, kept only so unbind can remove its listener.
     */
    private View view2131296850;

    /**
     * The shou_phone_btn view, kept only so unbind can remove its listener.
     */
    private View view2131297619;

    /**
     * Each findRequiredViewAsType call throws when the id is missing from the source or the view
     * has another type, using the quoted field name in its message, so binding stops at the first
     * missing view and the fields after it stay unset.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.gsmc_tv = finder.findRequiredViewAsType(source, R.id.gsmc_tv, "field 'gsmc_tv'", TextView.class);
      target.orderno_tv1 = finder.findRequiredViewAsType(source, R.id.orderno_tv1, "field 'orderno_tv1'", TextView.class);
      // The field is rqwd while the id is rqwd_tv, so the message quotes the field name rather
      // than the id; trackTL and track_tl below differ the same way.
      target.rqwd = finder.findRequiredViewAsType(source, R.id.rqwd_tv, "field 'rqwd'", TextView.class);
      target.daozhan_tv = finder.findRequiredViewAsType(source, R.id.daozhan_tv, "field 'daozhan_tv'", TextView.class);
      target.dzcity_tv = finder.findRequiredViewAsType(source, R.id.dzcity_tv, "field 'dzcity_tv'", TextView.class);
      target.fd3h_tv = finder.findRequiredViewAsType(source, R.id.fd3h_tv, "field 'fd3h_tv'", TextView.class);
      target.fd4h_tv = finder.findRequiredViewAsType(source, R.id.fd4h_tv, "field 'fd4h_tv'", TextView.class);
      target.fd5h_tv = finder.findRequiredViewAsType(source, R.id.fd5h_tv, "field 'fd5h_tv'", TextView.class);
      target.fd6h_tv = finder.findRequiredViewAsType(source, R.id.fd6h_tv, "field 'fd6h_tv'", TextView.class);
      target.fd7h_tv = finder.findRequiredViewAsType(source, R.id.fd7h_tv, "field 'fd7h_tv'", TextView.class);
      target.fd8h_tv = finder.findRequiredViewAsType(source, R.id.fd8h_tv, "field 'fd8h_tv'", TextView.class);
      target.j6h_tv = finder.findRequiredViewAsType(source, R.id.j6h_tv, "field 'j6h_tv'", TextView.class);
      target.j2h_tv = finder.findRequiredViewAsType(source, R.id.j2h_tv, "field 'j2h_tv'", TextView.class);
      target.j4h_tv = finder.findRequiredViewAsType(source, R.id.j4h_tv, "field 'j4h_tv'", TextView.class);
      target.j3h_tv = finder.findRequiredViewAsType(source, R.id.j3h_tv, "field 'j3h_tv'", TextView.class);
      target.order_qrcode_iv = finder.findRequiredViewAsType(source, R.id.order_qrcode_iv, "field 'order_qrcode_iv'", ImageView.class);
      target.qrcode_iv = finder.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcode_iv'", ImageView.class);
      target.trackTL = finder.findRequiredViewAsType(source, R.id.track_tl, "field 'trackTL'", TableLayout.class);
      target.fachudi_tv = finder.findRequiredViewAsType(source, R.id.fachudi_tv, "field 'fachudi_tv'", TextView.class);
      target.mudidi_tv = finder.findRequiredViewAsType(source, R.id.mudidi_tv, "field 'mudidi_tv'", TextView.class);
      target.time_tv1 = finder.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
      target.fahuofang_tv = finder.findRequiredViewAsType(source, R.id.fahuofang_tv, "field 'fahuofang_tv'", TextView.class);
      target.fa_name_tv = finder.findRequiredViewAsType(source, R.id.fa_name_tv, "field 'fa_name_tv'", TextView.class);
      target.fa_phone_tv = finder.findRequiredViewAsType(source, R.id.fa_phone_tv, "field 'fa_phone_tv'", TextView.class);
      target.fa_place_tv = finder.findRequiredViewAsType(source, R.id.fa_place_tv, "field 'fa_place_tv'", TextView.class);
      target.shouhuofang_tv = finder.findRequiredViewAsType(source, R.id.shouhuofang_tv, "field 'shouhuofang_tv'", TextView.class);
      target.shou_name_tv = finder.findRequiredViewAsType(source, R.id.shou_name_tv, "field 'shou_name_tv'", TextView.class);
      target.shou_phone_tv = finder.findRequiredViewAsType(source, R.id.shou_phone_tv, "field 'shou_phone_tv'", TextView.class);
      target.shou_place_tv = finder.findRequiredViewAsType(source, R.id.shou_place_tv, "field 'shou_place_tv'", TextView.class);
      // Both grids are looked up as MyGridView, so the views with these ids must be of that type
      // or a subclass of it.
      target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", MyGridView.class);
      target.gridview2 = finder.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", MyGridView.class);
      target.orderno_tv2 = finder.findRequiredViewAsType(source, R.id.orderno_tv2, "field 'orderno_tv2'", TextView.class);
      target.time_tv2 = finder.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
      target.nosign_tv = finder.findRequiredViewAsType(source, R.id.nosign_tv, "field 'nosign_tv'", TextView.class);
      target.df_tv = finder.findRequiredViewAsType(source, R.id.df_tv, "field 'df_tv'", TextView.class);
      target.df_tv1 = finder.findRequiredViewAsType(source, R.id.df_tv1, "field 'df_tv1'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.ds_tv1 = finder.findRequiredViewAsType(source, R.id.ds_tv1, "field 'ds_tv1'", TextView.class);
      target.pay_tv = finder.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.zzf_tv = finder.findRequiredViewAsType(source, R.id.zzf_tv, "field 'zzf_tv'", TextView.class);
      target.gzje_tv = finder.findRequiredViewAsType(source, R.id.gzje_tv, "field 'gzje_tv'", TextView.class);
      target.gzje_ll = finder.findRequiredViewAsType(source, R.id.gzje_ll, "field 'gzje_ll'", LinearLayout.class);
      // Click targets are looked up without a type because only setOnClickListener is needed; the
      // view is stored in a field before wiring so unbind can reach it.
      view = finder.findRequiredView(source, R.id.fa_phone_btn, "method 'faPhone'");
      view2131296850 = view;
      // DebouncingOnClickListener drops a further click that arrives before its shared debounce
      // resets, so a fast double tap leads to a single call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener captures the target, so it keeps the activity reachable until unbind
          // removes the listener.
          target.faPhone();
        }
      });
      view = finder.findRequiredView(source, R.id.shou_phone_btn, "method 'shouPhone'");
      view2131297619 = view;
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
      // A second unbind finds target null and throws, so each bind must be paired with exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field stops the activity from holding views after unbind; activity
      // code that touches these fields afterwards sees null.
      target.gsmc_tv = null;
      target.orderno_tv1 = null;
      target.rqwd = null;
      target.daozhan_tv = null;
      target.dzcity_tv = null;
      target.fd3h_tv = null;
      target.fd4h_tv = null;
      target.fd5h_tv = null;
      target.fd6h_tv = null;
      target.fd7h_tv = null;
      target.fd8h_tv = null;
      target.j6h_tv = null;
      target.j2h_tv = null;
      target.j4h_tv = null;
      target.j3h_tv = null;
      target.order_qrcode_iv = null;
      target.qrcode_iv = null;
      target.trackTL = null;
      target.fachudi_tv = null;
      target.mudidi_tv = null;
      target.time_tv1 = null;
      target.fahuofang_tv = null;
      target.fa_name_tv = null;
      target.fa_phone_tv = null;
      target.fa_place_tv = null;
      target.shouhuofang_tv = null;
      target.shou_name_tv = null;
      target.shou_phone_tv = null;
      target.shou_place_tv = null;
      target.gridview1 = null;
      target.gridview2 = null;
      target.orderno_tv2 = null;
      target.time_tv2 = null;
      target.nosign_tv = null;
      target.df_tv = null;
      target.df_tv1 = null;
      target.ds_tv = null;
      target.ds_tv1 = null;
      target.pay_tv = null;
      target.note_tv = null;
      target.zzf_tv = null;
      target.gzje_tv = null;
      target.gzje_ll = null;

      // Listeners are removed before the view references are dropped, because these fields are the
      // only handle to the views here and each listener would otherwise keep the activity
      // reachable through its captured target.
      view2131296850.setOnClickListener(null);
      view2131296850 = null;
      view2131297619.setOnClickListener(null);
      view2131297619 = null;

      // Cleared last so the check at the top of unbind catches a repeat call.
      this.target = null;
    }
  }
}
