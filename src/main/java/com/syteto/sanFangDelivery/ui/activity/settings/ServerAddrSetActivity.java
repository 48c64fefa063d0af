/*
 * Edits the server address prefix. The field is filled from the configuration on open. Saving a
 * non-empty value stores it, resets the Retrofit URL and relaunches the app from its own launch
 * intent.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.content.Intent;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.RetrofitManager;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;
import com.syteto.sanFangDelivery.utils.SpaceFilter;

import butterknife.BindView;
import butterknife.OnClick;

public class ServerAddrSetActivity extends BaseActivity {
    @BindView(R.id.addr_et)
    EditText addrEt;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_server_addr_set;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("服务器地址设置");
        // setFilters replaces every filter already on the EditText, including any length limit
        // from the layout, so SpaceFilter becomes its only filter.
        addrEt.setFilters(new InputFilter[]{new SpaceFilter()});
        addrEt.setText(configPre.getServerAddrHeader());
        addrEt.setSelection(addrEt.length());
    }


    @OnClick(R.id.btn_upload)
    void saveAddr() {
        String addrHeader = addrEt.getText().toString();
        if (addrEt.getText().toString().isEmpty()) {
            showToast("地址不能为空");
            return;
        }
        configPre.setServerAddrHeader(addrHeader);
        showToast("保存成功");
        // The URL is reset only after the new prefix is stored, and then the app restarts.
        RetrofitManager.resetUrl();
        reLaunchAction();
    }


    private void reLaunchAction() {
        Intent intent = this.getPackageManager()
                .getLaunchIntentForPackage(this.getPackageName());
        // With CLEAR_TOP, if the launch activity is already in the task, the activities above it
        // are cleared, and finish then removes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }
}
