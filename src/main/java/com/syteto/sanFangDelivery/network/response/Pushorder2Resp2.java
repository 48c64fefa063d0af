/*
 * Maps a TotalHejiInfo XML element onto seven summary string fields plus optional Info extras.
 * Every child is optional, so an absent one leaves its field null. Each value is raw text, and
 * callers must parse amounts such as TotalMonB themselves. Accessors cover only the seven summary
 * fields, and toString prints those seven.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款记录 合计
 */

@Root(name = "TotalHejiInfo")
public class Pushorder2Resp2 {
    /**
     * The seven fields up to InsuranceMonB are independent strings. Nothing here computes or
     * checks any of them, so they hold exactly the text the response carried.
     */
    @Element(name = "HeJi", required = false)
    public String HeJi;
    @Element(name = "CountB", required = false)
    public String CountB;
    @Element(name = "NumB", required = false)
    public String NumB;
    @Element(name = "TotalMonB", required = false)
    public String TotalMonB;
    @Element(name = "CollectingMonB", required = false)
    public String CollectingMonB;
    @Element(name = "ProcedureMonB", required = false)
    public String ProcedureMonB;
    @Element(name = "InsuranceMonB", required = false)
    public String InsuranceMonB;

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

    /**
     * Each getter returns the stored string as is, so a missing element reads back as null. The
     * setters overwrite without any check or parsing.
     */
    public String getHeJi() {
        return HeJi;
    }

    public void setHeJi(String heJi) {
        HeJi = heJi;
    }

    public String getCountB() {
        return CountB;
    }

    public void setCountB(String countB) {
        CountB = countB;
    }

    public String getNumB() {
        return NumB;
    }

    public void setNumB(String numB) {
        NumB = numB;
    }

    public String getTotalMonB() {
        return TotalMonB;
    }

    public void setTotalMonB(String totalMonB) {
        TotalMonB = totalMonB;
    }

    public String getCollectingMonB() {
        return CollectingMonB;
    }

    public void setCollectingMonB(String collectingMonB) {
        CollectingMonB = collectingMonB;
    }

    public String getProcedureMonB() {
        return ProcedureMonB;
    }

    public void setProcedureMonB(String procedureMonB) {
        ProcedureMonB = procedureMonB;
    }

    public String getInsuranceMonB() {
        return InsuranceMonB;
    }

    public void setInsuranceMonB(String insuranceMonB) {
        InsuranceMonB = insuranceMonB;
    }

    /**
     * A row with only TotalMonB set prints that value and HeJi='null' and so on for the other six,
     * because string concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "Pushorder2Resp2{" +
                "HeJi='" + HeJi + '\'' +
                ", CountB='" + CountB + '\'' +
                ", NumB='" + NumB + '\'' +
                ", TotalMonB='" + TotalMonB + '\'' +
                ", CollectingMonB='" + CollectingMonB + '\'' +
                ", ProcedureMonB='" + ProcedureMonB + '\'' +
                ", InsuranceMonB='" + InsuranceMonB + '\'' +
                '}';
    }
}
