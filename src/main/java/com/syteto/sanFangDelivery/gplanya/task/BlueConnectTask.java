package com.syteto.sanFangDelivery.gplanya.task;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * 蓝牙连接任务
 * Connects to a device over Bluetooth SPP off the UI thread and hands the open socket to the
 * listener, which keeps it and closes it with its screen.
 */
public class BlueConnectTask extends AsyncTask<BluetoothDevice, Void, BluetoothSocket> {

    //此UUID是蓝牙串口协议（SPP）UUID标准
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public interface BlueConnectListener {
        void onBlueConnect(String address, BluetoothSocket socket);
    }

    private final String address;
    private final BlueConnectListener listener;

    public BlueConnectTask(String address, BlueConnectListener listener) {
        this.address = address;
        this.listener = listener;
    }

    @Override
    protected BluetoothSocket doInBackground(BluetoothDevice... devices) {
        BluetoothSocket socket = null;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = devices.length > 0 ? devices[0] : adapter.getRemoteDevice(address);
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            return socket;
        } catch (IOException | RuntimeException e) {
            Log.e("BlueConnectTask", "connect " + address, e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(BluetoothSocket socket) {
        if (socket != null && listener != null) {
            listener.onBlueConnect(address, socket);
        }
    }
}
