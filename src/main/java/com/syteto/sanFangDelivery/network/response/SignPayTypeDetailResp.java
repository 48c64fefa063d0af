/*
 * Holds one InfoDetail row of a pay-type reply, bound by Simple XML. Every element is optional, so
 * any tag the server leaves out keeps its field null. Only the Account and Rate values have
 * getters and setters, and toString prints only those two.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class SignPayTypeDetailResp implements Serializable {

    /**
     * Info1 to Info10 and asInfo2 have no accessors and can be read only as public fields.
     */
    @Element(name = "Info10", required = false)
    public String Info10;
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

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    /**
     * The XML tag is Account but the Java name is payAccountType, so a search for the value must
     * use the name that fits the side being looked at.
     */
    @Element(name = "Account", required = false)
    public String payAccountType;
    /**
     * Rate is kept as the raw text of the tag. Numeric use needs the caller to parse it and to
     * handle null when the tag is absent.
     */
    @Element(name = "Rate", required = false)
    public String Rate;

    public String getPayAccountType() {
        return payAccountType;
    }

    public void setPayAccountType(String payAccountType) {
        this.payAccountType = payAccountType;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    @Override
    public String toString() {
        return "SignPayTypeDetailResp{" +
                "payAccountType='" + payAccountType + '\'' +
                ", Rate='" + Rate + '\'' +
                '}';
    }
}
