/*
 * Binds one InfoDetail record of the customer code list to public string fields, one per child
 * tag. Every tag is optional, so missing ones stay null. Accessors exist for the Cus fields, fkhm,
 * fkzh, fksjh, ProvierName, Identify and ID, while the Info1 to Info10 and asInfo2 slots are only
 * public fields. toString prints exactly the fourteen fields that have accessors.
 */
package com.syteto.sanFangDelivery.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * @description: 客户代码维护信息
 */

@SuppressWarnings("all")
@Root(name = "InfoDetail")
public class DownKHDMDetailResp {

    @Element(name = "CusNo",required = false)
    public String CusNo;

    @Element(name = "CusCom",required = false)
    public String CusCom;

    @Element(name = "CusName",required = false)
    public String CusName;

    @Element(name = "CusTel",required = false)
    public String CusTel;

    @Element(name = "CusAdd",required = false)
    public String CusAdd;

    /**
     * These lower-case tags must match the server's spelling exactly, or the field stays null
     * without any error.
     */
    @Element(name = "fkhm",required = false)
    public String fkhm;

    @Element(name = "fkzh",required = false)
    public String fkzh;

    @Element(name = "fksjh",required = false)
    public String fksjh;

    /**
     * The tag is spelled ProvierName, so a server tag spelled any other way is not matched and
     * leaves this field null.
     */
    @Element(name = "ProvierName",required = false)
    public String ProvierName;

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

    /**
     * These fields come after the Info slots in the class, but binding goes by tag, so their
     * position here changes nothing.
     */
    @Element(name = "CusStation",required = false)
    public String CusStation;

    @Element(name = "CusDest",required = false)
    public String CusDest;

    @Element(name = "CusArea",required = false)
    public String CusArea;

    @Element(name = "asInfo2",required = false)
    public String asInfo2;

    @Element(name = "Identify",required = false)
    public String Identify;

    /**
     * ID is a plain string like the rest, and nothing here checks that it is present or unique.
     */
    @Element(name = "ID",required = false)
    public String ID;

    public String getIdentify() {
        return Identify;
    }

    public void setIdentify(String identify) {
        Identify = identify;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so the this prefix is needed. Without it, the assignment
     * would write the parameter to itself and leave the field unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getCusArea() {
        return CusArea;
    }

    public void setCusArea(String cusArea) {
        CusArea = cusArea;
    }

    public String getCusNo() {
        return CusNo;
    }

    public void setCusNo(String cusNo) {
        CusNo = cusNo;
    }

    public String getCusCom() {
        return CusCom;
    }

    public void setCusCom(String cusCom) {
        CusCom = cusCom;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getCusTel() {
        return CusTel;
    }

    public void setCusTel(String cusTel) {
        CusTel = cusTel;
    }

    public String getCusAdd() {
        return CusAdd;
    }

    public void setCusAdd(String cusAdd) {
        CusAdd = cusAdd;
    }

    public String getFkhm() {
        return fkhm;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public String getFkzh() {
        return fkzh;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public String getFksjh() {
        return fksjh;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public String getProvierName() {
        return ProvierName;
    }

    public void setProvierName(String provierName) {
        ProvierName = provierName;
    }

    @Override
    public String toString() {
        // Builds a log line by concatenation, and missing tags print as 'null' in quotes, e.g.
        // ID='null'. The Info slots are not shown.
        return "DownKHDMDetailResp{" +
                "CusNo='" + CusNo + '\'' +
                ", CusCom='" + CusCom + '\'' +
                ", CusName='" + CusName + '\'' +
                ", CusTel='" + CusTel + '\'' +
                ", CusAdd='" + CusAdd + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", ProvierName='" + ProvierName + '\'' +
                ", CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", CusArea='" + CusArea + '\'' +
                ", Identify='" + Identify + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }
}
