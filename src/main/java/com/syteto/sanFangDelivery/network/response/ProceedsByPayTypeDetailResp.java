/*
 * Maps one InfoDetail XML element onto public string fields through Simple XML annotations, and is
 * read as the single detail block of ProceedsByPayTypeResp. Every child element is optional, so
 * one that is absent leaves its field null. Values stay as raw text, and callers parse any amounts
 * themselves.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 收款记录 按付款方式分组 详情
 */

@Root(name = "InfoDetail")
public class ProceedsByPayTypeDetailResp {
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
    @Element(name = "PayNow", required = false)
    public String PayNow;

    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "PayPick", required = false)
    public String PayPick;
    @Element(name = "PayReturn", required = false)
    public String PayReturn;
    @Element(name = "PayMonth", required = false)
    public String PayMonth;

    /**
     * Accessors exist only for the four Pay fields, and they read and write the same public fields
     * the parser fills.
     */
    public String getPayNow() {
        return PayNow;
    }

    public void setPayNow(String payNow) {
        PayNow = payNow;
    }

    public String getPayPick() {
        return PayPick;
    }

    public void setPayPick(String payPick) {
        PayPick = payPick;
    }

    public String getPayReturn() {
        return PayReturn;
    }

    public void setPayReturn(String payReturn) {
        PayReturn = payReturn;
    }

    public String getPayMonth() {
        return PayMonth;
    }

    public void setPayMonth(String payMonth) {
        PayMonth = payMonth;
    }
}
