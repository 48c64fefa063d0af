/*
 * Binds the login screen's views to LoginActivity: bind() hands the finder, target and source to
 * InnerUnbinder, whose constructor looks up each required view by id, stores it into the
 * activity's fields and hooks click handlers to the activity's methods. unbind() undoes this later
 * by nulling those fields, removing the listeners and dropping the target, so a second call
 * throws.
 */
package com.syteto.sanFangDelivery.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;
import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Clicked views are kept here because server_set, register and about_tv have no field on the
     * activity, yet unbind() must still reach them to remove their listeners.
     */
    private View loginBtnView;

    private View serverSetView;

    private View registerView;

    private View aboutTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.jobId = finder.findRequiredViewAsType(source, R.id.job_id, "field 'jobId'", TextInputEditText.class);
      target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextInputEditText.class);
      // One lookup serves both the loginBtn field and its click handler; the same View is cast,
      // stored and given a listener.
      View view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'login'");
      target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
      loginBtnView = view;
      // DebouncingOnClickListener forwards a click to doClick only when it is not a rapid repeat,
      // so one tap cannot start login twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.login();
        }
      });
      target.versionTv = finder.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
      target.select_cb = finder.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.server_set, "method 'serverAddrSet'");
      serverSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.serverAddrSet();
        }
      });
      view = finder.findRequiredView(source, R.id.register, "method 'register'");
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.register();
        }
      });
      view = finder.findRequiredView(source, R.id.about_tv, "method 'aboutAction'");
      aboutTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.aboutAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings as cleared, which makes unbind() a one-shot call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.jobId = null;
      target.pwd = null;
      target.loginBtn = null;
      target.versionTv = null;
      target.select_cb = null;

      // Removing the listeners drops the anonymous classes' hold on target, so the view tree no
      // longer keeps the activity alive.
      loginBtnView.setOnClickListener(null);
      loginBtnView = null;
      serverSetView.setOnClickListener(null);
      serverSetView = null;
      registerView.setOnClickListener(null);
      registerView = null;
      aboutTvView.setOnClickListener(null);
      aboutTvView = null;

      this.target = null;
    }
  }
}
