/*
 * Binds the activity's list, five text fields and print button through a Finder, and wires
 * debounced click handlers that forward the commit and connect buttons to the activity's
 * commitData and LangYa methods. bind only creates an InnerUnbinder, whose constructor does every
 * lookup and keeps the two clicked views. unbind clears the target's fields and both listeners,
 * then drops its own target, so a second call throws IllegalStateException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class PuTongFangkuan2Activity$$ViewBinder<T extends PuTongFangkuan2Activity> implements ViewBinder<T>{
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and both clickable views between binding and unbinding; connect_btn has no
     * field on the target, so this reference is the only way to detach its listener later.
     */
    protected static class InnerUnbinder<T extends PuTongFangkuan2Activity> implements Unbinder {
        protected T target;

        private View commitBtnView;
        private View connectBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // The quoted text describes the binding for the Finder's error reporting when the id
            // is missing or the view has another type.
            target.lv_finish = finder.findRequiredViewAsType(source, R.id.lv_finish,"field 'lv_finish'", ListView.class); //底部listview
            target.zhanghao_et =finder.findRequiredViewAsType(source, R.id.zhanghao_et,"field 'zhanghao_et'",EditText.class);
            target.huming_et = finder.findRequiredViewAsType(source, R.id.huming_et,"field 'huming_et'",EditText.class);
            target.kaihuhang_et =finder.findRequiredViewAsType(source, R.id.kaihuhang_et,"field 'kaihuhang_et'",EditText.class);
            target.phone_et = finder.findRequiredViewAsType(source, R.id.phone_et,"field 'phone_et'",EditText.class);
            target.zhangdankahao_et = finder.findRequiredViewAsType(source, R.id.zhangdankahao_et,"field 'zhangdankahao_et'", EditText.class);
            View view;

            // commit_btn is both a field and a click target, so the raw view is looked up once,
            // cast for the field and kept for unbind.
            view = finder.findRequiredView(source, R.id.commit_btn,"field 'commit_btn' and method 'commitData'");
            target.commit_btn = (Button) finder.castView(view, R.id.commit_btn,"field 'commit_btn'");//打印按钮
            commitBtnView = view;
            // The debouncing listener collapses rapid repeated taps, so a double tap doesn't start
            // two uploads.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.commitData(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.connect_btn, "method 'LangYa'");
            connectBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.LangYa(p0);
                }
            });
        }

        @Override public void unbind() {
            T target = this.target;
            // A null target means unbind already ran; a repeated call is treated as an error, not
            // a no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.lv_finish =null;
            target.zhanghao_et=null;
            target.huming_et = null;
            target.kaihuhang_et = null;
            target.phone_et = null;
            target.zhangdankahao_et = null;
            target.commit_btn = null;

            // Removing the listeners stops the views from holding anonymous listeners that
            // reference the target.
            commitBtnView.setOnClickListener(null);
            commitBtnView = null;
            connectBtnView.setOnClickListener(null);
            connectBtnView = null;

            this.target = null;
        }
    }
}
