/*
 * Binds one InfoDetail entry of a QiTaZhichuRecord response: an id, money and amount, bill and
 * account names, operator, operation date, a transaction number, start and end dates, status, type
 * and an account subject name. Every element is optional and stored as raw text, so nothing here
 * checks or converts amounts or dates, and any field may be null. It implements Serializable, and
 * every field is a String, so a parsed row can go through Java serialization.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 其他支出记录明细
 */
@Root(name = "InfoDetail")
public class QiTaZhichuRecordResp1 implements Serializable {
    /**
     * Id is kept as text; code that needs a numeric id must parse it and handle null or
     * non-numeric values itself.
     */
    @Element(name = "Id",required = false)
    public String Id;
    /**
     * Money and Amount are separate elements, both arriving as text; Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text, so callers must
     * guard before doing arithmetic.
     */
    @Element(name = "Money",required = false)
    public String Money;
    @Element(name = "Amount",required = false)
    public String Amount;
    @Element(name = "BillName",required = false)
    public String BillName;
    /**
     * SettsCom, Bran and Accounts bind to the XML tags spelled exactly as in the name attribute;
     * renaming the Java field is harmless, but the attribute must keep the tag the server sends.
     */
    @Element(name = "SettsCom",required = false)
    public String SettsCom;
    @Element(name = "Bran",required = false)
    public String Bran;
    @Element(name = "Accounts",required = false)
    public String Accounts;
    @Element(name = "Note",required = false)
    public String Note;
    @Element(name = "Operator",required = false)
    public String Operator;
    /**
     * OperatDate, StartDate and EndDate are stored exactly as received; no format is enforced, so
     * any date formatting or comparison belongs to the caller.
     */
    @Element(name = "OperatDate",required = false)
    public String OperatDate;
    @Element(name = "TranNumber",required = false)
    public String TranNumber;
    @Element(name = "StartDate",required = false)
    public String StartDate;
    @Element(name = "EndDate",required = false)
    public String EndDate;
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "Type",required = false)
    public String Type;
    @Element(name = "AccSubjectName",required = false)
    public String AccSubjectName;
    /**
     * The Info fields and asInfo2 have no accessors and are reachable only through the public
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

    public String getAccSubjectName() {
        return AccSubjectName;
    }

    public void setAccSubjectName(String accSubjectName) {
        AccSubjectName = accSubjectName;
    }

    public String getAccounts() {
        return Accounts;
    }

    public void setAccounts(String accounts) {
        Accounts = accounts;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getBran() {
        return Bran;
    }

    public void setBran(String bran) {
        Bran = bran;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public String getOperatDate() {
        return OperatDate;
    }

    public void setOperatDate(String operatDate) {
        OperatDate = operatDate;
    }

    public String getTranNumber() {
        return TranNumber;
    }

    public void setTranNumber(String tranNumber) {
        TranNumber = tranNumber;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        // Lists every named field except Accounts and AccSubjectName and leaves out the Info
        // fields and asInfo2; a null field prints as the text null.
        return "QiTaZhichuRecordResp1{" +
                "Id=" + Id +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                ", BillName='" + BillName + '\'' +
                ", SettsCom='" + SettsCom + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Note='" + Note + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
