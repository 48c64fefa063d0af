/*
 * Holds one customer InfoDetail record read by Simple XML from a CUSTOMERINFO reply, with
 * CustomerInfoResp keeping the list of them. Every mapped element is optional, so a missing tag
 * leaves its field null. Only Alimit has a default, and it is not bound to the XML at all. The
 * class implements Serializable, which works because every field is a String. Most getters return
 * the raw field, but a few swap null for an empty string, and toValueString joins six fields into
 * one string.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * This uses the same root tag as ControlInfoDetailResp. Which class is built depends on the type
 * the caller asks Simple XML to read, not on the tag.
 */
@Root(name = "InfoDetail")
public class CustomerInfoDetailResp implements Serializable {
    /**
     * Fields are public and bound by tag name. Info1 to Info10 and asInfo2 have no accessors and
     * are read straight from the fields.
     */
    @Element(name = "CusNo", required = false)
    public String cusNo;
    @Element(name = "CusName", required = false)
    public String cusName;
    @Element(name = "CusCom", required = false)
    public String cusCom;
    @Element(name = "CusTel", required = false)
    public String cusTel;
    @Element(name = "CusMobile", required = false)
    public String cusMobile;
    @Element(name = "CusPro", required = false)
    public String cusPro;
    @Element(name = "CusCity", required = false)
    public String cusCity;
    @Element(name = "CusDistrict", required = false)
    public String cusDistrict;
    @Element(name = "sfmr", required = false)
    public String sfmr;
    @Element(name = "CusAdd", required = false)
    public String cusAdd;
    @Element(name = "CusStation", required = false)
    public String cusStation;
    @Element(name = "CusDest", required = false)
    public String cusDest;
    @Element(name = "CusArea", required = false)
    public String cusArea;
    @Element(name = "UnderCom", required = false)
    public String underCom;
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
    @Element(name = "remark1", required = false)
    public String remark1;
    /**
     * 客户银行卡信息
     */

    @Element(name = "fkzh", required = false)
    public String fkzh;
    @Element(name = "fkhm", required = false)
    public String fkhm;
    @Element(name = "fksjh", required = false)
    public String fksjh;
    /**
     * The Java names differ in case from the tags, for example SRname maps to srname and SRcarid
     * to srcarid. Only the annotation name must match the XML, so keep it when renaming the field.
     */
    @Element(name = "SRname", required = false)
    public String srname;
    @Element(name = "SRcarid", required = false)
    public String srcarid;
    @Element(name = "Remarks", required = false)
    public String remarks;
    @Element(name = "bsid", required = false)
    public String bsid;
    /**
     * Prelimit through MinFee and IsCollect are kept as the strings sent. Any numeric or flag use
     * must parse them and cope with null when a tag is absent.
     */
    @Element(name = "Prelimit", required = false)
    public String Prelimit;
    @Element(name = "IsWisdom", required = false)
    public String IsWisdom;
    @Element(name = "OnlyNowPay", required = false)
    public String OnlyNowPay;
    @Element(name = "Account", required = false)
    public String Account;
    @Element(name = "FreeColletion", required = false)
    public String FreeColletion;
    @Element(name = "MaxFee", required = false)
    public String MaxFee;
    @Element(name = "Rate", required = false)
    public String Rate;
    @Element(name = "MinFee", required = false)
    public String MinFee;
    @Element(name = "IsCollect", required = false)
    public String IsCollect;
    @Element(name = "ID", required = false)
    public String ID;
    /**
     * Province is a separate tag from CusPro, and each has its own accessors. Only cusPro appears
     * in toString and toValueString.
     */
    @Element(name = "Province", required = false)
    public String Province;

    /**
     * remark1 is a separate tag from Remarks. getRemark1 returns the raw field, possibly null,
     * while getRemarks turns null into an empty string.
     */
    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    /**
     * On a new object this returns "0" because of the field initialiser below.
     */
    public String getAlimit() {
        return Alimit;
    }

    public void setAlimit(String alimit) {
        Alimit = alimit;
    }

    public String Alimit = "0";

    public void setCusCom(String cusCom) {
        this.cusCom = cusCom;
    }

    public String getCusPro() {
        return cusPro;
    }

    public void setCusPro(String cusPro) {
        this.cusPro = cusPro;
    }

    public String getCusCity() {
        return cusCity;
    }

    public void setCusCity(String cusCity) {
        this.cusCity = cusCity;
    }

    public String getCusDistrict() {
        return cusDistrict;
    }

    public void setCusDistrict(String cusDistrict) {
        this.cusDistrict = cusDistrict;
    }

    public String getSfmr() {
        return sfmr;
    }

    public void setSfmr(String sfmr) {
        this.sfmr = sfmr;
    }

    public void setUnderCom(String underCom) {
        this.underCom = underCom;
    }

    public void setFkzh(String fkzh) {
        this.fkzh = fkzh;
    }

    public void setFkhm(String fkhm) {
        this.fkhm = fkhm;
    }

    public void setFksjh(String fksjh) {
        this.fksjh = fksjh;
    }

    public void setSrname(String srname) {
        this.srname = srname;
    }

    public void setSrcarid(String srcarid) {
        this.srcarid = srcarid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBsid() {
        return bsid;
    }

    public void setBsid(String bsid) {
        this.bsid = bsid;
    }

    public String getPrelimit() {
        return Prelimit;
    }

    public void setPrelimit(String prelimit) {
        Prelimit = prelimit;
    }

    public String getIsWisdom() {
        return IsWisdom;
    }

    public void setIsWisdom(String isWisdom) {
        IsWisdom = isWisdom;
    }

    public String getOnlyNowPay() {
        return OnlyNowPay;
    }

    public void setOnlyNowPay(String onlyNowPay) {
        OnlyNowPay = onlyNowPay;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getFreeColletion() {
        return FreeColletion;
    }

    public void setFreeColletion(String freeColletion) {
        FreeColletion = freeColletion;
    }

    public String getMaxFee() {
        return MaxFee;
    }

    public void setMaxFee(String maxFee) {
        MaxFee = maxFee;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getMinFee() {
        return MinFee;
    }

    public void setMinFee(String minFee) {
        MinFee = minFee;
    }

    public String getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(String isCollect) {
        IsCollect = isCollect;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCusNo() {
        return cusNo;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getCusTel() {
        return cusTel;
    }

    public void setCusTel(String cusTel) {
        this.cusTel = cusTel;
    }

    public String getCusMobile() {
        return cusMobile;
    }

    public void setCusMobile(String cusMobile) {
        this.cusMobile = cusMobile;
    }

    public String getCusAdd() {
        return cusAdd;
    }

    public void setCusAdd(String cusAdd) {
        this.cusAdd = cusAdd;
    }

    public String getCusStation() {
        return cusStation;
    }

    public void setCusStation(String cusStation) {
        this.cusStation = cusStation;
    }

    public String getCusDest() {
        return cusDest;
    }

    public void setCusDest(String cusDest) {
        this.cusDest = cusDest;
    }

    public String getCusArea() {
        return cusArea;
    }

    public void setCusArea(String cusArea) {
        this.cusArea = cusArea;
    }

    public String getUnderCom() {
        return underCom;
    }

    public String getCusCom() {
        return cusCom;
    }

    /**
     * getFkzh, getFkhm and getFksjh return an empty string instead of null, so callers can display
     * or concatenate these values without null checks. toString still prints the raw field. For
     * example, with no fkzh tag in the reply, getFkzh() returns "" while toString shows
     * fkzh='null'.
     */
    public String getFkzh() {
        return fkzh == null ? "" : fkzh;
    }

    public String getFkhm() {
        return fkhm == null ? "" : fkhm;
    }

    public String getFksjh() {
        return fksjh == null ? "" : fksjh;
    }

    /**
     * Lists the mapped fields in declaration order using their raw values, so null fields print as
     * null. remark1, Province, Alimit, Info1 to Info10 and asInfo2 are not included.
     */
    @Override
    public String toString() {
        return "CustomerInfoDetailResp{" +
                "cusNo='" + cusNo + '\'' +
                ", cusName='" + cusName + '\'' +
                ", cusCom='" + cusCom + '\'' +
                ", cusTel='" + cusTel + '\'' +
                ", cusMobile='" + cusMobile + '\'' +
                ", cusPro='" + cusPro + '\'' +
                ", cusCity='" + cusCity + '\'' +
                ", cusDistrict='" + cusDistrict + '\'' +
                ", sfmr='" + sfmr + '\'' +
                ", cusAdd='" + cusAdd + '\'' +
                ", cusStation='" + cusStation + '\'' +
                ", cusDest='" + cusDest + '\'' +
                ", cusArea='" + cusArea + '\'' +
                ", underCom='" + underCom + '\'' +
                ", fkzh='" + fkzh + '\'' +
                ", fkhm='" + fkhm + '\'' +
                ", fksjh='" + fksjh + '\'' +
                ", srname='" + srname + '\'' +
                ", srcarid='" + srcarid + '\'' +
                ", remarks='" + remarks + '\'' +
                ", bsid='" + bsid + '\'' +
                ", Prelimit='" + Prelimit + '\'' +
                ", IsWisdom='" + IsWisdom + '\'' +
                ", OnlyNowPay='" + OnlyNowPay + '\'' +
                ", Account='" + Account + '\'' +
                ", FreeColletion='" + FreeColletion + '\'' +
                ", MaxFee='" + MaxFee + '\'' +
                ", Rate='" + Rate + '\'' +
                ", MinFee='" + MinFee + '\'' +
                ", IsCollect='" + IsCollect + '\'' +
                ", ID='" + ID + '\'' +
                '}';
    }

    /**
     * Applies the same null-to-empty rule as getFkzh, as do getSrcarid and getRemarks below.
     */
    public String getSrname() {
        return srname == null ? "" : srname;
    }

    public String getSrcarid() {
        return srcarid == null ? "" : srcarid;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    /**
     * Joins cusNo, cusName, cusTel, cusMobile, cusPro and cusCity with no separator, using the raw
     * fields, so a missing value becomes the text null. For example, cusNo "C1", cusName "N1" and
     * the rest null give "C1N1nullnullnullnull". Because nothing separates the parts, the result
     * cannot be split back into fields.
     */
    public String toValueString() {
        return cusNo + cusName + cusTel + cusMobile + cusPro + cusCity;
    }
}
