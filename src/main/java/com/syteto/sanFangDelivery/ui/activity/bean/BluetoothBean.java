/*
 * Carries one Bluetooth device entry: the address, macName, type, bluetoothName and time strings
 * plus a PrinterInfoResp1 object. The constructor sets all six fields at once, and setters replace
 * them one at a time. No value is parsed or checked, so time and type keep whatever text the
 * caller passed.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import com.syteto.sanFangDelivery.network.response.PrinterInfoResp1;

import java.io.Serializable;

public class BluetoothBean  implements Serializable {
    private String address;
    private String macName;
    private String type;
    private String bluetoothName;
    private String time;
    /**
     * Only the reference is stored, so changes made to that PrinterInfoResp1 object through any
     * other holder also show up through getPrinterInfoResp1.
     */
    private PrinterInfoResp1 printerInfoResp1;

    /**
     * Assigns every argument as given, with no null or format checks, so a null argument leaves
     * the matching getter returning null.
     */
    public BluetoothBean(String address, String macName, String type, String bluetoothName, String time, PrinterInfoResp1 printerInfoResp1) {
        this.address = address;
        this.macName = macName;
        this.type = type;
        this.bluetoothName = bluetoothName;
        this.time = time ;
        this.printerInfoResp1 = printerInfoResp1;
    }

    public PrinterInfoResp1 getPrinterInfoResp1() {
        return printerInfoResp1;
    }

    public void setPrinterInfoResp1(PrinterInfoResp1 printerInfoResp1) {
        this.printerInfoResp1 = printerInfoResp1;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMacName() {
        return macName;
    }

    public void setMacName(String macName) {
        this.macName = macName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    /**
     * Prints only the four identifying strings, leaving out time and printerInfoResp1, so a logged
     * entry shows neither the timestamp nor the printer data.
     */
    @Override
    public String toString() {
        return "BluetoothBean{" +
                "address='" + address + '\'' +
                ", macName='" + macName + '\'' +
                ", type='" + type + '\'' +
                ", bluetoothName='" + bluetoothName + '\'' +
                '}';
    }
}
