/*
 * Maps one Node element of a TrackDetail list, read by the Simple XML framework, onto string
 * fields. T_OrdersMinXiResp8 collects these into its list. Simple creates each through the empty
 * constructor and fills the public fields, which the accessors also use.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This root name matches the Node entry name declared in T_OrdersMinXiResp8's list, so the two
 * must change together.
 */
@Root(name = "Node")
public class T_OrdersMinXiResp9 {
    /**
     * Each child may be missing, and a missing one leaves its field null.
     */
    @Element(name = "OpTime",required = false)
    public String OpTime;
    @Element(name = "Status",required = false)
    public String Status;
    @Element(name = "Content",required = false)
    public String Content;
    /**
     * Longitude and Latitude are kept as text. Callers needing numbers must parse them and handle
     * null or malformed values.
     */
    @Element(name = "Longitude",required = false)
    public String Longitude;
    @Element(name = "Latitude",required = false)
    public String Latitude;
    /**
     * Info1 through Info10 and asInfo2 have no accessors and are not printed.
     */
    @Element(name = "Info1",required = false)
    public String Info1;
    @Element(name = "Info2",required = false)
    public String Info2;
    @Element(name = "Info3",required = false)
    public String Info3;
    @Element(name = "Info4",required = false)
    public String Info4;
    @Element(name = "Info5",required = false)
    public String Info5;
    @Element(name = "Info6",required = false)
    public String Info6;
    @Element(name = "Info7",required = false)
    public String Info7;
    @Element(name = "Info8",required = false)
    public String Info8;
    @Element(name = "Info9",required = false)
    public String Info9;
    @Element(name = "Info10",required = false)
    public String Info10;
    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    public T_OrdersMinXiResp9() {
    }

    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    @Override
    public String toString() {
        // Unset fields print as null. For example, only Status "1" set gives
        // T_OrdersMinXiResp9{OpTime='null', Status='1', Content='null', Longitude='null',
        // Latitude='null'}.
        return "T_OrdersMinXiResp9{" +
                "OpTime='" + OpTime + '\'' +
                ", Status='" + Status + '\'' +
                ", Content='" + Content + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                '}';
    }
}
