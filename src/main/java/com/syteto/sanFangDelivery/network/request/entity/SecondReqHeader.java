package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Header of the stock query (SearchInfo): material number, batch and location. Callers set the
 * three query values directly.
 * Every element is optional: a field left null is left out of the XML.
 */
@Root(name = "HEADER")
public class SecondReqHeader {

    @Element(name = "UserName", required = false)
    public String userName;

    @Element(name = "Password", required = false)
    public String password;

    @Element(name = "SendTime", required = false)
    public String sendTime;

    @Element(name = "Version", required = false)
    public String Version;

    @Element(name = "UserID", required = false)
    public String UserID;

    @Element(name = "MaterialNum", required = false)
    public String MaterialNum;

    @Element(name = "MaterialBat", required = false)
    public String MaterialBat;

    @Element(name = "Location", required = false)
    public String Location;

    /**
     * Sets every field to "", so that each is sent as an empty element rather than left out.
     */
    public void attributeInit() {
        this.userName = "";
        this.password = "";
        this.sendTime = "";
        this.Version = "";
        this.UserID = "";
        this.MaterialNum = "";
        this.MaterialBat = "";
        this.Location = "";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    @Override
    public String toString() {
        return "SecondReqHeader{" +
                "userName='" + userName + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", Version='" + Version + '\'' +
                ", UserID='" + UserID + '\'' +
                ", MaterialNum='" + MaterialNum + '\'' +
                ", MaterialBat='" + MaterialBat + '\'' +
                ", Location='" + Location + '\'' +
                '}';
    }
}
