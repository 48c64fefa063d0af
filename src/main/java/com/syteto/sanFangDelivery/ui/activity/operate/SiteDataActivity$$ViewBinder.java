/*
 * Binds SiteDataActivity's views by resource id and routes its query button's clicks to
 * queryAllSiteData. bind hands off to InnerUnbinder, whose constructor fills the activity's
 * package-visible fields (etStation, stationList, btnQuery) and attaches the listener. unbind
 * later reverses every one of those assignments. Each lookup is a required one, so a layout
 * missing any of these ids fails during binding rather than later.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class SiteDataActivity$$ViewBinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.SiteDataActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.syteto.sanFangDelivery.ui.activity.operate.SiteDataActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.btnQuery so that unbind can still reach the view and detach its
     * listener after the activity's field is nulled.
     */
    private View btnQueryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.etStation = finder.findRequiredViewAsType(source, R.id.et_station, "field 'etStation'", EditText.class);
      target.stationList = finder.findRequiredViewAsType(source, R.id.station_list, "field 'stationList'", ListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'queryAllSiteData'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      // The debouncing listener ignores repeated clicks that arrive in quick succession, so one
      // tap starts one query.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAllSiteData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etStation = null;
      target.stationList = null;
      target.btnQuery = null;

      btnQueryView.setOnClickListener(null);
      btnQueryView = null;

      this.target = null;
    }
  }
}
