/*
 * Offers three printer connection routes, each opening a different device or Bluetooth screen and
 * closing this one straight away. onActivityResult handles result code 3 by reading the
 * is_connected extra. NO shows a failure toast, and any other value stores false under
 * need_connect_blueprint and shows a success toast.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.content.Intent;
import android.util.Log;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BlueToothActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Activity_DeviceList;
import com.syteto.sanFangDelivery.ui.activity.settings.gp.GPDeviceListActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SpUtils;

import butterknife.OnClick;

public class DaoZhanPrintSetingActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dao_zhan_print_seting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签打印机连接设置");
    }


    @OnClick(R.id.one_person)
    public void onePerson() {
        startNextActivity(Activity_DeviceList.class);
        finish();
    }

    @OnClick(R.id.more_person)
    public void morePerson() {
        startNextActivity(BlueToothActivity.class);
        finish();
    }


    @OnClick(R.id.bt_jiabo)
    public void jiabo(){
        // Unlike the other two buttons, this one builds its own Intent so it can attach the extra
        // type with value "0".
        Intent intent = new Intent(this,GPDeviceListActivity.class);
        intent.putExtra("type","0");
        startActivity(intent);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 3) {
            // A missing intent, extras bundle or is_connected value throws inside the try. The
            // error is logged and control falls through to super instead of returning.
            try {
                String result = data.getExtras().getString("is_connected");
                if (result.equals("NO")) {
                    ToastTools.showToast("连接失败");
                } else {
                    SpUtils.putBoolean(this, "need_connect_blueprint", false);
                    ToastTools.showToast("连接成功");
                }
                return;
            } catch (Exception e) {
                Log.e("HPRTSDKSample", (new StringBuilder("Activity_Main --> onActivityResult ")).append(e.getMessage()).toString());
            }
        }
        // Result codes other than 3, and failed reads, reach the superclass handling.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
