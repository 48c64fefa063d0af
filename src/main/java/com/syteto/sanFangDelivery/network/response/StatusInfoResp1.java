/*
 * Holds one InfoDetail entry of a status query: a TrackStatus value plus generic Info1 to Info10
 * and asInfo2 slots, each optional, so a missing element leaves its field null.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class StatusInfoResp1 {

    @Element(required = false, name = "Info1")
    public String Info1;
    @Element(required = false, name = "Info2")
    public String Info2;
    @Element(required = false, name = "Info3")
    public String Info3;
    @Element(required = false, name = "Info4")
    public String Info4;
    @Element(required = false, name = "Info5")
    public String Info5;
    @Element(required = false, name = "Info6")
    public String Info6;
    @Element(required = false, name = "Info7")
    public String Info7;
    @Element(required = false, name = "Info8")
    public String Info8;
    @Element(required = false, name = "Info9")
    public String Info9;
    @Element(required = false, name = "Info10")
    public String Info10;
    @Element(required = false, name = "asInfo2")
    public String asInfo2;
    /**
     * Only this field has accessors; the Info slots are read and written directly as public
     * fields.
     */
    @Element(required = false, name = "TrackStatus")
    public String TrackStatus;

    public String getTrackStatus() {
        return TrackStatus;
    }

    public void setTrackStatus(String trackStatus) {
        TrackStatus = trackStatus;
    }

    /**
     * Prints TrackStatus alone, so log output shows none of the Info slots.
     */
    @Override
    public String toString() {
        return "StatusInfoResp1{" +
                "TrackStatus='" + TrackStatus + '\'' +
                '}';
    }
}
