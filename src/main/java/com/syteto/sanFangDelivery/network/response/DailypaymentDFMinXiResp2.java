/*
 * Holds the TotalInfoDetail block of a daily-payment XML response: one set of totals that Simple
 * XML reads into public annotated string fields. All mappings are optional, so absent tags leave
 * nulls. No value is parsed or checked against any per-record data. The accessors only pass field
 * values in and out, and toString covers just the six Total fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This type does not implement Serializable. Java serialization of an instance, or of an object
 * holding one in a non-transient field, therefore throws NotSerializableException.
 */
@Root(name = "TotalInfoDetail")
public class DailypaymentDFMinXiResp2 {

    /**
     * Every Total value stays the raw element text, or null when the tag is absent, so code that
     * parses it to a number must guard against null and non-numeric text.
     */
    @Element(name = "TotalCount", required = false)
    public String TotalCount;
    @Element(name = "TotalNum", required = false)
    public String TotalNum;
    @Element(name = "TotalPickMon", required = false)
    public String TotalPickMon;
    @Element(name = "TotalCollectingMon", required = false)
    public String TotalCollectingMon;
    @Element(name = "TotalProcedureMon", required = false)
    public String TotalProcedureMon;
    /**
     * TotalTotalMon is bound by its own element name, separate from TotalMon in the record
     * classes, so the string must match the response tag exactly.
     */
    @Element(name = "TotalTotalMon", required = false)
    public String TotalTotalMon;
    /**
     * Info1 to Info10 and asInfo2 have no accessors here and are reached only through the public
     * fields; asInfo2 and Info2 are separate tags.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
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
    /**
     * The count fields use the same tag names as in the InfoDetail record class. Here they sit on
     * the totals element, so each one is read from the TotalInfoDetail block rather than from any
     * single record.
     */
    @Element(name = "PickMon1Count", required = false)
    public String PickMon1Count;
    @Element(name = "CollectingMon1Count", required = false)
    public String CollectingMon1Count;
    @Element(name = "ReceivTransferMonCount", required = false)
    public String ReceivTransferMonCount;
    @Element(name = "PickMonCount", required = false)
    public String PickMonCount;
    @Element(name = "CollectingMonCount", required = false)
    public String CollectingMonCount;
    @Element(name = "CutMonCount", required = false)
    public String CutMonCount;

    /**
     * Getters hand back the field directly and setters overwrite it with no checks.
     */
    public String getPickMon1Count() {
        return PickMon1Count;
    }

    public void setPickMon1Count(String pickMon1Count) {
        PickMon1Count = pickMon1Count;
    }

    public String getCollectingMon1Count() {
        return CollectingMon1Count;
    }

    public void setCollectingMon1Count(String collectingMon1Count) {
        CollectingMon1Count = collectingMon1Count;
    }

    public String getReceivTransferMonCount() {
        return ReceivTransferMonCount;
    }

    public void setReceivTransferMonCount(String receivTransferMonCount) {
        ReceivTransferMonCount = receivTransferMonCount;
    }

    public String getPickMonCount() {
        return PickMonCount;
    }

    public void setPickMonCount(String pickMonCount) {
        PickMonCount = pickMonCount;
    }

    public String getCollectingMonCount() {
        return CollectingMonCount;
    }

    public void setCollectingMonCount(String collectingMonCount) {
        CollectingMonCount = collectingMonCount;
    }

    public String getCutMonCount() {
        return CutMonCount;
    }

    public void setCutMonCount(String cutMonCount) {
        CutMonCount = cutMonCount;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }

    public String getTotalPickMon() {
        return TotalPickMon;
    }

    public void setTotalPickMon(String totalPickMon) {
        TotalPickMon = totalPickMon;
    }

    public String getTotalCollectingMon() {
        return TotalCollectingMon;
    }

    public void setTotalCollectingMon(String totalCollectingMon) {
        TotalCollectingMon = totalCollectingMon;
    }

    public String getTotalProcedureMon() {
        return TotalProcedureMon;
    }

    public void setTotalProcedureMon(String totalProcedureMon) {
        TotalProcedureMon = totalProcedureMon;
    }

    public String getTotalTotalMon() {
        return TotalTotalMon;
    }

    public void setTotalTotalMon(String totalTotalMon) {
        TotalTotalMon = totalTotalMon;
    }

    /**
     * Only the six Total fields are printed; the count and Info fields are left out of a logged
     * totals object.
     */
    @Override
    public String toString() {
        return "DailypaymentDFMinXiResp2{" +
                "TotalCount='" + TotalCount + '\'' +
                ", TotalNum='" + TotalNum + '\'' +
                ", TotalPickMon='" + TotalPickMon + '\'' +
                ", TotalCollectingMon='" + TotalCollectingMon + '\'' +
                ", TotalProcedureMon='" + TotalProcedureMon + '\'' +
                ", TotalTotalMon='" + TotalTotalMon + '\'' +
                '}';
    }
}
