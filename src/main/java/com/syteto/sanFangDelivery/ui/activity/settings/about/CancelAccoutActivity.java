/*
 * Clears the stored user name and password after the user confirms the password. The name and
 * password passed in the Intent are shown, and initView disables the confirm button when either
 * one is missing or empty. sureAction checks the retyped password. uploadService then empties both
 * values in the default Preferences, shows a toast and closes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.settings.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.view.ToastTools;

public class CancelAccoutActivity extends AppCompatActivity {
    private EditText name_et, password_et, password_et1;
    private Button sure_btn;
    private LinearLayout back_ll;
    private String name = "";
    private String password = "";
    private Preferences configPre = Preferences.getDefaultPreferences();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_accout);
        initView();
    }

    private void initView(){
        name_et = (EditText) findViewById (R.id.name_et); password_et = (EditText) findViewById (R.id.password_et);
        password_et1 = (EditText) findViewById (R.id.password_et1); sure_btn = (Button) findViewById (R.id.sure_btn);
        back_ll = (LinearLayout) findViewById (R.id.back_ll);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 sureAction();
            }
        });
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        name = getIntent().getStringExtra("name");
        password = getIntent().getStringExtra("password");
        // A missing name returns early, so the password is not checked and neither field is
        // filled.
        if(name==null||name.length()==0){
            ToastTools.showToast("请在登录页面输入账号");
            sure_btn.setEnabled(false);
            return;
        }
        // The fields are filled only when both extras are non-empty; otherwise the button stays
        // disabled and the form stays empty.
        if(password==null||password.length()==0){
            ToastTools.showToast("请在登录页面输入密码");
            sure_btn.setEnabled(false);
        }else{
            name_et.setText(name);
            password_et.setText(password);
        }

    }

    private void sureAction(){
        if(password_et1.getText().toString().length()==0){
            ToastTools.showToast("请输入确认密码");
            return;
        }
        // The comparison uses password_et's current text, which the user can edit, not the
        // password taken from the Intent.
        if(!password_et1.getText().toString().equals(password_et.getText().toString())){
            ToastTools.showToast("确认密码不一致");
            return;
        }
        uploadService();
    }

    private void uploadService(){
        configPre.setUserName("");
        configPre.setPasswrod("");
        ToastTools.showToast("注销成功");
        finish();
    }
}
