/*
 * Binds one Node element: OpTime, Status, Content, Longitude and Latitude, plus Info1 to Info10
 * and asInfo2, all read as raw strings by the Simple XML framework. Every child is optional, so a
 * missing one leaves its field null. Getters and setters exist only for the first five fields; the
 * rest are reachable only through the public fields.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Node")
public class TrackNodeDetailResp {
    @Element(name = "OpTime", required = false)     public String OpTime;
    @Element(name = "Status", required = false)     public String Status;
    @Element(name = "Content", required = false)    public String Content;
    /**
     * Longitude and Latitude stay as text; nothing here converts them to numbers, so a caller that
     * needs coordinates must parse them and handle null or malformed values.
     */
    @Element(name = "Longitude", required = false)  public String Longitude;
    @Element(name = "Latitude", required = false)   public String Latitude;

    @Element(name = "Info1", required = false)  public String Info1;
    @Element(name = "Info2", required = false)  public String Info2;
    @Element(name = "Info3", required = false)  public String Info3;
    @Element(name = "Info4", required = false)  public String Info4;
    @Element(name = "Info5", required = false)  public String Info5;
    @Element(name = "Info6", required = false)  public String Info6;
    @Element(name = "Info7", required = false)  public String Info7;
    @Element(name = "Info8", required = false)  public String Info8;
    @Element(name = "Info9", required = false)  public String Info9;
    @Element(name = "Info10", required = false) public String Info10;
    @Element(name = "asInfo2", required = false) public String asInfo2;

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
        // Unlike the other fields, Longitude and Latitude are printed without quotes, and the Info
        // fields and asInfo2 are left out.
        return "TrackNodeDetailResp{" +
                "OpTime='" + OpTime + '\'' +
                ", Status='" + Status + '\'' +
                ", Content='" + Content + '\'' +
                ", Longitude=" + Longitude +
                ", Latitude=" + Latitude +
                '}';
    }

}
