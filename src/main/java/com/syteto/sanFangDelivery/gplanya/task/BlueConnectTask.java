package com.syteto.sanFangDelivery.gplanya.task;

import android.bluetooth.BluetoothSocket;

/**
 * 蓝牙连接任务
 * Holds the listener that the printing screens implement for a connected Bluetooth socket.
 */
public class BlueConnectTask {

    public interface BlueConnectListener {
        void onBlueConnect(String address, BluetoothSocket socket);
    }
}
