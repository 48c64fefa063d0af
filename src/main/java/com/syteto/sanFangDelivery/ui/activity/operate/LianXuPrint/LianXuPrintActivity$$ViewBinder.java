/*
 * Binds LianXuPrintActivity's views for ButterKnife. bind hands the target to InnerUnbinder, whose
 * constructor looks up each id in source, casts the view and stores it in the activity's field,
 * and attaches click handlers to the two time fields and the query button. The unbinder keeps the
 * three clicked views so that unbind can detach their listeners and null every field it set.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class LianXuPrintActivity$$ViewBinder<T extends LianXuPrintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends LianXuPrintActivity> implements Unbinder {
    protected T target;

    private View tvStartTimeView;

    private View tvEndtimeView;

    /**
     * queryAction has no matching activity field, so this reference is the only way unbind can
     * reach the query button's listener.
     */
    private View queryBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws an exception naming the field and method when the id is absent, so
      // a layout missing any of these views stops binding here.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      tvStartTimeView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
      // on the main thread, so a quick double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      tvEndtimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.transCode = finder.findRequiredViewAsType(source, R.id.trans_code, "field 'transCode'", EditText.class);
      target.shou_phone_et = finder.findRequiredViewAsType(source, R.id.shou_phone_et, "field 'shou_phone_et'", EditText.class);
      target.hetonghao_et = finder.findRequiredViewAsType(source, R.id.hetonghao_et, "field 'hetonghao_et'", EditText.class);
      target.shr_et = finder.findRequiredViewAsType(source, R.id.shr_et, "field 'shr_et'", EditText.class);
      target.station_sp = finder.findRequiredViewAsType(source, R.id.station_sp, "field 'station_sp'", Spinner.class);
      view = finder.findRequiredView(source, R.id.query_btn, "method 'queryAction'");
      queryBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of reaching views that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_startTime = null;
      target.tv_endtime = null;
      target.transCode = null;
      target.shou_phone_et = null;
      target.hetonghao_et = null;
      target.shr_et = null;
      target.station_sp = null;

      // Listeners are cleared before the view references are dropped, so the views stop holding
      // anonymous listeners that capture the target.
      tvStartTimeView.setOnClickListener(null);
      tvStartTimeView = null;
      tvEndtimeView.setOnClickListener(null);
      tvEndtimeView = null;
      queryBtnView.setOnClickListener(null);
      queryBtnView = null;

      this.target = null;
    }
  }
}
