/*
 * Registration header fields, all optional text elements written under HEADER. Most fields start
 * as empty strings, so an untouched field is still written as an empty element. sendTime starts as
 * null and is left out unless it is set.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class UserRegisterReqHeader {

    @Element(name = "UserName", required = false)
    public String userName = "";

    @Element(name = "Password", required = false)
    public String password = "";

    @Element(name = "UnderType", required = false)
    public String underType = "";



    /**
     * This field has no initializer, unlike its neighbours, so its element appears only once a
     * value is assigned.
     */
    @Element(name = "SendTime", required = false)
    public String sendTime ;


    @Element(name = "fhdw", required = false)
    public String fhdw = "";

    @Element(name = "fhr", required = false)
    public String fhr = "";
    @Element(name = "fhdh", required = false)
    public String fhdh = "";
    @Element(name = "fhdz", required = false)
    public String fhdz = "";
    /**
     * Coordinates are plain text. The Longitude element name is capitalised while latitude is
     * lowercase, so the receiver must match each name exactly.
     */
    @Element(name = "Longitude", required = false)
    public String longitude = "";
    @Element(name = "latitude", required = false)
    public String latitude = "";

    /**
     * Every field is printed; empty strings show as empty quotes and an unset sendTime shows as
     * null.
     */
    @Override
    public String toString() {
        return "UserRegisterReqHeader{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", underType='" + underType + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", fhdw='" + fhdw + '\'' +
                ", fhr='" + fhr + '\'' +
                ", fhdh='" + fhdh + '\'' +
                ", fhdz='" + fhdz + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }

}
