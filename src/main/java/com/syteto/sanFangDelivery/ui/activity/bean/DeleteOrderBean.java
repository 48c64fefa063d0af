/*
 * Holds sixteen strings for one order record, from OrderID and TrackingNum through the fields
 * ending in Mon, CollRate, Note and EndCity. The single constructor fills every field, so a field
 * is null only if null was passed; setters then replace values one at a time. The bean has no Tag
 * flag and no equals or hashCode, and toString prints all sixteen fields in declaration order.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class DeleteOrderBean implements Serializable {
    private String OrderID;
    private String TrackingNum;
    private String Num;
    private String EntrustDate;
    private String Cphone;
    private String CargoName;
    /**
     * CollectingMon through DeliveryMon, along with CollRate, are kept as text. Any sum or rate
     * calculation has to parse them first, and nothing here applies CollRate to an amount.
     */
    private String CollectingMon;
    private String PickMon;
    private String NowMon;
    private String ProductionMon;
    private String ReturnMon;
    private String MonthMon;
    private String CollRate;
    private String DeliveryMon;
    private String Note;
    private String EndCity;

    /**
     * Sixteen String parameters in a row give the compiler no way to spot a shifted argument. For
     * example, passing the deliveryMon value in the collRate slot stores it as CollRate without
     * any error, so call sites must follow this order exactly. Adding a parameter means updating
     * every caller in the same position.
     */
    public DeleteOrderBean(String orderID, String trackingNum, String num, String entrustDate, String cphone, String cargoName, String collectingMon, String pickMon, String nowMon, String productionMon, String returnMon, String monthMon, String collRate, String deliveryMon, String note, String endCity) {
        OrderID = orderID;
        TrackingNum = trackingNum;
        Num = num;
        EntrustDate = entrustDate;
        Cphone = cphone;
        CargoName = cargoName;
        CollectingMon = collectingMon;
        PickMon = pickMon;
        NowMon = nowMon;
        ProductionMon = productionMon;
        ReturnMon = returnMon;
        MonthMon = monthMon;
        CollRate = collRate;
        DeliveryMon = deliveryMon;
        Note = note;
        EndCity = endCity;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getCphone() {
        return Cphone;
    }

    public void setCphone(String cphone) {
        Cphone = cphone;
    }

    public String getCargoName() {
        return CargoName;
    }

    public void setCargoName(String cargoName) {
        CargoName = cargoName;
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

    public String getNowMon() {
        return NowMon;
    }

    public void setNowMon(String nowMon) {
        NowMon = nowMon;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String productionMon) {
        ProductionMon = productionMon;
    }

    public String getReturnMon() {
        return ReturnMon;
    }

    public void setReturnMon(String returnMon) {
        ReturnMon = returnMon;
    }

    public String getMonthMon() {
        return MonthMon;
    }

    public void setMonthMon(String monthMon) {
        MonthMon = monthMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        CollRate = collRate;
    }

    public String getDeliveryMon() {
        return DeliveryMon;
    }

    public void setDeliveryMon(String deliveryMon) {
        DeliveryMon = deliveryMon;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    /**
     * Because every field is printed in constructor order, this output can be lined up against the
     * constructor arguments when tracing which value landed in which field.
     */
    @Override
    public String toString() {
        return "DeleteOrderBean{" +
                "OrderID='" + OrderID + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", Cphone='" + Cphone + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", NowMon='" + NowMon + '\'' +
                ", ProductionMon='" + ProductionMon + '\'' +
                ", ReturnMon='" + ReturnMon + '\'' +
                ", MonthMon='" + MonthMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", Note='" + Note + '\'' +
                ", EndCity='" + EndCity + '\'' +
                '}';
    }
}
