/*
 * Holds one InfoDetail record of the QTSZMinXi response, read by Simple XML into public string
 * fields. All of them are optional and stay null when their tag is absent. Nothing is parsed or
 * validated: Money and OperatDate keep the element text as sent. The accessors cover the first
 * nine fields only, and toString prints those same nine.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This shares its root name with the other InfoDetail record classes. Which class a given
 * InfoDetail element becomes is set by the type on the list that holds it, as in
 * DailypaymentQTSZMinXiResp.
 */
@Root(name = "InfoDetail")
public class DailypaymentQTSZMinXiResp1 implements Serializable {

    /**
     * Id is a string like every other field, so comparing records by it means string equality, and
     * a missing Id tag gives null.
     */
    @Element(name = "Id", required = false)
    public String Id;
    @Element(name = "SettsCom", required = false)
    public String SettsCom;
    @Element(name = "Note", required = false)
    public String Note;
    @Element(name = "Type", required = false)
    public String Type;
    @Element(name = "AccSubjectName", required = false)
    public String AccSubjectName;
    @Element(name = "Bran", required = false)
    public String Bran;
    @Element(name = "OP", required = false)
    public String OP;
    /**
     * OperatDate is not converted to a date type, so sorting or filtering by it works on its text
     * form only.
     */
    @Element(name = "OperatDate", required = false)
    public String OperatDate;
    /**
     * Money must be parsed before any arithmetic, and the caller has to handle null or non-numeric
     * text.
     */
    @Element(name = "Money", required = false)
    public String Money;

    /**
     * Info1 to Info10 and asInfo2 have no accessors and are reached through the public fields;
     * asInfo2 binds to a separate tag from Info2.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAccSubjectName() {
        return AccSubjectName;
    }

    public void setAccSubjectName(String accSubjectName) {
        AccSubjectName = accSubjectName;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getOP() {
        return OP;
    }

    /**
     * this.OP is needed because the parameter shares the field's name; without it the assignment
     * would only set the parameter to itself.
     */
    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    /**
     * Leaves out every Info field, so logged records do not show them.
     */
    @Override
    public String toString() {
        return "DailypaymentQTSZMinXiResp1{" +
                "Id='" + Id + '\'' +
                ", SettsCom='" + SettsCom + '\'' +
                ", Note='" + Note + '\'' +
                ", Type='" + Type + '\'' +
                ", AccSubjectName='" + AccSubjectName + '\'' +
                ", Bran='" + Bran + '\'' +
                ", OP='" + OP + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", Money='" + Money + '\'' +
                '}';
    }
}
