/*
 * Maps one T_OrdersCollectingMonInfo XML element, read by the Simple XML framework, onto eleven
 * named string fields plus Info1 to Info10 and asInfo2. Simple builds the object through the empty
 * constructor and writes the public fields by reflection. The accessors read and write those same
 * fields. toString renders the eleven named fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The root name must match exactly. Without strict=false, a child element not declared below fails
 * Simple's default strict read.
 */
@Root(name = "T_OrdersCollectingMonInfo")
public class T_OrdersMinXiResp7 {
    /**
     * The name attribute pins the XML child, so renaming the field is safe but editing the string
     * is not. required=false leaves the field null when the child is missing.
     */
    @Element(name = "BillDate",required = false)
    public String BillDate;
    @Element(name = "BillOperator",required = false)
    public String BillOperator;
    @Element(name = "AccountName",required = false)
    public String AccountName;
    /**
     * AccountNumber and CoIDCard are kept as raw text like every other field. No format check
     * happens on the way in.
     */
    @Element(name = "AccountNumber",required = false)
    public String AccountNumber;
    @Element(name = "BankName",required = false)
    public String BankName;
    @Element(name = "NoticePhone",required = false)
    public String NoticePhone;
    @Element(name = "CoIDCard",required = false)
    public String CoIDCard;
    @Element(name = "SettleDate",required = false)
    public String SettleDate;
    @Element(name = "SettleCoMon",required = false)
    public String SettleCoMon;
    @Element(name = "SettleOperator",required = false)
    public String SettleOperator;
    @Element(name = "LendingWay",required = false)
    public String LendingWay;

    /**
     * Info1 through Info10 and asInfo2 have no accessors and are left out of toString.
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
     * Simple needs a no-argument constructor. This one stays usable if others are added.
     */
    public T_OrdersMinXiResp7() {
    }

    public String getBillDate() {
        return BillDate;
    }

    /**
     * Setters store the given value unchanged, null included.
     */
    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    public String getBillOperator() {
        return BillOperator;
    }

    public void setBillOperator(String billOperator) {
        BillOperator = billOperator;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getNoticePhone() {
        return NoticePhone;
    }

    public void setNoticePhone(String noticePhone) {
        NoticePhone = noticePhone;
    }

    public String getCoIDCard() {
        return CoIDCard;
    }

    public void setCoIDCard(String coIDCard) {
        CoIDCard = coIDCard;
    }

    public String getSettleDate() {
        return SettleDate;
    }

    public void setSettleDate(String settleDate) {
        SettleDate = settleDate;
    }

    public String getSettleCoMon() {
        return SettleCoMon;
    }

    /**
     * Holds text only, so any numeric use means parsing it and handling null.
     */
    public void setSettleCoMon(String settleCoMon) {
        SettleCoMon = settleCoMon;
    }

    public String getSettleOperator() {
        return SettleOperator;
    }

    public void setSettleOperator(String settleOperator) {
        SettleOperator = settleOperator;
    }

    public String getLendingWay() {
        return LendingWay;
    }

    public void setLendingWay(String lendingWay) {
        LendingWay = lendingWay;
    }

    @Override
    public String toString() {
        // All eleven named fields are printed verbatim, including AccountName, AccountNumber and
        // CoIDCard, so logging the object copies those values into the log. Unset fields print as
        // null, e.g. BillDate='null'.
        return "T_OrdersMinXiResp7{" +
                "BillDate='" + BillDate + '\'' +
                ", BillOperator='" + BillOperator + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", AccountNumber='" + AccountNumber + '\'' +
                ", BankName='" + BankName + '\'' +
                ", NoticePhone='" + NoticePhone + '\'' +
                ", CoIDCard='" + CoIDCard + '\'' +
                ", SettleDate='" + SettleDate + '\'' +
                ", SettleCoMon='" + SettleCoMon + '\'' +
                ", SettleOperator='" + SettleOperator + '\'' +
                ", LendingWay='" + LendingWay + '\'' +
                '}';
    }
}
