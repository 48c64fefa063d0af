package com.syteto.sanFangDelivery.ui.activity.operate;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;

/**
 * 蓝牙打印机选择（汉印D45标签打印机）
 * The same list as Activity_DeviceList; a tap opens the D45's TSPL port. On success the address
 * and name become the current printer; the caller (started for result) reads "is_connected" from
 * result code 3.
 */
public class Activity_DeviceList_D45 extends Activity_DeviceList {

    @Override
    protected String getScreenTitle() {
        return "选择D45打印机";
    }

    @Override
    protected boolean connectPrinter(String address) {
        try {
            return HPRTPrinterHelper.PortOpen("Bluetooth," + address) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void savePrinter(BlueDevice device) {
        configPre.setBluetoothAddress(device.address);
        configPre.setBluetoothPrintName(device.name);
    }
}
