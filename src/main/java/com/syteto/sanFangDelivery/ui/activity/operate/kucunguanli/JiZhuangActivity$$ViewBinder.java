/*
 * Connects the collection screen's four input and list fields to their layout views, and sends
 * clicks on three buttons to delEvent, tiJiao and upData. bind only creates an InnerUnbinder, and
 * that constructor does every lookup and listener setup at once. unbind undoes all of it and works
 * once per bind: it clears the target and throws if called again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.google.android.material.textfield.TextInputEditText;

public class JiZhuangActivity$$ViewBinder<T extends JiZhuangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can detach exactly the listeners
   * the constructor attached.
   */
  protected static class InnerUnbinder<T extends JiZhuangActivity> implements Unbinder {
    protected T target;

    private View view2131296659;

    private View view2131296478;

    private View view2131296590;

    /**
     * Each findRequired call fails if source lacks the view; the quoted text names the field or
     * method in that failure message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.et_qianfenghao = finder.findRequiredViewAsType(source, R.id.et_qianfenghao, "field 'et_qianfenghao'", TextInputEditText.class);
      target.jizhangCode = finder.findRequiredViewAsType(source, R.id.et_jizhuanghao, "field 'jizhangCode'", TextInputEditText.class);
      target.scanListview = finder.findRequiredViewAsType(source, R.id.scan_listview, "field 'scanListview'", ListView.class);
      target.et_js = finder.findRequiredViewAsType(source, R.id.et_js, "field 'et_js'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.del_btn, "method 'delEvent'");
      view2131296659 = view;
      // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
      // tap does not fire the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.delEvent();
        }
      });
      view = finder.findRequiredView(source, R.id.bt_tijiao, "method 'tiJiao'");
      view2131296478 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tiJiao(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm_save_btn, "method 'upData'");
      view2131296590 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.upData(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call raises an exception instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_qianfenghao = null;
      target.jizhangCode = null;
      target.scanListview = null;
      target.et_js = null;

      // Listeners are detached before the references are dropped so the buttons no longer hold
      // callbacks into the activity.
      view2131296659.setOnClickListener(null);
      view2131296659 = null;
      view2131296478.setOnClickListener(null);
      view2131296478 = null;
      view2131296590.setOnClickListener(null);
      view2131296590 = null;

      this.target = null;
    }
  }
}
