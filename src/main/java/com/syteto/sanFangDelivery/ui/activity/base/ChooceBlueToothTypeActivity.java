/*
 * Offers a screen of Bluetooth printing choices, where each button, wired by the view binder,
 * opens a device-list screen. Five choices start the next activity and finish this one. The
 * hany_d45 choice waits for a result and keeps this screen open, so onActivityResult can toast the
 * connection outcome and, on success, set need_connect_blueprint to false.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.Activity_DeviceList;
import com.syteto.sanFangDelivery.ui.activity.operate.Activity_DeviceList_D45;
import com.syteto.sanFangDelivery.ui.activity.settings.gp.GPDeviceListActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SpUtils;

/**
 * @desc 蓝牙连接选择
 */
public class ChooceBlueToothTypeActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chooce_blue_tooth_type;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("蓝牙连接设置");
    }

    public void onePerson(){
        //一人一票
        startNextActivity(Activity_DeviceList.class);
        // Finishing removes this choice screen from the back stack, so pressing back on the device
        // list does not return here.
        finish();
    }

    public void morePerson(){
        //多人一票
        startNextActivity(BlueToothActivity.class);
        finish();
    }

    public void jiabo(){
        //佳博 0
        Intent serverIntent = new Intent(this, GPDeviceListActivity.class);
        // The three jiabo variants differ only in the type extra given to GPDeviceListActivity,
        // and that extra is passed as a String.
        serverIntent.putExtra("type", "0");
        startActivity(serverIntent);
        finish();
    }

    public void jiabo1(){
        //佳博 1
        Intent serverIntent = new Intent(this, GPDeviceListActivity.class);
        serverIntent.putExtra("type", "1");
        startActivity(serverIntent);
        finish();
    }

    public void jiabo2(){
        //佳博 2
        Intent serverIntent = new Intent(this, GPDeviceListActivity.class);
        serverIntent.putExtra("type", "2");
        startActivity(serverIntent);
        finish();
    }

    public void hany_d45() {
        //hanyd45
        Intent serverIntent = new Intent(this, Activity_DeviceList_D45.class);
        // This choice does not finish, so the screen stays alive to receive the outcome in
        // onActivityResult.
        startActivityForResult(serverIntent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 3 is handled here. Any other result goes straight to the
        // superclass.
        if (resultCode == 3) {
            //hanyd45
            try{
                // If data is null, or its extras or is_connected are missing, a
                // NullPointerException is thrown and the catch logs it. In that case nothing is
                // toasted and control falls through to the superclass call.
                Bundle bundle = data.getExtras();
                String is_connected = bundle.getString("is_connected");
                if (is_connected.equals("NO")) {
                    ToastTools.showToast("连接失败");
                    return;
                } else {
                    // Any value other than NO sets need_connect_blueprint to false. Both branches
                    // return without calling the superclass.
                    SpUtils.putBoolean(this,"need_connect_blueprint", false);
                    ToastTools.showToast("连接成功");
                    return;
                }
            }catch (Exception ex)
            {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult "+ ex.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
