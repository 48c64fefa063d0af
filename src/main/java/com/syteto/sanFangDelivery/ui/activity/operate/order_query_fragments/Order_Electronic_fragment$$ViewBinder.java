/*
 * Wires each @BindView field of Order_Electronic_fragment to its view in an inflated layout, and
 * clears those fields again later. bind hands the finder, target and source to InnerUnbinder. Its
 * constructor looks up all twenty-two views by resource id and casts them to TextView or
 * ImageView. The returned Unbinder's unbind then nulls the same fields. Binding must happen after
 * the layout exists, and each binding can be cleared only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class Order_Electronic_fragment$$ViewBinder<T extends Order_Electronic_fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call builds a fresh InnerUnbinder, so binding the same fragment twice reassigns the
    // fields and yields two independent unbinders.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the fragment from bind until unbind; a null target marks this binding as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends Order_Electronic_fragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class, and the quoted string names the field in that error. A failure part way
      // through leaves the fields assigned before it set.
      target.mudidi_tv = finder.findRequiredViewAsType(source, R.id.mudidi_tv, "field 'mudidi_tv'", TextView.class);
      target.fahuofang_tv = finder.findRequiredViewAsType(source, R.id.fahuofang_tv, "field 'fahuofang_tv'", TextView.class);
      target.fa_name_tv = finder.findRequiredViewAsType(source, R.id.fa_name_tv, "field 'fa_name_tv'", TextView.class);
      target.fa_phone_tv = finder.findRequiredViewAsType(source, R.id.fa_phone_tv, "field 'fa_phone_tv'", TextView.class);
      target.fa_place_tv = finder.findRequiredViewAsType(source, R.id.fa_place_tv, "field 'fa_place_tv'", TextView.class);
      target.shouhuofang_tv = finder.findRequiredViewAsType(source, R.id.shouhuofang_tv, "field 'shouhuofang_tv'", TextView.class);
      target.shou_name_tv = finder.findRequiredViewAsType(source, R.id.shou_name_tv, "field 'shou_name_tv'", TextView.class);
      target.shou_phone_tv = finder.findRequiredViewAsType(source, R.id.shou_phone_tv, "field 'shou_phone_tv'", TextView.class);
      target.shou_place_tv = finder.findRequiredViewAsType(source, R.id.shou_place_tv, "field 'shou_place_tv'", TextView.class);
      target.huoming_tv = finder.findRequiredViewAsType(source, R.id.huoming_tv, "field 'huoming_tv'", TextView.class);
      target.shuliang_tv = finder.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliang_tv'", TextView.class);
      target.yunshu_tv = finder.findRequiredViewAsType(source, R.id.yunshu_tv, "field 'yunshu_tv'", TextView.class);
      target.shouhuo_tv = finder.findRequiredViewAsType(source, R.id.shouhuo_tv, "field 'shouhuo_tv'", TextView.class);
      target.fukuan_tv = finder.findRequiredViewAsType(source, R.id.fukuan_tv, "field 'fukuan_tv'", TextView.class);
      target.weight_tv = finder.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
      target.jianshu_tv = finder.findRequiredViewAsType(source, R.id.jianshu_tv, "field 'jianshu_tv'", TextView.class);
      target.notice_tv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'notice_tv'", TextView.class);
      target.note_tv = finder.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
      target.time_tv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
      target.shoujianyuan_tv = finder.findRequiredViewAsType(source, R.id.shoujianyuan_tv, "field 'shoujianyuan_tv'", TextView.class);
      target.orderno_tv = finder.findRequiredViewAsType(source, R.id.orderno_tv, "field 'orderno_tv'", TextView.class);
      // The order barcode is the only view bound as ImageView; every field above is a TextView.
      target.order_qrcode_iv = finder.findRequiredViewAsType(source, R.id.order_qrcode_iv, "field 'order_qrcode_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step below nulls target, so a second unbind on the same instance fails here
      // instead of silently nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling drops the fragment's references to the views so the old view tree can be released;
      // the fragment must not read these fields again until it is rebound.
      target.mudidi_tv = null;
      target.fahuofang_tv = null;
      target.fa_name_tv = null;
      target.fa_phone_tv = null;
      target.fa_place_tv = null;
      target.shouhuofang_tv = null;
      target.shou_name_tv = null;
      target.shou_phone_tv = null;
      target.shou_place_tv = null;
      target.huoming_tv = null;
      target.shuliang_tv = null;
      target.yunshu_tv = null;
      target.shouhuo_tv = null;
      target.fukuan_tv = null;
      target.weight_tv = null;
      target.jianshu_tv = null;
      target.notice_tv = null;
      target.note_tv = null;
      target.time_tv = null;
      target.shoujianyuan_tv = null;
      target.orderno_tv = null;
      target.order_qrcode_iv = null;

      // Cleared only after every field is nulled, so the repeat-call check above is the only point
      // where unbind throws.
      this.target = null;
    }
  }
}
