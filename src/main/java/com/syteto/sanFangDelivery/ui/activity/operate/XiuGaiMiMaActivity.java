/*
 * Changes the signed-in user's password. xiugai checks the three fields locally and only then
 * calls initDataConfig, which sends the old and new passwords to the server. On success the stored
 * password is cleared and the user is sent to the login page.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.util.Log;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.EditPasswdReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BaseResp;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;

import rx.Subscriber;

/**
 * 修改密码页面
 */
public class XiuGaiMiMaActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xiu_gai_mi_ma;
    }


    TextInputEditText tv_yuanmima;
    TextInputEditText pwd;
    TextInputEditText pwd_queding;

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改密码");
    }

    void xiugai() {

        // Checks run in order and stop at the first failure: an empty new password, then an old
        // password that differs from the one stored in configPre, then new and confirm fields that
        // differ. Typed values are trimmed first, so "abc " and "abc" count as equal.
        if (pwd.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("修改密码不能为空");
        } else if (!tv_yuanmima.getText().toString().trim().equals(configPre.getPassword())) {
            ToastTools.showToast("旧密码输入不正确");
        } else if (!pwd.getText().toString().trim().equals(pwd_queding.getText().toString().trim())) {

            ToastTools.showToast("两次密码输入不一样");

        } else {
            initDataConfig();
        }


    }

    /**
     * 提交修改密码请求
     */
    private void initDataConfig() {
        try {
            EditPasswdReq passwdReq = new EditPasswdReq();
            ReqHeader reqHeader = new ReqHeader();

            reqHeader.setUserName(configPre.getUserName());
            // The header carries the typed old password and takes the new one from the confirm
            // field; after trimming, that field equals pwd because xiugai checked it.
            reqHeader.setPassword(tv_yuanmima.getText().toString().trim());
            reqHeader.setNewPassword(pwd_queding.getText().toString().trim());
            reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
            passwdReq.setReqHeader(reqHeader);

            webService.Execute(41, passwdReq.getStringXml(), new Subscriber<BaseResp>() {
                @Override
                public void onStart() {
                    showLoadingDialog("正在获取信息", "");
                    super.onStart();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showErrorDialog("获取失败，请重试", "");
                    e.printStackTrace();
                }

                @Override
                public void onNext(BaseResp resp) {
                    Log.e("ExecWebRequest", "返回:" + resp);
                    dismissDialog();
                    if ("2".equals(resp.respHeader.getFlag())) {
                        showToast("修改密码成功");
                        // Clearing the stored password means the user must sign in again with the
                        // new one; finish then closes this page.
                        configPre.setPasswrod("");
                        startNextActivity(LoginActivity.class);
                        finish();
                    } else {
                        // Any flag other than "2" shows a toast and leaves the user on this page
                        // to try again.
                        if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building or sending the request is only printed, so the user sees
            // no message.
            e.printStackTrace();
        }
    }


}
