/*
 * Connects an OrderQueryFragmentDetail to its inflated layout. bind hands the target, finder and
 * source to InnerUnbinder, whose constructor looks up each required view by resource id and stores
 * it in the target's field of the same name. The constructor also attaches debounced click
 * listeners that forward four buttons to the target's handler methods. The same InnerUnbinder
 * reverses all of this in unbind: it nulls every field on the target, removes the four listeners
 * and drops its own target reference. bind must therefore run before unbind, and unbind can run
 * only once for each binding.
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
 * Typed to the fragment, so the field writes and handler calls below compile against its
 * package-private members. The class holds no state of its own, and each bind call produces a new
 * unbinder.
 */
public class OrderQueryFragmentDetail$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.OrderQueryFragmentDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookup and wiring happens in the InnerUnbinder constructor, so a layout that lacks a
    // required id fails here, during bind, and not at a later use. The returned object is the only
    // handle that can undo the binding.
    return new OrderQueryFragmentDetail$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so that unbind can detach exactly the listeners
   * the constructor attached. target also serves as the live flag: it is null once the bindings
   * are cleared.
   */
  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.OrderQueryFragmentDetail> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can clear the click listener set on copy_btn. It has no other use.
     */
    private View view2131296608;

    /**
     * Listener holder for fa_phone_btn, whose handler reads its number from fhdh_tv.
     */
    private View view2131296850;

    /**
     * Listener holder for shou_phone_btn, whose handler reads its number from shdh_tv.
     */
    private View view2131297619;

    /**
     * Listener holder for kq_btn, whose handler reads its number from kqdh_tv.
     */
    private View view2131297120;

    /**
     * target is assigned first so that unbind can later tell the binding is live. Each following
     * lookup searches source, which is the fragment's root view, for the id, casts the view to the
     * stated class and writes it into the field.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for all four buttons; each value is copied into its holder field before the next
      // lookup overwrites it.
      View view;
      // The quoted description names the field in the error ButterKnife raises when the id is
      // missing or has another type. A layout edit that drops or retypes an id therefore fails at
      // bind time and names that field.
      target.shCode_tv = finder.findRequiredViewAsType(source, R.id.shCode_tv, "field 'shCode_tv'", TextView.class);
      target.startCity_tv = finder.findRequiredViewAsType(source, R.id.startCity_tv, "field 'startCity_tv'", TextView.class);
      target.branch_tv = finder.findRequiredViewAsType(source, R.id.branch_tv, "field 'branch_tv'", TextView.class);
      target.fhdz_tv = finder.findRequiredViewAsType(source, R.id.fhdz_tv, "field 'fhdz_tv'", TextView.class);
      target.name_tv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
      target.logistic_tv = finder.findRequiredViewAsType(source, R.id.logistic_tv, "field 'logistic_tv'", TextView.class);
      target.logisticOrder_tv = finder.findRequiredViewAsType(source, R.id.logisticOrder_tv, "field 'logisticOrder_tv'", TextView.class);
      target.style_tv = finder.findRequiredViewAsType(source, R.id.style_tv, "field 'style_tv'", TextView.class);
      target.yf_tv = finder.findRequiredViewAsType(source, R.id.yf_tv, "field 'yf_tv'", TextView.class);
      target.deliveryNote_tv = finder.findRequiredViewAsType(source, R.id.deliveryNote_tv, "field 'deliveryNote_tv'", TextView.class);
      target.saleNo_tv = finder.findRequiredViewAsType(source, R.id.saleNo_tv, "field 'saleNo_tv'", TextView.class);
      // The only ImageView in the list; loadData draws the barcode of the tracking number into it.
      target.orderNo_IM = finder.findRequiredViewAsType(source, R.id.orderNo_IM, "field 'orderNo_IM'", ImageView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.status_tv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
      target.site_tv = finder.findRequiredViewAsType(source, R.id.site_tv, "field 'site_tv'", TextView.class);
      target.branch_tv1 = finder.findRequiredViewAsType(source, R.id.branch_tv1, "field 'branch_tv1'", TextView.class);
      target.endCity_tv = finder.findRequiredViewAsType(source, R.id.endCity_tv, "field 'endCity_tv'", TextView.class);
      target.fhdw_tv = finder.findRequiredViewAsType(source, R.id.fhdw_tv, "field 'fhdw_tv'", TextView.class);
      target.fhr_tv = finder.findRequiredViewAsType(source, R.id.fhr_tv, "field 'fhr_tv'", TextView.class);
      target.fhdh_tv = finder.findRequiredViewAsType(source, R.id.fhdh_tv, "field 'fhdh_tv'", TextView.class);
      target.idcard_tv = finder.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
      target.shdw_tv = finder.findRequiredViewAsType(source, R.id.shdw_tv, "field 'shdw_tv'", TextView.class);
      target.shr_tv = finder.findRequiredViewAsType(source, R.id.shr_tv, "field 'shr_tv'", TextView.class);
      target.shdh_tv = finder.findRequiredViewAsType(source, R.id.shdh_tv, "field 'shdh_tv'", TextView.class);
      target.jyd_tv = finder.findRequiredViewAsType(source, R.id.jyd_tv, "field 'jyd_tv'", TextView.class);
      target.mdd_tv = finder.findRequiredViewAsType(source, R.id.mdd_tv, "field 'mdd_tv'", TextView.class);
      target.arriver_tv = finder.findRequiredViewAsType(source, R.id.arriver_tv, "field 'arriver_tv'", TextView.class);
      target.address_tv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
      target.cargoName_tv = finder.findRequiredViewAsType(source, R.id.cargoName_tv, "field 'cargoName_tv'", TextView.class);
      target.package_tv = finder.findRequiredViewAsType(source, R.id.package_tv, "field 'package_tv'", TextView.class);
      target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
      target.tbjz_tv = finder.findRequiredViewAsType(source, R.id.tbjz_tv, "field 'tbjz_tv'", TextView.class);
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.zhje_tv1 = finder.findRequiredViewAsType(source, R.id.zhje_tv1, "field 'zhje_tv1'", TextView.class);
      target.zhje_tv = finder.findRequiredViewAsType(source, R.id.zhje_tv, "field 'zhje_tv'", TextView.class);
      target.hd_tv = finder.findRequiredViewAsType(source, R.id.hd_tv, "field 'hd_tv'", TextView.class);
      target.kh_tv = finder.findRequiredViewAsType(source, R.id.kh_tv, "field 'kh_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.sendWay_tv = finder.findRequiredViewAsType(source, R.id.sendWay_tv, "field 'sendWay_tv'", TextView.class);
      target.kqdh_tv = finder.findRequiredViewAsType(source, R.id.kqdh_tv, "field 'kqdh_tv'", TextView.class);
      // sign_ll is a container, and loadData shows or hides it as a whole.
      target.sign_ll = finder.findRequiredViewAsType(source, R.id.sign_ll, "field 'sign_ll'", LinearLayout.class);
      target.signName_tv = finder.findRequiredViewAsType(source, R.id.signName_tv, "field 'signName_tv'", TextView.class);
      target.signIdcard_tv = finder.findRequiredViewAsType(source, R.id.signIdcard_tv, "field 'signIdcard_tv'", TextView.class);
      target.signNote_tv = finder.findRequiredViewAsType(source, R.id.signNote_tv, "field 'signNote_tv'", TextView.class);
      target.signTime_tv = finder.findRequiredViewAsType(source, R.id.signTime_tv, "field 'signTime_tv'", TextView.class);
      target.signOp_tv = finder.findRequiredViewAsType(source, R.id.signOp_tv, "field 'signOp_tv'", TextView.class);
      target.signSite_tv = finder.findRequiredViewAsType(source, R.id.signSite_tv, "field 'signSite_tv'", TextView.class);
      target.signDf_tv = finder.findRequiredViewAsType(source, R.id.signDf_tv, "field 'signDf_tv'", TextView.class);
      target.signDS_tv = finder.findRequiredViewAsType(source, R.id.signDS_tv, "field 'signDS_tv'", TextView.class);
      target.signPay_tv = finder.findRequiredViewAsType(source, R.id.signPay_tv, "field 'signPay_tv'", TextView.class);
      target.signZZF_tv = finder.findRequiredViewAsType(source, R.id.signZZF_tv, "field 'signZZF_tv'", TextView.class);
      target.signTime_tv1 = finder.findRequiredViewAsType(source, R.id.signTime_tv1, "field 'signTime_tv1'", TextView.class);
      target.signTime_tv2 = finder.findRequiredViewAsType(source, R.id.signTime_tv2, "field 'signTime_tv2'", TextView.class);
      // Only the type of this MyGridView is checked here; loadData sets its adapter and item click
      // listener later.
      target.signGV = finder.findRequiredViewAsType(source, R.id.signGV, "field 'signGV'", MyGridView.class);
      target.sign_tv = finder.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
      target.deliveryGV = finder.findRequiredViewAsType(source, R.id.deliveryGV, "field 'deliveryGV'", MyGridView.class);
      target.deliveryGV_tv = finder.findRequiredViewAsType(source, R.id.deliveryGV_tv, "field 'deliveryGV_tv'", TextView.class);
      // Each TableLayout holds rows that the fragment's add...Row helpers append. Each one is
      // paired with a heading TextView bound right after it, and loadData toggles that heading.
      target.record_tl = finder.findRequiredViewAsType(source, R.id.record_tl, "field 'record_tl'", TableLayout.class);
      target.record_tv = finder.findRequiredViewAsType(source, R.id.record_tv, "field 'record_tv'", TextView.class);
      target.recrod_ll = finder.findRequiredViewAsType(source, R.id.recrod_ll, "field 'recrod_ll'", LinearLayout.class);
      target.delivery_tl = finder.findRequiredViewAsType(source, R.id.delivery_tl, "field 'delivery_tl'", TableLayout.class);
      target.delivery_tv = finder.findRequiredViewAsType(source, R.id.delivery_tv, "field 'delivery_tv'", TextView.class);
      target.jiaozhang_tl = finder.findRequiredViewAsType(source, R.id.jiaozhang_tl, "field 'jiaozhang_tl'", TableLayout.class);
      target.jiaozhang_tv = finder.findRequiredViewAsType(source, R.id.jiaozhang_tv, "field 'jiaozhang_tv'", TextView.class);
      target.account_tl = finder.findRequiredViewAsType(source, R.id.account_tl, "field 'account_tl'", TableLayout.class);
      target.account_tv = finder.findRequiredViewAsType(source, R.id.account_tv, "field 'account_tv'", TextView.class);
      target.zhichu_tl = finder.findRequiredViewAsType(source, R.id.zhichu_tl, "field 'zhichu_tl'", TableLayout.class);
      target.zhichu_tv = finder.findRequiredViewAsType(source, R.id.zhichu_tv, "field 'zhichu_tv'", TextView.class);
      target.track_tl = finder.findRequiredViewAsType(source, R.id.track_tl, "field 'track_tl'", TableLayout.class);
      target.track_tv = finder.findRequiredViewAsType(source, R.id.track_tv, "field 'track_tv'", TextView.class);
      target.track_ll = finder.findRequiredViewAsType(source, R.id.track_ll, "field 'track_ll'", LinearLayout.class);
      target.jieSuan_tl = finder.findRequiredViewAsType(source, R.id.jieSuan_tl, "field 'jieSuan_tl'", TableLayout.class);
      target.jieSuan_tv = finder.findRequiredViewAsType(source, R.id.jieSuan_tv, "field 'jieSuan_tv'", TextView.class);
      target.jieSuan_ll = finder.findRequiredViewAsType(source, R.id.jieSuan_ll, "field 'jieSuan_ll'", LinearLayout.class);
      target.info1_tv = finder.findRequiredViewAsType(source, R.id.info1_tv, "field 'info1_tv'", TextView.class);
      // Click bindings use findRequiredView with no cast, because only setOnClickListener is
      // needed. These button ids have no field on the target.
      view = finder.findRequiredView(source, R.id.copy_btn, "method 'copyAction'");
      view2131296608 = view;
      // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
      // fast double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener captures the constructor's target parameter, not the field. It keeps a
          // reference to the fragment until unbind removes the listener.
          target.copyAction();
        }
      });
      view = finder.findRequiredView(source, R.id.fa_phone_btn, "method 'faPhoneAction'");
      view2131296850 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.faPhoneAction();
        }
      });
      view = finder.findRequiredView(source, R.id.shou_phone_btn, "method 'shouPhoneAction'");
      view2131297619 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.shouPhoneAction();
        }
      });
      view = finder.findRequiredView(source, R.id.kq_btn, "method 'kqAction'");
      view2131297120 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.kqAction();
        }
      });
    }

    /**
     * Undoes everything the constructor did, in the same order: the fields first, then the
     * listeners, then the live flag.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target null and throws, so each binding can be undone only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field lets the view hierarchy be collected while the fragment object lives
      // on. Fragment code that runs after this point would see these fields as null.
      target.shCode_tv = null;
      target.startCity_tv = null;
      target.branch_tv = null;
      target.fhdz_tv = null;
      target.name_tv = null;
      target.logistic_tv = null;
      target.logisticOrder_tv = null;
      target.style_tv = null;
      target.yf_tv = null;
      target.deliveryNote_tv = null;
      target.saleNo_tv = null;
      target.orderNo_IM = null;
      target.orderno_tv = null;
      target.time_tv = null;
      target.status_tv = null;
      target.site_tv = null;
      target.branch_tv1 = null;
      target.endCity_tv = null;
      target.fhdw_tv = null;
      target.fhr_tv = null;
      target.fhdh_tv = null;
      target.idcard_tv = null;
      target.shdw_tv = null;
      target.shr_tv = null;
      target.shdh_tv = null;
      target.jyd_tv = null;
      target.mdd_tv = null;
      target.arriver_tv = null;
      target.address_tv = null;
      target.cargoName_tv = null;
      target.package_tv = null;
      target.num_tv = null;
      target.tbjz_tv = null;
      target.ds_tv = null;
      target.zhje_tv1 = null;
      target.zhje_tv = null;
      target.hd_tv = null;
      target.kh_tv = null;
      target.note_tv = null;
      target.sendWay_tv = null;
      target.kqdh_tv = null;
      target.sign_ll = null;
      target.signName_tv = null;
      target.signIdcard_tv = null;
      target.signNote_tv = null;
      target.signTime_tv = null;
      target.signOp_tv = null;
      target.signSite_tv = null;
      target.signDf_tv = null;
      target.signDS_tv = null;
      target.signPay_tv = null;
      target.signZZF_tv = null;
      target.signTime_tv1 = null;
      target.signTime_tv2 = null;
      target.signGV = null;
      target.sign_tv = null;
      target.deliveryGV = null;
      target.deliveryGV_tv = null;
      target.record_tl = null;
      target.record_tv = null;
      target.recrod_ll = null;
      target.delivery_tl = null;
      target.delivery_tv = null;
      target.jiaozhang_tl = null;
      target.jiaozhang_tv = null;
      target.account_tl = null;
      target.account_tv = null;
      target.zhichu_tl = null;
      target.zhichu_tv = null;
      target.track_tl = null;
      target.track_tv = null;
      target.track_ll = null;
      target.jieSuan_tl = null;
      target.jieSuan_tv = null;
      target.jieSuan_ll = null;
      target.info1_tv = null;

      // Listeners are removed before the references are dropped, because each listener holds the
      // fragment. A listener left on a view that outlives the binding would keep the fragment
      // reachable.
      view2131296608.setOnClickListener(null);
      view2131296608 = null;
      view2131296850.setOnClickListener(null);
      view2131296850 = null;
      view2131297619.setOnClickListener(null);
      view2131297619 = null;
      view2131297120.setOnClickListener(null);
      view2131297120 = null;

      // Marks the binding as cleared; the check at the top of this method depends on it.
      this.target = null;
    }
  }
}
