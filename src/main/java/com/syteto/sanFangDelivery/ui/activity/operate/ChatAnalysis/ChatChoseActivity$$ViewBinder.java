/*
 * Connects ChatChoseActivity to its layout with ButterKnife. bind builds an InnerUnbinder, whose
 * constructor looks up seven required views in the source, stores the two date TextViews into the
 * activity's fields, and attaches a debounced click listener to each view that calls the matching
 * activity method. The unbinder keeps its own reference to every clicked view so that unbind can
 * later detach the listeners. unbind works only once: it clears target at the end, and a second
 * call throws.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * Each call returns a new InnerUnbinder, so bindings from an earlier call stay in place until that
 * unbinder's unbind runs.
 */
public class ChatChoseActivity$$ViewBinder<T extends ChatChoseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChatChoseActivity> implements Unbinder {
    protected T target;

    /**
     * These view fields exist only so unbind can remove the listeners; five of the seven views are
     * never stored on the activity, so they can't be reached through target.
     */
    private View view2131297953;

    private View view2131297917;

    private View view2131296479;

    private View view2131296477;

    private View view2131296480;

    private View view2131296466;

    private View view2131297199;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with this description if the layout lacks the id, so a renamed or
      // removed id shows up at bind time rather than as a null field later.
      view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'starttimePick'");
      target.tv_startTime = finder.castView(view, R.id.tv_startTime, "field 'tv_startTime'");
      view2131297953 = view;
      // The listener calls through the constructor's final target parameter, not this.target, so
      // clearing this.target in unbind doesn't silence it; only removing the listener does.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.starttimePick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'endtimePick'");
      target.tv_endtime = finder.castView(view, R.id.tv_endtime, "field 'tv_endtime'");
      view2131297917 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.endtimePick(p0);
        }
      });
      // The four chart buttons and the logistic button bind only a click method, so no activity
      // field is set and the clicked view is not passed on.
      view = finder.findRequiredView(source, R.id.bt_wangdianyingye_shan, "method 'tuxing1'");
      view2131296479 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tuxing1();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_shoukuanfangshi, "method 'tuxing2'");
      view2131296477 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tuxing2();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_wangdianyingye_zhu, "method 'tuxing3'");
      view2131296480 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tuxing3();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_daozhanyinye, "method 'tuxing4'");
      view2131296466 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tuxing4();
        }
      });
      view = finder.findRequiredView(source, R.id.logistic_Btn, "method 'logisticAction'");
      view2131297199 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.logisticAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, when target and the view fields are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Activity fields are cleared first; each listener is then removed before its view reference
      // is dropped, because nulling the reference first would lose the view needed to detach it.
      target.tv_startTime = null;
      target.tv_endtime = null;

      view2131297953.setOnClickListener(null);
      view2131297953 = null;
      view2131297917.setOnClickListener(null);
      view2131297917 = null;
      view2131296479.setOnClickListener(null);
      view2131296479 = null;
      view2131296477.setOnClickListener(null);
      view2131296477 = null;
      view2131296480.setOnClickListener(null);
      view2131296480 = null;
      view2131296466.setOnClickListener(null);
      view2131296466 = null;
      view2131297199.setOnClickListener(null);
      view2131297199 = null;

      this.target = null;
    }
  }
}
