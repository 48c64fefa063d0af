/*
 * Describes one InfoDetail record of the info reply, with every element optional and every value,
 * times and status included, kept as the raw text of the reply. Simple XML fills only the elements
 * present; absent ones stay null. The class is Serializable, so a record can be passed on through
 * Java serialization. Six fields have accessors and appear in toString: WetchatID, Mobile, OpenID,
 * SignTime, wxName and Status.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class WetchatInfoResp1 implements Serializable {
    /**
     * Info1 to Info10 and asInfo2 have no accessors and are left out of toString, so code reads
     * them straight from the public fields.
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
     * The name attribute, not the field name, selects the XML tag, so renaming a field is harmless
     * but editing the name string breaks the mapping.
     */
    @Element(name = "WetchatID", required = false)
    public String WetchatID;

    public String getWetchatID() {
        return WetchatID;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field
     * without needing this.
     */
    public void setWetchatID(String wetchatID) {
        WetchatID = wetchatID;
    }

    @Element(name = "Mobile", required = false)
    public String Mobile;
    @Element(name = "OpenID", required = false)
    public String OpenID;
    /**
     * Kept as the reply's text with no date parsing here, so an empty or oddly formatted time
     * reaches callers unchanged.
     */
    @Element(name = "SignTime", required = false)
    public String SignTime;
    @Element(name = "wxName", required = false)
    public String wxName;
    /**
     * A string, not a number or enum, so callers compare text; an absent Status element leaves it
     * null.
     */
    @Element(name = "Status", required = false)
    public String Status;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String signTime) {
        SignTime = signTime;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    @Override
    public String toString() {
        return "WetchatInfoResp1{" +
                "WetchatID='" + WetchatID + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", OpenID='" + OpenID + '\'' +
                ", SignTime='" + SignTime + '\'' +
                ", wxName='" + wxName + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
