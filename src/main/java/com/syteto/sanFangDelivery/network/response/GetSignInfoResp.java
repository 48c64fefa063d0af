/*
 * Holds a GetSignInfo XML reply as Simple XML maps it: each child element fills the public String
 * field named in its @Element annotation. Every annotation is marked required=false, so a missing
 * element leaves its field null instead of failing the parse. This reply has no HEADER element;
 * its result fields sit directly under the root, and only Flag, Remarks, SignName and SignURL have
 * accessors.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GetSignInfo")
public class GetSignInfoResp {
    @Element(name = "Flag", required = false)
    public String Flag;

    @Element(name = "Remarks", required = false)
    public String Remarks;

    @Element(name = "SignName", required = false)
    public String SignName;

    @Element(name = "SignURL", required = false)
    public String SignURL;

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


    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSignName() {
        return SignName;
    }

    public void setSignName(String signName) {
        SignName = signName;
    }

    public String getSignURL() {
        return SignURL;
    }

    public void setSignURL(String signURL) {
        SignURL = signURL;
    }
}
