/*
 * Holds the data-collection body that is nested as InfoDetail inside the DAUploadInfo request. The
 * body covers customer identity and contact data, the courier's name and vehicle, a position, and
 * a photo, and every field is a String. Fields start as "" (position as "0"), so each element is
 * written even when the caller sets nothing. None of the setters check their input: a value passed
 * to a setter is written exactly as given.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")            //body
public class ShuJuCaiJiDetailBody {
    @Element(name = "CusNo", required = false)                      //客户号
    public String CusNo="";
    @Element(name = "CusName", required = false)                    //客户名称
    public String CusName="";
    @Element(name = "CusPerson", required = false)                  //客户联系人
    public String CusPerson="";
    @Element(name = "CusTel", required = false)                     //联系电话
    public String CusTel="";
    @Element(name = "CusMobile", required = false)                  //客户手机
    public String CusMobile="";
    @Element(name = "CusAddr", required = false)
    public String CusAddr="";        //客户地址


    @Element(name = "SrName", required = false)                     //快递员名称
    public String SrName="";
    @Element(name = "SrCarid", required = false)                    //快递员车牌
    public String SrCarid="";
    /**
     * The coordinates are Strings that start at "0", not "". An upload whose position was never
     * set therefore reports 0 for both values instead of sending empty elements. The code does not
     * parse or check the range of either value.
     */
    @Element(name = "Longitude", required = false)
    public String Longitude = "0";
    @Element(name = "Latitude", required = false)
    public String Latitude = "0";
    /**
     * The photo content is a plain String stored inline as element text. Its full size goes into
     * the XML and into toString, so a large value makes both the request and any log line that
     * prints it correspondingly long.
     */
    @Element(name = "UnderPhoto", required = false)//现场图片转码
    public String UnderPhoto="";


    public String getUnderPhoto() {
        return UnderPhoto;
    }

    /**
     * Passing null here, or to any other setter in this class, makes Simple XML leave that element
     * out, because every element is required = false. The "" defaults exist to avoid exactly that
     * omission.
     */
    public void setUnderPhoto(String underPhoto) {
        UnderPhoto = underPhoto;
    }


    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusPerson() {
        return CusPerson;
    }

    public void setCusPerson(String cusPerson) {
        CusPerson = cusPerson;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusMobile() {
        return CusMobile;
    }

    public void setCusMobile(String cusMobile) {
        CusMobile = cusMobile;
    }

    public String getCusAddr() {
        return CusAddr;
    }

    public void setCusAddr(String cusAddr) {
        CusAddr = cusAddr;
    }

    public String getSrName() {
        return SrName;
    }

    public void setSrName(String srName) {
        SrName = srName;
    }

    public String getSrCarid() {
        return SrCarid;
    }

    public void setSrCarid(String srCarid) {
        SrCarid = srCarid;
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

    /**
     * Every field is printed between single quotes, UnderPhoto included. A field reset to null
     * prints as 'null', while an untouched field prints as ''.
     */
    @Override
    public String toString() {
        return "ShuJuCaiJiDetailBody{" +
                "CusNo='" + CusNo + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusPerson='" + CusPerson + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusMobile='" + CusMobile + '\'' +
                ", CusAddr='" + CusAddr + '\'' +
                ", SrName='" + SrName + '\'' +
                ", SrCarid='" + SrCarid + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", UnderPhoto='" + UnderPhoto + '\'' +
                '}';
    }
}
