/*
 * Maps one TlistT_DistrListsMinXi XML element, read by the Simple XML framework, onto an object
 * whose fields hold the raw text of its children. Simple creates it through the empty constructor
 * and writes the annotated public fields by reflection. The accessors below read and write those
 * same fields. No field is required, so any subset of children may be present. The class defines
 * no toString, so printing an instance gives Object's default class-name-and-hash text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name is matched exactly. Without strict=false, Simple's default strict read fails when
 * the element carries a child that no field below declares.
 */
@Root(name = "TlistT_DistrListsMinXi")
public class T_OrdersMinXiResp3 {
    /**
     * The name attribute, not the Java field name, decides which XML child fills the field.
     * required=false means a missing child leaves the field null rather than aborting the read.
     */
    @Element(name = "PickPerson",required = false)
    public String PickPerson;
    @Element(name = "DistrNumber",required = false)
    public String DistrNumber;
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
     * These values, like all the others here, stay as the element's text. Malformed content
     * therefore never fails deserialization, and any checking is the job of the code that uses the
     * value.
     */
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
    @Element(name = "Deliveryfee",required = false)
    public String Deliveryfee;
    @Element(name = "Stevedores",required = false)
    public String Stevedores;
    @Element(name = "Handlingcharges",required = false)
    public String Handlingcharges;
    @Element(name = "OperatorTime",required = false)
    public String OperatorTime;
    @Element(name = "TransferorderNo",required = false)
    public String TransferorderNo;
    @Element(name = "DistrTime",required = false)
    public String DistrTime;
    /**
     * Info1 through Info10 and asInfo2 have no accessors, so they are reachable only through the
     * public fields.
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
    /**
     * Lei and RecePoints, unlike the Info fields, do get getters and setters further down.
     */
    @Element(name = "Lei",required = false)
    public String Lei;
    @Element(name = "RecePoints",required = false)
    public String RecePoints;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    /**
     * Simple relies on a no-argument constructor to build the object. Keeping this one explicit
     * keeps that working if other constructors are added.
     */
    public T_OrdersMinXiResp3() {
    }

    public String getPickPerson() {
        return PickPerson;
    }

    /**
     * Setters store whatever is passed, null included, with no trimming or validation.
     */
    public void setPickPerson(String pickPerson) {
        PickPerson = pickPerson;
    }

    public String getDistrNumber() {
        return DistrNumber;
    }

    /**
     * The same rule applies to every setter below: the value replaces the field as given.
     */
    public void setDistrNumber(String distrNumber) {
        DistrNumber = distrNumber;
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

    public String getOperatorTime() {
        return OperatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        OperatorTime = operatorTime;
    }

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    public String getDistrTime() {
        return DistrTime;
    }

    public void setDistrTime(String distrTime) {
        DistrTime = distrTime;
    }

    /**
     * This returns null whenever the server omitted the Lei child, so callers must check before
     * use.
     */
    public String getLei() {
        return Lei;
    }

    public void setLei(String lei) {
        Lei = lei;
    }

    /**
     * As with Lei, a missing RecePoints child makes this return null.
     */
    public String getRecePoints() {
        return RecePoints;
    }

    public void setRecePoints(String recePoints) {
        RecePoints = recePoints;
    }
}
