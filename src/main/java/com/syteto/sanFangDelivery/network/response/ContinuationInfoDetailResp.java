/*
 * Holds one InfoDetail row of a ContinuationInfo reply as optional String fields filled by Simple
 * XML. No field has an initializer, so a missing element leaves null. ID, ContinuationMon,
 * ContinuationType, Discount and Remark have getters and setters and appear in toString. Info1 to
 * Info10 and asInfo2 are bound but reachable only as public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 详情-续送信息
 */
@Root(name = "InfoDetail")
public class ContinuationInfoDetailResp {
    @Element(name = "ID", required = false)
    public String ID;

    @Element(name = "ContinuationMon", required = false)
    public String ContinuationMon;

    @Element(name = "ContinuationType", required = false)
    public String ContinuationType;

    /**
     * Arrives as text; a caller doing arithmetic must parse it and handle null when the element is
     * absent.
     */
    @Element(name = "Discount", required = false)
    public String Discount;

    @Element(name = "Remark", required = false)
    public String Remark;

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

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so this. is needed; without it the parameter would be
     * assigned to itself and ID would stay unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getContinuationMon() {
        return ContinuationMon;
    }

    public void setContinuationMon(String continuationMon) {
        ContinuationMon = continuationMon;
    }

    public String getContinuationType() {
        return ContinuationType;
    }

    public void setContinuationType(String continuationType) {
        ContinuationType = continuationType;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public String toString() {
        // Prints only the five fields that have getters and setters, showing a null as 'null'.
        return "ContinuationInfoDetailResp{" +
                "ID='" + ID + '\'' +
                ", ContinuationMon='" + ContinuationMon + '\'' +
                ", ContinuationType='" + ContinuationType + '\'' +
                ", Discount='" + Discount + '\'' +
                ", Remark='" + Remark + '\'' +
                '}';
    }
}
