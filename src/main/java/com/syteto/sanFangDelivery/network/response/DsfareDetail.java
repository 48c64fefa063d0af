/*
 * Holds one DsfareDetail XML element with thirteen required text fields, d1h to d13h, and eleven
 * optional ones, Info1 to Info10 and asInfo2. The parser creates it through the no-argument
 * constructor and assigns the annotated public fields. Only the d-fields have accessor pairs and
 * appear in toString. The Info fields are read and written directly. Every value stays a raw
 * string, and nothing here parses or checks it.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Shares the root name DsfareDetail with DsfareDetailResp but has different fields. The enclosing
 * type decides which class binds: DsfareUploadResp uses this one, and FangKuanResp uses
 * DsfareDetailResp.
 */
@Root(name = "DsfareDetail")
public class DsfareDetail {
    /**
     * d1h through d13h lack required = false, so the whole parse fails if any one of these
     * thirteen elements is missing from the element.
     */
    @Element(name = "d1h")
    public String d1h;
    @Element(name = "d2h")
    public String d2h;
    @Element(name = "d3h")
    public String d3h;
    @Element(name = "d4h")
    public String d4h;
    @Element(name = "d5h")
    public String d5h;
    @Element(name = "d6h")
    public String d6h;
    @Element(name = "d7h")
    public String d7h;
    @Element(name = "d8h")
    public String d8h;
    @Element(name = "d9h")
    public String d9h;
    @Element(name = "d10h")
    public String d10h;
    @Element(name = "d11h")
    public String d11h;
    @Element(name = "d12h")
    public String d12h;
    @Element(name = "d13h")
    public String d13h;
    /**
     * Info1 to Info10 and asInfo2 are optional. A missing element leaves its field null. They have
     * no getters or setters and are reached through the public fields.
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

    /**
     * Explicit empty constructor. The parser instantiates through it and then assigns the fields,
     * so any logic added here runs before the XML values are set.
     */
    public DsfareDetail() {
    }

    /**
     * Each getter and setter pair reads or writes one d-field as is, with no trimming, parsing or
     * null check.
     */
    public String getD1h() {
        return d1h;
    }

    public void setD1h(String d1h) {
        this.d1h = d1h;
    }

    public String getD2h() {
        return d2h;
    }

    public void setD2h(String d2h) {
        this.d2h = d2h;
    }

    public String getD3h() {
        return d3h;
    }

    public void setD3h(String d3h) {
        this.d3h = d3h;
    }

    public String getD4h() {
        return d4h;
    }

    public void setD4h(String d4h) {
        this.d4h = d4h;
    }

    public String getD5h() {
        return d5h;
    }

    public void setD5h(String d5h) {
        this.d5h = d5h;
    }

    public String getD6h() {
        return d6h;
    }

    public void setD6h(String d6h) {
        this.d6h = d6h;
    }

    public String getD7h() {
        return d7h;
    }

    public void setD7h(String d7h) {
        this.d7h = d7h;
    }

    public String getD8h() {
        return d8h;
    }

    public void setD8h(String d8h) {
        this.d8h = d8h;
    }

    public String getD9h() {
        return d9h;
    }

    public void setD9h(String d9h) {
        this.d9h = d9h;
    }

    public String getD10h() {
        return d10h;
    }

    public void setD10h(String d10h) {
        this.d10h = d10h;
    }

    public String getD11h() {
        return d11h;
    }

    public void setD11h(String d11h) {
        this.d11h = d11h;
    }

    public String getD12h() {
        return d12h;
    }

    public void setD12h(String d12h) {
        this.d12h = d12h;
    }

    public String getD13h() {
        return d13h;
    }

    public void setD13h(String d13h) {
        this.d13h = d13h;
    }

    /**
     * Only d1h to d13h are printed, so log output never shows the Info or asInfo2 values.
     */
    @Override
    public String toString() {
        return "DsfareDetail{" +
                "d1h='" + d1h + '\'' +
                ", d2h='" + d2h + '\'' +
                ", d3h='" + d3h + '\'' +
                ", d4h='" + d4h + '\'' +
                ", d5h='" + d5h + '\'' +
                ", d6h='" + d6h + '\'' +
                ", d7h='" + d7h + '\'' +
                ", d8h='" + d8h + '\'' +
                ", d9h='" + d9h + '\'' +
                ", d10h='" + d10h + '\'' +
                ", d11h='" + d11h + '\'' +
                ", d12h='" + d12h + '\'' +
                ", d13h='" + d13h + '\'' +
                '}';
    }
}
