package com.syteto.sanFangDelivery.utils.BluePrint.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙串口（SPP）打印
 * One RFCOMM connection to the printer at a time: OpenPrinter connects, SPPWrite sends raw bytes,
 * SPPClose hangs up. When OpenPrinter fails, ErrorMessage says why.
 */
public class BtSPP {

    //此UUID是蓝牙串口协议（SPP）UUID标准
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static String ErrorMessage = "";

    private static BluetoothSocket socket;
    private static OutputStream output;

    public static synchronized boolean OpenPrinter(String address) {
        ErrorMessage = "";
        SPPClose();
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            ErrorMessage = "蓝牙地址有误:" + address;
            return false;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            ErrorMessage = "本机未找到蓝牙功能";
            return false;
        }
        try {
            if (!adapter.isEnabled()) {
                ErrorMessage = "请打开蓝牙";
                return false;
            }
            //搜索会拖慢甚至打断连接
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(address);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            output = socket.getOutputStream();
            return true;
        } catch (IOException | SecurityException e) {
            ErrorMessage = "蓝牙打印机连接失败:" + e.getMessage();
            SPPClose();
            return false;
        }
    }

    public static synchronized boolean SPPWrite(byte[] data) {
        if (output == null) {
            ErrorMessage = "蓝牙打印机未连接";
            return false;
        }
        try {
            output.write(data);
            output.flush();
            return true;
        } catch (IOException e) {
            ErrorMessage = "发送数据失败:" + e.getMessage();
            Log.e("BtSPP", "SPPWrite", e);
            return false;
        }
    }

    public static synchronized void SPPClose() {
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            output = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }
}
