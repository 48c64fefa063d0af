/*
 * Maps one InfoDetail element of the void-received-order reply onto public string fields, one per
 * child element, using the exact tag named in each annotation. Simple XML sets only the fields
 * whose elements are present and none is required, so every absent element leaves its field null.
 * DeleteOrderResp holds one instance under its InfoDetail element. Callers read it through the
 * getter and setter pairs or straight from the public fields. toString covers the sixteen named
 * business fields and skips the Info and asInfo2 slots.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@SuppressWarnings("all")
@Root(name = "InfoDetail")
public class DeleteOrderDetailResp {

    /**
     * Tags are case-sensitive and must match the server's spelling exactly. Renaming a Java field
     * is harmless, but changing an annotation name leaves the field null without any error,
     * because nothing is required.
     */
    @Element(name = "OrderID",required = false)
    public String OrderID;

    @Element(name = "TrackingNum",required = false)
    public String TrackingNum;

    @Element(name = "Num",required = false)
    public String Num;

    /**
     * The date stays as the server's text, and no format is parsed or checked here.
     */
    @Element(name = "EntrustDate",required = false)
    public String EntrustDate;

    @Element(name = "Cphone",required = false)
    public String Cphone;

    @Element(name = "CargoName",required = false)
    public String CargoName;

    /**
     * This money value, the other Mon fields and the rate in CollRate are kept as strings. Parse
     * them before any sum and expect null when the element is absent.
     */
    @Element(name = "CollectingMon",required = false)
    public String CollectingMon;

    @Element(name = "PickMon",required = false)
    public String PickMon;

    @Element(name = "NowMon",required = false)
    public String NowMon;

    @Element(name = "ProductionMon",required = false)
    public String ProductionMon;

    @Element(name = "ReturnMon",required = false)
    public String ReturnMon;

    @Element(name = "MonthMon",required = false)
    public String MonthMon;

    @Element(name = "CollRate",required = false)
    public String CollRate;

    @Element(name = "DeliveryMon",required = false)
    public String DeliveryMon;

    @Element(name = "Note",required = false)
    public String Note;

    @Element(name = "EndCity",required = false)
    public String EndCity;

    /**
     * These slots have no getters and are not printed, so they can be read only through the public
     * fields.
     */
    @Element(name = "Info1",required = false)
    public String Info1;

    @Element(name = "Info2",required = false)
    public String Info2;

    @Element(name = "Info3",required = false)
    public String Info3;

    @Element(name = "Info4",required = false)
    public String Info4;

    @Element(name = "Info5",required = false)
    public String Info5;

    @Element(name = "Info6",required = false)
    public String Info6;

    @Element(name = "Info7",required = false)
    public String Info7;

    @Element(name = "Info8",required = false)
    public String Info8;

    @Element(name = "Info9",required = false)
    public String Info9;

    @Element(name = "Info10",required = false)
    public String Info10;

    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public String getOrderID() {
        return OrderID;
    }

    /**
     * Setters just overwrite the field and none of them validates or trims input, so null or blank
     * values pass through unchanged.
     */
    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    /**
     * Num is the count as text, for example "3" rather than an int, so it must be parsed before
     * counting.
     */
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

    @Override
    public String toString() {
        // Builds a one-line dump by plain concatenation. An absent element shows as 'null' in
        // quotes, e.g. OrderID='null', and the Info slots never appear.
        return "DeleteOrderDetailResp{" +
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
