/*
 * Holds one Info entry of a ReceivStatusInfo reply as raw strings. Simple XML fills each field
 * from the child element with the same name. Every element is optional, so a tag missing from the
 * entry leaves its field null. Info1 to Info10 and asInfo2 have no accessors and are read through
 * the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Info")
public class ReceivStatusInfoResp1 {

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

    @Element(name = "Hint", required = false)
    public String Hint;

    @Element(name = "StatusT", required = false)
    public String StatusT;

    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getStatusT() {
        return StatusT;
    }

    public void setStatusT(String statusT) {
        StatusT = statusT;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String hint) {
        Hint = hint;
    }

    /**
     * Prints only StatusT and Hint. The Info fields and asInfo2 never reach log output, so read
     * them directly when debugging.
     */
    @Override
    public String toString() {
        return "ReceivStatusInfoResp1{" +
                "StatusT='" + StatusT + '\'' +
                ", Hint='" + Hint + '\'' +
                '}';
    }
}
