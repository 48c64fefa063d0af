/*
 * Holds one InfoDetail entry of an InsideTransfer reply as eight text fields, each bound by Simple
 * XML to the child element of the same name. Every element is optional, so any element absent from
 * the XML leaves its field null. InsideTransferResp gathers these entries into its list. The
 * getters and setters only copy values.
 */
package com.syteto.sanFangDelivery.network.response.changneijiehuo;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name InfoDetail is the element name InsideTransferResp lists inline, and each such
 * element becomes one instance.
 */
@Root(name = "InfoDetail")
public class InsideTransferDetailResp implements Serializable {
    /**
     * Values are kept as the raw element text with no conversion, so any numeric use of CargoNum,
     * CollectingMon or PickMon needs parsing and a null check by the caller.
     */
    @Element(name = "OrderId", required = false)
    public String OrderId;
    @Element(name = "OrderNo", required = false)
    public String OrderNo;
    @Element(name = "CusName", required = false)
    public String CusName;
    @Element(name = "Contact", required = false)
    public String Contact;
    @Element(name = "CargoNum", required = false)
    public String CargoNum;
    @Element(name = "CollectingMon" ,required = false)
    public String CollectingMon;
    @Element(name = "PickMon" ,required = false)
    public String PickMon;
    @Element(name = "EndCity" ,required = false)
    public String EndCity;

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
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

    @Override
    public String toString() {
        // Each value sits in single quotes, so a missing element prints as 'null' and cannot be
        // told apart from the literal text null.
        return "InsideTransferDetailResp{" +
                "OrderId='" + OrderId + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", Contact='" + Contact + '\'' +
                ", CargoNum='" + CargoNum + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", PickMon='" + PickMon + '\'' +
                ", EndCity='" + EndCity + '\'' +
                '}';
    }
}
