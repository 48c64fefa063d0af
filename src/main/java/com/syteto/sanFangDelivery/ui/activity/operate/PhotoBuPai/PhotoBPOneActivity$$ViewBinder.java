/*
 * Connects PhotoBPOneActivity's view fields and button clicks to its layout through ButterKnife.
 * bind hands the work to InnerUnbinder, whose constructor looks up each view by id in the source
 * and assigns it to the matching activity field. It attaches debounced click listeners to three
 * buttons that call selectAction, nextAction and searchBtnAction. unbind reverses all of this and
 * may run only once.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PhotoBPOneActivity$$ViewBinder<T extends PhotoBPOneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding happens entirely in the InnerUnbinder constructor; the returned object is what later
    // releases it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoBPOneActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View detailBtnView;

    private View nextBtnView;

    private View searchBtnView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted description if the layout lacks the id, so
      // every bound view must exist in the activity's layout.
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      View view;
      // One lookup serves both the field and the click binding, which is why the description names
      // both.
      view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn' and method 'selectAction'");
      target.detail_btn = finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
      detailBtnView = view;
      // DebouncingOnClickListener collapses rapid repeated taps, so the activity method runs once
      // per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextAction'");
      target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = finder.castView(view, R.id.search_btn, "field 'search_btn'");
      searchBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchBtnAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call fails instead of touching cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ds_tv = null;
      target.js_tv = null;
      target.lv_content = null;
      target.detail_btn = null;
      target.next_btn = null;
      target.search_et = null;
      target.search_btn = null;

      // Listeners are removed so the views no longer hold the anonymous classes that reference the
      // activity.
      detailBtnView.setOnClickListener(null);
      detailBtnView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
      searchBtnView.setOnClickListener(null);
      searchBtnView = null;

      this.target = null;
    }
  }
}
