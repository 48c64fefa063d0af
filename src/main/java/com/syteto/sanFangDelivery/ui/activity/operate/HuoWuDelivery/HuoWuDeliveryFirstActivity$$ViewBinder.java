/*
 * Binds seven view fields of the activity to the layout and sets click handling on three buttons,
 * then undoes all of it on unbind. bind creates an InnerUnbinder, whose constructor looks up every
 * view in one pass. It keeps each clicked view so that unbind can detach that view's listener
 * later. After the first unbind, any further call throws, because the target reference is cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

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

/**
 * The binding framework calls this for the activity type. It holds no state and hands all the work
 * to a new InnerUnbinder on each call.
 */
public class HuoWuDeliveryFirstActivity$$ViewBinder<T extends HuoWuDeliveryFirstActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuoWuDeliveryFirstActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can clear the detail button's listener. The next two fields do the
     * same for the next and search buttons.
     */
    private View view2131296674;

    private View view2131297323;

    private View view2131297564;

    /**
     * Each required lookup fails if source has no view with that id, so the layout must contain
     * every id named here. The listeners extend the library's debouncing listener, which drops
     * repeat taps that arrive before it re-enables clicks.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.ds_tv = finder.findRequiredViewAsType(source, R.id.ds_tv, "field 'ds_tv'", TextView.class);
      target.js_tv = finder.findRequiredViewAsType(source, R.id.js_tv, "field 'js_tv'", TextView.class);
      target.lv_content = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
      view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn' and method 'selectAction'");
      target.detail_btn = (Button) finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
      view2131296674 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectAction();
        }
      });
      view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'nextAction'");
      target.next_btn = (Button) finder.castView(view, R.id.next_btn, "field 'next_btn'");
      view2131297323 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextAction();
        }
      });
      target.search_et = finder.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
      view = finder.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'searchBtnAction'");
      target.search_btn = (Button) finder.castView(view, R.id.search_btn, "field 'search_btn'");
      view2131297564 = view;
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
      // target also serves as the bound flag. unbind nulls it at the end, so a second call ends
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ds_tv = null;
      target.js_tv = null;
      target.lv_content = null;
      target.detail_btn = null;
      target.next_btn = null;
      target.search_et = null;
      target.search_btn = null;

      // Removing the listeners stops the buttons from holding the anonymous listeners, which
      // capture target.
      view2131296674.setOnClickListener(null);
      view2131296674 = null;
      view2131297323.setOnClickListener(null);
      view2131297323 = null;
      view2131297564.setOnClickListener(null);
      view2131297564 = null;

      this.target = null;
    }
  }
}
