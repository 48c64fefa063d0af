/*
 * Holds one entry read by Simple XML from a TlistT_TransferSettsMinXi element: eleven named tags
 * plus Info1 to Info10 and asInfo2. Each value goes into a public String that stays null when its
 * tag is absent. Accessors exist only for the eleven named fields. toString prints those same
 * eleven in declaration order.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name and fields match T_OrdersMinXiResp11, so the same XML can be read into either
 * class.
 */
@Root(name = "TlistT_TransferSettsMinXi")
public class T_OrdersMinXiResp10 {


    @Element(name = "SettsCom", required = false)
    public String SettsCom;

    @Element(name = "TranNumber", required = false)
    public String TranNumber;

    /**
     * Money and Amount stay as raw text, so callers must parse them and handle null before any
     * arithmetic.
     */
    @Element(name = "Money", required = false)
    public String Money;

    @Element(name = "Amount", required = false)
    public String Amount;

    @Element(name = "Bran", required = false)
    public String Bran;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "Operator", required = false)
    public String Operator;

    /**
     * The date is stored unparsed, so its format is never checked while reading.
     */
    @Element(name = "OperatDate", required = false)
    public String OperatDate;

    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "Type", required = false)
    public String Type;

    @Element(name = "TimeBucket", required = false)
    public String TimeBucket;

    /**
     * Info1 to Info10 and asInfo2 have no accessors and are not in toString, so they are reached
     * only through the public fields.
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



    public String getSettsCom() {
        return SettsCom;
    }

    public void setSettsCom(String settsCom) {
        SettsCom = settsCom;
    }

    public String getTranNumber() {
        return TranNumber;
    }

    public void setTranNumber(String tranNumber) {
        TranNumber = tranNumber;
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

    public String getTimeBucket() {
        return TimeBucket;
    }

    public void setTimeBucket(String timeBucket) {
        TimeBucket = timeBucket;
    }

    @Override
    public String toString() {
        // Concatenating a null field yields the text null, for example Money='null'. The output
        // therefore cannot tell an absent tag from one that held that word.
        return "T_OrdersMinXiResp10{" +
                "SettsCom='" + SettsCom + '\'' +
                ", TranNumber='" + TranNumber + '\'' +
                ", Money='" + Money + '\'' +
                ", Amount='" + Amount + '\'' +
                ", Bran='" + Bran + '\'' +
                ", Note='" + Note + '\'' +
                ", Operator='" + Operator + '\'' +
                ", OperatDate='" + OperatDate + '\'' +
                ", Status='" + Status + '\'' +
                ", Type='" + Type + '\'' +
                ", TimeBucket='" + TimeBucket + '\'' +
                '}';
    }
}
