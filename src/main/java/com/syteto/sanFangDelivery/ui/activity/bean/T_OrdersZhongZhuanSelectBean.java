/*
 * Holds one transfer-order row as String fields plus a boolean Tag flag, built through one of
 * three constructors and then read or changed through getters and setters. The constructors differ
 * only in which trailing fields they fill. The thirteen-argument form sets Id through Status. The
 * seventeen-argument form adds Note, EntryPerson, SendWay and CollectingMon. The nineteen-argument
 * form adds Note, EntryPerson and SendWay, with DeliveryfeeA, HandlingchargesA and TransferorderNo
 * in place of CollectingMon. Any field a constructor skips stays null until its setter runs, and
 * Tag starts false because no constructor sets it.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class T_OrdersZhongZhuanSelectBean implements Serializable {
    //中转出库
    public boolean Tag=false;
    private String Id;
    private String TrackingNum;
    private String LineNum;
    private String Branch;
    private String EntrustDate;
    private String EndCity;
    private String CompanyName;
    /**
     * Num, Weight and Volume are kept as text. A caller totalling them must parse each one and
     * handle null or non-numeric values itself.
     */
    private String Num; //件数
    private String Weight;
    private String Volume;
    private String Contact;
    private String ReturnNum;
    private String Status;
    private String Note;
    private String EntryPerson;
    private String SendWay;
    /**
     * CollectingMon is filled only by the seventeen-argument constructor; the other two
     * constructors leave it null.
     */
    private String CollectingMon;
    //中转列表
    private String DeliveryfeeA;  //送货费
    private String HandlingchargesA;  //装卸费
    /**
     * DeliveryfeeA, HandlingchargesA and TransferorderNo are filled only by the nineteen-argument
     * constructor. Beans built any other way return null from these getters until the setters run.
     */
    private String TransferorderNo;

    public String getDeliveryfeeA() {
        return DeliveryfeeA;
    }

    public void setDeliveryfeeA(String deliveryfeeA) {
        DeliveryfeeA = deliveryfeeA;
    }

    public String getHandlingchargesA() {
        return HandlingchargesA;
    }

    public void setHandlingchargesA(String handlingchargesA) {
        HandlingchargesA = handlingchargesA;
    }

    public String getTransferorderNo() {
        return TransferorderNo;
    }

    public void setTransferorderNo(String transferorderNo) {
        TransferorderNo = transferorderNo;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getEntryPerson() {
        return EntryPerson;
    }

    public void setEntryPerson(String entryPerson) {
        EntryPerson = entryPerson;
    }

    public String getSendWay() {
        return SendWay;
    }

    public void setSendWay(String sendWay) {
        SendWay = sendWay;
    }

    public String getCollectingMon() {
        return CollectingMon;
    }

    public void setCollectingMon(String collectingMon) {
        CollectingMon = collectingMon;
    }

    public boolean isTag() {
        return Tag;
    }

    public void setTag(boolean tag) {
        Tag = tag;
    }

    /**
     * This constructor shares its first sixteen String parameters with the seventeen-argument
     * form, so the argument count alone picks the overload. With seventeen values the last one
     * lands in CollectingMon. With nineteen values the last three land in DeliveryfeeA,
     * HandlingchargesA and TransferorderNo.
     */
    public T_OrdersZhongZhuanSelectBean(String id, String trackingNum, String lineNum, String branch, String entrustDate, String endCity, String companyName, String num, String weight, String volume, String contact, String returnNum, String status, String note, String entryPerson, String sendWay, String deliveryfeeA, String handlingchargesA, String transferorderNo) {
        Id = id;
        TrackingNum = trackingNum;
        LineNum = lineNum;
        Branch = branch;
        EntrustDate = entrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        Num = num;
        Weight = weight;
        Volume = volume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        Note = note;
        EntryPerson = entryPerson;
        SendWay = sendWay;
        DeliveryfeeA = deliveryfeeA;
        HandlingchargesA = handlingchargesA;
        TransferorderNo = transferorderNo;
    }

    /**
     * The seventeenth argument is stored in CollectingMon, not in any fee field. A caller that
     * meant to pass a fee here but dropped two arguments gets it stored as CollectingMon without
     * any compile error.
     */
    public T_OrdersZhongZhuanSelectBean(String id, String trackingNum, String lineNum, String branch, String entrustDate, String endCity, String companyName, String num, String weight, String volume, String contact, String returnNum, String status, String note, String entryPerson, String sendWay, String collectingMon) {
        Id = id;
        TrackingNum = trackingNum;
        LineNum = lineNum;
        Branch = branch;
        EntrustDate = entrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        Num = num;
        Weight = weight;
        Volume = volume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
        Note = note;
        EntryPerson = entryPerson;
        SendWay = sendWay;
        CollectingMon = collectingMon;
    }


    /**
     * This constructor sets only the thirteen fields that toString prints. Note, EntryPerson,
     * SendWay, CollectingMon, DeliveryfeeA, HandlingchargesA and TransferorderNo stay null, and
     * Tag stays false.
     */
    public T_OrdersZhongZhuanSelectBean(String id, String trackingNum, String lineNum, String branch, String entrustDate, String endCity, String companyName, String num, String weight, String volume, String contact, String returnNum, String status) {
        Id = id;
        TrackingNum = trackingNum;
        LineNum = lineNum;
        Branch = branch;
        EntrustDate = entrustDate;
        EndCity = endCity;
        CompanyName = companyName;
        Num = num;
        Weight = weight;
        Volume = volume;
        Contact = contact;
        ReturnNum = returnNum;
        Status = status;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTrackingNum() {
        return TrackingNum;
    }

    public void setTrackingNum(String trackingNum) {
        TrackingNum = trackingNum;
    }

    public String getLineNum() {
        return LineNum;
    }

    public void setLineNum(String lineNum) {
        LineNum = lineNum;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getEntrustDate() {
        return EntrustDate;
    }

    public void setEntrustDate(String entrustDate) {
        EntrustDate = entrustDate;
    }

    public String getEndCity() {
        return EndCity;
    }

    public void setEndCity(String endCity) {
        EndCity = endCity;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getReturnNum() {
        return ReturnNum;
    }

    public void setReturnNum(String returnNum) {
        ReturnNum = returnNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * equals and hashCode are not overridden, so beans compare by identity even when every field
     * matches.
     */
    @Override
    public String toString() {
        // The output lists Id through Status only. Tag, Note, EntryPerson, SendWay, CollectingMon,
        // the fee fields and TransferorderNo never show up, so log output cannot tell beans apart
        // by those values.
        return "T_OrdersZhongZhuanSelectBean{" +
                "Id='" + Id + '\'' +
                ", TrackingNum='" + TrackingNum + '\'' +
                ", LineNum='" + LineNum + '\'' +
                ", Branch='" + Branch + '\'' +
                ", EntrustDate='" + EntrustDate + '\'' +
                ", EndCity='" + EndCity + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Num='" + Num + '\'' +
                ", Weight='" + Weight + '\'' +
                ", Volume='" + Volume + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ReturnNum='" + ReturnNum + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
