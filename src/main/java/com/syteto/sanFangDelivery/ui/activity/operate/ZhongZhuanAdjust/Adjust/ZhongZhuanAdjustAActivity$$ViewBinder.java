/*
 * Connects ZhongZhuanAdjustAActivity to its layout. bind creates an InnerUnbinder whose
 * constructor looks up twenty views by id, stores them in the activity's package-visible fields,
 * and wires sure_btn to the activity's sureAction through a debouncing click listener. unbind
 * undoes this by nulling every field and removing the click listener. Calling unbind a second time
 * throws, because the target has already been cleared.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Adjust;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

public class ZhongZhuanAdjustAActivity$$ViewBinder<T extends ZhongZhuanAdjustAActivity> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	/**
	 * Keeps the target and the sure_btn view so that unbind can undo exactly what the constructor
	 * set up.
	 */
	protected static class InnerUnbinder<T extends ZhongZhuanAdjustAActivity> implements Unbinder {
		protected T target;

		private View sureBtnView;

		/**
		 * Each findRequired lookup throws an exception that names the field when its id is absent
		 * from source, so the layout must contain all twenty ids plus sure_btn.
		 */
		protected InnerUnbinder(final T target, Finder finder, Object source) {
			this.target = target;

			target.detail_tl = finder.findRequiredViewAsType(source, R.id.detail_tl, "field 'detail_tl'", TableLayout.class);
			target.cyf_et = finder.findRequiredViewAsType(source, R.id.cyf_et, "field 'cyf_et'", EditText.class);
			target.sj_et = finder.findRequiredViewAsType(source, R.id.sj_et, "field 'sj_et'", EditText.class);
			target.lxdh_et = finder.findRequiredViewAsType(source, R.id.lxdh_et, "field 'lxdh_et'", EditText.class);
			target.cph_et = finder.findRequiredViewAsType(source, R.id.cph_et, "field 'cph_et'", EditText.class);
			target.clsx_sp = finder.findRequiredViewAsType(source, R.id.clsx_sp, "field 'clsx_sp'", Spinner.class);
			target.jsfs_sp = finder.findRequiredViewAsType(source, R.id.jsfs_sp, "field 'jsfs_sp'", Spinner.class);
			target.cx_et = finder.findRequiredViewAsType(source, R.id.cx_et, "field 'cx_et'", EditText.class);
			target.xf_et = finder.findRequiredViewAsType(source, R.id.xf_et, "field 'xf_et'", EditText.class);
			target.hf_et = finder.findRequiredViewAsType(source, R.id.hf_et, "field 'hf_et'", EditText.class);
			target.yk_et = finder.findRequiredViewAsType(source, R.id.yk_et, "field 'yk_et'", EditText.class);
			target.ysf_et = finder.findRequiredViewAsType(source, R.id.ysf_et, "field 'ysf_et'", EditText.class);
			target.zxr_et = finder.findRequiredViewAsType(source, R.id.zxr_et, "field 'zxr_et'", EditText.class);
			target.zxf_et = finder.findRequiredViewAsType(source, R.id.zxf_et, "field 'zxf_et'", EditText.class);
			target.jhf_sp1 = finder.findRequiredViewAsType(source, R.id.jhf_sp1, "field 'jhf_sp1'", Spinner.class);
			target.jhf_sp2 = finder.findRequiredViewAsType(source, R.id.jhf_sp2, "field 'jhf_sp2'", Spinner.class);
			target.jhf_sp3 = finder.findRequiredViewAsType(source, R.id.jhf_sp3, "field 'jhf_sp3'", Spinner.class);
			target.ysfs_sp = finder.findRequiredViewAsType(source, R.id.ysfs_sp, "field 'ysfs_sp'", Spinner.class);
			target.bz_et = finder.findRequiredViewAsType(source, R.id.bz_et, "field 'bz_et'", EditText.class);
			target.sjds_et = finder.findRequiredViewAsType(source, R.id.sjds_et, "field 'sjds_et'", EditText.class);
			View view;
			view = finder.findRequiredView(source, R.id.sure_btn, "method 'sureAction'");
			sureBtnView = view;
			// The debouncing listener ignores further clicks until it re-enables itself after the
			// current one, so a quick double tap calls sureAction only once.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.sureAction();
				}
			});
		}

		@Override
		public void unbind() {
			T target = this.target;
			// A null target marks the bindings as already cleared, so a repeated unbind fails at
			// once instead of clearing twice.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.detail_tl = null;
			target.cyf_et = null;
			target.sj_et = null;
			target.lxdh_et = null;
			target.cph_et = null;
			target.clsx_sp = null;
			target.jsfs_sp = null;
			target.cx_et = null;
			target.xf_et = null;
			target.hf_et = null;
			target.yk_et = null;
			target.ysf_et = null;
			target.zxr_et = null;
			target.zxf_et = null;
			target.jhf_sp1 = null;
			target.jhf_sp2 = null;
			target.jhf_sp3 = null;
			target.ysfs_sp = null;
			target.bz_et = null;
			target.sjds_et = null;

			// Removing the listener drops the anonymous class's reference to the target, so the
			// view no longer holds the activity.
			sureBtnView.setOnClickListener(null);
			sureBtnView = null;

			this.target = null;
		}
	}
}
