/*
 * Registration screen. Its text fields and button are filled in by RegisterActivity$$ViewBinder,
 * and the button calls register(). That method validates every field with checkItem, builds a
 * UserRegisterReq from the entered values, and sends it through Webservice as message 11. It then
 * reports the outcome with dialogs and toasts and closes the screen when the server accepts the
 * registration.
 */
package com.syteto.sanFangDelivery.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.UserRegisterReq;
import com.syteto.sanFangDelivery.network.response.RegisterResp;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.Date;

import rx.Subscriber;

public class RegisterActivity extends BaseActivity {
    EditText phoneEt;
    EditText passwordEt;
    EditText dwmcEt;
    EditText nameEt;
    EditText addrEt;
    Button registerBtn;

    /**
     * Created in initView, so register() may only run after the view has been set up.
     */
    Webservice webService = null;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_register;
    }


    @Override
    protected void initView() {
        super.initView();
        webService=new Webservice();
        setTitle("注册");

    }

    /**
     * Does nothing beyond checkItem's toast when any field is empty; otherwise exactly one request
     * goes out per call.
     */
    void register() {
        if(checkItem()) {

            UserRegisterReq req = new UserRegisterReq();
            // The phone number is sent twice, as the login user name and as fhdh.
            req.getReqHeader().userName = phoneEt.getText().toString();
            req.getReqHeader().password = passwordEt.getText().toString();
            req.getReqHeader().fhdh = phoneEt.getText().toString();
            req.getReqHeader().fhr = nameEt.getText().toString();
            req.getReqHeader().fhdw = dwmcEt.getText().toString();
            req.getReqHeader().fhdz = addrEt.getText().toString();
            req.getReqHeader().sendTime = DateUtils.dateTimeFormat(new Date());
            webService.Execute(11, req.getStringXml(), new Subscriber<RegisterResp>() {
                @Override
                public void onStart() {
                    // The loading dialog opens before the request runs and is closed in onNext.
                    showLoadingDialog("正在注册信息", "");
                    super.onStart();
                }

                @Override
                public void onError(Throwable e) {
                    // Failures of any kind, such as no network or a response that cannot be
                    // parsed, end here with a retry prompt and leave the screen open.
                    showErrorDialog("注册失败，请重试","");
                    e.printStackTrace();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(RegisterResp t) {
                    Log.e("ExecWebRequest", "返回:" + t);
                    dismissDialog();
                    // Only a flag of "2" counts as success. Any other flag, including null, is
                    // reported as a phone number that is already registered.
                    if ("2".equals(t.getRespHeader().flag)) {
                        showToast("注册成功");
                        closeActivity();
                    } else {
                        showToast("已经存在的注册电话，如有异议，请联系客服。");
                    }
                }
            });
        }
    }

    /**
     * Checks the fields in screen order (phone, password, dwmc, name, address) and stops at the
     * first empty one, so at most one toast appears per attempt.
     */
    private boolean checkItem() {
        if(TextUtils.isEmpty(phoneEt.getText())){
            showToast("电话不能为空");
            return false;
        }
        if(TextUtils.isEmpty(passwordEt.getText())){
            showToast("密码不能为空");
            return false;
        }
        if(TextUtils.isEmpty(dwmcEt.getText())){
            showToast("单位地址不能为空");
            return false;
        }
        if(TextUtils.isEmpty(nameEt.getText())){
            showToast("姓名不能为空");
            return false;
        }
        if(TextUtils.isEmpty(addrEt.getText())){
            showToast("地址不能为空");
            return false;
        }
        return true;
    }
}
