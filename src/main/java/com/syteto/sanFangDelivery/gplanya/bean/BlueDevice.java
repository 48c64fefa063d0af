package com.syteto.sanFangDelivery.gplanya.bean;

/**
 * 蓝牙设备
 * state follows BlueListAdapter: a BluetoothDevice bond state minus 10 (0 not paired, 1 pairing,
 * 2 paired), or BlueListAdapter.CONNECTED once a connection is made. blueName is the printer name
 * the user gave the device in a saved record, when there is one.
 */
public class BlueDevice {

    public String name;
    public String address;
    public int state;
    private String blueName = "";

    public BlueDevice(String name, String address, int state) {
        this.name = name == null ? "" : name;
        this.address = address;
        this.state = state;
    }

    public String getBlueName() {
        return blueName;
    }

    public void setBlueName(String blueName) {
        this.blueName = blueName;
    }
}
