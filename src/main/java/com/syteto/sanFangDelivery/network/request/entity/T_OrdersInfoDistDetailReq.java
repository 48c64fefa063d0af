/*
 * Describes one distribution-list detail record that Simple XML writes as a T_DistrListsInfoDetail
 * element, which is placed inside T_OrdersInfoDistReq. Every field is a public String mapped to an
 * optional child element, so callers can set only the values they know. Fields left null are left
 * out of the output rather than causing a serialization error. Getters and setters only copy
 * references and do no checking. toString builds a debugging text from the fields.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsInfoDetail")
public class T_OrdersInfoDistDetailReq {

    /**
     * Identifier of the distribution list that this detail belongs to. Like every other field here
     * it is optional, so an unset id produces no T_DistrListsId element.
     */
    @Element(name = "T_DistrListsId",required = false)
    public String T_DistrListsId;


    /**
     * Carrier and vehicle fields follow. Each maps one-to-one to an element whose name matches the
     * field name exactly, including its capitalisation.
     */
    @Element(name = "Carrier",required = false)
    public String Carrier;

    @Element(name = "DriverName",required = false)
    public String DriverName;
    @Element(name = "Phone",required = false)
    public String Phone;
    @Element(name = "CarNumber",required = false)
    public String CarNumber;
    @Element(name = "CarType",required = false)
    public String CarType;
    @Element(name = "Type",required = false)
    public String Type;
    /**
     * Fee and payment amounts are kept as plain text, so no number format, rounding or range is
     * enforced here. Whatever string is set is written unchanged.
     */
    @Element(name = "Deliveryfee",required = false)
    public String Deliveryfee;
    @Element(name = "Stevedores",required = false)
    public String Stevedores;
    @Element(name = "Handlingcharges",required = false)
    public String Handlingcharges;
    @Element(name = "Payasyougo",required = false)
    public String Payasyougo;
    @Element(name = "Payondelivery",required = false)
    public String Payondelivery;
    @Element(name = "Payback",required = false)
    public String Payback;
    @Element(name = "Oilcard",required = false)
    public String Oilcard;
    @Element(name = "DriverCollecMon",required = false)
    public String DriverCollecMon;

    /**
     * This child element has the same name as the enclosing root element. Simple treats it as an
     * ordinary text child, so it is written one level inside T_DistrListsInfoDetail.
     */
    @Element(name = "T_DistrListsInfoDetail",required = false)
    public String T_DistrListsInfoDetail;



    /**
     * The accessors read and write the public fields directly. Code that assigns the fields
     * without going through them has the same effect.
     */
    public String getT_DistrListsId() {
        return T_DistrListsId;
    }

    public void setT_DistrListsId(String t_DistrListsId) {
        T_DistrListsId = t_DistrListsId;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String carrier) {
        Carrier = carrier;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCarNumber() {
        return CarNumber;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDeliveryfee() {
        return Deliveryfee;
    }

    public void setDeliveryfee(String deliveryfee) {
        Deliveryfee = deliveryfee;
    }

    public String getStevedores() {
        return Stevedores;
    }

    public void setStevedores(String stevedores) {
        Stevedores = stevedores;
    }

    public String getHandlingcharges() {
        return Handlingcharges;
    }

    public void setHandlingcharges(String handlingcharges) {
        Handlingcharges = handlingcharges;
    }

    public String getPayasyougo() {
        return Payasyougo;
    }

    public void setPayasyougo(String payasyougo) {
        Payasyougo = payasyougo;
    }

    public String getPayondelivery() {
        return Payondelivery;
    }

    public void setPayondelivery(String payondelivery) {
        Payondelivery = payondelivery;
    }

    public String getPayback() {
        return Payback;
    }

    public void setPayback(String payback) {
        Payback = payback;
    }

    public String getOilcard() {
        return Oilcard;
    }

    public void setOilcard(String oilcard) {
        Oilcard = oilcard;
    }

    public String getDriverCollecMon() {
        return DriverCollecMon;
    }

    public void setDriverCollecMon(String driverCollecMon) {
        DriverCollecMon = driverCollecMon;
    }

    public String getT_DistrListsInfoDetail() {
        return T_DistrListsInfoDetail;
    }

    public void setT_DistrListsInfoDetail(String t_DistrListsInfoDetail) {
        T_DistrListsInfoDetail = t_DistrListsInfoDetail;
    }

    /**
     * Concatenating a null field yields the text null, so a partly filled instance still prints
     * without throwing.
     */
    @Override
    public String toString() {
        return "T_OrdersInfoDistDetailReq{" +
                "Carrier='" + Carrier + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", CarNumber='" + CarNumber + '\'' +
                ", CarType='" + CarType + '\'' +
                ", Type='" + Type + '\'' +
                ", Deliveryfee='" + Deliveryfee + '\'' +
                ", Stevedores='" + Stevedores + '\'' +
                ", Handlingcharges='" + Handlingcharges + '\'' +
                ", Payasyougo='" + Payasyougo + '\'' +
                ", Payondelivery='" + Payondelivery + '\'' +
                ", Payback='" + Payback + '\'' +
                ", Oilcard='" + Oilcard + '\'' +
                ", DriverCollecMon='" + DriverCollecMon + '\'' +
                ", T_DistrListsInfoDetail='" + T_DistrListsInfoDetail + '\'' +
                '}';
    }
}
