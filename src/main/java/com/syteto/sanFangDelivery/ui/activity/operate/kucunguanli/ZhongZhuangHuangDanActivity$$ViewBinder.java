/*
 * Connects ZhongZhuangHuangDanActivity to its layout. bind creates an InnerUnbinder, and that
 * constructor looks up each required view by resource id in source, casts it and stores it in the
 * activity's package-visible fields. It also hooks the photo and upload buttons to startPhoto and
 * upLoad. unbind later clears those fields and listeners, so it only works after bind and only
 * once per binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * 中转换单
 */
public class ZhongZhuangHuangDanActivity$$ViewBinder<T extends   ZhongZhuangHuangDanActivity> implements ViewBinder<T> {
    /**
     * All binding happens in the InnerUnbinder constructor, and the returned object is the only
     * handle for undoing it.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target until unbind; a null target is how a second unbind is detected.
     */
    protected static class InnerUnbinder<T extends   ZhongZhuangHuangDanActivity> implements Unbinder {
        protected T target;

        /**
         * The two clickable views are kept here because unbind has to remove their click listeners
         * after the target's fields have already been nulled.
         */
        private View photoBtnView;
        private View btnUploadView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description names both the field and the method, so the library's error for a
            // missing required view points at what needed it.
            view = finder.findRequiredView(source, R.id.photo_btn, "field 'photoBtn' and method 'startPhoto'");
            target.photoBtn = (Button) finder.castView(view, R.id.photo_btn, "field 'photoBtn'");
            photoBtnView = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does
            // not start the camera or an upload twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.startPhoto();
                }
            });
            // The typed lookup finds and casts in one step; it is used for views that need no
            // click handling.
            target.imageView1 = finder.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
            target.imageView2 = finder.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
            target.imageView3 = finder.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
            target.cyclSp = finder.findRequiredViewAsType(source,R.id.cycl_sp,"field 'cyclSp'", Spinner.class);
            target.et_yuandanhao = finder.findRequiredViewAsType(source,R.id.et_yuandanhao,"field 'et_yuandanhao'", EditText.class);
            target.et_kuaididanhao = finder.findRequiredViewAsType(source,R.id.et_kuaididanhao,"field 'et_kuaididanhao'", EditText.class);
            target.et_tiji = finder.findRequiredViewAsType(source,R.id.et_tiji,"field 'et_tiji'", EditText.class);
            target.et_zhongliang = finder.findRequiredViewAsType(source,R.id.et_zhongliang,"field 'et_zhongliang'", EditText.class);
            target.et_kuaidifei = finder.findRequiredViewAsType(source,R.id.et_kuaidifei,"field 'et_kuaidifei'", EditText.class);
            view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'upLoad'");
            target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
            btnUploadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.upLoad();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call fails here rather than on a
            // null view further down.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.photoBtn = null;
            target.imageView1 = null;
            target.imageView2 = null;
            target.imageView3 = null;
            target.cyclSp = null;
            target.et_yuandanhao = null;
            target.et_kuaididanhao = null;
            target.et_tiji = null;
            target.et_zhongliang = null;
            target.et_kuaidifei = null;
            target.btnUpload = null;

            // Listeners are removed so these views no longer hold references back to the target
            // activity.
            photoBtnView.setOnClickListener(null);
            photoBtnView = null;
            btnUploadView.setOnClickListener(null);
            btnUploadView = null;

            this.target = null;
        }
    }
}
