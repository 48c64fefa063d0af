/*
 * Butter Knife binding for PhotoBPActivity. The constructor resolves every annotated view in the
 * source and stores it in the activity's package-private fields. It attaches debounced click
 * listeners that forward to starttimePick, endtimePick, goNext, showAction, bpAction and getData.
 * Views that have a click handler are also kept in this unbinder's own fields, so unbind can
 * detach their listeners after nulling the activity's references. A missing required view makes
 * binding fail at lookup time instead of leaving a null field.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PhotoBPActivity$$ViewBinder<T extends PhotoBPActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoBPActivity> implements Unbinder {
    protected T target;

    /**
     * These six fields exist only so that unbind can reach the clicked views. The login_btn view
     * has no field on the activity, so this is the only reference to it.
     */
    private View tvStartTimeView;
    private View tvEndtimeView;
    private View loginNextView;
    private View showBtnView;
    private View bpBtnView;
    private View loginBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType looks up the view and checks its type in one call, for fields that
      // have no click handler.
      target.tableView = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'tableView'", ListView.class);

      View view;
      // For views that are both a field and a click target, one lookup feeds both. castView
      // converts it for the field, and the untyped view keeps the listener and the unbind
      // reference.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      tvStartTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked view is passed on, so the date picker knows which TextView it was opened
          // from.
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      tvEndtimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login_next, "field 'login_next' and method 'goNext'");
      target.login_next = finder.castView(view, R.id.login_next, "field 'login_next'");
      loginNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goNext();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.showBtn, "field 'showBtn' and method 'showAction'");
      target.showBtn = finder.castView(view, R.id.showBtn, "field 'showBtn'");
      showBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.showAction();
        }
      });
      view = finder.findRequiredView(source, R.id.bpBtn, "field 'bpBtn' and method 'bpAction'");
      target.bpBtn = finder.castView(view, R.id.bpBtn, "field 'bpBtn'");
      bpBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bpAction();
        }
      });
      // login_btn is bound only for its click handler, so no cast and no activity field are
      // involved.
      view = finder.findRequiredView(source, R.id.login_btn, "method 'getData'");
      loginBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.getData();
        }
      });
    }

    /**
     * The activity's fields are nulled first and the listeners detached afterwards. After this
     * call no view keeps a listener that captures the activity, and the activity holds no view.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tableView = null;
      target.tv_startTime = null;
      target.tv_endtime = null;
      target.ll_time = null;
      target.login_next = null;
      target.search_et = null;
      target.showBtn = null;
      target.bpBtn = null;

      tvStartTimeView.setOnClickListener(null);
      tvStartTimeView = null;
      tvEndtimeView.setOnClickListener(null);
      tvEndtimeView = null;
      loginNextView.setOnClickListener(null);
      loginNextView = null;
      showBtnView.setOnClickListener(null);
      showBtnView = null;
      bpBtnView.setOnClickListener(null);
      bpBtnView = null;
      loginBtnView.setOnClickListener(null);
      loginBtnView = null;

      this.target = null;
    }
  }
}
