package com.syteto.sanFangDelivery.utils.BluePrint.entity;

/**
 * 蓝牙地址事件
 * Posted on RxBus by BlueToothSettingActivity when a chosen printer is not an HM (Hanyin) printer;
 * nothing reads the address it is made with.
 */
public class MacAddress {

    public MacAddress(String macAddress) {
    }
}
