package com.syteto.sanFangDelivery.utils.BluePrint.entity;

/**
 * 蓝牙地址事件
 * Posted on RxBus by BlueToothSettingActivity with the MAC address of a chosen printer that is not
 * an HM (Hanyin) printer.
 */
public class MacAddress {

    private String macAddress;

    public MacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
