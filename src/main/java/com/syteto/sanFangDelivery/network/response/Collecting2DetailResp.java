/*
 * Holds one InfoDetail row that Simple XML fills from a Collecting2 reply, one String per child
 * element. Every annotated field is optional, so a row with missing children still parses and the
 * absent fields stay null. Dz, Tag and HeadTag have no annotation, so under Simple's default rules
 * the parser leaves them alone. Only the setters or direct writes to the public fields give them a
 * value. The getters and setters just read and write the public fields, and toString builds a
 * one-line dump for logs.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * File description:
 * InfoDetail  行数据
 */
@Root(name = "InfoDetail")
public class Collecting2DetailResp {
    /**
     * Not bound to any XML element, so a freshly parsed row has Dz null until setDz or a direct
     * write sets it.
     */
    public String Dz;
    /**
     * required = false lets a reply without this element still parse; the field then stays null
     * because it has no initializer, and the same holds for every annotated field below.
     */
    @Element(name = "OrderID", required = false)
    public String OrderID;
    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;
    @Element(name = "Num", required = false)
    public String Num;
    @Element(name = "PickMonDate", required = false)
    public String PickMonDate;
    @Element(name = "Cphone", required = false)
    public String Cphone;
    @Element(name = "CargoName", required = false)
    public String CargoName;
    @Element(name = "EndCity", required = false)
    public String EndCity;
    /**
     * Info1 to Info10 and asInfo2 have no getters or setters here, so callers read them as public
     * fields; toString also leaves them out.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;


    /**
     * The name attribute, not the field name, decides which element fills this field, so the field
     * can be renamed while the attribute must keep matching the reply.
     */
    @Element(name = "CollectingMon", required = false)
    public
    String CollectingMon;

    @Element(name = "CollectingMon1", required = false)
    public
    String CollectingMon1;

    @Element(name = "PickMon", required = false)
    public
    String PickMon;

    @Element(name = "PickMon1", required = false)
    public
    String PickMon1;

    @Element(name = "DeliveryMon", required = false)
    public
    String DeliveryMon;

    @Element(name = "Note", required = false)
    public String Note;
    /**
     * Unannotated flag, so parsing never sets it: it starts false on every row and changes only
     * through setTag or a direct write.
     */
    public boolean Tag;
    /**
     * Like Tag, a plain flag outside the XML mapping that starts false on each new row.
     */
    public boolean HeadTag;

    @Element(name = "ProductionMon", required = false)
    public String ProductionMon;
    @Element(name = "CollRate", required = false)
    public String CollRate;

    public boolean isHeadTag() {
        return HeadTag;
    }

    public void setHeadTag(boolean headTag) {
        HeadTag = headTag;
    }

    public String getDz() {
        return Dz;
    }

    public void setDz(String dz) {
        Dz = dz;
    }

    public String getProductionMon() {
        return ProductionMon;
    }

    public void setProductionMon(String productionMon) {
        this.ProductionMon = productionMon;
    }

    public String getCollRate() {
        return CollRate;
    }

    public void setCollRate(String collRate) {
        this.CollRate = collRate;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null field prints as the word null inside the
        // quotes, for example OrderID='null'; Info1 to Info10 and asInfo2 are not included.
        return "Collecting2DetailResp{" +
                "OrderID='" + OrderID + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", Num='" + Num + '\'' +
                ", PickMonDate='" + PickMonDate + '\'' +
                ", Cphone='" + Cphone + '\'' +
                ", CargoName='" + CargoName + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", CollectingMon1='" + CollectingMon1 + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", PickMon1='" + PickMon1 + '\'' +
                ", DeliveryMon='" + DeliveryMon + '\'' +
                ", Note='" + Note + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", ProductionMon='" + ProductionMon + '\'' +
                ", CollRate='" + CollRate + '\'' +
                ", Tag=" + Tag +
                ", HeadTag=" + HeadTag +
                ", Dz='" + Dz + '\'' +
                '}';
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

    public String getPickMonDate() {
        return PickMonDate;
    }

    public void setPickMonDate(String pickMonDate) {
        PickMonDate = pickMonDate;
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

    public String getCollectingMon1() {
        return CollectingMon1;
    }

    public void setCollectingMon1(String collectingMon1) {
        CollectingMon1 = collectingMon1;
    }

    public String getPickMon() {
        return PickMon;
    }

    public void setPickMon(String pickMon) {
        PickMon = pickMon;
    }

    public String getPickMon1() {
        return PickMon1;
    }

    public void setPickMon1(String pickMon1) {
        PickMon1 = pickMon1;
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

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }
}
