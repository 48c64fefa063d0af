/*
 * A plain data holder for one record, with nine String fields filled either by the nine-argument
 * constructor or one at a time through setters. Nothing is validated, so any field may be null or
 * empty. Because the class is Serializable, an instance can travel as an Intent extra or in a
 * Bundle. Counts and amounts such as CargoNum, CollectingMon and PickMon are kept as text, so
 * callers must parse them before doing any arithmetic.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo;

import java.io.Serializable;

public class ChangNeiJieHuoBean implements Serializable {
    private String OrderNo;//委托单号
    private String CusName;//委托单位
    private String Endcity;//目的地
    private String Contact;//收货人
    private String CargoNum;//现存件数
    private String CollectingMon;//到付
    private String PickMon;//代收
    private String OrderID;//委托单号id
    /**
     * UUID has no format check; it is only stored and handed back.
     */
    private String UUID;
    /**
     * Leaves every field null until the setters run.
     */
    public ChangNeiJieHuoBean() {
    }

    /**
     * Arguments map to fields in declaration order, with OrderNo first and OrderID and UUID last;
     * all nine are Strings, so two swapped arguments still compile.
     */
    public ChangNeiJieHuoBean(String OrderNo, String cusName, String endcity, String contact, String cargoNum, String collectingMon, String pickMon, String OrderID, String UUID) {
        this.OrderNo = OrderNo;
        this.CusName = cusName;
        this.Endcity = endcity;
        this.Contact = contact;
        this.CargoNum = cargoNum;
        this.CollectingMon = collectingMon;
        this.PickMon = pickMon;
        this.OrderID = OrderID;
        this.UUID = UUID;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each wrapped in quotes; a null field prints as
        // the word null, e.g. OrderNo='null'.
        return "ChangNeiJieHuoBean{" +
                "OrderNo='" + OrderNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", Endcity='" + Endcity + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", OrderID='" + OrderID + '\'' +
                ", UUID='" + UUID + '\'' +
                '}';
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getEndcity() {
        return Endcity;
    }

    public void setEndcity(String endcity) {
        Endcity = endcity;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getCargoNum() {
        return CargoNum;
    }

    public void setCargoNum(String cargoNum) {
        CargoNum = cargoNum;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }
}
