/*
 * Maps one T_OrdersQianShouMinXi XML element, read with the Simple XML framework, onto an object
 * of string fields. Simple creates it through the empty constructor and fills the annotated public
 * fields by reflection. The getters and setters read and write those same fields, so a change made
 * either way is seen by both. toString renders the eleven fields that have accessors as one line
 * of text.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match the XML element exactly, case included. No strict=false is set here, so
 * under Simple's default strict read a child element that no field names makes the read fail.
 */
@Root(name = "T_OrdersQianShouMinXi")
public class T_OrdersMinXiResp2 {
    /**
     * Each name attribute ties a field to its XML child, so renaming the Java field is harmless
     * but editing the name string breaks the match. With required=false, an absent child leaves
     * the field at null instead of failing the read.
     */
    @Element(name = "PickPerson",required = false)
    public String PickPerson;
    @Element(name = "IDNumber",required = false)
    public String IDNumber;
    @Element(name = "PickNote",required = false)
    public String PickNote;
    @Element(name = "ReceivDate",required = false)
    public String ReceivDate;
    @Element(name = "Operator",required = false)
    public String Operator;
    @Element(name = "ReceivBran",required = false)
    public String ReceivBran;
    /**
     * Like every field here, this holds the element's raw text. Nothing is parsed, so any
     * conversion and its error handling fall to the caller.
     */
    @Element(name = "PickMon1",required = false)
    public String PickMon1;
    @Element(name = "CollectingMon1",required = false)
    public String CollectingMon1;
    @Element(name = "Payment",required = false)
    public String Payment;
    @Element(name = "PickMonDate",required = false)
    public String PickMonDate;
    @Element(name = "OperatDate",required = false)
    public String OperatDate;
    /**
     * Info1 through Info10 and asInfo2 have no getters or setters and are left out of toString, so
     * code that needs them reads the public fields directly.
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

    /**
     * If a constructor with parameters is ever added, keeping this no-argument one lets Simple
     * still create the object before setting fields.
     */
    public T_OrdersMinXiResp2() {
    }


    public String getPickPerson() {
        return PickPerson;
    }

    public void setPickPerson(String pickPerson) {
        PickPerson = pickPerson;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        // The parameter shadows the field, so the this. prefix is what makes the value reach the
        // field.
        this.IDNumber = IDNumber;
    }

    public String getPickNote() {
        return PickNote;
    }

    public void setPickNote(String pickNote) {
        PickNote = pickNote;
    }

    public String getReceivDate() {
        return ReceivDate;
    }

    public void setReceivDate(String receivDate) {
        ReceivDate = receivDate;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getReceivBran() {
        return ReceivBran;
    }

    public void setReceivBran(String receivBran) {
        ReceivBran = receivBran;
    }

    public String getPickMon1() {
        return PickMon1;
    }

    public void setPickMon1(String pickMon1) {
        PickMon1 = pickMon1;
    }

    public String getCollectingMon1() {
        return CollectingMon1;
    }

    public void setCollectingMon1(String collectingMon1) {
        CollectingMon1 = collectingMon1;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getPickMonDate() {
        return PickMonDate;
    }

    public void setPickMonDate(String pickMonDate) {
        PickMonDate = pickMonDate;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside the quotes. For example, PickPerson "A" with
        // everything else unset gives T_OrdersMinXiResp2{PickPerson='A', IDNumber='null', ...,
        // OperatDate='null'}.
        return "T_OrdersMinXiResp2{" +
                "PickPerson='" + PickPerson + '\'' +
                ", IDNumber='" + IDNumber + '\'' +
                ", PickNote='" + PickNote + '\'' +
                ", ReceivDate='" + ReceivDate + '\'' +
                ", Operator='" + Operator + '\'' +
                ", ReceivBran='" + ReceivBran + '\'' +
                ", PickMon1='" + PickMon1 + '\'' +
                ", CollectingMon1='" + CollectingMon1 + '\'' +
                ", Payment='" + Payment + '\'' +
                ", PickMonDate='" + PickMonDate + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                '}';
    }
}
