/*
 * Describes one InfoDetail record of the WxOrderTongzhiAdd reply. Every element is optional and
 * kept as a string: Simple XML fills the ones present and leaves the rest null. Accessors and
 * toString cover only Status and CPhoneA, so the numbered Info fields and asInfo2 are read
 * directly from their public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class WxOrderTongzhiAddResp1 implements Serializable {
    @Element(name = "Status", required = false)
    public String Status;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCPhoneA() {
        return CPhoneA;
    }

    public void setCPhoneA(String CPhoneA) {
        this.CPhoneA = CPhoneA;
    }

    /**
     * Declared after its accessors; Simple XML maps by annotation, not by position, so field order
     * here does not affect parsing.
     */
    @Element(name = "CPhoneA", required = false)
    public String CPhoneA;

    /**
     * Shows only Status and CPhoneA, so log output omits the Info fields.
     */
    @Override
    public String toString() {
        return "WxOrderTongzhiAddResp1{" +
                "Status='" + Status + '\'' +
                ", CPhoneA='" + CPhoneA + '\'' +
                '}';
    }
}
