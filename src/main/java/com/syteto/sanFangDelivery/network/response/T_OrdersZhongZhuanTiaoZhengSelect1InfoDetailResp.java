/*
 * Maps one order record with the same optional String fields as
 * T_OrdersZhongZhuanSelectDetailResp, under the root name T_OrdersInfoDetail. A child element
 * absent from the XML leaves its field null, and every value stays unparsed text. Getters and
 * setters cover the twenty named fields, while asInfo2 and Info1 to Info10 are reachable only as
 * public fields. toString prints the named fields and leaves out the Info group.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersInfoDetail")
public class T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp {

    /**
     * Id through TransferorderNo match T_OrdersZhongZhuanSelectDetailResp one for one in name and
     * type, so a record can be copied field by field between the two classes.
     */
    @Element(name = "Id", required = false)
    public String Id;

    @Element(name = "TrackingNum", required = false)
    public String TrackingNum;

    @Element(name = "LineNum", required = false)
    public String LineNum;

    @Element(name = "Branch", required = false)
    public String Branch;

    @Element(name = "EntrustDate", required = false)
    public String EntrustDate;

    @Element(name = "EndCity", required = false)
    public String EndCity;

    @Element(name = "CompanyName", required = false)
    public String CompanyName;

    /**
     * Num, Weight and Volume are kept as text. For example, an element with an empty body or an
     * absent element gives an empty string or null, and either one makes a numeric parse throw
     * unless the caller checks first.
     */
    @Element(name = "Num", required = false)
    public String Num;

    @Element(name = "Weight", required = false)
    public String Weight;

    @Element(name = "Volume", required = false)
    public String Volume;

    @Element(name = "Contact", required = false)
    public String Contact;

    @Element(name = "ReturnNum", required = false)
    public String ReturnNum;

    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "Note", required = false)
    public String Note;

    @Element(name = "EntryPerson", required = false)
    public String EntryPerson;

    @Element(name = "SendWay", required = false)
    public String SendWay;

    @Element(name = "CollectingMon", required = false)
    public String CollectingMon;

    /**
     * The fee fields hold raw element text, and nothing here converts or sums them.
     */
    @Element(name = "DeliveryfeeA", required = false)
    public String DeliveryfeeA;

    @Element(name = "HandlingchargesA", required = false)
    public String HandlingchargesA;

    @Element(name = "TransferorderNo", required = false)
    public String TransferorderNo;

    /**
     * The Info group, asInfo2 and Info1 to Info10, has no accessors and is not printed by
     * toString. It is declared in descending order, which does not affect name-based parsing.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info10", required = false)
    public String Info10;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info2", required = false)
    public String Info2;
    @Element(name = "Info1", required = false)
    public String Info1;

    /**
     * Accessors read and write the same public fields the parser fills. No accessor copies, trims
     * or checks its value.
     */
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
     * Note, EntryPerson, SendWay and CollectingMon follow the same pattern: a null in means a null
     * out, and the field prints as 'null'.
     */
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

    /**
     * Each of the twenty named fields prints inside single quotes, and a null field prints as
     * 'null' because string concatenation turns null into that text. For example, Id null and
     * TrackingNum A1 give Id='null', TrackingNum='A1'.
     */
    @Override
    public String toString() {
        return "T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp{" +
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
                ", Note='" + Note + '\'' +
                ", EntryPerson='" + EntryPerson + '\'' +
                ", SendWay='" + SendWay + '\'' +
                ", CollectingMon='" + CollectingMon + '\'' +
                ", DeliveryfeeA='" + DeliveryfeeA + '\'' +
                ", HandlingchargesA='" + HandlingchargesA + '\'' +
                ", TransferorderNo='" + TransferorderNo + '\'' +
                '}';
    }
}
